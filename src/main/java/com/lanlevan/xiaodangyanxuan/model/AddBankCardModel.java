/*
 * Wraps four bank-card calls to the HTTP service: reading the user's account info, submitting card
 * binding details, verifying a binding code and fetching a selectable bank list. Each method
 * rejects a null listener with a RuntimeException before any request and composes the call with
 * CommonTransformer. It subscribes a CommonObserver bound to the application instance and hands
 * the typed reply to successInfo when its code equals Constans.HTTP_SUCCESS_CODE, else to
 * failInfo. The methods share no state, so any ordering between submitting and verifying is left
 * to the caller.
 */
package com.lanlevan.xiaodangyanxuan.model;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseModel;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.PingAnUserAccountResponse;
import com.lanlevan.xiaodangyanxuan.bean.SelectBankListResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.request.AddBankCardSubmitRequest;
import com.lanlevan.xiaodangyanxuan.request.AddBankCardSubmitResponse;
import com.lanlevan.xiaodangyanxuan.request.BangMaiListRequest;
import com.lanlevan.xiaodangyanxuan.request.VerifyBindCardCodeRequest;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

public class AddBankCardModel extends BaseModel {
    /**
     * Sends no request body; the reply is passed whole to the listener, and only its code is read
     * here.
     */
    public void getUserPingAnAccountInfo(final DataListener listener) {
        if (listener != null) {
            getHttpService().getUserPingAnAccountInfo()
                    .compose(new CommonTransformer<PingAnUserAccountResponse>())
                    .subscribe(new CommonObserver<PingAnUserAccountResponse>(YHApplication.getInstance()) {
                        @Override
                        public void onNext(PingAnUserAccountResponse response) {
                            // A non-null code is required because equals is called on it; a reply
                            // with any other code still reaches the listener, through failInfo.
                            if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                                listener.successInfo(response);
                            } else {
                                listener.failInfo(response);
                            }
                        }
                    });
        } else {
            // Checked before the service is touched, so a missing listener fails fast in the
            // caller's thread.
            throw new RuntimeException("InfoHint不能为空");
        }
    }

    /**
     * The request object goes to the service unchanged; its reply type is imported from the
     * request package rather than the bean package.
     */
    public void submitBindCardInfo(AddBankCardSubmitRequest request, final DataListener listener) {
        if (listener != null) {
            getHttpService().submitBindCardInfo(request)
                    .compose(new CommonTransformer<AddBankCardSubmitResponse>())
                    .subscribe(new CommonObserver<AddBankCardSubmitResponse>(YHApplication.getInstance()) {
                        @Override
                        public void onNext(AddBankCardSubmitResponse response) {
                            if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                                listener.successInfo(response);
                            } else {
                                listener.failInfo(response);
                            }
                        }
                    });
        } else {
            throw new RuntimeException("InfoHint不能为空");
        }
    }

    /**
     * The reply is a plain BResponse, so the outcome is carried only by its code.
     */
    public void verifyBindCardCode(VerifyBindCardCodeRequest request, final DataListener listener) {
        if (listener != null) {
            getHttpService().verifyBindCardCode(request)
                    .compose(new CommonTransformer<BResponse>())
                    .subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
                        @Override
                        public void onNext(BResponse response) {
                            if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                                listener.successInfo(response);
                            } else {
                                listener.failInfo(response);
                            }
                        }
                    });
        } else {
            throw new RuntimeException("InfoHint不能为空");
        }
    }

    /**
     * Takes a BangMaiListRequest as its body, the same type AfterSaleModel sends for its list
     * call, and forwards it unchanged.
     */
    public void getSelectBankList(BangMaiListRequest request, final DataListener listener) {
        if (listener != null) {
            getHttpService().getSelectBankList(request)
                    .compose(new CommonTransformer<SelectBankListResponse>())
                    .subscribe(new CommonObserver<SelectBankListResponse>(YHApplication.getInstance()) {
                        @Override
                        public void onNext(SelectBankListResponse response) {
                            if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                                listener.successInfo(response);
                            } else {
                                listener.failInfo(response);
                            }
                        }
                    });
        } else {
            throw new RuntimeException("InfoHint不能为空");
        }
    }
}
