/*
 * Operator that passes on only the final item of its source. Each onNext overwrites a stored
 * value, and completion emits that value, if any, then onComplete. An error discards the stored
 * value and goes downstream, and disposing also clears the value and disposes upstream.
 */
package unnamed;

final public class LastItemObservable<T> extends DelegatingWrapper<T, T> {
    public LastItemObservable(ObservableSource<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(Observer<? super T> t) {
        source.subscribe(new LastItemObserver<T>(t));
    }

    public final static class LastItemObserver<T> implements Observer<T>, Disposable {
        public final Observer<? super T> downstream;

        public Disposable upstream;

        public T lastValue;

        public LastItemObserver(Observer<? super T> downstream) {
            this.downstream = downstream;
        }

        public void emitLast() {
            T last = lastValue;
            // An empty source leaves lastValue null, so only onComplete is sent.
            if (last != null) {
                // Cleared before emitting so the item is not held after it has been delivered.
                lastValue = null;
                downstream.onNext(last);
            }
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            lastValue = null;
            upstream.dispose();
        }

        @Override
        public void onComplete() {
            emitLast();
        }

        @Override
        public void onError(Throwable t) {
            lastValue = null;
            downstream.onError(t);
        }

        @Override
        public void onNext(T t) {
            lastValue = t;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate accepts d only while no upstream is set, so a second subscription is
            // rejected and the first one is kept.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;

                downstream.onSubscribe(this);
            }
        }
    }
}
