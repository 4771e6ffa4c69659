/*
 * Runs RxJava tasks on a ScheduledExecutorService that SchedulerPoolFactory creates from the given
 * ThreadFactory. Both schedule methods lead into scheduleActual, which wraps the runnable with
 * RxJavaPlugins.onSchedule, optionally registers it with a parent container, and submits it either
 * at once or after a delay. The direct and periodic variants skip both the disposed check and
 * parent tracking, and return their task as the Disposable. After dispose or shutdown sets
 * disposed, schedule returns EmptyDisposable and submits nothing.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * 在{@code ScheduledExecutorService}上执行任务的{@code Worker}。
 */
public class ExecutorWorker extends Scheduler.Worker {
    
    /**
     * 要使用的Executor。
     */
    public final ScheduledExecutorService executor;

    /**
     * 表示工作程序是否已被处置。
     */
    public volatile boolean disposed;

    public ExecutorWorker(ThreadFactory threadFactory) {
        executor = SchedulerPoolFactory.create(threadFactory);
    }

    @Override
    public Disposable schedule(Runnable run) {
        return schedule(run, 0, null);
    }

    @Override
    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
        // Checking disposed first keeps work from being handed to an executor that has already
        // been shut down.
        if (disposed) {
            return EmptyDisposable.INSTANCE;
        }
        return scheduleActual(run, delay, unit, null);
    }

    @Override
    public void dispose() {
        // The flag makes repeated dispose calls harmless. Only the first call reaches shutdownNow,
        // which tries to interrupt running tasks and drops the ones still queued.
        if (!disposed) {
            disposed = true;
            executor.shutdownNow();
        }
    }

    /**
     * 使用给定的Runnable调度一个普通任务，可选地加入父容器进行跟踪。
     * @param run 要执行的可运行对象
     * @param delay 开始前延迟时间
     * @param unit 延迟时间单位
     * @param parent 父的可处置追踪器或空
     * @return 可以取消的运行Runnable
     */
    public ScheduledRunnable scheduleActual(Runnable run, long delay, TimeUnit unit, DisposableContainer parent) {
        Runnable decoratedRun = RxJavaPlugins.onSchedule(run);

        ScheduledRunnable task = new ScheduledRunnable(decoratedRun, parent);

        // If the parent refuses the task, the task is returned without ever being submitted, so it
        // never runs.
        if (parent != null) {
            if (!parent.add(task)) {
                return task;
            }
        }

        try {
            Future<?> future;
            // A delay of zero or less goes to submit, and the unit is never read. For example,
            // schedule(run) passes delay 0 and a null unit, and that works only because of this
            // branch.
            if (delay <= 0) {
                future = executor.submit((Callable<Object>)task);
            } else {
                future = executor.schedule((Callable<Object>)task, delay, unit);
            }
            task.setFuture(future);
        } catch (RejectedExecutionException ree) {
            // On rejection the task is taken out of the parent so the container does not hold a
            // task that will never run. The error goes to RxJavaPlugins.onError, and the task that
            // was never submitted is still returned.
            if (parent != null) {
                parent.remove(task);
            }
            RxJavaPlugins.onError(ree);
        }
        return task;
    }

    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        ScheduledDirectTask task = new ScheduledDirectTask(RxJavaPlugins.onSchedule(run));

        try {
            Future<?> future;
            if (delay <= 0) {
                future = executor.submit(task);
            } else {
                future = executor.schedule(task, delay, unit);
            }
            task.setFuture(future);
            return task;
        } catch (RejectedExecutionException ree) {
            RxJavaPlugins.onError(ree);
            return EmptyDisposable.INSTANCE;
        }
    }

    public Disposable schedulePeriodicDirect(Runnable run, long initialDelay,
                                     long period, TimeUnit unit) {
        final Runnable decoratedRun = RxJavaPlugins.onSchedule(run);
        // scheduleAtFixedRate rejects a period that is not positive, so periods of zero or less
        // use an InstantPeriodicTask instead. That task is given the executor, and setFirst gives
        // it the first future.
        if (period <= 0L) {
            InstantPeriodicTask direct = new InstantPeriodicTask(decoratedRun, executor);
            try {
                Future<?> f;
                if (initialDelay <= 0L) {
                    f = executor.submit(direct);
                } else {
                    f = executor.schedule(direct, initialDelay, unit);
                }
                direct.setFirst(f);
                return direct;
            } catch (RejectedExecutionException ree) {
                RxJavaPlugins.onError(ree);
                return EmptyDisposable.INSTANCE;
            }
        }

        ScheduledDirectPeriodicTask task = new ScheduledDirectPeriodicTask(decoratedRun);
        try {
            Future<?> f = executor.scheduleAtFixedRate(task, initialDelay, period, unit);
            task.setFuture(f);
            return task;
        } catch (RejectedExecutionException ree) {
            RxJavaPlugins.onError(ree);
            return EmptyDisposable.INSTANCE;
        }
    }

    /**
     * 关闭底层执行器。
     */
    public void shutdown() {
        // Unlike dispose, shutdown lets tasks already submitted finish. Both methods share the
        // disposed flag, so whichever runs first takes effect and the other does nothing.
        if (!disposed) {
            disposed = true;
            executor.shutdown();
        }
    }
}
