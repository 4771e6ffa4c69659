package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.BrandZoneResponse;
import com.lanlevan.xiaodangyanxuan.bean.CartListResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomeBrandResponse;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;

/**
 * 品牌专区合同接口定义
 * 定义品牌专区页面的视图和表示层接口
 */
public class BrandZoneContract {

    /**
     * 品牌专区视图接口
     * 定义了视图层需要实现的各种回调方法
     */
    public interface BrandZoneView {
        /**
         * 添加购物车成功的回调
         * @param bResponse 操作结果响应
         */
        void addCartSuccess(BResponse bResponse);
        /**
         * 添加购物车失败的回调
         * @param bResponse 操作结果响应
         */
        void addCartFail(BResponse bResponse);

        /**
         * 获取手机品牌成功的回调
         * @param homeBrandResponse 品牌数据响应
         */
        void getMobileSuccess(HomeBrandResponse homeBrandResponse);
        /**
         * 获取手机品牌失败的回调
         * @param homeBrandResponse 品牌数据响应
         */
        void getMobileFail(HomeBrandResponse homeBrandResponse);
        /**
         * 获取品牌专区列表成功的回调
         * @param brandZoneResponse 品牌专区数据响应
         */
        void getBrandZoneListSuccess(BrandZoneResponse brandZoneResponse);
        /**
         * 获取品牌专区列表失败的回调
         * @param brandZoneResponse 品牌专区数据响应
         */
        void getBrandZoneListFail(BrandZoneResponse brandZoneResponse);
        /**
         * 非法操作失败的回调
         * @param msg 错误信息
         */
        void illegalFail(String msg);

    }

    /**
     * 品牌专区表示层接口
     * 定义了表示层需要实现的业务逻辑方法
     */
    public interface Presenter {
        /**
         * 获取品牌专区列表
         * @param brandId 品牌ID
         * @param sort 排序字段
         * @param ascending 是否升序
         * @param page 页码
         * @param rows 每页行数
         * @param keyword 关键词
         * @param menuid 菜单ID
         * @param columns 列数
         * @param type 类型
         */
        void requestBrandZoneProducts(long brandId, String sort, boolean ascending, Integer page, Integer rows, String keyword,String menuid, String columns, Integer prefixId, boolean isBargainProduct, int type);

        void requestFilterLabels(long specialId);
        /**
         * 获取手机品牌信息
         * @param type 信息类型
         */
        void requestHomeBrands(String type);
        /**
         * 添加商品到购物车
         * @param brandZoneResponse 购物车商品
         */
        void addCart(CartListResponse.DataBean brandZoneResponse);

    }

}
