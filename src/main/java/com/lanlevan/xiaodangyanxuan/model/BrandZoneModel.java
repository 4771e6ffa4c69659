/*
 * Queries brand and special-zone data (a filtered, paged product list, the home brand list and
 * filter labels) and adds items to the cart, delivering each response to a DataListener.
 * getBrandZoneList and getFilterLabels call ApiClient.getApiService() directly, while addCart and
 * getHomePageBrandList use the inherited getHttpService(). Every method throws on a null listener
 * before sending, then splits on whether the response code equals Constans.HTTP_SUCCESS_CODE.
 */
package com.lanlevan.xiaodangyanxuan.model;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseModel;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.BrandZoneResponse;
import com.lanlevan.xiaodangyanxuan.bean.CartListResponse;
import com.lanlevan.xiaodangyanxuan.bean.FilterLabelResponse;
import com.lanlevan.xiaodangyanxuan.http.ApiClient;
import com.lanlevan.xiaodangyanxuan.bean.HomeBrandResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

public class BrandZoneModel extends BaseModel {


    /**
     * All eleven filter and paging arguments go to getSpecialZone in this same order. The boxed
     * priceGt, priceLte and prefixId may be null and are passed that way, while the primitive
     * booleans and pageIndex always carry a value.
     */
    public void getBrandZoneList(long brandId, String sort, boolean order, Integer priceGt, Integer priceLte, String categoryId,
                                 String trendTag, String tmallFlag, Integer prefixId, boolean isBargainProduct, int pageIndex, final DataListener infoListener
    ) {
        if (infoListener == null) {
            throw new RuntimeException("InfoHint\u4e0d\u80fd\u4e3a\u7a7a");
        }
        // Takes the service from the static ApiClient.getApiService() instead of the inherited
        // getHttpService().
        ApiClient.getApiService().getSpecialZone(brandId, sort, order, priceGt, priceLte, categoryId, trendTag, tmallFlag, prefixId, isBargainProduct, pageIndex).compose(new CommonTransformer<BrandZoneResponse>()).subscribe(new CommonObserver<BrandZoneResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(BrandZoneResponse data) {
                if (data.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                    infoListener.successInfo(data);
                } else {
                    infoListener.failInfo(data);
                }


            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Forwards the DataBean to the addCart endpoint; CartModel's method with the same name calls
     * updateCart instead, so the two are not interchangeable.
     */
    public void addCart(CartListResponse.DataBean data, final DataListener infoListener) {
        if (infoListener == null) {
            throw new RuntimeException("InfoHint\u4e0d\u80fd\u4e3a\u7a7a");
        }
        getHttpService().addCart(data).compose(new CommonTransformer<BResponse>()).subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(BResponse data) {
                // Inside onNext, data is the BResponse, which shadows the DataBean parameter of
                // the same name.
                if (data.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                    infoListener.successInfo(data);
                } else {
                    infoListener.failInfo(data);
                }


            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
    /**
     * The id string is sent to getSpecialMobielList, and the result arrives typed as a
     * HomeBrandResponse.
     */
    public void getHomePageBrandList(String id, final DataListener infoListener) {
        if (infoListener == null) {
            throw new RuntimeException("InfoHint\u4e0d\u80fd\u4e3a\u7a7a");
        }
        getHttpService().getSpecialMobielList(id).compose(new CommonTransformer<HomeBrandResponse>()).subscribe(new CommonObserver<HomeBrandResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(HomeBrandResponse data) {
                if (data.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                    infoListener.successInfo(data);
                } else {
                    infoListener.failInfo(data);
                }


            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }



    public void getFilterLabels(long specialId, final DataListener infoListener) {
        if (infoListener == null) {
            throw new RuntimeException("InfoHint\u4e0d\u80fd\u4e3a\u7a7a");
        }
        // Calls getSpecialProductPrefixes for this specialId. There is no onError override, so
        // failures stay with CommonObserver's handling.
        ApiClient.getApiService().getSpecialProductPrefixes(specialId).compose(new CommonTransformer<FilterLabelResponse>()).subscribe(new CommonObserver<FilterLabelResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(FilterLabelResponse data) {
                if (data.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                    infoListener.successInfo(data);
                } else {
                    infoListener.failInfo(data);
                }
            }
        });
    }
}
