/*
 * Decides whether access to the list of installed apps is granted or should be requested, and
 * builds the intent that opens its settings. Two mechanisms are tried in turn. The first is a
 * runtime permission, used when the SDK supports it and the package manager defines it as
 * dangerous. The second is a ROM app-op, used when the ROM has it and it is declared. When neither
 * applies, access counts as granted and no request is needed.
 */
package unnamed;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.provider.Settings;

public final class InstalledAppsPermission {

    /**
     * 是否应该申请对已安装应用的访问权限
     */
    public static boolean shouldRequestInstalledApps(Activity activity) {
        // Devices without runtime permissions never need a request.
        if (!SdkVersion.isRuntimePermissionSupported()) {
            return false;
        }

        // A request is wanted only when the permission is not granted and no rationale should be
        // shown.
        if (SdkVersion.isInstalledAppsPermissionSupported() && isInstalledAppsPermissionDefined(activity)) {
            return !PermissionHelper.isGranted(activity, "com.android.permission.GET_INSTALLED_APPS")
                    && !PermissionHelper.shouldShowRationale(activity, "com.android.permission.GET_INSTALLED_APPS");
        }

        // On the app-op path, a disabled op means nothing to request. Otherwise a request is
        // wanted exactly when hasInstalledAppsPermission reports no access.
        if (OsVersion.isRomWithInstalledAppsOp() && isInstalledAppsOpDeclared()) {
            if (!OsVersion.isInstalledAppsOpEnabled()) {
                return false;
            }
            return !hasInstalledAppsPermission(activity);
        }

        return false;
    }

    /**
     * 获取手机上已安装那些的访问权限
     */
    public static boolean hasInstalledAppsPermission(Context context) {
        // Uses the same branch order as shouldRequestInstalledApps, so the two methods agree on
        // which mechanism applies.
        if (!SdkVersion.isRuntimePermissionSupported()) {
            return true;
        }

        if (SdkVersion.isInstalledAppsPermissionSupported() && isInstalledAppsPermissionDefined(context)) {
            return PermissionHelper.isGranted(context, "com.android.permission.GET_INSTALLED_APPS");
        }

        if (OsVersion.isRomWithInstalledAppsOp() && isInstalledAppsOpDeclared()) {
            if (!OsVersion.isInstalledAppsOpEnabled()) {
                return true;
            }
            // The op is checked by its field name together with a numeric code passed to
            // PermissionHelper.checkOp.
            return PermissionHelper.checkOp(context,
                    "OP_GET_INSTALLED_APPS",
                    10022);
        }

        return true;
    }

    /**
     * Always reports true; a missing op field is only logged.
     */
    public static boolean isInstalledAppsOpDeclared() {
        if (!SdkVersion.isRuntimePermissionSupported()) {
            return true;
        }
        try {
            Class<?> clazz = Class.forName(AppOpsManager.class.getName());
            clazz.getDeclaredField("OP_GET_INSTALLED_APPS");
            return true;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();

        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Returns true when the permission exists with dangerous protection. If the permission info is
     * unavailable, it falls back to a secure setting.
     */
    public static boolean isInstalledAppsPermissionDefined(Context context) {
        try {
            PermissionInfo info = context.getPackageManager().getPermissionInfo(
                    "com.android.permission.GET_INSTALLED_APPS", 0);
            if (info != null) {
                if (SdkVersion.isProtectionApiAvailable()) {
                    return info.getProtection() == PermissionInfo.PROTECTION_DANGEROUS;
                } else {
                    // protectionLevel also carries flag bits, so it is masked down to its base
                    // value before being compared with PROTECTION_DANGEROUS.
                    int basePermissionProtection = (PermissionInfo.PROTECTION_MASK_BASE & info.protectionLevel);
                    return basePermissionProtection == PermissionInfo.PROTECTION_DANGEROUS;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Reached only when the permission lookup threw or returned null. A setting value of 1
        // counts as defined; a missing setting gives false.
        try {
            int testFlag = Settings.Secure.getInt(context.getContentResolver(),
                    "oem_installed_apps_runtime_permission_enable");
            return testFlag == 1;
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }

        return false;
    }

    public static Intent getPermissionSettingsIntent(Context context) {
        if (OsVersion.isRomWithInstalledAppsOp()) {
            Intent perm = null;
            // The ROM permission intent stays null when the op is disabled. It is then merged with
            // the general settings intent.
            if (OsVersion.isInstalledAppsOpEnabled()) {
                perm = IntentFactory.getRomPermissionIntent(context);
            }
            Intent setting = IntentFactory.getSettingsIntent(context);
            return IntentMerger.merge(perm, setting);
        } else {
            return IntentFactory.getSettingsIntent(context);
        }
    }
}
