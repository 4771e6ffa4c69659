/*
 * Base for sources whose entry point, onResult, checks the observer, lets
 * RxJavaPlugins.onSubscribe swap it, and then hands the result to the subclass's subscribeActual.
 * A NullPointerException is rethrown as is. Any other throwable goes first through
 * Exceptions.throwIfFatal and then to RxJavaPlugins.onError, and comes back out wrapped.
 */
package unnamed;

public abstract class AbstractObservable implements ResultCallback {

    //真正的实现
    public abstract void subscribeActual(ObserverCallback observer);

    public static NullPointerException createNpe(Throwable throwable) {
        NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
        npe.initCause(throwable);
        return npe;
    }

    @Override
    public final void onResult(ObserverCallback observer) {
        ObjectHelper.requireNonNull(observer, "s is null");

        try {
            //Hook 回调 Observer
            observer = RxJavaPlugins.onSubscribe(this, observer);
            //真正的订阅实现
            subscribeActual(observer);
        } catch (NullPointerException npe) { // NOPMD
            throw npe;
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            RxJavaPlugins.onError(th);
            // The throwable stays as the cause of an unchecked exception, because onResult
            // declares no checked exceptions.
            NullPointerException npe = createNpe(th);
            throw npe;
        }
    }
}
