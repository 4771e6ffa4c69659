/*
 * Parses once in the constructor into three read-only fields; a null string leaves all three null,
 * other parts are ignored and a repeated key keeps its last value.
 */
package com.lanlevan.xiaodangyanxuan.bean;

/**
 * The string PayTask.pay hands back, read into its parts: resultStatus={..};result={..};memo={..}
 */
public class AliPayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public AliPayResult(String rawResult) {
        if (rawResult == null) {
            return;
        }
        for (String part : rawResult.split(";")) {
            // resultStatus is tested before result because a resultStatus part also starts with
            // result and would otherwise land in result.
            if (part.startsWith("resultStatus")) {
                resultStatus = valueOf(part, "resultStatus");
            } else if (part.startsWith("result")) {
                result = valueOf(part, "result");
            } else if (part.startsWith("memo")) {
                memo = valueOf(part, "memo");
            }
        }
    }

    private String valueOf(String part, String key) {
        String prefix = key + "={";
        // Takes the text between key={ and the last }: for memo={ok}, start is 0 + 6 = 6 and end
        // is 8, giving ok. A part with no } makes substring throw.
        return part.substring(part.indexOf(prefix) + prefix.length(), part.lastIndexOf("}"));
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
