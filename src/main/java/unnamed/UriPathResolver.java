package unnamed;

/**
 * util.FileUtils (getImagePath) under the newer screens' name.
 */
public class UriPathResolver extends com.lanlevan.xiaodangyanxuan.util.FileUtils {
}
