/*
 * Permission delegate that handles the notification-listener binding permission itself and passes
 * every other permission to PermissionDelegateBase. For that one permission, no rationale is
 * reported, the request opens the settings intent from NotificationListenerPermission, and the
 * grant check asks that same class.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class NotificationPermissionHelper extends PermissionDelegateBase {

    @Override
    public boolean shouldShowRationale(Activity activity, String permission) {
        if (PermissionChecker.isPermission(permission, "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE"))
            return false;
        return super.shouldShowRationale(activity, permission);
    }

    @Override
    public Intent getPermissionIntent(Context context, String permission) {
        if (PermissionChecker.isPermission(permission, "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE"))
            return NotificationListenerPermission.getSettingIntent(context);
        return super.getPermissionIntent(context, permission);
    }

    @Override
    public boolean hasPermission(Context context, String permission) {
        if (PermissionChecker.isPermission(permission, "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE"))
            return NotificationListenerPermission.isGranted(context);
        return super.hasPermission(context, permission);
    }
}
