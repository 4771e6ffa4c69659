/*
 * Declares the calls to read an account balance and to submit a withdrawal built from a request
 * object. Each has Success/Fail callbacks, and illegalFail handles a bare String.
 */
package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.UserAccountBalanceResponse;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.request.PingAnWithdrawRequest;

public class UserAccountBalanceContract {


    public interface Presenter {

        void getBalance();

        /**
         * Takes a whole request object, unlike WithDrawContract.withDraw, which takes only a long
         * amount.
         */
        void withdraw(PingAnWithdrawRequest request);

    }

    public interface UserAccountBalanceView {

        void getBalanceSuccess(UserAccountBalanceResponse response);

        void getBalanceFail(UserAccountBalanceResponse response);

        void withdrawSuccess(BResponse response);

        void withdrawFail(BResponse response);

        void illegalFail(String result);
    }
}
