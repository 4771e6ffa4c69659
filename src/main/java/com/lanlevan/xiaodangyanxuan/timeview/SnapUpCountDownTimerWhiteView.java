/*
 * Drives an HH:MM:SS countdown in six digit TextViews from its own java.util.Timer. The view is
 * inflated from the countdowntimer_pro_new_user layout. A Timer thread sends an empty message each
 * second. handler turns that into a tick call on the view's constructing thread, where the borrow
 * chain steps the digits back. When every digit wraps past 00:00:00, tick posts a
 * ProductRefreshEvent on RxBus, cancels the timer and resets the display. setTime must load
 * numeric digits before the first tick.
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

import unnamed.ProductRefreshEvent;
import com.hjq.toast.ToastUtils;
import com.lanlevan.xiaodangyanxuan.event.RxBus;

public class SnapUpCountDownTimerWhiteView extends LinearLayout {

    public TextView hourTensView, hourOnesView, minuteTensView, minuteOnesView,
            secondTensView, secondOnesView;

    /**
     * These hold the last values passed through setTime; tick updates only the views, so these
     * fall behind while counting.
     */
    public int hourTens, hourOnes, minuteTens, minuteOnes, secondTens, secondOnes;


    public Timer timer;

    /**
     * A Handler created with no arguments uses the current thread's Looper. Because this field is
     * set during construction, tick runs on that thread and not on the Timer thread.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            tick();
        }
    };

    public SnapUpCountDownTimerWhiteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.countdowntimer_pro_new_user, this);

        hourTensView = (TextView) view.findViewById(R.id.mHourTens);
        hourOnesView = (TextView) view.findViewById(R.id.mHourOnes);
        minuteTensView = (TextView) view.findViewById(R.id.mMinuteTens);
        minuteOnesView = (TextView) view.findViewById(R.id.mMinuteOnes);
        secondTensView = (TextView) view.findViewById(R.id.mSecondTens);
        secondOnesView = (TextView) view.findViewById(R.id.mSecondOnes);

        // The integer at index 0 sets every digit size, defaulting to 12 sp.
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
     * The null check keeps a second call from adding another schedule. The first tick fires at
     * once because the delay is 0, then every 1000 ms.
     */
    public void startTimer() {
        if (timer == null) {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                public void run() {
                    // The message carries nothing; handleMessage calls tick regardless.
                    handler.sendEmptyMessage(0);
                }
            }, 0L, 1000);
        }
    }

    /**
     * Clears the field after cancelling so a later startTimer can create a new Timer.
     */
    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public final void tick() {
        // A digit is decremented only when the one to its right returned true. For example,
        // 00:01:00 becomes 00:00:59 because minute ones drops from 1 to 0 without wrapping.
        if (decrementOnes(secondOnesView) && decrementTens(secondTensView) &&
                decrementOnes(minuteOnesView) && decrementTens(minuteTensView) &&
                decrementOnes(hourOnesView) && decrementTens(hourTensView)) {
            //倒计时到0时发送事件
            RxBus.getIntanceBus().post(new ProductRefreshEvent());
            // This stops further ticks from the same Timer before the display is reset to zeros,
            // since from 00:00:00 every digit wrapped and hour tens now shows 5.
            cancelTimer();
            setTime(0, 0, 0);
        }
    }

    /**
     * Decrements a tens digit with wrap 0 to 5 and returns true on the wrap; the current text must
     * parse as an integer.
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
     * Decrements a ones digit with wrap 0 to 9, signalling the borrow with true.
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
        // The toast only warns; the digits below are still written.
        if (minute >= 60 || second >= 60 || hour < 0 || minute < 0 || second < 0) {
            ToastUtils.show("当前设备系统时间异常！");
        }
        // Each tens digit is value/10 and each ones digit is the remainder, e.g. second 30 gives 3
        // and 0.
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
