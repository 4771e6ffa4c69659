/*
 * Loads one evaluation's detail by its string id and routes the reply to a DataListener:
 * successInfo for a code equal to Constans.HTTP_SUCCESS_CODE, failInfo for any other.
 */
package com.lanlevan.xiaodangyanxuan.model;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseModel;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.EvaluateDetailResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

public class EvaluateDetailModel extends BaseModel {

    /**
     * The id is a String here, unlike the long ids the other models pass, and it goes to the
     * service as given.
     */
    public void getEvaluateDetail(String eid, DataListener listener) {
        if (listener==null) throw new RuntimeException("InfoHint不能为空");
        getHttpService().getEvaluateDetail(eid).compose(new
                CommonTransformer<EvaluateDetailResponse>()).subscribe(new CommonObserver<EvaluateDetailResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(EvaluateDetailResponse response) {
                if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)){
                    listener.successInfo(response);
                }else {
                    listener.failInfo(response);
                }
            }
            // Defers to CommonObserver when the request fails; the listener hears nothing.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}
