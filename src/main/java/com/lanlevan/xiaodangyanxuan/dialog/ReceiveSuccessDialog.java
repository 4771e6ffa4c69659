/*
 * Shows a full-width coupon-received dialog pinned to the top centre of the screen, with two
 * buttons that forward to a listener: confirm calls use and cancle calls toMyCoupon. Neither
 * handler dismisses the dialog, and a listener must be set before either button is tapped, because
 * the calls are not null-checked.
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

public class ReceiveSuccessDialog extends Dialog {
    private OnDialogListener onDialogListener;
    private TextView confirm;
    private TextView cancle;

    public void setOnDialogListener(OnDialogListener onDialogListener) {
        this.onDialogListener = onDialogListener;
    }

    public ReceiveSuccessDialog(Context context) {
        super(context, R.style.dialogTransparent);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_receive_success_layout);

        cancle = (TextView) findViewById(R.id.cancle);
        confirm = (TextView) findViewById(R.id.confirm);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = getContext().getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(params);
        // Unlike the centred dialogs, this one combines CENTER_HORIZONTAL with TOP, so it sits
        // against the top edge; no y offset is applied.
        window.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);

        // The view named cancle leads to the user's coupons through toMyCoupon rather than closing
        // the dialog.
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDialogListener.toMyCoupon();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDialogListener.use();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    public interface OnDialogListener {
        public void use();

        public void toMyCoupon();
    }
}
