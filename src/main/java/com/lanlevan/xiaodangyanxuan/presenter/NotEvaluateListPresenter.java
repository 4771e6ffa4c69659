/*
 * Loads the items from one order that still await evaluation and hands the result to the
 * evaluation activity. getNotEvaluateList gets its model from a one-entry map that is built anew
 * on each call. It registers a listener that sends success to onLoadSuccess, failure to
 * onLoadError and the illegal case to a toast of the server message. Each of these steps is
 * guarded by a check for an attached view and a non-null response.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.NotEvaluateResponse;
import com.lanlevan.xiaodangyanxuan.contract.NotEvaluateListContract;
import com.lanlevan.xiaodangyanxuan.model.NotEvaluateListModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.ui.activity.evalute.NotEvaluteActivity;

import java.util.HashMap;

public class NotEvaluateListPresenter extends BasePresenter<NotEvaluteActivity>
                                      implements NotEvaluateListContract.Presenter {

    @Override
    public HashMap<String, IModel> getIModelMap() {
        return loadModelMap(new NotEvaluateListModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String,IModel> iModelMap = new HashMap<>(16);
        // The map holds only iModels[0]; calling with empty varargs would throw before anything is
        // stored.
        iModelMap.put("list",iModels[0]);

        return iModelMap;
    }

    /**
     * orderId goes straight to the model with no check here, so a zero or negative id reaches it
     * unchanged.
     */
    @Override
    public void getNotEvaluateList(long orderId) {
        ((NotEvaluateListModel)getIModelMap().get("list")).getNotEvaluateList(orderId, new DataListener<NotEvaluateResponse>() {
            @Override
            public void successInfo(NotEvaluateResponse notEvaluateResponse) {
                if(getIView()!=null&&notEvaluateResponse!=null){
                    getIView().onLoadSuccess(notEvaluateResponse);
                }
            }

            @Override
            public void failInfo(NotEvaluateResponse notEvaluateResponse) {
                if(getIView()!=null&&notEvaluateResponse!=null){
                    getIView().onLoadError(notEvaluateResponse);
                }
            }

            @Override
            public void failIllegalInfo(NotEvaluateResponse notEvaluateResponse) {
                if(getIView()!=null&&notEvaluateResponse!=null){
                    getIView().showToast(notEvaluateResponse.getMessage());
                }
            }
        });
    }
}
