/*
 * Returns what AesCipher.encrypt gives for the input's default-charset bytes.
 */
package unnamed;

public class StringHasher2 {


    public static String hash(String clearText) throws Exception {
        return AesCipher.encrypt(clearText.getBytes());
    }
}
