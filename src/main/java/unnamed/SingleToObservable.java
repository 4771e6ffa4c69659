package unnamed;

/**
 * Turns a SingleSource into an Observable: a success value is passed to complete(value), and an
 * error is passed to error(e).
 */
public final class SingleToObservable<T> extends Observable2<T>  {

    public final SingleSource<? extends T> source;

    public SingleToObservable(SingleSource<? extends T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        source.subscribe(createSingleObserver(observer));
    }

    /**
     * Creates a new SingleObserver that forwards events to the given downstream observer.
     * @param <T> the value type
     * @param observer the actual downstream Observer
     * @return the new SingleObserver instance
     */
    public static <T> SingleObserver<T> createSingleObserver(Observer<? super T> observer) {
        return new SingleToObservableObserver<T>(observer);
    }

    /**
     * Forwards the success value and the error of the source to the wrapped downstream observer.
     * @param <T> the value type
     */
    public static final class SingleToObservableObserver<T> extends DeferredScalarObserver<T> implements SingleObserver<T> {

        private static final long serialVersionUID = 3786543492451018833L;

        public Disposable upstream;

        public SingleToObservableObserver(Observer<? super T> downstream) {
            super(downstream);
        }

        @Override
        public void dispose() {
            // Disposing this observer also disposes the upstream subscription so the source stops
            // working.
            super.dispose();
            upstream.dispose();
        }

        @Override
        public void onError(Throwable e) {
            error(e);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second subscription. upstream is stored before
            // downstream.onSubscribe, so a dispose made from inside that call reaches the source.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            complete(value);
        }
    }
}
