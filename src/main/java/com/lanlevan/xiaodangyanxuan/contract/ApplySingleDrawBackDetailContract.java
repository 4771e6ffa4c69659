package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.CommonRequest;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;

/**
 * 申请单次退款详情界面的契约接口定义
 * 用于规范申请单次退款详情功能的视图和表现层之间的交互
 */
public class ApplySingleDrawBackDetailContract {

    /**
     * 申请单次退款详情的表现层接口
     * 定义了获取详情、发送请求、取消申请等操作
     */
    public interface Presenter {
        /**
         * 获取申请退款的详情
         * 
         * @param id 申请退款的唯一标识
         */
        void getDetail(long id);

        /**
         * 发送申请退款的请求
         * 
         * @param request 申请退款请求对象
         */
        void send(CommonRequest request);

        /**
         * 取消申请退款
         * 
         * @param id 申请退款的唯一标识
         */
        void cancel(long id);

    }

    /**
     * 申请单次退款详情的视图接口
     * 定义了界面显示所需的各种状态回调方法
     */
    public interface ApplySingleDrawBackDetailView extends com.lanlevan.xiaodangyanxuan.mvp.IView {
        /**
         * 详情获取成功时的回调
         * 
         * @param rsaResponse 详情响应数据
         */
        void getDetailSuccess(RSAResponse rsaResponse);

        /**
         * 详情获取失败时的回调
         * 
         * @param rsaResponse 详情响应数据
         */
        void getDetailFail(RSAResponse rsaResponse);

        /**
         * 发送请求成功时的回调
         * 
         * @param rsaResponse 发送响应数据
         */
        void sendSuccess(RSAResponse rsaResponse);

        /**
         * 发送请求失败时的回调
         * 
         * @param rsaResponse 发送响应数据
         */
        void sendFail(RSAResponse rsaResponse);

        /**
         * 取消申请成功时的回调
         * 
         * @param bResponse 基础响应数据
         */
        void cancelSuccess(BResponse bResponse);

        /**
         * 取消申请失败时的回调
         * 
         * @param bResponse 基础响应数据
         */
        void cancelFail(BResponse bResponse);

        /**
         * 非法操作失败时的回调
         * 
         * @param msg 错误信息
         */
        void illegalFail(String msg);

    }

}
