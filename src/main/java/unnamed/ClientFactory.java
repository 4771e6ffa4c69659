/*
 * Static entry points that turn a Context and salt into report clients, and return null without
 * building anything when the Context is null.
 */
package unnamed;

import android.content.Context;

public class ClientFactory {

    /**
     * 构建 config 客户端
     */
    public static RpcReportClient createConfigClient(Context context, String salt) {
        if (context == null) {
            return null;
        }
        return ConfigClientFactory.createClient(context, salt);
    }

    /**
     * Returns null unconditionally.
     */
    public static String getDefaultValue() {
        return null;
    }

    /**
     * 构建 ReportApi
     */
    public static ReportApi createReportApi(Context context, String salt) {
        if (context == null) {
            return null;
        }
        return DefaultReportApi.getInstance(context, salt);
    }
}
