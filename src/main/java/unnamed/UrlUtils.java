/*
 * Strips the query string from a URL and shortens its scheme prefix, returning null for null
 * input.
 */
package unnamed;

public class UrlUtils {
    public static String stripUrl(String url) {
        if (url == null) {
            return null;
        } else {
            int index = url.indexOf("?");
            if (index != -1) {
                url = url.substring(0, index);
            }

            if (url.startsWith("https://")) {
                url = url.substring(6);
            }
            else if (url.startsWith("http://")) {
                url = url.substring(5);
            }

            return url;
        }
    }
}
