package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.CateGoryResponse;

/**
 * 分类内容合同类，包含分类内容的视图和表示层接口定义
 */
public class CateGoryContentContract {

    /**
     * 分类内容视图接口，用于定义界面需要实现的方法
     */
    public interface CateGoryView {
        /**
         * 获取分类列表成功的回调方法
         * @param cateGoryResponse 分类响应数据
         */
        void getCategoryConentListSuccess(CateGoryResponse cateGoryResponse);
        /**
         * 获取分类列表失败的回调方法
         * @param cateGoryResponse 分类响应数据
         */
        void getCategoryConentListFail(CateGoryResponse cateGoryResponse);
        /**
         * 非法操作失败的回调方法
         * @param msg 错误信息
         */
        void illegalFail(String msg);

    }

    /**
     * 分类内容表示层接口，用于定义业务逻辑处理方法
     */
    public interface Presenter {
        /**
         * 获取分类内容列表的方法
         * @param id 分类ID
         */
        void getCategoryConentList(long id);
    }

}
