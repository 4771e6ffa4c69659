/*
 * Requests one page of invited users. The page index, nickname filter, sort field, sort direction
 * and page size go straight through to the HTTP service. The InviteUserResponse goes to the
 * listener's successInfo when its code matches Constans.HTTP_SUCCESS_CODE and to failInfo
 * otherwise. No onError is overridden, so transport errors get only the base observer's handling.
 */
package com.lanlevan.xiaodangyanxuan.model;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseModel;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.InviteUserResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

public class InviteUserListModel extends BaseModel {

    /**
     * Only the listener is checked; the paging and sort arguments reach the service unchanged,
     * with no range or null checks on them.
     */
    public void getInviteUserList(int pageIndex, String nickname, String orderBy, boolean asc, int size, final DataListener listener) {
        if (listener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        getHttpService()
                .getInviteUserList(pageIndex, nickname, orderBy, asc, size)
                .compose(new CommonTransformer<InviteUserResponse>())
                .subscribe(new CommonObserver<InviteUserResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(InviteUserResponse result) {
                        // A non-null code is required here since equals is called on it; any
                        // mismatch, not only an error code, counts as failure.
                        if (result.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            listener.successInfo(result);
                        } else {
                            listener.failInfo(result);
                        }
                    }

                });
    }
}
