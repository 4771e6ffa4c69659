/*
 * Supplies a BangMai list screen with three independent feeds: the paged list, a banner list and a
 * floating-image entry. Each method forwards its argument to getHttpService(), composes the
 * observable with CommonTransformer and subscribes a CommonObserver that routes replies to
 * successInfo or failInfo by comparing their code with Constans.HTTP_SUCCESS_CODE. Every method
 * here also overrides onError to pass the Throwable to failIllegalInfo after the base handling.
 * The listener therefore hears of transport failures as well as replies.
 */
package com.lanlevan.xiaodangyanxuan.model;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseModel;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.BangMaiListResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomePageFloatImageResponse;
import com.lanlevan.xiaodangyanxuan.bean.MineBannerResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.request.BangMaiListRequest;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

public class BangMaiListModel extends BaseModel {

    /**
     * The BangMaiListRequest is forwarded as built by the caller, so paging and filters are set
     * there, not here.
     */
    public void getBangMaiList(BangMaiListRequest request, final DataListener dataListener) {
        if(dataListener == null) throw new RuntimeException("InfoHint不能为空");

        getHttpService().getBangMaiList(request).compose(new CommonTransformer<BangMaiListResponse>())
                .subscribe(new CommonObserver<BangMaiListResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(BangMaiListResponse bangMaiListResponse) {
                        // A reply with a non-success code is a normal reply, not an error, so it
                        // goes to failInfo rather than failIllegalInfo.
                        if(bangMaiListResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            dataListener.successInfo(bangMaiListResponse);
                        }else {
                            dataListener.failInfo(bangMaiListResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handler in CommonObserver runs first; only then is the listener
                        // told.
                        super.onError(e);
                        // Passing the raw Throwable gives the caller a callback even when no reply
                        // arrived, kept apart from server-reported failures in failInfo.
                        dataListener.failIllegalInfo(e);
                    }
                });
    }

    /**
     * requestFrom is passed as an int, straight to the banner endpoint; its value is set by the
     * caller and is not checked here.
     */
    public void getBannerList(int requestFrom, final DataListener dataListener) {
        if(dataListener == null) throw new RuntimeException("InfoHint不能为空");

        // The banner reply is read as a MineBannerResponse.
        getHttpService().getBannerList(requestFrom).compose(new CommonTransformer<MineBannerResponse>())
                .subscribe(new CommonObserver<MineBannerResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(MineBannerResponse homePageListResponse) {
                        if(homePageListResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            dataListener.successInfo(homePageListResponse);
                        }else {
                            dataListener.failInfo(homePageListResponse);
                        }

                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // As in getBangMaiList, a transport error reaches the listener through
                        // failIllegalInfo after the base handling.
                        dataListener.failIllegalInfo(e);
                    }
                });
    }

    /**
     * Calls the float-info endpoint with requestFrom unchanged, as in getBannerList, and reads the
     * reply as a HomePageFloatImageResponse.
     */
    public void getBangMaiListFloat(int requestFrom, final DataListener dataListener) {
        if(dataListener == null) throw new RuntimeException("InfoHint不能为空");

        getHttpService().getFloatInfo(requestFrom).compose(new CommonTransformer<HomePageFloatImageResponse>())
                .subscribe(new CommonObserver<HomePageFloatImageResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(HomePageFloatImageResponse homePageListResponse) {
                        // Only a code equal to Constans.HTTP_SUCCESS_CODE reaches successInfo;
                        // every other code goes whole to failInfo.
                        if(homePageListResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            dataListener.successInfo(homePageListResponse);
                        }else {
                            dataListener.failInfo(homePageListResponse);
                        }

                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Together, the three methods' listeners are told of every reply and every
                        // transport error.
                        dataListener.failIllegalInfo(e);
                    }
                });
    }
}
