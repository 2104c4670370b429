/*
 * Shows a consent dialog that cannot be cancelled. Its message has two tappable titles: one opens
 * XieyActivity with type "1" for the privacy policy, the other with type "2" for the service
 * agreement. Cancel exits the app through ActivityManager, and OK stores true under
 * KEY_MAIN_AGREEMENT. Either button dismisses the dialog first.
 */
package cn.ixvaro.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.ixvaro.app.R;
import cn.ixvaro.app.activity.user.XieyActivity;
import cn.ixvaro.app.constants.SPKey;

import com.elvatra.mvpframework.utils.ActivityManager;
import com.elvatra.mvpframework.utils.SPUtils;
import com.elvatra.mvpframework.utils.XScreenUtil;

public class AgreementDialog extends Dialog implements View.OnClickListener {
    private TextView mTvMessage;
    private TextView mBtnCancel;
    private TextView mBtnOk;

    public AgreementDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_common);
        setLayout();
        mTvMessage = (TextView) findViewById(R.id.tv_message);
        mBtnCancel = (TextView) findViewById(R.id.btn_cancel);
        mBtnOk = (TextView) findViewById(R.id.btn_ok);
        mBtnCancel.setOnClickListener(this);
        mBtnOk.setOnClickListener(this);
        initAgreement();
    }

    private void initAgreement() {
        String string = getContext().getString(R.string.agreement_hint);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(string);
        // indexOf must find the title in agreement_hint, since a result of -1 would make setSpan
        // fail; the span end adds 8, the length of the title counting both book-title marks.
        int p1 = string.indexOf("《隐私保护政策》");
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(getContext(), XieyActivity.class);
                intent.putExtra("type", "1");
                getContext().startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Setting only the colour, without calling super, draws the link in this blue with
                // no underline.
                ds.setColor(0xff62a0cd);
            }
        }, p1, p1 + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int p2 = string.indexOf("《服务协议》");
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(getContext(), XieyActivity.class);
                intent.putExtra("type", "2");
                getContext().startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(0xff62a0cd);
            }
        }, p2, p2 + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvMessage.setClickable(true);
        mTvMessage.setText(spannableStringBuilder);
        // LinkMovementMethod routes touches to the ClickableSpans; without it the titles would not
        // respond to taps.
        mTvMessage.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void setLayout() {
        getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams wParams = getWindow().getAttributes();
        // 设置整个宽度
        wParams.width = XScreenUtil.getScreenWidth(getContext()) - XScreenUtil.dip2px(30) * 2;
        getWindow().setAttributes(wParams);
        // Back presses cannot close it, so the user has to choose one of the two buttons.
        setCancelable(false);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @Override
    public void onClick(View view) {
        dismiss();
        switch (view.getId()) {
            case R.id.btn_cancel:
                ActivityManager.getInstance().exitApp();
                break;
            case R.id.btn_ok:
                //成功
                SPUtils.getEditor().putBoolean(SPKey.KEY_MAIN_AGREEMENT, true).commit();
                break;
        }
    }
}
