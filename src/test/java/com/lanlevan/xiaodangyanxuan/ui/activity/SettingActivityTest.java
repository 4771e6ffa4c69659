package com.lanlevan.xiaodangyanxuan.ui.activity;

import static org.junit.Assert.assertFalse;

import com.lanlevan.xiaodangyanxuan.AppTestRunner;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.TestYHApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import standin.State;
import unnamed.FloatImageStore;
import unnamed.SessionUtils;

/** Settings: logging out ends the session on the server and clears it in the app. */
@RunWith(AppTestRunner.class)
public class SettingActivityTest {

    @Test
    public void logoutClearsTheSession() {
        State state = TestYHApplication.SERVER.state();
        FloatImageStore.setPrivacyAgreed(true);
        String token = state.login();
        FloatImageStore.setToken(token);
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        screen.findViewById(R.id.logout).performClick();
        TestYHApplication.idleUntil(screen::isFinishing);
        assertFalse(SessionUtils.isLoggedIn());
        assertFalse(state.sessions.containsKey(token));
    }
}
