/*
 * Feeds BrandZoneActivity with a brand's product list, the home-page brand list, filter labels and
 * add-to-cart results, all through the one BrandZoneModel type. Each public method calls
 * getIModelMap, which creates a fresh model and maps three keys to it. The method then looks up a
 * key, casts the entry and passes its arguments along with a listener. The listener sends success
 * and failure responses to dedicated view callbacks and shows the message as a toast for the third
 * outcome. It skips everything when the view or the response is null.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.BrandZoneResponse;
import com.lanlevan.xiaodangyanxuan.bean.CartListResponse;
import com.lanlevan.xiaodangyanxuan.bean.FilterLabelResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomeBrandResponse;
import com.lanlevan.xiaodangyanxuan.contract.BrandZoneContract;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.model.BrandZoneModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.ui.activity.BrandZoneActivity;

import java.util.HashMap;

/**
 * 类描述：品牌专区列表Presenter
 */

public class BrandZonePresenter extends BasePresenter<BrandZoneActivity> implements BrandZoneContract.Presenter {
    @Override
    public HashMap<String, IModel> getIModelMap() {
        // A new BrandZoneModel is created for each request, so no model instance is reused across
        // calls.
        return loadModelMap(new BrandZoneModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> map = new HashMap<>(16);
        // The three keys are aliases for the same model. requestFilterLabels reuses the brandzone
        // key and requestHomeBrands uses the mobile key, but both reach the same object.
        map.put("brandzone", iModels[0]);
        map.put("addcart", iModels[0]);
        map.put("mobile", iModels[0]);
        return map;
    }

    @Override
    public void requestBrandZoneProducts(long brandId, String sort, boolean order, Integer pageNo, Integer pageSize, String serial, String tag, String secondReceiveId, Integer prefixId, boolean isBargainProduct, int type) {
        ((BrandZoneModel) (getIModelMap().get("brandzone"))).getBrandZoneList(brandId, sort, order, pageNo, pageSize, serial, tag, secondReceiveId, prefixId, isBargainProduct, type, new DataListener<BrandZoneResponse>() {
            @Override
            public void successInfo(BrandZoneResponse response) {
                // The null checks stop late replies from calling into a view that getIView no
                // longer returns.
                if(getIView() != null && response != null){
                    getIView().onBrandZoneLoaded(response);
                }
            }

            @Override
            public void failInfo(BrandZoneResponse response) {
                if(getIView() != null && response != null){
                    getIView().onBrandZoneError(response);
                }
            }

            @Override
            public void failIllegalInfo(BrandZoneResponse response) {
                if(getIView() != null && response != null){
                    getIView().showToast(response.getMessage());
                }
            }
        });
    }

    @Override
    public void addCart(CartListResponse.DataBean bean) {
        ((BrandZoneModel) (getIModelMap().get("addcart"))).addCart(bean, new DataListener<BResponse>() {
            @Override
            public void successInfo(BResponse response) {
                if(getIView() != null && response != null){
                    // Success, failure and the third outcome all end in the same toast. The view
                    // gets no distinct add-to-cart callback, and the user sees only the response
                    // message.
                    getIView().showToast(response.getMessage());
                }
            }

            @Override
            public void failInfo(BResponse response) {
                if(getIView() != null && response != null){
                    getIView().showToast(response.getMessage());
                }
            }

            @Override
            public void failIllegalInfo(BResponse response) {
                if(getIView() != null && response != null){
                    getIView().showToast(response.getMessage());
                }
            }
        });
    }

    @Override
    public void requestHomeBrands(String cityName) {
        ((BrandZoneModel) getIModelMap().get("mobile")).getHomePageBrandList(cityName, new DataListener<HomeBrandResponse>() {
            @Override
            public void successInfo(HomeBrandResponse response) {
                if(getIView() != null && response != null){
                    getIView().onHomeBrandLoaded(response);
                }
            }

            @Override
            public void failInfo(HomeBrandResponse response) {
                if(getIView() != null && response != null){
                    // Home-brand failures have their own callback, so they can be handled apart
                    // from product-list errors.
                    getIView().onHomeBrandError(response);
                }
            }

            @Override
            public void failIllegalInfo(HomeBrandResponse response) {
                if(getIView() != null && response != null){
                    getIView().showToast(response.getMessage());
                }
            }
        });
    }

    @Override
    public void requestFilterLabels(long specialId) {
        ((BrandZoneModel) getIModelMap().get("brandzone")).getFilterLabels(specialId, new DataListener<FilterLabelResponse>() {
            @Override
            public void successInfo(FilterLabelResponse response) {
                if(getIView() != null && response != null){
                    getIView().onFilterLabelLoaded(response);
                }
            }

            @Override
            public void failInfo(FilterLabelResponse response) {
                if(getIView() != null && response != null){
                    getIView().onFilterLabelError(response);
                }
            }

            @Override
            public void failIllegalInfo(FilterLabelResponse response) {
                if(getIView() != null && response != null){
                    getIView().showToast(response.getMessage());
                }
            }
        });
    }
}
