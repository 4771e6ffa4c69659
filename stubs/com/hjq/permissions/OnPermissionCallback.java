// Stand-in for com.hjq.permissions.OnPermissionCallback (XXPermissions, not served).
package com.hjq.permissions;

import java.util.List;

/**
 * Implementers must define onDenied here, while in XXPermissions it has an empty default body.
 */
public interface OnPermissionCallback {
    /** Some or all permissions granted; all tells whether every asked one is. */
    void onGranted(List<String> permissions, boolean all);

    /** Some permissions refused; never tells whether one of them is refused for good. */
    void onDenied(List<String> permissions, boolean never);
}
