/*
 * Presenter for the user profile screen. loadUserProfile fetches an RSAResponse and commit submits
 * a CommonRequest, both through one CommonDataRepository. Results reach the view only when both
 * the view and the response are non-null. getServices creates a new repository and map on each
 * call.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.mvp.IModel;

import com.lanlevan.xiaodangyanxuan.bean.CommonRequest;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.ui.activity.UserProfileActivity;

import java.util.HashMap;

public class UserProfilePresenter extends BasePresenter<UserProfileActivity>{


    public void loadUserProfile(){
        ((CommonDataRepository)getServices().get("userprofile")).fetchRsaResponse(new ResponseCallback<RSAResponse>() {
            @Override
            public void onFailure(RSAResponse rsaResponse) {
                // A missing view or a null response silently drops the result, so late responses
                // after the view is gone are harmless.
                if (null!=getView() && null!=rsaResponse)
                getView().onRsaError(rsaResponse);
            }

            @Override
            public void onSuccess(RSAResponse rsaResponse) {
                if (null!=getView() && null!=rsaResponse)
                getView().onRsaSuccess(rsaResponse);
            }
        });
    }

    public void commit(CommonRequest request){
        ((CommonDataRepository)getServices().get("commit")).fetchBResponse(request, new ResponseCallback<BResponse>() {
            @Override
            public void onFailure(BResponse bResponse) {
                if (null!=getView() && null!=bResponse)
                getView().onSubmitError(bResponse);
            }

            @Override
            public void onSuccess(BResponse bResponse) {
                if (null!=getView() && null!=bResponse)
                getView().onSubmitSuccess(bResponse);
            }
        });
    }

    public HashMap createServices(IModel... s) {
        HashMap<String, IModel> serviceMap = new HashMap<String, IModel>(16);
        // Both keys share s[0], so callers must pass at least one model.
        serviceMap.put("userprofile", s[0]);
        serviceMap.put("commit", s[0]);
        return serviceMap;
    }

    public HashMap<String, IModel> getServices() {
        // Each call to loadUserProfile or commit therefore talks to a separate repository
        // instance.
        return createServices(new CommonDataRepository());
    }
}
