/*
 * Loads pages of the user's bargains and hands each reply to MineBargainListActivity.
 * loadMineBargains builds the API call and gives it to request, which runs it through
 * CommonTransformer and CommonObserver and picks a callback by response code. Nothing is stored
 * between calls.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.ApiClient;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;
import com.lanlevan.xiaodangyanxuan.bean.MineBargainListResponse;
import com.lanlevan.xiaodangyanxuan.ui.activity.bargain.MineBargainListActivity;

import java.util.function.BiConsumer;
import java.util.function.Function;

import io.reactivex.Observable;

/**
 * My bargains screen: loads the user's bargain processes page by page.
 */
public class MineBargainPresenter extends BasePresenter<MineBargainListActivity> {

    /**
     * The arguments go to getMineBargainList in this order: page size first, then page index.
     */
    public void loadMineBargains(long pageSize, long pageIndex) {
        request(ApiClient.getApiService().getMineBargainList(pageSize, pageIndex), MineBargainListResponse::getCode, MineBargainListActivity::handleListResponse, MineBargainListActivity::handleListError);
    }

    /**
     * Any code other than HTTP_SUCCESS_CODE, null included (the constant is the receiver of
     * equals), goes to fail with the whole response.
     */
    public <T> void request(Observable<T> call, Function<T, String> code, BiConsumer<MineBargainListActivity, T> success, BiConsumer<MineBargainListActivity, T> fail) {
        call.compose(new CommonTransformer<T>()).subscribe(new CommonObserver<T>(YHApplication.getInstance()) {
            @Override
            public void onNext(T response) {
                // Drops the reply when the activity has detached or the body is null, so neither
                // callback runs then.
                if (getView() != null && response != null) {
                    (Constans.HTTP_SUCCESS_CODE.equals(code.apply(response)) ? success : fail).accept(getView(), response);
                }
            }
        });
    }
}
