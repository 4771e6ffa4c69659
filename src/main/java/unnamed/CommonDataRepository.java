/*
 * Sends requests through the API service and routes each response to a ResponseCallback by its
 * code. A code equal to Constans.HTTP_SUCCESS_CODE goes to onSuccess and any other code goes to
 * onFailure. Both methods reject a null callback before any request starts. Each call composes the
 * stream with CommonTransformer and subscribes a CommonObserver built on the application instance.
 * Errors are handled by CommonObserver and never reach the callback.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.bean.CommonRequest;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;

/**
 * 统一调用接口
 */

public class CommonDataRepository extends BaseRepository {


    public void fetchBResponse(CommonRequest request, ResponseCallback callback) {
        // Checking first means a null callback throws at once and no request is sent.
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }

        getApiService()
                .postCommonRequest(request)
                .compose(new CommonTransformer<BResponse>())
                .subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(BResponse bResponse) {
                        // For example, a response whose code equals the success constant calls
                        // onSuccess, while any other code, even with a body present, calls
                        // onFailure with the same response.
                        if (bResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            callback.onSuccess(bResponse);
                        } else {
                            callback.onFailure(bResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Only delegates to CommonObserver, so the callback gets neither onSuccess
                        // nor onFailure when the request itself fails.
                        super.onError(throwable);
                    }
                });
    }

    /**
     * 获取RSA公钥
     */
    public void fetchRsaResponse(ResponseCallback callback) {
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        getApiService()
                .getRsaKey()
                .compose(new CommonTransformer<RSAResponse>())
                .subscribe(new CommonObserver<RSAResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(RSAResponse CResponse) {
                        // Uses the same success-code rule as fetchBResponse.
                        if (CResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            callback.onSuccess(CResponse);
                        } else {
                            callback.onFailure(CResponse);
                        }
                    }
                });
    }


}
