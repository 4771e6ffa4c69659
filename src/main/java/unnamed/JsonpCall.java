/*
 * Serializes itself as a JSONP call: an optional prefix, then the function name, then each
 * parameter serialized by the context, comma-separated inside parentheses.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class JsonpCall implements ObjectWriter {

    /**
     * This field is static, so all instances share it, and it is written only when the
     * browser-secure feature is on.
     */
    public static String                            jsonpPrefix   = "/**/";
    public static final int                         secureFeature = WriteFeature.BrowserSecure.mask;
    public final         List<Object>               params        = new ArrayList<Object>();
    public               String                     functionName;

    public JsonpCall() {
    }

    @Override
    public void write(SerializationContext serializer, Object object, Type fieldType, int features) throws IOException {
        JsonWriter jsonWriter = serializer.writer;

        // The feature counts if it is set either in the features passed to this call or on the
        // writer itself.
        if ((features & secureFeature) != 0 || jsonWriter.isEnabled(secureFeature)) {
            jsonWriter.write(jsonpPrefix);
        }

        jsonWriter.write(this.functionName);
        jsonWriter.write('(');

        // For function name cb with parameters A and B, the output is cb(, then A, a comma, B, and
        // finally ). With no parameters it is just cb().
        for (int i = 0; i < params.size(); ++i) {
            if (i != 0) {
                jsonWriter.write(',');
            }
            serializer.writeObject(params.get(i));
        }

        jsonWriter.write(')');
    }

    public JsonpCall(String functionName) {
        this.functionName = functionName;
    }

    public void addParam(Object value) {
        params.add(value);
    }

    @Override
    public String toString() {
        return JsonUtil.toJsonString(this);
    }
}
