/*
 * Loads pages of the invite list for MineInviteListActivity. Each request gets a new
 * MineInviteListModel from getIModelMap, and an anonymous DataListener relays the
 * MineInviteListResponse back. Replies go to onSuccess, onError or a toast of the message, and
 * only while getIView() and the response are both non-null.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.MineInviteListResponse;
import com.lanlevan.xiaodangyanxuan.contract.MineInviteListContract;
import com.lanlevan.xiaodangyanxuan.model.MineInviteListModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.ui.activity.invite.MineInviteListActivity;

import java.util.HashMap;

public class MineInviteListPresenter extends BasePresenter<MineInviteListActivity> implements MineInviteListContract.Presenter {

    @Override
    public HashMap<String, IModel> getIModelMap() {
        return loadModelMap(new MineInviteListModel());
    }

    /**
     * The key is List with a capital L, and HashMap lookups are case-sensitive. getMineInviteList
     * must use exactly that spelling, or it gets null and throws NullPointerException.
     */
    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> iModelHashMap = new HashMap(16);
        //key 区分IModel
        iModelHashMap.put("List", iModels[0]);
        return iModelHashMap;
    }

    /**
     * Both page and pageSize are longs and are passed through without checks. Success and failure
     * go to the view's onSuccess and onError.
     */
    @Override
    public void getMineInviteList(long page, long pageSize) {
        ((MineInviteListModel)getIModelMap().get("List")).getMineInviteList(page,pageSize,new DataListener<MineInviteListResponse>() {
            @Override
            public void successInfo(MineInviteListResponse response) {
                if (getIView() != null && response != null) {
                    getIView().onSuccess(response);
                }
            }

            @Override
            public void failInfo(MineInviteListResponse response) {
                if (getIView() != null && response != null) {
                    getIView().onError(response);
                }
            }

            @Override
            public void failIllegalInfo(MineInviteListResponse response) {
                if (getIView() != null && response != null) {
                    getIView().showToast(response.getMessage());
                }
            }
        });
    }
}
