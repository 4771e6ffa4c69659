/*
 * Turns Java atomic holders into JSON and reads JSON arrays back into atomic arrays. write checks
 * the runtime class in a fixed order: AtomicInteger, AtomicLong and AtomicBoolean become bare
 * scalars, null becomes a null literal, AtomicIntegerArray becomes a bracketed list, and anything
 * else is treated as AtomicLongArray. deserialze builds only AtomicIntegerArray or
 * AtomicLongArray. It parses the whole array into a JsonList first, then copies it element by
 * element. The class has no instance fields, so the one static INSTANCE can be shared.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

/**
 * 序列化器主要实现对atomic类的序列化和反序列化
 */
public class AtomicCodec implements ObjectSerializer, JsonDeserializer2 {
    /**
     * Shared instance; since the codec keeps no per-call state, one object serves every use.
     */
    public final static AtomicCodec INSTANCE = new AtomicCodec();

    @Override
    public void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        JsonWriter out = serializer.out;

        if (object instanceof AtomicInteger) {//整型变量
            out.writeInt(((AtomicInteger) object).get());
            return;
        }

        if (object instanceof AtomicLong) {//长整型
            long value = ((AtomicLong) object).get();

            out.writeLong(value);
            return;
        }

        if (object instanceof AtomicBoolean) {//布尔变量
            AtomicBoolean val = (AtomicBoolean) object;
            // Written with append as raw unquoted text, so the output is a JSON boolean literal
            // rather than a string.
            out.append(val.get() ? "true" : "false" );
            return;
        }

        // instanceof is false for null, so a null value passes all three scalar checks and lands
        // here. It is written before the array branches would try to cast it.
        if (object == null) {
            out.writeNull(BrowserSecurity.WriteNullListAsEmpty);
            return;
        }

        if (object instanceof AtomicIntegerArray) {//整型数组
            AtomicIntegerArray array = (AtomicIntegerArray) object;
            int len = array.length();
            out.write('[');
            for (int i = 0; i < len; ++i) {
                int val = array.get(i);
                // The separator goes before every element except the first; a length-3 array
                // holding 1, 2, 3 gives [1,2,3], and a length-0 array gives [].
                if (i != 0) {
                    out.write(',');
                }
                out.writeInt(val);
            }
            out.write(']');
        } else {//长整型数组
            // The else branch assumes AtomicLongArray; an object of any type not tested above
            // reaches this cast and throws ClassCastException.
            AtomicLongArray array = (AtomicLongArray) object;
            int len = array.length();
            out.write('[');
            for (int i = 0; i < len; ++i) {
                long val = array.get(i);
                if (i != 0) {
                    out.write(',');
                }
                out.writeLong(val);
            }
            out.write(']');
        }
    }

    @Override
    public <T> T deserialze(DefaultJSONParser parser, Type type, Object fieldName) {
        JsonLexer lexer = parser.lexer;

        // 遇到特定标记时直接返回null
        if (lexer.token() == 8) {
            // Before returning null the lexer is moved past the current token, so the caller's
            // parsing continues after it.
            lexer.nextToken(16);
            return null;
        }

        // 将json字符串转为jsonArray格式
        JsonList array = new JsonList();
        // The full array is parsed before any atomic array exists, because its size is needed to
        // allocate one.
        parser.parseArray(array);

        // This is an identity check on the requested class; every other type, not only
        // AtomicLongArray, falls through to the long branch.
        if (type == AtomicIntegerArray.class) {//整型数组
            AtomicIntegerArray atomicArray = new AtomicIntegerArray(array.size());
            for (int i = 0; i < array.size(); ++i) {
                atomicArray.set(i, array.getInteger(i));
            }
            return (T) atomicArray;
        }

        // 长整型数组
        AtomicLongArray atomicArray = new AtomicLongArray(array.size());
        for (int i = 0; i < array.size(); ++i) {
            atomicArray.set(i, array.getLong(i));
        }
        return (T) atomicArray;
    }

    /**
     * Tells the parser which token this deserializer expects to start on; deserialze also handles
     * token 8 itself.
     */
    @Override
    public int getExpectedToken() {
        // 默认返回14
        return 14;
    }
}
