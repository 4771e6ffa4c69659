/*
 * Holds an upload-signature response: an envelope of code and message and a DataBean of six
 * strings (accessid, policy, signature, dir, host, callback) that a caller reads back together.
 * Every field is an independent mutable String with no checks, so any of them may be null and
 * nothing ensures they come from the same response.
 */
package com.lanlevan.xiaodangyanxuan.bean;

public class OssUploadSignatureResponse {

    private String code;
    private String message;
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

    public static class DataBean {

        /**
         * The field and its accessors use the lowercase spelling accessid; any name-based mapping
         * relies on that exact spelling.
         */
        private String accessid;
        private String policy;
        private String signature;
        private String dir;
        private String host;
        private String callback;

        public String getAccessid() {
            return accessid;
        }

        public void setAccessid(String accessid) {
            this.accessid = accessid;
        }

        public String getPolicy() {
            return policy;
        }

        public void setPolicy(String policy) {
            this.policy = policy;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public String getDir() {
            return dir;
        }

        public void setDir(String dir) {
            this.dir = dir;
        }

        public String getHost() {
            return host;
        }

        public void setHost(String host) {
            this.host = host;
        }

        public String getCallback() {
            return callback;
        }

        public void setCallback(String callback) {
            this.callback = callback;
        }
    }
}
