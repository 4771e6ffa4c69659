/*
 * Fetches a recommended product list for DealSuccessActivity through a DealSuccessModel and
 * forwards the outcome to the activity. A new model is built for each request, and each callback
 * reaches the view only when getIView() and the response are both non-null.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.RecommendChannelResponse;
import com.lanlevan.xiaodangyanxuan.contract.DealSuccessContract;
import com.lanlevan.xiaodangyanxuan.model.DealSuccessModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.ui.activity.order.DealSuccessActivity;

import java.util.HashMap;

public class DealSuccessPresenter extends BasePresenter<DealSuccessActivity> implements DealSuccessContract.Presenter {
    @Override
    public HashMap<String, IModel> getIModelMap() {
        return loadModelMap(new DealSuccessModel());
    }

    /**
     * Only the "channel" key is stored; a lookup with any other key returns null.
     */
    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> hashMap = new HashMap<>(16);
        hashMap.put("channel", iModels[0]);
        return hashMap;
    }

    /**
     * The count is forwarded unchanged to getProRecommendChannelList; success and failure hand the
     * whole response to the activity.
     */
    @Override
    public void getRecommendList(int count) {
        ((DealSuccessModel) getIModelMap().get("channel")).getProRecommendChannelList(count, new DataListener<RecommendChannelResponse>() {
            @Override
            public void successInfo(RecommendChannelResponse response) {
                if (getIView() != null && response != null) {
                    getIView().getRecommendListSuccess(response);
                }
            }

            @Override
            public void failInfo(RecommendChannelResponse response) {
                if (getIView() != null && response != null) {
                    getIView().getRecommendListFail(response);
                }
            }

            // Illegal results pass only the message to illegalFail.
            @Override
            public void failIllegalInfo(RecommendChannelResponse response) {
                if (getIView() != null && response != null) {
                    getIView().illegalFail(response.getMessage());
                }
            }

        });
    }
}
