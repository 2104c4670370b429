/*
 * Edits or creates a case with two uploaded pictures and sends them to the store API. The case to
 * edit is handed over through the static caseEntity rather than the Intent: invoke(CaseEntity)
 * stores it, invoke() clears it, and initData reads it when the screen starts. The id taken from
 * it goes with the publish request, and stays null for a new case.
 */
package cn.ixvaro.app.activity.service;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ixvaro.app.R;
import cn.ixvaro.app.api.StoreInterface;
import cn.ixvaro.app.base.BaseActivity;
import cn.ixvaro.app.entity.CaseEntity;
import cn.ixvaro.app.view.SinglePictureUploadView;

import com.elvatra.mvpframework.http.YHttp;
import com.elvatra.mvpframework.utils.ActivityManager;
import com.elvatra.mvpframework.utils.XToastUtil;
import com.elvatra.mvpframework.utils.YContentView;

@YContentView(R.layout.activity_case_editor)
public class CaseEditorActivity extends BaseActivity {

    @BindView(R.id.iv_add_image)
    SinglePictureUploadView mIvAddImage;
    @BindView(R.id.spu_image)
    SinglePictureUploadView mSpuImage;
    @BindView(R.id.btn_publish)
    TextView mBtnPublish;

    /**
     * This field is shared by all instances and holds whatever the most recent invoke call set.
     */
    static CaseEntity caseEntity;
    String id = null;

    public static void invoke() {
        // 新建案例，不带入上次编辑的数据
        caseEntity = null;
        // Starting from the current top activity means the caller needs no Context.
        Activity activity = ActivityManager.getInstance().getTopActivity();
        Intent intent = new Intent(activity, CaseEditorActivity.class);
        activity.startActivity(intent);
    }

    public static void invoke(CaseEntity bean) {
        caseEntity = bean;
        Activity activity = ActivityManager.getInstance().getTopActivity();
        Intent intent = new Intent(activity, CaseEditorActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // Without an entity, both picture views stay empty and id stays null.
        if (null != caseEntity) {
            id = caseEntity.getId();
            mIvAddImage.setUrl(caseEntity.getImg());
            mSpuImage.setUrl(caseEntity.getDescribe());
        }
    }

    @OnClick(R.id.btn_publish)
    public void onClick() {
        // Sends id and the two current picture URLs, then shows the message from the returned
        // entity.
        YHttp.create(getBaseContext(), StoreInterface.class)
                .editCase(id, mIvAddImage.getUrl(), mSpuImage.getUrl())
                .subscribe(entity -> {
                    XToastUtil.showSuccess(entity.getMessage());
                });

    }
}
