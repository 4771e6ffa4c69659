/*
 * Runs RxJava-style work on an Android Handler's thread. Direct scheduling posts a
 * ScheduledRunnable after a delay. A HandlerWorker instead sends a Message tagged with itself, so
 * disposing the worker clears every message it queued in one call. Both paths first pass the task
 * through RxJavaPlugins.onSchedule and wrap it, so a thrown error goes to RxJavaPlugins.onError
 * and not to the looper. When the async flag is set, worker messages are marked asynchronous.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends Scheduler {
    public final Handler handler;
    public final boolean async;

    public HandlerScheduler(Handler handler, boolean async) {
        this.handler = handler;
        this.async = async;
    }

    @Override
    public Worker createWorker() {
        return new HandlerWorker(handler, async);
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        Objects.requireNonNull(run, "run == null");
        Objects.requireNonNull(unit, "unit == null");

        // Lets a registered hook wrap or replace the task before it is posted.
        run = RxJavaPlugins.onSchedule(run);

        ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);
        // The delay is truncated to whole milliseconds, e.g. 1500 microseconds becomes a 1 ms
        // post.
        handler.postDelayed(scheduled, unit.toMillis(delay));
        return scheduled;
    }

    public static final class HandlerWorker extends Worker {
        public final Handler handler;
        public final boolean async;

        /**
         * Volatile so that a dispose on another thread is seen by both checks in schedule.
         */
        public volatile boolean disposed;

        public HandlerWorker(Handler handler, boolean async) {
            this.handler = handler;
            this.async = async;
        }

        @SuppressLint("NewApi")
        @Override
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            Objects.requireNonNull(run, "run == null");
            Objects.requireNonNull(unit, "unit == null");

            if (disposed) {
                return Disposables.a();
            }

            run = RxJavaPlugins.onSchedule(run);

            ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);

            Message message = Message.obtain(handler, scheduled);
            // Making this worker the message token lets dispose() remove it through
            // removeCallbacksAndMessages.
            message.obj = this;
            if (async ) {
                message.setAsynchronous(true);
            }

            handler.sendMessageDelayed(message, unit.toMillis(delay));

            // Re-check disposed state after posting the message.
            if (disposed) {
                // A dispose that ran between the first check and the send may have missed this
                // message, so it is removed here and a no-op disposable is returned.
                handler.removeCallbacks(scheduled);
                return Disposables.a();
            }

            return scheduled;
        }

        @Override
        public void dispose() {
            disposed = true;
            handler.removeCallbacksAndMessages(this /* token */);
        }
    }

    public static final class ScheduledRunnable implements Runnable, Disposable {
        public final Handler handler;
        public final Runnable delegate;

        public ScheduledRunnable(Handler handler, Runnable delegate) {
            this.handler = handler;
            this.delegate = delegate;
        }

        @Override
        public void dispose() {
            // Only removes a pending post; a run already in progress is not interrupted.
            handler.removeCallbacks(this);
        }

        @Override
        public void run() {
            try {
                delegate.run();
            } catch (Throwable t) {
                RxJavaPlugins.onError(t);
            }
        }
    }
}
