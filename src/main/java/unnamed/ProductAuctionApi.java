/*
 * Four independent requests share one shape. Each throws at once if the callback is null, builds
 * the call from the shared API service and passes it through CommonTransformer. It then subscribes
 * with a CommonObserver bound to the application context. Only onNext is overridden: a reply whose
 * code equals HTTP_SUCCESS_CODE goes to onSuccess and any other reply to onFailure, while errors
 * are left to CommonObserver. Nothing is cached or shared between calls, so getting fresh state
 * means repeating a call.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.bean.AuctionNewestInfoReponse;
import com.lanlevan.xiaodangyanxuan.bean.ProAuctionDetailResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProAuctionRecordListResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.request.BidRequset;

/**
 * 竞拍数据仓库类: the auction requests of ProductAuctionPresenter (the gen-2 form of
 * model/ProductAuctionModel's auction calls). A success code goes to onSuccess, any other to onFailure.
 */
public class ProductAuctionApi extends BaseRepository {

    /**
     * Fetches the newest price state of the auction with this id in a single request, so any
     * polling belongs to the caller.
     */
    public void getNewestInfo(long id, final ResponseCallback callback) {
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        getApiService().getAuctionNewestPrice(id)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<AuctionNewestInfoReponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(AuctionNewestInfoReponse response) {
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            callback.onSuccess(response);
                        } else {
                            callback.onFailure(response);
                        }
                    }
                });
    }

    /**
     * Pages through the bids of one auction round. pageIndex and pageSize pass unchanged to the
     * service, so their base and limits are the server's.
     */
    public void getAuctionRecords(long auctionRoundId, long pageIndex, long pageSize, final ResponseCallback callback) {
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        getApiService().getAuctionBidList(auctionRoundId, pageIndex, pageSize)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<ProAuctionRecordListResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(ProAuctionRecordListResponse response) {
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            callback.onSuccess(response);
                        } else {
                            callback.onFailure(response);
                        }
                    }
                });
    }

    /**
     * The id goes to getAuctionRoundDetail, so like auctionRoundId above it names a round.
     */
    public void getAuctionDetail(long id, final ResponseCallback callback) {
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        getApiService().getAuctionRoundDetail(id)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<ProAuctionDetailResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(ProAuctionDetailResponse response) {
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            callback.onSuccess(response);
                        } else {
                            callback.onFailure(response);
                        }
                    }
                });
    }

    /**
     * Submits the bid request as given. The reply carries only a code, so onSuccess confirms
     * acceptance and onFailure receives the rejecting reply with its code.
     */
    public void bid(BidRequset request, final ResponseCallback callback) {
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        getApiService().submitAuctionBid(request)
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
