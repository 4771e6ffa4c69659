/*
 * Gives YHCache the context, so this must run before anything reads stored values through YHCache.
 */
package unnamed;

import android.content.Context;

import com.lanlevan.xiaodangyanxuan.YHCache;

/**
 * First step of start-up: hands the application context to YHCache, which the preference store
 * reads everything through.
 */
public class CoreInitializer {
    public static void init(Context context) {
        YHCache.setContext(context);
    }
}
