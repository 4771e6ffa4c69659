/*
 * Fetches freight details for a goods id through two endpoints, a regular one and a BangMai one,
 * both parsed into FrieghtDetailResponse. Each method rejects a null listener and issues its
 * request. In onNext it routes the response to successInfo when the code equals
 * Constans.HTTP_SUCCESS_CODE and to failInfo otherwise. Because both calls share a response type,
 * one listener can serve either.
 */
package com.lanlevan.xiaodangyanxuan.model;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseModel;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.FrieghtDetailResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

public class FrieghtDetailModel extends BaseModel {

    public FrieghtDetailModel() {
        super();
    }

    /**
     * goods_id is passed to the service as given; no empty or null check is made on it here.
     */
    public void getFrieghtDetail(String goods_id,final DataListener infoListener) {
        if (infoListener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        getHttpService().getFrieghtDetail(goods_id)
                .compose(new CommonTransformer<FrieghtDetailResponse>())
                .subscribe(new CommonObserver<FrieghtDetailResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(FrieghtDetailResponse response) {
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            infoListener.successInfo(response);
                        } else {
                            infoListener.failInfo(response);
                        }
                    }

                });
    }

    /**
     * Differs from getFrieghtDetail only in the service endpoint it calls; the listener check and
     * the result routing are the same.
     */
    public void getBangMaiFrieghtDetail(String goods_id,final DataListener infoListener) {
        if (infoListener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        getHttpService().getBangMaiFrieghtDetail(goods_id)
                .compose(new CommonTransformer<FrieghtDetailResponse>())
                .subscribe(new CommonObserver<FrieghtDetailResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(FrieghtDetailResponse response) {
                        // The listener receives the full response on both branches, so it must
                        // read the code itself to learn why a call failed.
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            infoListener.successInfo(response);
                        } else {
                            infoListener.failInfo(response);
                        }
                    }

                });
    }
}
