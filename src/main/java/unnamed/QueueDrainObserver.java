/*
 * Serializes emission to actual. A value is either handed straight to accept or put in queue, and
 * whichever caller raises the shared wip counter from zero runs QueueDrainHelper.drainLoop, which
 * is passed this object as its QueueDrainState. done, cancelled and error are exposed through the
 * state getters.
 */
package unnamed;

public abstract class QueueDrainObserver<T, U, V> extends DefaultAdapterHelper implements Observer<T>, QueueDrainState<U, V> {

    public final Observer<? super V> actual;
    public final QueueSource<U> queue;

    /**
     * These are volatile so a drain running on another thread sees done or cancelled once they are
     * set, without locking.
     */
    public volatile boolean done;
    public volatile boolean cancelled;
    public Throwable error;

    public QueueDrainObserver(Observer<? super V> actual, QueueSource<U> queue) {
        this.actual = actual;
        this.queue = queue;
    }

    /**
     * This is called on the fast path with the downstream observer and the value. The body here
     * does nothing, so emitting depends on an overriding subclass.
     */
    @Override
    public void accept(Observer<? super V> a, U v) {

    }

    @Override
    public final boolean isCancelled() {
        return cancelled;
    }

    @Override
    public final boolean isDone() {
        return done;
    }

    @Override
    public final Throwable getError() {
        return error;
    }

    @Override
    public final int addWip(int delta) {
        return wip.addAndGet(delta);
    }

    public final boolean enter() {
        // Every caller increments wip, but only the one that moves it from 0 to 1 gets true. For
        // example, if wip is 1, a caller raises it to 2 and gets false, and that extra count tells
        // the draining thread there is more work.
        return wip.getAndIncrement() == 0;
    }

    public final boolean tryEnter() {
        // Reading wip first skips the atomic write while busy. Only one caller can win the change
        // from 0 to 1.
        return wip.get() == 0 && wip.compareAndSet(0, 1);
    }

    /**
     * 放入队列或转移给下游，之后排空队列。
     */
    public final void enqueueOrEmit(U v, boolean delayError, Disposable disposable) {
        final Observer<? super V> a = actual;
        final QueueSource<U> q = queue;

        if (tryEnter()) {
            accept(a, v);
            // If no other caller queued during accept, wip returns from 1 to 0. If one did, wip
            // went 1 to 2, addWip(-1) returns 1, and this thread drains what was offered.
            if (addWip(-1) == 0) {
                return;
            }
        } else {
            // The value is offered before enter so it is already queued when the current drainer
            // sees the raised wip.
            q.offer(v);
            if (!enter()) {
                return;
            }
        }
        QueueDrainHelper.drainLoop(q, a, delayError, disposable, this);
    }

    /**
     * 放入队列或转移给下游，之后排空队列。
     * 队列不为空时先放入队列，以保持顺序。
     */
    public final void enqueueOrEmitOrdered(U v, boolean delayError, Disposable disposable) {
        final Observer<? super V> a = actual;
        final QueueSource<U> q = queue;

        if (tryEnter()) {
            // When the queue is non-empty, the value is queued and wip stays at 1, so drainLoop
            // emits the older values first and this one after them.
            if (q.isEmpty()) {
                accept(a, v);
                if (addWip(-1) == 0) {
                    return;
                }
            } else {
                q.offer(v);
            }
        } else {
            q.offer(v);
            if (!enter()) {
                return;
            }
        }
        QueueDrainHelper.drainLoop(q, a, delayError, disposable, this);
    }

}
