/*
 * Loads home page data and browsing history through the shared API service. Each request applies
 * CommonTransformer and subscribes with a CommonObserver built on the application context. onNext
 * sends the response to onSuccess when its code equals HTTP_SUCCESS_CODE and to onFailure
 * otherwise; stream errors are left to CommonObserver. A null callback throws before any request
 * is made.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.bean.BrowsingHistoryResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;

public class  HomeRepository extends BaseRepository {

    public void requestHomeData(final ResultCallback callback) {
        // Checking first means no request is started whose result would have nowhere to go.
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        BaseRepository.getApiService().getHomeData()
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(BResponse info) {
                        // A business failure still arrives through onNext; only the response code
                        // tells success from failure.
                        if (info.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            callback.onSuccess(info);
                        } else {
                            callback.onFailure(info);
                        }
                    }
                });
    }

    /**
     * 浏览历史
     */
    public void requestBrowsingHistory(long goodsId,long skuId,final ResultCallback callback) {
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // Both ids are passed to the API unchanged, without validation.
        BaseRepository.getApiService().getBrowsingHistory(goodsId,skuId)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<BrowsingHistoryResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(BrowsingHistoryResponse info) {
                        if (info.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            callback.onSuccess(info);
                        } else {
                            callback.onFailure(info);
                        }
                    }
                });
    }


}
