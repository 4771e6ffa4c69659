package unnamed;

/**
 * 提供一段文本。
 */
public interface TextProvider {

    /**
     * 获取文本。
     * @return CharSequence
     */
    CharSequence getText ();
}
