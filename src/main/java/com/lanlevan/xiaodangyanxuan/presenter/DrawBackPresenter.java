/*
 * Submits a refund application for ApplyDrawBackActivity and loads the order it is for. Each
 * public method takes a fresh DrawBackModel from getIModelMap, casts it and passes it a
 * DataListener. Success and ordinary failure go to typed view callbacks, and an illegal reply
 * becomes a toast. Results are dropped whenever getIView() returns null or the response is null.
 * The presenter keeps no state between the two requests, so they can be made in any order.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.ApplyDrawBackResponse;
import com.lanlevan.xiaodangyanxuan.bean.OrderDetailResponse;
import com.lanlevan.xiaodangyanxuan.contract.DrawBackContract;
import com.lanlevan.xiaodangyanxuan.model.DrawBackModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.request.DrawBackRequest;
import com.lanlevan.xiaodangyanxuan.ui.activity.drawback.ApplyDrawBackActivity;

import java.util.HashMap;

public class DrawBackPresenter extends BasePresenter<ApplyDrawBackActivity> implements DrawBackContract.Presenter {
    @Override
    public HashMap<String, IModel> getIModelMap() {
        return loadModelMap(new DrawBackModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... model) {
        HashMap<String, IModel> modelMap = new HashMap<>(16);
        modelMap.put("drawback", model[0]);
        modelMap.put("detail", model[0]);
        return modelMap;
    }

    @Override
    public void applyDrawBack(DrawBackRequest request) {
        // Casting throws ClassCastException if the drawback entry is not a DrawBackModel.
        DrawBackModel model = (DrawBackModel) getIModelMap().get("drawback");
        model.applyDrawBack(request, new DataListener<ApplyDrawBackResponse>() {
            @Override
            public void successInfo(ApplyDrawBackResponse info) {
                // onApplySuccess is called only while the view is present and the response is
                // non-null.
                if (getIView() != null && info != null) {
                    getIView().onApplySuccess(info);
                }
            }

            @Override
            public void failInfo(ApplyDrawBackResponse info) {
                if (getIView() != null && info != null) {
                    getIView().onApplyError(info);
                }
            }

            @Override
            public void failIllegalInfo(ApplyDrawBackResponse info) {
                if (getIView() != null && info != null) {
                    getIView().showToast(info.getMessage());
                }
            }
        });
    }

    @Override
    public void getOrderDetail(long orderId) {
        DrawBackModel model = (DrawBackModel) getIModelMap().get("detail");
        model.getOrderDetail(orderId, new DataListener<OrderDetailResponse>() {
            @Override
            public void successInfo(OrderDetailResponse info) {
                if (getIView() != null && info != null) {
                    getIView().onOrderDetailSuccess(info);
                }
            }

            @Override
            public void failInfo(OrderDetailResponse info) {
                if (getIView() != null && info != null) {
                    getIView().onOrderDetailError(info);
                }
            }

            @Override
            public void failIllegalInfo(OrderDetailResponse info) {
                if (getIView() != null && info != null) {
                    // Illegal replies show only the message as a toast, not the
                    // typed response.
                    getIView().showToast(info.getMessage());
                }
            }
        });
    }
}
