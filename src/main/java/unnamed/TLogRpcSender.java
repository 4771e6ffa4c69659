/*
 * Sends log messages to the host named in each MessageInfo, choosing http or https from
 * AppConfig.useHttp. Each request carries a signature: HashUtil hashes a text built from the raw
 * parameter values plus the public key digest, while the body carries URL-encoded values, the same
 * timestamp and the sign. sendMsg and sendStartUp differ only in path and share
 * buildSignedMessage, while pullMsg and sendUpdateNick build their own bodies. Failures are
 * reported to the TLog monitor and logged.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.taobao.tao.log.TLogInitializer;
import com.taobao.tao.log.message.MessageInfo;
import com.taobao.tao.log.message.MessageReponse;
import com.taobao.tao.log.message.MessageSender;
import com.taobao.tao.log.message.SenderInfo;
import com.taobao.tao.log.monitor.TLogStage;

import java.net.URLEncoder;

public class TLogRpcSender implements MessageSender {
    /**
     * Nothing is prepared here; each method reads what it needs from the MessageInfo it receives.
     */
    @Override
    public void init(MessageInfo messageInfo) {

    }

    @Override
    public MessageReponse sendMsg(MessageInfo messageInfo) {
        String hostname = messageInfo.hostName;
        // A null host records a monitor error and returns null without making a request.
        if (hostname == null) {
            TLogInitializer.getInstance().gettLogMonitor().stageError(TLogStage.MSG_SEND,"HOST NULL", "host name is null");
            return null;
        }
        String urlPrefix;
        // useHttp is read on every call, so a change to it applies to the next message.
        if (AppConfig.getInstance().useHttp) {
            urlPrefix = "http://" + hostname + "/rest/remote/packet/post";
        } else {
            urlPrefix = "https://" + hostname + "/rest/remote/packet/post";
        }
        return buildSignedMessage(messageInfo, urlPrefix);
    }

    @Override
    public MessageReponse sendStartUp(MessageInfo messageInfo) {
        String hostname = messageInfo.hostName;
        if (hostname == null) {
            TLogInitializer.getInstance().gettLogMonitor().stageError(TLogStage.MSG_SEND,"HOST NULL", "host name is null");
            return null;
        }
        String urlPrefix;
        if (AppConfig.getInstance().useHttp) {
            urlPrefix = "http://" + hostname + "/rest/remote/packet/post/startup";
        } else {
            urlPrefix = "https://" + hostname + "/rest/remote/packet/post/startup";
        }
        return buildSignedMessage(messageInfo, urlPrefix);
    }

    @Override
    public MessageReponse pullMsg(MessageInfo messageInfo) {
        String hostname = messageInfo.hostName;
        if (hostname == null) {
            // Unlike the send methods, a null host here returns null without recording a monitor
            // error.
            return null;
        }
        String urlPrefix;
        if (AppConfig.getInstance().useHttp) {
            urlPrefix = "http://" + hostname + "/rest/remote/packet/pull";
        } else {
            urlPrefix = "https://" + hostname + "/rest/remote/packet/pull";
        }
        String deviceId = messageInfo.deviceId;
        String appKey = messageInfo.appKey;
        long ts = 0;
        try {
            StringBuilder buf = new StringBuilder();
            // Unlike updateNick, appId comes from AppConfig and appKey is sent separately. The
            // prefix is copied into source before the device id is added, so the signed text holds
            // the raw id and the body holds the encoded one.
            buf.append("appId=").append(AppConfig.getInstance().appId + "@android").append("&appKey=").append(appKey).append("&deviceId=");

            StringBuilder source = new StringBuilder(buf);
            // One timestamp is taken and written to both the signed text and the body, so the two
            // agree.
            ts = System.currentTimeMillis();
            source.append(deviceId).append("&timestamp=").append(ts);

            // The digest ends the signed text only; the pull body does not send it as a parameter.
            source.append("&" + messageInfo.publicKeyDigest);
            String sign = HashUtil.hash(source.toString().getBytes());

            buf.append(urlEncode(deviceId)).append("&timestamp=").append(ts).append("&sign=").append(sign);

            String response = com.taobao.android.tlog.message.a.a(urlPrefix, buf.toString());
            MessageReponse message = new MessageReponse();
            // dataId and userId are fixed literals; only serviceId and result depend on the call.
            message.dataId = "dataId";
            message.serviceId = messageInfo.accsServiceId;
            message.userId = "userId";
            message.result = response;
            return message;
        } catch (Exception e) {
            TLogInitializer.getInstance().gettLogMonitor().stageError(TLogStage.MSG_SEND,"RPC PULL ERROR", e);
            Log.e("tlogMessage", "send RPC message failure : ", e);
        }
        return null;
    }

    @Override
    public void sendUpdateNick(MessageInfo messageInfo) {
        String hostname = messageInfo.hostName;
        if (hostname == null) {
            TLogInitializer.getInstance().gettLogMonitor().stageError(TLogStage.MSG_SEND,"HOST NULL", "host name is null");
            return;
        }
        String url = null;
        if (AppConfig.getInstance().useHttp) {
            url = "http://" + hostname + "/rest/remote/packet/updateNick";
        } else {
            url = "https://" + hostname + "/rest/remote/packet/updateNick";
        }

        String deviceId = messageInfo.deviceId;
        String appKey = messageInfo.appKey;
        String sign = null;
        long ts = 0;
        String publicKeyDigest = messageInfo.publicKeyDigest;
        String nick = messageInfo.userNick;
        try {
            StringBuilder message = new StringBuilder();
            // Here appId is built from the message's appKey, not from AppConfig.appId; for appKey
            // k, the body starts appId=k@android&deviceId=.
            message.append("appId=").append(appKey + "@android").append("&deviceId=");
            StringBuilder buf = new StringBuilder(message);

            ts = System.currentTimeMillis();
            // A null or empty nick becomes an empty value in both texts; a present nick is raw in
            // the signed text and URL-encoded in the body.
            buf.append(deviceId).append("&nick=").append((TextUtils.isEmpty(nick) ? "" : nick)).append("&timestamp=").append(ts);
            buf.append("&" + publicKeyDigest);

            sign = HashUtil.hash(buf.toString().getBytes());

            message.append(urlEncode(deviceId)).append("&nick=").append((TextUtils.isEmpty(nick)?"":
                    urlEncode(nick))).append("&timestamp=").append(ts).append("&sign=").append(sign).append("&publicKeyDigest=")
                    .append(publicKeyDigest);

            // The response is discarded; this method reports only failures.
            com.taobao.android.tlog.message.a.a(url, message.toString());
        } catch (Exception e) {
            TLogInitializer.getInstance().gettLogMonitor().stageError(TLogStage.MSG_SEND,"RPC UPDATE NICK ERROR", e);
            Log.e("tlogMessage", "send RPC message failure : ", e);
        }
    }

    @Override
    public SenderInfo getSenderInfo() {
        SenderInfo senderInfo = new SenderInfo();
        // Identifies this sender by the type rpc.
        senderInfo.type = "rpc";
        return senderInfo;
    }

    /**
     * Content goes into the body URL-encoded. Any failure returns null after logging.
     */
    public MessageReponse buildSignedMessage(MessageInfo messageInfo,String urlPrefix){
        String publicKeyDigest = messageInfo.publicKeyDigest;
        try {
            StringBuilder message = new StringBuilder();
            // Worked example with appId X, content a b, time 1000 and digest D: the signed text is
            // appId=X@android&content=a b&timestamp=1000&D, and the body is
            // appId=X@android&content=a+b&timestamp=1000&sign=H&publicKeyDigest=D, where H is the
            // hash.
            message.append("appId=").append(AppConfig.getInstance().appId + "@android").append("&content=");
            StringBuilder source = new StringBuilder(message);
            long ts = System.currentTimeMillis();
            source.append(messageInfo.content).append("&timestamp=").append(ts);
            message.append(urlEncode(messageInfo.content)).append("&timestamp=").append(ts);

            // the digest is part of the signed text only, not of the request body
            String sign = HashUtil.hash((source.toString() + "&" + publicKeyDigest).getBytes());
            // The digest is also sent as its own publicKeyDigest parameter after sign.
            message.append("&sign=").append(sign).append("&publicKeyDigest=").append(publicKeyDigest);

            String response = com.taobao.android.tlog.message.a.a(urlPrefix, message.toString());
            MessageReponse messageReponse = new MessageReponse();
            messageReponse.dataId = "dataId";
            messageReponse.serviceId = messageInfo.accsServiceId;
            messageReponse.userId = "userId";
            messageReponse.result = response;
            return messageReponse;
        } catch (Exception e) {
            TLogInitializer.getInstance().gettLogMonitor().stageError(TLogStage.MSG_SEND,"RPC SEND ERROR", e);
            Log.e("tlogMessage", "send RPC message failure : ", e);
        }
        return null;
    }

    public String urlEncode(String str) {
        // Null or empty input yields an empty string without calling the encoder.
        if (str == null || str.equals("")) {
            return "";
        }
        try {
            // The text is rebuilt from its default-charset bytes read as UTF-8, which leaves it
            // unchanged on Android, and is then encoded so that, for example, a b&c becomes
            // a+b%26c.
            String ret = new String(str.getBytes(), "UTF-8");
            return URLEncoder.encode(ret, "UTF-8");
        } catch (Exception e) {
            TLogInitializer.getInstance().gettLogMonitor().stageError(TLogStage.MSG_SEND,"RPC ERROR", "url encode error");
            Log.e("tlogMessage", "toURLEncoded error:" + str, e);
        }

        return "";
    }
}
