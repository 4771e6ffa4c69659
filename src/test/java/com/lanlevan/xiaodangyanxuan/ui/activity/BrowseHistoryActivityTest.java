/*
 * Checks the browsing-history screen end to end against the test server. After the signed-in user
 * fetches product 101's info, the server lists that product as viewed, and BrowseHistoryActivity
 * shows it as its only entry. Deleting through the confirm dialog then empties both the adapter
 * and the screen, which shows its empty view.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevan.xiaodangyanxuan.AppTestRunner;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.TestYHApplication;
import com.lanlevan.xiaodangyanxuan.http.ApiClient;
import com.lanlevan.xiaodangyanxuan.util.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

@RunWith(AppTestRunner.class)
public class BrowseHistoryActivityTest {

    @Test
    public void viewedProductIsListedAndClearEmptiesTheList() {
        // Privacy consent and a saved token come first, so the info request goes out as the
        // logged-in user and the server notes the view against that user.
        unnamed.FloatImageStore.setPrivacyAgreed(true);
        Preferences.saveToken(TestYHApplication.SERVER.state().login());
        // the product page's info request (the one ProductDetailActivity sends), which the server notes as viewed
        ApiClient.getApiService().getProductInfo(101L).blockingFirst();
        BrowseHistoryActivity history = Robolectric.buildActivity(BrowseHistoryActivity.class).setup().get();
        TestYHApplication.idleUntil(() -> history.mAdapter.getData().size() == 1);
        // The single history entry holds the product list, and its first product must carry id
        // 101.
        assertEquals(101L, (long) history.mAdapter.getData().get(0).getSpuBeanList().get(0).getId());
        history.findViewById(R.id.tv_delete).performClick();
        // The delete button only opens a dialog; the list is cleared once the dialog's confirm
        // button is tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        TestYHApplication.idleUntil(() -> history.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        assertEquals(0, history.mAdapter.getData().size());
    }
}
