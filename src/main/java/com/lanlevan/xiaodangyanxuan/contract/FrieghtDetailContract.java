/*
 * Two lookups, getDetail and getBangMaiDetail, both keyed by a String id, return their result as a
 * FrieghtDetailResponse through their own Success and Fail callbacks.
 */
package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.FrieghtDetailResponse;

public class FrieghtDetailContract {

    public interface Presenter {
        void getDetail(String id);

        void getBangMaiDetail(String id);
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
