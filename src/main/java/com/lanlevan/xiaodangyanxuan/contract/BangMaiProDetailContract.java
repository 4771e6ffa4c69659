package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.BangMaiDetailResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProductServiceResponse;

/**
 * 帮买产品详情合同类
 * 用于MVP架构中的契约类，定义了视图和表示层之间的交互接口
 */
public class BangMaiProDetailContract {

    /**
     * 表示层接口
     * 定义了帮买产品详情表示层的业务逻辑方法
     */
    public interface Presenter {
        /**
         * 获取商品详情
         * @param id 商品ID
         */
        void getDetail(long id);
        /**
         * 获取服务信息
         */
        void getService();
    }

    /**
     * 产品详情视图接口
     * 定义了视图层需要实现的回调方法，用于处理各种异步操作的结果
     */
    public interface BangMaiProDetailView {
        /**
         * 获取商品详情成功回调
         * @param bangMaiDetailResponse 帮买商品详情响应数据
         */
        void getDetailSuccess(BangMaiDetailResponse bangMaiDetailResponse);
        /**
         * 获取商品详情失败回调
         * @param bangMaiDetailResponse 帮买商品详情响应数据
         */
        void getDetailFail(BangMaiDetailResponse bangMaiDetailResponse);

        /**
         * 获取服务信息成功回调
         * @param productServiceResponse 商品服务响应数据
         */
        void getServiceSuccess(ProductServiceResponse productServiceResponse);
        /**
         * 获取服务信息失败回调
         * @param productServiceResponse 商品服务响应数据
         */
        void getServiceFail(ProductServiceResponse productServiceResponse);
        /**
         * 处理非法失败情况
         * @param msg 错误信息
         */
        void illegalFail(String msg);

    }

}
