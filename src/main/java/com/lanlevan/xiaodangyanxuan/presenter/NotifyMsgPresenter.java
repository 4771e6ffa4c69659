/*
 * Pages through notification messages and marks or deletes single messages, sending results to the
 * notification activity. Each of the three operations builds a new model map whose keys "list",
 * "read" and "delete" all point to one NotifyMsgModel. It casts the looked-up entry and hands it a
 * DataListener. Success and failure go to view methods specific to each operation, while the
 * illegal case on every operation shows the response message as a toast. Callbacks are skipped
 * when the view is gone or the response is null.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.NotifyMsgListResponse;
import com.lanlevan.xiaodangyanxuan.contract.NotifyMsgContract;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.model.NotifyMsgModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.ui.activity.NotifyMsgActivity;

import java.util.HashMap;

public class NotifyMsgPresenter extends BasePresenter<NotifyMsgActivity>
                                implements NotifyMsgContract.Presenter {
    @Override
    public HashMap<String, IModel> getIModelMap() {
        return loadModelMap(new NotifyMsgModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String,IModel> iModelMap = new HashMap<>(16);
        iModelMap.put("list",iModels[0]);
        iModelMap.put("read",iModels[0]);
        // All three keys map to the same first argument, so the key picks which cast and method
        // are used, not a different model.
        iModelMap.put("delete",iModels[0]);

        return iModelMap;
    }

    /**
     * page and pageSize go to the model unchanged with no range check here, so a caller asking for
     * page 2 of 20 must track the page number itself between calls.
     */
    @Override
    public void getMessageList(int page, int pageSize) {
        ((NotifyMsgModel)getIModelMap()
                .get("list"))
                .getNotifyMsgList(page, pageSize, new DataListener<NotifyMsgListResponse>() {
                    @Override
                    public void successInfo(NotifyMsgListResponse response) {
                        if(getIView()!=null&&response!=null){
                            getIView().onMessageListLoaded(response);
                        }
                    }

                    @Override
                    public void failInfo(NotifyMsgListResponse response) {
                        if(getIView()!=null&&response!=null){
                            getIView().onMessageListFailure(response);
                        }
                    }

                    @Override
                    public void failIllegalInfo(NotifyMsgListResponse response) {
                        if(getIView()!=null&&response!=null){
                            // The illegal case shows only the message as a toast, the same
                            // handling used by readMsg and deleteMsg.
                            getIView().showToast(response.getMessage());
                        }
                    }
                });
    }

    /**
     * The message id is a String and is sent as given; the view learns the outcome through
     * onReadSuccess or onReadFailure.
     */
    @Override
    public void readMsg(String id) {
        ((NotifyMsgModel)getIModelMap()
                .get("read"))
                .readNotifyMsg(id, new DataListener<BResponse>() {
                    @Override
                    public void successInfo(BResponse response) {
                        if(getIView()!=null&&response!=null){
                            getIView().onReadSuccess(response);
                        }
                    }

                    @Override
                    public void failInfo(BResponse response) {
                        if(getIView()!=null&&response!=null){
                            getIView().onReadFailure(response);
                        }
                    }

                    @Override
                    public void failIllegalInfo(BResponse response) {
                        if(getIView()!=null&&response!=null){
                            getIView().showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void deleteMsg(String id) {
        ((NotifyMsgModel)getIModelMap()
                .get("delete"))
                .deleteNotifyMsg(id, new DataListener<BResponse>() {
                    @Override
                    public void successInfo(BResponse response) {
                        if(getIView()!=null&&response!=null){
                            getIView().onDeleteSuccess(response);
                        }
                    }

                    @Override
                    public void failInfo(BResponse response) {
                        if(getIView()!=null&&response!=null){
                            // A failed delete is reported through onOperationFailure rather than a
                            // delete-specific method, so that call alone does not tell the view
                            // the failure came from deleteMsg.
                            getIView().onOperationFailure(response);
                        }
                    }

                    @Override
                    public void failIllegalInfo(BResponse response) {
                        if(getIView()!=null&&response!=null){
                            getIView().showToast(response.getMessage());
                        }
                    }
                });
    }
}
