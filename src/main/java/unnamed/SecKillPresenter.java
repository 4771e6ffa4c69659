/*
 * Sends seckill requests through a SecKillApi looked up by key in a service map built on each
 * call. Each reply goes to the attached SecKillActivity, through the view's success or failure
 * method. Every callback drops the reply when getView() returns null or the response is null, so
 * nothing reaches the view in either case. Every key maps to the same newly created SecKillApi, so
 * the key a method uses does not change which kind of object serves it.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.mvp.IModel;

import com.lanlevan.xiaodangyanxuan.bean.FilterLabelResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomeBrandResponse;
import com.lanlevan.xiaodangyanxuan.bean.SecondKillProductResponse;
import com.lanlevan.xiaodangyanxuan.bean.SecondKillTimeResponse;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.ui.activity.seckill.SecKillActivity;

import java.util.HashMap;

public class SecKillPresenter extends BasePresenter<SecKillActivity> {

    /**
     * The timelist key resolves to a SecKillApi made just for this call, and getSecKillTimes
     * reports back through the anonymous callback.
     */
    public void requestSecKillTimes() {
        ((SecKillApi) getServices().get("timelist")).getSecKillTimes(new ResponseCallback<SecondKillTimeResponse>() {
            @Override
            public void onSuccess(SecondKillTimeResponse response) {
                // Needs both a live view and a non-null response; if either is missing, the reply
                // is silently dropped.
                if (getView() != null && response != null) {
                    getView().onSecKillTimeSuccess(response);
                }
            }

            @Override
            public void onFailure(SecondKillTimeResponse response) {
                // A failure goes to onSecKillTimeFail under the same guard, so a null failure
                // response is dropped too.
                if (getView() != null && response != null) {
                    getView().onSecKillTimeFail(response);
                }
            }
        });
    }

    /**
     * Every filter argument is forwarded to getSecKillProducts as given, including null boxed
     * Integer values. page picks which page of products comes back.
     */
    public void requestSecKillProducts(long timeId, String keywords, boolean canBuy, Integer minPrice, Integer maxPrice, String brandIds,
                                       String labelIds, String categoryId, Integer defaultPriceSort, int page) {
        ((SecKillApi) getServices().get("time")).getSecKillProducts(timeId, keywords, canBuy, minPrice, maxPrice, brandIds, labelIds, categoryId, defaultPriceSort, page,
                new ResponseCallback<SecondKillProductResponse>() {
            @Override
            public void onSuccess(SecondKillProductResponse response) {
                if (getView() != null && response != null) {
                    getView().onSecKillProductsSuccess(response);
                }
            }

            @Override
            public void onFailure(SecondKillProductResponse response) {
                if (getView() != null && response != null) {
                    getView().onSecKillProductsFail(response);
                }
            }
        });
    }

    /**
     * The brands for timeId come back as a HomeBrandResponse and go to onBrandListSuccess or
     * onBrandListFail.
     */
    public void requestMobileBrands(long timeId) {
        ((SecKillApi) getServices().get("mobile")).getMobileBrands(timeId,
                new ResponseCallback<HomeBrandResponse>() {
                    @Override
                    public void onSuccess(HomeBrandResponse response) {
                        if (getView() != null && response != null) {
                            getView().onBrandListSuccess(response);
                        }
                    }

                    @Override
                    public void onFailure(HomeBrandResponse response) {
                        if (getView() != null && response != null) {
                            getView().onBrandListFail(response);
                        }
                    }
                });
    }

    /**
     * Sends the appoint request for productId. A BResponse reply is passed to onReserveSuccess or
     * onReserveFail.
     */
    public void requestAppoint(long productId) {
        ((SecKillApi) getServices().get("appoint")).appoint(productId,
                new ResponseCallback<BResponse>() {
                    @Override
                    public void onSuccess(BResponse response) {
                        if (getView() != null && response != null) {
                            getView().onReserveSuccess(response);
                        }
                    }

                    @Override
                    public void onFailure(BResponse response) {
                        if (getView() != null && response != null) {
                            getView().onReserveFail(response);
                        }
                    }
                });
    }

    /**
     * Looks up the appoint key. createServiceMap gives every key the same service, so this call is
     * served by a new SecKillApi just like the others.
     */
    public void requestFilterLabels(long timeId) {
        ((SecKillApi) getServices().get("appoint")).getFilterLabels(timeId,
                new ResponseCallback<FilterLabelResponse>() {
                    @Override
                    public void onSuccess(FilterLabelResponse response) {
                        if (getView() != null && response != null) {
                            getView().onFilterLabelSuccess(response);
                        }
                    }

                    @Override
                    public void onFailure(FilterLabelResponse response) {
                        if (getView() != null && response != null) {
                            getView().onFilterLabelFail(response);
                        }
                    }
                });
    }

    /**
     * Builds a new map and a new SecKillApi on each call, so nothing is cached and each request
     * method works with its own SecKillApi instance.
     */
    public HashMap<String, IModel> getServices() {
        return createServiceMap(new SecKillApi());
    }

    /**
     * Every key maps to services[0] and any further arguments are ignored. At least one service
     * must be passed, or services[0] throws ArrayIndexOutOfBoundsException. The raw HashMap lets
     * getServices return it as HashMap<String, IModel>.
     */
    public HashMap createServiceMap(IModel... services) {
        // Initial capacity 16 is HashMap's default and holds all five keys without resizing, since
        // the resize threshold is 12.
        HashMap serviceMap = new HashMap(16);
        serviceMap.put("timelist", services[0]);
        serviceMap.put("time", services[0]);
        serviceMap.put("mobile", services[0]);
        serviceMap.put("appoint", services[0]);
        serviceMap.put("label", services[0]);
        return serviceMap;
    }
}
