package unnamed;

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

public interface MallApiService {
    // ==================== User & Mine ====================
    @POST("user/v3/loginByMobileV2")
    Observable2<LoginResponse> loginByMobile(@Body CommonRequest req);

    /**
     * Both values go in the query string of a POST with no body. A null appId or code is dropped
     * rather than sent empty.
     */
    @POST("user/v3/loginByWechat")
    Observable2<RSAResponse> loginByWechat(@Query("appId") String appId, @Query("code") String code);

    @POST("user/v3/loginByWechatAndBindMobile")
    Observable2<RSAResponse> loginByWechatAndBindMobile(@Body CommonRequest req);

    @POST("user/v3/sendSms")
    Observable2<BResponse> sendSms(@Body CommonRequest req);

    @POST("user/v3/checkMobileUseable")
    Observable2<BResponse> checkMobileUsable(@Body CommonRequest req);

    @POST("user/v3/sendBindMobileLoginSms")
    Observable2<BResponse> sendBindMobileLoginSms(@Body CommonRequest req);

    @POST("user/v3/profile/export")
    Observable2<BResponse> exportUserProfile(@Body CommonRequest req);

    @POST("user/v3/logoff")
    Observable2<BResponse> logoffUser(@Body CommonRequest req);

    @POST("user/logout")
    Observable2<BResponse> logout();

    @GET("user/v3/profile")
    Observable2<RSAResponse> getUserProfile();

    @GET("user/newUserInfo")
    Observable2<NewUserBean> getNewUserInfo();

    @GET("user/pointsRebate")
    Observable2<WaitBackPointsResponse> getPointsRebate();

    @GET("user/sendLogoffSmsCode")
    Observable2<BResponse> sendLogoffSmsCode();

    // ==================== Mine ====================
    @GET("mine/corn-mark")
    Observable2<MineCountResponse> getMineCount();

    /**
     * Fetched by POST with no parameters, unlike the GET profile endpoints above. Retrofit sends
     * an empty body.
     */
    @POST("mine/v2/info")
    Observable2<RSAResponse> getMineInfo();

    @POST("mine/v2/sendBindMobileSms")
    Observable2<BResponse> sendBindMobileSms(@Body CommonRequest req);

    @POST("mine/v2/bindMobile")
    Observable2<BResponse> bindMobile(@Body CommonRequest req);

    // ==================== Category ====================
    @GET("category/v2/all")
    Observable2<CateGoryResponse> getAllCategories();

    // ==================== Banner ====================
    @POST("banner/list/v2")
    Observable2<SensorBannerResponse> getBannerList(@Body BannerRequest req);

    @POST("nav/recommend/v2")
    Observable2<SensorNavResponse> getRecommendedNav(@Body BannerRequest req);

    @GET("home/popupWindow/v2")
    Observable2<HomePageDialogResponse> getHomePopupWindow();

    // ==================== Area ====================
    @GET("area/countList")
    Observable2<AreaResponse> getAreaCounts(@Query("cityId") long cityId);

    @GET("area/cityList")
    Observable2<AreaResponse> getCityList(@Query("provinceId") long provinceId);

    @GET("area/provinceList")
    Observable2<AreaResponse> getProvinceList();

    // ==================== Address ====================
    @GET("addr/list")
    Observable2<AddressResponse> getAddressList();

    /**
     * The trailing slash is part of the path as sent, so addr/ and addr/list are distinct relative
     * paths under the base URL. The same applies to product/, order/, promotion/ and the other
     * slash-ended paths.
     */
    @GET("addr/")
    Observable2<AddressInfoResponse> getAddressInfo(@Query("id") long id);

    @GET("addr/v3/list")
    Observable2<RSAResponse> getAddressListV3();

    @POST("addr/v3/")
    Observable2<RSAResponse> addAddressV3(@Body CommonRequest req);

    @POST("addr/v3/update")
    Observable2<BResponse> updateAddressV3(@Body CommonRequest req);

    @POST("addr/del")
    Observable2<BResponse> deleteAddress(@Query("id") long id);

    /**
     * The Java parameter is named id, but the wire key is addressId.
     */
    @POST("addr/default")
    Observable2<BResponse> setDefaultAddress(@Query("addressId") long id);

    // ==================== Home & Product ====================
    @GET("home/v9")
    Observable2<HomepageResponse> getHomepage();

    @GET("home/seckill")
    Observable2<HomePageSecondKillResponse> getHomeSeckill(@Query("pageSize") int pageSize);

    @GET("product/")
    Observable2<ProductInfoResponse> getProductInfo(@Query("id") long productId);

    @GET("product/share/data")
    Observable2<ProShareUrlResponse> getProductShareData();

    /**
     * categoryId is boxed and left out when null. productionType is always sent.
     */
    @GET("product/servciePromise/list/v2")
    Observable2<ProductServiceResponse> getProductServicePromises(@Query("productionType") int productionType, @Query("categoryId") Integer categoryId);

    @GET("product/categoryDesc")
    Observable2<ProductDescResponse> getProductCategoryDesc(@Query("productId") String productId);

    /**
     * spuId, phone and price are boxed, so any null one is dropped from the query instead of being
     * sent empty. The status and unsubscribe calls below key on spuId alone.
     */
    @GET("product/subscribeReducedPriceNotification")
    Observable2<BResponse> subscribeReducedPriceNotification(@Query("spuId") Long spuId, @Query("phone") String phone, @Query("price") Long price);

    @GET("product/subscribeReducedPriceNotification/status")
    Observable2<BResponse> getReducedPriceSubscriptionStatus(@Query("spuId") Long spuId);

    @GET("product/unsubscribeReducedPriceNotification")
    Observable2<BResponse> unsubscribeReducedPriceNotification(@Query("spuId") Long spuId);

    @GET("product/globalProduction")
    Observable2<StringResponse> getGlobalProduction();

    @POST("product/sku/collection/item")
    Observable2<RSAResponse> collectSkuItem(@Body CommonRequest req);

    /**
     * Shares the product/list path with getProductListByModel. This one filters by firstCategory
     * and the other by productModelId, and each sends only its own key. A null category or sortBy
     * is dropped from the query, while isAsc and pageIndex are always present.
     */
    @GET("product/list")
    Observable2<SearchListResponse> getProductList(
            @Query("firstCategory") String category, @Query("sortBy") String sortBy,
            @Query("isAsc") boolean isAsc, @Query("pageIndex") int pageIndex
    );

    @GET("product/list")
    Observable2<SearchListResponse> getProductListByModel(
            @Query("productModelId") long modelId, @Query("sortBy") String sortBy,
            @Query("isAsc") boolean isAsc, @Query("pageIndex") int pageIndex
    );

    /**
     * Paging arguments here come in pageSize, pageIndex order, as on the invite, points-rebate and
     * bargain lists. The push message, message and auction lists take pageIndex first. Both are
     * numeric, so swapping them still compiles.
     */
    @GET("product/browsing/history")
    Observable2<BrowsingHistoryResponse> getBrowsingHistory(@Query("pageSize") long pageSize, @Query("pageIndex") long pageIndex);

    @POST("product/browsing/history/clear")
    Observable2<BResponse> clearBrowsingHistory();

    @GET("product/search/getSuggestionsByArth")
    Observable2<SearchSuggestionResponse> getSearchSuggestions(@Query("keyword") String keyword);

    /**
     * The map is serialized as the body by the Retrofit converter, so its keys become the field
     * names the server reads, with no type check here. This v6 call is a POST with a body and
     * returns NewCheckPropertyResponse. The v4 call below is a GET that takes spuId in the query
     * and returns RSAResponse, so the two cannot be swapped.
     */
    @POST("product/sku/property/checkable/v6")
    Observable2<NewCheckPropertyResponse> checkSkuProperties(@Body Map<String, Object> body);

    @GET("product/sku/property/checkable/v4")
    Observable2<RSAResponse> getCheckableSkuProperties(@Query("spuId") String spuId);

    /**
     * Mixes a query parameter with a body: spuId goes in the URL, while req is serialized by the
     * converter as the request body.
     */
    @POST("product/sku/detail/v2")
    Observable2<RSAResponse> getSkuDetailV2(@Query("spuId") String spuId, @Body CommonRequest req);

    // ==================== Promotion ====================
    @GET("promotion/")
    Observable2<PromotionInfoResponse> getPromotionInfo();

    /**
     * inviterId is a primitive int and always sent, 0 included. A null status or sortBy is left
     * out.
     */
    @GET("promotion/list")
    Observable2<InviteUserResponse> getPromotionList(
            @Query("inviterId") int inviterId,
            @Query("status") String status, @Query("sortBy") String sortBy,
            @Query("isAsc") boolean isAsc, @Query("pageIndex") int pageIndex
    );

    @POST("promotion/allReceive")
    Observable2<BResponse> receiveAllPromotions(@Body OneKeyRequest req);

    @POST("promotion/bindInviter")
    Observable2<BResponse> bindInviter(@Query("invitationCode") String invitationCode);

    @GET("promotion/aliAccount")
    Observable2<ZFBResponse> getAliAccount();

    @POST("promotion/aliAccount/update")
    Observable2<BResponse> updateAliAccount(@Body UpdateZFBRequest req);

    @GET("promotion/giftBag")
    Observable2<ProNewCouponResponse> getGiftBagCoupons(@Query("pageIndex") long pageIndex);

    // ==================== Invite ====================
    @GET("invite/home")
    Observable2<InviteHomeResponse> getInviteHome();

    @GET("invite/pageList")
    Observable2<MineInviteListResponse> getInviteList(@Query("pageSize") long pageSize, @Query("pageIndex") long pageIndex);

    @GET("invite/canTransferMoney")
    Observable2<CanWithDrawMoneyResponse> getTransferableMoney();

    /**
     * The amount travels in the query of a body-less POST. As a primitive long it is always sent,
     * including 0.
     */
    @POST("invite/transferMoney")
    Observable2<BResponse> transferInviteMoney(@Query("transferMoney") long amount);

    @GET("invite/transferPage")
    Observable2<WithDrawDetailResponse> getTransferPage();

    @GET("invite/transferLog/pageList")
    Observable2<WithDrawDetailRecordListResponse> getTransferLogList(@Query("pageSize") long pageSize, @Query("pageIndex") long pageIndex);

    @GET("invite/rewarding/pageList")
    Observable2<WaitBackMoneyListResponse> getRewardingInviteList(@Query("pageSize") long pageSize, @Query("pageIndex") long pageIndex);

    @GET("invite/reward/pageList")
    Observable2<RewardListResponse> getRewardList(@Query("pageSize") long pageSize, @Query("pageIndex") long pageIndex);

    // ==================== Cart ====================
    @GET("cart/")
    Observable2<CartListResponse> getCart();

    /**
     * The response bean CartListResponse.DataBean is posted back as the body. Any field added to
     * it also ends up in the update, add and delete requests.
     */
    @POST("cart/update/v2")
    Observable2<BResponse> updateCartItem(@Body CartListResponse.DataBean item);

    @POST("cart/add")
    Observable2<BResponse> addCartItem(@Body CartListResponse.DataBean item);

    @POST("cart/delete")
    Observable2<BResponse> deleteCartItem(@Body CartListResponse.DataBean item);

    @GET("cart/empty")
    Observable2<BResponse> emptyCart();

    // ==================== 一元拍 Auction ====================
    @GET("auction/round/list")
    Observable2<OneYuanPaiListResponse> getAuctionRoundList(
            @Query("pageIndex") long pageIndex, @Query("pageSize") long pageSize,
            @Query("categoryBrandId") String categoryBrandId
    );

    @GET("auction/round/detail")
    Observable2<ProAuctionDetailResponse> getAuctionRoundDetail(@Query("id") long id);

    /**
     * Same endpoint as getAuctionNewestPrice below, but returned as a plain Retrofit Call so the
     * caller can execute it synchronously or enqueue it. A Call instance runs only once, so
     * polling the price again needs clone() or a fresh call from this method.
     */
    @GET("auction/round/highestPrice")
    Call<AuctionNewestInfoReponse> getAuctionNewestPriceCall(@Query("id") long id);

    @GET("auction/round/highestPrice")
    Observable2<AuctionNewestInfoReponse> getAuctionNewestPrice(@Query("id") long id);

    @POST("auction/bid/")
    Observable2<BResponse> submitAuctionBid(@Body BidRequset req);

    /**
     * Arguments go auctionRoundId, then pageIndex, then pageSize. All three are long, so a
     * misordered call compiles silently.
     */
    @GET("auction/bid/list")
    Observable2<ProAuctionRecordListResponse> getAuctionBidList(
            @Query("auctionRoundId") long auctionRoundId, @Query("pageIndex") long pageIndex, @Query("pageSize") long pageSize
    );

    @GET("auction/round/mine")
    Observable2<MyAuctionListResponse> getMyAuctionRounds(
            @Query("status") String status, @Query("pageIndex") long pageIndex, @Query("pageSize") long pageSize
    );

    @GET("auction/bid/mine")
    Observable2<MyAuctionRecordListResponse> getMyAuctionBids(@Query("pageIndex") long pageIndex, @Query("pageSize") long pageSize);

    // ==================== Bangmai ====================
    @POST("bangmai/product/search/v2")
    Observable2<BangMaiListResponse> searchBangMaiProducts(@Body BangMaiListRequest req);

    /**
     * Takes the same request type as searchBangMaiProducts but posts to a different path. Which
     * fields matter is decided per endpoint, not by the shared type.
     */
    @POST("bangmai/product/page/v2")
    Observable2<BangMaiListResponse> getBangMaiProductPage(@Body BangMaiListRequest req);

    @GET("bangmai/product/detail")
    Observable2<BangMaiDetailResponse> getBangMaiProductDetail(@Query("id") long id);

    @POST("bangmai/order/create")
    Observable2<BangMaiOrderCreateResponse> createBangMaiOrder(@Body BangMaiOrderCreateRequest req);

    @POST("bangmai/order/pay")
    Observable2<OrderPayResponse> payBangMaiOrder(@Body PayRequest req);

    @GET("bangmai/order/detail")
    Observable2<BangMaiOrderDetailResponse> getBangMaiOrderDetail(@Query("id") long id);

    @GET("bangmai/order/checkout")
    Observable2<BangMaiOrderConfirmResponse> getBangMaiOrderCheckout(@Query("id") long orderId);

    @GET("bangmai/order/complete")
    Observable2<BResponse> completeBangMaiOrder(@Query("id") long orderId);

    @GET("bangmai/order/cancel")
    Observable2<BResponse> cancelBangMaiOrder(@Query("id") long orderId);

    /**
     * Sends the transaction id from the payment result together with the order id. A null transId
     * is dropped from the query.
     */
    @GET("bangmai/order/pay/success")
    Observable2<BResponse> notifyBangMaiPaySuccess(@Query("id") long orderId, @Query("transId") String transId);

    @POST("bangmai/afterSales/apply")
    Observable2<RSAResponse> applyBangMaiAfterSales(@Body CommonRequest req);

    @POST("bangmai/afterSales/send")
    Observable2<RSAResponse> sendBangMaiAfterSales(@Body CommonRequest req);

    @GET("bangmai/afterSales/detail")
    Observable2<RSAResponse> getBangMaiAfterSaleDetail(@Query("id") long id);

    @POST("bangmai/afterSales/cancel")
    Observable2<BResponse> cancelBangMaiAfterSales(@Query("id") Long id);

    // ==================== Tongshou ====================
    @POST("tongshou/product/page")
    Observable2<TongShouZoneListResponse> getTongShouProductPage(@Body BangMaiListRequest req);

    @GET("tongshou/product/detail")
    Observable2<TongShouProDetailResponse> getTongShouProductDetail(@Query("productId") long productId);

    @POST("tongshou/product/specification")
    Observable2<TongShouProSkuAndListResponse> getTongShouSpecification(@Body TongShouSkuAndListRequest req);

    // ==================== Order ====================
    @GET("order/detail")
    Observable2<OrderDetailResponse> getOrderDetail(@Query("id") long id);

    @POST("order/cancel")
    Observable2<BResponse> cancelOrder(@Query("id") long id);

    @POST("order/del")
    Observable2<BResponse> deleteOrder(@Query("id") long id);

    @POST("order/received")
    Observable2<BResponse> confirmOrderReceived(@Query("id") long id);

    @POST("order/multi-product")
    Observable2<RSAResponse> submitMultiProductOrder(@Body CommonRequest req);

    @POST("order/sku/collection")
    Observable2<RSAResponse> collectOrderSku(@Body CommonRequest req);

    @GET("order/pointsRebate/pageList")
    Observable2<WaitBackIntegralListResponse> getPointsRebateOrders(@Query("pageSize") long pageSize, @Query("pageIndex") long pageIndex);

    /**
     * fromCart is sent as a String query value and is omitted when null.
     */
    @GET("order/v3/checkout")
    Observable2<RSAResponse> getCheckoutInfo(@Query("fromCart") String fromCart);

    @POST("order/order/preview")
    Observable2<RSAResponse> previewOrder(@Body CommonRequest req);

    @GET("order/v3/mixed/tip")
    Observable2<RSAResponse> getMixedOrderTip(@Query("position") int position);

    @GET("order/mixed/tip/close")
    Observable2<BResponse> closeMixedOrderTip(@Query("type") int type, @Query("orderNum") String orderNum);

    /**
     * Both ids are Strings in the query of a body-less POST, and a null one drops that key.
     */
    @POST("order/change/address")
    Observable2<BResponse> changeOrderAddress(@Query("addressId") String addressId, @Query("orderId") String orderId);

    @GET("order/snapshot/detail")
    Observable2<OrderSnapDetailResponse> getOrderSnapshotDetail(@Query("orderSkuId") long orderSkuId);

    @POST("order/pay")
    Observable2<OrderPayResponse> payOrder(@Body PayRequest req);

    @GET("order/payed")
    Observable2<OrderPayResponse> getPayedOrderStatus(@Query("payId") long payId);

    @POST("order/v3/payChannel")
    Observable2<ConfirmOrderResponse> getPayChannels(@Body CalcPayChannelsRequest req);

    /**
     * The checkout bean type from getPayChannels is posted back as the order body.
     * submitAuctionOrder below posts the same type to auctionOrder/, so a change to
     * ConfirmOrderResponse.DataBean affects both submissions.
     */
    @POST("order/")
    Observable2<SubmitOrderResponse> submitOrder(@Body ConfirmOrderResponse.DataBean orderData);

    @POST("auctionOrder/")
    Observable2<SubmitOrderResponse> submitAuctionOrder(@Body ConfirmOrderResponse.DataBean orderData);

    @GET("coupon/product/list")
    Observable2<ProDetailCouponResponse> getProductCoupons(@Query("spuId") long spuId);

    @GET("coupon/to/use")
    Observable2<UseCouponListResponse> getUsableCoupons(@Query("id") long id, @Query("productName") String productName, @Query("pageIndex") int pageIndex);

    /**
     * The whole list becomes the request body, one element per entry. An empty list is still sent
     * rather than skipped.
     */
    @POST("coupon/calcCartPreOrder")
    Observable2<ShopCartPriceResponse> calcCartPreOrder(@Body List<CalcShopCartPriceRequest> req);

    // ==================== Coupon ====================
    @GET("coupon/list")
    Observable2<CouponCenterResponse> getCouponList(@Query("pageIndex") long pageIndex);

    @GET("auctionOrder/v2/checkout")
    Observable2<RSAResponse> getAuctionCheckout(@Query("auctionRoundId") long auctionRoundId);

    @POST("coupon/receive")
    Observable2<CouponReceiveResponse> receiveCoupon(@Body ReceiveCouponRequest req);

    @POST("coupon/exchange")
    Observable2<BResponse> exchangeCoupon(@Body ExchangeCouponRequest req);

    @GET("coupon/user/info")
    Observable2<CouponResponse> getUserCouponInfo(@Query("useCouponStatus") int useCouponStatus, @Query("pageIndex") int pageIndex);

    // ==================== Order Refund & After-sales ====================
    @POST("order/refund/application")
    Observable2<ApplyDrawBackResponse> applyRefund(@Body DrawBackRequest req);

    @POST("order/refund/cancel")
    Observable2<BResponse> cancelRefund(@Query("id") long orderId);

    @POST("orderAfterSales/send")
    Observable2<RSAResponse> sendAfterSalesOrder(@Body CommonRequest req);

    @GET("orderAfterSales/detail")
    Observable2<RSAResponse> getAfterSalesDetail(@Query("id") Long id);

    /**
     * Same path and key as getAfterSalesDetail above. This overload takes a primitive, so id is
     * always sent, even when the caller passes 0. The Long variant leaves id out entirely when
     * given null.
     */
    @GET("orderAfterSales/detail")
    Observable2<RSAResponse> getAfterSalesDetailById(@Query("id") long id);

    @POST("orderAfterSales/apply")
    Observable2<RSAResponse> applyAfterSalesOrder(@Body CommonRequest req);

    @POST("orderAfterSales/cancel")
    Observable2<BResponse> cancelAfterSalesOrder(@Query("id") Long id);

    @POST("orderAfterSales/check")
    Observable2<RSAResponse> checkAfterSalesOrder(@Query("orderSkuId") Long orderSkuId);

    // ==================== Aggregate ====================
    @GET("aggregate/order")
    Observable2<OrderListNewResponse> getAggregateOrders(@Query("status") String status, @Query("pageSize") int pageSize, @Query("pageIndex") int pageIndex);

    @GET("aggregate/order-after-sale")
    Observable2<AfterSalesOrderNewResponse> getAfterSaleOrders(@Query("pageSize") int pageSize, @Query("pageIndex") int pageIndex);

    /**
     * The price and id filters are boxed Integer, so null means that key is left out.
     * isBargainProduct, isTongshouProduct and the paging values are primitives and always sent, so
     * false goes out as isBargainProduct=false rather than being omitted.
     */
    @GET("aggregate/homepage-product")
    Observable2<IntegrationProListResponse> getHomepageProducts(
            @Query("sortBy") String sortBy, @Query("isAsc") boolean isAsc,
            @Query("minPrice") Integer minPrice, @Query("maxPrice") Integer maxPrice,
            @Query("categoryBrandId") Integer categoryBrandId, @Query("brandId") Integer brandId,
            @Query("productModelId") Integer modelId, @Query("prefixId") Integer prefixId,
            @Query("isBargainProduct") boolean isBargainProduct, @Query("isTongshouProduct") boolean isTongshouProduct,
            @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize
    );

    /**
     * Uses the same filter keys as getHomepageProducts, but categoryBrandId, brandId and
     * productModelId are Strings here and Integers there, so callers feeding both must convert.
     * This endpoint sends no pageSize key.
     */
    @GET("aggregate/search-product")
    Observable2<IntegrationProListResponse> searchAggregateProducts(
            @Query("name") String name, @Query("sortBy") String sortBy, @Query("isAsc") boolean isAsc,
            @Query("minPrice") Integer minPrice, @Query("maxPrice") Integer maxPrice,
            @Query("categoryBrandId") String categoryBrandId, @Query("brandId") String brandId,
            @Query("productModelId") String modelId, @Query("prefixId") Integer prefixId,
            @Query("isBargainProduct") boolean isBargainProduct, @Query("isTongshouProduct") boolean isTongshouProduct,
            @Query("pageIndex") int pageIndex
    );

    @GET("aggregate/recommendation-product")
    Observable2<RecommendListResponse> getRecommendedProducts(@Query("pageSize") long pageSize, @Query("pageIndex") long pageIndex, @Query("recommendChannel") int channel);

    // ==================== Logistics ====================
    @GET("logistics/detail")
    Observable2<FrieghtDetailResponse> getOrderLogistics(@Query("orderId") String orderId);

    @GET("logistics/bangmaiOrder/detail")
    Observable2<FrieghtDetailResponse> getBangMaiOrderLogistics(@Query("bangmaiOrderId") String bangmaiOrderId);

    @GET("logistics/afterSale/detail")
    Observable2<FrieghtDetailResponse> getAfterSaleLogistics(@Query("afterSalesId") Long afterSalesId);

    @GET("logistics/bangmaiAfterSale/detail")
    Observable2<FrieghtDetailResponse> getBangMaiAfterSaleLogistics(@Query("afterSalesId") Long afterSalesId);

    // ==================== 积分商城 Points Mall ====================
    @GET("pointsMall/home")
    Observable2<IntegralCenterBannerResponse> getPointsMallHome();

    @GET("pointsMall/product")
    Observable2<IntegralCenterProListResponse> getPointsMallProducts(
            @Query("sortBy") String sortBy, @Query("isAsc") boolean isAsc,
            @Query("minPrice") Integer minPrice, @Query("maxPrice") Integer maxPrice,
            @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize
    );

    // ==================== 积分 Shopping Point ====================
    @GET("shoppingPoint/v2/center")
    Observable2<IntegralMallResponse> getIntegralCenter();

    @POST("shoppingPoint/signIn")
    Observable2<SignSuccessResponse> signInForPoints();

    /**
     * year and month are boxed, so a null one is left out of the query. pageSize and pageIndex are
     * always sent.
     */
    @GET("shoppingPoint/record")
    Observable2<IntegralListDetailResponse> getPointsRecord(
            @Query("year") Long year, @Query("month") Long month,
            @Query("pageSize") long pageSize, @Query("pageIndex") long pageIndex
    );

    @POST("shoppingPoint/gainTaskPoints")
    Observable2<GetRewardResponse> gainTaskPoints(@Query("taskId") Long taskId);

    /**
     * isSubscribe is a primitive, so both true and false are sent explicitly.
     */
    @POST("shoppingPoint/subscription")
    Observable2<BResponse> setPointsSubscription(@Query("isSubscribe") boolean isSubscribe);

    @GET("shoppingPoint/rule")
    Observable2<StringResponse> getPointsRule();

    @POST("shoppingPoint/notifyTaskComplete")
    Observable2<BResponse> notifyTaskComplete(@Query("channel") Long channel);

    // ==================== Activity Exchange ====================
    @GET("activity/order/list")
    Observable2<ExchangeListResponse> getExchangeOrderList(@Query("productScene") int productScene, @Query("pageSize") long pageSize, @Query("pageIndex") long pageIndex);

    /**
     * spuId is always sent. phone is a boxed Long and is omitted when null.
     */
    @POST("activity/order/exchange")
    Observable2<BResponse> exchangeActivityOrder(@Query("spuId") long spuId, @Query("phone") Long phone);

    @GET("activity/product/")
    Observable2<ExchangeProDetailResponse> getExchangeProductDetail(@Query("id") Long id);

    @GET("activity/order/detail")
    Observable2<ExchangeOrderDetailResponse> getExchangeOrderDetail(@Query("id") long id);

    @GET("activity/product/list")
    Observable2<IntegralCenterProListResponse> getExchangeProductList(
            @Query("sortBy") String sortBy, @Query("isAsc") boolean isAsc,
            @Query("scene") int scene, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize
    );

    // ==================== Feedback & Evaluation ====================
    @POST("feedback/")
    Observable2<FeedBackResponse> submitFeedback(@Body FeedBackRequest req);

    @POST("comment/submit")
    Observable2<BResponse> submitEvaluation(@Body GoEvaluateRequest req);

    @GET("comment/mine")
    Observable2<ProEvaluteResponse> getMyEvaluations(@Query("pageIndex") long pageIndex);

    @GET("comment/list")
    Observable2<ProEvaluteResponse> getEvaluationList(@Query("spuId") String spuId, @Query("pageIndex") long pageIndex, @Query("pageSize") long pageSize);

    @GET("comment/v2/list")
    Observable2<ProEvaluteResponse> getEvaluationListV2(
            @Query("spuId") String spuId, @Query("frontFilterTag") String filterTag,
            @Query("labelId") String labelId, @Query("pageIndex") long pageIndex, @Query("sortBy") String sortBy
    );

    @GET("comment/labels")
    Observable2<GoEvaluteLabelResponse> getEvaluationLabels(@Query("spuId") String spuId);

    @GET("comment/detail")
    Observable2<EvaluateDetailResponse> getEvaluationDetail(@Query("id") String id);

    @GET("comment/product/hotLabels")
    Observable2<ProDetailHotLabelResponse> getProductHotLabels(@Query("spuId") String spuId);

    @GET("comment/product/summaryView")
    Observable2<ProEvaluteListHotLabelResponse> getProductEvaluationSummary(@Query("spuId") String spuId);

    @GET("comment/uncommented/list")
    Observable2<NotEvaluateResponse> getUncommentedList(@Query("pageIndex") long pageIndex);

    // ==================== Bargain ====================
    @GET("bargain/process")
    Observable2<MineBargainListResponse> getMineBargainList(@Query("pageSize") long pageSize, @Query("pageIndex") long pageIndex);

    /**
     * As with checkSkuProperties, the map's keys and values form the body unchecked, so a
     * misspelled key reaches the server without a compile error.
     */
    @POST("bargain/process/start")
    Observable2<ProDetailBargainResponse> startBargain(@Body Map<String, Object> body);

    @GET("bargain/panel")
    Observable2<BargainZoneListResponse> getBargainPanel(@Query("pageSize") long pageSize, @Query("pageIndex") long pageIndex);

    @GET("bargain/process/detail")
    Observable2<BargainDetailResponse> getBargainProcessDetail(@Query("bargainProcessId") long id);

    // ==================== Navigation & Pages ====================
    @GET("seckill/categoryBrand")
    Observable2<HomeBrandResponse> getSeckillCategoryBrands(@Query("activityId") long activityId);

    /**
     * Price bounds go out as minSalePrice and maxSalePrice here, not minPrice and maxPrice as on
     * the aggregate and special endpoints. The model filter key is brandModelId.
     */
    @GET("seckill/product/list")
    Observable2<SecondKillProductResponse> getSeckillProducts(
            @Query("activityId") long activityId, @Query("sortBy") String sortBy,
            @Query("isAsc") boolean isAsc, @Query("minSalePrice") Integer minPrice,
            @Query("maxSalePrice") Integer maxPrice, @Query("categoryBrandId") String categoryBrandId,
            @Query("brandId") String brandId, @Query("brandModelId") String brandModelId,
            @Query("prefixId") Integer prefixId, @Query("pageIndex") int pageIndex
    );

    @GET("seckill/time/list")
    Observable2<SecondKillTimeResponse> getSeckillTimeList();

    @POST("seckill/appointmentReminder/")
    Observable2<BResponse> setSeckillAppointmentReminder(@Query("skSpuId") long skSpuId);

    /**
     * The model filter key here is modelId, while the aggregate endpoints use productModelId and
     * the seckill list uses brandModelId. Keep each key as written when copying filter code
     * between them.
     */
    @GET("special/")
    Observable2<BrandZoneResponse> getSpecialZone(
            @Query("id") long id, @Query("sortBy") String sortBy, @Query("isAsc") boolean isAsc,
            @Query("minPrice") Integer minPrice, @Query("maxPrice") Integer maxPrice,
            @Query("categoryBrandId") String categoryBrandId, @Query("brandId") String brandId,
            @Query("modelId") String modelId, @Query("prefixId") Integer prefixId,
            @Query("isBargainProduct") boolean isBargainProduct, @Query("pageIndex") int pageIndex
    );

    @GET("special/categoryBrand")
    Observable2<HomeBrandResponse> getSpecialCategoryBrands(@Query("specialId") String specialId);

    @GET("product-prefix/aggregate")
    Observable2<FilterLabelResponse> getAggregatePrefixes();

    @GET("product-prefix/seckill")
    Observable2<FilterLabelResponse> getSeckillProductPrefixes(@Query("skActivityId") long activityId);

    @GET("product-prefix/special")
    Observable2<FilterLabelResponse> getSpecialProductPrefixes(@Query("specialId") long id);

    @GET("product-prefix/tongshou")
    Observable2<FilterLabelResponse> getTongShouPrefixFilters();

    @GET("link/domain/whitelist")
    Observable2<WebHostNameResponse> getWebDomainWhitelist();

    @GET("link/outer/whitelist")
    Observable2<WebHostNameResponse> getOuterLinkWhitelist();

    // ==================== Search ====================
    @GET("searchTag/recommendation/list")
    Observable2<SearchKeyWordsResponse> getRecommendedSearchTags();

    @GET("searchTag/list/algo")
    Observable2<SearchSuggestionResponse> getAlgoSearchTags();

    // ==================== Ping An ====================
    @POST("pingan/open/acctNo")
    Observable2<BResponse> openPingAnAccount(@Body OpenPingAnAccountRequest req);

    @GET("pingan/user")
    Observable2<PingAnUserAccountResponse> getPingAnUserAccount();

    @POST("pingan/memberAcctNo/bind")
    Observable2<AddBankCardSubmitResponse> bindPingAnMemberAccount(@Body AddBankCardSubmitRequest req);

    /**
     * BangMaiListRequest is also the body for the bangmai search and page calls and the tongshou
     * product page. A field change to it alters all four requests.
     */
    @POST("pingan/bank/page")
    Observable2<SelectBankListResponse> getBankList(@Body BangMaiListRequest req);

    // ==================== Other ====================
    @POST("pushMessage/readByReadId")
    Observable2<BResponse> markMessageReadById(@Query("readId") long readId);

    @POST("pushMessage/read")
    Observable2<BResponse> markMessageRead(@Query("id") String id);

    @POST("pushMessage/delete")
    Observable2<BResponse> deleteMessage(@Query("id") String id);

    @GET("pushMessage/list")
    Observable2<NotifyMsgListResponse> getPushMessageList(@Query("pageIndex") long pageIndex, @Query("pageSize") long pageSize);

    @GET("pushMessage/unReadCount")
    Observable2<UnReadMsgResponse> getUnreadMessageCount();

    @GET("message/")
    Observable2<MessageDetailResponse> getMessageDetail(@Query("id") long messageId);

    @GET("message/list")
    Observable2<MessageListResponse> getMessageList(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * The path is sent exactly as written, including the capitalised JumpEvents/ segment.
     */
    @GET("JumpEvents/")
    Observable2<JumpEventBean> getJumpEvent(@Query("alias") String alias);

    @GET("app/version/")
    Observable2<AppVersionResponse> getAppVersion(@Query("updateChannel") String channel);

    @GET("platform-description/list")
    Observable2<AppPlatformResponse> getPlatformDescriptions(@Query("channelId") int channelId);

    @GET("ui/configuration/homepage")
    Observable2<HomePageUIConfigResponse> getHomepageUiConfig(@Query("platform") String platform);

    @GET("thirdparty/recyclePriceV2")
    Observable2<RecyclePhoneResponse> getRecyclePrice(@Query("modelCode") String modelCode, @Query("channelId") String channelId);

    @GET("categoryBrand/all")
    Observable2<OneYuanPaiBrandTitleBean> getAllCategoryBrands();

    @GET("categoryBrand/evaluation")
    Observable2<HomeBrandResponse> getBrandEvaluations();

    @GET("categoryBrand/evaluation/all")
    Observable2<HomeTabBrandResponse> getAllBrandEvaluations(@Query("channelId") int channelId);

    /**
     * The id replaces {id} in the path, so 12 requests categoryBrand/evaluation/12. A long cannot
     * be null, so the segment is always filled.
     */
    @GET("categoryBrand/evaluation/{id}")
    Observable2<HomeBrandResponse> getBrandEvaluationById(@Path("id") long id);

    @GET("categoryBrand/evaluation/tongshou")
    Observable2<HomeBrandResponse> getTongShouBrandEvaluations();

    @GET("app/background/config/v2")
    Observable2<HomePageFloatImageResponse> getBackgroundFloatConfig(@Query("type") int type);

    /**
     * realName carries the file name in the query. The response holds the upload signature issued
     * for it.
     */
    @GET("file/v2/policyPostUpload")
    Observable2<OssUploadSignatureResponse> getOssPolicyUpload(@Query("realName") String fileName);
}
