package unnamed;

import com.lanlevan.xiaodangyanxuan.mvp.IModel;

import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.request.OpenPingAnAccountRequest;
import com.lanlevan.xiaodangyanxuan.ui.activity.account.PersonalAccountCreateActivity;

import java.util.HashMap;

public class PersonalAccountPresenter extends BasePresenter<PersonalAccountCreateActivity> {

    @Override
    public HashMap<String, IModel> getRequestMap() {
        return buildRequestMap(new OpenAccountApi());
    }

    public HashMap buildRequestMap(IModel... requests) {
        HashMap map = new HashMap<String, IModel>(16);
        map.put("open", requests[0]);
        return map;
    }

    public void openPingAnAccount(OpenPingAnAccountRequest openPingAnAccountRequest) {
        OpenAccountApi api = (OpenAccountApi) getRequestMap().get("open");
        api.openAccount(openPingAnAccountRequest, new ResponseCallback<BResponse>() {
            @Override
            public void onFailure(BResponse errorInfo) {
                if (getView() == null || errorInfo == null) return;
                getView().onOpenAccountFailed(errorInfo);
            }

            @Override
            public void onSuccess(BResponse data) {
                if (getView() == null || data == null) return;

                getView().onOpenAccountResponse(data);
            }
        });

    }
}
