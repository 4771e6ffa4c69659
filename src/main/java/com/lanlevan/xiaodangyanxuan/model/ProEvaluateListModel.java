/*
 * Loads a product's review list and its hot labels from the HTTP service and passes each reply to
 * a DataListener. Both methods reject a null listener and send one request through
 * CommonTransformer and a CommonObserver bound to the application instance. Each calls successInfo
 * when the reply code equals Constans.HTTP_SUCCESS_CODE and failInfo otherwise. They share no
 * state, so the labels and the list can be requested in either order.
 */
package com.lanlevan.xiaodangyanxuan.model;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseModel;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.ProEvaluteListHotLabelResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProEvaluteResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

public class ProEvaluateListModel extends BaseModel {

    //获取商品评价列表
    public void getProEvaluateList(String proId, String period, String type, long page, String label, DataListener dataListener) {
        if (dataListener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // All five filters are forwarded in this order: proId, period, type, page, label. No
        // defaulting or checking is done here, so the caller owns their validity.
        getHttpService().getProEvaluateList(proId, period, type, page, label)
                .compose(new CommonTransformer<ProEvaluteResponse>())
                .subscribe(new CommonObserver<ProEvaluteResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(ProEvaluteResponse response) {
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            dataListener.successInfo(response);
                        } else {
                            dataListener.failInfo(response);
                        }
                    }
                });
    }

    //获取商品评价列表的热门标签
    public void getProEvaListHotLabel(String proId, DataListener dataListener) {
        if (dataListener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // Only proId is sent. As on the list request, errors stay with CommonObserver and produce
        // no listener callback.
        getHttpService().getProEvaListHotLabel(proId)
                .compose(new CommonTransformer<ProEvaluteListHotLabelResponse>())
                .subscribe(new CommonObserver<ProEvaluteListHotLabelResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(ProEvaluteListHotLabelResponse response) {
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            dataListener.successInfo(response);
                        } else {
                            dataListener.failInfo(response);
                        }
                    }
                });
    }

}
