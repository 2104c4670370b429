/*
 * Runs a one-minute countdown on a TextView that ticks every second. Each tick disables clicks and
 * shows the remaining whole seconds, and onFinish restores clicks with a resend label. The caller
 * must still call start(), because constructing the timer does not begin it.
 */
package cn.ixvaro.app.utils;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

import cn.ixvaro.app.R;

/***
 * 倒计时的工具类
 */
public class CountDownTimerUtils extends CountDownTimer {
    private TextView mTextView;

    public CountDownTimerUtils(TextView mTextView) {
        //1分钟的倒计时
        super(60000, 1000);
        this.mTextView = mTextView;
    }

    /**
     * millisUntilFinished / 1000 is integer division, so 59400 ms shows as 59 followed by the
     * timeSecond text.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        //设置不能点击
        mTextView.setClickable(false);
        //设置倒计时时间
        mTextView.setText(millisUntilFinished / 1000 +mTextView.getContext().getResources().getString(R.string.timeSecond));
        //设置按钮为灰色，这时是不能点击的
        mTextView.setTextColor(Color.parseColor("#D9D9D9"));
    }

    @Override
    public void onFinish() {
        mTextView.setText("重发验证码");
        //设置可点击
        mTextView.setClickable(true);
        mTextView.setTextColor(Color.parseColor("#ffff5a60"));
    }
}
