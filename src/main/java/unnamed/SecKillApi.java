/*
 * Every method follows one pipeline. It builds the matching ApiService call, composes it with a
 * new CommonTransformer, and subscribes a CommonObserver bound to the YHApplication instance. In
 * onNext it compares the response code with Constans.HTTP_SUCCESS_CODE. Nothing is stored between
 * calls, so requests are independent and their callbacks may arrive in any order. Only onNext is
 * overridden; other observer events are left to CommonObserver.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.bean.FilterLabelResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomeBrandResponse;
import com.lanlevan.xiaodangyanxuan.bean.SecondKillProductResponse;
import com.lanlevan.xiaodangyanxuan.bean.SecondKillTimeResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;

/**
 * 秒杀数据仓库类: the seckill requests of SecKillPresenter. Each throws at once on a null callback;
 * a success code goes to onSuccess, any other code to onFailure.
 */
public class SecKillApi extends BaseRepository {

    /**
     * Requests the seckill time list with no arguments and reports a SecondKillTimeResponse.
     */
    public void getSecKillTimes(final ResponseCallback callback) {
        if (callback == null) {
            // The check runs before any request is built, so a null callback never starts a
            // network call.
            throw new RuntimeException("InfoHint不能为空");
        }
        getApiService().getSeckillTimeList()
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<SecondKillTimeResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(SecondKillTimeResponse response) {
                        // getCode() must not return null here, because equals is called on it. The
                        // result is compared with Constans.HTTP_SUCCESS_CODE by equals, not by
                        // reference.
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            callback.onSuccess(response);
                        } else {
                            callback.onFailure(response);
                        }
                    }
                });
    }

    /**
     * All ten filters are forwarded positionally to getSeckillProducts in the same order. The
     * boxed Integer arguments may be null and are passed on as null, while timeId, isAsc and page
     * are primitives and always carry a value.
     */
    public void getSecKillProducts(long timeId, String sortBy, boolean isAsc, Integer minPrice, Integer maxPrice, String categoryBrandId,
                                   String brandId, String brandModelId, Integer prefixId, int page, final ResponseCallback callback) {
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        getApiService().getSeckillProducts(timeId, sortBy, isAsc, minPrice, maxPrice, categoryBrandId, brandId, brandModelId, prefixId, page)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<SecondKillProductResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(SecondKillProductResponse response) {
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            callback.onSuccess(response);
                        } else {
                            callback.onFailure(response);
                        }
                    }
                });
    }

    /**
     * Requests the category brands for one time slot and reports a HomeBrandResponse.
     */
    public void getMobileBrands(long timeId, final ResponseCallback callback) {
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        getApiService().getSeckillCategoryBrands(timeId)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<HomeBrandResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(HomeBrandResponse response) {
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            callback.onSuccess(response);
                        } else {
                            callback.onFailure(response);
                        }
                    }
                });
    }

    /**
     * Sets an appointment reminder for productId; the result, success or not, is reported as a
     * BResponse.
     */
    public void appoint(long productId, final ResponseCallback callback) {
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        getApiService().setSeckillAppointmentReminder(productId)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(BResponse response) {
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            callback.onSuccess(response);
                        } else {
                            callback.onFailure(response);
                        }
                    }
                });
    }

    /**
     * Requests the product prefixes for one time slot and reports a FilterLabelResponse.
     */
    public void getFilterLabels(long timeId, final ResponseCallback callback) {
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        getApiService().getSeckillProductPrefixes(timeId)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<FilterLabelResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(FilterLabelResponse response) {
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            callback.onSuccess(response);
                        } else {
                            callback.onFailure(response);
                        }
                    }
                });
    }
}
