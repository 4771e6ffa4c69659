/*
 * Drives the phone login screen under Robolectric against the State held by
 * TestYHApplication.SERVER, which every test reads for issued SMS codes, sessions and the user.
 * open() writes the privacy flag and an empty token before building the activity, so each test
 * starts without a saved session. requestCode and login fill the same fields a user would and
 * click in order, code request before login. Outcomes are checked both on screen (toasts,
 * finishing) and in FloatImageStore and the server's sessions.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.lanlevan.xiaodangyanxuan.AppTestRunner;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.TestYHApplication;
import com.lanlevan.xiaodangyanxuan.config.IBuildConfig;
import com.lanlevan.xiaodangyanxuan.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.State;
import unnamed.FloatImageStore;
import unnamed.SessionUtils;

/**
 * Login from the phone login screen: SMS code and log in, a wrong code, the phone number rule,
 * WeChat login where the WeChat app is missing (the WeChat SDK finds none under Robolectric), and
 * WeChat's auth answer for an account with no phone, which leads to binding one.
 */
@RunWith(AppTestRunner.class)
public class PhoneLoginActivityTest {

    /**
     * Read after the screen's requests to learn which SMS code the server issued for a number and
     * which session tokens it holds.
     */
    private final State state = TestYHApplication.SERVER.state();

    /**
     * The privacy flag and empty token are written before setup() runs the activity's lifecycle,
     * so the screen reads them as it is created.
     */
    private PhoneLoginActivity open() {
        FloatImageStore.setPrivacyAgreed(true);
        FloatImageStore.setToken("");
        PhoneLoginActivity screen = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        // clicks of one button id less than a second apart count as one; these tests click quickly
        screen.throttleClicks = false;
        return screen;
    }

    /**
     * Blocks until the code-sent toast appears, which only follows the server's answer; reading
     * smsCode before that could still give null, as the malformed-number test shows for a number
     * never requested.
     */
    private void requestCode(PhoneLoginActivity screen, String phone) {
        ((EditText) screen.findViewById(R.id.et_mobile)).setText(phone);
        screen.findViewById(R.id.tv_obtain).performClick();
        TestYHApplication.idleUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Returns right after the click without idling; each caller waits for its own outcome, a
     * stored session or an error toast.
     */
    private void login(PhoneLoginActivity screen, String code) {
        ((EditText) screen.findViewById(R.id.et_message_code)).setText(code);
        ((CheckBox) screen.findViewById(R.id.agreement_cb)).setChecked(true);
        screen.findViewById(R.id.tv_login).performClick();
    }

    @Test
    public void smsCodeLogsInAndStoresTheSession() {
        PhoneLoginActivity screen = open();
        requestCode(screen, "13911110001");
        // The correct code is whatever the server recorded for this number during requestCode.
        login(screen, state.smsCode("13911110001"));
        TestYHApplication.idleUntil(SessionUtils::isLoggedIn);
        // the dialog shows "登录成功" for a second, then the screen loads the profile and closes
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestYHApplication.idleUntil(screen::isFinishing);
        // The saved token must be one the server actually issued, and the stored user id is the
        // server user's numeric id turned into a string.
        assertTrue(state.sessions.containsKey(FloatImageStore.getToken()));
        assertEquals("13911110001", FloatImageStore.getPhone());
        assertEquals(String.valueOf(state.user().get("id").getAsLong()), FloatImageStore.getUserId());
    }

    @Test
    public void wrongCodeShowsTheErrorAndStaysLoggedOut() {
        PhoneLoginActivity screen = open();
        requestCode(screen, "13911110002");
        // Picks a code sure to differ from the issued one: 000000, unless that happens to be the
        // real code, in which case 111111.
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
        // The agreement box is checked first, so the not-installed toast comes from the WeChat
        // check and not from the agreement rule.
        screen.findViewById(R.id.rl_weixin_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getString(R.string.weixin_not_install), ShadowToast.getTextOfLatestToast());
        assertFalse(SessionUtils.isLoggedIn());
    }

    @Test
    public void wechatAuthAnswerLeadsToBindingAPhoneAndLogsIn() {
        Application app = RuntimeEnvironment.getApplication();
        PhoneLoginActivity screen = open();
        // WeChat answers the auth request by starting the app's WXEntryActivity through its SDK channel
        SendAuth.Resp answer = new SendAuth.Resp();
        answer.errCode = 0;
        // nextId gives a fresh auth code, so no earlier test's code is reused.
        answer.code = "auth" + state.nextId();
        Bundle extras = new Bundle();
        answer.toBundle(extras);
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.content = "weixin://sendresp?appid=" + IBuildConfig.WX_APP_ID;
        args.bundle = extras;
        // send returns true once it has started the target activity; that intent is then taken
        // from the application shadow and built into a real WXEntryActivity, which handles the
        // answer.
        assertTrue(MMessageActV2.send(app, args));
        Robolectric.buildActivity(WXEntryActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        // The login screen finishes once the answer is handled; the next started activity is then
        // expected to be the bind screen.
        TestYHApplication.idleUntil(screen::isFinishing);

        LoginBindNumberActivity bind = Robolectric.buildActivity(LoginBindNumberActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Binding repeats the SMS flow on LoginBindNumberActivity's own fields, with click
        // throttling off for the same reason as in open().
        bind.throttleClicks = false;
        ((EditText) bind.findViewById(R.id.et_bind_mobile)).setText("13911110003");
        bind.findViewById(R.id.tv_send_msg).performClick();
        TestYHApplication.idleUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) bind.findViewById(R.id.et_bind_msg)).setText(state.smsCode("13911110003"));
        bind.findViewById(R.id.tv_bong_phone).performClick();
        TestYHApplication.idleUntil(bind::isFinishing);
        // The session and stored phone now come from the bind flow, so the phone is the bound
        // number.
        assertTrue(state.sessions.containsKey(FloatImageStore.getToken()));
        assertEquals("13911110003", FloatImageStore.getPhone());
    }
}
