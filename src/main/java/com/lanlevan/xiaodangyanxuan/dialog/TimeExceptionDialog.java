/*
 * Shows a full-width, centred dialog with one confirm view that passes the tap to the listener's
 * confirm method and reports it to the Sensors Data tracker. The dialog does not dismiss itself on
 * confirm and ignores outside taps, so the listener decides what happens next. The listener must
 * be set before the tap, because it is called without a null check.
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

public class TimeExceptionDialog extends Dialog {
    private OnDialogListener onDialogListener;
    private TextView confirm;


    public void setOnDialogListener(OnDialogListener onDialogListener) {
        this.onDialogListener = onDialogListener;
    }

    public TimeExceptionDialog(Context context) {
        super(context, R.style.dialogTransparent);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_time_exception_layout);
        confirm = (TextView) findViewById(R.id.confirm);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Sets the window width to the screen width in pixels and centres the window.
        params.width = getContext().getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(params);
        window.setGravity(Gravity.CENTER);

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDialogListener.confirm();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        TimeExceptionDialog.this.setCanceledOnTouchOutside(false);
    }

    public interface OnDialogListener {
        public void confirm();
    }
}
