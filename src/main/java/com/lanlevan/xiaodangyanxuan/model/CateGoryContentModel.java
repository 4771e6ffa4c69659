/*
 * Fetches category content for one numeric code through the inherited HTTP service and hands the
 * CateGoryResponse to a DataListener. It throws first if the listener is null, then picks
 * successInfo or failInfo by whether the response code equals Constans.HTTP_SUCCESS_CODE.
 */
package com.lanlevan.xiaodangyanxuan.model;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseModel;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.CateGoryResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

public class CateGoryContentModel extends BaseModel {



    /**
     * The code goes to getCategoryList unchanged. The reply uses the same CateGoryResponse type
     * that CateGoryModel gets from getNewCategrayList, so one listener type can handle both.
     */
    public void getCategoryContentList(long code, final DataListener infoListener
    ) {
        if (infoListener == null) {
            throw new RuntimeException("InfoHint\u4e0d\u80fd\u4e3a\u7a7a");
        }
        // There is no onError override, so transport errors reach CommonObserver only and
        // infoListener is never called for them.
        getHttpService().getCategoryList(code).compose(new CommonTransformer<CateGoryResponse>()).subscribe(new CommonObserver<CateGoryResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(CateGoryResponse data) {
                if (data.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                    infoListener.successInfo(data);
                } else {
                    infoListener.failInfo(data);
                }


            }

        });
    }





}
