/*
 * Loads pages of exchange orders for IntegralExchangeOrderListActivity. getExchangeOrderList takes
 * a new ExchangeOrderListModel from the map under the key List. It passes page number, page size
 * and status to getExchangeList in that order. The listener sends success to onOrdersLoaded,
 * ordinary failure to onOrdersError and an illegal reply to a toast of its message.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.ExchangeListResponse;
import com.lanlevan.xiaodangyanxuan.contract.ExchangeOrderListContract;
import com.lanlevan.xiaodangyanxuan.model.ExchangeOrderListModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.ui.activity.integral.IntegralExchangeOrderListActivity;

import java.util.HashMap;

public class ExchangeOrderListPresenter extends BasePresenter<IntegralExchangeOrderListActivity> implements ExchangeOrderListContract.Presenter {
    @Override
    public HashMap<String, IModel> getIModelMap() {
        return loadModelMap(new ExchangeOrderListModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... model) {
        HashMap<String, IModel> modelMap = new HashMap<>(16);
        modelMap.put("List", model[0]);
        return modelMap;
    }

    @Override
    public void getExchangeOrderList(int pageNo, int pageSize, int status) {
        // Each call builds a fresh model and map, and the cast fails if the entry is another type.
        ExchangeOrderListModel model = (ExchangeOrderListModel) getIModelMap().get("List");
        model.getExchangeList(pageNo, pageSize, status, new DataListener<ExchangeListResponse>() {
            @Override
            public void successInfo(ExchangeListResponse info) {
                // Nothing reaches the activity when getIView() returns null or the response is
                // null.
                if (getIView() != null && info != null) {
                    getIView().onOrdersLoaded(info);
                }
            }

            @Override
            public void failInfo(ExchangeListResponse info) {
                if (getIView() != null && info != null) {
                    getIView().onOrdersError(info);
                }
            }

            @Override
            public void failIllegalInfo(ExchangeListResponse info) {
                if (getIView() != null && info != null) {
                    getIView().showToast(info.getMessage());
                }
            }
        });
    }
}
