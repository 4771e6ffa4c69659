/*
 * Tests the auction detail screen for round 701 and the paths that lead out of it. open sets
 * consent and either a session token or an empty one, starts the detail with the round id as a
 * string extra, and waits for the product name. price reads the round's current price from server
 * state; bids change it, so tests read it before acting and never assume a fixed value. bid types
 * a price formatted by PriceCountUtils and taps the bid button. The tests cover the first display,
 * the plus button, an accepted bid, a refused equal bid, a logged-out bid, my auctions, and paying
 * for a won round.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.auction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanlevan.xiaodangyanxuan.AppTestRunner;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.Screens;
import com.lanlevan.xiaodangyanxuan.TestYHApplication;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.ui.activity.login.PhoneLoginActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.order.OrderConfirmActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.order.OrderPayResultActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.order.Orders;
import com.lanlevan.xiaodangyanxuan.util.Preferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

import standin.State;
import unnamed.FloatImageStore;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;

/**
 * A 1-yuan auction round: its detail with the newest price, a bid and its rules, the bid in my
 * auctions, and a won round's order confirmation. Round 701 of the stand-in's seed is shared, so each test reads its price first.
 */
@RunWith(AppTestRunner.class)
public class ProductAuctionDetailActivityTest {

    private final State state = TestYHApplication.SERVER.state();
    /**
     * The live record of round 701; price() reads it on each call, so it sees bids placed earlier
     * in this test or in others.
     */
    private final JsonObject round = state.find("auctions", "id", 701);

    @After
    public void destroy() {
        // Ends the screens started through Screens so none outlive the test.
        Screens.destroyStarted();
    }

    private ProductAuctionDetailActivity open(boolean loggedIn) {
        FloatImageStore.setPrivacyAgreed(true);
        // An empty token is the logged-out case.
        Preferences.saveToken(loggedIn ? state.login() : "");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductAuctionDetailActivity.class);
        // The round id goes as a string extra, not a number.
        intent.putExtra(Constans.INTENT_KEY_AUCTION_ID, "701");
        ProductAuctionDetailActivity screen = Robolectric.buildActivity(ProductAuctionDetailActivity.class, intent).setup().get();
        // The name fills in only once the detail reply is handled, so a non-empty name marks the
        // screen as loaded.
        TestYHApplication.idleUntil(() -> text(screen, R.id.pro_name).length() > 0);
        return screen;
    }

    private static String text(ProductAuctionDetailActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private long price() {
        // Read fresh from the round record, which an accepted bid moves to the offer.
        return round.get("currentPrice").getAsLong();
    }

    private void bid(ProductAuctionDetailActivity screen, long price) {
        ((EditText) screen.findViewById(R.id.set_price_count)).setText(PriceCountUtils.getPrice(price));
        // Taps bid with whatever the field now holds; login and validation are left to the screen.
        screen.findViewById(R.id.auction).performClick();
    }

    @Test
    public void detailShowsTheRoundAndItsNewestPrice() {
        long now = price();
        ProductAuctionDetailActivity screen = open(false);
        assertTrue(text(screen, R.id.pro_name).contains("iPhone 13"));
        assertEquals("当前价", text(screen, R.id.price_type_tv));
        assertEquals(PriceCountUtils.getPrice(now), text(screen, R.id.now_price));
        // The bid field starts one step of 100 above the current price; for example, 1500 gives
        // 1600.
        assertEquals(PriceCountUtils.getPrice(now + 100), text(screen, R.id.set_price_count));
    }

    @Test
    public void plusOnAClearedBidFieldOffersOneStepAboveTheNewestPrice() {
        long now = price();
        ProductAuctionDetailActivity screen = open(false);
        EditText field = screen.findViewById(R.id.set_price_count);
        // With the field empty, plus falls back to the newest price plus one step instead of
        // reading the field.
        field.setText("");
        screen.findViewById(R.id.add).performClick();
        assertEquals(PriceCountUtils.getPrice(now + 100), field.getText().toString());
    }

    @Test
    public void bidIsRecordedAndTheNewestPriceFollows() {
        ProductAuctionDetailActivity screen = open(true);
        // 500 above the current price, so the bid is higher whatever earlier tests left.
        long offer = price() + 500;
        int before = state.bids.size();
        bid(screen, offer);
        // The newest-info reply asked for at the start may already show the offer, before the bid's own reply.
        TestYHApplication.idleUntil(() -> text(screen, R.id.now_price).equals(PriceCountUtils.getPrice(offer)) && ShadowToast.showedToast("出价成功"));
        // Exactly one bid was stored, and the round's current price moved to the offer.
        assertEquals(before + 1, state.bids.size());
        assertEquals(offer, price());
        assertEquals("出价成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myAuctionsListsTheBid() {
        ProductAuctionDetailActivity screen = open(true);
        // One step up; the wait is on the server's price rather than the screen, so my auctions
        // opens only after the bid is stored.
        long offer = price() + 100;
        bid(screen, offer);
        TestYHApplication.idleUntil(() -> price() == offer);
        MyAuctionActivity mine = Robolectric.buildActivity(MyAuctionActivity.class).setup().get();
        // The tab is tapped before the check, so the list watched is the one that tab fills.
        mine.findViewById(R.id.tv_auction).performClick();
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        TestYHApplication.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertTrue(list.getAdapter().getItemCount() > 0);
    }

    /**
     * The user leads ended round 702 at 2.00: my auctions' 去付款 opens the auction's order confirmation with the
     * round's iPad at that price, whose submit leaves an unpaid order of it at 2.00 and opens the pay result.
     */
    @Test
    public void aWonRoundsPayButtonOpensTheOrderConfirmation() {
        // Logs in, sets the user's profile phone, keeps a single address and adds a unit of sku
        // 1031, so checkout has everything it needs.
        Orders.login();
        FloatImageStore.setPhone(state.user().get("phone").getAsString());
        Orders.onlyAddress();
        Orders.addOneToStock(1031); // the unit the order takes
        // A bid of 200 on ended round 702 makes the user its leader; the finally block removes it
        // so later tests see the seed bids.
        JsonObject won = new JsonObject();
        won.addProperty("auctionRoundId", 702);
        won.add("userId", state.user().get("id"));
        won.addProperty("price", 200);
        state.bids.add(won);
        try {
            MyAuctionActivity mine = Screens.start(MyAuctionActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyAuctionActivity.class));
            mine.findViewById(R.id.tv_auction).performClick();
            // Taps by visible text anywhere in the window.
            Screens.tap(mine.getWindow().getDecorView(), "去付款");
            // The confirmation is built from the intent that my auctions started.
            OrderConfirmActivity confirm = Screens.start(OrderConfirmActivity.class, Screens.startedOf(OrderConfirmActivity.class));
            Screens.shows(confirm.getWindow().getDecorView(), "iPad Air 64G 深空灰");
            assertEquals(PriceCountUtils.getPrice(200), confirm.orderPriceTv.getText().toString());
            assertFalse(confirm.findViewById(R.id.orderCouponChoose).isShown()); // an auction order takes no coupon
            // Order ids before submitting; the new order is the only one not in this set.
            Set<Long> before = new HashSet<>(state.orders.keySet());
            Screens.tap(confirm.getWindow().getDecorView(), "提交订单");
            // the Alipay SDK answers (no wallet here); the screen opens the result page and ends
            TestYHApplication.idleUntil(confirm::isFinishing);
            assertEquals(OrderPayResultActivity.class.getName(), shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
            JsonObject order = state.orders.values().stream().filter(o -> !before.contains(o.get("id").getAsLong())).findFirst().get();
            assertEquals(1031, order.getAsJsonArray("skus").get(0).getAsJsonObject().get("id").getAsLong());
            assertEquals(200, order.get("payMoney").getAsLong());
            // No payment completes here, so the order is left unpaid.
            assertEquals(State.ORDER_UNPAID, order.get("status").getAsInt());
        } finally {
            state.bids.remove(won);
        }
    }

    @Test
    public void aBidNotAboveTheNewestPriceIsRefused() {
        ProductAuctionDetailActivity screen = open(true);
        // Bidding exactly the current price is not above it, so the bid must be refused.
        long now = price();
        int before = state.bids.size();
        // Clears the recorded toasts, so a toast from before this point cannot satisfy the wait
        // below.
        ShadowToast.reset();
        bid(screen, now);
        // A reply to an earlier test's request may still post its own toast here, so wait for this one.
        TestYHApplication.idleUntil(() -> ShadowToast.showedToast("出价需高于当前价"));
        // Neither the bid list nor the round's price moved.
        assertEquals(before, state.bids.size());
        assertEquals(now, price());
    }

    @Test
    public void aLoggedOutBidAsksForLogin() {
        ProductAuctionDetailActivity screen = open(false);
        int before = state.bids.size();
        bid(screen, price() + 100);
        // The bid tap started phone login rather than sending a bid.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PhoneLoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(before, state.bids.size());
    }
}
