/*
 * Wraps hutool helpers: encodes text to UTF-8 bytes, and encodes bytes to Base64 text.
 */
package unnamed;

import cn.hutool.core.codec.Base64Encoder;
import cn.hutool.core.util.StrUtil;

public class TextCodec {

    public static byte[] toUtf8Bytes(CharSequence string)
    {
        return StrUtil.utf8Bytes(string);
    }

    public static String fromBase64(byte[] content){
        return Base64Encoder.encode(content);
    }

}
