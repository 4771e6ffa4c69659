// Stand-in for Getui's PushService (Getui push SDK, not served by any registry): the service the
// app declares for the SDK; it does nothing here.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
