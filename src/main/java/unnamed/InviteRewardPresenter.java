/*
 * Loads invite home data for InviteRewardActivity and hands the outcome to the view.
 * loadInviteInfo builds a request map, takes its "info" presenter and starts the request. It then
 * forwards the success or failure result to the attached view.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.mvp.IModel;

import com.lanlevan.xiaodangyanxuan.bean.InviteHomeResponse;
import com.lanlevan.xiaodangyanxuan.ui.activity.invite.InviteRewardActivity;

import java.util.HashMap;

public class InviteRewardPresenter extends BasePresenter<InviteRewardActivity> {

    public HashMap<String, IModel> buildRequests() {
        return toRequestMap(
                new InviteHomePresenter()
        );
    }

    public void loadInviteInfo(){
        // buildRequests creates a new map and a new InviteHomePresenter on every call. "info" is
        // the only key that toRequestMap stores.
        InviteHomePresenter presenter = (InviteHomePresenter) buildRequests().get("info");
        presenter.loadInviteHome(new ResponseCallback<InviteHomeResponse>() {
            @Override
            public void onSuccess(InviteHomeResponse result) {
                // The view may have detached before the callback runs, so a null view or a null
                // result is ignored.
                if(getView() != null && result != null){
                    getView().handleInviteInfo(result);
                }
            }

            @Override
            public void onFailure(InviteHomeResponse result) {
                if(getView() != null && result != null){
                    getView().handleInviteError(result);
                }
            }
        });
    }

    /**
     * Only the first service is stored, under "info", and any extra ones are dropped. An empty
     * argument list throws ArrayIndexOutOfBoundsException.
     */
    public HashMap toRequestMap(IModel... services) {
        HashMap map = new HashMap<>(16);
        map.put("info", services[0]);
        return map;
    }
}
