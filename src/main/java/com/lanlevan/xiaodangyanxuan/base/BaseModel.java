/*
 * Gives models one way to reach the server API: each getHttpService call goes through
 * HttpManager.createApiService, and nothing is cached here.
 */
package com.lanlevan.xiaodangyanxuan.base;

import com.lanlevan.xiaodangyanxuan.http.ApiService;
import com.lanlevan.xiaodangyanxuan.http.HttpManager;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;

/**
 * Base of the models: each reaches the server through getHttpService().
 */
public class BaseModel implements IModel {
    public ApiService getHttpService() {
        return HttpManager.createApiService();
    }
}
