/*
 * Presenter for the notification screen. It loads a page of messages by type, marks one message
 * read and deletes one, each through a NotifyMsgApi, and reports every outcome to the
 * NotifyMsgActivity view. Callbacks reach the view only while one is still attached and the
 * response is not null. A failed delete is reported through onOperationFailure, while load and
 * read failures have their own callbacks.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.mvp.IModel;

import com.lanlevan.xiaodangyanxuan.bean.NotifyMsgListResponse;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.ui.activity.NotifyMsgActivity;

import java.util.HashMap;

public class NotifyMsgPresenter extends BasePresenter<NotifyMsgActivity> {

    /*请求消息列表*/
    public void loadMessages(int type, int page) {
        ((NotifyMsgApi) getModels().get("list")).fetchMessages(type, page, new ResponseCallback<NotifyMsgListResponse>() {
            // Type and page are passed to fetchMessages as given; the caller keeps track of which
            // page comes next.
            @Override
            public void onSuccess(NotifyMsgListResponse response) {
                if (getView() != null && response != null) {
                    getView().onMessageListLoaded(response);
                }
            }

            @Override
            public void onFailure(NotifyMsgListResponse response) {
                if (getView() != null && response != null) {
                    getView().onMessageListFailure(response);
                }
            }
        });
    }

    /**
     * Each request builds a new NotifyMsgApi and a new key map, so no model is kept between calls.
     */
    public HashMap<String, IModel> getModels() {
        return createModels(new NotifyMsgApi());
    }

    /**
     * The list, read and delete keys all point at the same first model. Calling with no models
     * throws, because models[0] is read.
     */
    public HashMap createModels(IModel... models) {
        HashMap<String, IModel> map = new HashMap<>(16);
        map.put("list", models[0]);
        map.put("read", models[0]);
        map.put("delete", models[0]);
        return map;
    }

    /*请求已读*/
    public void markRead(String id) {
        ((NotifyMsgApi) getModels().get("read")).markRead(id, new ResponseCallback<BResponse>() {
            @Override
            public void onSuccess(BResponse response) {
                if (getView() != null && response != null) {
                    getView().onReadSuccess(response);
                }
            }

            @Override
            public void onFailure(BResponse response) {
                if (getView() != null && response != null) {
                    getView().onReadFailure(response);
                }
            }
        });
    }

    /*请求删除消息*/
    public void deleteMessage(String encryptId) {
        ((NotifyMsgApi) getModels().get("delete")).deleteMessage(encryptId, new ResponseCallback<BResponse>() {
            @Override
            public void onSuccess(BResponse response) {
                if (getView() != null && response != null) {
                    getView().onDeleteSuccess(response);
                }
            }

            @Override
            public void onFailure(BResponse response) {
                if (getView() != null && response != null) {
                    getView().onOperationFailure(response);
                }
            }
        });
    }
}
