package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;

/**
 * 地址列表合同接口类
 * 用于MVP架构中视图层(View)与表现层(Presenter)之间的契约
 */
public class AddressListContract {

    /**
     * 地址列表视图接口
     * 定义视图层需要实现的UI回调方法
     */
    public interface AddressListView {
        /**
         * 获取地址列表成功的回调方法
         * @param addressListResponse 地址列表响应数据
         */
        void getAddressListSuccess(RSAResponse addressListResponse);

        /**
         * 获取地址列表失败的回调方法
         * @param addressListResponse 地址列表响应数据
         */
        void getAddressListFail(RSAResponse addressListResponse);

        /**
         * 删除地址成功的回调方法
         * @param bResponse 基础响应数据
         */
        void deletAddressSuccess(BResponse bResponse);

        /**
         * 删除地址失败的回调方法
         * @param bResponse 基础响应数据
         */
        void deletAddressFail(BResponse bResponse);

        /**
         * 设置默认地址成功的回调方法
         * @param bResponse 基础响应数据
         */
        void setDefaultSuccess(BResponse bResponse);

        /**
         * 设置默认地址失败的回调方法
         * @param bResponse 基础响应数据
         */
        void setDefaultFail(BResponse bResponse);

        /**
         * 非法操作失败的回调方法
         * @param msg 错误信息
         */
        void illegalFail(String msg);

    }

    /**
     * 地址列表表现层接口
     * 定义表现层需要处理的业务逻辑方法
     */
    public interface Presenter {
        /**
         * 获取地址列表
         */
        void getAddressList();

        /**
         * 删除地址
         * @param id 地址ID
         */
        void deleteAddress(long id);

        /**
         * 设置默认地址
         * @param id 地址ID
         */
        void setDefaultAddress(long id);
    }

}
