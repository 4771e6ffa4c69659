/*
 * Holds a map of named resources that are closed together when release runs, with onRelease as a
 * hook for subclasses. Every read or write of the map synchronizes on the map itself. The volatile
 * released flag lets getOrPut close a value it hands out once release has begun.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public abstract class ReleasableResources {
    public volatile boolean released = false;

    public final Map<String, Object> resources = new HashMap<>();

    public static void closeIfCloseable(Object obj) {
        if (obj instanceof Closeable) {
            try {
                ((Closeable) obj).close();
            } catch (IOException e) {
                // In release, this exception is held until the remaining resources are closed
                // and onRelease is called, then rethrown.
                throw new RuntimeException(e);
            }
        }
    }

    public void onRelease() {
    }

    public final void release() {
        // Set before the map is walked, so a getOrPut that reads it afterwards closes the value it
        // returns itself.
        released = true;
        RuntimeException failure = null;
        if (this.resources != null) {
            synchronized (this.resources) {
                for (Object res : this.resources.values()) {
                    try {
                        closeIfCloseable(res);
                    } catch (RuntimeException e) {
                        // Later close failures are dropped; every Closeable value is still
                        // attempted.
                        if (failure == null) {
                            failure = e;
                        }
                    }
                }
            }
        }
        onRelease();
        if (failure != null) {
            throw failure;
        }
    }

    public <T> T getResource(String key) {
        if (this.resources == null) {
            return null;
        } else {
            synchronized (this.resources) {
                return (T) this.resources.get(key);
            }
        }
    }

    // Stores res unless a value already exists; closes the result if already released.
    public <T> T getOrPut(String key, T res) {
        T cur;
        synchronized (this.resources) {
            Object existing = this.resources.get(key);
            if (existing == null) {
                this.resources.put(key, res);
            }
            // Returns the existing value when the key is already mapped; a null res with no
            // existing value is stored and returned as null.
            cur = (existing != null) ? (T) existing : res;
        }
        // Read outside the lock; closeIfCloseable ignores values that are not Closeable, including
        // null.
        if (released) {
            closeIfCloseable(cur);
        }
        return cur;
    }
}
