/*
 * Base for an RxJava Observable that emits U values while holding the upstream ObservableSource of
 * T values it wraps.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/**
 * @param <T> input
 * @param <U> output(下游)
 */
public abstract class DelegatingWrapper<T, U> extends Observable<U> {
    public final ObservableSource<T> source;
    public DelegatingWrapper(ObservableSource<T> source) {
        this.source = source;
    }
}
