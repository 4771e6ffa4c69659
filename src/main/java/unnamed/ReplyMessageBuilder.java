/*
 * Builds a JSON reply packet for a received ImMessage and returns the result of StringHasher2.hash
 * applied to the packet's JSON text. The headers come from HeaderBuilder. The data object holds
 * tokenType and tokenInfo only when each is set, and the message's forward bytes are echoed back
 * when present.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class ReplyMessageBuilder {

    /**
     * 消息类型
     */
    public String type = "REPLY";

    /**
     * 业务数据类型
     */
    public String tokenType;

    /**
     * 业务数据
     */
    public FileInfoMap tokenInfo;


    public String toJson(ImMessage msg, ImRequest request) throws Exception{
        // With no request there is nothing to reply to, so the result is null instead of a packet.
        if(request == null){
            return null;
        }
        Map<String, String> headers = HeaderBuilder.build(msg, request);

        JsonObject dataJson = new JsonObject();
        if (tokenType != null) {
            dataJson.put("tokenType", tokenType);
        }
        if (tokenInfo != null) {
            dataJson.put("tokenInfo", tokenInfo);
        }

        JsonObject packetJson = new JsonObject();
        // The forward bytes are decoded as UTF-8 and nested as {"content": ...} under "forward".
        // The key is omitted entirely when the message has no forward bytes.
        if (msg.forward != null) {
            Map<String, String> forwardJson = new LinkedHashMap<String, String>();
            forwardJson.put("content", new String(msg.forward, "utf-8"));
            packetJson.put("forward", forwardJson);
        }
        packetJson.put("version", SdkVersionInfo.VERSION);
        packetJson.put("type", type);
        packetJson.put("headers", headers);
        // If neither tokenType nor tokenInfo is set, data is an empty JSON object and is still
        // included.
        packetJson.put("data", dataJson);
        return StringHasher2.hash(packetJson.toString());
    }
}
