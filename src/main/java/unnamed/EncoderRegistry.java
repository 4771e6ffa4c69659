/*
 * A list of encoders keyed by data class; register and get synchronize on the instance, and lookup
 * returns the first registered encoder whose class is the requested class or a supertype of it.
 */
package unnamed;

import com.bumptech.glide.load.Encoder;

import java.util.ArrayList;
import java.util.List;

public class EncoderRegistry {

    public final List<Entry<?>> entries = new ArrayList<>();

    /**
     * Appends without replacing earlier entries, so if the same class is registered twice, get
     * keeps returning the first encoder.
     */
    public synchronized <Z> void register(Class<Z> dataClass, Encoder<Z> encoder) {
        entries.add(new Entry<>(dataClass, encoder));
    }

    public synchronized <Z> Encoder<Z> get(Class<Z> dataClass) {
        int size = entries.size();
        for (int i = 0; i < size; i++) {
            Entry<?> entry = entries.get(i);
            if (entry.handles(dataClass)) {
                // Our cast is safe because the entries call to handles verifies that this
                // class represents a superclass of the given class.
                @SuppressWarnings("unchecked")
                Encoder<Z> result = (Encoder<Z>)entry.encoder;
                return result;
            }
        }
        // No entry matched, so the caller gets null rather than an exception.
        return null;
    }

    public static final class Entry<T> {

        public final Class<T> dataClass;
        public final Encoder<T> encoder;

        public Entry(Class<T> dataClass, Encoder<T> encoder){
            this.dataClass = dataClass;
            this.encoder = encoder;
        }

        public boolean handles(Class<?> dataClass){
            return this.dataClass.isAssignableFrom(dataClass);
        }
    }

}
