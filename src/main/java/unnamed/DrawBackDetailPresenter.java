/*
 * Loads a record by id and cancels a record by id, passing each result to the attached
 * DrawBackDetailActivity. Both methods look up a DrawBackDetailModel through getApis. getApis
 * builds a new map and a new model on every call and stores that one model under both "detail" and
 * "cancel". Each callback delivers only non-null responses, and only while a view is attached.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.mvp.IModel;

import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.ui.activity.drawback.DrawBackDetailActivity;

import java.util.HashMap;

public class DrawBackDetailPresenter extends BasePresenter<DrawBackDetailActivity> {
    public void loadDetail(long id) {
        DrawBackDetailModel mdrawBackDetail = ((DrawBackDetailModel) getApis().get("detail"));
        mdrawBackDetail.getDetail( id, new ResponseCallback<RSAResponse>() {
            @Override
            public void onFailure(RSAResponse bResponse) {
                // A response that arrives after the view is gone, or a null response, is dropped
                // and the view gets no callback.
                if (getView() != null && bResponse != null) {
                        getView().onDetailError(bResponse);
                }
            }

            @Override
            public void onSuccess(RSAResponse rAResponse) {
                if (getView() != null && rAResponse != null) {
                    getView().onDetailSuccess(rAResponse);
                }
            }
        });
    }

    public void cancelDrawBack(long id) {
        DrawBackDetailModel mdrawBackDetail = ((DrawBackDetailModel) getApis().get("cancel"));
        mdrawBackDetail.cancel( id, new ResponseCallback<BResponse>() {
            @Override
            public void onFailure(BResponse bResponse) {
                if (getView() != null && bResponse != null) {
                    getView().onCancelError(bResponse);
                }
            }

            @Override
            public void onSuccess(BResponse rAResponse) {
                if (getView() != null && rAResponse != null) {
                    getView().onCancelSuccess(rAResponse);
                }
            }
        });
    }


    public HashMap<String, IModel> getApis() {
        return buildApis(new DrawBackDetailModel());
    }

    /**
     * Only apis[0] is used and any extra arguments are ignored; an empty argument list throws
     * ArrayIndexOutOfBoundsException.
     */
    public HashMap buildApis(IModel... apis) {
        HashMap<String, IModel> apiServices = new HashMap<>(16);
        apiServices.put("detail", apis[0]);
        apiServices.put("cancel", apis[0]);
        return apiServices;
    }
}
