/*
 * Defines the view and presenter interfaces for a product's review list. Each Presenter request
 * has a success and a fail callback with the same response type.
 */
package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.ProEvaluteListHotLabelResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProEvaluteResponse;

public class ProEvaluateListContract {
    public interface ProEvaluateListView{
        void getProEvaluateListSuccess(ProEvaluteResponse response);
        void getProEvaluateListFail(ProEvaluteResponse response);
        void getHotLabelSuccess(ProEvaluteListHotLabelResponse response);
        void getHotLabelFail(ProEvaluteListHotLabelResponse response);
        void illegalFail(String msg);
    }

    public interface Presenter{
        /**
         * Paging here is cursor style: lastId marks where the next page starts, and pageSize is
         * passed as a string.
         */
        void getProEvaluateList(String productId,String type,String tag,long lastId,String pageSize);
        void getHotLabel(String merchandiseID);
    }
}
