/*
 * Supports changing to a new phone number with three requests: binding the number, requesting a
 * bind SMS code, and checking a mobile number. Each method rejects a null listener and sends the
 * caller's CommonRequest through the shared HTTP service and transformer. modifyNewPhoneNumber
 * compares the code string with Constans.HTTP_SUCCESS_CODE. getCode and checkMobile instead parse
 * the code as an integer and switch on it, silently dropping code 401. The methods share no state.
 */
package com.lanlevan.xiaodangyanxuan.model;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseModel;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.CommonRequest;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

public class ModifyNewPhoneNumberModel extends BaseModel {
    /**
     * Calls the bindPhoneNumber endpoint, the same one the other phone model uses, so both paths
     * reach identical server behaviour.
     */
    public void modifyNewPhoneNumber(CommonRequest request, final DataListener listener) {
        if (listener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // Success is decided by exact string match, unlike the numeric switch in the two methods
        // below.
        getHttpService()
                .bindPhoneNumber(request)
                .compose(new CommonTransformer<BResponse>())
                .subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(BResponse result) {
                        if (result.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            listener.successInfo(result);
                        } else {
                            listener.failInfo(result);
                        }
                    }

                });
    }

    /**
     * 获取手机短信验证码
     *
     * @param request
     * @param listener
     */
    public void getCode(CommonRequest request, final DataListener listener) {
        if (listener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        getHttpService()
                .getBindCode(request)
                .compose(new CommonTransformer<BResponse>())
                .subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(BResponse result) {
                        // The code is parsed as an int, so it must be a decimal integer string; a
                        // null or non-numeric code throws NumberFormatException inside onNext.
                        // Because the value is numeric, "00" also matches case 0, which a string
                        // comparison would treat differently.
                        switch (Integer.parseInt(result.getCode())) {
                            case 0:
                                // For example, code "0" ends here and the listener gets
                                // successInfo.
                                listener.successInfo(result);
                                break;
                            // Code 401 calls neither listener method, so a caller waiting on the
                            // listener gets no result for this response.
                            case 401:
                                // 401 不回调监听器
                                break;
                            // Every other value, for example 500 or -1, is reported as a failure.
                            default:
                                listener.failInfo(result);
                                break;
                        }

                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }
    /**
     * Same numeric switch as getCode, applied to the checkMobile endpoint's response.
     */
    public void checkMobile(CommonRequest request, final DataListener listener) {
        if (listener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        getHttpService()
                .checkMobile(request)
                .compose(new CommonTransformer<BResponse>())
                .subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(BResponse result) {
                        // A non-numeric or null code throws here rather than reaching failInfo.
                        switch (Integer.parseInt(result.getCode())) {
                            case 0:
                                listener.successInfo(result);
                                break;
                            // As in getCode, a 401 response leaves the listener without a
                            // callback.
                            case 401:
                                // 401 不回调监听器
                                break;
                            default:
                                listener.failInfo(result);
                                break;
                        }

                    }
                    // Only the base handling runs on transport errors; the listener is not told.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }
}
