/*
 * Cancels a refund by its long id; DrawBackView receives a bare BResponse on success or failure,
 * and illegalFail receives only a message.
 */
package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.http.model.BResponse;

public class DrawBackSuccessContract {

    public interface Presenter {
        void cancelDrawBack(long id);
    }

    public interface DrawBackView {
        void illegalFail(String message);

        //取消退款
        void cancelDrawBackSuccess(BResponse response);

        void cancelDrawBackFail(BResponse response);
    }

}
