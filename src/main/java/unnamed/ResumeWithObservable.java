/*
 * Relays every item from the source, then on completion subscribes to the single fallback and
 * emits its value before completing. A failure from either side goes straight downstream.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ResumeWithObservable<T> extends DelegatingWrapper<T, T> {

    public final SingleSource<? extends T> fallback;

    public ResumeWithObservable(Observable2<T> source, SingleSource<? extends T> fallback) {
        super(source);
        this.fallback = fallback;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        // One ResumeObserver serves both stages. It is subscribed to the source first, and later
        // to the fallback.
        source.subscribe(new ResumeObserver<>(observer, fallback));
    }

    public static final class ResumeObserver<T> extends AtomicReference<Disposable>
            implements Observer<T>, SingleObserver<T>, Disposable {

        private static final long serialVersionUID = -1953724749712440952L;
        public final Observer<? super T> downstream;

        public SingleSource<? extends T> fallbackSource;

        public boolean done;

        public ResumeObserver(Observer<? super T> downstream, SingleSource<? extends T> fallbackSource) {
            this.downstream = downstream;
            this.fallbackSource = fallbackSource;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // setOnce accepts only the first disposable. After onComplete clears the reference,
            // the fallback's disposable is accepted too, and done keeps downstream from receiving
            // onSubscribe a second time.
            if(DisposableHelper.setOnce(this, d)) {
                if(!done) {
                    downstream.onSubscribe(this);
                }
            }
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            // replace sets the reference to null without disposing the finished source. The
            // fallback field is cleared before subscribing, so this observer no longer holds it.
            done = true;
            DisposableHelper.replace(this, null);
            SingleSource<? extends T> ss = fallbackSource;
            fallbackSource = null;
            ss.subscribe(this);
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void onSuccess(T t) {
            // The fallback's value is delivered as an ordinary item, followed by completion of the
            // whole stream.
            downstream.onNext(t);
            downstream.onComplete();
        }
    }
}
