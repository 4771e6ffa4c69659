/*
 * Handles the new-number side of a phone change for ModifyNewPhoneActivity: requesting a code,
 * checking the number and submitting the change. Every method fetches a new
 * ModifyNewPhoneNumberModel from getIModelMap under its own key. It passes an anonymous
 * DataListener that forwards the BResponse to the view. No order between the three calls is
 * enforced here; the view decides when to call each. Callbacks are dropped when getIView() or the
 * response is null, and illegal responses surface only as a toast.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.CommonRequest;
import com.lanlevan.xiaodangyanxuan.contract.ModifyNewPhoneNumberContract;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.model.ModifyNewPhoneNumberModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.ui.activity.phonenumber.ModifyNewPhoneActivity;

import java.util.HashMap;

public class ModifyNewPhoneNumberPresenter extends BasePresenter<ModifyNewPhoneActivity> implements ModifyNewPhoneNumberContract.Presenter {


    @Override
    public HashMap<String, IModel> getIModelMap() {
        return loadModelMap(new ModifyNewPhoneNumberModel());
    }

    /**
     * bind, bindcode and check all map to the same iModels[0]. Each call site depends on its key
     * being present, since a missing one yields null and a NullPointerException on the cast call.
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
     * Submits the change through modifyNewPhoneNumber. An ordinary failure is reported as
     * onMessageError, not as an onModify callback, so the view's failure handling for this request
     * lives there.
     */
    @Override
    public void ModifyNewPhoneNumber(CommonRequest commonRequest) {
        ((ModifyNewPhoneNumberModel)getIModelMap().get("bind")).modifyNewPhoneNumber(commonRequest,new DataListener<BResponse>() {
            @Override
            public void successInfo(BResponse response) {
                if (getIView() != null && response != null) {
                    getIView().onModifySuccess(response);
                }
            }

            @Override
            public void failInfo(BResponse response) {
                if (getIView() != null && response != null) {
                    getIView().onMessageError(response);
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
     * Asks for a code under bindcode; results go to onSendCodeSuccess or onSendCodeFailed.
     */
    @Override
    public void getCode(CommonRequest commonRequest) {
        ((ModifyNewPhoneNumberModel)getIModelMap().get("bindcode")).getCode(commonRequest,new DataListener<BResponse>() {
            @Override
            public void successInfo(BResponse response) {
                if (getIView() != null && response != null) {
                    getIView().onSendCodeSuccess(response);
                }
            }

            @Override
            public void failInfo(BResponse response) {
                if (getIView() != null && response != null) {
                    getIView().onSendCodeFailed(response);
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
     * Checks the number under the check key. Success is reported through onPhoneCheckResult with
     * the raw response, so the view reads the outcome from it; an ordinary failure goes to
     * onRequestFailed.
     */
    @Override
    public void checkMobile(CommonRequest commonRequest){
        ((ModifyNewPhoneNumberModel)getIModelMap().get("check")).checkMobile(commonRequest,new DataListener<BResponse>(){
            @Override
            public void successInfo(BResponse response) {
                if (getIView() != null && response != null) {
                    getIView().onPhoneCheckResult(response);
                }
            }

            @Override
            public void failInfo(BResponse response) {
                if (getIView() != null && response != null) {
                    getIView().onRequestFailed(response);
                }
            }

            // As in the other two methods, an illegal response shows only its message text as a
            // toast.
            @Override
            public void failIllegalInfo(BResponse response) {
                if (getIView() != null && response != null) {
                    getIView().showToast(response.getMessage());
                }
            }
        });
    }
}
