/*
 * Backs the settings screen with two server calls, logout and an app-version lookup, both served
 * by one LogoutModel that getIModelMap creates afresh for each request. Each call passes an
 * anonymous DataListener whose three callbacks forward the response to SettingActivity. The update
 * is skipped when getIView() or the response is null. Illegal responses are shown only as a toast
 * of their message.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.AppVersionResponse;
import com.lanlevan.xiaodangyanxuan.contract.LogoutContract;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.model.LogoutModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.ui.activity.SettingActivity;

import java.util.HashMap;

public class LogoutPresenter extends BasePresenter<SettingActivity> implements LogoutContract.Presenter {



    @Override
    public HashMap<String, IModel> getIModelMap() {
        return loadModelMap(new LogoutModel());
    }

    /**
     * Both keys point at iModels[0]; calling with no models throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> iModelHashMap = new HashMap(16);
        //key 区分IModel
        iModelHashMap.put("logout", iModels[0]);
        iModelHashMap.put("app_version", iModels[0]);
        return iModelHashMap;
    }

    /**
     * Requests logout. Success and ordinary failure hand the whole BResponse to onLogoutSuccess or
     * onLogoutError, so the view can read its fields.
     */
    @Override
    public void logout() {
        ((LogoutModel)getIModelMap().get("logout")).logout(new DataListener<BResponse>() {
            @Override
            public void successInfo(BResponse response) {
                if (getIView() != null && response != null) {
                    getIView().onLogoutSuccess(response);
                }
            }

            @Override
            public void failInfo(BResponse response) {
                if (getIView() != null && response != null) {
                    getIView().onLogoutError(response);
                }
            }

            @Override
            public void failIllegalInfo(BResponse response) {
                if (getIView() != null && response != null) {
                    getIView().showToast(response.getMessage());
                }
            }
        });
    }

    /**
     * Looks up the version string given by the caller and forwards it as is. The
     * AppVersionResponse reaches onVersionLoaded or showVersionError.
     */
    @Override
    public void getAppVersionCode(String version) {
        ((LogoutModel)getIModelMap().get("app_version")).getAppVersionCode(version,new DataListener<AppVersionResponse>() {
            @Override
            public void successInfo(AppVersionResponse response) {
                if (getIView() != null && response != null) {
                    getIView().onVersionLoaded(response);
                }
            }

            @Override
            public void failInfo(AppVersionResponse response) {
                if (getIView() != null && response != null) {
                    getIView().showVersionError(response);
                }
            }

            @Override
            public void failIllegalInfo(AppVersionResponse response) {
                if (getIView() != null && response != null) {
                    getIView().showToast(response.getMessage());
                }
            }
        });
    }
}
