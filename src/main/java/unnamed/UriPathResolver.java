package unnamed;

import android.content.Context;
import android.net.Uri;

/**
 * util.FileUtils.getImagePath under the newer screens' names.
 */
public class UriPathResolver extends com.lanlevan.xiaodangyanxuan.util.FileUtils {

    public static String resolve(Context context, Uri uri) {
        return getImagePath(context, uri);
    }

    public static String getPath(Context context, Uri uri) {
        return getImagePath(context, uri);
    }
}
