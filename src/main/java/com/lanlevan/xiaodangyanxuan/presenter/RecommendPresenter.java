/*
 * Connects the recommendation list screen to RecommendModel for two requests, loading a page of
 * recommendations and adding an item to the cart, and forwards each result to
 * RecommendListActivity. Both map keys refer to the same model instance, and a new model and map
 * are made each time getIModelMap is called. Callbacks skip the view when either it or the
 * response is null, and illegal results are reduced to their message for illegalFail.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.CartListResponse;
import com.lanlevan.xiaodangyanxuan.bean.RecommendListResponse;
import com.lanlevan.xiaodangyanxuan.contract.RecommendContract;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.model.RecommendModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.ui.activity.RecommendListActivity;

import java.util.HashMap;

public class RecommendPresenter extends BasePresenter<RecommendListActivity> implements RecommendContract.Presenter {


    @Override
    public HashMap<String, IModel> getIModelMap() {
        return loadModelMap(new RecommendModel());
    }

    /**
     * Reads only models[0], so an empty call throws ArrayIndexOutOfBoundsException. The capacity
     * of 16 is well above the two entries stored.
     */
    @Override
    public HashMap<String, IModel> loadModelMap(IModel... models) {
        HashMap<String, IModel> map=new HashMap<>(16);
        map.put("recommendlist",models[0]);
        map.put("addcart",models[0]);
        return map;
    }

    /**
     * All four arguments go to the model unchanged, and the presenter keeps no page, key or
     * refresh state between calls.
     */
    @Override
    public void getRecommendList(long id, String key, boolean refresh, int page) {
        ((RecommendModel)getIModelMap().get("recommendlist")).getRecommendList(id, key, refresh, page, new DataListener<RecommendListResponse>() {
            @Override
            public void successInfo(RecommendListResponse response) {
                if(getIView() !=null&&null!=response){
                    getIView().getRecommendListSuccess(response);
                }
            }

            @Override
            public void failInfo(RecommendListResponse response) {
                if(getIView() !=null&&null!=response){
                    getIView().getRecommendListFail(response);
                }
            }

            @Override
            public void failIllegalInfo(RecommendListResponse response) {
                if(getIView() !=null&&null!=response){
                    getIView().illegalFail(response.getMessage());
                }
            }
        });
    }

    /**
     * Results here go to addSuccess and addFail, whose names differ from the addCartSuccess pair
     * that the product screen uses.
     */
    @Override
    public void addCart(CartListResponse.DataBean item) {
        ((RecommendModel)getIModelMap().get("addcart")).addCart(item, new DataListener<BResponse>() {
            @Override
            public void successInfo(BResponse response) {
                if(getIView() !=null&&null!=response){
                    getIView().addSuccess(response);
                }
            }

            @Override
            public void failInfo(BResponse response) {
                if(getIView() !=null&&null!=response){
                    getIView().addFail(response);
                }
            }

            @Override
            public void failIllegalInfo(BResponse response) {
                if(getIView() !=null&&null!=response){
                    getIView().illegalFail(response.getMessage());
                }
            }
        });
    }
}
