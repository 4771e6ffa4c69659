/*
 * Shows a centered notice as wide as the display, with a title, a message and one acknowledge
 * button that just dismisses it. Setters store the title and message, and onCreate copies them
 * into the views once; a null value leaves the layout's text in place. Outside taps are ignored,
 * so only the button or the back key closes it.
 */
package com.lanlevan.xiaodangyanxuan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class CommonExplainDialog extends Dialog {

    private TextView knowTv;
    private String titleStr;
    private String messageStr;
    private TextView titleTv;
    private TextView messageTv;

    public CommonExplainDialog(Context context) {
        super(context, R.style.dialogTransparent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_explain_layout);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = getContext().getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.CENTER);
        this.setCanceledOnTouchOutside(false);
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {
        knowTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Only null skips an update; an empty string replaces the layout text with nothing.
     */
    private void initData() {
        if (titleStr != null){
            titleTv.setText(titleStr);
        }
        if (messageStr != null){
            messageTv.setText(messageStr);
        }
    }

    private void initView() {
        titleTv = findViewById(R.id.title);
        // The message view here has id info, unlike the content id used by the two-button dialogs.
        messageTv = findViewById(R.id.info);
        knowTv = findViewById(R.id.confirm);
    }

    /**
     * Overloads Dialog.setTitle(CharSequence) for String arguments and only stores the text. A
     * call made after the dialog is created has no visible effect, because initData runs only from
     * onCreate.
     */
    public void setTitle(String title){
        titleStr = title;
    }

    public void setMessage(String message){
        messageStr = message;
    }
}
