/*
 * Sends the evaluation screen's two requests, label loading and evaluation submission, through
 * EvaluateApi and reports the results to GoEvaluateActivity. Each request method calls
 * createServiceMap for a fresh map whose keys all hold one new EvaluateApi, looks up its own key
 * and casts the value back to EvaluateApi. Its callback forwards the response to the matching view
 * method only when getView() and the response are both non-null.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.mvp.IModel;

import com.lanlevan.xiaodangyanxuan.bean.GoEvaluteLabelResponse;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.request.GoEvaluateRequest;
import com.lanlevan.xiaodangyanxuan.ui.activity.evalute.GoEvaluateActivity;

import java.util.HashMap;

public class GoEvaluatePresenter extends BasePresenter<GoEvaluateActivity> {
    /**
     * Builds a new EvaluateApi and a new map on every call, so each request gets its own instance
     * and the presenter caches neither.
     */
    public HashMap<String, IModel> createServiceMap() {
        return mapServices(new EvaluateApi());
    }

    public void loadLabels(String labelType) {
        ((EvaluateApi) createServiceMap().get("label")).fetchEvaluateLabels(labelType, new ResponseCallback<GoEvaluteLabelResponse>() {

            @Override
            public void onFailure(GoEvaluteLabelResponse goEvaluteLabelResponse) {
                // A null view or a null response ends the callback without notifying anything.
                if (getView() != null && goEvaluteLabelResponse != null) {
                    getView().onLabelsError(goEvaluteLabelResponse);
                }
            }

            @Override
            public void onSuccess(GoEvaluteLabelResponse goEvaluteLabelResponse) {
                if (getView() != null && goEvaluteLabelResponse != null) {
                    getView().onLabelsLoaded(goEvaluteLabelResponse);
                }
            }
        });
    }

    public void submitEvaluate(GoEvaluateRequest goEvaluateRequest) {
        ((EvaluateApi) createServiceMap().get("go")).submitEvaluate(goEvaluateRequest, new ResponseCallback<BResponse>() {

            @Override
            public void onFailure(BResponse bResponse) {
                if (getView() != null && bResponse != null) {
                    getView().onEvaluateError(bResponse);
                }
            }

            @Override
            public void onSuccess(BResponse bResponse) {
                if (getView() != null && bResponse != null) {
                    getView().onEvaluateSuccess(bResponse);
                }
            }
        });
    }

    /**
     * Reads only apiServices[0], so at least one argument is required; the keys looked up above
     * must be among those put here, since an absent key makes get return null and the call on it
     * would throw.
     */
    public HashMap mapServices(IModel... apiServices) {
        HashMap<String, IModel> serviceHashMap = new HashMap(16);
        serviceHashMap.put("go", apiServices[0]);
        serviceHashMap.put("policy", apiServices[0]);
        serviceHashMap.put("label", apiServices[0]);
        return serviceHashMap;
    }
}
