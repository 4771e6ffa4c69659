/*
 * Submits a refund application for a BangMai order and routes the RSAResponse to a DataListener's
 * success or failure callback, based on its code.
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

public class BangMaiApplyDrawBackModel extends BaseModel {
    /**
     * The CommonRequest is forwarded exactly as built by the caller; its contents are not checked
     * or changed here.
     */
    public void bangMaiApplyDrawBack(CommonRequest commonRequest,final DataListener dataListener) {
        if(dataListener == null) throw new RuntimeException("InfoHint不能为空");

        getHttpService().bangMaiApplyDrawBack(commonRequest).compose(new CommonTransformer<RSAResponse>())
                .subscribe(new CommonObserver<RSAResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(RSAResponse resp) {
                        // Success means the code equals Constans.HTTP_SUCCESS_CODE. Every other
                        // code, including a server-side rejection of the application, reaches the
                        // listener through failInfo.
                        if(resp.getCode().equals(Constans.HTTP_SUCCESS_CODE)){
                            dataListener.successInfo(resp);
                        }else {
                            dataListener.failInfo(resp);
                        }
                    }
                });
    }
}
