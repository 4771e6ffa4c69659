/*
 * Builds a WarningView on its own, with the application as context, and walks it through one
 * cycle. It starts GONE; showError() makes it VISIBLE with the failure hint. A click on the retry
 * text calls the listener added with addOnRetryListener exactly once, and hide() returns it to
 * GONE.
 */
package com.lanlevan.xiaodangyanxuan.widget;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.lanlevan.xiaodangyanxuan.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;

/** The error cover of a list screen: hidden until an error, then a notice and a retry that calls the screen back. */
@RunWith(AppTestRunner.class)
public class WarningViewTest {

    @Test
    public void showsTheErrorAndCallsTheRetryListener() {
        WarningView warningView = new WarningView(RuntimeEnvironment.getApplication());
        // An AtomicInteger lets the lambda count calls, since a captured local must be effectively
        // final.
        AtomicInteger retries = new AtomicInteger();
        warningView.addOnRetryListener(v -> retries.incrementAndGet());
        assertEquals(View.GONE, warningView.getVisibility());

        warningView.showError();
        assertEquals(View.VISIBLE, warningView.getVisibility());
        assertEquals("加载失败，请稍后重试", ((TextView) warningView.findViewById(R.id.txt_warning_hint)).getText().toString());

        warningView.findViewById(R.id.txt_warning_retry).performClick();
        assertEquals(1, retries.get());

        warningView.hide();
        assertEquals(View.GONE, warningView.getVisibility());
    }
}
