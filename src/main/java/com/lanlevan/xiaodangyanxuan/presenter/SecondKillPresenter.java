/*
 * Fetches second-kill time slots and products through a SecondKillModel and forwards each result
 * to the attached SecoundKillActivity. Every call builds its model map via getIModelMap, looks the
 * model up by key, and passes an anonymous DataListener. Its three callbacks map to the view's
 * success, fail and illegalFail methods. A callback reaches the view only when getIView() and the
 * response are both non-null; otherwise the result is dropped without notice.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.SecondKillProductResponse;
import com.lanlevan.xiaodangyanxuan.bean.SecondKillTimeResponse;
import com.lanlevan.xiaodangyanxuan.contract.SecondKillContract;
import com.lanlevan.xiaodangyanxuan.model.SecondKillModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.ui.activity.SecoundKillActivity;

import java.util.HashMap;

public class SecondKillPresenter extends BasePresenter<SecoundKillActivity> implements SecondKillContract.Presenter {

    /**
     * Creates a new SecondKillModel and a new map on every call, so each fetch uses its own model
     * instance.
     */
    @Override
    public HashMap<String, IModel> getIModelMap() {
        return loadModelMap(new SecondKillModel());
    }

    /**
     * Both keys point at the first argument, so one model serves both fetches. Calling this with
     * no arguments throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModel) {
        HashMap<String, IModel> map = new HashMap<>(16);
        map.put("timelist", iModel[0]);
        map.put("productlist",iModel[0]);
        return map;
    }

    @Override
    public void getSecondKillTimeList() {
        ((SecondKillModel) getIModelMap().get("timelist")).getSecondKillTimeList(new DataListener<SecondKillTimeResponse>() {
            @Override
            public void successInfo(SecondKillTimeResponse response) {
                if (getIView() != null && response != null) {
                    getIView().getSecondKillTimeListSuccess(response);
                }
            }
            @Override
            public void failInfo(SecondKillTimeResponse response) {
                if (getIView() != null && response != null) {
                    getIView().getSecondKillTimeListFail(response);
                }
            }

            @Override
            public void failIllegalInfo(SecondKillTimeResponse response) {
                if (getIView() != null && response != null) {
                    // Only the response message is passed on, in the same way as for the product
                    // fetch below.
                    getIView().illegalFail(response.getMessage());
                }
            }
        });
    }

    @Override
    public void getSecondKillProductList(String msg) {
        ((SecondKillModel) getIModelMap().get("productlist")).getSecondKillProductList(msg,new DataListener<SecondKillProductResponse>() {
            @Override
            public void successInfo(SecondKillProductResponse response) {
                if (getIView() != null && response != null) {
                    getIView().getSecondKillProductListSuccess(response);
                }
            }
            @Override
            public void failInfo(SecondKillProductResponse response) {
                if (getIView() != null && response != null) {
                    getIView().getSecondKillProductListFail(response);
                }
            }

            @Override
            public void failIllegalInfo(SecondKillProductResponse response) {
                if (getIView() != null && response != null) {
                    getIView().illegalFail(response.getMessage());
                }
            }
        });
    }
}
