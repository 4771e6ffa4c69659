/*
 * Backs the coupon list activity with two requests on ToUseCouponListModel: a page of the coupon
 * list for an order, and claiming a coupon. Both look up a freshly built model by key and forward
 * the response to the activity, but only when a view is present and the response is not null.
 * Illegal failures of both requests are shown as a toast of the message rather than sent to a
 * dedicated callback.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.CouponReceiveResponse;
import com.lanlevan.xiaodangyanxuan.bean.UseCouponListResponse;
import com.lanlevan.xiaodangyanxuan.contract.ToUseCouponContract;
import com.lanlevan.xiaodangyanxuan.model.ToUseCouponListModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.request.ReceiveCouponRequest;
import com.lanlevan.xiaodangyanxuan.ui.activity.coupon.CouponListActivity;

import java.util.HashMap;

public class ToUseCouponPresenter extends BasePresenter<CouponListActivity> implements ToUseCouponContract.Presenter {

    @Override
    public HashMap<String, IModel> getIModelMap() {
        // Builds a new ToUseCouponListModel for every request.
        return loadModelMap(new ToUseCouponListModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModel) {
        // Both keys return the same first model. A missing key would make the later cast-and-call
        // throw NullPointerException.
        HashMap<String, IModel> hashMap = new HashMap<>(16);
        hashMap.put("touse",iModel[0]);
        hashMap.put("receive",iModel[0]);
        return hashMap;
    }



    /**
     * Passes orderId, useParam and pageIndex straight to couponProToUseList. Because the page
     * index is a primitive int, no null page can be passed.
     */
    @Override
    public void getToUseList(long orderId, String useParam, int pageIndex) {
        ((ToUseCouponListModel) getIModelMap().get("touse")).couponProToUseList(orderId,useParam,pageIndex,
                new DataListener<UseCouponListResponse>() {
                    @Override
                    public void successInfo(UseCouponListResponse entity) {
                        if (getIView() != null && entity != null) {
                            getIView().onCouponListLoaded(entity);
                        }
                    }

                    @Override
                    public void failInfo(UseCouponListResponse entity) {
                        if (getIView() != null && entity != null) {
                            getIView().onListError(entity);
                        }
                    }

                    @Override
                    public void failIllegalInfo(UseCouponListResponse entity) {
                        if (getIView() != null && entity != null) {
                            // String.valueOf makes a null message show as the text "null" instead
                            // of failing.
                            getIView().showToast(String.valueOf(entity.getMessage()));
                        }
                    }
                });
    }

    /**
     * Passes the claim request object to the model unchanged.
     */
    @Override
    public void receive(ReceiveCouponRequest request) {
        ((ToUseCouponListModel) getIModelMap().get("receive")).receiveCoupon(request, new DataListener<CouponReceiveResponse>() {
            @Override
            public void successInfo(CouponReceiveResponse entity) {
                if (getIView() != null && entity != null) {
                    getIView().onReceiveSuccess(entity);
                }
            }

            @Override
            public void failInfo(CouponReceiveResponse entity) {
                if (getIView() != null && entity != null) {
                    // A failed claim is reported through onReceiveResult, not through a separate
                    // failure callback, so that view method also sees failure responses.
                    getIView().onReceiveResult(entity);
                }
            }

            @Override
            public void failIllegalInfo(CouponReceiveResponse entity) {
                if (getIView() != null && entity != null) {
                    getIView().showToast(String.valueOf(entity.getMessage()));
                }
            }
        });
    }
}
