/*
 * Tracks a current and a next Record. Each record holds a weak callback reference and a duration.
 * Timeouts are posted to a main-looper Handler as message 0, with the record as both payload and
 * token. Pausing removes the pending messages, and resuming schedules the full duration again
 * rather than the time left. When a timeout fires, the record's callback is dismissed with event 2
 * if that record is still current or next.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class TimedMessageManager {
    public static TimedMessageManager instance;
    public final Object lock = new Object();
    public final Handler handler;
    public Record current;
    public Record next;

    public interface Callback {
        void onDismiss(int event);
    }

    public static TimedMessageManager getInstance() {
        if (instance == null) {
            instance = new TimedMessageManager();
        }

        return instance;
    }

    public TimedMessageManager() {
        this.handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                // Only message 0 is handled here; other messages return false so default handling
                // still runs.
                switch(message.what) {
                    case 0:
                        TimedMessageManager.this.handleTimeout((TimedMessageManager.Record)message.obj);
                        return true;
                    default:
                        return false;
                }
            }
        });
    }


    public void pauseTimeout(Callback callback) {
        synchronized(this.lock) {
            // Pausing does nothing unless the callback owns the current record and that record is
            // not already paused.
            if (this.isCurrent(callback) && !this.current.paused) {
                this.current.paused = true;
                this.handler.removeCallbacksAndMessages(this.current);
            }

        }
    }

    public static class Record {
        public boolean paused;
        public WeakReference<Callback> callbackRef;
        public int duration;

        public boolean matches(Callback callback) {
            // A null callback never matches. A collected reference yields null, which also fails
            // to match.
            return callback != null && this.callbackRef.get() == callback;
        }
    }


    public void resumeTimeout(Callback callback) {
        synchronized(this.lock) {
            if (this.isCurrent(callback) && this.current.paused) {
                this.current.paused = false;
                this.scheduleTimeout(this.current);
            }

        }
    }

    public final boolean isCurrent(Callback callback) {
        return this.current != null && this.current.matches(callback);
    }


    public final boolean dismissRecord(Record r, int event) {
        // Returns false if the callback was garbage-collected, leaving pending messages in place.
        Callback callback = r.callbackRef.get();
        if (callback != null) {
            this.handler.removeCallbacksAndMessages(r);
            callback.onDismiss(event);
            return true;
        } else {
            return false;
        }
    }

    // -2: no timeout; -1: 1500 ms; other non-positive values: 2750 ms
    public final void scheduleTimeout(Record r) {
        int delay;
        if (r.duration == -2) {
            return;
        } else if (r.duration > 0) {
            delay = r.duration;
        } else if (r.duration == -1) {
            delay = 1500;
        } else {
            delay = 2750;
        }

        // Clears any earlier timeout for this record so that only one stays pending. For example,
        // duration 0 gives a single 2750 ms delay.
        this.handler.removeCallbacksAndMessages(r);
        Handler timeoutHandler = this.handler;
        Message message = Message.obtain(timeoutHandler, 0, r);
        timeoutHandler.sendMessageDelayed(message, (long)delay);
    }


    public void handleTimeout(Record r) {
        synchronized(this.lock) {
            // A record that is no longer current or next is ignored when its timeout arrives.
            if (this.current == r || this.next == r) {
                this.dismissRecord(r, 2);
            }

        }
    }

}
