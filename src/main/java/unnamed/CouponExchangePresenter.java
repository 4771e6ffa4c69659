/*
 * Sends a coupon exchange request through the shared API service and passes the parsed response to
 * a caller-supplied callback, choosing success or failure by the response code.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.http.ApiClient;

import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.request.ExchangeCouponRequest;

public class CouponExchangePresenter extends BaseRepository {

  public void exchange(ExchangeCouponRequest exchangeCouponRequest, final ResponseCallback callback){
    // Fails fast before any request is made, since the callback is the only place the result goes.
    if (callback == null) throw  new RuntimeException("InfoHint不能为空");
    ApiClient.getApiService().exchangeCoupon(exchangeCouponRequest).compose(new CommonTransformer<>()).subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
      // Only onNext is overridden here, so the callback hears only about responses that arrive; a
      // code equal to HTTP_SUCCESS_CODE goes to onSuccess, and any other code goes to onFailure
      // with the same response object.
      @Override public void onNext(BResponse response) {
        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)){
          callback.onSuccess(response);
        }else {
          callback.onFailure(response);
        }
      }
    });
  }
}
