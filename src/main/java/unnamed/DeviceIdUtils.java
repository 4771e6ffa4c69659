/*
 * Returns the stored id when there is one. Otherwise it tries ANDROID_ID, falls back to a random
 * UUID, and saves whichever it got, so later calls return the same value until the preference is
 * cleared.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.lanlevan.xiaodangyanxuan.util.Preferences;

import java.util.UUID;

/**
 * The device id sent to the server: ANDROID_ID, or a random id when there is none; kept in Preferences.
 */
public class DeviceIdUtils {

    public static String getDeviceId(Context context) {
        String id = Preferences.getImei();
        if (TextUtils.isEmpty(id)) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (TextUtils.isEmpty(id)) {
                id = UUID.randomUUID().toString();
            }
            Preferences.saveImei(id);
        }
        return id;
    }
}
