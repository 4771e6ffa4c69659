/*
 * Each byte becomes exactly two hex digits, so the output is twice the input length; a null array
 * throws at bytes.length.
 */
package com.lanlevan.xiaodangyanxuan.util;

/**
 * Bytes as lower-case hex text.
 */
public class ByteUtils {

    public static String toHexString(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking with 0xff turns a negative byte into 0 to 255, so -1 prints as ff, not
            // ffffffff.
            builder.append(String.format("%02x", b & 0xff));
        }
        return builder.toString();
    }
}
