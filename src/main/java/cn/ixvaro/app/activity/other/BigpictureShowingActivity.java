/*
 * Shows the image addresses passed in the launching intent as swipeable pages in a ViewPager.
 * initView reads the list, builds one ImageView per entry, and only then installs the adapter,
 * because the adapter indexes both datalist and imageViews by page position. Glide loads each
 * image when its page is instantiated, and destroyItem detaches the view but keeps it in
 * imageViews for reuse.
 */
package cn.ixvaro.app.activity.other;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.ixvaro.app.R;
import cn.ixvaro.app.base.BaseActivity;

import com.alibaba.fastjson.JSONArray;
import com.bumptech.glide.Glide;
import com.elvatra.mvpframework.utils.YContentView;

import java.util.ArrayList;
import java.util.List;

@YContentView(R.layout.activity_bigpictureshowing)
public class BigpictureShowingActivity extends BaseActivity {
    @BindView(R.id.vp)
    ViewPager  viewPager;
    //每张图片对应一个ImageView，保存在此集合中
    private   ArrayList<ImageView> imageViews =new ArrayList<ImageView>();

    private List<String> datalist = new ArrayList<>();
    @Override
    protected void initView() {
        // Replaces the empty initial list with the intent's "piclist" extra, and its size sets the
        // number of pages.
        datalist = getIntent().getStringArrayListExtra("piclist");
        Log.e("datalist数据啊:", JSONArray.toJSONString(datalist));
        initImage();//为每张图片创建ImageView
        viewPager.setAdapter(new MyPagerAdapter());
    }
    private void initImage() {
        // Makes one view per string, so imageViews.get(i) pairs with datalist.get(i).
        for (int i = 0; i < datalist.size(); i++) {
            ImageView view = new ImageView(getApplicationContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageViews.add(view);
        }
    }
    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }


    //图片浏览的适配器
    class MyPagerAdapter extends PagerAdapter {

        @Override //页数即图片数
        public int getCount() {
            return datalist.size();
        }

        @Override//加载当前位置的图片并添加到容器中
        public Object instantiateItem(ViewGroup container, int position) {
            // getCount equals the list size, so position is already in range and the modulo leaves
            // it unchanged: with 3 images, position 2 gives 2 % 3 = 2.
            int newPosition = position % datalist.size();

            ImageView view = imageViews.get(newPosition);
            Glide.with(getBaseContext()).load(datalist.get(newPosition)).into(view);
            // The same ImageView is added again each time its page comes back, which works because
            // destroyItem removed it from the container first.
            container.addView(view);

            return view;//返回的View在destroyItem中被移除
        }



        @Override//移除该位置的View
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
