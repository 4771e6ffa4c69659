/*
 * Wraps one serialized PublishSubject shared by all posters; doSubscribe filters it by class and
 * moves delivery to the main looper, and the owner map keeps the returned Disposables so one
 * unSubscribe call ends them all. Subscribers receive only events posted after they subscribe,
 * since a PublishSubject keeps no history.
 */
package com.lanlevan.xiaodangyanxuan.event;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * The app's one event bus: every poster and subscriber goes through getIntanceBus().
 * Events are delivered on the main thread; each owner keeps its subscriptions until unSubscribe(owner).
 */
public class RxBus {
    /**
     * Volatile so the double-checked locking in getIntanceBus publishes a fully built instance to
     * other threads.
     */
    private static volatile RxBus instance;
    /**
     * Each delivery is posted to the main looper's Handler, so subscribers run on the UI thread
     * after the current main-thread work finishes, even when post is called on the main thread.
     */
    private static final Scheduler MAIN = Schedulers.from(new Handler(Looper.getMainLooper())::post);
    /**
     * Serialized so posts from several threads reach subscribers one at a time.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();
    /**
     * Keyed by owner through equals and hashCode; guarded by the synchronized methods below.
     */
    private final Map<Object, CompositeDisposable> subscriptions = new HashMap<>();

    public static RxBus getIntanceBus() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Disposable doSubscribe(Class<T> type, Consumer<T> next, Consumer<Throwable> error) {
        // ofType also passes subclasses of type; the returned Disposable is not recorded here, so
        // a caller must give it to addSubscription for unSubscribe to end it.
        return bus.ofType(type).observeOn(MAIN).subscribe(next, error);
    }

    public synchronized void addSubscription(Object owner, Disposable disposable) {
        CompositeDisposable composite = subscriptions.get(owner);
        // The first subscription of an owner creates its composite; later ones are added to the
        // same one.
        if (composite == null) {
            composite = new CompositeDisposable();
            subscriptions.put(owner, composite);
        }
        composite.add(disposable);
    }

    public synchronized void unSubscribe(Object owner) {
        // Removing before disposing makes a second call for the same owner do nothing.
        CompositeDisposable composite = subscriptions.remove(owner);
        if (composite != null) {
            composite.dispose();
        }
    }
}
