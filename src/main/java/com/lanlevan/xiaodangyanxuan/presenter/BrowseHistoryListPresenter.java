/*
 * Loads a page of browsing history for BrowseHistoryActivity and clears the history, both through
 * a BrowseHistoryListModel. Each call builds a fresh model via getIModelMap, looks up its key and
 * hands over a listener. The listener sends success and failure to matching view callbacks and
 * shows the message as a toast for the third outcome. Nothing is forwarded once the view is gone
 * or when the response is null.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.BrowsingHistoryResponse;
import com.lanlevan.xiaodangyanxuan.contract.BrowseHistoryListContract;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.model.BrowseHistoryListModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.ui.activity.BrowseHistoryActivity;

import java.util.HashMap;

/**
 * <p>浏览历史列表 presenter
 */
public class BrowseHistoryListPresenter extends BasePresenter<BrowseHistoryActivity>
    implements BrowseHistoryListContract.Presenter {

    @Override
    public HashMap<String, IModel> getIModelMap() {
        return loadModelMap(new BrowseHistoryListModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> map = new HashMap<>(16);
        // Both keys refer to the same model instance. With no models passed in, iModels[0] throws
        // ArrayIndexOutOfBoundsException.
        map.put("list", iModels[0]);
        map.put("clear", iModels[0]);
        return map;
    }

    /**
     * 获得浏览历史数据
     *
     * @param page 当前页码
     */
    @Override
    public void getHistoryList(int page, int pageSize) {
        ((BrowseHistoryListModel) (getIModelMap().get("list"))).getBrowseHistoryList(page, pageSize,
            new DataListener<BrowsingHistoryResponse>() {
                @Override
                public void successInfo(BrowsingHistoryResponse response) {
                    if (getIView() != null && response != null) {
                        getIView().getHistoryFinished(response);
                    }
                }

                @Override
                public void failInfo(BrowsingHistoryResponse response) {
                    if (getIView() != null && response != null) {
                        getIView().getHistoryFailed(response);
                    }
                }

                @Override
                public void failIllegalInfo(BrowsingHistoryResponse response) {
                    if (getIView() != null && response != null) {
                        getIView().showToast(response.getMessage());
                    }
                }
            });
    }

    /**
     * 清空浏览历史数据
     */
    @Override
    public void clearHistory() {
        ((BrowseHistoryListModel) (getIModelMap().get("clear"))).clearBrowseHistory(
            new DataListener<BResponse>() {
                @Override
                public void successInfo(BResponse response) {
                    if (getIView() != null && response != null) {
                        // A successful clear only notifies the view. The presenter does not reload
                        // the list, so the view has to call getHistoryList again if it needs fresh
                        // data.
                        getIView().clearHistorySucceeded(response);
                    }
                }

                @Override
                public void failInfo(BResponse response) {
                    if (getIView() != null && response != null) {
                        getIView().clearHistoryFailed(response);
                    }
                }

                @Override
                public void failIllegalInfo(BResponse response) {
                    if (getIView() != null && response != null) {
                        getIView().showToast(response.getMessage());
                    }
                }
            });
    }
}
