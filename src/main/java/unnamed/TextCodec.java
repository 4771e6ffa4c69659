package unnamed;

public class TextCodec {

    public static byte[] toUtf8Bytes(CharSequence string)
    {
        return Utf8Encoder.encode(string);
    }

    /**
     * Passes content to Base64Encoder.encode and returns its string.
     */
    public static String fromBase64(byte[] content){
        return Base64Encoder.encode(content);
    }

}
