/*
 * Requests the user's invite list, identified by a user id and a last id, and passes the
 * MineInviteListResponse to the listener. A code equal to Constans.HTTP_SUCCESS_CODE goes to
 * successInfo; any other code goes to failInfo. No onError is overridden.
 */
package com.lanlevan.xiaodangyanxuan.model;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseModel;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.MineInviteListResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

public class MineInviteListModel extends BaseModel {

    /**
     * 我的邀请列表
     *
     * @param listener
     */
    public void getMineInviteList(long user_id, long last_id, final DataListener listener) {
        // Thrown before anything is sent, so a missing listener never leaves a request without a
        // receiver.
        if (listener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // user_id and last_id are forwarded unchanged; how last_id selects which entries come back
        // is decided by the service.
        getHttpService()
                .getMineInviteList(user_id, last_id)
                .compose(new CommonTransformer<MineInviteListResponse>())
                .subscribe(new CommonObserver<MineInviteListResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(MineInviteListResponse result) {
                        if (result.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            listener.successInfo(result);
                        } else {
                            listener.failInfo(result);
                        }
                    }
                });

    }

}
