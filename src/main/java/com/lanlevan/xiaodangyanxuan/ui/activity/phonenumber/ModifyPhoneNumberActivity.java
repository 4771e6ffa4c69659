/*
 * First step of changing the bound phone. It shows the current number passed in as the "mobile"
 * extra, sends an SMS code to it, and submits that number with the typed code. Presenter results
 * come back through onSendCodeSuccess, onRequestFailed, onModifyFailed and navigateToNewPhone. The
 * last of these replaces this screen with ModifyNewPhoneActivity, where the new number is entered.
 * The launching Intent must carry extras, since initData reads them without a null check.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.phonenumber;

import android.content.Intent;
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
import com.lanlevan.xiaodangyanxuan.R;

import java.util.HashMap;
import java.util.Map;

import com.lanlevan.xiaodangyanxuan.util.CountDownTimerUtils;
import com.lanlevan.xiaodangyanxuan.presenter.ModifyPhoneNumberPresenter;
import unnamed.RsaCryptoUtil;
import unnamed.StatusBarHelper;

public class ModifyPhoneNumberActivity extends BaseActivity<ModifyPhoneNumberPresenter> {

    public LinearLayout backLayout;
    public TextView titleText;
    public TextView phoneText;
    public EditText codeEditText;
    public TextView sendCodeButton;
    public TextView submitButton;

    /**
     * mobile is set once from the extra and never edited on this screen. code follows the code
     * field through CodeTextWatcher.
     */
    public String mobile,code;
    public CountDownTimerUtils countDownTimer;

    @Override
    public void readIntentExtras(Bundle bundle) {
        StatusBarHelper.changeWhite(this);
        backLayout=findViewById(R.id.back_layout);
        titleText=findViewById(R.id.tv_title);
        // tv_code is the submit button here and tv_register the send-code button, matching the ids
        // the click handler switches on.
        submitButton=findViewById(R.id.tv_code);
        phoneText=findViewById(R.id.edt_phone);
        codeEditText=findViewById(R.id.edt_password);
        sendCodeButton=findViewById(R.id.tv_register);
    }

    @Override
    public void initView2() {
        backLayout.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        sendCodeButton.setOnClickListener(this);
        codeEditText.addTextChangedListener(new CodeTextWatcher());
    }


    @Override
    public ModifyPhoneNumberPresenter createPresenter() {
        return new ModifyPhoneNumberPresenter();
    }

    @Override
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.back_layout:
                finish();
                break;
            case R.id.tv_code:
                // Only emptiness of code is checked. mobile is sent exactly as read from the
                // extra.
                if(!TextUtils.isEmpty(code)) {
                    Map<String, String> requestMap=new HashMap<>();
                    requestMap.put("mobile",mobile);
                    requestMap.put("code",code);
                    presenter.modifyPhoneNumber(RsaCryptoUtil.encryptMapToRequest(requestMap));
                }else{
                    showToast(getResources().getString(R.string.enter_phone_warning_two));
                }
                break;
            case R.id.tv_register:
                // With no mobile extra, the send-code tap does nothing and the submit background
                // stays on the unlogin drawable.
                if(!TextUtils.isEmpty(mobile)){
                    Map<String, String> requestMap=new HashMap<>();
                    requestMap.put("mobile",mobile);
                    presenter.getCode(RsaCryptoUtil.encryptMapToRequest(requestMap));
                    showLoading(this);
                }
                break;
        }
    }

    public class CodeTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            code= String.valueOf(editable);
            if(!TextUtils.isEmpty(mobile)&&!TextUtils.isEmpty(code)) {
                submitButton.setBackgroundResource(R.drawable.background_bottom_login);
            }else{
                submitButton.setBackgroundResource(R.drawable.background_bottom_unlogin);
            }
        }
    }

    @Override
    public void initData() {
        titleText.setText(R.string.bind_phone);
        Bundle bundle=getIntent().getExtras();
        mobile=bundle.getString("mobile");
        // A missing or empty mobile leaves the layout's default text in phoneText.
        if(!TextUtils.isEmpty(mobile)) {
            phoneText.setText(mobile);
        }
        countDownTimer=new CountDownTimerUtils(sendCodeButton,60000L,1000L);
    }


    public void onSendCodeSuccess(BResponse model){
        showToast("验证码已发送");
        // The timer built in initData starts only after a successful send, so a failed send does
        // not start it.
        countDownTimer.start();
        codeEditText.setFocusable(true);
        codeEditText.setFocusableInTouchMode(true);
        codeEditText.requestFocus();
        if(!isFinishing()){
            dismissLoading();
        }
    }

    public void onRequestFailed(BResponse model){
        if(!isFinishing()){
            dismissLoading();
        }
        showToast(model.getMessage());
    }


    /**
     * The response is not read. finish() removes this screen, so Back from the new-number screen
     * skips it.
     */
    public void navigateToNewPhone(BResponse model){
        Intent intent = new Intent(this, ModifyNewPhoneActivity.class);
        startActivity(intent);
        finish();
    }


    public void onModifyFailed(BResponse model){
        dismissLoading();
        showToast(model.getMessage());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_validate;
    }

    @Override
    public void onUpdateEvent() {

    }
}
