/*
 * Builds the dialog entirely in its constructor, setting the MyDialog style, the layout, the info
 * text and a close listener, so it is ready to show right after construction.
 */
package com.lanlevan.xiaodangyanxuan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.R;

/**
 * Shows how a coupon may be used; a tap on the close text closes it.
 */
public class CouponUseInfoDialog extends Dialog {
    public CouponUseInfoDialog(Context context, String info) {
        super(context, R.style.MyDialog);
        setContentView(R.layout.dialog_coupon_use_layout);
        ((TextView) findViewById(R.id.tv_coupon_use_info)).setText(info);
        findViewById(R.id.tv_coupon_use_close).setOnClickListener(v -> dismiss());
    }
}
