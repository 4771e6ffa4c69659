/*
 * Requests two kinds of pending-return data: the pending points total and a paged list of pending
 * integral entries. Each call composes the API observable with CommonTransformer and subscribes a
 * CommonObserver bound to the application instance. The callback gets onSuccess when the response
 * code equals Constans.HTTP_SUCCESS_CODE and onFailure with the whole response otherwise.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.bean.WaitBackIntegralListResponse;
import com.lanlevan.xiaodangyanxuan.bean.WaitBackPointsResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;

public class WaitBackPresenter extends BaseRepository {

    /**
     * 待返回积分
     */
    public void requestWaitBackPoints(ResponseCallback callback) {
        // Checked before any request is made, so a missing callback fails at the call site instead
        // of later inside onNext.
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        getApiService().getWaitBackPoints()
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<WaitBackPointsResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(WaitBackPointsResponse response) {
                        // Compares the code by value with equals. Any other code, such as a
                        // business error, sends the full response to onFailure so the caller can
                        // read its details.
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            callback.onSuccess(response);
                        } else {
                            callback.onFailure(response);
                        }
                    }
                });
    }

    /**
     * pageIndex and pageSize are passed to the API unchanged; whether paging starts at 0 or 1 is
     * not decided here.
     */
    public void requestWaitBackIntegral(long pageIndex, long pageSize, ResponseCallback callback) {
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        getApiService().getWaitBackIntegralList(pageIndex, pageSize)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<WaitBackIntegralListResponse>(YHApplication.getInstance()) {
                    // Only onNext is overridden, so a network or parsing error never reaches the
                    // callback from this method; it gets whatever handling CommonObserver defines.
                    @Override
                    public void onNext(WaitBackIntegralListResponse response) {
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            callback.onSuccess(response);
                        } else {
                            callback.onFailure(response);
                        }
                    }
                });
    }
}
