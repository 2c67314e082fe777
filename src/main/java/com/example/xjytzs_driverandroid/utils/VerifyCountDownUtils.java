package com.example.xjytzs_driverandroid.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Countdown on a "get code" text: while it runs the text shows the seconds left and cannot be
 * tapped; when it ends the text it had when this was built comes back and it can be tapped again.
 */
public class VerifyCountDownUtils extends CountDownTimer {

    private final TextView mTextView;
    private final CharSequence mOriginalText;

    /** Built after the text view is inflated; its text then is put back when a countdown ends. */
    public VerifyCountDownUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
        this.mOriginalText = textView.getText().toString();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setEnabled(false);
        mTextView.setText(((millisUntilFinished + 999) / 1000) + "s后重新获取");
    }

    @Override
    public void onFinish() {
        mTextView.setText(mOriginalText);
        mTextView.setEnabled(true);
    }
}
