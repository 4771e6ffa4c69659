/*
 * Wraps the fields of a request result on top of BaseResult and turns them into a success check
 * and a numeric error category. Missing data value and business code get defaults.
 */
package unnamed;

public class ApiResult extends BaseResult {
    public String subCode;
    public String hostName;
    public String successFlag;
    public String dataValue;
    public String extraInfo;
    public String requestId;
    public String requestTag;
    public String version;
    public String bizCode="";

    /**
     * dataValue 为空时返回 "0"
     */
    public String getDataValue() {
        return dataValue == null ? "0" : dataValue;
    }

    /**
     * 判断当前请求结果是成功还是失败
     * successFlag 返回标志，“1”表示成功，其他请按错误处理
     */
    public boolean isSuccess() {
        return "1".equals(successFlag);//当successFlag为1代表当前请求成功，0：失败
    }

    /**
     * 根据请求状态返回本次请求的错误种类（1、2 或 3）
     */
    public int getErrorType() {
        // Uses the inherited hasResponse and errorCode. A response with an empty subCode gives 2
        // and one with any subCode gives 1. With no response, errorCode "APPKEY_ERROR" gives 3 and
        // anything else gives 2.
        if (hasResponse) {
            if (StringUtil.isEmpty(subCode)) {
                return 2;
            }
            return 1;
        } else if ("APPKEY_ERROR".equals(errorCode)) {
            return 3;
        }
        return 2;
    }

}
