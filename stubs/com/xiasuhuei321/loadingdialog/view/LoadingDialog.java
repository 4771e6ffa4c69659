// Stand-in for com.xiasuhuei321.loadingdialog.view.LoadingDialog (not served): a small dialog with a
// spinner and a text; loadSuccess/loadFailed show the result text for the show time, then close and
// tell the finish listener. Written from the app's callers.
package com.xiasuhuei321.loadingdialog.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingDialog {
    public enum Speed { SPEED_ONE, SPEED_TWO }

    public interface OnFinishListener {
        void onFinish();
    }

    private final Dialog dialog;
    private final ProgressBar progressBar;
    private final TextView textView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String loadingText = "加载中...";
    private String successText = "加载成功";
    private String failedText = "加载失败";
    private long showTime = 1000;
    private boolean showSuccessAnim = true;
    private Speed speed = Speed.SPEED_ONE;
    private OnFinishListener finishListener;

    public LoadingDialog(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(pad / 2f);
        layout.setBackground(bg);
        progressBar = new ProgressBar(context);
        layout.addView(progressBar);
        textView = new TextView(context);
        textView.setTextColor(0xFFFFFFFF);
        textView.setGravity(Gravity.CENTER);
        layout.addView(textView);
        dialog = new Dialog(context);
        dialog.setContentView(layout);
        dialog.setCanceledOnTouchOutside(false);
    }

    public LoadingDialog setLoadingText(String text) {
        loadingText = text;
        return this;
    }

    public LoadingDialog setSuccessText(String text) {
        successText = text;
        return this;
    }

    public LoadingDialog setFailedText(String text) {
        failedText = text;
        return this;
    }

    /** true: the back key does not close the dialog. */
    public LoadingDialog setInterceptBack(boolean interceptBack) {
        dialog.setCancelable(!interceptBack);
        return this;
    }

    /**
     * The speed is stored but never read, so it changes nothing in this stub. The library uses it
     * to set the pace of its loading animation.
     */
    public LoadingDialog setLoadSpeed(Speed speed) {
        this.speed = speed;
        return this;
    }

    public LoadingDialog setSize(int size) {
        int px = (int) (size * dialog.getContext().getResources().getDisplayMetrics().density);
        progressBar.setLayoutParams(new LinearLayout.LayoutParams(px, px));
        return this;
    }

    public LoadingDialog setShowTime(long showTime) {
        this.showTime = showTime;
        return this;
    }

    /** After this, loadSuccess closes at once, without showing the success text. */
    public LoadingDialog closeSuccessAnim() {
        showSuccessAnim = false;
        return this;
    }

    public void setOnFinishListener(OnFinishListener listener) {
        finishListener = listener;
    }

    public void show() {
        handler.removeCallbacksAndMessages(null);
        progressBar.setVisibility(ProgressBar.VISIBLE);
        textView.setText(loadingText);
        dialog.show();
    }

    public void loadSuccess() {
        if (showSuccessAnim) finishWith(successText); else close();
    }

    public void loadFailed() {
        finishWith(failedText);
    }

    /** Closes the dialog; the finish listener (the one set by then) is told next on the main loop. */
    public void close() {
        handler.removeCallbacksAndMessages(null);
        dialog.dismiss();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (finishListener != null) finishListener.onFinish();
            }
        });
    }

    /**
     * Hides the spinner and shows only the result text, where the library draws an animated tick
     * or cross. The dialog then closes after showTime milliseconds; with the default 1000 that is
     * one second.
     */
    private void finishWith(String text) {
        progressBar.setVisibility(ProgressBar.GONE);
        textView.setText(text);
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                close();
            }
        }, showTime);
    }
}
