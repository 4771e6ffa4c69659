/*
 * Fetches a list of items that have not been evaluated for one itemType, using the common model
 * pattern. The request comes from getHttpService(), is composed with CommonTransformer, and is
 * consumed by a CommonObserver. Responses are split on Constans.HTTP_SUCCESS_CODE into the
 * listener's successInfo or failInfo.
 */
package com.lanlevan.xiaodangyanxuan.model;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseModel;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.NotEvaluateResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

public class NotEvaluateListModel extends BaseModel {
    /**
     * The listener must be non-null, because the check throws before the request is made. itemType
     * is forwarded unchanged as a long, with no range check here.
     */
    public void getNotEvaluateList(long itemType,DataListener dataListener) {
        if (dataListener == null){
            throw new RuntimeException("InfoHint不能为空");
        }
        getHttpService().getNotEvaluateList(itemType).compose(new CommonTransformer<NotEvaluateResponse>())
                .subscribe(new CommonObserver<NotEvaluateResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(NotEvaluateResponse response) {
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)){
                            dataListener.successInfo(response);
                        }else {
                            dataListener.failInfo(response);
                        }
                    }

                    // This override only delegates to CommonObserver. Since that observer never
                    // receives dataListener, a network or parse error reaches neither successInfo
                    // nor failInfo.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
