package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.CommonRequest;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;

/**
 * 退款详情合同接口
 * 定义退款详情页面的视图接口和表示层接口
 */
public class BangMaiDrawBackDetailContract {

    /**
     * 退款详情表示层接口
     * 定义了获取、发送和取消退款操作的方法
     */
    public interface Presenter {
        /**
         * 获取退款详情
         * @param id 退款申请ID
         */
        void getDetail(long id);

        /**
         * 发送退款申请
         * @param request 退款申请请求对象
         */
        void send(CommonRequest request);

        /**
         * 取消退款申请
         * @param id 退款申请ID
         */
        void cancel(long id);
    }

    /**
     * 退款详情视图接口
     * 定义了对退款操作结果的回调方法
     */
    public interface BangMaiDrawBackDetailView {
        /**
         * 获取退款详情成功的回调
         * @param rsaResponse 包含退款详情的响应对象
         */
        void getDetailSuccess(RSAResponse rsaResponse);

        /**
         * 获取退款详情失败的回调
         * @param rsaResponse 包含错误信息的响应对象
         */
        void getDetailFail(RSAResponse rsaResponse);

        /**
         * 发送退款申请成功的回调
         * @param rsaResponse 包含操作结果的响应对象
         */
        void sendSuccess(RSAResponse rsaResponse);

        /**
         * 发送退款申请失败的回调
         * @param rsaResponse 包含错误信息的响应对象
         */
        void sendFail(RSAResponse rsaResponse);

        /**
         * 取消退款申请成功的回调
         * @param bResponse 基本响应对象
         */
        void cancelSuccess(BResponse bResponse);

        /**
         * 取消退款申请失败的回调
         * @param bResponse 基本响应对象
         */
        void cancelFail(BResponse bResponse);

        /**
         * 非法操作的回调
         * @param msg 错误信息
         */
        void illegalFail(String msg);
    }
}
