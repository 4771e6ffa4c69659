/*
 * Centralizes screen navigation: each public method builds an explicit Intent for one screen,
 * attaches the extras that screen reads, and starts it from the caller's Context. JumpToAc turns a
 * home-page JumpBean into one of these calls by its numeric redirect type. Three entry points
 * (coupon center, invite reward, points center) check LoginManager first and open phone login
 * instead when the user is signed out. jumpToSobotActivity opens the Sobot chat with user and
 * product details and installs a link listener. Clicked links go through goWeb, which parses ids
 * out of the "common/<id>" or "auction/<id>" form that setActivityType writes, then opens the
 * matching detail screen or else a web page.
 */
package com.lanlevan.xiaodangyanxuan.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.lanlevan.xiaodangyanxuan.bean.BangMaiOrderDetailResponse;
import com.lanlevan.xiaodangyanxuan.bean.JumpBean;
import com.lanlevan.xiaodangyanxuan.bean.OrderDetailResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.config.IBuildConfig;
import unnamed.CustomerServiceParams;
import com.lanlevan.xiaodangyanxuan.ui.activity.BrandZoneActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.BrowseHistoryActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.CommonWebActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.HomeCategoryActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.ProductDetailActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.account.AccountDetailListActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.account.AccountWithDrawActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.account.AccountWithDrawListActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.account.AddBankCardActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.account.BankCardManageActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.account.PersonalAccountCreateActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.account.UserAccountBalanceActivity;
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
import com.lanlevan.xiaodangyanxuan.ui.activity.coupon.CouponCenterActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.drawback.ApplySignleProDrawBackActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.drawback.DrawBackFrieghtDetailActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.integral.IntegralCenterActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.integral.IntegralExchangeDetailActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.integral.IntegralExchangeOrderDetailActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.integral.IntegralExchangeOrderListActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.integral.WaitBackIntegralListActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.invite.InviteRewardActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.invite.MineInviteListActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.invite.RewardDetailListActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.invite.WaitBackMoneyListActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.invite.WithDrawActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.login.PhoneLoginActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.order.AfterSaleListActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.order.FrieghtDetailActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.order.OrderDetailActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.order.OrderPayResultActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.seckill.SecKillActivity;
import com.sobot.chat.ZCSobotApi;
import com.sobot.chat.api.model.ConsultingContent;
import com.sobot.chat.api.model.Information;
import com.sobot.chat.listener.NewHyperlinkListener;

/**
 *跳转Activty工具类
 */
public class JumpUtils {

    /**
     * Log tag holding the fully qualified class name, used by the debug log in JumpToAc.
     */
    public static String TAG=JumpUtils.class.getName();

    /**
     * 首页点击事件跳转
     * @param context
     * @param jumpBean
     */
    public static void JumpToAc(Context context,JumpBean jumpBean){

        // Logging jumpBean.toString() before any check means a null jumpBean throws
        // NullPointerException right here.
        Log.d(TAG,"JumpUtils-----------------------"+jumpBean.toString());
        // An empty type or type 0 means no jump. Types with no case below (9, 10, above 13, negatives) fall through
        // the switch and also do nothing.
        if(TextUtils.isEmpty(jumpBean.getRedirectTypeStr())||Integer.parseInt(jumpBean.getRedirectTypeStr())==0)
            return;
        // The type string is parsed once in the guard and again here. A non-numeric string such as
        // "abc" makes Integer.parseInt throw NumberFormatException in the guard, so no screen
        // opens and the exception reaches the caller.
        switch (Integer.parseInt(jumpBean.getRedirectTypeStr())){
            case 1://分类专区
                // Category jumps read the first-category id and title from the bean, not the
                // redirect target.
                jumpToHomeCategoryActivity(context,jumpBean.getFirstCategoryId(),jumpBean.getFirstCategoryTitle());
                break;
            case 2://商品详情
                jumpToProductDetailActivity(context,jumpBean.getRedirectTargetStr());
                break;
            case 3://网页
                // A non-empty url field wins; only when it is null or empty is the redirect target
                // used as the web address.
                if(!TextUtils.isEmpty(jumpBean.getUrl()))
                    jumpToCommonWebActivity(context, jumpBean.getUrl());
                else
                    jumpToCommonWebActivity(context, jumpBean.getRedirectTargetStr());
               break;
            case 4://秒杀
                jumpToSecKillActivity(context);
                break;
            case 5://拍卖
                jumpToOneYuanPaiListActivity(context);
                break;
            case 6://积分
                jumpToIntegralMallActivity(context);
                break;
            case 7://拉新
                jumpToInviteRewardActivity(context);
                break;
            case 8://优惠券
                jumpToCouponCenterActivity(context);
                break;
            case 11:
                // The redirect target must be a numeric brand id, since Long.parseLong throws
                // NumberFormatException on anything else, including null.
                jumpToBrandZoneActivity(context,Long.parseLong(jumpBean.getRedirectTargetStr()));
                break;
            case 12:
                jumpToBangMaiListActivity(context);
                break;
            case 13:
                jumpToBangMaiIntroductionActivity(context);
                break;
        }
    }

    /**
     * 跳转登录Activity
     * @param context
     */
    public static void jumpToLoginActivity(Context context) {
        Intent intent = new Intent(context, PhoneLoginActivity.class);
        context.startActivity(intent);
    }


    /**
     * 跳转领券中心Activity
     * @param context
     */
    public static void jumpToCouponCenterActivity(Context context) {
        // Signed-out users get the login screen instead. It is started with no extra naming the
        // coupon center, so nothing here brings them back to it after login.
        if (LoginManager.isLoginStatus()){
            Intent intent = new Intent(context, CouponCenterActivity.class);
            context.startActivity(intent);
        }else{
            Intent intent = new Intent(context, PhoneLoginActivity.class);
            context.startActivity(intent);
        }

    }


    /**
     * 跳转邀请拉新Activity
     * @param context
     */
    public static void jumpToInviteRewardActivity(Context context) {
        // Same login gate as the coupon center: when signed out, the phone login screen opens in
        // place of the invite page.
        if (LoginManager.isLoginStatus()){
            Intent intent = new Intent(context, InviteRewardActivity.class);
            context.startActivity(intent);
        }else{
            Intent intent = new Intent(context, PhoneLoginActivity.class);
            context.startActivity(intent);
        }


    }

    /**
     * 跳转签到赚积分Activity
     * @param context
     */
    public static void jumpToIntegralMallActivity(Context context) {
        // Same login gate: when signed out, phone login opens instead of the points center.
        if (LoginManager.isLoginStatus()){
            Intent intent = new Intent(context, IntegralCenterActivity.class);
            context.startActivity(intent);
        }else{
            Intent intent = new Intent(context, PhoneLoginActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转拍卖Activity
     * @param context
     */
    public static void jumpToOneYuanPaiListActivity(Context context) {
        Intent intent = new Intent(context, OneYuanPaiListActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转秒杀Activity
     * @param context
     */
    public static void jumpToSecKillActivity(Context context) {

        Intent intent = new Intent(context, SecKillActivity.class);
        context.startActivity(intent);
    }


    /**
     * 跳转公共web页Activity
     * @param url
     */
    public static void jumpToCommonWebActivity(Context context, String url) {
        Intent intent = new Intent(context, CommonWebActivity.class);
        // CommonWebActivity reads the address under the plain key "url".
        intent.putExtra("url", url);
        // NEW_TASK lets this start from a non-Activity context, such as the one handed to the chat
        // link listener. The other jumps in this class, save jumpProDetail, don't add it, so they
        // expect an Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    /**
     * 跳转到普通商品详情
     * @param context
     * @param productId
     */
    public static void jumpToProductDetailActivity(Context context,String productId) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        // The id string is converted here, so a null or non-numeric productId throws
        // NumberFormatException before any screen starts; for example, "1024" becomes the Long
        // 1024.
        intent.putExtra(Constans.INTENT_KEY_PRODUCT_ID, Long.valueOf(productId));
        // The cart flag is sent as the string "false", not as a boolean, so the reader must fetch
        // it as a String.
        intent.putExtra("cart","false");
        context.startActivity(intent);

    }
    /**
     * 跳转到积分商品详情
     * @param context
     * @param productId
     */
    public static void jumpToExchangeProductDetailActivity(Context context, String productId) {
        Intent intent = new Intent(context, IntegralExchangeDetailActivity.class);
        // Same id conversion and key as the regular product detail, but it opens the
        // points-exchange detail screen and sends no cart flag.
        intent.putExtra(Constans.INTENT_KEY_PRODUCT_ID, Long.valueOf(productId));
        context.startActivity(intent);

    }

    /**
     * 跳转到首页分页专区
     * @param context
     * @param firstCategory
     */
    public static void jumpToHomeCategoryActivity(Context context,String firstCategory,String title) {
        Intent intent = new Intent(context, HomeCategoryActivity.class);
        // Category id and title travel as plain strings under "firstCategory" and "title".
        intent.putExtra("firstCategory",firstCategory);
        intent.putExtra("title",title);
        context.startActivity(intent);

    }

    /**
     * 跳转到单品退货申请页面
     * @param context
     */
    public static void jumpToApplySignleProDrawBackActivity(Context context, OrderDetailResponse.DataBean.SkusBean skusBean) {
        Intent intent = new Intent(context, ApplySignleProDrawBackActivity.class);
        // The SKU bean travels whole under "proInfo"; putExtra only compiles for it because the
        // bean is Parcelable or Serializable.
        intent.putExtra("proInfo",skusBean);
        context.startActivity(intent);
    }

    /**
     * 跳转到退货中心页面
     * @param context
     */
    public static void jumpToAfterSaleListActivity(Context context, int type) {
        Intent intent = new Intent(context, AfterSaleListActivity.class);
        // The caller's type value is passed through unchanged under the key "type".
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    /**
     * 跳转到待返还积分列表页面
     * @param context
     */
    public static void jumpToWaitBackIntegralActivity(Context context) {
        Intent intent = new Intent(context, WaitBackIntegralListActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转到我的订单详情
     * @param context
     * @param orderNumber
     */
    public static void jumpToOrderDetailActivity(Context context, String orderNumber) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        // orderNumber is parsed to a Long, so a null or non-numeric value throws
        // NumberFormatException and nothing starts.
        intent.putExtra(Constans.INTENT_KEY_ORDER_ID,Long.valueOf(orderNumber));
        context.startActivity(intent);
    }

    /**
     * 跳转到邀请奖励明细
     * @param context
     */
    public static void jumpToRewardDetailListActivity(Context context) {
        Intent intent = new Intent(context, RewardDetailListActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转到待返还余额列表
     * @param context
     */
    public static void jumpToWaitBackMoneyListActivity(Context context) {
        Intent intent = new Intent(context, WaitBackMoneyListActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转到提现页面
     * @param context
     */
    public static void jumpToWithDrawActivity(Context context) {
        Intent intent = new Intent(context, WithDrawActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转到我的邀请列表
     * @param context
     */
    public static void jumpToMineInviteListActivity(Context context) {
        Intent intent = new Intent(context, MineInviteListActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转到积分兑换商品订单列表页面
     * @param context
     */
    public static void jumpToIntegralExchangeOrderListActivity(Context context) {
        Intent intent = new Intent(context, IntegralExchangeOrderListActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转到积分兑换商品订单详情页面
     * @param context
     */
    public static void jumpToIntegralExchangeOrderDetailActivity(Context context, long id) {
        Intent intent = new Intent(context, IntegralExchangeOrderDetailActivity.class);
        // The exchange order id goes under the plain key "id", unlike the Constans order-id key
        // used by the other order screens.
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    /**
     * 历史浏览
     * @param context
     */
    public static void jumpToBrowseHistoryActivity(Context context) {
        Intent intent = new Intent(context, BrowseHistoryActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转到帮卖商品详情
     * @param context
     * @param productId
     */
    public static void jumpToBangMaiProDetailActivity(Context context,long productId) {
        Intent intent = new Intent(context, BangMaiProDetailActivity.class);
        // BangMai products use their own Constans key, separate from INTENT_KEY_PRODUCT_ID.
        intent.putExtra(Constans.INTENT_KEY_BANGMAI_PRODUCT_ID, productId);
        context.startActivity(intent);

    }

    public static void jumpToBangMaiOrderConfirmActivity(Context context, long id) {
        Intent intent = new Intent(context, BangMaiOrderConfirmActivity.class);
        // The confirm screen gets the id under the BangMai product key, the same key the BangMai
        // detail screen uses.
        intent.putExtra(Constans.INTENT_KEY_BANGMAI_PRODUCT_ID, id);
        context.startActivity(intent);
    }

    public static void jumpToBangMaiOrderDetailActivity(Context context, String orderNum,long orderId) {
        Intent intent = new Intent(context, BangMaiOrderDetailActivity.class);
        intent.putExtra("orderNum",orderNum);
        // Both the order number string and the numeric order id are sent, under different keys.
        intent.putExtra(Constans.INTENT_KEY_ORDER_ID,orderId);
        context.startActivity(intent);
    }

    /**
     * 跳转帮卖列表
     * @param context
     */
    public static void jumpToBangMaiListActivity(Context context) {
        Intent intent = new Intent(context, BangMaiListActivity.class);
        context.startActivity(intent);
    }

    /**
     * 帮卖简介
     * @param context
     */
    public static void jumpToBangMaiIntroductionActivity(Context context) {
        Intent intent = new Intent(context, BangMaiIntroductionActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转到帮卖订单单品退款
     * @param context
     * @param bangMaiDataBean
     */
    public static void jumpToBangMaiApplyDrawBackActivity(Context context, BangMaiOrderDetailResponse.DataBean bangMaiDataBean) {
        Intent intent = new Intent(context, BangMaiApplyDrawBackActivity.class);
        // Reuses the "proInfo" key of the single-product refund jump, but carries the whole
        // BangMai order data bean instead of one SKU.
        intent.putExtra("proInfo",bangMaiDataBean);
        context.startActivity(intent);
    }

    /**
     * 跳转物流详情
     * @param context
     * @param orderId
     * @param mailName
     * @param frightNum
     * @param address
     */
    public static void jumpToFrightDetailActivity(Context context, long orderId,String mailName, String frightNum,String address,boolean isSpecialOrder) {
        Intent intent = new Intent(context, FrieghtDetailActivity.class);
        intent.putExtra(Constans.INTENT_KEY_ORDER_ID,orderId);
        intent.putExtra("mailName",mailName);
        intent.putExtra("frightNum",frightNum);
        intent.putExtra("address",address);
        // orderType encodes the flag as 888 for special orders and 999 otherwise; the after-sale
        // freight and pay-result jumps use the same pair.
        if(isSpecialOrder)
        intent.putExtra("orderType",888);
        else
            intent.putExtra("orderType",999);
        context.startActivity(intent);
    }

    /**
     * Same extras and orderType coding as jumpToFrightDetailActivity, but this opens the
     * after-sale freight screen.
     */
    public static void jumpToAfterFrightDetailActivity(Context context, long orderId,String mailName, String frightNum,String address,boolean isSpecialOrder) {
        Intent intent = new Intent(context, DrawBackFrieghtDetailActivity.class);
        intent.putExtra(Constans.INTENT_KEY_ORDER_ID,orderId);
        intent.putExtra("mailName",mailName);
        intent.putExtra("frightNum",frightNum);
        intent.putExtra("address",address);
        if(isSpecialOrder)
            intent.putExtra("orderType",888);
        else
            intent.putExtra("orderType",999);
        context.startActivity(intent);
    }

    /**
     * 跳转到支付结果详情
     * @param context
     * @param orderNum
     * @param time
     * @param orderId
     * @param transId
     * @param isSpecialOrder
     * @param isPaySuccess
     */
    public static void jumpToOrderPayResultActivity(Context context, String orderNum, long time, long orderId,String transId,boolean isSpecialOrder,boolean isPaySuccess) {
        Intent intent = new Intent(context, OrderPayResultActivity.class);
        intent.putExtra("orderNum",orderNum);
        // The time argument is stored under the key "payId", so the result screen reads its pay id
        // from that value.
        intent.putExtra("payId",time);
        intent.putExtra(Constans.INTENT_KEY_ORDER_ID,orderId);
        // Special orders get orderType 888 and an empty transId, whatever transId was passed in;
        // other orders get 999 and the given transId.
        if(isSpecialOrder) {
            intent.putExtra("orderType", 888);
            intent.putExtra("transId", "");
        }else {
            intent.putExtra("orderType", 999);
            intent.putExtra("transId", transId);
        }
        // type is 0 for a successful payment and 1 for a failed one.
        if(isPaySuccess){
            intent.putExtra("type",0);
        }else {
            intent.putExtra("type",1);
        }
        context.startActivity(intent);
    }

    /**
     * 跳转到帮卖售后详情
      * @param context
     * @param orderId
     */
    public static void jumpToBangMaiAfterDetailActivity(Context context, long orderId) {
        Intent intent = new Intent(context, BangMaiDrawBackDetailActivity.class);
        intent.putExtra(Constans.INTENT_KEY_ORDER_ID,orderId);
        context.startActivity(intent);
    }

    /**
     * 跳转到帮卖入口页面
     * @param context
     */
    public static void jumpToBangMaiAndRecycleEnterActivity(Context context) {
        Intent intent = new Intent(context, BangMaiAndRecycleEnterActivity.class);
        context.startActivity(intent);
    }


    /**
     * 跳转到创建个人账户
     * @param context
     */
    public static void jumpToPersonalAccountCreateActivity(Context context) {
        Intent intent = new Intent(context, PersonalAccountCreateActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转到余额账户
     * @param context
     */
    public static void jumpToUserAccountBalanceActivity(Context context) {
        Intent intent = new Intent(context, UserAccountBalanceActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转到智齿客服
     * @param context
     */
    public static void jumpToSobotActivity(Context context, CustomerServiceParams message) {

        Information information=new Information();
        // Every chat session carries the build's Sobot app key.
        information.setApp_key(IBuildConfig.SOBOT_APP_YEY);

        //--------------------设置用户信息（可选）----------------
        // 判断用户是否登录 true 已登录，false 未登录

        if (LoginManager.isLoginStatus()){
            // When signed in, the chat is tied to the stored user id, name, phone and avatar; when
            // signed out, all four are set to empty strings.
            information.setPartnerid(Preferences.getUserId());
            information.setUser_name(Preferences.getUserName());
            information.setUser_tels(Preferences.getPhone());
            information.setFace(Preferences.getUserAvatar());
        }else{
            information.setPartnerid("");
            information.setUser_name("");
            information.setUser_tels("");
            information.setFace("");
        }

        //设置自自定义提交资讯消息（可选）
        if(message!=null&&message.getId()!=0){
            ConsultingContent consultingContent = new ConsultingContent();
            consultingContent.setSobotGoodsTitle(message.getTitle());//资讯标题
            consultingContent.setSobotGoodsImgUrl(message.getImageUrl());//资讯图片地址
            // The card link is the "common/<id>" or "auction/<id>" text built by setActivityType,
            // which is the form goWeb and getCode parse when a link is clicked.
            consultingContent.setSobotGoodsFromUrl(setActivityType(message));//商品详情的url
            consultingContent.setSobotGoodsDescribe(message.getDesc());//商品描述
            consultingContent.setSobotGoodsLable(showProPrice(message));//商品标签（价格，标题等等）
            consultingContent.setAutoSend(true);
            consultingContent.setEveryTimeAutoSend(false);
            information.setConsultingContent(consultingContent);
        }

        ZCSobotApi.openZCChat(context,information);
        // The listener is set through ZCSobotApi after the chat is opened. URL clicks are routed
        // by goWeb and return true, while email and phone clicks return false.
        ZCSobotApi.setNewHyperlinkListener(new NewHyperlinkListener() {
            @Override
            public boolean onUrlClick(Context context, String url) {

                // Every clicked url, whatever its form, is routed through goWeb.
                goWeb(context,url);

                return true;
            }
            @Override
            public boolean onEmailClick(Context context, String email) {

                return  false;
            }

            @Override
            public boolean onPhoneClick(Context context, String phone) {
                return false;
            }
        });

    }

    /**
     * A url containing "common" or "auction" anywhere is first treated as a product link. If no id
     * can be parsed it falls back to the web screen, as every other url does.
     */
    private static void goWeb(Context context,String url){
        if(url.contains("common")||url.contains("auction")){
            Log.d("onURLClicked", "accept======url=" + url);
            long code;
            try {
                // Example: "common/123" yields 123 and opens product detail. "common" alone splits
                // into one piece, so s[1] throws ArrayIndexOutOfBoundsException and the web screen
                // opens instead.
                code = getCode(url);
            } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                jumpToCommonWebActivity(context,url);
                return;
            }
            jumpProDetail(context,url,code);
        }else{
            jumpToCommonWebActivity(context,url);
        }
    }

    // 链接形如 "common/123"，取斜杠后的商品id
    private static long getCode(String url){
        // Only the piece right after the first slash is read and anything after a second slash is
        // ignored, so "auction/7/x" gives 7.
        String s[]=url.split("/");
        return Long.valueOf(s[1]);
    }


    /**
     * type is the whole url. goWeb calls this only for urls containing "common" or "auction", so
     * one branch sets intent. "common" is checked first, so a url containing both opens product
     * detail.
     */
    private static void jumpProDetail(Context context,String type,long proId ){
        Intent intent=null;
        if(type.contains("common")){
             intent = new Intent(context, ProductDetailActivity.class);
            intent.putExtra(Constans.INTENT_KEY_PRODUCT_ID, proId);

        }else if(type.contains("auction")){
              intent = new Intent(context, ProductAuctionDetailActivity.class);
            // The auction screen takes its id as a String, unlike product detail, which takes a
            // long.
            intent.putExtra(Constans.INTENT_KEY_AUCTION_ID, String.valueOf(proId));

        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Builds the card label from the price formatted by PriceCountUtils. Seckill and auction items
     * get a prefix, and any other type is labelled like type 1, with the bare yuan sign.
     */
    private static String showProPrice(CustomerServiceParams data){
        //1 为普通商品  2 秒杀 3 竞拍
        if(data.getProType()==1){
            return "¥"+ PriceCountUtils.getPrice(data.getPrice());
        }else if(data.getProType()==2){
            return "秒杀价 ¥"+PriceCountUtils.getPrice(data.getPrice());
        }else if(data.getProType()==3){
            return "当前价 ¥"+PriceCountUtils.getPrice(data.getPrice());
        }
        return "¥"+ PriceCountUtils.getPrice(data.getPrice());
    }

    /**
     * Seckill items share the "common" prefix with regular products, so clicking their card opens
     * product detail. An unknown type yields an empty link.
     */
    private static String setActivityType(CustomerServiceParams data){

        //1 为普通商品  2 秒杀 3 竞拍
        if(data.getProType()==1||data.getProType()==2){
            return "common/"+data.getId();
        }else if(data.getProType()==3){
            return "auction/"+data.getId();
        }
        return "" ;
    }


    /**
     * 跳转到银行卡管理页面
     * @param context
     */
    public static void jumpToBankCardManageActivity(Context context) {
        Intent intent = new Intent(context, BankCardManageActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转到添加银行卡页面
     * @param context
     */
    public static void jumpToAddBankCardActivity(Context context) {
        Intent intent = new Intent(context, AddBankCardActivity.class);
        context.startActivity(intent);
    }




    public static void jumpToAccountWithDrawActivity(Context context) {
        Intent intent = new Intent(context, AccountWithDrawActivity.class);
        context.startActivity(intent);

    }


    public static void jumpToAccountDetailListActivity(Context context) {
        Intent intent = new Intent(context, AccountDetailListActivity.class);
        context.startActivity(intent);

    }

    public static void jumpToAccountWithDrawlListActivity(Context context) {
        Intent intent = new Intent(context, AccountWithDrawListActivity.class);
        context.startActivity(intent);

    }

    public static void jumpToBrandZoneActivity(Context context,long id) {

        Intent intent = new Intent(context, BrandZoneActivity.class);
        // The brand id goes under the plain key "id", as in the exchange order detail jump.
        intent.putExtra("id",id);
        context.startActivity(intent);

    }

}
