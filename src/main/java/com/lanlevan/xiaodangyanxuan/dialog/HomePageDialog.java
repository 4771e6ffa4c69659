/*
 * Shows a centered image dialog as wide as the display. Tapping the image reports to the listener,
 * and the cancel view just dismisses. Outside taps are disabled, so cancel, the back key or the
 * listener's own code must close it.
 */
package com.lanlevan.xiaodangyanxuan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class HomePageDialog extends Dialog {

    private TextView cancle;
    private OnDialogListener onDialogListener;
    /**
     * The tap target for click(); its handler has no null guard, so set the listener before
     * showing the dialog.
     */
    private ImageView imageView;

    public HomePageDialog(Context context) {
        super(context, R.style.dialogTransparent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_homepage_layout);
        cancle = findViewById(R.id.cancle);
        imageView = findViewById(R.id.dialog_imageView);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = getContext().getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.CENTER);

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDialogListener.click();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        setCanceledOnTouchOutside(false);
    }

    public void setOnDialogListener(OnDialogListener onDialogListener) {
        this.onDialogListener = onDialogListener;
    }

    /**
     * The only callback, fired by the image tap; the dialog stays open afterwards unless the
     * implementation dismisses it.
     */
    public interface OnDialogListener {
        void click();
    }
}
