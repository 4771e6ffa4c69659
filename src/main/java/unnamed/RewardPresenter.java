/*
 * Wraps six points-related API calls: the points center, the points rule text, gaining points for
 * a task id, reporting a task id as complete, signing in for points, and toggling the points
 * subscription. Each method checks the callback first, then takes an observable from
 * getApiService, which is inherited from BaseRepository, and subscribes a CommonObserver. The
 * methods share no state and need no call order; each call starts its own request.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.bean.GetRewardResponse;
import com.lanlevan.xiaodangyanxuan.bean.IntegralMallResponse;
import com.lanlevan.xiaodangyanxuan.bean.SignSuccessResponse;
import com.lanlevan.xiaodangyanxuan.bean.StringResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;

/**
 * Every request runs through CommonTransformer and reports through the callback. A code equal to
 * Constans.HTTP_SUCCESS_CODE calls onSuccess; any other code calls onFailure with the same
 * response object. Only onNext is overridden, so stream errors stay inside CommonObserver and
 * never reach callback.
 */
public class RewardPresenter extends BaseRepository {

    /**
     * Takes no arguments; the API service comes from BaseRepository through getApiService.
     */
    public RewardPresenter() {
    }


    /**
     * The whole IntegralMallResponse is handed to the callback, so callers read the points-center
     * data from it.
     */
    public void fetchIntegralMall(final ResponseCallback callback) {
        if (callback == null) {
            // This throws before any request is built, so a null callback fails at the call site
            // instead of later inside onNext.
            throw new RuntimeException("InfoHint不能为空");
        }
        getApiService().getIntegralCenter()
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<IntegralMallResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(IntegralMallResponse response) {
                        // getCode is called on the response before the comparison, so a null code
                        // would throw here instead of reaching onFailure; equals compares by
                        // value, not identity.
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            callback.onSuccess(response);
                        } else {
                            callback.onFailure(response);
                        }
                    }
                });
    }

    /**
     * Loads the points rule as a StringResponse and delivers it whole to the callback.
     */
    public void fetchStrings(final ResponseCallback callback) {
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        getApiService().getPointsRule()
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<StringResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(StringResponse response) {
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            callback.onSuccess(response);
                        } else {
                            callback.onFailure(response);
                        }
                    }
                });
    }

    /**
     * id is passed unchanged to gainTaskPoints, and the reply is a GetRewardResponse.
     */
    public void fetchReward(long id, final ResponseCallback callback) {
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        getApiService().gainTaskPoints(id)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<GetRewardResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(GetRewardResponse response) {
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            callback.onSuccess(response);
                        } else {
                            callback.onFailure(response);
                        }
                    }
                });
    }

    /**
     * Reports the task id as complete; the reply is a plain BResponse, so only its code decides
     * between success and failure.
     */
    public void fetchResult(long id, final ResponseCallback callback) {
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        getApiService().notifyTaskComplete(id)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(BResponse response) {
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            callback.onSuccess(response);
                        } else {
                            callback.onFailure(response);
                        }
                    }
                });
    }

    /**
     * Signs in for points; on success the callback receives a SignSuccessResponse.
     */
    public void signIn(final ResponseCallback callback) {
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        getApiService().signInForPoints()
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<SignSuccessResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(SignSuccessResponse response) {
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            callback.onSuccess(response);
                        } else {
                            callback.onFailure(response);
                        }
                    }
                });
    }

    /**
     * isOn is passed straight to setPointsSubscription, e.g. false sends false; the BResponse code
     * alone decides which callback runs.
     */
    public void updateSetting(boolean isOn,final ResponseCallback callback) {
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        getApiService().setPointsSubscription(isOn)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(BResponse response) {
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            callback.onSuccess(response);
                        } else {
                            callback.onFailure(response);
                        }
                    }
                });
    }
}
