/*
 * Joins qx0 and Disposable into one type that callers can also dispose.
 */
package unnamed;

public interface DisposableSource<T> extends qx0<T>, Disposable {
}
