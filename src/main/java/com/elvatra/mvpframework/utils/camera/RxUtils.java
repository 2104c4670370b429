/*
 * Wraps the PictureSelector library to open image, video and camera pickers from an activity and
 * turn their result into a list of file path strings. It also has media-store and retriever
 * helpers for video thumbnails and duration. A process-wide instance is made by init and fetched
 * with getInstance. Each launcher stores its callback in the single rxCallback slot before
 * starting the picker, and the host's forwarded onActivityResult later reads that slot to deliver
 * paths. Because the slot holds one callback, starting a second picker before the first returns
 * replaces the earlier callback.
 */
package com.elvatra.mvpframework.utils.camera;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.elvatra.mvpframework.R;
import com.elvatra.mvpframework.XAppConfig;
import com.elvatra.mvpframework.utils.GlideEngine;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Shared helper around PictureSelector. Every launcher uses request code CHOOSE_REQUEST (188), and
 * results only arrive if the host activity forwards its onActivityResult here.
 */
public class RxUtils {

    /**
     * Style resource passed to every picker; it starts as picture_default_style and is replaced
     * only by a nonzero setTheme argument.
     */
    private int theme;
    /**
     * Shared instance set by the first init call; it stays null until then, so getInstance before
     * init returns null.
     */
    private static RxUtils rxUtils;
    /**
     * When built through init this is the application context, not the caller's activity;
     * getVideoThumbnails uses it for its ContentResolver.
     */
    private Context context;

    /**
     * Only the first call creates the instance; later calls return it unchanged and do not use
     * their context argument.
     */
    public static RxUtils init(Context context) {
        if (rxUtils == null) {
            rxUtils = new RxUtils(context.getApplicationContext());
        }
        return rxUtils;
    }

    public static RxUtils getInstance() {
        return rxUtils;
    }

    /**
     * Single callback slot written by every launcher and by setRxCallback, and read in
     * onActivityResult. It is never cleared, so after one result it stays set and also receives
     * any later result forwarded without a new launch.
     */
    private RxCallback rxCallback;

    /**
     * The constructor is public, so an instance built here is separate from the one that init and
     * getInstance share.
     */
    public RxUtils(Context context) {
        this.context = context;
        theme = R.style.picture_default_style;
    }

    /**
     * 裁剪单选
     */
    public void selectRadioCrop(Activity activity, final RxCallbackMultiple rxCallback) {
        // Crop is enabled and at most one image can be picked.
        this.rxCallback = rxCallback;
        // 进入相册
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(theme)
                .enableCrop(true)//是否裁剪
                .maxSelectNum(1)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 单选
     */
    public void selectRadio(Activity activity, final RxCallbackMultiple rxCallback) {
        // Single mode picks one image; unlike selectRadioCrop, crop is not enabled here.
        this.rxCallback = rxCallback;
        // 进入相册
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(theme)
                .selectionMode(PictureConfig.SINGLE)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 单独返回 PictureSelectionModel
     */
    public PictureSelectionModel pictureSelector(Activity activity, final RxCallbackMultiple rxCallback) {
        // The returned model is not launched here. The caller must finish it with
        // forResult(CHOOSE_REQUEST) for the stored callback to be reached.
        this.rxCallback = rxCallback;
        // 进入相册
        return PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(theme);
    }

    /**
     * 单选视频
     *
     */
    public void selectVideo(Activity activity, final RxCallbackMultiple rxCallback) {
        // Fixed limits for this overload: one video, quality 0, only videos up to 30 seconds
        // shown, and camera recording capped at 10 seconds.
        this.rxCallback = rxCallback;
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofVideo())//全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(theme)
                .maxSelectNum(1)// 最大图片选择数量
                .videoQuality(0)// 视频录制质量 0 or 1
                .videoMaxSecond(30)//显示多少秒以内的视频or音频也可适用
                .recordVideoSecond(10)//录制视频秒数
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 选视频
     */
    public void selectVideo(Activity activity, int maxSecond, int recordSecond, final RxCallbackMultiple rxCallback) {
        // Same as the one-video overload, but with quality 1 and caller-chosen limits for shown
        // and recorded video, both in seconds.
        this.rxCallback = rxCallback;
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofVideo())//全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(theme)
                .maxSelectNum(1)
                .videoQuality(1)
                .videoMaxSecond(maxSecond)  //显示多少秒以内的视频or音频也可适用
                .recordVideoSecond(recordSecond) //录多少视频 单位 秒
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 多选视频
     */
    public void selectVideo(Activity activity, int maxSection, final RxCallbackMultiple rxCallback) {
        // Multiple mode with up to maxSection videos; this overload sets no quality or time
        // limits.
        this.rxCallback = rxCallback;
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofVideo())//全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(theme)
                .maxSelectNum(maxSection)// 最大图片选择数量
                .selectionMode(PictureConfig.MULTIPLE)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 选视频
     */
    public void selectVideoQuality(Activity activity, final RxCallbackMultiple rxCallback) {
        // Same settings as the two-argument selectVideo; only the order of the builder calls
        // differs.
        this.rxCallback = rxCallback;
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofVideo())//全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(theme)
                .videoQuality(0)
                .videoMaxSecond(30)
                .recordVideoSecond(10)
                .maxSelectNum(1)// 最大图片选择数量
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST);

    }

    /**
     * 拍照
     *
     * @param activity
     * @param rxCallback
     */
    public void openCamera(Activity activity, final RxCallbackMultiple rxCallback) {
        // Opens the camera directly rather than the gallery; the photo arrives through the same
        // onActivityResult path as a gallery pick.
        this.rxCallback = rxCallback;
        // 单独拍照
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .theme(theme)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 多选视频
     *
     * @param rxCallback
     */
    public void selectMultipleVideo(Activity activity, int maxSelectNum, List<String> mList, final RxCallbackMultiple rxCallback) {
        this.rxCallback = rxCallback;
        // Each given path becomes a LocalMedia marked checked with only its path set, so the
        // picker opens with those videos preselected; an empty list preselects nothing.
        List<LocalMedia> selectList = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setChecked(true);
            localMedia.setPath(mList.get(i));
            selectList.add(localMedia);
        }
        // 进入相册
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofVideo())//全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(theme)
                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                .videoQuality(0)// 视频录制质量 0 or 1
                .videoMaxSecond(30)
                .recordVideoSecond(10)
                .selectionMedia(selectList)// 是否传入已选图片
                .selectionMode(PictureConfig.MULTIPLE)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 多选
     *
     * @param maxSelectNum
     */
    public void selectMultiple(Activity activity, int maxSelectNum, final RxCallbackMultiple rxCallback) {
        // Multiple-image picker with no preselection; the overload below takes a list of paths to
        // preselect.
        this.rxCallback = rxCallback;
        // 进入相册
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(theme)
                .maxSelectNum(maxSelectNum)
                .selectionMode(PictureConfig.MULTIPLE)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 多选
     *
     * @param maxSelectNum
     * @param mList        选中列表
     * @param rxCallback
     */
    public void selectMultiple(Activity activity, int maxSelectNum, List<String> mList, final RxCallbackMultiple rxCallback) {
        this.rxCallback = rxCallback;
        // Builds the preselected entries the same way as selectMultipleVideo, one checked
        // LocalMedia per path.
        List<LocalMedia> selectList = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setChecked(true);
            localMedia.setPath(mList.get(i));
            selectList.add(localMedia);
        }
        // 进入相册
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(theme)
                .maxSelectNum(maxSelectNum)
                .selectionMedia(selectList)// 是否传入已选图片
                .selectionMode(PictureConfig.MULTIPLE)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Replaces the stored callback without launching a picker, for example before finishing the
     * model returned by pictureSelector(activity), which does not set one.
     */
    public void setRxCallback(RxCallbackMultiple rxCallback) {
        this.rxCallback = rxCallback;
    }

    /**
     * 回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result code other than RESULT_OK, such as a cancelled pick, returns without calling
        // the callback.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // CHOOSE_REQUEST matches the request code passed to forResult by every launcher in
                // this class.
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    //返回存储在 LocalMedia里面的地址 区别在于对原图和裁剪后的图地址替换， 如果不需要可用原来的 getpath();
                    Log.i("拍照", " selectList  " + selectList.get(0).getPath());
                    // Without a stored callback the result is read and logged but not delivered.
                    if (rxCallback != null) {
                        try {
                            // Paths are collected in the same order as the library's result list.
                            List<String> mPathList = new ArrayList<>();
                            for (LocalMedia item : selectList) {
                                // Compression takes precedence over cropping: an item that is both
                                // compressed and cut gets its compress path, since isCut is
                                // checked only in the else branch.
                                if (item.isCompressed()) {
                                    item.setPath(item.getCompressPath());
                                } else if (item.isCut()) {
                                    item.setPath(item.getCutPath());
                                }
                                // On Android Q and above the list takes getAndroidQToPath, so the
                                // path replaced above appears in the list only below Q.
                                if (SdkVersionUtils.checkedAndroid_Q()) {
                                    //Android对高于Q版本兼容去读到数据
                                    mPathList.add(item.getAndroidQToPath());
                                } else {
                                    //Android 小于Q
                                    mPathList.add(item.getPath());
                                }

                            }
                            // The callback is called once per result with the whole list, for
                            // single and multiple pickers alike.
                            rxCallback.selectImage(mPathList);
                        } catch (Exception e) {
                            // Any exception from building the list or from the callback is printed
                            // and swallowed here, so it does not reach the host's
                            // onActivityResult.
                            e.printStackTrace();
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Receives the chosen file paths as strings.
     */
    public interface RxCallback {
        void selectImage(List<String> list);
    }

    /**
     * Adds no methods; every launcher and setRxCallback take this type, and it is stored as the
     * base RxCallback.
     */
    public interface RxCallbackMultiple extends RxCallback {

    }

    /**
     * A type of 0 is ignored and the current style is kept; any other value becomes the style
     * resource for later launches only.
     */
    public void setTheme(int type) {
        //PictureSelector 的样式
        if (type != 0)
            this.theme = type;
    }

    /**
     * 获取视频缩略图路径，没有则生成一张
     *
     * @param path
     * @return
     */
    public String getVideoThumbnails(String path) {
        String thumbnailPath = null;
        ContentResolver cr = context.getContentResolver();
        // The first query maps the video file path to its media-store row id through the DATA
        // column.
        String[] projection = new String[]{MediaStore.Video.Media._ID};
        String where = MediaStore.Video.Media.DATA + " = ?";
        Cursor cursor = cr.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, where, new String[]{path}, null);
        // Stays 0 if no row matches; if several rows match, the loop keeps the last row's id.
        int _id = 0;
        if (cursor.moveToFirst()) {
            int _idColumn = cursor.getColumnIndex(MediaStore.Video.Media._ID);
            do {
                _id = cursor.getInt(_idColumn);
            } while (cursor.moveToNext());
        }
        cursor.close();


        String[] columns = new String[]{MediaStore.Video.Thumbnails.DATA};
        // The second query looks up thumbnails whose VIDEO_ID equals that id; the id is an int, so
        // the value placed in the selection is only digits.
        String thumbnailWhere = MediaStore.Video.Thumbnails.VIDEO_ID + " = '" + _id + "'";
        //创建查询语句，返回值为Cursor
        Cursor query = cr.query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, columns, thumbnailWhere, null, null);
        if (query.moveToFirst()) {
            int thumbnailIndex = query.getColumnIndex(MediaStore.Video.Thumbnails.DATA);//获取缩略图路径
            do {
                // With several thumbnail rows, the last row's path is kept.
                thumbnailPath = query.getString(thumbnailIndex);
            } while (query.moveToNext());
        }

        query.close();

        // A missing or empty stored thumbnail falls back to generating one, which returns null if
        // the video cannot be decoded or the file cannot be written.
        if (TextUtils.isEmpty(thumbnailPath)) {
            thumbnailPath = createVideoThumbnail(path);
        }

        return thumbnailPath;
    }

    //创建视频缩略图
    public String createVideoThumbnail(String url) {
        // The name is the cache directory plus the current time in milliseconds, e.g. CACHE_DIR
        // followed by 1234.png. Two calls in the same millisecond get the same name, and the later
        // call overwrites the file.
        String fileName = XAppConfig.CACHE_DIR + System.currentTimeMillis() + ".png";
        Bitmap bitmap = null;
        //根据视频地址生成缩略图
        bitmap = ThumbnailUtils.createVideoThumbnail(url, MediaStore.Video.Thumbnails.MINI_KIND);
        // A video that cannot be decoded gives no picture, and so no path.
        if (bitmap == null)
            return null;
        File file = new File(fileName);
        //如果该文件已经存在，则删除
        if (file.exists()) {
            file.delete();
        }
        try {
            FileOutputStream out = new FileOutputStream(file);
            // Bitmap.compress treats PNG as lossless and ignores the quality value of 90.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.flush();
            out.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // Null is returned when writing failed, so a returned path names a written file.
        return fileName;
    }

    /**
     * 使用 MediaMetadataRetriever 获取视频的时长
     *
     * @param url
     * @return
     */
    public long getVideoDuration(String url) {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        mmr.setDataSource(url);
        // The duration comes back as text, or empty or null when the file does not carry it.
        String duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        try {
            // release runs before parsing, so the retriever is freed whether or not a duration was
            // found.
            mmr.release();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Metadata gives the duration in milliseconds as text, and a file without it gives 0.
        // Parsing it as an int covers up to 2,147,483,647 ms, about 24.8 days.
        return TextUtils.isEmpty(duration) ? 0 : Integer.parseInt(duration);//视频时长，毫秒
    }

    /**
     * 单独返回 PictureSelectionModel
     */
    public PictureSelectionModel pictureSelector(Activity activity) {
        // 进入相册
        return PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(theme);
    }

}
