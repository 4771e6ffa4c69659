/*
 * Builds a device record from a stored string plus the device model and OS version, stamps it with
 * an Adler-32 checksum, and caches the first non-null result. getDeviceInfo memoizes under the
 * class monitor, while createDeviceInfo does its reads under the separate lock object.
 */
package unnamed;

import android.content.Context;

import java.util.zip.Adler32;

public class DeviceInfoHelper {


    /**
     * Stays null until a build succeeds, so a failed build is retried on the next call.
     */
    public static AppInfo cachedInfo;

    public static final Object lock = new Object();

    // Adler-32 over the concatenated fields of the info
    public static long computeChecksum(final AppInfo info) {
        if (info != null) {
            String value = String.format("%s%s%s%s%s",
                    info.getExtra(), info.getType(), info.getTimestamp(), info.getValue(), info.getName());
            if (!StringUtils.isEmpty(value)) {
                Adler32 checksumEngine = new Adler32();
                checksumEngine.reset();
                checksumEngine.update(value.getBytes());
                return checksumEngine.getValue();
            }
        }
        // Returned for a null info or an empty formatted string; value.getBytes above uses the
        // platform default charset.
        return 0;
    }

    public static AppInfo createDeviceInfo(final Context context) {
        if (context != null) {
            synchronized (lock) {
                String extraData = SettingsStore.getInstance(context).getCachedInfo();
                if (!StringUtils.isEmpty(extraData)) {
                    // Strips only a single trailing newline before the value is stored.
                    if (extraData.endsWith("\n")) {
                        extraData = extraData.substring(0, extraData.length() - "\n".length());
                    }
                    AppInfo info = new AppInfo();
                    final long now = System.currentTimeMillis();
                    final String model = DeviceUtils.getDeviceModel(context);
                    final String version = DeviceUtils.getOsVersion(context);
                    info.setType(model);
                    info.setName(model);
                    info.setTimestamp(now);
                    info.setValue(version);
                    info.setExtra(extraData);
                    // Must run after the other setters, since the checksum reads those fields.
                    info.setOffset(computeChecksum(info));
                    return info;
                }
            }
        }
        return null;
    }

    public static synchronized AppInfo getDeviceInfo(final Context context) {
        if (cachedInfo != null)
            return cachedInfo;
        if (context != null)
            cachedInfo = createDeviceInfo(context);
        return cachedInfo;
    }


}
