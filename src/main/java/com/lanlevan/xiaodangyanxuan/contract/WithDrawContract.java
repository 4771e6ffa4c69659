/*
 * Declares the withdrawal screen's requests: the withdrawable amount, a detail view, a paged
 * record list, submitting a withdrawal, and reading and updating ZFB info. Each has a Success/Fail
 * callback pair in WithDrawView sharing one response type. The two submitting calls, withDraw and
 * updateZFBInfo, report through the base BResponse.
 */
package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.CanWithDrawMoneyResponse;
import com.lanlevan.xiaodangyanxuan.bean.WithDrawDetailRecordListResponse;
import com.lanlevan.xiaodangyanxuan.bean.WithDrawDetailResponse;
import com.lanlevan.xiaodangyanxuan.bean.ZFBResponse;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.request.UpdateZFBRequest;

public class WithDrawContract {

    public interface Presenter {

        void getCanWithDrawMoney();

        void getDetail();

        void getRecordList(long pageNum, long pageSize);

        /**
         * The amount is a bare long with no unit in the signature, so caller and implementation
         * must agree on it.
         */
        void withDraw(long amount);

        void getZFBInfo();

        void updateZFBInfo(UpdateZFBRequest request);
    }

    public interface WithDrawView {

        void getCanWithDrawMoneySuccess(CanWithDrawMoneyResponse response);

        void getCanWithDrawMoneyFail(CanWithDrawMoneyResponse response);

        void getDetailSuccess(WithDrawDetailResponse response);

        void getDetailFail(WithDrawDetailResponse response);

        void getRecordListSuccess(WithDrawDetailRecordListResponse response);

        void getRecordListFail(WithDrawDetailRecordListResponse response);

        void withDrawSuccess(BResponse response);

        void withDrawFail(BResponse response);

        void getZFBInfoSuccess(ZFBResponse response);

        void getZFBInfoFail(ZFBResponse response);

        void updateZFBInfoSuccess(BResponse response);

        void updateZFBInfoFail(BResponse response);

        void illegalFail(String result);
    }
}
