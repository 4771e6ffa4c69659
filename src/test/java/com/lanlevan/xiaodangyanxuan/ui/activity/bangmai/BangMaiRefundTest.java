/*
 * Drives the help-sell refund flow through Robolectric screens and checks it both on screen and in
 * the backend state held by st(). Each test taps views, then waits with idleUntil until a label,
 * toast or record changes, and then asserts. The refund helper files a request through
 * BangMaiHandlers.apply and forces the new case to a chosen status, so a test can start partway
 * through the flow. openDetail then opens that case directly. The JsonObjects the helpers return
 * are the records the backend keeps, so edits to them are seen by the next screen load.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.bangmai;

import static com.lanlevan.xiaodangyanxuan.TestYHApplication.idleUntil;
import static com.lanlevan.xiaodangyanxuan.ui.activity.order.Orders.st;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanlevan.xiaodangyanxuan.AppTestRunner;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.Screens;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.ui.activity.drawback.DrawBackFrieghtDetailActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.order.AfterSaleJobsTest;
import com.lanlevan.xiaodangyanxuan.ui.activity.order.AfterSaleListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import standin.BangMaiHandlers;

/** A refund of a help-sell order: asked for from the order's detail, followed in the refund detail. */
@RunWith(AppTestRunner.class)
public class BangMaiRefundTest {

    @Before
    public void setUp() {
        BangMai.login();
    }

    @After
    public void destroy() {
        Screens.destroyStarted();
    }

    /** The refund case the order's refund request opens, moved by the backend's review to status. */
    static JsonObject refund(JsonObject order, int status) {
        JsonObject req = new JsonObject();
        req.addProperty("orderId", order.get("id").getAsString());
        req.addProperty("applyReason", "我不想买了");
        req.addProperty("description", "");
        req.add("pictures", new JsonArray());
        // Gives refundType 1 when the order status is 2 and 2 otherwise: BangMai.order(2) yields
        // 1, which the first test also asserts after a real request, and order(3) yields 2.
        req.addProperty("refundType", order.get("status").getAsInt() == 2 ? 1 : 2); // as the request screen sends it
        // Calls the handler directly rather than through the UI, passing the current user's id
        // from st().user(), and reads the new after-sale id from its reply.
        long id = ((JsonObject) BangMaiHandlers.apply(st(), req, st().user().get("id").getAsLong())).get("id").getAsLong();
        // Takes the nested help-sell record of the row with that id; get() throws if no such row
        // was added. Gson's getAsJsonObject hands back the member itself, so changes to it reach
        // the backend state.
        JsonObject refund = st().afterSales.stream().filter(r -> r.get("afterSaleId").getAsLong() == id).findFirst().get().getAsJsonObject("bangmaiAfterSalesDTO");
        // Overwrites the status the handler set, which skips the review steps so a test can begin
        // at, say, REFUND_TO_SEND.
        refund.addProperty("status", status);
        return refund;
    }

    /** The refund detail as the after-sale list opens it for a help-sell row. */
    static BangMaiDrawBackDetailActivity openDetail(JsonObject refund, String status) {
        // The refund record's own id, not the order's, goes under INTENT_KEY_ORDER_ID.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BangMaiDrawBackDetailActivity.class).putExtra(Constans.INTENT_KEY_ORDER_ID, refund.get("id").getAsLong());
        BangMaiDrawBackDetailActivity activity = Screens.start(BangMaiDrawBackDetailActivity.class, intent);
        // Set to false before any tap, since the tests below tap several views in quick
        // succession.
        activity.throttleClicks = false;
        // The status label reaching the expected text is the sign the detail has loaded; the whole
        // label must match, so callers pass the exact text.
        idleUntil(() -> status.contentEquals(activity.statusText.getText()));
        return activity;
    }

    @Test
    public void orderDetailAsksForARefundWhichNeedsAReason() {
        // An order of status 2, whose detail shows the label passed on the next line.
        JsonObject order = BangMai.order(2);
        BangMaiOrderDetailActivity detail = BangMaiOrderDetailActivityTest.open(order.get("id").getAsLong(), "待发货");
        detail.findViewById(R.id.apply_draw_back).performClick();
        BangMaiApplyDrawBackActivity apply = BangMai.follow(BangMaiApplyDrawBackActivity.class);
        apply.throttleClicks = false;

        // Committing before a reason is chosen must only raise a toast, which the next line waits
        // for.
        apply.findViewById(R.id.commit).performClick();
        idleUntil(() -> "请选择退款原因".equals(ShadowToast.getTextOfLatestToast()));
        apply.findViewById(R.id.reason_layout).performClick();
        RecyclerView reasons = apply.reasonDialog.findViewById(R.id.recycler_view);
        // The reason list fills asynchronously, so its first holder is awaited before tapping;
        // that first reason is the one asserted below.
        idleUntil(() -> reasons.findViewHolderForAdapterPosition(0) != null);
        reasons.findViewHolderForAdapterPosition(0).itemView.performClick();
        apply.findViewById(R.id.commit).performClick();
        // The request screen finishing is the sign that the request went through.
        idleUntil(apply::isFinishing);

        // The last after-sale row is taken as the one just filed, which holds only if nothing else
        // appended meanwhile.
        JsonObject row = st().afterSales.get(st().afterSales.size() - 1);
        JsonObject refund = row.getAsJsonObject("bangmaiAfterSalesDTO");
        assertEquals(2, row.get("type").getAsInt());
        assertEquals(order.get("id"), refund.get("orderId"));
        assertEquals("我不想买了", refund.get("applyReason").getAsString());
        assertEquals(1, refund.get("refundType").getAsInt());

        // Reopening the order detail shows that it now offers the after-sale detail button.
        BangMaiOrderDetailActivity again = BangMaiOrderDetailActivityTest.open(order.get("id").getAsLong(), "待发货");
        assertTrue(again.afterSaleDetailButton.isShown());
        again.findViewById(R.id.draw_back_ing).performClick();
        AfterSaleListActivity list = BangMai.follow(AfterSaleListActivity.class);
        // Waits for the list to load before its first row is tapped.
        idleUntil(() -> !list.items.isEmpty());
        AfterSaleJobsTest.tapRow(list.recyclerView, 0); // the newest: this refund, opened in the help-sell refund detail
        BangMaiDrawBackDetailActivity shown = BangMai.follow(BangMaiDrawBackDetailActivity.class);
        idleUntil(() -> "我不想买了".contentEquals(shown.applyReason.getText()));
    }

    @Test
    public void refundDetailSendsTheGoodsBack() {
        // An order of status 3 whose refund is forced to REFUND_TO_SEND, the state in which the
        // return-shipping form is filled in.
        JsonObject refund = refund(BangMai.order(3), BangMaiHandlers.REFUND_TO_SEND);
        BangMaiDrawBackDetailActivity detail = openDetail(refund, "待寄出");
        assertEquals("我不想买了", detail.applyReason.getText().toString());

        // Submitting with no courier chosen only shows a toast and leaves the status unchanged.
        detail.findViewById(R.id.order_right).performClick();
        idleUntil(() -> "请选择物流公司".equals(ShadowToast.getTextOfLatestToast()));
        detail.findViewById(R.id.logist_layout).performClick();
        // Confirming the picker without moving it keeps its first entry, which is then expected to
        // be saved as mailName.
        detail.pickerDialog.findViewById(R.id.ok).performClick();
        ((EditText) detail.findViewById(R.id.logist_number_et)).setText("SF000111");
        // The second submit sends the courier and the tracking number. The status label moving on
        // is the wait condition, after which the shared record holds both values.
        detail.findViewById(R.id.order_right).performClick();
        idleUntil(() -> "待收货".contentEquals(detail.statusText.getText()));
        assertEquals("顺丰速运", refund.get("mailName").getAsString());
        assertEquals("SF000111", refund.get("mailNo").getAsString());

        JsonObject trace = new JsonObject(); // the carrier's first scan
        trace.addProperty("acceptStation", "快件已揽收");
        trace.addProperty("acceptTime", "2026-12-02 09:00:00");
        trace.addProperty("action", "1");
        JsonArray traces = new JsonArray();
        traces.add(trace);
        // The traces are added to the shared record after the detail has loaded, so the logistics
        // screen opened next must load them itself and list exactly one row.
        refund.add("traces", traces);
        detail.findViewById(R.id.find_logistic_detail).performClick();
        DrawBackFrieghtDetailActivity logistics = BangMai.follow(DrawBackFrieghtDetailActivity.class);
        idleUntil(() -> logistics.recyclerView.getAdapter() != null && logistics.recyclerView.getAdapter().getItemCount() == 1);
    }

    @Test
    public void refundDetailKeepsTheReturnAddressOutOfTheLog() {
        JsonObject refund = refund(BangMai.order(3), BangMaiHandlers.REFUND_TO_SEND);
        openDetail(refund, "待寄出");
        // The phone number stored with the return address; no log line written while the detail
        // loaded may contain it.
        String phone = refund.get("receivePhone").getAsString();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // The log tag serves as the failure message, naming the logger that wrote the number.
            assertFalse(item.tag, String.valueOf(item.msg).contains(phone));
        }
    }

    @Test
    public void courierPickerConfirmedWithNoCouriersKeepsTheChoiceOpen() {
        JsonObject refund = refund(BangMai.order(3), BangMaiHandlers.REFUND_TO_SEND);
        refund.add("mailNames", new JsonArray()); // the backend names no courier
        BangMaiDrawBackDetailActivity detail = openDetail(refund, "待寄出");
        // Read before the picker opens, so that the check below shows confirming an empty picker
        // leaves the text as it was.
        String shown = detail.mailNameText.getText().toString();

        detail.findViewById(R.id.logist_layout).performClick();
        detail.pickerDialog.findViewById(R.id.ok).performClick();
        // Confirming with nothing to pick must neither close the screen nor change the shown
        // courier.
        assertFalse(detail.isFinishing());
        assertEquals(shown, detail.mailNameText.getText().toString());
    }

    @Test
    public void refundDetailWithdrawsARefundUnderReview() {
        JsonObject order = BangMai.order(2);
        // Order status 2 gives refundType 1, so this case has no goods to send back.
        JsonObject refund = refund(order, BangMaiHandlers.REFUND_REVIEW);
        BangMaiDrawBackDetailActivity detail = openDetail(refund, "待审核");
        assertFalse(detail.findViewById(R.id.logist_number_et).isShown()); // a refund only: no return-shipping form, no tracking number
        assertFalse(Screens.texts(detail).contains("物流单号"));
        detail.findViewById(R.id.cancle_apply).performClick();
        // The cancel tap only opens a confirmation dialog; its confirm button does the withdrawal.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        idleUntil(() -> "退款关闭".contentEquals(detail.statusDescText.getText()));
        // The withdrawal is checked on screen and also in the shared record.
        assertEquals(BangMaiHandlers.REFUND_CLOSED, refund.get("status").getAsInt());
        BangMaiOrderDetailActivity again = BangMaiOrderDetailActivityTest.open(order.get("id").getAsLong(), "待发货");
        // Once the refund is closed, the order offers a new after-sale request again.
        assertTrue(again.applyAfterSaleButton.isShown());
    }
}
