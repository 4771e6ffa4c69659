/*
 * Handles notification messages: a paged list fetch, delete by ids, and mark as read by ids. All
 * three follow one sequence: reject a null listener, call the matching getHttpService() method,
 * compose with CommonTransformer, then subscribe a CommonObserver tied to the application
 * instance. In onNext, a code equal to Constans.HTTP_SUCCESS_CODE goes to successInfo, and any
 * other code goes to failInfo. Each onError only calls super, so transport failures are left to
 * CommonObserver and not reported to the listener.
 */
package com.lanlevan.xiaodangyanxuan.model;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseModel;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.NotifyMsgListResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

public class NotifyMsgModel extends BaseModel {
    /**
     * page and pageSize are passed through as longs with no bounds check. Whether the first page
     * is numbered zero or one is decided by the service, not here.
     */
    public void getNotifyMsgList(long page,long pageSize, DataListener dataListener) {
        if (dataListener == null){
            throw new RuntimeException("InfoHint不能为空");
        }
        // The typed NotifyMsgListResponse flows through unchanged, so the listener must cast it
        // back to read the list.
        getHttpService().getNotifyMsgList(page,pageSize).compose(new CommonTransformer<NotifyMsgListResponse>())
                .subscribe(new CommonObserver<NotifyMsgListResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(NotifyMsgListResponse response) {
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)){
                            dataListener.successInfo(response);
                        }else {
                            dataListener.failInfo(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * msgIds is sent as one String exactly as given. No splitting, joining or empty check happens
     * here, so the id list format is agreed between the caller and the service.
     */
    public void deleteNotifyMsg(String msgIds, DataListener dataListener) {
        if (dataListener == null){
            throw new RuntimeException("InfoHint不能为空");
        }
        getHttpService().deleteNotifyMsg(msgIds).compose(new CommonTransformer<BResponse>())
                .subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(BResponse response) {
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)){
                            dataListener.successInfo(response);
                        }else {
                            dataListener.failInfo(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Takes the same single-String id form as deleteNotifyMsg and uses the plain BResponse, since
     * only the status code is examined.
     */
    public void readNotifyMsg(String msgIds, DataListener dataListener) {
        if (dataListener == null){
            throw new RuntimeException("InfoHint不能为空");
        }
        getHttpService().readNotifyMsg(msgIds).compose(new CommonTransformer<BResponse>())
                .subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(BResponse response) {
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)){
                            dataListener.successInfo(response);
                        }else {
                            dataListener.failInfo(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
