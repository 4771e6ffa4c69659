/*
 * Tests the points centre against the shared server state: daily sign-in, the sign-in reminder,
 * daily tasks, exchanging in the points mall through to the order and its coupon, and the points
 * history. @Before logs in and clears every points collection and the subscription flag. Each test
 * therefore starts from an empty record and seeds only what it needs through
 * PointsHandlers.record, signInDays or Orders.order. Screens are either built directly or reached
 * by tapping through the me tab and building each started intent with Screens.follow.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.integral;

import static com.lanlevan.xiaodangyanxuan.TestYHApplication.SERVER;
import static com.lanlevan.xiaodangyanxuan.TestYHApplication.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.AppTestRunner;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.Screens;
import com.lanlevan.xiaodangyanxuan.ui.activity.ProductDetailActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.me.MineCouponListActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.order.Orders;

import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.PointsHandlers;
import standin.State;
import unnamed.FloatImageStore;

@RunWith(AppTestRunner.class)
public class IntegralCenterActivityTest {

    @Before
    public void login() {
        FloatImageStore.setPrivacyAgreed(true);
        FloatImageStore.setToken(SERVER.state().login());
        State st = SERVER.state();
        // Clearing sign-ins, point records, task states, exchange orders and claimed coupons makes
        // the balance start at 0, which the first test relies on.
        st.signInDays.clear();
        st.pointRecords.clear();
        st.taskStatus.clear();
        st.exchangeOrders.clear();
        st.claimedCoupons.clear();
        st.pointsSubscribed = false;
    }

    @Test
    public void dailySignInAddsTheDaysPointsOnce() {
        IntegralCenterActivity activity = Robolectric.buildActivity(IntegralCenterActivity.class).setup().get();
        TextView points = activity.findViewById(R.id.tv_integral);
        // Waiting for the first load to show 0 proves that the 10 seen later comes from the tap.
        idleUntil(() -> "0".equals(points.getText().toString()));
        activity.findViewById(R.id.rl_sign_in_gif).performClick();
        idleUntil(() -> "10".equals(points.getText().toString()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_sign_in_done).getVisibility());
        assertEquals(1, SERVER.state().signInDays.size());
        // The success dialog's view tree must show "10积分".
        Screens.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "10积分"); // the success dialog names the day's points
    }

    @Test
    public void aSecondSignInTheSameDayIsRefused() {
        // LocalDate.toString gives today as an ISO date; signInDays is expected to key days that
        // way, so the centre treats today as already signed in.
        SERVER.state().signInDays.add(LocalDate.now().toString());
        IntegralCenterActivity activity = Robolectric.buildActivity(IntegralCenterActivity.class).setup().get();
        // The presenter is called directly, because the sign-in view may already show the
        // signed-in state.
        activity.presenter.signIn();
        idleUntil(() -> "今日已签到".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Still one entry: the refused sign-in added no day.
        assertEquals(1, SERVER.state().signInDays.size());
    }

    /** The points centre as the me tab opens it. */
    static IntegralCenterActivity centre() {
        IntegralCenterActivity centre = Screens.fromMeTab(R.id.exchange_center_layout, IntegralCenterActivity.class);
        // Waiting for integralMallResponse means the caller gets a screen whose data has loaded.
        idleUntil(() -> centre.integralMallResponse != null);
        return centre;
    }

    @Test
    public void theSignInReminderStaysOn() {
        IntegralCenterActivity centre = centre();
        centre.findViewById(R.id.iv_arrow).performClick();
        TextView label = centre.findViewById(R.id.tv_is_subscribe);
        String on = centre.getString(R.string.integral_id_accept_notice);
        idleUntil(() -> on.equals(label.getText().toString()));
        assertTrue(SERVER.state().pointsSubscribed);
        // A newly opened centre has to read the subscription back from the server, so the label
        // still being on proves the setting was stored, not only shown.
        IntegralCenterActivity again = centre();
        assertEquals(on, ((TextView) again.findViewById(R.id.tv_is_subscribe)).getText().toString());
    }

    @Test
    public void aDoneTaskGivesItsPoints() throws InterruptedException {
        IntegralCenterActivity centre = centre();
        TextView points = centre.findViewById(R.id.tv_integral);
        Screens.row(centre.rvDaily, 0).findViewById(R.id.item).performClick(); // 浏览专题活动: opens the product, reports the channel
        Screens.startedOf(ProductDetailActivity.class);
        // The task's status goes to 2 once the product is viewed (button shows 待领取), then to 3
        // after the claim (已领取).
        idleUntil(() -> centre.dailyTasks.get(0).getStatus() == 2);
        assertEquals("待领取", ((TextView) Screens.row(centre.rvDaily, 0).findViewById(R.id.task_bt)).getText().toString());
        Screens.row(centre.rvDaily, 0).findViewById(R.id.item).performClick();
        // Claiming the task adds its 20 points to the empty balance.
        idleUntil(() -> "20".equals(points.getText().toString()));
        idleUntil(() -> centre.dailyTasks.get(0).getStatus() == 3);
        assertEquals("已领取", ((TextView) Screens.row(centre.rvDaily, 0).findViewById(R.id.task_bt)).getText().toString());
    }

    @Test
    public void theMallBannerLeadsToAnExchangeAndItsOrder() {
        // A 1000-point record is exactly enough for the coupon, so the balance reads 0 after the
        // exchange.
        PointsHandlers.record(SERVER.state(), "测试奖励", 1000, 2);
        IntegralCenterActivity centre = centre();
        centre.findViewById(R.id.iv_banner_bottom).performClick();
        IntegralMallActivity mall = Screens.follow(IntegralMallActivity.class);
        idleUntil(() -> Screens.texts(mall).contains("iPhone 13 128G 午夜色"));
        mall.ll_force_tab.performClick();
        idleUntil(() -> Screens.texts(mall).contains("10元无门槛券") && mall.integralValue == 1000); // the points it hands to the detail
        Screens.row(mall.recyclerView, 0).findViewById(R.id.ll_range).performClick();
        IntegralExchangeDetailActivity detail = Screens.follow(IntegralExchangeDetailActivity.class);
        idleUntil(() -> "立即兑换".equals(detail.exchangeButton.getText().toString()));
        detail.exchangeButton.performClick();
        IntegralExchangeConfirmActivity confirm = Screens.follow(IntegralExchangeConfirmActivity.class);
        confirm.confirmButton.performClick();
        // The confirm screen finishing marks the exchange as done.
        idleUntil(() -> confirm.isFinishing());
        assertEquals(0, PointsHandlers.points(SERVER.state()));
        IntegralExchangeOrderListActivity orders = Screens.follow(IntegralExchangeOrderListActivity.class);
        idleUntil(() -> orders.orders.size() == 1);
        Screens.row(orders.recyclerView, 0).performClick();
        IntegralExchangeOrderDetailActivity order = Screens.follow(IntegralExchangeOrderDetailActivity.class);
        idleUntil(() -> Screens.texts(order).contains("兑换成功"));
        MineCouponListActivity mine = Screens.fromMeTab(R.id.mine_coupon_layout, MineCouponListActivity.class); // where the order says the coupon is
        idleUntil(() -> Screens.texts(mine.couponFragments.get(mine.viewPager.getCurrentItem()).getView()).contains("10元无门槛券"));
    }

    @Test
    public void tooFewPointsRefuseTheExchange() {
        // Built directly with a 1000-point price; because @Before cleared every record, the
        // balance is 0 and the exchange must be refused.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IntegralExchangeConfirmActivity.class);
        intent.putExtra("productionType", 1);
        intent.putExtra("proIntegral", 1000L);
        intent.putExtra("spuId", 601L);
        IntegralExchangeConfirmActivity confirm = Robolectric.buildActivity(IntegralExchangeConfirmActivity.class, intent).setup().get();
        confirm.confirmButton.performClick();
        idleUntil(() -> "积分不足".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // A refused exchange creates no order on the server.
        assertTrue(SERVER.state().exchangeOrders.isEmpty());
    }

    @Test
    public void historyShowsSignInsAndTasksAndPendingRebates() {
        SERVER.state().signInDays.add(LocalDate.now().toString());
        PointsHandlers.record(SERVER.state(), "浏览专题活动", 20, 2);
        long order = Orders.order(1031, State.ORDER_PAID, 0).get("id").getAsLong(); // an iPad Air: 30 points once the order is done
        IntegralCenterActivity centre = centre();
        centre.findViewById(R.id.ll_integral_mall).performClick();
        IntegralListActivity history = Screens.follow(IntegralListActivity.class);
        // Two rows: the sign-in and the task record. The paid order's rebate is not among them.
        idleUntil(() -> history.items.size() == 2);
        String shown = Screens.texts(Screens.laidOut(history.recyclerView));
        assertTrue(shown, shown.contains("每日签到") && shown.contains("浏览专题活动"));
        // The rebate figure must be a whole number without a leading zero, so a value like 0 or 05
        // keeps the wait going.
        idleUntil(() -> history.pointsRebateText.getText().toString().matches("[1-9][0-9]*"));
        history.findViewById(R.id.layout_wait_back_integral).performClick();
        WaitBackIntegralListActivity pending = Screens.follow(WaitBackIntegralListActivity.class);
        // The pending list must contain the paid order with its 30-point rebate.
        idleUntil(() -> pending.items.stream().anyMatch(i -> i.getId() == order && i.getTotalPointsRebate() == 30));
    }
}
