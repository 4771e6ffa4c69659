/*
 * Tests the one-yuan auction list, which is reached from the points centre's second daily task,
 * and the my-auctions screen. The before step logs in and clears task statuses, so both daily
 * tasks are listed again. One test switches brand and checks that the shown round changes. Another
 * adds running rounds so the list scrolls, and checks that a rebound row's countdown keeps time.
 * The third seeds a bid on the ended round and checks that my auctions shows it as won.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.auction;

import static com.lanlevan.xiaodangyanxuan.TestYHApplication.SERVER;
import static com.lanlevan.xiaodangyanxuan.TestYHApplication.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanlevan.xiaodangyanxuan.AppTestRunner;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.Screens;
import com.lanlevan.xiaodangyanxuan.ui.activity.integral.IntegralCenterActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import standin.State;
import unnamed.FloatImageStore;

/** The 1-yuan auction list (reached by its points task) and the rounds won, in my auctions. */
@RunWith(AppTestRunner.class)
public class OneYuanPaiListActivityTest {

    /** Round 701 sells a phone and is running; 702 sells a tablet and has ended. */
    static final long PHONE_ROUND = 701, ENDED_TABLET_ROUND = 702;
    /**
     * Shared server state in which the tests seed rounds and bids.
     */
    final State st = SERVER.state();

    @Before
    public void login() {
        FloatImageStore.setPrivacyAgreed(true);
        FloatImageStore.setToken(st.login());
        // Cleared so both daily tasks appear, which the waits for two tasks rely on.
        st.taskStatus.clear();
    }

    @Test
    public void theAuctionTaskOpensTheRoundsOfTheChosenBrand() {
        IntegralCenterActivity centre = Screens.fromMeTab(R.id.exchange_center_layout, IntegralCenterActivity.class);
        // The tasks load asynchronously; row 1 can only be tapped once both are listed.
        idleUntil(() -> centre.dailyTasks.size() == 2);
        Screens.row(centre.rvDaily, 1).findViewById(R.id.item).performClick(); // 参与一元竞拍
        OneYuanPaiListActivity list = Screens.follow(OneYuanPaiListActivity.class);
        // Opening shows the first brand's rounds, which is only the running phone round.
        idleUntil(() -> list.brands.size() == 2 && list.items.size() == 1);
        assertEquals(PHONE_ROUND, list.items.get(0).getId());
        Screens.row(list.brandListView, 1).performClick(); // 平板
        idleUntil(() -> list.items.size() == 1 && list.items.get(0).getId() == ENDED_TABLET_ROUND);
    }

    @Test
    public void aRoundScrolledAwayAndBackKeepsItsTimeLeft() {
        // This is the server's live auctions list, changed in place; the finally block trims it
        // back to its seeded size so later tests see the seed.
        JsonArray rounds = st.list("auctions");
        int seeded = rounds.size();
        try {
            for (int i = 1; i <= 8; i++) { // more running phone rounds, so the list scrolls
                JsonObject more = rounds.get(0).getAsJsonObject().deepCopy();
                // Ids 7011 to 7018, deep copies of the first seeded round, so they share its
                // running state and end time.
                more.addProperty("id", PHONE_ROUND * 10 + i);
                rounds.add(more);
            }
            IntegralCenterActivity centre = Screens.fromMeTab(R.id.exchange_center_layout, IntegralCenterActivity.class);
            idleUntil(() -> centre.dailyTasks.size() == 2);
            Screens.row(centre.rvDaily, 1).findViewById(R.id.item).performClick(); // 参与一元竞拍
            OneYuanPaiListActivity list = Screens.follow(OneYuanPaiListActivity.class);
            // Nine rows: the phone round plus the eight copies.
            idleUntil(() -> list.items.size() == 9);
            // Binds row 0 before the clock moves, so its countdown is running from the start.
            Screens.row(list.listView, 0);
            // Ten minutes of main-looper time let every countdown tick.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
            // Binding every row down and back up makes row 0's holder get bound again, which is
            // the case under test.
            for (int i = 1; i < 9; i++) Screens.row(list.listView, i);
            for (int i = 8; i >= 0; i--) Screens.row(list.listView, i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            String left = ((TextView) Screens.row(list.listView, 0).findViewById(R.id.bt_order_pay)).getText().toString();
            assertTrue(left, left.startsWith("01:4")); // 2 hours at the start, 10 minutes and a little since
        } finally {
            while (rounds.size() > seeded) rounds.remove(seeded);
        }
    }

    @Test
    public void aWonRoundShowsInMyAuctions() {
        // Seeds the logged-in user's bid of 200 on the ended tablet round, which my auctions then
        // reports as won.
        JsonObject bid = new JsonObject();
        bid.addProperty("id", st.nextId());
        bid.addProperty("auctionRoundId", ENDED_TABLET_ROUND);
        bid.add("userId", st.user().get("id"));
        bid.addProperty("price", 200);
        bid.addProperty("bidTime", System.currentTimeMillis());
        st.bids.add(bid);

        MyAuctionActivity mine = Screens.fromMeTab(R.id.my_auction_layout, MyAuctionActivity.class);
        // The first fragment's view holds the filter buttons and the round list used below.
        View rounds = mine.fragments.get(0).getView();
        rounds.findViewById(R.id.no_pay_auction).performClick();
        RecyclerView list = rounds.findViewById(R.id.recycler_view);
        // Waits until some laid-out row shows the won label.
        idleUntil(() -> Screens.texts(Screens.laidOut(list)).contains("已获拍"));
    }
}
