/*
 * Requests one page of pending-cash records and passes the outcome to the bound screen. A fresh
 * model is created and looked up by key on each request. The DataListener sends success to
 * onSuccess, failure to onError, and an illegal-info reply to a toast.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.WaitBackMoneyListResponse;
import com.lanlevan.xiaodangyanxuan.contract.WaitBackMoneyContract;
import com.lanlevan.xiaodangyanxuan.model.WaitBackMoneyListModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.ui.activity.invite.WaitBackMoneyListActivity;

import java.util.HashMap;

/**
 * 待返现金过程
 */
public class WaitBackMoneyListPresenter extends BasePresenter<WaitBackMoneyListActivity>
    implements WaitBackMoneyContract.Presenter {

  @Override
  public HashMap<String, IModel> getIModelMap() {
    return loadModelMap(new WaitBackMoneyListModel());
  }

  @Override
  public HashMap<String, IModel> loadModelMap(IModel... iModels) {
    HashMap<String, IModel> map = new HashMap<>(16);
    // The lookup below reads this exact key. Map keys are case-sensitive, so changing only one
    // spelling makes get return null and the chained call throw NullPointerException.
    map.put("List", iModels[0]);
    return map;
  }

  @Override
  public void getWaitBackMoneyList(long page, long pageSize) {
    ((WaitBackMoneyListModel) getIModelMap().get("List")).
        getWaitBackMoneyList(page, pageSize, new DataListener<WaitBackMoneyListResponse>() {
      @Override
      public void successInfo(WaitBackMoneyListResponse response) {
        // Drops the reply when the screen is detached or the response is null, so nothing is shown
        // in either case.
        if (getIView() != null && response != null) {
          getIView().onSuccess(response);
        }
      }

      @Override
      public void failInfo(WaitBackMoneyListResponse response) {
        if (getIView() != null && response != null) {
          getIView().onError(response);
        }
      }

      @Override
      public void failIllegalInfo(WaitBackMoneyListResponse response) {
        // For this case the screen gets only a toast with the message; neither onSuccess nor
        // onError is called.
        if (getIView() != null && response != null) {
          getIView().showToast(response.getMessage());
        }
      }
    });
  }
}
