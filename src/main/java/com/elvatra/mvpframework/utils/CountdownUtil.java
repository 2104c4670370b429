/*
 * Drives one 60-second CountDownTimer per instance. startCountdown remembers the view's text,
 * disables the view and starts ticking each second, and onFinish puts the text back and enables
 * the view again.
 */
package com.elvatra.mvpframework.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 60-second countdown on an SMS-code button: disabled and showing the seconds left, then restored.
 */
public class CountdownUtil {
    private final TextView textView;
    private CharSequence text;
    private final CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Rounds up to whole seconds: 59,400 ms left gives (59400 + 999) / 1000 = 60, so the
            // first tick shows 60 rather than 59.
            textView.setText((millisUntilFinished + 999) / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            textView.setText(text);
            textView.setEnabled(true);
        }
    };

    public CountdownUtil(TextView textView) {
        this.textView = textView;
    }

    public void startCountdown() {
        // Saved before the first tick overwrites the text, so onFinish can restore it.
        text = textView.getText();
        textView.setEnabled(false);
        timer.start();
    }
}
