/*
 * Submits a refund application through ApplySingleDrawBackModel and reports the outcome to
 * ApplySingleDrawBackView. apply looks up the model under the apply key and passes the
 * CommonRequest on with a DataListener. Each callback forwards to applySuccess, applyFail or
 * illegalFail, but only while a view is attached and the response is non-null.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.CommonRequest;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.contract.ApplySingleDrawBackContract;
import com.lanlevan.xiaodangyanxuan.model.ApplySingleDrawBackModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.contract.ApplySingleDrawBackContract.ApplySingleDrawBackView;

import java.util.HashMap;

public class ApplySingleDrawBackPresenter
        extends BasePresenter<ApplySingleDrawBackView>
        implements ApplySingleDrawBackContract.Presenter {

    /**
     * A new model and map are created on each call, so nothing is reused between apply calls.
     */
    @Override
    public HashMap<String, IModel> getIModelMap() {
        return loadModelMap(new ApplySingleDrawBackModel());
    }

    /**
     * Only models[0] is used; calling with no arguments would throw
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public HashMap<String, IModel> loadModelMap(IModel ... models) {
        HashMap<String, IModel> iModelMap = new HashMap<>(16);
        iModelMap.put("apply", models[0]);
        return iModelMap;
    }

    @Override
    public void apply(CommonRequest commonRequest) {
        ((ApplySingleDrawBackModel)getIModelMap().get("apply")).applyDrawBack(commonRequest, new DataListener<RSAResponse>() {

            @Override
            public void successInfo(RSAResponse response) {
                if(getIView() != null && response != null){
                    getIView().applySuccess(response);
                }
            }

            @Override
            public void failInfo(RSAResponse response) {
                if(getIView() != null && response != null){
                    getIView().applyFail(response);
                }
            }

            // The view gets only the response message here, not the full RSAResponse passed by the
            // other two callbacks.
            @Override
            public void failIllegalInfo(RSAResponse response) {
                if(getIView() != null && response != null){
                    getIView().illegalFail(response.getMessage());
                }
            }
        });

    }
}
