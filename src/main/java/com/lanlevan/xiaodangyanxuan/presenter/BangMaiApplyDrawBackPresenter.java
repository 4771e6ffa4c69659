/*
 * Sends a refund application to BangMaiApplyDrawBackModel and reports the outcome directly to
 * BangMaiApplyDrawBackActivity. bangMaiApplyDrawBack looks up the model under the apply key,
 * forwarding success to onApplySuccess and failure to onApplyError. failIllegalInfo shows the
 * message as a toast instead of calling an illegalFail method. Callbacks are dropped when no view
 * is attached or the response is null.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.CommonRequest;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.contract.BangMaiApplyDrawBackContract;
import com.lanlevan.xiaodangyanxuan.model.BangMaiApplyDrawBackModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.ui.activity.bangmai.BangMaiApplyDrawBackActivity;

import java.util.HashMap;

public class BangMaiApplyDrawBackPresenter
        extends BasePresenter<BangMaiApplyDrawBackActivity>
        implements BangMaiApplyDrawBackContract.Presenter{

    /**
     * Builds a new model and map on every call.
     */
    @Override
    public HashMap<String, IModel> getIModelMap() {
        return loadModelMap(new BangMaiApplyDrawBackModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel ... models) {
        HashMap<String, IModel> iModelMap = new HashMap<>(16);
        iModelMap.put("apply", models[0]);
        return iModelMap;
    }

    @Override
    public void bangMaiApplyDrawBack(CommonRequest commonRequest) {
        ((BangMaiApplyDrawBackModel)getIModelMap().get("apply")).bangMaiApplyDrawBack(commonRequest, new DataListener<RSAResponse>() {

            @Override
            public void successInfo(RSAResponse response) {
                if(getIView() != null && response != null){
                    getIView().onApplySuccess(response);
                }
            }

            @Override
            public void failInfo(RSAResponse response) {
                if(getIView() != null && response != null){
                    getIView().onApplyError(response);
                }
            }

            // Only the message text is shown; the rest of the RSAResponse is not passed to the
            // activity.
            @Override
            public void failIllegalInfo(RSAResponse response) {
                if(getIView() != null && response != null){
                    getIView().showToast(response.getMessage());
                }
            }
        });
    }
}
