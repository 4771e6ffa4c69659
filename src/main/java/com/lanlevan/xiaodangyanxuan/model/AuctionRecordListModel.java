/*
 * Fetches one page of the user's auction records, with no activity filter, and passes the
 * MyAuctionRecordListResponse to a DataListener as success or failure by its code.
 */
package com.lanlevan.xiaodangyanxuan.model;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseModel;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.MyAuctionRecordListResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

public class AuctionRecordListModel extends BaseModel {


    /**
     * pageNum and pageSize go to the service unchanged. Paging is therefore driven wholly by the
     * caller, which must advance pageNum itself to load further pages.
     */
    public void getMyAuctionRecordList(long pageNum, long pageSize, final DataListener dataListener) {
        if(dataListener == null) throw new RuntimeException("InfoHint不能为空");

        getHttpService().getMyAuctionRecordList(pageNum,pageSize).compose(new CommonTransformer<MyAuctionRecordListResponse>())
                .subscribe(new CommonObserver<MyAuctionRecordListResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(MyAuctionRecordListResponse myAuctionRecordListResponse) {
                        // Any non-success code goes to failInfo with the whole response. Transport
                        // errors are left to CommonObserver's onError, which is not overridden
                        // here, so they never reach the listener.
                        if(myAuctionRecordListResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            dataListener.successInfo(myAuctionRecordListResponse);
                        }else {
                            dataListener.failInfo(myAuctionRecordListResponse);
                        }
                    }
                });
    }
}
