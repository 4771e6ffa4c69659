package unnamed;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.bean.CommonRequest;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;

/**
 * Each method sends one request through ApiClient.getService() and routes the response to the
 * callback according to its code.
 */
public class ApiRequester extends ApiClient {

    public void fetchInfoById(long id, final ResponseCallback callback) {
        // A callback is required. A null one throws here, before any request is sent.
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        ApiClient.getService().getInfoById(id)
                .compose(new ResponseTransformer<>())
                .subscribe(new ResponseObserver<BResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(BResponse response) {
                        // Only a code equal to Constans.HTTP_SUCCESS_CODE counts as success. Any
                        // other code sends the same response object to onFailure.
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            callback.onSuccess(response);
                        } else {
                            callback.onFailure(response);
                        }
                    }
                });
    }

    /**
     * Same flow as fetchInfoById, but the response is typed as RSAResponse.
     */
    public void fetchRsaInfo(long id, final ResponseCallback callback) {
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        ApiClient.getService().getRsaInfo(id)
                .compose(new ResponseTransformer<>())
                .subscribe(new ResponseObserver<RSAResponse>(YHApplication.getInstance()) {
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
     * Sends commonRequest and expects an RSAResponse. Success and failure are split by code, as
     * above.
     */
    public void submitRequest(CommonRequest commonRequest, final ResponseCallback callback) {
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        ApiClient.getService().submitRequest(commonRequest)
                .compose(new ResponseTransformer<>())
                .subscribe(new ResponseObserver<RSAResponse>(YHApplication.getInstance()) {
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
