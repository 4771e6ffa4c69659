package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanlevan.xiaodangyanxuan.AppTestRunner;
import com.lanlevan.xiaodangyanxuan.MainActivity;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.TestYHApplication;
import com.lanlevan.xiaodangyanxuan.ui.activity.order.Orders;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.State;

/** The me tab in MainActivity, logged in: its badges count what the stand-in holds for the user. */
@RunWith(AppTestRunner.class)
public class MineFragmentTest {

    private final State state = TestYHApplication.SERVER.state();
    private ActivityController<MainActivity> main;

    // MainActivity subscribes to the static bus; destroying it unsubscribes.
    @After
    public void destroyMain() {
        if (main != null) main.pause().stop().destroy();
    }

    @Test
    public void meTabCountsCouponsCartLinesAndUnpaidOrders() {
        state.claimedCoupons.clear();
        state.cart.clear();
        Orders.claimCoupon(501);
        JsonObject line = new JsonObject();
        line.addProperty("skuId", 1011);
        line.addProperty("num", 2);
        line.addProperty("selected", true);
        state.cart.add(line);
        Orders.order(1031, State.ORDER_UNPAID, 0);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        FloatImageStore.setPrivacyAgreed(true);
        FloatImageStore.setToken(state.login());
        main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().throttleClicks = false;
        main.get().findViewById(R.id.tab_profile_ll).performClick();
        RecyclerView list = main.get().findViewById(R.id.recommend_list);
        TestYHApplication.idleUntil(() -> list.findViewById(R.id.coupon_badge) != null);
        TextView coupons = list.findViewById(R.id.coupon_badge), cart = list.findViewById(R.id.cart_badge);
        View pending = list.findViewById(R.id.pending_order_badge);
        TestYHApplication.idleUntil(() -> coupons.getVisibility() == View.VISIBLE);
        assertEquals("1", coupons.getText().toString());
        assertEquals("1", cart.getText().toString());
        assertEquals(View.VISIBLE, pending.getVisibility());
    }
}
