package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.CommonRequest;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;

/**
 * 邦卖申请退款契约接口
 * 定义了邦卖申请退款功能的视图接口和表示层接口
 */
public class BangMaiApplyDrawBackContract {

    /**
     * 邦卖申请退款的表示层接口
     * 定义了申请退款的具体操作方法
     */
    public interface Presenter {
        /**
         * 执行邦卖申请退款操作
         * @param request 包含申请退款所需信息的请求对象
         */
        void bangMaiApplyDrawBack(CommonRequest request);

    }

    /**
     * 邦卖申请退款的视图接口
     * 定义了视图层需要实现的方法，用于处理申请退款的不同结果
     */
    public interface BangMaiApplyDrawBackView {
        /**
         * 申请退款成功的回调方法
         * @param rsaResponse 申请退款成功的响应数据
         */
        void bangMaiApplyDrawBackSuccess(RSAResponse rsaResponse);

        /**
         * 申请退款失败的回调方法
         * @param rsaResponse 申请退款失败的响应数据
         */
        void bangMaiApplyDrawBackFail(RSAResponse rsaResponse);

        /**
         * 非法失败的回调方法
         * @param msg 失败的错误信息
         */
        void illegalFail(String msg);

    }

}
