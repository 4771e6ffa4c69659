// Stand-in for com.lxj.xpopup.impl.PartShadowPopupView (XPopup, not served): content dropped just
// below the anchor view (Builder atView).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {

    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeContent(View content) {
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onShow() {
        if (atView == null) return;
        int[] location = new int[2];
        atView.getLocationInWindow(location);
        setPadding(0, location[1] + atView.getHeight(), 0, 0);
        setClipToPadding(true);
    }
}
