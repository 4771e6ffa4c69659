/*
 * Keeps a task's Future in an atomic reference so the task can be cancelled even when dispose runs
 * before the Future is known. The reference starts null and then holds either a Future or one of
 * two shared sentinels, finished or disposed. Cancelling interrupts the task only when the caller
 * is not the recorded runner thread.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

public abstract class FutureDisposable extends AtomicReference<Future<?>> implements Disposable
{

	private static final long serialVersionUID = 1811839108042568751L;
	
	public static final FutureTask<Void> finished;
	public static final FutureTask<Void> disposed;
	public final Runnable runnable;
    public Thread runner;
    
    static {
        finished = new FutureTask<>(Functions.EMPTY_RUNNABLE, null);
        disposed = new FutureTask<>(Functions.EMPTY_RUNNABLE, null);
    }
    
    public FutureDisposable(Runnable runnable)
    {
    	this.runnable = runnable;
    }
    
    /**
     * Loops until the Future is stored or a sentinel is seen. A failed compareAndSet means another
     * thread changed the reference, so the loop re-reads it. With finished the new Future is
     * ignored, and with disposed it is cancelled.
     */
    public final void setFuture(Future<?> future) {
        for (; ; ) {
            Future<?> current = get();
            if (current == finished) {
                return;
            }
            if (current == disposed) {
                future.cancel(runner != Thread.currentThread());
                return;
            }
            if (compareAndSet(current, future)) {
                return;
            }
        }
    }
    
    @Override
    public final void dispose()
    {
    	Future<?> f = get();
        if (f != finished && f != disposed && compareAndSet(f, disposed))
        {
            if (f != null)
            {
                f.cancel(runner != Thread.currentThread());
            }
        }
    }
}
