/*
 * Loads a shipment's logistics detail by string id for FrieghtDetailActivity. Each public method
 * takes a fresh FrieghtDetailModel from getIModelMap, casts it and gives it a DataListener.
 * getDetail and getBangMaiDetail differ only in the model method they call. Both send success to
 * onDetailLoaded, ordinary failure to onDetailFailed and an illegal reply to a toast of its
 * message, so the view gets the same callbacks from either source.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.FrieghtDetailResponse;
import com.lanlevan.xiaodangyanxuan.contract.FrieghtDetailContract;
import com.lanlevan.xiaodangyanxuan.model.FrieghtDetailModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.ui.activity.order.FrieghtDetailActivity;

import java.util.HashMap;

public class FrieghtDetailPresenter extends BasePresenter<FrieghtDetailActivity> implements FrieghtDetailContract.Presenter {
    @Override
    public HashMap<String, IModel> getIModelMap() {
        return loadModelMap(new FrieghtDetailModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... model) {
        HashMap<String, IModel> modelMap = new HashMap<>(16);
        modelMap.put("detail", model[0]);
        modelMap.put("bangmai", model[0]);
        return modelMap;
    }

    @Override
    public void getDetail(String frieghtId) {
        FrieghtDetailModel model = (FrieghtDetailModel) getIModelMap().get("detail");
        model.getFrieghtDetail(frieghtId, new DataListener<FrieghtDetailResponse>() {
            @Override
            public void successInfo(FrieghtDetailResponse info) {
                if (getIView() != null && info != null) {
                    getIView().onDetailLoaded(info);
                }
            }

            @Override
            public void failInfo(FrieghtDetailResponse info) {
                if (getIView() != null && info != null) {
                    getIView().onDetailFailed(info);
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
    public void getBangMaiDetail(String frieghtId) {
        // The cast throws ClassCastException if bangmai is ever mapped to another model type.
        FrieghtDetailModel model = (FrieghtDetailModel) getIModelMap().get("bangmai");
        model.getBangMaiFrieghtDetail(frieghtId, new DataListener<FrieghtDetailResponse>() {
            @Override
            public void successInfo(FrieghtDetailResponse info) {
                // The callback is skipped when getIView() returns null or the response is null, so
                // such an answer does nothing.
                if (getIView() != null && info != null) {
                    getIView().onDetailLoaded(info);
                }
            }

            @Override
            public void failInfo(FrieghtDetailResponse info) {
                if (getIView() != null && info != null) {
                    getIView().onDetailFailed(info);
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
