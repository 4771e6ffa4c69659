/*
 * Binds a phone number to the account in two steps: both the send-code and bind buttons first ask
 * the presenter to check the number, and onCheckPhoneResult then either requests a verification
 * code or submits the bind, depending on which button set bindRequested. Two text watchers copy
 * the typed number and code into the mobile and code fields, which every click handler and
 * callback reads. The watchers also restyle the buttons as input changes. Each request map goes
 * through RsaCryptoUtil.encryptMapToRequest before reaching the presenter, and the presenter
 * answers through the public on... callbacks below.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.me;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;

import java.util.HashMap;
import java.util.Map;

import com.lanlevan.xiaodangyanxuan.presenter.BindPhoneNumberPresenter;
import com.lanlevan.xiaodangyanxuan.util.CountDownTimerUtils;
import unnamed.FloatImageStore;
import com.lanlevan.xiaodangyanxuan.event.BindMobileEvent;
import unnamed.PhoneRegexUtils;
import unnamed.RsaCryptoUtil;
import unnamed.StatusBarHelper;
import com.lanlevan.xiaodangyanxuan.event.RxBus;

public class BindNumberActivity extends BaseActivity<BindPhoneNumberPresenter> {

    public LinearLayout layoutBack;
    public TextView titleText;
    public EditText phoneEdit;
    public EditText codeEdit;
    public TextView bindView;
    public TextView sendCodeView;
    /**
     * Last text typed in the phone field, set by PhoneTextWatcher; it is null until the first
     * edit, which TextUtils.isEmpty treats as empty.
     */
    public String mobile;
    /**
     * Last text typed in the code field, set by CodeTextWatcher, with the same null-until-edited
     * rule as mobile.
     */
    public String code;
    public CountDownTimerUtils countDownTimer;
    /**
     * Tells onCheckPhoneResult which button started the check: true after the bind button, false
     * after the send-code button.
     */
    private boolean bindRequested;

    @Override
    public void onUpdateEvent() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_number_layout;
    }

    @Override
    public BindPhoneNumberPresenter createPresenter() {
        return new BindPhoneNumberPresenter();
    }

    public void showErrorMessage(BResponse response) {
        showToast(response.getMessage());
    }

    @Override
    public void initView2() {
        // Needs the views looked up in readIntentExtras; if this ran first, each field here would
        // still be null.
        layoutBack.setOnClickListener(this);
        sendCodeView.setOnClickListener(this);
        bindView.setOnClickListener(this);
        phoneEdit.addTextChangedListener(new PhoneTextWatcher());
        codeEdit.addTextChangedListener(new CodeTextWatcher());
    }

    @Override
    public void readIntentExtras(Bundle intent) {
        StatusBarHelper.setTransparent(this);
        layoutBack = (LinearLayout) findViewById(R.id.layout_back);
        titleText = (TextView) findViewById(R.id.tv_title);
        phoneEdit = (EditText) findViewById(R.id.number);
        codeEdit = (EditText) findViewById(R.id.code);
        bindView = (TextView) findViewById(R.id.bind);
        sendCodeView = (TextView) findViewById(R.id.sendCode);
    }

    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.sendCode:
                // An empty number and a number failing isMobile each get their own toast; only a
                // valid number shows the loading dialog and starts the check.
                if (!TextUtils.isEmpty(mobile)) {
                    if (PhoneRegexUtils.isMobile(mobile)) {
                        bindRequested = false;
                        showLoading(this);
                        Map<String, String> param = new HashMap<>();
                        param.put("mobile", mobile);
                        // Only the mobile is sent; the reply reaches onCheckPhoneResult, which
                        // asks for a code because bindRequested is now false.
                        presenter.checkMobile(RsaCryptoUtil.encryptMapToRequest(param));
                    } else {
                        showToast(getResources().getString(R.string.register_submit_4));
                    }
                } else {
                    showToast(getResources().getString(R.string.register_submit_1));

                }
                break;
            case R.id.bind:
                // Only emptiness is checked on this path: the number is not matched against
                // isMobile, and the code may be any length.
                if (!TextUtils.isEmpty(mobile)) {
                    if (!TextUtils.isEmpty(code)) {
                        Map<String, String> param = new HashMap<>();
                        param.put("mobile", mobile);
                        param.put("code", code);
                        bindRequested = true;
                        // The check carries both mobile and code; onCheckPhoneResult then sends
                        // the same pair to bindPhoneNumber because bindRequested is true.
                        presenter.checkMobile(RsaCryptoUtil.encryptMapToRequest(param));
                    } else {
                        showToast(getResources().getString(R.string.register_submit_3));
                    }
                } else {
                    showToast(getResources().getString(R.string.register_submit_1));

                }
                break;

        }
    }

    @Override
    public void initData() {
        titleText.setText(R.string.bind_phone_number);
        // Built with the send-code view and the values 60000 and 1000; it is started only in
        // onCodeSent, once a code has been sent.
        countDownTimer = new CountDownTimerUtils(sendCodeView, 60000, 1000);
    }

    public class CodeTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // String.valueOf keeps the field non-null after the first edit; clearing the box
            // leaves an empty string.
            code = String.valueOf(s);
            if (!TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(code)) {
                // The active background needs exactly six characters: with a number entered, 12345
                // keeps the inactive background and 123456 switches it.
                if (code.length() == 6) {
                    bindView.setBackgroundResource(R.drawable.drawable_7f080207);
                } else {
                    bindView.setBackgroundResource(R.drawable.drawable_7f08016d);
                }
            } else {
                bindView.setBackgroundResource(R.drawable.drawable_7f08016d);
            }
        }
    }


    public class PhoneTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Only the colour depends on PhoneRegexUtils.isMobile. The sendCode click checks the number
            // again.
            mobile = String.valueOf(editable);
            if (PhoneRegexUtils.isMobile(mobile)) {
                sendCodeView.setTextColor(getResources().getColor(R.color.color_7f06002a));
            } else {
                sendCodeView.setTextColor(getResources().getColor(R.color.color_7f060163));
            }
            // Here both fields only need to be non-empty, since the six-character rule lives in
            // CodeTextWatcher; after a phone edit, a five-character code also shows the active
            // background.
            if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(mobile)) {
                bindView.setBackgroundResource(R.drawable.drawable_7f080207);
            } else {
                bindView.setBackgroundResource(R.drawable.drawable_7f08016d);
            }
        }
    }

    /**
     * Posts BindMobileEvent on the RxBus, saves the number with FloatImageStore.setPhone, then
     * closes the screen.
     */
    public void onBindSuccess(BResponse loginBean) {
        RxBus.getIntanceBus().post(new BindMobileEvent());
        FloatImageStore.setPhone(mobile);
        showToast("绑定成功");
        finish();
    }

    public void onBindFailure(BResponse loginBean) {
        dismissLoading();
        showToast(loginBean.getMessage());
    }


    public void onCheckPhoneResult(BResponse response) {
        // getData() is used as a boolean; a null response and a false value both reach the else
        // branch with its fixed toast.
        if (response != null && response.getData()) {
            dismissLoading();
            // After the bind button the number is bound, otherwise a code is requested
            if (bindRequested && !TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(code)) {
                Map<String, String> param = new HashMap<>();
                param.put("mobile", mobile);
                param.put("code", code);
                presenter.bindPhoneNumber(RsaCryptoUtil.encryptMapToRequest(param));
            } else {
                Map<String, String> param = new HashMap<>();
                param.put("mobile", mobile);
                // Reached after the send-code button, and also after the bind button if mobile or
                // code was emptied while the check was pending.
                presenter.getBindCode(RsaCryptoUtil.encryptMapToRequest(param));
            }
        } else {
            showToast("该手机号已注册");
            dismissLoading();
        }

    }


    public void onCodeFailure(BResponse loginBean) {
        // isFinishing keeps the dismissal from running on a closing screen; the toast is shown
        // either way.
        if (!isFinishing()) {
            dismissLoading();
        }
        showToast(loginBean.getMessage());
    }

    public void onCodeSent(BResponse response) {
        showToast("验证码已发送");
        // The countdown starts only here, so a failed code request leaves the send-code view
        // alone.
        countDownTimer.start();
        // Makes the code field focusable and moves focus into it, ready for the received code.
        codeEdit.setFocusable(true);
        codeEdit.setFocusableInTouchMode(true);
        codeEdit.requestFocus();
        if (!isFinishing()) {
            dismissLoading();
        }
    }

}
