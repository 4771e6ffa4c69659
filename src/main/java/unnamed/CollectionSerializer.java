/*
 * Writes a Collection as a JSON array and reads a JSON array back into a collection of the
 * requested type. For a null collection, write calls writeEmptyList with the WriteNullListAsEmpty
 * feature. When class names are on, it prefixes a type name for HashSet or TreeSet. It writes
 * Integer and Long items directly and hands every other item to the serializer the JSONSerializer
 * returns for the item's class. deserialize turns a null token into null, fills a JsonList through
 * parseObject, and otherwise builds a collection from the type and parses each element into it.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.HashSet;
import java.util.TreeSet;

public class CollectionSerializer
        implements ObjectSerializer, JsonDeserializer2 {
    public static final CollectionSerializer instance = new CollectionSerializer();

    @Override
    public void write(JSONSerializer jsonBeanDeser, Object object, Object fieldName, Type fieldType, int features)
            throws IOException {
        JsonWriter out = jsonBeanDeser.out;

        if (object == null) {
            out.writeEmptyList(BrowserSecurity.WriteNullListAsEmpty);
            return;
        }

        // The element type is resolved only when class names are written; otherwise item
        // serializers receive null as their field type.
        Type elementType = out.isEnabled(BrowserSecurity.WriteClassName) ? ConvertUtils.getItemType(fieldType) : null;

        Collection<?> collection = (Collection<?>) object;

        SerialContext context = jsonBeanDeser.context;
        // This collection is set as the serializer's context while its items are written, and the
        // finally block puts the previous context back even if an item throws.
        jsonBeanDeser.setContext(context, object, fieldName, 0);

        if (out.isEnabled(BrowserSecurity.WriteClassName)) {
            Class<?> type = collection.getClass();
            if (HashSet.class == type) {
                out.append("Set");
            } else if (TreeSet.class == collection.getClass()) {
                out.append("TreeSet");
            }
        }

        int i = 0;
        try {
            out.append('[');

            for (Object item : collection) {
                // index takes the value before the increment, so the first item gets 0 and commas
                // go only before the second and later items. It is also passed as the item's field
                // name.
                int index = i++;
                if (index != 0) {
                    out.append(',');
                }

                if (item == null) {
                    out.writeNull();
                    continue;
                }

                Class<?> clazz = item.getClass();
                if (clazz == Integer.class) {
                    out.writeInt(((Integer) item).intValue());
                } else if (clazz == Long.class) {
                    long val = ((Long) item).longValue();
                    out.writeLong(val);
                    // With class names on, a trailing L follows the number, so a Long 5 is written
                    // as 5L.
                    if (out.isEnabled(BrowserSecurity.WriteClassName))
                        out.write('L');
                } else {
                    ObjectSerializer itemSerializer = jsonBeanDeser.getObjectWriter(clazz);
                    itemSerializer.write(jsonBeanDeser, item, Integer.valueOf(index), elementType, 0);
                }
            }
            out.append(']');
        } finally {
            jsonBeanDeser.context = context;
        }
    }

    @Override
    public <T> T deserialize(DefaultJSONParser parser, Type type, Object fieldName) {
        // 8: null token, 16: comma token
        if (parser.lexer.token() == 8) {
            parser.lexer.nextToken(16);
            return null;
        }

        // A JsonList is filled through parseObject rather than through the generic array path
        // below.
        if (type == JsonList.class) {
            JsonList jsonList = new JsonList();
            parser.parseObject(jsonList);
            return (T) jsonList;
        }

        Collection list = ConvertUtils.createCollection(type);
        Type itemType = ConvertUtils.getItemType(type);
        parser.parseArray(itemType, list, fieldName);

        return (T) list;
    }

    // 14: left bracket token
    @Override
    public int getFastMatchToken() {
        return 14;
    }
}
