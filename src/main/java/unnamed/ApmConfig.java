/*
 * A plain holder of public, mutable settings with no logic. Every field starts null, including the
 * boxed debugEnabled, until assigned, and the whole object is then handed to ApmManager.init.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * Stand-in for the settings of Alibaba's EMAS APM adapter (AliHaConfig; not served by any
 * registry).
 */
public class ApmConfig {
    public String appId;
    public String versionName;
    public String appKey;
    public String channel;
    public String pushToken;
    public Application application;
    public Context context;
    public Boolean debugEnabled;
    public String publicKey;
}
