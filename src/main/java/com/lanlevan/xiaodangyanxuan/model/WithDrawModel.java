/*
 * Six withdrawal calls: the withdrawal info text, a paged list of withdrawal records, reading and
 * updating the ZFB account, the withdrawable amount, and the withdrawal itself by id. Every method
 * guards against a null listener, then composes the service Observable with CommonTransformer and
 * subscribes a CommonObserver. The observer forwards the response to successInfo when its code
 * equals Constans.HTTP_SUCCESS_CODE and to failInfo otherwise. Every method except
 * getWithDrawDetailInfo overrides onError only to call the superclass, so stream errors never
 * reach the listener. No fields are declared, so no call depends on an earlier one having run.
 */
package com.lanlevan.xiaodangyanxuan.model;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseModel;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.CanWithDrawMoneyResponse;
import com.lanlevan.xiaodangyanxuan.bean.WithDrawDetailRecordListResponse;
import com.lanlevan.xiaodangyanxuan.bean.WithDrawDetailResponse;
import com.lanlevan.xiaodangyanxuan.bean.ZFBResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.request.UpdateZFBRequest;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

public class WithDrawModel extends BaseModel {
    //提现说明信息
    public void getWithDrawDetailInfo(final DataListener listener) {
        if (null == listener) {
            throw new RuntimeException("InfoHint不能为空");
        }
        getHttpService().getWithDrawDetailInfo()
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<WithDrawDetailResponse>(
                        YHApplication.getInstance()) {
                    @Override
                    public void onNext(WithDrawDetailResponse data) {
                        if (data.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            listener.successInfo(data);
                        } else {
                            listener.failInfo(data);
                        }
                    }
                });
    }
    //提现记录列表
    public void getWithDrawRecordList(long pageIndex,long pageSize, DataListener listener) {
        if (null == listener) {
            throw new RuntimeException("InfoHint不能为空");
        }
        getHttpService().getWithDrawRecordList(pageIndex,pageSize)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<WithDrawDetailRecordListResponse>(
                        YHApplication.getInstance()) {
                    @Override
                    public void onNext(WithDrawDetailRecordListResponse data) {
                        if (data.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            listener.successInfo(data);
                        } else {
                            listener.failInfo(data);
                        }
                    }

                    // Calling straight through to super means a failed stream leaves the listener
                    // without any callback. Any caller state that waits for successInfo or
                    // failInfo stays as it was.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
    //获取支付宝信息
    public void getZFBInfo(DataListener listener) {
        if (null == listener) {
            throw new RuntimeException("InfoHint不能为空");
        }
        getHttpService().getZFBInfo()
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<ZFBResponse>(
                        YHApplication.getInstance()) {
                    @Override
                    public void onNext(ZFBResponse data) {
                        if (data.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            listener.successInfo(data);
                        } else {
                            listener.failInfo(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    //更改支付宝信息
    public void updateZFBInfo(UpdateZFBRequest request, DataListener listener) {
        if (null == listener) {
            throw new RuntimeException("InfoHint不能为空");
        }
        getHttpService().updateZFBInfo(request)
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

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    //获取用户可提现金额
    public void getCanWithDrawMoney( final DataListener listener) {
        if (null == listener) {
            throw new RuntimeException("InfoHint不能为空");
        }
        getHttpService().getCanWithDrawMoney()
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<CanWithDrawMoneyResponse>(
                        YHApplication.getInstance()) {
                    @Override
                    public void onNext(CanWithDrawMoneyResponse data) {
                        if (data.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            listener.successInfo(data);
                        } else {
                            listener.failInfo(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
    //提现
    public void withDraw(long id, DataListener listener) {
        if (null == listener) {
            throw new RuntimeException("InfoHint不能为空");
        }
        getHttpService().withDraw(id)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<BResponse>(
                        YHApplication.getInstance()) {
                    @Override
                    public void onNext(BResponse data) {
                        // A failed withdrawal still reaches the listener through failInfo with the
                        // full BResponse, as long as the server replies with a non-success code.
                        if (data.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            listener.successInfo(data);
                        } else {
                            listener.failInfo(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
