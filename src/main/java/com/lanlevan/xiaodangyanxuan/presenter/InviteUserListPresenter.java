/*
 * Loads one page of invited users, sorted and optionally filtered by keyword, for the invite list
 * activity. getUserList builds a fresh InviteUserListModel through getIModelMap, fetches it under
 * its key and forwards the model's response to onSuccess or onError. An illegal failure becomes a
 * toast of its message. Nothing reaches the view when the view or the response is null.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.InviteUserResponse;
import com.lanlevan.xiaodangyanxuan.contract.InviteUserListContract;
import com.lanlevan.xiaodangyanxuan.model.InviteUserListModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.ui.activity.invite.InviteUserListActivity;

import java.util.HashMap;

/**
 * @Description: 邀请列表
 */
public class InviteUserListPresenter extends BasePresenter<InviteUserListActivity> implements InviteUserListContract.Presenter {

    @Override
    public HashMap<String, IModel> getIModelMap() {
        return loadModelMap(new InviteUserListModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> map = new HashMap<>(16);
        // Reads only iModels[0], so at least one model is required; it is the sole entry in the
        // map.
        IModel model = iModels[0];
        map.put("list", model);
        return map;
    }


    /**
     * skip and currentPage are both forwarded untouched, and nothing here derives one from the
     * other. sortBy and keyword are passed exactly as given, including null.
     */
    @Override
    public void getUserList(int skip, String sortBy, String keyword, boolean asc, int currentPage) {
        InviteUserListModel model = (InviteUserListModel) getIModelMap().get("list");
        model.getInviteUserList(skip, sortBy, keyword, asc, currentPage, new DataListener<InviteUserResponse>() {
            @Override
            public void successInfo(InviteUserResponse inviteUserResponse) {
                if (getIView() != null && inviteUserResponse != null) {
                    getIView().onSuccess(inviteUserResponse);
                }
            }

            @Override
            public void failInfo(InviteUserResponse inviteUserResponse) {
                if (getIView() != null && inviteUserResponse != null) {
                    getIView().onError(inviteUserResponse);
                }
            }

            // On this path only showToast runs, with the message; onError is not called.
            @Override
            public void failIllegalInfo(InviteUserResponse inviteUserResponse) {
                if (getIView() != null && inviteUserResponse != null) {
                    getIView().showToast(inviteUserResponse.getMessage());
                }
            }
        });
    }
}
