/*
 * Drives ProductDetailActivity against the test server's state, reached through st(). The areas
 * covered are loading, the SKU dialog and cart, the buy-now panel with address, coupon and
 * payment, coupon claiming, price alerts, WeChat sharing and the poster, reviews, video, tab
 * scrolling and the rank block. Every test logs in first. The @After removes the WeChat API hook
 * and destroys the screens that were started. Requests answer asynchronously, so tests wait with
 * idleUntil on the activity's own fields rather than on fixed delays. Tests that change seeded
 * data put it back, mostly in finally blocks. The static helpers are package-visible, and
 * CommonWebActivityTest reuses installWeChat.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity;

import static com.lanlevan.xiaodangyanxuan.TestYHApplication.idleUntil;
import static com.lanlevan.xiaodangyanxuan.ui.activity.order.Orders.st;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanlevan.xiaodangyanxuan.AppTestRunner;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.Screens;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.config.IBuildConfig;
import com.lanlevan.xiaodangyanxuan.ui.activity.address.OrderAddressActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.evalute.EvaluteDetailActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.evalute.ProEvaluteListActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.order.OrderPayResultActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.order.Orders;
import com.lanlevan.xiaodangyanxuan.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.wechat.Wechat;
import standin.State;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;

@RunWith(AppTestRunner.class)
public class ProductDetailActivityTest {

    /**
     * The seeded product most tests open.
     */
    static final long PRODUCT = 101;

    @Before
    public void login() {
        Orders.login();
    }

    @After
    public void noWeChatRecorder() {
        // Removes any recorder installed by weChatRecorder, so a later test's sends are not
        // captured by a list from an earlier one.
        IBuildConfig.wx_api = null;
        Screens.destroyStarted();
    }

    /** As JumpUtils.jumpToProductDetailActivity starts it. */
    static ProductDetailActivity open(long productId) {
        // The product id goes in as a long and "cart" as the string "false".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class);
        intent.putExtra(Constans.INTENT_KEY_PRODUCT_ID, productId);
        intent.putExtra("cart", "false");
        return Screens.start(ProductDetailActivity.class, intent);
    }

    /** The page once its product, SKU panel and buy-now preview have arrived. */
    public static ProductDetailActivity loaded(long productId) {
        ProductDetailActivity activity = open(productId);
        activity.throttleClicks = false; // tests tap faster than the one-second guard
        // Waits for all four fields, because the product, SKU panel and buy-now preview arrive
        // separately. Waiting on productInfo alone could leave the panel or price preview empty
        // when a test taps them.
        idleUntil(() -> activity.productInfo != null && activity.propertyData != null && activity.calculateData != null && activity.skuId != null);
        return activity;
    }

    /** Taps 加入购物车 and waits for the SKU dialog's own property check to answer. */
    static void openSkuDialog(ProductDetailActivity activity) {
        // The dialog's check replaces the first property object with a new one. A change of
        // reference (!=) therefore marks that the answer has arrived.
        Object before = activity.propertyList.get(0);
        activity.findViewById(R.id.pro_add_cart).performClick();
        idleUntil(() -> activity.propertyList.get(0) != before);
    }

    /** Value v of property p in the SKU dialog. */
    static View skuValue(ProductDetailActivity activity, int p, int v) {
        // Row p of labelRecycler holds its own values list, and row v of that list holds the
        // tappable flow_text. For example, skuValue(a, 0, 1) is the second value of the first
        // property.
        RecyclerView values = Screens.row(activity.skuDialog.findViewById(R.id.labelRecycler), p).findViewById(R.id.values);
        return Screens.row(values, v).findViewById(R.id.flow_text);
    }

    /** What the app hands to WeChat from now on (IBuildConfig.wx_api; the test's @After takes it away). */
    public static List<SendMessageToWX.Req> weChatRecorder() {
        List<SendMessageToWX.Req> sent = new ArrayList<>();
        // A dynamic proxy implements IWXAPI. Each sendReq call records its request. Methods
        // returning boolean answer true, methods returning int answer 0, and all others answer
        // null.
        IBuildConfig.wx_api = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class}, (proxy, method, args) -> {
            if (method.getName().equals("sendReq")) sent.add((SendMessageToWX.Req) args[0]);
            return method.getReturnType() == boolean.class ? Boolean.TRUE : method.getReturnType() == int.class ? Integer.valueOf(0) : null;
        });
        return sent;
    }

    /** A WeChat client as the share SDK checks for it: its package, signature and API level. */
    static void installWeChat() throws Exception {
        // Reads the SDK's expected WX_APP_SIGNATURE by reflection and gives the fake package that
        // same signature, so the SDK's signature comparison matches. The metaData carries the SDK
        // version value the share SDK reads.
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature((String) signature.get(null))};
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = weChat.packageName;
        weChat.applicationInfo.metaData = new Bundle();
        weChat.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 0x27000D00);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    @Test
    public void showsTheProduct() {
        ProductDetailActivity activity = open(PRODUCT);
        // Waits until a name from the server appears, then checks the exact name and the sale
        // price text "3999".
        idleUntil(() -> activity.textProductName.getText().toString().startsWith("iPhone"));
        assertEquals("iPhone 13 128G 午夜色", activity.textProductName.getText().toString());
        assertEquals("3999", activity.textSalePrice.getText().toString());
    }

    @Test
    public void theCarouselShowsTheProductsPictures() {
        ProductDetailActivity activity = loaded(PRODUCT);
        // The carousel needs one page per carouselPicUrl entry of the seeded product.
        assertEquals(st().find("products", "id", PRODUCT).getAsJsonArray("carouselPicUrl").size(), activity.imageViewPager.getAdapter().getCount());
    }

    @Test
    public void theChosenSkuGoesIntoTheCart() {
        // Empties the server cart so the only entry afterwards is the one this test adds.
        st().cart.clear();
        ProductDetailActivity activity = loaded(PRODUCT);
        openSkuDialog(activity);
        assertTrue(activity.skuDialog.isShowing());

        skuValue(activity, 0, 1).performClick(); // 256G
        // Choosing the second value selects SKU 1012 and enables the button. The test waits for
        // both before tapping.
        idleUntil(() -> activity.skuId == 1012 && activity.addCartButton.isEnabled());
        activity.addCartButton.performClick();
        idleUntil(() -> !st().cart.isEmpty());

        assertEquals(1012, st().cart.get(0).get("skuId").getAsLong());
        assertEquals(1, st().cart.get(0).get("num").getAsInt());
    }

    @Test
    public void withoutAChosenSkuNothingIsAddedAndTheDialogAsksForOne() {
        st().cart.clear();
        ProductDetailActivity activity = loaded(PRODUCT);
        openSkuDialog(activity);
        skuValue(activity, 0, 0).performClick(); // takes back the chosen 128G
        shadowOf(Looper.getMainLooper()).idle();
        // Clears earlier toasts, so only the toast from this tap can satisfy the wait.
        ShadowToast.reset();

        activity.addCartButton.performClick();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        // The SKU prompt appears and the server cart stays empty.
        assertEquals(activity.getString(R.string.sku_buy_tip), ShadowToast.getTextOfLatestToast());
        assertTrue(st().cart.isEmpty());
    }

    @Test
    public void aClearedQuantityAddsNothingAndAsksForOne() {
        st().cart.clear();
        ProductDetailActivity activity = loaded(PRODUCT);
        openSkuDialog(activity);
        skuValue(activity, 0, 1).performClick(); // 256G
        idleUntil(() -> activity.skuId == 1012 && activity.addCartButton.isEnabled());
        activity.editSkuCount.setText(""); // the keyboard is still open, so nothing has refilled the field yet
        ShadowToast.reset();

        activity.addCartButton.performClick();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("请输入商品数量", ShadowToast.getTextOfLatestToast());
        assertTrue(st().cart.isEmpty());
    }

    @Test
    public void buyNowInThePagesPanelLeavesAnUnpaidOrder() {
        // One address and stock for SKU 1011. The snapshot of order ids lets the new order be
        // found as the one id not in before.
        JsonObject address = Orders.onlyAddress();
        Orders.addOneToStock(1011);
        Set<Long> before = new HashSet<>(st().orders.keySet());
        ProductDetailActivity activity = loaded(PRODUCT);

        activity.findViewById(R.id.pro_buy_now).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.buy_now_layout).getVisibility());
        // cb_zfb picks the payment that the order records as payMethod 2. The test waits for a pay
        // record whose orderId is new.
        activity.findViewById(R.id.cb_zfb).performClick();
        activity.findViewById(R.id.buy_now_pay).performClick();
        idleUntil(() -> st().payOrders.values().stream().anyMatch(p -> !before.contains(p.get("orderId").getAsLong())));

        JsonObject order = st().orders.values().stream().filter(o -> !before.contains(o.get("id").getAsLong())).findFirst().get();
        // The new order is unpaid, holds SKU 1011, uses the only address and payMethod 2, and its
        // pay record is not paid.
        assertEquals(State.ORDER_UNPAID, order.get("status").getAsInt());
        assertEquals(1011, order.getAsJsonArray("skus").get(0).getAsJsonObject().get("id").getAsLong());
        assertEquals(address.get("id"), order.getAsJsonObject("address").get("id"));
        assertEquals(2, order.get("payMethod").getAsInt());
        assertFalse(st().payOrders.values().stream().filter(p -> p.get("orderId").getAsLong() == order.get("id").getAsLong()).findFirst().get().get("paid").getAsBoolean());
    }

    @Test
    public void aCouponChosenInTheBuyNowPanelGoesWithTheOrder() {
        st().claimedCoupons.clear();
        for (JsonElement seed : st().list("coupons")) Orders.claimCoupon(seed.getAsJsonObject().get("id").getAsLong()); // both fit; the preview picks the larger
        Orders.onlyAddress();
        Orders.addOneToStock(1011);
        Set<Long> before = new HashSet<>(st().orders.keySet());
        ProductDetailActivity activity = loaded(PRODUCT);

        activity.findViewById(R.id.pro_buy_now).performClick();
        activity.findViewById(R.id.buy_now_price_detail_coupon_layout).performClick();
        Screens.row(activity.couponDialog.findViewById(R.id.coupon_rv), 0).performClick(); // 满1000减100
        activity.couponDialog.findViewById(R.id.confirm).performClick();
        activity.findViewById(R.id.cb_zfb).performClick();
        activity.findViewById(R.id.buy_now_pay).performClick();
        // Waits only for the new order, not for its pay record.
        idleUntil(() -> st().orders.keySet().stream().anyMatch(id -> !before.contains(id)));

        JsonObject order = st().orders.values().stream().filter(o -> !before.contains(o.get("id").getAsLong())).findFirst().get();
        assertEquals(st().claimedCoupons.get(0).get("id"), order.get("couponId"));
        // The order carries the chosen coupon's id and its discount as the server stores it,
        // 10000.
        assertEquals(10000, order.get("discountMoney").getAsLong());
    }

    @Test
    public void twoBoughtNowWithAChosenCouponAreOrderedAtTheTotalThePanelShows() {
        st().claimedCoupons.clear();
        for (JsonElement seed : st().list("coupons")) Orders.claimCoupon(seed.getAsJsonObject().get("id").getAsLong());
        Orders.onlyAddress();
        Orders.addOneToStock(1011);
        Orders.addOneToStock(1011);
        Set<Long> before = new HashSet<>(st().orders.keySet());
        ProductDetailActivity activity = loaded(PRODUCT);

        activity.findViewById(R.id.pro_buy_now).performClick();
        // Each re-price replaces calculateData with a new object. Keeping the old reference and
        // waiting for a different one therefore waits for the fresh preview, first after +1 and
        // again after the coupon is confirmed.
        Object priced = activity.calculateData;
        activity.findViewById(R.id.buy_now_pro_add_layout).performClick(); // +1
        idleUntil(() -> activity.calculateData != priced);
        activity.findViewById(R.id.buy_now_price_detail_coupon_layout).performClick();
        Screens.row(activity.couponDialog.findViewById(R.id.coupon_rv), 0).performClick(); // 满1000减100
        Object pricedTwo = activity.calculateData;
        activity.couponDialog.findViewById(R.id.confirm).performClick();
        idleUntil(() -> activity.calculateData != pricedTwo);
        // Read after the second re-price, this total must equal "¥" +
        // PriceCountUtils.getPrice(payMoney), so the panel shows exactly what the order charges.
        String total = ((TextView) activity.findViewById(R.id.real_price_tv)).getText().toString();
        activity.findViewById(R.id.cb_zfb).performClick();
        activity.findViewById(R.id.buy_now_pay).performClick();
        idleUntil(() -> st().orders.keySet().stream().anyMatch(id -> !before.contains(id)));

        JsonObject order = st().orders.values().stream().filter(o -> !before.contains(o.get("id").getAsLong())).findFirst().get();
        // The quantity is 2, and the discount is still 10000 with two items.
        assertEquals(2, order.getAsJsonArray("skus").get(0).getAsJsonObject().get("num").getAsInt());
        assertEquals(10000, order.get("discountMoney").getAsLong());
        assertEquals("\u00A5" + PriceCountUtils.getPrice(order.get("payMoney").getAsLong()), total);
    }

    @Test
    public void anAddressPickedInTheBuyNowPanelShowsThere() {
        Orders.onlyAddress();
        // A second address named 李四 is added. The list order is not fixed, so the row is chosen by
        // name.
        Orders.anotherAddress("李四");
        ProductDetailActivity activity = loaded(PRODUCT);

        activity.findViewById(R.id.pro_buy_now).performClick();
        activity.findViewById(R.id.buy_now_address_model_layout).performClick();
        // The panel starts the address screen for a result. The test builds that screen from the
        // same intent and waits for both addresses. After the tap, the address screen's result
        // code and intent are fed back through receiveResult.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        OrderAddressActivity addresses = Robolectric.buildActivity(OrderAddressActivity.class, pick.intent).setup().get();
        idleUntil(() -> addresses.addressList.size() == 2);
        Screens.rowScrolledTo(addresses.addressRecyclerView, addresses.addressList.get(0).getName().equals("李四") ? 0 : 1).performClick();
        shadowOf(activity).receiveResult(pick.intent, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());

        Screens.shows(activity.findViewById(R.id.buy_now_address_user_name_tv), "李四");
    }

    @Test
    public void oneWeChatPaymentAfterSeveralProductPagesOpensOneResultScreen() throws Exception {
        installWeChat();
        Orders.onlyAddress();
        Orders.addOneToStock(1011);
        // Two other product pages are opened and closed before buying. Only one result screen may
        // then open for a single WeChat payment.
        loaded(102);
        loaded(103);
        Screens.destroyStarted(); // back from both pages
        Set<Long> before = new HashSet<>(st().orders.keySet());
        ProductDetailActivity activity = loaded(PRODUCT);
        activity.findViewById(R.id.pro_buy_now).performClick();
        activity.findViewById(R.id.cb_wx).performClick();
        activity.findViewById(R.id.buy_now_pay).performClick();
        // payId is set once the pay answer has reached the page.
        idleUntil(() -> activity.payId != 0); // the pay answer reached the page, which handed it to WeChat

        PayResp paid = new PayResp();
        paid.errCode = 0; // WeChat answers: paid
        // WXPayEntryActivity receives a PayResp with errCode 0, as if WeChat had replied.
        Robolectric.buildActivity(WXPayEntryActivity.class).create().get().onResp(paid);
        shadowOf(Looper.getMainLooper()).idle();
        JsonObject pay = st().payOrders.values().stream().filter(p -> !before.contains(p.get("orderId").getAsLong())).findFirst().get();
        List<Intent> results = new ArrayList<>();
        // Drains every started intent and keeps only those for OrderPayResultActivity. There must
        // be exactly one, carrying the new pay record's id and order id.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (OrderPayResultActivity.class.getName().equals(i.getComponent().getClassName())) results.add(i);
        }
        assertEquals(1, results.size());
        // the result screen is the paid order's
        assertEquals(pay.get("id").getAsLong(), results.get(0).getLongExtra("payId", 0));
        assertEquals(pay.get("orderId").getAsLong(), results.get(0).getLongExtra(Constans.INTENT_KEY_ORDER_ID, 0));
    }

    @Test
    public void aCouponIsClaimedFromThePage() {
        st().claimedCoupons.clear();
        ProductDetailActivity activity = loaded(PRODUCT);
        // Coupons load after the page, so the test waits for the list before opening the dialog.
        idleUntil(() -> !activity.couponList.isEmpty());

        activity.findViewById(R.id.pro_coupon_layout).performClick();
        assertTrue(activity.couponDialog.isShowing());
        // Tapping the first row's receive button makes the server record a claim whose couponId
        // matches the first listed coupon.
        Screens.row(activity.couponDialog.findViewById(R.id.couponRecycler), 0).findViewById(R.id.receive_layout).performClick();
        idleUntil(() -> !st().claimedCoupons.isEmpty());

        assertEquals(activity.couponList.get(0).getId().longValue(), st().claimedCoupons.get(0).get("couponId").getAsLong());
    }

    @Test
    public void aPriceDropAlertIsBookedForTheNumberGiven() {
        st().priceAlerts.clear();
        ProductDetailActivity activity = loaded(PRODUCT);

        activity.findViewById(R.id.pro_price_change_notify_layout).performClick();
        ((EditText) activity.priceAlertDialog.findViewById(R.id.et_phone)).setText("13900000002");
        activity.priceAlertDialog.findViewById(R.id.tv_confirm).performClick();
        idleUntil(() -> "已提醒".contentEquals(activity.favoriteText.getText()));

        assertEquals("13900000002", st().priceAlerts.get(PRODUCT).get("phone").getAsString());
        assertFalse(activity.priceAlertDialog.isShowing());
    }

    @Test
    public void aWrongPhoneNumberBooksNoAlert() {
        st().priceAlerts.clear();
        ProductDetailActivity activity = loaded(PRODUCT);

        activity.findViewById(R.id.pro_price_change_notify_layout).performClick();
        ((EditText) activity.priceAlertDialog.findViewById(R.id.et_phone)).setText("1390000");
        ShadowToast.reset();
        activity.priceAlertDialog.findViewById(R.id.tv_confirm).performClick();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("请输入正确的手机号!", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.priceAlertDialog.isShowing());
        assertTrue(st().priceAlerts.isEmpty());
    }

    @Test
    public void theShareSheetHandsTheProductToWeChat() {
        // The recorder is installed before loading, so the share is captured. The card waits for
        // shareBitmap.
        List<SendMessageToWX.Req> sent = weChatRecorder();
        ProductDetailActivity activity = loaded(PRODUCT);
        idleUntil(() -> activity.shareBitmap != null); // the first picture, fetched for the card

        activity.findViewById(R.id.share).performClick();
        // The share sheet is held in the field addressDialog. Its order button sends one webpage
        // message titled with the product name, whose URL ends in id=101, and closes the sheet.
        assertTrue(activity.addressDialog.isShowing());
        activity.addressDialog.findViewById(R.id.order).performClick();

        assertEquals(1, sent.size());
        assertEquals("iPhone 13 128G 午夜色", sent.get(0).message.title);
        assertTrue(((WXWebpageObject) sent.get(0).message.mediaObject).webpageUrl.endsWith("id=" + PRODUCT));
        assertFalse(activity.addressDialog.isShowing());
    }

    @Test
    public void theSheetsPosterCarriesTheProductAndTheQrAndGoesToWeChat() throws Exception {
        installWeChat();
        JShareInterface.lastParams = null;
        ProductDetailActivity activity = loaded(PRODUCT);
        // The test waits for downloadUrl before opening the sheet. From the sheet, btn_cancel
        // opens the poster.
        idleUntil(() -> activity.downloadUrl != null);

        activity.findViewById(R.id.share).performClick();
        activity.addressDialog.findViewById(R.id.btn_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the poster is laid out before it is captured
        assertTrue(activity.posterDialog.isShowing());
        assertEquals("iPhone 13 128G 午夜色", activity.priceText.getText().toString());
        assertNotNull(activity.qrCodeImage.getDrawable()); // no code is drawn without a URL
        // share_wx hands image data to JShareInterface for the Wechat platform.
        activity.posterDialog.findViewById(R.id.share_wx).performClick();

        assertEquals(Wechat.Name, JShareInterface.lastPlatform);
        assertNotNull(JShareInterface.lastParams.imageData);
    }

    @Test
    public void theServicePromisesOpenInADialogThatCloses() {
        ProductDetailActivity activity = loaded(PRODUCT);
        // The service list needs serviceResponse. The dialog must hold one child view per seeded
        // platform, and close must hide it.
        idleUntil(() -> activity.serviceResponse != null);

        activity.findViewById(R.id.pro_service_layout).performClick();
        assertTrue(activity.confirmDialog.isShowing());
        assertEquals(st().list("platforms").size(), ((android.view.ViewGroup) activity.confirmDialog.findViewById(R.id.service_list_layout)).getChildCount());
        activity.confirmDialog.findViewById(R.id.close).performClick();

        assertFalse(activity.confirmDialog.isShowing());
    }

    @Test
    public void theProductsReviewsShowOnThePageAndAllOfThemBehindSeeAllWithTheProductOnTheirDetail() {
        // The review is added before loading, so the page's fetch includes it. The wait matches it
        // by id.
        JsonObject review = addReview(PRODUCT, "成色很好，电池健康");
        ProductDetailActivity activity = loaded(PRODUCT);
        idleUntil(() -> activity.evaluateItems.stream().anyMatch(i -> i.getId() == review.get("id").getAsLong()));

        // See-all opens ProEvaluteListActivity for product 101. Its first row shows the review,
        // and tapping the row opens the detail screen, which shows the product's name, its price
        // formatted by getPrice and its thumbnail URL.
        activity.findViewById(R.id.see_all_evalute).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProEvaluteListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(PRODUCT, next.getLongExtra(Constans.INTENT_KEY_PRODUCT_ID, 0));
        ProEvaluteListActivity list = Robolectric.buildActivity(ProEvaluteListActivity.class, next).setup().get();
        idleUntil(() -> list.evaluteRecyclerView.getAdapter() != null && list.evaluteRecyclerView.getAdapter().getItemCount() > 0);
        View row = Screens.row(list.evaluteRecyclerView, 0);
        assertTrue(((TextView) row.findViewById(R.id.evalute)).getText().toString().contains("成色很好"));

        // the review's detail heads itself with the product: its name, price and picture
        row.findViewById(R.id.item).performClick();
        EvaluteDetailActivity detail = Screens.follow(EvaluteDetailActivity.class);
        JsonObject product = st().find("products", "id", PRODUCT);
        Screens.shows(detail.getWindow().getDecorView(), "iPhone 13 128G 午夜色");
        Screens.shows(detail.getWindow().getDecorView(), PriceCountUtils.getPrice(product.get("salePrice").getAsLong()));
        assertEquals(product.get("thumbnailPicUrl").getAsString(), detail.picUrl);
        st().reviews.remove(review);
    }

    /** A review of spuId by the logged-in user, kept as the stand-in keeps a posted one; the test takes it away. */
    static JsonObject addReview(long spuId, String content) {
        // Builds the fields a review carries: an id from nextId, the current time, not anonymous,
        // score 5, empty lists and order SKU, the spuId and the logged-in user's id. The caller
        // must remove the returned review from st().reviews.
        JsonObject review = new JsonObject();
        review.addProperty("id", st().nextId());
        review.addProperty("gmtCreated", System.currentTimeMillis());
        review.addProperty("anonymous", false);
        review.addProperty("content", content);
        review.addProperty("spuScore", 5);
        for (String list : new String[]{"labelNames", "pictureUrls", "replyDtos", "propertyValueNames"}) review.add(list, new JsonArray());
        review.add("orderSkuDto", new JsonObject());
        review.addProperty("spuId", spuId);
        review.add("userId", st().user().get("id"));
        st().reviews.add(review);
        return review;
    }

    @Test
    public void aProductOpenedFromTheHomeCategoryListShowsItsReviewsOnItsPage() {
        // Starts the shell with consent given, taps "手机" in the home nav list and starts the
        // screen that tap launched. The review goes on the first listed product. Tapping that
        // row's 加入购物车 opens the product page, which must show the review.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        unnamed.FloatImageStore.setPrivacyAgreed(true);
        com.lanlevan.xiaodangyanxuan.MainActivity main = Screens.start(com.lanlevan.xiaodangyanxuan.MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), com.lanlevan.xiaodangyanxuan.MainActivity.class));
        Screens.tap(main.homeFragment.getView().findViewById(R.id.nav_list_ll), "手机");
        HomeCategoryActivity category = Screens.start(HomeCategoryActivity.class, Screens.startedOf(HomeCategoryActivity.class));
        RecyclerView rows = category.findViewById(R.id.recyclerView);
        idleUntil(() -> !category.adapter.getData().isEmpty());
        JsonObject review = addReview(category.adapter.getData().get(0).getId(), "屏幕完好，续航够一天");
        try {
            Screens.tap(Screens.row(rows, 0), "加入购物车");
            ProductDetailActivity page = Screens.start(ProductDetailActivity.class, Screens.startedOf(ProductDetailActivity.class));
            Screens.shows(page.evaluateRecycler, "屏幕完好，续航够一天");
        } finally {
            st().reviews.remove(review);
        }
    }

    @Test
    public void theVideoButtonOpensThePlayerWithTheProductsVideo() {
        // Product 103 is seeded with a videoDTO. The button must pass its videoUrl and coverUrl as
        // video_url and video_pic.
        ProductDetailActivity activity = loaded(103);

        activity.findViewById(R.id.video_play_layout).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), next.getComponent().getClassName());
        JsonObject video = st().find("products", "id", 103).getAsJsonObject("videoDTO");
        assertEquals(video.get("videoUrl").getAsString(), next.getStringExtra("video_url"));
        assertEquals(video.get("coverUrl").getAsString(), next.getStringExtra("video_pic"));
    }

    @Test
    public void theDetailTabScrollsItsSectionToTheTopAndTheProductTabBack() {
        ProductDetailActivity activity = loaded(PRODUCT);
        // The header is the first list row, and the info section sits below its top. The detail
        // tab scrolls until the section's top reaches 0. For example, if
        // productInfoLayout.getTop() is 600, header.getTop() becomes -600. The info tab then
        // brings the header back to 0.
        Screens.laidOut();
        View header = (View) activity.bannerView.getParent(); // the list's first row
        assertTrue(activity.productInfoLayout.getTop() > 0);

        activity.findViewById(R.id.top_detail_layout).performClick();
        Screens.laidOut();
        assertEquals(0, header.getTop() + activity.productInfoLayout.getTop());

        activity.findViewById(R.id.top_info_layout).performClick();
        Screens.laidOut();
        assertEquals(0, header.getTop());
    }

    @Test
    public void theRankBlockShowsOnlyWithARankAndOpensItsPage() {
        // Product 102 has no rankInfo, so its block is gone. rankInfo is then added to product
        // 101, and tapping its block must start a page whose url extra is the redirectUrl. The
        // finally block removes the rank again.
        ProductDetailActivity plain = loaded(102);
        assertEquals(View.GONE, plain.findViewById(R.id.rank_layout).getVisibility());

        JsonObject rank = new JsonObject();
        rank.addProperty("name", "手机");
        rank.addProperty("rank", 1);
        rank.addProperty("redirectUrl", "https://example.com/rank");
        st().find("products", "id", PRODUCT).add("rankInfo", rank);
        try {
            ProductDetailActivity activity = loaded(PRODUCT);
            activity.findViewById(R.id.rank_layout).performClick();
            assertEquals("https://example.com/rank", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
        } finally {
            st().find("products", "id", PRODUCT).remove("rankInfo");
        }
    }
}
