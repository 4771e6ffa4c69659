/*
 * Loads the integral mall's banners and product lists and hands each result to the attached
 * IntegralMallActivity. Each load method first calls getApis, which builds a fresh map from four
 * string keys to a single new IntegralApi. It then casts the looked-up model back to IntegralApi
 * and issues the request with a ResponseCallback. Each callback forwards success or failure to a
 * distinct view method, and drops the result when getView returns null or the response is null.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.mvp.IModel;

import com.lanlevan.xiaodangyanxuan.bean.IntegralCenterBannerResponse;
import com.lanlevan.xiaodangyanxuan.bean.IntegralCenterProListResponse;
import com.lanlevan.xiaodangyanxuan.bean.SensorBannerResponse;
import com.lanlevan.xiaodangyanxuan.request.BannerRequest;
import com.lanlevan.xiaodangyanxuan.ui.activity.integral.IntegralMallActivity;

import java.util.HashMap;

public class IntegralMallPresenter extends BasePresenter<IntegralMallActivity> {
    /**
     * 新增版块的轮播图
     *
     * @param request
     */
    public void loadNewBanner(BannerRequest request) {
        ((IntegralApi) getApis().get("banner_new")).getNewBanner(request, new ResponseCallback<SensorBannerResponse>() {
            @Override
            public void onFailure(SensorBannerResponse value) {
                // A null response on failure is never passed on, so in that case the view gets no
                // error call at all.
                if (getView() != null && value != null) {
                    getView().onSensorBannerError(value);
                }
            }

            @Override
            public void onSuccess(SensorBannerResponse value) {
                if (getView() != null && value != null) {
                    getView().onSensorBannerSuccess(value);
                }
            }
        });
    }

    /**
     * 积分中心的轮播图
     */
    public void loadBanner() {
        ((IntegralApi) getApis().get("banner")).getBanner(new ResponseCallback<IntegralCenterBannerResponse>() {
            @Override
            public void onFailure(IntegralCenterBannerResponse value) {
                if (getView() != null && value != null) {
                    getView().onIntegralBannerError(value);
                }
            }

            @Override
            public void onSuccess(IntegralCenterBannerResponse value) {
                if (getView() != null && value != null) {
                    getView().onIntegralBannerSuccess(value);
                }
            }
        });
    }

    /**
     * Each call constructs a new IntegralApi and a new map, so no model instance is shared between
     * two loads.
     */
    public HashMap<String, IModel> getApis() {
        return createApiMap(new IntegralApi());
    }


    /**
     * Results here go to onProductListSuccess and onProductListError, while loadList's go to the
     * Secondary variants. This lets the view tell the two lists apart even though both use
     * IntegralCenterProListResponse.
     */
    public void loadRightList(String sort, boolean sortDescending, int page, int pageSize, int type) {
        ((IntegralApi) getApis().get("right")).getRightList(sort, sortDescending, page, pageSize, type, new ResponseCallback<IntegralCenterProListResponse>() {
            @Override
            public void onFailure(IntegralCenterProListResponse value) {
                if (getView() != null && value != null) {
                    getView().onProductListError(value);
                }
            }

            @Override
            public void onSuccess(IntegralCenterProListResponse value) {
                if (getView() != null && value != null) {
                    getView().onProductListSuccess(value);
                }
            }
        });
    }


    /**
     * Unlike loadRightList, this takes boxed point limits, so either bound may be passed as null
     * to the API.
     */
    public void loadList(String sort, boolean sortDescending, Integer pointLowerLimit, Integer pointHigherLimit, int page, int pageSize) {
        ((IntegralApi) getApis().get("list")).getProductList(sort, sortDescending, pointLowerLimit, pointHigherLimit, page, pageSize, new ResponseCallback<IntegralCenterProListResponse>() {
            @Override
            public void onFailure(IntegralCenterProListResponse value) {
                if (getView() != null && value != null) {
                    getView().onProductListErrorSecondary(value);
                }
            }

            @Override
            public void onSuccess(IntegralCenterProListResponse value) {
                if (getView() != null && value != null) {
                    getView().onProductListSuccessSecondary(value);
                }
            }
        });
    }

    /**
     * All four keys point at apis[0] and any further arguments are ignored; calling with no
     * arguments throws ArrayIndexOutOfBoundsException. The map is raw, so getApis's typed return
     * relies on an unchecked conversion.
     */
    public HashMap createApiMap(IModel... apis) {
        HashMap apiMap = new HashMap(16);
        apiMap.put("banner", apis[0]);
        apiMap.put("list", apis[0]);
        apiMap.put("right", apis[0]);
        apiMap.put("banner_new", apis[0]);
        return apiMap;
    }
}
