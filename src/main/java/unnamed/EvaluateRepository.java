package unnamed;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.bean.ProEvaluteResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;

public class EvaluateRepository extends ApiClient {
    public void requestEvaluation(long skuId, ResponseCallback responseCallback) {
        // A missing callback fails at once, before any request is sent.
        if (responseCallback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }

        ApiClient.getApi().getProEvaluate(skuId)
                .compose(new ResponseTransformer<ProEvaluteResponse>())
                .subscribe(new ResponseObserver<ProEvaluteResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(ProEvaluteResponse response) {
                        // Only HTTP_SUCCESS_CODE counts as success. Any other code in a delivered
                        // response goes to onFailure.
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            responseCallback.onSuccess(response);
                        } else {
                            responseCallback.onFailure(response);

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors reach only the base observer, and the callback gets no
                        // call.
                        super.onError(e);
                    }


                });




    }


}
