/*
 * A reusable dialog with a title, a message and two buttons. Setters store its texts in fields
 * before it is shown, and onCreate copies them into the views. onCreate runs initView, initData
 * and initEvent in that order because the other two need the views that initView finds. Any text
 * left null keeps the layout's own text, and both buttons only report to the listener, which
 * handles any dismissal.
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

public class CommonDialog extends Dialog {

    private TextView confirmTv, cancelTv;
    private OnDialogListener onDialogListener;
    /**
     * Stored text read once by initData, so changing these after the dialog is first created does
     * not update what is shown.
     */
    private String titleStr;
    private String messageStr;
    private String yesStr;
    private TextView titleTv;
    private TextView messageTv;

    public CommonDialog(Context context) {
        super(context, R.style.dialogTransparent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_layout);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = getContext().getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.CENTER);
        initView();
        initData();
        initEvent();
    }

    /**
     * Both handlers call the listener without a null check, so setOnDialogListener has to run
     * before the user can tap.
     */
    private void initEvent() {
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDialogListener.cancle();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDialogListener.confirm();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void initData() {
        // Null keeps the layout's default text; an empty string still replaces it.
        if (titleStr != null){
            titleTv.setText(titleStr);
        }
        if (messageStr != null){
            messageTv.setText(messageStr);
        }
        if (yesStr != null){
            confirmTv.setText(yesStr);
        }
    }

    private void initView() {
        titleTv = findViewById(R.id.title);
        messageTv = findViewById(R.id.content);
        cancelTv = findViewById(R.id.cancle);
        confirmTv = findViewById(R.id.confirm);
    }

    /**
     * Overloads Dialog.setTitle(CharSequence) for String arguments and only stores the text for
     * initData; the window title is not touched.
     */
    public void setTitle(String title){
        titleStr = title;
    }

    public void setMessage(String message){
        messageStr = message;
    }

    /**
     * A null yes keeps the earlier confirm label instead of clearing it, while the listener is
     * always replaced, even by null.
     */
    public void setOnDialogListener(String yes,OnDialogListener onDialogListener) {
        if (yes != null){
            yesStr = yes;
        }
        this.onDialogListener = onDialogListener;
    }

    public interface OnDialogListener {
        void confirm();
        void cancle();
    }
}
