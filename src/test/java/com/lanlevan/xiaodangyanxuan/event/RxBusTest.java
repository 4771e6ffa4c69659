/*
 * Subscribes a list to PingEvent on the shared RxBus under an owner key, posts one matching and
 * one non-matching event, then unsubscribes by owner and posts again to show nothing more arrives.
 */
package com.lanlevan.xiaodangyanxuan.event;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.lanlevan.xiaodangyanxuan.AppTestRunner;

/** The app's one event bus: a subscriber gets what is posted, on the main thread, until it unsubscribes. */
@RunWith(AppTestRunner.class)
public class RxBusTest {

    static class PingEvent {
    }

    @Test
    public void deliversPostedEventsUntilUnsubscribed() {
        Object owner = new Object();
        List<PingEvent> received = new ArrayList<>();
        RxBus bus = RxBus.getIntanceBus();
        // addSubscription files the returned subscription under owner, which is what
        // unSubscribe(owner) later ends.
        bus.addSubscription(owner, bus.doSubscribe(PingEvent.class, received::add, Throwable::printStackTrace));

        PingEvent event = new PingEvent();
        RxBus.getIntanceBus().post(event);
        // A String is filtered out by type, so only one event reaches the list.
        RxBus.getIntanceBus().post("another type");
        // Delivery goes through the main looper, so nothing arrives until it is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());
        assertEquals(event, received.get(0));

        bus.unSubscribe(owner);
        bus.post(new PingEvent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());
    }
}
