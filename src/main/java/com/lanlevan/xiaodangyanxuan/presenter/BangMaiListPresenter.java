/*
 * Loads three independent data sets for the BangMai list screen (the item list, a banner and a
 * float image) and reports each to BangMaiListActivity. The list and float requests go through a
 * BangMaiListModel that getIModelMap builds anew on each call. The banner skips the model map and
 * uses a newly created HomeDataRepository. Each callback forwards its result only when the view is
 * still attached and the response is non-null. The two model-based calls also have an
 * illegal-result path that shows the response message as a toast. Nothing here makes the three
 * calls depend on one another, so they can be made in any order.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.BangMaiListResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomePageFloatImageResponse;
import com.lanlevan.xiaodangyanxuan.bean.SensorBannerResponse;
import com.lanlevan.xiaodangyanxuan.request.BannerRequest;
import unnamed.HomeDataRepository;
import unnamed.ResponseCallback;
import com.lanlevan.xiaodangyanxuan.contract.BangMaiListContract;
import com.lanlevan.xiaodangyanxuan.model.BangMaiListModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.request.BangMaiListRequest;
import com.lanlevan.xiaodangyanxuan.ui.activity.bangmai.BangMaiListActivity;

import java.util.HashMap;

public class BangMaiListPresenter extends BasePresenter<BangMaiListActivity> implements BangMaiListContract.Presenter {

    /**
     * Each call makes a new BangMaiListModel, so the list and float requests never share a model
     * instance.
     */
    @Override
    public HashMap<String, IModel> getIModelMap() {
        return loadModelMap(new BangMaiListModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        // With capacity 16 and HashMap's default load factor of 0.75, the table resizes only after
        // 12 entries, so these three fit without rehashing. All three keys point to iModels[0],
        // which must be a BangMaiListModel for the casts below to succeed.
        HashMap<String, IModel> map = new HashMap<>(16);
        map.put("list", iModels[0]);
        map.put("banner", iModels[0]);
        map.put("float", iModels[0]);
        return map;
    }

    @Override
    public void getBangMaiList(BangMaiListRequest request) {
        ((BangMaiListModel) getIModelMap().get("list")).getBangMaiList(request, new DataListener<BangMaiListResponse>() {
            // A result from a late reply is dropped if the activity has already detached, which
            // prevents a call on a missing view.
            @Override
            public void successInfo(BangMaiListResponse baseResponse) {
                if (getIView() != null && baseResponse != null) {
                    getIView().onListLoaded(baseResponse);
                }
            }

            @Override
            public void failInfo(BangMaiListResponse baseResponse) {
                if (getIView() != null && baseResponse != null) {
                    getIView().onListError(baseResponse);
                }
            }

            // Illegal results skip onListError and surface only as a toast built from the
            // response's own message.
            @Override
            public void failIllegalInfo(BangMaiListResponse bangmaiListResponse) {
                if (getIView() != null && bangmaiListResponse != null) {
                    getIView().showToast(bangmaiListResponse.getMessage());
                }
            }
        });
    }

    /**
     * The banner of the sensors banner endpoint, as the home page loads it.
     */
    @Override
    public void getBanner(BannerRequest request) {
        // This path uses ResponseCallback, which has only success and failure branches, so there
        // is no toast for illegal results. A new repository is created on every call.
        new HomeDataRepository().getBanner(request, new ResponseCallback<SensorBannerResponse>() {
            @Override
            public void onSuccess(SensorBannerResponse baseResponse) {
                if (getIView() != null && baseResponse != null) {
                    getIView().onBannerLoaded(baseResponse);
                }
            }

            @Override
            public void onFailure(SensorBannerResponse baseResponse) {
                if (getIView() != null && baseResponse != null) {
                    getIView().onBannerError(baseResponse);
                }
            }
        });
    }

    /**
     * The fashLogTab value is passed unchanged to getBangMaiListFloat; the presenter does not
     * check its range.
     */
    @Override
    public void getFloat(int fashLogTab) {
        ((BangMaiListModel) getIModelMap().get("float")).getBangMaiListFloat(fashLogTab, new DataListener<HomePageFloatImageResponse>() {
            @Override
            public void successInfo(HomePageFloatImageResponse baseResponse) {
                if (getIView() != null && baseResponse != null) {
                    getIView().onFloatImageLoaded(baseResponse);
                }
            }

            @Override
            public void failInfo(HomePageFloatImageResponse baseResponse) {
                if (getIView() != null && baseResponse != null) {
                    getIView().onFloatImageError(baseResponse);
                }
            }

            // This mirrors the list request's illegal branch, toasting the message instead of
            // calling onFloatImageError.
            @Override
            public void failIllegalInfo(HomePageFloatImageResponse homePageFloatImageResponse) {
                if (getIView() != null && homePageFloatImageResponse != null) {
                    getIView().showToast(homePageFloatImageResponse.getMessage());
                }
            }
        });
    }
}
