// Stand-in for JPush's JCommonService (JCore, not served by any registry): the service the app
// declares for the push SDK; it does nothing here.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
