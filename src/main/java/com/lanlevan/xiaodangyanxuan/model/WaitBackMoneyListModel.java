/*
 * Requests one page of amounts waiting to be returned and hands the WaitBackMoneyListResponse to
 * successInfo when its code equals Constans.HTTP_SUCCESS_CODE, or to failInfo otherwise. A null
 * listener throws before any request is made.
 */
package com.lanlevan.xiaodangyanxuan.model;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseModel;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.WaitBackMoneyListResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

public class WaitBackMoneyListModel extends BaseModel {

    //获取待退回金额列表
    public void getWaitBackMoneyList(long pageIndex, long pageSize, final DataListener listener) {
        if (null == listener) {
            throw new RuntimeException("InfoHint不能为空");
        }
        getHttpService().getWaitBackMoneyList(pageIndex,pageSize)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<WaitBackMoneyListResponse>(
                        YHApplication.getInstance()) {
                    @Override
                    public void onNext(WaitBackMoneyListResponse data) {
                        if (data.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            listener.successInfo(data);
                        } else {
                            listener.failInfo(data);
                        }
                    }
                });
    }
}
