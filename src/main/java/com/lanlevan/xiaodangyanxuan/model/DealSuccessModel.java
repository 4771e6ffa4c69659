/*
 * Loads the product recommendation list for a source type and passes the reply to a DataListener.
 * It calls successInfo when the code equals Constans.HTTP_SUCCESS_CODE and failInfo otherwise.
 */
package com.lanlevan.xiaodangyanxuan.model;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseModel;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.RecommendChannelResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

public class DealSuccessModel extends BaseModel {
    /**
     * There is no onError override, so failures of the request itself go to CommonObserver's
     * default handling and neither listener callback fires.
     */
    public void getProRecommendChannelList(int sourceType, DataListener listener){
        // Throws before subscribing when the listener is null.
        if (listener==null) throw new RuntimeException("InfoHint不能为空");
        getHttpService().getProRecommendChannelList(sourceType).compose(new CommonTransformer<RecommendChannelResponse>()).
                subscribe(new CommonObserver<RecommendChannelResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(RecommendChannelResponse response) {
                if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)){
                    listener.successInfo(response);
                }else {
                    listener.failInfo(response);
                }
            }
        });
    }
}
