/*
 * Each request gets an observable from the shared API service, applies the common transformer and
 * subscribes with a common observer bound to the application instance. onNext compares the
 * response code with the success constant and sends the response to exactly one callback method.
 * Only onNext is overridden here, so transport errors go wherever the common observer sends them,
 * and this class never reports them to the callback. The three calls are independent and may be
 * made in any order.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.bean.BangMaiListResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomePageFloatImageResponse;
import com.lanlevan.xiaodangyanxuan.bean.SensorBannerResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.request.BangMaiListRequest;
import com.lanlevan.xiaodangyanxuan.request.BannerRequest;

/**
 * Requests of the bangmai (sell-for-you) tab: product page, banner and float image. A success
 * code goes to onSuccess, any other code to onFailure with the whole body.
 */
public class BangMaiModel extends BaseRepository {

    public void getBangMaiList(BangMaiListRequest request, final ResponseCallback callback) {
        getApiService().getBangMaiProductPage(request)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<BangMaiListResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(BangMaiListResponse response) {
                        // The response code must be non-null, because equals is called on it
                        // rather than on the constant.
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            callback.onSuccess(response);
                        } else {
                            callback.onFailure(response);
                        }
                    }
                });
    }

    /**
     * Same flow as the product page, for the banner list request.
     */
    public void getBanner(BannerRequest request, final ResponseCallback callback) {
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
     * type is passed straight through to the float-config call; nothing here checks its range.
     */
    public void getFloatImage(int type, final ResponseCallback callback) {
        getApiService().getBackgroundFloatConfig(type)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<HomePageFloatImageResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(HomePageFloatImageResponse response) {
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            callback.onSuccess(response);
                        } else {
                            callback.onFailure(response);
                        }
                    }
                });
    }
}
