/*
 * Extends JsonDeserializer2 with a method returning a set of types.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Set;

public interface SupportedTypesProvider extends JsonDeserializer2 {
    Set<Type> getSupportedTypes();
}
