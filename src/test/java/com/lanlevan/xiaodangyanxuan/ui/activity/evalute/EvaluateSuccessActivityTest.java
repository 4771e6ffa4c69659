/*
 * Checks that the screen shown after a review is posted fills its recommendation list and that its
 * continue button returns to MainActivity with the home tab showing. MainActivity is started first
 * and switched to the category tab, so the final check (home fragment visible, category fragment
 * hidden) proves the button changed the tab rather than matching the default. Recorded launches
 * are cleared before the success screen opens, so the assertion sees only the launch the button
 * makes. The finally block tears MainActivity down even when an assertion fails.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.evalute;

import static com.lanlevan.xiaodangyanxuan.TestYHApplication.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevan.xiaodangyanxuan.AppTestRunner;
import com.lanlevan.xiaodangyanxuan.MainActivity;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.FloatImageStore;

/** The screen after a review is posted: recommended products, and the way back to the home tab. */
@RunWith(AppTestRunner.class)
public class EvaluateSuccessActivityTest {

    @Test
    public void recommendsProductsAndGoesBackToTheHomeTab() {
        Application app = RuntimeEnvironment.getApplication();
        // MainActivity is set up with the privacy flag agreed and the notification permission
        // granted.
        FloatImageStore.setPrivacyAgreed(true);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ActivityController<MainActivity> running = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        MainActivity main = running.get();
        // Moving to the category tab here gives the continue button a tab to switch away from.
        main.findViewById(R.id.tab_category_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(app).clearNextStartedActivities();
        try {
            // As GoEvaluateActivity starts it once the review is posted.
            EvaluateSuccessActivity done = Robolectric.buildActivity(EvaluateSuccessActivity.class, new Intent(app, EvaluateSuccessActivity.class)).setup().get();
            RecyclerView recommended = done.findViewById(R.id.recyclerView);
            // The adapter is filled after setup, so it can still be null or hold a single item at
            // first; the wait also needs the continue button before it is clicked.
            idleUntil(() -> Screens.laidOut() && recommended.getAdapter() != null && recommended.getAdapter().getItemCount() > 1 && done.findViewById(R.id.continue_evalute) != null);

            done.findViewById(R.id.continue_evalute).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the launch it returns, and the earlier clear means
            // this is the button's launch and not MainActivity's own.
            assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
            assertTrue(main.homeFragment.isVisible() && main.categoryFragment.isHidden());
        } finally {
            running.pause().stop().destroy();
        }
    }
}
