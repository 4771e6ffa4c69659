/*
 * Writes any value as a JSON string made from its toString(), and writes JSON null for null;
 * INSTANCE is shared because the class holds no state.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;

public class ToStringSerializer implements ObjectSerializer {
    public static final ToStringSerializer INSTANCE = new ToStringSerializer();

    @Override
    public void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        JsonWriter jsonWriter = serializer.out;
        if (object == null) {
            jsonWriter.writeNull();
            return;
        }

        // For example, a Long 123 is written as the quoted string "123", not as a number.
        jsonWriter.writeString(object.toString());
    }
}
