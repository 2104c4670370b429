/*
 * Shows a centred alert that cannot be cancelled, with a message built from the getcontactalerts
 * string and an amount. The constructor fills it with 2.00, and setMoney can rebuild it later and
 * returns the dialog for chaining. Either button dismisses it, and OK also stores true under
 * KEY_MAIN_AGREEMENT.
 */
package cn.ixvaro.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ixvaro.app.R;
import cn.ixvaro.app.constants.SPKey;

import com.elvatra.mvpframework.utils.SPUtils;
import com.elvatra.mvpframework.utils.XScreenUtil;

public class GetContactAlertsDialog extends Dialog implements View.OnClickListener {
    private TextView mTvMessage;
    private TextView mBtnOk;
    private ImageView mBtnClose;

    public GetContactAlertsDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_get_contact_alerts);
        setLayout();
        mTvMessage = (TextView) findViewById(R.id.tv_message);
        mBtnOk = (TextView) findViewById(R.id.btn_ok);
        mBtnOk.setOnClickListener(this);
        mBtnClose = (ImageView) findViewById(R.id.btn_close);
        mBtnClose.setOnClickListener(this);

        setMoney("2.00");

    }

    public GetContactAlertsDialog setMoney(String money) {
        // The money argument fills the format placeholder of the string resource, e.g.
        // setMoney("5.00") puts 5.00 where 2.00 appeared before.
        String hint = getContext().getResources().getString(R.string.getcontactalerts, money);
        // Escaping makes any markup in the text display literally instead of being rendered;
        // fromHtml turns the escaped characters back into text.
        mTvMessage.setText(Html.fromHtml(Html.escapeHtml(hint)));
        // Returning this allows new GetContactAlertsDialog(ctx).setMoney(...).show().
        return this;
    }

    private void setLayout() {
        getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams wParams = getWindow().getAttributes();
        // 设置整个宽度
        wParams.width = XScreenUtil.getScreenWidth(getContext()) - XScreenUtil.dip2px(30) * 2;
        getWindow().setAttributes(wParams);
        setCancelable(false);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @Override
    public void onClick(View view) {
        // Dismissing before the switch means every button closes the dialog, whatever its id.
        dismiss();
        switch (view.getId()) {
            case R.id.btn_close:
                dismiss();
                break;
            case R.id.btn_ok:
                //成功
                SPUtils.getEditor().putBoolean(SPKey.KEY_MAIN_AGREEMENT, true).commit();
                break;
        }
    }
}
