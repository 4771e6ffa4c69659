/*
 * Turns every Observer callback into an object offered to the given queue, so the queue's reader
 * sees values, the error or completion, and disposal in arrival order. The upstream Disposable is
 * held in this AtomicReference itself.
 */
package unnamed;

import java.util.Queue;
import java.util.concurrent.atomic.AtomicReference;

public final class QueueObserver<T> extends AtomicReference<Disposable>
        implements Observer<T>, Disposable {
    private static final long serialVersionUID = -4875965440900746268L;
    public final Queue<Object> queue;

    public static final Object disposedToken = new Object();

    public QueueObserver(Queue<Object> queue) {
        this.queue = queue;
    }

    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public void dispose() {
        // disposedToken is offered only when DisposableHelper.a(this) returns true.
        if (DisposableHelper.a(this)) {
            queue.offer(disposedToken);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.g(this, d);
    }

    @Override
    public void onNext(T t) {
        queue.offer(NotificationLite.k(t));
    }

    @Override
    public void onError(Throwable e) {
        queue.offer(NotificationLite.f(e));
    }

    @Override
    public void onComplete() {
        queue.offer(NotificationLite.c());
    }
}
