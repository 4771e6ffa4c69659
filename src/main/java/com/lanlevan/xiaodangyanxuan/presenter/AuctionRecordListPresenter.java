/*
 * Loads pages of auction records for AuctionRecordListFragment. It follows the same pattern as
 * AuctionListPresenter, but without a type argument. getAuctionRecordList forwards offset and
 * limit to AuctionRecordListModel under the List key. The listener routes the response to the
 * fragment's success or failure method, or its message to illegalFail, and skips any callback when
 * the fragment is detached or the response is null.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.MyAuctionRecordListResponse;
import com.lanlevan.xiaodangyanxuan.contract.AuctionRecordListContract;
import com.lanlevan.xiaodangyanxuan.model.AuctionRecordListModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.ui.fragment.auction.AuctionRecordListFragment;

import java.util.HashMap;

public class AuctionRecordListPresenter
        extends BasePresenter<AuctionRecordListFragment>
        implements AuctionRecordListContract.Presenter {

    @Override
    public HashMap<String, IModel> getIModelMap() {
        return loadModelMap(new AuctionRecordListModel());
    }

    /**
     * The map holds a single entry. The key must match the List lookup in getAuctionRecordList, or
     * the lookup returns null and the model call throws NullPointerException.
     */
    @Override
    public HashMap<String, IModel> loadModelMap(IModel ... models) {
        HashMap<String, IModel> iModelMap = new HashMap<>(16);
        iModelMap.put("List", models[0]);
        return iModelMap;
    }

    /**
     * Offset and limit go to the model unchanged; paging arithmetic, if any, happens there.
     */
    @Override
    public void getAuctionRecordList(long offset, long limit) {
        ((AuctionRecordListModel)getIModelMap().get("List")).getMyAuctionRecordList(offset, limit, new DataListener<MyAuctionRecordListResponse>() {

            @Override
            public void successInfo(MyAuctionRecordListResponse response) {
                if(getIView() != null && response != null){
                    getIView().getAuctionRecordListSuccess(response);
                }
            }

            @Override
            public void failInfo(MyAuctionRecordListResponse response) {
                if(getIView() != null && response != null){
                    getIView().getAuctionRecordListFail(response);
                }
            }

            @Override
            public void failIllegalInfo(MyAuctionRecordListResponse response) {
                if(getIView() != null && response != null){
                    getIView().illegalFail(response.getMessage());
                }
            }
        });
    }

}
