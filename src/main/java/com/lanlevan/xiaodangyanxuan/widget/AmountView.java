/*
 * A quantity picker that keeps the count between 1 and maxBuyNumber and reports each accepted
 * value to an OnAmountChangeListener. initView inflates the layout, finds the plus button, minus
 * button, number field and minus icon, then registers this view as their click listener and text
 * watcher. Clicks step buyNumber and write it into the field. Typed text is parsed in
 * afterTextChanged, and a value over the cap is replaced by the cap, which runs the watcher again.
 */
package com.lanlevan.xiaodangyanxuan.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.hjq.toast.ToastUtils;

/**
 * 数字加减器
 */

public class AmountView extends LinearLayout implements View.OnClickListener, TextWatcher {

    public OnAmountChangeListener listener;
    /**
     * The current count. It is changed by clicks, by typed text and by setBuyNumber.
     */
    public int buyNumber = 1;
    /**
     * The upper bound. Its default of 1 means plus only shows the limit toast until a larger cap
     * is set.
     */
    public int maxBuyNumber = 1;
    public LinearLayout addButton;
    public LinearLayout minusButton;
    public EditText numberEdit;
    public TextView minusTip;
    public View rootView;

    /**
     * Only stores the value. The field text is not refreshed and the listener is not called.
     */
    public void setBuyNumber(int buyNumber) {
        this.buyNumber = buyNumber;
    }

    public void setMaxBuyNumber(int maxBuyNumber) {
        this.maxBuyNumber = maxBuyNumber;
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AmountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Because this view is also the text watcher, every setText in onClick passes through
     * afterTextChanged as well.
     */
    public final void bindListeners() {
        addButton.setOnClickListener(this);
        minusButton.setOnClickListener(this);
        numberEdit.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        //能选购的最小数量是1，因此当输入框为空时，我们不做任何操作，避免EditText为空问题
        if (editable.toString().isEmpty()) {
            return;
        }
        // Integer.valueOf throws NumberFormatException for text that is not a decimal int,
        // including digits beyond int range.
        int number = Integer.valueOf(editable.toString());
        if (number < 1) {
            return;
        }
        // The count is stored before the cap check. For example, with a cap of 5, typing 9 sets
        // buyNumber to 9 and writes "5". The re-entered watcher then sets buyNumber to 5 and
        // reports 5.
        buyNumber = number;
        if (number <= maxBuyNumber) {
            if (listener != null) {
                listener.onAmountChanged(number);
            }
        } else {
            numberEdit.setText(String.valueOf(maxBuyNumber));
        }
    }

    public final void initView(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_amount_view, this);
        addButton = (LinearLayout) rootView.findViewById(R.id.add_btn);
        minusButton = (LinearLayout) rootView.findViewById(R.id.minus_btn);
        numberEdit = (EditText) rootView.findViewById(R.id.number_edit);
        minusTip = (TextView) rootView.findViewById(R.id.minus_tip);
        bindListeners();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_btn:
                //清除输入框焦点，我们手动调用加载适量+1的接口，重新加载界面元素
                numberEdit.clearFocus();
                // The setText below first runs afterTextChanged, which already reports the new
                // count. The listener call after it then reports the same count a second time.
                if (buyNumber < maxBuyNumber) {
                    buyNumber++;
                    numberEdit.setText(String.valueOf(buyNumber));
                    if (listener != null) {
                        listener.onAmountChanged(buyNumber);
                    }
                } else {
                    ToastUtils.show("商品购买数量达到上限");
                }
                break;
            case R.id.minus_btn:
                numberEdit.clearFocus();
                // The minus icon shows its disabled image only after a press at 1. Any successful
                // decrement restores the normal image.
                if (buyNumber > 1) {
                    buyNumber--;
                    numberEdit.setText(String.valueOf(buyNumber));
                    minusTip.setBackgroundResource(R.mipmap.button_minus);
                    if (listener != null) {
                        listener.onAmountChanged(buyNumber);
                    }
                } else {
                    ToastUtils.show("最小购买1件哦~");
                    minusTip.setBackgroundResource(R.mipmap.button_minus_disable);
                }
                break;
        }
        // The click is reported to the Sensors Data tracker after the count has been handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setOnAmountChangeListener(OnAmountChangeListener onAmountChangeListener) {
        listener = onAmountChangeListener;
    }

    public interface OnAmountChangeListener {
        void onAmountChanged(int amount);
    }
}
