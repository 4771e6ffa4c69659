/*
 * Requests one page of rewards and forwards the RewardListResponse to successInfo or failInfo,
 * depending on whether its code equals Constans.HTTP_SUCCESS_CODE. A null listener throws before
 * anything is sent.
 */
package com.lanlevan.xiaodangyanxuan.model;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseModel;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.RewardListResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

public class RewardListModel extends BaseModel {
    /**
     * page and pageSize are longs passed unchanged. For page 3 and pageSize 20 the service
     * receives exactly 3 and 20, and nothing here stops zero or negative values.
     */
    public void getRewardList(long page, long pageSize, final DataListener listener){
        if(listener==null){
            throw  new RuntimeException("InfoHint不能为空");
        }
        getHttpService().getRewardList(page,pageSize)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<RewardListResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(RewardListResponse rewardListResponse) {
                        if(rewardListResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)){
                            listener.successInfo(rewardListResponse);
                        }else {
                            listener.failInfo(rewardListResponse);
                        }
                    }
                });
    }
}
