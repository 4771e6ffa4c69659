/*
 * Runs the screen where a user binds a mobile number using an SMS code. Two text watchers copy the
 * phone and code fields into phoneNumber and smsCode and recolor the buttons. Both the send-code
 * and submit clicks first record a mode in SMSTYPE and ask the presenter to check the number.
 * onPhoneCheckResult then reads that mode to either request an SMS code or bind the phone with the
 * invite and SMS codes. A successful bind stores the token and, if an invite code is stored, binds
 * the inviter first. It then loads the user profile, posts events and closes the screen.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.PersonalRespone;
import com.lanlevan.xiaodangyanxuan.bean.PhoneLoginResponse;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.ApiClient;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.google.gson.Gson;

import java.util.HashMap;

import com.lanlevan.xiaodangyanxuan.event.BindMobileEvent;
import com.lanlevan.xiaodangyanxuan.util.CountDownTimerUtils;
import unnamed.FloatImageStore;
import unnamed.LoginBindNumberPresenter;
import unnamed.LoginSuccessEvent;
import unnamed.PhoneRegexUtils;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;
import unnamed.RsaCryptoUtil;
import unnamed.StatusBarHelper;
import unnamed.AvatarChangedEvent;
import unnamed.UserInfoUpdateEvent;
import com.lanlevan.xiaodangyanxuan.event.RxBus;

/**
 * Class: 绑定手机号
 */
public class LoginBindNumberActivity extends BaseActivity<LoginBindNumberPresenter> {

    /**
     * The view fields are assigned by id in readIntentExtras and stay null until that runs.
     */
    public LinearLayout backLayout;

    public TextView titleView;

    public EditText phoneEdit;

    public EditText codeEdit;

    public TextView submitButton;

    public TextView sendCodeButton;


    /**
     * The watchers rewrite these after every edit, so they are null before the first keystroke.
     * The TextUtils.isEmpty checks treat that null the same as an empty field.
     */
    public String phoneNumber;
    public String smsCode;
    /**
     * Set in initData from the "code" extra. It is "" when the intent has no extras, but null when
     * extras exist without that key.
     */
    public String inviteCode;
    /**
     * Only replaced when a non-null response is decrypted, so a later call with a null response
     * reuses the earlier value.
     */
    public PhoneLoginResponse.DataBean loginData = null;
    /**
     * Built in initData over sendCodeButton with a 60 second span and a one second tick. It is
     * started only after a code is sent.
     */
    public CountDownTimerUtils codeTimer;

    // SMSTYPE 1发送验证码 2 绑定
    public int SMSTYPE = 0;

    @Override
    public LoginBindNumberPresenter createPresenter() {
        return new LoginBindNumberPresenter();
    }

    /**
     * Only delegates to requestUserInfo; both bind-success paths end here.
     */
    public final void loadUserInfo() {

        requestUserInfo();

    }

    public final void requestUserInfo() {
        // Fetches the profile and acts only when the response code equals
        // Constans.HTTP_SUCCESS_CODE. Any other code does nothing, so the screen stays open.
        ApiClient.getApiService().getMineInfo()
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<RSAResponse>(YHApplication.getInstance()) {

                    @Override
                    public void onNext(RSAResponse result) {
                        if (result.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            // The RSA response is decrypted first, then parsed with Gson into the
                            // profile bean whose id and avatar are stored below.
                            PersonalRespone.DataBean data = new Gson().fromJson(RsaCryptoUtil.decryptResponse(result),
                                    PersonalRespone.DataBean.class);

                            FloatImageStore.setUserId(String.valueOf(data.getId()));
                            FloatImageStore.setAvatar(data.getAvatar());
                            // Events go out in this order: avatar changed, then user info updated,
                            // then login success with the profile and the value 1. finish() runs
                            // last, after every post.
                            RxBus.getIntanceBus().post(new AvatarChangedEvent(data.getAvatar()));
                            showToast(getString(R.string.message_login_success));
                            RxBus.getIntanceBus().post(new UserInfoUpdateEvent());
                            RxBus.getIntanceBus().post(new LoginSuccessEvent(data, 1));
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Leaves error handling to CommonObserver. The activity does not finish,
                        // so the user can retry.
                        super.onError(t);

                    }
                });

    }

    @Override
    public void initView2() {
        backLayout.setOnClickListener(this);
        sendCodeButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        phoneEdit.addTextChangedListener(new PhoneTextWatcher());
        codeEdit.addTextChangedListener(new CodeTextWatcher());
    }

    @Override
    public void readIntentExtras(Bundle extras) {
        // The extras argument is not read here. The method only whitens the status bar and looks
        // up every view by id.
        StatusBarHelper.changeWhite(this);
        backLayout = findViewById(R.id.ll_left);
        titleView = findViewById(R.id.tv_title);
        phoneEdit = findViewById(R.id.et_bind_mobile);
        codeEdit = findViewById(R.id.et_bind_msg);
        submitButton = findViewById(R.id.tv_bong_phone);
        sendCodeButton = findViewById(R.id.tv_send_msg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_bind_number;
    }

    @Override
    public void onUpdateEvent() {

    }

    @Override
    public void onViewClicked(View v) {
        switch (v.getId()) {

            case R.id.ll_left:
                finish();
                break;
            case R.id.tv_send_msg:
                // The mode is stored before validation, so onPhoneCheckResult will request a code
                // rather than bind even after an earlier submit click.
                SMSTYPE = 1;
                if (!TextUtils.isEmpty(phoneNumber)) {
                    if (PhoneRegexUtils.isMobile(phoneNumber)) {
                        showLoading(this);
                        // The check request carries the mobile, inviteCode and the three stored
                        // activity-invite values, encrypted as one map. The code itself is
                        // requested only after the check passes.
                        HashMap<String, String> map = new HashMap<>();
                        map.put("mobile", phoneNumber);
                        map.put("code", this.inviteCode);
                        map.put("activityInviteChannelId", FloatImageStore.getActivityInviteChannelId());
                        map.put("activityInviteUserId", FloatImageStore.getActivityInviteUserId());
                        map.put("activityInviteType", FloatImageStore.getActivityInviteType());
                        presenter.checkBind(RsaCryptoUtil.encryptMapToRequest(map));
                    } else {
                        showToast(getResources().getString(R.string.message_mobile_phone_bind_number));

                    }
                } else {
                    showToast(getResources().getString(R.string.message_mobile_phone_number));
                }
                break;
            case R.id.tv_bong_phone:
                // Mode 2 makes onPhoneCheckResult call bindPhone. This check sends only the
                // mobile.
                SMSTYPE = 2;
                if (!TextUtils.isEmpty(phoneNumber)) {
                    // Only non-emptiness is required here. The six-character rule in
                    // CodeTextWatcher changes just the button background.
                    if (!TextUtils.isEmpty(smsCode)) {
                        showLoading(this);
                        HashMap<String, String> map = new HashMap<>();
                        map.put("mobile", phoneNumber);
                        presenter.checkBind(RsaCryptoUtil.encryptMapToRequest(map));
                    } else {
                        showToast(getResources().getString(R.string.message_mobile_phone_sms_code));
                    }
                } else {
                    showToast(getResources().getString(R.string.message_mobile_phone_number));
                }
                break;
            default:
                break;

        }
    }

    @Override
    public void initData() {
        titleView.setText(R.string.login_type_mobile);
        // 60 * 1000L gives a 60000 ms countdown with 1000 ms ticks, so the send button counts down
        // for 60 seconds.
        codeTimer = new CountDownTimerUtils(sendCodeButton, 60 * 1000L, 1000L);
        Bundle bundle = getIntent().getExtras();
        // getExtras() returns null when the launching intent had no extras, so inviteCode falls
        // back to "".
        if (bundle != null) {
            inviteCode = bundle.getString("code");
        } else {
            inviteCode = "";
        }
    }

    public void showResponseMessage(RSAResponse result) {
        showToast(result.getMessage());
    }

    /**
     * Starts the countdown and moves focus to the code field. It dismisses the loading dialog only
     * while the activity is not finishing.
     */
    public void onSendCodeSuccess(BResponse data) {
        showToast("验证码已发送");
        codeTimer.start();
        codeEdit.setFocusable(true);
        codeEdit.setFocusableInTouchMode(true);
        codeEdit.requestFocus();
        if (!isFinishing()) {
            dismissLoading();
        }


    }

    /**
     * The decrypted data is parsed into PhoneLoginResponse.DataBean. When that succeeds, the phone
     * and token are stored and BindMobileEvent is posted before any further request.
     */
    public void onBindPhoneSuccess(RSAResponse rsaResponse) {
        if (rsaResponse != null) {
            loginData = new Gson().fromJson(RsaCryptoUtil.decryptResponse(rsaResponse),
                    PhoneLoginResponse.DataBean.class);
        }
        if (loginData != null) {
            RxBus.getIntanceBus().post(new BindMobileEvent());
            FloatImageStore.setPhone(phoneNumber);
            FloatImageStore.setToken(loginData.getToken());
        }
        Log.e("dataBean", "bindPhoneNumberSuccess-----getInviteCode:" + FloatImageStore.getInviteCode());
        // A stored invite code adds a bindInviter call before the profile load. Without one the
        // profile is loaded at once.
        if (!TextUtils.isEmpty(FloatImageStore.getInviteCode())) {
            ApiClient.getApiService().bindInviter(FloatImageStore.getInviteCode())
                    .compose(new CommonTransformer<>())
                    .subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {

                        @Override
                        public void onNext(BResponse result) {
                            if (result.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                                // The invite code and activity-invite values are cleared only when
                                // data is true. loadUserInfo still runs for any success code, so a
                                // false result keeps them stored.
                                if (result.getData()) {
                                    FloatImageStore.setActivityInviteChannelId("");
                                    FloatImageStore.setActivityInviteUserId("");
                                    FloatImageStore.setActivityInviteType("");
                                    FloatImageStore.setInviteCode("");
                                }
                                loadUserInfo();
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            // On failure loadUserInfo is never reached, so the screen stays open
                            // after the phone is already bound.
                            super.onError(t);

                        }
                    });
        } else {
            loadUserInfo();
        }

    }


    /**
     * Hides the loading dialog and shows the server's message.
     */
    public void onSendCodeFailure(BResponse result) {
        dismissLoading();
        showToast(result.getMessage());
    }

    /**
     * A non-null response with data true lets the flow continue. A null response or false data
     * goes to the else branch and shows a fixed message that the number is registered. Loading is
     * dismissed before the follow-up request is made.
     */
    public void onPhoneCheckResult(BResponse rsaResponse) {
        if (rsaResponse != null && rsaResponse.getData()) {
            dismissLoading();
            if (SMSTYPE == 1) {
                HashMap<String, String> map = new HashMap<>();
                map.put("mobile", phoneNumber);
                // Mode 1 sends only the mobile to request the SMS code. The result arrives through
                // onSendCodeSuccess or onSendCodeFailure.
                presenter.requestBindCode(RsaCryptoUtil.encryptMapToRequest(map));
            } else {
                HashMap<String, String> map = new HashMap<>();
                map.put("mobile", phoneNumber);
                // The bind request sends the mobile, the invite code from the intent and the SMS
                // code typed by the user.
                map.put("code", inviteCode);
                map.put("smsCode", smsCode);
                presenter.bindPhone(RsaCryptoUtil.encryptMapToRequest(map));
            }
        } else {
            showToast("该手机号已注册");
            dismissLoading();
        }
    }

    /**
     * Hides the loading dialog only while the activity is not finishing, but always shows the
     * message.
     */
    public void onCheckPhoneFailure(BResponse result) {
        if (!isFinishing()) {
            dismissLoading();
        }
        showToast(result.getMessage());
    }

    /**
     * Runs after each edit to the phone field and stores the text. The send button turns red only
     * for a number that passes isMobile. Here the submit background needs just both fields
     * non-empty, with no length check.
     */
    public class PhoneTextWatcher implements TextWatcher {
        @Override
        public void afterTextChanged(Editable s) {
            phoneNumber = String.valueOf(s);
            if (PhoneRegexUtils.isMobile(phoneNumber)) {
                sendCodeButton.setTextColor(getResources().getColor(R.color.color_f2364b));
            } else {
                sendCodeButton.setTextColor(getResources().getColor(R.color.tc_a6));
            }
            if (!TextUtils.isEmpty(smsCode) && !TextUtils.isEmpty(phoneNumber)) {
                submitButton.setBackgroundResource(R.drawable.bg_f2364b_round);
            } else {
                submitButton.setBackgroundResource(R.drawable.shape_tv_fillet);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }


    /**
     * Needs a non-empty phone and exactly six code characters for the active background. For
     * example, "12345" keeps the plain shape and "123456" switches to bg_f2364b_round. The last
     * watcher to fire decides the submit background, so these rules can disagree with
     * PhoneTextWatcher's.
     */
    public class CodeTextWatcher implements TextWatcher {
        @Override
        public void afterTextChanged(Editable s) {
            smsCode = String.valueOf(s);
            if (!TextUtils.isEmpty(phoneNumber) && !TextUtils.isEmpty(smsCode) && smsCode.length() == 6) {
                submitButton.setBackgroundResource(R.drawable.bg_f2364b_round);
            } else {
                submitButton.setBackgroundResource(R.drawable.shape_tv_fillet);
            }

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
