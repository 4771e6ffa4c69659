/*
 * Opens the tongshou zone with a logged-in token and follows taps into an item's detail page, its
 * services dialog and a unit's inspection report. Expected names come straight from the server's
 * "tongshou" and "platforms" lists, so the tests follow the seed data. Screens.start and
 * Screens.follow build the activities each tap starts, and everything started is destroyed after
 * each test.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity;

import static com.lanlevan.xiaodangyanxuan.TestYHApplication.SERVER;
import static com.lanlevan.xiaodangyanxuan.TestYHApplication.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanlevan.xiaodangyanxuan.AppTestRunner;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.Screens;
import com.lanlevan.xiaodangyanxuan.config.Constans;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.FloatImageStore;

/** The tongshou zone as the home nav opens it, an item's detail and a unit's inspection report. */
@RunWith(AppTestRunner.class)
public class TongShouZoneActivityTest {

    /**
     * Used to build explicit intents for the zone screen.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void destroy() {
        // Destroys every activity started through Screens so none carries over into the next test.
        Screens.destroyStarted();
    }

    @Test
    public void theServiceRowListsItsServices() {
        FloatImageStore.setPrivacyAgreed(true);
        FloatImageStore.setToken(SERVER.state().login());
        TongShouZoneActivity zone = Screens.start(TongShouZoneActivity.class, new Intent(app, TongShouZoneActivity.class));
        // Taps the row showing the first seeded item's name; the detail page is then built from
        // the intent that tap started.
        Screens.tap(zone.findViewById(R.id.recycler_view), SERVER.state().list("tongshou").get(0).getAsJsonObject().get("name").getAsString());
        ProductTongShouDetailActivity page = Screens.start(ProductTongShouDetailActivity.class, Screens.startedOf(ProductTongShouDetailActivity.class));
        Screens.shows(page.getWindow().getDecorView(), "服务"); // the row shows once the services have come
        Screens.tap(page.getWindow().getDecorView(), "服务");
        // The tap opens a dialog; its decor view holds the list of services.
        View services = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The dialog must list the first seeded platform.
        Screens.shows(services, SERVER.state().list("platforms").get(0).getAsString());
        assertNull(Screens.withText(services, "立即购买")); // the page's buy button stays on the page
    }

    @Test
    public void zoneItemOpensItsDetailAndAUnitsReport() {
        FloatImageStore.setPrivacyAgreed(true);
        FloatImageStore.setToken(SERVER.state().login());
        JsonObject item = SERVER.state().list("tongshou").get(0).getAsJsonObject();
        JsonObject unit = item.getAsJsonArray("merchandise").get(0).getAsJsonObject();

        TongShouZoneActivity zone = Robolectric.buildActivity(TongShouZoneActivity.class, new Intent(app, TongShouZoneActivity.class)).setup().get();
        RecyclerView list = zone.findViewById(R.id.recycler_view);
        Screens.tap(list, item.get("name").getAsString());
        Intent detail = Screens.startedOf(ProductTongShouDetailActivity.class);
        // The detail intent carries the item's id as a string extra.
        assertEquals(item.get("id").getAsString(), detail.getStringExtra(Constans.INTENT_KEY_PRODUCT_TONGSHOU_ID));

        ProductTongShouDetailActivity page = Robolectric.buildActivity(ProductTongShouDetailActivity.class, detail).setup().get();
        // Waits until the page has stored the loaded detail; the buy control needs it.
        idleUntil(() -> page.productDetail != null);
        // Shows the unit list inside the page, not in a new screen.
        page.findViewById(R.id.buyLayout).performClick();
        View units = page.findViewById(R.id.mMerchandiseList);
        idleUntil(() -> Screens.laidOut() && Screens.withText(units, unit.get("name").getAsString()) != null);
        // Finds the text view with the unit's name and climbs its parents up to the list's direct
        // child, so the report button is looked up in that unit's row only.
        View row = Screens.withText(units, unit.get("name").getAsString());
        while (row.getParent() != units) row = (View) row.getParent();
        row.findViewById(R.id.mCheckReport).performClick();

        // Builds the report screen the button started.
        TongShouProCheckReportActivity report = Screens.follow(TongShouProCheckReportActivity.class);
        View shown = report.getWindow().getDecorView();
        idleUntil(() -> Screens.laidOut() && Screens.withText(shown, unit.get("name").getAsString()) != null);
        // The report must show the unit's name and the description of its first check entry from
        // the seed.
        String firstCheck = unit.getAsJsonArray("tongshouSpecInfo").get(0).getAsJsonObject().get("desc").getAsString();
        idleUntil(() -> Screens.laidOut() && Screens.withText(shown, firstCheck) != null);
    }
}
