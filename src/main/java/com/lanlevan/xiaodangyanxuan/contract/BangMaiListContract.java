package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.BangMaiListResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomePageFloatImageResponse;
import com.lanlevan.xiaodangyanxuan.bean.MineBannerResponse;
import com.lanlevan.xiaodangyanxuan.request.BangMaiListRequest;
import com.lanlevan.xiaodangyanxuan.request.BannerRequest;

/**
 * 帮买清单契约类，包含视图和表示层接口定义
 * 采用MVP架构模式，分离UI逻辑与业务逻辑
 */
public class BangMaiListContract {

    /**
     * 表示层接口，定义帮买清单相关的业务逻辑操作
     */
    public interface Presenter {
        /**
         * 获取悬浮图片
         * @param type 图片类型
         */
        void getFloat(int type);
        /**
         * 获取轮播图
         * @param type 轮播图类型
         */
        void getBanner(BannerRequest request);
        /**
         * 获取帮买清单
         * @param request 帮买清单请求对象
         */
        void getBangMaiList(BangMaiListRequest request);
    }

    /**
     * 视图接口，定义UI层需要实现的回调方法
     */
    public interface BangMaiListView {
        /**
         * 获取悬浮图片成功回调
         * @param response 悬浮图片响应数据
         */
        void getFloatSuccess(HomePageFloatImageResponse response);
        /**
         * 获取悬浮图片失败回调
         * @param response 悬浮图片响应数据
         */
        void getFloatFail(HomePageFloatImageResponse response);
        /**
         * 获取轮播图成功回调
         * @param response 横幅响应数据
         */
        void getBannerSuccess(MineBannerResponse response);
        /**
         * 获取轮播图失败回调
         * @param response 横幅响应数据
         */
        void getBannerFail(MineBannerResponse response);
        /**
         * 获取帮买清单成功回调
         * @param response 帮买清单响应数据
         */
        void getBangMaiListSuccess(BangMaiListResponse response);
        /**
         * 获取帮买清单失败回调
         * @param response 帮买清单响应数据
         */
        void getBangMaiListFail(BangMaiListResponse response);
        /**
         * 非法操作失败回调
         * @param msg 错误消息
         */
        void illegalFail(String msg);

    }

}
