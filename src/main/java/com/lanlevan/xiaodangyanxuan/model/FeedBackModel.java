/*
 * Sends user feedback and fetches paged order lists, each as one asynchronous request whose
 * response goes to a DataListener. Both methods share one shape. Each rejects a null listener,
 * calls the matching method on getHttpService(), composes it with CommonTransformer, and
 * subscribes a CommonObserver bound to the application instance. That observer's onNext picks
 * successInfo or failInfo by comparing the response code with Constans.HTTP_SUCCESS_CODE.
 */
package com.lanlevan.xiaodangyanxuan.model;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseModel;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.FeedBackResponse;
import com.lanlevan.xiaodangyanxuan.bean.OrderListResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.request.FeedBackRequest;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

public class FeedBackModel extends BaseModel {

    public FeedBackModel() {
        super();
    }

    public void submitFeedBack(FeedBackRequest request,final DataListener infoListener) {
        // The anonymous observer captures the listener, so it must be non-null before subscribing;
        // null throws here and no request is sent.
        if (infoListener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        getHttpService().submitFeedBack(request)
                .compose(new CommonTransformer<FeedBackResponse>())
                .subscribe(new CommonObserver<FeedBackResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(FeedBackResponse response) {
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            infoListener.successInfo(response);
                        } else {
                            infoListener.failInfo(response);
                        }
                    }

                });
    }


    /**
     * type and pageNum go to the service unchanged; no range check is made on pageNum here.
     */
    public void getOrderList(String type,int pageNum,final DataListener infoListener) {
        if (infoListener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        getHttpService().getOrderList(type,pageNum)
                .compose(new CommonTransformer<OrderListResponse>())
                .subscribe(new CommonObserver<OrderListResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(OrderListResponse response) {
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            infoListener.successInfo(response);
                        } else {
                            infoListener.failInfo(response);
                        }
                    }

                    // Only passes the error on to CommonObserver's handling; neither listener
                    // callback runs on this path.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
