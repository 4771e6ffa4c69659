package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Generic type reference that captures the type argument of an anonymous subclass.
 */
public class TypeReference<T> {

    /**
     * T must be fixed by a subclass, as in new TypeReference<List<String>>() {}. A raw subclass
     * makes this cast throw ClassCastException.
     */
    public final Type type = ((ParameterizedType) this.getClass().getGenericSuperclass()).getActualTypeArguments()[0];

    static {
        new ConcurrentHashMap<Type, Type>(16, 0.75f, 1);
        new TypeReference<List<String>>() {
        }.getType();
    }

    public Type getType() {
        return this.type;
    }
}
