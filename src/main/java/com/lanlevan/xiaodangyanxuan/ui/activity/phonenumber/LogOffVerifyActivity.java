/*
 * Lets a signed-in user confirm account log-off with an SMS code. The send button asks the
 * presenter for a code, and the watcher copies whatever is typed into code. The confirm button
 * then opens a dialog whose confirm action sends that code together with the reason passed in by
 * the launching Intent. Results come back through the onSendCode and onLogOff methods, which clear
 * the loading indicator and, on success, end the session and restart at WelcomeActivity.
 * readIntentExtras must run before initView2 and initData, since both use the views it looks up.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.phonenumber;

import android.app.Dialog;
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
import com.lanlevan.xiaodangyanxuan.ui.activity.WelcomeActivity;
import com.lanlevan.xiaodangyanxuan.R;

import java.util.HashMap;
import java.util.Map;

import com.lanlevan.xiaodangyanxuan.util.CountDownTimerUtils;
import unnamed.FloatImageStore;
import unnamed.LogOffVerifyPresenter;
import unnamed.RsaCryptoUtil;
import unnamed.SessionUtils;
import unnamed.StatusBarHelper;

public class LogOffVerifyActivity extends BaseActivity<LogOffVerifyPresenter>  {

    public LinearLayout backLayout;
    public TextView titleText;
    public TextView confirmButton;
    public TextView phoneText;
    public EditText codeEditText;
    public TextView sendCodeButton;
    /**
     * code mirrors the code field on every edit, and reason comes from the "reason" extra in
     * initData. submitLogOff sends nothing unless both are non-empty.
     */
    public String code,reason;
    public CountDownTimerUtils countDownTimer;

    @Override
    public void readIntentExtras(Bundle bundle) {
        StatusBarHelper.changeWhite(this);
        backLayout=findViewById(R.id.back_layout);
        titleText=findViewById(R.id.tv_title);
        confirmButton=findViewById(R.id.tv_code);
        phoneText=findViewById(R.id.edt_phone);
        codeEditText=findViewById(R.id.edt_password);
        sendCodeButton=findViewById(R.id.tv_register);
    }

    @Override
    public void initView2() {
        backLayout.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        sendCodeButton.setOnClickListener(this);
        codeEditText.addTextChangedListener(new CodeTextWatcher());
    }


    @Override
    public LogOffVerifyPresenter createPresenter() {
        return new LogOffVerifyPresenter();
    }

    @Override
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.back_layout:
                finish();
                break;
            case R.id.tv_code:
                // An empty code makes this click do nothing, so the dialog can only open once
                // something has been typed.
                if(!TextUtils.isEmpty(code)) {
                    showConfirmDialog();
                }
                break;
            case R.id.tv_register:
                // The request goes out before the loading indicator shows, and the onSendCode
                // callbacks dismiss it.
                presenter.sendLogOffCode();
                showLoading(this);
                break;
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
            // String.valueOf turns the Editable into a plain String, so an emptied field gives ""
            // and fails the isEmpty checks.
            code= String.valueOf(editable);
            if(!TextUtils.isEmpty(code)) {
                confirmButton.setBackgroundResource(R.drawable.background_bottom_login);
                confirmButton.setEnabled(true);
            }else{
                confirmButton.setBackgroundResource(R.drawable.background_bottom_unlogin);
                confirmButton.setEnabled(false);
            }
        }
    }

    @Override
    public void initData() {
        titleText.setText(R.string.title_log_off_verify);
        Bundle bundle=getIntent().getExtras();
        // getExtras returns null when the launching Intent carries no extras, so this screen must
        // be started with a bundle holding "reason".
        reason=bundle.getString("reason");
        // Shows the number held in FloatImageStore, which ModifyNewPhoneActivity updates after a
        // successful change.
        phoneText.setText(FloatImageStore.getPhone());
        // Built with 60000 ms and 1000 ms for sendCodeButton, and started only in
        // onSendCodeSuccess, after a code has been sent.
        countDownTimer=new CountDownTimerUtils(sendCodeButton,60000L,1000L);
    }


    public void onLogOffSuccess(BResponse model){
        showToast("注销成功！");
        dismissLoading();
        // The session is cleared before navigating. NEW_TASK with CLEAR_TASK drops every activity
        // in the current task, so Back cannot return to a signed-in screen.
        SessionUtils.logout();
        Intent intent = new Intent(getApplicationContext(), WelcomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }


    public void onLogOffError(BResponse model){
        dismissLoading();
        showToast(model.getMessage());
    }


    public void onSendCodeError(BResponse model){
        // dismissLoading is skipped once the activity is finishing, but the toast is shown either
        // way.
        if(!isFinishing()){
            dismissLoading();
        }
        showToast(model.getMessage());
    }


    public void onSendCodeSuccess(BResponse model){
        showToast("验证码已发送");
        countDownTimer.start();
        // Moves focus to the code field so the received code can be typed straight away.
        codeEditText.setFocusable(true);
        codeEditText.setFocusableInTouchMode(true);
        codeEditText.requestFocus();
        if(!isFinishing()){
            dismissLoading();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_log_off_verify;
    }

    @Override
    public void onUpdateEvent() {

    }

    public final void showConfirmDialog() {
        final Dialog dialog = new Dialog(this, R.style.mydialog);
        dialog.setContentView(R.layout.dialog_logoff);
        TextView cancel_dialog = (TextView) dialog.findViewById(R.id.tv_cancel);
        TextView confirm_dialog = (TextView) dialog.findViewById(R.id.tv_sure);
        cancel_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        confirm_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitLogOff();//确认注销
            }
        });
        // Touching outside does not close the dialog. Only tv_cancel dismisses it, and tv_sure
        // leaves it open while submitLogOff runs.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public final void submitLogOff() {
        // The check is repeated here because reason may be missing even when code is set, and then
        // nothing is sent. The map goes through RsaCryptoUtil before presenter.logOff receives it.
        if(!TextUtils.isEmpty(code)&&!TextUtils.isEmpty(reason)){
            Map<String, String> requestMap=new HashMap<>();
            requestMap.put("reason",reason);
            requestMap.put("code",code);
            presenter.logOff(RsaCryptoUtil.encryptMapToRequest(requestMap));
        }
    }

}
