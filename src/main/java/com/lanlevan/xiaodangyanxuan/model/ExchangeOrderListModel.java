/*
 * Requests one page of exchange orders and hands the parsed ExchangeListResponse to a
 * DataListener. The call is asynchronous: getExchangeList returns at once, and the listener is
 * called later from the observer's onNext. It gets successInfo when the response code equals
 * Constans.HTTP_SUCCESS_CODE and failInfo otherwise.
 */
package com.lanlevan.xiaodangyanxuan.model;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseModel;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.ExchangeListResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

public class ExchangeOrderListModel extends BaseModel {
    public ExchangeOrderListModel(){
        super();
    }

    public void getExchangeList(int orderType,int pageNum,int pageSize,final DataListener infoListener) {
        // Checked before the request is built, so a missing listener fails at once with a
        // RuntimeException and no request is sent.
        if (infoListener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        getHttpService().getExchangeList(orderType, pageNum, pageSize)
                .compose(new CommonTransformer<ExchangeListResponse>())
                .subscribe(new CommonObserver<ExchangeListResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(ExchangeListResponse response) {
                        // Any other code goes to failInfo with the whole response, even when the
                        // reply itself arrived intact.
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            infoListener.successInfo(response);
                        } else {
                            infoListener.failInfo(response);
                        }
                    }

                });
    }
}
