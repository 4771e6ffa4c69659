/*
 * Each load method builds a server call and hands it to the generic request helper, together with
 * a code getter and two activity method references for success and failure. The helper subscribes
 * through the common transformer and observer. It then picks the success or the failure reference
 * by comparing the code with the success constant, and invokes that reference on the attached
 * view. Responses that arrive after detachView are dropped.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.ApiClient;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;
import com.lanlevan.xiaodangyanxuan.bean.BargainDetailResponse;
import com.lanlevan.xiaodangyanxuan.bean.BargainZoneListResponse;
import com.lanlevan.xiaodangyanxuan.bean.RecommendListResponse;
import com.lanlevan.xiaodangyanxuan.ui.activity.bargain.BargainDetailActivity;

import java.util.function.BiConsumer;
import java.util.function.Function;

import io.reactivex.Observable;

/**
 * Bargain detail screen: the bargain process, the recommended products under it and the other
 * bargain products.
 */
public class BargainDetailPresenter extends BasePresenter<BargainDetailActivity> {

    public void loadBargainDetail(long bargainProcessId) {
        request(ApiClient.getApiService().getBargainProcessDetail(bargainProcessId), BargainDetailResponse::getCode, BargainDetailActivity::onBargainDetailLoaded, BargainDetailActivity::onBargainDetailError);
    }

    public void loadRecommendList(long pageSize, long pageIndex, int channel) {
        request(ApiClient.getApiService().getRecommendedProducts(pageSize, pageIndex, channel), RecommendListResponse::getCode, BargainDetailActivity::onRecommendLoaded, BargainDetailActivity::onRecommendError);
    }

    public void loadBargainZone(long pageSize, long pageIndex) {
        request(ApiClient.getApiService().getBargainPanel(pageSize, pageIndex), BargainZoneListResponse::getCode, BargainDetailActivity::onBargainZoneLoaded, BargainDetailActivity::onBargainZoneError);
    }

    /**
     * Generic over the response type so that one helper serves all three loads; the code function
     * pulls the server status string out of T.
     */
    public <T> void request(Observable<T> call, Function<T, String> code, BiConsumer<BargainDetailActivity, T> success, BiConsumer<BargainDetailActivity, T> fail) {
        call.compose(new CommonTransformer<T>()).subscribe(new CommonObserver<T>(YHApplication.getInstance()) {
            @Override
            public void onNext(T response) {
                // A null view means the presenter is detached, so nothing is delivered, and a null
                // response is ignored too. Comparing from the constant's side sends a null code
                // down the failure branch.
                if (getView() != null && response != null) {
                    (Constans.HTTP_SUCCESS_CODE.equals(code.apply(response)) ? success : fail).accept(getView(), response);
                }
            }
        });
    }
}
