/*
 * Both requests report through a ResponseCallback. getOrderSnapDetail throws before sending
 * anything when the callback is null, then routes the reply by its code. getProductDesc hands the
 * sku id and callback to a fresh MallApi, so its null handling and routing are MallApi's.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.bean.OrderSnapDetailResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProductDescResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

/**
 * Requests of the order snapshot page: the snapshot of one ordered sku and its product description.
 */
public class OrderSnapDetailRequester extends BaseRepository {

    public void getOrderSnapDetail(long orderSkuId, ResponseCallback callback) {
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        getApiService().getOrderSnapshotDetail(orderSkuId).compose(new CommonTransformer<>()).subscribe(new CommonObserver<OrderSnapDetailResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(OrderSnapDetailResponse response) {
                if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                    callback.onSuccess(response);
                } else {
                    callback.onFailure(response);
                }
            }
        });
    }

    /**
     * A new MallApi is created on each call, and no state is kept between calls.
     */
    public void getProductDesc(String skuId, ResponseCallback callback) {
        new MallApi().fetchProductDesc(skuId, callback);
    }
}
