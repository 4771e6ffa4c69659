/*
 * Two lookups keyed by a long id, getDetail and getBangMaiDetail, both return their result as a
 * FrieghtDetailResponse through separate Success and Fail callbacks on the view.
 */
package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.FrieghtDetailResponse;

public class DrawBackFrieghtDetailContract {

    public interface Presenter {
        void getDetail(long id);

        void getBangMaiDetail(long id);
    }

    public interface FrieghtDetailView {
        void illegalFail(String message);

        //获取list
        void getBangMaiDetailSuccess(FrieghtDetailResponse response);

        void getBangMaiDetailFail(FrieghtDetailResponse response);

        void getDetailSuccess(FrieghtDetailResponse response);
        void getDetailFail(FrieghtDetailResponse response);
    }

}
