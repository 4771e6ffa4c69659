/*
 * Runs work on the calling thread. scheduleDirect runs a task at once, sleeping first if it is
 * delayed. Each worker keeps a priority queue ordered by due time and then by sequence number. The
 * first enqueue drains the queue, and tasks scheduled from inside a running task are only queued,
 * so calls do not nest. wip counts enqueues made while a drain is running, so the draining loop
 * keeps going until all of them are handled. Delayed worker tasks are wrapped in SleepingRunnable,
 * which blocks the draining thread until they are due.
 */
package unnamed;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class TrampolineScheduler extends Scheduler {
    public static final TrampolineScheduler INSTANCE = new TrampolineScheduler();

    public static TrampolineScheduler getInstance() {
        return INSTANCE;
    }

    @Override
    public Disposable scheduleDirect(Runnable run) {
        // The task has finished before this returns, so there is nothing to cancel.
        RxJavaPlugins.onSchedule(run).run();
        return EmptyDisposable.INSTANCE;
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        try {
            // Blocks the caller for the whole delay. On interrupt the flag is set again, the error
            // is reported, and the task is skipped.
            unit.sleep(delay);
            RxJavaPlugins.onSchedule(run).run();
        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
            RxJavaPlugins.onError(ex);
        }

        return EmptyDisposable.INSTANCE;
    }

    @Override
    public Worker createWorker() {
        return new TrampolineWorker();
    }

    public static final class TrampolineWorker extends Worker {

        /**
         * Ordered by TimedRunnable.compareTo: earliest due time first, then lowest sequence
         * number.
         */
        public final PriorityBlockingQueue<TimedRunnable> queue;

        /**
         * Zero when no thread is draining; every enqueue increments it, and the draining loop
         * subtracts what it has handled.
         */
        public final AtomicInteger wip;

        /**
         * Source of sequence numbers that break ties between equal due times.
         */
        public final AtomicInteger counter;

        /**
         * Set by dispose; the draining loop then clears the queue, and later enqueues are dropped.
         */
        public volatile boolean disposed;

        public TrampolineWorker() {
            queue = new PriorityBlockingQueue<>();
            wip = new AtomicInteger();
            counter = new AtomicInteger();
        }

        @Override
        public void dispose() {
            disposed = true;
        }

        @Override
        public Disposable schedule(Runnable run) {
            // The current time is the sort key, so immediate tasks run before tasks that fall due
            // later.
            return enqueue(run, now(TimeUnit.MILLISECONDS));
        }

        @Override
        public Disposable schedule(Runnable run, long delayTime, TimeUnit unit) {
            // Absolute due time in milliseconds; for example, now 1000 with a 2-second delay gives
            // 3000.
            long execTime = now(TimeUnit.MILLISECONDS) + unit.toMillis(delayTime);
            return enqueue(new SleepingRunnable(run, this, execTime), execTime);
        }

        public Disposable enqueue(Runnable run, long execTime) {
            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }

            // Sequence numbers 1, 2, 3 and so on keep tasks with the same due time in enqueue
            // order.
            TimedRunnable timedRunnable = new TimedRunnable(run, execTime, counter.incrementAndGet());
            queue.add(timedRunnable);

            // Only the first caller drains the queue; nested calls just enqueue
            if (wip.getAndIncrement() == 0) {
                // Counts this caller's own increment of wip as already seen.
                int missed = 1;

                for (; ; ) {
                    if (disposed) {
                        queue.clear();
                        return EmptyDisposable.INSTANCE;
                    }
                    TimedRunnable polled = queue.poll();
                    if (polled == null) {
                        // Subtracts what was seen; a nonzero result means more tasks were enqueued
                        // during the drain, so the loop polls again.
                        missed = wip.addAndGet(-missed);
                        if (missed == 0) {
                            break;
                        }
                    } else if (!polled.disposed) {
                        polled.runnable.run();
                    }
                }

                // Tasks this caller drained have already run, so an empty disposable is returned.
                return EmptyDisposable.INSTANCE;
            }

            // Another caller is draining, so this task stays queued; the returned disposable can
            // still cancel it.
            return Disposables.fromRunnable(new DisposeTask(timedRunnable));
        }

        public final class DisposeTask implements Runnable {

            public final TimedRunnable task;

            public DisposeTask(TimedRunnable task) {
                this.task = task;
            }

            @Override
            public void run() {
                // Setting the flag before removing covers a task that a drain has already polled
                // but not yet checked.
                task.disposed = true;
                queue.remove(task);
            }
        }
    }

    public static final class SleepingRunnable implements Runnable {

        public final Runnable runnable;

        public final TrampolineWorker worker;

        public final long execTime;

        public SleepingRunnable(Runnable runnable, TrampolineWorker worker, long execTime) {
            this.runnable = runnable;
            this.worker = worker;
            this.execTime = execTime;
        }

        @Override
        public void run() {
            // Skips both the sleep and the task if the worker was disposed while the task was
            // queued.
            if (worker.disposed) {
                return;
            }

            long time = worker.now(TimeUnit.MILLISECONDS);
            long execTime = this.execTime;
            // Sleeps only if the task is not yet due. The sleep blocks the draining thread, so
            // every task queued behind it also waits.
            if (execTime > time) {
                try {
                    Thread.sleep(execTime - time);
                } catch (InterruptedException ex) {
                    Thread.currentThread().interrupt();
                    RxJavaPlugins.onError(ex);
                    return;
                }
            }

            // Checked again because the worker may have been disposed during the sleep.
            if (!worker.disposed) {
                runnable.run();
            }
        }
    }


    public static final class TimedRunnable implements Comparable<TimedRunnable> {

        public final Runnable runnable;

        public final long execTime;

        public final int counter;

        public volatile boolean disposed;

        public TimedRunnable(Runnable runnable, Long execTime, int counter) {
            this.runnable = runnable;
            this.execTime = execTime;
            this.counter = counter;
        }

        @Override
        public int compareTo(TimedRunnable that) {
            // An earlier due time sorts first; equal times fall back to sequence order.
            int result = ObjectHelper.compare(execTime, that.execTime);
            if (result == 0) {
                return ObjectHelper.compare(counter, that.counter);
            }
            return result;
        }
    }
}
