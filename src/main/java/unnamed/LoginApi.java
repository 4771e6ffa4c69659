/*
 * Wraps four login-related network calls. Each method rejects a null callback with a
 * RuntimeException before any request is built, gets the service from BaseRepository, composes the
 * call with CommonTransformer and subscribes a CommonObserver bound to the application instance. A
 * response whose code equals Constans.HTTP_SUCCESS_CODE goes to onSuccess and any other code goes
 * to onFailure. Stream errors are left to CommonObserver and are not passed to the callback here.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.bean.CommonRequest;
import com.lanlevan.xiaodangyanxuan.bean.LoginResponse;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;

public class LoginApi extends BaseRepository {


    public void verifyCode(String mobile, ResponseCallback calloack){
        // Checked first, so a missing callback fails at once in the calling code and nothing is
        // sent.
        if (null == calloack)
            throw new RuntimeException("InfoHint不能为空");

        // Sends the mobile number through the service's bindInviter call.
        BaseRepository.getApiService().bindInviter(mobile)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(BResponse response) {
                        // The code is compared with equals, so only a code matching
                        // HTTP_SUCCESS_CODE reaches onSuccess; every other delivered code goes to
                        // onFailure.
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            calloack.onSuccess(response);
                        } else {
                            calloack.onFailure(response);
                        }
                    }

                });
    }

    public void requestSms(CommonRequest commonRequest, ResponseCallback calloack) {

        if (null == calloack)
            throw new RuntimeException("InfoHint不能为空");

        // Sends the whole request object unchanged to the sendSms call.
        BaseRepository.getApiService().sendSms(commonRequest)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(BResponse response) {
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            calloack.onSuccess(response);
                        } else {
                            calloack.onFailure(response);
                        }
                    }

                });
    }

    public void loginByMobile(CommonRequest commonRequest, ResponseCallback calloack){
        if (null == calloack)
            throw new RuntimeException("InfoHint不能为空");

        BaseRepository.getApiService().loginByMobile(commonRequest)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<LoginResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(LoginResponse response) {
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            calloack.onSuccess(response);
                        } else {
                            calloack.onFailure(response);
                        }
                    }

                });
    }

    public void loginByWechat(String resType, String id, ResponseCallback calloack) {

        if (null == calloack)
            throw new RuntimeException("InfoHint不能为空");

        // Passes resType and id as the two arguments of the wechat login call, with the result
        // typed as RSAResponse.
        BaseRepository.getApiService().loginByWechat(resType, id)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<RSAResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(RSAResponse response) {
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            calloack.onSuccess(response);
                        } else {
                            calloack.onFailure(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

}
