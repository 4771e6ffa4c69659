/*
 * Hashes a string to the decimal text of String.hashCode(), so "a" gives "97".
 */
package unnamed;

public class HashKeyGenerator implements StringHasher {

    @Override
    public String hash(String paramString) {
        int type = paramString.hashCode();
        return String.valueOf(type);
    }
}
