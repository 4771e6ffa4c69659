/*
 * Fetches a paged recommendation list and adds items to the cart, using the same path as the other
 * models. Each method rejects a null listener, calls the HTTP service, applies CommonTransformer,
 * subscribes a CommonObserver on the application instance, and hands the whole response to
 * successInfo or failInfo by its code. No fields are kept between calls.
 */
package com.lanlevan.xiaodangyanxuan.model;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseModel;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.CartListResponse;
import com.lanlevan.xiaodangyanxuan.bean.RecommendListResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

public class RecommendModel extends BaseModel {
    /**
     * channelId, sort, order and page reach the service in that order. order is a boolean flag
     * passed untouched, and page is an int sent without any bounds check.
     */
    public void getRecommendList(long channelId, String sort, boolean order, int page, final DataListener listener){
        if(listener==null){
            throw  new RuntimeException("InfoHint不能为空");
        }
        getHttpService().getRecommendList(channelId,sort,order,page)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<RecommendListResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(RecommendListResponse recommendListResponse) {
                        if(recommendListResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)){
                            listener.successInfo(recommendListResponse);
                        }else {
                            listener.failInfo(recommendListResponse);
                        }
                    }
                });
    }
    /**
     * The body is identical to ProductInfoModel.addCart, so changing how cart replies are handled
     * means changing both to keep them alike.
     */
    public void addCart(CartListResponse.DataBean dataBean, final DataListener listener){
        if(listener==null){
            throw  new RuntimeException("InfoHint不能为空");
        }
        getHttpService().addCart(dataBean)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(BResponse bResponse) {
                        if(bResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)){
                            listener.successInfo(bResponse);
                        }else {
                            listener.failInfo(bResponse);
                        }
                    }
                });
    }
}
