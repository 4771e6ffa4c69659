/*
 * Runs a category product search and adds items to the cart for CategoryActivity by handing each
 * request to a CategroySearchModel and turning its callback into a call on the view. Each public
 * method first calls getIModelMap, which builds a new model and key map, then looks up its key and
 * casts the result. When a callback fires, the view is touched only if getIView() is non-null and
 * the response is non-null; otherwise the result is dropped without notice.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.CartListResponse;
import com.lanlevan.xiaodangyanxuan.bean.SearchListResponse;
import com.lanlevan.xiaodangyanxuan.contract.CategroySearchContract;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.model.CategroySearchModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.ui.activity.CategoryActivity;

import java.util.HashMap;

public class CategorySearchPresenter extends BasePresenter<CategoryActivity> implements CategroySearchContract.Presenter {
    /**
     * A new CategroySearchModel is built on every call, so no model state carries over from one
     * request to the next.
     */
    @Override
    public HashMap<String, IModel> getIModelMap() {
        return loadModelMap(new CategroySearchModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        // Both keys point to the same model object, iModels[0]; passing no models throws
        // ArrayIndexOutOfBoundsException here.
        HashMap<String, IModel> hashMap = new HashMap<>();
        hashMap.put("categorylist", iModels[0]);
        hashMap.put("addcart",iModels[0]);
        return hashMap;
    }

    /**
     * The four arguments go to the model unchanged; successful and ordinary failed responses reach
     * the view as whole objects so it can read paging or error data.
     */
    @Override
    public void searchProducts(long cid,String sort ,boolean isAsc,int page) {
        ((CategroySearchModel) getIModelMap().get("categorylist")).getCategorySearchList(cid ,sort ,isAsc, page, new DataListener<SearchListResponse>() {
            @Override
            public void successInfo(SearchListResponse response) {
                // Both null checks are needed: with no view attached there is nothing to update,
                // and a null response would fail on the view side.
                if (getIView() != null && response != null) {
                    getIView().searchProductFinished(response);
                }
            }

            @Override
            public void failInfo(SearchListResponse response) {
                if (getIView() != null && response != null) {
                    getIView().searchProductFailed(response);
                }
            }

            // An illegal-result callback only shows the response message as a toast and does not
            // tell the view the search has ended.
            @Override
            public void failIllegalInfo(SearchListResponse response) {
                if (getIView() != null && response != null) {
                    getIView().showToast(response.getMessage());
                }
            }
        });
    }

    /**
     * Success, failure and illegal results are all handled the same way, by showing the response
     * message as a toast, so the view gets no separate success hook for an added item.
     */
    @Override
    public void addCart(CartListResponse.DataBean dataBean) {

        ((CategroySearchModel) getIModelMap().get("addcart")).addCart(dataBean, new DataListener<BResponse>() {
            @Override
            public void successInfo(BResponse response) {
                if (getIView() != null && response != null) {
                    getIView().showToast(response.getMessage());
                }
            }

            @Override
            public void failInfo(BResponse response) {
                if (getIView() != null && response != null) {
                    getIView().showToast(response.getMessage());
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
}
