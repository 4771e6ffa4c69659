/*
 * Holds a fixed number of slots that are each swapped atomically. Once dispose has written
 * km.DISPOSED into a slot, setAt stops storing values there and disposes the value it was handed.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class DisposableArray extends AtomicReferenceArray<im> implements im {

    private static final long serialVersionUID = 2746389416410565408L;

    public DisposableArray(int length) {
        super(length);
    }

    public boolean setAt(int index, im newValue) {
        im disposable;
        // Retries the compare-and-set until no other thread changed the slot between get and swap.
        // The old value is disposed only after this thread's swap wins, so it is never disposed
        // twice.
        do {
            disposable = get(index);
            if (disposable == km.DISPOSED) {
                newValue.dispose();
                return false;
            }
        } while (!compareAndSet(index, disposable, newValue));

        if (disposable != null) {
            disposable.dispose();
        }
        return true;
    }

    @Override
    public void dispose() {
        // If slot 0 already holds km.DISPOSED, the whole array counts as disposed and a repeat
        // call does nothing.
        if (get(0) != km.DISPOSED) {
            int length = length();
            for (int i = 0; i < length; i++) {
                im disposable = get(i);
                if (disposable != km.DISPOSED) {
                    // getAndSet makes exactly one thread receive each old value, so two threads
                    // disposing at once never dispose the same value twice.
                    disposable = getAndSet(i, km.DISPOSED);
                    if (disposable != km.DISPOSED && disposable != null) {
                        disposable.dispose();
                    }
                }
            }
        }
    }

}
