/*
 * Opens each screen that no other screen navigates to and checks that it gets through setup
 * without finishing itself. Seven screens are reached by calling their jump helpers from a bare
 * host activity and collecting the intents those helpers start. The rest get hand-built intents
 * carrying the extras they read. One loop then builds each intent into its own activity, idles the
 * main looper, checks it, and tears it down before the next one.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity;

import static com.lanlevan.xiaodangyanxuan.TestYHApplication.SERVER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.lanlevan.xiaodangyanxuan.AppTestRunner;
import com.lanlevan.xiaodangyanxuan.ui.activity.invite.InviteUserListActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.login.LoginActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.order.AfterSaleActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.order.OrderPaySuccessActivity;
import com.lanlevan.xiaodangyanxuan.util.JumpUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.ActivityJumpUtils;
import unnamed.FloatImageStore;

/** Screens nothing in the program opens (README): each still opens with the extras its jump helper passes. */
@RunWith(AppTestRunner.class)
public class UnreachedScreensTest {

    @Test
    @SuppressWarnings("unchecked")
    public void eachOpensWithItsJumpHelpersExtras() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        // Consent and a session token are set first, so every screen starts for a consenting,
        // logged-in user.
        FloatImageStore.setPrivacyAgreed(true);
        FloatImageStore.setToken(SERVER.state().login());
        // The plain Activity only serves as the context the jump helpers start from and is never
        // checked itself.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtils.jumpToPersonalAccountCreateActivity(host);
        JumpUtils.jumpToUserAccountBalanceActivity(host);
        ActivityJumpUtils.jumpToBankCardManage(host);
        ActivityJumpUtils.jumpToAddBankCard(host);
        ActivityJumpUtils.jumpToAccountWithDraw(host);
        ActivityJumpUtils.jumpToAccountWithDrawList(host);
        ActivityJumpUtils.jumpToAccountDetailList(host);
        List<Intent> intents = new ArrayList<>();
        // Drains the application's queue of started intents in order; getNextStartedActivity
        // returns null once the queue is empty, which ends the loop.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) intents.add(next);
        // Seven helpers were called, so there must be seven intents; a helper that started
        // nothing, or started twice, changes the count.
        assertEquals(7, intents.size());
        // The web screens get a URL under the test server's base address.
        String url = SERVER.baseUrl() + "web/h5";
        // no jump helper: the extras each screen reads
        intents.add(new Intent(app, InviteUserListActivity.class).putExtra("inviterId", 10001).putExtra("type", 0));
        intents.add(new Intent(app, RecycleActivity.class).putExtra("title", "").putExtra("url", url));
        intents.add(new Intent(app, CategorySearchActivity.class));
        intents.add(new Intent(app, RecommendListActivity.class).putExtra("id", 1L).putExtra("title", "").putExtra("type", 1));
        intents.add(new Intent(app, AfterSaleActivity.class));
        intents.add(new Intent(app, OrderPaySuccessActivity.class).putExtra("orderNum", "1").putExtra("type", 1).putExtra("payId", 1).putExtra("orderId", 1));
        intents.add(new Intent(app, LoginActivity.class));
        intents.add(new Intent(app, WebActivity.class).putExtra("url", url).putExtra("title", "")); // as LoginActivity
        intents.add(new Intent(app, GameSkinWebActivity.class).putExtra("url", url).putExtra("fromPage", "home").putExtra("fromDevice", "android")); // as WebActivity
        intents.add(new Intent(app, WallPaperWebActivity.class).putExtra("url", url));

        for (Intent intent : intents) {
            // Each intent's component class name is resolved back to its class, so one loop builds
            // every screen type; the cast here is the unchecked one the method suppresses.
            Class<Activity> type = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<Activity> screen = Robolectric.buildActivity(type, intent).setup();
            // Runs whatever the screen posted during setup before the check, since a screen can
            // decide to finish only then.
            shadowOf(Looper.getMainLooper()).idle();
            // The class name is the failure message, so a failure names the screen that finished
            // itself.
            assertFalse(type.getName(), screen.get().isFinishing());
            // Each screen's lifecycle ends before the next one is built.
            screen.pause().stop().destroy();
        }
    }
}
