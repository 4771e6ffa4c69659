package com.lanlevan.xiaodangyanxuan.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevan.xiaodangyanxuan.AppTestRunner;
import com.lanlevan.xiaodangyanxuan.MainActivity;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.Screens;
import com.lanlevan.xiaodangyanxuan.TestYHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.phonenumber.LogOffVerifyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.State;
import unnamed.FloatImageStore;
import unnamed.SessionUtils;

/**
 * Settings opened from the me tab with MainActivity running (it answers the app bus's LogoutEvent):
 * logging out, logging off, and a reply that says the session is gone.
 */
@RunWith(AppTestRunner.class)
public class SettingActivityTest {

    private final State state = TestYHApplication.SERVER.state();
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> main;

    @Before
    public void grantNotifications() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        FloatImageStore.setPrivacyAgreed(true);
    }

    // MainActivity subscribes to the static bus; destroying it unsubscribes.
    @After
    public void destroyMain() {
        if (main != null) main.pause().stop().destroy();
    }

    private void startMain() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().throttleClicks = false;
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Builds the screen the last tap started, as Android would, with its taps unthrottled. */
    private <T extends BaseActivity<?>> T next(Class<T> type) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        screen.throttleClicks = false;
        return screen;
    }

    private SettingActivity openSettingsFromMeTab() {
        FloatImageStore.setToken(state.login());
        startMain();
        main.get().findViewById(R.id.tab_profile_ll).performClick();
        TestYHApplication.idleUntil(() -> main.get().findViewById(R.id.settings_image) != null);
        main.get().findViewById(R.id.settings_image).performClick();
        main.pause();
        return next(SettingActivity.class);
    }

    private String meTabName() {
        return ((TextView) main.get().findViewById(R.id.nickname_view)).getText().toString();
    }

    @Test
    public void logoutEndsTheSessionOnceAndLeavesTheMeTabLoggedOut() {
        SettingActivity settings = openSettingsFromMeTab();
        String token = FloatImageStore.getToken();
        settings.findViewById(R.id.logout).performClick();
        TestYHApplication.idleUntil(settings::isFinishing);
        shadowOf(Looper.getMainLooper()).idle(); // returns: MainActivity's answer does not post again
        main.resume();
        assertFalse(state.sessions.containsKey(token));
        assertFalse(SessionUtils.isLoggedIn());
        assertEquals("登录/注册", meTabName());
    }

    @Test
    public void logOffAfterReasonAndSmsCodeRestartsAtWelcome() {
        SettingActivity settings = openSettingsFromMeTab();
        String token = FloatImageStore.getToken();
        settings.findViewById(R.id.setting_account_delete).performClick();
        AccontLogoutActivity notice = next(AccontLogoutActivity.class);
        ((CheckBox) notice.findViewById(R.id.cb_agree)).setChecked(true);
        notice.findViewById(R.id.tv_log_out).performClick();

        LogOffReasonChooseActivity reasons = next(LogOffReasonChooseActivity.class);
        RecyclerView rows = reasons.findViewById(R.id.recycler_view);
        Screens.row(rows, 0).performClick();
        reasons.findViewById(R.id.commit).performClick();

        LogOffVerifyActivity verify = next(LogOffVerifyActivity.class);
        verify.findViewById(R.id.tv_register).performClick();
        TestYHApplication.idleUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) verify.findViewById(R.id.edt_password)).setText(state.smsCode(state.user().get("phone").getAsString()));
        verify.findViewById(R.id.tv_code).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNull(confirm.findViewById(R.id.edt_password)); // a confirmation, not a second code form
        confirm.findViewById(R.id.tv_sure).performClick();

        TestYHApplication.idleUntil(() -> !state.sessions.containsKey(token));
        TestYHApplication.idleUntil(() -> !SessionUtils.isLoggedIn());
        shadowOf(Looper.getMainLooper()).idle();
        Intent restart = shadowOf(app).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void aSessionTheServerDroppedEndsInOneLogout() {
        FloatImageStore.setToken("dropped-session");
        startMain(); // the me tab asks for the profile; the stand-in answers 507
        TestYHApplication.idleUntil(() -> !SessionUtils.isLoggedIn());
        shadowOf(Looper.getMainLooper()).idle();
        main.get().findViewById(R.id.tab_profile_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("登录/注册", meTabName());
    }
}
