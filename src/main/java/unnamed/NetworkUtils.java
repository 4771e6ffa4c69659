/*
 * Reads the active network from ConnectivityManager and names its type as one of three strings for
 * a request header.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The network type for the newer screens' request header (the connection check is util.NetworkUtil).
 */
public class NetworkUtils {

    /**
     * "WIFI", "MOBILE" or "NONE", sent in a request header.
     */
    public static String getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager counts as no network instead of throwing.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "NONE";
        }
        // Every connected type other than Wi-Fi, Ethernet or Bluetooth included, is reported as
        // "MOBILE".
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE";
    }
}
