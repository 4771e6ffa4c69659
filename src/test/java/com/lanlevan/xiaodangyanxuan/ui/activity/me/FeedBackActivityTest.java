/*
 * Checks the feedback screen as a logged-in user, using a token from the server State. A
 * submission must finish the screen and appear as the newest server feedback entry, and the submit
 * button must follow whether the text box is empty.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.lanlevan.xiaodangyanxuan.AppTestRunner;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.TestYHApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import standin.State;
import unnamed.FloatImageStore;

/** Feedback: a text not tied to an order, submitted from the screen, reaches the server; an empty one can't be sent. */
@RunWith(AppTestRunner.class)
public class FeedBackActivityTest {

    @Test
    public void submittedFeedbackReachesTheServer() {
        State state = TestYHApplication.SERVER.state();
        FloatImageStore.setPrivacyAgreed(true);
        // state.login() yields a token the server holds a session for, so the submit is sent as
        // that user.
        FloatImageStore.setToken(state.login());
        FeedBackActivity screen = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        screen.findViewById(R.id.option_no_layout).performClick();
        ((EditText) screen.findViewById(R.id.feedback_edit_text)).setText("页面加载太慢");
        screen.findViewById(R.id.feedback_submit_button).performClick();
        TestYHApplication.idleUntil(screen::isFinishing);
        // The newest entry is the last one in state.feedback, so entries left by earlier tests do
        // not affect the check.
        assertEquals("页面加载太慢", state.feedback.get(state.feedback.size() - 1).get("feedbackText").getAsString());
    }

    @Test
    public void submitIsDisabledWhileTheTextIsEmpty() {
        FloatImageStore.setPrivacyAgreed(true);
        FloatImageStore.setToken(TestYHApplication.SERVER.state().login());
        FeedBackActivity screen = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        EditText text = screen.findViewById(R.id.feedback_edit_text);
        assertFalse(screen.findViewById(R.id.feedback_submit_button).isEnabled());
        // setText alone toggles the button with no idling, so the screen updates it synchronously
        // on each text change.
        text.setText("页面加载太慢");
        assertTrue(screen.findViewById(R.id.feedback_submit_button).isEnabled());
        // Clearing back to empty disables it again, so the rule follows the current text and not
        // whether anything was ever typed.
        text.setText("");
        assertFalse(screen.findViewById(R.id.feedback_submit_button).isEnabled());
    }
}
