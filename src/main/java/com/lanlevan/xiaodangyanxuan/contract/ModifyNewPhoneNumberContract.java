/*
 * Defines three requests that all take a CommonRequest: getCode, checkMobile and
 * ModifyNewPhoneNumber. Each one has its own success and fail callback on the view, and every
 * callback carries a BResponse.
 */
package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.CommonRequest;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;

public class ModifyNewPhoneNumberContract {
    public interface Presenter {
        void getCode(CommonRequest request);

        void checkMobile(CommonRequest request);

        void ModifyNewPhoneNumber(CommonRequest request);
    }


    public interface ModifyNewPhoneNumberView {

        void getCodeSuccess(BResponse response);

        void getCodeFail(BResponse response);

        void checkMobileSuccess(BResponse response);

        void checkMobileFail(BResponse response);

        void modifyPhoneNumberSuccess(BResponse response);

        void modifyPhoneNumberFail(BResponse response);


        /**
         * Receives only a message string, unlike the six callbacks above, which all get a
         * BResponse.
         */
        void illegalFail(String msg);

    }
}
