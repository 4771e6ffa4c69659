/*
 * Pairs one openAccount request that takes an OpenPingAnAccountRequest with view callbacks that
 * receive a BResponse on success or failure, or a message string.
 */
package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.request.OpenPingAnAccountRequest;

public class OpenPingAnAccountContract {

    public interface OpenPingAnAccountView {
        void openAccountSuccess(BResponse response);
        void openAccountFail(BResponse response);
        void illegalFail(String msg);
    }
    public interface Presenter {
        void openAccount(OpenPingAnAccountRequest request);
    }
}
