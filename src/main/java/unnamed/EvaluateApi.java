/*
 * Sends two evaluation requests through ApiClient.getApiService() and CommonTransformer: one
 * fetches the labels for a product and one submits an evaluation. Each parsed reply goes to the
 * given ResponseCallback, to onSuccess when its code equals Constans.HTTP_SUCCESS_CODE and to
 * onFailure otherwise. A null callback throws RuntimeException before any request is made.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.http.ApiClient;

import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

import android.util.Log;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.bean.GoEvaluteLabelResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.request.GoEvaluateRequest;

public class EvaluateApi extends BaseRepository {

    public void fetchEvaluateLabels(String productId, ResponseCallback callback) {
        // The check runs before subscribing, so a null callback fails at the call site rather than
        // as a NullPointerException inside onNext later.
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }

        ApiClient.getApiService().getEvaluationLabels(productId).compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<GoEvaluteLabelResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onError(Throwable e) {
                        // Only delegates to CommonObserver, so on a transport error no callback
                        // method is called and a caller waiting on it hears nothing.
                        super.onError(e);
                    }

                    @Override
                    public void onNext(GoEvaluteLabelResponse goEvaluteLabelResponse) {
                        Log.e("onError", "onNext" + goEvaluteLabelResponse.getCode());
                        // equals is called on the reply's code, so a reply with a null code throws
                        // NullPointerException here instead of reaching onFailure.
                        if (goEvaluteLabelResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            callback.onSuccess(goEvaluteLabelResponse);
                        } else {
                            callback.onFailure(goEvaluteLabelResponse);
                        }
                    }
                });

    }

    public void submitEvaluate(GoEvaluateRequest goEvaluateRequest, ResponseCallback callback) {
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        ApiClient.getApiService().submitEvaluation(goEvaluateRequest).compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(BResponse bResponse) {
                        Log.e("onError", "onNext" + bResponse.getCode());
                        if (bResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            callback.onSuccess(bResponse);
                        } else {
                            callback.onFailure(bResponse);
                        }
                    }
                });

    }
}
