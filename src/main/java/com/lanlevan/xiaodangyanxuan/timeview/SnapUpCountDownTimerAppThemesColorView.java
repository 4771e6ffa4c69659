/*
 * Counts down hours, minutes and seconds shown as six single-digit TextViews. setTime loads the
 * start value; startTimer schedules a java.util.Timer that posts to handler each second, and
 * handler calls tick. The digits' text is the count itself: tick subtracts one and borrows on
 * wrap. Once every digit wraps it stops the timer, resets to zero and calls the finish listener.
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

import com.hjq.toast.ToastUtils;

public class SnapUpCountDownTimerAppThemesColorView extends LinearLayout {

    public int hourTens = 0;
    public int hourOnes = 0;
    public int minuteTens = 0;
    public int minuteOnes = 0;
    public int secondTens = 0;
    public int secondOnes = 0;

    public Timer timer;

    public TextView hourTensView;
    public TextView hourOnesView;
    public TextView minuteTensView;
    public TextView minuteOnesView;
    public TextView secondTensView;
    public TextView secondOnesView;

    public SnapUpCountDownTimerAppThemesColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.snap_view_countdowntimer_app_themes_color_layout, this);

        hourTensView = (TextView) view.findViewById(R.id.tv_hour_tens);
        hourOnesView = (TextView) view.findViewById(R.id.tv_hour_ones);
        minuteTensView = (TextView) view.findViewById(R.id.tv_minute_tens);
        minuteOnesView = (TextView) view.findViewById(R.id.tv_minute_ones);
        secondTensView = (TextView) view.findViewById(R.id.tv_second_tens);
        secondOnesView = (TextView) view.findViewById(R.id.tv_second_ones);

        // Attribute index 0 sets one size for every digit and both unit labels, 12 if absent;
        // setTextSize takes the number as sp.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SnapUpCountDownTimerBlackView);
        int textSizeInteger = typedArray.getInteger(0, 12);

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
     * handler
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Runs on the looper of the thread that built the view, so tick changes the TextViews
            // there rather than on the Timer thread.
            tick();
        }
    };

    /**
     * tick(跳动)
     */
    public final void tick() {
        // && stops at the first digit that does not wrap: 01:20:00 becomes 01:19:59 and the hour
        // digits are untouched. All six wrap only from 00:00:00, which is one tick after the
        // display first reads zero.
        if (decrementOnes(secondOnesView) &&
                decrementTens(secondTensView) &&
                decrementOnes(minuteOnesView) &&
                decrementTens(minuteTensView) &&
                decrementOnes(hourOnesView) &&
                decrementTens(hourTensView)) {
            // Stopping first lets the listener see 00:00:00 with no timer, so it may call
            // startTimer again. The listener is called without a null check, so it must be set.
            stopTimer();
            setTime(0,0,0);
            timeFinishListener.onTimeFinish();
        }
    }

    /**
     * 时分秒Tens位-1
     */
    public final boolean decrementTens(TextView textView) {
        // Minute and second tens wrap 0 to 5; true means it wrapped and the next digit must
        // borrow.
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
        // Out-of-range input only raises a toast; the values are still split and shown.
        if (minute >= 60 || second >= 60 || hour < 0 || minute < 0 || second < 0) {
            ToastUtils.show("当前设备系统时间异常！");
        }

        // Integer division splits each value: 7, 45, 9 gives 0 7, 4 5, 0 9.
        hourTens = hour / 10;
        hourOnes = hour - (hourTens * 10);
        minuteTens = minute / 10;
        minuteOnes = minute - (minuteTens * 10);
        secondTens = second / 10;
        secondOnes = second - (secondTens * 10);

        hourTensView.setText(hourTens+"");
        hourOnesView.setText(hourOnes+"");
        minuteTensView.setText(minuteTens+"");
        minuteOnesView.setText(minuteOnes+"");
        secondTensView.setText(secondTens+"");
        secondOnesView.setText(secondOnes+"");
    }

    /**
     * 开启倒计时
     */
    public void startTimer() {
        // A second call while running is skipped, so only one task posts ticks.
        if(timer == null){
            timer = new Timer();
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {//此处为多线程，需要操作UI使用handler
                    handler.sendEmptyMessage(0);
                }
            };
            // Delay 0 makes the first tick come at once, so the display drops a second right after
            // starting.
            timer.schedule(timerTask, 0, 1000);
        }

    }

    /**
     * 结束倒计时
     */
    public void stopTimer() {
        if(timer != null){
            timer.cancel();
            // A cancelled Timer cannot schedule again, so clearing it lets startTimer build a new
            // one.
            timer = null;
        }
    }

    /**
     * 创建定时任务完成回调
     * 注：对调用者暴露回调接口
     */
    public interface OnTimeFinishListener {
        void onTimeFinish();
    }

    public OnTimeFinishListener timeFinishListener;
    public void setOnTimeFinishListener(OnTimeFinishListener timeFinishListener) {
        this.timeFinishListener = timeFinishListener;
    }
}
