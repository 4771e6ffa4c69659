/*
 * Pairs three independent requests with view callbacks: a paged and sorted list
 * (OneYuanPaiListResponse), a brand title with no parameters (OneYuanPaiBrandTitleBean), and the
 * newest info for a long id (AuctionNewestInfoReponse).
 */
package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.AuctionNewestInfoReponse;
import com.lanlevan.xiaodangyanxuan.bean.OneYuanPaiBrandTitleBean;
import com.lanlevan.xiaodangyanxuan.bean.OneYuanPaiListResponse;

public class OneYuanPaiListContract {
    public interface Presenter {
        /**
         * The sort key is a free String, and this interface puts no limit on its values.
         */
        void getOneYuanPaiList(int pageNum,int pageSize,String sort);

        void getBrandTitle();

        void getNewestInfo(long id);

    }


    public interface OneYuanPaiListView {
        void getOneYuanPaiListSuccess(OneYuanPaiListResponse response);

        void getOneYuanPaiListFail(OneYuanPaiListResponse response);


        void getBrandTitleSuccess(OneYuanPaiBrandTitleBean response);

        /**
         * Like each fail callback here, it takes the same type as its success counterpart.
         */
        void getBrandTitleFail(OneYuanPaiBrandTitleBean response);


        void getNewestInfoSuccess(AuctionNewestInfoReponse response);

        void getNewestInfoFail(AuctionNewestInfoReponse response);


        void illegalFail(String msg);
    }
}
