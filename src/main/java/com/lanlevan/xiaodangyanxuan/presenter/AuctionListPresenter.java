/*
 * Loads one page of the auction list for AuctionListFragment. getAuctionList hands type, offset
 * and limit to AuctionListModel under the List key. The listener forwards the
 * MyAuctionListResponse to getAuctionListSuccess or getAuctionListFail, or only its message to
 * illegalFail. Each callback does nothing if the fragment is no longer attached or the response is
 * null.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.MyAuctionListResponse;
import com.lanlevan.xiaodangyanxuan.contract.AuctionListContract;
import com.lanlevan.xiaodangyanxuan.model.AuctionListModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.ui.fragment.auction.AuctionListFragment;

import java.util.HashMap;

public class AuctionListPresenter
        extends BasePresenter<AuctionListFragment>
        implements AuctionListContract.Presenter {

    /**
     * Each call creates a fresh AuctionListModel, so no model state carries over between page
     * requests.
     */
    @Override
    public HashMap<String, IModel> getIModelMap() {
        return loadModelMap(new AuctionListModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel ... models) {
        HashMap<String, IModel> iModelMap = new HashMap<>(16);
        iModelMap.put("List", models[0]);
        return iModelMap;
    }

    /**
     * The arguments are passed through unchanged with no range check; how type, offset and limit
     * select the page is left to the model.
     */
    @Override
    public void getAuctionList(String type,long offset, long limit) {
        ((AuctionListModel)getIModelMap().get("List")).getMyAuctionList(type,offset, limit, new DataListener<MyAuctionListResponse>() {

            @Override
            public void successInfo(MyAuctionListResponse response) {
                if(getIView() != null && response != null){
                    getIView().getAuctionListSuccess(response);
                }
            }

            @Override
            public void failInfo(MyAuctionListResponse response) {
                if(getIView() != null && response != null){
                    getIView().getAuctionListFail(response);
                }
            }

            @Override
            public void failIllegalInfo(MyAuctionListResponse response) {
                if(getIView() != null && response != null){
                    getIView().illegalFail(response.getMessage());
                }
            }
        });
    }
}
