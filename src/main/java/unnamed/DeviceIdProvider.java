/*
 * Fetches a device identifier by binding to a fixed external service. The connection callback
 * drops the service's binder into a queue, and getDeviceId blocks on that queue, calls getId on
 * the AIDL proxy and then unbinds. A bind that fails, or any exception, yields null.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class DeviceIdProvider implements IdSupplier {

    @Override
    public String getDeviceId(Context context) {
        SamsungServiceConnection conn = new SamsungServiceConnection();
        Intent intent = new Intent();
        intent.setClassName("com.samsung.android.deviceidservice", "com.samsung.android.deviceidservice.DeviceIdService");

        // When bindService returns false, nothing was bound, so no unbind is done and null is
        // returned.
        if (context.bindService(intent, conn, Context.BIND_AUTO_CREATE)) {
            try {
                // If no binder arrives within five seconds, the poll gives null, the proxy call
                // throws, and the exception is swallowed, so null is returned.
                DeviceIdService provider = DeviceIdService.Stub.asInterface(conn.takeBinder());
                return provider.getId();
            } catch (Exception ignored) {
            } finally {
                context.unbindService(conn);
            }
        }
        return null;
    }

    public static final class SamsungServiceConnection implements ServiceConnection {
        public boolean bound = false;
        public final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>();

        /**
         * Works once per instance: a second call throws IllegalStateException, so each getDeviceId
         * call uses a fresh connection.
         */
        public IBinder takeBinder() throws InterruptedException {
            if (this.bound) {
                throw new IllegalStateException();
            } else {
                this.bound = true;
                return (IBinder) this.binderQueue.poll(5L, TimeUnit.SECONDS);
            }
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            try {
                // The unbounded queue accepts the binder at once and hands it from the callback to
                // the thread waiting in takeBinder.
                this.binderQueue.put(service);
            } catch (InterruptedException e) {
            }

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    }
}
