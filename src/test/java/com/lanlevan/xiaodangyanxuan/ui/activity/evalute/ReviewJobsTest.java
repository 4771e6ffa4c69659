/*
 * Tests the review flow against the shared server state in TestYHApplication.SERVER: an order item
 * waiting for review, writing a review with a photo, stars and labels, the user's own reviews and
 * a product's reviews filtered by stars. Each test logs in through @Before and seeds the state
 * directly with receivedOrder or review. It then drives the activities by clicking views and
 * building each next activity from the intent Robolectric recorded for the previous one. Posted
 * reviews are read back from st.reviews while holding its lock, because other threads may add to
 * that list at the same moment.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.evalute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanlevan.xiaodangyanxuan.AppTestRunner;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.Screens;
import com.lanlevan.xiaodangyanxuan.TestYHApplication;
import com.lanlevan.xiaodangyanxuan.util.Preferences;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import standin.State;

@RunWith(AppTestRunner.class)
public class ReviewJobsTest {

    /**
     * Reached through the static SERVER, so every test in the class works on the same orders and
     * reviews.
     */
    private final State st = TestYHApplication.SERVER.state();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void login() {
        // The saved token makes the activities' requests run as the seed user that the helpers
        // attach orders and reviews to.
        Preferences.saveToken(st.login());
    }

    /** A received order of the seed user holding one SKU of product 101. */
    private long receivedOrder() {
        // The order line copies the first SKU of product 101 along with the product's id, name and
        // thumbnail, so the item shown for review matches that product.
        JsonObject p = st.find("products", "id", 101), sku = p.getAsJsonArray("skus").get(0).getAsJsonObject();
        JsonObject line = new JsonObject();
        line.add("id", sku.get("id"));
        line.add("spuId", p.get("id"));
        line.add("name", p.get("name"));
        line.add("thumbnailPicUrl", p.get("thumbnailPicUrl"));
        line.add("propertyValueNames", sku.get("propertyValueNames"));
        line.addProperty("num", 1);
        JsonObject order = new JsonObject();
        // nextId gives the order an id from the state, and the order is stored under that id in
        // st.orders.
        long id = st.nextId();
        order.addProperty("id", id);
        order.addProperty("status", 4);
        order.add("userId", st.user().get("id"));
        JsonArray skus = new JsonArray();
        skus.add(line);
        order.add("skus", skus);
        st.orders.put(id, order);
        return id;
    }

    /**
     * Returns a view inside the i-th attached row. It first waits until the list has more than i
     * children, because rows are added only after layout. getChildAt counts attached views, not
     * adapter positions, so i must be a row that is on screen.
     */
    private static android.view.View child(RecyclerView list, int i, int id) {
        TestYHApplication.idleUntil(() -> list.getChildCount() > i);
        return list.getChildAt(i).findViewById(id);
    }

    @Test
    public void writeReviewWithPhotoPostsItForTheProduct() throws Exception {
        receivedOrder();
        NotEvaluteActivity todo = Robolectric.buildActivity(NotEvaluteActivity.class).setup().get();
        RecyclerView rows = todo.findViewById(R.id.recycler_view);
        TestYHApplication.idleUntil(() -> !todo.items.isEmpty());
        // The order-SKU id is kept so the last check can prove this item left the to-review list.
        long orderSkuId = todo.items.get(0).getId();
        child(rows, 0, R.id.submit).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(GoEvaluateActivity.class.getName(), next.getComponent().getClassName());

        GoEvaluateActivity write = Robolectric.buildActivity(GoEvaluateActivity.class, next).setup().get();
        // The positive labels arriving shows the form has loaded before the photo slot is tapped.
        TestYHApplication.idleUntil(() -> !write.positiveLabels.isEmpty());
        // A photo through the system picker: the add slot, then the picker's answer.
        child(write.rvCommonImg, 0, R.id.one).performClick();
        // The picker was started for a result, so its intent comes from the activity's shadow;
        // receiveResult needs that same intent to deliver the answer to it.
        Intent pick = shadowOf(write).getNextStartedActivityForResult().intent;
        File photo = File.createTempFile("review", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8 by 8 PNG in a temp file gives the upload a real image file to read.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent picked = new Intent();
        picked.setClipData(ClipData.newRawUri("photo", Uri.fromFile(photo)));
        shadowOf(write).receiveResult(pick, Activity.RESULT_OK, picked);
        // A non-zero image id on the first media item shows the upload has finished, and only then
        // is the review submitted.
        TestYHApplication.idleUntil(() -> write.mediaList.get(0).getImageId() != 0);

        write.etInput.setText("成色很好，和描述一致");
        write.tvConfirm.performClick();
        // The writer finishing is the signal that the post has returned.
        TestYHApplication.idleUntil(write::isFinishing);

        Intent success = shadowOf(app).getNextStartedActivity();
        assertEquals(EvaluateSuccessActivity.class.getName(), success.getComponent().getClassName());
        // The success screen is only set up from its intent; nothing on it is asserted here.
        Robolectric.buildActivity(EvaluateSuccessActivity.class, success).setup();
        JsonObject posted = null;
        // Synchronised on the list itself, the same lock the other writers are expected to use, so
        // the loop cannot meet a concurrent add.
        synchronized (st.reviews) {
            for (JsonObject r : st.reviews) if (r.get("content").getAsString().equals("成色很好，和描述一致")) posted = r;
        }
        assertNotNull(posted);
        assertEquals(101, posted.get("spuId").getAsLong());
        // Five is expected although the rating bar was never touched, so it is the score the form
        // starts with.
        assertEquals(5, posted.get("spuScore").getAsInt());
        assertEquals(1, posted.getAsJsonArray("pictureUrls").size());
        // The item no longer waits for a review.
        NotEvaluteActivity again = Robolectric.buildActivity(NotEvaluteActivity.class).setup().get();
        // Done loading means either the refreshing flag has cleared or the layout's spinner has
        // stopped; checking sooner could pass on a list that has not loaded yet.
        TestYHApplication.idleUntil(() -> !again.refreshing || !again.refreshLayout.isRefreshing());
        // Each remaining item is compared by its order-SKU id, so an empty list also passes.
        for (Object item : again.items) assertTrue(((com.lanlevan.xiaodangyanxuan.bean.NotEvaluateResponse.DataBean.ItemsBean) item).getId() != orderSkuId);
    }

    @Test
    public void aSixthPhotoPickedAloneIsAdded() throws Exception {
        receivedOrder();
        NotEvaluteActivity todo = Robolectric.buildActivity(NotEvaluteActivity.class).setup().get();
        TestYHApplication.idleUntil(() -> !todo.items.isEmpty());
        child(todo.findViewById(R.id.recycler_view), 0, R.id.submit).performClick();
        GoEvaluateActivity write = Robolectric.buildActivity(GoEvaluateActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        File photo = File.createTempFile("review", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Five photos at once, then the last slot: the picker is single-select and answers with the photo as the data.
        child(write.rvCommonImg, 0, R.id.one).performClick();
        Intent pick = shadowOf(write).getNextStartedActivityForResult().intent;
        ClipData five = ClipData.newRawUri("photo", Uri.fromFile(photo));
        // One ClipData entry plus four more of the same file makes five photos, which fill slots 0
        // to 4 and leave the add slot at position 5.
        for (int i = 1; i < 5; i++) five.addItem(new ClipData.Item(Uri.fromFile(photo)));
        Intent picked = new Intent();
        picked.setClipData(five);
        shadowOf(write).receiveResult(pick, Activity.RESULT_OK, picked);
        // Every slot needs an image id before the sixth tap, otherwise the sixth upload could be
        // waited for while the first five are still pending.
        TestYHApplication.idleUntil(() -> write.mediaList.stream().allMatch(m -> m.getImageId() != 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a later tap: a launch within 500 ms is dropped
        // Position 5 can be off screen, so the row is scrolled into view before its add button is
        // found.
        Screens.rowScrolledTo(write.rvCommonImg, 5).findViewById(R.id.one).performClick();
        Intent last = shadowOf(write).getNextStartedActivityForResult().intent;
        shadowOf(write).receiveResult(last, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Six entries with the last one uploaded shows that a plain data URI, with no ClipData, is
        // accepted as a single pick.
        TestYHApplication.idleUntil(() -> write.mediaList.size() == 6 && write.mediaList.get(5).getImageId() != 0);
    }

    /** A review of the seed user, as the stand-in keeps a posted one. */
    private JsonObject review(long spuId, String content, int score) {
        // Builds the review with the product's first SKU property names both at the top level and
        // in orderSkuDto. The label, picture and reply arrays are empty, so this is a text-only
        // review.
        JsonObject p = st.find("products", "id", spuId), r = new JsonObject(), sku = new JsonObject();
        r.addProperty("id", st.nextId());
        // The creation time is the current wall-clock time in milliseconds.
        r.addProperty("gmtCreated", System.currentTimeMillis());
        r.addProperty("anonymous", false);
        r.addProperty("content", content);
        r.addProperty("spuScore", score);
        r.add("labelNames", new JsonArray());
        r.add("pictureUrls", new JsonArray());
        r.add("replyDtos", new JsonArray());
        JsonArray props = p.getAsJsonArray("skus").get(0).getAsJsonObject().getAsJsonArray("propertyValueNames");
        r.add("propertyValueNames", props);
        sku.add("name", p.get("name"));
        sku.add("thumbnailPicUrl", p.get("thumbnailPicUrl"));
        sku.add("propertyValueNames", props);
        r.add("orderSkuDto", sku);
        r.addProperty("spuId", spuId);
        r.add("userId", st.user().get("id"));
        st.reviews.add(r);
        return r;
    }

    @Test
    public void myReviewsListTheUsersReview() {
        review(102, "我的评价：手感不错", 4);
        NotEvaluteActivity todo = Robolectric.buildActivity(NotEvaluteActivity.class).setup().get();
        todo.findViewById(R.id.mine_Evaluate_btn).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        MineEvaluateActivity mine = Robolectric.buildActivity(MineEvaluateActivity.class, next).setup().get();
        TestYHApplication.idleUntil(() -> !mine.items.isEmpty());
        RecyclerView rows = mine.findViewById(R.id.recycler_view);
        // goods_wish in the first row of MineEvaluateActivity's list holds the review content.
        TextView first = (TextView) child(rows, 0, R.id.goods_wish);
        assertEquals("我的评价：手感不错", first.getText().toString());
    }

    @Test
    public void productReviewsFilterByStars() {
        review(103, "很满意", 5);
        review(103, "屏幕有划痕", 2);
        // The product id is passed as a long extra under Constans.INTENT_KEY_PRODUCT_ID.
        Intent start = new Intent(app, ProEvaluteListActivity.class).putExtra(com.lanlevan.xiaodangyanxuan.config.Constans.INTENT_KEY_PRODUCT_ID, 103L);
        ProEvaluteListActivity list = Robolectric.buildActivity(ProEvaluteListActivity.class, start).setup().get();
        // Both seeded reviews and all five type tabs must have loaded before a tab is chosen.
        TestYHApplication.idleUntil(() -> list.items.size() == 2 && list.typeList.size() == 5);
        // The type row: 全部, 有图, 好评, 中评, 差评.
        RecyclerView types = list.findViewById(R.id.typeRecyclerView);
        // Tab 4, the last one, can lie off screen; it has a view holder to click only after the
        // scroll has laid it out.
        types.scrollToPosition(4);
        TestYHApplication.idleUntil(() -> types.findViewHolderForAdapterPosition(4) != null);
        types.findViewHolderForAdapterPosition(4).itemView.performClick();
        // With the 差评 tab chosen, the 5-star review drops out and only the 2-star one is left.
        TestYHApplication.idleUntil(() -> list.items.size() == 1);
        assertEquals("屏幕有划痕", list.items.get(0).getContent());
        // A review opens its detail.
        RecyclerView reviews = list.findViewById(R.id.evaluteRecyclerView);
        // The main looper runs for 100 ms so the filtered rows are laid out before the first one
        // is read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        child(reviews, 0, R.id.item).performClick();
        EvaluteDetailActivity detail = Robolectric.buildActivity(EvaluteDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        TestYHApplication.idleUntil(() -> detail.evaluateContentView.getText().length() > 0);
        assertEquals("屏幕有划痕", detail.evaluateContentView.getText().toString());
    }

    @Test
    public void starsChooseTheLabelGroupAndTheChosenLabelIsPosted() {
        receivedOrder();
        NotEvaluteActivity todo = Robolectric.buildActivity(NotEvaluteActivity.class).setup().get();
        TestYHApplication.idleUntil(() -> !todo.items.isEmpty());
        // The writer is started directly with the first item as its skusBean extra, without going
        // through the list's submit button.
        Intent start = new Intent(app, GoEvaluateActivity.class).putExtra("skusBean", todo.items.get(0));
        GoEvaluateActivity write = Robolectric.buildActivity(GoEvaluateActivity.class, start).setup().get();
        TestYHApplication.idleUntil(() -> write.labelsView.getChildCount() > 0);
        // Before the stars change, the first label is a positive one.
        assertEquals("成色很好", ((TextView) write.labelsView.getChildAt(0)).getText().toString());
        // Two of five stars: the negative labels.
        float x = write.ratingBar.getWidth() * 0.3f;
        write.ratingBar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, x, 1, 0));
        TextView label = (TextView) write.labelsView.getChildAt(0);
        assertEquals("与描述不符", label.getText().toString());
        label.performClick();
        // Checking ckCheck is what makes the posted review anonymous, as the assertion below
        // expects.
        write.ckCheck.setChecked(true);
        write.etInput.setText("与描述不符，有划痕");
        write.tvConfirm.performClick();
        TestYHApplication.idleUntil(write::isFinishing);
        JsonObject posted = null;
        synchronized (st.reviews) {
            for (JsonObject r : st.reviews) if (r.get("content").getAsString().equals("与描述不符，有划痕")) posted = r;
        }
        assertEquals(2, posted.get("spuScore").getAsInt());
        assertTrue(posted.get("anonymous").getAsBoolean());
        // labelNames holds exactly the one label that was clicked.
        assertEquals("[\"与描述不符\"]", posted.getAsJsonArray("labelNames").toString());
    }
}
