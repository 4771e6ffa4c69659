/*
 * Loads one evaluation by its string id for EvaluteDetailActivity. getEvaluateDetail takes a new
 * EvaluateDetailModel from the detail entry. Its listener sends success to onDetailLoaded,
 * ordinary failure to onDetailError and an illegal reply to a toast of its message.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.EvaluateDetailResponse;
import com.lanlevan.xiaodangyanxuan.contract.EvaluateDetailContract;
import com.lanlevan.xiaodangyanxuan.model.EvaluateDetailModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.ui.activity.evalute.EvaluteDetailActivity;

import java.util.HashMap;

public class EvaluateDetailPresenter extends BasePresenter<EvaluteDetailActivity> implements EvaluateDetailContract.Presenter {
    @Override
    public HashMap<String, IModel> getIModelMap() {
        return loadModelMap(new EvaluateDetailModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... model) {
        HashMap<String, IModel> modelMap = new HashMap<>(16);
        modelMap.put("detail", model[0]);
        return modelMap;
    }

    @Override
    public void getEvaluateDetail(String evaluateId) {
        // getIModelMap builds a new model per call, and the cast fails if the detail entry holds
        // another type.
        EvaluateDetailModel model = (EvaluateDetailModel) getIModelMap().get("detail");
        model.getEvaluateDetail(evaluateId, new DataListener<EvaluateDetailResponse>() {
            @Override
            public void successInfo(EvaluateDetailResponse info) {
                // When getIView() returns null or the response is null, the callback ends without
                // notifying the activity.
                if (getIView() != null && info != null) {
                    getIView().onDetailLoaded(info);
                }
            }

            @Override
            public void failInfo(EvaluateDetailResponse info) {
                if (getIView() != null && info != null) {
                    getIView().onDetailError(info);
                }
            }

            @Override
            public void failIllegalInfo(EvaluateDetailResponse info) {
                if (getIView() != null && info != null) {
                    getIView().showToast(info.getMessage());
                }
            }
        });
    }
}
