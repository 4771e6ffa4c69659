/*
 * Connects an after-sale record detail screen to ApplySingleDrawBackDetailModel. getDetail loads a
 * record, send submits freight information, and cancel withdraws the request. Each action looks up
 * the model by key and hands it a DataListener. That listener's three callbacks route the outcome
 * to the matching success, failure or illegalFail method of the view. No state is kept between
 * calls, and any callback is ignored when getIView() returns null or the response is null.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.CommonRequest;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.contract.ApplySingleDrawBackDetailContract;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.model.ApplySingleDrawBackDetailModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.contract.ApplySingleDrawBackDetailContract.ApplySingleDrawBackDetailView;

import java.util.HashMap;

public class ApplySingleDrawBackDetailPresenter
        extends BasePresenter<ApplySingleDrawBackDetailView>
        implements ApplySingleDrawBackDetailContract.Presenter {

    /**
     * Every call builds a new ApplySingleDrawBackDetailModel and a new map, so the three actions
     * never share a model instance.
     */
    @Override
    public HashMap<String, IModel> getIModelMap() {
        return loadModelMap(new ApplySingleDrawBackDetailModel());
    }

    /**
     * All three keys point to the same first argument, so detail, cancel and commit reach one
     * model. Any extra arguments are ignored, and a call with no arguments would throw
     * ArrayIndexOutOfBoundsException at models[0].
     */
    @Override
    public HashMap<String, IModel> loadModelMap(IModel ... models) {
        HashMap<String, IModel> iModelMap = new HashMap<>(16);
        iModelMap.put("detail", models[0]);
        iModelMap.put("cancel", models[0]);
        iModelMap.put("commit", models[0]);
        return iModelMap;
    }

    /**
     * Passes recordId straight to the model; the view receives the whole RSAResponse on both
     * success and failure.
     */
    @Override
    public void getDetail(long recordId) {
        ((ApplySingleDrawBackDetailModel)getIModelMap().get("detail")).getAfterSaleDetail(recordId, new DataListener<RSAResponse>() {

            @Override
            public void successInfo(RSAResponse response) {
                if(getIView() != null && response != null){
                    getIView().getDetailSuccess(response);
                }
            }

            @Override
            public void failInfo(RSAResponse response) {
                if(getIView() != null && response != null){
                    getIView().getDetailFail(response);
                }
            }

            // Only the message text reaches the view here, through the same illegalFail path used
            // by send and cancel.
            @Override
            public void failIllegalInfo(RSAResponse response) {
                if(getIView() != null && response != null){
                    getIView().illegalFail(response.getMessage());
                }
            }
        });
    }

    /**
     * Uses the commit key; the CommonRequest is passed through unchanged and the result goes to
     * sendSuccess or sendFail.
     */
    @Override
    public void send(CommonRequest commonRequest) {
        ((ApplySingleDrawBackDetailModel)getIModelMap().get("commit")).sendFrieghtInfo(commonRequest, new DataListener<RSAResponse>() {

            @Override
            public void successInfo(RSAResponse response) {
                if(getIView() != null && response != null){
                    getIView().sendSuccess(response);
                }
            }

            @Override
            public void failInfo(RSAResponse response) {
                if(getIView() != null && response != null){
                    getIView().sendFail(response);
                }
            }

            @Override
            public void failIllegalInfo(RSAResponse response) {
                if(getIView() != null && response != null){
                    getIView().illegalFail(response.getMessage());
                }
            }
        });

    }

    /**
     * Unlike getDetail and send, this listener is typed on BResponse, so cancelSuccess and
     * cancelFail receive a BResponse rather than an RSAResponse.
     */
    @Override
    public void cancel(long recordId) {
        ((ApplySingleDrawBackDetailModel)getIModelMap().get("cancel")).cancelDrawBack(recordId, new DataListener<BResponse>() {
            @Override
            public void successInfo(BResponse response) {
                if(getIView() != null && response != null){
                    getIView().cancelSuccess(response);
                }
            }

            @Override
            public void failInfo(BResponse response) {
                if(getIView() != null && response != null){
                    getIView().cancelFail(response);
                }
            }

            @Override
            public void failIllegalInfo(BResponse response) {
                if(getIView() != null && response != null){
                    getIView().illegalFail(response.getMessage());
                }
            }
        });
    }
}
