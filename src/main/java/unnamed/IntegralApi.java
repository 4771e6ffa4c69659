/*
 * Loads points-mall data: two banner sources, a scene-filtered product list and a price-ranged
 * product list. Each is one request through the inherited getApiService(). Every method checks the
 * callback, composes CommonTransformer and subscribes a CommonObserver that splits on the response
 * code. None overrides onError, so stream failures get only CommonObserver's default handling and
 * never reach the callback. The methods keep no state, and each call is an independent request.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.bean.IntegralCenterBannerResponse;
import com.lanlevan.xiaodangyanxuan.bean.IntegralCenterProListResponse;
import com.lanlevan.xiaodangyanxuan.bean.SensorBannerResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.request.BannerRequest;

/**
 * 积分商城数据仓库类: the points mall requests of IntegralMallPresenter. Each throws at once on a
 * null callback; a success code goes to onSuccess, any other code to onFailure.
 */
public class IntegralApi extends BaseRepository {

    /**
     * This uses getBannerList, the same call HomePageDataLoader.getSensorBanner makes, so both
     * return a SensorBannerResponse for a BannerRequest.
     */
    public void getNewBanner(BannerRequest request, final ResponseCallback callback) {
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        getApiService().getBannerList(request)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<SensorBannerResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(SensorBannerResponse response) {
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            callback.onSuccess(response);
                        } else {
                            callback.onFailure(response);
                        }
                    }
                });
    }

    /**
     * Takes no request data; the body from getPointsMallHome is read as
     * IntegralCenterBannerResponse.
     */
    public void getBanner(final ResponseCallback callback) {
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        getApiService().getPointsMallHome()
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<IntegralCenterBannerResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(IntegralCenterBannerResponse response) {
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            callback.onSuccess(response);
                        } else {
                            callback.onFailure(response);
                        }
                    }
                });
    }

    /**
     * 优选: the exchange product list of one scene.
     */
    public void getRightList(String sortBy, boolean isAsc, int scene, int pageIndex, int pageSize, final ResponseCallback callback) {
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // sortBy, isAsc, scene, pageIndex and pageSize go to getExchangeProductList in that order,
        // unchecked. A page index of 0 or a negative size reaches the server as it is.
        getApiService().getExchangeProductList(sortBy, isAsc, scene, pageIndex, pageSize)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<IntegralCenterProListResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(IntegralCenterProListResponse response) {
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            callback.onSuccess(response);
                        } else {
                            callback.onFailure(response);
                        }
                    }
                });
    }

    /**
     * minPrice and maxPrice are boxed Integers, so either may be null. They are passed on
     * unchanged along with the sort and paging values.
     */
    public void getProductList(String sortBy, boolean isAsc, Integer minPrice, Integer maxPrice, int pageIndex, int pageSize, final ResponseCallback callback) {
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        getApiService().getPointsMallProducts(sortBy, isAsc, minPrice, maxPrice, pageIndex, pageSize)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<IntegralCenterProListResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(IntegralCenterProListResponse response) {
                        // Both list methods parse IntegralCenterProListResponse, so one list
                        // handler can serve either request's onSuccess.
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            callback.onSuccess(response);
                        } else {
                            callback.onFailure(response);
                        }
                    }
                });
    }
}
