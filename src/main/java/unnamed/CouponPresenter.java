/*
 * Loads a page of coupons through CouponApi and hands the result to the attached CouponFragment.
 * buildParams puts a fresh CouponApi under the key "list"; loadCoupons retrieves it and forwards
 * success or failure only while a view is attached and the response is non-null.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.mvp.IModel;

import com.lanlevan.xiaodangyanxuan.bean.CouponResponse;

import java.util.HashMap;

/**
 * Presenter 负责处理业务逻辑
 *
 */
public class CouponPresenter extends BasePresenter<CouponFragment> {



    public HashMap<String, IModel> buildParams() {
        return createParamMap(new CouponApi());
    }

    /**
     * 加载优惠券列表
     */
    public void loadCoupons(int page, int pageSize) {
        CouponApi api = (CouponApi) buildParams().get("list");
        api.getCouponList(page, pageSize, new ResponseCallback<CouponResponse>() {
            @Override
            public void onFailure(CouponResponse response) {
                if (getView() != null && response != null) {
                    getView().onCouponsError(response);
                }
            }

            @Override
            public void onSuccess(CouponResponse response) {
                if (getView() != null && response != null) {
                    getView().onCouponsLoaded(response);
                }

            }
        });

    }

    /**
     * Only services[0] is stored, so calling this with no services throws.
     */
    public HashMap createParamMap(IModel... services) {
        HashMap map = new HashMap<>(16);
        map.put("list", services[0]);
        return map;
    }

}
