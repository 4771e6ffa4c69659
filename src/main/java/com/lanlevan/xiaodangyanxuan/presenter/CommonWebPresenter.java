/*
 * Reports a payment result for CommonWebActivity by passing a pay id to
 * CommonWebModel.reportPaySuccess and forwarding its answer to the activity. A new model is built
 * for each call, and callbacks are dropped when the view or response is null.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.OrderPayResponse;
import com.lanlevan.xiaodangyanxuan.contract.CommonWebContract;
import com.lanlevan.xiaodangyanxuan.model.CommonWebModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.ui.activity.CommonWebActivity;

import java.util.HashMap;

public class CommonWebPresenter extends BasePresenter<CommonWebActivity> implements CommonWebContract.Presenter {
    @Override
    public HashMap<String, IModel> getIModelMap() {
        return loadModelMap(new CommonWebModel());
    }

    /**
     * Only the "pay" key is stored; a lookup with any other key returns null.
     */
    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> hashMap = new HashMap<>(16);
        hashMap.put("pay", iModels[0]);
        return hashMap;
    }

    /**
     * The payId is forwarded unchanged; success and failure deliver the whole OrderPayResponse to
     * the activity.
     */
    @Override
    public void reportPayResult(long payId) {
        ((CommonWebModel) getIModelMap().get("pay")).reportPaySuccess(payId, new DataListener<OrderPayResponse>() {
            @Override
            public void successInfo(OrderPayResponse response) {
                if (getIView() != null && response != null) {
                    getIView().reportPayResultSuccess(response);
                }
            }

            @Override
            public void failInfo(OrderPayResponse response) {
                if (getIView() != null && response != null) {
                    getIView().reportPayResultFail(response);
                }
            }

            // Illegal results pass only the message to illegalFail.
            @Override
            public void failIllegalInfo(OrderPayResponse response) {
                if (getIView() != null && response != null) {
                    getIView().illegalFail(response.getMessage());
                }
            }

        });
    }


}
