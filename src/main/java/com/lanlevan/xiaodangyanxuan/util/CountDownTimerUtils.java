package com.lanlevan.xiaodangyanxuan.util;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.YHApplication;

/**
 * Drives a resend-code TextView. While ticking, it is not clickable and shows the remaining
 * seconds; on finish it shows "重新获取" and becomes clickable again.
 */
public class CountDownTimerUtils extends CountDownTimer {
    private TextView mTextView;

    /**
     * @param textView          The TextView
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        // Integer division truncates, so 59999 ms left shows "59s" and the last tick before finish
        // can show "0s".
        mTextView.setText(millisUntilFinished / 1000 + "s");
        mTextView.setTextColor(YHApplication.getInstance().getResources().getColor(R.color.app_themes_color));
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新获取");
        mTextView.setClickable(true);
        mTextView.setTextColor(YHApplication.getInstance().getResources().getColor(R.color.app_themes_color));

    }

}
