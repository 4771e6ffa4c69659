/*
 * Holds the two base addresses as mutable static fields, copied from IBuildConfig when the class
 * loads.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.config.IBuildConfig;

/**
 * Server addresses read by http/ApiClient: both come from IBuildConfig's setting.
 */
public class ApiConfig {
    public static String BASE_URL = IBuildConfig.BASE_URL;
    public static String ALT_BASE_URL = IBuildConfig.WEB_HOST;
}
