package cn.ixvaro.app.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import cn.ixvaro.app.R;
import cn.ixvaro.app.api.OtherInterface;

import com.elvatra.mvpframework.http.YHttp;
import com.elvatra.mvpframework.utils.GlideEngine;
import com.elvatra.mvpframework.utils.Image.XImageUtils;
import com.elvatra.mvpframework.utils.XFileUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

/**
 * One picture: a tap picks an image, shows it and uploads it; getUrl() is the uploaded URL.
 * (X is named in full here: inside a View the field View.X hides the class.)
 */
public class SinglePictureUploadView extends ImageView implements View.OnClickListener {

    public interface OnChangeListener {
        void onChangeListener(String url);
    }

    private String url;
    private OnChangeListener onChangeListener;

    public SinglePictureUploadView(Context context) {
        this(context, null);
    }

    public SinglePictureUploadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SinglePictureUploadView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setScaleType(ScaleType.CENTER_CROP);
        setImageResource(R.mipmap.ic_add_image);
        setOnClickListener(this);
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Shows the picture at url and holds it as this view's value; only a pick tells the change
     * listener (ServiceEdit's edit mode would otherwise hide the focus-picture button it needs).
     */
    public void setUrl(String url) {
        com.elvatra.mvpframework.X.image().loadCenterImage(this, url, R.mipmap.ic_add_image);
        this.url = url;
    }

    private void onUrl(String url) {
        this.url = url;
        if (onChangeListener != null && !TextUtils.isEmpty(url)) {
            onChangeListener.onChangeListener(url);
        }
    }

    @Override
    public void onClick(View view) {
        PictureSelector.create((Activity) getContext())
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .compress(true)
                .compressSavePath(XFileUtil.getCacheDir("compress"))
                .minimumCompressSize(500)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Same path order as the other pickers: Android Q copy, compressed, original.
                        String path = result.get(0).getAndroidQToPath();
                        if (TextUtils.isEmpty(path)) {
                            path = result.get(0).getCompressPath();
                        }
                        if (TextUtils.isEmpty(path)) {
                            path = result.get(0).getPath();
                        }
                        com.elvatra.mvpframework.X.image().loadCenterImage(SinglePictureUploadView.this, path, R.mipmap.ic_add_image);
                        YHttp.create(SinglePictureUploadView.this, OtherInterface.class)
                                .uplodeImg(XImageUtils.imageToBase64(path))
                                .subscribe(uploaded -> onUrl(uploaded));
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }
}
