/*
 * Handles the current-number side of a phone change for ModifyPhoneNumberActivity with a code
 * request and a bind request. Each is routed through a ModifyPhoneNumberModel that getIModelMap
 * builds anew per call. Responses travel back on anonymous DataListeners to the view, but only
 * when getIView() and the response are non-null.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.CommonRequest;
import com.lanlevan.xiaodangyanxuan.contract.ModifyPhoneNumberContract;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.model.ModifyPhoneNumberModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.ui.activity.phonenumber.ModifyPhoneNumberActivity;

import java.util.HashMap;

public class ModifyPhoneNumberPresenter extends BasePresenter<ModifyPhoneNumberActivity> implements ModifyPhoneNumberContract.Presenter {

    @Override
    public HashMap<String, IModel> getIModelMap() {
        return loadModelMap(new ModifyPhoneNumberModel());
    }

    /**
     * bind, bindcode and check all map to iModels[0], which must exist or indexing throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> iModelHashMap = new HashMap(16);
        //key 区分IModel
        iModelHashMap.put("bind", iModels[0]);
        iModelHashMap.put("bindcode", iModels[0]);
        iModelHashMap.put("check", iModels[0]);
        return iModelHashMap;
    }

    /**
     * Sends the request through bindPhoneNumber. On success the view is told to navigateToNewPhone
     * with the response, so moving to the new-number screen depends on this call succeeding.
     */
    @Override
    public void modifyPhoneNumber(CommonRequest commonRequest) {
        ((ModifyPhoneNumberModel)getIModelMap().get("bind")).bindPhoneNumber(commonRequest,new DataListener<BResponse>() {
            @Override
            public void successInfo(BResponse response) {
                if (getIView() != null && response != null) {
                    getIView().navigateToNewPhone(response);
                }
            }

            @Override
            public void failInfo(BResponse response) {
                if (getIView() != null && response != null) {
                    getIView().onModifyFailed(response);
                }
            }

            @Override
            public void failIllegalInfo(BResponse response) {
                if (getIView() != null && response != null) {
                    getIView().showToast(response.getMessage());
                }
            }
        });
    }

    /**
     * Requests a code under bindcode; success goes to onSendCodeSuccess and an ordinary failure to
     * onRequestFailed.
     */
    @Override
    public void getCode(CommonRequest commonRequest) {
        ((ModifyPhoneNumberModel)getIModelMap().get("bindcode")).getCode(commonRequest,new DataListener<BResponse>() {
            @Override
            public void successInfo(BResponse response) {
                if (getIView() != null && response != null) {
                    getIView().onSendCodeSuccess(response);
                }
            }

            @Override
            public void failInfo(BResponse response) {
                if (getIView() != null && response != null) {
                    getIView().onRequestFailed(response);
                }
            }

            // An illegal response shows only its message text as a toast, the same as in
            // modifyPhoneNumber.
            @Override
            public void failIllegalInfo(BResponse response) {
                if (getIView() != null && response != null) {
                    getIView().showToast(response.getMessage());
                }
            }
        });
    }

}
