/*
 * Cancels a refund for DrawBackSuccessActivity. cancelDrawBack takes a freshly built
 * DrawBackSuccessModel from the one-entry map under cancel and passes the refund id through
 * unchanged. The listener sends a success to onCancelSuccess, an ordinary failure to onCancelError
 * and an illegal reply to a toast of its message.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.contract.DrawBackSuccessContract;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.model.DrawBackSuccessModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.ui.activity.drawback.DrawBackSuccessActivity;

import java.util.HashMap;

public class DrawBackSuccessPresenter extends BasePresenter<DrawBackSuccessActivity> implements DrawBackSuccessContract.Presenter {
    @Override
    public HashMap<String, IModel> getIModelMap() {
        return loadModelMap(new DrawBackSuccessModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... model) {
        HashMap<String, IModel> modelMap = new HashMap<>(16);
        modelMap.put("cancel", model[0]);
        return modelMap;
    }

    @Override
    public void cancelDrawBack(long refundId) {
        // Each call builds a new model, so two cancels in a row use two separate instances.
        DrawBackSuccessModel model = (DrawBackSuccessModel) getIModelMap().get("cancel");
        model.cancelDrawBack(refundId, new DataListener<BResponse>() {
            @Override
            public void successInfo(BResponse info) {
                // The plain BResponse reaches the view only while getIView() is non-null.
                // Otherwise it is dropped silently.
                if (getIView() != null && info != null) {
                    getIView().onCancelSuccess(info);
                }
            }

            @Override
            public void failInfo(BResponse info) {
                if (getIView() != null && info != null) {
                    getIView().onCancelError(info);
                }
            }

            @Override
            public void failIllegalInfo(BResponse info) {
                if (getIView() != null && info != null) {
                    getIView().showToast(info.getMessage());
                }
            }
        });
    }
}
