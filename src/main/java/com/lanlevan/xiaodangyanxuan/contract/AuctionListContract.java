package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.MyAuctionListResponse;

/**
 * 拍卖列表契约类，定义拍卖相关功能的视图和表示层接口
 */
public class AuctionListContract {

    /**
     * 拍卖表示层接口，负责处理业务逻辑
     */
    public interface Presenter {
        /**
         * 获取拍卖列表
         * @param status 拍卖状态
         * @param page 页码
         * @param pageSize 每页大小
         */
        void getAuctionList(String status, long page, long pageSize);
    }

    /**
     * 拍卖视图接口，负责UI回调
     */
    public interface AuctionListView {
        /**
         * 获取拍卖列表成功回调
         * @param auctionListResponse 拍卖列表响应数据
         */
        void getAuctionListSuccess(MyAuctionListResponse auctionListResponse);

        /**
         * 获取拍卖列表失败回调
         * @param auctionListResponse 拍卖列表响应数据
         */
        void getAuctionListFail(MyAuctionListResponse auctionListResponse);

        /**
         * 非法操作失败回调
         * @param msg 错误信息
         */
        void illegalFail(String msg);

    }

}
