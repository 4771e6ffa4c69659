/*
 * Drives a sign-in screen that offers WeChat authorization, a phone login screen and two agreement
 * pages. Tapping the login area sends a SendAuth request through the shared WeChat API object
 * created in initData, but only when WeChat is installed and the agreement box is ticked. The
 * authorization code comes back as a LoginEvent on the RxBus, and the subscriber passes it with
 * the app id to the presenter's loginByWechat. The presenter then answers through the view
 * callbacks, and on success the user goes to a stored web route, to an invite-code submission, or
 * to MainActivity. The bus subscription is keyed to this activity and dropped in onDestroy.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.MainActivity;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.PhoneLoginResponse;
import com.lanlevan.xiaodangyanxuan.config.IBuildConfig;
import com.lanlevan.xiaodangyanxuan.contract.LoginWechatContract;
import com.lanlevan.xiaodangyanxuan.event.LoginEvent;
import com.lanlevan.xiaodangyanxuan.event.RxBus;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.presenter.LoginWechatPresenter;
import com.lanlevan.xiaodangyanxuan.ui.activity.AgreementActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.WebActivity;
import com.lanlevan.xiaodangyanxuan.util.L;
import com.lanlevan.xiaodangyanxuan.util.Preferences;
import com.lanlevan.xiaodangyanxuan.util.WXShareUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class LoginActivity extends BaseActivity<LoginWechatPresenter> implements LoginWechatContract.LoginView {

    private static final int AUTHORIZATION_MANAGE_QQ = 0;
    private static final int AUTHORIZATION_MANAGE_WX = 1;

    private LinearLayout loginLayout;
    private CheckBox cb;
    private TextView personPro, servicePro;
    private LinearLayout phoneLogin;
    private RxBus rxBus;
    /**
     * Holds the latest WeChat authorization code taken from a LoginEvent; it stays empty until the
     * first event arrives.
     */
    private String code = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_layout;
    }

    @Override
    protected LoginWechatPresenter loadPresenter() {
        return new LoginWechatPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        loginLayout = findView(R.id.login);
        cb = findView(R.id.login_cb);
        servicePro = findViewById(R.id.login_service_protocol);
        personPro = findViewById(R.id.login_user_protocol);
        phoneLogin = findViewById(R.id.phone_login);
    }

    @Override
    protected void initListener() {
        loginLayout.setOnClickListener(this);
        // Only swaps the background image to match the checked state; the checked flag itself is
        // what otherViewClick reads to allow WeChat login.
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    cb.setBackgroundResource(R.mipmap.check_sel);
                } else {
                    cb.setBackgroundResource(R.mipmap.check_nor);
                }
            }
        });
        servicePro.setOnClickListener(this);
        personPro.setOnClickListener(this);
        phoneLogin.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The API object goes into the static IBuildConfig.wx_api field, which otherViewClick
        // reads when sending the authorization request, so it must be created and registered
        // before the login area can be used.
        IBuildConfig.wx_api = WXAPIFactory.createWXAPI(this, IBuildConfig.WX_APP_ID, true);
        IBuildConfig.wx_api.registerApp(IBuildConfig.WX_APP_ID);
        rxBus = RxBus.getIntanceBus();

        // Each LoginEvent carries an authorization code, which is stored and immediately sent to
        // the presenter; the outcome arrives later in loginByWechatSuccess or loginByWechatFail.
        registerRxBus(LoginEvent.class, new Consumer<LoginEvent>() {
            @Override
            public void accept(LoginEvent loginEvent) throws Exception {
                code = loginEvent.getCode();
                mPresenter.loginByWechat(IBuildConfig.WX_APP_ID, code);
                Log.d("code", "code-------------------accept:" + IBuildConfig.WX_APP_ID);
            }
        });
    }

    /**
     * Disposes the subscriptions stored under this activity as key; rxBus is null only if initData
     * never ran.
     */
    private void unregisterRxBus() {
        if (rxBus != null) {
            rxBus.unSubscribe(this);
        }
    }

    /**
     * Subscribes the action to events of the given type and files the Disposable under this
     * activity, so unregisterRxBus can dispose it later; errors in the event stream are only
     * logged.
     */
    private <T> void registerRxBus(final Class<T> eventType, Consumer<T> action) {
        Disposable disposable = rxBus.doSubscribe(eventType, action, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                L.e("NewsMainPresenter", throwable.toString());
            }
        });
        rxBus.addSubscription(this, disposable);
    }

    @Override
    protected void otherViewClick(View view) {
        switch (view.getId()) {
            case R.id.login:
                // The checks run in order, WeChat installed first and agreement ticked second, and
                // only then is the request sent and the loading indicator shown, which the
                // presenter callbacks later dismiss.
                if (WXShareUtils.isWeixinAvilible(getApplicationContext())) {
                    if (cb.isChecked()) {
                        SendAuth.Req req = new SendAuth.Req();
                        req.scope = "snsapi_userinfo";
                        req.state = "wechat_sdk_demo_test";
                        IBuildConfig.wx_api.sendReq(req);
                        showLoading(this);
                    } else {
                        showToastRes(R.string.login_agree_protacl);
                    }
                } else {
                    showToastRes(R.string.wx_is_unavlilabel);
                }
                break;
            case R.id.login_service_protocol:
                // Both agreement links open AgreementActivity with "url" and "title" extras; only
                // the URL constant and title string differ between the two cases.
                Bundle servicePro = new Bundle();
                Intent serviceProIntent = new Intent(this, AgreementActivity.class);
                servicePro.putString("url", IBuildConfig.APP_SERVICE_AGREEMENT);
                servicePro.putString("title", getString(R.string.web_service_pro));
                serviceProIntent.putExtras(servicePro);
                startActivity(serviceProIntent);
                break;
            case R.id.login_user_protocol:
                Bundle userPro = new Bundle();
                Intent userProIntent = new Intent(this, AgreementActivity.class);
                userPro.putString("url", IBuildConfig.APP_PROTECTION_POLICY);
                userPro.putString("title", getString(R.string.web_user_pro));
                userProIntent.putExtras(userPro);
                startActivity(userProIntent);
                break;
            case R.id.phone_login:
                startActivity(new Intent(this, PhoneLoginActivity.class));
                break;
        }
    }

    /**
     * The token is saved before branching. A non-empty stored H5 route wins and opens WebActivity,
     * then the route is cleared so it is used only once. Otherwise a stored invite code is
     * submitted, with navigation left to commitCodeSuccess. With neither set, MainActivity opens.
     */
    @Override
    public void loginByWechatSuccess(PhoneLoginResponse response) {
        Preferences.saveToken(response.getData().getToken());
        Log.d("routeName", "微信登录--web地址:" + Preferences.getH5Route());
        dismissLoading();
        if (!TextUtils.isEmpty(Preferences.getH5Route())) {
            Intent h5 = new Intent(this, WebActivity.class);
            h5.putExtra("url", Preferences.getH5Route());
            h5.putExtra("title", "");
            startActivity(h5);
            Preferences.saveH5Route("");
            finish();
        } else {
            if (!TextUtils.isEmpty(Preferences.getInviteCode())) {
                mPresenter.commitCode(Preferences.getInviteCode());
            } else {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        }
    }

    @Override
    public void loginByWechatFail(PhoneLoginResponse response) {
        dismissLoading();
        showToast(response.getMessage());
    }

    @Override
    public void commitCodeSuccess(BResponse response) {
        // Clearing the stored invite code stops it from being submitted again on a later login.
        Preferences.saveInviteCode("");
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void commitCodeFail(BResponse response) {
        showToast(response.getMessage());
        dismissLoading();
    }

    /**
     * Reports a message-only failure from the presenter and removes the loading indicator.
     */
    @Override
    public void illegalFail(String message) {
        dismissLoading();
        showToast(message);
    }

    @Override
    protected void onDestroy() {
        // Unregistering here stops bus events from reaching the presenter after the activity is
        // destroyed.
        super.onDestroy();
        unregisterRxBus();
    }
}
