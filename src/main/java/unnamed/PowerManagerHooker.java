/*
 * Replaces this process's PowerManager mService field with a dynamic proxy that implements
 * android.os.IPowerManager and delegates to an a instance built around the original service
 * object. It needs OlympicManager.init to have stored the context first. Any exception, including
 * a null context or a missing field, is caught and logged.
 */
package unnamed;

import android.content.Context;
import android.os.PowerManager;
import android.util.Log;

import java.lang.reflect.Proxy;

/**
 * hook {@link android.os.PowerManager}
 */
public class PowerManagerHooker {

    public void hookPowerManager() {
        Log.d("PowerManagerHook", "start Hook PowerManagerHook...");
        try {
            PowerManager powerManager = (PowerManager) OlympicManager.getInstance().getContext().getSystemService(Context.POWER_SERVICE);
            FieldReflector fieldReflector = FieldReflector.of(powerManager);
            Object mService = fieldReflector.field("mService").get();
            Object mServiceProxy = Proxy.newProxyInstance(
                    PowerManagerHooker.class.getClassLoader(),
                    new Class[]{Class.forName("android.os.IPowerManager")},
                    new com.taobao.monitor.olympic.plugins.wakelock.a(mService));
            fieldReflector.set("mService", mServiceProxy);
            Logger.info("PowerManagerHook","Hook IPowerManager success");
        } catch (Exception e) {
            Logger.info("PowerManagerHook","Hook IPowerManager failed");
            Logger.error(e);
        }
    }
}
