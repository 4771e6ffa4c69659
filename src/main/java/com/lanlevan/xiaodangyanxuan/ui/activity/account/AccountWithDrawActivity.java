/*
 * Withdrawal form where the user types an amount, can fill in the whole balance, and can open a
 * bottom sheet to pick a bank card. After each edit, AmountTextWatcher toggles the placeholder,
 * trims the text with limitDecimalPlaces, enables submit only for a complete non-zero amount, and
 * caps the amount at the balance. Taps on the back bar, the bank row and the fill-all link are
 * routed through onViewClicked.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.account;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import unnamed.BasePresenter;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;

/**
 * @ClassName AccountWithDrawActivity
 * @Description 提现
 */
public class AccountWithDrawActivity extends BaseActivity {
    public LinearLayout backLayout;

    public RelativeLayout bankCardLayout;


    public EditText amountEdit;

    public TextView placeholderText;


    public TextView submitButton;

    public LinearLayout withdrawAllLayout;

    public TextView balanceText;

    /**
     * Fixed balance passed through PriceCountUtils.getPrice both for display and as the cap;
     * nothing in this class updates it.
     */
    public long balance = 8888L;

    public BottomSheetDialog bottomSheet;


    @Override
    public void initView2() {
        backLayout.setOnClickListener(this);
        bankCardLayout.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        amountEdit.addTextChangedListener(new AmountTextWatcher());

        withdrawAllLayout.setOnClickListener(this);

    }

    public class AmountTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The placeholder text is shown only while the trimmed input is empty.
            if (!TextUtils.isEmpty(s.toString().trim())) {
                placeholderText.setVisibility(View.GONE);
            } else {
                placeholderText.setVisibility(View.VISIBLE);
            }

            // Trims the text before the checks below read it, because the Editable is edited in
            // place; for example, "12.345" first loses its last-typed digit.
            limitDecimalPlaces(s, amountEdit);
            String trim = s.toString().trim();
            // A zero amount such as "0" or "0.00" keeps submit disabled; limitDecimalPlaces has
            // already cleared a leading dot, so ".5" never reaches this parse.
            if (TextUtils.isEmpty(trim) || Double.valueOf(trim) == 0) {
                submitButton.setBackgroundResource(R.drawable.drawable_7f08016d);
                submitButton.setEnabled(false);
            } else {
                // A trailing dot, as in "12.", marks an unfinished amount, so submit stays
                // disabled even though the value parses as 12.
                if (trim.endsWith(".")) {
                    submitButton.setBackgroundResource(R.drawable.drawable_7f08016d);
                    submitButton.setEnabled(false);
                    return;
                }
                submitButton.setBackgroundResource(R.drawable.drawable_7f080207);
                submitButton.setEnabled(true);

                // Compares against the balance as formatted by getPrice, and replaces a larger
                // amount with that text, which fires this watcher again with the capped value.
                if (Double.valueOf(trim) > Double.parseDouble(PriceCountUtils.getPrice(balance))) {
                    amountEdit.setText(PriceCountUtils.getPrice(balance));
                }

            }
        }
    }

    /***
     * 小数点前五位、后面两位 其他清除
     */
    public static void limitDecimalPlaces(Editable s, EditText edText) {
        // Removes at most one character, the one just before the cursor: "123456" (six digits, no
        // dot) and "12.345" (three decimals) each lose that character, while "12345.67" is left
        // alone.
        String temp = s.toString();
        int posDot = temp.indexOf(".");
        int index = edText.getSelectionStart();

        // A leading dot, as in ".5", clears the whole text instead.
        if (posDot == 0) {
            s.delete(0, temp.length());
            return;
        }

        if (posDot < 0) {
            if (temp.length() <= 5) {
                return;
            } else {
                s.delete((index - 1), index);
                return;
            }
        }

        // A dot at index six or later, as in "123456.1", means there are too many integer digits.
        if (posDot > 5) {
            s.delete((index - 1), index);
            return;
        }
        if (temp.length() - posDot - 1 > 2) {
            s.delete((index - 1), index);
            return;
        }


    }

    @Override
    public void readIntentExtras(Bundle savedInstanceState) {
        backLayout = findViewById(R.id.v_back);
        bankCardLayout = findViewById(R.id.select_bank_layout);
        amountEdit = findViewById(R.id.withdraw_price_et);
        placeholderText = findViewById(R.id.hint_tv);
        submitButton = findViewById(R.id.commit);
        withdrawAllLayout = findViewById(R.id.withdraw_all_money);
        balanceText = findViewById(R.id.can_withdraw_money_tv);
    }

    @Override
    public void initData() {
        balanceText.setText("可提现余额 ¥" + PriceCountUtils.getPrice(balance) + "，");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_withdraw_layout;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onUpdateEvent() {

    }

    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.v_back:
                finish();
                break;
            case R.id.select_bank_layout:
                showBottomSheet();
                break;
            case R.id.withdraw_all_money:
                // Fills the field with the full balance text, and the watcher then re-checks it
                // and enables submit.
                amountEdit.setText(PriceCountUtils.getPrice(balance));
                break;
        }
    }

    public final void showBottomSheet() {
        // A new sheet is built on every tap of the bank row; it shows a fixed layout, and nothing
        // here reads a choice back from it.
        bottomSheet = new BottomSheetDialog(this, R.style.style_7f1000e7);

        bottomSheet.setContentView(R.layout.dialog_withdraw_select_bank_layout);

        bottomSheet.show();
    }
}
