/*
 * Declares the mall backend's HTTP contract as a Retrofit interface. Each abstract method binds
 * one GET or POST on a path resolved against the client's base URL, and Retrofit builds the
 * implementation at runtime from the annotations. Arguments become query parameters, a path
 * segment or a serialized request body, and responses are deserialized into the named bean types
 * by the converter configured on the Retrofit instance. Every method but one returns an RxJava 2
 * Observable, so nothing is sent until a subscriber attaches, and the caller picks threads and
 * handles errors. The interface keeps no state between calls.
 */
package unnamed;

import io.reactivex.Observable;

import com.lanlevan.xiaodangyanxuan.bean.AddressInfoResponse;
import com.lanlevan.xiaodangyanxuan.bean.AddressResponse;
import com.lanlevan.xiaodangyanxuan.bean.AfterSalesOrderNewResponse;
import com.lanlevan.xiaodangyanxuan.bean.AppPlatformResponse;
import com.lanlevan.xiaodangyanxuan.bean.AppVersionResponse;
import com.lanlevan.xiaodangyanxuan.bean.ApplyDrawBackResponse;
import com.lanlevan.xiaodangyanxuan.bean.AreaResponse;
import com.lanlevan.xiaodangyanxuan.bean.AuctionNewestInfoReponse;
import com.lanlevan.xiaodangyanxuan.bean.BangMaiDetailResponse;
import com.lanlevan.xiaodangyanxuan.bean.BangMaiListResponse;
import com.lanlevan.xiaodangyanxuan.bean.BangMaiOrderConfirmResponse;
import com.lanlevan.xiaodangyanxuan.bean.BangMaiOrderCreateResponse;
import com.lanlevan.xiaodangyanxuan.bean.BangMaiOrderDetailResponse;
import com.lanlevan.xiaodangyanxuan.bean.BargainDetailResponse;
import com.lanlevan.xiaodangyanxuan.bean.BargainZoneListResponse;
import com.lanlevan.xiaodangyanxuan.bean.BrandZoneResponse;
import com.lanlevan.xiaodangyanxuan.bean.BrowsingHistoryResponse;
import com.lanlevan.xiaodangyanxuan.bean.CanWithDrawMoneyResponse;
import com.lanlevan.xiaodangyanxuan.bean.CartListResponse;
import com.lanlevan.xiaodangyanxuan.bean.CateGoryResponse;
import com.lanlevan.xiaodangyanxuan.bean.CommonRequest;
import com.lanlevan.xiaodangyanxuan.bean.ConfirmOrderResponse;
import com.lanlevan.xiaodangyanxuan.bean.CouponCenterResponse;
import com.lanlevan.xiaodangyanxuan.bean.CouponReceiveResponse;
import com.lanlevan.xiaodangyanxuan.bean.CouponResponse;
import com.lanlevan.xiaodangyanxuan.bean.EvaluateDetailResponse;
import com.lanlevan.xiaodangyanxuan.bean.ExchangeListResponse;
import com.lanlevan.xiaodangyanxuan.bean.ExchangeOrderDetailResponse;
import com.lanlevan.xiaodangyanxuan.bean.ExchangeProDetailResponse;
import com.lanlevan.xiaodangyanxuan.bean.FeedBackResponse;
import com.lanlevan.xiaodangyanxuan.bean.FilterLabelResponse;
import com.lanlevan.xiaodangyanxuan.bean.FrieghtDetailResponse;
import com.lanlevan.xiaodangyanxuan.bean.GetRewardResponse;
import com.lanlevan.xiaodangyanxuan.bean.GoEvaluteLabelResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomeBrandResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomePageDialogResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomePageFloatImageResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomePageSecondKillResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomePageUIConfigResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomeTabBrandResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomepageResponse;
import com.lanlevan.xiaodangyanxuan.bean.IntegralCenterBannerResponse;
import com.lanlevan.xiaodangyanxuan.bean.IntegralCenterProListResponse;
import com.lanlevan.xiaodangyanxuan.bean.IntegralListDetailResponse;
import com.lanlevan.xiaodangyanxuan.bean.IntegralMallResponse;
import com.lanlevan.xiaodangyanxuan.bean.IntegrationProListResponse;
import com.lanlevan.xiaodangyanxuan.bean.InviteHomeResponse;
import com.lanlevan.xiaodangyanxuan.bean.InviteUserResponse;
import com.lanlevan.xiaodangyanxuan.bean.JumpEventBean;
import com.lanlevan.xiaodangyanxuan.bean.LoginResponse;
import com.lanlevan.xiaodangyanxuan.bean.MessageDetailResponse;
import com.lanlevan.xiaodangyanxuan.bean.MessageListResponse;
import com.lanlevan.xiaodangyanxuan.bean.MineBargainListResponse;
import com.lanlevan.xiaodangyanxuan.bean.MineCountResponse;
import com.lanlevan.xiaodangyanxuan.bean.MineInviteListResponse;
import com.lanlevan.xiaodangyanxuan.bean.MyAuctionListResponse;
import com.lanlevan.xiaodangyanxuan.bean.MyAuctionRecordListResponse;
import com.lanlevan.xiaodangyanxuan.bean.NewCheckPropertyResponse;
import com.lanlevan.xiaodangyanxuan.bean.NewUserBean;
import com.lanlevan.xiaodangyanxuan.bean.NotEvaluateResponse;
import com.lanlevan.xiaodangyanxuan.bean.NotifyMsgListResponse;
import com.lanlevan.xiaodangyanxuan.bean.OneYuanPaiBrandTitleBean;
import com.lanlevan.xiaodangyanxuan.bean.OneYuanPaiListResponse;
import com.lanlevan.xiaodangyanxuan.bean.OrderDetailResponse;
import com.lanlevan.xiaodangyanxuan.bean.OrderListNewResponse;
import com.lanlevan.xiaodangyanxuan.bean.OrderPayResponse;
import com.lanlevan.xiaodangyanxuan.bean.OrderSnapDetailResponse;
import com.lanlevan.xiaodangyanxuan.bean.OssUploadSignatureResponse;
import com.lanlevan.xiaodangyanxuan.bean.PingAnUserAccountResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProAuctionDetailResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProAuctionRecordListResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProDetailBargainResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProDetailCouponResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProDetailHotLabelResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProEvaluteListHotLabelResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProEvaluteResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProNewCouponResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProShareUrlResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProductDescResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProductInfoResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProductServiceResponse;
import com.lanlevan.xiaodangyanxuan.bean.PromotionInfoResponse;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.bean.RecommendListResponse;
import com.lanlevan.xiaodangyanxuan.bean.RecyclePhoneResponse;
import com.lanlevan.xiaodangyanxuan.bean.RewardListResponse;
import com.lanlevan.xiaodangyanxuan.bean.SearchKeyWordsResponse;
import com.lanlevan.xiaodangyanxuan.bean.SearchListResponse;
import com.lanlevan.xiaodangyanxuan.bean.SearchSuggestionResponse;
import com.lanlevan.xiaodangyanxuan.bean.SecondKillProductResponse;
import com.lanlevan.xiaodangyanxuan.bean.SecondKillTimeResponse;
import com.lanlevan.xiaodangyanxuan.bean.SelectBankListResponse;
import com.lanlevan.xiaodangyanxuan.bean.SensorBannerResponse;
import com.lanlevan.xiaodangyanxuan.bean.SensorNavResponse;
import com.lanlevan.xiaodangyanxuan.bean.ShopCartPriceResponse;
import com.lanlevan.xiaodangyanxuan.bean.SignSuccessResponse;
import com.lanlevan.xiaodangyanxuan.bean.StringResponse;
import com.lanlevan.xiaodangyanxuan.bean.SubmitOrderResponse;
import com.lanlevan.xiaodangyanxuan.bean.TongShouProDetailResponse;
import com.lanlevan.xiaodangyanxuan.bean.TongShouProSkuAndListResponse;
import com.lanlevan.xiaodangyanxuan.bean.TongShouZoneListResponse;
import com.lanlevan.xiaodangyanxuan.bean.UnReadMsgResponse;
import com.lanlevan.xiaodangyanxuan.bean.UseCouponListResponse;
import com.lanlevan.xiaodangyanxuan.bean.WaitBackIntegralListResponse;
import com.lanlevan.xiaodangyanxuan.bean.WaitBackMoneyListResponse;
import com.lanlevan.xiaodangyanxuan.bean.WaitBackPointsResponse;
import com.lanlevan.xiaodangyanxuan.bean.WebHostNameResponse;
import com.lanlevan.xiaodangyanxuan.bean.WithDrawDetailRecordListResponse;
import com.lanlevan.xiaodangyanxuan.bean.WithDrawDetailResponse;
import com.lanlevan.xiaodangyanxuan.bean.ZFBResponse;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.request.AddBankCardSubmitRequest;
import com.lanlevan.xiaodangyanxuan.request.AddBankCardSubmitResponse;
import com.lanlevan.xiaodangyanxuan.request.BangMaiListRequest;
import com.lanlevan.xiaodangyanxuan.request.BangMaiOrderCreateRequest;
import com.lanlevan.xiaodangyanxuan.request.BannerRequest;
import com.lanlevan.xiaodangyanxuan.request.BidRequset;
import com.lanlevan.xiaodangyanxuan.request.CalcPayChannelsRequest;
import com.lanlevan.xiaodangyanxuan.request.CalcShopCartPriceRequest;
import com.lanlevan.xiaodangyanxuan.request.DrawBackRequest;
import com.lanlevan.xiaodangyanxuan.request.ExchangeCouponRequest;
import com.lanlevan.xiaodangyanxuan.request.FeedBackRequest;
import com.lanlevan.xiaodangyanxuan.request.GoEvaluateRequest;
import com.lanlevan.xiaodangyanxuan.request.OneKeyRequest;
import com.lanlevan.xiaodangyanxuan.request.OpenPingAnAccountRequest;
import com.lanlevan.xiaodangyanxuan.request.PayRequest;
import com.lanlevan.xiaodangyanxuan.request.ReceiveCouponRequest;
import com.lanlevan.xiaodangyanxuan.request.TongShouSkuAndListRequest;
import com.lanlevan.xiaodangyanxuan.request.UpdateZFBRequest;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Obtain an instance through Retrofit.create. Because the return types are Observable, the
 * Retrofit builder must have an RxJava 2 call adapter factory registered, or creating or invoking
 * these methods fails. No path starts with "/", so Retrofit appends each one to the base URL's own
 * path, and that base URL has to end with "/".
 */
public interface MallApiService {
    // ==================== User & Mine ====================
    @POST("user/v3/loginByMobileV2")
    Observable<LoginResponse> loginByMobile(@Body CommonRequest req);

    /**
     * There is no body parameter, so appId and code travel in the URL query string even though the
     * method is POST.
     */
    @POST("user/v3/loginByWechat")
    Observable<RSAResponse> loginByWechat(@Query("appId") String appId, @Query("code") String code);

    /**
     * This shares the CommonRequest body type with the other v3 login and SMS calls, so the
     * request class does not limit which fields a caller fills in.
     */
    @POST("user/v3/loginByWechatAndBindMobile")
    Observable<RSAResponse> loginByWechatAndBindMobile(@Body CommonRequest req);

    /**
     * This uses the same CommonRequest type as the login call, so the fields the server expects
     * for SMS sending are not enforced at compile time.
     */
    @POST("user/v3/sendSms")
    Observable<BResponse> sendSms(@Body CommonRequest req);

    /**
     * The outcome comes back only in the generic BResponse envelope, so the caller reads the
     * result from that envelope rather than from a dedicated bean.
     */
    @POST("user/v3/checkMobileUseable")
    Observable<BResponse> checkMobileUsable(@Body CommonRequest req);

    /**
     * This is a separate endpoint from sendBindMobileSms under mine/v2, although both take a
     * CommonRequest body.
     */
    @POST("user/v3/sendBindMobileLoginSms")
    Observable<BResponse> sendBindMobileLoginSms(@Body CommonRequest req);

    /**
     * This is a POST with a CommonRequest body whose result is only the generic BResponse
     * envelope.
     */
    @POST("user/v3/profile/export")
    Observable<BResponse> exportUserProfile(@Body CommonRequest req);

    /**
     * Logoff goes through CommonRequest. sendLogoffSmsCode is the parameterless GET in the same
     * user/v3 group.
     */
    @POST("user/v3/logoff")
    Observable<BResponse> logoffUser(@Body CommonRequest req);

    /**
     * Takes no parameters and no body, so nothing that identifies the user is passed through this
     * method itself.
     */
    @POST("user/logout")
    Observable<BResponse> logout();

    /**
     * Returns RSAResponse, the same type used by many v3 user, address and order calls, so the
     * return type alone does not tell the caller which payload shape arrived.
     */
    @GET("user/v3/profile")
    Observable<RSAResponse> getUserProfile();

    /**
     * This is a plain GET whose result is deserialized directly into NewUserBean.
     */
    @GET("user/newUserInfo")
    Observable<NewUserBean> getNewUserInfo();

    /**
     * Reads a rebate summary. The paged list of rebate orders is served separately by
     * getPointsRebateOrders.
     */
    @GET("user/pointsRebate")
    Observable<WaitBackPointsResponse> getPointsRebate();

    /**
     * This is a GET without arguments, unlike the other logoff and SMS calls, which post a
     * CommonRequest.
     */
    @GET("user/sendLogoffSmsCode")
    Observable<BResponse> sendLogoffSmsCode();

    // ==================== Mine ====================
    @GET("mine/corn-mark")
    Observable<MineCountResponse> getMineCount();

    /**
     * This is a POST with neither a body nor query parameters, and it returns the shared
     * RSAResponse type.
     */
    @POST("mine/v2/info")
    Observable<RSAResponse> getMineInfo();

    /**
     * This is the SMS step under mine/v2. bindMobile below is the matching submit call and also
     * takes a CommonRequest.
     */
    @POST("mine/v2/sendBindMobileSms")
    Observable<BResponse> sendBindMobileSms(@Body CommonRequest req);

    /**
     * This posts the binding data as a CommonRequest and reports the outcome only through
     * BResponse.
     */
    @POST("mine/v2/bindMobile")
    Observable<BResponse> bindMobile(@Body CommonRequest req);

    // ==================== Category ====================
    @GET("category/v2/all")
    Observable<CateGoryResponse> getAllCategories();

    // ==================== Banner ====================
    @POST("banner/list/v2")
    Observable<SensorBannerResponse> getBannerList(@Body BannerRequest req);

    /**
     * This takes the same BannerRequest body type as getBannerList, so one request object can be
     * built for both calls.
     */
    @POST("nav/recommend/v2")
    Observable<SensorNavResponse> getRecommendedNav(@Body BannerRequest req);

    /**
     * This is a parameterless GET for the home popup, deserialized into HomePageDialogResponse.
     */
    @GET("home/popupWindow/v2")
    Observable<HomePageDialogResponse> getHomePopupWindow();

    // ==================== Area ====================
    @GET("area/countList")
    Observable<AreaResponse> getAreaCounts(@Query("cityId") long cityId);

    /**
     * Takes a province id and returns the same AreaResponse type as the province and county lists,
     * so one parser handles all three levels.
     */
    @GET("area/cityList")
    Observable<AreaResponse> getCityList(@Query("provinceId") long provinceId);

    /**
     * This is the only area call without a parent id. The city and county calls take a numeric id
     * as a query value.
     */
    @GET("area/provinceList")
    Observable<AreaResponse> getProvinceList();

    // ==================== Address ====================
    @GET("addr/list")
    Observable<AddressResponse> getAddressList();

    /**
     * The path keeps its trailing slash, so the request goes to "addr/?id=..." relative to the
     * base URL.
     */
    @GET("addr/")
    Observable<AddressInfoResponse> getAddressInfo(@Query("id") long id);

    /**
     * The v3 list returns RSAResponse, while getAddressList above returns the typed
     * AddressResponse; the two are distinct endpoints.
     */
    @GET("addr/v3/list")
    Observable<RSAResponse> getAddressListV3();

    /**
     * Adding an address posts to "addr/v3/", trailing slash included. Updates go to the separate
     * "addr/v3/update" path.
     */
    @POST("addr/v3/")
    Observable<RSAResponse> addAddressV3(@Body CommonRequest req);

    /**
     * Update returns only the generic BResponse, while add returns RSAResponse.
     */
    @POST("addr/v3/update")
    Observable<BResponse> updateAddressV3(@Body CommonRequest req);

    /**
     * The id travels in the query string of a POST that has no body.
     */
    @POST("addr/del")
    Observable<BResponse> deleteAddress(@Query("id") long id);

    /**
     * The Java parameter is named id but goes out as "addressId". Only the annotation value
     * decides the wire name, so renaming the argument changes nothing on the request.
     */
    @POST("addr/default")
    Observable<BResponse> setDefaultAddress(@Query("addressId") long id);

    // ==================== Home & Product ====================
    @GET("home/v9")
    Observable<HomepageResponse> getHomepage();

    /**
     * pageSize is a primitive int, so it is always present in the URL.
     */
    @GET("home/seckill")
    Observable<HomePageSecondKillResponse> getHomeSeckill(@Query("pageSize") int pageSize);

    /**
     * The Java name productId goes out as the query key "id".
     */
    @GET("product/")
    Observable<ProductInfoResponse> getProductInfo(@Query("id") long productId);

    /**
     * This takes no arguments, so the share data it returns is not tied to a product by this call.
     */
    @GET("product/share/data")
    Observable<ProShareUrlResponse> getProductShareData();

    /**
     * categoryId is a boxed Integer. Retrofit leaves null query values out of the URL, so passing
     * null omits the category entirely, while the primitive productionType is always sent.
     */
    @GET("product/servciePromise/list/v2")
    Observable<ProductServiceResponse> getProductServicePromises(@Query("productionType") int productionType, @Query("categoryId") Integer categoryId);

    /**
     * productId is a String here, although getProductInfo takes a long for the same concept.
     * Callers convert as needed.
     */
    @GET("product/categoryDesc")
    Observable<ProductDescResponse> getProductCategoryDesc(@Query("productId") String productId);

    /**
     * All three arguments are boxed Longs. Any that is null is dropped from the query, so the
     * server receives only the non-null ones.
     */
    @GET("product/subscribeReducedPriceNotification")
    Observable<BResponse> subscribeReducedPriceNotification(@Query("spuId") Long spuId, @Query("phone") String phone, @Query("price") Long price);

    /**
     * Status and unsubscribe key only on spuId, so a subscription is checked and removed per
     * product without the phone or price.
     */
    @GET("product/subscribeReducedPriceNotification/status")
    Observable<BResponse> getReducedPriceSubscriptionStatus(@Query("spuId") Long spuId);

    /**
     * This is a GET like the subscribe call. A null spuId produces a request with no query
     * parameters at all.
     */
    @GET("product/unsubscribeReducedPriceNotification")
    Observable<BResponse> unsubscribeReducedPriceNotification(@Query("spuId") Long spuId);

    /**
     * This is a parameterless GET whose payload is deserialized into StringResponse.
     */
    @GET("product/globalProduction")
    Observable<StringResponse> getGlobalProduction();

    /**
     * This posts a CommonRequest under product/sku. collectOrderSku is a separate endpoint under
     * order/.
     */
    @POST("product/sku/collection/item")
    Observable<RSAResponse> collectSkuItem(@Body CommonRequest req);

    /**
     * Shares the "product/list" path with getProductListByModel. The two differ only in whether
     * they filter by firstCategory or productModelId. isAsc is primitive and always sent as true
     * or false, while a null sortBy is omitted.
     */
    @GET("product/list")
    Observable<SearchListResponse> getProductList(
            @Query("firstCategory") String category, @Query("sortBy") String sortBy,
            @Query("isAsc") boolean isAsc, @Query("pageIndex") int pageIndex
    );

    /**
     * Same endpoint as getProductList but filtered by a numeric model id. The sort and page
     * parameters behave identically.
     */
    @GET("product/list")
    Observable<SearchListResponse> getProductListByModel(
            @Query("productModelId") long modelId, @Query("sortBy") String sortBy,
            @Query("isAsc") boolean isAsc, @Query("pageIndex") int pageIndex
    );

    /**
     * The argument order is pageSize then pageIndex, both long. Swapping them still compiles:
     * passing (1, 20) asks for page 20 of size 1.
     */
    @GET("product/browsing/history")
    Observable<BrowsingHistoryResponse> getBrowsingHistory(@Query("pageSize") long pageSize, @Query("pageIndex") long pageIndex);

    /**
     * This is a POST with no body that clears history. The read side is getBrowsingHistory above.
     */
    @POST("product/browsing/history/clear")
    Observable<BResponse> clearBrowsingHistory();

    /**
     * Retrofit URL-encodes the keyword, so spaces and non-ASCII text are safe to pass raw.
     */
    @GET("product/search/getSuggestionsByArth")
    Observable<SearchSuggestionResponse> getSearchSuggestions(@Query("keyword") String keyword);

    /**
     * The map is serialized as the JSON object body, so its keys become field names exactly as
     * given. This v6 POST differs from the v4 GET below, which takes only a spuId query.
     */
    @POST("product/sku/property/checkable/v6")
    Observable<NewCheckPropertyResponse> checkSkuProperties(@Body Map<String, Object> body);

    /**
     * This older variant carries spuId in the query and returns the shared RSAResponse type.
     */
    @GET("product/sku/property/checkable/v4")
    Observable<RSAResponse> getCheckableSkuProperties(@Query("spuId") String spuId);

    /**
     * This mixes a query parameter with a body: spuId goes in the URL and the CommonRequest is
     * serialized as the POST body.
     */
    @POST("product/sku/detail/v2")
    Observable<RSAResponse> getSkuDetailV2(@Query("spuId") String spuId, @Body CommonRequest req);

    // ==================== Promotion ====================
    @GET("promotion/")
    Observable<PromotionInfoResponse> getPromotionInfo();

    /**
     * inviterId is a primitive int and is always sent, while a null status or sortBy is omitted.
     */
    @GET("promotion/list")
    Observable<InviteUserResponse> getPromotionList(
            @Query("inviterId") int inviterId,
            @Query("status") String status, @Query("sortBy") String sortBy,
            @Query("isAsc") boolean isAsc, @Query("pageIndex") int pageIndex
    );

    /**
     * Claiming all promotions in one go uses OneKeyRequest as the body.
     */
    @POST("promotion/allReceive")
    Observable<BResponse> receiveAllPromotions(@Body OneKeyRequest req);

    /**
     * The invitation code is a query value on a POST with no body.
     */
    @POST("promotion/bindInviter")
    Observable<BResponse> bindInviter(@Query("invitationCode") String invitationCode);

    /**
     * Reads the account that updateAliAccount below replaces through an UpdateZFBRequest body.
     */
    @GET("promotion/aliAccount")
    Observable<ZFBResponse> getAliAccount();

    /**
     * This posts an UpdateZFBRequest body and returns only the generic envelope.
     */
    @POST("promotion/aliAccount/update")
    Observable<BResponse> updateAliAccount(@Body UpdateZFBRequest req);

    /**
     * Only the page index is sent. The server picks the page size.
     */
    @GET("promotion/giftBag")
    Observable<ProNewCouponResponse> getGiftBagCoupons(@Query("pageIndex") long pageIndex);

    // ==================== Invite ====================
    @GET("invite/home")
    Observable<InviteHomeResponse> getInviteHome();

    /**
     * Like the other invite lists, the arguments are ordered pageSize then pageIndex.
     */
    @GET("invite/pageList")
    Observable<MineInviteListResponse> getInviteList(@Query("pageSize") long pageSize, @Query("pageIndex") long pageIndex);

    /**
     * This reads the transferable amount. transferInviteMoney below submits a transfer.
     */
    @GET("invite/canTransferMoney")
    Observable<CanWithDrawMoneyResponse> getTransferableMoney();

    /**
     * The Java name amount goes out as "transferMoney", in the query string of a POST with no
     * body.
     */
    @POST("invite/transferMoney")
    Observable<BResponse> transferInviteMoney(@Query("transferMoney") long amount);

    /**
     * This is a parameterless GET. The paged transfer history is getTransferLogList below.
     */
    @GET("invite/transferPage")
    Observable<WithDrawDetailResponse> getTransferPage();

    /**
     * Paged like the other invite lists, with pageSize first.
     */
    @GET("invite/transferLog/pageList")
    Observable<WithDrawDetailRecordListResponse> getTransferLogList(@Query("pageSize") long pageSize, @Query("pageIndex") long pageIndex);

    /**
     * Paged with pageSize first. It returns WaitBackMoneyListResponse, not the RewardListResponse
     * of the neighbouring reward list.
     */
    @GET("invite/rewarding/pageList")
    Observable<WaitBackMoneyListResponse> getRewardingInviteList(@Query("pageSize") long pageSize, @Query("pageIndex") long pageIndex);

    /**
     * Paged with pageSize first.
     */
    @GET("invite/reward/pageList")
    Observable<RewardListResponse> getRewardList(@Query("pageSize") long pageSize, @Query("pageIndex") long pageIndex);

    // ==================== Cart ====================
    @GET("cart/")
    Observable<CartListResponse> getCart();

    /**
     * The body is the same DataBean type that getCart returns, so an item from the cart response
     * can be posted back directly.
     */
    @POST("cart/update/v2")
    Observable<BResponse> updateCartItem(@Body CartListResponse.DataBean item);

    /**
     * Adding also posts a CartListResponse.DataBean, which the converter serializes with whatever
     * fields are set on it.
     */
    @POST("cart/add")
    Observable<BResponse> addCartItem(@Body CartListResponse.DataBean item);

    /**
     * Deletion also posts a full DataBean rather than an id.
     */
    @POST("cart/delete")
    Observable<BResponse> deleteCartItem(@Body CartListResponse.DataBean item);

    /**
     * This is a GET without parameters that empties the whole cart.
     */
    @GET("cart/empty")
    Observable<BResponse> emptyCart();

    // ==================== 一元拍 Auction ====================
    @GET("auction/round/list")
    Observable<OneYuanPaiListResponse> getAuctionRoundList(
            @Query("pageIndex") long pageIndex, @Query("pageSize") long pageSize,
            @Query("categoryBrandId") String categoryBrandId
    );

    /**
     * Returns the round detail by its numeric id. The latest price comes from the highestPrice
     * calls below.
     */
    @GET("auction/round/detail")
    Observable<ProAuctionDetailResponse> getAuctionRoundDetail(@Query("id") long id);

    /**
     * This is the only method that returns a Retrofit Call instead of an Observable. It is run
     * with execute() on a background thread or with enqueue(). Each Call instance runs once, so
     * repeated requests need clone() or a fresh call.
     */
    @GET("auction/round/highestPrice")
    Call<AuctionNewestInfoReponse> getAuctionNewestPriceCall(@Query("id") long id);

    /**
     * Same endpoint as the Call variant above, but reactive: the request starts only when
     * subscribed, and each new subscription sends it again.
     */
    @GET("auction/round/highestPrice")
    Observable<AuctionNewestInfoReponse> getAuctionNewestPrice(@Query("id") long id);

    /**
     * This posts a BidRequset body and returns only the generic envelope.
     */
    @POST("auction/bid/")
    Observable<BResponse> submitAuctionBid(@Body BidRequset req);

    /**
     * The order here is auctionRoundId, pageIndex, then pageSize, the reverse of the invite lists'
     * pageSize-first order.
     */
    @GET("auction/bid/list")
    Observable<ProAuctionRecordListResponse> getAuctionBidList(
            @Query("auctionRoundId") long auctionRoundId, @Query("pageIndex") long pageIndex, @Query("pageSize") long pageSize
    );

    /**
     * status is a String and is omitted when null. Paging is pageIndex before pageSize.
     */
    @GET("auction/round/mine")
    Observable<MyAuctionListResponse> getMyAuctionRounds(
            @Query("status") String status, @Query("pageIndex") long pageIndex, @Query("pageSize") long pageSize
    );

    /**
     * Paged with pageIndex before pageSize.
     */
    @GET("auction/bid/mine")
    Observable<MyAuctionRecordListResponse> getMyAuctionBids(@Query("pageIndex") long pageIndex, @Query("pageSize") long pageSize);

    // ==================== Bangmai ====================
    @POST("bangmai/product/search/v2")
    Observable<BangMaiListResponse> searchBangMaiProducts(@Body BangMaiListRequest req);

    /**
     * Takes the same BangMaiListRequest type as the search call above, and the same type is reused
     * for the TongShou page and the bank list.
     */
    @POST("bangmai/product/page/v2")
    Observable<BangMaiListResponse> getBangMaiProductPage(@Body BangMaiListRequest req);

    /**
     * The detail is fetched by a numeric id query value.
     */
    @GET("bangmai/product/detail")
    Observable<BangMaiDetailResponse> getBangMaiProductDetail(@Query("id") long id);

    /**
     * This posts a BangMaiOrderCreateRequest. Payment is a separate call, payBangMaiOrder.
     */
    @POST("bangmai/order/create")
    Observable<BangMaiOrderCreateResponse> createBangMaiOrder(@Body BangMaiOrderCreateRequest req);

    /**
     * Uses the same PayRequest body and OrderPayResponse result as payOrder, against the bangmai
     * path.
     */
    @POST("bangmai/order/pay")
    Observable<OrderPayResponse> payBangMaiOrder(@Body PayRequest req);

    /**
     * The order detail is fetched by a numeric id query value.
     */
    @GET("bangmai/order/detail")
    Observable<BangMaiOrderDetailResponse> getBangMaiOrderDetail(@Query("id") long id);

    /**
     * The Java name orderId goes out as "id", as it does in the complete, cancel and pay-success
     * calls below.
     */
    @GET("bangmai/order/checkout")
    Observable<BangMaiOrderConfirmResponse> getBangMaiOrderCheckout(@Query("id") long orderId);

    /**
     * This is a GET that completes an order by its numeric id.
     */
    @GET("bangmai/order/complete")
    Observable<BResponse> completeBangMaiOrder(@Query("id") long orderId);

    /**
     * This is a GET that cancels an order by its numeric id.
     */
    @GET("bangmai/order/cancel")
    Observable<BResponse> cancelBangMaiOrder(@Query("id") long orderId);

    /**
     * This sends the order id together with a transaction id string. A null transId is omitted
     * from the query.
     */
    @GET("bangmai/order/pay/success")
    Observable<BResponse> notifyBangMaiPaySuccess(@Query("id") long orderId, @Query("transId") String transId);

    /**
     * After-sales apply and send both post a CommonRequest and return RSAResponse.
     */
    @POST("bangmai/afterSales/apply")
    Observable<RSAResponse> applyBangMaiAfterSales(@Body CommonRequest req);

    /**
     * This posts a CommonRequest and returns RSAResponse, like apply above.
     */
    @POST("bangmai/afterSales/send")
    Observable<RSAResponse> sendBangMaiAfterSales(@Body CommonRequest req);

    /**
     * This takes a primitive id, so the parameter is always present.
     */
    @GET("bangmai/afterSales/detail")
    Observable<RSAResponse> getBangMaiAfterSaleDetail(@Query("id") long id);

    /**
     * The id is a boxed Long, so null produces a request with no id parameter.
     */
    @POST("bangmai/afterSales/cancel")
    Observable<BResponse> cancelBangMaiAfterSales(@Query("id") Long id);

    // ==================== Tongshou ====================
    @POST("tongshou/product/page")
    Observable<TongShouZoneListResponse> getTongShouProductPage(@Body BangMaiListRequest req);

    /**
     * The Java name productId is also the wire name here.
     */
    @GET("tongshou/product/detail")
    Observable<TongShouProDetailResponse> getTongShouProductDetail(@Query("productId") long productId);

    /**
     * This posts a TongShouSkuAndListRequest body.
     */
    @POST("tongshou/product/specification")
    Observable<TongShouProSkuAndListResponse> getTongShouSpecification(@Body TongShouSkuAndListRequest req);

    // ==================== Order ====================
    @GET("order/detail")
    Observable<OrderDetailResponse> getOrderDetail(@Query("id") long id);

    /**
     * Cancel, delete and confirm-received are all POSTs with the id in the query and no body.
     */
    @POST("order/cancel")
    Observable<BResponse> cancelOrder(@Query("id") long id);

    /**
     * This is a bodyless POST with the order id in the query.
     */
    @POST("order/del")
    Observable<BResponse> deleteOrder(@Query("id") long id);

    /**
     * This is a bodyless POST with the order id in the query.
     */
    @POST("order/received")
    Observable<BResponse> confirmOrderReceived(@Query("id") long id);

    /**
     * This posts a CommonRequest and returns RSAResponse.
     */
    @POST("order/multi-product")
    Observable<RSAResponse> submitMultiProductOrder(@Body CommonRequest req);

    /**
     * Separate from collectSkuItem. This one lives under the order path.
     */
    @POST("order/sku/collection")
    Observable<RSAResponse> collectOrderSku(@Body CommonRequest req);

    /**
     * Paged with pageSize first.
     */
    @GET("order/pointsRebate/pageList")
    Observable<WaitBackIntegralListResponse> getPointsRebateOrders(@Query("pageSize") long pageSize, @Query("pageIndex") long pageIndex);

    /**
     * fromCart is a String rather than a boolean, so the caller sends whatever text the server
     * expects, and null omits it.
     */
    @GET("order/v3/checkout")
    Observable<RSAResponse> getCheckoutInfo(@Query("fromCart") String fromCart);

    /**
     * The path repeats "order" on purpose and goes to "order/order/preview".
     */
    @POST("order/order/preview")
    Observable<RSAResponse> previewOrder(@Body CommonRequest req);

    /**
     * position is a primitive int and is always sent.
     */
    @GET("order/v3/mixed/tip")
    Observable<RSAResponse> getMixedOrderTip(@Query("position") int position);

    /**
     * This closes a mixed-order tip. A null orderNum is dropped, while type is always sent.
     */
    @GET("order/mixed/tip/close")
    Observable<BResponse> closeMixedOrderTip(@Query("type") int type, @Query("orderNum") String orderNum);

    /**
     * This is the only method that parameterizes BResponse, with Boolean, so the converter
     * deserializes the payload as a boolean. Both ids are passed as Strings.
     */
    @POST("order/change/address")
    Observable<BResponse<Boolean>> changeOrderAddress(@Query("addressId") String addressId, @Query("orderId") String orderId);

    /**
     * The snapshot is keyed by the order SKU id, not the order id.
     */
    @GET("order/snapshot/detail")
    Observable<OrderSnapDetailResponse> getOrderSnapshotDetail(@Query("orderSkuId") long orderSkuId);

    /**
     * This posts a PayRequest and returns OrderPayResponse.
     */
    @POST("order/pay")
    Observable<OrderPayResponse> payOrder(@Body PayRequest req);

    /**
     * Looks up payment status by a numeric pay id rather than an order id, returning the same
     * OrderPayResponse type as payOrder.
     */
    @GET("order/payed")
    Observable<OrderPayResponse> getPayedOrderStatus(@Query("payId") long payId);

    /**
     * Returns ConfirmOrderResponse, whose DataBean is exactly the body type that submitOrder and
     * submitAuctionOrder post.
     */
    @POST("order/v3/payChannel")
    Observable<ConfirmOrderResponse> getPayChannels(@Body CalcPayChannelsRequest req);

    /**
     * The body is a ConfirmOrderResponse.DataBean, the same type getPayChannels returns, so a
     * caller can fill in that result and submit it.
     */
    @POST("order/")
    Observable<SubmitOrderResponse> submitOrder(@Body ConfirmOrderResponse.DataBean orderData);

    /**
     * Takes the same body type as submitOrder but posts to the auctionOrder path.
     */
    @POST("auctionOrder/")
    Observable<SubmitOrderResponse> submitAuctionOrder(@Body ConfirmOrderResponse.DataBean orderData);

    /**
     * Lists the coupons for a product by its spuId.
     */
    @GET("coupon/product/list")
    Observable<ProDetailCouponResponse> getProductCoupons(@Query("spuId") long spuId);

    /**
     * productName is omitted when null. id and pageIndex are primitives and always sent.
     */
    @GET("coupon/to/use")
    Observable<UseCouponListResponse> getUsableCoupons(@Query("id") long id, @Query("productName") String productName, @Query("pageIndex") int pageIndex);

    /**
     * A List body is serialized as a JSON array of CalcShopCartPriceRequest objects. An empty list
     * sends an empty array.
     */
    @POST("coupon/calcCartPreOrder")
    Observable<ShopCartPriceResponse> calcCartPreOrder(@Body List<CalcShopCartPriceRequest> req);

    // ==================== Coupon ====================
    @GET("coupon/list")
    Observable<CouponCenterResponse> getCouponList(@Query("pageIndex") long pageIndex);

    /**
     * Returns the shared RSAResponse type for an auction round's checkout, keyed by
     * auctionRoundId.
     */
    @GET("auctionOrder/v2/checkout")
    Observable<RSAResponse> getAuctionCheckout(@Query("auctionRoundId") long auctionRoundId);

    /**
     * This posts a ReceiveCouponRequest body and returns CouponReceiveResponse.
     */
    @POST("coupon/receive")
    Observable<CouponReceiveResponse> receiveCoupon(@Body ReceiveCouponRequest req);

    /**
     * This posts an ExchangeCouponRequest body and returns only the generic envelope.
     */
    @POST("coupon/exchange")
    Observable<BResponse> exchangeCoupon(@Body ExchangeCouponRequest req);

    /**
     * Both parameters are primitive ints and always sent: the coupon status filter and the page
     * index.
     */
    @GET("coupon/user/info")
    Observable<CouponResponse> getUserCouponInfo(@Query("useCouponStatus") int useCouponStatus, @Query("pageIndex") int pageIndex);

    // ==================== Order Refund & After-sales ====================
    @POST("order/refund/application")
    Observable<ApplyDrawBackResponse> applyRefund(@Body DrawBackRequest req);

    /**
     * The Java name orderId goes out as "id".
     */
    @POST("order/refund/cancel")
    Observable<BResponse> cancelRefund(@Query("id") long orderId);

    /**
     * This posts a CommonRequest and returns RSAResponse.
     */
    @POST("orderAfterSales/send")
    Observable<RSAResponse> sendAfterSalesOrder(@Body CommonRequest req);

    /**
     * Hits the same endpoint as getAfterSalesDetailById but takes a boxed Long, so null drops the
     * id from the query.
     */
    @GET("orderAfterSales/detail")
    Observable<RSAResponse> getAfterSalesDetail(@Query("id") Long id);

    /**
     * Identical request to getAfterSalesDetail, except the primitive long always sends an id.
     */
    @GET("orderAfterSales/detail")
    Observable<RSAResponse> getAfterSalesDetailById(@Query("id") long id);

    /**
     * Applying posts a CommonRequest and returns RSAResponse.
     */
    @POST("orderAfterSales/apply")
    Observable<RSAResponse> applyAfterSalesOrder(@Body CommonRequest req);

    /**
     * A null id is omitted from the query of this bodyless POST.
     */
    @POST("orderAfterSales/cancel")
    Observable<BResponse> cancelAfterSalesOrder(@Query("id") Long id);

    /**
     * Checks by orderSkuId, which is omitted when null.
     */
    @POST("orderAfterSales/check")
    Observable<RSAResponse> checkAfterSalesOrder(@Query("orderSkuId") Long orderSkuId);

    // ==================== Aggregate ====================
    @GET("aggregate/order")
    Observable<OrderListNewResponse> getAggregateOrders(@Query("status") String status, @Query("pageSize") int pageSize, @Query("pageIndex") int pageIndex);

    /**
     * pageSize comes before pageIndex, both ints.
     */
    @GET("aggregate/order-after-sale")
    Observable<AfterSalesOrderNewResponse> getAfterSaleOrders(@Query("pageSize") int pageSize, @Query("pageIndex") int pageIndex);

    /**
     * Every boxed Integer filter is dropped from the URL when null. The two boolean flags are
     * primitive and always sent, so false is transmitted explicitly rather than left out.
     */
    @GET("aggregate/homepage-product")
    Observable<IntegrationProListResponse> getHomepageProducts(
            @Query("sortBy") String sortBy, @Query("isAsc") boolean isAsc,
            @Query("minPrice") Integer minPrice, @Query("maxPrice") Integer maxPrice,
            @Query("categoryBrandId") Integer categoryBrandId, @Query("brandId") Integer brandId,
            @Query("productModelId") Integer modelId, @Query("prefixId") Integer prefixId,
            @Query("isBargainProduct") boolean isBargainProduct, @Query("isTongshouProduct") boolean isTongshouProduct,
            @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize
    );

    /**
     * Unlike getHomepageProducts, the category, brand and model filters are Strings, and there is
     * no pageSize, so the server picks the page size. Null values are omitted.
     */
    @GET("aggregate/search-product")
    Observable<IntegrationProListResponse> searchAggregateProducts(
            @Query("name") String name, @Query("sortBy") String sortBy, @Query("isAsc") boolean isAsc,
            @Query("minPrice") Integer minPrice, @Query("maxPrice") Integer maxPrice,
            @Query("categoryBrandId") String categoryBrandId, @Query("brandId") String brandId,
            @Query("productModelId") String modelId, @Query("prefixId") Integer prefixId,
            @Query("isBargainProduct") boolean isBargainProduct, @Query("isTongshouProduct") boolean isTongshouProduct,
            @Query("pageIndex") int pageIndex
    );

    /**
     * The Java name channel goes out as "recommendChannel". Paging is pageSize first.
     */
    @GET("aggregate/recommendation-product")
    Observable<RecommendListResponse> getRecommendedProducts(@Query("pageSize") long pageSize, @Query("pageIndex") long pageIndex, @Query("recommendChannel") int channel);

    // ==================== Logistics ====================
    @GET("logistics/detail")
    Observable<FrieghtDetailResponse> getOrderLogistics(@Query("orderId") String orderId);

    /**
     * All four logistics calls return FrieghtDetailResponse and differ only in path and in which
     * id they send.
     */
    @GET("logistics/bangmaiOrder/detail")
    Observable<FrieghtDetailResponse> getBangMaiOrderLogistics(@Query("bangmaiOrderId") String bangmaiOrderId);

    /**
     * afterSalesId is boxed, so null sends no id.
     */
    @GET("logistics/afterSale/detail")
    Observable<FrieghtDetailResponse> getAfterSaleLogistics(@Query("afterSalesId") Long afterSalesId);

    /**
     * Like getAfterSaleLogistics, but against the bangmai after-sale path.
     */
    @GET("logistics/bangmaiAfterSale/detail")
    Observable<FrieghtDetailResponse> getBangMaiAfterSaleLogistics(@Query("afterSalesId") Long afterSalesId);

    // ==================== 积分商城 Points Mall ====================
    @GET("pointsMall/home")
    Observable<IntegralCenterBannerResponse> getPointsMallHome();

    /**
     * Null price bounds are omitted. isAsc, pageIndex and pageSize are primitives and always sent.
     */
    @GET("pointsMall/product")
    Observable<IntegralCenterProListResponse> getPointsMallProducts(
            @Query("sortBy") String sortBy, @Query("isAsc") boolean isAsc,
            @Query("minPrice") Integer minPrice, @Query("maxPrice") Integer maxPrice,
            @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize
    );

    // ==================== 积分 Shopping Point ====================
    @GET("shoppingPoint/v2/center")
    Observable<IntegralMallResponse> getIntegralCenter();

    /**
     * This is a POST without parameters or body.
     */
    @POST("shoppingPoint/signIn")
    Observable<SignSuccessResponse> signInForPoints();

    /**
     * year and month are boxed, so either can be left null to drop it from the query. Paging is
     * pageSize first.
     */
    @GET("shoppingPoint/record")
    Observable<IntegralListDetailResponse> getPointsRecord(
            @Query("year") Long year, @Query("month") Long month,
            @Query("pageSize") long pageSize, @Query("pageIndex") long pageIndex
    );

    /**
     * A null taskId is omitted from the query.
     */
    @POST("shoppingPoint/gainTaskPoints")
    Observable<GetRewardResponse> gainTaskPoints(@Query("taskId") Long taskId);

    /**
     * The flag is always sent, as true or false.
     */
    @POST("shoppingPoint/subscription")
    Observable<BResponse> setPointsSubscription(@Query("isSubscribe") boolean isSubscribe);

    /**
     * The rule text comes back as StringResponse.
     */
    @GET("shoppingPoint/rule")
    Observable<StringResponse> getPointsRule();

    /**
     * A null channel is omitted.
     */
    @POST("shoppingPoint/notifyTaskComplete")
    Observable<BResponse> notifyTaskComplete(@Query("channel") Long channel);

    // ==================== Activity Exchange ====================
    @GET("activity/order/list")
    Observable<ExchangeListResponse> getExchangeOrderList(@Query("productScene") int productScene, @Query("pageSize") long pageSize, @Query("pageIndex") long pageIndex);

    /**
     * spuId is always sent. phone is a boxed Long and omitted when null.
     */
    @POST("activity/order/exchange")
    Observable<BResponse> exchangeActivityOrder(@Query("spuId") long spuId, @Query("phone") Long phone);

    /**
     * The Java parameter id is boxed, so null yields a request with no id.
     */
    @GET("activity/product/")
    Observable<ExchangeProDetailResponse> getExchangeProductDetail(@Query("id") Long id);

    /**
     * The exchange order detail is fetched by a primitive id, which is always sent.
     */
    @GET("activity/order/detail")
    Observable<ExchangeOrderDetailResponse> getExchangeOrderDetail(@Query("id") long id);

    /**
     * Returns the same IntegralCenterProListResponse as getPointsMallProducts, filtered by a
     * primitive scene value.
     */
    @GET("activity/product/list")
    Observable<IntegralCenterProListResponse> getExchangeProductList(
            @Query("sortBy") String sortBy, @Query("isAsc") boolean isAsc,
            @Query("scene") int scene, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize
    );

    // ==================== Feedback & Evaluation ====================
    @POST("feedback/")
    Observable<FeedBackResponse> submitFeedback(@Body FeedBackRequest req);

    /**
     * This posts a GoEvaluateRequest body.
     */
    @POST("comment/submit")
    Observable<BResponse> submitEvaluation(@Body GoEvaluateRequest req);

    /**
     * Only the page index is sent.
     */
    @GET("comment/mine")
    Observable<ProEvaluteResponse> getMyEvaluations(@Query("pageIndex") long pageIndex);

    /**
     * spuId is a String here, while several product calls take it as a long.
     */
    @GET("comment/list")
    Observable<ProEvaluteResponse> getEvaluationList(@Query("spuId") String spuId, @Query("pageIndex") long pageIndex, @Query("pageSize") long pageSize);

    /**
     * The Java name filterTag goes out as "frontFilterTag". Any null String filter is omitted.
     */
    @GET("comment/v2/list")
    Observable<ProEvaluteResponse> getEvaluationListV2(
            @Query("spuId") String spuId, @Query("frontFilterTag") String filterTag,
            @Query("labelId") String labelId, @Query("pageIndex") long pageIndex, @Query("sortBy") String sortBy
    );

    /**
     * The evaluation labels are fetched per product by a String spuId.
     */
    @GET("comment/labels")
    Observable<GoEvaluteLabelResponse> getEvaluationLabels(@Query("spuId") String spuId);

    /**
     * The id is a String and is omitted when null.
     */
    @GET("comment/detail")
    Observable<EvaluateDetailResponse> getEvaluationDetail(@Query("id") String id);

    /**
     * The hot labels are fetched per product by a String spuId.
     */
    @GET("comment/product/hotLabels")
    Observable<ProDetailHotLabelResponse> getProductHotLabels(@Query("spuId") String spuId);

    /**
     * The evaluation summary is fetched per product by a String spuId.
     */
    @GET("comment/product/summaryView")
    Observable<ProEvaluteListHotLabelResponse> getProductEvaluationSummary(@Query("spuId") String spuId);

    /**
     * Only the page index is sent.
     */
    @GET("comment/uncommented/list")
    Observable<NotEvaluateResponse> getUncommentedList(@Query("pageIndex") long pageIndex);

    // ==================== Bargain ====================
    @GET("bargain/process")
    Observable<MineBargainListResponse> getMineBargainList(@Query("pageSize") long pageSize, @Query("pageIndex") long pageIndex);

    /**
     * The map becomes the JSON body, so its keys must match the server's field names exactly.
     */
    @POST("bargain/process/start")
    Observable<ProDetailBargainResponse> startBargain(@Body Map<String, Object> body);

    /**
     * Paged with pageSize first.
     */
    @GET("bargain/panel")
    Observable<BargainZoneListResponse> getBargainPanel(@Query("pageSize") long pageSize, @Query("pageIndex") long pageIndex);

    /**
     * The Java name id goes out as "bargainProcessId".
     */
    @GET("bargain/process/detail")
    Observable<BargainDetailResponse> getBargainProcessDetail(@Query("bargainProcessId") long id);

    // ==================== Navigation & Pages ====================
    @GET("seckill/categoryBrand")
    Observable<HomeBrandResponse> getSeckillCategoryBrands(@Query("activityId") long activityId);

    /**
     * The Java names minPrice and maxPrice go out as "minSalePrice" and "maxSalePrice", and the
     * model filter is "brandModelId". Null filters are omitted.
     */
    @GET("seckill/product/list")
    Observable<SecondKillProductResponse> getSeckillProducts(
            @Query("activityId") long activityId, @Query("sortBy") String sortBy,
            @Query("isAsc") boolean isAsc, @Query("minSalePrice") Integer minPrice,
            @Query("maxSalePrice") Integer maxPrice, @Query("categoryBrandId") String categoryBrandId,
            @Query("brandId") String brandId, @Query("brandModelId") String brandModelId,
            @Query("prefixId") Integer prefixId, @Query("pageIndex") int pageIndex
    );

    /**
     * This is a parameterless GET that returns the seckill time list.
     */
    @GET("seckill/time/list")
    Observable<SecondKillTimeResponse> getSeckillTimeList();

    /**
     * The path ends with "/", and skSpuId goes in the query of a bodyless POST.
     */
    @POST("seckill/appointmentReminder/")
    Observable<BResponse> setSeckillAppointmentReminder(@Query("skSpuId") long skSpuId);

    /**
     * Null price bounds and filters are dropped. The special id, isAsc, isBargainProduct and
     * pageIndex are always sent.
     */
    @GET("special/")
    Observable<BrandZoneResponse> getSpecialZone(
            @Query("id") long id, @Query("sortBy") String sortBy, @Query("isAsc") boolean isAsc,
            @Query("minPrice") Integer minPrice, @Query("maxPrice") Integer maxPrice,
            @Query("categoryBrandId") String categoryBrandId, @Query("brandId") String brandId,
            @Query("modelId") String modelId, @Query("prefixId") Integer prefixId,
            @Query("isBargainProduct") boolean isBargainProduct, @Query("pageIndex") int pageIndex
    );

    /**
     * specialId is a String here, while getSpecialProductPrefixes takes it as a long.
     */
    @GET("special/categoryBrand")
    Observable<HomeBrandResponse> getSpecialCategoryBrands(@Query("specialId") String specialId);

    /**
     * This is a parameterless GET that returns FilterLabelResponse.
     */
    @GET("product-prefix/aggregate")
    Observable<FilterLabelResponse> getAggregatePrefixes();

    /**
     * The Java name activityId goes out as "skActivityId".
     */
    @GET("product-prefix/seckill")
    Observable<FilterLabelResponse> getSeckillProductPrefixes(@Query("skActivityId") long activityId);

    /**
     * The special id is a primitive long and always sent as "specialId".
     */
    @GET("product-prefix/special")
    Observable<FilterLabelResponse> getSpecialProductPrefixes(@Query("specialId") long id);

    /**
     * This is a parameterless GET that returns FilterLabelResponse.
     */
    @GET("product-prefix/tongshou")
    Observable<FilterLabelResponse> getTongShouPrefixFilters();

    /**
     * Both whitelist calls return WebHostNameResponse and take no arguments.
     */
    @GET("link/domain/whitelist")
    Observable<WebHostNameResponse> getWebDomainWhitelist();

    /**
     * This is a parameterless GET returning the same WebHostNameResponse type as the domain
     * whitelist.
     */
    @GET("link/outer/whitelist")
    Observable<WebHostNameResponse> getOuterLinkWhitelist();

    // ==================== Search ====================
    @GET("searchTag/recommendation/list")
    Observable<SearchKeyWordsResponse> getRecommendedSearchTags();

    /**
     * Returns the same SearchSuggestionResponse type as getSearchSuggestions, without a keyword.
     */
    @GET("searchTag/list/algo")
    Observable<SearchSuggestionResponse> getAlgoSearchTags();

    // ==================== Ping An ====================
    @POST("pingan/open/acctNo")
    Observable<BResponse> openPingAnAccount(@Body OpenPingAnAccountRequest req);

    /**
     * This is a parameterless GET returning PingAnUserAccountResponse.
     */
    @GET("pingan/user")
    Observable<PingAnUserAccountResponse> getPingAnUserAccount();

    /**
     * The result type AddBankCardSubmitResponse is imported from the request package, not the bean
     * package.
     */
    @POST("pingan/memberAcctNo/bind")
    Observable<AddBankCardSubmitResponse> bindPingAnMemberAccount(@Body AddBankCardSubmitRequest req);

    /**
     * Reuses BangMaiListRequest as the paging body for the bank list.
     */
    @POST("pingan/bank/page")
    Observable<SelectBankListResponse> getBankList(@Body BangMaiListRequest req);

    // ==================== Other ====================
    @POST("pushMessage/readByReadId")
    Observable<BResponse> markMessageReadById(@Query("readId") long readId);

    /**
     * Marks a message read by a String id, while markMessageReadById uses a numeric readId on
     * another path.
     */
    @POST("pushMessage/read")
    Observable<BResponse> markMessageRead(@Query("id") String id);

    /**
     * The String id is omitted when null.
     */
    @POST("pushMessage/delete")
    Observable<BResponse> deleteMessage(@Query("id") String id);

    /**
     * Paged with pageIndex first.
     */
    @GET("pushMessage/list")
    Observable<NotifyMsgListResponse> getPushMessageList(@Query("pageIndex") long pageIndex, @Query("pageSize") long pageSize);

    /**
     * This is a parameterless GET returning UnReadMsgResponse.
     */
    @GET("pushMessage/unReadCount")
    Observable<UnReadMsgResponse> getUnreadMessageCount();

    /**
     * The path keeps its trailing slash, and the Java name messageId goes out as "id".
     */
    @GET("message/")
    Observable<MessageDetailResponse> getMessageDetail(@Query("id") long messageId);

    /**
     * Paged with pageIndex first, both ints.
     */
    @GET("message/list")
    Observable<MessageListResponse> getMessageList(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * The alias is a String and is omitted when null.
     */
    @GET("JumpEvents/")
    Observable<JumpEventBean> getJumpEvent(@Query("alias") String alias);

    /**
     * The Java name channel goes out as "updateChannel".
     */
    @GET("app/version/")
    Observable<AppVersionResponse> getAppVersion(@Query("updateChannel") String channel);

    /**
     * channelId is a primitive int and always sent.
     */
    @GET("platform-description/list")
    Observable<AppPlatformResponse> getPlatformDescriptions(@Query("channelId") int channelId);

    /**
     * platform is a String and is omitted when null.
     */
    @GET("ui/configuration/homepage")
    Observable<HomePageUIConfigResponse> getHomepageUiConfig(@Query("platform") String platform);

    /**
     * Both values are Strings, and a null one is dropped from the query.
     */
    @GET("thirdparty/recyclePriceV2")
    Observable<RecyclePhoneResponse> getRecyclePrice(@Query("modelCode") String modelCode, @Query("channelId") String channelId);

    /**
     * This is a parameterless GET returning OneYuanPaiBrandTitleBean.
     */
    @GET("categoryBrand/all")
    Observable<OneYuanPaiBrandTitleBean> getAllCategoryBrands();

    /**
     * This is the parameterless variant. The {id} variant below returns the same HomeBrandResponse
     * type.
     */
    @GET("categoryBrand/evaluation")
    Observable<HomeBrandResponse> getBrandEvaluations();

    /**
     * channelId is a primitive int and always sent.
     */
    @GET("categoryBrand/evaluation/all")
    Observable<HomeTabBrandResponse> getAllBrandEvaluations(@Query("channelId") int channelId);

    /**
     * Retrofit substitutes the id into the {id} segment, so id 42 requests
     * "categoryBrand/evaluation/42".
     */
    @GET("categoryBrand/evaluation/{id}")
    Observable<HomeBrandResponse> getBrandEvaluationById(@Path("id") long id);

    /**
     * This is a parameterless GET returning HomeBrandResponse.
     */
    @GET("categoryBrand/evaluation/tongshou")
    Observable<HomeBrandResponse> getTongShouBrandEvaluations();

    /**
     * type is a primitive int and always sent.
     */
    @GET("app/background/config/v2")
    Observable<HomePageFloatImageResponse> getBackgroundFloatConfig(@Query("type") int type);

    /**
     * The Java name fileName goes out as "realName". The result is OssUploadSignatureResponse.
     */
    @GET("file/v2/policyPostUpload")
    Observable<OssUploadSignatureResponse> getOssPolicyUpload(@Query("realName") String fileName);
}
