/*
 * Sends the log-off SMS code and submits the log-off request, routing each server reply to the
 * attached LogOffVerifyActivity. Both methods build the call from ApiClient's service, apply
 * CommonTransformer and subscribe a CommonObserver bound to the application instance. Only onNext
 * is handled here, and the view is looked up again on each reply.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.bean.CommonRequest;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.ApiClient;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;
import com.lanlevan.xiaodangyanxuan.ui.activity.phonenumber.LogOffVerifyActivity;

/**
 * Presenter of the account log-off check: sends the log-off SMS code (user/sendLogoffSmsCode) and
 * logs the account off (user/v3/logoff). A success code goes to the success callback, any other to
 * the error callback, while a view is attached.
 */
public class LogOffVerifyPresenter extends BasePresenter<LogOffVerifyActivity> {

    public void sendLogOffCode() {
        ApiClient.getApiService().sendLogoffSmsCode().compose(new CommonTransformer<BResponse>())
                .subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(BResponse response) {
                        // A reply that arrives after the view has gone is dropped, with neither
                        // callback called.
                        if (getView() == null) return;
                        // getCode() must be non-null, because equals is called on it.
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            getView().onSendCodeSuccess(response);
                        } else {
                            getView().onSendCodeError(response);
                        }
                    }
                });
    }

    /**
     * The request is built by the caller and passed unchanged to logoffUser.
     */
    public void logOff(CommonRequest request) {
        ApiClient.getApiService().logoffUser(request).compose(new CommonTransformer<BResponse>())
                .subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(BResponse response) {
                        if (getView() == null) return;
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            getView().onLogOffSuccess(response);
                        } else {
                            getView().onLogOffError(response);
                        }
                    }
                });
    }
}
