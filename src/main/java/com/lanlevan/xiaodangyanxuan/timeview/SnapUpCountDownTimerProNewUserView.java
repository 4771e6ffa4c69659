/*
 * Displays an HH:MM:SS countdown in six digit TextViews and steps it back one second per tick.
 * setTime writes the starting digits. tick decrements them lowest first, passing a borrow upward
 * only when a digit wraps. When all six wrap, the timer field is cancelled and the display is
 * reset to 00:00:00; no event is posted here. The class itself never starts a timer, so tick must
 * be called from outside.
 */
package com.lanlevan.xiaodangyanxuan.timeview;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.R;

import java.util.Timer;

import com.hjq.toast.ToastUtils;

public class SnapUpCountDownTimerProNewUserView extends LinearLayout {

    public TextView hourTensView, hourOnesView, minuteTensView, minuteOnesView,
            secondTensView, secondOnesView;

    /**
     * These are the digit values from the most recent setTime; tick works on the TextView text and
     * leaves these unchanged.
     */
    public int hourTens, hourOnes, minuteTens, minuteOnes, secondTens, secondOnes;

    public Timer timer;

    public SnapUpCountDownTimerProNewUserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 创建但未保存的Handler，本视图没有启动定时器
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                tick();
            }
        };
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.countdowntimer_pro_new_user, this);

        hourTensView = (TextView) view.findViewById(R.id.mHourTens);
        hourOnesView = (TextView) view.findViewById(R.id.mHourOnes);
        minuteTensView = (TextView) view.findViewById(R.id.mMinuteTens);
        minuteOnesView = (TextView) view.findViewById(R.id.mMinuteOnes);
        secondTensView = (TextView) view.findViewById(R.id.mSecondTens);
        secondOnesView = (TextView) view.findViewById(R.id.mSecondOnes);

        // The integer at attribute index 0 sets every digit's size, 12 sp if absent.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.SnapUpCountDownTimerBlackView);
        int defaultTextSize = 12;
        int textSize = attributes.getInteger(0, defaultTextSize);
        hourTensView.setTextSize(textSize);
        hourOnesView.setTextSize(textSize);
        minuteTensView.setTextSize(textSize);
        minuteOnesView.setTextSize(textSize);
        secondTensView.setTextSize(textSize);
        secondOnesView.setTextSize(textSize);

        // The colon separators are sized to match the digits.
        TextView mHourMinute = (TextView) view.findViewById(R.id.mHourMinute);
        mHourMinute.setTextSize(textSize);
        TextView mMinuteSecond = (TextView) view.findViewById(R.id.mMinuteSecond);
        mMinuteSecond.setTextSize(textSize);
    }

    /**
     * Safe to call repeatedly: after the first cancel the field is null and the check skips.
     */
    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public final void tick() {
        // Each && runs its right side only when the left digit borrowed. For example, 00:10:00
        // becomes 00:09:59 because minute tens is the first digit that does not wrap.
        if (decrementOnes(secondOnesView) && decrementTens(secondTensView) &&
                decrementOnes(minuteOnesView) && decrementTens(minuteTensView) &&
                decrementOnes(hourOnesView) && decrementTens(hourTensView)) {
            cancelTimer();
            // Reached only when hour tens also wrapped, from 00:00:00, which leaves it showing 5,
            // so zeros are written back.
            setTime(0, 0, 0);
        }
    }

    /**
     * Decrements a tens digit and wraps 0 to 5, returning true to signal the borrow; the current
     * text must be a valid integer.
     */
    public final boolean decrementTens(TextView textView) {
        int number = Integer.valueOf(textView.getText().toString()) - 1;
        if (number < 0) {
            textView.setText(5 + "");
            return true;
        }
        textView.setText(number + "");
        return false;
    }

    /**
     * Same pattern for a ones digit, wrapping 0 to 9.
     */
    public final boolean decrementOnes(TextView textView) {
        int number = Integer.valueOf(textView.getText().toString()) - 1;
        if (number < 0) {
            textView.setText(9 + "");
            return true;
        }
        textView.setText(number + "");
        return false;
    }

    public void setTime(int hour, int minute, int second) {
        // Out-of-range input shows a warning toast but does not stop the update below.
        if (minute >= 60 || second >= 60 || hour < 0 || minute < 0 || second < 0) {
            ToastUtils.show("当前设备系统时间异常！");
        }
        // Subtracting tens*10 gives the remainder, e.g. second 5 gives tens 0 and ones 5.
        hourTens = hour / 10;
        hourOnes = hour - hourTens * 10;
        minuteTens = minute / 10;
        minuteOnes = minute - minuteTens * 10;
        secondTens = second / 10;
        secondOnes = second - secondTens * 10;
        hourTensView.setText(hourTens + "");
        hourOnesView.setText(hourOnes + "");
        minuteTensView.setText(minuteTens + "");
        minuteOnesView.setText(minuteOnes + "");
        secondTensView.setText(secondTens + "");
        secondOnesView.setText(secondOnes + "");
    }
}
