/*
 * Fetches one message by id for MessageDetailActivity through a MessageDetailModel that
 * getIModelMap creates anew on every call. The reply comes back on a DataListener and is forwarded
 * to onDetailLoaded or onDetailFailure, or shown as a toast for an illegal response. Each case
 * applies only when getIView() and the response are non-null.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.MessageDetailResponse;
import com.lanlevan.xiaodangyanxuan.contract.MessageDetailContract;
import com.lanlevan.xiaodangyanxuan.model.MessageDetailModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.ui.activity.me.MessageDetailActivity;

import java.util.HashMap;

public class MessageDetailPresenter extends BasePresenter<MessageDetailActivity> implements MessageDetailContract.Presenter {
    @Override
    public HashMap<String, IModel> getIModelMap() {
        return loadModelMap(new MessageDetailModel());
    }

    /**
     * Registers the model under message, the key getMessage reads; iModels must hold at least one
     * element or indexing throws.
     */
    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> iModelHashMap = new HashMap(16);
        //key 区分IModel
        iModelHashMap.put("message", iModels[0]);
        return iModelHashMap;
    }

    /**
     * The messageId is forwarded untouched; no check for zero or negative ids is made here.
     */
    @Override
    public void getMessage(long messageId) {
        ((MessageDetailModel) getIModelMap().get("message")).getMessage(messageId, new DataListener<MessageDetailResponse>(){
            @Override
            public void successInfo(MessageDetailResponse response) {
                if (getIView() != null && response != null) {
                    getIView().onDetailLoaded(response);
                }
            }

            @Override
            public void failInfo(MessageDetailResponse response) {
                if (getIView() != null && response != null) {
                    getIView().onDetailFailure(response);
                }
            }

            // String.valueOf turns whatever getMessage returns into text, so a null message
            // becomes the four-character text null instead of a null argument to showToast.
            @Override
            public void failIllegalInfo(MessageDetailResponse response) {
                if (getIView() != null && response != null) {
                    getIView().showToast(String.valueOf(response.getMessage()));
                }
            }
        });
    }
}
