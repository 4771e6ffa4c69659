/*
 * Sends three kinds of request through the service from ApiClient.getApiService(): a lookup by id
 * that is read as a BResponse, a lookup by id that is read as an RSAResponse, and a submission of
 * a caller-built CommonRequest. Each method rejects a null callback before anything is sent. It
 * then passes the call through a new CommonTransformer and subscribes a CommonObserver built with
 * the application instance. That observer's onNext splits responses by code, and the callback is
 * invoked only from there.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.http.ApiClient;

import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.bean.CommonRequest;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;

/**
 * Each method sends one request through ApiClient.getApiService() and routes the response to the
 * callback according to its code.
 */
public class ApiRequester extends BaseRepository {

    /**
     * Throwing here, before the request is built, makes a missing callback fail at the call site
     * instead of later inside the asynchronous observer.
     */
    public void fetchInfoById(long id, final ResponseCallback callback) {
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        ApiClient.getApiService().getInfoById(id)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(BResponse response) {
                        // Only a code equal to Constans.HTTP_SUCCESS_CODE counts as success; any
                        // other code in a delivered response goes to onFailure with the same
                        // response object.
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            callback.onSuccess(response);
                        } else {
                            callback.onFailure(response);
                        }
                    }
                });
    }

    public void fetchRsaInfo(long id, final ResponseCallback callback) {
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        ApiClient.getApiService().getRsaInfo(id)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<RSAResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(RSAResponse response) {
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            callback.onSuccess(response);
                        } else {
                            callback.onFailure(response);
                        }
                    }
                });
    }

    /**
     * Follows the same flow as the two lookups, but the request body is the caller's CommonRequest
     * and the reply is read as an RSAResponse.
     */
    public void submitRequest(CommonRequest commonRequest, final ResponseCallback callback) {
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        ApiClient.getApiService().submitRequest(commonRequest)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<RSAResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(RSAResponse response) {
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            callback.onSuccess(response);
                        } else {
                            callback.onFailure(response);
                        }
                    }
                });
    }
}
