/*
 * Loads data for the BangMai product detail: the detail for one id and the list of product
 * services, each through the inherited HTTP service, CommonTransformer and a CommonObserver bound
 * to the application. Both methods reject a null listener first, then send the response to
 * successInfo when its code equals Constans.HTTP_SUCCESS_CODE and to failInfo otherwise.
 */
package com.lanlevan.xiaodangyanxuan.model;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseModel;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.BangMaiDetailResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProductServiceResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

public class BangMaiProDetailModel extends BaseModel {



    /**
     * The id goes to getBangMaiDetail without any range check, so 0 or a negative id is still
     * sent.
     */
    public void getBangMaiDetail(long  id,final DataListener infoListener
    ) {
        if (infoListener == null) {
            throw new RuntimeException("InfoHint\u4e0d\u80fd\u4e3a\u7a7a");
        }
        // There is no onError override here, so errors are handled entirely by CommonObserver and
        // infoListener hears nothing about them.
        getHttpService().getBangMaiDetail(id).compose(new CommonTransformer<BangMaiDetailResponse>()).subscribe(new CommonObserver<BangMaiDetailResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(BangMaiDetailResponse data) {
                if (data.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                    infoListener.successInfo(data);
                } else {
                    infoListener.failInfo(data);
                }


            }

        });
    }
    /**
     * The listener is the only parameter; the service-list request carries no filters.
     */
    public void getProductServiceList(final DataListener infoListener

    ) {
        if (infoListener == null) {
            throw new RuntimeException("InfoHint\u4e0d\u80fd\u4e3a\u7a7a");
        }
        getHttpService().getProductServiceList().compose(new CommonTransformer<ProductServiceResponse>()).subscribe(new CommonObserver<ProductServiceResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(ProductServiceResponse data) {
                if (data.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                    infoListener.successInfo(data);
                } else {
                    infoListener.failInfo(data);
                }


            }

        });
    }

}
