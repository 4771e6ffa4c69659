/*
 * Writes and reads strings in a named, app-private SharedPreferences file, committing each write
 * synchronously.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public class SharedPrefsUtil {

    public static void putString(Context context, String file, String key, String value) {
        // A null value writes nothing and leaves any stored value for the key in place.
        if (value == null)
            return;
        SharedPreferences sp = context.getSharedPreferences(file, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        if (edit == null)
            return;
        edit.putString(key, value);
        edit.commit();
    }

    public static void putStringMap(Context context, String file, Map<String, String> maps) {
        if (maps == null) {
            return;
        }

        SharedPreferences sp = context.getSharedPreferences(file, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        if (edit == null)
            return;
        // All entries go through one editor and one commit, so they are saved together.
        for (String key : maps.keySet()) {

            String value = maps.get(key);
            edit.putString(key, value);

        }
        edit.commit();

    }

    public static String getString2(Context context, String file, String key, String defValue) {
        SharedPreferences sp = context.getSharedPreferences(file, Context.MODE_PRIVATE);
        // Returns defValue when the key is absent.
        return sp.getString(key, defValue);
    }


}
