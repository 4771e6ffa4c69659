/*
 * Reads the user's browsing history page by page and clears it, both through the inherited HTTP
 * service, passing each response to a DataListener. Each method throws if the listener is null,
 * then calls successInfo when the response code equals Constans.HTTP_SUCCESS_CODE and failInfo
 * otherwise.
 */
package com.lanlevan.xiaodangyanxuan.model;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseModel;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.BrowsingHistoryResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

public class BrowseHistoryListModel extends BaseModel {



    /**
     * lastId (the page index) and pageSize go to getBrowsingHistory(pageSize, pageIndex). This class keeps no paging state, so
     * the caller must carry lastId between calls.
     */
    public void getBrowseHistoryList(long lastId, long pageSize, final DataListener infoListener
    ) {
        // Thrown before the request is built, so nothing is sent when the listener is null.
        if (infoListener == null) {
            throw new RuntimeException("InfoHint\u4e0d\u80fd\u4e3a\u7a7a");
        }
        // The argument order flips here. For example, getBrowseHistoryList(2, 20, l) sends
        // getBrowsingHistory(20, 2): pageSize 20, page 2.
        getHttpService().getBrowsingHistory(pageSize, lastId).compose(new CommonTransformer<BrowsingHistoryResponse>()).subscribe(new CommonObserver<BrowsingHistoryResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(BrowsingHistoryResponse data) {
                if (data.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                    infoListener.successInfo(data);
                } else {
                    infoListener.failInfo(data);
                }


            }

        });
    }

    /**
     * Takes no parameters and gets back only a BResponse, so no list is returned; showing the
     * history again needs another getBrowseHistoryList call.
     */
    public void clearBrowseHistory(final DataListener infoListener
    ) {
        if (infoListener == null) {
            throw new RuntimeException("InfoHint\u4e0d\u80fd\u4e3a\u7a7a");
        }
        getHttpService().clearBrowseHistory().compose(new CommonTransformer<BResponse>()).subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(BResponse data) {
                // A non-success code is not an exception; failInfo receives the same response, and
                // the listener decides what to do.
                if (data.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                    infoListener.successInfo(data);
                } else {
                    infoListener.failInfo(data);
                }


            }

        });
    }


}
