/*
 * Requests the evaluation list for a user id through the shared HTTP service and transformer. It
 * passes the ProEvaluteResponse to successInfo when its code equals Constans.HTTP_SUCCESS_CODE and
 * to failInfo for any other code. The override of onError only calls super, so failed requests
 * never reach the listener.
 */
package com.lanlevan.xiaodangyanxuan.model;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseModel;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.ProEvaluteResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

public class MineEvaluateListModel extends BaseModel {

    /**
     * Takes no paging arguments; whatever the service returns for user_id arrives in one response.
     */
    public void getMineEvaluateList(long user_id, final DataListener listener) {
        if (listener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        getHttpService()
                .getMineEvaluateList(user_id)
                .compose(new CommonTransformer<ProEvaluteResponse>())
                .subscribe(new CommonObserver<ProEvaluteResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(ProEvaluteResponse result) {
                        if (result.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            listener.successInfo(result);
                        } else {
                            listener.failInfo(result);
                        }
                    }
                    // Delegates entirely to the base observer, which has no reference to the
                    // listener.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });

    }
}
