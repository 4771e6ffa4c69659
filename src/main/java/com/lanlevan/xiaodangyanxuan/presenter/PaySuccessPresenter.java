/*
 * Handles the payment success screen: it reports a paid order, reports a payment result with an
 * amount, and loads a recommendation list for a channel. Each action rebuilds the model map, looks
 * up its model by key, and routes the reply through a DataListener to an OrderPaySuccessActivity
 * success or failure callback. Illegal outcomes go to illegalFail(message), and a reply is
 * discarded when getIView() returns null or the response is null.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.OrderPayResponse;
import com.lanlevan.xiaodangyanxuan.bean.RecommendChannelResponse;
import com.lanlevan.xiaodangyanxuan.contract.PaySuccessContract;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.model.PaySuccessModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.ui.activity.order.OrderPaySuccessActivity;

import java.util.HashMap;

/**
 * Presenter for OrderPaySuccessActivity. The keys "pay", "bangmai" and "channel" all map to one
 * PaySuccessModel, which each action casts back to.
 */
public class PaySuccessPresenter extends BasePresenter<OrderPaySuccessActivity> implements PaySuccessContract.Presenter {
    @Override
    public HashMap<String, IModel> getIModelMap() {
        // A new PaySuccessModel is built on every call, so no model state carries over from one
        // request to the next.
        return loadModelMap(new PaySuccessModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        // Requires at least one model argument, since only iModels[0] is read; a call with none
        // throws ArrayIndexOutOfBoundsException.
        HashMap<String, IModel> map = new HashMap<>(16);
        map.put("pay", iModels[0]);
        map.put("bangmai", iModels[0]);
        map.put("channel", iModels[0]);
        return map;
    }

    @Override
    public void reportPayResult(long orderId) {
        // Here, success and failure of the paid-order report reach distinct view callbacks,
        // reportPayResultSuccess and reportPayResultFail, rather than only a toast.
        PaySuccessModel model = (PaySuccessModel) getIModelMap().get("pay");
        model.reportPaySuccess(orderId, new DataListener<OrderPayResponse>() {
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

            @Override
            public void failIllegalInfo(OrderPayResponse response) {
                if (getIView() != null && response != null) {
                    getIView().illegalFail(response.getMessage());
                }
            }
        });
    }

    @Override
    public void getRecommendList(int channelId) {
        // channelId is forwarded as is, and the reply arrives as a RecommendChannelResponse for
        // getRecommendListSuccess or getRecommendListFail.
        PaySuccessModel model = (PaySuccessModel) getIModelMap().get("channel");
        model.getProRecommendChannelList(channelId, new DataListener<RecommendChannelResponse>() {
            @Override
            public void successInfo(RecommendChannelResponse response) {
                if (getIView() != null && response != null) {
                    getIView().getRecommendListSuccess(response);
                }
            }

            @Override
            public void failInfo(RecommendChannelResponse response) {
                if (getIView() != null && response != null) {
                    getIView().getRecommendListFail(response);
                }
            }

            @Override
            public void failIllegalInfo(RecommendChannelResponse response) {
                if (getIView() != null && response != null) {
                    getIView().illegalFail(response.getMessage());
                }
            }
        });
    }

    @Override
    public void reportBangMaiPayResult(long orderAmount, String payResult) {
        // orderAmount, a long, and payResult, a string, are passed to the model unchanged; nothing
        // in this method checks their values.
        PaySuccessModel model = (PaySuccessModel) getIModelMap().get("bangmai");
        model.reportBangMaiPayResult(orderAmount, payResult, new DataListener<BResponse>() {
            @Override
            public void successInfo(BResponse response) {
                if (getIView() != null && response != null) {
                    // Both null checks apply here too, so a late reply after the view is gone
                    // produces no callback at all.
                    getIView().reportBangMaiPayResultSuccess(response);
                }
            }

            @Override
            public void failInfo(BResponse response) {
                if (getIView() != null && response != null) {
                    getIView().reportBangMaiPayResultFail(response);
                }
            }

            @Override
            public void failIllegalInfo(BResponse response) {
                if (getIView() != null && response != null) {
                    getIView().illegalFail(response.getMessage());
                }
            }
        });
    }
}
