/*
 * Lays out the points mall home. The Presenter loads the mall page, signs in, claims a task
 * reward, sets the sign-in notice subscription, fetches the sign-in rules and reports a finished
 * task. IntegralMallView gets a Success and Fail pair for each, with one response type per pair.
 */
package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.GetRewardResponse;
import com.lanlevan.xiaodangyanxuan.bean.IntegralMallResponse;
import com.lanlevan.xiaodangyanxuan.bean.SignSuccessResponse;
import com.lanlevan.xiaodangyanxuan.bean.StringResponse;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;

/**
 * @decs: 积分商城首页
 */
public class IntegralMallContract {

    public interface Presenter {
        void getIntegralMall();

        void sign();

        /**
         * getTaskReward takes a taskId while notifyTaskComplete takes a taskUserId, so the two
         * calls are keyed by different ids.
         */
        void getTaskReward(long taskId);

        /**
         * The boolean status is the only input to the subscription call, whose result is a bare
         * BResponse.
         */
        void subscriptSign(boolean status);

        //获取签到规则
        void getSignRule();

        //完成任务通知
        void notifyTaskComplete(long taskUserId);
    }

    public interface IntegralMallView {

        void illegalFail(String message);

        //积分商城首页
        void getIntegralMallSuccess(IntegralMallResponse response);

        void getIntegralMallFail(IntegralMallResponse response);

        //签到
        void signSuccess(SignSuccessResponse response);

        void signFail(SignSuccessResponse response);

        //领取任务奖励
        void getTaskRewardSuccess(GetRewardResponse response);

        void getTaskRewardFail(GetRewardResponse response);

        //签到公告订阅
        void subscriptSignSuccess(BResponse response);

        void subscriptSignFail(BResponse response);

        //签到规则
        void getSignRuleSuccess(StringResponse response);

        void getSignRuleFail(StringResponse response);

        //完成任务通知
        void notifyTaskCompleteSuccess(BResponse response);

        void notifyTaskCompleteFail(BResponse response);
    }

}
