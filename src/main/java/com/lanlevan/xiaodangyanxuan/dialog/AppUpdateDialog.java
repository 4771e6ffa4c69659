/*
 * Shows a centered update prompt as wide as the display, and the constructor's type sets how
 * cancel behaves. Confirm always goes to the listener. With type 2, cancel also goes to the
 * listener and is labelled 退出; with any other type, cancel just dismisses and is labelled 取消. Each
 * tap is then reported to the Sensors Data click tracker.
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

public class AppUpdateDialog extends Dialog {

    private TextView confirm, cancle;
    private OnDialogListener onDialogListener;
    /**
     * Mode fixed at construction; only the value 2 changes behaviour, and every other value,
     * including the default 0, takes the plain dismiss path.
     */
    private int type = 0;

    public AppUpdateDialog(Context context,int type) {
        super(context, R.style.dialogTransparent);
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_app_update_layout);
        confirm = findViewById(R.id.confirm);
        cancle = findViewById(R.id.cancle);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = getContext().getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.CENTER);

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDialogListener.confirm();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With type 2 the caller owns the result of cancel, matching the 退出 label, so the
                // listener must be set; other types never call it here.
                if(type ==2){
                    onDialogListener.cancle();
                }else {
                    dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        if(type ==2){
            cancle.setText("退出");
        }else {
            cancle.setText("取消");
        }
        // Outside taps are ignored, so the buttons or the back key must close the prompt.
        setCanceledOnTouchOutside(false);
    }

    public void setOnDialogListener(OnDialogListener onDialogListener) {
        this.onDialogListener = onDialogListener;
    }

    public interface OnDialogListener {
        void confirm();
        void cancle();
    }
}
