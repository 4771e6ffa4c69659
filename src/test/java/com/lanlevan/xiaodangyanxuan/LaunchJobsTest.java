/*
 * Each test seeds the persisted flags in FloatImageStore, and where server data matters it also
 * seeds the login and read marks in SERVER's state. It then starts a screen through start or
 * startMain and inspects what comes next through the shadow application's queue of started
 * activities. Fixed looper idling covers work the screens post themselves. idleUntil covers values
 * that appear only after a server reply is handled, such as the JPush badge number.
 */
package com.lanlevan.xiaodangyanxuan;

import static com.lanlevan.xiaodangyanxuan.TestYHApplication.SERVER;
import static com.lanlevan.xiaodangyanxuan.TestYHApplication.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.config.IBuildConfig;
import com.lanlevan.xiaodangyanxuan.dialog.CommonDialog;
import com.lanlevan.xiaodangyanxuan.ui.activity.AgreementActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.NotifyMsgActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.OpenClickActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.seckill.SecKillActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.WelcomeActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.auction.OneYuanPaiListActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.bangmai.BangMaiAndRecycleEnterActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.bangmai.BangMaiListActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.bargain.BargainZoneActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.coupon.CouponCenterActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.integral.IntegralMallActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.invite.InviteRewardActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.login.PhoneLoginActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.me.MineCouponListActivity;

import cn.jpush.android.api.JPushInterface;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import unnamed.FloatImageStore;
import unnamed.PolicyDialog;

/** Launch jobs besides the ones LaunchTest covers: browse mode, agreements, push opens, the unread badge, the notification prompt, deep links. */
@RunWith(AppTestRunner.class)
public class LaunchJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    // MainActivity subscribes to the static bus; destroying it unsubscribes.
    @After
    public void destroy() {
        Screens.destroyStarted();
    }

    /**
     * Starts through Screens.start and then idles the main looper once, so work posted during
     * creation has run before the test reads the screen.
     */
    private <T extends Activity> T start(Class<T> type, Intent intent) {
        T screen = Screens.start(type, intent);
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /**
     * Grants POST_NOTIFICATIONS only when asked. Passing false starts MainActivity without it,
     * which is how the prompt tests reach the permission banner and request.
     */
    private MainActivity startMain(boolean notificationsAllowed) {
        if (notificationsAllowed) shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        return start(MainActivity.class, new Intent(app, MainActivity.class));
    }

    /**
     * Pops the next intent the application started, or null when none was started since the last
     * pop, so each call checks exactly one start.
     */
    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void refusingConsentOffersBrowseModeWhichOpensTheAppWithoutConsent() {
        // With first launch off and privacy not agreed, the welcome screen still shows
        // privacyDialog. Declining through not_use brings up the browse-mode CommonDialog, whose
        // cancel button reads 退出.
        FloatImageStore.setFirstLaunch(false);
        FloatImageStore.setPrivacyAgreed(false);
        WelcomeActivity welcome = start(WelcomeActivity.class, new Intent(app, WelcomeActivity.class));
        welcome.privacyDialog.findViewById(R.id.not_use).performClick();
        CommonDialog browse = (CommonDialog) ShadowDialog.getLatestDialog();
        assertTrue(browse.isShowing());
        assertEquals("退出", ((TextView) browse.findViewById(R.id.cancle)).getText().toString());

        browse.findViewById(R.id.confirm).performClick();
        // The start of MainActivity is posted with a delay, so 500 ms of looper time is advanced
        // before the queue is read; consent stays unaccepted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent main = next();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertFalse(FloatImageStore.isPrivacyAccepted());

        // In browse mode a tap asks for consent again instead of acting.
        MainActivity shell = start(MainActivity.class, main);
        shell.findViewById(R.id.tab_category_ll).performClick();
        assertTrue(shell.categoryFragment.isHidden());
        assertTrue(ShadowDialog.getLatestDialog() instanceof PolicyDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theConsentTextLinksOpenTheServiceAgreementAndThePrivacyPolicy() {
        FloatImageStore.setFirstLaunch(true);
        FloatImageStore.setPrivacyAgreed(false);
        WelcomeActivity welcome = start(WelcomeActivity.class, new Intent(app, WelcomeActivity.class));
        TextView content = welcome.privacyDialog.findViewById(R.id.content);
        // All ClickableSpans over the whole consent text are collected. Exactly two are expected,
        // and urls lists their targets in the order the spans come back.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.getText().length(), ClickableSpan.class);
        assertEquals(2, links.length);
        String[] urls = {IBuildConfig.APP_SERVICE_AGREEMENT, IBuildConfig.APP_PROTECTION_POLICY};
        for (int i = 0; i < 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // BaseActivity drops a second start of one screen within 500 ms
            // Calling onClick directly runs the span's action without a touch event, and the
            // resulting intent names AgreementActivity.
            links[i].onClick(content);
            Intent page = next();
            assertEquals(AgreementActivity.class.getName(), page.getComponent().getClassName());
            AgreementActivity agreement = start(AgreementActivity.class, page);
            // ShadowWebView records the last URL given to loadUrl, which shows which agreement the
            // page opened.
            assertEquals(urls[i], ((ShadowWebView) shadowOf(agreement.mWebView)).getLastLoadedUrl());
        }
    }

    @Test
    public void aVendorPushPayloadOpensMainWithItsExtras() {
        String extras = "{\"type\":\"01\"}";
        // The payload is the JSON that OpenClickActivity reads from the JMessageExtra extra.
        // n_extras holds the extras JSON as a quoted string, which JSONObject.quote escapes.
        Intent opened = new Intent(app, OpenClickActivity.class).putExtra("JMessageExtra",
                "{\"msg_id\":\"9\",\"rom_type\":1,\"n_title\":\"订单\",\"n_content\":\"已发货\",\"n_extras\":" + org.json.JSONObject.quote(extras) + "}");
        OpenClickActivity click = start(OpenClickActivity.class, opened);
        Intent main = next();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The n_extras string reaches MainActivity unchanged under the extras key, and the click
        // screen finishes itself after forwarding.
        assertEquals(extras, main.getStringExtra("extras"));
        assertTrue(click.isFinishing());
    }

    @Test
    public void theBadgeShowsTheUnreadCountAndDropsWhenAMessageIsRead() {
        FloatImageStore.setPrivacyAgreed(true);
        // A token from SERVER's login and an empty readMarks set leave every seeded message unread
        // for this user. The badge is reset to 0 so that idleUntil waits for the new count.
        FloatImageStore.setToken(SERVER.state().login());
        SERVER.state().readMarks.clear();
        JPushInterface.badgeNumber = 0;
        startMain(true);
        idleUntil(() -> JPushInterface.badgeNumber > 0);
        int unread = JPushInterface.badgeNumber;

        NotifyMsgActivity messages = start(NotifyMsgActivity.class, new Intent(app, NotifyMsgActivity.class));
        RecyclerView list = messages.findViewById(R.id.recycler_view);
        // The list is checked only after layout and once the first rows exist, because the
        // messages come from the server after the screen starts.
        idleUntil(() -> Screens.laidOut() && list.getChildCount() > 0);
        // Every listed message counts toward the badge, since no read marks remain.
        assertEquals(unread, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        // Opening the first message marks it read, so the badge should settle at one less.
        list.getChildAt(0).findViewById(R.id.item).performClick();
        idleUntil(() -> JPushInterface.badgeNumber == unread - 1);
    }

    @Test
    public void aDeniedNotificationPromptStaysAwayForTheRestOfTheDay() {
        // Without the permission, MainActivity shows permission_layout and requests
        // POST_NOTIFICATIONS itself.
        MainActivity main = startMain(false);
        assertEquals(View.VISIBLE, main.findViewById(R.id.permission_layout).getVisibility());
        String[] asked = shadowOf(main).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, asked[0]);
        // The denial is delivered by calling onRequestPermissionsResult with the last request's
        // code, and idling lets the banner hide.
        main.onRequestPermissionsResult(shadowOf(main).getLastRequestedPermission().requestCode, asked,
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, main.findViewById(R.id.permission_layout).getVisibility());

        // A second MainActivity on the same day neither shows the banner nor requests again, so
        // the denial is remembered beyond the first screen.
        MainActivity again = startMain(false);
        assertEquals(View.GONE, again.findViewById(R.id.permission_layout).getVisibility());
        assertNull(shadowOf(again).getLastRequestedPermission());
    }

    @Test
    public void closingTheNotificationPopupKeepsItClosedForTheDay() {
        FloatImageStore.setPrivacyAgreed(true);
        MainActivity main = startMain(false);
        main.findViewById(R.id.close_popup_button).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.popup_layout).getVisibility());
        // Closing the popup stores today's date as yyyy-MM-dd under ShowTime in the LastShowTime
        // preferences; a new MainActivity reads it and reports no popup.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()),
                main.getSharedPreferences("LastShowTime", 0).getString("ShowTime", ""));
        assertFalse(startMain(false).shouldShowDailyPopup());
    }

    @Test
    public void deepLinksOpenTheirScreensAndLoginOnlyWhenLoggedOut() {
        FloatImageStore.setToken(SERVER.state().login());
        MainActivity main = startMain(true);
        // A LinkedHashMap keeps the pages in insertion order, and each key is the assertion
        // message, so a failure names the page.
        Map<String, Class<?>> pages = new LinkedHashMap<>();
        pages.put("bargain", BargainZoneActivity.class);
        pages.put("invite", InviteRewardActivity.class);
        pages.put("helpGood", BangMaiListActivity.class);
        pages.put("couponCenter", CouponCenterActivity.class);
        pages.put("signInCenter", IntegralMallActivity.class);
        pages.put("helpCenter", BangMaiAndRecycleEnterActivity.class);
        pages.put("secKill", SecKillActivity.class);
        pages.put("oneGoodList", OneYuanPaiListActivity.class);
        pages.put("coupon", MineCouponListActivity.class);
        for (Map.Entry<String, Class<?>> page : pages.entrySet()) {
            // Links go through onNewIntent, the path of an app already running, and each must
            // start exactly its mapped screen.
            main.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("xiaodangyanxuan://open?page=" + page.getKey())));
            assertEquals(page.getKey(), page.getValue().getName(), next().getComponent().getClassName());
        }
        // While a token is set, the login link starts nothing.
        main.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("xiaodangyanxuan://open?page=login")));
        assertNull(next());

        // With the token set to empty, the same link starts PhoneLoginActivity.
        FloatImageStore.setToken("");
        main.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("xiaodangyanxuan://open?page=login")));
        assertEquals(PhoneLoginActivity.class.getName(), next().getComponent().getClassName());
    }
}
