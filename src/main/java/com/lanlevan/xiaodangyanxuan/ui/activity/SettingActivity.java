/*
 * Runs the settings screen: readIntentExtras binds the rows, initView2 makes this activity their
 * click listener, and onViewClicked routes each tap to a web page, phone binding, cache clearing,
 * an update download, logout or the consent-revoke dialog. onResume masks the stored phone, shows
 * or hides account rows by login state and asks the presenter for version info. onVersionLoaded
 * keeps that reply in mBean and isHasNewVersion, which the check-version tap reads later. Logout
 * takes two steps: the tap only calls presenter.logout(), and the local cleanup runs in
 * onLogoutSuccess, which closes the screen at the end.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.AppVersionResponse;
import com.lanlevan.xiaodangyanxuan.config.IBuildConfig;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.ui.activity.me.BindNumberActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.phonenumber.ModifyPhoneNumberActivity;
import com.lanlevan.xiaodangyanxuan.R;
import com.sobot.chat.ZCSobotApi;

import java.util.Objects;

import com.azhon.appupdate.manager.DownloadManager;
import unnamed.AppUtils;
import unnamed.CacheUtils;
import com.lanlevan.xiaodangyanxuan.dialog.CommonDialog;
import unnamed.FloatImageStore;
import unnamed.LogoutEvent;
import unnamed.PhoneRegexUtils;
import unnamed.ActivityJumpUtils;
import com.lanlevan.xiaodangyanxuan.event.RxBus;
import unnamed.SessionUtils;
import com.lanlevan.xiaodangyanxuan.presenter.LogoutPresenter;
import unnamed.StatusBarHelper;
import com.azhon.appupdate.config.UpdateConfiguration;

public class SettingActivity extends BaseActivity<LogoutPresenter> {

    public LinearLayout iv_back;
    public TextView tv_title, tv_already_bind_phone_number, tv_bind_phone_number, tv_clear_cache, tv_exit_login,
            tv_version_no;
    public RelativeLayout rl_privacy_clause, rl_user_clause, rl_revoke_consent, rl_my_share_list,
            rl_personal_info_list, rl_simple_privacy, rl_user_profile, rl_bind_phone_number, rl_company_info,
            rl_check_version, rl_account_delete;
    public LinearLayout ll_new_version, ll_about_us;


    public String tip_before_click = "若您选择“撤回同意并退出”，则视为您撤回对";
    /**
     * The three tip strings are joined into the revoke dialog's text, and only tip_click becomes a
     * link; the span in showRevokeDialog is exactly 12 characters long to match tip_click's 12, so
     * changing this text means changing that length too.
     */
    public String tip_click = "示例商城个人信息保护政策";
    public String tip_after_click = "的同意，您将无法使用搜索、购买等基本功能，并将安全退出示例商城。";
    /**
     * Stays false until onVersionLoaded runs, so a tap on check-version before any reply shows the
     * "already latest" toast.
     */
    public boolean isHasNewVersion = false;
    /**
     * Holds the last version reply for downloadApk; it stays null until onVersionLoaded gets a
     * non-null response.
     */
    public AppVersionResponse mBean = null;


    /**
     * 初始化监听事件
     */
    @Override
    public void initView2() {

        iv_back.setOnClickListener(this);
        tv_bind_phone_number.setOnClickListener(this);
        rl_privacy_clause.setOnClickListener(this);
        rl_user_clause.setOnClickListener(this);
        rl_revoke_consent.setOnClickListener(this);
        rl_my_share_list.setOnClickListener(this);
        rl_personal_info_list.setOnClickListener(this);
        rl_simple_privacy.setOnClickListener(this);
        rl_check_version.setOnClickListener(this);
        tv_clear_cache.setOnClickListener(this);
        tv_exit_login.setOnClickListener(this);
        rl_account_delete.setOnClickListener(this);
        rl_company_info.setOnClickListener(this);
        rl_bind_phone_number.setOnClickListener(this);
        rl_user_profile.setOnClickListener(this);
        ll_about_us.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_layout;
    }

    @Override
    public LogoutPresenter createPresenter() {
        return new LogoutPresenter();
    }

    @Override
    public void onUpdateEvent() {

    }


    /**
     * Binds every view field, so it has to run before initView2 and initData, which call methods
     * on these fields.
     */
    @Override
    public void readIntentExtras(Bundle savedInstanceState) {
        StatusBarHelper.changeWhite(this);

        iv_back = findViewById(R.id.v_back);
        tv_title = findViewById(R.id.tv_title);
        tv_already_bind_phone_number = findViewById(R.id.bind_txt);
        tv_bind_phone_number = findViewById(R.id.phone_tv);
        tv_clear_cache = findViewById(R.id.cache_tv);
        tv_exit_login = findViewById(R.id.logout);
        tv_version_no = findViewById(R.id.version_tv);
        rl_privacy_clause = findViewById(R.id.setting_privacy_layout);
        rl_user_clause = findViewById(R.id.setting_service_layout);
        rl_revoke_consent = findViewById(R.id.revoke_layout);
        rl_my_share_list = findViewById(R.id.personal_information_protection_layout3);
        rl_personal_info_list = findViewById(R.id.personal_information_protection_layout2);
        rl_simple_privacy = findViewById(R.id.personal_information_protection_layout);
        rl_bind_phone_number = findViewById(R.id.bind_phone_layout);
        rl_company_info = findViewById(R.id.setting_company_info_layout);
        rl_check_version = findViewById(R.id.check_version_layout);
        rl_user_profile = findViewById(R.id.setting_user_profile_layout);
        ll_new_version = findViewById(R.id.new_version_layout);
        ll_about_us = findViewById(R.id.icp_layout);
        rl_account_delete = findViewById(R.id.setting_account_delete);
    }


    @Override
    public void onViewClicked(View v) {
        Bundle bundle;
        Intent intent;
        // Ids are matched against the layout's view ids; a view whose id has no case here does
        // nothing when clicked.
        switch (v.getId()) {
            case R.id.v_back:
                finish();
                break;
            case R.id.phone_tv:
                //如果已经绑定手机号,则进入手机修改界面
                if (!TextUtils.isEmpty(FloatImageStore.getPhone())) {
                    intent = new Intent(SettingActivity.this, ModifyPhoneNumberActivity.class);
                    // The stored phone travels under the "mobile" extra to the modify screen.
                    intent.putExtra("mobile", FloatImageStore.getPhone());
                    startActivity(intent);
                    // Returning here keeps the bind-screen start below from also running.
                    return;
                }
                //如果没有绑定手机号，则进入绑定手机号界面
                Intent intent_bindPhone = new Intent(this, BindNumberActivity.class);
                startActivity(intent_bindPhone);
                break;
            case R.id.check_version_layout:
                //判断是否有新版本
                Log.d("isHasNewVersion", "isHasNewVersion：" + isHasNewVersion);
                // With a new version flagged but mBean still null, the tap does nothing: no
                // download and no toast.
                if (isHasNewVersion) {
                    if (null != mBean) {
                        downloadApk(mBean);
                    }
                } else {
                    showToast("当前已是最新版本！");
                }
                break;
            case R.id.setting_privacy_layout://隐私条款
                // Agreement pages get their address as the "url" string inside a Bundle, and the
                // cases below use the same pattern.
                bundle = new Bundle();
                intent = new Intent(SettingActivity.this, AgreementActivity.class);
                bundle.putString("url", IBuildConfig.APP_PROTECTION_POLICY);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.setting_service_layout://用户协议
                bundle = new Bundle();
                intent = new Intent(SettingActivity.this, AgreementActivity.class);
                bundle.putString("url", IBuildConfig.APP_SERVICE_AGREEMENT);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.revoke_layout://撤回同意
                showRevokeDialog();
                break;
            case R.id.personal_information_protection_layout3://第三方共享管理清单
                bundle = new Bundle();
                intent = new Intent(SettingActivity.this, AgreementActivity.class);
                bundle.putString("url", IBuildConfig.WEB_SHARE_LIST_URL);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.setting_account_delete:
                startActivity(new Intent(SettingActivity.this, AccontLogoutActivity.class));
                break;
            case R.id.logout://退出登录
                // Only the server call happens here; session, push and customer-service cleanup
                // wait for onLogoutSuccess, so if the call fails the user stays logged in and
                // onLogoutError shows the server message.
                presenter.logout();
                break;
            case R.id.personal_information_protection_layout2://个人信息收集清单
                bundle = new Bundle();
                intent = new Intent(SettingActivity.this, CommonWebActivity.class);
                // The session token is added as a token query parameter to the list page's URL.
                bundle.putString("url", IBuildConfig.WEB_USER_INFO_LIST_URL + "?token=" + FloatImageStore.getToken());
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.personal_information_protection_layout:
                bundle = new Bundle();
                intent = new Intent(SettingActivity.this, AgreementActivity.class);
                bundle.putString("url", IBuildConfig.APP_SIMPLE_PRIVACY);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.cache_tv:
                // The toast appears before the clear runs; the size is then read again so the
                // label shows what is left after clearing.
                showToast("清除成功！");
                //清除缓存
                CacheUtils.clearCache(Objects.requireNonNull(getApplication()));
                String cacheSize = CacheUtils.getCacheSize(Objects.requireNonNull(getApplication()));
                tv_clear_cache.setText(cacheSize);
                break;
            case R.id.setting_user_profile_layout:
                intent = new Intent(SettingActivity.this, UserProfileActivity.class);
                startActivity(intent);
                break;
            case R.id.setting_company_info_layout://企业信息
                ActivityJumpUtils.jumpToCommonWeb(this, IBuildConfig.SETTING_COMPANY_INFO_URL);
                break;
            //关于我们
            case R.id.icp_layout:
                bundle = new Bundle();
                intent = new Intent(SettingActivity.this, AgreementActivity.class);
                bundle.putString("url", IBuildConfig.ICP_URL);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }


    @Override
    public void initData() {
        tv_title.setText(R.string.me_setting_txt);
        String cacheSize = CacheUtils.getCacheSize(Objects.requireNonNull(getApplication()));
        tv_clear_cache.setText(cacheSize);
        // The version name gets a "v" prefix, so a name of 2.3.1 shows as v2.3.1.
        tv_version_no.setText("v" + AppUtils.getVersionName(this));
    }

    public final void checkAppVersion() {
        // Sends the installed version code as a string, so code 42 goes out as "42".
        presenter.getAppVersionCode(String.valueOf(AppUtils.getVersionCode(getApplication())));
    }

    @Override
    public void onResume() {
        super.onResume();
        //设置绑定手机号部分数字
        //如果已经绑定手机号，显示为******
        if (!TextUtils.isEmpty(FloatImageStore.getPhone())) {
            //获取绑定手机号
            Log.e("getPhone", "getPhone" + PhoneRegexUtils.hidePhone(FloatImageStore.getPhone()));
            // Only the masked form from hidePhone is shown; the raw number stays in
            // FloatImageStore.
            tv_bind_phone_number.setText(PhoneRegexUtils.hidePhone(FloatImageStore.getPhone()));
            tv_already_bind_phone_number.setText(getResources().getString(R.string.modify_phone_number));
        } else {//没有绑定手机号
            tv_already_bind_phone_number.setText(getResources().getString(R.string.me_bind_phone_number));
        }
        // Runs on every resume, so coming back from another screen asks for version info again and
        // refreshes the new-version badge.
        checkAppVersion();
        // Account rows depend on login state and are set again on each resume, so they follow a
        // login or logout made on another screen.
        if (!SessionUtils.isLoggedIn()) { //未登录
            rl_bind_phone_number.setVisibility(View.GONE);
            tv_exit_login.setVisibility(View.GONE);
            rl_account_delete.setVisibility(View.GONE);
            rl_user_profile.setVisibility(View.GONE);
            rl_personal_info_list.setVisibility(View.GONE);
        } else {
            rl_bind_phone_number.setVisibility(View.VISIBLE);
            tv_exit_login.setVisibility(View.VISIBLE);

            rl_account_delete.setVisibility(View.VISIBLE);
            rl_user_profile.setVisibility(View.VISIBLE);
            // The personal-info-list row is hidden in both branches, so it stays hidden whatever
            // the login state.
            rl_personal_info_list.setVisibility(View.GONE);
        }
    }


    public void showVersionError(AppVersionResponse appVersionResponse) {
        showToast(appVersionResponse.getMessage());
    }

    public void onVersionLoaded(AppVersionResponse response) {
        if (response != null) {
            mBean = response;
            // Assumes a non-null response also carries non-null data; the badge is shown only when
            // the reply reports a newer version.
            isHasNewVersion = response.getData().isHasNew();
            if (isHasNewVersion) {
                ll_new_version.setVisibility(View.VISIBLE);
            } else {
                ll_new_version.setVisibility(View.GONE);
            }
        }
    }

    public void onLogoutSuccess(BResponse data) {
        // Order here: listeners get LogoutEvent first, then the customer-service user and push
        // notifications are cleared, and only then is the session ended and the screen closed.
        RxBus.getIntanceBus().post(new LogoutEvent());
        logoutSobot();
        clearPushState();
        SessionUtils.logout();
        finish();
    }

    public void onLogoutError(BResponse baseBean) {
        showToast(baseBean.getMessage());
    }

    /**
     * 撤回对个人信息保护政策的同意
     */
    public final void showRevokeDialog() {
        // content is used only to find where tip_click starts.
        String content = tip_before_click + tip_click + tip_after_click;
        final CommonDialog dialog = new CommonDialog(this);
        dialog.setTitle("撤回个人信息保护政策同意");
        dialog.setMessage(tip_before_click + tip_click + tip_after_click);
        dialog.setOnDialogListener("撤回并退出", new CommonDialog.OnDialogListener() {
            @Override
            public void confirm() {
                // The stored privacy consent is cleared before System.exit(0) ends the process, so
                // the revocation is recorded even though the process stops right after.
                FloatImageStore.setPrivacyAgreed(false);
                dialog.dismiss();
                System.exit(0);
            }

            @Override
            public void cancle() {
                dialog.dismiss();
            }
        });
        //设置超链接字样
        SpannableStringBuilder clickBuilder = new SpannableStringBuilder();
        clickBuilder.append(tip_before_click + tip_click + tip_after_click);
        // With tip_before_click ahead of it, start is tip_before_click's length.
        int start = content.indexOf(tip_click);
        // The span covers the range from start to start + 12, which is exactly the 12 characters
        // of tip_click; a tap on it opens the protection-policy agreement page.
        clickBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //个人信息保护政策
                Intent intent = new Intent(SettingActivity.this, AgreementActivity.class);
                intent.putExtra("url", IBuildConfig.APP_PROTECTION_POLICY);
                SettingActivity.this.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Drawing the link in a set color with no underline makes it look like colored
                // text, not a standard hyperlink.
                ds.setColor(getResources().getColor(R.color.color_7f060167));
                ds.setUnderlineText(false);
            }
        }, start, start + 12, 0);
        // The dialog's views are looked up only after show(), and the text set on the content view
        // replaces the plain message given to setMessage.
        dialog.show();
        ((TextView) dialog.findViewById(R.id.cancle)).setText("暂不撤回");
        TextView content_revoke = dialog.findViewById(R.id.content);
        // A ClickableSpan only gets taps when the TextView uses LinkMovementMethod; without it the
        // link would just be colored text.
        content_revoke.setMovementMethod(LinkMovementMethod.getInstance());
        //将TextView的移动方式设为可移动
        content_revoke.setHighlightColor(Color.parseColor("#00000000"));
        content_revoke.setText(clickBuilder, TextView.BufferType.SPANNABLE);
    }

    /**
     * 退出登录时注销客服SDK
     */
    public final void logoutSobot() {
        // Clears the customer-service SDK's current user info for the application so the next user
        // doesn't inherit it.
        ZCSobotApi.outCurrentUserZCLibInfo(getApplication(), "");
    }

    /**
     * 删除推送通知栏消息
     */
    public final void clearPushState() {
        // Both the notification shade entries and the launcher badge count (set to 0) are cleared,
        // so nothing from the logged-out account stays visible.
        JPushInterface.clearAllNotifications(this);
        JPushInterface.setBadgeNumber(this, 0);
    }


    /**
     * 开始下载apk
     */
    public final void downloadApk(AppVersionResponse bean) {
        // The update is optional (forced upgrade off), shows download progress in a notification
        // and goes to the install page when the download finishes.
        UpdateConfiguration updateConfig = new UpdateConfiguration()
                .setEnableLog(true)
                .setJumpInstallPage(true)
                .setDialogImage(R.mipmap.dialog_app_update_bg)
                .setDialogButtonColor(-1)
                .setShowNotification(true)
                .setShowBgdToast(true)
                .setForcedUpgrade(false);

        DownloadManager.getInstance(this)
                .setApkName("shilishangcheng.apk")
                .setApkUrl(bean.getData().getAppVersionChannelDtos().get(0).getDownloadLink())
                .setSmallIcon(R.mipmap.ic_launcher_round)
                .setShowNewerToast(true)
                .setConfiguration(updateConfig)
                .setApkDescription(bean.getData().getContent())
                .setApkVersionCode(Integer.MAX_VALUE)
                .setApkVersionName(bean.getData().getAppVersion())
                .download();
    }
}
