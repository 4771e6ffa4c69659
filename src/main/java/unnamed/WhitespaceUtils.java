package unnamed;

public class WhitespaceUtils {

    public WhitespaceUtils() {

    }

    /**
     * Determines if the specified character is white space.
     *
     * @param c
     *          Character to test.
     * @return TRUE if the character is white space.
     */
    public static boolean isWhitespace(final char c) {
        // A char cannot hold a supplementary code point. Use the int version for those.
        return isWhitespaceCodePoint((int) c);
    }

    /**
     * Determines if the specified code point is white space, including the
     * byte order mark and the left-to-right embedding mark.
     *
     * @param cp
     *          The code point to test.
     * @return TRUE if the code point is white space.
     */
    public static boolean isWhitespaceCodePoint(final int cp) {
        // isSpaceChar adds the no-break spaces that isWhitespace leaves out. U+FEFF and U+202A are
        // added by hand.
        return Character.isWhitespace(cp) || Character.isSpaceChar(cp) ||
                cp == '\uFEFF' || cp == '\u202A';
    }
}
