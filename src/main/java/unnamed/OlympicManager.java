/*
 * Process-wide singleton that holds the Application context and a background HandlerThread named
 * Olympic, which is started lazily. The context stays null until init stores it. The executor
 * posts every runnable to the background handler, which creates the thread on first use.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.Executor;

public class OlympicManager {

    public Context context;
    public Handler handler;
    public final MainThreadExecutor executor = new MainThreadExecutor();
    public final Object lock = new Object();

    public static class SingletonHolder {
        public static final OlympicManager INSTANCE = new OlympicManager();
    }

    public static OlympicManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public Context getContext() {
        return context;
    }

    public Executor getExecutor() {
        return executor;
    }

    public Handler getHandler() {
        if (handler == null) {
            // The second check inside the lock keeps two first callers from starting two threads.
            synchronized (lock) {
                if (handler == null) {
                    HandlerThread handlerThread = new HandlerThread("Olympic");
                    handlerThread.start();
                    handler = new Handler(handlerThread.getLooper());
                }
            }
        }
        return handler;
    }

    /**
     * Runs each task on the Olympic background thread through getHandler, not on the main thread.
     */
    public class MainThreadExecutor implements Executor {
        @Override
        public void execute(Runnable runnable) {
            getHandler().post(runnable);
        }
    }

    public void init(Context context) {
        // Only an Application context is kept, so the singleton never holds an Activity; any other
        // context throws.
        if (context instanceof Application) {
            this.context = context;
        } else {
            throw new IllegalArgumentException("Context must be 'Application' type");
        }
    }

}
