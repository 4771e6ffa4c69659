/*
 * loadBargainZone passes the panel call, the response's code getter and the activity's data and
 * error handlers to request, which subscribes through the common transformer and observer. On each
 * response it calls the data handler when the code equals the success constant, and the error
 * handler otherwise, always on the view attached at that moment.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.ApiClient;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;
import com.lanlevan.xiaodangyanxuan.bean.BargainZoneListResponse;
import com.lanlevan.xiaodangyanxuan.ui.activity.bargain.BargainZoneActivity;

import java.util.function.BiConsumer;
import java.util.function.Function;

import io.reactivex.Observable;

/**
 * Bargain zone screen: loads the bargain panel (products and the user's running bargains).
 */
public class BargainZonePresenter extends BasePresenter<BargainZoneActivity> {

    public void loadBargainZone(long pageSize, long pageIndex) {
        request(ApiClient.getApiService().getBargainPanel(pageSize, pageIndex), BargainZoneListResponse::getCode, BargainZoneActivity::handleBargainData, BargainZoneActivity::handleBargainError);
    }

    public <T> void request(Observable<T> call, Function<T, String> code, BiConsumer<BargainZoneActivity, T> success, BiConsumer<BargainZoneActivity, T> fail) {
        call.compose(new CommonTransformer<T>()).subscribe(new CommonObserver<T>(YHApplication.getInstance()) {
            @Override
            public void onNext(T response) {
                // Nothing is delivered once the view is detached or when the response is null.
                if (getView() != null && response != null) {
                    (Constans.HTTP_SUCCESS_CODE.equals(code.apply(response)) ? success : fail).accept(getView(), response);
                }
            }
        });
    }
}
