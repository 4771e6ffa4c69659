package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.RecommendChannelResponse;
import com.lanlevan.xiaodangyanxuan.contract.EvaluteSuccessContract;
import com.lanlevan.xiaodangyanxuan.model.EvaluateSuccessModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.ui.activity.evalute.EvaluateSuccessActivity;

import java.util.HashMap;

/**
 * Presenter for the screen after a review is posted. It only loads a recommendation list.
 */
public class EvaluateSuccessPresenter extends BasePresenter<EvaluateSuccessActivity> implements EvaluteSuccessContract.Presenter {
    @Override
    public HashMap<String, IModel> getIModelMap() {
        return loadModelMap(new EvaluateSuccessModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... model) {
        HashMap<String, IModel> modelMap = new HashMap<>(16);
        modelMap.put("channel", model[0]);
        return modelMap;
    }

    @Override
    public void getRecommendList(int count) {
        // count is handed straight to the model. No range check happens here, so zero or negative
        // values reach it as they are.
        EvaluateSuccessModel model = (EvaluateSuccessModel) getIModelMap().get("channel");
        model.getProRecommendChannelList(count, new DataListener<RecommendChannelResponse>() {
            @Override
            public void successInfo(RecommendChannelResponse info) {
                // A null view or null reply means the result is discarded with no callback.
                if (getIView() != null && info != null) {
                    getIView().getRecommendListSuccess(info);
                }
            }

            @Override
            public void failInfo(RecommendChannelResponse info) {
                if (getIView() != null && info != null) {
                    getIView().getRecommendListFail(info);
                }
            }

            @Override
            public void failIllegalInfo(RecommendChannelResponse info) {
                if (getIView() != null && info != null) {
                    getIView().illegalFail(info.getMessage());
                }
            }
        });
    }
}
