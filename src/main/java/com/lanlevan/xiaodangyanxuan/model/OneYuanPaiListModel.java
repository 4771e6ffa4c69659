/*
 * Backs an auction-style list screen with three independent requests: a paged list filtered by
 * classId, the newest info for a class, and the brand title data. Each one checks the listener,
 * builds the call through getHttpService(), and composes it with CommonTransformer. The typed
 * response then reaches a CommonObserver, whose onNext picks successInfo or failInfo by comparing
 * the code with Constans.HTTP_SUCCESS_CODE. No state is shared between the methods, so a screen
 * can start them in any order or all at once.
 */
package com.lanlevan.xiaodangyanxuan.model;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseModel;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.AuctionNewestInfoReponse;
import com.lanlevan.xiaodangyanxuan.bean.OneYuanPaiBrandTitleBean;
import com.lanlevan.xiaodangyanxuan.bean.OneYuanPaiListResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

public class OneYuanPaiListModel extends BaseModel {
    /**
     * page and pageSize are ints here, while other models use longs. classId is a String and is
     * forwarded untouched, null included, to the service method.
     */
    public void getOneYuanPaiList(int page,int pageSize,String classId, DataListener dataListener) {
        if (dataListener == null){
            throw new RuntimeException("InfoHint不能为空");
        }
        getHttpService().getOneYuanPaiList(page,pageSize,classId).compose(new CommonTransformer<OneYuanPaiListResponse>())
                .subscribe(new CommonObserver<OneYuanPaiListResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(OneYuanPaiListResponse reponse) {
                        if (reponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)){
                            dataListener.successInfo(reponse);
                        }else {
                            dataListener.failInfo(reponse);
                        }
                    }

                    // Only calls super, so errors end in CommonObserver's handling and the
                    // listener receives no callback for them.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * clazz is a long class identifier passed straight to getAuctionNewestInfo. The response type
     * is AuctionNewestInfoReponse, spelled as it is declared.
     */
    public void getAuctionNewestInfo(long clazz,DataListener dataListener) {
        if (dataListener == null){
            throw new RuntimeException("InfoHint不能为空");
        }
        getHttpService().getAuctionNewestInfo(clazz).compose(new CommonTransformer<AuctionNewestInfoReponse>())
                .subscribe(new CommonObserver<AuctionNewestInfoReponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(AuctionNewestInfoReponse reponse) {
                        if (reponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)){
                            dataListener.successInfo(reponse);
                        }else {
                            dataListener.failInfo(reponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Takes no parameters apart from the listener, so the request is identical on every call.
     */
    public void getOneYuanPaiBrandTitle(DataListener dataListener) {
        if (dataListener == null){
            throw new RuntimeException("InfoHint不能为空");
        }
        getHttpService().getOneYuanPaiBrandTitle().compose(new CommonTransformer<OneYuanPaiBrandTitleBean>())
                .subscribe(new CommonObserver<OneYuanPaiBrandTitleBean>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(OneYuanPaiBrandTitleBean bean) {
                        // The title bean carries its own code, which is checked like any response,
                        // so a non-success code still hands the bean to failInfo.
                        if (bean.getCode().equals(Constans.HTTP_SUCCESS_CODE)){
                            dataListener.successInfo(bean);
                        }else {
                            dataListener.failInfo(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
