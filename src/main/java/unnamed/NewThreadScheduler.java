package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.internal.schedulers.NewThreadWorker;
import io.reactivex.internal.schedulers.RxThreadFactory;

import java.util.concurrent.ThreadFactory;

/**
 * Scheduler whose workers are created with the given thread factory.
 */
public final class NewThreadScheduler extends Scheduler {

	private static final String THREAD_NAME_PREFIX = "RxNewThreadScheduler";
    public static final RxThreadFactory DEFAULT_FACTORY;

    static {
    	// The rx2.newthread-priority system property is clamped to thread priority bounds, so 15
    	// becomes 10 and 0 becomes 1. When unset, normal priority is used.
    	int priority = Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY,
                Integer.getInteger("rx2.newthread-priority", Thread.NORM_PRIORITY)));
    	DEFAULT_FACTORY = new RxThreadFactory(THREAD_NAME_PREFIX, priority);
    }

	public final ThreadFactory threadFactory;

    /**
     * Constructs a NewThreadScheduler with the given thread factory.
     * @param threadFactory the thread factory to use
     */
    public NewThreadScheduler(ThreadFactory threadFactory) {
        this.threadFactory = threadFactory;
    }

    /**
     * Constructs a NewThreadScheduler with the default thread factory.
     */
    public NewThreadScheduler() {
		this(DEFAULT_FACTORY);
	}

    @Override
	public Scheduler.Worker createWorker() {
        // Each call makes a new NewThreadWorker from the same factory.
        return new NewThreadWorker(this.threadFactory);
    }
    

}
