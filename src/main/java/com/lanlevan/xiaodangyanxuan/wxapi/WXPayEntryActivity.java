/*
 * Receives the WeChat Pay results that the SDK returns to this activity after a payment request.
 * onCreate creates an IWXAPI for the configured app id and passes it the launching intent, and the
 * SDK then calls back into onResp. For pay responses, onResp reports the outcome on the RxBus as
 * both a PayResultEvent and a PayStatusEvent. It uses 0 for success and 1 for an error or a
 * cancel, shows a toast and finishes the activity.
 */
package com.lanlevan.xiaodangyanxuan.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.lanlevan.xiaodangyanxuan.config.IBuildConfig;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import unnamed.PayResultEvent;
import unnamed.ToastUtil;
import com.lanlevan.xiaodangyanxuan.event.RxBus;
import unnamed.PayStatusEvent;

/**
 * @Description: 微信支付结果
 */

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The two-argument form leaves signature checking at the SDK's default.
        IWXAPI api = WXAPIFactory.createWXAPI(this, IBuildConfig.WX_APP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.e("WXPayEntryActivity", "onResp --- baseResp.getType() :  " + baseResp.getType());
        // Responses of any other type are ignored and do not finish the activity.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            int errCode = baseResp.errCode;
            // An errCode of -1 (error) and one of -2 (cancel) both become the failure outcome,
            // code 1. Any other value, such as -3, matches no case, so nothing is posted and no
            // toast is shown. The finish call after the switch still closes the activity.
            switch (errCode) {
                case -1://支付错误
                case -2://取消支付
                    PayResultEvent resultEvent = new PayResultEvent(1);//支付失败
                    PayStatusEvent statusEvent = new PayStatusEvent(1);
                    // On failure the status event is posted before the result event. On success
                    // they are posted in the opposite order.
                    RxBus.getIntanceBus().post(statusEvent);
                    RxBus.getIntanceBus().post(resultEvent);
                    Log.e("WXPayEntryActivity", "onResp --- 支付错误 " + baseResp.errCode + baseResp.errStr);
                    ToastUtil.show("支付失败");
                    finish();
                    break;

                case 0://支付成功
                    PayResultEvent resultEvent0 = new PayResultEvent(0);
                    RxBus.getIntanceBus().post(resultEvent0);
                    PayStatusEvent statusEvent0 = new PayStatusEvent(0);
                    RxBus.getIntanceBus().post(statusEvent0);
                    Log.e("WXPayEntryActivity", "onResp --- 支付成功 ");
                    Log.e("payCode", "支付成功：" + baseResp.errCode);
                    ToastUtil.show("支付成功");
                    finish();
                    break;
            }
            finish();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(WXPayEntryActivity.this, intent);
    }

    /**
     * This activity does not act on incoming WeChat requests.
     */
    @Override
    public void onReq(BaseReq req) {

    }
}
