/*
 * Presenter for ModifyPhoneNumberActivity that sends a bind code and binds a phone number through
 * PhoneBindApi. Each call builds a fresh API map, looks up its key and casts that entry to
 * PhoneBindApi. A result reaches the view only while a view is attached and the response is
 * non-null; otherwise it is dropped.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.mvp.IModel;

import com.lanlevan.xiaodangyanxuan.bean.CommonRequest;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.ui.activity.phonenumber.ModifyPhoneNumberActivity;

import java.util.HashMap;

public class PhoneBindPresenter extends BasePresenter<ModifyPhoneNumberActivity> {

    public void sendBindCode(CommonRequest request) {
        ((PhoneBindApi) getApiMap().get("bindcode")).sendBindCode(request, new ResponseCallback<BResponse>() {
            @Override
            public void onSuccess(BResponse response) {
                if (getView() != null && response != null)
                    getView().onSendCodeSuccess(response);
            }

            @Override
            public void onFailure(BResponse response) {
                if (getView() != null && response != null)
                    getView().onRequestFailed(response);
            }
        });
    }

    /**
     * Builds a new map around a new PhoneBindApi on every call, so requests never share an API
     * instance.
     */
    public HashMap<String, IModel> getApiMap() {
        return createApiMap(new PhoneBindApi());
    }

    /**
     * Needs at least one service, since services[0] is read unconditionally. All three keys map to
     * that first service, and any further arguments are ignored.
     */
    public HashMap createApiMap(IModel... services) {
        HashMap hashMap = new HashMap<String, IModel>(16);
        hashMap.put("bind", services[0]);
        hashMap.put("bindcode", services[0]);
        hashMap.put("check", services[0]);
        return hashMap;
    }


    public void bindPhone(CommonRequest request) {
        ((PhoneBindApi) getApiMap().get("bind")).bindPhone(request, new ResponseCallback<BResponse>() {
            @Override
            public void onSuccess(BResponse response) {
                if (getView() != null && response != null)
                    getView().navigateToNewPhone(response);
            }

            @Override
            public void onFailure(BResponse response) {
                if (getView() != null && response != null)
                    getView().onModifyFailed(response);
            }
        });
    }
}
