/*
 * The layout is set in the constructor, so the setters can find their views at once, and the
 * buttons do nothing until setButtons runs. The dialog cannot be cancelled by back or an outside
 * tap, and the buttons only call the listener, so the listener has to dismiss it. A null listener
 * fails on the first tap.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.R;

/**
 * The privacy choice dialog: a title, a message (R.id.content) and two buttons.
 */
public class PolicyDialog extends Dialog {

    public interface OnButtonClickListener {
        void onCancel();

        void confirm();
    }

    public PolicyDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_policy);
        setCancelable(false);
    }

    public void setTitleText(String title) {
        ((TextView) findViewById(R.id.title)).setText(title);
    }

    public void setMessage(String message) {
        ((TextView) findViewById(R.id.content)).setText(message);
    }

    public void setButtons(String confirmText, String cancelText, OnButtonClickListener listener) {
        Button confirm = findViewById(R.id.confirm);
        Button cancel = findViewById(R.id.cancel);
        confirm.setText(confirmText);
        cancel.setText(cancelText);
        confirm.setOnClickListener(v -> listener.confirm());
        cancel.setOnClickListener(v -> listener.onCancel());
    }
}
