/*
 * Writes Double values into the JSON output: null goes through writeNullWithFeature with the
 * WriteNullNumberAsZero flag, NaN and infinities are written as null, and finite values use the
 * optional DecimalFormat or else the writer's own double output.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.DecimalFormat;

public class DecimalDoubleSerializer implements ObjectSerializer {
    public static final DecimalDoubleSerializer INSTANCE = new DecimalDoubleSerializer();
    /**
     * When null, finite values go through writeDouble; when set, the formatted string is written
     * as the value.
     */
    public DecimalFormat format = null;

    public DecimalDoubleSerializer() {
    }

    @Override
    public void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        JsonWriter out = serializer.out;
        if (object == null) {
            out.writeNullWithFeature(BrowserSecurity.WriteNullNumberAsZero);
        } else {
            double doubleValue = (Double)object;
            // NaN and ±Infinity are written as null.
            if (!Double.isNaN(doubleValue) && !Double.isInfinite(doubleValue)) {
                DecimalFormat format = this.format;
                if (format == null) {
                    out.writeDouble(doubleValue, true);
                } else {
                    out.write(format.format(doubleValue));
                }
            } else {
                out.writeNull();
            }
        }
    }

    public DecimalDoubleSerializer(DecimalFormat format) {
        this.format = format;
    }

    /**
     * Builds the DecimalFormat from a pattern string.
     */
    public DecimalDoubleSerializer(String format) {
        this(new DecimalFormat(format));
    }
}
