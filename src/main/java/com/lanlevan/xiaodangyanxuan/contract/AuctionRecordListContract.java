package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.MyAuctionRecordListResponse;

/**
 * 拍卖记录列表契约类
 * 用于MVP架构中的Contract层，定义拍卖记录列表功能的接口
 */
public class AuctionRecordListContract {

    /**
     * 拍卖列表视图接口
     * 定义视图层需要实现的UI回调方法
     */
    public interface AuctionListView {
        /**
         * 获取拍卖记录列表成功的回调
         * @param myAuctionRecordListResponse 拍卖记录列表响应数据
         */
        void getAuctionRecordListSuccess(MyAuctionRecordListResponse myAuctionRecordListResponse);

        /**
         * 获取拍卖记录列表失败的回调
         * @param myAuctionRecordListResponse 拍卖记录列表响应数据
         */
        void getAuctionRecordListFail(MyAuctionRecordListResponse myAuctionRecordListResponse);

        /**
         * 非法操作失败的回调
         * @param msg 错误信息
         */
        void illegalFail(String msg);

    }

    /**
     * 拍卖记录列表表现层接口
     * 定义表现层需要实现的业务逻辑方法
     */
    public interface Presenter {
        /**
         * 获取拍卖记录列表
         * @param page 当前页码
         * @param pageSize 每页数据量
         */
        void getAuctionRecordList(long page, long pageSize);

    }

}
