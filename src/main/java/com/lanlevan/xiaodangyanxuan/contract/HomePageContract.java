/*
 * Lays out the home page as a Presenter with sixteen requests and a HomePageView that receives
 * each result. The requests cover ads, order closing and order notices, flash-sale and OneYuanPai
 * lists, UI config, brands, promotions, phone recycle prices, search keywords, app version,
 * dialogs and floating banners. Most requests map to a Success and Fail callback pair named after
 * the request and sharing one response type; the exceptions are noted beside them. illegalFail
 * carries only a message.
 */
package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.AppVersionResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomeBrandResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomeMixOrderResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomePageDialogResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomePageFloatImageResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomePageSecondKillResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomePageUIConfigResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomepageResponse;
import com.lanlevan.xiaodangyanxuan.bean.NewHomePageListResponse;
import com.lanlevan.xiaodangyanxuan.bean.OneYuanPaiListResponse;
import com.lanlevan.xiaodangyanxuan.bean.OrderDetailResponse;
import com.lanlevan.xiaodangyanxuan.bean.PromotionInfoResponse;
import com.lanlevan.xiaodangyanxuan.bean.RecyclePhoneResponse;
import com.lanlevan.xiaodangyanxuan.bean.SearchKeyWordsResponse;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;

public class HomePageContract {

    public interface Presenter {
        void getHomePageList();

        /**
         * closeHomeOrder takes an int order id and a reason string, and it answers through
         * closeHomeOrderSuccess or closeHomeOrderFail with a bare BResponse.
         */
        void closeHomeOrder(int orderId, String reason);

        /**
         * getSecondKill takes only a page number, and its callbacks carry
         * HomePageSecondKillResponse.
         */
        void getSecondKill(int page);

        /**
         * The price bounds are boxed Integers, so the type allows null for either bound, unlike
         * the int page and limit. Results arrive through getNewHomeListSuccess and
         * getNewHomeListFail as a NewHomePageListResponse.
         */
        void getNewHomePageList(String selectedCatId, boolean isHome, Integer priceMin,
                                Integer priceMax, String orderBy, String orderByShadow, String title, int page, int limit);

        void getNewHomeOneYuanPaiList(int page);

        void getUIConfig(String pageType);

        void getBrandList();

        void getPromotion();

        /**
         * Results for getPhoneInfo arrive through getPhonePriceSuccess and getPhonePriceFail as a
         * RecyclePhoneResponse.
         */
        void getPhoneInfo(String goodsName, String marketing);

        void getSearchKeyWords();

        void getAppVersionCode(String chItemCode);

        void getHomePageDialogInfo();

        /**
         * getFloatInfo and getMixOrderInfo each take an int type selector; their callbacks carry
         * HomePageFloatImageResponse and HomeMixOrderResponse respectively.
         */
        void getFloatInfo(int type);

        void getMixOrderInfo(int type);

        void closeOrderNotify();

        /**
         * getOrderNotifyInfo looks up by int order id and answers with an OrderDetailResponse,
         * while closeOrderNotify takes no arguments and answers with a bare BResponse.
         */
        void getOrderNotifyInfo(int orderId);
    }

    public interface HomePageView {

        void illegalFail(String message);
        //图文广告
        void getHomePageListSuccess(HomepageResponse response);

        void getHomePageListFail(HomepageResponse response);

        //关闭订单
        void closeHomeOrderSuccess(BResponse response);

        void closeHomeOrderFail(BResponse response);

        //1元拍专享
        void getNewHomeOneYuanPaiListSuccess(OneYuanPaiListResponse response);

        void getNewHomeOneYuanPaiListFail(OneYuanPaiListResponse response);

        //限时抢购
        void getNewHomeListSuccess(NewHomePageListResponse response);

        void getNewHomeListFail(NewHomePageListResponse response);

        //秒杀
        void getSecondKillSuccess(HomePageSecondKillResponse response);

        void getSecondKillFail(HomePageSecondKillResponse response);

        //首页UI配置
        void getUIConfigSuccess(HomePageUIConfigResponse response);

        void getUIConfigFail(HomePageUIConfigResponse response);

        //获取品牌列表
        void getBrandListSuccess(HomeBrandResponse response);

        void getBrandListFail(HomeBrandResponse response);

        //获取推广信息
        void getPromotionSuccess(PromotionInfoResponse response);

        void getPromotionFail(PromotionInfoResponse response);


        //获取回收机型
        void getPhonePriceSuccess(RecyclePhoneResponse response);

        void getPhonePriceFail(RecyclePhoneResponse response);

        //获取搜索关键字
        void getSearchKeyWordsSuccess(SearchKeyWordsResponse response);

        void getSearchKeyWordsFail(SearchKeyWordsResponse response);

        //获取版本信息
        void getAppVersionCodeSuccess(AppVersionResponse response);

        void getAppVersionCodeFail(AppVersionResponse response);

        //首页弹窗广告
        void getHomePageDialogInfoSuccess(HomePageDialogResponse response);

        void getHomePageDialogInfoFail(HomePageDialogResponse response);

        //首页浮窗&新手好礼 广告
        void getFloatInfoSuccess(HomePageFloatImageResponse response);

        void getFloatInfoFail(HomePageFloatImageResponse response);

        //首页混合订单广告
        void getMixOrderInfoSuccess(HomeMixOrderResponse response);

        void getMixOrderInfoFail(HomeMixOrderResponse response);

        //关闭订单通知
        void closeOrderNotifySuccess(BResponse response);

        void closeOrderNotifyFail(BResponse response);

        //查询取消订单的详情
        void getOrderNotifyInfoSuccess(OrderDetailResponse response);

        void getOrderNotifyInfoFail(OrderDetailResponse response);
    }

}
