/*
 * A full-width, centered confirmation dialog that cannot be dismissed by outside touches or back,
 * and forwards its two button taps to a DialogListener. onCreate inflates dialog_confirm, sizes
 * the window and wires both buttons. The listener is read at tap time, so setOnDialogListener must
 * be called before the user taps either button. Neither tap closes the dialog here, so closing it
 * is left to the listener.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ConfirmDialog extends Dialog {
    public TextView confirmButton;
    public TextView cancelButton;
    public DialogListener listener;

    public ConfirmDialog(Context context) {
        super(context, R.style.customDialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm);
        confirmButton = (TextView) findViewById(R.id.confirm);
        cancelButton = (TextView) findViewById(R.id.cancel);
        //设置对话框尺寸
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width is the screen's pixel width, e.g. 1080 on a 1080-pixel-wide display, so the dialog
        // spans the whole screen horizontally.
        lp.width = getContext().getResources().getDisplayMetrics().widthPixels;
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                listener.commit();
                // The tap is reported to the analytics helper only after the listener has run.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                listener.onCancel();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        this.setCanceledOnTouchOutside(false);//点击周围不消失
        this.setCancelable(false);//点击返回键不消失
    }

    public void setOnDialogListener(DialogListener listener) {
        this.listener = listener;
    }

    public interface DialogListener {
        void commit();
        void onCancel();
    }
}
