/*
 * Reports a finished payment for the game-skin web screen and passes the server's answer back to
 * that screen. Each call builds a fresh map holding a new GameWebModel under "pay" and asks that
 * model to report the order number. Success, failure and illegal-response callbacks go to the
 * matching view method, and are dropped when the view is gone or the data is null.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.OrderPayResponse;
import com.lanlevan.xiaodangyanxuan.contract.GameWebContract;
import com.lanlevan.xiaodangyanxuan.model.GameWebModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.ui.activity.GameSkinWebActivity;

import java.util.HashMap;

public class GameWebPresenter extends BasePresenter<GameSkinWebActivity> implements GameWebContract.Presenter {


    @Override
    public HashMap<String, IModel> getIModelMap() {
        return loadModelMap(new GameWebModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... modules) {
        // Only modules[0] is read, so at least one model must be passed.
        HashMap<String, IModel> map = new HashMap<>(16);
        map.put("pay", modules[0]);
        return map;
    }

    @Override
    public void reportPayResult(long orderNo) {
        ((GameWebModel) getIModelMap().get("pay")).reportPaySuccess(orderNo, new DataListener<OrderPayResponse>() {
            @Override
            public void successInfo(OrderPayResponse data) {
                // The view check stops results that arrive after the screen has detached from
                // being delivered.
                if (getIView() != null && data != null) {
                    getIView().reportPayResultSuccess(data);
                }
            }

            @Override
            public void failInfo(OrderPayResponse data) {
                if (getIView() != null && data != null) {
                    getIView().reportPayResultFail(data);
                }
            }

            @Override
            public void failIllegalInfo(OrderPayResponse data) {
                if (getIView() != null && data != null) {
                    // Only the message reaches the view for an illegal response.
                    getIView().illegalFail(data.getMessage());
                }
            }
        });
    }
}
