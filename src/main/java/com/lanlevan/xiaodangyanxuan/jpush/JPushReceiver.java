/*
 * Receives JPush SDK callbacks. A command result carrying a vendor token has a platform prefix
 * added and is forwarded to GeTui through PushManager.setDeviceToken. A registration id is passed
 * to AnalyticsTracker, and an arriving notification posts a ReadEvent on RxBus. An opened
 * notification is tracked and starts MainActivity with the notification extras under "extras";
 * when those extras are non-empty, it also posts them as a NotifyEvent. Most other callbacks only
 * log, call the superclass, or both.
 */
package com.lanlevan.xiaodangyanxuan.jpush;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.lanlevan.xiaodangyanxuan.MainActivity;
import com.igexin.sdk.PushManager;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import unnamed.AnalyticsTracker;
import unnamed.NotifyEvent;
import unnamed.ReadEvent;
import com.lanlevan.xiaodangyanxuan.event.RxBus;

public class JPushReceiver extends JPushMessageReceiver {
    /**
     * Shared log tag for every message from this receiver.
     */
    public static final String TAG = "JPushReceiver";

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
        Log.e(TAG, "[onAliasOperatorResult] " + jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e(TAG, "[onCommandResult] " + cmdMessage);
        // Only command 10000 with a non-null extras bundle is handled; every other command goes
        // straight to the superclass call at the end.
        if (cmdMessage!=null&&cmdMessage.cmd==10000) {
            Bundle bundle =cmdMessage.extra;
            if (bundle!=null){
                String token=bundle.getString("token");
                // Bundle.getInt returns 0 for a missing key, which falls to the default branch
                // with the name "unkown" and an empty prefix.
                int platform=cmdMessage.extra.getInt("platform");
                String platformName;
                // The prefix stays empty for platforms 3, 6, 8 and unknown, so the token is
                // forwarded bare; for platform 2 and token "abc", GeTui receives "HW_abc".
                String  prefix = "";
                switch (platform){
                    case 1:
                        prefix = "XM_";
                        platformName = "小米";
                        break;
                    case 2:
                        prefix = "HW_";
                        platformName = "华为";
                        break;
                    case 3:
                        platformName = "魅族";
                        break;
                    case 4:
                        prefix = "OP_";
                        platformName = "OPPO";
                        break;
                    case 5:
                        prefix = "VV_";
                        platformName = "VIVO";
                        break;
                    case 6:
                        platformName = "ASUS";
                        break;
                    case 8:
                        platformName = "FCM";
                        break;
                    default:
                        platformName="unkown";
                }
                Log.e(TAG, "获取到 "+platformName+" 的token:" + token);
                //上报到个推
                Log.e(TAG, "上报到个推结果： "+PushManager.getInstance().setDeviceToken(context, prefix+ token) );
                Log.e(TAG, "上报到个推token： "+prefix+ token );
            }
        }
        // The superclass runs after the token is forwarded, for handled and ignored commands
        // alike.
        super.onCommandResult(context, cmdMessage);
    }

    @Override
    public void onConnected(Context context, boolean b) {
        super.onConnected(context, b);
        Log.e(TAG, "[onConnected] " + b);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        if (nActionExtra == null) {
            Log.e(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
        }
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean b, int i) {
        super.onNotificationSettingsCheck(context, b, i);
        Log.e(TAG, "[onNotificationSettingsCheck] isOn:"+b+",source:"+i);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, "[onNotifyMessageArrived] " + notificationMessage);
        // A ReadEvent is posted for every arriving notification, before the superclass handles it.
        RxBus.getIntanceBus().post(new ReadEvent());
        super.onNotifyMessageArrived(context, notificationMessage);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, "[onNotifyMessageDismiss] " + notificationMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        if (context != null && notificationMessage != null) {
            // Tracking runs only when both the context and the message are present.
            PushAutoTrackHelper.trackJPushAppOpenNotification(notificationMessage.notificationExtras,
                    notificationMessage.notificationTitle, notificationMessage.notificationContent, null);
        }
        Log.e(TAG, "[onNotifyMessageOpened] " + notificationMessage.notificationExtras);
        Intent notificationIntent = new Intent(context, MainActivity.class);
        // Unlike the GeTui path, SINGLE_TOP is not set, so with a standard launch mode CLEAR_TOP
        // finishes and recreates a MainActivity already on top instead of delivering the intent to
        // it.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        // A MainActivity started by this tap routes the payload from "extras" (the event below
        // reaches only one already running), as on the GeTui path.
        notificationIntent.putExtra("extras", notificationMessage.notificationExtras);
        context.startActivity(notificationIntent);

        // The activity is started whatever the extras hold, but the event is posted only when they
        // are non-empty; TextUtils.isEmpty treats null and "" alike.
        if (!TextUtils.isEmpty(notificationMessage.notificationExtras)) {
            RxBus.getIntanceBus().post(new NotifyEvent(notificationMessage.notificationExtras));
        }
        super.onNotifyMessageOpened(context, notificationMessage);
    }

    @Override
    public void onRegister(Context context, String s) {
        super.onRegister(context, s);
        Log.e(TAG, "[onRegister] " + s);
        // An empty or null registration id skips both analytics calls; registerSuperProperties2
        // runs before the id is stored.
        if(!TextUtils.isEmpty(s)) {
            AnalyticsTracker.getInstance().registerSuperProperties2();
            AnalyticsTracker.getInstance().setRegistrationId(s);
        }
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
    }


}
