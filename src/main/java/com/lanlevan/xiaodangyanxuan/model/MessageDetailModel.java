/*
 * Fetches a single message by its id and reports the MessageDetailResponse to the caller's
 * listener. The response goes to successInfo when its code equals Constans.HTTP_SUCCESS_CODE and
 * to failInfo otherwise. Transport errors get only the base observer's handling, because onError
 * is not overridden here.
 */
package com.lanlevan.xiaodangyanxuan.model;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseModel;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.MessageDetailResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

public class MessageDetailModel extends BaseModel {

    /**
     * 消息详情
     *
     * @param listener
     */
    public void getMessage(long message_id, final DataListener listener) {
        // Checked before the request, since the callback below needs a listener for every
        // response.
        if (listener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // message_id is a long passed straight through; no check for zero or negative ids.
        getHttpService()
                .getMessage(message_id)
                .compose(new CommonTransformer<MessageDetailResponse>())
                .subscribe(new CommonObserver<MessageDetailResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(MessageDetailResponse result) {
                        // Exact string comparison, so the code must be non-null and must match the
                        // constant character for character.
                        if (result.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            listener.successInfo(result);
                        } else {
                            listener.failInfo(result);
                        }
                    }

                });

    }
}
