/*
 * Loads four kinds of data from the API service that BaseRepository supplies: a product page,
 * banners, brand evaluations and prefix filters. Each result is reported to a ResponseCallback.
 * Every method takes the same path: it rejects a null callback, calls one endpoint, passes the
 * stream through CommonTransformer and subscribes with a CommonObserver built on the application
 * instance. In onNext, only the response code decides between onSuccess and onFailure, and either
 * one gets the whole response object.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.bean.FilterLabelResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomeBrandResponse;
import com.lanlevan.xiaodangyanxuan.bean.SensorBannerResponse;
import com.lanlevan.xiaodangyanxuan.bean.TongShouZoneListResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.request.BangMaiListRequest;
import com.lanlevan.xiaodangyanxuan.request.BannerRequest;

/**
 * 首页数据仓库类
 *
 */
public class HomeDataRepository extends BaseRepository {

    public void getBangMaiList(BangMaiListRequest request, final ResponseCallback callback) {
        // Checking first means a missing callback fails at once with a RuntimeException, before
        // any request is made, rather than later inside onNext.
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // A new transformer and observer are made on each call, so separate calls share no
        // subscriber state.
        getApiService().getTongShouProductPage(request)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<TongShouZoneListResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(TongShouZoneListResponse tongShouZoneListResponse) {
                        // Only Constans.HTTP_SUCCESS_CODE counts as success. Any other code passes
                        // the whole response to onFailure. Only onNext is overridden, so errors
                        // take CommonObserver's own path.
                        if (tongShouZoneListResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            callback.onSuccess(tongShouZoneListResponse);
                        } else {
                            callback.onFailure(tongShouZoneListResponse);
                        }
                    }
                });
    }

    /**
     * 获取首页banner数据
     */
    public void getBanner(BannerRequest request, final ResponseCallback callback) {
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // Same flow as getBangMaiList, but the given request goes to the banner endpoint.
        getApiService().getBannerList(request)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<SensorBannerResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(SensorBannerResponse sensorBannerResponse) {
                        if (sensorBannerResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            callback.onSuccess(sensorBannerResponse);
                        } else {
                            callback.onFailure(sensorBannerResponse);
                        }
                    }
                });
    }

    /**
     * 获取首页品牌数据列表
     */
    public void getHomeBrands(final ResponseCallback callback) {
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // This endpoint takes no request object; the rest of the flow matches the other methods.
        getApiService().getTongShouBrandEvaluations()
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<HomeBrandResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(HomeBrandResponse homeBrandResponse) {
                        if (homeBrandResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            callback.onSuccess(homeBrandResponse);
                        } else {
                            callback.onFailure(homeBrandResponse);
                        }
                    }
                });
    }

    /**
     * 获取品牌页筛选列表数据
     */
    public void getFilterLabels(final ResponseCallback callback) {
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // Also called with no arguments, and the results arrive as FilterLabelResponse.
        getApiService().getTongShouPrefixFilters()
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<FilterLabelResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(FilterLabelResponse homeFilterBrandResponse) {
                        if (homeFilterBrandResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            callback.onSuccess(homeFilterBrandResponse);
                        } else {
                            callback.onFailure(homeFilterBrandResponse);
                        }
                    }
                });
    }
}
