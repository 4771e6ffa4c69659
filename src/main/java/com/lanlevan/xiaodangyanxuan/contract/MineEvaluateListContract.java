/*
 * Pairs a getMineEvaluateList request, keyed by a long id, with view callbacks that receive a
 * ProEvaluteResponse on success or failure, or a message string.
 */
package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.ProEvaluteResponse;

public class MineEvaluateListContract {
    public interface Presenter {
        void getMineEvaluateList(long id);
    }

    public interface MineEvaluateView {
        void getMineEvaluateListSuccess(ProEvaluteResponse response);

        void getMineEvaluateListFail(ProEvaluteResponse response);

        void illegalFail(String msg);
    }
}
