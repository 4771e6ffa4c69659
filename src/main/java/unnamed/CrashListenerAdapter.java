/*
 * Bridges the crash reporter's listener interface to CrashExtraProvider, passing the crashing
 * thread and throwable through and returning the provider's map unchanged.
 */
package unnamed;

import com.alibaba.motu.crashreporter.IUTCrashCaughtListener;

import java.util.Map;

/**
 * Hands the crash reporter's crash-caught callback to the app's CrashExtraProvider.
 */
public class CrashListenerAdapter implements IUTCrashCaughtListener {
    public final CrashExtraProvider provider;

    public CrashListenerAdapter(CrashExtraProvider provider) {
        this.provider = provider;
    }

    @Override
    public Map<String, Object> onCrashCaught(Thread thread, Throwable throwable) {
        return provider.onCrashCaught(thread, throwable);
    }
}
