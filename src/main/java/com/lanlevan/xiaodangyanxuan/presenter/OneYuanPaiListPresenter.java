/*
 * Loads a paged, category-filtered auction list, the latest details of one auction and a brand
 * title, passing each to the auction list activity. The three methods share one pattern. Each
 * builds a new map whose keys "pai", "info" and "title" all hold the same OneYuanPaiListModel,
 * then casts the entry and calls it with a DataListener. Successful and failed results reach view
 * callbacks only when the view is attached and the response is non-null.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.AuctionNewestInfoReponse;
import com.lanlevan.xiaodangyanxuan.bean.OneYuanPaiBrandTitleBean;
import com.lanlevan.xiaodangyanxuan.bean.OneYuanPaiListResponse;
import com.lanlevan.xiaodangyanxuan.contract.OneYuanPaiListContract;
import com.lanlevan.xiaodangyanxuan.model.OneYuanPaiListModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.ui.activity.auction.OneYuanPaiListActivity;

import java.util.HashMap;

public class OneYuanPaiListPresenter extends BasePresenter<OneYuanPaiListActivity>
                                     implements OneYuanPaiListContract.Presenter{
    @Override
    public HashMap<String, IModel> getIModelMap() {
        return loadModelMap(new OneYuanPaiListModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String,IModel> iModelMap = new HashMap<>(16);
        iModelMap.put("pai",iModels[0]);
        iModelMap.put("info",iModels[0]);
        // All three keys refer to iModels[0]; the map only selects by key and does not hold
        // different models.
        iModelMap.put("title",iModels[0]);

        return iModelMap;
    }


    /**
     * category is passed to the model as given, together with page and pageSize, with no null or
     * empty check here.
     */
    @Override
    public void getOneYuanPaiList(int page, int pageSize, String category) {
        ((OneYuanPaiListModel)getIModelMap()
                .get("pai"))
                .getOneYuanPaiList(page, pageSize, category, new DataListener<OneYuanPaiListResponse>() {
                    @Override
                    public void successInfo(OneYuanPaiListResponse oneYuanPaiListResponse) {
                        if(getIView()!=null&&oneYuanPaiListResponse!=null){
                            getIView().onListSuccess(oneYuanPaiListResponse);
                        }
                    }

                    @Override
                    public void failInfo(OneYuanPaiListResponse oneYuanPaiListResponse) {
                        if(getIView()!=null&&oneYuanPaiListResponse!=null){
                            getIView().onListError(oneYuanPaiListResponse);
                        }
                    }

                    @Override
                    public void failIllegalInfo(OneYuanPaiListResponse oneYuanPaiListResponse) {

                    }
                });
    }

    @Override
    public void getNewestInfo(long id) {
        ((OneYuanPaiListModel)getIModelMap()
                .get("info"))
                .getAuctionNewestInfo(id, new DataListener<AuctionNewestInfoReponse>() {
                    @Override
                    public void successInfo(AuctionNewestInfoReponse reponse) {
                        if(getIView()!=null&&reponse!=null){
                            // The requested id is written into the response data before the view
                            // sees it, so the view can match the newest info to the auction it
                            // asked about, since the callback carries only the response.
                            reponse.getData().setId(id);
                            getIView().getNewestInfoSuccess(reponse);
                        }
                    }

                    @Override
                    public void failInfo(AuctionNewestInfoReponse reponse) {
                        if(getIView()!=null&&reponse!=null){
                            // A failed newest-info request is shown only as a toast of the
                            // message; unlike the list and title calls, no view callback receives
                            // the response.
                            getIView().showToast(reponse.getMessage());
                        }
                    }

                    @Override
                    public void failIllegalInfo(AuctionNewestInfoReponse reponse) {

                    }
                });
    }

    /**
     * Takes no arguments; whatever title the model loads reaches onBrandTitleSuccess or
     * onBrandTitleError.
     */
    @Override
    public void getBrandTitle() {
        ((OneYuanPaiListModel)getIModelMap()
                .get("title"))
                .getOneYuanPaiBrandTitle(new DataListener<OneYuanPaiBrandTitleBean>() {
                    @Override
                    public void successInfo(OneYuanPaiBrandTitleBean bean) {
                        if(getIView()!=null&&bean!=null){
                            getIView().onBrandTitleSuccess(bean);
                        }
                    }

                    @Override
                    public void failInfo(OneYuanPaiBrandTitleBean bean) {
                        if(getIView()!=null&&bean!=null){
                            getIView().onBrandTitleError(bean);
                        }
                    }

                    @Override
                    public void failIllegalInfo(OneYuanPaiBrandTitleBean bean) {

                    }
                });
    }
}
