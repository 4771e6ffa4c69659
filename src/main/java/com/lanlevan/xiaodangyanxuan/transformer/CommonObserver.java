/*
 * Serves as an RxJava observer for network calls: it logs network availability on subscribe,
 * ignores items and logs completion. On error it turns the throwable into a short user-facing
 * message and broadcasts it as an ErrorEvent on RxBus. onSubscribe stores the Disposable for
 * subclasses. requestHandle must run before the post in onError, because it leaves its result in
 * the msg field, which the post then reads.
 */
package com.lanlevan.xiaodangyanxuan.transformer;

import android.content.Context;
import android.net.ParseException;
import android.util.Log;

import com.bumptech.glide.load.HttpException;
import com.lanlevan.xiaodangyanxuan.event.ErrorEvent;
import com.lanlevan.xiaodangyanxuan.event.RxBus;
import com.lanlevan.xiaodangyanxuan.exception.ApiException;
import com.lanlevan.xiaodangyanxuan.util.L;
import com.lanlevan.xiaodangyanxuan.util.NetworkUtil;
import com.google.gson.JsonParseException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

public class CommonObserver<T> implements Observer<T> {

    private final String TAG = "CommonObserver";

    private final static int BAD_GATEWAY = 502;
    private final static int GATEWAY_TIMEOUT = 504;
    private final static int SERVICE_UNAVAILABLE = 503;
    private static final int UNAUTHORIZED = 401;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;

    private Context context;

    public CommonObserver(Context context) {
        this.context = context;
    }

    /**
     * Set in onSubscribe; protected so subclasses can dispose the subscription.
     */
    protected Disposable disposable;

    /**
     * Written only by requestHandle; onError reads it right after calling requestHandle instead of
     * using the return value.
     */
    private String msg;

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
        // Only logs the network state; the subscription goes ahead either way.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            L.e(TAG, "网络不可用");
        } else {
            L.e(TAG, "网络可用");
        }
    }

    @Override
    public void onNext(T o) {

    }

    @Override
    public void onError(Throwable e) {
        Log.d("ErrorEvent", "ErrorEvent==" + e.getMessage());
        requestHandle(e);
        // Subscribers get the text chosen by requestHandle, which is kept in msg.
        RxBus.getIntanceBus().post(new ErrorEvent(msg));
    }

    @Override
    public void onComplete() {
        L.e(TAG, "成功了");
    }

    /**
     * The branches are tested in order and the first match sets msg. For example, a
     * SocketTimeoutException gets the connection-failure text, while an unlisted type such as
     * IllegalStateException falls to the generic request-failure text. HttpException and
     * ApiException pass their own message through.
     */
    private String requestHandle(Throwable e) {
        if (e instanceof HttpException) {
            msg = ((HttpException) e).getMessage();
            int code = ((HttpException) e).getStatusCode();
        } else if (e instanceof ApiException) {
            msg = ((ApiException) e).getMessage();
        } else if (e instanceof JsonParseException || e instanceof JSONException
                || e instanceof ParseException) {
            msg = "服务器数据解析错误";
        } else if (e instanceof ConnectException || e instanceof SocketTimeoutException
                || e instanceof UnknownHostException) {
            msg = "网络连接失败，请检查网络";
        } else if (e instanceof NumberFormatException) {
            msg = "数字格式化异常";
        } else {
            msg = "网络请求失败";
        }
        return msg;
    }


}
