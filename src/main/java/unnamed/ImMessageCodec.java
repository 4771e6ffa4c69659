/*
 * Turns an incoming JSON message string into an ImMessage and decrypts message bodies.
 * parseMessage first copies the caller's forward bytes, user id and service id onto a new
 * ImMessage. It then fills the type, the X-Rdwp-* header fields and the data from the JSON, but
 * only where those keys are present. One shared instance is reached through getInstance.
 */
package unnamed;

public class ImMessageCodec {
    //init on first use
    public static class InstanceHolder {
        /**
         * Created when InstanceHolder is first initialized, which the outer getInstance triggers.
         * Class initialization in the JVM makes this creation happen once.
         */
        public static ImMessageCodec INSTANCE = new ImMessageCodec();

        public static ImMessageCodec getInstance() {
            return INSTANCE;
        }
    }

    public static synchronized ImMessageCodec getInstance(){
        return InstanceHolder.getInstance();
    }

    public ImMessage parseMessage(byte[] forward, String message, String userId, String serviceId) throws Exception{
        JsonObject json = JsonUtil.parseObject(message);
        ImMessage msg = new ImMessage();
        msg.forward = forward;
        msg.serviceId = serviceId;
        msg.userId = userId;
        // An absent key leaves the matching ImMessage field at its default, so a message with no
        // type, headers or data still parses.
        if (json.containsKey("type")) {
            msg.msgType = (String) json.getString("type");
        }
        if (json.containsKey("headers")) {
            // The cast expects "headers" to be a JSON object. Any other value fails the cast, and
            // the exception leaves parseMessage.
            JsonObject headers = (JsonObject) json.get("headers");
            if (headers.containsKey("X-Rdwp-App-Key")) {
                msg.appKey = headers.getString("X-Rdwp-App-Key");
            }
            if (headers.containsKey("X-Rdwp-App-Id")) {
                msg.appId = headers.getString("X-Rdwp-App-Id");
            }
            if (headers.containsKey("X-Rdwp-Request-Id")) {
                msg.requestId = headers.getString("X-Rdwp-Request-Id");
            }
            if (headers.containsKey("X-Rdwp-Op-Code")) {
                msg.opCode = headers.getString("X-Rdwp-Op-Code");
            }
            if (headers.containsKey("X-Rdwp-Reply-Id")) {
                msg.replyId = headers.getString("X-Rdwp-Reply-Id");
            }
            if (headers.containsKey("X-Rdwp-Reply-Code")) {
                msg.replyCode = headers.getString("X-Rdwp-Reply-Code");
            }
            if (headers.containsKey("X-Rdwp-Session-Id")) {
                msg.sessionId = headers.getString("X-Rdwp-Session-Id");
            }
            if (headers.containsKey("X-Rdwp-Reply-Message")) {
                msg.replyMessage = headers.getString("X-Rdwp-Reply-Message");
            }
        }
        if (json.containsKey("data")) {
            msg.data = json.getObject("data");
        }
        return msg;
    }

    public String decryptBody(String appKey, String dataType, String keyVersion, byte[] salt) throws Exception {
        // Decrypts the salt bytes with AesCipher, then decodes the plaintext as UTF-8.
        byte[] content = AesCipher.decrypt(salt);
        return new String(content, "utf-8");
    }
}
