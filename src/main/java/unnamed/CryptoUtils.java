/*
 * Encrypts UTF-8 text with AES under a key derived from a salt, using Base64 text as the external
 * form. Both directions derive the key the same way: they take the MD5 hex digest of the salt,
 * keep its first 16 characters, and use their UTF-8 bytes as the key. So encrypt and
 * decryptFromHex round-trip only when they are given the same salt. The String-returning wrappers
 * turn empty input and any exception into null.
 */
package unnamed;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public final class CryptoUtils {

    public static final char[] HEX_DIGITS = {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * 加密，传入密钥和明文，返回编码后的密文
     */
    public static String encrypt(String salt, String data) {

        if (TextUtils.isEmpty(salt) || TextUtils.isEmpty(data)) {
            return null;
        }

        try {
            final byte[] hash = encryptToBytes(salt, data);
            return Base64Utils.encode(hash);
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Writes two lowercase hex characters per byte, high nibble first. For example, byte 0xAB
     * gives 'a' from (0xF0 & 0xAB) >> 4 = 10 and 'b' from 0x0B, so a 16-byte MD5 digest becomes 32
     * characters. The mask is applied before the shift, which keeps sign-extended negative bytes
     * inside the 0..15 index range.
     */
    public static String toHex(byte[] data) {
        final int l = data.length;
        final StringBuilder out = new StringBuilder(2 * l);
        for (int i = 0; i < l; i++) {
            out.append(HEX_DIGITS[(0xF0 & data[i]) >> 4]).append(HEX_DIGITS[0x0F & data[i]]);
        }
        return out.toString();
    }

    // 解密
    public static String decrypt(byte[] cipherText, String salt) throws UnsupportedEncodingException,
            InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Hex is plain ASCII, so the 16 characters give exactly 16 key bytes, which is an AES-128
        // key.
        String keyStream = digest(salt, "MD5").substring(0, 16);
        SecretKeySpec keySpec = new SecretKeySpec(keyStream.getBytes("utf-8"), "AES/ECB/PKCS5Padding");
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, keySpec);
        byte[] original = cipher.doFinal(cipherText);
        return new String(original);
    }
    /**
     * 解密,传入密钥和密文，返回明文
     */
    public static String decryptFromHex(String salt, String hash) {
        if (TextUtils.isEmpty(salt) || TextUtils.isEmpty(hash)) {
            return null;
        }
        try {
            byte[] textToDecrypt = Base64Utils.decode(hash);
            return decrypt(textToDecrypt, salt);
        } catch (Exception e) {
            return null;
        }
    }

    public static byte[] encryptToBytes(String salt, String data) throws UnsupportedEncodingException,
            InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        String keyStream = digest(salt, "MD5").substring(0, 16);
        SecretKeySpec keySpec = new SecretKeySpec(keyStream.getBytes("utf-8"), "AES/ECB/PKCS5Padding");
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, keySpec);
        byte[] plainText = data.getBytes("utf-8");
        return cipher.doFinal(plainText);
    }

    /**
     * Hashes the input's bytes in the platform default charset and returns lowercase hex; a null
     * input or an unknown algorithm yields an empty string.
     */
    public static String digest(String input, String algorithm) {
        String str = "";
        if (input != null) {
            try {
                MessageDigest digest = MessageDigest.getInstance(algorithm);
                digest.update(input.getBytes());
                byte[] data = digest.digest();
                return toHex(data);
            } catch (Exception e) {
            }
        }
        return str;
    }

}
