/*
 * Pairs a getNotEvaluateList request keyed by a long id with view callbacks that take a
 * NotEvaluateResponse on success or failure, or a message string.
 */
package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.NotEvaluateResponse;

public class NotEvaluateListContract {
    public interface Presenter {
        void getNotEvaluateList(long id);
    }

    public interface NotEvaluateView {
        void getNotEvaluateListSuccess(NotEvaluateResponse response);

        void getNotEvaluateListFail(NotEvaluateResponse response);

        void illegalFail(String msg);
    }
}
