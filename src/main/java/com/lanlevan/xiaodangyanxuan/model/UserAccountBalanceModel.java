/*
 * Two account calls: a withdrawal submitted with a PingAnWithdrawRequest, and a balance query.
 * Each rejects a null listener before building the request. It then subscribes a CommonObserver to
 * the composed service Observable and routes the response by comparing its code with
 * Constans.HTTP_SUCCESS_CODE. Neither declares an onError override, so errors are handled only by
 * CommonObserver.
 */
package com.lanlevan.xiaodangyanxuan.model;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseModel;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.UserAccountBalanceResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.request.PingAnWithdrawRequest;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

public class UserAccountBalanceModel extends BaseModel {

    //提现
    public void withdraw(PingAnWithdrawRequest request, final DataListener listener) {
        if (null == listener) {
            throw new RuntimeException("InfoHint不能为空");
        }
        getHttpService().withdraw(request)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<BResponse>(
                        YHApplication.getInstance()) {
                    @Override
                    public void onNext(BResponse data) {
                        if (data.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            listener.successInfo(data);
                        } else {
                            listener.failInfo(data);
                        }
                    }
                });
    }

    //获取用户账户余额
    public void getAccountBalance(final DataListener listener) {
        if (null == listener) {
            throw new RuntimeException("InfoHint不能为空");
        }
        getHttpService().getAccountBalance()
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<UserAccountBalanceResponse>(
                        YHApplication.getInstance()) {
                    @Override
                    public void onNext(UserAccountBalanceResponse data) {
                        // Only an exact string match with the success code counts as success; any
                        // other code, including an empty one, goes to failInfo.
                        if (data.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            listener.successInfo(data);
                        } else {
                            listener.failInfo(data);
                        }
                    }
                });
    }

}
