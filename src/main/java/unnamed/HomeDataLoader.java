/*
 * Requests the category list and the recommended search tags from the API service and reports each
 * reply to a ResponseCallback. Both calls run through CommonTransformer and a CommonObserver bound
 * to the application instance. A reply whose code equals the success constant goes to onSuccess,
 * and any other reply goes to onFailure.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.http.ApiClient;

import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.bean.CateGoryResponse;
import com.lanlevan.xiaodangyanxuan.bean.SearchKeyWordsResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;

public class HomeDataLoader extends BaseRepository {

    public void loadCategories(final ResponseCallback callback) {

        // The callback is checked before any request is made, so a null callback fails at once
        // with a RuntimeException instead of when the reply arrives.
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        ApiClient.getApiService().getAllCategories()
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<CateGoryResponse>(YHApplication.
                        getInstance()) {
                    @Override
                    public void onNext(CateGoryResponse contentResponse) {
                        // equals is called on getCode(), so every reply must carry a non-null
                        // code.
                        if (contentResponse.getCode().
                                equals(Constans.HTTP_SUCCESS_CODE)) {
                            callback.onSuccess(contentResponse);
                        } else {
                            callback.onFailure(contentResponse);
                        }
                    }
                });
    }

    public void loadSearchKeywords(final ResponseCallback callback) {

        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        ApiClient.getApiService().getRecommendedSearchTags()
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<SearchKeyWordsResponse>(YHApplication.
                        getInstance()) {
                    @Override
                    public void onNext(SearchKeyWordsResponse contentResponse) {
                        if (contentResponse.getCode().
                                equals(Constans.HTTP_SUCCESS_CODE)) {
                            callback.onSuccess(contentResponse);
                        } else {
                            callback.onFailure(contentResponse);
                        }
                    }

                    // This only defers to CommonObserver; the callback hears nothing when a
                    // transport error occurs.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
