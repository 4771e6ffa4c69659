/*
 * Drives the withdrawal screen: it loads withdrawal details, paged withdrawal records, the stored
 * Alipay account and the withdrawable balance, and it updates that account and submits a
 * withdrawal. Every public method looks up the same WithDrawModel type under its own key and hands
 * it a DataListener. That listener maps success and failure to a pair of view methods, and an
 * illegal-info reply to a toast. Nothing is stored between calls, and each request is independent
 * of the others.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.CanWithDrawMoneyResponse;
import com.lanlevan.xiaodangyanxuan.bean.WithDrawDetailRecordListResponse;
import com.lanlevan.xiaodangyanxuan.bean.WithDrawDetailResponse;
import com.lanlevan.xiaodangyanxuan.bean.ZFBResponse;
import com.lanlevan.xiaodangyanxuan.contract.WithDrawContract;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.model.WithDrawModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.request.UpdateZFBRequest;
import com.lanlevan.xiaodangyanxuan.ui.activity.invite.WithDrawActivity;

import java.util.HashMap;

public class WithDrawPresenter extends BasePresenter<WithDrawActivity> implements
    WithDrawContract.Presenter {

  /**
   * Creates a new WithDrawModel and map on every call, so no request shares model state with an
   * earlier one.
   */
  @Override
  public HashMap<String, IModel> getIModelMap() {
    return loadModelMap(new WithDrawModel());
  }

  @Override
  public HashMap<String, IModel> loadModelMap(IModel... iModels) {
    // All six keys refer to one model instance; each key just names the request that reads it. An
    // empty iModels array throws ArrayIndexOutOfBoundsException here. A key misspelled in a lookup
    // below returns null, and the chained call then throws NullPointerException.
    HashMap<String, IModel> map = new HashMap<>(16);
    map.put("detail", iModels[0]);
    map.put("list", iModels[0]);
    map.put("zfbinfo", iModels[0]);
    map.put("update", iModels[0]);
    map.put("can", iModels[0]);
    map.put("withDraw", iModels[0]);
    return map;
  }

  @Override
  public void getDetail() {
    ((WithDrawModel) getIModelMap().get("detail")).getWithDrawDetailInfo(
        new DataListener<WithDrawDetailResponse>() {
          @Override
          public void successInfo(WithDrawDetailResponse response) {
            // Each callback below repeats this guard: a reply that arrives after the screen is
            // detached, or a null response, is discarded without any view call.
            if (getIView() != null && response != null) {
              getIView().onWithdrawDetailLoaded(response);
            }
          }

          @Override
          public void failInfo(WithDrawDetailResponse response) {
            if (getIView() != null && response != null) {
              getIView().onWithdrawDetailError(response);
            }
          }

          @Override
          public void failIllegalInfo(WithDrawDetailResponse response) {
            if (getIView() != null && response != null) {
              getIView().showToast(response.getMessage());
            }
          }
        });
  }

  /**
   * page and pageSize are passed to the model unchanged, with no range check here. The screen must
   * track which page it asked for, because the response is handed over as is.
   */
  @Override
  public void getRecordList(long page, long pageSize) {
    ((WithDrawModel) getIModelMap().get("list")).getWithDrawRecordList(page, pageSize,
        new DataListener<WithDrawDetailRecordListResponse>() {
      @Override
      public void successInfo(WithDrawDetailRecordListResponse response) {
        if (getIView() != null && response != null) {
          getIView().onRecordListLoaded(response);
        }
      }

      @Override
      public void failInfo(WithDrawDetailRecordListResponse response) {
        if (getIView() != null && response != null) {
          getIView().onRecordListError(response);
        }
      }

      @Override
      public void failIllegalInfo(WithDrawDetailRecordListResponse response) {
        if (getIView() != null && response != null) {
          getIView().showToast(response.getMessage());
        }
      }
        });
  }

  @Override
  public void getZFBInfo() {
    ((WithDrawModel) getIModelMap().get("zfbinfo")).getZFBInfo(
        new DataListener<ZFBResponse>() {
          @Override
          public void successInfo(ZFBResponse response) {
            if (getIView() != null && response != null) {
              getIView().onZfbLoaded(response);
            }
          }

          @Override
          public void failInfo(ZFBResponse response) {
            if (getIView() != null && response != null) {
              getIView().onZfbError(response);
            }
          }

          @Override
          public void failIllegalInfo(ZFBResponse response) {
            if (getIView() != null && response != null) {
              getIView().showToast(response.getMessage());
            }
          }
        });
  }

  /**
   * The request object goes to the model unchanged. Success and failure are reported through the
   * account-update callbacks, so the screen decides whether to reload the account details
   * afterwards.
   */
  @Override
  public void updateZFBInfo(UpdateZFBRequest request) {
    ((WithDrawModel) getIModelMap().get("update")).updateZFBInfo(request,
        new DataListener<BResponse>() {
      @Override
      public void successInfo(BResponse response) {
        if (getIView() != null && response != null) {
          getIView().onAccountUpdateSuccess(response);
        }
      }

      @Override
      public void failInfo(BResponse response) {
        if (getIView() != null && response != null) {
          getIView().onAccountUpdateError(response);
        }
      }

      @Override
      public void failIllegalInfo(BResponse response) {
        if (getIView() != null && response != null) {
          getIView().showToast(response.getMessage());
        }
      }

    });
  }

  /**
   * Loads the balance the user may withdraw, reported through its own loaded and error callbacks.
   */
  @Override
  public void getCanWithDrawMoney() {
    ((WithDrawModel) getIModelMap().get("can")).getCanWithDrawMoney(
        new DataListener<CanWithDrawMoneyResponse>() {
          @Override
          public void successInfo(CanWithDrawMoneyResponse response) {
            if (getIView() != null && response != null) {
              getIView().onCanWithdrawMoneyLoaded(response);
            }
          }

          @Override
          public void failInfo(CanWithDrawMoneyResponse response) {
            if (getIView() != null && response != null) {
              getIView().onCanWithdrawMoneyError(response);
            }
          }

          @Override
          public void failIllegalInfo(CanWithDrawMoneyResponse response) {
            if (getIView() != null && response != null) {
              getIView().showToast(response.getMessage());
            }
          }
        });
  }

  /**
   * The amount is passed through without validation in this method, so any limit against the
   * withdrawable balance has to be applied before calling it. Both outcomes use BResponse, and an
   * illegal-info reply still only shows a toast.
   */
  @Override
  public void withDraw(long money) {
    ((WithDrawModel) getIModelMap().get("withDraw")).withDraw(money,
        new DataListener<BResponse>() {
          @Override
          public void successInfo(BResponse response) {
            if (getIView() != null && response != null) {
              getIView().onWithdrawSuccess(response);
            }
          }

          @Override
          public void failInfo(BResponse response) {
            if (getIView() != null && response != null) {
              getIView().onWithdrawError(response);
            }
          }

          @Override
          public void failIllegalInfo(BResponse response) {
            if (getIView() != null && response != null) {
              getIView().showToast(response.getMessage());
            }
          }
        });
  }
}
