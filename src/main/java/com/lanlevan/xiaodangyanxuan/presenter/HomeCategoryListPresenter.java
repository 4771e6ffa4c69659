/*
 * Drives the home category screen through HomeCategroyModel: it loads a product list for a given
 * ordering, key and flags, and it adds an item to the cart. Each call builds a fresh model via
 * getIModelMap, fetches it by key and casts it. The listener it passes forwards results to
 * HomeCategoryActivity only while the view exists and the response is non-null. List results go to
 * onListLoaded or onListError, while every cart outcome and an illegal list response surface only
 * as a toast of the response message.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.CartListResponse;
import com.lanlevan.xiaodangyanxuan.bean.SearchListResponse;
import com.lanlevan.xiaodangyanxuan.contract.HomeCategroyListContract;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.model.HomeCategroyModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.ui.activity.HomeCategoryActivity;

import java.util.HashMap;

public class HomeCategoryListPresenter extends BasePresenter<HomeCategoryActivity> implements HomeCategroyListContract.Presenter {
    @Override
    public HashMap<String, IModel> getIModelMap() {
        return loadModelMap(new HomeCategroyModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        // Both keys refer to the first argument. Calling with no models throws, because iModels[0]
        // is read.
        HashMap<String, IModel> iModelMap = new HashMap<>();
        iModelMap.put("list", iModels[0]);
        iModelMap.put("add", iModels[0]);
        return iModelMap;
    }

    /**
     * The four arguments are passed to the model unchanged and in the same order; their meaning is
     * decided inside HomeCategroyModel.
     */
    @Override
    public void loadCategoryProducts(String order, String key, boolean sortBy, int build) {
        ((HomeCategroyModel) getIModelMap().get("list")).getHomeCategoryList(order, key, sortBy, build, new DataListener<SearchListResponse>() {
            @Override
            public void successInfo(SearchListResponse data) {
                if (getIView() != null && data != null){
                    getIView().onListLoaded(data);
                }
            }

            @Override
            public void failInfo(SearchListResponse data) {
                if (getIView() != null && data != null){
                    getIView().onListError(data);
                }
            }

            @Override
            public void failIllegalInfo(SearchListResponse data) {
                if (getIView() != null && data != null){
                    getIView().showToast(data.getMessage());
                }
            }
        });
    }

    /**
     * Success, failure and the illegal case all end the same way, so the view can tell them apart
     * only by the message text.
     */
    @Override
    public void addCart(CartListResponse.DataBean dataBean) {
        ((HomeCategroyModel) getIModelMap().get("add")).addCart(dataBean, new DataListener<BResponse>() {
            @Override
            public void successInfo(BResponse data) {
                if (getIView() != null && data != null){
                    getIView().showToast(data.getMessage());
                }
            }

            @Override
            public void failInfo(BResponse data) {
                if (getIView() != null && data != null){
                    getIView().showToast(data.getMessage());
                }
            }

            @Override
            public void failIllegalInfo(BResponse data) {
                if (getIView() != null && data != null){
                    getIView().showToast(data.getMessage());
                }
            }
        });
    }
}
