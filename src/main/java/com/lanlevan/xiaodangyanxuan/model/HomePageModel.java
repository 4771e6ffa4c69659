/*
 * Issues the home screen's network requests, one endpoint per method, through the service returned
 * by the inherited getHttpService(). Each method follows the same path: it rejects a null
 * listener, calls its endpoint with the arguments unchanged, adapts the stream with
 * CommonTransformer, and subscribes a CommonObserver tied to the application instance. That
 * observer hands the parsed response to successInfo when its code matches
 * Constans.HTTP_SUCCESS_CODE and to failInfo otherwise. The class declares no fields, so the calls
 * share no state here and can run in any order. Only getHomePageList, getHomePageSecondKill and
 * getPromotionInfo also post a HomeErrorEvent on RxBus when the stream fails.
 */
package com.lanlevan.xiaodangyanxuan.model;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseModel;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.AppVersionResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomeBrandResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomeMixOrderResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomePageDialogResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomePageFloatImageResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomePageSecondKillResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomePageUIConfigResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomepageResponse;
import com.lanlevan.xiaodangyanxuan.bean.NewHomePageListResponse;
import com.lanlevan.xiaodangyanxuan.bean.OneYuanPaiListResponse;
import com.lanlevan.xiaodangyanxuan.bean.OrderDetailResponse;
import com.lanlevan.xiaodangyanxuan.bean.PromotionInfoResponse;
import com.lanlevan.xiaodangyanxuan.bean.RecyclePhoneResponse;
import com.lanlevan.xiaodangyanxuan.bean.SearchKeyWordsResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.event.HomeErrorEvent;
import com.lanlevan.xiaodangyanxuan.event.RxBus;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

/**
 * Every method depends on getHttpService() from BaseModel for its request source, and on
 * CommonTransformer and CommonObserver for stream setup and default error handling.
 */
public class HomePageModel extends BaseModel {
    /**
     * 获取首页列表
     */
    public void getHomePageList(final DataListener listener) {
        // The null check runs before any request is built. Each callback below dereferences
        // listener, so a null listener would otherwise fail later inside the observer instead of
        // at the call site.
        if (listener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // The method returns void, so the caller learns the outcome only through listener or, when
        // the stream fails, through the event posted in onError.
        getHttpService().getHomepageList()
                .compose(new CommonTransformer<HomepageResponse>())
                .subscribe(new CommonObserver<HomepageResponse>(YHApplication.getInstance()) {

                    // A response that parses without error can still carry a non-success code, so
                    // that code, not the delivery itself, decides which callback runs.
                    @Override
                    public void onNext(HomepageResponse homepageResponse) {
                        // Exactly one callback runs for each delivered response. A code equal to
                        // HTTP_SUCCESS_CODE goes to successInfo; any other code passes the same
                        // object to failInfo, so the caller can still read its fields. equals
                        // compares the code's content, not its reference.
                        if (homepageResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            listener.successInfo(homepageResponse);
                        } else {
                            listener.failInfo(homepageResponse);
                        }
                    }

                    // Stream errors never reach listener, so a caller that waits only on its
                    // callbacks gets neither successInfo nor failInfo in this case.
                    @Override
                    public void onError(Throwable e) {
                        // The base handling runs first, so whatever CommonObserver does with
                        // errors still happens before the event is broadcast.
                        super.onError(e);
                        // Any RxBus subscriber can react to a failed home-list load. The event is
                        // built with no arguments, so nothing here tells subscribers which of the
                        // three posting methods failed.
                        RxBus.getIntanceBus().post(new HomeErrorEvent());
                    }
                });
    }


    /**
     * 获取首页秒杀列表
     *
     * @param listener
     */
    public void getHomePageSecondKill(int firstResult, final DataListener listener) {
        // This is the same guard as in getHomePageList, and it throws before firstResult is used.
        if (listener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // firstResult is forwarded to the endpoint unchanged; no range check is done here.
        getHttpService().getHomePageSecondKill(firstResult)
                .compose(new CommonTransformer<HomePageSecondKillResponse>())
                .subscribe(new CommonObserver<HomePageSecondKillResponse>(YHApplication.getInstance()) {

                    @Override
                    public void onNext(HomePageSecondKillResponse response) {
                        // For example, a second-kill response whose code differs from
                        // HTTP_SUCCESS_CODE is still delivered, but through failInfo.
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            listener.successInfo(response);
                        } else {
                            listener.failInfo(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Like getHomePageList, this method posts HomeErrorEvent after the base
                        // handling, so bus subscribers react to both failures the same way.
                        super.onError(e);
                        RxBus.getIntanceBus().post(new HomeErrorEvent());
                    }
                });
    }

    /**
     * 获取首页活动信息
     *
     * @param listener
     */
    public void getPromotionInfo(final DataListener listener) {
        // The request takes no arguments, so the listener check is the only precondition.
        if (listener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // The promotion endpoint is called with no parameters; the response type
        // PromotionInfoResponse fixes what the transformer and observer deliver.
        getHttpService().getPromotionInfo()
                .compose(new CommonTransformer<PromotionInfoResponse>())
                .subscribe(new CommonObserver<PromotionInfoResponse>(YHApplication.getInstance()) {

                    @Override
                    public void onNext(PromotionInfoResponse response) {
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            listener.successInfo(response);
                        } else {
                            listener.failInfo(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This is the third and last method in the class that broadcasts
                        // HomeErrorEvent on failure; every later method leaves errors to
                        // CommonObserver alone.
                        super.onError(e);
                        // A promotion failure posts the same event as a home-list or second-kill
                        // failure.
                        RxBus.getIntanceBus().post(new HomeErrorEvent());
                    }
                });
    }

    /**
     * 获取最新app版本号
     *
     * @param versionCode
     * @param listener
     */
    public void getAppVersionCode(String versionCode, final DataListener listener) {
        // The guard runs before versionCode is read, so a null listener throws even when the
        // version string is valid.
        if (listener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // versionCode is passed as a String and is neither parsed nor checked here.
        getHttpService().getAppVersionCode(versionCode)
                .compose(new CommonTransformer<AppVersionResponse>())
                .subscribe(new CommonObserver<AppVersionResponse>(YHApplication.getInstance()) {

                    @Override
                    public void onNext(AppVersionResponse response) {
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            listener.successInfo(response);
                        } else {
                            listener.failInfo(response);
                        }
                    }

                    // Unlike the three methods above, no HomeErrorEvent is posted. A failed
                    // version check reaches neither listener nor the bus; only the base handling
                    // runs.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    /**
     * 获取首页热门搜索热词
     *
     * @param listener
     */
    public void getSearchKeyWords(final DataListener listener) {
        if (listener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // The endpoint takes no input, so every call requests the same keyword list.
        getHttpService().getSearchKeyWords()
                .compose(new CommonTransformer<SearchKeyWordsResponse>())
                .subscribe(new CommonObserver<SearchKeyWordsResponse>(YHApplication.getInstance()) {

                    @Override
                    public void onNext(SearchKeyWordsResponse response) {
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            listener.successInfo(response);
                        } else {
                            listener.failInfo(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the base handling runs on failure; listener receives no callback.
                        super.onError(e);
                    }
                });
    }

    /**
     * Description :获取手机价格
     */
    public void getPhonePrice(String brand, String model, final DataListener listener) {
        if (listener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // brand and model are forwarded in that order without checks, so passing null or empty
        // strings is left to the service call.
        getHttpService().getPhonePrice(brand, model)
                .compose(new CommonTransformer<RecyclePhoneResponse>())
                .subscribe(new CommonObserver<RecyclePhoneResponse>(YHApplication.getInstance()) {

                    @Override
                    public void onNext(RecyclePhoneResponse response) {
                        // The price lookup reports success only on the shared success code; any
                        // other code reaches failInfo with the response object.
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            listener.successInfo(response);
                        } else {
                            listener.failInfo(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    /**
     * 获取首页浮动图片
     */
    public void getFloatInfo(int position, final DataListener listener) {
        if (listener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // position is forwarded unchanged; it is the only input that selects which float image the
        // endpoint returns.
        getHttpService().getFloatInfo(position)
                .compose(new CommonTransformer<HomePageFloatImageResponse>())
                .subscribe(new CommonObserver<HomePageFloatImageResponse>(YHApplication.getInstance()) {

                    @Override
                    public void onNext(HomePageFloatImageResponse response) {
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            listener.successInfo(response);
                        } else {
                            listener.failInfo(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the base handling runs on failure; no event is posted and listener
                        // is not called.
                        super.onError(e);
                    }
                });
    }

    /**
     * 获取首页弹框信息
     *
     * @param listener
     */
    public void getHomePageDialogInfo(final DataListener listener) {
        if (listener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }

        // Same pattern as the other no-argument requests: guard, call, transform, subscribe.
        getHttpService().getHomePageDialogInfo()
                .compose(new CommonTransformer<HomePageDialogResponse>())
                .subscribe(new CommonObserver<HomePageDialogResponse>(YHApplication.getInstance()) {

                    @Override
                    public void onNext(HomePageDialogResponse response) {
                        // A dialog response with a non-success code still reaches the caller,
                        // through failInfo, so the caller decides whether to show anything.
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            listener.successInfo(response);
                        } else {
                            listener.failInfo(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 获取新版首页列表
     *
     * @param tabId
     * @param isFirst
     * @param lastProductId
     * @param maxId
     * @param queryType
     * @param inEventTagList
     * @param uiVersion
     * @param firstResult
     * @param maxResult
     * @param listener
     */
    public void getNewHomePageList(String tabId,
                                   boolean isFirst,
                                   Integer lastProductId,
                                   Integer maxId,
                                   String queryType,
                                   String inEventTagList,
                                   String uiVersion,
                                   int firstResult,
                                   int maxResult,
                                   final DataListener listener) {
        if (listener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }

        // All nine arguments are forwarded in declaration order. The boxed Integer ids may be null
        // and reach the service as given, while isFirst, firstResult and maxResult are primitives
        // and always carry a value.
        getHttpService().getNewHomePageList(tabId, isFirst, lastProductId, maxId, queryType, inEventTagList, uiVersion, firstResult, maxResult)
                .compose(new CommonTransformer<NewHomePageListResponse>())
                .subscribe(new CommonObserver<NewHomePageListResponse>(YHApplication.getInstance()) {

                    @Override
                    public void onNext(NewHomePageListResponse response) {
                        // The paged list is handed over whole; no merging with earlier pages is
                        // done here, so any page accumulation belongs to the caller.
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            listener.successInfo(response);
                        } else {
                            listener.failInfo(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 获取首页品牌馆列表
     *
     * @param listener
     */
    public void getBrandList(final DataListener listener) {
        if (listener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }

        // The model method is named getBrandList, but it calls the service's getHomePageBrandList,
        // so search by the service name when tracing the endpoint.
        getHttpService().getHomePageBrandList()
                .compose(new CommonTransformer<HomeBrandResponse>())
                .subscribe(new CommonObserver<HomeBrandResponse>(YHApplication.getInstance()) {

                    @Override
                    public void onNext(HomeBrandResponse response) {
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            listener.successInfo(response);
                        } else {
                            listener.failInfo(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 获取首页UI配置信息
     *
     * @param listener
     */
    public void getHomePageUiConfig(String configType, final DataListener listener) {
        if (listener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }

        // configType is forwarded unchanged and is the only input that selects which configuration
        // the endpoint returns.
        getHttpService().getHomePageUiConfig(configType)
                .compose(new CommonTransformer<HomePageUIConfigResponse>())
                .subscribe(new CommonObserver<HomePageUIConfigResponse>(YHApplication.getInstance()) {

                    @Override
                    public void onNext(HomePageUIConfigResponse response) {
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            listener.successInfo(response);
                        } else {
                            listener.failInfo(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 获取首页一元拍拍列表
     *
     * @param listener
     */
    public void getHomeAuctionList(long startId, final DataListener listener) {
        if (listener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }

        // startId is a primitive long, so a value is always sent; no check on it is done here.
        getHttpService().getHomeAuctionList(startId)
                .compose(new CommonTransformer<OneYuanPaiListResponse>())
                .subscribe(new CommonObserver<OneYuanPaiListResponse>(YHApplication.getInstance()) {

                    @Override
                    public void onNext(OneYuanPaiListResponse response) {
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            listener.successInfo(response);
                        } else {
                            listener.failInfo(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 获取订单通知
     *
     * @param reminderType
     * @param listener
     */
    public void getOrderNotifyInfo(int reminderType, final DataListener listener) {
        if (listener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }

        // reminderType is forwarded as an int; the response type here is OrderDetailResponse.
        getHttpService().getOrderNotifyInfo(reminderType)
                .compose(new CommonTransformer<OrderDetailResponse>())
                .subscribe(new CommonObserver<OrderDetailResponse>(YHApplication.getInstance()) {

                    @Override
                    public void onNext(OrderDetailResponse response) {
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            listener.successInfo(response);
                        } else {
                            listener.failInfo(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 关闭首页订单通知
     *
     * @param listener
     */
    public void closeOrderNotifyInfo(final DataListener listener) {
        if (listener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }

        // The close request parses into the base BResponse type, so a caller's successInfo only
        // gets the common fields such as the code.
        getHttpService().closeOrderNotifyInfo()
                .compose(new CommonTransformer<BResponse>())
                .subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {

                    @Override
                    public void onNext(BResponse response) {
                        // A close that the server answers with a non-success code goes to
                        // failInfo, so the caller should not assume the notification was closed.
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            listener.successInfo(response);
                        } else {
                            listener.failInfo(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 获取首页订单信息
     *
     * @param orderType
     * @param listener
     */
    public void getHomeMixOrderInfo(int orderType, final DataListener listener) {
        if (listener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }

        // orderType is an int here, while closeHomeOrder takes its orderType as a String, so
        // callers pass different types to the two methods.
        getHttpService().getHomeMixOrderInfo(orderType)
                .compose(new CommonTransformer<HomeMixOrderResponse>())
                .subscribe(new CommonObserver<HomeMixOrderResponse>(YHApplication.getInstance()) {

                    @Override
                    public void onNext(HomeMixOrderResponse response) {
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            listener.successInfo(response);
                        } else {
                            listener.failInfo(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    /**
     * 关闭首页订单弹框
     *
     * @param orderId
     * @param orderType
     * @param listener
     */
    public void closeHomeOrder(int orderId, String orderType, final DataListener listener) {
        if (listener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }

        // orderId and orderType are forwarded in that order; the result, like
        // closeOrderNotifyInfo's, parses into the base BResponse.
        getHttpService().closeHomeOrder(orderId, orderType)
                .compose(new CommonTransformer<BResponse>())
                .subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {

                    @Override
                    public void onNext(BResponse response) {
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            listener.successInfo(response);
                        } else {
                            listener.failInfo(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the base handling runs on failure; no HomeErrorEvent is posted for
                        // a failed close.
                        super.onError(e);
                    }
                });
    }


}
