/*
 * Lays out the points center: the Presenter loads a filtered product list, banners and a
 * preferential rights list, and IntegralCenterView receives a Success and Fail pair for each.
 */
package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.IntegralCenterBannerResponse;
import com.lanlevan.xiaodangyanxuan.bean.IntegralCenterProListResponse;

/**
 * @decs: 积分中心
 */
public class IntegralCenterContract {

    /**
     * The points bounds in getProList are boxed Integers, so the type allows null for either
     * bound, unlike the int paging fields.
     */
    public interface Presenter {
        // 获取商品列表
        void getProList(String categoryId, boolean onlyCanExchange, Integer pointsLowerLimit, Integer pointsUpperLimit,
                        int page, int pageSize);

        // 获取banner列表
        void getBannerList();

        //获取优惠权益列表
        void getPreferentialRightsList(String categoryId, boolean onlyCanExchange, int page, int pageSize, int
                returnCoupon);

    }

    /**
     * Both product lists use IntegralCenterProListResponse, so results are told apart only by
     * which callback fires.
     */
    public interface IntegralCenterView {

        void illegalFail(String message);

        // 获取商品列表
        void getProListSuccess(IntegralCenterProListResponse response);

        void getProListFail(IntegralCenterProListResponse response);

        // 获取banner列表
        void getBannerListSuccess(IntegralCenterBannerResponse response);

        void getBannerListFail(IntegralCenterBannerResponse response);

        //获取优惠权益列表
        void getPreferentialRightsListSuccess(IntegralCenterProListResponse response);

        void getPreferentialRightsListFail(IntegralCenterProListResponse response);

    }

}
