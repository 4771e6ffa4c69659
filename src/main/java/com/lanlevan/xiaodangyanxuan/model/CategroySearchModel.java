/*
 * Wraps two HTTP calls, a category search and adding an item to the cart. Both follow the same
 * steps: check the listener, call the BaseModel HTTP service, compose it with CommonTransformer,
 * and subscribe a CommonObserver bound to the application instance. A reply whose code equals
 * Constans.HTTP_SUCCESS_CODE goes to successInfo, and any other code goes to failInfo. Results
 * reach the caller only through the listener, never as a return value.
 */
package com.lanlevan.xiaodangyanxuan.model;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseModel;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.CartListResponse;
import com.lanlevan.xiaodangyanxuan.bean.SearchListResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

public class CategroySearchModel extends BaseModel {
    /**
     * All four arguments go to the service unchanged; nothing is validated or defaulted here.
     */
    public void getCategorySearchList(long categoryId, String keyword, boolean isAsc,int size, DataListener listener){
        // The check runs before any request is built, so a missing listener fails fast with a
        // RuntimeException and no network call is made.
        if (listener==null) throw new RuntimeException("InfoHint不能为空");
        getHttpService().getCategorySearchList(categoryId,keyword,isAsc,size).compose(new
                CommonTransformer<SearchListResponse>()).subscribe(new CommonObserver<SearchListResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(SearchListResponse response) {
                if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)){
                    listener.successInfo(response);
                }else {
                    listener.failInfo(response);
                }
            }
        });
    }

    public void addCart(CartListResponse.DataBean dataBean, DataListener listener){
        if (listener==null) throw new RuntimeException("InfoHint不能为空");
        getHttpService().addCart(dataBean).compose(new
                CommonTransformer<BResponse>()).subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(BResponse response) {
                if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)){
                    listener.successInfo(response);
                }else {
                    listener.failInfo(response);
                }
            }

            // Only CommonObserver's handling runs. The listener is not given to the observer, so
            // neither callback fires when the request itself fails.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}
