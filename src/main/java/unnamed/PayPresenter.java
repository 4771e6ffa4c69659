/*
 * notifyOrderPaid sends order/payed for the payId and subscribes with a plain CommonObserver that
 * has no onNext override. The reply is therefore not inspected here, and no method of the attached
 * web screen is called. Whatever follows the reply is left to CommonObserver's defaults.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.bean.OrderPayResponse;
import com.lanlevan.xiaodangyanxuan.http.ApiClient;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;
import com.lanlevan.xiaodangyanxuan.ui.activity.CommonWebActivity;

/**
 * Presenter of the web screen: after a WeChat payment made from a page succeeds, it tells the
 * server the order is paid (order/payed). The page learns the result through its own callback.
 */
public class PayPresenter extends BasePresenter<CommonWebActivity> {
    public void notifyOrderPaid(long payId) {
        ApiClient.getApiService().getPayedOrderStatus(payId).compose(new CommonTransformer<OrderPayResponse>())
                .subscribe(new CommonObserver<OrderPayResponse>(YHApplication.getInstance()));
    }
}
