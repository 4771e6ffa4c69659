/*
 * Requests product evaluations for a SKU and reports back through the callback: onSuccess when the
 * response code equals Constans.HTTP_SUCCESS_CODE, and onFailure for any other code.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.http.ApiClient;

import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.bean.ProEvaluteResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;

public class EvaluateRepository extends BaseRepository {
    public void requestEvaluation(long skuId, ResponseCallback responseCallback) {
        // A null callback is rejected before any request is sent.
        if (responseCallback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }

        ApiClient.getApiService().getProEvaluate(skuId)
                .compose(new CommonTransformer<ProEvaluteResponse>())
                .subscribe(new CommonObserver<ProEvaluteResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(ProEvaluteResponse response) {
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            responseCallback.onSuccess(response);
                        } else {
                            responseCallback.onFailure(response);

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors are handled only by CommonObserver's own logic; the
                        // callback is not called for them.
                        super.onError(e);
                    }


                });




    }


}
