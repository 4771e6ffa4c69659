/*
 * Turns a push notification's JSON extras into a screen launch. route parses the string with Gson
 * into a NotifycationBean. If the bean carries a read id, route first fires an asynchronous
 * request marking that message read, and posts a ReadEvent on the app bus when the server answers
 * with the success code. Without waiting for that request, it switches on the bean's type, and for
 * the advertising type on its redirect type, to start the matching activity or call an
 * ActivityJumpUtils helper. Unknown types do nothing, while an unknown redirect type under the
 * advertising type opens MainActivity.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;
import com.lanlevan.xiaodangyanxuan.event.RxBus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.lanlevan.xiaodangyanxuan.MainActivity;
import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.bean.NotifycationBean;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.ApiClient;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.ui.activity.CommonWebActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.ProductDetailActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.auction.MyAuctionActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.auction.OneYuanPaiListActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.coupon.CouponCenterActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.evalute.NotEvaluteActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.integral.IntegralCenterActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.invite.InviteRewardActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.me.MineCouponListActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.order.AfterSaleListActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.order.MyBoughtActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.seckill.SecKillActivity;
import com.google.gson.Gson;

public class NotificationRouter {
    /**
     * Static and stateless; the context is used both to build each Intent and to start it. Null or
     * empty extras return with no effect.
     */
    public static void route(Context context, String extras) {
        if (!TextUtils.isEmpty(extras) && extras != null) {
            // Malformed JSON makes Gson throw JsonSyntaxException out of route. The null check
            // below covers input that Gson maps to null, such as the literal null.
            final NotifycationBean notifycationBean = new Gson().fromJson(extras, NotifycationBean.class);
            if (notifycationBean != null) {
                Log.e("intentSer", "notifycationBean：" + notifycationBean.toString());
                if (notifycationBean.getReadId() != null && !TextUtils.isEmpty(notifycationBean.getReadId())) {
                    // If the read id is not a decimal number, Long.parseLong throws
                    // NumberFormatException out of route and no navigation happens. Otherwise the
                    // request is subscribed but not awaited, so its outcome never affects which
                    // screen opens. The observer is built with the application instance, not the
                    // passed context.
                    ApiClient.getApiService().markMessageReadById(Long.parseLong(notifycationBean.getReadId())).compose(new CommonTransformer<>()).subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
                        @Override
                        public void onNext(BResponse BResponse) {
                            // Only the success code posts ReadEvent, letting other RxBus
                            // subscribers react to the message being read; any other code ends
                            // silently here.
                            if (BResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                                RxBus.getIntanceBus().post(new ReadEvent());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors are left entirely to CommonObserver's default handling.
                            super.onError(e);
                        }
                    });
                }
                String type = notifycationBean.getType();

                if (type != null && !TextUtils.isEmpty(type)) {
                    switch (type) {
                        case "01"://订单消息
                            Bundle bundle_buy01 = new Bundle();
                            Intent intent_buy01 = new Intent(context, MyBoughtActivity.class);
                            intent_buy01.putExtras(bundle_buy01);
                            context.startActivity(intent_buy01);
                            break;
                        case "02"://优惠券消息
                        // "09" falls through to the same coupon list as "02".
                        case "09":
                            Bundle bundleCoupon = new Bundle();
                            Intent intentCoupon = new Intent(context, MineCouponListActivity.class);
                            intentCoupon.putExtras(bundleCoupon);
                            context.startActivity(intentCoupon);
                            break;
                        case "03"://待评价
                            Bundle bundle_order = new Bundle();
                            Intent intentToEva = new Intent(context, NotEvaluteActivity.class);
                            intentToEva.putExtras(bundle_order);
                            context.startActivity(intentToEva);
                            break;
                        case "04"://竞拍消息
                            Bundle bundle = new Bundle();
                            Intent intentAuction = new Intent(context, MyAuctionActivity.class);
                            intentAuction.putExtras(bundle);
                            context.startActivity(intentAuction);
                            break;

                        case "05"://售后消息
                        // "06" shares the after-sales screen with "05", and the list is opened
                        // with an int extra named type set to 0.
                        case "06":
                            Bundle bundleSale = new Bundle();
                            Intent intentSale = new Intent(context, AfterSaleListActivity.class);
                            intentSale.putExtra("type", 0);
                            intentSale.putExtras(bundleSale);
                            context.startActivity(intentSale);
                            break;
                        case "00"://广告
                            // An advertising push with a missing or empty redirect type opens
                            // nothing. An unknown non-empty redirect type instead reaches the
                            // default branch and opens MainActivity.
                            if (notifycationBean.getRedirectType() != null && !TextUtils.isEmpty(notifycationBean.getRedirectType())) {
                                String redirectType = notifycationBean.getRedirectType();
                                notifycationBean.getInvalidTime();
                                switch (redirectType) {
                                    case "2"://商品详情页
                                        Intent i = new Intent(context, ProductDetailActivity.class);
                                        // The redirect target must be numeric here, or
                                        // Long.valueOf throws NumberFormatException. The id goes
                                        // in as a Long extra, and cart is passed as the string
                                        // "false", not as a boolean.
                                        i.putExtra(Constans.INTENT_KEY_PRODUCT_ID, Long.valueOf(notifycationBean.getRedirectTarget()));
                                        i.putExtra("cart", "false");
                                        context.startActivity(i);
                                        break;
                                    case "3"://活动详情页
                                        Intent intent = new Intent(context, CommonWebActivity.class);
                                        // The redirect target is passed unchanged as the url extra
                                        // for the web screen.
                                        intent.putExtra("url", notifycationBean.getRedirectTarget());
                                        context.startActivity(intent);
                                        break;

                                    case "4"://秒杀
                                        Intent intentSec = new Intent(context, SecKillActivity.class);
                                        context.startActivity(intentSec);
                                        break;
                                    case "5"://1元拍
                                        Intent intentPai = new Intent(context, OneYuanPaiListActivity.class);
                                        context.startActivity(intentPai);
                                        break;
                                    case "6"://积分商城
                                        context.startActivity(new Intent(context, IntegralCenterActivity.class));
                                        break;
                                    case "7"://推广赚钱
                                        // For "7" and "8", a logged-out user gets no screen and no
                                        // prompt; the push is consumed silently.
                                        if (SessionUtils.isLoggedIn()) {
                                            context.startActivity(new Intent(context, InviteRewardActivity.class));
                                        }
                                        break;
                                    case "8"://优惠券列表
                                        if (SessionUtils.isLoggedIn()) {
                                            context.startActivity(new Intent(context, CouponCenterActivity.class));
                                        }
                                        break;
                                    case "12"://榜买首页
                                        ActivityJumpUtils.jumpToBangMaiList(context);
                                        break;
                                    case "13"://榜买介绍页
                                        ActivityJumpUtils.jumpToBangMaiIntroduction(context);
                                        break;
                                    case "15"://通售专区
                                        ActivityJumpUtils.jumpToTongShouZone(context);
                                        break;
                                    case "16"://议价专区
                                        ActivityJumpUtils.jumpToBargainZone(context);
                                        break;
                                    case "17":
                                        // "17" is the reverse case: it opens phone login only when
                                        // nobody is logged in, and otherwise does nothing.
                                        if (!SessionUtils.isLoggedIn()) {
                                            ActivityJumpUtils.jumpToPhoneLogin(context);
                                        }
                                        break;
                                    case "18":
                                        ActivityJumpUtils.jumpToMineCouponList(context);
                                        break;

                                    //显示主页面
                                    default:
                                        // Any redirect type not listed above, such as "1" or "14",
                                        // lands here.
                                        context.startActivity(new Intent(context, MainActivity.class));
                                        break;
                                }
                            }
                            break;
                        case "11":
                            // Type "11" acts only on redirect type "3", opening the target in the
                            // web screen; every other redirect type is ignored.
                            if (notifycationBean.getRedirectType() != null && !TextUtils.isEmpty(notifycationBean.getRedirectType()) && notifycationBean.getRedirectType().equals("3")) {
                                Intent webIntent = new Intent(context, CommonWebActivity.class);
                                webIntent.putExtra("url", notifycationBean.getRedirectTarget());
                                context.startActivity(webIntent);
                            }
                            break;
                        default:
                            break;
                    }
                }

            }
        }
    }

}
