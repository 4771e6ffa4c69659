/*
 * Collects errors in an AtomicReference that several threads share, and seals it with a sentinel.
 * addThrowable combines each new error with those already stored. Once terminate swaps in
 * TERMINATED, further adds return false.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

/**
 * 异常的累积与终止处理
 */

final public class ExceptionHelper {

    public static final Throwable TERMINATED = new TerminatedException();
    /**
     * 添加异常到来源
     */
    public static <T> boolean addThrowable(AtomicReference<Throwable> field, Throwable exception) {



        // Lock-free retry: if another thread changes the field between get and compareAndSet, the
        // loop reads it again and rebuilds the update.
        for (;;) {
            Throwable current = field.get();

            if (current == TERMINATED) {
                return false;
            }

            Throwable update;
            if (current == null) {
                update = exception;
            } else {
                // When an error is already stored, it and the new one are combined into a
                // CompositeException.
                update = new CompositeException(current, exception);
            }

            if (field.compareAndSet(current, update)) {
                return true;
            }
        }
    }

    /**
     * Returns whatever the field held before sealing, so the caller gets the collected error or
     * null. If the field was already terminated, it returns TERMINATED itself.
     */
    public static <T> Throwable terminate(AtomicReference<Throwable> field) {
        Throwable current = field.get();
        if (current != TERMINATED) {
            current = field.getAndSet(TERMINATED);
        }
        return current;
    }


    /**
     * 将检查过的异常包装在运行时异常中，重新抛出错误和运行时异常
     */
    public static RuntimeException wrapOrThrow(Throwable error) {
        // An Error is thrown here rather than returned, so callers only ever receive a
        // RuntimeException.
        if (error instanceof Error) {
            throw (Error)error;
        }
        if (error instanceof RuntimeException) {
            return (RuntimeException)error;
        }
        return new RuntimeException(error);
    }

    /**
     * 标记已终止状态的异常
     */
    public static final class TerminatedException extends Throwable {

        private static final long serialVersionUID = -4649703670690200604L;

        public TerminatedException() {
            super("No further exceptions");
        }
        /**
         * Overridden to avoid keeping any other references.
         */
        @Override
        public Throwable fillInStackTrace() {
            // Returning this skips capturing a stack trace for the shared sentinel instance.
            return this;
        }
    }
}
