/*
 * Declares the client's HTTP endpoints as a Retrofit interface. Retrofit generates the
 * implementation at runtime, and each method turns its annotation's path, its @Query values and
 * its @Body object into one request. The paths have no leading slash, so they resolve under the
 * path of the Retrofit instance's base URL. Most methods return an RxJava Observable, which sends
 * its request only when subscribed and sends it again on each new subscription; this return type
 * needs an RxJava 2 call adapter on the Retrofit builder. A few methods return Call, which sends
 * nothing until execute or enqueue is called and can run only once. The interface holds no state,
 * so calls do not depend on one another.
 */
package com.lanlevan.xiaodangyanxuan.http;

import com.lanlevan.xiaodangyanxuan.bean.ALiYunConfigResponse;
import com.lanlevan.xiaodangyanxuan.bean.AddAddressResponse;
import com.lanlevan.xiaodangyanxuan.bean.AddressInfoResponse;
import com.lanlevan.xiaodangyanxuan.bean.AddressResponse;
import com.lanlevan.xiaodangyanxuan.bean.AppVersionResponse;
import com.lanlevan.xiaodangyanxuan.bean.ApplyDrawBackResponse;
import com.lanlevan.xiaodangyanxuan.bean.AreaResponse;
import com.lanlevan.xiaodangyanxuan.bean.AuctionNewestInfoReponse;
import com.lanlevan.xiaodangyanxuan.bean.BangMaiDetailResponse;
import com.lanlevan.xiaodangyanxuan.bean.BangMaiListResponse;
import com.lanlevan.xiaodangyanxuan.bean.BangMaiOrderConfirmResponse;
import com.lanlevan.xiaodangyanxuan.bean.BangMaiOrderCreateResponse;
import com.lanlevan.xiaodangyanxuan.bean.BangMaiOrderDetailResponse;
import com.lanlevan.xiaodangyanxuan.bean.BangMaiOrderListResponse;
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
import com.lanlevan.xiaodangyanxuan.bean.FrieghtDetailResponse;
import com.lanlevan.xiaodangyanxuan.bean.GetRewardResponse;
import com.lanlevan.xiaodangyanxuan.bean.GoEvaluteLabelResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomeBrandResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomeMixOrderResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomePageDialogResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomePageFloatImageResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomePageSecondKillResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomePageUIConfigResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomepageResponse;
import com.lanlevan.xiaodangyanxuan.bean.IntegralCenterBannerResponse;
import com.lanlevan.xiaodangyanxuan.bean.IntegralCenterProListResponse;
import com.lanlevan.xiaodangyanxuan.bean.IntegralListDetailResponse;
import com.lanlevan.xiaodangyanxuan.bean.IntegralMallResponse;
import com.lanlevan.xiaodangyanxuan.bean.InviteHomeResponse;
import com.lanlevan.xiaodangyanxuan.bean.InviteResponse;
import com.lanlevan.xiaodangyanxuan.bean.InviteUserResponse;
import com.lanlevan.xiaodangyanxuan.bean.JumpEventBean;
import com.lanlevan.xiaodangyanxuan.bean.LoginResponse;
import com.lanlevan.xiaodangyanxuan.bean.MessageDetailResponse;
import com.lanlevan.xiaodangyanxuan.bean.MessageListResponse;
import com.lanlevan.xiaodangyanxuan.bean.MineBannerResponse;
import com.lanlevan.xiaodangyanxuan.bean.MineInviteListResponse;
import com.lanlevan.xiaodangyanxuan.bean.MyAuctionListResponse;
import com.lanlevan.xiaodangyanxuan.bean.MyAuctionRecordListResponse;
import com.lanlevan.xiaodangyanxuan.bean.NewCheckPropertyResponse;
import com.lanlevan.xiaodangyanxuan.bean.NewHomePageListResponse;
import com.lanlevan.xiaodangyanxuan.bean.NotEvaluateResponse;
import com.lanlevan.xiaodangyanxuan.bean.NotifyMsgListResponse;
import com.lanlevan.xiaodangyanxuan.bean.OneYuanPaiBrandTitleBean;
import com.lanlevan.xiaodangyanxuan.bean.OneYuanPaiListResponse;
import com.lanlevan.xiaodangyanxuan.bean.OrderDetailResponse;
import com.lanlevan.xiaodangyanxuan.bean.OrderListResponse;
import com.lanlevan.xiaodangyanxuan.bean.OrderPayResponse;
import com.lanlevan.xiaodangyanxuan.bean.OssSignResponse;
import com.lanlevan.xiaodangyanxuan.bean.OssUploadSignatureResponse;
import com.lanlevan.xiaodangyanxuan.bean.PingAnUserAccountResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProAuctionDetailResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProAuctionRecordListResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProDetailCouponResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProDetailHotLabelResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProEvaluteListHotLabelResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProEvaluteResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProNewCouponResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProShareUrlResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProSkuCouponResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProductDescResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProductInfoResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProductPropertyCheckResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProductServiceResponse;
import com.lanlevan.xiaodangyanxuan.bean.PromotionInfoResponse;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.bean.RecommendChannelResponse;
import com.lanlevan.xiaodangyanxuan.bean.RecommendListResponse;
import com.lanlevan.xiaodangyanxuan.bean.RecyclePhoneResponse;
import com.lanlevan.xiaodangyanxuan.bean.RewardListResponse;
import com.lanlevan.xiaodangyanxuan.bean.SearchHotTagResponse;
import com.lanlevan.xiaodangyanxuan.bean.SearchKeyWordsResponse;
import com.lanlevan.xiaodangyanxuan.bean.SearchListResponse;
import com.lanlevan.xiaodangyanxuan.bean.SecondKillProductResponse;
import com.lanlevan.xiaodangyanxuan.bean.SecondKillTimeResponse;
import com.lanlevan.xiaodangyanxuan.bean.SelectBankListResponse;
import com.lanlevan.xiaodangyanxuan.bean.SelectSkuResponse;
import com.lanlevan.xiaodangyanxuan.bean.ShopCartPriceResponse;
import com.lanlevan.xiaodangyanxuan.bean.SignSuccessResponse;
import com.lanlevan.xiaodangyanxuan.bean.StringResponse;
import com.lanlevan.xiaodangyanxuan.bean.SubmitOrderResponse;
import com.lanlevan.xiaodangyanxuan.bean.UnReadMsgResponse;
import com.lanlevan.xiaodangyanxuan.bean.UseCouponListResponse;
import com.lanlevan.xiaodangyanxuan.bean.UserAccountBalanceResponse;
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
import com.lanlevan.xiaodangyanxuan.request.AliYunConfigRequest;
import com.lanlevan.xiaodangyanxuan.request.BangMaiListRequest;
import com.lanlevan.xiaodangyanxuan.request.BangMaiOrderCreateRequest;
import com.lanlevan.xiaodangyanxuan.request.BidRequset;
import com.lanlevan.xiaodangyanxuan.request.CalcPayChannelsRequest;
import com.lanlevan.xiaodangyanxuan.request.CalcShopCartPriceRequest;
import com.lanlevan.xiaodangyanxuan.request.DrawBackRequest;
import com.lanlevan.xiaodangyanxuan.request.ExchangeCouponRequest;
import com.lanlevan.xiaodangyanxuan.request.FeedBackRequest;
import com.lanlevan.xiaodangyanxuan.request.GoEvaluateRequest;
import com.lanlevan.xiaodangyanxuan.request.OneKeyRequest;
import com.lanlevan.xiaodangyanxuan.request.OpenPingAnAccountRequest;
import com.lanlevan.xiaodangyanxuan.request.OssSignRequest;
import com.lanlevan.xiaodangyanxuan.request.PayRequest;
import com.lanlevan.xiaodangyanxuan.request.PingAnWithdrawRequest;
import com.lanlevan.xiaodangyanxuan.request.PropertyBean;
import com.lanlevan.xiaodangyanxuan.request.ReceiveCouponRequest;
import com.lanlevan.xiaodangyanxuan.request.UpdateZFBRequest;
import com.lanlevan.xiaodangyanxuan.request.VerifyBindCardCodeRequest;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Description：接口请求
 */

public interface ApiService {

    /*** 基础 ***/

    @GET("app/version/")
    Observable<AppVersionResponse> getAppVersionCode(@Query("updateChannel") String updateChannel);


    /**
     * Takes no parameters, so the GET carries only this path, and the reply is decoded into
     * WithDrawDetailResponse.
     */
    @GET("invite/transferPage")
    Observable<WithDrawDetailResponse> getWithDrawDetailInfo();


    /**
     * Sends the amount as the transferMoney query parameter of a POST with no body. Its name
     * differs only by letter case from withdraw further down, which posts a body to a different
     * path, so callers must use the exact spelling.
     */
    @POST("invite/transferMoney")
    Observable<BResponse> withDraw(@Query("transferMoney") long transferMoney);

    /**
     * The path sits under user/ and returns a points summary, while getWaitBackIntegralList pages
     * the related list under order/.
     */
    @GET("user/pointsRebate")
    Observable<WaitBackPointsResponse> getUserIntegralPoints();


    /**
     * Page size comes before page index here, while getMessageList takes them the other way round.
     * Both are numbers, so the compiler will not catch swapped arguments. Both are primitive long,
     * so both are always sent.
     */
    @GET("invite/transferLog/pageList")
    Observable<WithDrawDetailRecordListResponse> getWithDrawRecordList(@Query("pageSize") long pageSize, @Query("pageIndex") long pageIndex);

    /***查询自动签约用户账户信息***/
    @GET("pingan/user")
    Observable<PingAnUserAccountResponse> getUserPingAnAccountInfo();

    /***用户开通平安账户************/
    @POST("pingan/open/acctNo")
    Observable<BResponse> openPingAnAccount(@Body OpenPingAnAccountRequest openPingAnAccountRequest);

    //平安账户余额
    @GET("pingan/balance")
    Observable<UserAccountBalanceResponse> getAccountBalance();


    /***轮播图******************************************************************/
    @GET("banner/{type}")
    Observable<MineBannerResponse> getBannerList(@Path("type") int type);

    /**
     * Fixed-path companion to getBannerList above. That method builds banner/{type} from an int,
     * so type 3 requests banner/3, while this one always requests banner/mine.
     */
    @GET("banner/mine")
    Observable<MineBannerResponse> getMineBanner();

    /**
     * The trailing slash is part of the path, so the request goes to home/ and not home; removing
     * it changes the URL that is sent.
     */
    @GET("home/")
    Observable<HomepageResponse> getHomepageList();

    /**
     * Returns HomeBrandResponse, the same type used by getSpecialMobielList and
     * getSecKillBrandList, so one parser handles the brand lists from all three endpoints.
     */
    @GET("categoryBrand/")
    Observable<HomeBrandResponse> getHomePageBrandList();

    /**
     * pageSize is a primitive int and is always sent; for example, 6 yields
     * home/seckill?pageSize=6.
     */
    @GET("home/seckill")
    Observable<HomePageSecondKillResponse> getHomePageSecondKill(@Query("pageSize") int pageSize);

    /**
     * platform is a String. If the caller passes null, Retrofit leaves the parameter out of the
     * URL instead of sending an empty value.
     */
    @GET("ui/configuration/homepage")
    Observable<HomePageUIConfigResponse> getHomePageUiConfig(@Query("platform") String platform);

    /**
     * type is a primitive int, so a value is always sent, including 0.
     */
    @GET("app/background/config")
    Observable<HomePageFloatImageResponse> getFloatInfo(@Query("type") int type);

    /**
     * The path starts with an upper-case letter and ends with a slash, and it is sent exactly as
     * written.
     */
    @GET("JumpEvents/")
    Observable<JumpEventBean> getSaoFuUrl(@Query("alias") String alias);

    /**
     * Returns WebHostNameResponse, the same type as getJumpOutLinkList below, so both lists parse
     * the same way although they come from different paths.
     */
    @GET("link/domain/whitelist")
    Observable<WebHostNameResponse> getWebHostName();

    /**
     * Shares its response type with getWebHostName; only the path differs.
     */
    @GET("link/outer/whitelist")
    Observable<WebHostNameResponse> getJumpOutLinkList();


    //积分签到广告位
    @GET("pointsMall/home")
    Observable<IntegralCenterBannerResponse> getIntegralCenterBanner();

    //积分签到列表
    @GET("pointsMall/product")
    Observable<IntegralCenterProListResponse> getIntegralCenterList(@Query("sortBy") String sortBy, @Query("isAsc") boolean isAsc, @Query("minPrice") Integer minPrice, @Query("maxPrice") Integer maxPrice, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    //获取积分签到列表详情
    @GET("shoppingPoint/record")
    Observable<IntegralListDetailResponse> getIntegralDetailList(@Query("year") Long year, @Query("month") Long month, @Query("pageSize") long pageSize, @Query("pageIndex") long pageIndex);

    /***分类*/
    @GET("category/")
    Observable<CateGoryResponse> getCategoryList(@Query("parentId") long parentId);

    /**
     * Takes no parentId, unlike getCategoryList, which fetches one level at a time by parent id.
     */
    @GET("category/v2/all")
    Observable<CateGoryResponse> getNewCategrayList();

    /**
     * First step of a three-level lookup: the province id from this list feeds getCityList, and
     * the city id from that list feeds getCountList. All three return AreaResponse.
     */
    @GET("area/provinceList")
    Observable<AreaResponse> getProvinceList();

    /**
     * provinceId is a primitive long, so it cannot be left out; a 0 is sent as provinceId=0.
     */
    @GET("area/cityList")
    Observable<AreaResponse> getCityList(@Query("provinceId") long provinceId);

    /**
     * Third level of the area lookup. The query key is cityId, the id of the parent level.
     */
    @GET("area/countList")
    Observable<AreaResponse> getCountList(@Query("cityId") long cityId);

    /**
     * One of four methods that call product/list, each with a different set of queries. Null
     * Integer prices and null String ids are left out of the URL, so an unset filter is simply not
     * sent. isAsc is a primitive and always appears as true or false. Example: name "x", sortBy
     * null, isAsc false, both prices null, all ids null and pageIndex 1 give
     * product/list?name=x&isAsc=false&pageIndex=1.
     */
    @GET("product/list")
    Observable<SearchListResponse> getSearchList(@Query("name") String name, @Query("sortBy") String sortBy, @Query("isAsc") boolean isAsc, @Query("minPrice") Integer minPrice, @Query("maxPrice") Integer maxPrice
            , @Query("categoryBrandId") String categoryBrandId, @Query("brandId") String brandId, @Query("modelId") String modelId, @Query("pageIndex") int pageIndex);

    /**
     * Filters product/list by a numeric productModelId, which is always sent. getNewHomePageList
     * sends the same key as a nullable String instead.
     */
    @GET("product/list")
    Observable<SearchListResponse> getCategorySearchList(@Query("productModelId") long productModelId, @Query("sortBy") String sortBy, @Query("isAsc") boolean isAsc, @Query("pageIndex") int pageIndex);

    //新建维度查询
    @GET("product/list")
    Observable<SearchListResponse> getHomeCategoryList(@Query("firstCategory") String firstCategory, @Query("sortBy") String sortBy, @Query("isAsc") boolean isAsc, @Query("pageIndex") int pageIndex);

    //秒杀预约提醒
    @POST("seckill/appointmentReminder/")
    Observable<BResponse> appointmentSK(@Query("skSpuId") long skSpuId);

    /*** 专区 */
    @GET("special/")
    Observable<BrandZoneResponse> getBrandZoneList(@Query("id") long spectialId, @Query("sortBy") String sortBy, @Query("isAsc") boolean isAsc, @Query("minPrice") Integer minPrice, @Query("maxPrice") Integer maxPrice
            , @Query("categoryBrandId") String categoryBrandId, @Query("brandId") String brandId, @Query("modelId") String modelId, @Query("pageIndex") int pageIndex);

    /**
     * The parameter is named specialId and is sent under that key, while getBrandZoneList sends
     * its special id under the key id.
     */
    @GET("special/categoryBrand")
    Observable<HomeBrandResponse> getSpecialMobielList(@Query("specialId") String specialId);

    /***商品详情 */
    @GET("product/")
    Observable<ProductInfoResponse> getProductInfo(@Query("id") long productId);


    /**
     * Uses the same sort pair as the search methods: sortBy is left out when null, and isAsc is
     * always sent.
     */
    @GET("recommendation/")
    Observable<RecommendListResponse> getRecommendList(@Query("id") long id, @Query("sortBy") String sortBy, @Query("isAsc") boolean isAsc, @Query("pageIndex") int pageIndex);


    /**
     * The path is sent exactly as written, including the servcie spelling; changing it on the
     * client alone would request a different URL.
     */
    @GET("product/servciePromise/list")
    Observable<ProductServiceResponse> getProductServiceList();

    /**
     * productId is a String here, while getProductInfo takes a long for its id. A null String
     * drops the parameter.
     */
    @GET("product/categoryDesc")
    Observable<ProductDescResponse> getProductDesc(@Query("productId") String productId);

    /**
     * spuId is sent as a number, while getProDetailComent and the other comment calls pass the spu
     * id as a String.
     */
    @GET("coupon/product/list")
    Observable<ProDetailCouponResponse> getProCouponList(@Query("spuId") long spuId);


    /**
     * recommendChannel is an int code chosen by the caller; this declaration does not limit its
     * range.
     */
    @GET("recommendation/channel/list")
    Observable<RecommendChannelResponse> getProRecommendChannelList(@Query("recommendChannel") int recommendChannel);



    /*********首页****千人千面推荐列表*********/

    @GET("product/list")
    Observable<NewHomePageListResponse> getNewHomePageList(@Query("sortBy") String sortBy, @Query("isAsc") boolean isAsc, @Query("minPrice") Integer minPrice, @Query("maxPrice") Integer maxPrice
                , @Query("categoryBrandId") String categoryBrandId,@Query("brandId") String brandId, @Query("productModelId") String productModelId, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);


    /***商品属性 */
    @POST("product/sku/property/checkable")
    Observable<ProductPropertyCheckResponse> getProductCheckProperty(@Query("spuId") long spuId, @Body List<PropertyBean> propertyBeans);

    /**
     * The v2 path takes only spuId through a GET and no property list, whereas
     * getProductCheckProperty posts the selected properties as a body.
     */
    @GET("product/sku/property/checkable/v2")
    Observable<NewCheckPropertyResponse> getNewCheckProperty(@Query("spuId") String spuId);

    /**
     * Uses both kinds of parameter: spuId goes in the query string, and the converter serializes
     * the property list as the POST body.
     */
    @POST("product/sku/detail")
    Observable<SelectSkuResponse> getSkuDetail(@Query("spuId") String spuId, @Body List<PropertyBean> propertyBeans);


    /*** 购物车 */
    @GET("cart/")
    Observable<CartListResponse> getCartList();

    /**
     * The cart item object itself is serialized as the body. Add, update and delete all post the
     * same DataBean type, so the server tells them apart only by path.
     */
    @POST("cart/add")
    Observable<BResponse> addCart(@Body CartListResponse.DataBean cartItem);


    /**
     * Same body type as addCart; the server receives whatever fields the caller has set on the
     * item.
     */
    @POST("cart/update")
    Observable<BResponse> updateCart(@Body CartListResponse.DataBean cartItem);

    /**
     * Deletion also posts a whole cart item as the body, not just an id.
     */
    @POST("cart/delete")
    Observable<BResponse> deleteCartChooseProduct(@Body CartListResponse.DataBean cartItem);

    /**
     * A GET with no parameters. Because the Observable is cold, subscribing twice sends the
     * request twice.
     */
    @GET("cart/empty")
    Observable<BResponse> clearNotUseProduct();

    /**
     * Both appId and code go in the query string of a POST with no body. A null code is left out
     * instead of being sent empty.
     */
    @POST("user/v3/loginByWechat")
    Observable<RSAResponse> wechatLogin(@Query("appId") String appId, @Query("code") String code);

    /**
     * The response type is imported from the request package, next to the request type, and not
     * from bean.
     */
    @POST("pingan/memberAcctNo/bind")
    Observable<AddBankCardSubmitResponse> submitBindCardInfo(@Body AddBankCardSubmitRequest request);

    /**
     * Callers get back only the generic BResponse; no card data is returned.
     */
    @POST("pingan/memberAcctNo/bindCheck")
    Observable<BResponse> verifyBindCardCode(@Body VerifyBindCardCodeRequest request);

    /**
     * Reuses BangMaiListRequest as its body. The bangmai list, order-page and after-sales page
     * calls post the same type, so a change to that class affects all of them.
     */
    @POST("pingan/bank/page")
    Observable<SelectBankListResponse> getSelectBankList(@Body BangMaiListRequest request);


    /**
     * Lower-case withdraw posts a request body. Compare withDraw above, which sends an amount as a
     * query value to another path.
     */
    @POST("pingan/withdraw/cash")
    Observable<BResponse> withdraw(@Body PingAnWithdrawRequest request);

    /**
     * Returns Call instead of Observable. Nothing is sent until execute or enqueue is called, and
     * a Call runs only once, so a retry needs clone().
     */
    @POST("file/policyUploadSignature")
    Call<OssSignResponse> getUploadSignature(@Body OssSignRequest request);

    /**
     * Also returns Call. execute() blocks the calling thread, so on the main thread callers should
     * use enqueue or a background thread.
     */
    @POST("file/pathAndPoint")
    Call<ALiYunConfigResponse> getAliYunConfig(@Body AliYunConfigRequest request);

    /******************登录相关****************************/
    @POST("user/logout")
    Observable<BResponse> logout();

    /*** 获取验证码*/
    @POST("user/v3/sendSms")
    Observable<BResponse> getSms(@Body CommonRequest commonRequest);

    /**
     * Same CommonRequest body type as getSms but a separate path. The server decides which fields
     * matter; this declaration does not.
     */
    @POST("user/v3/sendBindMobileLoginSms")
    Observable<BResponse> sendBindMobileLoginSms(@Body CommonRequest commonRequest);

    /*** 登录*/
    @POST("user/v3/loginByMobile")
    Observable<LoginResponse> phoneLogin(@Body CommonRequest commonRequest);

    /** 查询用户资料*/
    @GET("user/v3/profile")
    Observable<RSAResponse> getUserProfile();

    /*微信登录并绑定手机号*/
    @POST("user/v3/loginByWechatAndBindMobile")
    Observable<RSAResponse> loginByWechatAndMobile(@Body CommonRequest commonRequest);

    /** 提交用户资料*/
    @POST("user/v3/profile/export")
    Observable<BResponse> commitUserProfile(@Body CommonRequest commonRequest);

    /**
     * A POST with neither a body nor query parameters, so the request carries only the path.
     */
    @POST("mine/v2/info")
    Observable<RSAResponse> getPersonInfo();

    /**
     * Sends its data in a CommonRequest; bindPhoneNumber posts the same body type to
     * mine/v2/bindMobile.
     */
    @POST("mine/v2/sendBindMobileSms")
    Observable<BResponse> getBindCode(@Body CommonRequest commonRequest);

    /***上传图片*/
    @GET("file/v2/policyPostUpload")
    Observable<OssUploadSignatureResponse> getOssUploadSignature(@Query("realName") String realName);


    /*** 校验手机号是否可用*/
    @POST("user/v3/checkMobileUseable")
    Observable<BResponse> checkMobile(@Body CommonRequest commonRequest);

    /*** 签到*/
    @GET("shoppingPoint/rule")
    Observable<StringResponse> getSignRule();

    /**
     * A POST with no body and no parameters. Each subscription sends one more sign-in request.
     */
    @POST("shoppingPoint/signIn")
    Observable<SignSuccessResponse> sign();

    /**
     * isSubscribe is a primitive boolean and is always present as true or false.
     */
    @POST("shoppingPoint/subscription")
    Observable<BResponse> subscriptSign(@Query("isSubscribe") boolean isSubscribe);

    //领取任务积分
    @POST("shoppingPoint/gainTaskPoints")
    Observable<GetRewardResponse> getTaskReward(@Query("taskId") Long taskId);

    /**
     * channel is a boxed Long, so passing null drops it from the URL.
     */
    @POST("shoppingPoint/notifyTaskComplete")
    Observable<BResponse> notifyTaskComplete(@Query("channel") Long channel);

    /***消息*/
    @GET("message/list")
    Observable<MessageListResponse> getMessageList(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * The path ends with a slash and takes the id as a query value; for example, id 42 gives
     * message/?id=42.
     */
    @GET("message/")
    Observable<MessageDetailResponse> getMessage(@Query("id") long id);

    /*** 地址*/
    @POST("addr/default")
    Observable<BResponse> setDefaultAddress(@Query("addressId") long addressId);


    /**系统推送消息列表**/
    @GET("pushMessage/list")
    Observable<NotifyMsgListResponse> getNotifyMsgList(@Query("pageIndex") long pageindex, @Query("pageSize") long pageSize);

    //获取未读消息
    @GET("pushMessage/unReadCount")
    Observable<UnReadMsgResponse> getUnReadMsg();

    //设置某个消息已读
    @POST("pushMessage/read")
    Observable<BResponse> readNotifyMsg(@Query("id") String readId);

    /**
     * Sends a numeric readId, while readNotifyMsg above sends a String under the key id; the two
     * mark messages read through different paths.
     */
    @POST("pushMessage/readByReadId")
    Observable<BResponse> hasReadNotifyMsg(@Query("readId") long readId);

    //删除消息
    @POST("pushMessage/delete")
    Observable<BResponse> deleteNotifyMsg(@Query("id") String readId);

    /*** 地址*/
    @POST("addr/v2/")
    Observable<AddAddressResponse> addAddress(@Body CommonRequest commonRequest);

    /**
     * Update uses the v2 path with a CommonRequest, while setDefaultAddress and deleteAddress take
     * only an id in the query.
     */
    @POST("addr/v2/update")
    Observable<BResponse> updateAddress(@Body CommonRequest commonRequest);

    /**
     * Unversioned list that returns AddressResponse. getAddressList below uses the v2 path and a
     * different response type.
     */
    @GET("addr/list")
    Observable<AddressResponse> getOrderAddressList();

    /**
     * A POST whose only input is the id query parameter.
     */
    @POST("addr/del")
    Observable<BResponse> deleteAddress(@Query("id") long id);

    /**
     * Uses the same id key as deleteAddress but fetches with GET into AddressInfoResponse.
     */
    @GET("addr/")
    Observable<AddressInfoResponse> getAddressInfo(@Query("id") long id);

    /**
     * A v2 list of addresses that returns RSAResponse instead of AddressResponse, so its payload
     * is parsed by a different type than getOrderAddressList's.
     */
    @GET("addr/v2/list")
    Observable<RSAResponse> getAddressList();

    /*** 下单*/
    @POST("order/v3/payChannel")
    Observable<ConfirmOrderResponse> calcPayChannels(@Body CalcPayChannelsRequest calcPayChannelsRequest);


    /**
     * fromCart is a String, not a boolean, so the caller's text is sent as given after URL
     * encoding; null leaves it out.
     */
    @GET("order/v3/checkout")
    Observable<RSAResponse> checkOutCommonOrder(@Query("fromCart") String fromCart);

    /**
     * The body type is the DataBean nested in ConfirmOrderResponse, which is what calcPayChannels
     * returns. submitAuctionOrder posts the same type to auctionOrder/.
     */
    @POST("order/")
    Observable<SubmitOrderResponse> submitOrder(@Body ConfirmOrderResponse.DataBean dataBean);


    /**
     * Posts a list of items as the body; an empty list is still sent as an empty collection.
     */
    @POST("coupon/calcCartPreOrder")
    Observable<ShopCartPriceResponse> calcShopCartPirce(@Body List<CalcShopCartPriceRequest> list);

    /**
     * payId is a primitive long and is always sent.
     */
    @GET("order/payed")
    Observable<OrderPayResponse> reportPaySuccess(@Query("payId") long payId);

    /**
     * Returns RSAResponse, like the other after-sales calls that take a CommonRequest.
     */
    @POST("orderAfterSales/send")
    Observable<RSAResponse> sendFrieghtInfo(@Body CommonRequest commonRequest);

    /**
     * Same body type as submitOrder, but posted to the auction order path.
     */
    @POST("auctionOrder/")
    Observable<SubmitOrderResponse> submitAuctionOrder(@Body ConfirmOrderResponse.DataBean dataBean);

    /**
     * Checkout for one auction round, chosen by the numeric auctionRoundId, which is always sent.
     */
    @GET("auctionOrder/v2/checkout")
    Observable<RSAResponse> getAuctionConfirmOrderInfo(@Query("auctionRoundId") long auctionRoundId);

    /*** 支付*/
    @POST("order/pay")
    Observable<OrderPayResponse> orderPay(@Body PayRequest payRequest);

    /** 取消订单*/
    @POST("order/cancel")
    Observable<BResponse> orderCancel(@Query("id") long id);

    /***删除订单*/
    @POST("order/del")
    Observable<BResponse> orderDelete(@Query("id") long id);

    /*** 用户订单收货*/
    @POST("order/received")
    Observable<BResponse> orderReceive(@Query("id") long id);

    /*** 订单列表*/
    @GET("order/list")
    Observable<OrderListResponse> getOrderList(@Query("status") String orderStatus, @Query("pageIndex") int pageIndex);

    /*** 订单详情*/
    @GET("order/detail")
    Observable<OrderDetailResponse> getOrderDetail(@Query("id") long orderId);

    /**
     * Overloaded by applyDrawBack(CommonRequest) further down. Java picks the overload by argument
     * type, and each overload goes to a different path with a different response type.
     */
    @POST("order/refund/application")
    Observable<ApplyDrawBackResponse> applyDrawBack(@Body DrawBackRequest drawBackRequest);

    /**
     * id is a boxed Long, so null gives a POST with no id parameter.
     */
    @POST("orderAfterSales/cancel")
    Observable<BResponse> cancelDrawBack(@Query("id") Long id);

    /***更多服务**/
    @GET("promotion/")
    Observable<PromotionInfoResponse> getPromotionInfo();

    /**
     * Returns InviteResponse from promotion/activity; getInviteHomeInfo reads a different path
     * under invite/.
     */
    @GET("promotion/activity")
    Observable<InviteResponse> getInviteInfo();

    /**
     * inviterId is a primitive int and is always sent. status and sortBy are left out when null,
     * and isAsc always appears.
     */
    @GET("promotion/list")
    Observable<InviteUserResponse> getInviteUserList(@Query("inviterId") int inviterId, @Query("status") String status, @Query("sortBy") String sortBy, @Query("isAsc") boolean isAsc, @Query("pageIndex") int pageIndex);

    /**获取是否绑定手机号***/
    @GET("promotion/checkoutBindMobile")
    Observable<BResponse> getIsBindPhone();

    /**提交邀请码***/
    @POST("promotion/bindInviter")
    Observable<BResponse> commitInviteCode(@Query("invitationCode") String inviteCode);

    /**分享金奖励**/
    @GET("invite/reward/pageList")
    Observable<RewardListResponse> getRewardList(@Query("pageSize") long pageSize, @Query("pageIndex") long pageIndex);

    /**分享金转账***/
    @GET("invite/canTransferMoney")
    Observable<CanWithDrawMoneyResponse> getCanWithDrawMoney();

    /**
     * Page size comes first, then page index, the same order as the other invite list calls.
     */
    @GET("invite/rewarding/pageList")
    Observable<WaitBackMoneyListResponse> getWaitBackMoneyList(@Query("pageSize") long pageSize, @Query("pageIndex") long pageIndex);

    /**
     * Lives under order/ although it sits among the invite calls. The parameter order is pageSize,
     * then pageIndex.
     */
    @GET("order/pointsRebate/pageList")
    Observable<WaitBackIntegralListResponse> getWaitBackIntegralList(@Query("pageSize") long pageSize, @Query("pageIndex") long pageIndex);

    /**
     * Read side of the account info pair; updateZFBInfo posts the edited values.
     */
    @GET("promotion/aliAccount")
    Observable<ZFBResponse> getZFBInfo();

    /**编辑，保存***/
    @POST("promotion/aliAccount/update")
    Observable<BResponse> updateZFBInfo(@Body UpdateZFBRequest request);

    /**邀请记录***/
    @GET("invite/pageList")
    Observable<MineInviteListResponse> getMineInviteList(@Query("pageSize") long pageSize, @Query("pageIndex") long pageIndex);

    /**
     * Takes no parameters, so every subscription fetches the same path again.
     */
    @GET("invite/home")
    Observable<InviteHomeResponse> getInviteHomeInfo();

    /**
     * 查询未评价列表
     **/
    @GET("comment/uncommented/list")
    Observable<NotEvaluateResponse> getNotEvaluateList(@Query("pageIndex") long pageIndex);

    //获取已经评价
    @GET("comment/mine")
    Observable<ProEvaluteResponse> getMineEvaluateList(@Query("pageIndex") long pageIndex);

    //去评价
    @POST("comment/submit")
    Observable<BResponse> goEvaluate(@Body GoEvaluateRequest commonRequest);

    //获取评价详情
    @GET("comment/detail")
    Observable<EvaluateDetailResponse> getEvaluateDetail(@Query("id") String commentId);

    /**用户反馈**/


    @POST("feedback/")
    Observable<FeedBackResponse> submitFeedBack(@Body FeedBackRequest feedBackRequest);

    //清空浏览记录
    @POST("product/browsing/history/clear")
    Observable<BResponse> clearBrowseHistory();

    //浏览记录
    @GET("product/browsing/history")
    Observable<BrowsingHistoryResponse> getBrowsingHistory(@Query("pageSize") long pageSize, @Query("pageIndex") long pageIndex);

    //搜索热词
    @GET("searchTag/list")
    Observable<SearchHotTagResponse> getHotSearchList();

    //搜索推荐词
    @GET("searchTag/recommendation/list")
    Observable<SearchKeyWordsResponse> getSearchKeyWords();

    /**二手拍***/

    @GET("auction/round/list")
    Observable<OneYuanPaiListResponse> getOneYuanPaiList(@Query("pageIndex") long pageIndex, @Query("pageSize") long pageSize, @Query("categoryBrandId") String categoryBrandId);


    /**
     * Sends only pageSize and no page index. It returns the same type as getOneYuanPaiList, so one
     * parser handles both.
     */
    @GET("auction/round/home/list")
    Observable<OneYuanPaiListResponse> getHomeAuctionList(@Query("pageSize") long pageSize);

    //我的优惠券列表
    @GET("coupon/user/info")
    Observable<CouponResponse> getMyCouponList(@Query("useCouponStatus") int status, @Query("pageIndex") int pageIndex);


    /**
     * The round id is sent under the key id.
     */
    @GET("auction/round/detail")
    Observable<ProAuctionDetailResponse> getProAuctionDetail(@Query("id") long id);


    /**
     * Overload of getOneYuanPaiList without categoryBrandId. Both call auction/round/list, and
     * this one never sends that filter, just like the three-argument form called with null.
     */
    @GET("auction/round/list")
    Observable<OneYuanPaiListResponse> getOneYuanPaiList(@Query("pageIndex") long pageIndex, @Query("pageSize") long pageSize);

    /**
     * Shares the categoryBrand/ prefix with getHomePageBrandList but requests the all sub-path
     * into a different type.
     */
    @GET("categoryBrand/all")
    Observable<OneYuanPaiBrandTitleBean> getOneYuanPaiBrandTitle();


    /**
     * auctionRoundId, pageIndex and pageSize are all primitives, so all three are always sent, in
     * that order.
     */
    @GET("auction/bid/list")
    Observable<ProAuctionRecordListResponse> getProAuctionRecord(@Query("auctionRoundId") long auctionRoundId, @Query("pageIndex") long pageIndex, @Query("pageSize") long pageSize);


    /**
     * Observable form of the highest-price request. getNewestInfo below calls the same path with
     * the same id but returns a Call, for code that needs execute or enqueue instead of a
     * subscription.
     */
    @GET("auction/round/highestPrice")
    Observable<AuctionNewestInfoReponse> getAuctionNewestInfo(@Query("id") long id);

    /**
     * The bid is posted as a body object and answered with the generic BResponse, so the current
     * price is not part of this reply; getAuctionNewestInfo reads it.
     */
    @POST("auction/bid/")
    Observable<BResponse> goBid(@Body BidRequset bidRequset);


    //退款申请
    @POST("orderAfterSales/apply")
    Observable<RSAResponse> applyDrawBack(@Body CommonRequest commonRequest);

    //获取某个商品的用户评价列表
    @GET("comment/list")
    Observable<ProEvaluteResponse> getProDetailComent(@Query("spuId") String spuId, @Query("pageIndex") long pageNo, @Query("pageSize") long pageSize);

    /**
     * spuId is a String here, and a null value removes it from the URL.
     */
    @GET("comment/product/summaryView")
    Observable<ProEvaluteListHotLabelResponse> getProEvaListHotLabel(@Query("spuId") String spuId);

    /**
     * frontFilterTag and labelId are optional Strings that are left out when null. pageNo is sent
     * under the key pageIndex, because the annotation sets the key and the Java name does not.
     */
    @GET("comment/v2/list")
    Observable<ProEvaluteResponse> getProEvaluateList(@Query("spuId") String spuId, @Query("frontFilterTag") String frontFilterTag, @Query("labelId") String labelId, @Query("pageIndex") long pageNo, @Query("sortBy") String sortBy);

    /**
     * Fetches the labels for one spu by its String id.
     */
    @GET("comment/labels")
    Observable<GoEvaluteLabelResponse> getEvalutelabels(@Query("spuId") String spuId);

    /**
     * Hot labels by String spuId: same key as getProEvaListHotLabel, but a different path and
     * response type.
     */
    @GET("comment/product/hotLabels")
    Observable<ProDetailHotLabelResponse> getProHotLabel(@Query("spuId") String spuId);

    /**
     * The exchange request is posted as a body and answered with the generic BResponse.
     */
    @POST("coupon/exchange")
    Observable<BResponse> exchangeCoupon(@Body ExchangeCouponRequest request);

    /**
     * productName is optional; id and pageIndex are primitives and are always sent.
     */
    @GET("coupon/to/use")
    Observable<UseCouponListResponse> couponProToUseList(@Query("id") long id, @Query("productName") String productName, @Query("pageIndex") int pageIndex);

    //获取限时秒杀的场次信息
    @GET("seckill/time/list")
    Observable<SecondKillTimeResponse> getSecondKillTimeList();

    //获取限时秒杀的品牌列表
    @GET("seckill/categoryBrand")
    Observable<HomeBrandResponse> getSecKillBrandList(@Query("activityId") long id);

    /**
     * Same filter shape as getSearchList but with different keys: the prices go out as
     * minSalePrice and maxSalePrice, and the model id as brandModelId. Copying query values
     * between these calls by key would send the wrong names.
     */
    @GET("seckill/product/list")
    Observable<SecondKillProductResponse> getSecondKillProductList(@Query("activityId") long id, @Query("sortBy") String sortBy, @Query("isAsc") boolean isAsc, @Query("minSalePrice") Integer minSalePrice, @Query("maxSalePrice") Integer maxSalePrice
            , @Query("categoryBrandId") String categoryBrandId, @Query("brandId") String brandId, @Query("brandModelId") String brandModelId, @Query("pageIndex") int pageIndex);

    //一键领取
    @POST("promotion/allReceive")
    Observable<BResponse> onKeyGet(@Body OneKeyRequest oneKeyRequest);

    /**
     * status is a String and may be null to leave it out; both paging values are primitives and
     * always sent.
     */
    @GET("auction/round/mine")
    Observable<MyAuctionListResponse> getMyAuctionList(@Query("status") String status, @Query("pageIndex") long pageIndex, @Query("pageSize") long pageSize);

    /**
     * Only pageIndex is sent; page size is not a parameter here.
     */
    @GET("coupon/list")
    Observable<CouponCenterResponse> getCouponCenterList(@Query("pageIndex") long pageIndex);

    /**
     * Returns CouponReceiveResponse. receiveProSkuCoupon below sends a single id as a query
     * parameter to a separate path.
     */
    @POST("coupon/receive")
    Observable<CouponReceiveResponse> receiveCoupon(@Body ReceiveCouponRequest request);

    /**
     * pageIndex is a primitive long and is always sent.
     */
    @GET("promotion/giftBag")
    Observable<ProNewCouponResponse> getNewComerCouponList(@Query("pageIndex") long pageIndex);

    /**
     * Cancellation is requested with GET, so the id goes in the query string.
     */
    @GET("bangmai/order/cancel")
    Observable<BResponse> cancelBangMaiOrder(@Query("id") long id);

    /**
     * couponId is a String query value on a POST with no body.
     */
    @POST("coupon/receive/ignoreError")
    Observable<ProSkuCouponResponse> receiveProSkuCoupon(@Query("couponId") String couponId);

    /**
     * A GET with no parameters. Compare closeHomeOrder, which closes a tip chosen by type and
     * order number.
     */
    @GET("order/tip/close")
    Observable<BResponse> closeOrderNotifyInfo();

    /**
     * Returns the popup data as HomePageDialogResponse; no parameters are sent.
     */
    @GET("home/popupWindow")
    Observable<HomePageDialogResponse> getHomePageDialogInfo();

    /**
     * The parameter order is pageIndex, then pageSize, the reverse of most invite and points list
     * calls.
     */
    @GET("auction/bid/mine")
    Observable<MyAuctionRecordListResponse> getMyAuctionRecordList(@Query("pageIndex") long pageIndex, @Query("pageSize") long pageSize);

    /**
     * Separate from logout: this posts to user/logoff, while logout posts to user/logout.
     */
    @POST("user/logoff")
    Observable<BResponse> accountLogout();

    /**
     * Call form of getAuctionNewestInfo. A Call can run only once, so polling code needs a fresh
     * call or clone() each time.
     */
    @GET("auction/round/highestPrice")
    Call<AuctionNewestInfoReponse> getNewestInfo(@Query("id") long id);

    /**
     * Posts a CommonRequest, the same body type used for the code request to
     * mine/v2/sendBindMobileSms.
     */
    @POST("mine/v2/bindMobile")
    Observable<BResponse> bindPhoneNumber(@Body CommonRequest request);

    /**
     * No parameters are sent, so this call passes no product id.
     */
    @GET("product/share/data")
    Observable<ProShareUrlResponse> getProShareUrl();

    /**
     * v2 path under shoppingPoint; no parameters.
     */
    @GET("shoppingPoint/v2/center")
    Observable<IntegralMallResponse> getIntegralMall();

    /**
     * Same PayRequest body as orderPay, sent to the bangmai path.
     */
    @POST("bangmai/order/pay")
    Observable<OrderPayResponse> bangmaiOrderPay(@Body PayRequest payRequest);

    /**
     * transId is a String and is dropped when null, while the primitive id is always sent.
     */
    @GET("bangmai/order/pay/success")
    Observable<BResponse> reportBangMaiPayResult(@Query("id") long id, @Query("transId") String transId);


    /**
     * orderId is sent as a String, unlike getLogisticDetail, which sends a Long under
     * afterSalesId.
     */
    @GET("logistics/detail")
    Observable<FrieghtDetailResponse> getFrieghtDetail(@Query("orderId") String orderId);

    /**
     * The Java parameter is named orderId, but the query key is afterSalesId; the annotation
     * decides what the server receives.
     */
    @GET("logistics/afterSale/detail")
    Observable<FrieghtDetailResponse> getLogisticDetail(@Query("afterSalesId") Long orderId);

    /**
     * The query key is bangmaiOrderId, although the Java name is orderId.
     */
    @GET("logistics/bangmaiOrder/detail")
    Observable<FrieghtDetailResponse> getBangMaiFrieghtDetail(@Query("bangmaiOrderId") String orderId);

    /**
     * afterSalesId is a nullable Long and is left out when null.
     */
    @GET("logistics/bangmaiAfterSale/detail")
    Observable<FrieghtDetailResponse> getBangMaiAfterLogisticDetail(@Query("afterSalesId") Long orderId);

    /**
     * orderSkuId is boxed, so null leaves it out of the URL.
     */
    @POST("orderAfterSales/check")
    Observable<RSAResponse> drawBackCheck(@Query("orderSkuId") Long orderSkuId);

    /**
     * Mirrors sendFrieghtInfo on the bangmai path, with the same body and response types.
     */
    @POST("bangmai/afterSales/send")
    Observable<RSAResponse> sendBangMaiLogistic(@Body CommonRequest commonRequest);

    /**
     * The id is a primitive, so it is always sent.
     */
    @GET("bangmai/afterSales/detail")
    Observable<RSAResponse> getBangMaiDrawBackDetail(@Query("id") long orderId);

    /**
     * The id is a boxed Long and is left out when null.
     */
    @POST("bangmai/afterSales/cancel")
    Observable<BResponse> cancelBangMaiDrawBack(@Query("id") Long orderId);

    /**
     * Same shape as applyDrawBack(CommonRequest), but on the bangmai path.
     */
    @POST("bangmai/afterSales/apply")
    Observable<RSAResponse> bangMaiApplyDrawBack(@Body CommonRequest commonRequest);

    /**
     * Paged by pageIndex only.
     */
    @GET("orderAfterSales/pageList")
    Observable<RSAResponse> getAfterSaleList(@Query("pageIndex") long pageIndex);

    /**
     * The bangmai after-sales list is a POST with a BangMaiListRequest body, not query paging.
     */
    @POST("bangmai/afterSales/page")
    Observable<RSAResponse> getBangMaiAfterSalesList(@Body BangMaiListRequest bangMaiListRequest);

    /**
     * Same path as getAfterSaleOrderDetail below. This one takes a boxed Long, so null removes the
     * id, while the other takes a primitive long.
     */
    @GET("orderAfterSales/detail")
    Observable<RSAResponse> getAfterSaleDetail(@Query("id") Long orderId);

    /**
     * The primitive long id is sent under the key id.
     */
    @POST("order/refund/cancel")
    Observable<BResponse> cancelApplyDrawBack(@Query("id") long afterSalesOrderId);

    //获取降价通知订阅状态
    @GET("product/subscribeReducedPriceNotification/status")
    Observable<BResponse> getIsSubscribePriceChangeNofity(@Query("spuId") Long spuId);

    //取消降价通知
    @GET("product/unsubscribeReducedPriceNotification")
    Observable<BResponse> cancelSubscribePriceChangeNofity(@Query("spuId") Long spuId);

    //订阅降价通知
    @GET("product/subscribeReducedPriceNotification")
    Observable<BResponse> subscribePriceChangeNotify(@Query("spuId") Long spuId, @Query("phone") String phone, @Query("price") Long price);

    /**帮卖******************/
    @POST("bangmai/product/page")
    Observable<BangMaiListResponse> getBangMaiList(@Body BangMaiListRequest bangMaiListRequest);


    /**
     * Fetches the detail by a primitive id, which is always sent.
     */
    @GET("bangmai/product/detail")
    Observable<BangMaiDetailResponse> getBangMaiDetail(@Query("id") long id);

    /**
     * Checkout for a bangmai item. Its response type is BangMaiOrderConfirmResponse, while
     * checkOutCommonOrder returns RSAResponse.
     */
    @GET("bangmai/order/checkout")
    Observable<BangMaiOrderConfirmResponse> checkOutBangMaiOrder(@Query("id") long id);

    /**
     * Completion is a GET with the order id in the query.
     */
    @GET("bangmai/order/complete")
    Observable<BResponse> completeBangMaiOrder(@Query("id") long id);

    /**
     * Creation posts a BangMaiOrderCreateRequest and returns a BangMaiOrderCreateResponse.
     */
    @POST("bangmai/order/create")
    Observable<BangMaiOrderCreateResponse> submitBangMaiOrder(@Body BangMaiOrderCreateRequest request);

    /**
     * Another endpoint that posts BangMaiListRequest, so it shares that request class with the
     * list and after-sales page calls.
     */
    @POST("bangmai/order/page")
    Observable<BangMaiOrderListResponse> getBangMaiOrderList(@Body BangMaiListRequest bangMaiListRequest);


    //积分中心商品兑换记录
    @GET("activity/order/list")
    Observable<ExchangeListResponse> getExchangeList(@Query("productScene") int productScene, @Query("pageSize") long pageSize, @Query("pageIndex") long pageIndex);

    //获取订单详情
    @GET("activity/order/detail")
    Observable<ExchangeOrderDetailResponse> getExchangeOrderDetail(@Query("id") long id);

    /**
     * Detail for one bangmai order, chosen by a primitive id.
     */
    @GET("bangmai/order/detail")
    Observable<BangMaiOrderDetailResponse> getBangMaiOrderDetail(@Query("id") long id);

    /**
     * Boxed Long id; null leaves it out.
     */
    @GET("activity/product/")
    Observable<ExchangeProDetailResponse> getExchangeProDetail(@Query("id") Long id);


    /**优选*/
    @GET("activity/product/list")
    Observable<IntegralCenterProListResponse> getPreferentialRightsList(@Query("sortBy") String sortBy, @Query("isAsc") boolean isAsc, @Query("scene") int scene, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    //确认兑换
    @POST("activity/order/exchange")
    Observable<BResponse> confirmExchange(@Query("spuId") long spuId, @Query("phone") Long phone);

    /**
     * position is a primitive int and is always sent.
     */
    @GET("order/mixed/tip")
    Observable<HomeMixOrderResponse> getHomeMixOrderInfo(@Query("position") int position);

    /**
     * type and orderNum together pick the tip to close; a null orderNum is dropped.
     */
    @GET("order/mixed/tip/close")
    Observable<BResponse> closeHomeOrder(@Query("type") int type, @Query("orderNum") String orderNum);

    /**
     * Returns OrderDetailResponse from order/tip, the same type as getOrderDetail, so one parser
     * handles both.
     */
    @GET("order/tip")
    Observable<OrderDetailResponse> getOrderNotifyInfo(@Query("position") int position);


    /**
     * Same path and key as getAfterSaleDetail; only the Java parameter type differs.
     */
    @GET("orderAfterSales/detail")
    Observable<RSAResponse> getAfterSaleOrderDetail(@Query("id") long id);

    /**
     * modelCode and channelId are both Strings, and each is left out of the URL when null.
     */
    @GET("thirdparty/recyclePriceV2")
    Observable<RecyclePhoneResponse> getPhonePrice(@Query("modelCode") String modelCode, @Query("channelId") String channelId);

}
