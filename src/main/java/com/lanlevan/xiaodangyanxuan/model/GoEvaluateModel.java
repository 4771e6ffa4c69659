/*
 * Submits an evaluation and loads evaluation labels for an order, each as a single asynchronous
 * request reported to a DataListener. Both methods follow one path. A null listener throws before
 * anything is sent; otherwise the service call is composed with CommonTransformer and subscribed
 * with a CommonObserver. onNext logs the response code, then chooses successInfo or failInfo by
 * comparing it with Constans.HTTP_SUCCESS_CODE. goEvaluate parses only the base BResponse, while
 * getEvalutelabels parses a GoEvaluteLabelResponse.
 */
package com.lanlevan.xiaodangyanxuan.model;

import android.util.Log;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseModel;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.GoEvaluteLabelResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.request.GoEvaluateRequest;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

public class GoEvaluateModel extends BaseModel {

    public GoEvaluateModel() {
        super();
    }

    public void goEvaluate(GoEvaluateRequest request, final DataListener infoListener) {
        if (infoListener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        getHttpService().goEvaluate(request)
                .compose(new CommonTransformer<BResponse>())
                .subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(BResponse response) {
                        // The debug log uses the tag "onError" on this success path too, so
                        // filtering logcat on that tag shows every response code.
                        Log.d("onError", "onNext" + response.getCode());
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            infoListener.successInfo(response);
                        } else {
                            infoListener.failInfo(response);
                        }
                    }

                    // Delegates to CommonObserver unchanged; the listener is not told of errors
                    // here.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * orderId is a String here, unlike the long used by reportPaySuccess, and it is passed to the
     * service unchecked.
     */
    public void getEvalutelabels(String orderId,final DataListener infoListener) {
        if (infoListener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        getHttpService().getEvalutelabels(orderId)
                .compose(new CommonTransformer<GoEvaluteLabelResponse>())
                .subscribe(new CommonObserver<GoEvaluteLabelResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(GoEvaluteLabelResponse response) {
                        Log.d("onError", "onNext" + response.getCode());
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

}
