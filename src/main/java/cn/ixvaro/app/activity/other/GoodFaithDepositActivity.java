/*
 * Shows a fixed explanation of the deposit and its refund steps, with an agreement checkbox that
 * gates the join button. The text views are filled in initView. Both the checkbox listener and the
 * agreement label recolour the join button from the checked state. A join tap opens the payment
 * screen only while the box is checked; otherwise it shows a toast. The rules button opens the
 * agreement screen with a "type" extra.
 */
package cn.ixvaro.app.activity.other;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ixvaro.app.R;
import cn.ixvaro.app.activity.trading.BaozhengjinPayActivity;
import cn.ixvaro.app.activity.user.XieyActivity;
import cn.ixvaro.app.base.BaseActivity;

import com.elvatra.mvpframework.utils.XToastUtil;
import com.elvatra.mvpframework.utils.YContentView;
import com.zpj.widget.checkbox.SmoothCheckBox;

@YContentView(R.layout.activity_good_faith_deposit)
public class GoodFaithDepositActivity extends BaseActivity {
    @BindView(R.id.tv_faq)
    TextView mTvFaq;
    @BindView(R.id.text44)
    TextView text44;
    @BindView(R.id.textx66)
    TextView textx66;
    @BindView(R.id.cb_read)
    SmoothCheckBox mCbRead;
    @BindView(R.id.joinin)
    TextView joinin;

    @Override
    protected void initView() {
        // Text is set in code rather than in the layout; each "\n" starts a new paragraph or
        // numbered item in the TextView.
        text44.setText("授信保证金是平台为降低用户经营成本、帮助用户免费开店，而为满足条件的知识工作者\n提供与其身份状态相匹配的授信金额，授信金额的作用等同于现金保证金，如果发生纠纷\n赔付，可由授信保证金垫付，但是服务商需要缴纳现金来偿还授信保证金垫付的部分。\n满足以下条件之一的知识工作者可享受平台对应授信：\n1、入驻人力资源、行政后勤、培训服务、招商加盟、创业服务和自定义类目的知识工作 者；\n2、通过特殊身份认证，认证为个人身份的残疾人知识工作者；");
        textx66.setText("退诚信保证金路径如下： \n1、登录账号，点击顶部【我是服务商】进入知识工作者中心；\n2、点击左侧导航【我的】中的【诚信保证金】； \n3、在诚信保证金页面点击【申请退出】； \n4、款项会在1-15个工作日内退回到原支付账户，如果原退失败则会退回到用户的轻赚众 包钱包。\n\n\n\n申请退出平台方能申请退还剩余保证金。同时，在退出诚信保证金之际，您还需满足以下 条件： \n1、没有未处理完成的举报维权及/或争议纠纷案件； \n2、没有未偿还的轻赚众包平台垫付款项； \n3、没有未结束的交易； \n4、最后一笔交易完结时间已经超过90个自然日； \n5、没有未完结工场会员费用或没有未终");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // Whenever the box's checked state changes, the button colour follows it: checked uses
        // colorCommonTextYellow, unchecked uses colorCommonText4.
        mCbRead.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
                if (isChecked) {
                    joinin.setBackgroundColor(getResources().getColor(R.color.colorCommonTextYellow));
                } else {
                    joinin.setBackgroundColor(getResources().getColor(R.color.colorCommonText4));
                }
            }
        });
    }

    /**
     * cb_read is bound for clicks here but has no case in the switch, so a tap on the box itself
     * does nothing in this method; its colour change comes from the listener in initListener.
     */
    @OnClick({R.id.joinin, R.id.btn_tradingRules, R.id.btn_agreeADeal, R.id.cb_read})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_agreeADeal:
                // Tapping the agreement label toggles the box, so the label acts as a larger hit
                // area. The colour is then set directly from the new state.
                mCbRead.setChecked(!mCbRead.isChecked());
                if (mCbRead.isChecked()) {
                    joinin.setBackgroundColor(getResources().getColor(R.color.colorCommonTextYellow));
                } else {
                    joinin.setBackgroundColor(getResources().getColor(R.color.colorCommonText4));
                }
                break;
            case R.id.joinin:

                // A tap on join before the box is checked stops here with a toast and opens
                // nothing.
                if (!mCbRead.isChecked()) {
                    XToastUtil.showToast("请先阅读并同意协议！");
                    return;
                }
                startActivity(new Intent(this, BaozhengjinPayActivity.class));
                break;
            case R.id.btn_tradingRules:
                Intent intent = new Intent(this, XieyActivity.class);
                // The value is passed as the string "4", not an int, so the receiving screen must
                // read it as a string under the key "type".
                intent.putExtra("type", "4");
                startActivity(intent);
                break;
        }
    }
}
