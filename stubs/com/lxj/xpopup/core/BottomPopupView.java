// Stand-in for com.lxj.xpopup.core.BottomPopupView (XPopup, not served): content along the bottom.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeContent(View content) {
        // Placed at once, with no slide-in or drag-to-close, both of which XPopup's bottom popup
        // has.
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        addView(content, lp);
    }
}
