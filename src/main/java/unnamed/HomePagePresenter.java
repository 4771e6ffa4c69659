/*
 * Presenter for a bargain home screen that requests a list, a top banner and a floating image
 * through a BangMaiModel and forwards the results to the attached BangMaiFragment. Each request
 * first calls getServiceMap, which builds a fresh model and a new map, then looks up its key and
 * casts the value to BangMaiModel. A callback reaches the view only while getView() is non-null
 * and the response object is non-null; otherwise the result is dropped without notice.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.mvp.IModel;

import com.lanlevan.xiaodangyanxuan.bean.BangMaiListResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomePageFloatImageResponse;
import com.lanlevan.xiaodangyanxuan.bean.SensorBannerResponse;
import com.lanlevan.xiaodangyanxuan.request.BangMaiListRequest;
import com.lanlevan.xiaodangyanxuan.request.BannerRequest;

import java.util.HashMap;

public class HomePagePresenter extends BasePresenter<BangMaiFragment> {
    /**
     * A new BangMaiModel and map are created on every call, so separate requests never share a
     * model instance.
     */
    public HashMap<String, IModel> getServiceMap() {
        return buildServiceMap(new BangMaiModel());
    }

    /**
     * Only apiServices[0] is read, and it is stored under all three keys; calling with no
     * arguments throws ArrayIndexOutOfBoundsException.
     */
    public HashMap buildServiceMap(IModel... apiServices) {
        HashMap<String, IModel> serviceMap = new HashMap<>(16);
        serviceMap.put("list",apiServices[0]);
        serviceMap.put("banner",apiServices[0]);
        serviceMap.put("float",apiServices[0]);
        return serviceMap;
    }

    /**
     * 请求砍价列表
     */
    public void requestBangMaiList(BangMaiListRequest bangMaiListRequest){
        // The cast relies on getServiceMap having put a BangMaiModel under "list".
        BangMaiModel service = (BangMaiModel) getServiceMap().get("list");
        service.getBangMaiList(bangMaiListRequest, new ResponseCallback<BangMaiListResponse>(){
            @Override
            public void onSuccess(BangMaiListResponse data) {
                if (getView() != null) {
                    if (data != null) {
                        getView().onListLoaded(data);
                    }

                }
            }

            @Override
            public void onFailure(BangMaiListResponse data) {
                // Failures also carry a response object; a null one is not forwarded, so the view
                // then hears nothing.
                if (getView() != null) {
                    if (data != null) {
                        getView().onListLoadFailed(data);
                    }
                }
            }
        });
    }

    /**
     * 请求砍价顶部轮播
     */
    public void requestBanner(BannerRequest bannerRequest){
        BangMaiModel service = (BangMaiModel) getServiceMap().get("banner");
        service.getBanner(bannerRequest, new ResponseCallback<SensorBannerResponse>(){
            @Override
            public void onSuccess(SensorBannerResponse data) {
                if (getView() != null) {
                    if (data != null) {
                        getView().onBannerLoaded(data);
                    }

                }
            }

            @Override
            public void onFailure(SensorBannerResponse data) {
                if (getView() != null) {
                    if (data != null) {
                        getView().onBannerLoadFailed(data);
                    }
                }
            }
        });
    }



    /**
     * type is handed to getFloatImage unchanged.
     */
    public void requestFloatImage(final int type){
        BangMaiModel service = (BangMaiModel) getServiceMap().get("float");
        service.getFloatImage(type, new ResponseCallback<HomePageFloatImageResponse>(){


            @Override
            public void onSuccess(HomePageFloatImageResponse data) {
                if (getView() != null) {
                    if (data != null) {
                        getView().onFloatImageLoaded(data);
                    }

                }

            }

            @Override
            public void onFailure(HomePageFloatImageResponse data) {
                if (getView() != null) {
                    if (data != null) {
                        getView().onFloatImageLoadFailed(data);
                    }
                }


            }


        });

    }

}
