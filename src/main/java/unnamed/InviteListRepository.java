/*
 * Loads one page of the invite list through the shared API service. A null callback throws before
 * the request. Responses whose code equals HTTP_SUCCESS_CODE go to onSuccess and all others go to
 * onFailure, while stream errors are left to CommonObserver.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.bean.MineInviteListResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;

public class  InviteListRepository extends BaseRepository {

    /**
     * 加载邀请列表
     */
    public void requestInviteList (long pageNo, long pageSize, final ResultCallback callback) {
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // pageNo and pageSize are passed through unchanged; no range is checked here.
        BaseRepository.getApiService().getInviteList(pageNo,pageSize)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<MineInviteListResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(MineInviteListResponse info) {
                        if (info.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            callback.onSuccess(info);
                        } else {
                            callback.onFailure(info);
                        }
                    }
                });
    }


}
