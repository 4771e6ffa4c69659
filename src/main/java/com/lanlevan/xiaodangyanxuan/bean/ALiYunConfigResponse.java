/*
 * Holds a reply made of a string code, a message and one nested DataBean whose six string fields
 * are only stored and returned, never checked or combined here.
 */
package com.lanlevan.xiaodangyanxuan.bean;

public class ALiYunConfigResponse {

    /**
     * code is a String, so compare it with equals; == tests identity and can fail for equal text
     * built at run time.
     */
    private String code;
    private String message;
    /**
     * Stays null until setData is called, so check it before reading its fields.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an outer instance; every field stays null until
     * set.
     */
    public static class DataBean {

        private String bucket;
        private String callbackBody;
        private String callbackUrl;
        private String endpoint;
        private String fileName;
        private String path;

        public String getBucket() {
            return bucket;
        }

        public void setBucket(String bucket) {
            this.bucket = bucket;
        }

        public String getCallbackBody() {
            return callbackBody;
        }

        public void setCallbackBody(String callbackBody) {
            this.callbackBody = callbackBody;
        }

        public String getCallbackUrl() {
            return callbackUrl;
        }

        public void setCallbackUrl(String callbackUrl) {
            this.callbackUrl = callbackUrl;
        }

        public String getEndpoint() {
            return endpoint;
        }

        public void setEndpoint(String endpoint) {
            this.endpoint = endpoint;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }
}
