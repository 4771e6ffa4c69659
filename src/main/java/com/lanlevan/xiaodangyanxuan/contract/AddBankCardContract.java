package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.PingAnUserAccountResponse;
import com.lanlevan.xiaodangyanxuan.bean.SelectBankListResponse;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.request.AddBankCardSubmitRequest;
import com.lanlevan.xiaodangyanxuan.request.AddBankCardSubmitResponse;
import com.lanlevan.xiaodangyanxuan.request.BangMaiListRequest;
import com.lanlevan.xiaodangyanxuan.request.VerifyBindCardCodeRequest;

/**
 * 添加银行卡合同接口
 * 定义添加银行卡相关的视图和表示层接口
 */
public class AddBankCardContract {

    /**
     * 添加银行卡视图接口
     * 用于处理添加银行卡过程中的各种回调
     */
    public interface AddBankCardView {

        /**
         * 获取银行卡列表成功回调
         * @param response 银行卡列表响应
         */
            void getBankNameListSuccess(SelectBankListResponse response);

            /**
             * 获取银行卡列表失败回调
             * @param response 银行卡列表响应
             */
            void getBankNameListFail(SelectBankListResponse response);

        /**
         * 提交银行卡信息成功回调
         * @param response 提交响应信息
         */
        void submitBindBankInfoSuccess(AddBankCardSubmitResponse response);

        /**
         * 提交银行卡信息失败回调
         * @param response 提交响应信息
         */
        void submitBindBankInfoFail(AddBankCardSubmitResponse response);

        /**
         * 验证银行卡信息成功回调
         * @param response 验证响应信息
         */
        void verifyBindBankInfoSuccess(BResponse response);

        /**
         * 验证银行卡信息失败回调
         * @param response 验证响应信息
         */
        void verifyBindBankInfoFail(BResponse response);

        /**
         * 获取用户身份信息成功回调
         * @param response 身份信息响应
         */
        void getUserIdentityInfoSuccess(PingAnUserAccountResponse response);

        /**
         * 获取用户身份信息失败回调
         * @param response 身份信息响应
         */
        void getUserIdentityInfoFail(PingAnUserAccountResponse response);

        /**
         * 非法操作失败回调
         * @param msg 错误信息
         */
        void illegalFail(String msg);

    }

    /**
     * 添加银行卡表现层接口
     * 用于处理添加银行卡的业务逻辑
     */
    public interface Presenter {

        /**
         * 获取银行卡列表
         * @param request 银行卡请求参数
         */
        void getBankNameList(BangMaiListRequest request);

        /**
         * 提交银行卡信息
         * @param request 银行卡提交请求参数
         */
        void submitBindBankInfo(AddBankCardSubmitRequest request);

        /**
         * 验证银行卡信息
         * @param request 验证请求参数
         */
        void verifyBindBankInfo(VerifyBindCardCodeRequest request);

        /**
         * 获取用户身份信息
         */
        void getUserIdentityInfo();


    }

}
