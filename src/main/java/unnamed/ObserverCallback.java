/*
 * Completion, error and subscription callbacks for an observer-style listener.
 */
package unnamed;

public interface ObserverCallback {
    void onComplete();

    public void onError(Throwable e);
    void onSubscribe(Disposable disposable);
}
