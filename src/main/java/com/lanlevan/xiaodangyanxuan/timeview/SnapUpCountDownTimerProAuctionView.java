/*
 * Shows a countdown as six single-digit TextViews laid out as HH:MM:SS, and counts it down one
 * second for each call to tick. The running value lives only in the views' text. setTime splits
 * hours, minutes and seconds into tens and ones digits and writes them. tick then borrows from
 * digit to digit, starting with the lowest. When every digit underflows, which happens on the tick
 * after 00:00:00, it posts a SnapUpProAuctionEvent on RxBus, cancels the timer field and puts
 * zeros back on screen. Nothing in this class schedules tick, so its caller has to drive it.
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

import unnamed.SnapUpProAuctionEvent;
import com.hjq.toast.ToastUtils;
import com.lanlevan.xiaodangyanxuan.event.RxBus;

public class SnapUpCountDownTimerProAuctionView extends LinearLayout {

    public TextView hourTensView, hourOnesView, minuteTensView, minuteOnesView,
            secondTensView, secondOnesView;

    /**
     * These hold the digits from the last setTime call; tick changes only the view text, so these
     * values stop matching the display once counting starts.
     */
    public int hourTens, hourOnes, minuteTens, minuteOnes, secondTens, secondOnes;

    public Timer timer;

    public SnapUpCountDownTimerProAuctionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 创建但未保存的Handler，本视图没有启动定时器
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                tick();
            }
        };
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.countdowntimer_pro_auction, this);

        hourTensView = (TextView) view.findViewById(R.id.mHourTens);
        hourOnesView = (TextView) view.findViewById(R.id.mHourOnes);
        minuteTensView = (TextView) view.findViewById(R.id.mMinuteTens);
        minuteOnesView = (TextView) view.findViewById(R.id.mMinuteOnes);
        secondTensView = (TextView) view.findViewById(R.id.mSecondTens);
        secondOnesView = (TextView) view.findViewById(R.id.mSecondOnes);

        // Attribute index 0 of this styleable is read as an integer text size, 24 when it is not
        // set; setTextSize(float) treats the number as scaled pixels.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.SnapUpCountDownTimerBlackView);
        int defaultTextSize = 24;
        int textSize = attributes.getInteger(0, defaultTextSize);
        hourTensView.setTextSize(textSize);
        hourOnesView.setTextSize(textSize);
        minuteTensView.setTextSize(textSize);
        minuteOnesView.setTextSize(textSize);
        secondTensView.setTextSize(textSize);
        secondOnesView.setTextSize(textSize);

        // The two separator views get the same size so they line up with the digits.
        TextView mHourMinute = (TextView) view.findViewById(R.id.mHourMinute);
        mHourMinute.setTextSize(textSize);
        TextView mMinuteSecond = (TextView) view.findViewById(R.id.mMinuteSecond);
        mMinuteSecond.setTextSize(textSize);
    }

    /**
     * Cancels whatever Timer has been assigned to the public field and clears it, so a second call
     * does nothing.
     */
    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public final void tick() {
        // The && chain short-circuits, so a digit is decremented only when the one below it
        // wrapped. From 01:00:00 the four lower digits wrap to 9, 5, 9, 5 and hour ones drops from
        // 1 to 0, giving 00:59:59.
        if (decrementOnes(secondOnesView) && decrementTens(secondTensView) &&
                decrementOnes(minuteOnesView) && decrementTens(minuteTensView) &&
                decrementOnes(hourOnesView) && decrementTens(hourTensView)) {
            RxBus.getIntanceBus().post(new SnapUpProAuctionEvent());
            cancelTimer();
            // Coming from 00:00:00, all six digits have wrapped (hour tens to 5), so the display
            // is reset to zeros.
            setTime(0, 0, 0);
        }
    }

    /**
     * Counts a tens digit in 0..5: from 0 it wraps to 5 and returns true as a borrow. The text
     * must parse as an integer, which setTime guarantees.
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
     * Works like decrementTens for a ones digit in 0..9, wrapping 0 to 9.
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
        // The toast only warns; the digits are still computed and shown.
        if (minute >= 60 || second >= 60 || hour < 0 || minute < 0 || second < 0) {
            ToastUtils.show("当前设备系统时间异常！");
        }
        // Integer division splits each value, e.g. minute 47 gives tens 4 and ones 7; an hour of
        // 123 leaves a tens value of 12.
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
