// Stand-in for com.scwang.smartrefresh.layout.SmartRefreshLayout 1.x (not served): the app only
// finds it in a layout and calls nothing on it, so it is the container of its content view.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SmartRefreshLayout extends FrameLayout {

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
