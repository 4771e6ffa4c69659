/*
 * Starts each request of the me tab. Every public method builds one API call and names the
 * response's code getter and the fragment's two callbacks, then hands them to request, which alone
 * subscribes and dispatches. The calls share no state and may run in any order or at once; each
 * reply reaches its own callback when it arrives.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.bean.BrowsingHistoryResponse;
import com.lanlevan.xiaodangyanxuan.bean.CouponResponse;
import com.lanlevan.xiaodangyanxuan.bean.IntegralMallResponse;
import com.lanlevan.xiaodangyanxuan.bean.MineCountResponse;
import com.lanlevan.xiaodangyanxuan.bean.NewUserBean;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.bean.RecommendListResponse;
import com.lanlevan.xiaodangyanxuan.bean.RecyclePhoneResponse;
import com.lanlevan.xiaodangyanxuan.bean.SensorBannerResponse;
import com.lanlevan.xiaodangyanxuan.bean.UnReadMsgResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.ApiClient;
import com.lanlevan.xiaodangyanxuan.request.BannerRequest;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

import java.util.function.BiConsumer;
import java.util.function.Function;

import io.reactivex.Observable;

/**
 * Presenter of MineFragment (the gen-2 twin of presenter/PersonPresenter): each request goes to
 * MallApiService; a success code reaches the fragment's success callback, any other code its fail
 * callback. Results are dropped once the fragment is detached; a failed request only reaches
 * CommonObserver's own handling, as in the gen-1 models.
 */
public class MinePresenter extends BasePresenter<MineFragment> {

    /**
     * The user's own information is parsed as RSAResponse and goes to onRsaSuccess or onRsaFail.
     */
    public void getPersonalInfo() {
        request(ApiClient.getApiService().getMineInfo(), RSAResponse::getCode, MineFragment::onRsaSuccess, MineFragment::onRsaFail);
    }

    /**
     * New-user information goes to onNewUserSuccess or onNewUserFail.
     */
    public void getNewUserInfo() {
        request(ApiClient.getApiService().getNewUserInfo(), NewUserBean::getCode, MineFragment::onNewUserSuccess, MineFragment::onNewUserFail);
    }

    /**
     * The unread message count goes to onUnreadSuccess or onUnreadFail.
     */
    public void getUnReadMsg() {
        request(ApiClient.getApiService().getUnreadMessageCount(), UnReadMsgResponse::getCode, MineFragment::onUnreadSuccess, MineFragment::onUnreadFail);
    }

    /**
     * A success goes to setRecycleInfo rather than an on…Success method; modelCode and channelId
     * go to getRecyclePrice unchanged.
     */
    public void getRecyclePhone(String modelCode, String channelId) {
        request(ApiClient.getApiService().getRecyclePrice(modelCode, channelId), RecyclePhoneResponse::getCode, MineFragment::setRecycleInfo, MineFragment::onRecyclePhoneFail);
    }

    /**
     * Page size, page index and channel are passed to getRecommendedProducts in that order.
     */
    public void getRecommendList(long pageSize, long pageIndex, int channel) {
        request(ApiClient.getApiService().getRecommendedProducts(pageSize, pageIndex, channel), RecommendListResponse::getCode, MineFragment::onRecommendSuccess, MineFragment::onRecommendFail);
    }

    /**
     * Takes a coupon status and a page index but no page size.
     */
    public void getCouponList(int status, int pageIndex) {
        request(ApiClient.getApiService().getUserCouponInfo(status, pageIndex), CouponResponse::getCode, MineFragment::onCouponSuccess, MineFragment::onCouponFail);
    }

    /**
     * The integral center reply goes to onIntegralSuccess or onIntegralFail.
     */
    public void getIntegralInfo() {
        request(ApiClient.getApiService().getIntegralCenter(), IntegralMallResponse::getCode, MineFragment::onIntegralSuccess, MineFragment::onIntegralFail);
    }

    /**
     * Same page size then page index order as the recommend list.
     */
    public void getBrowsingHistory(long pageSize, long pageIndex) {
        request(ApiClient.getApiService().getBrowsingHistory(pageSize, pageIndex), BrowsingHistoryResponse::getCode, MineFragment::onBrowsingHistorySuccess, MineFragment::onBrowsingHistoryFail);
    }

    /**
     * The tab's counts go to onMineCountSuccess or onMineCountFail.
     */
    public void getMineCount() {
        request(ApiClient.getApiService().getMineCount(), MineCountResponse::getCode, MineFragment::onMineCountSuccess, MineFragment::onMineCountFail);
    }

    /**
     * Like getPersonalInfo, the mixed order tip is read as RSAResponse; position is the only
     * argument sent.
     */
    public void getMixOrderInfo(int position) {
        request(ApiClient.getApiService().getMixedOrderTip(position), RSAResponse::getCode, MineFragment::onMixOrderSuccess, MineFragment::onMixOrderFail);
    }

    /**
     * The BannerRequest is passed to getBannerList as given.
     */
    public void getSensorBanner(BannerRequest bannerRequest) {
        request(ApiClient.getApiService().getBannerList(bannerRequest), SensorBannerResponse::getCode, MineFragment::onSensorBannerSuccess, MineFragment::onSensorBannerFail);
    }

    /**
     * Generic over the response type T; the code getter lets one dispatcher serve every reply type
     * above.
     */
    public <T> void request(Observable<T> call, Function<T, String> code, BiConsumer<MineFragment, T> success, BiConsumer<MineFragment, T> fail) {
        call.compose(new CommonTransformer<T>()).subscribe(new CommonObserver<T>(YHApplication.getInstance()) {
            @Override
            public void onNext(T response) {
                // With a null code, equals on the constant is false, so the fail callback runs.
                if (getView() != null && response != null) {
                    (Constans.HTTP_SUCCESS_CODE.equals(code.apply(response)) ? success : fail).accept(getView(), response);
                }
            }
        });
    }
}
