/*
 * Fetches the user's coupon list for a given status and channel and forwards the outcome to the
 * coupon fragment. getMyCouponList builds a one-entry model map and takes the model stored under
 * key "list". It passes that model a listener whose three callbacks send success, failure and the
 * illegal case to matching view methods. Each callback acts only when the view is attached and the
 * response is non-null.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.CouponResponse;
import com.lanlevan.xiaodangyanxuan.contract.MyCouponListContract;
import com.lanlevan.xiaodangyanxuan.model.MyCouponListModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.ui.fragment.coupon.MyCouponFragment;

import java.util.HashMap;

public class MyCouponListPresenter extends BasePresenter<MyCouponFragment>
                               implements MyCouponListContract.Presenter {

    @Override
    public HashMap<String, IModel> getIModelMap() {
        // A new model is created on every call, so no model state carries over from one request to
        // the next.
        return loadModelMap(new MyCouponListModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String,IModel> iModelMap = new HashMap<>(16);
        // Only the first vararg is stored, so callers must pass at least one model; otherwise
        // indexing iModels[0] throws ArrayIndexOutOfBoundsException.
        iModelMap.put("list",iModels[0]);

        return iModelMap;
    }

    @Override
    public void getMyCouponList(int status,int channelId) {
        ((MyCouponListModel)getIModelMap().get("list")).getMyCouponList(status, channelId, new DataListener<CouponResponse>() {
            @Override
            public void successInfo(CouponResponse couponResponse) {
                if(getIView()!=null&&couponResponse!=null){
                    getIView().getMyCouponListSuccess(couponResponse);
                }
            }

            @Override
            public void failInfo(CouponResponse couponResponse) {
                if(getIView()!=null&&couponResponse!=null){
                    getIView().getMyCouponListFail(couponResponse);
                }
            }

            @Override
            public void failIllegalInfo(CouponResponse couponResponse) {
                if(getIView()!=null&&couponResponse!=null){
                    // String.valueOf turns the response message into text before it reaches
                    // illegalFail.
                    getIView().illegalFail(String.valueOf(couponResponse.getMessage()));
                }
            }
        });
    }
}
