/*
 * Collects every item from an observable source into one container and emits that container as a
 * Single when the source completes. On each subscription it asks initialSupplier for a new
 * container, then subscribes a CollectSubscriber that passes the container and each item to
 * collector. onComplete hands that same container to onSuccess. fuseToObservable builds an
 * Observable form from the same three inputs.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ObservableCollect<T, U> extends Single<U> implements FuseToObservable<U> {

    public final ObservableSource<T> source;

    public final Callable<? extends U> initialSupplier;

    public final BiConsumer<? super U, ? super T> collector;

    public ObservableCollect(ObservableSource<T> source,
                              Callable<? extends U> initialSupplier,
                              BiConsumer<? super U, ? super T> collector) {
        this.source = source;
        this.initialSupplier = initialSupplier;
        this.collector = collector;
    }

    @Override
    public Observable<U> fuseToObservable() {
        return RxJavaPlugins.onAssembly(new di0<>(source, initialSupplier, collector));
    }

    @Override
    public void subscribeActual(SingleObserver<? super U> observer) {
        U u;
        try {
            // Each subscriber gets a new container, so subscribers never share collected state. If
            // the supplier throws or returns null, the observer gets onError and the source is
            // never subscribed.
            u = ObjectHelper.requireNonNull(initialSupplier.call(), "The initialSupplier returned a null value");
        } catch (Throwable ex) {
            EmptyDisposable.error(ex, observer);
            return;
        }
        source.subscribe(new CollectSubscriber<>(observer, u, collector));
    }

    public static final class CollectSubscriber<T, U> implements Observer<T>, Disposable {

        public final SingleObserver<? super U> downstream;

        public final BiConsumer<? super U, ? super T> collector;

        public final U value;

        public Disposable upstream;

        /**
         * done stops events that arrive after a terminal one. Later onNext and onComplete calls
         * are dropped, and a late onError goes to RxJavaPlugins.onError.
         */
        public boolean done;

        public CollectSubscriber(SingleObserver<? super U> actual, U value,
                                  BiConsumer<? super U, ? super T> collector) {
            this.downstream = actual;
            this.collector = collector;
            this.value = value;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            try {
                collector.accept(value, t);
            } catch (Throwable ex) {
                // Upstream is disposed before the error is reported, so the source stops sending
                // items once the collector has failed.
                upstream.dispose();
                onError(ex);
            }
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                RxJavaPlugins.onError(t);
                return;
            }
            done = true;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;

            downstream.onSuccess(value);
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }
    }
}
