/*
 * Exercises the home flash-sale countdown view directly. setTime seeds hours, minutes and seconds,
 * and tick takes one second off, borrowing across the units. startTimer ticks on a timer; once the
 * count passes zero, the view posts one HomeSecondKillEvent on RxBus and clears its timer field.
 * The shown value is read from the six digit TextViews, tens then ones for hours, minutes and
 * seconds.
 */
package com.lanlevan.xiaodangyanxuan.timeview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lanlevan.xiaodangyanxuan.event.HomeSecondKillEvent;
import com.lanlevan.xiaodangyanxuan.event.RxBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.lanlevan.xiaodangyanxuan.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

/** The home flash-sale countdown: counts down once a second and, past 00:00:00, asks the strip to reload. */
@RunWith(AppTestRunner.class)
public class SnapUpCountDownTimerTransViewTest {

    @Test
    public void countsDownAndPostsTheFinishEventOnce() throws InterruptedException {
        SnapUpCountDownTimerTransView view = new SnapUpCountDownTimerTransView(RuntimeEnvironment.getApplication(), null);
        final List<Object> events = new ArrayList<>();
        // The test subscribes before startTimer so the finish event cannot be posted unseen, and
        // it disposes afterwards so the list stops collecting events that later tests post.
        Disposable subscription = RxBus.getIntanceBus().doSubscribe(HomeSecondKillEvent.class, events::add, Throwable::printStackTrace);
        List<String> shown = new ArrayList<>();

        view.setTime(0, 0, 1);
        view.startTimer();
        // A five-second ceiling ends the loop if no event ever comes; with one second to count,
        // the event should come after about one tick.
        long end = System.currentTimeMillis() + 5000;
        while (events.isEmpty() && System.currentTimeMillis() < end) {
            shown.add(digits(view));
            Thread.sleep(20);
            // Each pass sleeps 20 ms and then idles the main looper, so anything the timer posted
            // there runs before the next read of the digits.
            shadowOf(Looper.getMainLooper()).idle();
        }
        subscription.dispose();

        assertEquals("000001", shown.get(0));
        assertTrue(shown.contains("000000"));
        assertEquals(1, events.size());
        // A null timer after the finish means the view stopped its own ticking once it reached
        // zero.
        assertNull(view.timer);
        assertEquals("000000", digits(view));
    }

    @Test
    public void aTickBorrowsFromMinutesAndHours() {
        SnapUpCountDownTimerTransView view = new SnapUpCountDownTimerTransView(RuntimeEnvironment.getApplication(), null);
        view.setTime(10, 0, 0);
        view.tick();
        // Worked case: 10:00:00 less one second borrows from minutes and then from hours, which
        // gives 09:59:59.
        assertEquals("095959", digits(view));
    }

    private static String digits(SnapUpCountDownTimerTransView view) {
        return "" + view.hourTensView.getText() + view.hourOnesView.getText() + view.minuteTensView.getText()
                + view.minuteOnesView.getText() + view.secondTensView.getText() + view.secondOnesView.getText();
    }
}
