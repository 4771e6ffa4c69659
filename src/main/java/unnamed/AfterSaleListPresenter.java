/*
 * Fetches one page of after-sale orders through the app's ApiService and passes the stream through
 * CommonTransformer. It then reports the result to the attached AfterSaleListActivity. The code is
 * compared with Constans.HTTP_SUCCESS_CODE, and the view gets the full response either way. Errors
 * are left to CommonObserver, which is built with the application instance.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.bean.AfterSalesOrderNewResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.ApiClient;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;
import com.lanlevan.xiaodangyanxuan.ui.activity.order.AfterSaleListActivity;

/**
 * Presenter of the after-sale list: one page of aggregate/order-after-sale. A success code goes to
 * onListLoaded, any other to onListFailed, while a view is attached.
 */
public class AfterSaleListPresenter extends BasePresenter<AfterSaleListActivity> {

    public void loadAfterSaleList(int pageSize, int page) {
        // The arguments go in pageSize-then-page order.
        ApiClient.getApiService().getAfterSaleOrders(pageSize, page).compose(new CommonTransformer<AfterSalesOrderNewResponse>())
                .subscribe(new CommonObserver<AfterSalesOrderNewResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(AfterSalesOrderNewResponse response) {
                        // The response can arrive after the activity has detached; it is then
                        // dropped.
                        if (getView() == null) return;
                        // getCode() must not be null, since equals is called on it.
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            getView().onListLoaded(response);
                        } else {
                            getView().onListFailed(response);
                        }
                    }
                });
    }
}
