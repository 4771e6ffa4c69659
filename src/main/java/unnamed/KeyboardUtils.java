package unnamed;

/**
 * util.KeyboardUtils under the newer screens' name.
 */
public class KeyboardUtils extends com.lanlevan.xiaodangyanxuan.util.KeyboardUtils {
}
