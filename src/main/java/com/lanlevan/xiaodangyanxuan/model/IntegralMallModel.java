/*
 * Drives the points mall: loading the mall and its sign-in rule, signing in, toggling the sign-in
 * reminder, and reporting and claiming task rewards. Each method issues one request through the
 * inherited getHttpService(), applies CommonTransformer, and subscribes a CommonObserver that
 * routes the response to successInfo or failInfo by its code. There is no onError override, so
 * failed requests reach neither callback. The class holds no state and enforces no order between
 * calls; for example, nothing here requires notifyTaskComplete to run before getTaskReward.
 */
package com.lanlevan.xiaodangyanxuan.model;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseModel;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.GetRewardResponse;
import com.lanlevan.xiaodangyanxuan.bean.IntegralMallResponse;
import com.lanlevan.xiaodangyanxuan.bean.SignSuccessResponse;
import com.lanlevan.xiaodangyanxuan.bean.StringResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

public class IntegralMallModel extends BaseModel {

    /**
     * 积分商城
     *
     * @param listener
     */
    public void getIntegralMall(final DataListener listener) {
        if (listener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        getHttpService().getIntegralMall()
                .compose(new CommonTransformer<IntegralMallResponse>())
                .subscribe(new CommonObserver<IntegralMallResponse>(YHApplication.getInstance()) {

                    @Override
                    public void onNext(IntegralMallResponse response) {
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            listener.successInfo(response);
                        } else {
                            listener.failInfo(response);
                        }
                    }
                });
    }

    /**
     * 获取签到规则
     *
     * @param listener
     */
    public void getSignRule(final DataListener listener) {
        if (listener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // The rule arrives as a StringResponse, so the caller reads it from that type rather than
        // from a structured bean.
        getHttpService().getSignRule()
                .compose(new CommonTransformer<StringResponse>())
                .subscribe(new CommonObserver<StringResponse>(YHApplication.getInstance()) {

                    @Override
                    public void onNext(StringResponse response) {
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            listener.successInfo(response);
                        } else {
                            listener.failInfo(response);
                        }
                    }
                });
    }

    /**
     * 签到
     *
     * @param listener
     */
    public void sign(final DataListener listener) {
        if (listener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // The sign-in request takes no arguments. A non-success code, for example from a repeated
        // sign-in the server rejects, still reaches the caller through failInfo.
        getHttpService().sign()
                .compose(new CommonTransformer<SignSuccessResponse>())
                .subscribe(new CommonObserver<SignSuccessResponse>(YHApplication.getInstance()) {

                    @Override
                    public void onNext(SignSuccessResponse response) {
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            listener.successInfo(response);
                        } else {
                            listener.failInfo(response);
                        }
                    }
                });
    }

    /**
     * 描述: 签到提醒
     *
     * @param listener
     */
    public void subscriptSign(boolean subscript, final DataListener listener) {
        if (listener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }

        // subscript is forwarded unchanged, so the same method both turns the reminder on and
        // turns it off.
        getHttpService().subscriptSign(subscript)
                .compose(new CommonTransformer<BResponse>())
                .subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {

                    @Override
                    public void onNext(BResponse response) {
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            listener.successInfo(response);
                        } else {
                            listener.failInfo(response);
                        }
                    }
                });
    }

    /**
     * 领取任务奖励
     *
     * @param taskId
     * @param listener
     */
    public void getTaskReward(long taskId, final DataListener listener) {
        if (listener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }

        // taskId is a primitive long and is forwarded without checks. The reward details come back
        // in GetRewardResponse.
        getHttpService().getTaskReward(taskId)
                .compose(new CommonTransformer<GetRewardResponse>())
                .subscribe(new CommonObserver<GetRewardResponse>(YHApplication.getInstance()) {

                    @Override
                    public void onNext(GetRewardResponse response) {
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            listener.successInfo(response);
                        } else {
                            listener.failInfo(response);
                        }
                    }
                });
    }


    /**
     * 通知任务完成
     *
     * @param taskId
     * @param listener
     */
    public void notifyTaskComplete(long taskId, final DataListener listener) {
        if (listener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }

        // This takes the same taskId as getTaskReward but parses only into BResponse, so
        // successInfo sees just the common response fields.
        getHttpService().notifyTaskComplete(taskId)
                .compose(new CommonTransformer<BResponse>())
                .subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {

                    @Override
                    public void onNext(BResponse response) {
                        // A completion report answered with a non-success code goes to failInfo,
                        // so the caller should not treat the task as recorded.
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            listener.successInfo(response);
                        } else {
                            listener.failInfo(response);
                        }
                    }
                });
    }

}
