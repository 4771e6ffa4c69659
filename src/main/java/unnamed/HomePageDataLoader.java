/*
 * Sends the home screen's and app setup's server requests, one per method, and reports each result
 * to the ResponseCallback passed with it. Every method works in the same order: it rejects a null
 * callback, builds the call from ApiClient.getApiService() and passes it through
 * CommonTransformer. It then subscribes a CommonObserver built on the application instance. The
 * methods keep no state between calls, so they may be called in any order or at the same time, and
 * each sends its own request. Only getHomepage and getHomePageSecondKill add a bus event to the
 * failure path.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.http.ApiClient;

import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;
import com.lanlevan.xiaodangyanxuan.event.RxBus;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.bean.AppPlatformResponse;
import com.lanlevan.xiaodangyanxuan.bean.AppVersionResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomePageDialogResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomePageFloatImageResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomePageSecondKillResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomePageUIConfigResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomeTabBrandResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomepageResponse;
import com.lanlevan.xiaodangyanxuan.bean.NewUserBean;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.bean.RecyclePhoneResponse;
import com.lanlevan.xiaodangyanxuan.bean.SearchKeyWordsResponse;
import com.lanlevan.xiaodangyanxuan.bean.SensorBannerResponse;
import com.lanlevan.xiaodangyanxuan.bean.SensorNavResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.request.BannerRequest;

/**
 * Thin wrappers around ApiClient.getApiService(). Each method starts one request and hands the
 * parsed body to the callback based on its code. A code equal to Constans.HTTP_SUCCESS_CODE goes
 * to onSuccess. Any other code goes to onFailure with the same full body, so failure handlers can
 * still read the server's fields. Errors raised in the stream only reach the observer's onError,
 * and the callback is never called for them.
 */
public class HomePageDataLoader extends BaseRepository{


    /**
     * chli and dtm go to closeMixedOrderTip unchanged. The callback is checked before the request is
     * built, so a null callback throws at once and nothing is sent. Every method below follows
     * this order.
     */
    public void getBaseData(int chli, String dtm, final ResponseCallback callback){
        // RuntimeException is unchecked, so callers are not forced to handle it. Every method
        // throws the same fixed message, so only the stack trace shows which request was refused.
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // The result of closeMixedOrderTip is parsed as the plain BResponse, so the callback sees
        // only the fields that BResponse itself declares.
        ApiClient.getApiService().closeMixedOrderTip(chli, dtm)
                .compose(new CommonTransformer<BResponse>())
                .subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
                    // callback is final so this anonymous observer can capture it; onNext runs for
                    // each body the stream emits.
                    @Override
                    public void onNext(BResponse bResponse) {
                        // Routing is decided only by the code; the response body is not inspected
                        // before it is handed on.
                        if (bResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            // One ResponseCallback type serves every response class in this file,
                            // so a handler can tell which body it holds only from the method it
                            // called.
                            callback.onSuccess(bResponse);
                        } else {
                            // A non-success code is still a normal emission: the stream does not
                            // fail and onError does not run.
                            callback.onFailure(bResponse);

                        }
                    }

                    // Overriding only to call super leaves CommonObserver's handling as it is.
                    // Code added after the super call runs on transport and parse failures, as
                    // getHomepage shows.
                    @Override
                    public void onError(Throwable e) {
                        // Only the observer's default error handling runs. A caller waiting on
                        // onSuccess or onFailure gets neither after a network or parse error, so
                        // it needs its own way to leave a loading state.
                        super.onError(e);
                    }
                });


    }


    /**
     * 获取APP平台
     */
    public void getAppPlatform(int key, final ResponseCallback callback){
        // key is passed to fetchAppPlatform as given. The null check and the code routing are the
        // same as in getBaseData.
        if (callback == null) {
            // The check must stay before the service call; otherwise a request would go out whose
            // answer could not be delivered.
            throw new RuntimeException("InfoHint不能为空");
        }
        // getPlatformDescriptions receives key unchanged, and the body is read as
        // AppPlatformResponse.
        ApiClient.getApiService().getPlatformDescriptions(key)
                .compose(new CommonTransformer<AppPlatformResponse>())
                .subscribe(new CommonObserver<AppPlatformResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(AppPlatformResponse appPlatformResponse) {
                        // getCode() is called without a null check, so every body that reaches
                        // onNext must carry a code for this routing to work.
                        if (appPlatformResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            callback.onSuccess(appPlatformResponse);
                        } else {
                            callback.onFailure(appPlatformResponse);

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 获取app版本
     */
    public void getAppVersion(String appPlatKey, final ResponseCallback callback){
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // appPlatKey is a String, unlike the int keys of the other lookups, and goes to
        // fetchAppVersion unchanged.
        ApiClient.getApiService().getAppVersion(appPlatKey)
                .compose(new CommonTransformer<AppVersionResponse>())
                .subscribe(new CommonObserver<AppVersionResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(AppVersionResponse appVersionResponse) {
                        // The codes are compared with equals, not ==, so two equal codes held in
                        // separate objects still take the success branch.
                        if (appVersionResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            callback.onSuccess(appVersionResponse);
                        } else {
                            // onFailure gets the whole AppVersionResponse, so its handler can
                            // still read whatever fields the server filled in.
                            callback.onFailure(appVersionResponse);

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    /**
     * 获取埋点Banner
     */
    public void getSensorBanner(BannerRequest request, final ResponseCallback callback){
        // request is not checked for null before it reaches getBannerList.
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // request is handed to fetchSensorBanner as given. The same BannerRequest type also drives
        // getSensorNav.
        ApiClient.getApiService().getBannerList(request)
                .compose(new CommonTransformer<SensorBannerResponse>())
                .subscribe(new CommonObserver<SensorBannerResponse>(YHApplication.getInstance()) {
                    // Each call subscribes a new observer with its own captured callback.
                    // Overlapping banner loads therefore report separately, in the order their
                    // responses arrive rather than the order of the calls.
                    @Override
                    public void onNext(SensorBannerResponse sensorBannerResponse) {
                        if (sensorBannerResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            callback.onSuccess(sensorBannerResponse);
                        } else {
                            callback.onFailure(sensorBannerResponse);

                        }
                    }

                    // Banner failures are not turned into an event here; only the two homepage
                    // loads do that.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 获取首页tab品牌
     */
    public void getHomeTabBrand(int key, final ResponseCallback callback){
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // key goes to fetchHomeTabBrand unchanged; the code routing is the same as above.
        ApiClient.getApiService().getAllBrandEvaluations(key)
                .compose(new CommonTransformer<HomeTabBrandResponse>())
                .subscribe(new CommonObserver<HomeTabBrandResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(HomeTabBrandResponse homeTabBrandResponse) {
                        // This is the same success test as in the other methods, so changing
                        // Constans.HTTP_SUCCESS_CODE moves the split for every request here at
                        // once.
                        if (homeTabBrandResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            callback.onSuccess(homeTabBrandResponse);
                        } else {
                            callback.onFailure(homeTabBrandResponse);
                        }
                    }

                    // No bus event is posted, so a screen that waits only on this callback gets no
                    // signal after a failed brand load.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    /**
     * 获取首页的悬浮ICON
     */
    public void getHomePageFloatImage(int key, final ResponseCallback callback){
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // getBackgroundFloatConfig receives key unchanged, and the body is read as
        // HomePageFloatImageResponse.
        ApiClient.getApiService().getBackgroundFloatConfig(key)
                .compose(new CommonTransformer<HomePageFloatImageResponse>())
                .subscribe(new CommonObserver<HomePageFloatImageResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(HomePageFloatImageResponse homePageFloatImageResponse) {
                        if (homePageFloatImageResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            callback.onSuccess(homePageFloatImageResponse);
                        } else {
                            callback.onFailure(homePageFloatImageResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 获取 RsaKey
     */
    public void getRsaKey(int key, final ResponseCallback callback){
        // key goes to getMixedOrderTip unchanged, and the body is read as RSAResponse.
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // The RSAResponse reaches the callback as it arrives; this method does no key handling of
        // its own.
        ApiClient.getApiService().getMixedOrderTip(key)
                .compose(new CommonTransformer<RSAResponse>())
                .subscribe(new CommonObserver<RSAResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(RSAResponse rsaResponse) {
                        if (rsaResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            callback.onSuccess(rsaResponse);
                        } else {
                            callback.onFailure(rsaResponse);
                        }
                    }

                    // A failure in this stream stays inside the default handler. A caller that
                    // needs the result must treat silence as failure, for example with its own
                    // timeout.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 获取首页弹窗
     */
    public void getHomePageDialog(final ResponseCallback callback){
        // The method takes only the callback, so repeated calls send identical requests; any
        // de-duplication is left to the caller.
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // No arguments; the request carries only what fetchHomePageDialog adds itself.
        ApiClient.getApiService().getHomePopupWindow()
                .compose(new CommonTransformer<HomePageDialogResponse>())
                .subscribe(new CommonObserver<HomePageDialogResponse>(YHApplication.getInstance()) {
                    // The dialog body is routed like every other response, and whether to show
                    // anything is left to the callback.
                    @Override
                    public void onNext(HomePageDialogResponse homePageDialogResponse) {
                        if (homePageDialogResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            callback.onSuccess(homePageDialogResponse);
                        } else {
                            callback.onFailure(homePageDialogResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 获取首页数据
     */
    public void getHomepage(final ResponseCallback callback){
        // Repeated calls each send a new homepage request; nothing here drops a request that is
        // already in flight.
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // No arguments. This is one of only two methods here whose error path does more than the
        // default handling.
        ApiClient.getApiService().getHomepage()
                .compose(new CommonTransformer<HomepageResponse>())
                .subscribe(new CommonObserver<HomepageResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(HomepageResponse homepageResponse) {
                        // A success code hands the homepage body on untouched; the event on the
                        // error path is the only bus traffic this method produces.
                        if (homepageResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            callback.onSuccess(homepageResponse);
                        } else {
                            callback.onFailure(homepageResponse);
                        }
                    }

                    // NetworkErrorEvent is built with no arguments, so listeners learn that a load
                    // failed but not which request or which error.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Posted after the default handling, so listeners get a NetworkErrorEvent
                        // for a failed homepage load even though the callback stays silent.
                        // Requests without this line report nothing beyond the default.
                        RxBus.getIntanceBus().post(new NetworkErrorEvent());
                    }
                });
    }

    /**
     * 获取首页秒杀
     */
    public void getHomePageSecondKill(int key, final ResponseCallback callback){
        // key is an int passed to getHomeSeckill unchanged. No range is checked here, so any
        // value, 0 included, is sent.
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // key goes to fetchHomePageSecondKill unchanged. Like getHomepage, this request also
        // signals network errors.
        ApiClient.getApiService().getHomeSeckill(key)
                .compose(new CommonTransformer<HomePageSecondKillResponse>())
                .subscribe(new CommonObserver<HomePageSecondKillResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(HomePageSecondKillResponse homePageSecondKillResponse) {
                        // The routing is the same as in getHomepage; only the parsed type,
                        // HomePageSecondKillResponse, differs.
                        if (homePageSecondKillResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            callback.onSuccess(homePageSecondKillResponse);
                        } else {
                            callback.onFailure(homePageSecondKillResponse);
                        }
                    }

                    // The event is identical to the one getHomepage posts, so a listener cannot
                    // tell from the event alone which of the two loads failed.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Same NetworkErrorEvent as getHomepage, again posted after super.onError.
                        // Removing it leaves listeners unaware of a failed second-kill load.
                        RxBus.getIntanceBus().post(new NetworkErrorEvent());
                    }
                });
    }

    /**
     * 获取首页UI配置
     */
    public void getHomePageUiConfig(String key, final ResponseCallback callback){
        // Only the callback is rejected when null; a null key is not checked and reaches
        // getHomepageUiConfig as given.
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // key is a String and goes to fetchHomePageUiConfig unchanged.
        ApiClient.getApiService().getHomepageUiConfig(key)
                .compose(new CommonTransformer<HomePageUIConfigResponse>())
                .subscribe(new CommonObserver<HomePageUIConfigResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(HomePageUIConfigResponse homePageUIConfigResponse) {
                        // The UI config is routed on its code alone, so a body with a success code
                        // goes to onSuccess whatever its other fields hold.
                        if (homePageUIConfigResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            callback.onSuccess(homePageUIConfigResponse);
                        } else {
                            callback.onFailure(homePageUIConfigResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 获取埋点导航
     */
    public void getSensorNav(BannerRequest request, final ResponseCallback callback){
        // request goes to getRecommendedNav as given, without being copied or checked here.
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // Takes the same BannerRequest type as getSensorBanner, but calls a separate fetch and
        // returns SensorNavResponse.
        ApiClient.getApiService().getRecommendedNav(request)
                .compose(new CommonTransformer<SensorNavResponse>())
                .subscribe(new CommonObserver<SensorNavResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(SensorNavResponse sensorNavResponse) {
                        if (sensorNavResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            callback.onSuccess(sensorNavResponse);
                        } else {
                            // A refused navigation request comes back through onFailure with its
                            // SensorNavResponse. It stays separate from any banner callback, even
                            // when both calls use the same BannerRequest.
                            callback.onFailure(sensorNavResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    /**
     * 获取新用户数据
     */
    public void getNewUser(final ResponseCallback callback){
        // No arguments are taken, so getNewUserInfo gets nothing from the caller.
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // NewUserBean is routed on its code exactly like the response types above.
        ApiClient.getApiService().getNewUserInfo()
                .compose(new CommonTransformer<NewUserBean>())
                .subscribe(new CommonObserver<NewUserBean>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(NewUserBean newUserBean) {
                        // getCode() on NewUserBean feeds the same test as the response classes, so
                        // NewUserBean must keep that getter for this method to compile.
                        if (newUserBean.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            callback.onSuccess(newUserBean);
                        } else {
                            callback.onFailure(newUserBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 获取手机回收数据
     */
    public void getRecyclePhone(String model, String from, final ResponseCallback callback){
        // model and from are Strings handed to getRecyclePrice as given. Null or empty values are
        // not checked here and reach the call unchanged.
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // model and from are passed in this order; swapping them changes the request.
        ApiClient.getApiService().getRecyclePrice( model,  from)
                .compose(new CommonTransformer<RecyclePhoneResponse>())
                .subscribe(new CommonObserver<RecyclePhoneResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(RecyclePhoneResponse recyclePhoneResponse) {
                        // The recycle price is reported only through the callback; nothing here
                        // keeps the model or the result for a later call.
                        if (recyclePhoneResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            callback.onSuccess(recyclePhoneResponse);
                        } else {
                            callback.onFailure(recyclePhoneResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 获取搜索框热词
     */
    public void getSearchKeyWords(final ResponseCallback callback){
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // No arguments; the routing is the same as in every other method here.
        ApiClient.getApiService().getRecommendedSearchTags()
                .compose(new CommonTransformer<SearchKeyWordsResponse>())
                .subscribe(new CommonObserver<SearchKeyWordsResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(SearchKeyWordsResponse searchKeyWordsResponse) {
                        // This routing block is repeated in every method with no shared helper, so
                        // a change to how codes are judged has to be made in each one.
                        if (searchKeyWordsResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            callback.onSuccess(searchKeyWordsResponse);
                        } else {
                            callback.onFailure(searchKeyWordsResponse);
                        }
                    }

                    // On a failed stream the callback hears nothing, so callers keep whatever they
                    // held before this request.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
