package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.BrowsingHistoryResponse;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;

/**
 * 浏览历史列表合同类，定义了视图和表示层之间的交互接口
 */
public class BrowseHistoryListContract {

    /**
     * 浏览历史列表视图接口
     * 定义了视图层需要实现的UI回调方法
     */
    public interface BrowseHistoryListView {
        /**
         * 获取历史列表成功的回调
         * @param browsingHistoryResponse 浏览历史响应数据
         */
        void getHistoryListSuccess(BrowsingHistoryResponse browsingHistoryResponse);
        /**
         * 获取历史列表失败的回调
         * @param browsingHistoryResponse 浏览历史响应数据
         */
        void getHistoryListFail(BrowsingHistoryResponse browsingHistoryResponse);

        /**
         * 清空历史记录成功的回调
         * @param bResponse 基础响应数据
         */
        void clearHistorySuccess(BResponse bResponse);
        /**
         * 清空历史记录失败的回调
         * @param bResponse 基础响应数据
         */
        void clearHistoryFail(BResponse bResponse);

        /**
         * 非法操作失败的回调
         * @param msg 错误信息
         */
        void illegalFail(String msg);

    }

    /**
     * 浏览历史列表表示层接口
     * 定义了表示层需要实现的业务逻辑方法
     */
    public interface Presenter {
        /**
         * 获取历史列表
         * @param page 当前页码
         * @param rows 每页数据量
         */
        void getHistoryList(int page, int rows);
        /**
         * 清空历史记录
         */
        void clearHistory();

    }

}
