/*
 * Turns the current JSON value into a number of the requested type. Integer tokens (2) and decimal
 * tokens (3) are read from the lexer, range-checked for short targets, and the lexer is advanced
 * past them. Any other token is parsed as a general value and converted through ConvertUtils.
 */
package unnamed;

import java.lang.reflect.Type;
import java.math.BigDecimal;

public class NumberDeserializer implements JsonDeserializer2 {

    public final static NumberDeserializer INSTANCE = new NumberDeserializer();

    @Override
    @SuppressWarnings("unchecked")
    public <T> T deserialize(DefaultJSONParser parser, Type type, Object fieldName) {
        final JsonLexer lexer = parser.lexer;

        // integer literal token
        if (lexer.token() == 2) {
            // Double targets parse the lexer's number text directly rather than going through a
            // long.
            if (type == double.class || type == Double.class) {
                String strVal = lexer.numberString();
                lexer.nextToken(16);
                return (T) Double.valueOf(Double.parseDouble(strVal));
            }

            long longValue = lexer.longValue();
            // The lexer advances before the type checks, so the parser has moved past the number
            // even when an overflow is thrown.
            lexer.nextToken(16);

            if (type == short.class || type == Short.class) {
                // For example, 40000 exceeds 32767 and throws, while -5 returns Short -5.
                if (longValue <= Short.MAX_VALUE && longValue >= Short.MIN_VALUE) {
                    return (T) Short.valueOf((short) longValue);
                }
                throw new AppException("short overflow : " + longValue);
            }

            if (type == byte.class || type == Byte.class) {
                // Accepts only -128 to 127.
                if (longValue <= Byte.MAX_VALUE && longValue >= Byte.MIN_VALUE) {
                    return (T) Byte.valueOf((byte) longValue);
                }
                throw new AppException("short overflow : " + longValue);
            }

            // Untyped targets get the narrowest fit: 42 becomes an Integer, while 3000000000
            // exceeds 2147483647 and stays a Long.
            if (longValue >= Integer.MIN_VALUE && longValue <= Integer.MAX_VALUE) {
                return (T) Integer.valueOf((int) longValue);
            }

            return (T) Long.valueOf(longValue);
        }

        // decimal literal token
        if (lexer.token() == 3) {
            if (type == double.class || type == Double.class) {
                String strVal = lexer.numberString();
                lexer.nextToken(16);
                return (T) Double.valueOf(Double.parseDouble(strVal));
            }

            BigDecimal decimalValue = lexer.decimalValue();
            lexer.nextToken(16);

            if (type == short.class || type == Short.class) {
                // The range is checked first; shortValue then drops the fraction, so 12.7 gives
                // 12.
                if (decimalValue.compareTo(BigDecimal.valueOf(Short.MAX_VALUE)) > 0 || decimalValue.compareTo(BigDecimal.valueOf(Short.MIN_VALUE)) < 0) {
                    throw new AppException("short overflow : " + decimalValue);
                }
                return (T) Short.valueOf(decimalValue.shortValue());
            }

            if (type == byte.class || type == Byte.class) {
                // byteValue drops the fraction and keeps the low eight bits, so 300 gives 44.
                return (T) Byte.valueOf(decimalValue.byteValue());
            }

            // Other targets keep the exact BigDecimal.
            return (T) decimalValue;
        }

        Object value = parser.parse();

        // A null JSON value yields null even for primitive targets.
        if (value == null) {
            return null;
        }

        if (type == double.class || type == Double.class) {
            return (T) ConvertUtils.toDouble(value);
        }

        if (type == short.class || type == Short.class) {
            return (T) ConvertUtils.toShort(value);
        }

        if (type == byte.class || type == Byte.class) {
            return (T) ConvertUtils.toByte(value);
        }

        return (T) ConvertUtils.toNumber(value);
    }

    @Override
    public int getExpectedToken() {
        // Matches the integer token code that deserialize checks first.
        return 2;
    }
}
