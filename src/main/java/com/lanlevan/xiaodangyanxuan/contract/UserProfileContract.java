/*
 * Declares the calls to load and submit the user profile. Loading reports through callbacks typed
 * RSAResponse, and submitting, which takes a CommonRequest, reports through the base BResponse.
 */
package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.CommonRequest;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;

public class UserProfileContract {

    public interface Presenter {

        void getUserProfile();

        void commitUserProfile(CommonRequest request);
    }

    public interface UserProfileView {

        void getUserProfileSuccess(RSAResponse response);

        void getUserProfileFail(RSAResponse response);

        void commitUserProfileSuccess(BResponse response);

        void commitUserProfileFail(BResponse response);

        void illegalFail(String result);
    }
}
