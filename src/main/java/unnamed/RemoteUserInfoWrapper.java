/*
 * Holds a remote caller's package name, pid and uid in a delegate chosen by API level. Equality
 * and hashing both come from that delegate alone.
 */
package unnamed;

import android.media.session.MediaSessionManager;
import android.os.Build;

/**
 * Hold remote application's information.
 */
public final class RemoteUserInfoWrapper {
    public RemoteUserInfoImpl delegate;

    public RemoteUserInfoWrapper(String packageName, int pid, int uid) {
        // Android P (API 28) and later use the API 28 implementation; older releases get the base
        // one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            delegate = new RemoteUserInfoImplApi28(packageName, pid, uid);
        } else {
            delegate = new RemoteUserInfoImplBase(packageName, pid, uid);
        }
    }

    public RemoteUserInfoWrapper(MediaSessionManager.RemoteUserInfo userInfo) {
        // MediaSessionManager.RemoteUserInfo only exists from API 28, so this constructor always
        // builds the API 28 delegate.
        delegate = new RemoteUserInfoImplApi28(userInfo);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteUserInfoWrapper)) {
            return false;
        }
        return delegate.equals(((RemoteUserInfoWrapper) obj).delegate);
    }

    @Override
    public int hashCode() {
        return delegate.hashCode();
    }
}
