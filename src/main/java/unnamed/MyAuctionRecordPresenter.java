/*
 * Fetches pages of the user's auction records through AuctionRecordPresenter and passes each
 * answer to the fragment. Success goes to onLoadSuccess and failure to onLoadError, both only
 * while a fragment is attached.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.bean.MyAuctionRecordListResponse;

/**
 * Presenter of MyAuctionRecordFragment: pages of the user's auction records through the
 * AuctionRecordPresenter repository.
 */
public class MyAuctionRecordPresenter extends BasePresenter<MyAuctionRecordFragment> {

    /**
     * A fresh AuctionRecordPresenter per call; arguments are page then page size, the reverse of
     * the other list presenters here.
     */
    public void loadRecords(long page, long pageSize) {
        new AuctionRecordPresenter().loadAuctionRecords(page, pageSize, new ResponseCallback<MyAuctionRecordListResponse>() {
            @Override
            public void onSuccess(MyAuctionRecordListResponse response) {
                if (getView() != null && response != null) {
                    getView().onLoadSuccess(response);
                }
            }

            @Override
            public void onFailure(MyAuctionRecordListResponse response) {
                // A failure that brings a null response is dropped, so the fragment is not told
                // about it.
                if (getView() != null && response != null) {
                    getView().onLoadError(response);
                }
            }
        });
    }
}
