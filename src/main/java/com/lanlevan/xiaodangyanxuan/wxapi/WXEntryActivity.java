/*
 * Receives the callbacks that the WeChat SDK sends back to this activity after the app launches a
 * mini program, shares a message or asks for login authorization. onCreate builds an IWXAPI for
 * the configured app id and hands it the launching intent, and the SDK then calls onReq or onResp
 * on this handler. onResp branches on the response type. For a share it may notify the task center
 * and then shows a toast. For an authorization success it posts the returned code on the RxBus for
 * subscribers to use. The activity finishes itself after each of these three response types.
 */
package com.lanlevan.xiaodangyanxuan.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.config.IBuildConfig;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import unnamed.IntHolder;
import unnamed.WxLoginEvent;
import unnamed.ToastUtil;
import com.lanlevan.xiaodangyanxuan.event.RxBus;
import unnamed.FloatImageStore;
import unnamed.WxAuthCancelEvent;

/**
 * @Description: 微信分享结果
 */

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Assigned in onCreate and null before it runs.
     */
    public IWXAPI api;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false third argument turns off the SDK's signature check for this instance.
        api = WXAPIFactory.createWXAPI(this, IBuildConfig.WX_APP_ID, false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
        Log.e("BaseReq", "onReq");
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.e("BaseReq", "onResp: " + resp.errCode + resp.getType());
        String result;
        // Any data the mini program sends back arrives in extMsg, and it is only logged here.
        if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Resp launchMiniProgramResp = (WXLaunchMiniProgram.Resp) resp;
            String extraData = launchMiniProgramResp.extMsg;
            Log.d("WXEntryActivity", "onResp: " + extraData);
            finish();
        }
        if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            Log.e("resp", "resp分享" + resp.getType() + "errCode:" + resp.errCode);
            // 任务中心分享到微信
            if (!TextUtils.isEmpty(FloatImageStore.getShareSource()) && FloatImageStore.getShareSource().equals("integral")) {
                RxBus.getIntanceBus().post(new IntHolder(Constans.TASK_CHANNEL_SHARE_TO_WX));
                FloatImageStore.setShareSource("");
            }
            // Only ERR_OK finishes the activity inside the switch. The other outcomes show a toast
            // and rely on the finish call after the switch.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    result = "分享成功";
                    ToastUtil.show(result);
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    result = "取消分享";
                    ToastUtil.show(result);
                    break;
                case BaseResp.ErrCode.ERR_SENT_FAILED:
                    result = "分享失败";
                    ToastUtil.show(result);
                    break;
                default:
                    result = "未知原因";
                    ToastUtil.show(result);
                    break;
            }
            finish();
        } else if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            Log.e("resp", "resp登录" + resp.getType() + "errCode:" + resp.errCode);
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    // The authorization code is not used here. It is wrapped in a WxLoginEvent and
                    // handed to bus subscribers.
                    String code = ((SendAuth.Resp) resp).code;
                    WxLoginEvent wxLogin = new WxLoginEvent();
                    wxLogin.setCode(code);
                    RxBus.getIntanceBus().post(wxLogin);
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    result = "取消授权";
                    ToastUtil.show(result);
                    // Only a user cancel also posts WxAuthCancelEvent. A denial or an unknown
                    // error just shows a toast.
                    RxBus.getIntanceBus().post(new WxAuthCancelEvent());
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    result = "授权被拒绝";
                    ToastUtil.show(result);
                    break;
                default:
                    result = "未知原因";
                    ToastUtil.show(result);
                    break;
            }
            finish();
        }
    }


    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Forwards the new intent to the analytics push-tracking helper.
        PushAutoTrackHelper.onNewIntent(WXEntryActivity.this, intent);
    }
}
