/*
 * Logs in, opens MainActivity's me tab and checks that its badges and header entries match
 * SERVER's state. The first test seeds one claimed coupon, one cart line and one unpaid order
 * before opening, so each badge has a known value. The second test taps each header entry by its
 * text and expects its screen to start. openMeTab grants notification permission, sets privacy
 * consent and the token, then turns off click throttling before the tab click. The After hook
 * tears the activity down.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanlevan.xiaodangyanxuan.AppTestRunner;
import com.lanlevan.xiaodangyanxuan.MainActivity;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.Screens;
import com.lanlevan.xiaodangyanxuan.TestYHApplication;
import com.lanlevan.xiaodangyanxuan.ui.activity.address.MyAddressActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.coupon.CouponCenterActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.invite.InviteRewardActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.me.FeedBackActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.order.MyBoughtActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.order.Orders;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.State;

/** The me tab in MainActivity, logged in: its badges count what the stand-in holds for the user; its entries show their words and open their screens. */
@RunWith(AppTestRunner.class)
public class MineFragmentTest {

    /**
     * The same State object SERVER answers from, so changes made here appear in the tab's answers.
     */
    private final State state = TestYHApplication.SERVER.state();
    private ActivityController<MainActivity> main;

    // MainActivity subscribes to the static bus; destroying it unsubscribes.
    @After
    public void destroyMain() {
        if (main != null) main.pause().stop().destroy();
    }

    /** Logged in, MainActivity as the launcher opens it, on the me tab. */
    private void openMeTab() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        FloatImageStore.setPrivacyAgreed(true);
        FloatImageStore.setToken(state.login());
        main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().throttleClicks = false;
        main.get().findViewById(R.id.tab_profile_ll).performClick();
    }

    @Test
    public void meTabCountsCouponsCartLinesAndUnpaidOrders() {
        // Cleared so the counts are exactly what this test adds, whatever earlier tests left.
        state.claimedCoupons.clear();
        state.cart.clear();
        Orders.claimCoupon(501);
        // A line with num 2 still shows "1" on the cart badge, so the badge counts lines, not
        // units.
        JsonObject line = new JsonObject();
        line.addProperty("skuId", 1011);
        line.addProperty("num", 2);
        line.addProperty("selected", true);
        state.cart.add(line);
        // The unpaid order must make pending_order_badge visible; its text is not checked.
        Orders.order(1031, State.ORDER_UNPAID, 0);

        openMeTab();
        RecyclerView list = main.get().findViewById(R.id.recommend_list);
        // The badges are found through the list, so the test waits until they are bound before
        // holding them.
        TestYHApplication.idleUntil(() -> list.findViewById(R.id.coupon_badge) != null);
        TextView coupons = list.findViewById(R.id.coupon_badge), cart = list.findViewById(R.id.cart_badge);
        View pending = list.findViewById(R.id.pending_order_badge);
        // Waits on the coupon badge's visibility, since the counts arrive after the views exist.
        TestYHApplication.idleUntil(() -> coupons.getVisibility() == View.VISIBLE);
        assertEquals("1", coupons.getText().toString());
        assertEquals("1", cart.getText().toString());
        assertEquals(View.VISIBLE, pending.getVisibility());
    }

    @Test
    public void headerEntriesShowTheirWordsAndOpenTheirScreens() {
        openMeTab();
        // LinkedHashMap keeps insertion order, so the entries are checked and tapped in this
        // order.
        Map<String, Class<? extends Activity>> entries = new LinkedHashMap<>();
        entries.put("我的订单", MyBoughtActivity.class);
        entries.put("领券中心", CouponCenterActivity.class);
        entries.put("地址管理", MyAddressActivity.class);
        entries.put("意见反馈", FeedBackActivity.class);
        entries.put("邀请有礼", InviteRewardActivity.class);
        // the entries sit in the header of the tab's product list, shown once it is laid out
        TestYHApplication.idleUntil(() -> {
            // The text is looked up only once Screens.laidOut() holds, and it must be on screen
            // before the loop starts tapping.
            View word = Screens.laidOut() ? Screens.withText(main.get().profileFragment.getView(), "我的订单") : null;
            return word != null && word.isShown();
        });
        View tab = main.get().profileFragment.getView();
        for (Map.Entry<String, Class<? extends Activity>> entry : entries.entrySet()) {
            // The entry's text is the assert message, so a failure names the entry; a null from
            // withText throws here instead.
            assertTrue(entry.getKey(), Screens.withText(tab, entry.getKey()).isShown());
            Screens.tap(tab, entry.getKey());
            // Each tap must start that entry's activity before the next entry is tapped.
            Screens.startedOf(entry.getValue());
        }
    }
}
