/*
 * Requests an integral detail list and a wait-back points response through ApiClient's service.
 * Each stream goes through CommonTransformer, and an anonymous CommonObserver sorts every emitted
 * response into the caller's ResponseCallback: onSuccess when the code equals
 * Constans.HTTP_SUCCESS_CODE, otherwise onFailure. Nothing is returned to the caller, so callers
 * get results only through the callback.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.http.ApiClient;

import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.bean.IntegralListDetailResponse;
import com.lanlevan.xiaodangyanxuan.bean.WaitBackPointsResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;

public class IntegralDetailPresenter extends BaseRepository {
    public void loadIntegralDetails(Long startTime, Long endTime, long pageNo, long pageSize, final ResponseCallback callback){
        // A null callback fails fast before any request is made, because the callback is the only
        // way results come back.
        if(callback == null){
            throw new RuntimeException("InfoHint不能为空");
        }
        // startTime and endTime are boxed Longs handed to getIntegralListDetail as given, together
        // with the page number and page size.
        ApiClient.getApiService().getIntegralListDetail(startTime, endTime, pageNo, pageSize).compose(new CommonTransformer<>()).subscribe(new CommonObserver<IntegralListDetailResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(IntegralListDetailResponse response) {
                // A response whose code differs from the success code is still delivered whole,
                // just to onFailure, so callers can inspect it there.
                if(response.getCode().equals(Constans.HTTP_SUCCESS_CODE)){
                    callback.onSuccess(response);
                }else{
                    callback.onFailure(response);
                }
            }
        });
    }

    public void loadWaitBackPoints(final ResponseCallback callback){
        if(callback == null){
            throw new RuntimeException("InfoHint不能为空");
        }
        // Takes no arguments and follows the same success-or-failure routing as
        // loadIntegralDetails, with WaitBackPointsResponse in place of the detail list.
        ApiClient.getApiService().getWaitBackPoints().compose(new CommonTransformer<>()).subscribe(new CommonObserver<WaitBackPointsResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(WaitBackPointsResponse response) {
                if(response.getCode().equals(Constans.HTTP_SUCCESS_CODE)){
                    callback.onSuccess(response);
                }else{
                    callback.onFailure(response);
                }
            }
        });
    }
}
