/*
 * Computes MD5 hashes of strings as hex text in two ways. digest hashes the string bytes in one
 * call and builds lowercase hex itself. getStringMD5 streams the same bytes through getStreamMD5
 * in 1024-byte chunks and leaves hex formatting to ByteUtils. On failure the stack trace is
 * printed; digest then returns "", while getStringMD5 returns null.
 */
package com.lanlevan.xiaodangyanxuan.util;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * @description: MD5工具类
 */
public class MD5Utils {

    public static String digest(String strInfo) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so non-ASCII text can hash differently
            // where that charset differs.
            byte[] in = messageDigest.digest(strInfo.getBytes());
            StringBuilder stringBuilder = new StringBuilder();
            for (byte b : in) {
                int x = b;
                // Masking turns the signed byte into 0–255; for example byte -1 becomes 255 and
                // prints as "ff" rather than "ffffffff".
                int newX = x & 0xff;
                String hex_data = Integer.toHexString(newX);
                // Single-digit values get a leading zero: 10 gives "a" and is written as "0a",
                // keeping two characters per byte and 32 for the whole hash.
                if (hex_data.length() < 2) {
                    stringBuilder.append(0);
                }
                stringBuilder.append(hex_data);
            }
            return stringBuilder.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * 字符串通过 MD5 加密 转化成 String
     *
     * @param string 字符串
     * @return MD5 加密过的 String
     */
    public static String getStringMD5(String string) {
        String value = null;
        try {
            InputStream inputStream = new ByteArrayInputStream(string.getBytes());
            value = getStreamMD5(inputStream);
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * InputStream 通过 MD5 加密 转化成 String
     *
     * @param inputStream InputStream
     * @return MD5 加密过的 String
     */
    private static String getStreamMD5(InputStream inputStream) {
        BufferedInputStream bufferedInputStream = null;
        String value = null;
        try {
            byte[] buffer = new byte[1024];
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            bufferedInputStream = new BufferedInputStream(inputStream);
            int len;
            // Any read result of 0 or less ends the loop, and each pass feeds only the len bytes
            // actually read.
            while ((len = bufferedInputStream.read(buffer)) > 0) {
                messageDigest.update(buffer, 0, len);
            }
            value = ByteUtils.toHexString(messageDigest.digest());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs whether or not hashing failed, so the buffered stream is handed to
            // FileUtils.close on every path.
            FileUtils.close(bufferedInputStream);
        }
        return value;
    }

}
