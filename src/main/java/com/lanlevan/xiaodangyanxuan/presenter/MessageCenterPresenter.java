/*
 * Loads one page of the message list for MessageCenterActivity by asking a freshly built
 * MessageCenterModel and relaying its result through a DataListener. Success goes to onListLoaded,
 * ordinary failure to onListFailure and an illegal response to a toast. Each of these happens only
 * while getIView() and the response are non-null.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.MessageListResponse;
import com.lanlevan.xiaodangyanxuan.contract.MessageCenterContract;
import com.lanlevan.xiaodangyanxuan.model.MessageCenterModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.ui.activity.me.MessageCenterActivity;

import java.util.HashMap;

public class MessageCenterPresenter extends BasePresenter<MessageCenterActivity> implements MessageCenterContract.Presenter {

    @Override
    public HashMap<String, IModel> getIModelMap() {
        return loadModelMap(new MessageCenterModel());
    }

    /**
     * The single entry is stored under the key hotsearch, and getMessageList must look up that
     * exact key. Any other key returns null, and the call then throws NullPointerException.
     */
    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> iModelHashMap = new HashMap(16);
        //key 区分IModel
        iModelHashMap.put("hotsearch", iModels[0]);

        return iModelHashMap;
    }

    /**
     * page and pageSize go to the model unchanged; no range check is done here.
     */
    @Override
    public void getMessageList(int page, int pageSize) {
        ((MessageCenterModel) getIModelMap().get("hotsearch")).getMessageList(page, pageSize, new DataListener<MessageListResponse>() {
            @Override
            public void successInfo(MessageListResponse response) {
                if (getIView() != null && response != null) {
                    getIView().onListLoaded(response);
                }
            }

            @Override
            public void failInfo(MessageListResponse response) {
                if (getIView() != null && response != null) {
                    getIView().onListFailure(response);
                }
            }

            @Override
            public void failIllegalInfo(MessageListResponse response) {
                if (getIView() != null && response != null) {
                    getIView().showToast(response.getMessage());
                }
            }
        });
    }
}
