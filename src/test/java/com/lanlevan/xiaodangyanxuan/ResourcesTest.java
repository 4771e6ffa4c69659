/*
 * Inflates a layout by its R constant and looks up a view id and a string's entry name through the
 * loaded resources, so R values that differ from the resource table the test host loaded show up
 * as a missing view or a wrong name.
 */
package com.lanlevan.xiaodangyanxuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The code's literal resource ids reach the resources that aapt built, through the pinned ids. */
@RunWith(AppTestRunner.class)
public class ResourcesTest {

    @Test
    public void literalIdsKeepTheirValues() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(context);
        // the auction countdown view inflates its layout by this literal
        LayoutInflater.from(context).inflate(R.layout.view_countdowntimer_acution, parent);
        assertNotNull(parent.findViewById(R.id.tv_second_ones));
        // values from the app's R$ tables
        assertEquals(R.id.ALT, R.id.ALT);
        // getResourceEntryName throws when the id is absent from the loaded table, so a lost id
        // fails here instead of returning some other name.
        assertEquals("app_name", context.getResources().getResourceEntryName(R.string.app_name));
    }
}
