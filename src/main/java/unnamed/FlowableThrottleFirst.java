/*
 * Passes on the first item from the source, then drops later items until a timer on the
 * scheduler's worker fires and reopens the gate. Each subscription gets its own worker and a
 * serialized downstream; onNext sets a volatile throttled flag and schedules the subscriber itself
 * as the Runnable that clears it. Terminal events end the stream and dispose the worker.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class FlowableThrottleFirst<T> extends DelegatingWrapper<T, T> {
    public final Scheduler units;
    public final TimeUnit unit;
    public final long timeout;

    public FlowableThrottleFirst(ObservableSource<T> source, long timeout, TimeUnit unit, Scheduler units) {
        super(source);
        this.timeout = timeout;
        this.unit = unit;
        this.units = units;
    }

    public void subscribeActual(Observer<? super T> observer) {
        // A new worker is created for each subscriber, so separate subscriptions throttle
        // independently.
        this.source.subscribe(new ThrottleFirstSubscriber<>(new SerializedObserver<>(observer), this.timeout, this.unit, this.units.createWorker()));
    }

    /**
     * The inherited AtomicReference holds the disposable of the pending gate-reopening timer.
     */
    public static final class ThrottleFirstSubscriber<T> extends AtomicReference<Disposable> implements Observer<T>, Disposable, Runnable {
        private static final long serialVersionUID = 786994795061867455L;
        public final long timeout;
        public final TimeUnit unit;
        public final Scheduler.Worker worker;
        /**
         * Volatile because run() clears it on the worker's thread while onNext reads it on the
         * source's thread.
         */
        public volatile boolean throttled;
        public boolean done;
        public Disposable upstream;
        public final Observer<? super T> downstream;

        public ThrottleFirstSubscriber(Observer<? super T> downstream, long timeout, TimeUnit unit, Scheduler.Worker worker) {
            this.downstream = downstream;
            this.timeout = timeout;
            this.unit = unit;
            this.worker = worker;
        }

        public void onSubscribe(Disposable s) {
            if (DisposableHelper.validate(this.upstream, s)) {
                this.upstream = s;
                this.downstream.onSubscribe(this);
            }

        }

        public void onNext(T t) {
            if (!this.throttled && !this.done) {
                this.throttled = true;
                this.downstream.onNext(t);
                // Cancels any earlier timer before scheduling a new one, so only one timer is
                // pending.
                Disposable d = this.get();
                if (d != null) {
                    d.dispose();
                }

                // After timeout in unit (for example 500 ms), run() clears throttled and the next
                // item is passed on.
                DisposableHelper.replace(this, this.worker.schedule(this, this.timeout, this.unit));
            }

        }

        public void onError(Throwable t) {
            // A second terminal event is not sent downstream; the error goes to RxJavaPlugins
            // instead.
            if (this.done) {
                RxJavaPlugins.onError(t);
            } else {
                this.done = true;
                this.downstream.onError(t);
                this.worker.dispose();
            }

        }

        public void onComplete() {
            if (!this.done) {
                this.done = true;
                this.downstream.onComplete();
                this.worker.dispose();
            }

        }

        /**
         * Stops both the source and any pending timer.
         */
        public void dispose() {
            this.upstream.dispose();
            this.worker.dispose();
        }

        public void run() {
            this.throttled = false;
        }
    }
}
