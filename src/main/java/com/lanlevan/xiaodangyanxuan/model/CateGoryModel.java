/*
 * Loads the category list and the search keywords, each through the inherited HTTP service, and
 * passes each response to a DataListener. Both methods throw on a null listener before sending,
 * then split on whether the response code equals Constans.HTTP_SUCCESS_CODE.
 */
package com.lanlevan.xiaodangyanxuan.model;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseModel;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.CateGoryResponse;
import com.lanlevan.xiaodangyanxuan.bean.SearchKeyWordsResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

public class CateGoryModel extends BaseModel {



    /**
     * Takes no category argument; unlike CateGoryContentModel, it calls getNewCategrayList without
     * a code.
     */
    public void getCategoryList( final DataListener infoListener
    ) {
        if (infoListener == null) {
            throw new RuntimeException("InfoHint\u4e0d\u80fd\u4e3a\u7a7a");
        }
        getHttpService().getNewCategrayList().compose(new CommonTransformer<CateGoryResponse>()).subscribe(new CommonObserver<CateGoryResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(CateGoryResponse data) {
                if (data.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                    infoListener.successInfo(data);
                } else {
                    infoListener.failInfo(data);
                }


            }

        });
    }

    /**
     * Of this class's two methods, only this one overrides onError, and the override just calls
     * the inherited handler.
     */
    public void getSearchKeyWords(final DataListener infoListener

    ) {
        if (infoListener == null) {
            throw new RuntimeException("InfoHint\u4e0d\u80fd\u4e3a\u7a7a");
        }
        getHttpService().getSearchKeyWords().compose(new CommonTransformer<SearchKeyWordsResponse>()).subscribe(new CommonObserver<SearchKeyWordsResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(SearchKeyWordsResponse data) {
                if (data.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                    infoListener.successInfo(data);
                } else {
                    infoListener.failInfo(data);
                }


            }

            @Override
            public void onError(Throwable e) {
                // Errors go only to CommonObserver's own handling; no listener method fires for
                // them.
                super.onError(e);
            }
        });
    }

}
