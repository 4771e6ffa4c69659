/*
 * Sets up a network monitoring client once per process and reports when the app moves between
 * foreground and background. init checks the config, claims the state 0→1 slot, builds the client
 * and fetches filter rules on a new thread, and registers activity lifecycle callbacks that notify
 * the registered listeners. The state field ties init, buildClient and setVersion together:
 * setVersion stores the version until buildClient has set state to 2, and after that it forwards
 * the version to the client.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class NetworkMonitorManager extends ContextHolder {

    public static NetworkMonitorManager INSTANCE = new NetworkMonitorManager();

    public Context context;

    public String appKey;
    public ContextHolder.Config config;
    public List<NetworkRecord> networkInfos;
    public String version;
    public Boolean secure;

    /**
     * 0 means not initialized, 1 means init was accepted and the client is being built, and 2
     * means the client exists.
     */
    public final AtomicInteger state = new AtomicInteger(0);
    public List<AppStateListener> listeners = new CopyOnWriteArrayList<>();

    public MonitorClient client;

    @Override
    public void init(ContextHolder.Config config) {
        // A missing application or empty id, secret, version or public key logs an error and
        // leaves state at 0, so init can be called again.
        if (config.application == null
                || TextUtils.isEmpty(config.appId)
                || TextUtils.isEmpty(config.appSecret)
                || TextUtils.isEmpty(config.appVersion)
                || TextUtils.isEmpty(config.publicKey)) {
            LogUtils.error("NetworkMonitorManager", "init network monitor failed. please check params.");
            return;
        }
        // Only the first valid call moves state from 0 to 1; later calls do nothing.
        if (state.compareAndSet(0, 1)) {
            context = config.application.getApplicationContext();

            this.config = config;

            // Client building and rule fetching run off the calling thread, so init returns before
            // the client exists.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    buildClient();
                    FilterRuleManager.getInstance().fetchRules(NetworkMonitorManager.this.config.appId, NetworkMonitorManager.this.config.publicKey);
                }
            }).start();

            config.application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                // activeCount is the number of activities started but not yet stopped; startCount
                // counts every start.
                public int activeCount = 0;
                public int startCount = 0;
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

                }

                @Override
                public void onActivityStarted(Activity activity) {
                    // On first launch both counts become 1, so no callback fires. After the app
                    // goes to the background (active 0) and an activity starts again, active is 1
                    // and starts is 2, so onForeground fires. Moving from activity A to B starts B
                    // while A is still counted (active 2), so no callback fires.
                    ++activeCount;
                    ++startCount;

                    // back to foreground after the first start
                    if (activeCount == 1 && startCount != 1) {
                        if (listeners != null && !listeners.isEmpty()) {
                            long timrSec = SystemClock.elapsedRealtime();
                            for (AppStateListener listener : listeners) {
                                listener.onForeground(timrSec);
                            }
                        }
                    }
                }

                @Override
                public void onActivityResumed(Activity activity) {

                }

                @Override
                public void onActivityPaused(Activity activity) {

                }

                @Override
                public void onActivityStopped(Activity activity) {
                    // onBackground fires only when the last started activity stops; both callbacks
                    // get the SystemClock.elapsedRealtime timestamp.
                    --activeCount;
                    if (activeCount == 0) {
                        if (listeners != null && !listeners.isEmpty()) {
                            long timrSec = SystemClock.elapsedRealtime();
                            for (AppStateListener listener : listeners) {
                                listener.onBackground(timrSec);
                            }
                        }
                    }
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

                }

                @Override
                public void onActivityDestroyed(Activity activity) {

                }
            });

            LogUtils.info("NetworkMonitorManager", "init network monitor success. version=1.6.0");
        }
    }

    public Context getContext() {
        return context;
    }

    public List<NetworkRecord> getNetworkInfos() {
        return networkInfos;
    }

    @Override
    public void setVersion(String version) {
        // State 2 is set only after client is assigned, so a non-null client is used here.
        if (state.get() == 2) {
            client.setVersion(version);
        } else {
            this.version = version;
        }
    }

    /**
     * Synchronized with the null check, so repeated calls keep the first client.
     */
    public final synchronized void buildClient() {
        if (client != null) {
            return;
        }
        // appKey, version and secure, when set on this instance (version through setVersion before
        // the build), take precedence over the matching config values.
        client = new MonitorClient.Builder()
                .application(config.application)
                .appId(config.appId)
                .appSecret(config.appSecret)
                .appVersion(config.appVersion)
                .channel(config.channel)
                .appKey(appKey != null ? appKey : config.appKey)
                .version(version != null ? version : config.version)
                .tag("61004_AliHANetwork")
                .secure(secure != null ? secure : config.secure)
                .options(config.options)
                .build();

        state.set(2);
    }
}
