/*
 * Every public method builds one service call and hands it to send with a getter for that reply
 * type's code, because the reply types share no common getter. send checks the callback, applies
 * CommonTransformer and subscribes with a CommonObserver bound to the application context. It then
 * routes each reply on its code. The service call is built before send runs, so the null check
 * comes after it is created but before anything subscribes.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.bean.BangMaiListResponse;
import com.lanlevan.xiaodangyanxuan.bean.FilterLabelResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomeBrandResponse;
import com.lanlevan.xiaodangyanxuan.bean.IntegrationProListResponse;
import com.lanlevan.xiaodangyanxuan.bean.JumpEventBean;
import com.lanlevan.xiaodangyanxuan.bean.SearchKeyWordsResponse;
import com.lanlevan.xiaodangyanxuan.bean.SearchSuggestionResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.request.BangMaiListRequest;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

import java.util.function.Function;

import io.reactivex.Observable;

/**
 * 搜索数据仓库类: the requests of SearchPresenter. Each throws at once on a null callback; a success
 * code goes to onSuccess, any other code to onFailure.
 */
public class SearchApi extends BaseRepository {

    /**
     * Takes a prepared request object rather than separate filter arguments.
     */
    public void getBangMaiList(BangMaiListRequest request, ResponseCallback callback) {
        send(getApiService().searchBangMaiProducts(request), BangMaiListResponse::getCode, callback);
    }

    /** 热门搜索 */
    public void getHotSearch(ResponseCallback callback) {
        send(getApiService().getAlgoSearchTags(), SearchSuggestionResponse::getCode, callback);
    }

    public void getFilterLabels(ResponseCallback callback) {
        send(getApiService().getAggregatePrefixes(), FilterLabelResponse::getCode, callback);
    }

    public void getBrands(ResponseCallback callback) {
        send(getApiService().getBrandEvaluations(), HomeBrandResponse::getCode, callback);
    }

    /** 推荐搜索词 */
    public void getKeyWords(ResponseCallback callback) {
        send(getApiService().getRecommendedSearchTags(), SearchKeyWordsResponse::getCode, callback);
    }

    /**
     * All filters pass unchanged to the service in this order. The Integer filters may be null and
     * are passed on as null.
     */
    public void searchProducts(String name, String sortBy, boolean isAsc, Integer minPrice, Integer maxPrice,
                               String categoryBrandId, String brandId, String modelId, Integer prefixId,
                               boolean isBargainProduct, boolean isTongshouProduct, int page, ResponseCallback callback) {
        send(getApiService().searchAggregateProducts(name, sortBy, isAsc, minPrice, maxPrice, categoryBrandId, brandId,
                modelId, prefixId, isBargainProduct, isTongshouProduct, page), IntegrationProListResponse::getCode, callback);
    }

    public void getSuggestion(String keyword, ResponseCallback callback) {
        send(getApiService().getSearchSuggestions(keyword), SearchSuggestionResponse::getCode, callback);
    }

    public void getJumpEvent(String alias, ResponseCallback callback) {
        send(getApiService().getJumpEvent(alias), JumpEventBean::getCode, callback);
    }

    /**
     * codeOf pulls the code out of a reply of type T, and the raw ResponseCallback accepts any
     * reply object.
     */
    private <T> void send(Observable<T> call, final Function<T, String> codeOf, final ResponseCallback callback) {
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        call.compose(new CommonTransformer<>()).subscribe(new CommonObserver<T>(YHApplication.getInstance()) {
            @Override
            public void onNext(T response) {
                // The constant is the receiver, so a reply with a null code goes to onFailure
                // instead of throwing.
                if (Constans.HTTP_SUCCESS_CODE.equals(codeOf.apply(response))) {
                    callback.onSuccess(response);
                } else {
                    callback.onFailure(response);
                }
            }
        });
    }
}
