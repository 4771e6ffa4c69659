/*
 * Routes the app to its screens: most methods build an explicit Intent for one activity, attach
 * arguments as extras under fixed keys and start it from the given Context. jumpByRedirectType and
 * jumpBySensorBanner turn server codes into calls to those methods, each with its own numbering.
 * jumpToSobotChat fills the chat SDK's Information with the user and an optional product or order
 * card and opens the chat. It then registers a link listener that sends clicked URLs through
 * openLink, parseIdFromUrl and jumpToProductByUrl, and installs the order plus-menu through the
 * static SobotUIConfig.pulsMenu. Some jumps check SessionUtils.isLoggedIn and open phone login
 * instead.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.lanlevan.xiaodangyanxuan.bean.BangMaiDetailResponse;
import com.lanlevan.xiaodangyanxuan.bean.BangMaiOrderDetailResponse;
import com.lanlevan.xiaodangyanxuan.bean.JumpBean;
import com.lanlevan.xiaodangyanxuan.bean.OrderDetailResponse;
import com.lanlevan.xiaodangyanxuan.bean.SensorBannerResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.config.IBuildConfig;
import com.lanlevan.xiaodangyanxuan.ui.activity.BrandZoneActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.BrowseHistoryActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.CommonWebActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.HomeCategoryActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.LogOffReasonChooseActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.NewComerActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.OrderSnapDetailActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.ProductDetailActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.ProductTongShouDetailActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.ShoppingCartActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.TongShouProCheckReportActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.TongShouZoneActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.VideoPlayActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.account.AccountDetailListActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.account.AccountWithDrawActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.account.AccountWithDrawListActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.account.AddBankCardActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.account.BankCardManageActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.auction.OneYuanPaiListActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.auction.ProductAuctionDetailActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.bangmai.BangMaiAndRecycleEnterActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.bangmai.BangMaiApplyDrawBackActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.bangmai.BangMaiDrawBackDetailActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.bangmai.BangMaiIntroductionActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.bangmai.BangMaiListActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.bangmai.BangMaiOrderConfirmActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.bangmai.BangMaiOrderDetailActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.bangmai.BangMaiProDetailActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.bargain.BargainDetailActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.bargain.BargainZoneActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.bargain.MineBargainListActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.coupon.CouponCenterActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.drawback.AfterSalesApplyDrawBackActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.drawback.AfterSalesDrawBackDetailActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.drawback.ChooseRefundTypeActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.drawback.DrawBackDetailActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.drawback.DrawBackFrieghtDetailActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.integral.IntegralCenterActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.integral.IntegralExchangeOrderDetailActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.integral.IntegralExchangeOrderListActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.integral.IntegralMallActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.integral.WaitBackIntegralListActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.invite.InviteRewardActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.invite.MineInviteListActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.invite.RewardDetailListActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.invite.WaitBackMoneyListActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.invite.WithDrawActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.login.PhoneLoginActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.me.MineCouponListActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.order.AfterSaleListActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.order.CustomOrderActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.order.FrieghtDetailActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.order.MyBoughtActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.order.OrderDetailActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.order.OrderPayResultActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.order.OrderSnapListActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.phonenumber.LogOffVerifyActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.seckill.SecKillActivity;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import com.sobot.chat.SobotUIConfig;
import com.sobot.chat.ZCSobotApi;
import com.sobot.chat.api.model.ConsultingContent;
import com.sobot.chat.api.model.Information;
import com.sobot.chat.api.model.OrderCardContentModel;
import com.sobot.chat.listener.NewHyperlinkListener;
import com.sobot.chat.listener.SobotPlusMenuListener;
import com.sobot.chat.widget.kpswitch.view.ChattingPanelUploadView;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Every member is static, so callers use the class without an instance; the only state kept here
 * is TAG, while the chat menu state lives in SobotUIConfig.
 */
public class ActivityJumpUtils {

    /**
     * Log tag read only by jumpByRedirectType in this class; being public and non-final, any code
     * can reassign it.
     */
    public static String TAG = "i50";

    /**
     * @param context
     * @Description 砍价专区
     */
    public static void jumpToBargainZone(Context context) {
        // No extras and no FLAG_ACTIVITY_NEW_TASK, so, like most jumps here, this relies on
        // context being an Activity or otherwise able to start one.
        Intent intent = new Intent(context, BargainZoneActivity.class);
        context.startActivity(intent);
    }

    /**
     * @param context
     * @Description 品牌
     */
    public static void jumpToBrandZone(Context context, long brandId) {
        Intent intent = new Intent(context, BrandZoneActivity.class);
        // The brand id travels as a long under "id", so the receiving screen has to read it with
        // getLongExtra; jumpByRedirectType and jumpBySensorBanner both parse it from a string
        // before calling in.
        intent.putExtra("id", brandId);
        context.startActivity(intent);
    }

    /**
     * @param context
     * @Description 浏览记录
     */
    public static void jumpToBrowseHistory(Context context) {
        // Plain jump with no arguments; the screen loads its own data.
        Intent intent = new Intent(context, BrowseHistoryActivity.class);
        context.startActivity(intent);
    }

    /**
     * @param context
     * @Description 选择退款方式
     */
    public static void jumpToChooseRefundType(Context context, OrderDetailResponse.DataBean.SkusBean bean, OrderDetailResponse.DataBean dataBean) {
        Intent intent = new Intent(context, ChooseRefundTypeActivity.class);
        // Both beans go through putExtra, so their types have to be Serializable or Parcelable;
        // the chosen item goes under "proInfo" and the whole order under "dataBean".
        intent.putExtra("proInfo", bean);
        intent.putExtra("dataBean", dataBean);
        context.startActivity(intent);
    }

    /**
     * @param context
     * @Description 通用网页
     */
    public static void jumpToCommonWeb(Context context, String url) {
        Intent intent = new Intent(context, CommonWebActivity.class);
        intent.putExtra("url", url);
        // FLAG_ACTIVITY_NEW_TASK lets this start from any Context, not only an Activity; it is the
        // one jump here that adds it, which matters because openLink and both dispatchers funnel
        // web targets through it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * @param context
     * @Description 领券中心
     */
    public static void jumpToCouponCenter(Context context) {
        // Login gate: signed-in users reach the coupon center, others get PhoneLoginActivity with
        // no extra naming the screen that was asked for.
        if (SessionUtils.isLoggedIn()) {
            Intent intent = new Intent(context, CouponCenterActivity.class);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, PhoneLoginActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * @param orderId 订单id
     * @param context
     * @Description 退款详情
     */
    public static void jumpToDrawBackDetail(Context context, long orderId) {

        Intent intent = new Intent(context, DrawBackDetailActivity.class);
        // The order id is put as a long under Constans.INTENT_KEY_ORDER_ID, the same key used by
        // the other order and refund jumps in this class.
        intent.putExtra(Constans.INTENT_KEY_ORDER_ID, orderId);
        context.startActivity(intent);
    }

    /**
     * @param orderId 订单id
     * @param context
     * @Description 物流详情
     */
    public static void jumpToFrieghtDetail(Context context, long orderId, String mailName, String freightNum, String address, boolean isCommonOrder) {

        Intent intent = new Intent(context, FrieghtDetailActivity.class);
        intent.putExtra(Constans.INTENT_KEY_ORDER_ID, orderId);
        intent.putExtra("mailName", mailName);
        // The extra key is spelled "frightNum", not freightNum; the receiving screen must read
        // that exact string.
        intent.putExtra("frightNum", freightNum);
        intent.putExtra("address", address);
        // orderType is 888 for a common order and 999 otherwise; jumpToOrderPayResult and
        // jumpToDrawBackFrieghtDetail use the same pair, so all three must stay in step with their
        // screens.
        if (isCommonOrder) {
            intent.putExtra("orderType", 888);
        } else {
            intent.putExtra("orderType", 999);
        }

        context.startActivity(intent);
    }

    /**
     * @param context
     * @Description 首页分类详情
     */
    public static void jumpToHomeCategory(Context context, String firstCategory, String title) {

        Intent intent = new Intent(context, HomeCategoryActivity.class);
        // The category id stays a string here; jumpBySensorBanner converts its numeric category
        // with String.valueOf before calling in.
        intent.putExtra("firstCategory", firstCategory);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * @param context
     * @param id
     * @Description 积分兑换订单详情
     */
    public static void jumpToIntegralExchangeOrderDetail(Context context, long id) {
        Intent intent = new Intent(context, IntegralExchangeOrderDetailActivity.class);
        // Id is a long under "id", the same key jumpToBrandZone uses for a different screen.
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * @param context
     * @Description 积分兑换订单列表
     */
    public static void jumpToIntegralExchangeOrderList(Context context) {
        // Plain jump; unlike the integral center, no login check is made before opening the list.
        Intent intent = new Intent(context, IntegralExchangeOrderListActivity.class);
        context.startActivity(intent);
    }

    /**
     * @param context
     * @Description 积分商城
     */
    public static void jumpToIntegralMall(Context context) {
        Intent intent = new Intent(context, IntegralMallActivity.class);
        context.startActivity(intent);
    }

    /**
     * @param context
     * @Description 积分中心
     * @param bean
     */
    public static void jumpToIntegralCenter(Context context, JumpBean bean) {
        // Same login gate as jumpToCouponCenter; only the signed-in branch forwards the JumpBean
        // under "bean". jumpBySensorBanner passes a freshly created empty JumpBean here.
        if (SessionUtils.isLoggedIn()) {
            Intent intent = new Intent(context, IntegralCenterActivity.class);
            intent.putExtra("bean",bean);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, PhoneLoginActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * @param context
     * @Description 邀请奖励
     */
    public static void jumpToInviteReward(Context context) {

        // Login gate again; the reward screen receives no extras in either branch.
        if (SessionUtils.isLoggedIn()) {
            Intent intent = new Intent(context, InviteRewardActivity.class);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, PhoneLoginActivity.class);
            context.startActivity(intent);
        }

    }

    /**
     * @param context
     * @Description 注销原因选择
     */
    public static void jumpToLogOffReasonChoose(Context context) {
        // Opens the first step of account log-off; the chosen reason is carried on by
        // jumpToLogOffVerify.
        Intent intent = new Intent(context, LogOffReasonChooseActivity.class);
        context.startActivity(intent);
    }

    /**
     * @param context
     * @Description 注销验证
     */
    public static void jumpToLogOffVerify(Context context, String reason) {
        Intent intent = new Intent(context, LogOffVerifyActivity.class);
        // The reason string is handed on under "reason"; a null reason is put as a null extra.
        intent.putExtra("reason", reason);
        context.startActivity(intent);
    }

    /**
     * @param context
     * @Description 手机号登录
     */
    public static void jumpToPhoneLogin(Context context) {
        // Shared fallback: the login gates in this class build the same intent inline, while the
        // chat plus-menu listener calls this method.
        Intent intent = new Intent(context, PhoneLoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * @param context
     * @Description 我的议价
     */
    public static void jumpToMineBargainList(Context context) {
        Intent intent = new Intent(context, MineBargainListActivity.class);
        context.startActivity(intent);
    }

    /**
     * @param context
     * @Description 我的邀请
     */
    public static void jumpToMineInviteList(Context context) {
        Intent intent = new Intent(context, MineInviteListActivity.class);
        context.startActivity(intent);
    }

    /**
     * @param context
     * @Description 我的优惠券
     */
    public static void jumpToMineCouponList(Context context) {
        Intent intent = new Intent(context, MineCouponListActivity.class);
        context.startActivity(intent);
    }

    /**
     * @param context
     * @Description 我买到的
     */
    public static void jumpToMyBought(Context context, int type) {
        Intent intent = new Intent(context, MyBoughtActivity.class);
        // type is passed through unchanged as an int extra; its accepted range is decided by
        // MyBoughtActivity.
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * @param context
     * @Description 新人
     */
    public static void jumpToNewComer(Context context) {
        Intent intent = new Intent(context, NewComerActivity.class);
        context.startActivity(intent);
    }

    /**
     * @param context
     * @Description 一元拍商品列表
     */
    public static void jumpToOneYuanPaiList(Context context) {
        Intent intent = new Intent(context, OneYuanPaiListActivity.class);
        context.startActivity(intent);
    }

    /**
     * @param orderId
     * @param context
     * @Description 订单详情
     */
    public static void jumpToOrderDetail(Context context, String orderId) {

        Intent intent = new Intent(context, OrderDetailActivity.class);
        // Long.valueOf parses the string id, so a null, empty or non-numeric id throws
        // NumberFormatException before any screen starts; "1024" becomes 1024L.
        intent.putExtra(Constans.INTENT_KEY_ORDER_ID, Long.valueOf(orderId));
        context.startActivity(intent);
    }

    /**
     * @param context
     * @param isPaySuccess
     * @Description 订单支付
     */
    public static void jumpToOrderPayResult(Context context, String orderNum, long payId, long orderId, String transId, boolean isCommonOrder, boolean isPaySuccess) {

        // These logs run before the intent is built, so a null context fails here with
        // NullPointerException.
        Log.e("orderNumber", "jumpToOrderPayResultActivity===============context" + context.getClass().getName());
        Log.e("orderNumber", "jumpToOrderPayResultActivity===============orderNum" + orderNum);
        Log.e("orderNumber", "jumpToOrderPayResultActivity===============orderId" + orderId);
        Log.e("orderNumber", "jumpToOrderPayResultActivity===============payId" + payId);
        Log.e("orderNumber", "jumpToOrderPayResultActivity===============transId" + transId);
        Log.e("orderNumber", "jumpToOrderPayResultActivity===============isCommonOrder" + isCommonOrder);
        Log.e("orderNumber", "jumpToOrderPayResultActivity===============isPaySuccess" + isPaySuccess);
        Intent intent = new Intent(context, OrderPayResultActivity.class);
        intent.putExtra("orderNum", orderNum);
        intent.putExtra("payId", payId);
        intent.putExtra(Constans.INTENT_KEY_ORDER_ID, orderId);

        // Common orders send orderType 888 and an empty transId; other orders send 999 and the
        // caller's transId. Example: isCommonOrder false with transId "T1" puts orderType 999 and
        // transId "T1".
        if (isCommonOrder) {
            intent.putExtra("orderType", 888);
            intent.putExtra("transId", "");
        } else {
            intent.putExtra("orderType", 999);
            intent.putExtra("transId", transId);
        }
        // type tells the result screen the outcome: 0 for a successful payment, 1 otherwise.
        if (isPaySuccess) {
            intent.putExtra("type", 0);
        } else {
            intent.putExtra("type", 1);
        }

        context.startActivity(intent);
    }

    /**
     * @param context
     * @param orderId
     * @Description 订单快照详情
     */
    public static void jumpToOrderSnapDetail(Context context, long orderId) {
        Intent intent = new Intent(context, OrderSnapDetailActivity.class);
        // This jump uses the literal key "orderId" rather than the Constans order-id key used by
        // the other order screens.
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }


    /**
     * @param context
     * @Description 通过类型跳转
     */
    public static void jumpByRedirectType(Context context, JumpBean bean) {

        // bean.toString runs before the guard, so a null bean throws here.
        Log.e(TAG, "JumpUtils-----------------------" + bean.toString());

        // TextUtils.isEmpty treats null and "" alike, so either ends the call with no navigation.
        if (TextUtils.isEmpty(bean.getRedirectTypeStr()) || bean.getRedirectTypeStr() == null) {
            return;
        }
        // A String switch compares with equals, so codes must match exactly: "02" or " 2" reach
        // default and nothing opens.
        switch (bean.getRedirectTypeStr()) {

            case "2":
                // The redirect target is the product id; jumpToProductDetail parses it with
                // Long.valueOf, so a non-numeric target throws.
                jumpToProductDetail(context, bean.getRedirectTargetStr());
                break;
            case "3":

                // For code "3" an explicit url wins; only when it is null or empty is the redirect
                // target itself opened as the page address.
                if (!TextUtils.isEmpty(bean.getUrl())) {
                    jumpToCommonWeb(context, bean.getUrl());
                } else {
                    jumpToCommonWeb(context, bean.getRedirectTargetStr());

                }
                break;
            case "4":
                jumpToSecKill(context);
                break;
            case "5":
                jumpToOneYuanPaiList(context);
                break;
            case "6":
                // The whole bean is forwarded, and the login gate in jumpToIntegralCenter decides
                // whether it reaches the integral center.
                jumpToIntegralCenter(context, bean);
                break;
            case "7":
                jumpToInviteReward(context);
                break;
            case "8":
                jumpToCouponCenter(context);
                break;
            case "12":
                jumpToBangMaiList(context);
                break;
            case "13":
                jumpToBangMaiIntroduction(context);
                break;
            case "11":
                // The brand target is parsed with Long.parseLong and nothing catches a failure
                // here, unlike openLink.
                jumpToBrandZone(context, Long.parseLong(bean.getRedirectTargetStr()));
                break;
            case "14":

                // The bean's mini program id is used as the WeChat username and the redirect
                // target as the path inside the mini program.
                launchWxMiniProgram(context, bean.getMiniProgramId(), bean.getRedirectTargetStr());

                break;
            case "1":
                // Category jumps ignore the redirect target and read the dedicated first-category
                // id and title fields instead.
                jumpToHomeCategory(context, bean.getFirstCategoryId(), bean.getFirstCategoryTitle());
                break;
            case "17":
                jumpToNewComer(context);
                break;
            case "16":
                jumpToBargainZone(context);
                break;
            case "15":
                jumpToTongShouZone(context);
                break;
            default:
                break;
        }
    }

    /**
     * @param context
     * @param skuList
     * @Description 订单快照列表
     */
    public static void jumpToOrderSnapList(Context context, List<OrderDetailResponse.DataBean.SkusBean> skuList) {
        // The cast makes putExtra pick its Serializable overload; a List implementation that is
        // not Serializable fails here with ClassCastException.
        Intent intent = new Intent(context, OrderSnapListActivity.class);
        intent.putExtra("skuList", (Serializable) skuList);
        context.startActivity(intent);
    }

    /**
     * @param context
     * @param bannerBean
     * @Description 通过section跳转界面
     */
    public static void jumpBySensorBanner(Context context, SensorBannerResponse.DataDTO bannerBean) {

        // Only content type 1 uses the jump-type switch; any other type plays a video, and then
        // only when a video object is present. intValue unboxes the content type, so a null type
        // or section throws.
        if (bannerBean.getSection().getContentType().intValue() == 1) {

            // Banner jump-type numbers differ from the string codes of jumpByRedirectType: here 7
            // is seckill and 9 invite, whereas there "4" is seckill and "7" invite. Keep the two
            // tables separate when adding targets.
            switch (bannerBean.getSection().getJumpType()) {
                case 6:
                    // A section carries no JumpBean, so an empty one is created for the integral
                    // center.
                    jumpToIntegralCenter(context, new JumpBean());
                    break;
                case 7:
                    jumpToSecKill(context);
                    break;
                case 11:
                    jumpToBangMaiList(context);
                    break;
                case 14:
                    jumpToTongShouZone(context);
                    break;
                case 5:
                    jumpToHomeCategory(context,
                            String.valueOf(bannerBean.getSection().getFirstCategory()),
                            bannerBean.getSection().getFirstCategoryName());
                    break;
                case 9:
                    jumpToInviteReward(context);
                    break;
                case 8:
                    jumpToOneYuanPaiList(context);
                    break;
                case 10:
                    jumpToCouponCenter(context);
                    break;
                case 12:
                    jumpToBangMaiIntroduction(context);
                    break;
                case 13:
                    // jumpLine changes meaning with the jump type: a mini program path for 13, a
                    // web URL for 4, a brand id for 3 and a product id for 2.
                    launchWxMiniProgram(context, bannerBean.getSection().getMiniProgramId(), bannerBean.getSection().getJumpLine());
                    break;
                case 4:
                    jumpToCommonWeb(context, bannerBean.getSection().getJumpLine());
                    break;
                case 3:
                    // Long.valueOf throws NumberFormatException when jumpLine is not a decimal
                    // number; no fallback page is tried.
                    jumpToBrandZone(context, Long.valueOf(bannerBean.getSection().getJumpLine()));
                    break;
                case 15:
                    jumpToBargainZone(context);
                    break;
                case 2:
                    jumpToProductDetail(context, bannerBean.getSection().getJumpLine());
                    break;
                default:
                    break;
            }
        } else if (bannerBean.getSection().getVideoDTO() != null) {
            // Both URLs are put as strings under "video_url" and "video_pic"; a null value is put
            // as a null extra.
            String videoUrl = bannerBean.getSection().getVideoDTO().getVideoUrl();
            String coverUrl = bannerBean.getSection().getVideoDTO().getCoverUrl();
            Intent intent = new Intent(context, VideoPlayActivity.class);
            intent.putExtra("video_url", videoUrl);
            intent.putExtra("video_pic", coverUrl);
            context.startActivity(intent);
        }
    }

    /**
     * @param context
     * @Description 商品详情
     */
    public static void jumpToProductDetail(Context context, String productId) {

        Intent intent = new Intent(context, ProductDetailActivity.class);
        // The id is parsed from its string form and put as a long; "cart" is the string "false"
        // here, whereas jumpToShoppingCart puts int 100 under the same key for another screen.
        intent.putExtra(Constans.INTENT_KEY_PRODUCT_ID, Long.valueOf(productId));
        intent.putExtra("cart", "false");

        context.startActivity(intent);
    }

    /**
     * @param context
     * @param url
     * @Description 打开客服消息中的链接
     */
    public static void openUrl(Context context, String url) {
        // One entry point for the chat link listener; all routing decisions are made in openLink.
        openLink(context, url);
    }

    /**
     * @param context
     * @Description 通手商品详情
     */
    public static void jumpToTongShouProductDetail(Context context, String productId) {

        // This screen takes its id as a String, and jumpToProductByUrl also puts the same key as a
        // String, so both callers agree on the type.
        Intent intent = new Intent(context, ProductTongShouDetailActivity.class);
        intent.putExtra(Constans.INTENT_KEY_PRODUCT_TONGSHOU_ID, productId);
        context.startActivity(intent);
    }

    /**
     * @param context
     * @Description 安装客服订单菜单
     */
    public static void installSobotOrderMenu(Context context) {
        // The menu list is rebuilt on every call and assigned to the static
        // SobotUIConfig.pulsMenu, so the latest call replaces any earlier menu and listener for
        // the whole app.
        ArrayList<ChattingPanelUploadView.SobotPlusEntity> entityList = new ArrayList<>();

        ChattingPanelUploadView.SobotPlusEntity order;

        // The icon follows night mode as it is at install time; the action "action_order" must
        // match the case in the listener below.
        if (isNightMode(context)) {
            order = new ChattingPanelUploadView.SobotPlusEntity(R.mipmap.custom_order_black_icon, "订单", "action_order");
        } else {
            order = new ChattingPanelUploadView.SobotPlusEntity(R.mipmap.custom_order_icon, "订单", "action_order");

        }
        entityList.add(order);
        SobotUIConfig.pulsMenu.operatorMenus = entityList;

        // The listener keeps a reference to context for as long as pulsMenu holds it, and casts it
        // to Activity for the scene transition, so installSobotOrderMenu must be given an
        // Activity.
        SobotPlusMenuListener listener = new SobotPlusMenuListener() {
            @Override
            public void onClick(View v, String action) {
                switch (action) {
                    case "action_order":
                        Log.e("onClick", "accept======" + "action_order" + "=");
                        // Login is checked at click time, not at install time, so a user who signs
                        // in while the chat is open gets the order screen.
                        if (SessionUtils.isLoggedIn()) {
                            Intent intent = new Intent(context, CustomOrderActivity.class);
                            ActivityOptions opt = ActivityOptions.makeSceneTransitionAnimation((Activity) context);
                            context.startActivity(intent, opt.toBundle());
                        } else {
                            jumpToPhoneLogin(context);
                        }
                        break;
                }

            }
        };

        SobotUIConfig.pulsMenu.sSobotPlusMenuListener = listener;
    }

    /**
     * @param context
     * @Description 奖励明细
     */
    public static void jumpToRewardDetailList(Context context) {

        // Plain jump; no login check is made here, unlike the invite reward entry.
        Intent intent = new Intent(context, RewardDetailListActivity.class);
        context.startActivity(intent);
    }

    /**
     * Parses everything after the first "id=" as a long. Example: "x?type=common&id=57" gives 57,
     * while "x?id=57&a=1" throws NumberFormatException because "57&a=1" is not a number. With no
     * "id=", indexOf gives -1 and parsing starts at index 2 of the url.
     */
    public static long parseIdFromUrl(String url) {
        int index = url.indexOf("id=");
        return Long.valueOf(url.substring(index + 3));
    }

    /**
     * @param context
     * @Description 秒杀
     */
    public static void jumpToSecKill(Context context) {
        // Plain jump reached from both dispatchers, as code "4" and as banner jump type 7.
        Intent intent = new Intent(context, SecKillActivity.class);
        context.startActivity(intent);
    }

    /**
     * @param context
     * @param link
     * @Description 打开连接
     */
    public static void openLink(Context context, String link) {

        // link must be non-null, since contains is called on it. Links naming none of common,
        // auction, tongshou or bangmai open in the web view unless they contain "order", in which
        // case nothing opens.
        Log.e("onURLClicked", "goWeb======" + "url=" + link);
        //打开商品链接
        if (!link.contains("common") && !link.contains("auction") && !link.contains("tongshou") && !link.contains("bangmai")) {
            if (!link.contains("order")) {
                jumpToCommonWeb(context, link);
            }
        } else {
            try {
                // jumpToProductByUrl tests common, auction, tongshou, bangmai in that order, so a
                // link holding two of these words goes to the first match; only
                // NumberFormatException from the id falls back to the web view.
                jumpToProductByUrl(context, link, parseIdFromUrl(link));
            } catch (NumberFormatException e) {
                jumpToCommonWeb(context, link);
            }
        }

    }

    /**
     * @param context
     * @Description 购物车
     */
    public static void jumpToShoppingCart(Context context) {

        // Signed-in users reach the cart with int extra "cart" = 100; others get the login screen.
        if (SessionUtils.isLoggedIn()) {
            Intent intent = new Intent(context, ShoppingCartActivity.class);
            intent.putExtra("cart", 100);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, PhoneLoginActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * 判断是否为打开夜间模式
     *
     * @param mContext
     * @return
     */
    public static boolean isNightMode(Context mContext) {
        // Masks uiMode to its night bits and compares with UI_MODE_NIGHT_YES, so both
        // UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED give false.
        int mConfiguration = mContext.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mConfiguration == Configuration.UI_MODE_NIGHT_YES ? true : false;
    }

    /**
     * @param context
     * @param customMessage 客服参数
     * @Description 打开客服聊天
     */
    public static void jumpToSobotChat(Context context, CustomerServiceParams customMessage) {
        // customMessage.toString runs first, so a null parameter fails before any chat setup.
        Log.d("jumpToSobotActivity", "customMessage :  " + customMessage.toString());

        Information information = new Information();
        //设置appkey
        information.setApp_key(IBuildConfig.SOBOT_APP_YEY);
        //设置客户的id
        if (!SessionUtils.isLoggedIn()) {
            // Signed-out users get empty strings for every identity field rather than nulls;
            // signed-in users get them from FloatImageStore.
            information.setPartnerid("");
            information.setUser_name("");
            information.setUser_tels("");
            information.setFace("");

        } else {
            information.setPartnerid(FloatImageStore.getUserId());
            information.setUser_name(FloatImageStore.getUserName());
            information.setUser_tels(FloatImageStore.getPhone());
            information.setFace(FloatImageStore.getAvatar());
        }

        // A product id of 0 means no card: the chat opens with only the visitor identity.
        // Otherwise cardType 0 builds a product consulting card and any other value an order card.
        if (customMessage.getProductId()!=0) {

            if (customMessage.getCardType() == 0) {

                ConsultingContent contentData = new ConsultingContent();
                contentData.setSobotGoodsTitle(customMessage.getTitle());            //商品标题
                contentData.setSobotGoodsImgUrl(customMessage.getImageUrl());            //商品图片

                // The URL base is chosen by comparing with Constans type values, while
                // buildGoodsQuery uses the raw numbers 1 to 5, so both must agree; a type matching
                // no branch leaves the goods URL unset.
                int productType = customMessage.getProductType();
                if (productType == Constans.CUSTOM_MESSAGE_TYPE_PRO_COMMON || productType == Constans.CUSTOM_MESSAGE_TYPE_PRO_SECOND_KILL || productType == Constans.CUSTOM_MESSAGE_TYPE_PRO_AUCTION) {
                    contentData.setSobotGoodsFromUrl(IBuildConfig.YANXUAN_SERVER_GOODS + buildGoodsQuery(customMessage));        //商品链接

                } else if (productType == Constans.CUSTOM_MESSAGE_TYPE_PRO_TONGSHOU) {
                    contentData.setSobotGoodsFromUrl(IBuildConfig.YANXUAN_SERVER_GOODS_TONGSHOU + buildGoodsQuery(customMessage));        //商品链接

                } else if (productType == Constans.CUSTOM_MESSAGE_TYPE_PRO_BANGMAI) {

                    contentData.setSobotGoodsFromUrl(IBuildConfig.YANXUAN_SERVER_GOODS_BANGMAI + buildGoodsQuery(customMessage));        //商品链接
                }

                Log.e("SobotGoodsFromUrl", "SobotGoodsFromUrl:" + contentData.getSobotGoodsFromUrl());
                contentData.setSobotGoodsDescribe(customMessage.getDescription());
                contentData.setSobotGoodsLable(buildGoodsLabel(customMessage));
                contentData.setAutoSend(true);
                contentData.setEveryTimeAutoSend(false);
                information.setConsultingContent(contentData);
            } else {

                //订单卡片
                if (customMessage.getOrderType() == Constans.SOBOT_ORDER_TYPE_COMMON) {

                    // Common orders list every SKU of the attached order DTO as a goods entry with
                    // name and thumbnail, so getOrderData and getOrderDTO must be non-null on this
                    // path.
                    Log.d("jumpToSobotActivity", "customMessage :  发送普通订单卡片");
                    List<OrderCardContentModel.Goods> mGoodslist = new ArrayList<>();
                    for (int i = 0; i < customMessage.getOrderData().getOrderDTO().getSkus().size(); i++) {
                        mGoodslist.add(new OrderCardContentModel.Goods(customMessage.getOrderData().getOrderDTO().getSkus().get(i).getName(), customMessage.getOrderData().getOrderDTO().getSkus().get(i).getThumbnailPicUrl()));
                    }
                    OrderCardContentModel orderModel = new OrderCardContentModel();     // 商品订单
                    orderModel.setOrderCode(customMessage.getOrderCode());                    //订单编码
                    orderModel.setOrderStatus(0);                                //订单状态
                    int orderType = customMessage.getOrderStatus();
                    int afterSaleStatus = customMessage.getAfterSaleStatus();
                    int tradeStatus = customMessage.getTradeStatus();
                    // tradeStatus 1 to 5 picks the custom status label, and 4 splits on
                    // afterSaleStatus == 4 into refunded or completed. Any other value leaves the
                    // custom status unset, while setOrderStatus stays 0 for every card.
                    switch (tradeStatus) {

                        case 1:
                            orderModel.setStatusCustom("待支付");
                            break;
                        case 2:
                            orderModel.setStatusCustom("待发货");
                            break;
                        case 3:
                            orderModel.setStatusCustom("待收货");
                            break;
                        case 4:
                            if (afterSaleStatus == 4) {
                                orderModel.setStatusCustom("已退款");
                            } else {
                                orderModel.setStatusCustom("已完成");
                            }
                            break;
                        case 5:
                            orderModel.setStatusCustom("已取消");
                            break;

                    }

                    orderModel.setOrderCode(customMessage.getOrderCode());        //订单编号
                    orderModel.setTotalFee(customMessage.getTotalFee());            //订单价格
                    // Goods count and creation time are converted with String.valueOf because the
                    // card model takes them as text.
                    orderModel.setGoodsCount(String.valueOf(customMessage.getGoodsCount()));            //订单商品数量
                    orderModel.setOrderUrl(IBuildConfig.YANXUAN_SERVER_ORDER + "?id=" + customMessage.getOrderCode());            //订单链接
                    orderModel.setCreateTime(String.valueOf(customMessage.getCreateTime()));
                    orderModel.setAutoSend(true);
                    orderModel.setEveryTimeAutoSend(false);
                    orderModel.setGoods(mGoodslist);                            // 订单商品列表
                    information.setOrderGoodsInfo(orderModel); // 请求参数信息

                } else {
                    //发送帮卖卡片
                    Log.d("jumpToSobotActivity", "customMessage :  发送帮卖订单卡片");
                    // Other order types build a one-item card from the message's own title and
                    // image, with the goods count fixed at "1" and the bangmai order link base.
                    List<OrderCardContentModel.Goods> mGoodslist = new ArrayList<>();

                    mGoodslist.add(new OrderCardContentModel.Goods(customMessage.getTitle(), customMessage.getImageUrl()));
                    OrderCardContentModel orderModel = new OrderCardContentModel();     // 商品订单
                    orderModel.setOrderCode(customMessage.getOrderCode());                    //订单编码
                    orderModel.setOrderStatus(0);                                //订单状态
                    int orderType = customMessage.getOrderStatus();
                    int tradeStatus = customMessage.getTradeStatus();
                    switch (tradeStatus) {

                        case 1:
                            orderModel.setStatusCustom("待支付");
                            break;
                        case 2:
                            orderModel.setStatusCustom("待发货");
                            break;
                        case 3:
                            orderModel.setStatusCustom("待收货");
                            break;
                        case 4:
                            // Here the refunded label depends on the order status value, not on
                            // afterSaleStatus as in the common card.
                            if (orderType == 4) {
                                orderModel.setStatusCustom("已退款");
                            } else {
                                orderModel.setStatusCustom("已完成");
                            }
                            break;
                        case 5:
                            orderModel.setStatusCustom("已取消");
                            break;

                    }

                    orderModel.setOrderCode(customMessage.getOrderCode());        //订单编号
                    orderModel.setTotalFee(customMessage.getTotalFee());            //订单价格
                    orderModel.setGoodsCount("1");            //订单商品数量
                    orderModel.setOrderUrl(IBuildConfig.YANXUAN_SERVER_ORDER_BANGMAI + "?id=" + customMessage.getOrderCode());            //订单链接
                    orderModel.setCreateTime(String.valueOf(customMessage.getCreateTime()));
                    orderModel.setAutoSend(true);
                    orderModel.setEveryTimeAutoSend(false);
                    orderModel.setGoods(mGoodslist);                            // 订单商品列表
                    information.setOrderGoodsInfo(orderModel); // 请求参数信息

                }

            }
        }

        // The chat opens with the assembled information; the mark-status switch, notification
        // icons, link listener and plus menu are applied after openZCChat returns.
        ZCSobotApi.openZCChat(context, information);
        ZCSobotApi.setSwitchMarkStatus(0x00010, false);

        //设置消息通知
        ZCSobotApi.setNotificationFlag(context, true, R.drawable.sobot_logo_small_icon, R.drawable.sobot_logo_icon);
        //接收超链接点击回调（消息界面中，点击链接回调该接口）
        ZCSobotApi.setNewHyperlinkListener(new NewHyperlinkListener() {
            // Each clicked URL is claimed by returning true and routed through openUrl, so product
            // links open native screens and others the web view; the context used is the one the
            // SDK passes in.
            @Override
            public boolean onUrlClick(Context context, String url) {

                Log.e("SobotGoodsFromUrl", "onUrlClick---url:" + url);
                openUrl(context, url);
                return true;
            }

            // Phone and email clicks return false, so they are not claimed here.
            @Override
            public boolean onPhoneClick(Context context, String phoneNumber) {
                return false;
            }

            @Override
            public boolean onEmailClick(Context context, String email) {
                return false;
            }
        });
        //安装自定义按钮
        installSobotOrderMenu(context);
    }

    /**
     * @param url  商品URL
     * @param id   商品Id
     * @Description 通过URL跳转界面
     */
    public static void jumpToProductByUrl(Context context, String url, long id) {

        Intent intent = null;
        // Checks run in the order common, auction, tongshou, bangmai, and the id is put in the
        // type each screen takes: a long for common and bangmai, a decimal string for auction and
        // tongshou. Example: id 57 on an auction link becomes "57".
        if (url.contains("common")) {
            intent = new Intent(context, ProductDetailActivity.class);
            intent.putExtra(Constans.INTENT_KEY_PRODUCT_ID, id);
        } else if (url.contains("auction")) {
            intent = new Intent(context, ProductAuctionDetailActivity.class);
            intent.putExtra(Constans.INTENT_KEY_AUCTION_ID, String.valueOf(id));
        } else if (url.contains("tongshou")) {
            intent = new Intent(context, ProductTongShouDetailActivity.class);
            intent.putExtra(Constans.INTENT_KEY_PRODUCT_TONGSHOU_ID, String.valueOf(id));
        } else if (url.contains("bangmai")) {
            intent = new Intent(context, BangMaiProDetailActivity.class);
            intent.putExtra(Constans.INTENT_KEY_BANGMAI_PRODUCT_ID, id);
        }

        context.startActivity(intent);
    }

    /**
     * @param context
     * @Description 通手检测报告
     */
    public static void jumpToTongShouProCheckReport(Context context, BangMaiDetailResponse.DataBean bean) {

        // The whole detail bean is handed over under "dataBean", the key jumpToChooseRefundType
        // uses for a different bean type.
        Intent intent = new Intent(context, TongShouProCheckReportActivity.class);
        intent.putExtra("dataBean", bean);
        context.startActivity(intent);
    }

    /**
     * @param context
     * @Description 账户明细列表
     */
    public static void jumpToAccountDetailList(Context context) {
        Intent intent = new Intent(context, AccountDetailListActivity.class);
        context.startActivity(intent);

    }

    /**
     * @param context
     * @Description 通手专区
     */
    public static void jumpToTongShouZone(Context context) {
        Intent intent = new Intent(context, TongShouZoneActivity.class);
        context.startActivity(intent);
    }

    /**
     * @param context
     * @Description 提现
     */
    public static void jumpToAccountWithDraw(Context context) {
        Intent intent = new Intent(context, AccountWithDrawActivity.class);
        context.startActivity(intent);
    }

    /**
     * @param context
     * @Description 启动小程序
     */
    public static void launchWxMiniProgram(Context context, String username, String path) {
        // A new IWXAPI is created on each call from the configured app id; the request asks for
        // the release build of the mini program named by username, opening at path.
        IWXAPI api = WXAPIFactory.createWXAPI(context, IBuildConfig.WX_APP_ID);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = username;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }

    /**
     * @param context
     * @Description 提现明细
     */
    public static void jumpToAccountWithDrawList(Context context) {
        Intent intent = new Intent(context, AccountWithDrawListActivity.class);
        context.startActivity(intent);
    }

    /**
     * @param context
     * @Description 待返积分列表
     */
    public static void jumpToWaitBackIntegralList(Context context) {

        Intent intent = new Intent(context, WaitBackIntegralListActivity.class);
        context.startActivity(intent);
    }

    /**
     * @param context
     * @Description 新增银行卡
     */
    public static void jumpToAddBankCard(Context context) {

        Intent intent = new Intent(context, AddBankCardActivity.class);
        context.startActivity(intent);
    }

    /**
     * @param context
     * @Description 待返金额
     */
    public static void jumpToWaitBackMoneyList(Context context) {
        Intent intent = new Intent(context, WaitBackMoneyListActivity.class);
        context.startActivity(intent);

    }

    /**
     * @param context
     * @Description 物流详情
     */
    public static void jumpToDrawBackFrieghtDetail(Context context, long id, String mailName, String freightNum, String address, boolean isCommonOrder) {

        // Same extras and 888/999 orderType rule as jumpToFrieghtDetail, with the id put under the
        // order-id key.
        Intent intent = new Intent(context, DrawBackFrieghtDetailActivity.class);
        intent.putExtra(Constans.INTENT_KEY_ORDER_ID, id);
        intent.putExtra("mailName", mailName);
        intent.putExtra("frightNum", freightNum);
        intent.putExtra("address", address);
        if (isCommonOrder) {
            intent.putExtra("orderType", 888);
        } else {
            intent.putExtra("orderType", 999);
        }
        context.startActivity(intent);
    }

    /**
     * @param context
     * @Description 提现
     */
    public static void jumpToWithDraw(Context context) {

        Intent intent = new Intent(context, WithDrawActivity.class);
        context.startActivity(intent);

    }

    /**
     * @param context
     * @Description 售后列表
     */
    public static void jumpToAfterSaleList(Context context) {
        Intent intent = new Intent(context, AfterSaleListActivity.class);
        context.startActivity(intent);

    }

    /**
     * @param customMessage
     * @Description 构建商品查询字符串
     */
    public static String buildGoodsQuery(CustomerServiceParams customMessage) {

        // Maps product types to a query: 1 and 2 share "common", 3 is auction, 4 tongshou, 5
        // bangmai, and any other type gives "". Example: type 2, id 88 gives "?type=common&id=88".
        // These words are the ones openLink looks for, so a card link clicked in the chat can
        // route back to a native product screen.
        if (customMessage.getProductType() == 1 || customMessage.getProductType() == 2) {

            return "?type=common&id=" + customMessage.getProductId();

        } else if (customMessage.getProductType() == 3) {

            return "?type=auction&id=" + customMessage.getProductId();

        } else if (customMessage.getProductType() == 4) {

            return "?type=tongshou&id=" + customMessage.getProductId();

        } else if (customMessage.getProductType() == 5) {

            return "?type=bangmai&id=" + customMessage.getProductId();

        }
        return "";
    }

    /**
     * @param context
     * @param id
     * @Description 售后-退款详情
     */
    public static void jumpToAfterSalesDrawBackDetail(Context context, long id) {

        Intent intent = new Intent(context, AfterSalesDrawBackDetailActivity.class);
        // The id goes under the generic order-id key as a long, as in jumpToDrawBackDetail.
        intent.putExtra(Constans.INTENT_KEY_ORDER_ID, id);
        context.startActivity(intent);
    }

    /**
     * @param customMessage
     * @Description 构建商品标签
     */
    public static String buildGoodsLabel(CustomerServiceParams customMessage) {

        // Types 1 and 5, and any type not matched below, get a plain "¥" price; type 2 adds the
        // 秒杀价 prefix and type 3 the 当前价 prefix. The amount is always formatted by
        // PriceCountUtils.getPrice.
        if (customMessage.getProductType() == 1 || customMessage.getProductType() == 5) {

            return "¥" + PriceCountUtils.getPrice(customMessage.getPrice());

        } else if (customMessage.getProductType() == 2) {

            return "秒杀价 ¥" + PriceCountUtils.getPrice(customMessage.getPrice());

        } else if (customMessage.getProductType() == 3) {

            return "当前价 ¥" + PriceCountUtils.getPrice(customMessage.getPrice());

        }
        return "¥" + PriceCountUtils.getPrice(customMessage.getPrice());
    }

    /**
     * @param context
     * @Description 售后申请退款
     */
    public static void jumpToAfterSalesApplyDrawBack(Context context, OrderDetailResponse.DataBean.SkusBean skusBean, int serviceType) {
        Intent intent = new Intent(context, AfterSalesApplyDrawBackActivity.class);
        intent.putExtra("proInfo", skusBean);
        // serviceType travels as an int beside the SKU under "proInfo"; unlike
        // jumpToChooseRefundType, no order-level bean is sent.
        intent.putExtra("serviceType", serviceType);
        context.startActivity(intent);

    }

    /**
     * @param orderId
     * @param context
     * @Description 退款详情
     */
    public static void jumpToBangMaiDrawBackDetail(Context context, long orderId) {

        Intent intent = new Intent(context, BangMaiDrawBackDetailActivity.class);
        // Same generic order-id key and long type as the other refund detail jumps.
        intent.putExtra(Constans.INTENT_KEY_ORDER_ID, orderId);
        context.startActivity(intent);
    }

    /**
     * @param context
     * @Description 帮卖回收入口
     */
    public static void jumpToBangMaiAndRecycleEnter(Context context) {

        Intent intent = new Intent(context, BangMaiAndRecycleEnterActivity.class);
        context.startActivity(intent);
    }

    /**
     * @param context
     * @Description 帮卖/回收申请退款
     */
    public static void jumpToBangMaiApplyDrawBack(Context context, BangMaiOrderDetailResponse.DataBean beans) {
        Intent intent = new Intent(context, BangMaiApplyDrawBackActivity.class);
        // The order detail bean travels under "proInfo", the key the other refund jumps use for a
        // SKU.
        intent.putExtra("proInfo", beans);
        context.startActivity(intent);

    }

    /**
     * @param context
     * @Description 帮卖介绍
     */
    public static void jumpToBangMaiIntroduction(Context context) {

        Intent intent = new Intent(context, BangMaiIntroductionActivity.class);
        context.startActivity(intent);

    }

    /**
     * @param context
     * @Description 帮卖/回收列表
     */
    public static void jumpToBangMaiList(Context context) {

        Intent intent = new Intent(context, BangMaiListActivity.class);
        context.startActivity(intent);
    }

    /**
     * @param context
     * @Description 帮卖/回收订单确认界面
     */
    public static void jumpToBangMaiOrderConfirm(Context context, long id, int type) {
        Intent intent = new Intent(context, BangMaiOrderConfirmActivity.class);
        // The product id uses the bangmai product key shared with jumpToBangMaiProDetail and
        // jumpToProductByUrl, always as a long; type goes as "proType".
        intent.putExtra(Constans.INTENT_KEY_BANGMAI_PRODUCT_ID, id);
        intent.putExtra("proType", type);

        context.startActivity(intent);

    }

    /**
     * @param context
     * @Description 帮卖/回收订单详情界面
     */
    public static void jumpToBangMaiOrderDetail(Context context, long id) {

        Intent intent = new Intent(context, BangMaiOrderDetailActivity.class);
        // The order id goes under the generic order-id key, like the common order screens.
        intent.putExtra(Constans.INTENT_KEY_ORDER_ID, id);
        context.startActivity(intent);
    }

    /**
     * @param context
     * @Description 帮卖商品详情
     */
    public static void jumpToBangMaiProDetail(Context context, long productId) {

        Intent intent = new Intent(context, BangMaiProDetailActivity.class);
        // Same key and long type as the bangmai branch of jumpToProductByUrl, so both routes open
        // the screen identically.
        intent.putExtra(Constans.INTENT_KEY_BANGMAI_PRODUCT_ID, productId);

        context.startActivity(intent);
    }

    /**
     * @param context
     * @Description 银行卡管理
     */
    public static void jumpToBankCardManage(Context context) {

        Intent intent = new Intent(context, BankCardManageActivity.class);
        context.startActivity(intent);

    }

    /**
     * @param context
     * @Description 砍价详情
     */
    public static void jumpToBargainDetail(Context context, long bargainProcessId) {
        Intent intent = new Intent(context, BargainDetailActivity.class);
        // The id names a bargain process, not a product, and travels as a long under
        // "bargainProcessId".
        intent.putExtra("bargainProcessId", bargainProcessId);
        context.startActivity(intent);
    }



}
