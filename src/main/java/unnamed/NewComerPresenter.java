/*
 * Presenter for the new-user gift screen. requestNewCoupons loads the gift coupon list for a user,
 * and requestOneKey submits a claim; each goes through a CouponApi and reports to the
 * NewComerActivity view. A result reaches the view only while one is attached and the response is
 * not null, so null responses are dropped silently.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.mvp.IModel;

import com.lanlevan.xiaodangyanxuan.bean.ProNewCouponResponse;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.request.OneKeyRequest;
import com.lanlevan.xiaodangyanxuan.ui.activity.NewComerActivity;

import java.util.HashMap;

public class NewComerPresenter extends BasePresenter<NewComerActivity> {

    /*获取新人礼包列表*/
    public void requestNewCoupons(long gUserId) {
        ((CouponApi) getModels().get("list")).fetchNewCoupon(gUserId, new ResponseCallback<ProNewCouponResponse>() {
            @Override
            public void onSuccess(ProNewCouponResponse response) {
                if (getView() != null && response != null) {
                    getView().onCouponListLoaded(response);
                }
            }

            @Override
            public void onFailure(ProNewCouponResponse response) {
                if (getView() != null && response != null) {
                    getView().onCouponListFailure(response);
                }
            }
        });
    }

    /**
     * Each call builds a new CouponApi and a new map, so every request uses its own model
     * instance.
     */
    public HashMap<String, IModel> getModels() {
        return createModels(new CouponApi());
    }

    /**
     * Both keys map to the first model passed. Calling with no models throws, because models[0] is
     * read.
     */
    public HashMap createModels(IModel... models) {
        HashMap<String, IModel> map = new HashMap<>(16);
        map.put("list", models[0]);
        map.put("get", models[0]);
        return map;
    }

    /*领取新人礼包*/
    public void requestOneKey(OneKeyRequest request) {
        ((CouponApi) getModels().get("get")).submitOneKey(request, new ResponseCallback<BResponse>() {
            @Override
            public void onSuccess(BResponse response) {
                if (getView() != null && response != null) {
                    getView().onReceiveSuccess(response);
                }
            }

            @Override
            public void onFailure(BResponse response) {
                if (getView() != null && response != null) {
                    getView().onReceiveFailure(response);
                }
            }
        });
    }
}
