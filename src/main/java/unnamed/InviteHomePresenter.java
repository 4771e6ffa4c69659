/*
 * Requests the invite home data through ApiClient and reports to the callback whether the response
 * code equals Constans.HTTP_SUCCESS_CODE. The request goes through CommonTransformer and a
 * CommonObserver bound to the application instance.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.http.ApiClient;

import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.bean.InviteHomeResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;

public class InviteHomePresenter extends BaseRepository{
    public void loadInviteHome(final ResponseCallback callback) {
        // A null callback throws RuntimeException before any request is sent, so a started request
        // always has a callback to report to.
        if(callback == null){
            throw new RuntimeException("InfoHint不能为空");
        }

        ApiClient.getApiService()
                .getInviteHome()
                .compose(new CommonTransformer<InviteHomeResponse>())
                .subscribe(new CommonObserver<InviteHomeResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(InviteHomeResponse response) {
                        // getCode() must be non-null. Any code other than
                        // Constans.HTTP_SUCCESS_CODE goes to onFailure.
                        if( response.getCode().equals(Constans.HTTP_SUCCESS_CODE)){
                            callback.onSuccess(response);
                        } else {
                            callback.onFailure(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors go only to the base observer; the callback receives neither
                        // onSuccess nor onFailure.
                        super.onError(e);
                    }
                });
    }
}
