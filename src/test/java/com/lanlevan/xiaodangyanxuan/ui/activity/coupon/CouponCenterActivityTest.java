/*
 * Tests the coupon centre and my coupons, both reached from the me tab, against SERVER.state().
 * login clears claimedCoupons so every claim a test checks is its own. indexOf and centre locate
 * rows after the list has loaded, and shownPage reads the text of whichever my-coupons page the
 * pager shows. The tests cover claiming a coupon, claiming while logged out, the used and expired
 * tabs, a coupon's product list, and redeeming a code.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.coupon;

import static com.lanlevan.xiaodangyanxuan.TestYHApplication.SERVER;
import static com.lanlevan.xiaodangyanxuan.TestYHApplication.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanlevan.xiaodangyanxuan.AppTestRunner;
import com.lanlevan.xiaodangyanxuan.Screens;
import com.lanlevan.xiaodangyanxuan.ui.activity.order.Orders;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.ui.activity.login.PhoneLoginActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.me.MineCouponListActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import standin.State;
import unnamed.FloatImageStore;

/** The coupon centre and my coupons, reached from the me tab. */
@RunWith(AppTestRunner.class)
public class CouponCenterActivityTest {

    static final long COUPON = 501, PHONES_ONLY = 502;
    final State st = SERVER.state();

    @Before
    public void login() {
        FloatImageStore.setPrivacyAgreed(true);
        FloatImageStore.setToken(st.login());
        st.claimedCoupons.clear();
    }

    /**
     * Rows are found by coupon id rather than by a fixed position, so a change in list order does
     * not move the tap. An id that is not listed fails the test with an AssertionError.
     */
    static int indexOf(CouponCenterActivity activity, long id) {
        for (int i = 0; i < activity.items.size(); i++) if (activity.items.get(i).getId() == id) return i;
        throw new AssertionError("coupon " + id + " not listed");
    }

    static CouponCenterActivity centre() {
        CouponCenterActivity centre = Screens.fromMeTab(R.id.coupon_center_layout, CouponCenterActivity.class);
        idleUntil(() -> !centre.items.isEmpty());
        return centre;
    }

    /** The page of my coupons the pager shows. */
    static String shownPage(MineCouponListActivity mine) {
        // Only the fragment at the pager's current item is read, so text on the other tabs does
        // not count.
        return Screens.texts(mine.couponFragments.get(mine.viewPager.getCurrentItem()).getView());
    }

    @Test
    public void aClaimedCouponShowsInMyCoupons() {
        CouponCenterActivity centre = centre();
        Screens.row(centre.recyclerView, indexOf(centre, COUPON)).findViewById(R.id.ll_coupon_bg).performClick();
        idleUntil(() -> "领取成功！".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // After a claim, the same row's button reads 去使用.
        assertEquals("去使用", ((TextView) Screens.row(centre.recyclerView, indexOf(centre, COUPON)).findViewById(R.id.tv_coupon_use24)).getText().toString());

        centre.findViewById(R.id.relative_coupon).performClick();
        MineCouponListActivity mine = Screens.follow(MineCouponListActivity.class);
        // Coupon 501 appears in my coupons as 满1000减100.
        idleUntil(() -> shownPage(mine).contains("满1000减100"));
    }

    @Test
    public void claimingLoggedOutOpensLogin() {
        FloatImageStore.setToken("");
        CouponCenterActivity centre = centre();
        Screens.row(centre.recyclerView, indexOf(centre, COUPON)).findViewById(R.id.ll_coupon_bg).performClick();
        Screens.startedOf(PhoneLoginActivity.class);
        // Without a login, the tap starts the login screen and stores no claim.
        assertTrue(st.claimedCoupons.isEmpty());
    }

    @Test
    public void myCouponsListsEachStateOnItsTab() {
        JsonObject used = Orders.claimCoupon(PHONES_ONLY);
        used.addProperty("used", true);
        JsonObject expired = Orders.claimCoupon(COUPON);
        expired.addProperty("name", "过期券");
        // A failureTime one second in the past makes this claim expired; the other claim is marked
        // used.
        expired.addProperty("failureTime", System.currentTimeMillis() - 1000);

        MineCouponListActivity mine = Screens.fromMeTab(R.id.mine_coupon_layout, MineCouponListActivity.class);
        String none = mine.getString(R.string.no_coupon_data_txt);
        // With one coupon used and the other expired, the first tab shows the no-coupon text.
        idleUntil(() -> shownPage(mine).contains(none));
        mine.findViewById(R.id.secondTabLayout).performClick();
        // The used coupon appears on the second tab, and the expired one does not.
        Screens.shows(mine.couponFragments.get(1).getView(), "手机满3000减200");
        assertFalse(shownPage(mine).contains("过期券"));
        mine.findViewById(R.id.thirdTabLayout).performClick();
        idleUntil(() -> shownPage(mine).contains("过期券"));
        assertFalse(shownPage(mine).contains("手机满3000减200"));
    }

    @Test
    public void aCouponsProductsAreTheOnesItFits() {
        CouponCenterActivity centre = centre();
        // Tapping rl_coupon_count opens the products the coupon applies to.
        Screens.row(centre.recyclerView, indexOf(centre, PHONES_ONLY)).findViewById(R.id.rl_coupon_count).performClick();
        CouponListActivity products = Screens.follow(CouponListActivity.class);
        idleUntil(() -> products.items.size() > 0);
        // Laying out the list makes every row exist, so all product names can be collected.
        String shown = Screens.texts(Screens.laidOut(products.recyclerView));
        // The phones-only coupon lists both phones and leaves out the iPad.
        assertTrue(shown, shown.contains("iPhone 13 128G") && shown.contains("华为 Mate 40") && !shown.contains("iPad"));
    }

    @Test
    public void aCodeRedeemsItsCouponAndAnUnknownOneIsRefused() {
        MineCouponListActivity mine = Screens.fromMeTab(R.id.mine_coupon_layout, MineCouponListActivity.class);
        mine.findViewById(R.id.exchangeButton).performClick();
        ExchangeCouponActivity redeem = Screens.follow(ExchangeCouponActivity.class);
        EditText code = redeem.findViewById(R.id.exchange_et);
        code.setText("NOSUCHCODE");
        redeem.findViewById(R.id.exchange).performClick();
        idleUntil(() -> "兑换码无效".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        code.setText(st.list("couponCodes").get(0).getAsJsonObject().get("code").getAsString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100)); // ClickUtil's guard against a second tap on one button
        redeem.findViewById(R.id.exchange).performClick();
        idleUntil(() -> st.claimedCoupons.size() == 1);
        assertEquals(PHONES_ONLY, st.claimedCoupons.get(0).get("couponId").getAsLong());
        idleUntil(() -> "兑换成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }
}
