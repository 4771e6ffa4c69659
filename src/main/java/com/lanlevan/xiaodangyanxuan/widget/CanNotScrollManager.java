package com.lanlevan.xiaodangyanxuan.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Lets vertical scrolling of a LinearLayoutManager be switched off and back on at run time through
 * setScrollEnabled; scrolling starts enabled.
 */
public class CanNotScrollManager extends LinearLayoutManager {

    private boolean isScrollEnabled = true;

    public CanNotScrollManager(Context context) {
        super(context);
    }

    public CanNotScrollManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public CanNotScrollManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setScrollEnabled(boolean enabled) {
        this.isScrollEnabled = enabled;
    }

    @Override
    public boolean canScrollVertically() {
        // Both the flag and the base manager must allow it, so a horizontal layout still reports
        // no vertical scrolling when enabled, and horizontal scrolling is never affected by the
        // flag.
        return isScrollEnabled && super.canScrollVertically();
    }
}
