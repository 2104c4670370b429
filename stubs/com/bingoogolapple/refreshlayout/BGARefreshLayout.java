// Stand-in for the BGARefreshLayout library (pull to refresh, load more); see the class comment.
package com.bingoogolapple.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for BGARefreshLayout (bga-refreshlayout, published as cn.bingoogolapple.refreshlayout on
 * the support library): pull at the top begins refreshing, scrolling to the end of a RecyclerView
 * content begins loading more; the delegate does the work and end*() clear the in-progress state.
 */
public class BGARefreshLayout extends LinearLayout {
    private final ProgressBar header;
    private final ProgressBar footer;
    private BGARefreshLayoutDelegate delegate;
    private boolean isShowLoadingMoreView;
    private boolean refreshing;
    private boolean loadingMore;
    private View content;
    private float downY;

    public BGARefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        header = new ProgressBar(context);
        footer = new ProgressBar(context);
        header.setVisibility(GONE);
        footer.setVisibility(GONE);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child == header || child == footer) {
            return;
        }
        content = child;
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // Only a RecyclerView child starts loading more here, and only when a downward
                    // scroll reaches its end; BGARefreshLayout also watches other scrollable
                    // content, such as an AbsListView.
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        beginLoadingMore();
                    }
                }
            });
        }
        if (footer.getParent() != null) {
            removeView(footer);
        }
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && content != null
                && ev.getY() - downY > getResources().getDisplayMetrics().density * 80
                && !content.canScrollVertically(-1)) {
            // This stub starts refreshing as soon as the finger has moved 80dp down with the
            // content at its top, while the finger is still down. BGARefreshLayout moves its
            // header along with the pull and starts refreshing only on release past its threshold.
            beginRefreshing();
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setDelegate(BGARefreshLayoutDelegate delegate) {
        this.delegate = delegate;
    }

    public void setIsShowLoadingMoreView(boolean isShowLoadingMoreView) {
        this.isShowLoadingMoreView = isShowLoadingMoreView;
    }

    public void beginRefreshing() {
        if (refreshing || loadingMore || delegate == null) {
            return;
        }
        refreshing = true;
        header.setVisibility(VISIBLE);
        delegate.onBGARefreshLayoutBeginRefreshing(this);
    }

    public void endRefreshing() {
        refreshing = false;
        header.setVisibility(GONE);
    }

    public void beginLoadingMore() {
        if (refreshing || loadingMore || delegate == null) {
            return;
        }
        loadingMore = true;
        footer.setVisibility(isShowLoadingMoreView ? VISIBLE : GONE);
        if (!delegate.onBGARefreshLayoutBeginLoadingMore(this)) {
            endLoadingMore();
        }
    }

    public void endLoadingMore() {
        loadingMore = false;
        footer.setVisibility(GONE);
    }

    public interface BGARefreshLayoutDelegate {
        void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout);

        boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout);
    }
}
