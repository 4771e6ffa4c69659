// Stand-in for com.lxj.xpopup.impl.PartShadowPopupView (XPopup, not served): content dropped just
// below the anchor view (Builder atView), where the anchor stands once the window is laid out.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {

    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeContent(View content) {
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Moves the content under the anchor when a layout pass has moved the anchor (e.g. a collapsing header). */
    private final ViewTreeObserver.OnPreDrawListener followAnchor = () -> {
        int top = anchorBottom();
        if (top == getPaddingTop()) return true;
        setPadding(0, top, 0, 0);
        return false;
    };

    private int anchorBottom() {
        int[] location = new int[2];
        atView.getLocationInWindow(location);
        return location[1] + atView.getHeight();
    }

    @Override
    protected void onShow() {
        if (atView == null) return;
        // Always below the anchor; XPopup's version opens above the anchor when the anchor sits in
        // the lower half of the window.
        setPadding(0, anchorBottom(), 0, 0);
        setClipToPadding(true);
        atView.getViewTreeObserver().addOnPreDrawListener(followAnchor);
    }

    @Override
    protected void onDismiss() {
        if (atView != null) atView.getViewTreeObserver().removeOnPreDrawListener(followAnchor);
    }
}
