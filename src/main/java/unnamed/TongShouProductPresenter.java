/*
 * Fetches the data of the tongshou product screen in five independent requests. Each method takes
 * the matching Observable from ApiClient.getApiService(), composes it with a new CommonTransformer
 * for its response type and subscribes a CommonObserver built on the YHApplication instance, whose
 * onNext is the only place the reply is handled here. The only state the methods share is the
 * attached view from BasePresenter, which is read again inside each reply. So the requests can be
 * made in any order and repeated, and each call opens a new subscription.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.bean.ProductDescResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProductServiceResponse;
import com.lanlevan.xiaodangyanxuan.bean.StringResponse;
import com.lanlevan.xiaodangyanxuan.bean.TongShouProDetailResponse;
import com.lanlevan.xiaodangyanxuan.bean.TongShouProSkuAndListResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.ApiClient;
import com.lanlevan.xiaodangyanxuan.request.TongShouSkuAndListRequest;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;
import com.lanlevan.xiaodangyanxuan.ui.activity.ProductTongShouDetailActivity;

/**
 * Presenter of the tongshou product page: detail, category description, service promises,
 * promotion text and the sku/list of a chosen specification. A success code goes to the view's
 * loaded callback, any other to its failed callback, while a view is attached.
 */
public class TongShouProductPresenter extends BasePresenter<ProductTongShouDetailActivity> {

    /**
     * Takes the product id as a long, unlike requestProductDesc, which passes a String id to
     * getProductCategoryDesc.
     */
    public void requestProductDetail(long productId) {
        ApiClient.getApiService().getTongShouProductDetail(productId).compose(new CommonTransformer<TongShouProDetailResponse>())
                .subscribe(new CommonObserver<TongShouProDetailResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(TongShouProDetailResponse response) {
                        // The view is read when the reply arrives, not when the request was made,
                        // so a screen that has gone by then gets no callback and the reply is
                        // dropped.
                        if (getView() == null) return;
                        // The comparison calls equals on the response's code, so a reply must
                        // carry a non-null code. Any value other than Constans.HTTP_SUCCESS_CODE
                        // takes the failed branch, and the failed callback gets the whole
                        // response.
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            getView().onProductDetailLoaded(response);
                        } else {
                            getView().onProductDetailFailed(response);
                        }
                    }
                });
    }

    public void requestProductDesc(String productId) {
        ApiClient.getApiService().getProductCategoryDesc(productId).compose(new CommonTransformer<ProductDescResponse>())
                .subscribe(new CommonObserver<ProductDescResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(ProductDescResponse response) {
                        if (getView() == null) return;
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            getView().onProductDescLoaded(response);
                        } else {
                            getView().onProductDescFailed(response);
                        }
                    }
                });
    }

    /**
     * categoryId is a boxed Integer and is handed on unchanged, so a null category reaches
     * getProductServicePromises as null.
     */
    public void requestService(int productionType, Integer categoryId) {
        ApiClient.getApiService().getProductServicePromises(productionType, categoryId).compose(new CommonTransformer<ProductServiceResponse>())
                .subscribe(new CommonObserver<ProductServiceResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(ProductServiceResponse response) {
                        if (getView() == null) return;
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            getView().onServiceLoaded(response);
                        } else {
                            getView().onServiceFailed(response);
                        }
                    }
                });
    }

    /**
     * Takes no product argument: the promotion text comes from getGlobalProduction and arrives as
     * a StringResponse.
     */
    public void requestPromotion() {
        ApiClient.getApiService().getGlobalProduction().compose(new CommonTransformer<StringResponse>())
                .subscribe(new CommonObserver<StringResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(StringResponse response) {
                        if (getView() == null) return;
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            getView().onPromotionLoaded(response);
                        } else {
                            getView().onPromotionFailed(response);
                        }
                    }
                });
    }

    /**
     * The caller builds the whole TongShouSkuAndListRequest for the chosen specification, and it
     * is sent as is.
     */
    public void requestSkuAndList(TongShouSkuAndListRequest request) {
        ApiClient.getApiService().getTongShouSpecification(request).compose(new CommonTransformer<TongShouProSkuAndListResponse>())
                .subscribe(new CommonObserver<TongShouProSkuAndListResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(TongShouProSkuAndListResponse response) {
                        if (getView() == null) return;
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            getView().onSkuLoaded(response);
                        } else {
                            getView().onSkuFailed(response);
                        }
                    }
                });
    }
}
