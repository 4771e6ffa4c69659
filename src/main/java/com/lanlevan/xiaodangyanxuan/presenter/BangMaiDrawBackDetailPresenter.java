/*
 * Sends the three actions of an after-sale detail screen to one model and passes each outcome back
 * to BangMaiDrawBackDetailActivity: loading the record, submitting freight info and cancelling.
 * Each action calls getIModelMap, which builds a new BangMaiDrawBackDetailModel. It then looks up
 * an entry by key, casts it back to that model and supplies an anonymous DataListener. The
 * listener sends the success, failure and illegal results to matching view methods. It drops the
 * result when the view is detached or the response is null.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.CommonRequest;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.contract.BangMaiDrawBackDetailContract;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.model.BangMaiDrawBackDetailModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.ui.activity.bangmai.BangMaiDrawBackDetailActivity;

import java.util.HashMap;

public class BangMaiDrawBackDetailPresenter extends BasePresenter<BangMaiDrawBackDetailActivity> implements BangMaiDrawBackDetailContract.Presenter {

    /**
     * A new model is created on every call, so no model state carries over between the detail,
     * submit and cancel requests.
     */
    @Override
    public HashMap<String, IModel> getIModelMap() {
        return loadModelMap(new BangMaiDrawBackDetailModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        // All three keys hold iModels[0] and any further arguments are ignored. Calling with no
        // arguments throws ArrayIndexOutOfBoundsException. Callers cast the looked-up value to
        // BangMaiDrawBackDetailModel, so the first argument must be that type or the cast fails.
        HashMap<String, IModel> map = new HashMap<>(16);
        map.put("detail", iModels[0]);
        map.put("cancel", iModels[0]);
        map.put("commit", iModels[0]);
        return map;
    }

    @Override
    public void getDetail(long id) {
        ((BangMaiDrawBackDetailModel) getIModelMap().get("detail")).getAfterSaleDetail(id, new DataListener<RSAResponse>() {
            // Both checks matter. The view may be detached before the async reply arrives, and a
            // null response is dropped rather than passed to the activity.
            @Override
            public void successInfo(RSAResponse baseResponse) {
                if (getIView() != null && baseResponse != null) {
                    getIView().handleDetailSuccess(baseResponse);
                }
            }

            @Override
            public void failInfo(RSAResponse baseResponse) {
                if (getIView() != null && baseResponse != null) {
                    getIView().handleDetailError(baseResponse);
                }
            }

            // The illegal-result branch only toasts the response message and does not call a
            // dedicated error handler.
            @Override
            public void failIllegalInfo(RSAResponse baseResponse) {
                if (getIView() != null && baseResponse != null) {
                    getIView().showToast(baseResponse.getMessage());
                }
            }
        });
    }

    /**
     * The lookup uses the "commit" key. Every key maps to the same instance, so this returns the
     * same model as "detail" or "cancel".
     */
    @Override
    public void send(CommonRequest request) {
        ((BangMaiDrawBackDetailModel) getIModelMap().get("commit")).sendFrieghtInfo(request, new DataListener<RSAResponse>() {
            @Override
            public void successInfo(RSAResponse baseResponse) {
                if (getIView() != null && baseResponse != null) {
                    getIView().handleSubmitSuccess(baseResponse);
                }
            }

            @Override
            public void failInfo(RSAResponse baseResponse) {
                if (getIView() != null && baseResponse != null) {
                    getIView().handleSubmitError(baseResponse);
                }
            }

            @Override
            public void failIllegalInfo(RSAResponse baseResponse) {
                if (getIView() != null && baseResponse != null) {
                    getIView().showToast(baseResponse.getMessage());
                }
            }
        });
    }

    /**
     * The revoke reply is typed BResponse rather than RSAResponse, so it reaches the handleRevoke
     * pair with that type.
     */
    @Override
    public void cancel(long id) {
        ((BangMaiDrawBackDetailModel) getIModelMap().get("cancel")).cancelDrawBack(id, new DataListener<BResponse>() {
            @Override
            public void successInfo(BResponse baseResponse) {
                if (getIView() != null && baseResponse != null) {
                    getIView().handleRevokeSuccess(baseResponse);
                }
            }

            @Override
            public void failInfo(BResponse baseResponse) {
                if (getIView() != null && baseResponse != null) {
                    getIView().handleRevokeError(baseResponse);
                }
            }

            @Override
            public void failIllegalInfo(BResponse baseResponse) {
                if (getIView() != null && baseResponse != null) {
                    getIView().showToast(baseResponse.getMessage());
                }
            }
        });
    }
}
