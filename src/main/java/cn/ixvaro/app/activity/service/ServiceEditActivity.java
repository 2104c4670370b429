/*
 * Builds the screen for publishing a new service or editing an existing one; initData picks the
 * mode from an optional serialized "data" extra and, in edit mode, fills the cover, main image,
 * price and title. Focus and detail images are picked in batches into two lists that directly back
 * two grid adapters, and the service type comes back from ChooseServiceWantActivity under request
 * code 20. publish() validates the form, base64-encodes each compressed image into form fields and
 * sends the two batches as separate uploads. A Handler on the UI thread then polls the shared
 * upload flags and submits the comma-joined image URLs through StoreInterface.publisher.
 */
package cn.ixvaro.app.activity.service;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ixvaro.app.R;
import cn.ixvaro.app.activity.other.ChooseServiceWantActivity;
import cn.ixvaro.app.api.StoreInterface;
import cn.ixvaro.app.base.BaseActivity;
import cn.ixvaro.app.base.ImageShowAdapter;
import cn.ixvaro.app.constants.ERROR_CODE;
import cn.ixvaro.app.entity.MultiPicResponseBean;
import cn.ixvaro.app.entity.ServiceDetailsEntity;
import cn.ixvaro.app.entity.ServiceTypeEntity;
import cn.ixvaro.app.view.ImageRecyclerView;
import cn.ixvaro.app.view.SinglePictureUploadView;

import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvatra.mvpframework.http.YHttp;
import com.elvatra.mvpframework.utils.ActivityManager;
import com.elvatra.mvpframework.utils.GlideEngine;
import com.elvatra.mvpframework.utils.Image.XImageUtils;
import com.elvatra.mvpframework.utils.XFileUtil;
import com.elvatra.mvpframework.utils.XToastUtil;
import com.elvatra.mvpframework.utils.YContentView;
import com.elvatra.mvpframework.view.ItemOptionView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.language.LanguageConfig;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

/**
 * Implements SinglePictureUploadView.OnChangeListener so the main-image view can call back into
 * onChangeListener once initListener registers this activity.
 */
@YContentView(R.layout.activity_service_edit)
public class ServiceEditActivity extends BaseActivity implements SinglePictureUploadView.OnChangeListener {

    @BindView(R.id.iv_add_image)
    SinglePictureUploadView mIvAddImage;
    @BindView(R.id.btn_uploadFocusFigure)
    LinearLayout mBtnUploadFocusFigure;
    @BindView(R.id.iv_focusOnMainFigure)
    SinglePictureUploadView mIvFocusOnMainFigure;
    @BindView(R.id.et_title)
    EditText mEtTitle;
    @BindView(R.id.tv_title_wordNum)
    TextView mTvTitleWordNum;
    @BindView(R.id.et_price)
    EditText mEtPrice;
    @BindView(R.id.item_select_service_type)
    ItemOptionView mItemSelectServiceType;
    @BindView(R.id.btn_select_detailsPictures)
    LinearLayout mBtnSelectDetailsPictures;
    @BindView(R.id.mImageRecyclerView)
    ImageRecyclerView mMImageRecyclerView;
    @BindView(R.id.picuploadview)
    ImageView picuploadview;
    @BindView(R.id.btn_publishImmediately)
    TextView mBtnPublishImmediately;
    @BindView(R.id.mQMUIFloatLayout)
    QMUIFloatLayout mQMUIFloatLayout;
    /**
     * Each adapter is bound to its backing list below, so adding to or removing from detailImages
     * or focusImages changes what the grid shows.
     */
    private ImageShowAdapter detailImageAdapter;
    private ImageShowAdapter focusImageAdapter;
    /**
     * publish() refreshes banner, img, money and m_id on every tap; id is set only by setData, so
     * it stays null for a new service, and the submit callback uses that to tell publishing from
     * saving.
     */
    String banner;
    String img;
    String money;
    String descrip;
    String id;
    String m_id;


    /**
     * Both lists only grow through the picker callbacks and only shrink through the delete
     * handlers.
     */
    private ArrayList<LocalMedia> detailImages = new ArrayList<>();
    private ArrayList<LocalMedia> focusImages = new ArrayList<>();
    /**
     * Snapshots taken in publish(), so the indices encoded into the upload fields stay fixed even
     * if the user picks or deletes images while the uploads run.
     */
    private ArrayList<LocalMedia> detailImagesToSend = new ArrayList<>();
    private ArrayList<LocalMedia> focusImagesToSend = new ArrayList<>();
    /**
     * Maps form keys "img0", "img1", ... to the base64 text of each image; one map per batch,
     * rebuilt on every publish().
     */
    private HashMap<String, String> detailImageFields = new HashMap<>();
    private HashMap<String, String> focusImageFields = new HashMap<>();
    /**
     * Set only in onActivityResult; publish() stops while it is null and takes its id as m_id.
     */
    private ServiceTypeEntity requirementType;
    private boolean isDown = false;
    /**
     * Collects the URL lists from both successful responses, in the order the responses arrive.
     */
    private List<String> uploadedUrls = new ArrayList<>();

    /**
     * The Rx callbacks are observed on the main thread, and the polling Handler is created on the
     * thread that runs onClick, so these three flags are read and written on one thread.
     */
    private boolean detailsUploaded = false;
    private boolean focusUploaded = false;
    private boolean publishFinished = false;


    /**
     * Non-null means edit mode; it is read from the launching intent in initData.
     */
    private ServiceDetailsEntity itemData;
    @BindView(R.id.mImageRecyclerView2)
    ImageRecyclerView mImageRecyclerView2;
    String label;

    /**
     * Starts the screen from the current top activity with no extra, so initData falls into create
     * mode.
     */
    public static void invoke() {
        Context context = ActivityManager.getInstance().getTopActivity();
        context.startActivity(new Intent(context, ServiceEditActivity.class));
    }

    /**
     * Passes the entity under the "data" key, which initData reads back with getSerializableExtra.
     */
    public static void invoke(ServiceDetailsEntity itemData) {
        Context context = ActivityManager.getInstance().getTopActivity();
        context.startActivity(new Intent(context, ServiceEditActivity.class)
                .putExtra("data", itemData));
    }

    /**
     * The first adapter shows the detail images, the second the focus images. Each adapter is built
     * on the list object itself, so the delete handlers must edit those same lists.
     */
    @Override
    protected void initView() {
        detailImageAdapter = new ImageShowAdapter(R.layout.image_item_layout, detailImages, this);
        detailImageAdapter.setUpdate(true);
        detailImageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only a tap on the child view image_delete_rl removes an image; other child
                // clicks are ignored.
                int id = view.getId();
                if (id == R.id.image_delete_rl) {
                    deleteDetailImage(position);

                }
            }
        });
        mMImageRecyclerView.setAdapter(detailImageAdapter);

        focusImageAdapter = new ImageShowAdapter(R.layout.image_item_layout, focusImages, this);
        focusImageAdapter.setUpdate(true);
        focusImageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.image_delete_rl) {
                    deleteFocusImage(position);

                }
            }
        });

        mImageRecyclerView2.setAdapter(focusImageAdapter);
    }

    /**
     * Removes the detail image at the adapter position from the backing list and hides the grid
     * once the list is empty. position must be valid for detailImages, since adapter and list
     * share indices.
     */
    void deleteDetailImage(int position) {
        detailImages.remove(position);
        // Rebinding the same list keeps the adapter on the shared object, and notifyItemRemoved
        // refreshes only the removed row.
        detailImageAdapter.setNewData(detailImages);
        detailImageAdapter.notifyItemRemoved(position);
        // For example, with three images, deleting position 1 leaves two and the grid stays
        // visible; deleting the last one hides it.
        if (detailImages != null && detailImages.size() > 0) {
            mMImageRecyclerView.setVisibility(View.VISIBLE);
        } else {
            mMImageRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Same as deleteDetailImage, but for the focus-image list and its grid.
     */
    void deleteFocusImage(int position) {

        // Removing by index shifts later images down by one, matching the positions the adapter
        // reports next.
        focusImages.remove(position);
        focusImageAdapter.setNewData(focusImages);
        focusImageAdapter.notifyItemRemoved(position);
        if (focusImages != null && focusImages.size() > 0) {
            mImageRecyclerView2.setVisibility(View.VISIBLE);
        } else {
            mImageRecyclerView2.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initListener() {
        // Lets the main-image upload view report a new picture to onChangeListener.
        mIvFocusOnMainFigure.setOnChangeListener(this);

        mEtTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 30, e.g. a 12-character title reads "12/30";
                // length counts UTF-16 chars, and this watcher only displays the count without
                // trimming the text.
                mTvTitleWordNum.setText(String.format("%d/30", s.toString().length()));
            }
        });

    }

    @Override
    protected void initData() {
        // Null when the screen was started through the no-argument invoke().
        itemData = (ServiceDetailsEntity) getIntent().getSerializableExtra("data");
        if (itemData != null) {
            setTitle("服务编辑");
            setData();
        } else {
            setTitle("发布服务");
        }
    }

    private void setData() {
        // Concatenating with "" turns the id into text, e.g. an id of 5 becomes "5", which makes
        // the submit step treat the request as a save.
        id = itemData.getId() + "";
        // Only the cover, main image, price and title are restored; the focus and detail lists and
        // the service type start empty, so publish() fails validation until the user picks them
        // again.
        mIvAddImage.setUrl(itemData.getBanner());
        mIvFocusOnMainFigure.setUrl(itemData.getImg());
        mEtPrice.setText(itemData.getMoney());
        mEtTitle.setText(itemData.getTitle());
    }


    /**
     * Five ids are routed here, but btn_select_detailsPictures has no case in the switch and
     * reaches default, so the detail picker opens only from picuploadview.
     */
    @OnClick({R.id.btn_uploadFocusFigure, R.id.item_select_service_type, R.id.picuploadview, R.id.btn_select_detailsPictures, R.id.btn_publishImmediately})
    public void onClick(View view) {
        switch (view.getId()) {
            // 提交并发布
            case R.id.btn_publishImmediately:
                publish();
                break;
            // 上传焦点图
            case R.id.btn_uploadFocusFigure:
                // Opens a multi-select image picker with camera capture, at most four images per
                // pick, compressed into the "compress" cache folder; publish() later reads each
                // image's compressed path.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_default_style)
                        .compress(true)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .isCamera(true)
                        .isZoomAnim(true)// 图片列表点击 缩放效果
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
                                // Results are appended, so picks add up: picking three and then
                                // two leaves five focus images, because maxSelectNum limits one
                                // pick, not the total.
                                focusImages.addAll(result);
                                focusImageAdapter.setNewData(focusImages);
                                focusImageAdapter.notifyDataSetChanged();
                                Log.e("图片选择之后的回调:", JSONArray.toJSONString(detailImages));


                            }
                            @Override
                            public void onCancel() {}
                        });
                break;
            // 选择服务类型
            case R.id.item_select_service_type:
                // Request code 20 is the value onActivityResult checks before it reads the chosen
                // type.
                startActivityForResult(new Intent(mContext, ChooseServiceWantActivity.class), 20);
                break;

            // 添加服务详情描述
            case R.id.picuploadview:
                // Same picker setup as for focus images, but the output format is set to ".jpg"
                // and the results go to the detail list.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_default_style)
                        .compress(true)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .isCamera(true)
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .freeStyleCropEnabled(false)
                        .imageFormat(".jpg")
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
                                // Appends to the list the detail adapter shares, then refreshes
                                // the whole grid.
                                detailImages.addAll(result);
                                detailImageAdapter.setNewData(detailImages);
                                detailImageAdapter.notifyDataSetChanged();
                                Log.e("图片选择之后的回调:", JSONArray.toJSONString(detailImages));


                            }
                            @Override
                            public void onCancel() {}
                        });
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed choice leaves any earlier service type in place.
        if (resultCode == RESULT_OK) {
            if (requestCode == 20) {
                // Expects the chosen ServiceTypeEntity under the "data" key of the returned
                // intent.
                requirementType = (ServiceTypeEntity) data.getSerializableExtra("data");
                mItemSelectServiceType.setContent(requirementType.getName());
            }
        }
    }

    /**
     * Validates the form and uploads both image batches. From 5 s on it submits the service once
     * both batches have answered; a failed batch is shown and nothing is submitted.
     */
    private void publish() {
        // Every tap clears state from the previous attempt, so a retry after a failed upload
        // starts with empty maps, an empty URL list and all flags false.
        detailImagesToSend.clear();
        focusImagesToSend.clear();
        detailsUploaded = false;
        focusUploaded = false;
        publishFinished = false;
        banner = mIvAddImage.getUrl();
        img = mIvFocusOnMainFigure.getUrl();
        money = mEtPrice.getText().toString();
        String title = mEtTitle.getText().toString();
        detailImageFields.clear();
        focusImageFields.clear();
        uploadedUrls.clear();
        // The label is fixed here and is not taken from any input field.
        label = "标签";

        // Checks run in this order, and the first that fails shows its error and returns before
        // any network request is made.
        if (TextUtils.isEmpty(banner)) {
            XToastUtil.showError("请上传封面图片");
            return;
        }
        if (focusImages.isEmpty()) {
            XToastUtil.showError("请上传焦点图片");
            return;
        }
        if (TextUtils.isEmpty(title)) {
            XToastUtil.showError("请输入标题");
            return;
        }

        if (TextUtils.isEmpty(money)) {
            XToastUtil.showError("请输入价格");
            return;
        }

        if (requirementType == null) {
            XToastUtil.showError("请选择服务类型");
            return;
        }
        if (detailImages.isEmpty()) {
            XToastUtil.showError("请选择服务详情描述图片");
            return;
        }
        m_id = requirementType.getId();
        // Copies the current selections so the encoding loops below work on a fixed list.
        detailImagesToSend.addAll(detailImages);
        focusImagesToSend.addAll(focusImages);
        Log.e("now_image_list的长度", String.valueOf(detailImagesToSend.size()));

        for (int i = 0; i < detailImagesToSend.size(); i++) {
            // The index becomes the key, e.g. three detail images produce img0, img1 and img2; the
            // focus map reuses the same keys, which does not clash because each map goes out in
            // its own request.
            String image = XImageUtils.imageToBase64(detailImagesToSend.get(i).getCompressPath());
            detailImageFields.put("img" + String.valueOf(i), image);
        }
        for (int i = 0; i < focusImagesToSend.size(); i++) {
            String image = XImageUtils.imageToBase64(focusImagesToSend.get(i).getCompressPath());
            focusImageFields.put("img" + String.valueOf(i), image);
        }
        Log.e("多张图片上传map:", JSONArray.toJSONString(detailImageFields.size()));
        Log.e("多张图片上传map2:", JSONArray.toJSONString(focusImageFields.size()));
        Log.e("多张图片上传picturelist1的长度:", JSONArray.toJSONString(detailImageFields.size()));
        Log.e("多张图片上传picturelist2的长度:", JSONArray.toJSONString(focusImageFields.size()));

        // Both batches go to the same endpoint independently. Only a response with code 200 adds
        // its URLs to uploadedUrls; any other answer or an error is shown once and sets
        // publishFinished, so nothing is submitted. URLs from the two batches land in whichever
        // order the responses complete.
        RxHttp.postForm("http://m.service-portal.example/api/common/addReport")
                .addAll(detailImageFields)
                .asObject(MultiPicResponseBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    Log.e("多张图片上传结果1:", JSONArray.toJSONString(bean.getData()));
                    // A success response carries a list of image URLs in getData, which are
                    // appended whole.
                    if (bean.getCode() == ERROR_CODE.SUCCESSFUL) {
                        uploadedUrls.addAll(bean.getData());
                        detailsUploaded = true;
                    } else {
                        // A non-success code counts as a failure, just like a network error.
                        uploadFailed();
                    }
                }, throwable -> {
                    uploadFailed();
                    Log.e("throwable上传失败:", JSONArray.toJSONString(throwable));
                });
        RxHttp.postForm("http://m.service-portal.example/api/common/addReport")
                .addAll(focusImageFields)
                .asObject(MultiPicResponseBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == ERROR_CODE.SUCCESSFUL) {
                        uploadedUrls.addAll(bean.getData());
                        focusUploaded = true;
                    } else {
                        uploadFailed();
                    }
                    Log.e("多张图片上传结果2:", JSONArray.toJSONString(bean.getData()));
                }, throwable -> {
                    uploadFailed();
                    Log.e("throwable上传失败:", JSONArray.toJSONString(throwable));
                });
        // Built once and captured by the runnable, which appends the URLs on the one pass that
        // submits.
        StringBuilder stringBuilder = new StringBuilder();
        XToastUtil.showToast("正在上传中，请耐心等候！！");
        // 等待图片上传后，用逗号拼接返回的图片地址并提交服务
        Handler handler = new Handler();
        // The first check comes 5000 ms after the tap: uploads that finish at 2 s still wait until
        // 5 s, while ones that finish at 7 s are caught by a recheck between 7.0 and 7.5 s.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Until both batches have answered (or one has failed) it checks again every 0.5 s.
                if (!publishFinished && !(detailsUploaded && focusUploaded)) {
                    handler.postDelayed(this, 500);
                    return;
                }
                // publishFinished lets one submit run; publish() resets it for the next tap.
                if (!publishFinished && uploadedUrls.size() > 0) {
                    for (int i = 0; i < uploadedUrls.size(); i++) {
                        Log.e("执行了for循环", "");
                        // A comma goes only between items, so ["a","b","c"] becomes "a,b,c".
                        if (stringBuilder.length() > 0) {
                            stringBuilder.append(",");
                        }
                        stringBuilder.append(uploadedUrls.get(i));
                    }
                    // Set before the request so that no later pass of this runnable can submit
                    // again.
                    publishFinished = true;
                    Log.e("stringBuilder的数据:", JSONArray.toJSONString(stringBuilder));
                    Log.e("stringBuilder的数据2:", JSONArray.toJSONString(publishFinished));
                    if (publishFinished) {
                        Log.e("resultLis的数据:", JSONArray.toJSONString(uploadedUrls));
                        Log.e("执行网络请求了", "");
                        // The title is the value read at the start of publish(); the joined URLs
                        // are passed right after the banner.
                        YHttp.create(getBaseContext(), StoreInterface.class)
                                .publisher(id, title, banner, stringBuilder.toString(), label, money, m_id, descrip)
                                .subscribe(entity -> {
                                    // With no id this is a new service, so it reports success and
                                    // closes the screen; in edit mode the screen stays open after
                                    // the save message.
                                    if (TextUtils.isEmpty(id)) {
                                        XToastUtil.showSuccess("发布成功");
                                        ServiceEditActivity.this.finish();
                                    } else {
                                        XToastUtil.showSuccess("保存成功");
                                    }
                                });
                    }

                }
            }
        }, 5000);
    }

    /**
     * A failed batch is shown once, and publishFinished then keeps the service from being submitted.
     */
    private void uploadFailed() {
        // When both batches fail, the second call finds the flag already set and only assigns it
        // again.
        if (!publishFinished) XToastUtil.showError("上传失败");
        publishFinished = true;
    }

    @Override
    public void onChangeListener(String url) {
        mIvFocusOnMainFigure.setVisibility(View.VISIBLE);
        mBtnUploadFocusFigure.setVisibility(View.GONE);
    }
}
