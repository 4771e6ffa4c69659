/*
 * Loads one review's detail by a String id; EvaluateDetailView receives an EvaluateDetailResponse
 * on both success and failure.
 */
package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.EvaluateDetailResponse;

/**
 * @decs:查看评价详情
 */
public class EvaluateDetailContract {

    public interface Presenter {
        void getEvaluateDetail(String goodId);
    }

    public interface EvaluateDetailView {

        void illegalFail(String message);

        //获取评价详情
        void getEvaluateDetailSuccess(EvaluateDetailResponse response);

        void getEvaluateDetailFail(EvaluateDetailResponse response);
    }

}
