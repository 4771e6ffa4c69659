/*
 * Lists the coupons in the coupon center and claims a coupon for CouponCenterActivity through a
 * CouponCenterModel. Both requests build a fresh model and key map with getIModelMap, cast the
 * value under their key and pass a DataListener whose callbacks forward to the activity. A
 * callback is ignored when the view or the response is null. Illegal results from both requests
 * appear as a toast rather than through a dedicated view method.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.CouponCenterResponse;
import com.lanlevan.xiaodangyanxuan.bean.CouponReceiveResponse;
import com.lanlevan.xiaodangyanxuan.contract.CouponCenterContract;
import com.lanlevan.xiaodangyanxuan.model.CouponCenterModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.request.ReceiveCouponRequest;
import com.lanlevan.xiaodangyanxuan.ui.activity.coupon.CouponCenterActivity;

import java.util.HashMap;

public class ConponCenterPresenter extends BasePresenter<CouponCenterActivity> implements CouponCenterContract.Presenter{
    @Override
    public HashMap<String, IModel> getIModelMap() {
        return loadModelMap(new CouponCenterModel());
    }

    /**
     * Both keys hold the same model, iModels[0]; calling with no models throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> hashMap = new HashMap<>(16);
        hashMap.put("couponList", iModels[0]);
        hashMap.put("receive", iModels[0]);
        return hashMap;
    }

    /**
     * The int id is forwarded unchanged; the whole response goes to onCouponListLoaded or
     * onCouponListError.
     */
    @Override
    public void getCouponCenterList(int id) {
        ((CouponCenterModel) getIModelMap().get("couponList")).getCouponCenterList(id, new DataListener<CouponCenterResponse>() {
            @Override
            public void successInfo(CouponCenterResponse response) {
                if (getIView() != null && response != null) {
                    getIView().onCouponListLoaded(response);
                }
            }

            @Override
            public void failInfo(CouponCenterResponse response) {
                if (getIView() != null && response != null) {
                    getIView().onCouponListError(response);
                }
            }

            // The message is passed through String.valueOf before showToast, unlike the other
            // presenters here, which pass getMessage() directly.
            @Override
            public void failIllegalInfo(CouponCenterResponse response) {
                if (getIView() != null && response != null) {
                    getIView().showToast(String.valueOf(response.getMessage()));
                }
            }
        });

    }

    /**
     * The request object is forwarded unchanged to the model's receiveCoupon.
     */
    @Override
    public void receiveCoupon(ReceiveCouponRequest request) {
        ((CouponCenterModel) getIModelMap().get("receive")).receiveCoupon(request, new DataListener<CouponReceiveResponse>() {
            @Override
            public void successInfo(CouponReceiveResponse response) {
                if (getIView() != null && response != null) {
                    getIView().onCouponReceived(response);
                }
            }

            @Override
            public void failInfo(CouponReceiveResponse response) {
                if (getIView() != null && response != null) {
                    getIView().onCouponReceiveError(response);
                }
            }

            // Same toast handling as the list request, so the activity sees only the text and not
            // which request failed.
            @Override
            public void failIllegalInfo(CouponReceiveResponse response) {
                if (getIView() != null && response != null) {
                    getIView().showToast(String.valueOf(response.getMessage()));
                }
            }
        });

    }
}
