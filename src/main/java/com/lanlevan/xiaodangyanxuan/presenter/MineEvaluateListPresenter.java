/*
 * Requests the evaluation list page by page for MineEvaluateActivity. getIModelMap builds a new
 * MineEvaluateListModel for each call, and the anonymous DataListener passes the
 * ProEvaluteResponse to onLoadSuccess or onLoadError. An illegal response becomes a toast of its
 * message. All three are skipped when getIView() or the response is null.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.ProEvaluteResponse;
import com.lanlevan.xiaodangyanxuan.contract.MineEvaluateListContract;
import com.lanlevan.xiaodangyanxuan.model.MineEvaluateListModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.ui.activity.evalute.MineEvaluateActivity;

import java.util.HashMap;

public class MineEvaluateListPresenter extends BasePresenter<MineEvaluateActivity> implements MineEvaluateListContract.Presenter {
    @Override
    public HashMap<String, IModel> getIModelMap() {
        return loadModelMap(new MineEvaluateListModel());
    }

    /**
     * Only the key list is registered, and getMineEvaluateList reads it; at least one model must
     * be passed.
     */
    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> iModelHashMap = new HashMap(16);
        //key 区分IModel
        iModelHashMap.put("list", iModels[0]);
        return iModelHashMap;
    }

    /**
     * Takes only a page number, as a long; no page size is sent from here, and the value reaches
     * the model unchecked.
     */
    @Override
    public void getMineEvaluateList(long page) {
        ((MineEvaluateListModel)getIModelMap().get("list")).getMineEvaluateList(page,new DataListener<ProEvaluteResponse>() {
            @Override
            public void successInfo(ProEvaluteResponse response) {
                if (getIView() != null && response != null) {
                    getIView().onLoadSuccess(response);
                }
            }

            @Override
            public void failInfo(ProEvaluteResponse response) {
                if (getIView() != null && response != null) {
                    getIView().onLoadError(response);
                }
            }

            @Override
            public void failIllegalInfo(ProEvaluteResponse response) {
                if (getIView() != null && response != null) {
                    getIView().showToast(response.getMessage());
                }
            }
        });
    }
}
