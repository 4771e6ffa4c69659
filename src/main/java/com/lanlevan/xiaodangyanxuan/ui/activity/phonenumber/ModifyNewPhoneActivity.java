/*
 * Binds a new phone number in two server steps. Each button first has the presenter check that the
 * number is not already registered. onPhoneCheckResult then either requests an SMS code or submits
 * the number with the code, and requestType records which button started the check so this shared
 * callback knows which step follows. The two text watchers keep phone and code in step with their
 * fields and recolour the buttons. On success, the new number is written to FloatImageStore before
 * the screen closes.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.phonenumber;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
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
import unnamed.FloatImageStore;
import com.lanlevan.xiaodangyanxuan.presenter.ModifyNewPhoneNumberPresenter;
import unnamed.PhoneRegexUtils;
import unnamed.RsaCryptoUtil;

public class ModifyNewPhoneActivity extends BaseActivity<ModifyNewPhoneNumberPresenter> {

    public LinearLayout backLayout;
    public TextView titleText;
    public EditText phoneEditText;
    public EditText codeEditText;
    public TextView sendCodeButton;
    public TextView submitButton;

    public String phone,code;
    /**
     * Set on every tap of tv_register (1) or tv_sure (2), even when validation then fails, and
     * read only in onPhoneCheckResult. The default 0 takes the same branch as 2 there.
     */
    public int requestType = 0;//0-默认，1-发验证码，2-换绑新手机号
    public CountDownTimerUtils countDownTimer;

    @Override
    public void readIntentExtras(Bundle bundle) {
        backLayout=findViewById(R.id.back_layout);
        titleText=findViewById(R.id.tv_title);
        phoneEditText=findViewById(R.id.edt_phone);
        codeEditText=findViewById(R.id.edt_password);
        sendCodeButton=findViewById(R.id.tv_register);
        submitButton=findViewById(R.id.tv_sure);
    }

    @Override
    public void initView2() {
        backLayout.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        sendCodeButton.setOnClickListener(this);
        phoneEditText.addTextChangedListener(new PhoneTextWatcher());
        codeEditText.addTextChangedListener(new CodeTextWatcher());
    }


    @Override
    public ModifyNewPhoneNumberPresenter createPresenter() {
        return new ModifyNewPhoneNumberPresenter();
    }

    @Override
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.back_layout:
                finish();
                break;
            case R.id.tv_register:
                // Example: with phone empty, the enter_phone_warning toast shows and no request is
                // made. A number that PhoneRegexUtils.isMobile rejects shows
                // enter_phone_warning_phone instead.
                requestType = 1;
                if(!TextUtils.isEmpty(phone)){
                    if(PhoneRegexUtils.isMobile(phone)) {
                        showLoading(this);
                        //验证手机号发送验证码
                        Map<String, String> requestMap=new HashMap<>();
                        requestMap.put("mobile",phone);
                        // Only the mobile is checked here. The code is requested later in
                        // onPhoneCheckResult, once the number is found to be free.
                        presenter.checkMobile(RsaCryptoUtil.encryptMapToRequest(requestMap));
                    }else {
                        showToast(getResources().getString(R.string.enter_phone_warning_phone));
                    }
                }else{
                    showToast(getResources().getString(R.string.enter_phone_warning));
                }
                break;
            case R.id.tv_sure:
                requestType = 2;
                //换绑手机号
                if(!TextUtils.isEmpty(phone)){
                    if(!TextUtils.isEmpty(code)) {
                        //修改手机号
                        showLoading(this);
                        Map<String, String> requestMap=new HashMap<>();
                        requestMap.put("mobile",phone);
                        requestMap.put("code",code);
                        // This also sends the code, but the presenter call is the same
                        // checkMobile. The actual change is made by ModifyNewPhoneNumber in
                        // onPhoneCheckResult.
                        presenter.checkMobile(RsaCryptoUtil.encryptMapToRequest(requestMap));
                    }else{
                        showToast(getResources().getString(R.string.enter_phone_warning_two));
                    }
                }else{
                    showToast(getResources().getString(R.string.enter_phone_warning));
                }
                break;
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
            phone=String.valueOf(editable);
            // The text colour only signals whether phone looks valid. The click handler re-checks
            // with isMobile before sending anything.
            if(PhoneRegexUtils.isMobile(phone)){
                sendCodeButton.setTextColor(getResources().getColor(R.color.default_text_color147));
            }else{
                sendCodeButton.setTextColor(getResources().getColor(R.color.default_text_color209));
            }
            // Here the submit background needs only both fields non-empty, while CodeTextWatcher
            // also requires six characters. The look therefore depends on which field changed
            // last.
            if(!TextUtils.isEmpty(code) && !TextUtils.isEmpty(phone)) {
                submitButton.setBackgroundResource(R.drawable.background_bottom_login);
            }else{
                submitButton.setBackgroundResource(R.drawable.background_bottom_unlogin);
            }
        }
    }

    public class CodeTextWatcher implements TextWatcher{

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            code= String.valueOf(editable);
            // Example: with phone set and code "12345", the unlogin background stays, and a sixth
            // character switches it to login. The tv_sure handler itself checks only that code is
            // non-empty.
            if(!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code) && code.length()==6) {
                submitButton.setBackgroundResource(R.drawable.background_bottom_login);
            }else{
                submitButton.setBackgroundResource(R.drawable.background_bottom_unlogin);
            }
        }
    }

    @Override
    public void initData() {
        titleText.setText(R.string.bind_phone);
        countDownTimer=new CountDownTimerUtils(sendCodeButton,60000L,1000L);
    }


    public void onPhoneCheckResult(BResponse model){
        // getData is used as a boolean. True lets the flow continue, while false or a null model
        // is reported as an already-registered number.
        if (model!=null && model.getData()){
            // The loading indicator from the click is dismissed before the follow-up request is
            // sent.
            dismissLoading();
            // 1 means the send-code button started the check. Any other value submits the new
            // number together with code.
            if(requestType == 1){
                Map<String, String> requestMap=new HashMap<>();
                requestMap.put("mobile",phone);
                presenter.getCode(RsaCryptoUtil.encryptMapToRequest(requestMap));
            }else{
                Map<String, String> requestMap=new HashMap<>();
                requestMap.put("mobile",phone);
                requestMap.put("code",code);
                presenter.ModifyNewPhoneNumber(RsaCryptoUtil.encryptMapToRequest(requestMap));
            }

        }else {
            showToast("该手机号已注册");
            dismissLoading();
        }
    }


    public void onSendCodeFailed(BResponse model){
        if(!isFinishing()){
            dismissLoading();
        }
        showToast(model.getMessage());
    }


    public void onSendCodeSuccess(BResponse model){
        showToast("验证码已发送");
        countDownTimer.start();
        codeEditText.setFocusable(true);
        codeEditText.setFocusableInTouchMode(true);
        codeEditText.requestFocus();
        if(!isFinishing()){
            dismissLoading();
        }
    }


    public void onModifySuccess(BResponse model){
        Log.e("userphone", "modifyPhoneNumberSuccess=" + phone);
        // Saved before finishing, so screens reading FloatImageStore.getPhone, such as
        // LogOffVerifyActivity, show the new number.
        FloatImageStore.setPhone(phone);
        showToast("手机号修改成功");
        finish();
    }


    public void onRequestFailed(BResponse model){
        dismissLoading();
        showToast(model.getMessage());
    }


    /**
     * Unlike onRequestFailed, this leaves the loading indicator as it is.
     */
    public void onMessageError(BResponse model){
        showToast(model.getMessage());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_new_number;
    }

    @Override
    public void onUpdateEvent() {

    }

}
