/*
 * Static helpers that push logging settings into the TLogInitializer singleton.
 */
package unnamed;

import com.taobao.tao.log.LogLevel;
import com.taobao.tao.log.TLogInitializer;

public class TLogHelper {
    /**
     * This flag gates only setLogLevel and the two IfEnabled methods; setRsaPublicKey and the
     * plain setters apply regardless of it.
     */
    public static boolean enabled = true;
    public static void setLogLevel(LogLevel logLevel) {
        if(!enabled) {
            return;
        }

        // The level is sent as its enum constant's name, so a constant named X is sent as the
        // string X.
        TLogInitializer.getInstance().updateLogLevel(logLevel.name());
    }

    public static void setOssBucketIfEnabled(String ossBucket) {
        if(!enabled) {
            return;
        }

        // A null value is skipped here and again in the setter, so the current setting stays as it
        // was.
        if (ossBucket != null) {
            setOssBucketName(ossBucket);
        }
    }

    public static void setMessageHostIfEnabled(String messageHost) {
        if(!enabled) {
            return;
        }

        if (messageHost != null) {
            setMessageHostName(messageHost);
        }
    }

    public static void setRsaPublicKey(String rsaPublicKey) {
        if (rsaPublicKey != null) {
            TLogInitializer.getInstance().changeRsaPublishKey(rsaPublicKey);
        }
    }

    public static void setMessageHostName(String messageHost) {
        if (messageHost != null) {
            TLogInitializer.getInstance().messageHostName = messageHost;
        }
    }

    public static void setOssBucketName(String ossBucket) {
        if (ossBucket != null ) {
            TLogInitializer.getInstance().ossBucketName = ossBucket;
        }
    }
}
