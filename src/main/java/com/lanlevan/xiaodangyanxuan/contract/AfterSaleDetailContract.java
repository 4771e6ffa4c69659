package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;

/**
 * 售后详情合同类，用于定义售后详情页面相关的契约接口
 * 包括View接口和Presenter接口的定义
 */
public class AfterSaleDetailContract {

    /**
     * 售后详情View接口
     * 定义售后详情页面需要实现的UI相关方法
     */
    public interface AfterSaleDetailView {
        /**
         * 获取售后详情成功回调
         * @param rsaResponse 加密响应数据
         */
        void getDetailSuccess(RSAResponse rsaResponse);

        /**
         * 获取售后详情失败回调
         * @param rsaResponse 加密响应数据
         */
        void getDetailFail(RSAResponse rsaResponse);

        /**
         * 取消申请成功回调
         * @param bResponse 基本响应数据
         */
        void cancelApplySuccess(BResponse bResponse);

        /**
         * 取消申请失败回调
         * @param bResponse 基本响应数据
         */
        void cancelApplyFail(BResponse bResponse);

        /**
         * 非法操作失败回调
         * @param msg 错误信息
         */
        void illegalFail(String msg);

    }

    /**
     * 售后详情Presenter接口
     * 定义售后详情页面的业务逻辑处理方法
     */
    public interface Presenter {
        /**
         * 获取售后详情
         * @param id 售后ID
         */
        void getDetail(long id);

        /**
         * 取消申请
         * @param id 售后ID
         */
        void cancelApply(long id);
    }

}
