/*
 * Runs a self-driven HH:MM:SS countdown in six digit TextViews. startTimer fires a java.util.Timer
 * every second, and each run sends an empty message to handler. handler calls tick on the thread
 * that built the view, so only that thread touches the views. setTime loads the digits. tick
 * decrements them with borrows, lowest first. When all digits wrap past 00:00:00, tick posts a
 * HomeSecondKillEvent on RxBus, stops the timer and shows zeros.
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
import java.util.TimerTask;

import com.lanlevan.xiaodangyanxuan.event.HomeSecondKillEvent;
import com.hjq.toast.ToastUtils;
import com.lanlevan.xiaodangyanxuan.event.RxBus;

public class SnapUpCountDownTimerTransView extends LinearLayout {

    public TextView hourTensView, hourOnesView, minuteTensView, minuteOnesView,
            secondTensView, secondOnesView;

    public int hourTens, hourOnes, minuteTens, minuteOnes, secondTens, secondOnes;

    /**
     * This field is non-null only while a schedule is active; startTimer and cancelTimer both key
     * off it.
     */
    public Timer timer;

    /**
     * The no-argument Handler binds to the Looper of the thread running this field initializer,
     * the constructing thread. That is why tick and the TextView writes run there and not on the
     * Timer thread.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            tick();
        }
    };

    public SnapUpCountDownTimerTransView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.countdowntimer_trans, this);

        hourTensView = (TextView) view.findViewById(R.id.mHourTens);
        hourOnesView = (TextView) view.findViewById(R.id.mHourOnes);
        minuteTensView = (TextView) view.findViewById(R.id.mMinuteTens);
        minuteOnesView = (TextView) view.findViewById(R.id.mMinuteOnes);
        secondTensView = (TextView) view.findViewById(R.id.mSecondTens);
        secondOnesView = (TextView) view.findViewById(R.id.mSecondOnes);

        // The integer at index 0 of this styleable sets every digit size, 10 sp when absent.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.SnapUpCountDownTimerBlackView);
        int defaultTextSize = 10;
        int textSize = attributes.getInteger(0, defaultTextSize);
        hourTensView.setTextSize(textSize);
        hourOnesView.setTextSize(textSize);
        minuteTensView.setTextSize(textSize);
        minuteOnesView.setTextSize(textSize);
        secondTensView.setTextSize(textSize);
        secondOnesView.setTextSize(textSize);

        // The separators take the same size as the digits.
        TextView mHourMinute = (TextView) view.findViewById(R.id.mHourMinute);
        mHourMinute.setTextSize(textSize);
        TextView mMinuteSecond = (TextView) view.findViewById(R.id.mMinuteSecond);
        mMinuteSecond.setTextSize(textSize);
    }

    /**
     * Schedules only when no timer exists, so repeated calls do not stack ticks. The delay of 0
     * means the display drops one second immediately, then once every 1000 ms.
     */
    public void startTimer() {
        if (timer == null) {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                public void run() {
                    // The background task only posts message 0; what is in the message does not
                    // matter, since handleMessage ignores it.
                    handler.sendEmptyMessage(0);
                }
            }, 0L, 1000);
        }
    }

    /**
     * Clearing the field lets startTimer build a fresh Timer later, since a cancelled Timer cannot
     * schedule again.
     */
    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public final void tick() {
        // The short-circuit && moves a borrow upward only when a lower digit wraps. For example,
        // 00:00:10 becomes 00:00:09, and 00:00:00 makes all six wrap and enters the branch.
        if (decrementOnes(secondOnesView) && decrementTens(secondTensView) &&
                decrementOnes(minuteOnesView) && decrementTens(minuteTensView) &&
                decrementOnes(hourOnesView) && decrementTens(hourTensView)) {
            // The event is posted before the timer is cancelled and the digits reset.
            RxBus.getIntanceBus().post(new HomeSecondKillEvent());
            cancelTimer();
            // All six digits wrapped, leaving hour tens at 5, so zeros are restored.
            setTime(0, 0, 0);
        }
    }

    /**
     * Tens digit 0..5: from 0 it shows 5 and returns true as the borrow; the text must parse as an
     * integer or parsing throws.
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
     * Ones digit 0..9, wrapping 0 to 9 with a true borrow.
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
        // The toast warns about out-of-range input, but execution continues.
        if (minute >= 60 || second >= 60 || hour < 0 || minute < 0 || second < 0) {
            ToastUtils.show("当前设备系统时间异常！");
        }
        // For example, hour 12 splits into tens 1 and ones 2 by integer division and remainder.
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
