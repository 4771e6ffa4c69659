/*
 * Presents the integral center screen's three remote lists: a banner, a product list filtered by
 * an integral range and a sort, and a preferential rights list. Each request method first calls
 * getIModelMap, which creates a fresh IntegralCenterModel and registers it under three keys. The
 * method then looks up its key, casts the value to IntegralCenterModel and starts the model call
 * with an anonymous DataListener. That listener routes success, ordinary failure and illegal
 * failure to matching methods on the attached view. It drops the result whenever the view or the
 * response is null. The presenter keeps no state between calls, so the three request methods can
 * run in any order.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.IntegralCenterBannerResponse;
import com.lanlevan.xiaodangyanxuan.bean.IntegralCenterProListResponse;
import com.lanlevan.xiaodangyanxuan.contract.IntegralCenterContract;
import com.lanlevan.xiaodangyanxuan.model.IntegralCenterModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.ui.activity.integral.IntegralMallActivity;

import java.util.HashMap;

/**
 * @Description: 积分商城
 */
public class IntegralCenterPresenter extends BasePresenter<IntegralMallActivity> implements IntegralCenterContract.Presenter {

    /**
     * A new model and a new map are built on every call and nothing is cached, so each request
     * below works with its own IntegralCenterModel instance.
     */
    @Override
    public HashMap<String, IModel> getIModelMap() {
        return loadModelMap(new IntegralCenterModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> map = new HashMap<>(16);
        // Only the first vararg is read: calling with no models throws
        // ArrayIndexOutOfBoundsException, and any extra models are ignored. All three keys map to
        // this same object, so the key a request method picks decides only the lookup, not which
        // object answers.
        IModel model = iModels[0];
        map.put("banner", model);
        map.put("list", model);
        map.put("right", model);
        return map;
    }

    @Override
    public void getBannerList() {
        // The cast holds because getIModelMap always stores an IntegralCenterModel; a map filled
        // with another model type would raise ClassCastException here.
        IntegralCenterModel model = (IntegralCenterModel) getIModelMap().get("banner");
        model.getIntegralCenterBanner(new DataListener<IntegralCenterBannerResponse>() {
            @Override
            public void successInfo(IntegralCenterBannerResponse integralCenterBannerResponse) {
                // Both checks gate the callback: with no view attached, or with a null response,
                // the result is silently discarded instead of causing a NullPointerException.
                if (getIView() != null && integralCenterBannerResponse != null) {
                    getIView().getBannerListSuccess(integralCenterBannerResponse);
                }
            }

            @Override
            public void failInfo(IntegralCenterBannerResponse integralCenterBannerResponse) {
                if (getIView() != null && integralCenterBannerResponse != null) {
                    getIView().getBannerListFail(integralCenterBannerResponse);
                }
            }

            @Override
            public void failIllegalInfo(IntegralCenterBannerResponse integralCenterBannerResponse) {
                // An illegal failure gives the view only the response message, through the shared
                // illegalFail handler rather than a banner-specific one.
                if (getIView() != null && integralCenterBannerResponse != null) {
                    getIView().illegalFail(integralCenterBannerResponse.getMessage());
                }
            }
        });
    }

    /**
     * Every filter and paging argument is passed through unchanged. beginIntegral and endIntegral
     * are boxed, so a caller may pass null for either bound, while skip and limit are primitive
     * ints and cannot be null.
     */
    @Override
    public void getProList(String sortBy, boolean asc, Integer beginIntegral, Integer endIntegral, int skip, int limit) {
        IntegralCenterModel model = (IntegralCenterModel) getIModelMap().get("list");
        model.getIntegralCenterList(sortBy, asc, beginIntegral, endIntegral, skip, limit, new DataListener<IntegralCenterProListResponse>() {
            @Override
            public void successInfo(IntegralCenterProListResponse integralCenterProListResponse) {
                if (getIView() != null && integralCenterProListResponse != null) {
                    getIView().getProListSuccess(integralCenterProListResponse);
                }
            }

            @Override
            public void failInfo(IntegralCenterProListResponse integralCenterProListResponse) {
                if (getIView() != null && integralCenterProListResponse != null) {
                    getIView().getProListFail(integralCenterProListResponse);
                }
            }

            @Override
            public void failIllegalInfo(IntegralCenterProListResponse integralCenterProListResponse) {
                if (getIView() != null && integralCenterProListResponse != null) {
                    getIView().illegalFail(integralCenterProListResponse.getMessage());
                }
            }
        });
    }


    /**
     * Requests the rights list with a sort, skip, limit and currentPage but no integral range.
     * Results arrive in the same IntegralCenterProListResponse type as getProList but go to the
     * rights-specific success and fail view methods.
     */
    @Override
    public void getPreferentialRightsList(String sortBy, boolean asc, int skip, int limit, int currentPage) {
        IntegralCenterModel model = (IntegralCenterModel) getIModelMap().get("right");
        model.getPreferentialRightsList(sortBy, asc, skip, limit, currentPage, new DataListener<IntegralCenterProListResponse>() {
            @Override
            public void successInfo(IntegralCenterProListResponse integralCenterProListResponse) {
                if (getIView() != null && integralCenterProListResponse != null) {
                    getIView().getPreferentialRightsListSuccess(integralCenterProListResponse);
                }
            }

            @Override
            public void failInfo(IntegralCenterProListResponse integralCenterProListResponse) {
                if (getIView() != null && integralCenterProListResponse != null) {
                    getIView().getPreferentialRightsListFail(integralCenterProListResponse);
                }
            }

            @Override
            public void failIllegalInfo(IntegralCenterProListResponse integralCenterProListResponse) {
                if (getIView() != null && integralCenterProListResponse != null) {
                    getIView().illegalFail(integralCenterProListResponse.getMessage());
                }
            }
        });
    }
}
