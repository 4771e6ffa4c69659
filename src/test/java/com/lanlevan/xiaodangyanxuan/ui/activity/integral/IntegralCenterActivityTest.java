package com.lanlevan.xiaodangyanxuan.ui.activity.integral;

import static com.lanlevan.xiaodangyanxuan.TestYHApplication.SERVER;
import static com.lanlevan.xiaodangyanxuan.TestYHApplication.idleUntil;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.AppTestRunner;
import com.lanlevan.xiaodangyanxuan.R;

import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import unnamed.FloatImageStore;

@RunWith(AppTestRunner.class)
public class IntegralCenterActivityTest {

    @Before
    public void login() {
        FloatImageStore.setPrivacyAgreed(true);
        FloatImageStore.setToken(SERVER.state().login());
        SERVER.state().signInDays.clear();
    }

    @Test
    public void dailySignInAddsTheDaysPointsOnce() {
        IntegralCenterActivity activity = Robolectric.buildActivity(IntegralCenterActivity.class).setup().get();
        TextView points = activity.findViewById(R.id.tv_integral);
        idleUntil(() -> "0".equals(points.getText().toString()));
        activity.findViewById(R.id.rl_sign_in_gif).performClick();
        idleUntil(() -> "10".equals(points.getText().toString()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_sign_in_done).getVisibility());
        assertEquals(1, SERVER.state().signInDays.size());
    }

    @Test
    public void aSecondSignInTheSameDayIsRefused() {
        SERVER.state().signInDays.add(LocalDate.now().toString());
        IntegralCenterActivity activity = Robolectric.buildActivity(IntegralCenterActivity.class).setup().get();
        activity.presenter.signIn();
        idleUntil(() -> "今日已签到".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(1, SERVER.state().signInDays.size());
    }

    @Test
    public void thePointsMallListsProducts() {
        IntegralMallActivity activity = Robolectric.buildActivity(IntegralMallActivity.class).setup().get();
        idleUntil(() -> texts(activity.getWindow().getDecorView()).contains("iPhone 13 128G 午夜色"));
        activity.ll_force_tab.performClick();
        idleUntil(() -> texts(activity.getWindow().getDecorView()).contains("10元无门槛券"));
    }

    static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder out = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.append(texts(((ViewGroup) v).getChildAt(i)));
        return out.toString();
    }
}
