/*
 * Presenter that submits an account-opening request and reports the outcome to the
 * PersonalAccountCreateActivity view. Each call builds a fresh model through the request map under
 * the key "open". Its DataListener sends both kinds of failure down one error path and success
 * down another.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.model.OpenPingAnAccountModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;

import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.request.OpenPingAnAccountRequest;
import com.lanlevan.xiaodangyanxuan.ui.activity.account.PersonalAccountCreateActivity;

import java.util.HashMap;

public class PersonalAccountPresenter extends BasePresenter<PersonalAccountCreateActivity> {

    public HashMap<String, IModel> getRequestMap() {
        return buildRequestMap(new OpenPingAnAccountModel());
    }

    public HashMap buildRequestMap(IModel... requests) {
        HashMap map = new HashMap<String, IModel>(16);
        map.put("open", requests[0]);
        return map;
    }

    public void openPingAnAccount(OpenPingAnAccountRequest openPingAnAccountRequest) {
        OpenPingAnAccountModel api = (OpenPingAnAccountModel) getRequestMap().get("open");
        api.openPingAnAccount(openPingAnAccountRequest, new DataListener<BResponse>() {
            @Override
            public void failIllegalInfo(BResponse errorInfo) {
                // Illegal-info failures are reported to the view exactly like ordinary failures.
                failInfo(errorInfo);
            }

            @Override
            public void failInfo(BResponse errorInfo) {
                // A detached view or a null payload makes the callback do nothing instead of
                // crashing.
                if (getView() == null || errorInfo == null) return;
                getView().onOpenAccountFailed(errorInfo);
            }

            @Override
            public void successInfo(BResponse data) {
                if (getView() == null || data == null) return;

                getView().onOpenAccountResponse(data);
            }
        });

    }
}
