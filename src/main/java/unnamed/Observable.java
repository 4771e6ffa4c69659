/*
 * Base for sources whose subscribe checks the observer, lets the plugin hook replace it, then runs
 * subclass subscribeActual. blockingFirst subscribes a first-value observer and waits for its
 * result.
 */
package unnamed;

public abstract class Observable<T> implements ObservableSource<T> {

    @Override
    public final void subscribe(Observer<? super T> observer) {
        ObjectHelper.requireNonNull(observer, "observer is null");
        observer = RxJavaPlugins.onSubscribe(this, observer);
        ObjectHelper.requireNonNull(observer, "observer returned by the RxJavaPlugins hook is null");
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
        }
    }

    public final T blockingFirst() {
        BlockingFirstObserver<T> observer = new BlockingFirstObserver<T>();
        subscribe(observer);
        return (T) observer.blockingGet();
    }

    public abstract void subscribeActual(Observer<? super T> observer);
}
