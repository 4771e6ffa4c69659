/*
 * Defines two requests that both take a CommonRequest, getCode and modifyPhoneNumber. Each is
 * answered on the view by its own success and fail callback carrying a BResponse.
 */
package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.CommonRequest;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;

public class ModifyPhoneNumberContract {
    public interface Presenter {
        void getCode(CommonRequest request);
        void modifyPhoneNumber(CommonRequest request);
    }


    public interface ModifyPhoneNumberView {

        void getCodeSuccess(BResponse response);

        void getCodeFail(BResponse response);


        void modifyPhoneNumberSuccess(BResponse response);

        void modifyPhoneNumberFail(BResponse response);


        /**
         * Gets only a message string rather than a response object.
         */
        void illegalFail(String msg);

    }
}
