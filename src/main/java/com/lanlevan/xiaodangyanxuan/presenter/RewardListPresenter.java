/*
 * Fetches one page of reward records through RewardListModel and hands the outcome to the reward
 * detail list screen. The single "List" key maps to a model created fresh on every getIModelMap
 * call. Success and failure reach onSuccess and onError with the full response. The illegal case
 * goes to showToast with only the message instead of to an illegalFail method.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.RewardListResponse;
import com.lanlevan.xiaodangyanxuan.contract.RewardListContract;
import com.lanlevan.xiaodangyanxuan.model.RewardListModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.ui.activity.invite.RewardDetailListActivity;

import java.util.HashMap;

public class RewardListPresenter extends BasePresenter<RewardDetailListActivity> implements RewardListContract.Presenter {

    @Override
    public HashMap<String, IModel> getIModelMap() {
        return loadModelMap(new RewardListModel());
    }

    /**
     * The key is the capitalised "List", and the lookup in getRewardList must use the same case
     * because HashMap keys are case-sensitive.
     */
    @Override
    public HashMap<String, IModel> loadModelMap(IModel... models) {
        HashMap<String,IModel> map=new HashMap<>(16);
        map.put("List",models[0]);
        return map;
    }

    /**
     * page and size are forwarded without bounds checks. A null response, or a null from
     * getIView(), drops the result with no view call.
     */
    @Override
    public void getRewardList(long page, long size) {
        ((RewardListModel)getIModelMap().get("List")).getRewardList(page, size, new DataListener<RewardListResponse>() {
            @Override
            public void successInfo(RewardListResponse response) {
                if(getIView() !=null&&null!=response){
                    getIView().onSuccess(response);
                }
            }

            @Override
            public void failInfo(RewardListResponse response) {
                if(getIView() !=null&&null!=response){
                    getIView().onError(response);
                }
            }

            @Override
            public void failIllegalInfo(RewardListResponse response) {
                if(getIView() !=null&&null!=response){
                    getIView().showToast(response.getMessage());
                }
            }
        });
    }
}
