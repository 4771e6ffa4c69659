/*
 * Supports a queue-drain emission loop: creating the backing queue, deciding when a stream has
 * terminated, and emitting queued values. drainLoop polls the queue and passes each value to the
 * shared QueueDrainState, consulting checkTerminated before the loop and after every poll. A
 * missed counter on that state makes the loop run again when more work was signalled during a
 * pass.
 */
package unnamed;

public final class QueueDrainUtils {

    /**
     * A negative hint selects an unbounded queue sized by its absolute value, so -16 gives
     * UnboundedQueue(16). Zero or positive hints give a bounded queue.
     */
    public static <T> n51<T> createQueue(int capacityHint) {
        if (capacityHint < 0) {
            return new UnboundedQueue<>(-capacityHint);
        }
        return new BoundedQueue<>(capacityHint);
    }

    /**
     * Returns true once the terminal signal has been delivered. Cancellation clears the queue and
     * disposes. Without delayError, a stored error is sent at once and queued values are dropped.
     * Completion, or a delayed error, is sent only after the queue is empty.
     */
    public static <T, U> boolean checkTerminated(boolean d, boolean empty, ln0<?> s,
                                                 boolean delayError, n51<?> q, im dispose, QueueDrainState<T, U> qd) {
        if (qd.isCancelled()) {
            q.clear();
            dispose.dispose();
            return true;
        }

        if (d) {
            if (delayError) {
                if (empty) {
                    if (dispose != null) {
                        dispose.dispose();
                    }
                    Throwable err = qd.getError();
                    if (err != null) {
                        s.onError(err);
                    } else {
                        s.onComplete();
                    }
                    return true;
                }
            } else {
                Throwable err = qd.getError();
                if (err != null) {
                    q.clear();
                    if (dispose != null) {
                        dispose.dispose();
                    }
                    s.onError(err);
                    return true;
                } else
                if (empty) {
                    if (dispose != null) {
                        dispose.dispose();
                    }
                    s.onComplete();
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Emits queued values until the queue is empty and no missed signals remain, or the stream terminates.
     */
    public static <T, U> void drainLoop(QueueSource<T> q, ln0<? super U> a,
                                        boolean delayError, im dispose, QueueDrainState<T, U> qd) {
        // Starts at 1 to account for the current caller's own signal.
        int missed = 1;

        while (!checkTerminated(qd.isDone(), q.isEmpty(), a, delayError, q, dispose, qd)) {

            for (; ; ) {
                // The done flag is read before polling, so an empty poll seen together with done
                // cannot skip a value queued before completion.
                boolean d = qd.isDone();
                T o = q.poll();
                boolean empty = o == null;

                if (checkTerminated(d, empty, a, delayError, q, dispose, qd)) {
                    return;
                }

                if (empty) {
                    break;
                }

                qd.emit(a, o);
            }

            // Subtracts the work just handled. A nonzero result means more signals arrived during
            // the pass, so the queue is drained again.
            missed = qd.addMissed(-missed);
            if (missed == 0) {
                break;
            }
        }
    }
}
