/*
 * On each broadcast it checks whether Wi-Fi and mobile data are connected and shows one of four
 * short toasts, one for each combination of the two.
 */
package com.lanlevan.xiaodangyanxuan.http;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

/**
 * 网络状态监听，
 * 这种方式适合监听wifi和移动数据的状态，对于2g/3g/4g的网络类型区别还是需要使用TelephonyManager
 */

public class NetWorkStateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        // 设备不支持的网络类型返回null，按未连接处理
        boolean wifiConnected = wifiInfo != null && wifiInfo.isConnected();
        boolean mobileConnected = mobileInfo != null && mobileInfo.isConnected();
        // The four branches cover every combination of the two flags, so each broadcast shows
        // exactly one toast.
        if (wifiConnected && mobileConnected) {
            Toast.makeText(context, "WIFI已连接,移动数据已连接", Toast.LENGTH_SHORT).show();


        } else if (wifiConnected && !mobileConnected) {

            Toast.makeText(context, "WIFI已连接,移动数据已断开", Toast.LENGTH_SHORT).show();
        } else if (!wifiConnected && mobileConnected) {
            Toast.makeText(context, "当前为非WIFI环境，请注意流量消耗", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, "当前无网络数据连接", Toast.LENGTH_SHORT).show();

        }
    }
}
