/*
 * Serializes an Object[] as a JSON array. Each element is written by the serializer cached for
 * componentClass when its class matches exactly; otherwise a serializer is looked up per element.
 * The serializer's context is pushed for the array and always restored afterwards.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;

public class ObjectArrayWriter implements ObjectSerializer {

    public final Class<?> componentClass;
    public final ObjectSerializer _componentSerializer;

    public ObjectArrayWriter(Class<?> componentType, ObjectSerializer componentSerializer) {
        super();
        this.componentClass = componentType;
        this._componentSerializer = componentSerializer;
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public final void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        JsonWriter out = serializer.out;

        if (object == null) {
            // A null array writes null, passing the WriteNullListAsEmpty feature to writeNull,
            // which may turn it into an empty list.
            out.writeNull(BrowserSecurity.WriteNullListAsEmpty);
            return;
        }

        Object[] array = (Object[]) object;
        int objArrayLength = array.length;
        SerialContext parent = serializer.context;
        // The array becomes the current context, so nested element writes see it as their parent.
        serializer.setContext(parent, object, fieldName, 0);
        try {
            out.append('[');

            int i = 0;
            for (; i < objArrayLength; ++i) {
                if (i != 0) {
                    out.append(',');
                }
                Object item = array[i];

                if (item == null) {
                    // A null element becomes "" only when that feature is on and the array is a
                    // String[]; any other null element is written as the literal null.
                    if (out.isEnabled(BrowserSecurity.WriteNullStringAsEmpty) && (object instanceof String[])) {
                        out.writeString("");
                    } else {
                        out.append("null");
                    }
                } else {
                    // The class must match exactly: a subclass of componentClass goes through the
                    // lookup. The element index is passed as the field name.
                    if (item.getClass() == componentClass) {
                        ObjectSerializer itemsWriter = this._componentSerializer;
                        itemsWriter.write(serializer, item, i, null, 0);
                    } else {
                        ObjectSerializer itemSerializer = serializer.getObjectWriter(item.getClass());
                        itemSerializer.write(serializer, item, i, null, 0);
                    }
                }
            }
            out.append(']');
        } finally {
            // Restored in finally, so an element that throws still leaves the serializer's context
            // as it was before this array.
            serializer.context = parent;
        }
    }
}
