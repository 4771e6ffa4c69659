/*
 * Loads the new-customer coupons for a product and claims them in one step, reporting each result
 * to the new-comer activity. getCouponList and oneKeyGet each build a fresh model map and look up
 * a different key, but both keys point to the same model instance. Each then calls that model with
 * a DataListener. Every callback checks that the view is still attached and the response is
 * non-null before calling a view method, so a response that arrives after the view is detached is
 * dropped.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.ProNewCouponResponse;
import com.lanlevan.xiaodangyanxuan.contract.NewComerContract;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.model.NewComerModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.request.OneKeyRequest;
import com.lanlevan.xiaodangyanxuan.ui.activity.NewComerActivity;

import java.util.HashMap;

public class NewComerPresenter extends BasePresenter<NewComerActivity>
                               implements NewComerContract.Presenter {
    @Override
    public HashMap<String, IModel> getIModelMap() {
        // Each call builds a new model and map, so the two operations never share a model object
        // even though their map keys point to one model.
        return loadModelMap(new NewComerModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String,IModel> iModelMap = new HashMap<>(16);
        // Keys "list" and "get" both hold iModels[0]; with one model passed, either key returns
        // the same object.
        iModelMap.put("list",iModels[0]);
        iModelMap.put("get",iModels[0]);
        return iModelMap;
    }


    @Override
    public void getCouponList(long productId) {
        ((NewComerModel)getIModelMap()
                .get("list"))
                .getNewComerCouponList(productId, new DataListener<ProNewCouponResponse>() {
                    @Override
                    public void successInfo(ProNewCouponResponse proNewCouponResponse) {
                        if(getIView()!=null&&proNewCouponResponse!=null){
                            getIView().getCouponListSuccess(proNewCouponResponse);
                        }
                    }

                    @Override
                    public void failInfo(ProNewCouponResponse proNewCouponResponse) {
                        if(getIView()!=null&&proNewCouponResponse!=null){
                            getIView().getCouponListFail(proNewCouponResponse);
                        }
                    }

                    @Override
                    public void failIllegalInfo(ProNewCouponResponse proNewCouponResponse) {
                        if(getIView()!=null&&proNewCouponResponse!=null){
                            // In the illegal case only the response message reaches illegalFail,
                            // not the whole response.
                            getIView().illegalFail(proNewCouponResponse.getMessage());
                        }
                    }
                });
    }

    /**
     * Sends the request object unchanged to the model's onKeyGet; success and failure reach
     * oneKeyGetSuccess and oneKeyGetFail with the full BResponse.
     */
    @Override
    public void oneKeyGet(OneKeyRequest oneKeyRequest) {
        ((NewComerModel)getIModelMap()
                .get("get"))
                .onKeyGet(oneKeyRequest, new DataListener<BResponse>() {
                    @Override
                    public void successInfo(BResponse bResponse) {
                        if(getIView()!=null&&bResponse!=null){
                            getIView().oneKeyGetSuccess(bResponse);
                        }
                    }

                    @Override
                    public void failInfo(BResponse bResponse) {
                        if(getIView()!=null&&bResponse!=null){
                            getIView().oneKeyGetFail(bResponse);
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
