/*
 * Subscribes the source with a new DisposableLambdaObserver that wraps the downstream observer
 * together with the onSubscribe consumer and the onDispose action. This class never calls either
 * callback itself; the wrapper does.
 */
package unnamed;

// 订阅和处置时触发的回调
public final class ObservableDoOnSubscribe<T> extends AbstractObservableWithUpstream<T, T> {

    public final ThrowingConsumer<? super Disposable> onSubscribe;

    public final Action onDispose;

    public ObservableDoOnSubscribe(Observable<T> source, ThrowingConsumer<? super Disposable> onSubscribe, Action onDispose) {
        super(source);
        this.onSubscribe = onSubscribe;
        this.onDispose = onDispose;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        source.subscribe(new DisposableLambdaObserver<>(observer, onSubscribe, onDispose));
    }
}
