/*
 * Fetches points still waiting to be returned, both as a paged list and as the user's total. Both
 * methods use a null-listener guard and a service call composed with CommonTransformer. A
 * CommonObserver then forwards the response to successInfo or failInfo, depending on whether its
 * code equals Constans.HTTP_SUCCESS_CODE.
 */
package com.lanlevan.xiaodangyanxuan.model;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseModel;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.WaitBackIntegralListResponse;
import com.lanlevan.xiaodangyanxuan.bean.WaitBackPointsResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

public class WaitBackIntegralListModel  extends BaseModel {
    //获取待退还积分列表
    public void getWaitBackIntegralList(long pageIndex, long pageSize, final DataListener listener) {
        if (null == listener) {
            throw new RuntimeException("InfoHint不能为空");
        }
        getHttpService().getWaitBackIntegralList(pageIndex,pageSize)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<WaitBackIntegralListResponse>(
                        YHApplication.getInstance()) {
                    @Override
                    public void onNext(WaitBackIntegralListResponse data) {
                        if (data.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            listener.successInfo(data);
                        } else {
                            listener.failInfo(data);
                        }
                    }
                });
    }

    //获取用户待退回积分
    public void getUserIntegralPoints(final DataListener listener) {
        if (null == listener) {
            throw new RuntimeException("InfoHint不能为空");
        }
        getHttpService().getUserIntegralPoints()
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<WaitBackPointsResponse>(
                        YHApplication.getInstance()) {
                    @Override
                    public void onNext(WaitBackPointsResponse data) {
                        if (data.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            listener.successInfo(data);
                        } else {
                            listener.failInfo(data);
                        }
                    }
                });
    }

}
