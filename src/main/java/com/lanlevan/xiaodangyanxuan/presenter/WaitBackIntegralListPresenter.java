/*
 * Loads the pending-points list page by page and the user's points figure, and passes each reply
 * to the bound screen. Each request builds a fresh model map, looks up the model by key and calls
 * it with an anonymous DataListener. The reply comes back through one of three callbacks. Success
 * and failure go to paired view methods. An illegal-info reply only shows its message as a toast.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.WaitBackIntegralListResponse;
import com.lanlevan.xiaodangyanxuan.bean.WaitBackPointsResponse;
import com.lanlevan.xiaodangyanxuan.contract.WaitBackIntegralListContract;
import com.lanlevan.xiaodangyanxuan.model.WaitBackIntegralListModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.ui.activity.integral.WaitBackIntegralListActivity;

import java.util.HashMap;

/**
 * 待返积分过程
 */
public class WaitBackIntegralListPresenter extends BasePresenter<WaitBackIntegralListActivity>
    implements WaitBackIntegralListContract.Presenter {

  /**
   * Builds a new map around a newly created model on every call, so each request method below
   * works with its own model instance rather than a stored field.
   */
  @Override
  public HashMap<String, IModel> getIModelMap() {
    return loadModelMap(new WaitBackIntegralListModel());
  }

  @Override
  public HashMap<String, IModel> loadModelMap(IModel... iModels) {
    // Needs at least one model: an empty array makes iModels[0] throw
    // ArrayIndexOutOfBoundsException. Both keys point at the same instance, so looking up either
    // name returns one object.
    HashMap<String, IModel> map = new HashMap<>(16);
    map.put("list", iModels[0]);
    map.put("points", iModels[0]);
    return map;
  }

  @Override
  public void getWaitBackIntegralList(long page, long pageSize) {
    ((WaitBackIntegralListModel) getIModelMap().get("list")).
        getWaitBackIntegralList(page, pageSize, new DataListener<WaitBackIntegralListResponse>() {
          @Override
          public void successInfo(WaitBackIntegralListResponse response) {
            // The view may be gone by the time the reply arrives, so this check drops the result
            // instead of calling a detached screen. A null response is dropped silently as well.
            if (getIView() != null && response != null) {
              getIView().onWaitBackIntegralListLoaded(response);
            }
          }

          @Override
          public void failInfo(WaitBackIntegralListResponse response) {
            if (getIView() != null && response != null) {
              getIView().onWaitBackIntegralListError(response);
            }
          }

          @Override
          public void failIllegalInfo(WaitBackIntegralListResponse response) {
            if (getIView() != null && response != null) {
              getIView().showToast(response.getMessage());
            }
          }
        });
  }

  /**
   * Fetches the points figure through the model stored under the list key. Its three callbacks
   * route results the same way as the list request above.
   */
  @Override
  public void getUserIntegralPoints() {
    ((WaitBackIntegralListModel) getIModelMap().get("list")).
        getUserIntegralPoints(new DataListener<WaitBackPointsResponse>() {
          @Override
          public void successInfo(WaitBackPointsResponse response) {
            if (getIView() != null && response != null) {
              getIView().onWaitBackPointsLoaded(response);
            }
          }

          @Override
          public void failInfo(WaitBackPointsResponse response) {
            if (getIView() != null && response != null) {
              getIView().onWaitBackPointsError(response);
            }
          }

          @Override
          public void failIllegalInfo(WaitBackPointsResponse response) {
            if (getIView() != null && response != null) {
              getIView().showToast(response.getMessage());
            }
          }
        });
  }
}
