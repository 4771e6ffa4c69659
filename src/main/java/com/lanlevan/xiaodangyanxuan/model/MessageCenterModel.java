/*
 * Loads one page of the message center list. Page index and page size go unchanged to the HTTP
 * service and the shared transformer. Each MessageListResponse then goes to the listener's
 * successInfo when its code equals Constans.HTTP_SUCCESS_CODE and to failInfo otherwise.
 */
package com.lanlevan.xiaodangyanxuan.model;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseModel;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.MessageListResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

public class MessageCenterModel extends BaseModel {

    /**
     * 消息中心
     *
     * @param listener
     */
    public void getMessageList(int page_index, int page_size, final DataListener listener) {
        // A null listener is rejected before the request exists, so no network work happens in
        // that case.
        if (listener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // page_index and page_size are not range-checked; zero or negative values are passed
        // through as they are.
        getHttpService()
                .getMessageList(page_index, page_size)
                .compose(new CommonTransformer<MessageListResponse>())
                .subscribe(new CommonObserver<MessageListResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(MessageListResponse result) {
                        if (result.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            listener.successInfo(result);
                        } else {
                            listener.failInfo(result);
                        }
                    }
                    // Only calls the base handler, so on a failed request the listener receives
                    // neither callback.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });

    }
}
