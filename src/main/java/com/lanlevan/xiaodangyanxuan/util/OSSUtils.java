/*
 * Uploads a local image file to OSS in one of two ways, reporting through OnUploadListener.
 * UploadImage uses the OSS SDK with the endpoint, bucket, object path and callback settings from a
 * server config, and has each request signed by a blocking call to the app server in syncStartReq.
 * uploadImageWithOkhttp first asks the app server for form-upload credentials, then posts the file
 * as a multipart form with OkHttp. Both paths parse the reply of the app server's callback into
 * UpLoadImageIdBean. Both call uploadFail at once and stop when no network is available.
 */
package com.lanlevan.xiaodangyanxuan.util;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.bean.ALiYunConfigResponse;
import com.lanlevan.xiaodangyanxuan.bean.OssSignResponse;
import com.lanlevan.xiaodangyanxuan.bean.OssUploadSignatureResponse;
import com.lanlevan.xiaodangyanxuan.bean.UpLoadImageIdBean;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.HttpManager;
import com.lanlevan.xiaodangyanxuan.request.OssSignRequest;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import retrofit2.Call;

public class OSSUtils {

    /**
     * uploadSuccess receives the parsed callback reply; uploadFail carries no reason, so callers
     * can't tell network, server or status failures apart.
     */
    public interface OnUploadListener {
        void uploadFail();

        void uploadSuccess(UpLoadImageIdBean response);

    }

    private static OSSUtils INSTANCE;
    private OnUploadListener listener;

    public static OSSUtils getInstance() {
        if (INSTANCE == null) {
            synchronized (OSSUtils.class) {
                if (INSTANCE == null) {
                    INSTANCE = new OSSUtils();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Expects response.getData() to hold endpoint, bucket, path, fileName, callbackUrl and
     * callbackBody, and imageUrl to be a local file path. The call waits for the upload to end
     * before returning, and signing makes a blocking network request, so run it off the main
     * thread.
     */
    public void UploadImage(Context context, ALiYunConfigResponse response, String imageUrl, OnUploadListener onUploadListener) {

        if (!NetworkUtil.isNetworkAvailable(YHApplication.getInstance())) {
            onUploadListener.uploadFail();
            return;
        }
        String endPoint = response.getData().getEndpoint();
        // The SDK hands each string it needs signed to signContent; the signature comes from the
        // app server, and an empty string comes back when syncStartReq gets none.
        OSSCustomSignerCredentialProvider credentialProvider = new OSSCustomSignerCredentialProvider() {
            @Override
            public String signContent(String content) {
                //同步请求服务端得到的签名数据
                String signStr = syncStartReq(content);
                Log.d("OssSignResponse", "signContent:" + signStr);
                return signStr;
            }
        };
        OSS oss = new OSSClient(context, endPoint, credentialProvider);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次

        //上传方法
        PutObjectRequest put = new PutObjectRequest("", "", "");

        put.setBucketName(response.getData().getBucket());

        //上传到指定目录
        put.setObjectKey(response.getData().getPath() + "/" + response.getData().getFileName());

        //设置要上传的图片地址
        put.setUploadFilePath(imageUrl);
        //设置上传进度
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Log.d("getAliYunToken", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });
        //文件上传类型
        ObjectMetadata meta = new ObjectMetadata();
        meta.setContentType("image/jpeg");
        put.setMetadata(meta);

        Map<String, String> callbackParam = new HashMap<>();
        // With these parameters OSS posts callbackBody to callbackUrl after storing the object,
        // and that server's reply is what onSuccess reads as the server callback return body.
        callbackParam.put("callbackUrl", response.getData().getCallbackUrl());
        callbackParam.put("callbackBody", response.getData().getCallbackBody());

        put.setCallbackParam(callbackParam);

        // 等待直到任务完成
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.d("getAliYunToken", "UploadSuccess");

                Log.d("ETag", result.getETag());
                Log.d("RequestId", result.getServerCallbackReturnBody());
                Gson gson = new Gson();
                // The callback reply must be JSON matching UpLoadImageIdBean; its data id is
                // logged before the listener is told.
                UpLoadImageIdBean upLoadImageIdBean = gson.fromJson(result.getServerCallbackReturnBody(), UpLoadImageIdBean.class);
                Log.d("getAliYunToken", "onSuccess======id" + upLoadImageIdBean.getData().getId());
                onUploadListener.uploadSuccess(upLoadImageIdBean);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常，如网络异常等
                    clientExcepion.printStackTrace();
                }

                if (serviceException != null) {

                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }

                onUploadListener.uploadFail();
            }
        }).waitUntilFinished();
    }


    /**
     * 获取签名字符串 阿里云签名加密服务端获取key
     */
    private String syncStartReq(String content) {
        // Single-element holder for the result; it stays "" unless the server answers with the
        // success code.
        final String[] signStr = {""};
        OssSignRequest request = new OssSignRequest();
        request.setContentMd5(content);
        // execute runs the Retrofit call synchronously on the thread the SDK uses for signing,
        // which lets signContent return the signature directly.
        Call<OssSignResponse> originCall = HttpManager.createApiService().getUploadSignature(request);
        try {
            OssSignResponse ossSignResponse = originCall.execute().body();
            if (ossSignResponse != null) {
                if (ossSignResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                    Log.d("OssSignResponse", "OssSignResponse" + ossSignResponse.getData().getSignature());
                    signStr[0] = ossSignResponse.getData().getSignature();
                } else {
                    listener.uploadFail();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return signStr[0];
    }

    /**
     * Two stages: the app server first returns credentials for the fixed name "yanxuan_image.jpg",
     * then the file at imageUrl is posted straight to the returned host. The method returns at
     * once; results reach the listener later.
     */
    public void uploadImageWithOkhttp(String imageUrl, OnUploadListener onUploadListener) {
        if (!NetworkUtil.isNetworkAvailable(YHApplication.getInstance())) {
            onUploadListener.uploadFail();
            return;
        }
        HttpManager.createApiService()
                .getOssUploadSignature("yanxuan_image.jpg")
                .compose(new CommonTransformer<OssUploadSignatureResponse>())
                .subscribe(new CommonObserver<OssUploadSignatureResponse>(YHApplication.getInstance()) {
                               @Override
                               public void onError(Throwable e) {
                                   // Errors here go only to CommonObserver; no listener method is
                                   // called from this handler.
                                   super.onError(e);
                               }

                               @Override
                               public void onNext(OssUploadSignatureResponse commonBean) {
                                   if (commonBean.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                                       // The form is built on a new thread; enqueue then sends it
                                       // on OkHttp's own worker threads.
                                       new Thread(new Runnable() {
                                           @Override
                                           public void run() {

                                               File file = new File(imageUrl);

                                               OkHttpClient okHttpClient = new OkHttpClient();

                                               MediaType mediaType = MediaType.Companion.parse("image/*; charset=utf-8");
                                               RequestBody fileBody = RequestBody.Companion.create(file, mediaType);

                                               // Field names follow the OSS form upload: access id,
                                               // policy and signature let OSS check the request,
                                               // key carries the value from getDir, callback asks
                                               // OSS to call the app server afterwards, and the
                                               // file part sends the image under its local name.
                                               MultipartBody body = new MultipartBody.Builder()
                                                       .setType(MultipartBody.FORM)
                                                       .addFormDataPart("OSSAccessKeyId", commonBean.getData().getAccessid())
                                                       .addFormDataPart("policy", commonBean.getData().getPolicy())
                                                       .addFormDataPart("Signature", commonBean.getData().getSignature())
                                                       .addFormDataPart("key", commonBean.getData().getDir())
                                                       .addFormDataPart("callback", commonBean.getData().getCallback())
                                                       .addFormDataPart("file", file.getName(), fileBody)
                                                       .build();

                                               Request request = new Request.Builder()
                                                       .url(commonBean.getData().getHost())
                                                       .post(body)
                                                       .build();

                                               // These callbacks run on OkHttp worker threads, so
                                               // listeners must switch to the main thread before
                                               // touching views.
                                               okHttpClient.newCall(request).enqueue(new Callback() {
                                                   @Override
                                                   public void onFailure(okhttp3.Call call, IOException e) {
                                                       onUploadListener.uploadFail();

                                                   }

                                                   @Override
                                                   public void onResponse(okhttp3.Call call, Response response) throws IOException {
                                                       // An error status is reported as a failure. For a
                                                       // success status with no body, neither listener
                                                       // method is called.
                                                       if (!response.isSuccessful()) {
                                                           onUploadListener.uploadFail();
                                                       } else if (response.body()!=null) {
                                                           // string() consumes the body, so it is read once and
                                                           // the same text is used for both the log and the
                                                           // parse.
                                                           String responseBody = response.body().string();
                                                           Log.d("getResponseBody", "getResponseBody:" + responseBody);

                                                           // The body is the app server's callback reply
                                                           // relayed by OSS, and it must match
                                                           // UpLoadImageIdBean.
                                                           UpLoadImageIdBean upLoadImageIdBean = new Gson().fromJson(responseBody,UpLoadImageIdBean.class);
                                                           onUploadListener.uploadSuccess(upLoadImageIdBean);
                                                       }
                                                   }
                                               });
                                           }
                                       }).start();
                                   } else {
                                       // A non-success code in the credential reply fails the
                                       // upload before the file is opened.
                                       onUploadListener.uploadFail();
                                   }

                               }
                           }
                );


    }

}
