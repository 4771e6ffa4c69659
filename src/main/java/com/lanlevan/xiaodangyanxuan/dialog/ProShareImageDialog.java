/*
 * Shows a full-width, centred share dialog whose cancel view dismisses it and reports the click to
 * the Sensors Data tracker.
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

/**
 * 商品分享
 */
public class ProShareImageDialog extends Dialog {
    private OnDialogListener onDialogListener;

    private TextView cancle;

    public void setOnDialogListener(OnDialogListener onDialogListener) {
        this.onDialogListener = onDialogListener;
    }

    public ProShareImageDialog(Context context) {
        super(context, R.style.dialogTransparent);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pro_share_layout);

        cancle = (TextView) findViewById(R.id.cancle);

        // Stretches the window to the full screen width in pixels, read from the display metrics,
        // and centres it.
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = getContext().getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(params);
        window.setGravity(Gravity.CENTER);

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // Outside touches do not dismiss the dialog, so the cancel view or the back key is needed
        // to close it.
        ProShareImageDialog.this.setCanceledOnTouchOutside(false);
    }

    public interface OnDialogListener {
        public void confirm();

        public void cancle();
    }
}
