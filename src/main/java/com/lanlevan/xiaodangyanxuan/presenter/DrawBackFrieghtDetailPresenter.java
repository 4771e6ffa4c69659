/*
 * Loads the logistics trace of a refund shipment for DrawBackFrieghtDetailActivity. Each request
 * builds a fresh model through getIModelMap, looks it up by key, casts it to
 * DrawBackFrieghtDetailModel and hands it a DataListener. getDetail and getBangMaiDetail differ
 * only in the model method they call. Both send success to onTracesLoaded, ordinary failure to
 * showFreightError and an illegal reply to a toast of its message, so the view cannot tell which
 * source answered.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.FrieghtDetailResponse;
import com.lanlevan.xiaodangyanxuan.contract.DrawBackFrieghtDetailContract;
import com.lanlevan.xiaodangyanxuan.model.DrawBackFrieghtDetailModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.ui.activity.drawback.DrawBackFrieghtDetailActivity;

import java.util.HashMap;

public class DrawBackFrieghtDetailPresenter extends BasePresenter<DrawBackFrieghtDetailActivity> implements DrawBackFrieghtDetailContract.Presenter {
    @Override
    public HashMap<String, IModel> getIModelMap() {
        return loadModelMap(new DrawBackFrieghtDetailModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... model) {
        HashMap<String, IModel> modelMap = new HashMap<>(16);
        modelMap.put("detail", model[0]);
        modelMap.put("bangmai", model[0]);
        return modelMap;
    }

    @Override
    public void getDetail(long logisticId) {
        // The cast throws ClassCastException if the map ever holds another model type under this
        // key.
        DrawBackFrieghtDetailModel model = (DrawBackFrieghtDetailModel) getIModelMap().get("detail");
        model.getLogisticDetail(logisticId, new DataListener<FrieghtDetailResponse>() {
            @Override
            public void successInfo(FrieghtDetailResponse info) {
                // When getIView() returns null or the response is null, the result is dropped
                // silently and the activity gets no callback.
                if (getIView() != null && info != null) {
                    getIView().onTracesLoaded(info);
                }
            }

            @Override
            public void failInfo(FrieghtDetailResponse info) {
                if (getIView() != null && info != null) {
                    getIView().showFreightError(info);
                }
            }

            @Override
            public void failIllegalInfo(FrieghtDetailResponse info) {
                if (getIView() != null && info != null) {
                    getIView().showToast(info.getMessage());
                }
            }
        });
    }

    @Override
    public void getBangMaiDetail(long logisticId) {
        DrawBackFrieghtDetailModel model = (DrawBackFrieghtDetailModel) getIModelMap().get("bangmai");
        model.getBangMaiAfterLogisticDetail(logisticId, new DataListener<FrieghtDetailResponse>() {
            @Override
            public void successInfo(FrieghtDetailResponse info) {
                if (getIView() != null && info != null) {
                    getIView().onTracesLoaded(info);
                }
            }

            @Override
            public void failInfo(FrieghtDetailResponse info) {
                if (getIView() != null && info != null) {
                    getIView().showFreightError(info);
                }
            }

            @Override
            public void failIllegalInfo(FrieghtDetailResponse info) {
                if (getIView() != null && info != null) {
                    getIView().showToast(info.getMessage());
                }
            }
        });
    }
}
