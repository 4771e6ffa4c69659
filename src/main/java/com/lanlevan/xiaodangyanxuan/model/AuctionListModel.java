/*
 * Loads one page of the user's auction list for an activity and hands the MyAuctionListResponse to
 * a DataListener, as success or failure according to its code.
 */
package com.lanlevan.xiaodangyanxuan.model;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseModel;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.MyAuctionListResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

public class AuctionListModel extends BaseModel {



    /**
     * activityId, pageNum and pageSize are forwarded unchanged. The page numbering base and any
     * range limits are left to the HTTP service, and zero or negative values are not checked here.
     */
    public void getMyAuctionList(String activityId, long pageNum, long pageSize, final DataListener dataListener) {
        if(dataListener == null) throw new RuntimeException("InfoHint不能为空");

        getHttpService().getMyAuctionList(activityId, pageNum, pageSize).compose(new CommonTransformer<MyAuctionListResponse>())
                .subscribe(new CommonObserver<MyAuctionListResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(MyAuctionListResponse myAuctionRecordListResponse) {
                        // Failures the server reports arrive as a normal reply with a non-success
                        // code and go to failInfo. onError is not overridden, so transport errors
                        // stay with CommonObserver and the listener gets no callback for them.
                        if(myAuctionRecordListResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            dataListener.successInfo(myAuctionRecordListResponse);
                        }else {
                            dataListener.failInfo(myAuctionRecordListResponse);
                        }
                    }
                });
    }
}
