/*
 * Shows a full-width, centred protocol dialog with two buttons that report the user's choice to a
 * listener. The confirm view calls commit and the not_use view calls refuse. Neither handler
 * dismisses the dialog, so the listener decides whether it closes. setOnDialogListener must be
 * called before the user taps, because both handlers call the listener without a null check.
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

public class ProtocolDialog extends Dialog {
    private OnDialogListener onDialogListener;

    private TextView confirm;
    private TextView cancel;

    public void setOnDialogListener(OnDialogListener onDialogListener) {
        this.onDialogListener = onDialogListener;
    }

    public ProtocolDialog(Context context) {
        super(context, R.style.dialogTransparent);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_protocol_layout);

        confirm = (TextView) findViewById(R.id.confirm);
        cancel = (TextView) findViewById(R.id.not_use);

        // Sets the window width to the screen width in pixels and centres the window.
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = getContext().getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(params);
        window.setGravity(Gravity.CENTER);


        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDialogListener.commit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDialogListener.refuse();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Outside taps are ignored, so the user has to choose through one of the two buttons or
        // press the back key.
        ProtocolDialog.this.setCanceledOnTouchOutside(false);
    }

    public interface OnDialogListener {
        public void commit();

        public void refuse();
    }
}
