package com.example.xjytzs_driverandroid.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Countdown on a "get code" text: while it runs the text shows the seconds left and cannot be
 * tapped; when it ends the text it had before start() comes back and it can be tapped again.
 */
public class VerifyCountDownUtils extends CountDownTimer {

    private final TextView mTextView;
    private CharSequence mOriginalText;

    public VerifyCountDownUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    /** The first tick keeps the text shown before start(), to put back when the countdown ends. */
    @Override
    public void onTick(long millisUntilFinished) {
        if (mOriginalText == null) {
            mOriginalText = mTextView.getText().toString();
        }
        mTextView.setEnabled(false);
        mTextView.setText(((millisUntilFinished + 999) / 1000) + "s后重新获取");
    }

    @Override
    public void onFinish() {
        if (mOriginalText != null) {
            mTextView.setText(mOriginalText);
        }
        mOriginalText = null;
        mTextView.setEnabled(true);
    }
}
