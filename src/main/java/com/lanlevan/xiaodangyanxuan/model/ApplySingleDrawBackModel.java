/*
 * Submits a refund application for a single order and reports the outcome to a DataListener,
 * choosing success or failure by the response code.
 */
package com.lanlevan.xiaodangyanxuan.model;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseModel;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.CommonRequest;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

public class ApplySingleDrawBackModel extends BaseModel {

    public void applyDrawBack(CommonRequest commonRequest,final DataListener dataListener) {
        // Rejecting a null listener here, before getHttpService() is touched, means no application
        // is submitted when no caller could learn whether it succeeded.
        if(dataListener == null) throw new RuntimeException("InfoHint不能为空");

        getHttpService().applyDrawBack(commonRequest).compose(new CommonTransformer<RSAResponse>())
                .subscribe(new CommonObserver<RSAResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(RSAResponse resp) {
                        // A reply whose code is not Constans.HTTP_SUCCESS_CODE is still delivered
                        // whole, through failInfo, so the caller gets the full response in either
                        // case.
                        if(resp.getCode().equals(Constans.HTTP_SUCCESS_CODE)){
                            dataListener.successInfo(resp);
                        }else {
                            dataListener.failInfo(resp);
                        }
                    }
                });
    }

}
