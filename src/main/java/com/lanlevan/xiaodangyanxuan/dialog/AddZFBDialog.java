/*
 * Shows a centered confirm-or-close dialog as wide as the display and passes each tap to a
 * listener the caller supplies; the dialog never dismisses itself. The caller must call
 * setOnDialogListener before the dialog is shown and tapped, and commit or close decides whether
 * it closes. After the listener returns, each tap is passed to the Sensors Data click tracker.
 */
package com.lanlevan.xiaodangyanxuan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class AddZFBDialog extends Dialog{

    private RelativeLayout close;
    private TextView confirm;
    /**
     * Set only through setOnDialogListener; both click handlers call it without a null check.
     */
    private OnDialogListener onDialogListener;

    public AddZFBDialog(Context context) {
        super(context, R.style.dialogTransparent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_invite_zfb_layout);
        close = findViewById(R.id.close);
        confirm = findViewById(R.id.confirm);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Widens the window to the display's width in pixels; setAttributes is what applies the
        // changed params to the window.
        layoutParams.width = getContext().getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.CENTER);

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDialogListener.commit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDialogListener.close();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setOnDialogListener(OnDialogListener onDialogListener) {
        this.onDialogListener = onDialogListener;
    }

    /**
     * Callbacks for the two controls; the dialog stays open after either one unless the
     * implementation dismisses it.
     */
    public interface OnDialogListener {
        void commit();
        void close();
    }
}
