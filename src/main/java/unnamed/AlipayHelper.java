/*
 * Inherits from WXPayUtils and adds one static entry point, pay, which forwards the context and
 * order data unchanged to the inherited sendPayReq.
 */
package unnamed;

import android.content.Context;

import com.lanlevan.xiaodangyanxuan.bean.OrderPayResponse;
import com.lanlevan.xiaodangyanxuan.util.WXPayUtils;

/**
 * util.WXPayUtils (WeChat Pay, despite the name) under the newer screens' name: pay = sendPayReq.
 */
public class AlipayHelper extends WXPayUtils {

    public static void pay(Context context, OrderPayResponse.DataBean data) {
        sendPayReq(context, data);
    }
}
