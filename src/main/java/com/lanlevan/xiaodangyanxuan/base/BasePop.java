/*
 * PartShadowPopupView subclass with no behavior of its own; getImplLayoutId defers to the parent.
 */
package com.lanlevan.xiaodangyanxuan.base;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.impl.PartShadowPopupView;

public class BasePop extends PartShadowPopupView {

    public BasePop(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return super.getImplLayoutId();
    }
}
