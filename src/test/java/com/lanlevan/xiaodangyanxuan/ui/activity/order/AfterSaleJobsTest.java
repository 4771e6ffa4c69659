/*
 * Walks shop-order after-sales through the app's screens against the server state st(), whose
 * order and after-sale JsonObjects are changed in place, so a test can keep asserting on the same
 * object after each step. Screens.follow builds the next started activity and startedOf returns
 * its intent; throttleClicks is turned off on each screen tapped more than once. The scenarios
 * cover a whole refund from the order detail and its withdrawal, an item return with a photo that
 * is approved, shipped and tracked, the order surviving a parcel round trip, and the after-sale
 * list routing rows to their detail screens.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.order;

import static com.lanlevan.xiaodangyanxuan.TestYHApplication.idleUntil;
import static com.lanlevan.xiaodangyanxuan.ui.activity.order.Orders.st;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.lanlevan.xiaodangyanxuan.AppTestRunner;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.Screens;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.ui.activity.drawback.AfterSalesApplyDrawBackActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.drawback.AfterSalesDrawBackDetailActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.drawback.ApplyDrawBackActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.drawback.ChooseRefundTypeActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.drawback.DrawBackDetailActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.drawback.DrawBackFrieghtDetailActivity;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import com.lanlevan.xiaodangyanxuan.ui.activity.drawback.DrawBackSuccessActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import standin.AfterSaleHandlers;
import standin.OrderHandlers;

/** After-sales of shop orders, from the order detail and the Me tab's after-sale list. */
@RunWith(AppTestRunner.class)
public class AfterSaleJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Every test starts logged in before any screen is built.
        Orders.login();
    }

    /** The user's latest after-sale DTO in the stand-in. */
    static JsonObject latestAfterSale() {
        // Holds the list's lock while reading its size and last element together, so an append
        // between the two cannot shift the index; an empty list would throw here.
        synchronized (st().afterSales) {
            return st().afterSales.get(st().afterSales.size() - 1).getAsJsonObject("orderAfterSalesDTO");
        }
    }

    @Test
    public void aPaidOrderIsRefundedWholeForAChosenReasonAndTheRequestIsWithdrawnFromTheDetail() {
        JsonObject order = Orders.order(2);
        OrderDetailActivity detail = OrderDetailActivityTest.open(order, "待发货");
        assertTrue(detail.findViewById(R.id.apply_refund_text).isShown());
        detail.findViewById(R.id.apply_refund_text).performClick();
        ApplyDrawBackActivity apply = Screens.follow(ApplyDrawBackActivity.class);
        apply.throttleClicks = false;
        // Waits for the screen's skus to load before the first submit.
        idleUntil(() -> !apply.skus.isEmpty());

        apply.findViewById(R.id.tv_submit).performClick(); // no reason chosen
        idleUntil(() -> "请填写退款原因！".equals(ShadowToast.getTextOfLatestToast()));
        // The refused submit leaves the order's afterSaleStatus at its starting 2.
        assertEquals(2, order.get("afterSaleStatus").getAsInt());

        apply.findViewById(R.id.tv_reason).performClick();
        RecyclerView reasons = apply.reasonDialog.findViewById(R.id.rv_refund_reason);
        idleUntil(() -> reasons.getChildCount() > 0);
        reasons.getChildAt(0).performClick();
        apply.findViewById(R.id.tv_submit).performClick();
        idleUntil(apply::isFinishing);
        Screens.startedOf(DrawBackSuccessActivity.class);
        // A successful submit moves afterSaleStatus from 2 to 3 and records reasonTexts[0], the
        // text of the first row picked above, as applyReason.
        assertEquals(3, order.get("afterSaleStatus").getAsInt());
        assertEquals(apply.reasonTexts[0], latestAfterSale().get("applyReason").getAsString());

        // A freshly built detail screen reads the changed status and shows the refund detail
        // entry.
        OrderDetailActivity again = OrderDetailActivityTest.open(order, "待发货");
        assertTrue(again.findViewById(R.id.refund_detail_text).isShown());
        again.findViewById(R.id.refund_detail_text).performClick();
        // Tapping it withdraws the request: afterSaleStatus returns from 3 to 2 and the after-sale
        // record's status becomes 2.
        idleUntil(() -> order.get("afterSaleStatus").getAsInt() == 2);
        assertEquals(2, latestAfterSale().get("status").getAsInt());
    }

    /** Ships an order and taps its item's refund on the order detail, until the screen it opens is started; answers the order. */
    private JsonObject tapTheRefundOfAShippedOrdersItem() {
        JsonObject order = Orders.order(2);
        OrderHandlers.ship(st(), order.get("id").getAsLong());
        OrderDetailActivity detail = OrderDetailActivityTest.open(order, "待收货");
        RecyclerView rows = detail.findViewById(R.id.sku_list);
        idleUntil(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).findViewById(R.id.goods_drawback_text).performClick();
        // Waits only for the start and leaves the intent unconsumed, for the caller to follow or
        // inspect.
        idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        return order;
    }

    @Test
    public void anItemIsReturnedWithAPhotoFromItsRowThenSentBackAndTracked() throws Exception {
        tapTheRefundOfAShippedOrdersItem();
        ChooseRefundTypeActivity choose = Screens.follow(ChooseRefundTypeActivity.class);
        choose.throttleClicks = false;
        // This choice leads to AfterSalesApplyDrawBackActivity, and the record it submits later
        // carries serviceType 2.
        choose.findViewById(R.id.layout_exchange).performClick();

        AfterSalesApplyDrawBackActivity apply = Screens.follow(AfterSalesApplyDrawBackActivity.class);
        apply.throttleClicks = false;
        apply.reasonLayout.performClick();
        RecyclerView reasons = apply.reasonSheet.findViewById(R.id.recycler_view);
        idleUntil(() -> reasons.getChildCount() > 0);
        reasons.getChildAt(0).performClick();
        // A photo through the system picker: the add slot, then the picker's answer.
        idleUntil(() -> apply.pictureRecycler.getChildCount() > 0);
        // With no photo attached, slot 0 holds the add control; its click starts the picker for a
        // result.
        apply.pictureRecycler.getChildAt(0).findViewById(R.id.one).performClick();
        Intent pick = shadowOf(apply).getNextStartedActivityForResult().intent;
        File photo = File.createTempFile("return", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8 by 8 PNG on disk gives the picker answer a real file URI the screen can read.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent picked = new Intent();
        picked.setClipData(ClipData.newRawUri("photo", Uri.fromFile(photo)));
        shadowOf(apply).receiveResult(pick, Activity.RESULT_OK, picked);
        // Submits only once the first media item has a nonzero image id, which the later
        // pictureUrls size of 1 relies on.
        idleUntil(() -> apply.mediaList.get(0).getImageId() != 0);
        apply.submitText.performClick();
        idleUntil(apply::isFinishing);
        JsonObject afterSale = latestAfterSale();
        assertEquals(2, afterSale.get("serviceType").getAsInt());
        assertEquals(1, afterSale.getAsJsonArray("pictureUrls").size());

        Intent toDetail = Screens.startedOf(AfterSalesDrawBackDetailActivity.class);
        // The same intent is rebuilt into a new activity after each server change, so each
        // instance loads the status afresh.
        AfterSalesDrawBackDetailActivity waiting = Robolectric.buildActivity(AfterSalesDrawBackDetailActivity.class, toDetail).setup().get();
        idleUntil(() -> "待审核".contentEquals(waiting.statusText.getText()));

        AfterSaleHandlers.approve(st(), afterSale.get("id").getAsLong()); // the shop's review
        AfterSalesDrawBackDetailActivity send = Robolectric.buildActivity(AfterSalesDrawBackDetailActivity.class, toDetail).setup().get();
        send.throttleClicks = false;
        idleUntil(() -> "待寄出".contentEquals(send.statusText.getText()));
        Screens.shows(send.getWindow().getDecorView(), "提交物流");
        send.mailNameLayout.performClick();
        // Confirms the picker without scrolling, taking its initially selected entry.
        send.pickerDialog.findViewById(R.id.start_picker_confirm_button).performClick();
        // Submitting this number moves the status to 待收货 and stores it as mailNo on the same
        // record object fetched earlier.
        send.mailNoInput.setText("SF2024");
        send.submitFreightText.performClick();
        idleUntil(() -> "待收货".contentEquals(send.statusText.getText()));
        assertEquals("SF2024", afterSale.get("mailNo").getAsString());

        send.logisticsDetailLayout.performClick();
        DrawBackFrieghtDetailActivity logistics = Screens.follow(DrawBackFrieghtDetailActivity.class);
        RecyclerView traces = logistics.findViewById(R.id.recyclerView);
        // Two trace rows are expected for the submitted number.
        idleUntil(() -> traces.getAdapter().getItemCount() == 2);
    }

    @Test
    public void anItemsRefundChoiceGetsTheOrderAsTheSystemPassesIt() {
        JsonObject order = tapTheRefundOfAShippedOrdersItem();
        Parcel parcel = Parcel.obtain(); // startActivity hands the intent to the system in a parcel
        // Writing and re-reading the started intent catches extras that would not survive
        // parcelling; the class loader is set so the order's class resolves when the extras are
        // unpacked.
        Screens.startedOf(ChooseRefundTypeActivity.class).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent passed = Intent.CREATOR.createFromParcel(parcel);
        passed.setExtrasClassLoader(ChooseRefundTypeActivity.class.getClassLoader());
        ChooseRefundTypeActivity choose = Robolectric.buildActivity(ChooseRefundTypeActivity.class, passed).setup().get();
        assertEquals(order.get("id").getAsLong(), choose.orderData.getId());
    }

    /** Taps a row of the after-sale list where it reports taps: a touch released on its items. */
    public static void tapRow(RecyclerView list, int i) {
        // A raw press and release at (1,1), 10 ms apart, is sent to the row's items view instead
        // of performClick, after rowScrolledTo brings row i on screen.
        View items = Screens.rowScrolledTo(list, i).findViewById(R.id.aftersale_sku_re);
        items.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        items.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    @Test
    public void theAfterSaleListOpensEachRecordInTheDetailOfItsKindAndAWholeRefundIsWithdrawnThere() {
        long user = st().user().get("id").getAsLong();
        JsonObject paid = Orders.order(2), received = Orders.order(4);
        // Set by hand to 3, the value a submitted refund leaves, so the withdrawal at the end can
        // be seen returning it to 2.
        paid.addProperty("afterSaleStatus", 3);
        JsonObject whole = AfterSaleHandlers.add(st(), paid, user, 1, 1, paid.getAsJsonArray("skus"), paid.get("payMoney").getAsLong());
        JsonObject item = AfterSaleHandlers.add(st(), received, user, 2, 1, received.getAsJsonArray("skus"), received.get("payMoney").getAsLong());
        AfterSaleListActivity list = Robolectric.buildActivity(AfterSaleListActivity.class, new Intent(app, AfterSaleListActivity.class)).setup().get();
        // The list shows the newer record first: the item record, added second, sits at index 0.
        idleUntil(() -> list.items.size() >= 2);
        assertEquals(item.get("id").getAsLong(), list.items.get(0).getAfterSaleId());
        assertEquals(whole.get("id").getAsLong(), list.items.get(1).getAfterSaleId());

        tapRow(list.recyclerView, 0);
        // Row 0 opens AfterSalesDrawBackDetailActivity carrying the after-sale record's id under
        // INTENT_KEY_ORDER_ID.
        assertEquals(item.get("id").getAsLong(), Screens.startedOf(AfterSalesDrawBackDetailActivity.class).getLongExtra(Constans.INTENT_KEY_ORDER_ID, 0));
        tapRow(list.recyclerView, 1);
        DrawBackDetailActivity refund = Screens.follow(DrawBackDetailActivity.class);
        refund.throttleClicks = false;
        idleUntil(refund.cancelButton::isShown);
        // The refund fee is the paid order's full payMoney, formatted by PriceCountUtils after the
        // currency sign and a space.
        assertEquals("¥ " + PriceCountUtils.getPrice(paid.get("payMoney").getAsLong()), refund.refundFeeView.getText().toString());
        refund.cancelButton.performClick();
        idleUntil(refund::isFinishing);
        // Withdrawing sets the record to REFUND_WITHDRAWN and returns the order's afterSaleStatus
        // from 3 to 2.
        assertEquals(AfterSaleHandlers.REFUND_WITHDRAWN, whole.get("status").getAsInt());
        assertEquals(2, paid.get("afterSaleStatus").getAsInt());
    }
}
