/*
 * Loads a BangMai product's detail and its service list for BangMaiProDetailActivity by handing
 * each request to a BangMaiProDetailModel and routing the three listener outcomes back to the
 * view. Each request rebuilds the model map, so every call gets a fresh model instance. Detail
 * results go through view callbacks. Service results are stored straight into the view's
 * serviceResponse field, so the view has to read that field after the call completes; no callback
 * tells it the data has arrived.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.BangMaiDetailResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProductServiceResponse;
import com.lanlevan.xiaodangyanxuan.contract.BangMaiProDetailContract;
import com.lanlevan.xiaodangyanxuan.model.BangMaiProDetailModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.ui.activity.bangmai.BangMaiProDetailActivity;

import java.util.HashMap;

/**
 * <p>邦卖商品详情 presenter
 */
public class BangMaiProDetailPresenter extends BasePresenter<BangMaiProDetailActivity>
    implements BangMaiProDetailContract.Presenter {

    @Override
    public HashMap<String, IModel> getIModelMap() {
        // Builds a new model on every call; no model instance is reused between requests.
        return loadModelMap(new BangMaiProDetailModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> map = new HashMap<>(16);
        // Both keys point at the same model, so the casts in getDetail and getService always
        // succeed. Extra models passed in are ignored, and an empty argument array throws
        // ArrayIndexOutOfBoundsException.
        map.put("detail", iModels[0]);
        map.put("service", iModels[0]);
        return map;
    }

    /**
     * 获取邦卖商品详情
     */
    @Override
    public void getDetail(long productId) {
        ((BangMaiProDetailModel) (getIModelMap().get("detail"))).getBangMaiDetail(productId,
            new DataListener<BangMaiDetailResponse>() {
                @Override
                public void successInfo(BangMaiDetailResponse response) {
                    // Responses that arrive while getIView returns null, and null responses, are
                    // dropped silently with no callback.
                    if (getIView() != null && response != null) {
                        getIView().bindDetail(response);
                    }
                }

                @Override
                public void failInfo(BangMaiDetailResponse response) {
                    if (getIView() != null && response != null) {
                        getIView().onLoadFailed(response);
                    }
                }

                @Override
                public void failIllegalInfo(BangMaiDetailResponse response) {
                    if (getIView() != null && response != null) {
                        getIView().showError(response.getMessage());
                    }
                }
            });
    }

    /**
     * 获取邦卖商品服务项目
     */
    @Override
    public void getService() {
        ((BangMaiProDetailModel) (getIModelMap().get("service"))).getProductServiceList(
            new DataListener<ProductServiceResponse>() {
                @Override
                public void successInfo(ProductServiceResponse response) {
                    if (getIView() != null && response != null) {
                        // Success only assigns the field and calls nothing on the view, so any
                        // refresh depends on the view reading serviceResponse later.
                        getIView().serviceResponse = response;
                    }
                }

                @Override
                public void failInfo(ProductServiceResponse response) {
                    if (getIView() != null && response != null) {
                        getIView().showToast(response.getMessage());
                    }
                }

                @Override
                public void failIllegalInfo(ProductServiceResponse response) {
                    if (getIView() != null && response != null) {
                        getIView().showError(response.getMessage());
                    }
                }
            });
    }
}
