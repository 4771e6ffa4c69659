/*
 * Sets only the MyDialog style and the layout in its constructor; this class loads no page itself.
 */
package com.lanlevan.xiaodangyanxuan.dialog;

import android.app.Dialog;
import android.content.Context;

import com.lanlevan.xiaodangyanxuan.R;

/**
 * Dialog hosting a bridged web page (the mobile price page) under a title bar that the page is told about.
 */
public class WebDialog extends Dialog {
    public WebDialog(Context context) {
        super(context, R.style.MyDialog);
        setContentView(R.layout.web_mobile_price_layout);
    }
}
