/*
 * Loads the user's integral detail records for a time range, page by page, and also loads the
 * user's pending return points, handing each result to the list activity. Every request builds a
 * fresh IntegralListModel through getIModelMap, fetches it by key and starts an asynchronous call.
 * The call's DataListener forwards success and failure responses to view callbacks, while an
 * illegal failure only shows the response message as a toast. Results are dropped whenever the
 * view or the response is null.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.IntegralListDetailResponse;
import com.lanlevan.xiaodangyanxuan.bean.WaitBackPointsResponse;
import com.lanlevan.xiaodangyanxuan.contract.IntegralListContract;
import com.lanlevan.xiaodangyanxuan.model.IntegralListModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.ui.activity.integral.IntegralListActivity;

import java.util.HashMap;

/**
 * @Description: 积分明细
 */
public class IntegralListPresenter extends BasePresenter<IntegralListActivity> implements IntegralListContract.Presenter {

    @Override
    public HashMap<String, IModel> getIModelMap() {
        return loadModelMap(new IntegralListModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> map = new HashMap<>(16);
        // Only iModels[0] is used, so at least one model must be passed. Both keys point to that
        // single instance.
        IModel model = iModels[0];
        map.put("list", model);
        map.put("points", model);
        return map;
    }

    /**
     * startTime and endTime are boxed Longs handed straight to the model, so null bounds are
     * forwarded as they are. nowPage and pageSize are primitives and always carry a value.
     */
    @Override
    public void getIntegralList(Long startTime, Long endTime, long nowPage, long pageSize) {
        IntegralListModel model = (IntegralListModel) getIModelMap().get("list");
        model.getIntegralDetailList(startTime, endTime, nowPage, pageSize, new DataListener<IntegralListDetailResponse>() {
            @Override
            public void successInfo(IntegralListDetailResponse integralListDetailResponse) {
                if (getIView() != null && integralListDetailResponse != null) {
                    getIView().onIntegralListLoaded(integralListDetailResponse);
                }
            }

            @Override
            public void failInfo(IntegralListDetailResponse integralListDetailResponse) {
                if (getIView() != null && integralListDetailResponse != null) {
                    getIView().onIntegralListError(integralListDetailResponse);
                }
            }

            // An illegal failure shows only the message through showToast; onIntegralListError
            // does not run on this path.
            @Override
            public void failIllegalInfo(IntegralListDetailResponse integralListDetailResponse) {
                if (getIView() != null && integralListDetailResponse != null) {
                    getIView().showToast(integralListDetailResponse.getMessage());
                }
            }
        });
    }

    /**
     * Looked up under the list key; because every key maps to the same model instance, this still
     * reaches getUserIntegralPoints on a freshly built IntegralListModel.
     */
    @Override
    public void getWaitBackIntegral() {
        IntegralListModel model = (IntegralListModel) getIModelMap().get("list");
        model.getUserIntegralPoints(new DataListener<WaitBackPointsResponse>() {
            @Override
            public void successInfo(WaitBackPointsResponse waitBackPointsResponse) {
                if (getIView() != null && waitBackPointsResponse != null) {
                    getIView().onWaitBackPointsLoaded(waitBackPointsResponse);
                }
            }

            @Override
            public void failInfo(WaitBackPointsResponse waitBackPointsResponse) {
                if (getIView() != null && waitBackPointsResponse != null) {
                    getIView().onWaitBackPointsError(waitBackPointsResponse);
                }
            }

            // As with the detail list, the points request turns an illegal failure into a toast of
            // the message alone.
            @Override
            public void failIllegalInfo(WaitBackPointsResponse waitBackPointsResponse) {
                if (getIView() != null && waitBackPointsResponse != null) {
                    getIView().showToast(waitBackPointsResponse.getMessage());
                }
            }
        });
    }
}
