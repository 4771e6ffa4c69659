/*
 * Holds a class together with a v40 binder, a name, a signature, an int flags value, and two vr
 * arrays labelled readers and writers.
 */
package unnamed;

public class TypeDescriptor {

    public final Class<?> type;
    public final v40 binder;
    public final String name;
    public final String signature;
    /**
     * The only non-final field, so it alone can change after construction.
     */
    public int flags;
    public final vr[] readers;
    public final vr[] writers;

    public TypeDescriptor(Class type, v40 binder, String name, String signature, int flags, vr[] readers, vr[] writers) {
        this.type = type;
        this.binder = binder;
        this.name = name;
        this.signature = signature;
	this.flags = flags;
        this.readers = readers;
        this.writers = writers;
    }

}
