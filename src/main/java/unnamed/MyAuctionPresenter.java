/*
 * Loads a paged auction list through a MyAuctionModel and reports success or failure to the
 * attached MyAuctionView. The call to the view is skipped when no view is attached or the response
 * is null.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.mvp.IModel;

import com.lanlevan.xiaodangyanxuan.bean.MyAuctionListResponse;

import java.util.HashMap;

public class MyAuctionPresenter extends BasePresenter<MyAuctionView> {
    public HashMap<String, IModel> getServiceMap() {
        return buildServiceMap(new MyAuctionModel());
    }

    /**
     * Stores only apiServices[0], under the capitalised key "List" that requestAuctionList looks
     * up.
     */
    public HashMap buildServiceMap(IModel... apiServices) {
        HashMap<String, IModel> serviceMap = new HashMap<>(16);
        serviceMap.put("List", apiServices[0]);
        return serviceMap;
    }

    /**
     * 请求竞拍列表
     */
    public void requestAuctionList(String Type,long rows, long offset) {
        // Type, rows and offset go to the model unchanged, and a fresh model is built for every
        // request.
        MyAuctionModel service = (MyAuctionModel) getServiceMap().get("List");
        service.getAuctionList(Type,rows, offset, new ResponseCallback<MyAuctionListResponse>() {
            @Override
            public void onSuccess(MyAuctionListResponse data) {
                if (getView() != null) {
                    if (data != null) {
                        getView().onAuctionListSuccess(data);
                    }

                }
            }

            @Override
            public void onFailure(MyAuctionListResponse data) {
                if (getView() != null) {
                    if (data != null) {
                        getView().onAuctionListFail(data);
                    }
                }
            }
        });

    }


}
