/*
 * Lazily created, process-wide ReportApi that forwards reports and raw log content to a shared
 * RpcReportClient. The first getInstance call with a non-null Context builds both the client and
 * the instance; later calls return that same instance and ignore their salt.
 */
package unnamed;

import android.content.Context;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;

import org.json.JSONException;

public class DefaultReportApi implements ReportApi {

    public static ReportApi instance = null;
    public static RpcReportClient client = null;

    public static ReportApi getInstance(Context context, String salt) {
        if (context == null) {
            return null;
        }
        if (instance == null) {
            client = ClientFactory.createConfigClient(context, salt);
            instance = new DefaultReportApi();
        }
        return instance;
    }

    /**
     * 采集日志
     */
    @Override
    public ApiResult report(ReportRequest request) throws InterruptedException {
        // 将ReportRequest转换为DataReportRequest
        DataReportRequest mtopRequest = ReportRequestMapper.toDataReportRequest(request);
        // Converts the request to the client's model, sends it, and maps the reply back to an
        // ApiResult.
        return ReportRequestMapper.toApiResult(client.reportData(mtopRequest));
    }

    /**
     * 将日志交给客户端采集
     */
    @Override
    public boolean logCollect(String content) throws JSONException {
        return client.logCollect(content);
    }
}
