/*
 * Second step of publishing a demand. It receives the demand text and phone through Intent extras,
 * then lets the user pick a service type from ChooseServiceWantActivity and a budget from
 * ChoosePriceDialog or a typed custom value, and tick the agreement box. The picks land in
 * requirementType and the budget button's text, and submit reads them back from there. submit
 * sends everything in one GET request. A success code returns to MainActivity; a refusal or
 * failure shows an error toast and the screen stays.
 */
package cn.ixvaro.app.activity.service;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ixvaro.app.R;
import cn.ixvaro.app.activity.MainActivity;
import cn.ixvaro.app.activity.other.ChooseServiceWantActivity;
import cn.ixvaro.app.activity.user.XieyActivity;
import cn.ixvaro.app.base.BaseActivity;
import cn.ixvaro.app.constants.ERROR_CODE;
import cn.ixvaro.app.dialog.ChoosePriceDialog;
import cn.ixvaro.app.entity.BaseBean;
import cn.ixvaro.app.entity.ServiceTypeEntity;

import com.elvatra.mvpframework.utils.ActivityManager;
import com.elvatra.mvpframework.utils.XToastUtil;
import com.elvatra.mvpframework.utils.YContentView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.zpj.widget.checkbox.SmoothCheckBox;

import rxhttp.wrapper.param.RxHttp;

/**
 * Implements ChoosePriceDialog.OnSucceed so the dialog can report the chosen budget back through
 * onSucceed.
 */
@YContentView(R.layout.activity_improve_demand)
public class ImproveDemandActivity extends BaseActivity implements ChoosePriceDialog.OnSucceed {


    @BindView(R.id.et_demandInfo)
    EditText mEtDemandInfo;
    @BindView(R.id.btn_requirementType)
    TextView mBtnRequirementType;
    @BindView(R.id.btn_budget)
    TextView mBtnBudget;
    @BindView(R.id.btn_tradingRules)
    TextView mBtnTradingRules;
    @BindView(R.id.btn_agreeADeal)
    TextView mBtnAgreeADeal;
    @BindView(R.id.btn_submit)
    TextView mBtnSubmit;
    @BindView(R.id.cb_read)
    SmoothCheckBox mCbRead;
    @BindView(R.id.et_requirementsDescribe)
    EditText mEtRequirementsDescribe;

    private String demand;
    /**
     * The phone comes only from the Intent and cannot be edited on this screen.
     */
    private String phone;
    /**
     * Set only from a RESULT_OK reply of the service type picker; while it is null, submission is
     * blocked.
     */
    private ServiceTypeEntity requirementType;


    /**
     * Both values travel as String extras and are read back in initData.
     */
    public static void invoke(String demand, String phone) {
        Activity activity = ActivityManager.getInstance().getTopActivity();
        Intent intent = new Intent(activity, ImproveDemandActivity.class)
                .putExtra("demand", demand)
                .putExtra("phone", phone);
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
        demand = getIntent().getStringExtra("demand");
        phone = getIntent().getStringExtra("phone");
        mEtDemandInfo.setText(demand);
    }

    @OnClick({R.id.btn_requirementType, R.id.btn_budget, R.id.btn_tradingRules, R.id.btn_agreeADeal, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_requirementType:
                // Request code 0x14 is matched in onActivityResult to recognise this reply.
                startActivityForResult(new Intent(mContext, ChooseServiceWantActivity.class), 0x14);
                break;
            case R.id.btn_budget:
                // Passing this registers the activity as the OnSucceed callback.
                new ChoosePriceDialog(mContext).show(this);
                break;
            case R.id.btn_tradingRules:
                Intent intent = new Intent(this, XieyActivity.class);
                // The type extra is passed as a string for XieyActivity to read.
                intent.putExtra("type", "3");
                startActivity(intent);
                break;
            case R.id.btn_agreeADeal:
                // Tapping the label toggles the check box as if the box itself were tapped.
                mCbRead.setChecked(!mCbRead.isChecked());
                break;
            case R.id.btn_submit:

                submit();
                break;
            default:
                break;
        }
    }

    private void submit() {
        // The budget is read from the button label, where onSucceed or the custom-price dialog put
        // it; an empty label means nothing was chosen.
        String budget = mBtnBudget.getText().toString();
        // The checks run in the order type, budget, agreement; the first one that fails shows its
        // toast and stops.
        if (requirementType == null) {
            XToastUtil.showToast("请选择服务类型");
            return;
        }
        if (TextUtils.isEmpty(budget)) {
            XToastUtil.showToast("请选择初步预算");
            return;
        }
        if (!mCbRead.isChecked()) {
            XToastUtil.showToast("请勾选我已阅读并同意准守");
            return;
        }

        // Re-read here so that edits to the pre-filled demand text are what gets sent.
        demand = mEtDemandInfo.getText().toString();
        String describe = mEtRequirementsDescribe.getText().toString();

        // All fields go as parameters of a GET request. The code in the reply, not the HTTP call
        // alone, decides success.
        RxHttp.get("http://m.demand-platform.example/api/task/push_task")
                .add("name", demand)
                .add("m_id", requirementType.getId())
                .add("budget", budget)
                .add("phone", phone)
                .add("bz", describe)
                .asObject(BaseBean.class)
                .subscribe(baseBean -> {
                    // A refusal by the server (code other than 200) is shown and the screen stays.
                    if (baseBean.getCode() != ERROR_CODE.SUCCESSFUL) {
                        XToastUtil.showError(baseBean.getMsg());
                        return;
                    }
                    XToastUtil.showSuccess(baseBean.getMsg());
                    // On success the app returns to MainActivity through the activity manager.
                    ActivityManager.getInstance().closeToActivity(MainActivity.class);
                }, e -> {
                    // A network or parsing failure gives a generic message, separate from the
                    // server's own refusal message above.
                    XToastUtil.showError("发布失败");
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker leaves the previous type, or null, untouched.
        if (resultCode == RESULT_OK) {
            if (requestCode == 0x14) {
                // 选择服务类型
                requirementType = (ServiceTypeEntity) data.getSerializableExtra("data");
                mBtnRequirementType.setText(requirementType.getName());
            }
        }
    }

    @Override
    public void onSucceed(String budget) {
        // The custom option opens a text dialog instead. Its text reaches the budget label only on
        // confirm, so cancelling keeps the old budget.
        if ("自定义".equals(budget)) {
            QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(mContext);
            builder.setTitle("价格")
                    .setPlaceholder("请输入价格")
                    .setInputType(InputType.TYPE_CLASS_TEXT)
                    .addAction("取消", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                        }
                    })
                    .addAction("确定", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            // builder is captured to reach the dialog's EditText. An empty entry
                            // sets an empty label, which submit then rejects.
                            Editable editable = builder.getEditText().getText();
                            mBtnBudget.setText(editable);
                            dialog.dismiss();
                        }
                    }).show();
        } else {
            // Any preset option is written straight to the label that submit reads.
            mBtnBudget.setText(budget);
        }
    }
}
