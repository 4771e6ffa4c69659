/*
 * Drives the points-center screen. Each public action sends one request through a RewardPresenter
 * and routes the reply to a matching success or failure method on the attached
 * IntegralCenterActivity. Services are looked up by string key in the map from buildServiceMap.
 * Every callback first checks that a view is still attached and that the payload is non-null, and
 * drops the reply otherwise, so a response that arrives after the screen detaches does nothing.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.mvp.IModel;

import com.lanlevan.xiaodangyanxuan.bean.GetRewardResponse;
import com.lanlevan.xiaodangyanxuan.bean.IntegralMallResponse;
import com.lanlevan.xiaodangyanxuan.bean.SignSuccessResponse;
import com.lanlevan.xiaodangyanxuan.bean.StringResponse;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.ui.activity.integral.IntegralCenterActivity;

import java.util.HashMap;

public class IntegralCenterPresenter extends BasePresenter<IntegralCenterActivity> {

    /**
     * Builds a fresh map with a new RewardPresenter on every call, so each request runs on its own
     * service instance.
     */
    public HashMap<String, IModel> getServices() {
        return buildServiceMap(new RewardPresenter());
    }

    /**
     * A null mall response of either kind is ignored. Otherwise it reaches getIntegralMallFail or
     * getIntegralMallSuccess.
     */
    public void loadMall() {
        ((RewardPresenter) getServices().get("mall")).fetchIntegralMall(new ResponseCallback<IntegralMallResponse>() {
            @Override
            public void onFailure(IntegralMallResponse err) {
                if (getView() == null || err == null) {
                    return;
                }
                getView().getIntegralMallFail(err);
            }

            @Override
            public void onSuccess(IntegralMallResponse data) {
                if (getView() == null || data == null) {
                    return;
                }
                getView().getIntegralMallSuccess(data);
            }
        });

    }

    public void loadRule() {
        ((RewardPresenter) getServices().get("rule")).fetchStrings(new ResponseCallback<StringResponse>() {
            @Override
            public void onFailure(StringResponse err) {
                if (getView() == null || err == null) {
                    return;
                }
                getView().getSignRuleFail(err);
            }

            @Override
            public void onSuccess(StringResponse data) {
                if (getView() == null || data == null) {
                    return;
                }
                getView().getSignRuleSuccess(data);
            }
        });

    }

    /**
     * The task id is passed to fetchReward unchanged. The result reaches the view through
     * getRewardSuccess or getRewardFail.
     */
    public void claimTaskReward(long id) {
        ((RewardPresenter) getServices().get("task")).fetchReward(id, new ResponseCallback<GetRewardResponse>() {
            @Override
            public void onFailure(GetRewardResponse err) {
                if (getView() == null || err == null) {
                    return;
                }
                getView().getRewardFail(err);
            }

            @Override
            public void onSuccess(GetRewardResponse data) {
                if (getView() == null || data == null) {
                    return;
                }
                getView().getRewardSuccess(data);
            }
        });

    }

    // every request key is served by the first service passed in
    public HashMap buildServiceMap(IModel... apiServices) {
        // These keys must match the ones the action methods read. A missing key would make get
        // return null, and the call on the cast result would then throw. With no arguments,
        // apiServices[0] throws ArrayIndexOutOfBoundsException.
        HashMap map = new HashMap<>(16);
        map.put("mall", apiServices[0]);
        map.put("rule", apiServices[0]);
        map.put("sign", apiServices[0]);
        map.put("subscript", apiServices[0]);
        map.put("task", apiServices[0]);
        map.put("complete", apiServices[0]);
        return map;
    }

    /**
     * Reports completion of the task with this id. The plain BResponse goes to
     * notifyTaskCompleteSuccess or notifyTaskCompleteFail.
     */
    public void completeTask(long id) {
        ((RewardPresenter) getServices().get("complete")).fetchResult(id, new ResponseCallback<BResponse>() {
            @Override
            public void onFailure(BResponse err) {
                if (getView() == null || err == null) {
                    return;
                }
                getView().notifyTaskCompleteFail(err);
            }

            @Override
            public void onSuccess(BResponse data) {
                if (getView() == null || data == null) {
                    return;
                }
                getView().notifyTaskCompleteSuccess(data);
            }
        });

    }

    /**
     * Sign-in takes no arguments. The SignSuccessResponse goes straight to signInSuccess or
     * signInFail.
     */
    public void signIn() {
        ((RewardPresenter) getServices().get("sign")).signIn(new ResponseCallback<SignSuccessResponse>() {
            @Override
            public void onFailure(SignSuccessResponse err) {
                if (getView() == null || err == null) {
                    return;
                }
                getView().signInFail(err);
            }

            @Override
            public void onSuccess(SignSuccessResponse data) {
                if (getView() == null || data == null) {
                    return;
                }
                getView().signInSuccess(data);
            }
        });

    }

    /**
     * The flag is sent as given, true or false, through updateSetting. The result is not stored
     * here, only passed to the view.
     */
    public void setSubscription(boolean subscript) {
        ((RewardPresenter) getServices().get("subscript")).updateSetting(subscript, new ResponseCallback<BResponse>() {
            @Override
            public void onFailure(BResponse err) {
                if (getView() == null || err == null) {
                    return;
                }
                getView().setSubscribeFail(err);
            }

            @Override
            public void onSuccess(BResponse data) {
                if (getView() == null || data == null) {
                    return;
                }
                getView().setSubscribeSuccess(data);
            }
        });

    }


}
