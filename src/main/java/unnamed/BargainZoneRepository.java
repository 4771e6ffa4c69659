/*
 * Requests one page of bargain-zone products from the API service and passes the result to the
 * caller's callback. The response goes through CommonTransformer and a CommonObserver tied to the
 * application instance. onNext then sends it to onSuccess or onFailure depending on its code.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.bean.BargainZoneListResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;

/**
 * 砍价专区
 */

public class BargainZoneRepository extends BaseRepository {

    /**
     * 获取砍价商品列表
     */
    public void loadBargainZones(long page, long size, final ResponseCallback<BargainZoneListResponse> callback){
        // A null callback is rejected before any request is made, because onNext would otherwise
        // have nowhere to deliver the result.
        if(callback==null){
            throw new RuntimeException("InfoHint不能为空");
        }
        // getBargainPanel takes size before page, the reverse of this method's parameter order.
        getApiService().getBargainPanel(size,page)
                .compose(new CommonTransformer<BargainZoneListResponse>())
                .subscribe(new CommonObserver<BargainZoneListResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(BargainZoneListResponse response) {
                        // Only a code equal to HTTP_SUCCESS_CODE counts as success. Any other code
                        // is delivered to onFailure with the whole response.
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            callback.onSuccess(response);
                        } else {
                            callback.onFailure(response);
                        }
                    }
                });
    }
}
