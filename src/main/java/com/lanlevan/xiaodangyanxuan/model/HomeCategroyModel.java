/*
 * Loads a sorted, paged product list for the home category list and adds items to the cart,
 * reporting each result to a DataListener. Each method throws on a null listener before sending,
 * then subscribes a CommonObserver to the composed service call. onNext sends the response to
 * successInfo when its code equals Constans.HTTP_SUCCESS_CODE and to failInfo otherwise. onError
 * only defers to the superclass.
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

public class HomeCategroyModel extends BaseModel {

    public HomeCategroyModel() {
        super();
    }

    /**
     * All four query values are forwarded to getHomeCategoryList in the same order. is_taobao is a
     * String rather than a boolean, while select_direction is a boolean.
     */
    public void getHomeCategoryList(String sort_type,String is_taobao,boolean select_direction,int page, final DataListener infoListener) {
        if (infoListener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        getHttpService().getHomeCategoryList(sort_type,is_taobao,select_direction,page)
                .compose(new CommonTransformer<SearchListResponse>())
                .subscribe(new CommonObserver<SearchListResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(SearchListResponse response) {
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            infoListener.successInfo(response);
                        } else {
                            infoListener.failInfo(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * The cart item, a CartListResponse.DataBean, is handed directly to the service as the request
     * argument. The reply is parsed only as the base BResponse.
     */
    public void addCart(CartListResponse.DataBean requst, final DataListener infoListener) {
        if (infoListener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        getHttpService().addCart(requst)
                .compose(new CommonTransformer<BResponse>())
                .subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(BResponse response) {
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            infoListener.successInfo(response);
                        } else {
                            infoListener.failInfo(response);
                        }
                    }

                    // Passes the error on to CommonObserver unchanged; the listener gets neither
                    // callback when the request fails this way.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
