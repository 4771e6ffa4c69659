/*
 * Drives the profile-export screen the way a user reaches it: it logs in, opens settings, taps the
 * profile row, builds the started intent into the export screen, types a mail and taps submit. One
 * test confirms the dialog and checks that the mail reached the server's export list and that the
 * dialog switched to its done state. The other checks that a mail with no dot after the @ is
 * refused with a toast, leaves no dialog showing, and adds no export.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.lanlevan.xiaodangyanxuan.AppTestRunner;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.TestYHApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.AccountHandlers;
import unnamed.FloatImageStore;

/** Profile export, opened from the settings: a mail is confirmed and sent; a malformed one is refused. */
@RunWith(AppTestRunner.class)
public class UserProfileActivityTest {

    private UserProfileActivity openFromSettings(String mail) {
        FloatImageStore.setPrivacyAgreed(true);
        FloatImageStore.setToken(TestYHApplication.SERVER.state().login());
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Turns off the settings screen's click throttle so the single performClick takes effect
        // at once.
        settings.throttleClicks = false;
        settings.findViewById(R.id.setting_user_profile_layout).performClick();
        // The profile screen is built from the intent the settings tap started, so it gets exactly
        // the extras settings passes.
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        ((EditText) profile.findViewById(R.id.user_mail)).setText(mail);
        profile.findViewById(R.id.commit).performClick();
        return profile;
    }

    @Test
    public void exportSendsTheConfirmedMail() {
        openFromSettings("me@example.com");
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.confirm).performClick();
        TestYHApplication.idleUntil(() -> "提交成功！".equals(ShadowToast.getTextOfLatestToast()));
        // EXPORTS keeps earlier tests' entries, so only its newest entry belongs to this test.
        assertEquals("me@example.com", AccountHandlers.EXPORTS.get(AccountHandlers.EXPORTS.size() - 1));
        // After sending, the dialog hides its choice buttons and shows its acknowledge button
        // instead.
        assertEquals(View.GONE, dialog.findViewById(R.id.select_layout).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.get_it).getVisibility());
    }

    @Test
    public void malformedMailIsRefusedWithItsMessage() {
        // The count is taken before opening, so the check below would see any export this test
        // added.
        int before = AccountHandlers.EXPORTS.size();
        openFromSettings("me@example");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("邮箱格式不正确，请重新填写！", ShadowToast.getTextOfLatestToast());
        // Passes both when no dialog was ever shown and when an earlier one is no longer showing.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(before, AccountHandlers.EXPORTS.size());
    }
}
