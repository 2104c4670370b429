/*
 * Collects a feedback text and optional images, uploads each image as Base64, then sends the text
 * together with the joined upload results. onClick stops with a toast if the text is empty and
 * otherwise shows a loading dialog. It merges all uploads into one stream and only posts the
 * feedback in onComplete. If an upload fails, the code shows an error, dismisses the dialog and
 * sends nothing.
 */
package cn.ixvaro.app.activity.other;

import android.app.Dialog;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ixvaro.app.R;
import cn.ixvaro.app.api.OtherInterface;
import cn.ixvaro.app.api.UserInterface;
import cn.ixvaro.app.base.BaseActivity;
import cn.ixvaro.app.entity.ImageEntity;
import cn.ixvaro.app.view.ImageRecyclerView;

import com.elvatra.mvpframework.http.YHttp;
import com.elvatra.mvpframework.utils.CustomDialogUtil;
import com.elvatra.mvpframework.utils.Image.XImageUtils;
import com.elvatra.mvpframework.utils.XToastUtil;
import com.elvatra.mvpframework.utils.YContentView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;

/**
 * 意见反馈
 */
@YContentView(R.layout.activity_feedback)
public class FeedbackActivity extends BaseActivity {
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    @BindView(R.id.imageRecyclerView)
    ImageRecyclerView mImageRecyclerView;

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.btn_submit)
    public void onClick() {
        // Made final so the observer's onComplete can still send it after the uploads finish.
        final String content = mEtContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            XToastUtil.showToast("请填写内容!");
            return;
        }

        List<ImageEntity> list = mImageRecyclerView.getList();
        // One upload per selected image. With none, merge completes at once and feedback is
        // sent without images.
        Observable[] observables = new Observable[list.size()];//多个Observable
        final Dialog dialog = CustomDialogUtil.showLoadDialog(mContext,"上传图片...");
        dialog.show();
        for (int i = 0; i < list.size(); i++) {
            ImageEntity entity = list.get(i);
            observables[i] = YHttp.create(this, OtherInterface.class).uplodeImg(XImageUtils.imageToBase64(entity.getImage()));//图片转Base64后上传
        }
        // merge emits each upload result as it arrives, so the joined ids may not follow the
        // order of the images in the list.
        Observable.merge((Iterable) Arrays.asList(observables)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {

            // This accumulator is shared across the onNext calls of this one subscription, and
            // each result is added with a leading comma.
            String imgs = "";
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Object entity) {
                //每条数据返回做此操作
                imgs += ","+entity.toString();
            }

            // An error ends the merged stream, so onComplete never runs and no feedback is sent,
            // while the screen stays open for another tap on submit.
            @Override
            public void onError(Throwable e) {
                XToastUtil.showError("上传失败");
                dialog.dismiss();
            }

            @Override
            public void onComplete() {
                dialog.dismiss();
                //数据完全返回时调用此方法
                //去除第一个,
                if(imgs.length()>0){
                    imgs = imgs.substring(1);
                }

                // Sends the text and the joined results. The screen closes only after the server
                // answers, and the server's message is shown as a toast.
                YHttp.create(getBaseContext(), UserInterface.class)
                        .feedback( content, imgs )
                        .subscribe(result -> {
                            XToastUtil.showToast(result.getMessage());
                            finish();
                        });
            }
        });
    }
}
