/*
 * Shows a full-width dialog at the bottom of the screen with six price checkboxes. The caller
 * passes a callback to show, and OK hands it the chosen price before dismissing. Each check change
 * records the changed box as selectCompund and takes price from its label with 元 removed. If
 * afterTextChanged is called while selectCompund is the sixth box, it replaces price with the
 * typed text.
 */
package cn.ixvaro.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import cn.ixvaro.app.R;

public class ChoosePriceDialog extends Dialog implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, TextWatcher {
    private TextView mBtnCancel;
    private TextView mBtnOk;

    public interface OnSucceed {
        void onSucceed(String price);
    }

    private CheckBox mCbPrice1;

    private CheckBox mCbPrice2;

    private CheckBox mCbPrice3;

    private CheckBox mCbPrice4;

    private CheckBox mCbPrice5;

    private CheckBox mCbPrice6;

    /**
     * Null until a box is checked, so pressing OK before any choice passes null to the callback.
     */
    private String price;

    OnSucceed onSucceed;

    public ChoosePriceDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_choose_price);
        setLayout();

        mBtnCancel = (TextView) findViewById(R.id.btn_cancel);
        mBtnOk = (TextView) findViewById(R.id.btn_ok);
        mCbPrice1 = (CheckBox) findViewById(R.id.cb_price_1);
        mCbPrice2 = (CheckBox) findViewById(R.id.cb_price_2);
        mCbPrice3 = (CheckBox) findViewById(R.id.cb_price_3);
        mCbPrice4 = (CheckBox) findViewById(R.id.cb_price_4);
        mCbPrice5 = (CheckBox) findViewById(R.id.cb_price_5);
        mCbPrice6 = (CheckBox) findViewById(R.id.cb_price_6);


        mBtnCancel.setOnClickListener(this);
        mBtnOk.setOnClickListener(this);

        mCbPrice1.setOnCheckedChangeListener(this);
        mCbPrice2.setOnCheckedChangeListener(this);
        mCbPrice3.setOnCheckedChangeListener(this);
        mCbPrice4.setOnCheckedChangeListener(this);
        mCbPrice5.setOnCheckedChangeListener(this);
        mCbPrice6.setOnCheckedChangeListener(this);
    }

    /**
     * The last box accepted by onCheckedChanged; null until the first check.
     */
    CompoundButton selectCompund;

    private void setLayout() {
        getWindow().setGravity(Gravity.BOTTOM);
        // Removing the decor padding lets the window span the full screen width set below.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wParams = getWindow().getAttributes();
        // 底部全宽显示
        wParams.gravity = Gravity.BOTTOM;
        wParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(wParams);
        setCancelable(true);
        getWindow().setBackgroundDrawableResource(R.color.white);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    public void show(OnSucceed onSucceed) {
        // The callback is stored before the dialog shows, so it replaces any callback set by an
        // earlier show.
        this.onSucceed = onSucceed;
        super.show();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_ok:
                if (onSucceed != null) {
                    // Runs only when show(OnSucceed) supplied a callback; a plain show() leaves it
                    // null.
                    onSucceed.onSucceed(price);
                }
                dismiss();
                break;
        }
    }


    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // setChecked calls below re-enter this listener. The identity check stops that recursion;
        // a tap on the chosen box checks it again, so it stays the checked one.
        if (selectCompund == compoundButton) {
            if (!b) compoundButton.setChecked(true);
            return;
        }
        if (selectCompund != null) {
            selectCompund.setChecked(false);
        }
        selectCompund = compoundButton;
        selectCompund.setChecked(true);

        price = compoundButton.getText().toString();
        // For a label such as "50元" this leaves "50"; a label without 元 passes through unchanged.
        price = price.replace("元", "");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Only text typed while the sixth box is selected changes price; selectCompund must
        // already be set when this runs.
        if (selectCompund.getId() == R.id.cb_price_6) {
            price = editable.toString();
        }
    }
}
