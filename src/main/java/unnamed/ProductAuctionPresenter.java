/*
 * Connects the auction detail screen to ProductAuctionApi. Each load or bid method fetches the API
 * from a freshly built service map by key, calls it with a callback, and passes the result back to
 * the view. Failure responses go to the view's error handlers and successful ones to its update
 * handlers. Both callbacks skip the view when getView() returns null or the response is null, so
 * such results are dropped silently. Every key in the map points at the same API object, so the
 * key only picks the cast, not a different service.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.mvp.IModel;

import com.lanlevan.xiaodangyanxuan.bean.AuctionNewestInfoReponse;
import com.lanlevan.xiaodangyanxuan.bean.ProAuctionDetailResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProAuctionRecordListResponse;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.request.BidRequset;
import com.lanlevan.xiaodangyanxuan.ui.activity.auction.ProductAuctionDetailActivity;

import java.util.HashMap;

public class ProductAuctionPresenter extends BasePresenter<ProductAuctionDetailActivity> {

    /**
     * Builds a new ProductAuctionApi and a new map on every call; nothing is cached between
     * requests.
     */
    public HashMap<String, IModel> getServices() {
        return createServiceMap(new ProductAuctionApi());
    }

    /**
     * 加载最新信息
     */
    public void loadNewestInfo(long proId) {
        ((ProductAuctionApi) getServices().get("newest")).getNewestInfo(proId, new ResponseCallback<AuctionNewestInfoReponse>() {
            // onFailure receives the same response type as onSuccess rather than an exception, so
            // error details come from the response object itself.
            @Override
            public void onFailure(AuctionNewestInfoReponse response) {
                if (getView() != null && response != null)
                    getView().showAuctionError(response);
            }

            @Override
            public void onSuccess(AuctionNewestInfoReponse data) {
                if (getView() != null && data != null)
                    getView().updateAuctionInfo(data);
            }
        });
    }

    /**
     * 加载拍卖记录
     */
    public void loadAuctionRecords(long proId, long start, long limit) {
        ((ProductAuctionApi) getServices().get("record")).getAuctionRecords(proId, start, limit, new ResponseCallback<ProAuctionRecordListResponse>() {
            @Override
            public void onFailure(ProAuctionRecordListResponse response) {
                if (getView() != null && response != null)
                    getView().showRecordsError(response);
            }

            @Override
            public void onSuccess(ProAuctionRecordListResponse data) {
                if (getView() != null && data != null)
                    getView().onRecordsLoaded(data);
            }
        });
    }

    /**
     * 加载拍卖详情
     */
    public void loadAuctionDetail(long proId) {
        ((ProductAuctionApi) getServices().get("info")).getAuctionDetail(proId, new ResponseCallback<ProAuctionDetailResponse>() {
            @Override
            public void onFailure(ProAuctionDetailResponse response) {
                if (getView() != null && response != null)
                    getView().showDetailError(response);
            }

            @Override
            public void onSuccess(ProAuctionDetailResponse data) {
                if (getView() != null && data != null)
                    getView().onDetailLoaded(data);
            }
        });
    }

    /**
     * 提交竞拍
     */
    public void placeBid(BidRequset bidRequset) {
        ((ProductAuctionApi) getServices().get("bid")).bid(bidRequset, new ResponseCallback<BResponse>() {
            @Override
            public void onFailure(BResponse response) {
                if (getView() != null && response != null)
                    getView().onBidError(response);
            }

            @Override
            public void onSuccess(BResponse data) {
                if (getView() != null && data != null)
                    getView().onBidSuccess(data);
            }
        });
    }

    /**
     * 创建服务集合
     */
    public HashMap createServiceMap(IModel... apis) {
        // Capacity 32 with the default load factor of 0.75 gives a resize threshold of 24, above
        // the 18 keys put below, so the map never grows.
        HashMap<String, IModel> sMap = new HashMap<String, IModel>(32);
        // Only apis[0] is ever read, so at least one API must be passed or this line throws
        // ArrayIndexOutOfBoundsException.
        sMap.put("info", apis[0]);
        sMap.put("addcart", apis[0]);
        sMap.put("property", apis[0]);
        sMap.put("service", apis[0]);
        sMap.put("propertycheck", apis[0]);
        sMap.put("desc", apis[0]);
        sMap.put("coupon", apis[0]);
        sMap.put("receive", apis[0]);
        sMap.put("newuser", apis[0]);
        sMap.put("onekeyget", apis[0]);
        sMap.put("promotion", apis[0]);
        sMap.put("share", apis[0]);
        sMap.put("channel", apis[0]);
        sMap.put("evaluate", apis[0]);
        // record, bid, newest and info are the keys this presenter looks up; a key missing from
        // the map would make get return null and the call after the cast fail with
        // NullPointerException.
        sMap.put("record", apis[0]);
        sMap.put("bid", apis[0]);
        sMap.put("newest", apis[0]);
        sMap.put("labels", apis[0]);
        return sMap;
    }
}
