/*
 * Drives the integral mall home screen: it loads the mall data and the sign-in rule, performs a
 * sign-in, toggles the sign-in subscription, claims a task reward and reports a finished task.
 * Each of the six request methods gets a newly built IntegralMallModel from getIModelMap under its
 * own key, casts it and starts an asynchronous model call with an anonymous DataListener. Success
 * and ordinary failure go to a pair of view methods specific to that request, while every illegal
 * failure is reduced to its message and passed to illegalFail. A callback does nothing when no
 * view is attached or the response is null. The presenter keeps no state between requests, so the
 * calls need no fixed order.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.GetRewardResponse;
import com.lanlevan.xiaodangyanxuan.bean.IntegralMallResponse;
import com.lanlevan.xiaodangyanxuan.bean.SignSuccessResponse;
import com.lanlevan.xiaodangyanxuan.bean.StringResponse;
import com.lanlevan.xiaodangyanxuan.contract.IntegralMallContract;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.model.IntegralMallModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.ui.activity.integral.IntegralCenterActivity;

import java.util.HashMap;

/**
 * @Description: 积分商城首页
 */
public class IntegralMallPresenter extends BasePresenter<IntegralCenterActivity> implements IntegralMallContract.Presenter {

    /**
     * A new model and a new map are created for each request; nothing is held on the presenter
     * between calls.
     */
    @Override
    public HashMap<String, IModel> getIModelMap() {
        return loadModelMap(new IntegralMallModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> map = new HashMap<>(16);
        // Reads only the first model, so at least one must be supplied; all six keys refer to this
        // one object.
        IModel model = iModels[0];
        map.put("mall", model);
        map.put("rule", model);
        map.put("sign", model);
        map.put("subscript", model);
        map.put("task", model);
        map.put("complete", model);
        return map;
    }

    /**
     * Loads the mall home data. The response goes to getIntegralMallSuccess or
     * getIntegralMallFail, or, on an illegal failure, only its message goes to illegalFail.
     */
    @Override
    public void getIntegralMall() {
        IntegralMallModel model = (IntegralMallModel) getIModelMap().get("mall");
        model.getIntegralMall(new DataListener<IntegralMallResponse>() {
            @Override
            public void successInfo(IntegralMallResponse integralMallResponse) {
                // The view and response checks mean a late reply with no attached view, or a null
                // reply, is ignored instead of throwing.
                if (getIView() != null && integralMallResponse != null) {
                    getIView().getIntegralMallSuccess(integralMallResponse);
                }
            }

            @Override
            public void failInfo(IntegralMallResponse integralMallResponse) {
                if (getIView() != null && integralMallResponse != null) {
                    getIView().getIntegralMallFail(integralMallResponse);
                }
            }

            @Override
            public void failIllegalInfo(IntegralMallResponse integralMallResponse) {
                if (getIView() != null && integralMallResponse != null) {
                    getIView().illegalFail(integralMallResponse.getMessage());
                }
            }
        });
    }

    /**
     * Fetches the sign-in rule as a StringResponse; on success or failure the view receives the
     * whole response object, not just its text.
     */
    @Override
    public void getSignRule() {
        IntegralMallModel model = (IntegralMallModel) getIModelMap().get("rule");
        model.getSignRule(new DataListener<StringResponse>() {
            @Override
            public void successInfo(StringResponse stringResponse) {
                if (getIView() != null && stringResponse != null) {
                    getIView().getSignRuleSuccess(stringResponse);
                }
            }

            @Override
            public void failInfo(StringResponse stringResponse) {
                if (getIView() != null && stringResponse != null) {
                    getIView().getSignRuleFail(stringResponse);
                }
            }

            @Override
            public void failIllegalInfo(StringResponse stringResponse) {
                if (getIView() != null && stringResponse != null) {
                    getIView().illegalFail(stringResponse.getMessage());
                }
            }
        });
    }

    /**
     * Performs the sign-in with no arguments; the SignSuccessResponse is forwarded unchanged to
     * signSuccess or signFail.
     */
    @Override
    public void sign() {
        IntegralMallModel model = (IntegralMallModel) getIModelMap().get("sign");
        model.sign(new DataListener<SignSuccessResponse>() {
            @Override
            public void successInfo(SignSuccessResponse response) {
                if (getIView() != null && response != null) {
                    getIView().signSuccess(response);
                }
            }

            @Override
            public void failInfo(SignSuccessResponse response) {
                if (getIView() != null && response != null) {
                    getIView().signFail(response);
                }
            }

            @Override
            public void failIllegalInfo(SignSuccessResponse response) {
                if (getIView() != null && response != null) {
                    getIView().illegalFail(response.getMessage());
                }
            }
        });
    }

    /**
     * dailyTaskEnabled is passed through as given, and the view receives the bare BResponse from
     * the model.
     */
    @Override
    public void subscriptSign(boolean dailyTaskEnabled) {
        IntegralMallModel model = (IntegralMallModel) getIModelMap().get("subscript");
        model.subscriptSign(dailyTaskEnabled, new DataListener<BResponse>() {
            @Override
            public void successInfo(BResponse bResponse) {
                if (getIView() != null && bResponse != null) {
                    getIView().subscriptSignSuccess(bResponse);
                }
            }

            @Override
            public void failInfo(BResponse bResponse) {
                if (getIView() != null && bResponse != null) {
                    getIView().subscriptSignFail(bResponse);
                }
            }

            @Override
            public void failIllegalInfo(BResponse bResponse) {
                if (getIView() != null && bResponse != null) {
                    getIView().illegalFail(bResponse.getMessage());
                }
            }
        });
    }

    /**
     * Claims the reward for taskId; the GetRewardResponse is forwarded whole to the view.
     */
    @Override
    public void getTaskReward(long taskId) {
        IntegralMallModel model = (IntegralMallModel) getIModelMap().get("task");
        model.getTaskReward(taskId, new DataListener<GetRewardResponse>() {
            @Override
            public void successInfo(GetRewardResponse getRewardResponse) {
                if (getIView() != null && getRewardResponse != null) {
                    getIView().getTaskRewardSuccess(getRewardResponse);
                }
            }

            @Override
            public void failInfo(GetRewardResponse getRewardResponse) {
                if (getIView() != null && getRewardResponse != null) {
                    getIView().getTaskRewardFail(getRewardResponse);
                }
            }

            @Override
            public void failIllegalInfo(GetRewardResponse getRewardResponse) {
                if (getIView() != null && getRewardResponse != null) {
                    getIView().illegalFail(getRewardResponse.getMessage());
                }
            }
        });
    }

    /**
     * Reports taskId as completed. This presenter does not chain this call with getTaskReward, so
     * any order needed between completing a task and claiming its reward falls to the caller.
     */
    @Override
    public void notifyTaskComplete(long taskId) {
        IntegralMallModel model = (IntegralMallModel) getIModelMap().get("complete");
        model.notifyTaskComplete(taskId, new DataListener<BResponse>() {
            @Override
            public void successInfo(BResponse bResponse) {
                if (getIView() != null && bResponse != null) {
                    getIView().notifyTaskCompleteSuccess(bResponse);
                }
            }

            @Override
            public void failInfo(BResponse bResponse) {
                if (getIView() != null && bResponse != null) {
                    getIView().notifyTaskCompleteFail(bResponse);
                }
            }

            // Every illegal-failure branch in this class calls the same illegalFail with a message
            // alone, so from that call the view cannot tell which request failed.
            @Override
            public void failIllegalInfo(BResponse bResponse) {
                if (getIView() != null && bResponse != null) {
                    getIView().illegalFail(bResponse.getMessage());
                }
            }
        });
    }


}
