/*
 * Requests one page of the user's auction bids through the shared API service and passes the
 * result to a caller-supplied callback. The request runs through CommonTransformer and
 * CommonObserver. onNext sends the response to onSuccess only when its code equals the HTTP
 * success constant; any other code goes to onFailure.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.http.ApiClient;

import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.bean.MyAuctionRecordListResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;

public class AuctionRecordPresenter extends BaseRepository {

    public void loadAuctionRecords(long pageNo, long pageSize, final ResponseCallback callback) {
        // The callback is required; a null callback throws before any request is made.
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        ApiClient.getApiService()
                .getMyAuctionBids(pageNo, pageSize)
                .compose(new CommonTransformer<MyAuctionRecordListResponse>())
                .subscribe(new CommonObserver<MyAuctionRecordListResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(MyAuctionRecordListResponse response) {
                        if(response.getCode().equals(Constans.HTTP_SUCCESS_CODE)){
                            callback.onSuccess(response);
                        }else {
                            callback.onFailure(response);
                        }

                    }
                });
    }
}
