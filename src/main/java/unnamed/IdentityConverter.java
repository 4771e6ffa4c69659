/*
 * Passes values through unchanged in both directions, for any class TypeUtils.isBasicType accepts.
 */
package unnamed;

import java.lang.reflect.Type;

public class IdentityConverter implements JsonConverter, JsonDeserializer {
    @Override
    public Object fromJson(Object obj, Type type) {
        return obj;
    }

    @Override
    public Object toJson(Object obj) {
        return obj;
    }

    @Override
    public boolean canConvert(Class<?> cls) {
        return TypeUtils.isBasicType(cls);
    }
}
