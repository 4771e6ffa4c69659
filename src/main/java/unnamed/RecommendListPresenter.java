/*
 * requestRecommendList sends one request for a page of recommended products and passes it through
 * CommonTransformer. It subscribes with a CommonObserver bound to the application context. The
 * view is checked when the reply arrives, so a screen closed mid-request gets no callback.
 * pageSize, pageIndex and channel pass unchanged to the service. Each call is independent, and
 * paging state lives with the caller.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.bean.RecommendListResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.ApiClient;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;
import com.lanlevan.xiaodangyanxuan.ui.activity.order.DealSuccessActivity;

/**
 * Presenter of the deal success screen: one page of recommended products of a channel
 * (aggregate/recommendation-product). A success code goes to onRecommendLoaded, any other to
 * onListFailed, while a view is attached.
 */
public class RecommendListPresenter extends BasePresenter<DealSuccessActivity> {

    public void requestRecommendList(long pageSize, long pageIndex, int channel) {
        ApiClient.getApiService().getRecommendedProducts(pageSize, pageIndex, channel).compose(new CommonTransformer<RecommendListResponse>())
                .subscribe(new CommonObserver<RecommendListResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(RecommendListResponse response) {
                        if (getView() == null) return;
                        // getCode() is dereferenced, so the reply must carry a code.
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            getView().onRecommendLoaded(response);
                        } else {
                            getView().onListFailed(response);
                        }
                    }
                });
    }
}
