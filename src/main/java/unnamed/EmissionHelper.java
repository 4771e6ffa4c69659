/*
 * Holds static helpers that let several threads share one AtomicInteger and one ErrorHolder for a
 * single downstream, so that at most one thread runs onNext at a time and only the thread that
 * moves the counter off zero delivers a signal. Terminal and error calls raise the counter for
 * good. An emitter that finds the counter still raised after its own onNext delivers the pending
 * error or completion itself. The Observer and Subscriber variants follow identical logic.
 */
package unnamed;

import io.reactivex.Observer;
import org.reactivestreams.Subscriber;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Serializes next, error and completion signals through a work-in-progress counter.
 */
public final class EmissionHelper {

    /**
     * The increment happens even when the counter is already non-zero, which marks termination. An
     * emitNext that is still running then sees a non-zero count after its decrement and delivers
     * the terminal signal on this call's behalf.
     */
    public static void terminateObserver(Observer<?> obs, AtomicInteger wip, ErrorHolder errors) {
        if (wip.getAndIncrement() == 0) {
            Throwable throwable = errors.takeError();
            if (throwable != null) {
                obs.onError(throwable);
            } else {
                obs.onComplete();
            }
        }
    }
    public static void terminateSubscriber(Subscriber<?> subscriber, AtomicInteger wip, ErrorHolder errors) {
        if (wip.getAndIncrement() == 0) {
            Throwable throwable = errors.takeError();
            if (throwable != null) {
                subscriber.onError(throwable);
            } else {
                subscriber.onComplete();
            }
        }
    }

    /**
     * The error is first stored in the holder. If the holder rejects it, the error bypasses the
     * downstream and goes to the RxJavaPlugins global handler.
     */
    public static void errorObserver(Observer<?> obs, Throwable error, AtomicInteger wip, ErrorHolder errors) {
        if (errors.addError(error)) {
            if (wip.getAndIncrement() == 0) {
                obs.onError(errors.takeError());
            }
        } else {
            RxJavaPlugins.onError(error);
        }
    }
    public static void errorSubscriber(Subscriber<?> obs, Throwable error, AtomicInteger wip, ErrorHolder errors) {
        if (errors.addError(error)) {
            if (wip.getAndIncrement() == 0) {
                obs.onError(errors.takeError());
            }
        } else {
            RxJavaPlugins.onError(error);
        }
    }
    public static <T> void emitNextObserver(Observer<? super T> obs, T t, AtomicInteger wip, ErrorHolder errors) {
        // The cheap get() check skips the compare-and-set while another emission is running or
        // after termination. In either case this value is not delivered or queued.
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            obs.onNext(t);
            // A non-zero result means a terminate or error call arrived while onNext ran, so this
            // thread must now deliver the stored error, or complete if there is none.
            if (wip.decrementAndGet() != 0) {
                Throwable throwable = errors.takeError();
                if (throwable != null) {
                    obs.onError(throwable);
                } else {
                    obs.onComplete();
                }
            }
        }
    }
    public static <T> void emitNextSubscriber(Subscriber<? super T> obs, T t, AtomicInteger wip, ErrorHolder errors) {
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            obs.onNext(t);
            if (wip.decrementAndGet() != 0) {
                Throwable throwable = errors.takeError();
                if (throwable != null) {
                    obs.onError(throwable);
                } else {
                    obs.onComplete();
                }
            }
        }
    }
}
