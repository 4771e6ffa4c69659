/*
 * Handles callbacks from the GeTui push SDK. The client id goes to AnalyticsTracker. A
 * pass-through payload is decoded as JSON into GeTuiBean, and its customized block is copied field
 * by field into a NotifycationBean. That bean is re-serialized to one JSON string, which is both
 * posted on RxBus as a NotifyEvent and handed to MainActivity under the "extras" key. Invalid JSON
 * or a missing customized block stops processing after a log line, so neither the event nor the
 * activity start happens. The arrival, online-state, command-result and service-pid callbacks do
 * nothing.
 */
package com.lanlevan.xiaodangyanxuan.jpush;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.lanlevan.xiaodangyanxuan.MainActivity;
import com.lanlevan.xiaodangyanxuan.bean.GeTuiBean;
import com.lanlevan.xiaodangyanxuan.bean.NotifycationBean;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import unnamed.AnalyticsTracker;
import unnamed.NotifyEvent;
import com.lanlevan.xiaodangyanxuan.event.RxBus;

public class GeTuiIntentService extends GTIntentService {

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage message) {
        // A click only records the message with the analytics helper and logs it; no navigation
        // happens on this path.
        PushAutoTrackHelper.onGeTuiNotificationClicked(message);
        Log.e("intentSer", "onNotificationMessageClicked -> message = " + message.toString());
    }

    /**
     * 接收Cid
     */
    @Override
    public void onReceiveClientId(Context context, String s) {
        Log.e("intentSer", "onReceiveClientId -> clientid = " + s);
        // The client id is handed on without any check, so an empty or null id reaches
        // AnalyticsTracker as is.
        AnalyticsTracker.getInstance().setGeTuiId(context,s);
    }

    /**
     * 接收服务器透传的消息
     */
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage message) {
        PushAutoTrackHelper.onGeTuiReceiveMessageData(message);
        byte[] payload = message.getPayload();
        message.getTaskId();
        message.getMessageId();

        if (payload == null) {
            Log.e("intentSer", "receiver payload = null");
        } else {
            // The bytes are decoded with the platform default charset, which is UTF-8 on Android.
            String data = new String(payload);
            Log.d("intentSer", "receiver payload = " + data);
            //根据JSON得到一个跳转Activity的对象
            Gson gson = new Gson();
            GeTuiBean geTuiBean;
            try {
                // Gson returns null for an empty payload instead of throwing, and the null check
                // below covers that case.
                geTuiBean = gson.fromJson(data, GeTuiBean.class);
            } catch (JsonSyntaxException e) {
                Log.e("intentSer", "receiver payload is not valid JSON", e);
                return;
            }
            if (geTuiBean == null || geTuiBean.getCustomized() == null) {
                Log.e("intentSer", "receiver payload has no customized block");
                return;
            }
            Log.d("intentSer", "geTuiBean = " + geTuiBean.getCustomized().toString());
            // Only these seven fields are carried over; anything else in the customized block is
            // left out of the JSON sent onward.
            NotifycationBean notifycationBean = new NotifycationBean();
            notifycationBean.setReadId(geTuiBean.getCustomized().getReadId());
            notifycationBean.setInvalidTime(geTuiBean.getCustomized().getInvalidTime());
            notifycationBean.setRedirectTarget(geTuiBean.getCustomized().getRedirectTarget());
            notifycationBean.setRedirectType(geTuiBean.getCustomized().getRedirectType());
            notifycationBean.setType(geTuiBean.getCustomized().getType());
            notifycationBean.setMiniProgramId(geTuiBean.getCustomized().getMiniProgramId());
            notifycationBean.setFirstCategoryName(geTuiBean.getCustomized().getFirstCategoryName());
            String notifyJson = gson.toJson(notifycationBean);
            // The same JSON string feeds both the event and the intent extra, so listeners and a
            // newly started MainActivity see identical data.
            RxBus.getIntanceBus().post(new NotifyEvent(notifyJson));
            Intent intent = new Intent(context, MainActivity.class);
            // CLEAR_TOP with SINGLE_TOP reuses a MainActivity already at the top and delivers this
            // intent to it instead of creating a new instance; NEW_TASK is required to start an
            // activity from a service context.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            // The "extras" key matches the one the JPush receiver uses for its notification
            // payload.
            intent.putExtra("extras", notifyJson);
            context.startActivity(intent);
        }
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage message) {
    }

    /**
     * 状态改变时回调
     */
    @Override
    public void onReceiveOnlineState(Context context, boolean b) {

    }

    /**
     * 接收命令执行回调
     */
    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {

    }

    @Override
    public void onReceiveServicePid(Context context, int i) {

    }
}
