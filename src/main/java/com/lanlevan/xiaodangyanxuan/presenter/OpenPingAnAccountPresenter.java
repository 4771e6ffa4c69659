/*
 * Submits an account-opening request and reports the outcome to the personal account creation
 * activity. openAccount fetches the model from a freshly built single-key map under "open" and
 * passes the request through unchanged. Success goes to openAccountSuccess, failure to
 * openAccountFail and the illegal case to illegalFail with the message text. Each callback does
 * nothing when the view has detached or the response is null.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.contract.OpenPingAnAccountContract;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.model.OpenPingAnAccountModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.request.OpenPingAnAccountRequest;
import com.lanlevan.xiaodangyanxuan.ui.activity.account.PersonalAccountCreateActivity;

import java.util.HashMap;

public class OpenPingAnAccountPresenter extends BasePresenter<PersonalAccountCreateActivity>
                                        implements OpenPingAnAccountContract.Presenter {
    @Override
    public HashMap<String, IModel> getIModelMap() {
        return loadModelMap(new OpenPingAnAccountModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String,IModel> iModelMap = new HashMap<>(16);
        // Only the first model argument is kept; passing none makes iModels[0] throw
        // ArrayIndexOutOfBoundsException.
        iModelMap.put("open",iModels[0]);

        return iModelMap;
    }

    /**
     * The request object is neither inspected nor copied here, so any field validation has to
     * happen before this call or inside the model.
     */
    @Override
    public void openAccount(OpenPingAnAccountRequest request) {
        ((OpenPingAnAccountModel)getIModelMap()
                .get("open"))
                .openPingAnAccount(request, new DataListener<BResponse>() {
                    @Override
                    public void successInfo(BResponse bResponse) {
                        if(getIView()!=null&&bResponse!=null){
                            getIView().openAccountSuccess(bResponse);
                        }
                    }

                    @Override
                    public void failInfo(BResponse bResponse) {
                        if(getIView()!=null&&bResponse!=null){
                            getIView().openAccountFail(bResponse);
                        }
                    }

                    @Override
                    public void failIllegalInfo(BResponse bResponse) {
                        if(getIView()!=null&&bResponse!=null){
                            getIView().illegalFail(bResponse.getMessage());
                        }
                    }
                });
    }
}
