/*
 * Exercises the bargain flow against SERVER.state(): the zone listing, my bargains, a bargain's
 * detail, and starting a bargain from a product page. login clears bargainProcesses, so started()
 * leaves exactly one process for counts to check. The detail test records WeChat share requests
 * through ProductDetailActivityTest.weChatRecorder. noWeChat resets IBuildConfig.wx_api afterwards
 * and closes every started screen.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.bargain;

import static com.lanlevan.xiaodangyanxuan.TestYHApplication.SERVER;
import static com.lanlevan.xiaodangyanxuan.TestYHApplication.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.lanlevan.xiaodangyanxuan.AppTestRunner;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.Screens;
import com.lanlevan.xiaodangyanxuan.config.IBuildConfig;
import com.lanlevan.xiaodangyanxuan.request.BuyNowOrderSubmitRequest;
import com.lanlevan.xiaodangyanxuan.ui.activity.ProductDetailActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.ProductDetailActivityTest;
import com.lanlevan.xiaodangyanxuan.ui.activity.order.MatchOrderConfirmActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.BargainHandlers;
import standin.ShopHandlers;
import standin.State;
import unnamed.FloatImageStore;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;

/** The bargain zone (me tab), my bargains, and a bargain's detail: inviting friends and buying at the bargained price. */
@RunWith(AppTestRunner.class)
public class BargainZoneActivityTest {

    /** The seed's bargain on SKU 1021 of product 102. */
    static final long OFFER = 801, PRODUCT = 102, SKU = 1021;
    final State st = SERVER.state();

    @Before
    public void login() {
        FloatImageStore.setPrivacyAgreed(true);
        FloatImageStore.setToken(st.login());
        // With no earlier processes, checks such as size() == 1 count only the ones this test
        // starts.
        st.bargainProcesses.clear();
    }

    @After
    public void noWeChat() {
        // Clearing wx_api keeps a share recorder set up by one test from reaching the next.
        IBuildConfig.wx_api = null;
        Screens.destroyStarted(); // the product page the bargain starts from
    }

    /** A bargain the user started on the offer. */
    JsonObject started() {
        // Starts a bargain for the logged-in user's id on the seeded offer and its SKU, and
        // returns the stored process.
        return BargainHandlers.start(st, st.find("bargains", "id", OFFER), ShopHandlers.sku(st, SKU), st.user().get("id").getAsLong());
    }

    @Test
    public void theZoneListsTheOfferAndMyBargainsOpenTheirDetail() {
        long mine = started().get("id").getAsLong();
        BargainZoneActivity zone = Screens.fromMeTab(R.id.bargain_layout, BargainZoneActivity.class);
        // Waits until the zone lists one offer and this user's one process.
        idleUntil(() -> zone.productList.size() == 1 && zone.processList.size() == 1);
        assertEquals(PRODUCT, (long) zone.productList.get(0).getSpuId());
        zone.bargainButton.performClick();
        MineBargainListActivity list = Screens.follow(MineBargainListActivity.class);
        idleUntil(() -> list.bargainItems.size() == 1);
        Screens.row(list.recyclerView, 0).performClick();
        BargainDetailActivity detail = Screens.follow(BargainDetailActivity.class);
        idleUntil(() -> detail.bargainData != null);
        assertEquals(mine, detail.bargainProcessId);
        assertEquals("华为 Mate 40 8+256G 亮黑色", detail.productNameView.getText().toString());
        JsonObject offer = st.find("bargains", "id", OFFER);
        // with no help yet, the detail lists the zone's offers under its progress, each row whole
        Screens.shows(detail.recommendRecyclerView, "最高可砍" + PriceCountUtils.getPrice(offer.get("salePrice").getAsLong() - offer.get("floorPrice").getAsLong()));
        // The recommend list must be at least as tall as its first row, so that row is not cut
        // off.
        assertTrue(detail.recommendRecyclerView.getHeight() >= Screens.row(detail.recommendRecyclerView, 0).getHeight());
    }

    @Test
    public void theDetailInvitesFriendsAndBuysAtTheBargainedPrice() {
        JsonObject process = started();
        JsonObject help = new JsonObject();
        help.add("bargainProcessId", process.get("id"));
        help.addProperty("userId", 10002);
        help.addProperty("bargainResult", 50000);
        // One friend's help, cutting 50000, is added to the process before the detail loads.
        process.getAsJsonArray("processHelpList").add(help);
        List<SendMessageToWX.Req> sent = ProductDetailActivityTest.weChatRecorder();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BargainDetailActivity.class);
        intent.putExtra("bargainProcessId", process.get("id").getAsLong());
        BargainDetailActivity detail = Robolectric.buildActivity(BargainDetailActivity.class, intent).setup().get();
        // The thumbnail bitmap is also waited for before the share button is tapped.
        idleUntil(() -> detail.bargainData != null && detail.thumbnailBitmap != null);
        // The help of 50000 is shown as "500", a factor of 100.
        assertEquals("500", detail.bargainAmountView.getText().toString());

        detail.buyNowButton.performClick(); // 邀请好友
        // One tap sends exactly one WeChat message, and its title is the product name.
        assertEquals(1, sent.size());
        assertEquals("华为 Mate 40 8+256G 亮黑色", sent.get(0).message.title);

        detail.buyButton.performClick();
        Intent order = Screens.startedOf(MatchOrderConfirmActivity.class);
        // The order line arrives as a serialized list under spuBeanList, so this cast is
        // unchecked.
        BuyNowOrderSubmitRequest.NormalSkusBeans line = ((List<BuyNowOrderSubmitRequest.NormalSkusBeans>) order.getSerializableExtra("spuBeanList")).get(0);
        assertEquals(SKU, (long) line.getSkuId());
        // The order carries the bargained discount, which equals the single help of 50000.
        assertEquals(50000L, (long) line.getBargainDiscount());
    }

    @Test
    public void aBargainStartsFromTheProductPageAndOnlyABargainProductOffersOne() {
        ProductDetailActivity iPhone = ProductDetailActivityTest.loaded(101); // on offer in no bargain
        Screens.shows(iPhone.getWindow().getDecorView(), "立即购买");
        String shown = Screens.texts(iPhone);
        // Product 101 shows 立即购买 and none of the bargain buttons.
        assertFalse(shown, shown.contains("单独购买") || shown.contains("发起砍价"));

        ProductDetailActivity page = ProductDetailActivityTest.loaded(PRODUCT);
        Screens.shows(page.getWindow().getDecorView(), "单独购买");
        assertFalse(Screens.texts(page).contains("立即购买"));
        Screens.tap(page.getWindow().getDecorView(), "发起砍价");
        // Both properties must be chosen before the confirm button starts the bargain.
        idleUntil(() -> page.chosenProperties.size() == 2);
        page.addCartButton.performClick();
        idleUntil(page::isFinishing);
        Screens.startedOf(BargainDetailActivity.class);
        // Starting a bargain closes the product page, opens its detail, and stores exactly one
        // process.
        assertEquals(1, st.bargainProcesses.size());
    }
}
