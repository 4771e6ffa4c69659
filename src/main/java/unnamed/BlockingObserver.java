/*
 * Keeps the latest onNext value; an error clears it, records the throwable and counts down.
 */
package unnamed;

public final class BlockingObserver<T>
extends BlockingBaseObserver<T> {
  @Override
  public void onError(Throwable th) {
    value = null;
    error = th;
    countDown();
  }

  @Override
  public void onNext(T t) {
    value = t;
  }
}
