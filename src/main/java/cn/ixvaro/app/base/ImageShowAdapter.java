/*
 * Binds picked media items into round image views, loading each through Glide as a bitmap. Each
 * item gets a delete overlay, shown only while update mode is on. Clicks on the image and on the
 * overlay are registered as child clicks for the adapter's owner to handle.
 */
package cn.ixvaro.app.base;

import android.content.Context;
import android.util.Log;

import cn.ixvaro.app.R;
import cn.ixvaro.app.view.RoundImageView;

import com.alibaba.fastjson.JSONArray;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class ImageShowAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {
    private boolean isUpdate;
    private Context context;

    public ImageShowAdapter(int layoutResId, List<LocalMedia> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {
        Log.e( "图片选择之后的回调2:",JSONArray.toJSONString(item));
        // A cut but uncompressed item uses its cut path, any compressed item uses the compressed
        // path, and anything else uses the original. For example, with isCut true and isCompressed
        // true, the first test fails and the second picks getCompressPath().
        String path = "";
        if (item.isCut() && !item.isCompressed()) {
            // 裁剪过
            path = item.getCutPath();
        } else if (item.isCompressed() || (item.isCut() && item.isCompressed())) {
            // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
            path = item.getCompressPath();
        } else {
            // 原图
            path = item.getPath();
        }
        Log.i("图片加载1:",path);

        RequestOptions headImgOption = new RequestOptions().placeholder(R.mipmap.ic_add_image)
                .error(R.mipmap.ic_add_image);
        headImgOption.priority(Priority.HIGH);
        RoundImageView imageView = helper.getView(R.id.image_show_img);

        // thumbnail(0.5f) also requests a half-size version of the same image to show while the
        // full one loads.
        Glide.with(context)
                .asBitmap(). //强制Glide返回一个Bitmap对象
        load(path)
                .thumbnail(0.5f).
                into(imageView);
        helper.addOnClickListener(R.id.image_show_img);
        // The video marker is hidden for every item.
        helper.setVisible(R.id.image_showvideo_img, false);
            Log.i("图片加载:",path);
        if (isUpdate) {
            helper.setVisible(R.id.image_delete_rl, true);
            helper.addOnClickListener(R.id.image_delete_rl);
        } else {
            helper.setVisible(R.id.image_delete_rl, false);
        }
    }

    /**
     * notifyDataSetChanged rebinds every row, so each delete overlay follows the new mode.
     */
    public void setUpdate(boolean isUpdate) {
        this.isUpdate = isUpdate;
        notifyDataSetChanged();
    }

    public boolean isUpdate() {
        return isUpdate;
    }
}
