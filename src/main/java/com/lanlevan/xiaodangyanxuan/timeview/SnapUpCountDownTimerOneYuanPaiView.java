/*
 * Renders a countdown with six single-digit TextViews and removes one second per tick call.
 * setTime loads the start digits from hours, minutes and seconds; tick parses each digit's text,
 * subtracts one and borrows from the next on wrap. After all six wrap, tick posts an
 * AuctionCountDownFinishEvent on the RxBus, cancels any timer held and writes zeros.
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

import unnamed.AuctionCountDownFinishEvent;
import com.hjq.toast.ToastUtils;
import com.lanlevan.xiaodangyanxuan.event.RxBus;

public class SnapUpCountDownTimerOneYuanPaiView extends LinearLayout {

    /**
     * Set by setTime; tick reads and writes the TextViews, not these.
     */
    public int hourTens = 0;
    public int hourOnes = 0;
    public int minuteTens = 0;
    public int minuteOnes = 0;
    public int secondTens = 0;
    public int secondOnes = 0;

    /**
     * If set, stopTimer cancels and clears it.
     */
    public Timer timer;

    public TextView hourTensView;
    public TextView hourOnesView;
    public TextView minuteTensView;
    public TextView minuteOnesView;
    public TextView secondTensView;
    public TextView secondOnesView;

    public SnapUpCountDownTimerOneYuanPaiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // this handler is not kept, so nothing ever sends it a message
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                tick();
            }
        };
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.view_countdowntimer_white_no_bg, this);

        hourTensView = (TextView) view.findViewById(R.id.tv_hour_tens);
        hourOnesView = (TextView) view.findViewById(R.id.tv_hour_ones);
        minuteTensView = (TextView) view.findViewById(R.id.tv_minute_tens);
        minuteOnesView = (TextView) view.findViewById(R.id.tv_minute_ones);
        secondTensView = (TextView) view.findViewById(R.id.tv_second_tens);
        secondOnesView = (TextView) view.findViewById(R.id.tv_second_ones);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SnapUpCountDownTimerBlackView);
        // Attribute index 0 sets one size for digits and unit labels, 14 sp when absent.
        int textSizeInteger = typedArray.getInteger(0, 14);

        hourTensView.setTextSize(textSizeInteger);
        hourOnesView.setTextSize(textSizeInteger);
        minuteTensView.setTextSize(textSizeInteger);
        minuteOnesView.setTextSize(textSizeInteger);
        secondTensView.setTextSize(textSizeInteger);
        secondOnesView.setTextSize(textSizeInteger);

        TextView hour_unit = (TextView) view.findViewById(R.id.tv_hour_unit);
        TextView minute_unit = (TextView) view.findViewById(R.id.tv_minute_unit);

        hour_unit.setTextSize(textSizeInteger);
        minute_unit.setTextSize(textSizeInteger);


    }

    /**
     * tick(跳动)
     */
    public final void tick() {
        // Only wrapped digits and the one they borrow from change: 02:00:30 becomes 02:00:29. The
        // branch needs all six to wrap, which happens only from 00:00:00.
        if (decrementOnes(secondOnesView) &&
                decrementTens(secondTensView) &&
                decrementOnes(minuteOnesView) &&
                decrementTens(minuteTensView) &&
                decrementOnes(hourOnesView) &&
                decrementTens(hourTensView)) {
            // The event is posted while the digits read 59:59:59, before the timer stops and the
            // display resets.
            RxBus.getIntanceBus().post(new AuctionCountDownFinishEvent());
            stopTimer();
            setTime(0,0,0);
        }
    }

    /**
     * 时分秒Tens位-1
     */
    public final boolean decrementTens(TextView textView) {
        // Tens digits wrap 0 to 5; true means wrapped, so tick moves on to borrow.
        int current = Integer.valueOf(textView.getText().toString()) - 1;
        if (current < 0) {
            current = 5;
            textView.setText(current + "");
            return true;
        }
        textView.setText(current + "");
        return false;
    }

    /**
     * 时分秒Ones位-1
     */
    public final boolean decrementOnes(TextView textView) {
        // Ones digits wrap 0 to 9; the text must parse as an integer.
        int current = Integer.valueOf(textView.getText().toString()) - 1;
        if (current < 0) {
            current = 9;
            textView.setText(current + "");
            return true;
        }
        textView.setText(current + "");
        return false;
    }

    /**
     * 设置剩余时间
     */
    public void setTime(int hour, int minute, int second) {
        // Out-of-range values only show a toast; the method carries on and displays them.
        if (minute >= 60 || second >= 60 ||hour < 0 || minute < 0 || second < 0) {
            ToastUtils.show("当前设备系统时间异常！");
        }

        // Tens from integer division, ones as what remains: 0, 59, 59 gives 0 0, 5 9, 5 9.
        hourTens = hour / 10;
        hourOnes = hour - (hourTens * 10);
        minuteTens = minute / 10;
        minuteOnes = minute - (minuteTens * 10);
        secondTens = second / 10;
        secondOnes = second - (secondTens * 10);

        // These texts are the state tick parses on its next call.
        hourTensView.setText(hourTens+"");
        hourOnesView.setText(hourOnes+"");
        minuteTensView.setText(minuteTens+"");
        minuteOnesView.setText(minuteOnes+"");
        secondTensView.setText(secondTens+"");
        secondOnesView.setText(secondOnes+"");
    }

    /**
     * 结束倒计时
     */
    public void stopTimer() {
        if(timer != null){
            // After cancel the Timer accepts no new tasks, so the field is cleared.
            timer.cancel();
            timer = null;
        }
    }
}
