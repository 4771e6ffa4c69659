/*
 * Fetches and submits personal profile data for the profile activity through UserProfileModel.
 * Loading returns an RSAResponse, and committing sends a CommonRequest and returns a BResponse.
 * Each request creates a fresh model through getIModelMap and passes a DataListener. Results go to
 * matching success and failure callbacks, and illegal failures go to illegalFail with only the
 * message. Nothing is delivered when no view is present or the response is null.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.CommonRequest;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.contract.UserProfileContract;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.model.UserProfileModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.ui.activity.UserProfileActivity;

import java.util.HashMap;

/**
 * 功能描述：个人信息
 */
public class UserProfilePresenter extends BasePresenter<UserProfileActivity> implements
        UserProfileContract.Presenter {

    @Override
    public HashMap<String, IModel> getIModelMap() {
        // A new UserProfileModel is built every time a request runs.
        return loadModelMap(new UserProfileModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModel) {
        // The userprofile and commit keys share the first model passed. An empty argument list
        // throws ArrayIndexOutOfBoundsException.
        HashMap<String, IModel> hashMap = new HashMap<>(16);
        hashMap.put("userprofile", iModel[0]);
        hashMap.put("commit", iModel[0]);
        return hashMap;
    }

    /**
     * Takes no input. The RSAResponse goes to getUserProfileSuccess or getUserProfileFail.
     */
    @Override
    public void getUserProfile() {
        ((UserProfileModel) getIModelMap().get("userprofile")).getUserProfile(new DataListener<RSAResponse>() {
            @Override
            public void successInfo(RSAResponse entity) {
                if (getIView() != null && entity != null) {
                    getIView().getUserProfileSuccess(entity);
                }
            }

            @Override
            public void failInfo(RSAResponse entity) {
                if (getIView() != null && entity != null) {
                    getIView().getUserProfileFail(entity);
                }
            }

            @Override
            public void failIllegalInfo(RSAResponse entity) {
                if (getIView() != null && entity != null) {
                    getIView().illegalFail(entity.getMessage());
                }
            }
        });
    }


    /**
     * Sends the caller's CommonRequest as given. The outcome goes to commitUserProfileSuccess or
     * commitUserProfileFail, and an illegal failure goes to illegalFail.
     */
    @Override
    public void commitUserProfile(CommonRequest request) {
        ((UserProfileModel) getIModelMap().get("commit")).commitUserProfile(request, new DataListener<BResponse>() {
            @Override
            public void successInfo(BResponse entity) {
                if (getIView() != null && entity != null) {
                    getIView().commitUserProfileSuccess(entity);
                }
            }

            @Override
            public void failInfo(BResponse entity) {
                if (getIView() != null && entity != null) {
                    getIView().commitUserProfileFail(entity);
                }
            }

            @Override
            public void failIllegalInfo(BResponse entity) {
                if (getIView() != null && entity != null) {
                    getIView().illegalFail(entity.getMessage());
                }
            }
        });
    }
}
