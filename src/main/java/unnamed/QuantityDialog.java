/*
 * Centred dialog for typing a purchase quantity, with a title, an input field, and cancel and
 * confirm buttons. Values given beforehand through setInputCount and setConfirm are copied into
 * the views by fillTexts during onCreate, after findViews and before bindListeners. While the user
 * types, the value is capped at 200 and at maxCount. The cancel button passes the input view to
 * the QuantityDialogListener, and the confirm button passes the input view and its text.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lanlevan.xiaodangyanxuan.R;
import com.hjq.toast.ToastUtils;

/**
 * 数量输入框
 */
public class QuantityDialog extends Dialog {

    /**
     * Set through setConfirm; both buttons call it without a null check.
     */
    public QuantityDialogListener listener;
    public TextView titleView, cancelView, confirmView;
    public EditText inputView;

    public String titleText, confirmText;
    public int inputCount;
    public int maxCount;



    public QuantityDialog(Context context, int count) {
        super(context, R.style.style_7f1002f6);
        this.maxCount =count;
    }

    /**
     * Copies only the values that were set: a null text or a zero count keeps what the layout
     * already has.
     */
    public final void fillTexts() {
        if (titleText != null) {
            titleView.setText(titleText);
        }
        if (inputCount != 0) {
            inputView.setText(String.valueOf(inputCount));
        }
        if (confirmText != null) {
            confirmView.setText(confirmText);
        }
    }

    public final void findViews() {
        titleView = findViewById(R.id.title);
        inputView = findViewById(R.id.content);
        cancelView = findViewById(R.id.cancel);
        confirmView = findViewById(R.id.confirm);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_shopping_cart_count_layout);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The window is stretched to the full screen width and centred.
        params.width = getContext().getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(params);
        window.setGravity(Gravity.CENTER);

        // Order matters: fillTexts and bindListeners use the view fields that findViews assigns,
        // and fillTexts runs only here, so later setter calls do not reach the views.
        findViews();
        fillTexts();
        bindListeners();
    }

    public final void bindListeners() {
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Neither button dismisses the dialog itself.
                listener.onCancel(inputView);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Confirm passes the raw text, which can be empty because the watcher ignores
                // blank input.
                listener.onConfirm(inputView, inputView.getText()
                    .toString());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        inputView.setFocusable(true);
        inputView.setFocusableInTouchMode(true);
        inputView.requestFocus();
        Window _win = getWindow();
        // Focus is requested and the soft keyboard is forced visible so typing can start at once.
        _win.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable edit) {
                if (TextUtils.isEmpty(edit.toString().trim())) {
                    return;
                }

                int inputValue;
                try {
                    inputValue = Integer.valueOf(edit.toString().trim());
                } catch (NumberFormatException e) {
                    // Too many digits for an int: treat as over every limit so it is capped below.
                    inputValue = Integer.MAX_VALUE;
                }

                // Capping calls setText, which fires this watcher again; the new text is within
                // both limits, so the second pass changes nothing. With maxCount 500, typing 300
                // becomes 200; with maxCount 150, typing 300 becomes 150 without a toast, and
                // typing 160 becomes 150 with the toast.
                if (inputValue > 200) { //最大可以购买200件

                    if (QuantityDialog.this.maxCount > 200) {
                        inputView.setText("200");
                    } else {
                        inputView.setText(String.valueOf(QuantityDialog.this.maxCount));
                    }

                } else if (inputValue > QuantityDialog.this.maxCount) { //不能超过最大可以购买数量
                    ToastUtils.show("商品购买数量达到上限！");
                    inputView.setText(String.valueOf(QuantityDialog.this.maxCount));
                }
                inputView.setSelection(inputView.getText().length()); //光标移到末尾

            }

        });

    }

    /**
     * Takes effect only if called before the dialog is first created, since fillTexts runs in
     * onCreate.
     */
    public void setInputCount(int inputCount) {
        this.inputCount = inputCount;
    }


    /**
     * A null text keeps any earlier confirm text, but the listener is always replaced, even with
     * null.
     */
    public void setConfirm(String text, QuantityDialogListener listener) {
        if (text != null) {
            confirmText = text;
        }
        this.listener = listener;
    }

    public interface QuantityDialogListener {

        void onConfirm(View inputView, String text);

        void onCancel(View inputView);

    }

}
