/*
 * Shows a centered two-button dialog as wide as the display and passes both taps to a listener
 * without dismissing itself, so the caller decides what cancel and confirm do and when the dialog
 * closes. The listener must be set before the user can tap either button. After the listener
 * returns, each tap is passed to the Sensors Data click tracker.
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

public class CommitUerProfileDialog extends Dialog {

    private TextView confirm, cancle;
    private OnDialogListener onDialogListener;
    /**
     * Found in onCreate, but this class sets no text on them, so they show whatever
     * dialog_user_profile_layout defines.
     */
    private TextView title, content;

    public CommitUerProfileDialog(Context context) {
        super(context, R.style.dialogTransparent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_user_profile_layout);
        title = findViewById(R.id.title);
        content = findViewById(R.id.content);
        cancle = findViewById(R.id.cancle);
        confirm = findViewById(R.id.confirm);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = getContext().getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.CENTER);

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs first, so the click is still tracked even if the listener
                // dismisses the dialog.
                onDialogListener.cancle();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDialogListener.confirm();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setOnDialogListener(OnDialogListener onDialogListener) {
        this.onDialogListener = onDialogListener;
    }

    public interface OnDialogListener {
        void confirm();
        void cancle();
    }
}
