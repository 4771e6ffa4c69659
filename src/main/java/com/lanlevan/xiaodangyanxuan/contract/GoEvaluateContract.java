/*
 * Lays out the review-writing screen: the Presenter submits a review and loads review labels for a
 * channel category id, and GoEvaluateView gets a Success and Fail pair for each request.
 */
package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.GoEvaluteLabelResponse;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.request.GoEvaluateRequest;

/**
 * @decs:评价
 */
public class GoEvaluateContract {

    public interface Presenter {
        /**
         * Submission results carry only a bare BResponse.
         */
        void goEvaluate(GoEvaluateRequest goEvaluateRequest);

        void getLabels(String channelCateId);//添加评价标签
    }

    public interface GoEvaluateView {

        void illegalFail(String message);

        //去评价
        void goEvaluateSuccess(BResponse response);

        void goEvaluateFail(BResponse response);

        //评价标签
        void getLabelsSuccess(GoEvaluteLabelResponse response);

        void getLabelsFail(GoEvaluteLabelResponse response);
    }

}
