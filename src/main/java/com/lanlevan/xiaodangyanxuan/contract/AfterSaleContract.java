package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.request.BangMaiListRequest;

/**
 * 售后管理契约类，采用MVP模式定义视图和表示层接口
 */
public class AfterSaleContract {

    /**
     * 售后视图接口，定义售后相关的UI回调方法
     */
    public interface AfterSaleView {
        /**
         * 获取售后列表成功回调
         * @param afterSaleListResponse 售后列表响应数据
         */
        void getAfterSaleListSuccess(RSAResponse afterSaleListResponse);

        /**
         * 获取售后列表失败回调
         * @param afterSaleListResponse 售后列表响应数据
         */
        void getAfterSaleListFail(RSAResponse afterSaleListResponse);

        /**
         * 邦买售后列表成功回调
         * @param afterSaleListResponse 售后列表响应数据
         */
        void getBangMaiAfterSaleListSuccess(RSAResponse afterSaleListResponse);

        /**
         * 邦买售后列表失败回调
         * @param afterSaleListResponse 售后列表响应数据
         */
        void getBangMaiAfterSaleListFail(RSAResponse afterSaleListResponse);

        /**
         * 非法操作失败回调
         * @param msg 错误信息
         */
        void illegalFail(String msg);

    }

    /**
     * 售后表示层接口，定义售后业务逻辑方法
     */
    public interface Presenter {
        /**
         * 获取售后列表
         * @param status 售后状态
         */
        void getAfterSaleList(long status);

        /**
         * 获取邦买售后列表
         * @param request 邦买列表请求参数
         */
        void getBangMaiAfterSaleList(BangMaiListRequest request);
    }
}
