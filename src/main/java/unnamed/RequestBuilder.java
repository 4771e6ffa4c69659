/*
 * Static helpers that shape request data as JSON. toFileInfoList turns file descriptions into a
 * list of objects, and buildHeaders maps app and session identifiers to header entries.
 * buildRequestBody nests given headers and encrypted data under fixed keys, hashes the serialized
 * body and returns that hash paired with the caller's plain JSON.
 */
package unnamed;

public class RequestBuilder {

    /**
     * 转换请求表单
     * <p>
     * Convert a request form
     */
    public static JsonList toFileInfoList(FileInfo[] fileInfos) {
        JsonList fileInfoList = new JsonList();

        // Each FileInfo yields one object, an empty one if all its fields are null; a null array
        // or null element throws NullPointerException.
        for (FileInfo fileInfo : fileInfos) {
            JsonObject map = new JsonObject();

            // Each field is checked so absent values are left out of the object rather than
            // written as null.
            if (fileInfo.fileName != null) {
                map.put("fileName", fileInfo.fileName);
            }

            if (fileInfo.absolutePath != null) {
                map.put("absolutePath", fileInfo.absolutePath);
            }

            if (fileInfo.lastModified != null) {
                map.put("lastModified", fileInfo.lastModified);
            }

            if (fileInfo.contentLength != null) {
                map.put("contentLength", fileInfo.contentLength);
            }

            if (fileInfo.contentType != null) {
                map.put("contentType", fileInfo.contentType);
            }


            if (fileInfo.contentMD5 != null) {
                map.put("contentMD5", fileInfo.contentMD5);
            }


            if (fileInfo.contentEncoding != null) {
                map.put("contentEncoding", fileInfo.contentEncoding);
            }

            fileInfoList.add(map);
        }


        return fileInfoList;
    }

    /**
     * 构造访问头部数据
     * <p>
     * Construct access header data
     *
     * @return 构造的头部数据
     */
    public static JsonObject buildHeaders(AppInfo appInfo, String uniqueCode, String sessionId) {

        JsonObject headers = new JsonObject();

        headers.put("X-Rdwp-App-Key", appInfo.appKey);
        headers.put("X-Rdwp-App-Id", appInfo.appId);
        headers.put("X-Rdwp-Device-Id", appInfo.deviceId);
        // Unlike the file fields, the session and request ids are put without a null check.
        headers.put("X-Rdwp-Session-Id", sessionId);
        headers.put("X-Rdwp-Request-Id", uniqueCode);
        headers.put("X-Rdwp-Op-Code", appInfo.opCode);

        return headers;
    }

    /**
     * build request body
     *
     * @param encrypted request body
     * @return StringPair(rdwpData, plainJson)
     */
    public static StringPair buildRequestBody(JsonObject encrypted,
                                              JsonObject headers,
                                              String type,
                                              String plainJson,
                                              String sessionId,
                                              String uniqueCode) throws Exception {

        JsonObject body = new JsonObject();
        body.put("type", type);
        body.put("version", SdkVersionInfo.VERSION);
        body.put("headers", headers);
        body.put("data", encrypted);

        // The hash covers the whole serialized body, so any change to type, version, headers or
        // data changes rdwpData; plainJson is passed through untouched as the second element.
        String rdwpData = StringHasher2.hash(body.toString());

        StringPair pair = new StringPair();
        pair.first = rdwpData;
        pair.second = plainJson;

        return pair;
    }
}
