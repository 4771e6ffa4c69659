/*
 * Wraps one atomically held value and hands each check, set-once, replace and dispose call to
 * static helpers on km, passing this reference itself.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableReference extends AtomicReference<im> implements im {

    private static final long serialVersionUID = -754898800686245608L;

    public DisposableReference() {
        super();
    }

    public DisposableReference(im initialValue) {
        // lazySet stores the initial value without a full memory barrier; other threads see it
        // eventually.
        lazySet(initialValue);
    }

    public boolean isDisposed() {
        im disposable = get();
        return km.b(disposable);
    }

    public boolean setOnce(im disposable) {
        return km.c(this, disposable);
    }

    public boolean replace(im disposable) {
        return km.f(this, disposable);
    }

    @Override
    public void dispose() {
        km.a(this);
    }

}
