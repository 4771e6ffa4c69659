package com.lanlevan.xiaodangyanxuan.ui.activity.me;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.lanlevan.xiaodangyanxuan.AppTestRunner;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.TestYHApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import standin.State;
import unnamed.FloatImageStore;

/** Feedback: a text not tied to an order, submitted from the screen, reaches the server. */
@RunWith(AppTestRunner.class)
public class FeedBackActivityTest {

    @Test
    public void submittedFeedbackReachesTheServer() {
        State state = TestYHApplication.SERVER.state();
        FloatImageStore.setPrivacyAgreed(true);
        FloatImageStore.setToken(state.login());
        FeedBackActivity screen = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        screen.findViewById(R.id.option_no_layout).performClick();
        ((EditText) screen.findViewById(R.id.feedback_edit_text)).setText("页面加载太慢");
        screen.findViewById(R.id.feedback_submit_button).performClick();
        TestYHApplication.idleUntil(screen::isFinishing);
        assertEquals("页面加载太慢", state.feedback.get(state.feedback.size() - 1).get("feedbackText").getAsString());
    }
}
