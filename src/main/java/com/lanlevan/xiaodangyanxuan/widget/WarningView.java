/*
 * Inflates a fixed layout into itself and starts hidden. A caller sets a retry listener once, then
 * calls showError or showNoNetWorkWarning to set one of two fixed hint texts and show the view.
 * hide or reset takes it away again.
 */
package com.lanlevan.xiaodangyanxuan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.R;

/**
 * Covers a screen's content with an error or no-network notice and a retry button.
 */
public class WarningView extends FrameLayout {
    private final TextView hintView;
    private final TextView retryView;

    public WarningView(Context context) {
        this(context, null);
    }

    public WarningView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.b2ayout_warning, this);
        hintView = findViewById(R.id.txt_warning_hint);
        retryView = findViewById(R.id.txt_warning_retry);
        // Starts hidden, so it covers nothing until a show method is called.
        setVisibility(GONE);
    }

    public void addOnRetryListener(View.OnClickListener listener) {
        // Each call replaces the previous retry listener; only one is kept.
        retryView.setOnClickListener(listener);
    }

    public void showError() {
        hintView.setText("加载失败，请稍后重试");
        show();
    }

    public void showNoNetWorkWarning() {
        hintView.setText("网络连接失败，请检查网络设置");
        show();
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    /**
     * reset also clears the hint. hide keeps it, so a later show() redisplays the last text.
     */
    public void reset() {
        hintView.setText("");
        hide();
    }
}
