package com.lanlevan.xiaodangyanxuan.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.lanlevan.xiaodangyanxuan.AppTestRunner;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.TestYHApplication;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import standin.State;
import unnamed.FloatImageStore;
import unnamed.SessionUtils;

/**
 * Login from the phone login screen: SMS code and log in, a wrong code, the phone number rule, and
 * WeChat login where the WeChat app is missing (the WeChat SDK finds none under Robolectric).
 */
@RunWith(AppTestRunner.class)
public class PhoneLoginActivityTest {

    private final State state = TestYHApplication.SERVER.state();

    private PhoneLoginActivity open() {
        FloatImageStore.setPrivacyAgreed(true);
        FloatImageStore.setToken("");
        PhoneLoginActivity screen = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        // clicks of one button id less than a second apart count as one; these tests click quickly
        screen.throttleClicks = false;
        return screen;
    }

    private void requestCode(PhoneLoginActivity screen, String phone) {
        ((EditText) screen.findViewById(R.id.et_mobile)).setText(phone);
        screen.findViewById(R.id.tv_obtain).performClick();
        TestYHApplication.idleUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
    }

    private void login(PhoneLoginActivity screen, String code) {
        ((EditText) screen.findViewById(R.id.et_message_code)).setText(code);
        ((CheckBox) screen.findViewById(R.id.agreement_cb)).setChecked(true);
        screen.findViewById(R.id.tv_login).performClick();
    }

    @Test
    public void smsCodeLogsInAndStoresTheSession() {
        PhoneLoginActivity screen = open();
        requestCode(screen, "13911110001");
        login(screen, state.smsCode("13911110001"));
        TestYHApplication.idleUntil(SessionUtils::isLoggedIn);
        // the dialog shows "登录成功" for a second, then the screen loads the profile and closes
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestYHApplication.idleUntil(screen::isFinishing);
        assertTrue(state.sessions.containsKey(FloatImageStore.getToken()));
        assertEquals("13911110001", FloatImageStore.getPhone());
        assertEquals(String.valueOf(state.user().get("id").getAsLong()), FloatImageStore.getUserId());
    }

    @Test
    public void wrongCodeShowsTheErrorAndStaysLoggedOut() {
        PhoneLoginActivity screen = open();
        requestCode(screen, "13911110002");
        String wrong = state.smsCode("13911110002").equals("000000") ? "111111" : "000000";
        login(screen, wrong);
        TestYHApplication.idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(SessionUtils.isLoggedIn());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void malformedNumberIsRefusedBeforeAnyRequest() {
        PhoneLoginActivity screen = open();
        ((EditText) screen.findViewById(R.id.et_mobile)).setText("1231234567");
        screen.findViewById(R.id.tv_obtain).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getString(R.string.phone_check_desc), ShadowToast.getTextOfLatestToast());
        assertNull(state.smsCode("1231234567"));
    }

    @Test
    public void wechatLoginWithoutTheWechatAppSaysItIsNotInstalled() {
        PhoneLoginActivity screen = open();
        ((CheckBox) screen.findViewById(R.id.agreement_cb)).setChecked(true);
        screen.findViewById(R.id.rl_weixin_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getString(R.string.weixin_not_install), ShadowToast.getTextOfLatestToast());
        assertFalse(SessionUtils.isLoggedIn());
    }
}
