// Stand-in for com.ms.banner.Banner (Banner library, not on Maven Central): a ViewPager of pages
// built by a BannerViewHolder, with a main-thread auto-play timer and page clicks.
package com.ms.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ms.banner.holder.BannerViewHolder;
import com.ms.banner.listener.OnBannerClickListener;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class Banner extends FrameLayout {
    private static final long DELAY_MILLIS = 3000;
    private final ViewPager viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<View> pageViews = new ArrayList<>();
    private List data = new ArrayList();
    private BannerViewHolder holder;
    private OnBannerClickListener listener;
    private boolean autoPlay;
    private boolean prepared;
    private boolean started;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            if (pageViews.size() > 1) {
                // From the last page this stub jumps straight back to page 0 with setCurrentItem,
                // so the pager scrolls backwards across every page. The library instead keeps
                // looping forward through extra copies of the end pages.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % pageViews.size());
            }
            handler.postDelayed(this, DELAY_MILLIS);
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Banner setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public Banner setPages(List data, BannerViewHolder holder) {
        this.data = data != null ? data : new ArrayList();
        this.holder = holder;
        return this;
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        this.listener = listener;
    }

    public void start() {
        pageViews.clear();
        for (int i = 0; i < data.size(); i++) {
            final int position = i;
            View page = holder.createView(getContext(), i, data.get(i));
            page.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onBannerClick(data, position);
                }
            });
            pageViews.add(page);
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pageViews.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = pageViews.get(position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        prepared = true;
        if (autoPlay) {
            startAutoPlay();
        }
    }

    public boolean isPrepare() {
        return prepared;
    }

    public boolean isStart() {
        return started;
    }

    public void startAutoPlay() {
        handler.removeCallbacks(nextPage);
        handler.postDelayed(nextPage, DELAY_MILLIS);
        started = true;
    }

    public void stopAutoPlay() {
        handler.removeCallbacks(nextPage);
        started = false;
    }
}
