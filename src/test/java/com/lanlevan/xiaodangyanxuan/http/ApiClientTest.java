/*
 * Sends real calls through ApiClient's service to SERVER. login wraps a mobile number and a code
 * in RsaCryptoUtil's encrypted request, runs it through CommonTransformer and CommonObserver, and
 * waits until onNext delivers a reply. The first test reads the SMS code SERVER recorded and
 * checks that the decrypted token is a live server session; the second sends a rejected code and
 * expects a failure code plus an ErrorEvent on RxBus.
 */
package com.lanlevan.xiaodangyanxuan.http;

import static com.lanlevan.xiaodangyanxuan.TestYHApplication.SERVER;
import static com.lanlevan.xiaodangyanxuan.TestYHApplication.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.bean.LoginResponse;
import com.lanlevan.xiaodangyanxuan.bean.NewLoginBean;
import com.lanlevan.xiaodangyanxuan.event.ErrorEvent;
import com.lanlevan.xiaodangyanxuan.event.RxBus;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.lanlevan.xiaodangyanxuan.AppTestRunner;

import unnamed.RsaCryptoUtil;

/** The network layer against the stand-in: signed headers, RSA requests and replies, failure codes. */
@RunWith(AppTestRunner.class)
public class ApiClientTest {

    private static List<LoginResponse> login(String mobile, String code) {
        Map<String, String> request = new HashMap<>();
        request.put("mobile", mobile);
        request.put("code", code);
        List<LoginResponse> replies = new ArrayList<>();
        ApiClient.getApiService().loginByMobile(RsaCryptoUtil.encryptMapToRequest(request)).compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<LoginResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(LoginResponse response) {
                        replies.add(response);
                    }
                });
        // Waits, within idleUntil's 20 s limit, until onNext has run once.
        idleUntil(() -> !replies.isEmpty());
        return replies;
    }

    @Test
    public void smsLoginSendsAnEncryptedRequestAndDecryptsTheToken() {
        Map<String, String> sms = new HashMap<>();
        sms.put("mobile", "13800000001");
        // blockingFirst waits on the calling thread, so no looper idling is needed here; SERVER
        // keeps the code it issued for that mobile, which the login below reads back.
        assertEquals("0000", ApiClient.getApiService().sendSms(RsaCryptoUtil.encryptMapToRequest(sms)).blockingFirst().getCode());

        LoginResponse reply = login("13800000001", SERVER.state().smsCode("13800000001")).get(0);
        assertEquals("0000", reply.getCode());
        // The data field is itself encrypted; it is decrypted and parsed as NewLoginBean to reach
        // the token.
        NewLoginBean bean = new Gson().fromJson(RsaCryptoUtil.decrypt(reply.getData()), NewLoginBean.class);
        assertTrue(SERVER.state().sessions.containsKey(bean.getToken()));
    }

    @Test
    public void aFailureCodeReachesTheErrorBranch() {
        List<ErrorEvent> errors = new ArrayList<>();
        // Subscribed without an owner, so the test never unsubscribes it.
        RxBus.getIntanceBus().doSubscribe(ErrorEvent.class, errors::add, Throwable::printStackTrace);

        // SERVER rejects this code for this number, so the reply carries a failure code instead of
        // a token.
        LoginResponse reply = login("13900000009", "123456").get(0);

        assertEquals("1001", reply.getCode());
        // The ErrorEvent is awaited on its own, after the reply has already come back through
        // onNext.
        idleUntil(() -> !errors.isEmpty());
        assertEquals("验证码错误", errors.get(0).message);
    }
}
