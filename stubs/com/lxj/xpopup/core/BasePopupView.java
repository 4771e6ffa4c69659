// Stand-in for com.lxj.xpopup.core.BasePopupView (XPopup, not served): a popup laid over the
// activity's window, holding the layout of getImplLayoutId() over a dimmed background; a touch on
// the background dismisses it. Written from the app's callers.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.XPopupCallback;

public abstract class BasePopupView extends FrameLayout {
    public View atView;
    public XPopupCallback callback;
    public PopupAnimation popupAnimation;
    protected View contentView;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x66000000);
    }

    public int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** Places the content inside this full-window popup; subclasses put it where they belong. */
    protected void placeContent(View content) {
        addView(content);
    }

    public BasePopupView show() {
        ViewGroup decor = (ViewGroup) activity().getWindow().getDecorView();
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                contentView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
                contentView.setClickable(true);
                placeContent(contentView);
            }
            onCreate();
            if (callback != null) callback.onCreated(this);
        }
        if (getParent() != null) return this;
        // No show animation runs, and the back key is never routed to the callback's onBackPressed
        // here, unlike in XPopup.
        if (callback != null) callback.beforeShow(this);
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        onShow();
        if (callback != null) callback.onShow(this);
        return this;
    }

    public void dismiss() {
        if (getParent() == null) return;
        if (callback != null) callback.beforeDismiss(this);
        ((ViewGroup) getParent()).removeView(this);
        onDismiss();
        if (callback != null) callback.onDismiss(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Always dismisses; XPopup does so only while its dismissOnTouchOutside option is on,
        // which is the default.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (callback != null) callback.onClickOutside(this);
            dismiss();
        }
        return true;
    }

    private Activity activity() {
        Context context = getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
