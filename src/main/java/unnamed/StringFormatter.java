/*
 * Replaces each {} in a template with the next argument, in order, and handles backslash escapes.
 */
package unnamed;

public class StringFormatter {
    /**
     * 格式化字符串,格式：<br>
     * "我是参数一：{}，参数二：{}"<br>
     * 参数一：参数二：
     * 如果遇到斜杠(\)匹配，适当做处理
     */
    public static String format(String text, Object... params) {
        // Empty text or an empty argument list returns the input unchanged.
        if(StringUtil.isEmpty(text) || ArrayUtil.isEmpty(params)){
            return text;
        }
        final int textlen = text.length();
        final StringBuilder buf = new StringBuilder(textlen + 50);
        int textIndex = 0;
        int placeholderIndex = 0;
        for (int paramIndex = 0; paramIndex < params.length; paramIndex++) {
            placeholderIndex = text.indexOf("{}", textIndex);
            // param in text
            if (placeholderIndex == -1) {
                // While textIndex is still 0, no placeholder has been consumed, so the original
                // string is returned. In both branches, any remaining arguments are ignored.
                if (textIndex == 0) {
                    // text does not contain "{}"
                    return text;
                } else {
                    // prev placeholder "}"
                    return buf.append(text, textIndex, textlen).toString();
                }
            } else {
                if ((placeholderIndex > 0) && (text.charAt(placeholderIndex - 1) == '\\')) {
                    // \{} escape string
                    if ((placeholderIndex > 1) && (text.charAt(placeholderIndex - 2) == '\\')) {
                        // \\{} \\{} \\ last slash will be ignore
                        buf.append(text, textIndex, placeholderIndex - 1);
                        // Two backslashes keep one backslash and still substitute, so a\\{} with x
                        // becomes a\x.
                        buf.append(StringUtil.safeToString(params[paramIndex]));
                        textIndex = placeholderIndex + 2;
                    } else {
                        // A single backslash escapes the braces: the backslash is dropped, a
                        // literal { is written, and paramIndex steps back so the same argument
                        // waits for the next real placeholder. For example, a\{}b{} with x gives
                        // a{}bx.
                        paramIndex--;
                        buf.append(text, textIndex, placeholderIndex - 1);
                        buf.append('{');
                        textIndex = placeholderIndex + 1;
                    }
                } else {
                    buf.append(text, textIndex, placeholderIndex);
                    buf.append(StringUtil.safeToString(params[paramIndex]));
                    textIndex = placeholderIndex + 2;
                }
            }
        }
        // The remaining text is appended, so placeholders beyond the argument count stay as a
        // literal {}.
        buf.append(text, textIndex, text.length());
        return buf.toString();
    }
}
