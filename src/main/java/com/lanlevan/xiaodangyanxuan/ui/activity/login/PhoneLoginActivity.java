/*
 * Runs a login screen where the user signs in with a phone number and SMS code, or through WeChat
 * authorization, and both require the agreement checkbox to be ticked. Button clicks go through
 * onViewClicked, which checks the input and passes RSA-encrypted request maps to the presenter.
 * The public on... methods handle the login, invite, bind and SMS results. WeChat authorization
 * outcomes arrive as RxBus events subscribed in initData. Once a token is stored, the screen
 * either submits a pending invite code or shows the success dialog, whose finish triggers
 * saveUserInfo; that fetches the profile, stores the id and avatar, posts events and closes the
 * screen.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.login;
import unnamed.UserInfoUpdateEvent;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanlevan.xiaodangyanxuan.MainActivity;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.LoginResponse;
import com.lanlevan.xiaodangyanxuan.bean.NewLoginBean;
import com.lanlevan.xiaodangyanxuan.bean.PersonalRespone;
import com.lanlevan.xiaodangyanxuan.bean.PhoneLoginResponse;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.config.IBuildConfig;
import com.lanlevan.xiaodangyanxuan.http.ApiClient;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.ui.activity.AgreementActivity;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import unnamed.CloseLoginEvent;
import com.lanlevan.xiaodangyanxuan.util.CountDownTimerUtils;
import io.reactivex.disposables.Disposable;
import com.lanlevan.xiaodangyanxuan.event.RxBus;
import unnamed.FloatImageStore;
import unnamed.LoadingDialogHelper;
import unnamed.LoginSuccessEvent;
import com.lanlevan.xiaodangyanxuan.util.NetworkUtil;
import com.lanlevan.xiaodangyanxuan.util.WXShareUtils;
import unnamed.PhoneLoginPresenter;
import unnamed.PhoneRegexUtils;
import unnamed.ReadEvent;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;
import unnamed.RsaCryptoUtil;
import unnamed.ThrowingConsumer;
import unnamed.WxAuthCancelEvent;
import unnamed.WxLoginEvent;

/**
 * readIntentExtras must run before initView2 because it assigns the views that initView2 attaches
 * listeners to. initData must run before any WeChat click, because it creates IBuildConfig.wx_api
 * and the bus.
 */
public class PhoneLoginActivity extends BaseActivity<PhoneLoginPresenter> {

    private LinearLayout backLayout;
    private TextView loginView;
    private TextView sendCodeView;
    private EditText phoneEdit;
    private EditText codeEdit;
    private CheckBox agreementCheckBox;
    private TextView agreementText;
    private ConstraintLayout wechatLoginLayout;
    private ConstraintLayout bottomLayout;
    /**
     * The two links are found by locating each 《 and spanning 8 characters, which covers exactly
     * 《平台服务协议》 and 《用户隐私协议》. If this text changes, the offsets in readIntentExtras must still
     * cover the titles.
     */
    private String agreementContent = "已阅读并同意《平台服务协议》 和《用户隐私协议》";
    /**
     * Played on the agreement text when a login is attempted without the checkbox ticked, instead
     * of showing a toast.
     */
    private Animation shakeAnimation = null; //动画
    /**
     * Both this and agreementIntent are rebuilt on every openAgreement call, so nothing carries
     * over between taps.
     */
    private Bundle extrasBundle = null;
    private Intent agreementIntent = null;
    /**
     * Only the phone-login success path overwrites this. On the WeChat path it keeps its initial 0
     * when passed in LoginSuccessEvent.
     */
    private int registrationType = 0; // 注册类型 0，老用户
    /**
     * Holds the decrypted WeChat login payload; its token or code decides between binding a number
     * and finishing login.
     */
    private PhoneLoginResponse.DataBean dataBean = null;

    /**
     * Mirrored from the input field by PhoneTextWatcher on every edit, so it is null until the
     * user first types.
     */
    private String phone;
    /**
     * Mirrored by CodeTextWatcher, and also overwritten with the WeChat authorization code by the
     * WxLoginEvent handler. It keeps that value until the code field is edited again.
     */
    private String code;
    private RxBus eventBus;
    /**
     * Created in initData and started only from onSendCodeSuccess; it drives the countdown shown
     * on sendCodeView.
     */
    private CountDownTimerUtils countDownTimer;
    /**
     * The WeChat flow uses loginLoadingDialog and the phone flow uses inviteLoadingDialog. Each
     * flow therefore fails, succeeds or sets finish listeners on its own dialog.
     */
    private com.xiasuhuei321.loadingdialog.view.LoadingDialog loginLoadingDialog;
    private com.xiasuhuei321.loadingdialog.view.LoadingDialog inviteLoadingDialog;

    /**
     * Registers the subscription under this activity as its key, so releaseEventBus can drop all
     * of them at once with unSubscribe(this). eventBus must already be set, which initData does
     * before its first call.
     */
    private <T> void subscribeBusEvent(Class<T> eventType, ThrowingConsumer<T> onNext) {
        Disposable subscription = eventBus.doSubscribe(eventType, onNext, new ThrowingConsumer<Throwable>() {
            @Override
            public void accept(Throwable error) throws Exception {
                // Bus errors are only logged; the subscription keeps no other error handling.
                Log.e("NewsMainPresenter", error.toString());
            }
        });
        eventBus.addSubscription(this, subscription);
    }

    @Override
    public PhoneLoginPresenter createPresenter() {
        return new PhoneLoginPresenter();
    }

    @Override
    public void readIntentExtras(Bundle extras) {
        // The extras bundle is not read here. The method only binds views and builds the agreement
        // text and the two dialogs.
        backLayout = findViewById(R.id.base_header_back_layout);
        TextView tv_title = findViewById(R.id.tv_title);
        phoneEdit = findViewById(R.id.et_mobile);
        codeEdit = findViewById(R.id.et_message_code);
        loginView = findViewById(R.id.tv_login);
        sendCodeView = findViewById(R.id.tv_obtain);
        agreementCheckBox = findViewById(R.id.agreement_cb);
        wechatLoginLayout = findViewById(R.id.rl_weixin_login);
        bottomLayout = findViewById(R.id.cl_bottom_content);
        agreementText = findViewById(R.id.agreement_tv);
        shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(agreementContent);

        // indexOf gives the position of the first title's opening bracket, which is the service
        // agreement.
        int firstSetInIndex = agreementContent.indexOf("《");
        ClickableSpan service = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openAgreement(1);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.p_agreement_color));
                ds.setUnderlineText(false);
            }
        };
        // Covers the 8 characters starting at the bracket. Flags 0 leaves the span's behaviour
        // when text is inserted at its edges to the platform default.
        ssb.setSpan(service, firstSetInIndex, firstSetInIndex + 8, 0);

        // lastIndexOf gives the second bracket, so the privacy link works even though both titles
        // start with the same character.
        int firstSetLastIndex = agreementContent.lastIndexOf("《");
        ClickableSpan protocol = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openAgreement(2);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.p_agreement_color));
                ds.setUnderlineText(false);
            }
        };
        ssb.setSpan(protocol, firstSetLastIndex, firstSetLastIndex + 8, 0);

        // Without LinkMovementMethod, the TextView does not deliver taps to the ClickableSpans.
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        agreementText.setText(ssb, TextView.BufferType.SPANNABLE);
        // A fully transparent highlight stops a tapped link from being shaded.
        agreementText.setHighlightColor(Color.parseColor("#00000000"));
        loginLoadingDialog = new com.xiasuhuei321.loadingdialog.view.LoadingDialog(this);
        inviteLoadingDialog = new com.xiasuhuei321.loadingdialog.view.LoadingDialog(this);
    }

    /**
     * Type 1 opens the service agreement URL. Any other value opens the privacy policy. The URL is
     * passed to AgreementActivity under the key "url".
     */
    private void openAgreement(int agreementType) {

        if (agreementType == 1) {

            extrasBundle = new Bundle();
            agreementIntent = new Intent(this, AgreementActivity.class);
            extrasBundle.putString("url", IBuildConfig.APP_SERVICE_AGREEMENT);

        } else {
            extrasBundle = new Bundle();
            agreementIntent = new Intent(this, AgreementActivity.class);
            extrasBundle.putString("url", IBuildConfig.APP_PROTECTION_POLICY);

        }
        agreementIntent.putExtras(extrasBundle);
        startActivity(agreementIntent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_login_layout;
    }

    /**
     * The activity itself is the click listener for the back, send-code, login and WeChat views;
     * those view ids are the cases handled in onViewClicked.
     */
    @Override
    public void initView2() {
        backLayout.setOnClickListener(this);
        sendCodeView.setOnClickListener(this);
        loginView.setOnClickListener(this);
        phoneEdit.addTextChangedListener(new PhoneTextWatcher());
        codeEdit.addTextChangedListener(new CodeTextWatcher());
        wechatLoginLayout.setOnClickListener(this);
        // 软键盘弹出时隐藏底部布局
        final View rootView = getWindow().getDecorView().getRootView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Despite its name, heightDiff holds the full root height, and keypadHeight is the
                // part of it not covered by the visible frame. Example: root 2000 and visible
                // frame 1100 give 900, which is more than 2000/3 = 666, so the bottom layout is
                // hidden.
                int heightDiff = rootView.getRootView().getHeight();
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int keypadHeight = heightDiff - (r.bottom - r.top);
                // A small difference, such as a status bar of about 100 pixels, stays under the
                // one-third threshold, so the bottom layout shows again when the keyboard closes.
                if (keypadHeight > heightDiff / 3) {
                    bottomLayout.setVisibility(View.GONE);
                } else {
                    bottomLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_header_back_layout: // 返回
                finish();
                break;
            case R.id.tv_obtain: // 获取验证码
                // Checks run in order: network, non-empty phone, then mobile format. Each failure
                // shows its own message. Sending a code does not require the agreement checkbox.
                if (NetworkUtil.isNetworkAvailable(getApplicationContext())) {
                    if (!TextUtils.isEmpty(phone)) {
                        if (PhoneRegexUtils.isMobile(phone)) {

                            // The request body is a map encrypted by
                            // RsaCryptoUtil.encryptMapToRequest, not plain parameters.
                            Map<String, String> map = new HashMap<>();
                            map.put("mobile", phone);
                            presenter.requestSms(RsaCryptoUtil.encryptMapToRequest(map));

                            // 显示加载框
                            LoadingDialogHelper.getInstance().show(PhoneLoginActivity.this);
                        } else {
                            showToast(getResources().getString(R.string.phone_check_desc));
                        }
                    } else {
                        showToast(getResources().getString(R.string.please_enter_a_valid_mobile_number));
                    }
                } else {
                    showToastRes(R.string.network_error);
                }
                break;
            case R.id.tv_login: // 手机号登录
                if (NetworkUtil.isNetworkAvailable(getApplicationContext())) {
                    // Unlike sending a code, login requires the agreement checkbox. An unticked
                    // box shakes the agreement text instead.
                    if (agreementCheckBox.isChecked()) {
                        if (!TextUtils.isEmpty(phone)) {
                            if (PhoneRegexUtils.isMobile(phone)) {
                                // Only non-emptiness is checked here. The six-character rule in
                                // CodeTextWatcher changes only the button background, and the
                                // button stays clickable.
                                if (!TextUtils.isEmpty(code)) {

                                    Map<String, String> map = new HashMap<>();
                                    map.put("mobile", phone);
                                    map.put("code", code);
                                    // Adds the invite attribution values held by FloatImageStore
                                    // to the login request.
                                    map.put("activityInviteChannelId", FloatImageStore.getInviteChannelId());
                                    map.put("activityInviteUserId", FloatImageStore.getInviteUserId());
                                    map.put("activityInviteType", FloatImageStore.getInviteType());

                                    com.tencent.mm.opensdk.utils.Log.e("JMLinkAPI", "loginByMobile------getRegistrationPlatform----:" + FloatImageStore.getInviteChannelId());
                                    com.tencent.mm.opensdk.utils.Log.e("JMLinkAPI", "loginByMobile------getInviteUserId----:" + FloatImageStore.getInviteUserId());
                                    com.tencent.mm.opensdk.utils.Log.e("JMLinkAPI", "loginByMobile------getInviteType----:" + FloatImageStore.getInviteType());

                                    presenter.loginByMobile(RsaCryptoUtil.encryptMapToRequest(map));
                                    // The dialog opens after the request is sent.
                                    // onMobileLoginError marks it failed; the success path
                                    // resolves it through showLoginDialog or onInviteResult.
                                    inviteLoadingDialog.setLoadingText("登录中...")
                                            .setSuccessText("登录成功")
                                            .setFailedText("登录失败")
                                            .setInterceptBack(false)
                                            .setLoadSpeed(com.xiasuhuei321.loadingdialog.view.LoadingDialog.Speed.SPEED_TWO)
                                            .show();
                                } else {
                                    showToast(getResources().getString(R.string.please_enter_the_verification_code));
                                }
                            } else {
                                showToast(getResources().getString(R.string.phone_check_desc));
                            }
                        } else {
                            showToast(getResources().getString(R.string.please_enter_a_valid_mobile_number));
                       }
                    } else {
                        agreementText.startAnimation(shakeAnimation);
                    }
                } else {
                    showToastRes(R.string.network_error);
                }
                break;
            case R.id.rl_weixin_login:
                if (NetworkUtil.isNetworkAvailable(getApplicationContext())) {
                    // Checks run in order: network, then WeChat installed, then the agreement
                    // checkbox.
                    if (WXShareUtils.isWeixinAvilible()) {
                        if (agreementCheckBox.isChecked()) {
                            // After the request is sent, this screen waits for a WxLoginEvent or
                            // WxAuthCancelEvent on the bus to continue or to fail the dialog.
                            final SendAuth.Req req = new SendAuth.Req();
                            req.scope = "snsapi_userinfo";
                            req.state = "wechat_sdk_demo_test";
                            // wx_api is the static instance created and registered in initData.
                            IBuildConfig.wx_api.sendReq(req);
                            //弹窗
                            loginLoadingDialog.setLoadingText("登录中...")
                                    .setSuccessText("登录成功")
                                    .setFailedText("登录失败")
                                    .setInterceptBack(false)
                                    .setLoadSpeed(com.xiasuhuei321.loadingdialog.view.LoadingDialog.Speed.SPEED_TWO)
                                    .show();
                        } else {
                            agreementText.startAnimation(shakeAnimation);
                        }
                    } else {
                        showToastRes(R.string.weixin_not_install);
                    }
                } else {
                    showToastRes(R.string.network_error);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
        // The API is created and registered with the app id each time this screen initialises, and
        // it is stored in a static field shared through IBuildConfig.
        IBuildConfig.wx_api = WXAPIFactory.createWXAPI(this, IBuildConfig.WX_APP_ID, true);
        IBuildConfig.wx_api.registerApp(IBuildConfig.WX_APP_ID);
        // 60000 ms in total with 1000 ms ticks gives 60 one-second steps on the send-code view.
        countDownTimer = new CountDownTimerUtils(sendCodeView, 60000L, 1000L); // 1分钟
        eventBus = RxBus.getIntanceBus();
        // A successful authorization passes its code, with the app id, to presenter.loginByWechat.
        // The result then arrives in onWechatLoginSuccess or onWechatLoginError.
        subscribeBusEvent(WxLoginEvent.class, new ThrowingConsumer<WxLoginEvent>() {
            @Override
            public void accept(WxLoginEvent publishThumbsUpEvent) throws Exception {
                code = publishThumbsUpEvent.getCode();
                presenter.loginByWechat(IBuildConfig.WX_APP_ID, code);

                Log.e("code", "code-------------------accept:" + IBuildConfig.WX_APP_ID + ":" + code);
            }
        });
        subscribeBusEvent(WxAuthCancelEvent.class, new ThrowingConsumer<WxAuthCancelEvent>() {
            @Override
            public void accept(WxAuthCancelEvent publishThumbsUpEvent) throws Exception {
                Log.e("WXCancelLoginEvent", "WXCancelLoginEvent");
                // The event may arrive after the activity is destroyed, so the dialog is touched
                // only while the activity is still alive.
                if (!isDestroyed()) {
                    loginLoadingDialog.loadFailed();
                }
            }
        });
        // Lets other screens close this login screen by posting CloseLoginEvent.
        subscribeBusEvent(CloseLoginEvent.class, new ThrowingConsumer<CloseLoginEvent>() {
            @Override
            public void accept(CloseLoginEvent closeLoginEvent) throws Exception {
                finish();
            }
        });
    }

    /**
     * The dialog is marked failed only if the activity is not already finishing.
     */
    public void onMobileLoginError(LoginResponse loginResponse) {
        // 登录失败
        showToast(loginResponse.getMessage());
        if (!isFinishing()) {
            inviteLoadingDialog.loadFailed();
        }
    }

    /**
     * Decrypts the data field, parses it as NewLoginBean, and stores the token and the phone
     * number typed here. With a pending invite code, the dialog keeps spinning until
     * onInviteResult; otherwise it shows success and then runs saveUserInfo.
     */
    public void onLoginByMobileSuccess(LoginResponse loginResponse) {
        if (loginResponse != null) {
            // 登录成功
            String decrypt = RsaCryptoUtil.decrypt(loginResponse.getData());
            NewLoginBean newLoginBean = new Gson().fromJson(decrypt, NewLoginBean.class);
            String token = newLoginBean.getToken();

            // The token is written to the log only as *** or as empty.
            Log.e("dataBean", "loginByMobileSuccess:token" + (TextUtils.isEmpty(token) ? "" : "***"));
            registrationType = newLoginBean.getType();
            Log.e("dataBean", "loginByMobileSuccess:registrationType" + registrationType);
            FloatImageStore.setToken(token);
            FloatImageStore.setPhone(phone);
            Log.e("dataBean", "Preferences:" + FloatImageStore.getPreferences());

            if(!TextUtils.isEmpty(FloatImageStore.getInviteCode())){
                presenter.submitInviteCode(FloatImageStore.getInviteCode());
            }else {
                showLoginDialog(inviteLoadingDialog);
            }
        }
    }

    /**
     * Shows the server message and marks the WeChat dialog as failed.
     */
    public void onWechatLoginError(RSAResponse rsaResponse) {
        showToast(rsaResponse.getMessage());
        // 微信登录失败
        loginLoadingDialog.loadFailed();

    }

    /**
     * An empty token closes the dialog and opens LoginBindNumberActivity with the returned code,
     * then finishes this screen. A present token is stored, then either the invite code is
     * submitted or the success dialog is shown.
     */
    public void onWechatLoginSuccess(RSAResponse rsaResponse) {
        if (rsaResponse != null) {
            // 微信登录成功
            String decrypt = RsaCryptoUtil.decryptResponse(rsaResponse);
            dataBean = new Gson().fromJson(decrypt, PhoneLoginResponse.DataBean.class);
            Log.e("dataBean", "loginByWechatSuccess-----dataBean:" + dataBean.toString());
            Log.e("dataBean", "loginByWechatSuccess-----getInviteCode:" + FloatImageStore.getInviteCode());
            String token = dataBean.getToken();
            String code = dataBean.getCode();
            if (TextUtils.isEmpty(token)) {
                // 跳转页面
                loginLoadingDialog.close();
                Intent intent = new Intent(this, LoginBindNumberActivity.class);
                intent.putExtra("code", code);
                startActivity(intent);
                finish();
            } else {
                FloatImageStore.setToken(token);
                if(!TextUtils.isEmpty(FloatImageStore.getInviteCode())){
                    // The WeChat dialog is closed before the invite code is submitted. Completion
                    // then depends on onInviteResult, which works only on inviteLoadingDialog.
                    loginLoadingDialog.close();
                    presenter.submitInviteCode(FloatImageStore.getInviteCode());
                }else {
                    showLoginDialog(loginLoadingDialog);
                }
            }


        }
    }

    /**
     * Shows the dialog's success state and registers a finish listener. saveUserInfo runs when the
     * dialog reports that it has finished.
     */
    private void showLoginDialog(com.xiasuhuei321.loadingdialog.view.LoadingDialog dialog) {

        dialog
                .loadSuccess();
        dialog.setOnFinishListener(new com.xiasuhuei321.loadingdialog.view.LoadingDialog.OnFinishListener() {
            @Override
            public void onFinish() {
                saveUserInfo();
            }
        });
    }

    /**
     * When data is true, the invitation user property is recorded and the four stored invite
     * values are cleared, so they are not sent again. In both outcomes the dialog shows success
     * and its finish opens MainActivity, without going through saveUserInfo.
     */
    public void onInviteResult(BResponse registResponse) {
        if(inviteLoadingDialog != null) {
            boolean data = registResponse.getData();
            if (data) {
                SensorsDataAPI.sharedInstance().profileSet(Constans.USER_PROPERTIES_IS_INVITATION,"是");
                // 数据上报成功则本地清空数据
                FloatImageStore.setInviteChannelId("");
                FloatImageStore.setInviteUserId("");
                FloatImageStore.setInviteType("");
                FloatImageStore.setInviteCode("");
            }
            inviteLoadingDialog.loadSuccess();
            inviteLoadingDialog.setOnFinishListener(new com.xiasuhuei321.loadingdialog.view.LoadingDialog.OnFinishListener() {
                @Override
                public void onFinish() {
                    startActivity(new Intent(PhoneLoginActivity.this,MainActivity.class));
                    finish();
                }
            });
        }
    }

    /**
     * Closes the WeChat dialog, sets its finish listener to open MainActivity and finish this
     * screen, then shows the server message.
     */
    public void onBindSuccess(BResponse registResponse) {
        loginLoadingDialog.close();
        loginLoadingDialog.setOnFinishListener(new com.xiasuhuei321.loadingdialog.view.LoadingDialog.OnFinishListener() {
            @Override
            public void onFinish() {
                startActivity(new Intent(PhoneLoginActivity.this,MainActivity.class));
                finish();
            }
        });
        showToast(registResponse.getMessage());
    }

    /**
     * 保存用户信息
     */
    private void saveUserInfo() {

        // saveUserInfo fetches the profile after the token is stored. It passes the application
        // context to the observer rather than the activity.
        Log.e("saveUserId","saveUserId:");

        ApiClient.getApiService().getMineInfo().compose(new CommonTransformer<RSAResponse>()).subscribe(new CommonObserver<RSAResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(RSAResponse rsaResponse) {
                Log.e("saveUserId","onNext:"+rsaResponse.toString());

                // Only a response with the success code has any effect. On any other code nothing
                // is stored and the screen stays open.
                if(rsaResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)){
                    Log.e("saveUserId","HTTP_SUCCESS_CODE:"+FloatImageStore.getUserId());

                    String decryptedJson = RsaCryptoUtil.decryptResponse(rsaResponse);
                    PersonalRespone.DataBean dataBean = new Gson().fromJson(decryptedJson, PersonalRespone.DataBean.class);
                    // The id and avatar come from the decrypted profile; the id is stored as a
                    // string.
                    FloatImageStore.setUserId(String.valueOf(dataBean.getId()));
                    FloatImageStore.setAvatar(dataBean.getAvatar());
                    // All three events are posted before finishing. LoginSuccessEvent carries the
                    // profile and registrationType, which is 0 unless a phone login set it.
                    ReadEvent readEvent = new ReadEvent();
                    RxBus.getIntanceBus().post(readEvent);
                    UserInfoUpdateEvent userInfoEvent = new UserInfoUpdateEvent();
                    RxBus.getIntanceBus().post(userInfoEvent);
                    LoginSuccessEvent loginSuccessEvent = new LoginSuccessEvent(dataBean, registrationType);
                    RxBus.getIntanceBus().post(loginSuccessEvent);
                    finish();

                }
            }

            @Override
            public void onError(Throwable e) {
                // Error handling is left entirely to CommonObserver.
                super.onError(e);
            }
        });
    }

    /**
     * Starts the countdown on sendCodeView, then moves focus to the code field. Making the field
     * focusable in touch mode is needed for requestFocus to take effect.
     */
    public void onSendCodeSuccess(BResponse baseResponse) {
        showToast("验证码已发送");
                    /*
                    倒计时开始
                     */
        countDownTimer.start();
                    /*
                    输入光标转到验证码输入框
                     */
        codeEdit.setFocusable(true);
        codeEdit.setFocusableInTouchMode(true);
        codeEdit.requestFocus();
        //隐藏加载框
        LoadingDialogHelper.getInstance().dismiss();
    }

    /**
     * Shows the server message and closes the loading box opened by the send-code click.
     */
    public void onSendCodeFailed(BResponse baseResponse) {
        showToast(baseResponse.getMessage());
        //隐藏加载框
        LoadingDialogHelper.getInstance().dismiss();
    }

    /**
     * Releases the shared loading box unless the activity is already finishing.
     */
    @Override
    public void onUpdateEvent() {
        if (!isFinishing()) {
            /*
            隐藏加载框
             */
            LoadingDialogHelper.getInstance().release();
        }
    }

    /**
     * eventBus is set only in initData, so the null check covers the case where the activity is
     * destroyed before that runs.
     */
    private void releaseEventBus() {
        if (eventBus != null) {
            eventBus.unSubscribe(this);
        }
    }

    /**
     * Drops every bus subscription registered under this activity, so the event handlers do not
     * outlive it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseEventBus();
    }

    // 输入手机号监听
    public class PhoneTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The colour shows only whether the text matches the mobile format. The send-code view
            // stays clickable, and the click path checks the number again.
            phone = String.valueOf(s);

            if (PhoneRegexUtils.isMobile(phone)) {
                sendCodeView.setTextColor(getResources().getColor(R.color.color_3668ff));

            } else {
                sendCodeView.setTextColor(getResources().getColor(R.color.color_999999));
            }
            // Here only non-emptiness of both fields is checked; the six-character rule lives in
            // CodeTextWatcher.
            if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(phone)) {
                //登录按钮变为正式
                loginView.setBackgroundResource(R.drawable.shape_login_button_true);
            } else {
                //登录按钮为不可操作
                loginView.setBackgroundResource(R.drawable.shape_login_button_false);
            }

        }
    }

    // 输入验证码监听
    public class CodeTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Example: with a phone entered, "12345" has length 5 and keeps the inactive
            // background, while "123456" switches it to the active one.
            code = String.valueOf(s);
            if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code) && code.length() == 6) {
                //登录按钮变为正式
                loginView.setBackgroundResource(R.drawable.shape_login_button_true);

            } else {
                //登录按钮为不可操作
                loginView.setBackgroundResource(R.drawable.shape_login_button_false);
            }

        }
    }
}
