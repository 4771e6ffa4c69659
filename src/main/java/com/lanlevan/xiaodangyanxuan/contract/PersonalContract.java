/*
 * Defines the view and presenter interfaces for the personal-centre screen. Each of the nine
 * Presenter requests has a success and a fail callback in PersonalView named after it, both
 * receiving the same response type. illegalFail takes only a message string.
 */
package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.BrowsingHistoryResponse;
import com.lanlevan.xiaodangyanxuan.bean.CouponResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomeMixOrderResponse;
import com.lanlevan.xiaodangyanxuan.bean.IntegralMallResponse;
import com.lanlevan.xiaodangyanxuan.bean.MineBannerResponse;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.bean.RecommendChannelResponse;
import com.lanlevan.xiaodangyanxuan.bean.RecyclePhoneResponse;
import com.lanlevan.xiaodangyanxuan.bean.UnReadMsgResponse;

public class PersonalContract {

    public interface PersonalView {
        void getPersonInfoSuccess(RSAResponse response);

        void getPersonInfoFail(RSAResponse response);

        void getIntegralMallSuccess(IntegralMallResponse response);

        void getIntegralMallFail(IntegralMallResponse response);

        void getCouponSizeSuccess(CouponResponse response);

        void getCouponSizeFail(CouponResponse response);

        void getOrderInfoSuccess(HomeMixOrderResponse response);

        void getOrderInfoFail(HomeMixOrderResponse response);

        void getBannerSuccess(MineBannerResponse response);

        void getBannerFail(MineBannerResponse response);

        void getBrowseHistorySuccess(BrowsingHistoryResponse response);

        void getBrowseHistoryFail(BrowsingHistoryResponse response);

        void getUnReadMsgSuccess(UnReadMsgResponse response);

        void getUnReadMsgFail(UnReadMsgResponse response);

        void getProRecommendListSuccess(RecommendChannelResponse response);

        void getProRecommendListFail(RecommendChannelResponse response);

        void getPhonePriceSuccess(RecyclePhoneResponse response);

        void getPhonePriceFail(RecyclePhoneResponse response);

        void illegalFail(String msg);
    }

    /**
     * The requests share no state with one another here, so any of them can be issued alone.
     */
    public interface Presenter{
        void getPersonInfo();
        void getIntegralMall();
        /**
         * from and status are passed through as plain ints and only filter the coupon count
         * request.
         */
        void getCouponSize(int from,int status);
        void getOrderInfo(int size);
        void getBanner();
        /**
         * Paging uses a page index and page size, both as long.
         */
        void getBrowseHistory(long pageIndex,long pageSize);
        void getUnReadMsg();
        void getProRecommendList(int channelId);
        /**
         * Takes the phone mark and version as strings for the phone price lookup.
         */
        void getPhonePrice(String phoneMark,String version);
    }
}
