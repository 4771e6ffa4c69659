/*
 * Loads two after-sale lists, one by numeric id and one from a BangMaiListRequest, and relays each
 * reply to the after-sale list screen. Each method builds a new AfterSaleModel via getIModelMap,
 * looks it up by its key and registers a listener. The reply reaches the view only while one is
 * attached and the reply is non-null. Illegal outcomes pass just the message to illegalFail.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.contract.AfterSaleContract;
import com.lanlevan.xiaodangyanxuan.model.AfterSaleModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.request.BangMaiListRequest;
import com.lanlevan.xiaodangyanxuan.ui.activity.order.AfterSaleListActivity;

import java.util.HashMap;

public class AfterSalePresenter extends BasePresenter<AfterSaleListActivity> implements AfterSaleContract.Presenter{
    @Override
    public HashMap<String, IModel> getIModelMap() {
        return loadModelMap(new AfterSaleModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... mIModel) {
        // Two keys, one shared model; only mIModel[0] is read, so a call with no arguments throws
        // ArrayIndexOutOfBoundsException.
        HashMap<String,IModel> modelHashMap = new HashMap<>(16);
        modelHashMap.put("aftersale",mIModel[0]);
        modelHashMap.put("bangmai",mIModel[0]);
        return modelHashMap;
    }

    @Override
    public void getAfterSaleList(long id) {
        AfterSaleModel afterSaleModel = (AfterSaleModel) getIModelMap().get("aftersale");
        afterSaleModel.getAfterSaleList(id, new DataListener<RSAResponse>() {
            @Override
            public void successInfo(RSAResponse t) {
                if (getIView()!=null && t!=null){
                    getIView().getAfterSaleListSuccess(t);
                }
            }

            @Override
            public void failInfo(RSAResponse t) {
                if (getIView()!=null && t!=null){
                    getIView().getAfterSaleListFail(t);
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
    public void getBangMaiAfterSaleList(BangMaiListRequest request) {
        AfterSaleModel afterSaleModel = (AfterSaleModel) getIModelMap().get("bangmai");
        afterSaleModel.getBangMaiAfterSalesList(request, new DataListener<RSAResponse>() {
            @Override
            public void successInfo(RSAResponse t) {
                if (getIView()!=null && t!=null){
                    getIView().getBangMaiAfterSaleListSuccess(t);
                }
            }

            @Override
            public void failInfo(RSAResponse t) {
                if (getIView()!=null && t!=null){
                    getIView().getBangMaiAfterSaleListFail(t);
                }
            }

            @Override
            public void failIllegalInfo(RSAResponse t) {
                if (getIView()!=null && t!=null){
                    // The response object itself is not forwarded, only its message.
                    getIView().illegalFail(t.getMessage());
                }
            }
        });
    }
}
