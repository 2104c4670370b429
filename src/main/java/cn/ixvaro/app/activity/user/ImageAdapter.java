/*
 * Feeds a banner with DataBean items. It creates one full-size ImageView holder per page and shows
 * each item's imageRes drawable in it.
 */
package cn.ixvaro.app.activity.user;

import android.view.ViewGroup;
import android.widget.ImageView;

import cn.ixvaro.app.entity.DataBean;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<DataBean, ImageHolder> {
    public ImageAdapter(List<DataBean> datas) {
        super(datas);
    }

    //更新数据
    public void updateData(List<DataBean> data) {
        // The list is refilled in place rather than replaced. notifyDataSetChanged then redraws
        // every page, since no changed range is given.
        mDatas.clear();//清除原有数据
        mDatas.addAll(data);//添加新的数据源

        notifyDataSetChanged();
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches the drawable to fill both axes, so images with a different aspect ratio
        // are distorted.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, DataBean data, int position, int size) {
        holder.imageView.setImageResource(data.imageRes);
    }
}
