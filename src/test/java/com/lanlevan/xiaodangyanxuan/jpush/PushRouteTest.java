/*
 * Drives the app's two push receivers the way the push SDKs would and checks where the user lands,
 * using the shadow application's queue of started intents. A JPush notification opened while the
 * app is closed must start MainActivity carrying the raw extras, and MainActivity then routes them
 * to MyBoughtActivity. A Getui pass-through message that arrives while MainActivity runs must open
 * the orders screen exactly once and have the server record its read mark. A message with no route
 * must start nothing. After each test, @After destroys whatever Screens started, so tests never
 * share running activities.
 */
package com.lanlevan.xiaodangyanxuan.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static com.lanlevan.xiaodangyanxuan.TestYHApplication.SERVER;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.igexin.sdk.message.GTTransmitMessage;
import com.lanlevan.xiaodangyanxuan.AppTestRunner;
import com.lanlevan.xiaodangyanxuan.MainActivity;
import com.lanlevan.xiaodangyanxuan.Screens;
import com.lanlevan.xiaodangyanxuan.TestYHApplication;
import com.lanlevan.xiaodangyanxuan.ui.activity.order.MyBoughtActivity;

import cn.jpush.android.api.NotificationMessage;

import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import unnamed.FloatImageStore;

/** A push opened reaches NotificationRouter's order route, cold (JPush) or while the app runs (Getui). */
@RunWith(AppTestRunner.class)
public class PushRouteTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void grantNotifications() {
        // POST_NOTIFICATIONS is granted before every test, the same grant the other tests make
        // before they start MainActivity.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    @After
    public void destroy() {
        Screens.destroyStarted();
    }

    private void startMain(Intent intent) {
        Screens.start(MainActivity.class, intent);
        // Idling the main looper runs MainActivity's lifecycle and anything it posts, so the route
        // it takes from its intent has already been started when this returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertNextStarted(Class<?> type) {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
    }

    @Test
    public void openedJPushStartsMainWhichOpensOrders() {
        NotificationMessage message = new NotificationMessage();
        // Type 01 in the extras is the route that must end on MyBoughtActivity, as the last
        // assertion checks.
        message.notificationExtras = "{\"type\":\"01\"}";
        new JPushReceiver().onNotifyMessageOpened(app, message);

        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The receiver passes the extras JSON through unchanged under "extras", so parsing and
        // routing happen in MainActivity.
        assertEquals(message.notificationExtras, main.getStringExtra("extras"));
        startMain(main);
        assertNextStarted(MyBoughtActivity.class);
    }

    @Test
    public void getuiMessageWhileRunningOpensOrdersOnceAndMarksItRead() {
        // The test logs in and drops read mark 2 first, so the wait below can only end because
        // this message's readId was reported to the server.
        FloatImageStore.setToken(SERVER.state().login());
        SERVER.state().readMarks.remove("2");
        startMain(new Intent(app, MainActivity.class));
        new GeTuiIntentService().onReceiveMessageData(app, new GTTransmitMessage("t", "m",
                "{\"customized\":{\"type\":\"01\",\"readId\":\"2\"}}".getBytes(StandardCharsets.UTF_8)));
        // idleUntil keeps idling the looper until the server holds mark 2, which shows that the
        // readId was reported.
        TestYHApplication.idleUntil(() -> SERVER.state().readMarks.contains("2"));

        // The running MainActivity (singleTask) gets the intent through onNewIntent, which routes no extras.
        int orders = 0;
        // Every started intent is drained and the orders-screen ones are counted, so a second
        // route, for example one also made through onNewIntent, would count 2.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (next.getComponent().getClassName().equals(MyBoughtActivity.class.getName())) orders++;
        }
        assertEquals(1, orders);
    }

    @Test
    public void getuiMessageWithoutARouteStartsNothing() {
        new GeTuiIntentService().onReceiveMessageData(app, new GTTransmitMessage("t", "m",
                "{\"title\":\"hi\"}".getBytes(StandardCharsets.UTF_8)));
        // With no type in the payload, nothing routes and the queue of started activities stays
        // empty.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
