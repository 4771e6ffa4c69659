/*
 * Starts MainActivity through HomeJobsTest.startMain and checks the home tab's extras: the
 * new-user strip, the floating promo, the version prompt and customer service. Expected values
 * come from SERVER's seed. The update test rewrites the seed's appVersion object in place and puts
 * its keys back in finally. shown and showing search all dialogs shown so far by type, not just
 * the latest, since several can open on one start. Every started activity is destroyed after each
 * test.
 */
package unnamed;

import static com.lanlevan.xiaodangyanxuan.TestYHApplication.SERVER;
import static com.lanlevan.xiaodangyanxuan.TestYHApplication.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanlevan.xiaodangyanxuan.AppTestRunner;
import com.lanlevan.xiaodangyanxuan.MainActivity;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.Screens;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.config.IBuildConfig;
import com.lanlevan.xiaodangyanxuan.ui.activity.CommonWebActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.order.Orders;
import com.sobot.chat.ZCSobotApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.State;

/** The home tab as MainActivity shows it: new-user strip, floating promo, update prompt, customer service. */
@RunWith(AppTestRunner.class)
public class HomePromosTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * SERVER's State object; tests read expected values from it and some change it.
     */
    private final State st = SERVER.state();

    @Before
    public void consent() {
        FloatImageStore.setPrivacyAgreed(true);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    @After
    public void destroy() {
        Screens.destroyStarted();
    }

    /**
     * Polls until a dialog of that type is shown and still open, then searches again to return it.
     */
    private static <T extends Dialog> T shown(Class<T> type) {
        idleUntil(() -> showing(type) != null);
        return showing(type);
    }

    private static <T extends Dialog> T showing(Class<T> type) {
        // Dismissed dialogs stay in getShownDialogs, so isShowing picks an open one; with several,
        // the first match in that list wins.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (type.isInstance(d) && d.isShowing()) return type.cast(d);
        return null;
    }

    @Test
    public void theNewUserStripCountsDownOpensItsPageAndCloses() {
        FloatImageStore.setToken(st.login());
        st.orders.values().removeIf(o -> o.get("status").getAsInt() == State.ORDER_UNPAID); // an order in progress takes the strip's place
        MainActivity main = HomeJobsTest.startMain();
        View strip = main.findViewById(R.id.count_down_new_user_ll);
        // The strip is checked only after the fragment's newUserJumpUrl is set.
        idleUntil(() -> main.homeFragment.newUserJumpUrl != null);
        assertEquals(View.VISIBLE, strip.getVisibility());
        TextView left = main.findViewById(R.id.count_down_new_user_tv);
        // Waits for any text, not a fixed one, since the countdown's value depends on when it is
        // read.
        idleUntil(() -> left.getText().length() > 0);

        // A click on close_new_user_tv must start CommonWebActivity with the seed's newUser
        // jumpUrl. A click on count_down_new_user_rl must then leave the strip GONE.
        main.findViewById(R.id.close_new_user_tv).performClick();
        Intent page = Screens.startedOf(CommonWebActivity.class);
        assertEquals(st.seed.getAsJsonObject("newUser").get("jumpUrl").getAsString(), page.getStringExtra("url"));
        main.findViewById(R.id.count_down_new_user_rl).performClick();
        assertEquals(View.GONE, strip.getVisibility());
    }

    @Test
    public void theFloatingPromoOpensItsPageAndOnceClosedStaysAwayForTheDay() {
        // promo ends as the last float image of the home-page type; if the seed has none, promo
        // stays null and the assert below throws.
        JsonObject promo = null;
        for (com.google.gson.JsonElement e : st.list("floatImages")) {
            if (e.getAsJsonObject().get("type").getAsInt() == Constans.APP_FLOAT_TYPE_HOME_PAGE) promo = e.getAsJsonObject();
        }
        MainActivity main = HomeJobsTest.startMain();
        View floating = main.findViewById(R.id.floatLayout);
        idleUntil(() -> main.homeFragment.floatRedirectUrl != null);
        assertEquals(View.VISIBLE, floating.getVisibility());
        main.findViewById(R.id.imv_icon).performClick();
        assertEquals(promo.get("redirectUrl").getAsString(), Screens.startedOf(CommonWebActivity.class).getStringExtra("url"));

        // Once closed, a second MainActivity still gets the promo (floatRedirectUrl set) but keeps
        // floatLayout GONE.
        main.findViewById(R.id.imv_close).performClick();
        assertEquals(View.GONE, floating.getVisibility());
        MainActivity again = HomeJobsTest.startMain();
        HomeFragment home = again.homeFragment;
        idleUntil(() -> home.floatRedirectUrl != null);
        assertEquals(View.GONE, again.findViewById(R.id.floatLayout).getVisibility());
    }

    @Test
    public void aNewVersionIsOfferedAndCanBePutOff() {
        JsonObject version = st.seed.getAsJsonObject("appVersion");
        // The copy keeps the seed's values; finally writes back only the keys the copy holds.
        JsonObject before = version.deepCopy();
        try {
            version.addProperty("popFlag", true);
            version.addProperty("upgradeType", 1);
            version.addProperty("appVersion", "9.9.9");
            version.addProperty("content", "修复已知问题");
            JsonObject channel = new JsonObject();
            channel.addProperty("downloadLink", SERVER.baseUrl() + "download/app.apk");
            JsonArray channels = new JsonArray();
            channels.add(channel);
            version.add("appVersionChannelDtos", channels);
            HomeJobsTest.startMain();
            AlertDialog prompt = shown(AlertDialog.class);
            // The prompt's title must carry the seeded version string.
            assertTrue(shadowOf(prompt).getTitle().toString().contains("9.9.9"));
            // The negative button puts the update off; idle() lets the dismissal run before the
            // dialog is checked closed.
            prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(prompt.isShowing());
        } finally {
            for (String k : before.keySet()) version.add(k, before.get(k));
        }
    }

    @Test
    public void customerServiceOpensTheChatAsTheLoggedInUser() {
        Orders.login();
        // Cleared so the asserts below see only the chat this click opens, not one from an earlier
        // test.
        ZCSobotApi.lastOpened = null;
        MainActivity main = HomeJobsTest.startMain();
        main.findViewById(R.id.img_kefu).performClick();
        // The chat must open with IBuildConfig's app key and the logged-in user's id as partnerid,
        // with no consulting content attached.
        assertEquals(IBuildConfig.SOBOT_APP_YEY, ZCSobotApi.lastOpened.app_key);
        assertEquals(st.user().get("id").getAsString(), ZCSobotApi.lastOpened.partnerid);
        assertNull(ZCSobotApi.lastOpened.consultingContent);
    }

    @Test
    public void aBangmaiLinkTheAgentSendsWithNoProductIdOpensAsAPage() {
        Orders.login();
        MainActivity main = HomeJobsTest.startMain();
        main.findViewById(R.id.img_kefu).performClick();
        String link = SERVER.baseUrl() + "web/bangmai/rules";
        // The kefu click comes first, so the listener called here is the one in place after the
        // chat opens. A link with no product id must open in CommonWebActivity.
        ZCSobotApi.hyperlinkListener.onUrlClick(main, link); // the agent's link, tapped in the chat
        assertEquals(link, Screens.startedOf(CommonWebActivity.class).getStringExtra("url"));
    }
}
