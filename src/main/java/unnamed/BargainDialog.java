/*
 * Builds a centred, full-width dialog from its layout in onCreate and wires its two buttons to the
 * listener. Each click is recorded with the analytics helper after the listener runs. The dialog
 * never dismisses itself, so the listener decides whether to close it.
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
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * Notice that the bargain zone is closed: confirm and close go to the listener, which decides
 * what to close.
 */
public class BargainDialog extends Dialog {
    /**
     * Must be set before either button is tapped, because both click handlers call it without a
     * null check.
     */
    private OnDialogListener onDialogListener;

    public BargainDialog(Context context) {
        super(context, R.style.dialogTransparent);
    }

    public void setOnDialogListener(OnDialogListener onDialogListener) {
        this.onDialogListener = onDialogListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bargain_notify_layout);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The width is set to the display width in pixels, so the transparent-style dialog spans
        // the whole screen.
        layoutParams.width = getContext().getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.CENTER);
        // Taps outside the dialog do not cancel it, so the notice waits for one of its two
        // buttons.
        setCanceledOnTouchOutside(false);
        ((TextView) findViewById(R.id.confirm)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDialogListener.confirm();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDialogListener.onDismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public interface OnDialogListener {
        void onDismiss();

        void confirm();
    }
}
