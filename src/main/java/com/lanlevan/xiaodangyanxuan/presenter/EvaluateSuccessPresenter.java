/*
 * Fetches recommended products for EvaluateSuccessActivity by handing the work to a new
 * CartPresenter instead of a model from the map. Its ResponseCallback has only success and
 * failure, so unlike the DataListener presenters there is no separate illegal-reply path. Success
 * goes to onRecommendLoaded and failure to onRecommendError.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.bean.RecommendListResponse;
import com.lanlevan.xiaodangyanxuan.contract.EvaluteSuccessContract;
import com.lanlevan.xiaodangyanxuan.model.EvaluateSuccessModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.ui.activity.evalute.EvaluateSuccessActivity;

import java.util.HashMap;

import unnamed.CartPresenter;
import unnamed.ResponseCallback;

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

    /**
     * pageSize, page and channel are passed to CartPresenter unchanged and in that order. A new
     * CartPresenter is made on every call.
     */
    @Override
    public void getRecommendList(long pageSize, long page, int channel) {
        // The recommended products of a channel, a page at a time, as the cart and pay result load them.
        new CartPresenter().getRecommendList(pageSize, page, channel, new ResponseCallback<RecommendListResponse>() {
            @Override
            public void onSuccess(RecommendListResponse info) {
                // The result reaches the activity only if getIView() and info are both non-null.
                if (getIView() != null && info != null) {
                    getIView().onRecommendLoaded(info);
                }
            }

            @Override
            public void onFailure(RecommendListResponse info) {
                if (getIView() != null && info != null) {
                    getIView().onRecommendError(info);
                }
            }
        });
    }
}
