/*
 * Submits user feedback and searches the user's orders for FeedBackActivity. Both public methods
 * take a fresh FeedBackModel from getIModelMap, cast it and pass it a DataListener. Success and
 * ordinary failure go to typed callbacks. An illegal reply from either request goes to illegalFail
 * with only its message, not to a toast. No state is kept between calls, so the two requests are
 * independent of each other.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.FeedBackResponse;
import com.lanlevan.xiaodangyanxuan.bean.OrderListResponse;
import com.lanlevan.xiaodangyanxuan.contract.FeedBackContract;
import com.lanlevan.xiaodangyanxuan.model.FeedBackModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.request.FeedBackRequest;
import com.lanlevan.xiaodangyanxuan.ui.activity.me.FeedBackActivity;

import java.util.HashMap;

public class FeedBackPresenter extends BasePresenter<FeedBackActivity> implements FeedBackContract.Presenter {
    @Override
    public HashMap<String, IModel> getIModelMap() {
        return loadModelMap(new FeedBackModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... model) {
        HashMap<String, IModel> modelMap = new HashMap<>(16);
        modelMap.put("aliyun", model[0]);
        modelMap.put("submit", model[0]);
        modelMap.put("order", model[0]);
        return modelMap;
    }

    @Override
    public void submitFeedBack(FeedBackRequest request) {
        // getIModelMap builds a new model each call, and the cast throws ClassCastException if
        // submit holds another type.
        FeedBackModel model = (FeedBackModel) getIModelMap().get("submit");
        model.submitFeedBack(request, new DataListener<FeedBackResponse>() {
            @Override
            public void successInfo(FeedBackResponse info) {
                if (getIView() != null && info != null) {
                    getIView().submitFeedBackSuccess(info);
                }
            }

            @Override
            public void failInfo(FeedBackResponse info) {
                if (getIView() != null && info != null) {
                    getIView().submitFeedBackFail(info);
                }
            }

            @Override
            public void failIllegalInfo(FeedBackResponse info) {
                if (getIView() != null && info != null) {
                    getIView().illegalFail(info.getMessage());
                }
            }
        });
    }

    @Override
    public void getOrder(String keyWords, int pageNo) {
        // keyWords and pageNo go to getOrderList unchanged, on a model instance separate from any
        // submit call.
        FeedBackModel model = (FeedBackModel) getIModelMap().get("order");
        model.getOrderList(keyWords, pageNo, new DataListener<OrderListResponse>() {
            @Override
            public void successInfo(OrderListResponse info) {
                // Results are dropped silently when getIView() returns null or the response is
                // null.
                if (getIView() != null && info != null) {
                    getIView().getOrderListSuccess(info);
                }
            }

            @Override
            public void failInfo(OrderListResponse info) {
                if (getIView() != null && info != null) {
                    getIView().getOrderListFail(info);
                }
            }

            @Override
            public void failIllegalInfo(OrderListResponse info) {
                if (getIView() != null && info != null) {
                    getIView().illegalFail(info.getMessage());
                }
            }
        });
    }
}
