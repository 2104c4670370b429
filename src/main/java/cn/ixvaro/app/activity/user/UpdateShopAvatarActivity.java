/*
 * Lets a store owner replace the shop avatar: it loads the current banner for the store id, lets
 * the user pick one image, shows it locally, uploads it as base64 to obtain a URL, and on confirm
 * sends that URL to changeShopAvatar. The picker callback, the upload reply and the confirm button
 * share the path and url fields. url is null while an upload is pending, so confirming does
 * nothing until the URL arrives.
 */
package cn.ixvaro.app.activity.user;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ixvaro.app.R;
import cn.ixvaro.app.api.OtherInterface;
import cn.ixvaro.app.api.StoreInterface;
import cn.ixvaro.app.base.BaseActivity;
import cn.ixvaro.app.entity.StoreEntity;

import com.alibaba.fastjson.JSONArray;
import com.elvatra.mvpframework.X;
import com.elvatra.mvpframework.http.YHttp;
import com.elvatra.mvpframework.utils.GlideEngine;
import com.elvatra.mvpframework.utils.Image.XImageUtils;
import com.elvatra.mvpframework.utils.XFileUtil;
import com.elvatra.mvpframework.utils.XToastUtil;
import com.elvatra.mvpframework.utils.YContentView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.language.LanguageConfig;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

@YContentView(R.layout.activity_updateshop_avatar)
public class UpdateShopAvatarActivity extends BaseActivity {

    @BindView(R.id.upv_storeImage)
    ImageView imageView;
    @BindView(R.id.choosepic)
    TextView choosepic;
    @BindView(R.id.surechange)
    TextView surechange;
    private String s_id;
    /**
     * Server URL of the current pick. It is null until that pick's upload answers.
     */
    private String url;

    @Override
    protected void initData() {
        // Same extra key that SettingActivity sets when it opens this screen.
        s_id = getIntent().getStringExtra("s_id");
        // Without a store id nothing is fetched, and the image view keeps what the layout gives
        // it.
        if (s_id != null) {
            YHttp.create(mContext, StoreInterface.class).getStore(s_id).subscribe(entity -> {
                updateData(entity);
            });
        }
    }

    /**
     * Logs the entity as JSON and loads its banner into the image view, passing a default shop
     * icon resource to the loader.
     */
    private void updateData(StoreEntity entity) {

        Log.d("店铺详情更新头像", JSONArray.toJSONString(entity));
        X.image().loadCenterImage(imageView, entity.getBanner(), R.mipmap.ic_default_shop_icon);

    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initListener() {
    }


    @OnClick({R.id.choosepic, R.id.surechange})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.choosepic:

                // The picker is configured for single selection, camera allowed, with compression
                // into the "compress" cache directory for images above the minimum compress size.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_default_style)
                        .compress(true)//是否压缩
                        .selectionMode(PictureConfig.SINGLE)
                        .isCamera(true)
                        .isZoomAnim(true)
                        .freeStyleCropEnabled(false)
                        .previewEggs(true)
                        .rotateEnabled(false)
                        .synOrAsy(false)
                        .maxSelectNum(4)
                        .compressSavePath(XFileUtil.getCacheDir("compress"))
                        .minimumCompressSize(500)
                        .setLanguage(LanguageConfig.CHINESE)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                // Path fallback: the Android Q path first, then the compressed
                                // path, then the original. The first non-empty one wins. For
                                // example, with no Q path but a compressed file, the compressed
                                // path is used.
                                path = result.get(0).getAndroidQToPath();
                                if (TextUtils.isEmpty(path)) {
                                    path = result.get(0).getCompressPath();
                                }
                                if (TextUtils.isEmpty(path)) {
                                    path = result.get(0).getPath();
                                }
                                // Shows the local image right away. The server URL arrives later
                                // from upload(); the earlier picture's URL is dropped until then.
                                X.image().loadCenterImage(imageView, path, R.mipmap.gergdrb);
                                url = null;
                               upload(path);
                            }
                            @Override
                            public void onCancel() {}
                        });

                break;
            case R.id.surechange:
                // With no URL yet, a tap here does nothing and shows no message.
                if (url != null) {
                    YHttp.create(this, StoreInterface.class)
                            .changeShopAvatar("banner",X.user().getUserInfo().getToken(),url).subscribe(storeEntity -> {
                                XToastUtil.showToast("店铺头像修改成功！");
                            });
                }
                break;
        }
    }

    /**
     * Local path of the latest pick. upload() compares its own path with this to spot stale
     * replies.
     */
    private String path;

    /**
     * Encodes the file as base64 before the request is built. For example, pick A and then B: if
     * A's reply arrives after B was chosen, picturePath A differs from path B and the reply is
     * ignored.
     */
    private void upload(String picturePath) {
        String base64 = XImageUtils.imageToBase64(picturePath);
        YHttp.create(this, OtherInterface.class).uplodeImg(base64).subscribe(uploadedUrl -> {
            // Only the upload of the picture shown now sets the URL; an earlier one answering late
            // is dropped.
            if (picturePath.equals(path)) url=uploadedUrl;
        });
    }
}
