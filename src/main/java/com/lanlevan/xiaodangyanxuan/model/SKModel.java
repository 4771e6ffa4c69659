/*
 * Issues requests keyed by a session id: a filtered, paged product list, an appointment call, and
 * a brand list. Each method checks the listener, gets an observable from BaseModel's HTTP service,
 * applies CommonTransformer, and subscribes a CommonObserver that passes the response to
 * successInfo or failInfo by its code. The class holds no state, so the sessionId must be supplied
 * on every call.
 */
package com.lanlevan.xiaodangyanxuan.model;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseModel;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.HomeBrandResponse;
import com.lanlevan.xiaodangyanxuan.bean.SecondKillProductResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

public class SKModel extends BaseModel {
    /**
     * The nine filter values reach the service in exactly this order. PriceStart and PriceEnd are
     * Integer, so they may be null, and a null is forwarded as it is. sort, brandId, categoryId
     * and keyword are Strings passed as given, and desc is a plain boolean.
     */
    public void  getSecondKillProductList(long sessionId,String sort,boolean  desc,Integer PriceStart,Integer PriceEnd,String brandId,String categoryId,String keyword,int page, final DataListener listener){
        if(listener==null){
            throw  new RuntimeException("InfoHint不能为空");
        }
        getHttpService().getSecondKillProductList( sessionId, sort, desc, PriceStart, PriceEnd, brandId, categoryId, keyword,page)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<SecondKillProductResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(SecondKillProductResponse secondKillProductResponse) {
                        if(secondKillProductResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)){
                            listener.successInfo(secondKillProductResponse);
                        }else {
                            listener.failInfo(secondKillProductResponse);
                        }
                    }
                });
    }

    /**
     * Only the sessionId is sent, and the reply is the generic BResponse.
     */
    public void appointmentSK(long sessionId,  final DataListener listener){
        if(listener==null){
            throw  new RuntimeException("InfoHint不能为空");
        }
        getHttpService().appointmentSK( sessionId)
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


    /**
     * Brand request for one session. It shares the HomeBrandResponse type with
     * SearchModel.getBrandList.
     */
    public void getSecKillBrandList(long sessionId, final DataListener listener){
        if(listener==null){
            throw  new RuntimeException("InfoHint不能为空");
        }
        getHttpService().getSecKillBrandList( sessionId)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<HomeBrandResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(HomeBrandResponse homeBrandResponse) {
                        if(homeBrandResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)){
                            listener.successInfo(homeBrandResponse);
                        }else {
                            listener.failInfo(homeBrandResponse);
                        }
                    }
                    // This delegates to CommonObserver without touching the listener, so an error
                    // on this request leaves the caller with no callback.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
