package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.AddAddressResponse;
import com.lanlevan.xiaodangyanxuan.bean.AreaResponse;
import com.lanlevan.xiaodangyanxuan.bean.CommonRequest;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;

/**
 * 添加地址合同接口类
 * 用于MVP架构中定义视图与表示层之间的交互接口
 */
public class AddAddressContract {

    /**
     * 添加地址视图接口
     * 定义添加地址页面需要实现的UI回调方法
     */
    public interface AddAddressView {
        /**
         * 地址添加成功的回调
         * @param response 添加地址响应数据
         */
        void addAddressSuccess(AddAddressResponse response);

        /**
         * 地址添加失败的回调
         * @param response 添加地址响应数据
         */
        void addAddressFail(AddAddressResponse response);

        /**
         * 地址更新成功的回调
         * @param response 基础响应数据
         */
        void updateAddressSuccess(BResponse response);

        /**
         * 地址更新失败的回调
         * @param response 基础响应数据
         */
        void updateAddressFail(BResponse response);

        /**
         * 获取省份列表成功的回调
         * @param response 地区响应数据
         */
        void getProvinceListSuccess(AreaResponse response);

        /**
         * 获取省份列表失败的回调
         * @param response 地区响应数据
         */
        void getProvinceListFail(AreaResponse response);

        /**
         * 获取城市列表成功的回调
         * @param response 地区响应数据
         */
        void getCityListSuccess(AreaResponse response);

        /**
         * 获取城市列表失败的回调
         * @param response 地区响应数据
         */
        void getCityListFail(AreaResponse response);

        /**
         * 获取区县列表成功的回调
         * @param response 地区响应数据
         */
        void getCountListSuccess(AreaResponse response);

        /**
         * 获取区县列表失败的回调
         * @param response 地区响应数据
         */
        void getCountListFail(AreaResponse response);

        /**
         * 非法操作失败的回调
         * @param msg 错误信息
         */
        void illegalFail(String msg);

    }

    /**
     * 添加地址表示层接口
     * 定义表示层需要实现的业务逻辑方法
     */
    public interface Presenter {
        /**
         * 获取省份列表
         */
        void getProvinceList();

        /**
         * 获取城市列表
         * @param provinceId 省份ID
         */
        void getCityList(long provinceId);

        /**
         * 获取区县列表
         * @param cityId 城市ID
         */
        void getCountList(long cityId);

        /**
         * 更新地址信息
         * @param request 通用请求对象
         */
        void update(CommonRequest request);

        /**
         * 添加新地址
         * @param request 通用请求对象
         */
        void addAddress(CommonRequest request);

    }

}
