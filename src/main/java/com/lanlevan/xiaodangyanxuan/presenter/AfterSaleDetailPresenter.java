/*
 * Loads one after-sale order's detail and cancels its application, relaying replies to the
 * DrawBackDetailActivity view. Both methods build a new AfterSaleDetailModel via getIModelMap,
 * look it up by key and pass the id with a listener. Each outcome reaches the view only if one is
 * attached and the response is non-null. Illegal outcomes pass just the message to illegalFail.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.contract.AfterSaleDetailContract;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.model.AfterSaleDetailModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.ui.activity.drawback.DrawBackDetailActivity;

import java.util.HashMap;

public class AfterSaleDetailPresenter extends BasePresenter<DrawBackDetailActivity> implements AfterSaleDetailContract.Presenter{
    @Override
    public HashMap<String, IModel> getIModelMap() {
        return loadModelMap(new AfterSaleDetailModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... mIModel) {
        // Both keys hold the same model instance; only mIModel[0] is read.
        HashMap<String,IModel> modelHashMap = new HashMap<>(16);
        modelHashMap.put("detail",mIModel[0]);
        modelHashMap.put("cancel",mIModel[0]);
        return modelHashMap;
    }

    @Override
    public void getDetail(long id) {
        // A missing "detail" key would yield null and throw NullPointerException on the next line.
        AfterSaleDetailModel afterSaleDetailModel = (AfterSaleDetailModel) getIModelMap().get("detail");
        afterSaleDetailModel.getAfterSaleOrderDetail(id, new DataListener<RSAResponse>() {
            @Override
            public void successInfo(RSAResponse t) {
                // A reply arriving after the view is detached is dropped here.
                if (getIView()!=null && t!=null){
                    getIView().getDetailSuccess(t);
                }
            }

            @Override
            public void failInfo(RSAResponse t) {
                if (getIView()!=null && t!=null){
                    getIView().getDetailFail(t);
                }
            }

            @Override
            public void failIllegalInfo(RSAResponse t) {
                if (getIView()!=null && t!=null){
                    getIView().illegalFail(t.getMessage());
                }
            }
        });
    }

    @Override
    public void cancelApply(long id) {
        AfterSaleDetailModel afterSaleDetailModel = (AfterSaleDetailModel) getIModelMap().get("cancel");
        afterSaleDetailModel.cancelApply(id, new DataListener<BResponse>() {
            @Override
            public void successInfo(BResponse t) {
                if (getIView()!=null && t!=null){
                    getIView().cancelApplySuccess(t);
                }
            }

            @Override
            public void failInfo(BResponse t) {
                if (getIView()!=null && t!=null){
                    getIView().cancelApplyFail(t);
                }
            }

            @Override
            public void failIllegalInfo(BResponse t) {
                if (getIView()!=null && t!=null){
                    getIView().illegalFail(t.getMessage());
                }
            }
        });
    }

}
