/*
 * Redeems a coupon for ExchangeCouponActivity. exchangeCoupon hands the request to a freshly built
 * ExchangeCouponModel and routes the listener's answers. A success goes to onExchangeSuccess, an
 * ordinary failure goes to onExchangeResult rather than to a separate error callback, and an
 * illegal reply becomes a toast of its message.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.contract.ExchangeCouponContract;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.model.ExchangeCouponModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.request.ExchangeCouponRequest;
import com.lanlevan.xiaodangyanxuan.ui.activity.coupon.ExchangeCouponActivity;

import java.util.HashMap;

public class ExchangeCouponPresenter extends BasePresenter<ExchangeCouponActivity> implements ExchangeCouponContract.Presenter {
    @Override
    public HashMap<String, IModel> getIModelMap() {
        return loadModelMap(new ExchangeCouponModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... model) {
        HashMap<String, IModel> modelMap = new HashMap<>(16);
        modelMap.put("exchange", model[0]);
        return modelMap;
    }

    @Override
    public void exchangeCoupon(ExchangeCouponRequest request) {
        // A new model is built per call, so no state survives between two exchange attempts. The
        // cast fails if the entry is not an ExchangeCouponModel.
        ExchangeCouponModel model = (ExchangeCouponModel) getIModelMap().get("exchange");
        model.exchangeCoupon(request, new DataListener<BResponse>() {
            @Override
            public void successInfo(BResponse info) {
                if (getIView() != null && info != null) {
                    getIView().onExchangeSuccess(info);
                }
            }

            @Override
            public void failInfo(BResponse info) {
                // Ordinary failures are passed whole to onExchangeResult. They are dropped if
                // getIView() returns null or the response is null.
                if (getIView() != null && info != null) {
                    getIView().onExchangeResult(info);
                }
            }

            @Override
            public void failIllegalInfo(BResponse info) {
                if (getIView() != null && info != null) {
                    getIView().showToast(info.getMessage());
                }
            }
        });
    }
}
