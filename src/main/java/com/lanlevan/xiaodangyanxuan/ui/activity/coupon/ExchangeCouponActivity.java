/*
 * Takes a redeem code from the user and submits it through the presenter. A text watcher strips
 * anything that is not an ASCII letter or digit and enables the submit button only while text is
 * present. Clicking submit sends an ExchangeCouponRequest with the filtered code. The presenter
 * reports back through onExchangeSuccess or onExchangeResult, and both only show a toast.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.coupon;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.request.ExchangeCouponRequest;
import com.lanlevan.xiaodangyanxuan.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.lanlevan.xiaodangyanxuan.presenter.ExchangeCouponPresenter;
import unnamed.StatusBarHelper;

public class ExchangeCouponActivity extends BaseActivity<ExchangeCouponPresenter> {

    /**
     * 标题
     */
    public TextView titleView;
    public LinearLayout backLayout;
    public TextView submitButton;
    public TextView clearButton;
    public EditText codeEdit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_exchange_coupon_layout;
    }

    @Override
    public void readIntentExtras(Bundle bundle) {
        StatusBarHelper.setTransparent(this);
        codeEdit = (EditText) findViewById(R.id.exchange_et);
        backLayout = (LinearLayout) findViewById(R.id.v_back);
        titleView = (TextView) findViewById(R.id.tv_title);
        submitButton = (TextView) findViewById(R.id.exchange);
        clearButton = (TextView) findViewById(R.id.clear);
    }

    @Override
    public ExchangeCouponPresenter createPresenter() {
        return new ExchangeCouponPresenter();
    }

    @Override
    public void initView2() {
        // 监听输入框
        codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Removes every character outside a-z, A-Z and 0-9, so "AB-12 c" becomes "AB12c".
                // setText runs this watcher again, but the second pass finds nothing to remove, so
                // the recursion stops there. The cursor is then moved to the end.
                String editable = codeEdit.getText().toString();
                String filtered = editable;
                String regEx = "[^a-zA-Z0-9]";
                Pattern p = Pattern.compile(regEx);
                Matcher m = p.matcher(filtered);
                filtered = m.replaceAll("").trim();
                if (!editable.equals(filtered)) {
                    codeEdit.setText(filtered);
                    // 设置新的光标所在位置
                    codeEdit.setSelection(filtered.length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The button's enabled state and background follow whether any text remains, so
                // clearing the box or pasting only symbols disables it.
                if (!TextUtils.isEmpty(editable)) {
                    submitButton.setEnabled(true);
                    submitButton.setBackgroundResource(R.drawable.drawable_7f080175);
                } else {
                    submitButton.setEnabled(false);
                    submitButton.setBackgroundResource(R.drawable.drawable_7f08016d);
                }
            }
        });
        // 返回
        backLayout.setOnClickListener(this);
        // 提交
        submitButton.setOnClickListener(this);
        // 清除
        clearButton.setOnClickListener(this);
    }

    @Override
    public void initData() {

        //标题
        titleView.setText(R.string.exchange_coupon_title);

    }

    @Override
    public void onUpdateEvent() {

    }

    public void onExchangeSuccess(BResponse response) {
        // A null response is ignored. Otherwise the toast shows a fixed string resource rather
        // than the server message.
        if (response != null) {
            showToast(getString(R.string.exchange_coupon_toast));
        }
    }

    public void onExchangeResult(BResponse response) {
        // Shows the server's message, unlike onExchangeSuccess.
        showToast(response.getMessage());
    }

    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 返回
            case R.id.v_back:
                finish();
                break;
            case R.id.exchange:
                // The text has already been filtered by the watcher, so the code sent is exactly
                // the letters and digits shown.
                if (!TextUtils.isEmpty(codeEdit.getText().toString())) {
                    ExchangeCouponRequest request = new ExchangeCouponRequest();
                    request.setCode(codeEdit.getText().toString());
                    presenter.exchangeCoupon(request);
                }
                break;
            case R.id.clear:
                // Emptying the box goes through the watcher, which disables the submit button.
                codeEdit.setText("");
                break;
            default:
                break;
        }
    }
}
