/*
 * Sends three coupon requests: gift-bag coupons for a SKU, a one-key claim of all promotions, and
 * a page of the user's coupons filtered by use status. Each call takes the API service from
 * BaseRepository, composes it with CommonTransformer, and subscribes a CommonObserver built on the
 * application instance. Only onNext is overridden, so all other observer callbacks keep
 * CommonObserver's behavior. onNext sends a response whose code equals Constans.HTTP_SUCCESS_CODE
 * to onSuccess and anything else to onFailure.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.bean.CouponResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProNewCouponResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.request.OneKeyRequest;

/**
 * Each call throws before any request is issued if the callback is null.
 */
public class CouponApi extends BaseRepository {

    public void fetchNewCoupon(long sku, ResponseCallback nrCallBack) {
        if (nrCallBack == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        getApiService().getGiftBagCoupons(sku)
                .compose(new CommonTransformer<ProNewCouponResponse>())
                .subscribe(new CommonObserver<ProNewCouponResponse>(YHApplication.getInstance()) {

                    @Override
                    public void onNext(ProNewCouponResponse value) {
                        // equals is called on the response code, so a null code throws inside
                        // onNext instead of reaching onFailure.
                        if(value.getCode().equals(Constans.HTTP_SUCCESS_CODE)){
                            nrCallBack.onSuccess(value);
                        }else {
                            nrCallBack.onFailure(value);
                        }
                    }
                });
    }

    /**
     * The whole OneKeyRequest is passed to receiveAllPromotions unchanged, and the reply is a
     * plain BResponse.
     */
    public void submitOneKey(OneKeyRequest request, ResponseCallback nrCallBack) {
        if (nrCallBack == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        getApiService().receiveAllPromotions(request)
                .compose(new CommonTransformer<BResponse>())
                .subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {

                    @Override
                    public void onNext(BResponse value) {
                        if(value.getCode().equals(Constans.HTTP_SUCCESS_CODE)){
                            nrCallBack.onSuccess(value);
                        }else {
                            nrCallBack.onFailure(value);
                        }
                    }
                });
    }

    /**
     * useCouponStatus and pageIndex are forwarded as given, with no range check, so paging starts
     * wherever the caller's index does.
     */
    public void getCouponList(int useCouponStatus, int pageIndex, ResponseCallback nrCallBack) {
        if (nrCallBack == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        getApiService().getUserCouponInfo(useCouponStatus, pageIndex)
                .compose(new CommonTransformer<CouponResponse>())
                .subscribe(new CommonObserver<CouponResponse>(YHApplication.getInstance()) {

                    @Override
                    public void onNext(CouponResponse value) {
                        if(value.getCode().equals(Constans.HTTP_SUCCESS_CODE)){
                            nrCallBack.onSuccess(value);
                        }else {
                            nrCallBack.onFailure(value);
                        }
                    }
                });
    }
}
