/*
 * Tells whether a context can still take an image request by checking whether the Activity behind
 * it is finishing or destroyed.
 */
package com.lanlevan.xiaodangyanxuan.camera;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ImageLoaderUtils {
    /**
     * @return true: 是有效链接
     * false: 是无效链接
     * @Description: 是否是有效的链接
     */
    public static boolean assertValidRequest(Context context) {
        if (context instanceof Activity) {
            return !isDestroy((Activity) context);
        } else if (context instanceof ContextWrapper) {
            ContextWrapper mContextWrapper = (ContextWrapper) context;
            if (mContextWrapper.getBaseContext() instanceof Activity) {
                return !isDestroy((Activity) mContextWrapper.getBaseContext());
            }
        }
        // Application contexts and any other non-Activity contexts count as valid.
        return true;
    }

    /**
     * Description 判断Activity是否被销毁
     */
    private static boolean isDestroy(Activity activity) {
        // A null activity counts as destroyed, so a null passed in yields false.
        if (activity == null) {
            return true;
        } else if (activity.isFinishing() || activity.isDestroyed()) {
            return true;
        }
        return false;
    }
}
