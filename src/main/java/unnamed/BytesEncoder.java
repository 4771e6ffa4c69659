/*
 * A shared INSTANCE casts the value to a40 and writes the result of its b() to serializer.j,
 * ignoring the field name, type and features.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;

public class BytesEncoder implements oh0 {

    public static BytesEncoder INSTANCE = new BytesEncoder();

    @Override
    public void b(s40 serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
	serializer.j.write(((a40) object).b());
    }
}
