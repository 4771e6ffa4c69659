/*
 * Loads the zone screen's data through callbacks rather than observables. Each method creates a
 * new HomeDataRepository and hands it an anonymous ResponseCallback, forwarding onSuccess to the
 * view's loaded callback and onFailure to its failed one. The presenter never inspects a response
 * code; which branch runs is settled inside HomeDataRepository. No state is kept between calls
 * apart from the view in BasePresenter.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.bean.FilterLabelResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomeBrandResponse;
import com.lanlevan.xiaodangyanxuan.bean.SensorBannerResponse;
import com.lanlevan.xiaodangyanxuan.bean.TongShouZoneListResponse;
import com.lanlevan.xiaodangyanxuan.request.BangMaiListRequest;
import com.lanlevan.xiaodangyanxuan.request.BannerRequest;
import com.lanlevan.xiaodangyanxuan.ui.activity.TongShouZoneActivity;

/**
 * Presenter of the tongshou zone: banners, the product page, brands and filter labels, all through
 * HomeDataRepository. Replies reach the view only while it is attached.
 */
public class TongShouZonePresenter extends BasePresenter<TongShouZoneActivity> {

    public void getBannerList(BannerRequest request) {
        // A fresh repository per call means nothing is cached or shared between requests in this
        // class.
        new HomeDataRepository().getBanner(request, new ResponseCallback<SensorBannerResponse>() {
            @Override
            public void onSuccess(SensorBannerResponse response) {
                // Both branches check getView() again at reply time, so a detached screen receives
                // neither callback.
                if (getView() != null) getView().onBannersLoaded(response);
            }

            @Override
            public void onFailure(SensorBannerResponse response) {
                if (getView() != null) getView().onBannerFailed(response);
            }
        });
    }

    public void getTongShouList(BangMaiListRequest request) {
        // The tongshou list is fetched by getBangMaiList with a BangMaiListRequest; the callback's
        // type parameter is what fixes the reply as TongShouZoneListResponse.
        new HomeDataRepository().getBangMaiList(request, new ResponseCallback<TongShouZoneListResponse>() {
            @Override
            public void onSuccess(TongShouZoneListResponse response) {
                if (getView() != null) getView().onItemsLoaded(response);
            }

            @Override
            public void onFailure(TongShouZoneListResponse response) {
                if (getView() != null) getView().onItemsFailed(response);
            }
        });
    }

    /**
     * Takes no arguments: brands, like the filter labels below, are requested without paging or
     * filters from the caller.
     */
    public void getFilterBrandList() {
        new HomeDataRepository().getHomeBrands(new ResponseCallback<HomeBrandResponse>() {
            @Override
            public void onSuccess(HomeBrandResponse response) {
                if (getView() != null) getView().onBrandsLoaded(response);
            }

            @Override
            public void onFailure(HomeBrandResponse response) {
                if (getView() != null) getView().onBrandFailed(response);
            }
        });
    }

    public void getFilterLabels() {
        new HomeDataRepository().getFilterLabels(new ResponseCallback<FilterLabelResponse>() {
            @Override
            public void onSuccess(FilterLabelResponse response) {
                if (getView() != null) getView().onFilterLabelsLoaded(response);
            }

            @Override
            public void onFailure(FilterLabelResponse response) {
                if (getView() != null) getView().onFilterLabelFailed(response);
            }
        });
    }
}
