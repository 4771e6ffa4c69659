package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.CateGoryResponse;
import com.lanlevan.xiaodangyanxuan.bean.SearchKeyWordsResponse;

/**
 * 分类相关业务接口定义类
 * 包含分类视图和分类表示层接口的定义
 */
public class CateGoryContract {

    /**
     * 分类视图接口
     * 定义分类页面需要实现的回调方法
     */
    public interface CateGoryView {
        /**
         * 获取搜索关键词成功回调
         * @param searchKeyWordsResponse 搜索关键词响应数据
         */
        void getSearchKeyWordsSuccess(SearchKeyWordsResponse searchKeyWordsResponse);
        /**
         * 获取搜索关键词失败回调
         * @param searchKeyWordsResponse 搜索关键词响应数据
         */
        void getSearchKeyWordsFail(SearchKeyWordsResponse searchKeyWordsResponse);

        /**
         * 获取分类列表成功回调
         * @param cateGoryResponse 分类列表响应数据
         */
        void getCategoryListSuccess(CateGoryResponse cateGoryResponse);
        /**
         * 获取分类列表失败回调
         * @param cateGoryResponse 分类列表响应数据
         */
        void getCategoryListFail(CateGoryResponse cateGoryResponse);

        /**
         * 非法操作失败回调
         * @param msg 错误消息
         */
        void illegalFail(String msg);

    }

    /**
     * 分类表示层接口
     * 定义表示层需要处理的业务逻辑方法
     */
    public interface Presenter {
        /**
         * 获取分类列表
         */
        void getCategoryList();
        /**
         * 获取搜索关键词
         */
        void getSearchKeyWords();

    }

}
