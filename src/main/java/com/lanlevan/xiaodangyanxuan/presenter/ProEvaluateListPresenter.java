/*
 * Loads a product's evaluation list and its hot labels for ProEvaluteListActivity. Both requests
 * take a ProEvaluateListModel from a map built anew on each call and pass it an anonymous
 * DataListener. Non-null responses go to the activity's loaded or failed callbacks as long as
 * getIView() is non-null. Illegal results are shown as a toast carrying the response message. Both
 * keys point at the same model instance.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.ProEvaluteListHotLabelResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProEvaluteResponse;
import com.lanlevan.xiaodangyanxuan.contract.ProEvaluateListContract;
import com.lanlevan.xiaodangyanxuan.model.ProEvaluateListModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.ui.activity.evalute.ProEvaluteListActivity;

import java.util.HashMap;

public class ProEvaluateListPresenter extends BasePresenter<ProEvaluteListActivity> implements ProEvaluateListContract.Presenter {
    @Override
    public HashMap<String, IModel> getIModelMap() {
        // A new ProEvaluateListModel is built on each call, so the two requests never share a
        // model object.
        return loadModelMap(new ProEvaluateListModel());
    }

    /**
     * Stores only the first model, under both keys; an empty argument list throws
     * ArrayIndexOutOfBoundsException. The key strings must match the ones getProEvaluateList and
     * getHotLabel look up.
     */
    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModel) {
        HashMap<String, IModel> map = new HashMap<>(16);
        map.put("evaluate", iModel[0]);
        map.put("hotlabel", iModel[0]);
        return map;
    }

    /**
     * 获取商品评价列表
     */
    @Override
    public void getProEvaluateList(String goodsId, String labelId, String filterType, long pageNo, String pageSize) {
        ((ProEvaluateListModel) getIModelMap().get("evaluate")).getProEvaluateList(goodsId, labelId, filterType, pageNo, pageSize, new DataListener<ProEvaluteResponse>() {
            // Callbacks run only while getIView() is non-null and a response arrived. goodsId,
            // labelId, filterType, pageNo and pageSize reach the model unchanged, with pageNo
            // passed as a long and pageSize as a String.
            @Override
            public void successInfo(ProEvaluteResponse response) {
                if (getIView() != null && response != null) {
                    getIView().onEvaluatesLoaded(response);
                }
            }

            @Override
            public void failInfo(ProEvaluteResponse response) {
                if (getIView() != null && response != null) {
                    getIView().onEvaluatesFailed(response);
                }
            }

            // Illegal results have no dedicated view callback; the activity only shows the
            // response message through showToast.
            @Override
            public void failIllegalInfo(ProEvaluteResponse response) {
                if (getIView() != null && response != null) {
                    getIView().showToast(response.getMessage());
                }
            }
        });
    }

    /**
     * Fetches the hot labels for one goodsId through the model stored under "hotlabel"; success
     * goes to onHotLabelsLoaded and failure to onHotLabelsFailed.
     */
    @Override
    public void getHotLabel(String goodsId) {
        ((ProEvaluateListModel) getIModelMap().get("hotlabel")).getProEvaListHotLabel(goodsId, new DataListener<ProEvaluteListHotLabelResponse>() {
            @Override
            public void successInfo(ProEvaluteListHotLabelResponse response) {
                if (getIView() != null && response != null) {
                    getIView().onHotLabelsLoaded(response);
                }
            }

            @Override
            public void failInfo(ProEvaluteListHotLabelResponse response) {
                if (getIView() != null && response != null) {
                    getIView().onHotLabelsFailed(response);
                }
            }

            @Override
            public void failIllegalInfo(ProEvaluteListHotLabelResponse response) {
                if (getIView() != null && response != null) {
                    getIView().showToast(response.getMessage());
                }
            }
        });
    }
}
