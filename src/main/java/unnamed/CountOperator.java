/*
 * Counts the items a source emits and, when the source completes, delivers that count as a single
 * Long followed by completion. CountOperator wraps each subscriber in a CountObserver, which hands
 * itself downstream as the Disposable so that disposal reaches the upstream. It increments a
 * counter on each onNext and forwards an error without any count.
 */
package unnamed;

public final class CountOperator<T> extends DelegatingWrapper<T, Long> {
    public CountOperator(ObservableSource<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(Observer<? super Long> observer) {
        source.subscribe(new CountObserver(observer));
    }

    public static final class CountObserver implements Observer<Object>,
            Disposable {
        public final Observer<? super Long> downstream;

        public Disposable upstream;

        public long count;

        public CountObserver(Observer<? super Long> actual) {
            this.downstream = actual;
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(Object value) {
            ++count;
        }

        @Override
        public void onError(Throwable t) {
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            // An empty source still emits 0, because count starts at zero and nothing incremented
            // it.
            downstream.onNext(count);
            downstream.onComplete();
        }
    }
}
