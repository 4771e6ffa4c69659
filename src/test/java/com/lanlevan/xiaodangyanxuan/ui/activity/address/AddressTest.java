/*
 * Covers the address screens against the server's address list, which the before step empties
 * after logging in. The first test fills the add form and picks an area through the picker dialog
 * once the form holds a county. It then submits and checks both the saved record and the list
 * screen's first row. The second test seeds two addresses, moves the default to the second,
 * deletes the first through the confirm dialog, and checks what the server kept.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanlevan.xiaodangyanxuan.AppTestRunner;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.Screens;
import com.lanlevan.xiaodangyanxuan.TestYHApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import standin.State;
import unnamed.FloatImageStore;

/** Addresses: add one through the form with the area picker; the list's set default and delete. */
@RunWith(AppTestRunner.class)
public class AddressTest {

    /**
     * Shared server state; the tests read and seed its address list directly.
     */
    private final State state = TestYHApplication.SERVER.state();

    @Before
    public void logIn() {
        FloatImageStore.setPrivacyAgreed(true);
        FloatImageStore.setToken(state.login());
        // Emptied so each test starts with no addresses and index 0 is the one it creates.
        state.addresses.clear();
    }

    @Test
    public void addingAnAddressCreatesItAndTheListShowsIt() {
        AddAddressActivity form = Robolectric.buildActivity(AddAddressActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.address_name)).setText("张三");
        ((EditText) form.findViewById(R.id.address_phone)).setText("13912345678");
        ((EditText) form.findViewById(R.id.address_detail)).setText("幸福路1号");
        form.findViewById(R.id.add_area_rl).performClick();
        // The form gets a county id asynchronously, so the picker is confirmed only once
        // tempCountyId is no longer 0.
        TestYHApplication.idleUntil(() -> form.tempCountyId != 0);
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(R.id.confirm).performClick();
        // Province, city and county names are joined with no separator.
        assertEquals("北京市北京市东城区", ((TextView) form.findViewById(R.id.area_choose_address)).getText().toString());
        form.findViewById(R.id.commit).performClick();
        // The wait ends when the form finishes itself after submitting, so the saved record is
        // read only then.
        TestYHApplication.idleUntil(form::isFinishing);
        JsonObject saved = state.addresses.get(0);
        assertEquals("张三", saved.get("name").getAsString());
        // The county code saved is the one the picker's confirmed choice gave the form.
        assertEquals(110101, saved.get("county").getAsLong());

        MyAddressActivity list = Robolectric.buildActivity(MyAddressActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_content);
        // The list loads asynchronously; waiting for any row keeps the row lookup below from
        // failing.
        TestYHApplication.idleUntil(() -> rows.getAdapter().getItemCount() > 0);
        assertEquals("张三", ((TextView) Screens.row(rows, 0).findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void listSetsTheDefaultAndDeletes() {
        // The first seeded address is the default and the second is not, so setting the second as
        // default must clear the first.
        state.addresses.add(address(state.nextId(), "甲", true));
        state.addresses.add(address(state.nextId(), "乙", false));
        MyAddressActivity list = Robolectric.buildActivity(MyAddressActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_content);
        TestYHApplication.idleUntil(() -> list.addressList.size() == 2);
        // Row 1 is the second address, the one not yet default.
        Screens.row(rows, 1).findViewById(R.id.default_set).performClick();
        TestYHApplication.idleUntil(() -> state.addresses.get(1).get("defaultAddr").getAsBoolean());
        assertFalse(state.addresses.get(0).get("defaultAddr").getAsBoolean());

        Screens.row(rows, 0).findViewById(R.id.delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        // The screen's own list dropping to one marks the delete as handled; the server list is
        // checked after that.
        TestYHApplication.idleUntil(() -> list.addressList.size() == 1);
        assertEquals(1, state.addresses.size());
        assertEquals("乙", state.addresses.get(0).get("name").getAsString());
        assertTrue(state.addresses.get(0).get("defaultAddr").getAsBoolean());
    }

    /**
     * Builds an address record in the server's field layout with fixed contact, street and area
     * codes; only the id, name and default flag vary.
     */
    private static JsonObject address(long id, String name, boolean isDefault) {
        JsonObject a = new JsonObject();
        a.addProperty("id", id);
        a.addProperty("name", name);
        a.addProperty("mobile", "13912345678");
        a.addProperty("address", "幸福路1号");
        a.addProperty("province", 110000);
        a.addProperty("city", 110100);
        a.addProperty("county", 110101);
        a.addProperty("provinceName", "北京市");
        a.addProperty("cityName", "北京市");
        a.addProperty("countyName", "东城区");
        a.addProperty("defaultAddr", isDefault);
        return a;
    }
}
