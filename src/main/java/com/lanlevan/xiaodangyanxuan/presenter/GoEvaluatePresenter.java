/*
 * Connects the evaluation screen to GoEvaluateModel, both to submit an evaluation and to fetch
 * evaluation labels for an order. Each public call builds a fresh model through getIModelMap,
 * looks it up by key and casts it. It then passes an anonymous DataListener whose three callbacks
 * route success, failure and the illegal case to matching GoEvaluateActivity methods; the illegal
 * case sends only the message string. Every callback does nothing when the view is gone or the
 * response is null.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.GoEvaluteLabelResponse;
import com.lanlevan.xiaodangyanxuan.contract.GoEvaluateContract;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.model.GoEvaluateModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.request.GoEvaluateRequest;
import com.lanlevan.xiaodangyanxuan.ui.activity.evalute.GoEvaluateActivity;

import java.util.HashMap;

public class GoEvaluatePresenter extends BasePresenter<GoEvaluateActivity> implements GoEvaluateContract.Presenter {

    /**
     * Creates a new GoEvaluateModel on every call, so each request works with its own model
     * instance, not a shared one.
     */
    @Override
    public HashMap<String, IModel> getIModelMap() {
        return loadModelMap(new GoEvaluateModel());
    }

    /**
     * Needs at least one model because iModels[0] is read. All three keys map to that first model,
     * and any further arguments are ignored. Initial capacity 16 holds three entries without a
     * resize.
     */
    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> iModelMap = new HashMap<>(16);
        iModelMap.put("go", iModels[0]);
        iModelMap.put("policy", iModels[0]);
        iModelMap.put("label", iModels[0]);
        return iModelMap;
    }

    @Override
    public void goEvaluate(GoEvaluateRequest goEvaluateRequest) {
        ((GoEvaluateModel) getIModelMap().get("go")).goEvaluate(goEvaluateRequest, new DataListener<BResponse>() {
            @Override
            public void successInfo(BResponse data) {
                if (getIView() != null && data != null){
                    getIView().goEvaluateSuccess(data);
                }
            }

            @Override
            public void failInfo(BResponse data) {
                if (getIView() != null && data != null){
                    getIView().goEvaluateFail(data);
                }
            }

            @Override
            public void failIllegalInfo(BResponse data) {
                if (getIView() != null && data != null){
                    getIView().illegalFail(data.getMessage());
                }
            }
        });
    }



    /**
     * The key label must match one put in loadModelMap. Otherwise get returns null and the chained
     * call throws a NullPointerException.
     */
    @Override
    public void getLabels(String order) {
        ((GoEvaluateModel) getIModelMap().get("label")).getEvalutelabels(order, new DataListener<GoEvaluteLabelResponse>() {
            @Override
            public void successInfo(GoEvaluteLabelResponse data) {
                if (getIView() != null && data != null){
                    getIView().getLabelsSuccess(data);
                }
            }

            @Override
            public void failInfo(GoEvaluteLabelResponse data) {
                if (getIView() != null && data != null){
                    getIView().getLabelsFail(data);
                }
            }

            @Override
            public void failIllegalInfo(GoEvaluteLabelResponse data) {
                if (getIView() != null && data != null){
                    getIView().illegalFail(data.getMessage());
                }
            }
        });
    }
}
