/*
 * Fetches the invite reward home data and passes it to the invite activity. getInviteHomeInfo
 * builds a fresh InviteModel through getIModelMap, looks it up under the single key and starts the
 * model call. The listener forwards the response to success, failure or illegal-failure view
 * methods, and drops it when the view or the response is null.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.InviteHomeResponse;
import com.lanlevan.xiaodangyanxuan.contract.InviteContract;
import com.lanlevan.xiaodangyanxuan.model.InviteModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.ui.activity.invite.InviteRewardActivity;

import java.util.HashMap;

/**
 * @Description: 邀请有奖
 */
public class InvitePresenter extends BasePresenter<InviteRewardActivity> implements InviteContract.Presenter {

    @Override
    public HashMap<String, IModel> getIModelMap() {
        return loadModelMap(new InviteModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> map = new HashMap<>(16);
        // Only the first supplied model is used; calling with none throws
        // ArrayIndexOutOfBoundsException.
        IModel model = iModels[0];
        map.put("info", model);
        return map;
    }

    @Override
    public void getInviteHomeInfo() {
        // The cast holds because getIModelMap always stores an InviteModel under info.
        InviteModel model = (InviteModel) getIModelMap().get("info");
        model.getInviteHomeInfo(new DataListener<InviteHomeResponse>() {
            @Override
            public void successInfo(InviteHomeResponse inviteHomeResponse) {
                if (getIView() != null && inviteHomeResponse != null) {
                    getIView().getInviteInfoSuccess(inviteHomeResponse);
                }
            }

            @Override
            public void failInfo(InviteHomeResponse inviteHomeResponse) {
                if (getIView() != null && inviteHomeResponse != null) {
                    getIView().getInviteInfoFail(inviteHomeResponse);
                }
            }

            // An illegal failure passes only the message text to illegalFail, not the full
            // InviteHomeResponse.
            @Override
            public void failIllegalInfo(InviteHomeResponse inviteHomeResponse) {
                if (getIView() != null && inviteHomeResponse != null) {
                    getIView().illegalFail(inviteHomeResponse.getMessage());
                }
            }
        });
    }
}
