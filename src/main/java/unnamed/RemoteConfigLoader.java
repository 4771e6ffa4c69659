/*
 * Fetches per-service configuration over HTTP and turns the reply into ConfigEntry objects keyed
 * by service name. loadConfigs posts a signed JSON body to the configured scheme and host;
 * buildRequestBody makes that body from app, OS and SDK details plus the requested services. On
 * status 200 it reads the whole reply and passes it to parseConfigs. Scheme, host and SDK version
 * are mutable fields, so their setters must run before loadConfigs to take effect. Every failure
 * is logged and comes back as a null map.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RemoteConfigLoader extends ConfigLoader {

    public static final Logger2 LOG = LoggerFactory.getLogger("NetworkLoader");

    public String scheme = "https://";
    public String host = "setting-emas.aliyuncs.com";
    public String sdkVersion = "";

    public RemoteConfigLoader(String appId, String salt) {
        super(appId, salt);
    }

    /**
     * 配置拉取
     */
    @Override
    public Map<String, ConfigEntry> loadConfigs(Context context, Set<String> services) {
        if (context == null) {
            return null;
        }

        HttpURLConnection connection = null;
        DataOutputStream out = null;
        BufferedReader reader = null;

        StringBuffer sb = new StringBuffer();

        try {
            URL url = new URL(scheme + this.host + "/api/v1/config");
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);// 是否写入参数
            connection.setDoInput(true);
            connection.setUseCaches(false);
            connection.setInstanceFollowRedirects(true);
            connection.setConnectTimeout(20 * 1000);
            connection.setReadTimeout(20 * 1000);
            connection.setRequestProperty("Content-Type", "application/json");
            // The body is written after connecting; doOutput must already be true, or
            // getOutputStream fails.
            connection.connect();
            out = new DataOutputStream(connection.getOutputStream());
            byte[] bytes = buildRequestBody(context, services).getBytes("UTF-8");
            out.write(bytes);
            out.flush();
            // Any status other than 200 is only logged and falls through to the final null return.
            if (connection.getResponseCode() == 200) {
                reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
                String line;
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
                return parseConfigs(sb.toString());
            } else {
                LOG.logInfo("code: " + connection.getResponseCode());
            }
        } catch (MalformedURLException e) {
            LOG.logError("query failed", e);
        } catch (IOException e) {
            LOG.logError("query failed", e);
        } catch (JSONException e) {
            LOG.logError("query failed", e);
        } catch (Throwable e) {
            LOG.logError("query failed", e);
        } finally {
            // The reader and the output stream are closed separately, so a failure closing one
            // does not skip the other or the disconnect.
            closeSafely(reader);
            closeSafely(out);
            if (connection != null) {
                connection.disconnect();
            }
        }
        return null;
    }

    /**
     * 获取当前应用版本
     */
    public final String getAppVersion(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            return  packageInfo.versionName;
        } catch (Exception e) {
            LOG.logError("getAppVersion failed.", e);
            return "";
        }
    }

    /**
     * 将services用逗号拼接成字符串
     */
    public final String joinServices(Set<String> services) {
        // A comma follows every element except the last, which is found by counting against the
        // set size. For example, {a, b, c} gives "a,b,c" in the set's iteration order, and an
        // empty set gives an empty string.
        StringBuilder sb = new StringBuilder();
        int index = 0;
        for (String service: services) {
            sb.append(service);
            index++;
            if (index != services.size()) {
                sb.append(',');
            }
        }
        return sb.toString();
    }

    /**
     * 为了安全关闭closeable
     */
    public final void closeSafely(Closeable closeable) {
        // Null is ignored, so callers can pass streams that were never opened; an error while
        // closing is logged, not thrown.
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            LOG.logError("closeSafely failed.", e);
        }

    }

    /**
     * 传入 true 时使用 https（默认），否则使用 http
     */
    public void setUseHttps(boolean useHttps) {
        this.scheme = useHttps ? "https://" : "http://";
    }

    /**
     * 构建请求体
     */
    public final String buildRequestBody(Context context, Set<String> services) {
        String appId = this.appId;
        String osType = "ANDROID";
        int osVersion = Build.VERSION.SDK_INT;
        String sdkId = this.sdkId;
        String sdkVersion = this.sdkVersion;
        String appVersion = getAppVersion(context);
        long timestamp = System.currentTimeMillis();
        String servicesArr = joinServices(services);
        // Lists the same fields and values as the JSON body below, in alphabetical key order,
        // including the "@android" suffix on appId and the single shared timestamp; the resulting
        // sign is sent alongside them.
        String signSort = "appId=" + appId + "@android" + "&appVersion=" + appVersion +
                "&osType=" + osType + "&osVersion=" + osVersion +
                "&sdkId=" + sdkId + "&sdkVersion=" + sdkVersion +
                "&service=" + servicesArr + "&timestamp=" + timestamp;

        String sign = SignUtils.sign(signSort, secret);
        JSONObject object;
        String result;
        try {
            object = new JSONObject();
            object.put("appId", appId + "@android");
            object.put("appVersion", appVersion);
            object.put("osType", osType);
            object.put("osVersion", osVersion);
            object.put("sdkId", sdkId);
            object.put("sdkVersion", sdkVersion);
            object.put("service", servicesArr);
            object.put("timestamp", timestamp);
            object.put("sign", sign);
            result = object.toString();
            return result;
        } catch (JSONException e) {
            LOG.logError("getBody failed.", e);
            return "";
        }
    }

    public void setSdkVersion(String sdkVersion) {
        // Null or empty values are ignored, and the previous version is kept.
        if (!TextUtils.isEmpty(sdkVersion)) {
            this.sdkVersion = sdkVersion;
        }
    }

    public void setHost(String host) {
        // Unlike setSdkVersion, this accepts any value, even null, and joins it into the URL as
        // given.
        this.host = host;
    }

    /**
     * 解析配置项
     */
    public final Map<String, ConfigEntry> parseConfigs(String jsonString) throws JSONException {
        JSONObject jsonObject = new JSONObject(jsonString);
        // getJSONObject and getJSONArray throw if data or appConf is absent, so such a reply is
        // logged by loadConfigs and yields null.
        JSONObject dataObject = jsonObject.getJSONObject("data");
        JSONArray itemsJson = dataObject.getJSONArray("appConf");
        // All entries parsed from this reply share one timestamp.
        long timepStamp = System.currentTimeMillis();
        Map<String, ConfigEntry> items = new HashMap<String, ConfigEntry>();
        for (int i = 0; i != itemsJson.length(); i++) {
            JSONObject itemJson = itemsJson.getJSONObject(i);
            String service = itemJson.optString("service");
            JSONObject opens = itemJson.optJSONObject("conf");
            // Items with no service name, or with a missing or empty conf object, are skipped; a
            // later item with the same service overwrites an earlier one.
            if (!TextUtils.isEmpty(service) && opens != null && opens.length() > 0) {
                ConfigEntry configItem = new ConfigEntry(service, 2);
                // ttl arrives in seconds and is stored in milliseconds; for example, 300 becomes
                // 300000, and a missing ttl becomes 0.
                configItem.ttl = itemJson.optLong("ttl") * 1000;
                configItem.config = opens;
                configItem.timestamp = timepStamp;
                items.put(service, configItem);
            }
        }
        return items;
    }
}
