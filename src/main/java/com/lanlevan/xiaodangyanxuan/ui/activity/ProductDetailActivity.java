/*
 * Drives a product detail screen: a list whose header view (bannerView) holds the carousel,
 * prices, coupons, reviews and detail HTML, followed by paged recommended products. It also hosts
 * a slide-in buy-now panel, an SKU dialog for cart and bargain, and several bottom sheets.
 * initData subscribes to bus events, builds the adapters and dialogs and requests recommendations;
 * onRecommendLoaded then starts the info, review, coupon, property and pricing requests, and their
 * callbacks fill the page. Buying flows from chosenProperties through submitProperty,
 * calculateSkuInfo, handleCalculateResponse, confirmBuyNow, submitBuyNowOrder, payOrder and
 * onOrderPaySuccess. Both buy paths share buyCount, chosenProperties and propertyList.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import com.bumptech.glide.Glide;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.AddressResponse;
import com.lanlevan.xiaodangyanxuan.bean.AliPayResult;
import com.lanlevan.xiaodangyanxuan.bean.CalculateSelectSkuInfoResponse;
import com.lanlevan.xiaodangyanxuan.bean.NewCheckPropertyResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProDetailCouponResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProDetailHotLabelResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProEvaluteResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProductInfoResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProductServiceResponse;
import com.lanlevan.xiaodangyanxuan.bean.RecommendListResponse;
import com.lanlevan.xiaodangyanxuan.request.PropertyBean;
import com.lanlevan.xiaodangyanxuan.timeview.SnapUpCountDownTimerWhiteView;
import com.lanlevan.xiaodangyanxuan.widget.DecoratorViewPager;
import com.lanlevan.xiaodangyanxuan.widget.LollipopFixedWebView;
import com.donkingliang.labels.LabelsView;
import com.github.iielse.switchbutton.SwitchView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BasePresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.BuyNowCouponAdapter;
import com.lanlevan.xiaodangyanxuan.adapter.ProCouponAdapter;
import unnamed.ActivityJumpUtils;
import unnamed.EvaluateAdapter;
import unnamed.GridRecommendProductAdapter;
import unnamed.BuyNowPayPlanAdapter;
import unnamed.ListRecommendProductAdapter;
import unnamed.ParamAdapter;
import unnamed.ProductDetailPresenter;
import unnamed.SkuCollectionAdapter;
import com.lanlevan.xiaodangyanxuan.event.RxBus;
import unnamed.PropertyAdapter;
import unnamed.AddCartSuccessEvent;
import android.graphics.Color;
import android.view.MotionEvent;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.ProductDescResponse;
import com.lanlevan.xiaodangyanxuan.adapter.ProActivityAdapter;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.PayPlanAdapter;
import unnamed.RecommendProductAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import androidx.viewpager.widget.PagerAdapter;
import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.bean.CartListResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProShareUrlResponse;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.bean.SelectSkuResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.ApiClient;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.request.PayRequest;
import com.lanlevan.xiaodangyanxuan.ui.activity.evalute.ProEvaluteListActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.evalute.EvaluteDetailActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.coupon.CouponListActivity;
import com.lanlevan.xiaodangyanxuan.request.ReceiveCouponRequest;
import com.google.gson.Gson;
import unnamed.CustomerServiceParams;
import unnamed.HotLabelAdapter;
import unnamed.LoadingDialogHelper;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;
import unnamed.RsaCryptoUtil;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import androidx.viewpager.widget.ViewPager;
import com.lanlevan.xiaodangyanxuan.request.BuyNowOrderSubmitRequest;
import com.lanlevan.xiaodangyanxuan.request.CheckNewPropertyRequest;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import com.lanlevan.xiaodangyanxuan.util.WXShareUtils;
import unnamed.PhoneRegexUtils;
import unnamed.ImagePreviewHelper;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import unnamed.FloatImageStore;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import com.lanlevan.xiaodangyanxuan.bean.CommonRequest;
import android.os.Build;
import android.text.Html;
import android.view.KeyEvent;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import java.util.Set;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import unnamed.JsonUtils;
import com.lanlevan.xiaodangyanxuan.widget.HomeDecoration;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import unnamed.ImageSourceType;
import unnamed.ImageSpanConfig;
import unnamed.PrefixSpanHelper;
import unnamed.TimeFormatUtils;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.Bundle;
import cn.jiguang.share.wechat.Wechat;
import com.lanlevan.xiaodangyanxuan.MainActivity;
import com.lanlevan.xiaodangyanxuan.bean.ProListProReportBean;
import com.lanlevan.xiaodangyanxuan.ui.activity.address.OrderAddressActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.login.PhoneLoginActivity;
import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import unnamed.AnalyticsTracker;
import com.lanlevan.xiaodangyanxuan.widget.CopyButtonLibrary;
import unnamed.CouponAdapter;
import com.lanlevan.xiaodangyanxuan.dialog.ProDetailChengSeDialogFragment;
import unnamed.FileUtils;
import unnamed.FinishPageEvent;
import unnamed.ImageUtils;
import com.lanlevan.xiaodangyanxuan.util.QRCodeUtil;
import unnamed.SessionUtils;
import unnamed.ShareUtil;
import com.lanlevan.xiaodangyanxuan.bean.OrderPayResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProDetailBargainResponse;
import com.lanlevan.xiaodangyanxuan.bean.SubmitOrderResponse;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import unnamed.PayResultEvent;
import unnamed.ThrowingConsumer;
import unnamed.DeleteAddressEvent;
import unnamed.ProductRefreshEvent;
import unnamed.ShareDialog;
import com.lanlevan.xiaodangyanxuan.util.CountDownTimerUtils;
import com.lanlevan.xiaodangyanxuan.event.ErrorEvent;
import unnamed.ReloadEvent;
import com.lanlevan.xiaodangyanxuan.bean.CouponReceiveResponse;
import com.lanlevan.xiaodangyanxuan.bean.NewUserBean;
import unnamed.OrderPayHelper;
import unnamed.StatusBarHelper;
import com.lanlevan.xiaodangyanxuan.bean.PromotionInfoResponse;
import java.util.Comparator;

/**
 * The activity serves as its own listener for the coupon, property-value, evaluation and SKU
 * collection adapters, and for both BaseQuickAdapter callbacks.
 */
public class ProductDetailActivity extends BaseActivity<ProductDetailPresenter>
        implements ProCouponAdapter.OnItemReceiveListener,
        ProCouponAdapter.OnItemJumpListener,
        BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener,
        EvaluateAdapter.OnEvaluteClickListener,
        EvaluateAdapter.OnFindBigPhotoListener,
        SkuCollectionAdapter.OnSkuActionListener,
        ProActivityAdapter.OnActivityClickListener {

    /**
     * Runs the Alipay payment off the main thread and hands the result to the pay handler.
     */
    public class AlipayTask extends AsyncTask<String, Integer, String> {

        /**
         * PayTask.pay blocks until the Alipay flow returns, which is why it runs in
         * doInBackground. Its result string is posted as a what = 1 message through getHandler,
         * which returns the handler field. The method returns null, so onPostExecute gets nothing
         * to work with.
         */
        @Override
        public String doInBackground(String... params) {
            String result = new PayTask(ProductDetailActivity.this).pay(params[0], true);
            Message msg = ProductDetailActivity.getHandler(ProductDetailActivity.this).obtainMessage();
            msg.what = 1;
            msg.obj = result;
            ProductDetailActivity.getHandler(ProductDetailActivity.this).sendMessage(msg);
            return null;
        }
    }

    /**
     * The view fields in these blocks are bound in bindViews, initCountDownViews, initTopViews,
     * initSwitchViews or the dialog builders. Several names end up pointing at one view, so text
     * written through one name shows under the other as well.
     */
    public LinearLayout couponLayout;
    public RecyclerView couponRecyclerView;
    public LinearLayout activityLayout;
    public LinearLayout payPlanLayout;
    public RelativeLayout addressLayout;
    public LinearLayout hotLabelLayout;
    public TextView freightText;
    public LinearLayout serviceLayout;
    public RecyclerView serviceRecyclerView;
    public LinearLayout paramLayout;
    public Dialog couponDialog;
    public RelativeLayout payChannelLayout;
    public LinearLayout newUserLayout;
    public SwitchView balanceSwitch;
    public LinearLayout evaluateLayout;
    public RecyclerView paramRecyclerView;
    public LinearLayout recommendLayout;
    public Dialog serviceDialog;
    public TextView skuPriceText;
    public LinearLayout skuCouponLayout;
    public int skuStock;
    public LinearLayout detailLayout;
    public TextView productNameText;
    public TextView serviceTitleText;
    public Dialog paramDialog;
    public TextView skuNameText;
    public LinearLayout skuLimitLayout;
    public Boolean isCollected;
    public TextView productDescText;
    public TextView serviceContentText;
    public Dialog skuDialog;
    public TextView skuStockText;
    public TextView payPlanTitleText;
    public TextView priceText;
    public TextView salesText;
    public TextView activityTitleText;
    public Dialog orderDialog;
    public TextView skuLimitText;
    public TextView payPlanDescText;
    public TextView originPriceText;
    public ProDetailCouponResponse.DataBean selectedCoupon;
    public TextView activityContentText;
    public Dialog addressDialog;
    public TextView buyCountText;
    public TextView couponDescText;
    public TextView vipPriceText;
    public LinearLayout labelLayout;
    public TextView evaluateCountText;
    public Dialog payDialog;
    public EditText remarkEdit;
    public TextView totalPriceText;
    public TextView discountText;
    public LinearLayout promotionLayout;
    public TextView evaluateRateText;
    public Dialog shareDialog;
    public EditText nameEdit;
    public Long skuId;
    public TextView stockText;
    public LinearLayout giftLayout;
    public String shareUrl;
    public TextView orderPriceText;
    public EditText buyNowCountEdit;
    public int stockCount;
    public TextView limitText;
    public LinearLayout freightLayout;
    public int selectIndex;
    public TextView orderFreightText;
    public LinearLayout orderAddressLayout;
    public TextView tagText;
    public LinearLayout deliveryLayout;
    public boolean isCouponLoaded;
    public TextView orderCouponText;
    public LinearLayout orderCouponLayout;
    public TextView couponPriceText;
    public TextView deliveryText;
    public boolean isServiceLoaded;
    public TextView orderDiscountText;
    public LinearLayout orderRemarkLayout;
    public NewCheckPropertyResponse.DataBean newCheckPropertyInfo;
    public TextView cartCountText;
    public TextView deliveryTimeText;
    public boolean isEvaluateLoaded;
    public TextView orderTotalText;
    public LinearLayout orderPayLayout;
    public TextView addCartText;
    public TextView giftText;
    public boolean isRecommendLoaded;
    public TextView orderNameText;
    public LinearLayout orderPhoneLayout;
    public TextView buyNowText;
    public TextView promotionText;
    public boolean isDetailLoaded;
    public TextView orderPhoneText;
    public LinearLayout orderNameLayout;
    public Long activityId;
    public TextView soldOutText;
    public TextView labelText;
    public boolean isSoldOut;
    public TextView orderAddressText;
    public TextView orderSkuNameText;
    public ImageView skuImage;
    public TextView remindText;
    public LabelsView labelsView;
    public TextView orderSkuPriceText;
    public TextView orderSkuCountText;
    public ImageView orderSkuImage;
    public ListRecommendProductAdapter recommendAdapter;
    public TextView collectText;
    public PropertyAdapter propertyValueAdapter;
    public ProCouponAdapter couponListAdapter;
    public TextView newUserDayText;
    public TextView payChannelText;
    public ImageView payChannelImage;
    public GridRecommendProductAdapter staggeredAdapter;
    public TextView customerServiceText;
    public ParamAdapter paramAdapter;
    public RelativeLayout titleBarLayout;
    public LinearLayout payPlanListLayout;
    public TextView payAmountText;
    public RecyclerView payPlanRecyclerView;
    public LinearLayoutManager linearLayoutManager;
    public ImageView backImage;
    public RelativeLayout backLayout;
    public LinearLayout couponListLayout;
    public TextView payStageText;
    public StaggeredGridLayoutManager staggeredGridLayoutManager;
    public ImageView shareImage;
    public LinearLayout shareLayout;
    public LinearLayout newUserPriceLayout;
    public TextView payFeeText;
    public int payStage;
    public ImageView cartImage;
    public RelativeLayout cartLayout;
    public LinearLayout newUserDayLayout;
    public TextView newUserPriceText;
    public Animation animationIn;
    public ImageView collectImage;
    public TextView evaluateNameText;
    public RelativeLayout customerServiceLayout;
    public LinearLayout newUserClockLayout;
    public SkuCollectionAdapter skuCollectionAdapter;
    public BuyNowPayPlanAdapter payPlanAdapter;
    public Animation animationOut;
    public ImageView topImage;
    public TextView evaluateContentText;
    public RelativeLayout bottomBarLayout;
    public LinearLayout newUserCountdownLayout;
    public RelativeLayout payPlanRootLayout;
    public ImageView evaluateAvatarImage;
    public TextView evaluateTimeText;
    public RelativeLayout soldOutLayout;
    public ImageView newUserImage;
    public RelativeLayout balanceLayout;
    public ImageView serviceArrowImage;
    public TextView evaluateSkuText;
    public RelativeLayout remindLayout;
    public ImageView activityImage;
    public RelativeLayout couponSelectLayout;
    public ImageView couponArrowImage;
    public TextView evaluateEmptyText;
    public RelativeLayout loadingLayout;
    public TextView balanceText;
    public RelativeLayout orderSubmitLayout;
    public TextView tabProductText;
    public TextView evaluateMoreText;
    public TextView newUserHourText;
    public TextView balanceDescText;
    public StaggeredGridLayoutManager recommendLayoutManager;
    public TextView tabEvaluateText;
    public TextView paramTitleText;
    public RecyclerView skuPropertyRecyclerView;
    public TextView newUserMinuteText;
    public TextView couponCountText;
    public TextView submitOrderText;
    public TextView tabDetailText;
    public TextView paramContentText;
    public RecyclerView skuCollectionRecyclerView;
    public TextView newUserSecondText;
    public TextView couponAmountText;
    public TextView tabRecommendText;
    public View tabProductLine;
    public RecyclerView payChannelRecyclerView;
    public TextView payTipText;
    public TextView titleText;
    public View tabEvaluateLine;
    public RecyclerView orderCouponRecyclerView;
    public RelativeLayout payPlanHeaderLayout;
    public RecyclerView recommendRecyclerView;
    public View tabDetailLine;
    public AddCartSuccessEvent addCartEvent;
    public CalculateSelectSkuInfoResponse.DataBean.OrderBean.AddressBean selectAddress;
    public RelativeLayout couponEmptyLayout;
    public View tabRecommendLine;
    public AddCartSuccessEvent skuCartEvent;
    public boolean isNewUser;
    public BuyNowCouponAdapter couponAdapter;
    public View evaluateDivider;
    public TextView popPriceText;
    public String productId;
    public boolean isActivityProduct;
    public View recommendDivider;
    public TextView popStockText;
    public String skuName;
    public String shareTitle;
    public TextView couponTitleText;
    public String productName;
    public ProductInfoResponse productInfoResponse;
    public TextView popSkuText;
    public TextView popLimitText;
    public String shareImageUrl;
    public TextView couponTipText;
    public RelativeLayout headerLayout;
    public String productImageUrl;
    public EvaluateAdapter evaluateAdapter;
    public TextView popCountText;
    public TextView popTipText;
    public LinearLayout skuPriceLayout;
    public View couponDivider;
    public RelativeLayout tabLayout;
    public String productPrice;
    public TextView popBuyText;
    public TextView popAddCartText;
    public int minBuyCount;
    public View payDivider;
    public RelativeLayout bannerLayout;
    public String productDesc;
    public int bannerPosition;
    public TextView popConfirmText;
    public TextView popCancelText;
    public int maxBuyCount;
    public TextView payConfirmText;
    public RelativeLayout priceLayout;
    public String activityType;
    public int bannerCount;
    public TextView popNewUserText;
    public TextView popFreightText;
    public LinearLayout payConfirmLayout;
    public RelativeLayout activityPriceLayout;
    public String activityPrice;
    public int currentScrollY;
    public TextView popCouponText;
    public TextView popAddressText;
    public LinearLayout payAgreementLayout;
    public TextView posterSoldCountText;
    public String activityTag;
    public int tabIndex;
    public TextView popServiceText;
    public TextView popDiscountText;
    public RelativeLayout paramEntryLayout;
    public String serviceId;
    public int evaluateCount;
    public TextView popTotalText;
    public TextView popPayText;
    public TextView skuCouponText;
    public RelativeLayout evaluateEntryLayout;
    public DecoratorViewPager bannerViewPager;
    public int detailHeight;
    public TextView popTitleText;
    public LinearLayout skuCountLayout;
    public boolean isSkuSelected;
    public RelativeLayout recommendEntryLayout;
    public SnapUpCountDownTimerWhiteView snapUpTimerView;
    public int recommendHeight;
    public LinearLayout newUserTagLayout;
    public boolean isNewUserActivity;
    public Long couponId;
    public LinearLayout priceInfoLayout;
    public RxBus eventHelper;
    public LinearLayout skuDialogLayout;
    public LinearLayout payPlanContentLayout;
    public boolean isPayPlanShown;
    public Boolean isBalanceUsed;
    public LinearLayout productInfoLayout;
    public LollipopFixedWebView detailWebView;
    public long goodsId;
    public LinearLayout skuContentLayout;
    public LinearLayout payStageLayout;
    public boolean isPayPlanProduct;
    public LinearLayout promotionInfoLayout;
    public boolean isWebLoaded;
    public long shopId;
    public LinearLayout skuBottomLayout;
    public LinearLayout payBottomLayout;
    public String payPlanName;
    public LinearLayout serviceInfoLayout;
    public PropertyAdapter propertyAdapter;
    public ShareDialog posterDialog;
    public LabelsView skuLabelsView;
    public LinearLayout skuTopLayout;
    public ScrollView scrollView;
    public String payPlanDesc;
    public LinearLayout evaluateInfoLayout;
    public RecyclerView evaluateRecyclerView;
    public LinearLayout skuCouponListLayout;
    public View emptyView;
    public View maskView;
    public TextView balanceAmountText;
    public Map<Integer, PropertyBean> selectedPropertyMap = new HashMap<>();
    public List<String> mUrlList = new ArrayList<>();
    public List<String> mDetailUrlList = new ArrayList<>();
    public ArrayList<ImageView> indicatorViews = new ArrayList<>();
    public List<RecommendListResponse.DataBean.CommonProductListDTO.PageResult.ItemsBean> itemsBeans = new ArrayList<>();
    public List<ProductInfoResponse.DataBean.ShopActivityBean> shopActivityBeans = new ArrayList<>();
    public List<ProductInfoResponse.DataBean.ParamBean> paramBeans = new ArrayList<>();
    public List<ProEvaluteResponse.DataBean.ItemsBean> evaluateItems = new ArrayList<>();
    public int pageNum = 1;
    public List<String> labelList = new ArrayList<>();
    public List<ProDetailCouponResponse.DataBean> couponBeans = new ArrayList<>();
    public List<NewCheckPropertyResponse.DataBean.PropertiesBean> currPropertyBean = new ArrayList<>();
    public List<NewCheckPropertyResponse.DataBean.SkuCouponsBean> skuCoupons;
    public Integer selectedPosition;
    public float newUserDay;
    public long newUserHour;
    public long newUserMinute;
    public long newUserSecond;
    public List<NewCheckPropertyResponse.DataBean.SkuCollectionItemsBeans> skuCollectionItems;
    public List<NewCheckPropertyResponse.DataBean.PropertiesBean> propertiesBeans;
    public Map<Integer, PropertyBean> attr;
    public List<PropertyBean> propertyBeans;
    public List<PropertyBean> propertyBeans2;
    public long recommendPage;
    public AddressResponse.AddressBean defaultAddress;
    /**
     * The quantity shared by the buy-now panel and the cart SKU dialog. Each panel's watcher and
     * +/- handlers overwrite it from that panel's own count box. calculateSkuInfo, submitProperty,
     * confirmBuyNow and updateItemCount all read it, so a change in one panel carries into the
     * next request from the other. It starts at 1.
     */
    public int buyCount;
    public boolean isFirstLoad;
    public List<PropertyBean> checkedPropertyBeans;
    /**
     * The pay method sent with the order. changePayIcon sets 1, 2 or 12 when the first, second or
     * third pay icon is chosen. confirmBuyNow accepts only these three values, and
     * onOrderPaySuccess picks the pay route from it. It starts at 1.
     */
    public int payType;
    public List<CalculateSelectSkuInfoResponse.DataBean.OrderBean.PayChannelsBeans.PlansBean> payPlans;
    public List<CalculateSelectSkuInfoResponse.DataBean.OrderBean.PayChannelsBeans> payChannels;
    public List<CalculateSelectSkuInfoResponse.DataBean.OrderBean.PayChannelsBeans.PlansBean> selectedPayPlans;
    public CalculateSelectSkuInfoResponse.DataBean selectSkuInfo;
    public int selectedPayChannel;
    public List<CalculateSelectSkuInfoResponse.DataBean.OrderBean.CouponsBeans> availableCoupons;
    public List<CalculateSelectSkuInfoResponse.DataBean.OrderBean.CouponsBeans> unavailableCoupons;
    public Long selectedCouponId;
    /**
     * Set together with payId in onOrderPaySuccess. payHandler and the PayResultEvent subscriber
     * pass it to the pay result page. It stays 0 until an order has been paid.
     */
    public long payOrderId;
    public long paySerialId;
    /**
     * Created in the constructor, so it is bound to the looper of the thread that builds the
     * activity. AliPayTask posts the SDK result here from its background thread, and the message
     * is handled back on that looper.
     */
    public Handler payHandler;
    public com.xiasuhuei321.loadingdialog.view.LoadingDialog loadingDialog;
    public int scrollDistance;
    public int titleBarHeight;
    public List<ProDetailHotLabelResponse.DataBean.HotLabelsBean> hotLabels;
    /**
     * Drives the new-user countdown. startCountDown posts newUserTimerRunnable on it;
     * switchPanel(0), the runnable itself at zero, and onDestroy remove it.
     */
    public Handler newUserTimerHandler;
    public Runnable newUserTimerRunnable;
    /**
     * Seconds left in the new-user offer. onCheckNewUserSuccess loads it from the server, and each
     * tick lowers it by one before splitting it into days, hours, minutes and seconds.
     */
    public long newUserRemainingSeconds;
    public int evaluateTop;
    public int detailTop;
    public int recommendTop;
    public int paramTop;
    public Bitmap shareBitmap;
    public ProductServiceResponse productServiceResponse;
    public int listMode;

    /**
     * Only gives fields their starting values and builds the two handlers and the countdown
     * runnable. No view exists at this point, so nothing here touches the UI directly; the
     * runnable only reaches views once it ticks.
     */
    public ProductDetailActivity() {
        new ArrayList<>();
        skuCoupons = new ArrayList<>();
        selectedPosition = null;
        newUserDay = 0.0F;
        newUserHour = 0L;
        newUserMinute = 0L;
        newUserSecond = 0L;
        skuCollectionItems = new ArrayList<>();
        propertiesBeans = new ArrayList<>();
        new ArrayList<>();
        attr = new HashMap<>();
        propertyBeans = new ArrayList<>();
        propertyBeans2 = new ArrayList<>();
        recommendPage = 1L;
        defaultAddress = null;
        buyCount = 1;
        isFirstLoad = true;
        checkedPropertyBeans = new ArrayList<>();
        payType = 1;
        payPlans = new ArrayList<>();
        payChannels = new ArrayList<>();
        selectedPayPlans = new ArrayList<>();
        selectSkuInfo = null;
        selectedPayChannel = 0;
        availableCoupons = new ArrayList<>();
        unavailableCoupons = new ArrayList<>();
        selectedCouponId = null;
        payOrderId = 0L;
        paySerialId = 0L;
        // Receives the Alipay result and opens the pay result page
        payHandler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                super.handleMessage(message);
                // Both Alipay tasks send what = 1, and any other message code falls through
                // without effect.
                if (message.what == 1) {
                    AliPayResult result = new AliPayResult((String) message.obj);
                    String resultInfo = result.getResult();
                    String resultStatus = result.getResultStatus();
                    Log.e("resultInfo", "mHandler --- resultInfo : " + resultInfo);
                    Log.e("resultInfo", "mHandler --- resultStatus : " + resultStatus);
                    // The status string from AliPayResult sets the last flag: only "9000" passes
                    // true to jumpToOrderPayResult, and every other status passes false. In both
                    // cases this page finishes right after opening the result page.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ProductDetailActivity activity = ProductDetailActivity.this;
                        // payOrderId and orderId were stored by onOrderPaySuccess before the
                        // Alipay task was started, so they describe the order being paid.
                        ActivityJumpUtils.jumpToOrderPayResult(activity, "", activity.payOrderId,
                                ProductDetailActivity.this.orderId, "", true, true);
                    } else {
                        ProductDetailActivity activity = ProductDetailActivity.this;
                        ActivityJumpUtils.jumpToOrderPayResult(activity, "", activity.payOrderId,
                                ProductDetailActivity.this.orderId, "", true, false);
                    }
                    ProductDetailActivity.this.finish();
                }
            }
        };
        // Stays null here. onCalculateError closes it only when it has been assigned, so a null
        // value there just skips the close.
        loadingDialog = null;
        scrollDistance = 0;
        titleBarHeight = 0;
        hotLabels = new ArrayList<>();
        // hotLabelList and hotLabels now name the same list object. updateHotLabels clears and
        // fills it in place, and onHotLabelClick indexes it, so both always see the same labels.
        hotLabelList = hotLabels;
        // The countdown handler takes the constructing thread's looper, so every tick of the
        // runnable and its view updates run on that thread.
        newUserTimerHandler = new Handler();
        // Ticks once a second and shows the remaining new-user time as days, hours, minutes and seconds
        newUserTimerRunnable = new Runnable() {
            @Override
            public void run() {
                // The next tick is queued before anything else, so the countdown repeats every
                // second until it is removed: at zero below, by switchPanel(0), by a new
                // startCountDown, or in onDestroy.
                ProductDetailActivity.this.newUserTimerHandler.postDelayed(this, 1000L);
                ProductDetailActivity.this.newUserRemainingSeconds--;
                // Worked example: with 90061 seconds left after the decrement, days is 1.
                // totalHours 25 less 24 gives newUserHour 1. totalMinutes 1501 less 1440 less 60
                // gives newUserMinute 1. The seconds left are 90061 − 86400 − 3600 − 60 = 1.
                int days = (int) (ProductDetailActivity.this.newUserRemainingSeconds / 86400L);
                ProductDetailActivity activity = ProductDetailActivity.this;
                activity.newUserDay = activity.newUserRemainingSeconds / 86400.0F;
                activity.newUserDay = activity.newUserRemainingSeconds / 86400.0F;
                long totalHours = activity.newUserRemainingSeconds / 3600L;
                // dayHours and dayMinutes subtract the whole days already counted, so the hour
                // stays within 0–23 and the minute within 0–59, whatever the day count.
                int dayHours = days * 24;
                activity.newUserHour = totalHours - dayHours;
                long totalMinutes = activity.newUserRemainingSeconds / 60L;
                int dayMinutes = dayHours * 60;
                activity.newUserMinute = totalMinutes - dayMinutes - ProductDetailActivity.this.newUserHour * 60L;
                // The leftover seconds go through the static setter. The seconds text below reads
                // them back through getNewUserSecond.
                ProductDetailActivity.setNewUserSecond(activity,
                        activity.newUserRemainingSeconds - dayMinutes * 60
                        - ProductDetailActivity.this.newUserHour * 60L * 60L
                        - ProductDetailActivity.this.newUserMinute * 60L);
                Log.d("showNewUserTime",
                        "computeTime------------mNewUserDay:" + ProductDetailActivity.this.newUserDay);
                // Strictly more than one day switches the display to the day count. At exactly
                // 86400 seconds newUserDay is 1.0, so the clock layout is shown instead.
                if (ProductDetailActivity.this.newUserDay > 1.0F) {
                    ProductDetailActivity.getNewUserDayText(ProductDetailActivity.this)
                            .setText(String.valueOf((int) ProductDetailActivity.this.newUserDay));
                    ProductDetailActivity.getNewUserDayLayout(ProductDetailActivity.this).setVisibility(View.VISIBLE);
                    ProductDetailActivity.getNewUserClockLayout(ProductDetailActivity.this).setVisibility(View.GONE);
                } else {
                    ProductDetailActivity.getNewUserDayLayout(ProductDetailActivity.this).setVisibility(View.GONE);
                    ProductDetailActivity.getNewUserClockLayout(ProductDetailActivity.this).setVisibility(View.VISIBLE);
                }
                // Hours, minutes and seconds below 10 get a leading zero, so 7 shows as "07" and
                // 12 stays "12".
                if (ProductDetailActivity.this.newUserHour < 10L) {
                    ProductDetailActivity.getNewUserHourText(ProductDetailActivity.this)
                            .setText("0" + ProductDetailActivity.this.newUserHour);
                } else {
                    ProductDetailActivity.getNewUserHourText(ProductDetailActivity.this)
                            .setText(String.valueOf(ProductDetailActivity.this.newUserHour));
                }
                if (ProductDetailActivity.this.newUserMinute < 10L) {
                    ProductDetailActivity.getNewUserMinuteText(ProductDetailActivity.this)
                            .setText("0" + ProductDetailActivity.this.newUserMinute);
                } else {
                    ProductDetailActivity.getNewUserMinuteText(ProductDetailActivity.this)
                            .setText(String.valueOf(ProductDetailActivity.this.newUserMinute));
                }
                if (ProductDetailActivity.getNewUserSecond(ProductDetailActivity.this) < 10L) {
                    ProductDetailActivity.this.newUserSecondText
                            .setText("0" + ProductDetailActivity.getNewUserSecond(ProductDetailActivity.this));
                } else {
                    ProductDetailActivity.this.newUserSecondText
                            .setText(String.valueOf(ProductDetailActivity.getNewUserSecond(ProductDetailActivity.this)));
                }
                // The tick queued at the top of this run is removed here, so nothing runs once the
                // counter reaches zero, and the whole new-user block (layoutNewUser) hides.
                if (ProductDetailActivity.this.newUserRemainingSeconds == 0L) {
                    ProductDetailActivity.this.newUserTimerHandler
                            .removeCallbacks(ProductDetailActivity.this.newUserTimerRunnable);
                    ProductDetailActivity.this.layoutNewUser.setVisibility(View.GONE);
                }
            }
        };
        newUserRemainingSeconds = 0L;
        evaluateTop = 0;
        detailTop = 0;
        recommendTop = 0;
        paramTop = 0;
        shareBitmap = null;
        productServiceResponse = null;
        listMode = 1;
    }

    /**
     * Each of the static accessors and call* helpers below reads or writes one field or forwards
     * one call, apart from setSelectedPlanIndex, which writes two. This lets the inner classes and
     * listeners reach activity state through one entry point. The setters return the value they
     * store, so they can sit inside expressions.
     */
    public static RelativeLayout getActivityPriceLayout(ProductDetailActivity activity) {
        return activity.activityPriceLayout;
    }

    public static ImageView getShareImage(ProductDetailActivity activity) {
        return activity.shareImage;
    }

    public static List getCurrPropertyBean(ProductDetailActivity activity) {
        return activity.currPropertyBean;
    }

    public static long getNewUserSecond(ProductDetailActivity activity) {
        return activity.newUserSecond;
    }

    public static void accessSetTabSelected(ProductDetailActivity activity, boolean selected) {
        activity.setTabSelected(selected);
    }

    public static long getRecommendPage(ProductDetailActivity activity) {
        return activity.recommendPage;
    }

    /**
     * getPresenter, getPropertyPresenter, getRecommendPresenter and getOrderPresenter all return
     * the same mPresenter. The ReloadEvent subscriber casts that value to ProductDetailPresenter
     * to call checkNewUser.
     */
    public static BasePresenter getPresenter(ProductDetailActivity activity) {
        return activity.mPresenter;
    }

    public static long setNewUserSecond(ProductDetailActivity activity, long second) {
        activity.newUserSecond = second;
        return second;
    }

    public static int getEvaluateTop(ProductDetailActivity activity) {
        return activity.evaluateTop;
    }

    /**
     * Returns the current recommend page and moves on to the next one.
     */
    public static long incrementRecommendPage(ProductDetailActivity activity) {
        return activity.recommendPage++;
    }

    public static BasePresenter getPropertyPresenter(ProductDetailActivity activity) {
        return activity.mPresenter;
    }

    public static TextView getNewUserDayText(ProductDetailActivity activity) {
        return activity.newUserDayText;
    }

    public static int setEvaluateTop(ProductDetailActivity activity, int top) {
        activity.evaluateTop = top;
        return top;
    }

    public static BasePresenter getRecommendPresenter(ProductDetailActivity activity) {
        return activity.mPresenter;
    }

    public static TextView getPopSkuText(ProductDetailActivity activity) {
        return activity.popSkuText;
    }

    public static boolean getIsNewUserActivity(ProductDetailActivity activity) {
        return activity.isNewUserActivity;
    }

    public static int getDetailTop(ProductDetailActivity activity) {
        return activity.detailTop;
    }

    public static LinearLayout getNewUserDayLayout(ProductDetailActivity activity) {
        return activity.newUserDayLayout;
    }

    public static int setDetailTop(ProductDetailActivity activity, int top) {
        activity.detailTop = top;
        return top;
    }

    public static CalculateSelectSkuInfoResponse.DataBean getSelectSkuInfo(ProductDetailActivity activity) {
        return activity.selectSkuInfo;
    }

    public static AddCartSuccessEvent getAddCartEvent(ProductDetailActivity activity) {
        return activity.addCartEvent;
    }

    public static LinearLayout getNewUserClockLayout(ProductDetailActivity activity) {
        return activity.newUserClockLayout;
    }

    public static LinearLayout getProductInfoLayout(ProductDetailActivity activity) {
        return activity.productInfoLayout;
    }

    public static BasePresenter getOrderPresenter(ProductDetailActivity activity) {
        return activity.mPresenter;
    }

    public static TextView getPopCouponText(ProductDetailActivity activity) {
        return activity.popCouponText;
    }

    public static TextView getNewUserHourText(ProductDetailActivity activity) {
        return activity.newUserHourText;
    }

    public static List getPropertyBeans2(ProductDetailActivity activity) {
        return activity.propertyBeans2;
    }

    public static View getEmptyView(ProductDetailActivity activity) {
        return activity.emptyView;
    }

    public static TextView getNewUserMinuteText(ProductDetailActivity activity) {
        return activity.newUserMinuteText;
    }

    public static int getRecommendTop(ProductDetailActivity activity) {
        return activity.recommendTop;
    }

    public static LinearLayout getNewUserTagLayout(ProductDetailActivity activity) {
        return activity.newUserTagLayout;
    }

    public RelativeLayout titleBar;
    public int planPosition;
    public EditText skuCountEdit;
    public TextView nameText;
    public LinearLayout couponEntryLayout;
    public boolean collected;
    public TextView originalPriceText;
    public boolean firstLoad;
    public TextView brandText;
    public boolean hasStock;
    public LinearLayout planLayout;
    public TextView addressText;
    public boolean descLoaded;
    public TextView serviceText;
    public LinearLayout pointsLayout;
    public boolean couponLoaded;
    public TextView paramText;
    public TextView goodRateText;
    public boolean addressLoaded;
    public TextView activityText;
    public LabelsView hotLabelsView;
    public TextView couponText;
    public ShareDialog shareHelper;
    public ProActivityAdapter shopActivityAdapter;
    public TextView planText;
    public RelativeLayout couponBar;
    public RelativeLayout activityBar;
    public RelativeLayout serviceBar;
    public int planCount;
    public ImageView collectIcon;
    public RelativeLayout paramBar;
    public TextView secondTitleText;
    public RelativeLayout addressBar;
    public ImageView backIcon;
    public RelativeLayout evaluateBar;
    public LinearLayout bottomLayout;
    public RelativeLayout recommendBar;
    public TextView minuteText;
    public RelativeLayout pointsBar;
    public ImageView shareIcon;
    public TextView hourText;
    public RelativeLayout bottomBar;
    public TextView dayText;
    public TextView countdownText;
    public RecyclerView couponRecycler;
    public TextView skuAmountText;
    public RecyclerView paramRecycler;
    public TextView pointsText;
    public View paramDivider;
    public RecyclerView serviceRecycler;
    public RecyclerView skuRecycler;
    public CalculateSelectSkuInfoResponse.DataBean.OrderBean.AddressBean orderAddress;
    public boolean pointsEnabled;
    public BuyNowCouponAdapter orderCouponAdapter;
    public String skuImageUrl;
    public String selectedSkuName;
    public ProductInfoResponse productInfo;
    public RelativeLayout topLayout;
    public int buyType;
    public TextView addressDetailText;
    public TextView stockTipText;
    public RelativeLayout videoLayout;
    public LinearLayout indicatorLayout;
    public LinearLayout addressInfoLayout;
    public LinearLayout dotLayout;
    public boolean collecting;
    public List<RecommendListResponse.DataBean.CommonProductListDTO.PageResult.ItemsBean> recommendItems = new ArrayList<>();
    public List<ProductInfoResponse.DataBean.ShopActivityBean> shopActivities = new ArrayList<>();
    public List<ProductInfoResponse.DataBean.ParamBean> paramList = new ArrayList<>();
    public List<ProDetailCouponResponse.DataBean> couponList = new ArrayList<>();
    public List<NewCheckPropertyResponse.DataBean.PropertiesBean> propertyList = new ArrayList<>();
    public Integer firstCategoryId;
    public float ratio;
    public long countdownHours;
    public long countdownMinutes;
    public Map<Integer, PropertyBean> propertyMap;
    public AddressResponse.AddressBean selectedAddress;
    public List<PropertyBean> selectedPropertyList = new ArrayList<>();
    public List<CalculateSelectSkuInfoResponse.DataBean.OrderBean.PayChannelsBeans.PlansBean> freeFeePlans;
    public int selectedPlanIndex;
    public int bannerHeight;
    public Runnable countdownRunnable;
    public int scrollOffset;
    public int lastScrollOffset;
    public ProductServiceResponse serviceResponse;

    // Switches the title bar between its transparent and its solid look once the page scrolls.
    public class TitleScrollListener implements View.OnScrollChangeListener {
        public TitleScrollListener() {}

        @Override
        public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            if (scrollY > 0) {
                ProductDetailActivity.this.skuDividerView.setVisibility(View.VISIBLE);
                ProductDetailActivity.this.titleBar2.setBackgroundResource(0);
                getTitleBar(ProductDetailActivity.this).setBackgroundResource(R.drawable.title_bar_white_background);
            } else {
                ProductDetailActivity.this.skuDividerView.setVisibility(View.GONE);
                ProductDetailActivity.this.titleBar2.setBackgroundResource(R.drawable.bg_title_bar);
                getTitleBar(ProductDetailActivity.this).setBackgroundColor(Color.TRANSPARENT);
            }
        }
    }

    public static void callRequestProductInfo(ProductDetailActivity activity) {
        activity.requestSpuDetail();
    }

    public static TextView getPointsText(ProductDetailActivity activity) {
        return activity.pointsText;
    }

    public static int setScrollOffset(ProductDetailActivity activity, int offset) {
        activity.scrollOffset = offset;
        return offset;
    }

    public static RelativeLayout getTitleBar(ProductDetailActivity activity) {
        return activity.titleBar;
    }

    public static int getBuyCount(ProductDetailActivity activity) {
        return activity.buyCount;
    }

    public static Runnable getCountdownRunnable(ProductDetailActivity activity) {
        return activity.countdownRunnable;
    }

    public static LinearLayout getIndicatorLayout(ProductDetailActivity activity) {
        return activity.indicatorLayout;
    }

    public static AddressResponse.AddressBean getSelectedAddress(ProductDetailActivity activity) {
        return activity.selectedAddress;
    }

    public static int setBuyCount(ProductDetailActivity activity, int count) {
        activity.buyCount = count;
        return count;
    }

    public static void callStartCountdown(ProductDetailActivity activity) {
        activity.startCountDown();
    }

    public static int getLastScrollOffset(ProductDetailActivity activity) {
        return activity.lastScrollOffset;
    }

    public static TextView getAddressDetailText(ProductDetailActivity activity) {
        return activity.addressDetailText;
    }

    /**
     * Returns the new value. For example, with buyCount at 1 and delta 1, the field becomes 2
     * and 2 is returned.
     */
    public static int addBuyCount(ProductDetailActivity activity, int delta) {
        return activity.buyCount += delta;
    }

    public static Dialog getCouponDialog(ProductDetailActivity activity) {
        return activity.couponDialog;
    }

    public static int setLastScrollOffset(ProductDetailActivity activity, int offset) {
        activity.lastScrollOffset = offset;
        return offset;
    }

    public static LinearLayout getAddressInfoLayout(ProductDetailActivity activity) {
        return activity.addressInfoLayout;
    }

    /**
     * Returns the new value. For example, with buyCount at 3 and delta 1, the field becomes 2.
     * Nothing here clamps the result, so keeping the count at 1 or above is up to the caller.
     */
    public static int subtractBuyCount(ProductDetailActivity activity, int delta) {
        return activity.buyCount -= delta;
    }

    public static RelativeLayout getTopLayout(ProductDetailActivity activity) {
        return activity.topLayout;
    }

    public static LinearLayout getDotLayout(ProductDetailActivity activity) {
        return activity.dotLayout;
    }

    public static CalculateSelectSkuInfoResponse.DataBean.OrderBean.AddressBean getOrderAddress(ProductDetailActivity activity) {
        return activity.orderAddress;
    }

    /**
     * getPropertyMap and getSkuPropertyMap both return chosenProperties, the map from property id
     * to the chosen value. Comparing its size with propertyList's tells the +/- buttons and the
     * done key whether the spec choice is complete.
     */
    public static Map getPropertyMap(ProductDetailActivity activity) {
        return activity.chosenProperties;
    }

    public static ImageView getCollectIcon(ProductDetailActivity activity) {
        return activity.collectIcon;
    }

    /**
     * Unboxes selectedPosition, which the constructor sets to null, so it must only be called
     * after setSelectedPosition has stored a value.
     */
    public static int getSelectedPosition(ProductDetailActivity activity) {
        return activity.selectedPosition;
    }

    public static void callShowToast(ProductDetailActivity activity, String msg) {
        activity.showToast(msg);
    }

    public static String setSelectedSkuName(ProductDetailActivity activity, String skuName) {
        activity.selectedSkuName = skuName;
        return skuName;
    }

    public static int setSelectedPosition(ProductDetailActivity activity, int position) {
        activity.selectedPosition = position;
        return position;
    }

    public static LinearLayout getParamLayout(ProductDetailActivity activity) {
        return activity.paramLayout;
    }

    public static LinearLayout getActivityLayout(ProductDetailActivity activity) {
        return activity.activityLayout;
    }

    /**
     * Joins the map's values with "/" through joinSelectedSpecs; an empty map gives an empty
     * string.
     */
    public static String callFormatSelectedProperties(ProductDetailActivity activity, Map map) {
        return activity.joinSelectedSpecs(map);
    }

    public static ParamAdapter getParamAdapter(ProductDetailActivity activity) {
        return activity.paramAdapter;
    }

    public static List getProperties(ProductDetailActivity activity) {
        return activity.propertyList;
    }

    public static Dialog getAddressDialog(ProductDetailActivity activity) {
        return activity.addressDialog;
    }

    public static List getSelectedPropertyList(ProductDetailActivity activity) {
        return activity.selectedPropertyList;
    }

    public static boolean isFirstLoad(ProductDetailActivity activity) {
        return activity.firstLoad;
    }

    public static ProductInfoResponse getProductInfo(ProductDetailActivity activity) {
        return activity.productInfo;
    }

    /**
     * Passes both values on unchanged to submitProperty, whose second parameter is the
     * points-deduction flag sent with the property check.
     */
    public static void callUpdateCoupon(ProductDetailActivity activity, Long couponId, Boolean couponExists) {
        activity.submitProperty(couponId, couponExists);
    }

    public static boolean setFirstLoad(ProductDetailActivity activity, boolean value) {
        activity.firstLoad = value;
        return value;
    }

    public static Bitmap getShareBitmap(ProductDetailActivity activity) {
        return activity.shareBitmap;
    }

    public static RelativeLayout getVideoLayout(ProductDetailActivity activity) {
        return activity.videoLayout;
    }

    public static Bitmap setShareBitmap(ProductDetailActivity activity, Bitmap bitmap) {
        activity.shareBitmap = bitmap;
        return bitmap;
    }

    public static EditText getRemarkEdit(ProductDetailActivity activity) {
        return activity.remarkEdit;
    }

    /**
     * queryPropertySkus uses only the list argument, storing it as selectedPropertyList when it is
     * non-null. buyMode, immediate and selectedValue do not change what gets sent.
     */
    public static void callSelectProperty(ProductDetailActivity activity, int buyMode, boolean immediate,
            NewCheckPropertyResponse.DataBean.PropertiesBean.PropertyValueItemsBean selectedValue, List list) {
        activity.queryPropertySkus(buyMode, immediate, selectedValue, list);
    }

    public static void callShowCouponListDialog(ProductDetailActivity activity) {
        activity.showCouponDialog();
    }

    public static PropertyAdapter getSkuPropertyAdapter(ProductDetailActivity activity) {
        return activity.propertyAdapter;
    }

    public static boolean isCollecting(ProductDetailActivity activity) {
        return activity.collecting;
    }

    public static Dialog getServiceDialog(ProductDetailActivity activity) {
        return activity.serviceDialog;
    }

    public static ScrollView getScrollView(ProductDetailActivity activity) {
        return activity.scrollView;
    }

    public static boolean setCollecting(ProductDetailActivity activity, boolean value) {
        activity.collecting = value;
        return value;
    }

    public static String getSkuImageUrl(ProductDetailActivity activity) {
        return activity.skuImageUrl;
    }

    public static ImageView getBackIcon(ProductDetailActivity activity) {
        return activity.backIcon;
    }

    public static String setSkuImageUrl(ProductDetailActivity activity, String url) {
        activity.skuImageUrl = url;
        return url;
    }

    public static void callChangePayIcon(ProductDetailActivity activity, boolean isWx, boolean isZFB, boolean isHuaBei) {
        activity.changePayIcon(isWx, isZFB, isHuaBei);
    }

    public static boolean callIsViewVisible(ProductDetailActivity activity, View view) {
        return activity.isViewVisible(view);
    }

    public static TextView getSkuStockText(ProductDetailActivity activity) {
        return activity.skuStockText;
    }

    public static void callCalculateSkuInfo(ProductDetailActivity activity) {
        activity.calculateSkuInfo();
    }

    public static boolean isCollected(ProductDetailActivity activity) {
        return activity.collected;
    }

    /**
     * getBasePresenter, getActivityPresenter and presenterOf all return the presenter field, which
     * most methods in this class call directly.
     */
    public static BasePresenter getBasePresenter(ProductDetailActivity activity) {
        return activity.presenter;
    }

    public static List getPayPlans(ProductDetailActivity activity) {
        return activity.payPlans;
    }

    public static TextView getSkuPriceText(ProductDetailActivity activity) {
        return activity.skuPriceText;
    }

    public static boolean callIsBlankString(ProductDetailActivity activity, String str) {
        return activity.isBlankString(str);
    }

    public static int setPlanCount(ProductDetailActivity activity, int count) {
        activity.planCount = count;
        return count;
    }

    public static int getBuyType(ProductDetailActivity activity) {
        return activity.buyType;
    }

    public static boolean isDescLoaded(ProductDetailActivity activity) {
        return activity.descLoaded;
    }

    public static BuyNowPayPlanAdapter getPayPlanAdapter(ProductDetailActivity activity) {
        return activity.payPlanAdapter;
    }

    public static Long getSkuId(ProductDetailActivity activity) {
        return activity.skuId;
    }

    public static boolean setDescLoaded(ProductDetailActivity activity, boolean value) {
        activity.descLoaded = value;
        return value;
    }

    public static int getSelectedPlanIndex(ProductDetailActivity activity) {
        return activity.selectedPlanIndex;
    }

    public static int getBannerHeight(ProductDetailActivity activity) {
        return activity.bannerHeight;
    }

    public static TextView getStockTipText(ProductDetailActivity activity) {
        return activity.stockTipText;
    }

    /**
     * Writes the tapped plan into both selectedPlanIndex and maxBuyCount. maxBuyCount is the plan
     * that confirmBuyNow sends and requires to be above zero for payType 12, and the plan that
     * onSubmitOrderSuccess passes to payOrder.
     */
    public static int setSelectedPlanIndex(ProductDetailActivity activity, int index) {
        activity.selectedPlanIndex = index;
        activity.maxBuyCount = index;
        return index;
    }

    public static boolean isCouponLoaded(ProductDetailActivity activity) {
        return activity.couponLoaded;
    }

    public static ImageView getSkuImage(ProductDetailActivity activity) {
        return activity.skuImage;
    }

    public static Dialog getParamDialog(ProductDetailActivity activity) {
        return activity.paramDialog;
    }

    public static boolean setCouponLoaded(ProductDetailActivity activity, boolean value) {
        activity.couponLoaded = value;
        return value;
    }

    public static void callShowShareDialog(ProductDetailActivity activity) {
        activity.showBottomSheetDialog();
    }

    public static List getAvailableCoupons(ProductDetailActivity activity) {
        return activity.availableCoupons;
    }

    public static long getLastRefreshTime(ProductDetailActivity activity) {
        return activity.lastRefreshTime;
    }

    public static Dialog getPriceAlertDialog(ProductDetailActivity activity) {
        return activity.priceAlertDialog;
    }

    public static Long getCouponId(ProductDetailActivity activity) {
        return activity.couponId;
    }

    /**
     * Each subscription is registered under this activity, so the single rxBus.unSubscribe(this)
     * in onDestroy ends all of them together. Errors raised inside a consumer only reach the log
     * through logSubscribeError.
     */
    private <T> void subscribeEvent(Class<T> eventType, Consumer<T> consumer) {
        Disposable subscription = rxBus.doSubscribe(eventType, consumer, error -> logSubscribeError(error));
        rxBus.addSubscription(this, subscription);
    }

    public static TextView getExpandAllView(ProductDetailActivity activity) {
        return activity.expandAllView;
    }

    /**
     * Forwards to openEvaluateList, so it opens the review list when reviews are loaded and does
     * nothing otherwise.
     */
    public static void callRefreshSkuInfo(ProductDetailActivity activity) {
        activity.openEvaluateList();
    }

    public static Long setCouponId(ProductDetailActivity activity, Long couponId) {
        activity.couponId = couponId;
        return couponId;
    }

    public static Dialog getBargainDialog(ProductDetailActivity activity) {
        return activity.bargainDialog;
    }

    public static Boolean setExistCoupon(ProductDetailActivity activity, Boolean exists) {
        activity.existCoupon = exists;
        return exists;
    }

    /**
     * position indexes hotLabelList and must lie within its bounds. The clicked label's id is
     * stored in labelId before openEvaluateList runs, so the list opens on the new label.
     */
    private void onHotLabelClick(TextView label, Object data, int position) {
        Log.d("onLabelClick", "onLabelClick=:" + position);
        labelId = hotLabelList.get(position).getId();
        openEvaluateList();
    }

    public static List getSkuCollectionItems(ProductDetailActivity activity) {
        return activity.skuCollectionItems;
    }

    public static Dialog getConfirmDialog(ProductDetailActivity activity) {
        return activity.confirmDialog;
    }

    public static Boolean getHasPointsDeductible(ProductDetailActivity activity) {
        return activity.hasPointsDeductible;
    }

    /**
     * Clicks that arrive before productInfo is set do nothing. The spec dialog opens only once
     * product info is present.
     */
    private void onTimerTick(int index, long time) {
        if (productInfo != null) {
            showSpecDialog();
        }
    }

    public static SkuCollectionAdapter getEvaluationAdapter(ProductDetailActivity activity) {
        return activity.evaluationAdapter;
    }

    public static EditText getSkuCountEdit(ProductDetailActivity activity) {
        return activity.skuCountEdit;
    }

    public static SwitchView getAutoSelectSwitch(ProductDetailActivity activity) {
        return activity.autoSelectSwitch;
    }

    /**
     * Declared to throw so it fits the bus's error consumer; it only logs the error text.
     */
    public static void logSubscribeError(Throwable error) throws Exception {
        Log.e("NewsMainPresenter", error.toString());
    }

    public static boolean isAddressLoaded(ProductDetailActivity activity) {
        return activity.addressLoaded;
    }

    public static BasePresenter getActivityPresenter(ProductDetailActivity activity) {
        return activity.presenter;
    }

    public static void callInitCouponDialog(ProductDetailActivity activity) {
        activity.initCouponDialog();
    }

    // Lets the remark box scroll by itself while its text overflows, then hands touches back on release.
    private boolean onRemarkTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.phone && canScrollText(editRemark)) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        // Returning false leaves the touch to the EditText itself, so cursor placement and its own
        // scrolling still work.
        return false;
    }

    public static boolean setAddressLoaded(ProductDetailActivity activity, boolean value) {
        activity.addressLoaded = value;
        return value;
    }

    public static int getSkuCount(ProductDetailActivity activity) {
        return activity.buyCount;
    }

    public static TextView getCouponTipText(ProductDetailActivity activity) {
        return activity.couponTipText;
    }

    public static int setSkuCount(ProductDetailActivity activity, int count) {
        activity.buyCount = count;
        return count;
    }

    public static BuyNowCouponAdapter getOrderCouponAdapter(ProductDetailActivity activity) {
        return activity.orderCouponAdapter;
    }

    public static LinearLayout getCouponLayout(ProductDetailActivity activity) {
        return activity.couponLayout;
    }

    public static int addSkuCount(ProductDetailActivity activity, int delta) {
        return activity.buyCount += delta;
    }

    /**
     * Returns the handler field that AlipayTask posts to. onDestroy clears its callbacks and
     * messages when it is set.
     */
    public static Handler getHandler(ProductDetailActivity activity) {
        return activity.handler;
    }

    public static void callHandleCartTap(ProductDetailActivity activity, View view) {
        activity.slideOutView(view);
    }

    public static int subtractSkuCount(ProductDetailActivity activity, int delta) {
        return activity.buyCount -= delta;
    }

    public static Handler getMainHandler(ProductDetailActivity activity) {
        return activity.mainHandler;
    }

    public static String getProductId(ProductDetailActivity activity) {
        return activity.productId;
    }

    public static void callHandleNavigationTap(ProductDetailActivity activity, View view) {
        activity.showWithSlideIn(view);
    }

    public static TextView getCartCountText(ProductDetailActivity activity) {
        return activity.cartCountText;
    }

    public static long getCountdownTime(ProductDetailActivity activity) {
        return activity.countdownTime;
    }

    public static BasePresenter presenterOf(ProductDetailActivity activity) {
        return activity.presenter;
    }

    public static List getCarouselUrls(ProductDetailActivity activity) {
        return activity.carouselUrls;
    }

    public static long decrementCountdownTime(ProductDetailActivity activity) {
        return activity.countdownTime--;
    }

    public static long getEndTime(ProductDetailActivity activity) {
        return activity.endTime;
    }

    /**
     * Returns true when the count box is empty, and in that case isQuantityEmpty has already shown
     * its toast.
     */
    public static boolean callIsCountValid(ProductDetailActivity activity, EditText text) {
        return activity.isQuantityEmpty(text);
    }

    public static float getRatio(ProductDetailActivity activity) {
        return activity.ratio;
    }

    public static RelativeLayout getContentLayout(ProductDetailActivity activity) {
        return activity.contentLayout;
    }

    public static DecoratorViewPager getImageViewPager(ProductDetailActivity activity) {
        return activity.imageViewPager;
    }

    public static boolean callHasSelectedAddress(ProductDetailActivity activity) {
        return activity.hasSelectedAddress();
    }

    public static float setRatio(ProductDetailActivity activity, float ratio) {
        activity.ratio = ratio;
        return ratio;
    }

    public static RelativeLayout getServiceBar(ProductDetailActivity activity) {
        return activity.serviceBar;
    }

    public static TextView getPageIndexText(ProductDetailActivity activity) {
        return activity.pageIndexText;
    }

    public static Long getCouponId2(ProductDetailActivity activity) {
        return activity.couponId2;
    }

    public static long getCountdownHours(ProductDetailActivity activity) {
        return activity.countdownHours;
    }

    public static RelativeLayout getParamBar(ProductDetailActivity activity) {
        return activity.paramBar;
    }

    public static TextView getPageTotalText(ProductDetailActivity activity) {
        return activity.pageTotalText;
    }

    public static Dialog getSkuDialog(ProductDetailActivity activity) {
        return activity.skuDialog;
    }

    public static long setCountdownHours(ProductDetailActivity activity, long hours) {
        activity.countdownHours = hours;
        return hours;
    }

    public static RelativeLayout getPointsBar(ProductDetailActivity activity) {
        return activity.pointsBar;
    }

    public static ArrayList getCarouselViews(ProductDetailActivity activity) {
        return activity.carouselViews;
    }

    public static Map getSkuPropertyMap(ProductDetailActivity activity) {
        return activity.chosenProperties;
    }

    public static long getCountdownMinutes(ProductDetailActivity activity) {
        return activity.countdownMinutes;
    }

    public static LinearLayout getCouponEntryLayout(ProductDetailActivity activity) {
        return activity.couponEntryLayout;
    }

    public static void callShowSelectedSpecs(ProductDetailActivity activity, Map map) {
        activity.showSelectedSpecs(map);
    }

    public static long setCountdownMinutes(ProductDetailActivity activity, long minutes) {
        activity.countdownMinutes = minutes;
        return minutes;
    }

    /**
     * Only shows the server message; the header and footer images keep whatever state they already
     * had.
     */
    public void onDescFailed(ProductDescResponse response) {
        showToast(response.getMessage());
    }

    /**
     * Shows the description's header and footer pictures; an empty url hides its image.
     */
    public void onLoadDescSuccess(ProductDescResponse response) {
        if (response.getData() != null) {
            String[] urls = {response.getData().getHeaderPicUrl(), response.getData().getFooterPicUrl()};
            // Urls and views are paired by index: the header picture url goes to headerImage and
            // the footer picture url to imageLogo.
            ImageView[] views = {headerImage, imageLogo};
            for (int i = 0; i < urls.length; i++) {
                views[i].setVisibility(TextUtils.isEmpty(urls[i]) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(urls[i])) {
                    Glide.with(this).load(urls[i]).into(views[i]);
                }
            }
            // Set only when the response carries data, so a response with null data leaves
            // descLoaded as it was.
            descLoaded = true;
        }
    }
    public TextView wechatText;
    public Long bargainProductId;
    public String downloadUrl;
    /**
     * A seckill flag that openCustomerService reads to choose the seckill message type and seckill
     * price. It is a separate field from isSeckill, which the page layout and the reports use.
     */
    public boolean isSecKill;
    public NewCheckPropertyResponse.DataBean propertyData;
    /**
     * Seckill flag of the SKU chosen in the SKU dialog. selectSkuSuccess sets it and pushes it to
     * every property value through setPropertiesSecKill.
     */
    public boolean isSkSku;
    public TextView specText;
    public HotLabelAdapter hotLabelAdapter;
    public StaggeredGridLayoutManager staggeredLayoutManager;
    public Animation slideInAnimation;
    public TextView tabTitle1;
    public TextView tabTitle2;
    public TextView tabTitle3;
    public TextView tabTitle4;
    public TextView couponMoreText;
    public View tabLine1;
    public RecyclerView propertyRecyclerView;
    public View tabLine2;
    public View tabLine3;
    public RelativeLayout couponCloseLayout;
    public View tabLine4;
    //当前所选规格
    public String specName;
    public TextView priceSymbolText;
    public String shareDesc;
    public TextView availableCouponTab;
    public TextView confirmButton;
    public TextView unavailableCouponTab;
    public View availableCouponLine;
    /**
     * Purchase limit of the SKU chosen in the SKU dialog, from selectSkuSuccess. The dialog's own
     * +/- and clamping compare with stockCount instead.
     */
    public int purchasableNum;
    public View unavailableCouponLine;
    public String picUrl;
    public int price;
    public TextView saleCountText;
    public TextView couponConfirmText;
    /**
     * Hot label id sent to the review list. onHotLabelClick stores the tapped label's id,
     * clickActivityItem resets it to 0, and the see-all paths leave it as it was.
     */
    public int labelId;
    public LinearLayout couponBottomLayout;
    //联系客服的微信id
    public String wechatId;
    public TextView numText;
    /**
     * Coupon-exists flag set by the coupon sheet's confirm button together with couponId. The
     * pricing request sends existCoupon, and the property check sends existCoupon2.
     */
    public Boolean couponExist;
    public LinearLayout numLayout;
    public BaseQuickAdapter serviceAdapter;
    public List<ProEvaluteResponse.DataBean.ItemsBean> evaluateList = new ArrayList<>();
    public float countdownDays;
    public long countdownStart;
    public long countdownEnd;
    public long serverTime;
    public List<NewCheckPropertyResponse.DataBean.PropertiesBean> skuProperties;
    /**
     * Which coupon sheet tab shows: 0 for available, 1 for unavailable. It is reset to 0 on
     * confirm and on dismiss, so the sheet always reopens on the available tab.
     */
    public int couponTab;
    public boolean isBargain;
    public List<PropertyBean> bargainProperties;
    public long remainingSeconds;
    public int scrollY;

    //支付宝支付，结果交给handler处理
    public class AliPayTask extends AsyncTask<String, Integer, String> {
        @Override
        public String doInBackground(String... params) {
            // Unlike AlipayTask, this class posts to payHandler, whose handleMessage opens the pay
            // result page. startAliPay starts this class.
            String result = new PayTask(ProductDetailActivity.this).pay(params[0], true);
            Message message = ProductDetailActivity.this.payHandler.obtainMessage();
            message.what = 1;
            message.obj = result;
            ProductDetailActivity.this.payHandler.sendMessage(message);
            return null;
        }
    }

    /**
     * Pages are the views already built in carouselViews. instantiateItem adds the existing view
     * to the pager and returns it as the page key, which is why isViewFromObject compares by
     * identity and destroyItem only detaches the view.
     */
    public class BannerPagerAdapter extends PagerAdapter {
        public BannerPagerAdapter() {}

        @Override
        public View instantiateItem(ViewGroup group, int position) {
            group.addView((View) ProductDetailActivity.this.carouselViews.get(position));
            return (View) ProductDetailActivity.this.carouselViews.get(position);
        }

        @Override
        public void destroyItem(ViewGroup group, int position, Object object) {
            group.removeView((View) ProductDetailActivity.this.carouselViews.get(position));
        }

        @Override
        public int getCount() {
            return ProductDetailActivity.this.carouselViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * Builds the coupon bottom sheet. Width -1 is MATCH_PARENT and gravity 80 is Gravity.BOTTOM.
     * availableCoupons and unavailableCouponList must be non-null, because their sizes go straight
     * into the tab titles.
     */
    public final void showCouponDialog() {
        // The previous dialog, the one built in initCouponDialog, is kept so onDismiss can restore
        // it. couponDialog points at this sheet only while it is open, and afterwards the coupon
        // row shows the old dialog again.
        final Dialog productCouponDialog = couponDialog;
        (couponDialog = new Dialog(this, R.style.style_7f100001)).setContentView(R.layout.dialog_order_coupon_layout);
        WindowManager.LayoutParams attributes = couponDialog.getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        couponDialog.getWindow().setGravity(Gravity.BOTTOM);
        couponDialog.getWindow().setAttributes(attributes);
        couponDialog.show();
        couponRecyclerView = (RecyclerView) couponDialog.findViewById(R.id.coupon_rv);
        couponCloseLayout = (RelativeLayout) couponDialog.findViewById(R.id.close);
        availableCouponTab = (TextView) couponDialog.findViewById(R.id.valiable_num);
        unavailableCouponTab = (TextView) couponDialog.findViewById(R.id.unvaliable_num);
        availableCouponLine = couponDialog.findViewById(R.id.use_line);
        unavailableCouponLine = couponDialog.findViewById(R.id.unuse_line);
        couponConfirmText = (TextView) couponDialog.findViewById(R.id.confirm);
        couponEmptyLayout = (RelativeLayout) couponDialog.findViewById(R.id.empty);
        couponBottomLayout = (LinearLayout) couponDialog.findViewById(R.id.confirm_layout);
        // showTab switches the two tabs through these names.
        paramLayout = couponBottomLayout;
        paramContentView = availableCouponLine;
        couponContentView = unavailableCouponLine;
        tabCouponText = availableCouponTab;
        tabParamsText = unavailableCouponTab;
        couponRecycler2 = couponRecyclerView;
        // The tab titles carry the list sizes, e.g. 2 available and 0 unavailable coupons give
        // counts of 2 and 0 after the two labels.
        availableCouponTab.setText("\u53ef\u7528\u4f18\u60e0\u5238(" + availableCoupons.size() + ")");
        unavailableCouponTab.setText("\u4e0d\u53ef\u7528\u4f18\u60e0\u5238(" + unavailableCouponList.size() + ")");
        // couponTab is 0 on every fresh open, so the sheet starts on the available coupons through
        // setupCouponList.
        showTab(couponTab);
        couponConfirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProductDetailActivity activity = ProductDetailActivity.this;
                int i = 0;
                activity.couponTab = 0;
                ProductDetailActivity.getCouponDialog(ProductDetailActivity.this).dismiss();
                //取第一张已选中的优惠券，未选中的清空
                while (i < ProductDetailActivity.getAvailableCoupons(ProductDetailActivity.this).size()) {
                    if (((CalculateSelectSkuInfoResponse.DataBean.OrderBean.CouponsBeans) ProductDetailActivity.getAvailableCoupons(ProductDetailActivity.this)
                            .get(i)).getIsSelect() != 1) {
                        // Walking the list in order, each unselected coupon before the first
                        // selected one resets couponId to 0 and couponExist to null. The first
                        // selected coupon then sets both fields and ends the loop. With nothing
                        // selected, couponId ends as 0; with an empty list, neither field changes.
                        ProductDetailActivity.this.couponId = 0L;
                        ProductDetailActivity.this.couponExist = null;
                        Log.e("hasPointsDeductible",
                                "buyNowCouponId--\u53d6\u6d88\u4f18\u60e0\u5238id"
                                + ProductDetailActivity.this.couponId);
                        i++;
                        continue;
                    }
                    activity.couponId = ((CalculateSelectSkuInfoResponse.DataBean.OrderBean.CouponsBeans) ProductDetailActivity.getAvailableCoupons(activity)
                            .get(i)).getId();
                    Log.e("hasPointsDeductible",
                            "buyNowCouponId--\u9009\u62e9\u4f18\u60e0\u5238id"
                            + ProductDetailActivity.this.couponId);
                    activity.couponExist = ((CalculateSelectSkuInfoResponse.DataBean.OrderBean.CouponsBeans) ProductDetailActivity.getAvailableCoupons(activity)
                            .get(i)).isExist();
                    break;
                }
                // Reprices the buy-now panel with the coupon just confirmed. The pricing answer
                // then overwrites couponId and existCoupon with the server's choice.
                ProductDetailActivity.callCalculateSkuInfo(activity);
                Log.e("hasPointsDeductible",
                        "hasPointsDeductible--\u66f4\u65b0\u4ef7\u683c"
                        + ProductDetailActivity.this.pointsSwitch.isOpened());
            }
        });
        couponDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Runs however the sheet closes (confirm, close button or outside tap), so the tab
                // and the dialog reference are reset every time.
                ProductDetailActivity.this.couponTab = 0;
                ProductDetailActivity.this.couponDialog = productCouponDialog;
            }
        });
        availableCouponTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProductDetailActivity.this.couponTab = 0;
                ProductDetailActivity activity = ProductDetailActivity.this;
                activity.showTab(activity.couponTab);
            }
        });
        unavailableCouponTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProductDetailActivity.this.couponTab = 1;
                ProductDetailActivity activity = ProductDetailActivity.this;
                activity.showTab(activity.couponTab);
            }
        });
        couponCloseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProductDetailActivity.getCouponDialog(ProductDetailActivity.this).dismiss();
            }
        });
    }

    /**
     * response.getData() must be non-null whenever response is. An empty download url keeps the
     * previous one, which showProgressDialog later encodes into the poster's QR code.
     */
    public void getShareUrlSuccess(ProShareUrlResponse response) {
        if (response != null) {
            if (!TextUtils.isEmpty(response.getData().getDownloadUrl())) {
                downloadUrl = response.getData().getDownloadUrl();
            }
            if (!TextUtils.isEmpty(response.getData().getWechat())) {
                // wechatText is the same view as textCouponPrice (aliased in bindViews), so this
                // method and setProductInfo write one text view, and whichever runs later decides
                // what it shows.
                String wechat = wechatId = response.getData().getWechat();
                wechatText.setText(wechat);
            }
        }
    }

    /**
     * Applies the same flag to every value of every SKU property. The refresh afterwards makes the
     * rows redraw. propertyList must be non-null.
     */
    public final void setPropertiesSecKill(boolean secKill) {
        for (int i = 0; i < propertyList.size(); i++) {
            List<NewCheckPropertyResponse.DataBean.PropertiesBean.PropertyValueItemsBean> propertyValueItems = propertyList.get(i)
                    .getPropertyValueItems();
            for (int j = 0; j < propertyValueItems.size(); j++) {
                if (secKill) {
                    propertyValueItems.get(j).setSecKill(true);
                } else {
                    propertyValueItems.get(j).setSecKill(false);
                }
            }
        }
        this.propertyAdapter.notifyDataSetChanged();
    }

    /**
     * Dismisses the shared loading dialog before the toast. showErrorAndDismiss then dismisses it
     * again only while the page is not finishing.
     */
    public void selectSkuFail(RSAResponse response) {
        LoadingDialogHelper.getInstance().dismiss();
        showErrorAndDismiss(response.getMessage());
    }

    /**
     * Order type 1 shows the coupon state. Types 2 and 3 show a fixed grey text, and any other
     * type leaves the coupon text as it was. For type 1 with both coupon lists empty, the arrow
     * hides and a no-coupon text shows; otherwise the line shows "-¥ " followed by
     * PriceCountUtils.getPrice(discountMoney).
     */
    public final void updateCouponText(CalculateSelectSkuInfoResponse.DataBean.OrderBean bean) {
        int frontOrderType = bean.getFrontOrderType();
        if (frontOrderType != 1) {
            if (frontOrderType == 2 || frontOrderType == 3) {
                couponText.setText("\u6d3b\u52a8\u6682\u4e0d\u652f\u6301\u4f18\u60e0\u5238");
                couponText.setTextColor(getResources().getColor(R.color.color_7f060089));
            }
        } else if (bean.getAvailableCoupons().size() == 0 && bean.getUnavailableCoupons().size() == 0) {
            couponMoreText.setVisibility(View.GONE);
            couponText.setText("\u65e0\u4f18\u60e0\u5238");
            couponText.setTextColor(getResources().getColor(R.color.color_7f060089));
        } else {
            couponMoreText.setVisibility(View.VISIBLE);
            couponText.setTextColor(getResources().getColor(R.color.color_7f060028));
            couponText.setText("-\u00a5 " + PriceCountUtils.getPrice(bean.getDiscountMoney()));
            // When coupons are available the text switches to the highlight colour. If none is
            // applied yet (couponId null), the discount amount is replaced by a prompt text.
            if (bean.getAvailableCoupons().size() != 0) {
                couponText.setTextColor(getResources().getColor(R.color.color_7f06002a));
                if (bean.getCouponId() == null) {
                    couponText.setText("\u6709\u53ef\u7528\u4f18\u60e0\u5238");
                }
            }
        }
    }

    /**
     * Decrypts the SKU answer for the SKU dialog's choice and applies it: skuId, seckill flag,
     * purchase limit and stock. The dialog's confirm button (addCartButton), disabled while the
     * query ran, is enabled again and the price line returns to the price style.
     */
    public void selectSkuSuccess(RSAResponse response) {
        if (response.getData() != null) {
            SelectSkuResponse.DataBean bean = new Gson().fromJson(RsaCryptoUtil.decryptResponse(response), SelectSkuResponse.DataBean.class);
            if (bean != null) {
                LoadingDialogHelper.getInstance().dismiss();
                Log.d("DataBean", "DataBean" + bean.toString());
                skuId = bean.getSkuId();
                isSkSku = bean.isIsSkSku();
                purchasableNum = bean.getPurchasableNum();
                stockCount = bean.getStockCount();
                // Re-flags every property value and refreshes the rows, so the value chips redraw
                // with this SKU's seckill state.
                setPropertiesSecKill(isSkSku);
                confirmButton.setEnabled(true);
                priceSymbolText.setVisibility(View.VISIBLE);
                skuPriceText.setTextColor(getResources().getColor(R.color.color_7f06002a));
                skuPriceText.setTextSize(20.0F);
                skuPriceText.setText(PriceCountUtils.getPrice(bean.getSalePrice()));
                propertyAdapter.notifyDataSetChanged();
                // skuCoupons is matched against the chosen values to decide whether the coupon
                // price row (clearLayout) shows.
                updateCouponPrice(skuCoupons);
                // Zero stock changes the confirm button's label and background but leaves it
                // enabled.
                if (stockCount != 0) {
                    confirmButton.setText(getResources().getString(R.string.confirm));
                    confirmButton.setBackgroundResource(R.drawable.drawable_7f080172);
                } else {
                    confirmButton.setText("\u5e93\u5b58\u4e0d\u8db3");
                    confirmButton.setBackgroundResource(R.drawable.drawable_7f080234);
                }
            }
        } else {
            //没有数据表示商品已下架
            confirmButton.setText("\u5df2\u4e0b\u67b6");
            // No data means the product is off sale. The price line shows a text instead of a
            // price, the count and limit rows hide, and skuId becomes null, so checkAndAddCart and
            // the dialog's +/- buttons refuse with a toast.
            confirmButton.setBackgroundResource(R.drawable.drawable_7f080234);
            skuPriceText.setText("\u5546\u54c1\u5df2\u4e0b\u67b6");
            skuPriceText.setTextColor(getResources().getColor(R.color.color_7f0600f0));
            skuPriceText.setTextSize(14.0F);
            priceSymbolText.setVisibility(View.GONE);
            numLayout.setVisibility(View.GONE);
            limitText.setVisibility(View.GONE);
            skuId = null;
        }
    }

    /**
     * Selecting shows only this tab's indicator line and colours its title with the selected
     * colour and the other three with the normal colour. Deselecting resets only this tab.
     */
    public final void setTab3Selected(boolean selected) {
        if (selected) {
            tabLine3.setVisibility(View.VISIBLE);
            tabLine4.setVisibility(View.GONE);
            tabLine1.setVisibility(View.GONE);
            tabLine2.setVisibility(View.GONE);
            tabTitle3.setTextColor(getResources().getColor(R.color.color_7f06002a));
            tabTitle1.setTextColor(getResources().getColor(R.color.color_7f060028));
            tabTitle4.setTextColor(getResources().getColor(R.color.color_7f060028));
            tabTitle2.setTextColor(getResources().getColor(R.color.color_7f060028));
        } else {
            tabLine3.setVisibility(View.GONE);
            tabTitle3.setTextColor(getResources().getColor(R.color.color_7f060028));
        }
    }

    public final void checkAndAddCart() {
        //所有规格都已选择才能加入购物车
        if (chosenProperties.size() != 0 && propertyList.size() == chosenProperties.size()) {
            // A skuId of 0 is treated the same as a missing SKU and only shows the hint toast.
            if (skuId != null && skuId.longValue() != 0L) {
                // editSkuCount must hold a decimal integer; otherwise Integer.parseInt throws
                // NumberFormatException. The third argument always sends purchaseNum 0 from this
                // path.
                if (isQuantityEmpty(editSkuCount)) {
                    return;
                }
                addCart(skuId, Integer.parseInt(editSkuCount.getText().toString()), 0);
            } else {
                showToast(getString(R.string.please_choice_pro_sku_info));
            }
            return;
        }
        // Reached when no value is chosen yet or at least one property still lacks a value;
        // nothing is sent.
        showToast(getString(R.string.please_choice_pro_sku_info));
    }

    /**
     * reportBargain runs before the request is built. The selected values are sent in HashMap
     * iteration order, not in key order.
     */
    public final void goBargain(Map<Integer, PropertyBean> map) {
        reportBargain();
        Log.d("goBargain", "selectPropertyMapper:" + map.toString());
        List<PropertyBean> list = new ArrayList<>();
        list.clear();
        for (Map.Entry<Integer, PropertyBean> entry : map.entrySet()) {
            list.add(entry.getValue());
        }
        // Only bargainProductId and the chosen values are sent; the shared loading dialog opens
        // after the request has started.
        Map<String, Object> params = new HashMap<>();
        params.put("bargainProductId", bargainProductId);
        params.put("propertyMapper", list);
        presenter.loadBargain(params);
        LoadingDialogHelper.getInstance().show(this);
    }

    /**
     * The view is made visible right after the 200 ms animation starts, so it slides up from the
     * bottom; slideOutView is the reverse.
     */
    public final void showWithSlideIn(View view) {
        (slideInAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.sobot_pickerview_slide_in_bottom)).setDuration(200L);
        view.startAnimation(slideInAnimation);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Wraps the single SKU line (id, count and purchaseNum) in a cart data object because
     * presenter.addToCart takes that type. addCartSuccess later clears the choice and closes the
     * dialog.
     */
    public final void addCart(long skuId, int num, int purchaseNum) {
        List<CartListResponse.DataBean.ValidProductsBean> list = new ArrayList<>();
        CartListResponse.DataBean.ValidProductsBean bean = new CartListResponse.DataBean.ValidProductsBean();
        bean.setId(skuId);
        bean.setNum(num);
        bean.setPurchaseNum(purchaseNum);
        list.clear();
        list.add(bean);
        CartListResponse.DataBean cartData = new CartListResponse.DataBean();
        cartData.setValidProducts(list);
        presenter.addToCart(cartData);
        ProductInfoResponse info = productInfo;
        // The add is reported only once product info is loaded, as type 1 with the spec text from
        // specName and the dialog's current price text.
        if (info != null && info.getData() != null) {
            reportAddToCart(1, "\u89c4\u683c:" + specName, num, skuPriceText.getText().toString());
        }
    }

    /**
     * Builds the customer-service card from product info: picture, name, description, id and
     * price. Nothing happens before product info has loaded.
     */
    public final void openCustomerService() {
        ProductInfoResponse info = productInfo;
        if (info != null && info.getData() != null) {
            CustomerServiceParams params = new CustomerServiceParams();
            params.setPicUrl(productInfo.getData().getThumbnailPicUrl());
            params.setTitle(productInfo.getData().getName());
            params.setDescr(productInfo.getData().getDescr());
            params.setProductId(productInfo.getData().getId());
            // A seckill product (isSecKill) sends the seckill message type and seckill price; any
            // other product sends the common type and the sale price.
            if (isSecKill) {
                params.setMessageType(Constans.CUSTOM_MESSAGE_TYPE_PRO_SECOND_KILL);
                params.setPrice(productInfo.getData().getSeckillPrice());
            } else {
                params.setMessageType(Constans.CUSTOM_MESSAGE_TYPE_PRO_COMMON);
                params.setPrice(productInfo.getData().getSalePrice());
            }
            ActivityJumpUtils.jumpToSobotChat(this, params);
        }
    }

    /**
     * The toast always shows, even while the page finishes, but the shared loading dialog is only
     * touched while the activity is still active.
     */
    public final void showErrorAndDismiss(String message) {
        showToast(message);
        if (!isFinishing()) {
            LoadingDialogHelper.getInstance().dismiss();
        }
    }

    public void addCartFail(BResponse response) {
        showErrorAndDismiss(response.getMessage());
    }

    /**
     * plan is the installment count, maxBuyCount passed on by onSubmitOrderSuccess.
     * onOrderPaySuccess and onOrderPayMessage each dismiss the loading dialog shown here when
     * their response has data.
     */
    public final void payOrder(long orderId, int payMethod, int plan) {
        PayRequest request = new PayRequest();
        request.setOrderId(orderId);
        request.setPayMethod(payMethod);
        request.setPlan(plan);
        presenter.payOrder(request);
        LoadingDialogHelper.getInstance().show(this);
    }

    /**
     * Same scheme as setTab3Selected, applied to the second tab.
     */
    public final void setTab2Selected(boolean selected) {
        if (selected) {
            tabLine2.setVisibility(View.VISIBLE);
            tabLine4.setVisibility(View.GONE);
            tabLine1.setVisibility(View.GONE);
            tabLine3.setVisibility(View.GONE);
            tabTitle2.setTextColor(getResources().getColor(R.color.color_7f06002a));
            tabTitle1.setTextColor(getResources().getColor(R.color.color_7f060028));
            tabTitle4.setTextColor(getResources().getColor(R.color.color_7f060028));
            tabTitle3.setTextColor(getResources().getColor(R.color.color_7f060028));
        } else {
            tabLine2.setVisibility(View.GONE);
            tabTitle2.setTextColor(getResources().getColor(R.color.color_7f060028));
        }
    }

    public void addCartSuccess(BResponse response) {
        // Clearing chosenProperties means the next initBuyDialog rebuilds the choice from the
        // selected flags still set in propertyList.
        chosenProperties.clear();
        skuDialog.dismiss();
        showToast("\u52a0\u5165\u8d2d\u7269\u8f66\u6210\u529f");
        // The event goes on the shared RxBus after the dialog has closed.
        RxBus.getIntanceBus().post(new AddCartSuccessEvent());
        Log.d("AddCartEvent", "addCartSuccess");
    }

    public final void openEvaluateList() {
        // Nothing opens until showEvaluate has loaded at least one review into evaluateItems.
        if (evaluateItems.size() == 0) {
            return;
        }
        Intent intent = new Intent(getApplicationContext(), ProEvaluteListActivity.class);
        intent.putExtra(Constans.INTENT_KEY_PRODUCT_ID, intentProductId);
        intent.putExtra("picUrl", picUrl);
        intent.putExtra("name", productName);
        intent.putExtra("price", price);
        // labelId filters the list by hot label. Both the product header data (picUrl, name,
        // price) and the filter come from fields set elsewhere, so this reads whatever they hold
        // at the time of the tap.
        intent.putExtra("labelId", labelId);
        startActivity(intent);
    }

    /**
     * Reads whether a price-drop reminder is on for intentProductId and shows the result on the
     * reminder button. A code other than success leaves the button unchanged.
     */
    public final void loadPriceRemind() {
        ApiClient.getApiService().getReducedPriceSubscriptionStatus(intentProductId).compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(BResponse response) {
                if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                    // isSkuMode holds the reminder state. The reminder button in onViewClicked
                    // cancels the reminder when it is true and opens showPriceAlertDialog when it
                    // is false.
                    ProductDetailActivity.this.isSkuMode = response.getData();
                    if (ProductDetailActivity.this.isSkuMode) {
                        ProductDetailActivity.this.remindText
                                .setTextColor(ProductDetailActivity.this.getResources().getColor(R.color.color_7f06007a));
                        ProductDetailActivity.this.favoriteIcon.setImageResource(R.mipmap.pro_price_change_notify_icon_select);
                        ProductDetailActivity.this.remindText.setText("\u5df2\u63d0\u9192");
                    } else {
                        ProductDetailActivity.this.remindText
                                .setTextColor(ProductDetailActivity.this.getResources().getColor(R.color.color_7f060028));
                        ProductDetailActivity.this.favoriteIcon.setImageResource(R.mipmap.pro_price_change_notify_icon_normal);
                        ProductDetailActivity.this.remindText.setText("\u964d\u4ef7\u63d0\u9192");
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    /**
     * String.valueOf turns the signed order info into the single task argument, which AliPayTask
     * hands to PayTask.
     */
    public final void startAliPay(Object orderInfo) {
        new AliPayTask().execute(new String[]{String.valueOf(orderInfo)});
    }

    public final void openWeb(String url) {
        Intent intent = new Intent(this, CommonWebActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    /**
     * days is seconds / 86400 as a float, e.g. 200000 seconds gives about 2.31, which showPercent
     * shows as 2.
     */
    public final void updateCountdown(boolean started, long seconds) {
        float days = seconds / 86400.0F;
        // A logged-in user gets the ticking clock when started is true and a stopped clock
        // otherwise. A guest only sees the whole-day count.
        if (SessionUtils.isLoggedIn()) {
            if (started) {
                switchPanel((int) seconds);
            } else {
                switchPanel(0);
            }
        } else {
            showPercent(days);
        }
    }

    /**
     * While the new-user campaign runs, its remaining seconds start the countdown.
     */
    public void onCheckNewUserSuccess(NewUserBean newUserBean) {
        if (newUserBean.getData() != null && newUserBean.getData().getNewUserStatus()) {
            // The status flag decides whether anything happens at all, while getNewUser() decides
            // between running and stopping the clock.
            newUserRemainingSeconds = newUserBean.getData().getLeftSecond();
            updateCountdown(newUserBean.getData().getNewUser(), newUserRemainingSeconds);
        }
    }
    public RecyclerView shopActivityRecycler;
    /**
     * Points deduction status from the last pricing answer, set in updateOrderPrice. confirmBuyNow
     * sends hasPointsDeductible only when this is 1.
     */
    public int buyNowMode;
    public Boolean existCoupon;
    public Dialog specDialog;
    public Dialog priceAlertDialog;
    public LinearLayout collectionLayout;
    public LinearLayout addToCartLayout;
    public TextView pageIndexText;
    public LinearLayout buyButtonLayout;
    public TextView pageTotalText;
    public TextView hintText;
    public LinearLayout bottomBarLayout2;
    public TextView goodsNameText;
    public TextView buyButtonText;
    public TextView cartTipText;
    public RecyclerView labelRecycler;
    public LinearLayoutManager layoutManager;
    public int huabeiPlan;
    public TextView finalPayView;
    public Animation slideOutAnimation;
    public LinearLayout buyNowButton;
    public ImageView thumbnailView;
    public RecyclerView huabeiPeriodList;
    public TextView couponTipText2;
    public PropertyAdapter attributeAdapter;
    /**
     * Set true by onCheckPropertySuccess. After that the buy-now button only slides the panel in
     * instead of querying properties again, and ReloadEvent resends the check with the current
     * coupon and points choice.
     */
    public boolean hasShown;
    /**
     * Result of the last pricing request: true after handleCalculateResponse with data, false
     * after onCalculateError. confirmBuyNow refuses with calculateErrorMsg while it is false.
     */
    public boolean calculateSuccess;
    public TextView noticeText;
    public String remark;
    public String calculateErrorMsg;
    public LinearLayout countdownLayout;
    public String skuCode;
    public String videoUrl;
    public TextView newUserLowPriceText;
    public RelativeLayout footerLayout;
    public DecoratorViewPager imageViewPager;
    public int pageState;
    public LinearLayout remarkLayout;
    public RelativeLayout cartRelative;
    /**
     * Points choice sent with pricing and with the order. It is null unless the pricing answer's
     * status is 1, in which case it follows the switch.
     */
    public Boolean hasPointsDeductible;
    public long spuId;
    public LinearLayout specInfoLayout;
    public List<String> carouselUrls = new ArrayList<>();
    public ArrayList<ImageView> carouselViews = new ArrayList<>();
    public List<String> productImages = new ArrayList<>();
    public long leftSecond;
    public int payMethod;
    public CalculateSelectSkuInfoResponse.DataBean calculateData;
    public int minutes;

    public class ScrollChangeListener implements View.OnScrollChangeListener {

        public ScrollChangeListener() {
        }

        /**
         * scrollY is the new vertical scroll offset. At offset 0 the floating toolbar background
         * shows and the top bar is hidden. Any offset below the top switches to the solid toolbar.
         */
        @Override
        public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            if (scrollY > 0) {
                ProductDetailActivity.this.topBarTitle.setVisibility(View.VISIBLE);
                ProductDetailActivity.this.topBarLayout.setBackgroundResource(0);
                ProductDetailActivity.this.titleBar.setBackgroundResource(R.drawable.bg_toolbar);
            } else {
                ProductDetailActivity.this.topBarTitle.setVisibility(View.GONE);
                ProductDetailActivity.this.topBarLayout.setBackgroundResource(R.drawable.bg_toolbar_float);
                ProductDetailActivity.this.titleBar.setBackgroundColor(0);
            }
        }
    }

    /**
     * Checks run in a fixed order: the last price calculation must have succeeded, then every
     * property needs a selected value, then an address and a usable pay method. chosenProperties
     * is expected to hold one entry per chosen property, so an empty map or a size that differs
     * from properties means the spec choice is incomplete. Each failed check shows a toast and
     * returns without building or sending anything.
     */
    public final void confirmBuyNow() {
        int collectionIndex = 0;
        // The first failed check decides the toast, e.g. a failed pricing request shows
        // calculateErrorMsg even when the spec choice is also incomplete.
        if (!this.calculateSuccess) {
            showToast(this.calculateErrorMsg);
        } else if (this.chosenProperties.size() == 0 || this.propertyList.size() != this.chosenProperties.size()) {
            showToast(getString(R.string.err_multiple_specs_toast));
        } else {
            // Builds the spec text for the report from each property's selected value as
            // name:value. With more than one property every pair ends with ";", e.g.
            // "Color:Black;Size:128G;"; a single property gives "Color:Black" with no separator.
            String specs = "";
            for (int propertyIndex = 0; propertyIndex < this.propertyList.size(); propertyIndex++) {
                NewCheckPropertyResponse.DataBean.PropertiesBean propertiesBean = this.propertyList.get(propertyIndex);
                List<NewCheckPropertyResponse.DataBean.PropertiesBean.PropertyValueItemsBean> propertyValueItems = propertiesBean.getPropertyValueItems();
                for (int valueIndex = 0; valueIndex < propertyValueItems.size(); valueIndex++) {
                    if (propertyValueItems.get(valueIndex).isSelected()) {
                        if (this.propertyList.size() > 1) {
                            specs = specs + propertiesBean.getPropertyName() + ":" + propertyValueItems.get(valueIndex).getName() + ";";
                        } else {
                            specs = specs + propertiesBean.getPropertyName() + ":" + propertyValueItems.get(valueIndex).getName();
                        }
                    }
                }
            }
            // Reported as type 2 with the pay amount text, which is the view
            // handleCalculateResponse fills with payMoney.
            reportAddToCart(2, "规格:" + specs, this.buyCount, this.cartTipText.getText().toString());
            // Without a priced order and selected SKU from the last calculation, nothing is built,
            // sent or shown.
            if (this.calculateData != null && this.calculateData.getOrder() != null && this.calculateData.getSelectedSku() != null) {
                BuyNowOrderSubmitRequest buyNowOrderSubmitRequest = new BuyNowOrderSubmitRequest();
                // An address picked in the address screen wins over the default address from the
                // pricing answer. With neither, the user is told to add one and nothing is sent.
                if (this.selectedAddress != null) {
                    buyNowOrderSubmitRequest.setAddressId(this.selectedAddress.getId());
                } else if (this.orderAddress == null) {
                    showToastRes(com.lanlevan.xiaodangyanxuan.R.string.address_empty_hint);
                    return;
                } else {
                    buyNowOrderSubmitRequest.setAddressId(this.orderAddress.getId());
                }
                // Coupon, existCoupon and plan come from fields written by pricing, the coupon
                // sheet and the plan list.
                buyNowOrderSubmitRequest.setBuyNow(true);
                buyNowOrderSubmitRequest.setComment(this.remark);
                buyNowOrderSubmitRequest.setCouponId(this.couponId);
                buyNowOrderSubmitRequest.setExistCoupon(this.existCoupon);
                buyNowOrderSubmitRequest.setPayMethod(this.payType);
                buyNowOrderSubmitRequest.setPlan(this.maxBuyCount);
                if (this.calculateData != null && this.calculateData.getOrder() != null) {
                    buyNowOrderSubmitRequest.setPayMoney(this.calculateData.getOrder().getPayMoney());
                }
                // The points choice is sent only in mode 1, the one mode in which updateOrderPrice
                // shows the switch.
                if (this.buyNowMode == 1) {
                    buyNowOrderSubmitRequest.setHasPointsDeductible(this.hasPointsDeductible);
                }
                // The stored user id must be a decimal number string, or Long.parseLong throws
                // NumberFormatException.
                buyNowOrderSubmitRequest.setUserId(Long.parseLong(FloatImageStore.getUserId()));
                ArrayList matchSkus = new ArrayList();
                matchSkus.clear();
                // Collection items that are not bought with one tap go along as matched SKUs
                if (!(this.skuCollectionItems == null || this.skuCollectionItems.size() == 0)) {
                    while (collectionIndex < this.skuCollectionItems.size()) {
                        if (!this.skuCollectionItems.get(collectionIndex).isShowOneKeyBuy()) {
                            CheckNewPropertyRequest.MatchSkusBean matchSkusBean = new CheckNewPropertyRequest.MatchSkusBean();
                            matchSkusBean.setCollectionId(this.skuCollectionItems.get(collectionIndex).getCollectionId());
                            // The matched SKU's parent is this page's spuId, which initData sets
                            // to intentProductId.
                            matchSkusBean.setMatchSpuId(this.spuId);
                            matchSkusBean.setSkuId(this.skuCollectionItems.get(collectionIndex).getSku().getId());
                            matchSkusBean.setNum((long) this.skuCollectionItems.get(collectionIndex).getNum());
                            matchSkusBean.setSalePrice(this.skuCollectionItems.get(collectionIndex).getSalePrice());
                            matchSkusBean.setSpuId(this.skuCollectionItems.get(collectionIndex).getSku().getSpuId());
                            matchSkus.add(matchSkusBean);
                        }
                        collectionIndex++;
                    }
                }
                buyNowOrderSubmitRequest.setMatchSkus(matchSkus);
                // The main product line takes the server's selected SKU and price together with
                // the panel's buyCount.
                if (!(this.calculateData == null || this.calculateData.getSelectedSku() == null)) {
                    ArrayList normalSkus = new ArrayList();
                    normalSkus.clear();
                    BuyNowOrderSubmitRequest.NormalSkusBeans normalSkusBeans = new BuyNowOrderSubmitRequest.NormalSkusBeans();
                    normalSkusBeans.setSalePrice(this.calculateData.getSelectedSku().getSalePrice());
                    normalSkusBeans.setSkuId(this.calculateData.getSelectedSku().getSkuId());
                    normalSkusBeans.setSpuId(this.spuId);
                    normalSkusBeans.setNum((long) this.buyCount);
                    normalSkus.add(normalSkusBeans);
                    buyNowOrderSubmitRequest.setNormalSkus(normalSkus);
                }
                // WeChat (1) also needs the WeChat app installed, checked through WXShareUtils.
                // Alipay (2) submits directly, Huabei (12) needs a plan above zero, and any other
                // value asks the user to choose a pay method.
                if (this.payType == 1) {
                    if (!WXShareUtils.isWeixinAvilible()) {
                        showToastRes(R.string.set_payment_password);
                    } else {
                        submitBuyNowOrder(buyNowOrderSubmitRequest);
                    }
                } else if (this.payType == 2) {
                    submitBuyNowOrder(buyNowOrderSubmitRequest);
                } else if (this.payType == 12) {
                    Log.e("huabeiCb", "huabeiCb" + this.maxBuyCount);
                    // maxBuyCount is 0 after the selected plan is tapped again, so the user must
                    // pick a plan before this path submits.
                    if (this.maxBuyCount <= 0) {
                        showToast(getString(com.lanlevan.xiaodangyanxuan.R.string.choice_credit));
                    } else {
                        submitBuyNowOrder(buyNowOrderSubmitRequest);
                    }
                } else {
                    showToastRes(com.lanlevan.xiaodangyanxuan.R.string.choice_pay_type);
                }
            }
        }
    }

    /**
     * Starts a 200 ms slide-down animation and marks the view gone in the same step.
     */
    public final void slideOutView(View view) {
        this.slideOutAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.sobot_pickerview_slide_out_bottom);
        this.slideOutAnimation.setDuration(200);
        view.startAnimation(this.slideOutAnimation);
        view.setVisibility(View.GONE);
    }

    /**
     * Shows the day layout instead of the clock, with the days cut to a whole number.
     */
    public final void showPercent(float days) {
        this.newUserDayLayout.setVisibility(View.VISIBLE);
        this.newUserClockLayout.setVisibility(View.GONE);
        this.newUserDayText.setText(String.valueOf((int) days));
    }

    /**
     * Used when pricing returns no data. The buy button text changes and it stops taking clicks,
     * the pay, collection and price-detail areas hide, and the sold-out layout shows.
     */
    public final void showErrorState() {
        this.buyButtonText.setText(getResources().getString(R.string.no_available));
        this.buyNowButton.setBackgroundResource(R.drawable.bg_button_main_color);
        this.buyNowButton.setClickable(false);
        this.buyButtonLayout.setVisibility(View.GONE);
        this.cartTipText.setVisibility(View.GONE);
        this.couponTipText2.setVisibility(View.VISIBLE);
        this.countdownLayout.setVisibility(View.GONE);
        this.collectionLayout.setVisibility(View.GONE);
        this.bottomBarLayout2.setVisibility(View.GONE);
        this.addToCartLayout.setVisibility(View.GONE);
        this.soldOutLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The shop activity list is built over shopActivities, and its taps go to clickActivityItem on
     * this activity.
     */
    public final void initShopActivityList() {
        this.shopActivityAdapter = new ProActivityAdapter(getApplicationContext(), this.shopActivities);
        this.shopActivityRecycler.setLayoutManager(new LinearLayoutManager(this));
        this.shopActivityRecycler.setAdapter(this.shopActivityAdapter);
        this.shopActivityAdapter.setOnActivityClickListener(this);
    }

    /**
     * 0 stops the new-user clock. Any other value restarts it through startCountDown; the value
     * itself is not used as a time.
     */
    public final void switchPanel(int i) {
        if (i == 0) {
            newUserTimerHandler.removeCallbacks(newUserTimerRunnable);
        } else {
            startCountDown();
        }
    }

    /**
     * Hides the price and pay rows after a failed pricing request.
     */
    public final void hideBottomViews() {
        this.noticeText.setVisibility(View.GONE);
        this.countdownText.setVisibility(View.GONE);
        this.remarkLayout.setVisibility(View.GONE);
        this.buyButtonLayout.setVisibility(View.GONE);
    }

    /**
     * Loads the product thumbnail with 5 dp corners on all sides, a 1000 ms cross-fade and cache
     * strategy 3.
     */
    public final void loadThumbnail(ProductInfoResponse productInfoResponse) {
        ImageLoader.getInstance().display(this, new ImageConfig.Builder().placeholder(R.mipmap.default_img).crossFade(1000).url(productInfoResponse.getData().getThumbnailPicUrl()).setRoundCorner(ScreenUtils.dp2px(this, 5.0f), Constans.CORNER_DERACTION_ALL).into(this.thumbnailView).cacheStrategy(3).build());
    }

    /**
     * The dialog object is reused, but setContentView replaces its content on every call, so rows
     * from an earlier showing do not pile up. productInfo must be set; onTimerTick checks this
     * before calling.
     */
    public final void showSpecDialog() {
        if (this.specDialog == null) {
            this.specDialog = new Dialog(this, R.style.bottomDialog);
        }
        this.specDialog.setContentView(R.layout.dialog_sku_detail);
        this.specInfoLayout = (LinearLayout) this.specDialog.findViewById(R.id.ll_info);
        View childView = LayoutInflater.from(this).inflate(R.layout.dialog_sku_detail_child, null);
        LinearLayout paramsLayout = (LinearLayout) childView.findViewById(R.id.ll_params);
        // paramList is refilled from the product's param instances on every call, and one row per
        // entry is added to the child view.
        this.paramList.clear();
        this.paramList.addAll(this.productInfo.getData().getParamInstances());
        for (int i = 0; i < this.paramList.size(); i++) {
            View paramRow = LayoutInflater.from(this).inflate(R.layout.item_parameter, null);
            TextView nameText = (TextView) paramRow.findViewById(R.id.tv_name);
            TextView contentText = (TextView) paramRow.findViewById(R.id.tv_content);
            nameText.setText(this.paramList.get(i).getName());
            contentText.setText(this.paramList.get(i).getContent());
            paramsLayout.addView(paramRow);
        }
        this.specDialog.findViewById(R.id.close_image).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ProductDetailActivity.this.specDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The child view is attached only after all its rows have been built.
        this.specInfoLayout.addView(childView);
        Window window = this.specDialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // A MATCH_PARENT width makes the sheet span the screen width at the bottom.
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(attributes);
        this.specDialog.show();
    }

    public void onCalculateError(RSAResponse rSAResponse) {
        if (this.loadingDialog != null) {
            this.loadingDialog.close();
        }
        // calculateSuccess false makes confirmBuyNow show calculateErrorMsg instead of submitting.
        this.calculateSuccess = false;
        Log.d("isCalculateRequest", "isCalculateRequest：" + this.calculateSuccess);
        // A response without a message keeps the previous calculateErrorMsg for the toast.
        if (rSAResponse.getMessage() != null) {
            this.calculateErrorMsg = rSAResponse.getMessage();
            Log.d("isCalculateRequest", "calculateRequestErrorMsg：" + this.calculateErrorMsg);
        }
        showToast(this.calculateErrorMsg);
        hideBottomViews();
    }

    /**
     * Only a non-empty carousel list replaces carouselUrls. An empty list keeps the urls from the
     * previous call, and the views are rebuilt from those.
     */
    public final void bindProductInfo(ProductInfoResponse productInfoResponse) {
        if (productInfoResponse.getData() != null) {
            if (productInfoResponse.getData().getCarouselPicUrl().size() != 0) {
                this.carouselUrls = productInfoResponse.getData().getCarouselPicUrl();
                // The first image is downloaded on a plain thread for the WeChat share. Until
                // shareBitmap is set, the share action in showBottomSheetDialog shares nothing and
                // only closes the sheet.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        setShareBitmap(ProductDetailActivity.this, ProductDetailActivity.this.downloadBitmap((String)
                                getCarouselUrls(ProductDetailActivity.this).get(0)));
                    }
                }).start();
            }
            // The page counter appears only for two or more images, starting at "1" with "/N",
            // e.g. "/5" for five images.
            if (this.carouselUrls.size() > 1) {
                this.indicatorLayout.setVisibility(View.VISIBLE);
                this.pageIndexText.setText("1");
                this.pageTotalText.setText("/" + this.carouselUrls.size());
            } else {
                this.indicatorLayout.setVisibility(View.GONE);
            }
            // The views are rebuilt from scratch, one square view per url, each as wide and as
            // tall as the screen.
            this.carouselViews.clear();
            for (int i = 0; i < this.carouselUrls.size(); i++) {
                ImageView imageView = new ImageView(getApplicationContext());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.width = ScreenUtils.getScreenWidth(getApplicationContext());
                layoutParams.height = ScreenUtils.getScreenWidth(getApplicationContext());
                imageView.setLayoutParams(layoutParams);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                ImageLoader.getInstance().display(this, new ImageConfig.Builder().placeholder(R.mipmap.default_img).crossFade(1000).url(this.carouselUrls.get(i)).into(imageView).cacheStrategy(3).build());
                this.carouselViews.add(imageView);
                final int finalI = i;
                // Tapping an image previews all urls starting at its index, and paging inside the
                // preview moves the banner to the same page.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        ImagePreviewHelper.getInstance().previewImagesWithCallback(ProductDetailActivity.this, finalI, getCarouselUrls(ProductDetailActivity.this), new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageSelected(int position) {
                                ProductDetailActivity.this.imageViewPager.setCurrentItem(position);
                            }

                            @Override
                            public void onPageScrolled(int i, float f, int i2) {
                            }

                            @Override
                            public void onPageScrollStateChanged(int i) {
                            }
                        });
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }
            // The pager shows carouselViews through ImagePagerAdapter. Paging updates the counter
            // to position + 1, e.g. position 2 shows "3".
            this.imageViewPager.setAdapter(new ImagePagerAdapter());
            this.imageViewPager.setNestedScrollingEnabled(false);
            this.imageViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int i) {
                }

                @Override
                public void onPageSelected(int position) {
                    // The total is read again on each page change, so it follows carouselUrls if a
                    // later call replaced it.
                    ProductDetailActivity.getPageIndexText(ProductDetailActivity.this).setText(String.valueOf(position + 1));
                    ProductDetailActivity.getPageTotalText(ProductDetailActivity.this).setText("/" + getCarouselUrls(ProductDetailActivity.this).size());
                }

                @Override
                public void onPageScrolled(int i, float f, int i2) {
                }
            });
        }
    }

    /**
     * A new dialog is built on every call. The message names the brand model and the actual price,
     * and the phone box starts with the stored phone number.
     */
    public final void showPriceAlertDialog() {
        this.priceAlertDialog = new Dialog(this, R.style.MyDialog);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_alert_price, null);
        this.priceAlertDialog.setContentView(inflate);
        Window window = this.priceAlertDialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.CENTER);
        window.setAttributes(attributes);
        this.priceAlertDialog.setCanceledOnTouchOutside(true);
        this.priceAlertDialog.show();
        TextView messageText = (TextView) this.priceAlertDialog.findViewById(R.id.content);
        TextView cancelButton = (TextView) this.priceAlertDialog.findViewById(R.id.tv_cancel);
        TextView confirmButton = (TextView) this.priceAlertDialog.findViewById(R.id.tv_confirm);
        final EditText editText = (EditText) this.priceAlertDialog.findViewById(R.id.et_phone);
        final LinearLayout clearButton = (LinearLayout) this.priceAlertDialog.findViewById(R.id.ll_deleted);
        messageText.setText("亲，这台" + this.productInfo.getData().getBrandModelName() + "低于" + PriceCountUtils.getPrice(this.productInfo.getData().getActualPrice()) + "时会短信通知您～");
        editText.setText(FloatImageStore.getPhone());
        // The clear button appears on focus and whenever the box holds text, and hides when the
        // box is empty or only spaces.
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    clearButton.setVisibility(View.VISIBLE);
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ProductDetailActivity.getPriceAlertDialog(ProductDetailActivity.this).dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString().trim())) {
                    clearButton.setVisibility(View.GONE);
                } else {
                    clearButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                editText.setText("");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Checks run in order: empty, then PhoneRegexUtils.isMobile. Only a valid number
                // subscribes, sending spuId, the trimmed number and the actual price.
                if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                    ProductDetailActivity.this.showToast("请输入通知手机号!");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                } else if (!PhoneRegexUtils.isMobile(editText.getText().toString().trim())) {
                    ProductDetailActivity.this.showToast("请输入正确的手机号!");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                } else {
                    if (!(getProductInfo(ProductDetailActivity.this) == null || getProductInfo(ProductDetailActivity.this).getData() == null)) {
                        ApiClient.getApiService().subscribeReducedPriceNotification(ProductDetailActivity.this.spuId, editText.getText().toString().trim(), getProductInfo(ProductDetailActivity.this).getData().getActualPrice()).compose(new CommonTransformer<>()).subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
                            @Override
                            public void onNext(BResponse bResponse) {
                                // Success closes the dialog and reloads the reminder state; any
                                // other code shows the server message and keeps the dialog open.
                                if (bResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                                    ProductDetailActivity.this.showToast("设置降价通知成功");
                                    ProductDetailActivity.getPriceAlertDialog(ProductDetailActivity.this).dismiss();
                                    ProductDetailActivity.this.loadPriceRemind();
                                    return;
                                }
                                ProductDetailActivity.this.showToast(bResponse.getMessage());
                            }

                            @Override
                            public void onError(Throwable th) {
                                super.onError(th);
                            }
                        });
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            }
        });
    }

    /**
     * Same page scheme as BannerPagerAdapter: the prebuilt carouselViews are added, removed and
     * matched by identity. bindProductInfo installs this adapter on the banner pager.
     */
    public class ImagePagerAdapter extends PagerAdapter {

        public ImagePagerAdapter() {
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) getCarouselViews(ProductDetailActivity.this).get(position));
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            container.addView((View) getCarouselViews(ProductDetailActivity.this).get(position));
            return (View) getCarouselViews(ProductDetailActivity.this).get(position);
        }

        @Override
        public int getCount() {
            return getCarouselViews(ProductDetailActivity.this).size();
        }
    }
    /**
     * Read by handleCalculateResponse; a value of 1 keeps the price-detail block visible even with
     * no available coupon.
     */
    public int activityMode;
    public TextView expandAllView;
    public TextView productNameView;
    public TextView salePriceView;
    public TextView marketPriceView;
    public TextView soldCountView;
    public TextView skuInfoView;
    public LinearLayout buttonLayout3;
    public LinearLayout buttonLayout2;
    public Long cartSkuId;
    public TextView tvXiaoJi;
    public TextView serviceView;
    public TextView couponBarLayout;
    public TextView payMoneyText;
    public TextView textCourier;
    public TextView finalPayText;
    public TextView detailTab;
    public SkuCollectionAdapter evaluationAdapter;
    public PayPlanAdapter payChannelAdapter;
    public Animation mAnimation;
    public TextView paramTab;
    public RelativeLayout buyNowLayout;
    public TextView cartTab;
    public TextView propertyTab;
    public TextView selectedSkuView;
    public TextView shipInfoView;
    public TextView itemCountView;
    public TextView stockView;
    public View detailPanel;
    public View evaluatePanel;
    public View togglePanel;
    public View propertyPanel;
    public View recommendPanel;
    public boolean isRequestBuyNowSuccess;
    public View bottomPanel;
    public TextView textNotice;
    public EvaluateAdapter commentAdapter;
    public String productCode;
    public TextView textAmount;
    /**
     * Purchase limit of the SKU priced by handleCalculateResponse. The buy-now count box clamps to
     * it, and 0 locks the box.
     */
    public int buyNowPurchasableNum;
    public int giftBarHeight;
    public TextView textAddressHint;
    public int paramHeight;
    public TextView tvConsigneeName;
    public int evaluateHeight;
    public TextView tvConsigneeMobile;
    public TextView commentCountView;
    public TextView tvConsigneeAddress;
    public LinearLayout llConsigneeInfo;
    public LinearLayout countReduceLayout;
    public LinearLayout countAddLayout;
    public ScrollView scrollContainer;
    public List<CalculateSelectSkuInfoResponse.DataBean.OrderBean.PayChannelsBeans> payChannelList = new ArrayList<>();
    /**
     * Unavailable coupons from the last pricing answer. It stays null until the first answer that
     * carries the list, so the coupon sheet and the coupon row need pricing to have run.
     */
    public List<CalculateSelectSkuInfoResponse.DataBean.OrderBean.CouponsBeans> unavailableCouponList;
    public LoadingDialog calculateLoadingDialog;
    /**
     * Stock of the priced SKU; 0 makes the buy-now + button refuse.
     */
    public int buyNowStockCount;
    public Runnable mRunnable;
    public int lastSelectedColorPosition;
    public int selectedPayPosition;

    public void handleCalculateResponse(RSAResponse result) {
        if (result.getData() != null) {
            if (calculateLoadingDialog != null) {
                calculateLoadingDialog.close();
            }
            Gson gson = new Gson();
            String decryptResponse = RsaCryptoUtil.decryptResponse(result);
            CalculateSelectSkuInfoResponse.DataBean calculateSelectSkuInfoResponse = gson.fromJson(decryptResponse, CalculateSelectSkuInfoResponse.DataBean.class);
            // calculateData is what confirmBuyNow and reportAddToCart read, and it is replaced on
            // every successful answer.
            calculateData = calculateSelectSkuInfoResponse;
            // The buy button takes clicks again and the success flag clears any earlier pricing
            // error for confirmBuyNow.
            buyNowButton.setClickable(true);
            calculateSuccess = true;
            Log.d("isRequestBuyNowSuccess", "isRequestBuyNowSuccess：" + calculateSuccess);
            Log.d("selectBuyNowSkuId", "calculateSelectSkuInfoResponse:" + calculateData.toString());
            if (calculateSelectSkuInfoResponse.getSelectedSku() != null) {
                buttonLayout3.setVisibility(View.VISIBLE);
                // cartSkuId is the SKU the next calculateSkuInfo sends. The purchase limit and
                // stock bound the panel's count.
                cartSkuId = calculateSelectSkuInfoResponse.getSelectedSku().getSkuId();
                buyNowPurchasableNum = calculateSelectSkuInfoResponse.getSelectedSku().getPurchasableNum();
                buyNowStockCount = calculateSelectSkuInfoResponse.getSelectedSku().getStockCount();
                Log.d("selectBuyNowSkuId", "selectBuyNowSkuId:" + cartSkuId);
                // The price rows show only when the selected SKU has a sale price.
                if (calculateSelectSkuInfoResponse.getSelectedSku().getSalePrice() != null) {
                    textNotice.setVisibility(View.VISIBLE);
                    countdownText.setVisibility(View.VISIBLE);
                    countdownText.setText(PriceCountUtils.getPrice(calculateSelectSkuInfoResponse.getSelectedSku().getSalePrice()));
                }
                if (calculateSelectSkuInfoResponse.getSelectedSku().getSkSku() != null) {
                    setSecKillState(calculateSelectSkuInfoResponse.getSelectedSku().getSkSku());
                }
            }
            // The count box is locked when the limit is 0 or no SKU was selected.
            if (buyNowPurchasableNum == 0 || cartSkuId == null) {
                buyNowCountEdit.setEnabled(false);
            } else {
                buyNowCountEdit.setEnabled(true);
            }
            // The coupon price row is matched again against the current choice.
            updateCouponPrice(skuCoupons);
            if (calculateSelectSkuInfoResponse.getOrder() != null) {
                // The answer's default address fills the panel only while the user has not picked
                // one, so a picked selectedAddress stays on screen.
                if (selectedAddress == null) {
                    if (calculateSelectSkuInfoResponse.getOrder().getAddress() != null) {
                        orderAddress = calculateSelectSkuInfoResponse.getOrder().getAddress();
                        textAddressHint.setVisibility(View.GONE);
                        llConsigneeInfo.setVisibility(View.VISIBLE);
                        tvConsigneeName.setText(orderAddress.getName());
                        tvConsigneeMobile.setText(orderAddress.getMobile());
                        tvConsigneeAddress.setText(orderAddress.getProvinceName() + orderAddress.getCityName() + orderAddress.getCountyName() + orderAddress.getAddress());
                    }
                }
                // payMoney goes to three places: the pay bar, the amount text and the final pay
                // text.
                payMoneyText.setText(PriceCountUtils.getPrice(calculateSelectSkuInfoResponse.getOrder().getPayMoney()));
                textAmount.setText("\u00A5" + PriceCountUtils.getPrice(calculateSelectSkuInfoResponse.getOrder().getPayMoney()));
                StringBuilder builder = new StringBuilder();
                // The discount part of the subtotal line appears only when discountMoney is
                // non-zero. The colours come from font tags rendered by Html.fromHtml.
                if (calculateSelectSkuInfoResponse.getOrder().getDiscountMoney() != 0) {
                    builder.append("<font color='#303133'>" + "小计" + " \u00A5"
                            + "</font>" + "<font color='#303133'>"
                            + PriceCountUtils.getPrice(calculateSelectSkuInfoResponse.getOrder().getTotalSkuPrice()) +
                            "</font>" + "<font color='#303133'>" + "，"
                            + "</font>" + "<font color='#FF6A00'>" + "共减" + " \u00A5" +
                            "</font>" + "<font color='#FF6A00'>" +
                            PriceCountUtils.getPrice(calculateSelectSkuInfoResponse.getOrder().getDiscountMoney()) +
                            "</font>");
                } else {
                    builder.append("<font color='#303133'>" + "小计" + " \u00A5"
                            + "</font>" + "<font color='#303133'>" +
                            PriceCountUtils.getPrice(calculateSelectSkuInfoResponse.getOrder().getTotalSkuPrice()) +
                            "</font>");
                }
                // Html.fromHtml turns the font tags into coloured spans in the subtotal line.
                tvXiaoJi.setText(Html.fromHtml(builder.toString()));
                // Pay channels are rebuilt only when the answer lists them.
                if (calculateSelectSkuInfoResponse.getOrder().getPayChannels() != null) {
                   updatePayChannelView(calculateSelectSkuInfoResponse.getOrder());
                }
                hintText.setText("\u00A5" + PriceCountUtils.getPrice(calculateSelectSkuInfoResponse.getOrder().getTotalSkuPrice()));
                textCourier.setText("\u00A5" + PriceCountUtils.getPrice(calculateSelectSkuInfoResponse.getOrder().getShipMoney()));
                finalPayText.setText("\u00A5" + PriceCountUtils.getPrice(calculateSelectSkuInfoResponse.getOrder().getPayMoney()));
                updateOrderPrice(calculateSelectSkuInfoResponse.getOrder());
                //更新优惠券信息
                couponId = calculateSelectSkuInfoResponse.getOrder().getCouponId();
                // couponId and existCoupon come from the answer, so the next calculateSkuInfo
                // repeats the server's coupon choice unless the coupon sheet changes couponId.
                existCoupon = calculateSelectSkuInfoResponse.getOrder().getExistCoupon();
                // Each coupon list is replaced only when the answer carries it; a null list keeps
                // the previous one.
                if (calculateSelectSkuInfoResponse.getOrder().getUnavailableCoupons() != null) {
                    unavailableCouponList = calculateSelectSkuInfoResponse.getOrder().getUnavailableCoupons();
                }
                if (calculateSelectSkuInfoResponse.getOrder().getAvailableCoupons() != null) {
                    availableCoupons = calculateSelectSkuInfoResponse.getOrder().getAvailableCoupons();
                }
                // The price-detail block hides when it has nothing to show (no available coupon,
                // activityMode not 1, no points deduction and zero shipping) or when the selected
                // SKU is out of stock.
                if (availableCoupons.size() == 0 && activityMode != 1
                        && !calculateSelectSkuInfoResponse.getOrder().isHasPointsDeductible()
                        && calculateSelectSkuInfoResponse.getOrder().getShipMoney() == 0) {
                    buttonLayout2.setVisibility(View.GONE);
                } else if (calculateSelectSkuInfoResponse.getSelectedSku() != null
                        && calculateSelectSkuInfoResponse.getSelectedSku().getStockCount() == 0) {
                    buttonLayout2.setVisibility(View.GONE);
                } else {
                    buttonLayout2.setVisibility(View.VISIBLE);
                }
                // The coupon line and the item count are refreshed last, after couponId has been
                // updated.
                updateCouponText(calculateSelectSkuInfoResponse.getOrder());
                updateItemCount();
            }
        } else {
            // An answer without data blocks buying through showErrorState.
            showErrorState();
        }

    }

    public final void initView() {
        // View.setOnScrollChangeListener needs API 23, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollContainer.setOnScrollChangeListener(new ScrollChangeListener());
        }
        // 软键盘收起清除逻辑
        final View rootView = getWindow().getDecorView().getRootView();
        rootView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // rootView是根布局
                        int heightDiff = rootView.getRootView().getHeight();
                        // The visible frame is compared with the root height, e.g. a root of 2400
                        // px with 1500 px visible hides 900 px. That is more than a third (800),
                        // so the keyboard counts as open and the empty box is left alone.
                        Rect r = new Rect();
                        rootView.getWindowVisibleDisplayFrame(r);
                        int visibleHeight = r.bottom - r.top;
                        int heightDifference = heightDiff - visibleHeight;
                        // 软键盘收起了，数量为空时恢复为1
                        if (heightDifference <= heightDiff / 3
                                && TextUtils.isEmpty(ProductDetailActivity.this.buyNowCountEdit.getText().toString())) {
                            ProductDetailActivity.this.buyNowCountEdit.setText("1");
                        }
                    }
                });
        // Set before the watcher is attached, so this first value skips the clamping below.
        buyNowCountEdit.setText("1");
        buyNowCountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box is allowed while typing; the layout listener above refills it with
                // 1 once the keyboard closes.
                if (!TextUtils.isEmpty(s.toString())) {
                    setBuyCount(ProductDetailActivity.this, Integer.valueOf(s.toString()));
                    // 0 is rewritten to "1", which runs this watcher again with 1.
                    if (getBuyCount(ProductDetailActivity.this) == 0) {
                        ProductDetailActivity.this.buyNowCountEdit.setText("1");
                        return;
                    }
                    if (getBuyCount(ProductDetailActivity.this) > 1) {
                        ProductDetailActivity.this.countReduceLayout.setBackgroundResource(R.mipmap.reduce_number_black_icon);
                    } else {
                        ProductDetailActivity.this.countReduceLayout.setBackgroundResource(R.mipmap.reduce_common_number_icon);
                    }
                    Log.d("buyNowProCountNumber", "buyNowProCountNumber----" + getBuyCount(ProductDetailActivity.this));
                    Log.d("buyNowProCountNumber", "buyNowPurchasableNum----" + ProductDetailActivity.this.buyNowPurchasableNum);
                    // Clamping, traced: typing 250 with a limit of 300 gives "200", and with a
                    // limit of 150 gives "150". Typing 180 with a limit of 100 gives "100". With a
                    // limit of 0, values up to 200 stay, while larger ones become "0" and then
                    // "1".
                    if (getBuyCount(ProductDetailActivity.this) > 200) {
                        if (ProductDetailActivity.this.buyNowPurchasableNum > 200) {
                            ProductDetailActivity.this.buyNowCountEdit.setText("200");
                        } else {
                            ProductDetailActivity.this.buyNowCountEdit.setText(String.valueOf(ProductDetailActivity.this.buyNowPurchasableNum));
                        }
                    } else if (getBuyCount(ProductDetailActivity.this) > ProductDetailActivity.this.buyNowPurchasableNum
                            && ProductDetailActivity.this.buyNowPurchasableNum != 0) {
                        ProductDetailActivity.this.buyNowCountEdit.setText(String.valueOf(ProductDetailActivity.this.buyNowPurchasableNum));
                    }
                    // Keeps the cursor at the end after any rewrite.
                    ProductDetailActivity.this.buyNowCountEdit.setSelection(ProductDetailActivity.this.buyNowCountEdit.getText().length());
                    // buyCount is read again from the field because a nested pass may have
                    // rewritten the text, for example from "0" to "1" or from a clamped value.
                    setBuyCount(ProductDetailActivity.this, Integer.parseInt(ProductDetailActivity.this.buyNowCountEdit.getText().toString()));
                }
            }
        });
        buyNowCountEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 检查属性选中
                if (actionId == EditorInfo.IME_ACTION_DONE
                        && ProductDetailActivity.this.propertyList.size() == getPropertyMap(ProductDetailActivity.this).size()) {
                    // The keyboard's done key reprices only when every property has a value.
                    callCalculateSkuInfo(ProductDetailActivity.this);
                }
                return false;
            }
        });
        // This listener adds one to the quantity. Every exit path reports the click to the
        // tracking helper before returning.
        countAddLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // An empty box only shows the toast from isQuantityEmpty.
                if (ProductDetailActivity.this.isQuantityEmpty(ProductDetailActivity.this.buyNowCountEdit)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                setBuyCount(ProductDetailActivity.this, Integer.parseInt(ProductDetailActivity.this.buyNowCountEdit.getText().toString()));
                if (ProductDetailActivity.this.propertyList.size() == getPropertyMap(ProductDetailActivity.this).size()) {
                    if (ProductDetailActivity.this.cartSkuId != null) {
                        // Refuses when stock is 0, the count already equals the limit, the limit
                        // is below 1, or the count is 200 or more. E.g. with a limit of 5, a count
                        // of 4 becomes 5 and reprices, while a count of 5 refuses.
                        if (!(ProductDetailActivity.this.buyNowStockCount != 0 && getBuyCount(ProductDetailActivity.this) != ProductDetailActivity.this.buyNowPurchasableNum) || ProductDetailActivity.this.buyNowPurchasableNum < 1 || getBuyCount(ProductDetailActivity.this) >= 200) {
                            ProductDetailActivity.this.showToast("商品购买数量达到上限");
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        }
                        // buyCount is raised first and written to the box, which runs the
                        // watcher's clamping, and then the panel reprices.
                        addBuyCount(ProductDetailActivity.this, 1);
                        ProductDetailActivity.this.buyNowCountEdit.setText(String.valueOf(getBuyCount(ProductDetailActivity.this)));
                        callCalculateSkuInfo(ProductDetailActivity.this);
                    } else {
                        // A null cartSkuId means pricing returned no SKU, so the product is
                        // reported as off sale.
                        ProductDetailActivity.this.showToast("商品已下架");
                    }
                } else {
                    ProductDetailActivity.this.showToast(getString(R.string.please_choice_pro_sku_info));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // This listener subtracts one from the quantity, never going below 1.
        countReduceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (ProductDetailActivity.this.isQuantityEmpty(ProductDetailActivity.this.buyNowCountEdit)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                setBuyCount(ProductDetailActivity.this, Integer.parseInt(ProductDetailActivity.this.buyNowCountEdit.getText().toString()));
                if (ProductDetailActivity.this.propertyList.size() == getPropertyMap(ProductDetailActivity.this).size()) {
                    if (ProductDetailActivity.this.cartSkuId != null) {
                        // At 1 the toast shows and nothing is repriced; e.g. 3 becomes 2 and
                        // reprices.
                        if (getBuyCount(ProductDetailActivity.this) != 1) {
                            subtractBuyCount(ProductDetailActivity.this, 1);
                            ProductDetailActivity.this.buyNowCountEdit.setText(String.valueOf(getBuyCount(ProductDetailActivity.this)));
                        } else {
                            ProductDetailActivity.this.showToast("最小购买1件哦~");
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        }
                        callCalculateSkuInfo(ProductDetailActivity.this);
                    } else {
                        ProductDetailActivity.this.showToast("商品已下架");
                    }
                } else {
                    ProductDetailActivity.this.showToast(getString(R.string.please_choice_pro_sku_info));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Toggles isLimited. Expanded shows every collection item and collapsed limits the list to
        // 1, with the label and arrow icon switched to match.
        expandAllView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (ProductDetailActivity.this.isLimited) {
                    ProductDetailActivity.this.isLimited = false;
                    getExpandAllView(ProductDetailActivity.this).setText("收起全部");
                    ProductDetailActivity.this.setDrawableRight(getExpandAllView(ProductDetailActivity.this), R.mipmap.up_more);
                    getEvaluationAdapter(ProductDetailActivity.this).setLimit(false, getSkuCollectionItems(ProductDetailActivity.this).size());

                } else {
                    ProductDetailActivity.this.isLimited = true;
                    getExpandAllView(ProductDetailActivity.this).setText("展开全部");
                    ProductDetailActivity.this.setDrawableRight(getExpandAllView(ProductDetailActivity.this), R.mipmap.down_more);
                    getEvaluationAdapter(ProductDetailActivity.this).setLimit(true, 1);
                }
                getEvaluationAdapter(ProductDetailActivity.this).notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Toggles the price-detail layer: buyNow true slides couponLayout in and shows the close
        // arrow, false slides it out. onViewClicked and onKeyDown close it through the same flag.
        couponBarLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (!ProductDetailActivity.this.buyNow) {
                    ProductDetailActivity.this.buyNow = true;
                    ProductDetailActivity.this.setDrawableRight(ProductDetailActivity.this.discountText, R.mipmap.price_detail_close_icon);
                    callHandleNavigationTap(ProductDetailActivity.this, ProductDetailActivity.this.couponLayout);
                } else {
                    ProductDetailActivity.this.buyNow = false;
                    ProductDetailActivity.this.setDrawableRight(ProductDetailActivity.this.discountText, R.mipmap.price_detail_open_icon);
                    callHandleCartTap(ProductDetailActivity.this, ProductDetailActivity.this.couponLayout);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    /**
     * Same scheme as the other tab setters, switching the panels and the title colours.
     */
    public final void setTabSelected(boolean isDetail) {
        if (isDetail) {
            detailPanel.setVisibility(View.VISIBLE);
            propertyPanel.setVisibility(View.GONE);
            evaluatePanel.setVisibility(View.GONE);
            togglePanel.setVisibility(View.GONE);
            detailTab.setTextColor(getResources().getColor(R.color.color_7f06002a));
            propertyTab.setTextColor(getResources().getColor(R.color.color_7f060028));
            paramTab.setTextColor(getResources().getColor(R.color.color_7f060028));
            cartTab.setTextColor(getResources().getColor(R.color.color_7f060028));
        } else {
            detailTab.setTextColor(getResources().getColor(R.color.color_7f060028));
            detailPanel.setVisibility(View.GONE);
        }
    }

    public final void setDrawableRight(TextView view, int resId) {
        Drawable drawable = getResources().getDrawable(resId);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to
        // its minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        view.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * vPadding is how far the text is already scrolled.
     */
    public final boolean canScrollText(EditText editText) {
        int vPadding = editText.getScrollY();
        // 需要拉动的距离
        int sPadding = editText.getLayout().getHeight() - (editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());
        // sPadding is the text height beyond the inner box, e.g. 600 px of text in a 300 px box
        // with 20 px top and bottom padding gives 600 − 260 = 340. Zero means there is nothing to
        // scroll.
        if (sPadding == 0) {
            return false;
        } else {
            // True when the text is scrolled at all or not yet at its end: with vPadding 0 and
            // sPadding 340, 0 < 339 holds. Text shorter than the box gives a negative sPadding and
            // false.
            return vPadding > 0 || vPadding < sPadding - 1;
        }
    }



    /*属性适配器*/
    public final void initPropertyViews() {
        // Vertical scrolling is turned off because this list sits inside the page's scrolling
        // list.
        final LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // The collection adapter works on skuCollectionItems, which onSkuCollectionLoaded refills
        // in place, and reports item actions to this activity.
        evaluationAdapter = new SkuCollectionAdapter(getApplicationContext(), skuCollectionItems);
        propertyRecyclerView.setLayoutManager(manager);
        propertyRecyclerView.setAdapter(evaluationAdapter);
        evaluationAdapter.setListener(this);
    }

    /**
     * Counts every collection item not in the one-key-buy state, plus the main product's buyCount.
     */
    public final void updateItemCount() {
        int countNumber = 0;
        for (int i = 0; i < skuCollectionItems.size(); i++) {
            if (!skuCollectionItems.get(i).isShowOneKeyBuy()) {
                countNumber = countNumber + skuCollectionItems.get(i).getNum();
            }
        }
        // E.g. two collection items with counts 1 and 2, plus a buyCount of 3, show 6.
        countNumber = countNumber + buyCount;
        itemCountView.setText("(共" + countNumber + "件商品)");
    }

    public LinearLayout addButton;
    public RecyclerView evaluateRecycler;
    public Dialog confirmDialog;
    public TextView productTitleText;
    public LinearLayout bargainPanel;
    public Dialog labelDialog;
    public TextView bargainDiscountText;
    public Dialog bargainDialog;
    public TextView bargainHintText;
    public Dialog remarkDialog;
    public EditText editSkuCount;
    public ImageView wechatPayIcon;
    public ImageView alipayIcon;
    public ImageView huabeiIcon;
    public RelativeLayout aliPayLayout;
    public RelativeLayout huabeiLayout;
    public ImageView imageSkuClose;
    public RelativeLayout bargainRoot;
    public String imageUrl;
    public TextView addCartButton;
    public TextView productCodeText;
    public TextView afterSaleText;
    public TextView shipTimeText;
    public TextView shipCostText;
    public RelativeLayout headerRoot;
    public TextView avgPriceText;
    public RelativeLayout attributeGroupLayout;
    /**
     * Which button opened the SKU dialog: true for the bargain button, false for add-to-cart and
     * buy-now. initBuyDialog and the dialog's buttons switch to bargain behaviour on it.
     */
    public boolean bargainEnabled;
    /**
     * Product id from the intent. initData stops early when it is 0, so nothing loads for such a
     * page.
     */
    public long intentProductId;
    public LinearLayout clearLayout;
    public LinearLayout valuePromiseLayout;
    public LinearLayout couponCellLayout;
    public LinearLayout layoutSkuOptions;
    /**
     * Chosen property values keyed by property id, so each property has at most one value. A spec
     * choice counts as complete when this map's size equals propertyList's.
     */
    public Map<Integer, PropertyBean> chosenProperties = new HashMap<>();
    public List<NewCheckPropertyResponse.DataBean.SkuCouponsBean> skuCouponList;
    public long lastClickTime2;
    public Handler handler;

    /**
     * Same page scheme as BannerPagerAdapter, over carouselViews.
     */
    public class ViewPagerAdapter extends PagerAdapter {
        public ViewPagerAdapter() {}

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            container.addView((View) ProductDetailActivity.this.carouselViews.get(position));
            return (View) ProductDetailActivity.this.carouselViews.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) ProductDetailActivity.this.carouselViews.get(position));
        }

        @Override
        public int getCount() {
            return ProductDetailActivity.this.carouselViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * Cancels the price-drop reminder for intentProductId. Only the success code shows the toast
     * and reloads. Other codes are ignored, and errors go to the base observer.
     */
    public final void cancelPriceDropRemind() {
        ApiClient.getApiService().unsubscribeReducedPriceNotification(intentProductId)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(BResponse response) {
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            showToast("已取消降价提醒");
                            ProductDetailActivity.this.loadPriceRemind();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Builds the coupon dialog once, full width and anchored to the bottom. The page's coupon row
     * shows it, so this must have run first, or couponDialog is null.
     */
    public final void initCouponDialog() {
        couponDialog = new Dialog(this, R.style.style_dialog2);
        couponDialog.setContentView(R.layout.pop_coupon_list);
        WindowManager.LayoutParams lp = couponDialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        couponDialog.getWindow().setGravity(Gravity.BOTTOM);
        couponDialog.getWindow().setAttributes(lp);
        couponRecycler = couponDialog.findViewById(R.id.couponRecycler);
        cartRelative = couponDialog.findViewById(R.id.cartRelative);
        cartRelative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getCouponDialog(ProductDetailActivity.this).dismiss();
            }
        });
        couponRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // The adapter is built over couponList, which onCouponLoaded clears and refills in place.
        // receive and jump on this activity handle the claim and product-list taps.
        couponListAdapter = new ProCouponAdapter(getApplicationContext(), couponList);
        couponRecycler.setAdapter(couponListAdapter);
        couponListAdapter.setOnItemBgLayoutListener(this);
        couponListAdapter.setOnItemJumpListener(this);

    }

    /**
     * The flags are applied in the order WeChat, Alipay, Huabei, so when several are true the last
     * one wins; with none true nothing changes.
     */
    public final void changePayIcon(boolean isWx,boolean isZFB, boolean isHuaBei){
        if (isWx){
            Log.e("changeIconSelect","from========================isWx");
            wechatPayIcon.setBackgroundResource(R.mipmap.s_resume_stock_gxz);
            alipayIcon.setBackgroundResource(R.mipmap.s_resume_switch);
            huabeiIcon.setBackgroundResource(R.mipmap.s_resume_switch);
            huabeiPeriodList.setVisibility(View.GONE);
            payType = 1;
        }
        if (isZFB){
            Log.e("changeIconSelect","from========================isZFB");
            wechatPayIcon.setBackgroundResource(R.mipmap.s_resume_switch);
            alipayIcon.setBackgroundResource(R.mipmap.s_resume_stock_gxz);
            huabeiIcon.setBackgroundResource(R.mipmap.s_resume_switch);
            huabeiPeriodList.setVisibility(View.GONE);
            payType = 2;
        }
        // Only Huabei shows the plan list, and only it sets payType 12.
        if (isHuaBei){
            Log.e("changeIconSelect","from========================isHuaBei");
            wechatPayIcon.setBackgroundResource(R.mipmap.s_resume_switch);
            alipayIcon.setBackgroundResource(R.mipmap.s_resume_switch);
            huabeiIcon.setBackgroundResource(R.mipmap.s_resume_stock_gxz);
            huabeiPeriodList.setVisibility(View.VISIBLE);
            payType = 12;
        }

    }

    /**
     * Sets up the review list: a non-scrolling vertical list over evaluateItems, with click and
     * picture callbacks on this activity.
     */
    public final void initAddressViews() {
        evaluateAdapter = new EvaluateAdapter(getApplicationContext(), evaluateItems);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        evaluateRecycler.setLayoutManager(layoutManager);
        evaluateRecycler.setAdapter(evaluateAdapter);
        evaluateAdapter.setOnEvaluteClickListener(this);
        evaluateAdapter.setOnFindBigPhotoListener(this);
    }
    public final void initBuyDialog() {
        // The dialog built by initCountDownViews is shown first, and its state and listeners are
        // set up afterwards.
        skuDialog.show();
        final View rootView = getWindow().getDecorView().getRootView();
        // Same keyboard test as in initView, refilling an empty count box with 1 once the keyboard
        // closes.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener( new ViewTreeObserver.OnGlobalLayoutListener(){
            @Override
            public void onGlobalLayout() {
                int rootInvisibleHeight = rootView.getRootView().getHeight();
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int rootVisibleHeight = r.bottom - r.top;
                if (rootInvisibleHeight -rootVisibleHeight <= (rootInvisibleHeight / 3) && TextUtils.isEmpty(ProductDetailActivity.this.editSkuCount.getText().toString())) {
                    ProductDetailActivity.this.editSkuCount.setText("1");
                }
            }
        });
        // Rechecks the properties with no coupon and no points choice.
        submitProperty(null, null);

        // A bargain opening for a bargain product locks the count box, since one bargain buys one
        // item, and shows the bargain discount.
        if (bargainEnabled) {
            reportPriceAfterBargain();
            if (hasSelectedAddress()) {
                editSkuCount.setEnabled(false);//不能编辑
                bargainPanel.setVisibility(View.VISIBLE);
                if (productInfo.getData() != null) {
                    bargainDiscountText.setText(PriceCountUtils.getPrice( productInfo.getData().getBargainDiscount()));
                    bargainHintText.setVisibility(View.VISIBLE);
                }


            } else {
                bargainPanel.setVisibility(View.GONE);
                bargainHintText.setVisibility(View.GONE);
                editSkuCount.setEnabled(true);//可以编辑
            }
        } else {
            bargainPanel.setVisibility(View.GONE);
            bargainHintText.setVisibility(View.GONE);
            editSkuCount.setEnabled(true);//可以编辑
        }

        // Same clamping as the buy-now box, but against stockCount, e.g. 250 typed with stock 300
        // gives "200", and 50 typed with stock 30 gives "30".
        editSkuCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(!TextUtils.isEmpty(s.toString())) {
                    ProductDetailActivity.this.buyCount = Integer.valueOf(s.toString());
                    if (ProductDetailActivity.this.buyCount == 0) {
                        ProductDetailActivity.this.editSkuCount.setText("1");
                        return;
                    } else if (ProductDetailActivity.this.buyCount > 1){
                        ProductDetailActivity.this.layoutSkuOptions.setBackgroundResource(R.mipmap.l_max);
                    } else {
                        ProductDetailActivity.this.layoutSkuOptions.setBackgroundResource(R.mipmap.l_min);
                    }

                    if (ProductDetailActivity.this.buyCount > 200) {
                        if (ProductDetailActivity.this.stockCount > 200) {
                            ProductDetailActivity.this.editSkuCount.setText("200");
                        } else {
                            ProductDetailActivity.this.editSkuCount.setText(String.valueOf(ProductDetailActivity.this.stockCount));
                        }
                    } else if (ProductDetailActivity.this.buyCount > ProductDetailActivity.this.stockCount && ProductDetailActivity.this.stockCount != 0) {
                        ProductDetailActivity.this.editSkuCount.setText(String.valueOf(ProductDetailActivity.this.stockCount));
                    }

                    ProductDetailActivity.this.editSkuCount.setSelection((ProductDetailActivity.this.editSkuCount.getText().length()));

                }
            }
        });

        // Loads the SKU image with a 1000 ms cross-fade, cache strategy 3 (CACHE_ALL) and 5 dp
        // rounded corners on all sides.
        ImageLoader.getInstance().display(this, new ImageConfig.Builder()
                .placeholder(R.mipmap.icon_place_holder)
                .crossFade(1000)
                .url(imageUrl)
                .setRoundCorner(ScreenUtils.dp2px(this, 5.0F), Constans.CORNER_DERACTION_ALL)
                .into(imageSkuClose)
                .cacheStrategy(3)
                .build());

        // Plus button: refuses when the box is empty, during a bargain for a bargain product, at
        // the stock count, with stock below 1, or at 200; otherwise adds one.
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ProductDetailActivity.this.isQuantityEmpty(ProductDetailActivity.this.editSkuCount)){
                    return;
                }

                if (ProductDetailActivity.this.bargainEnabled && ProductDetailActivity.this.hasSelectedAddress()) {
                    showToast("单次砍价只能购买1件");
                    return;
                }
                ProductDetailActivity.this.buyCount = Integer.parseInt(ProductDetailActivity.this.editSkuCount.getText().toString());

                if (ProductDetailActivity.this.skuId !=null) {
                    if (ProductDetailActivity.this.buyCount == ProductDetailActivity.this.stockCount) {
                        //如果当前输入框的购买数量等于商品库存数量，不再+1
                        showToast("商品购买数量达到上限");
                    } else if (ProductDetailActivity.this.stockCount < 1) {
                        //如果当前商品的库存小于1，不再+1
                        showToast("商品购买数量达到上限");
                    } else {
                        //最多下单200个
                        if(ProductDetailActivity.this.buyCount>=200){
                            showToast("商品购买数量达到上限");
                        }else{
                            ProductDetailActivity.this.buyCount += 1;
                            ProductDetailActivity.this.editSkuCount.setText(String.valueOf(ProductDetailActivity.this.buyCount));
                        }

                    }

                }else {
                    showToast("商品已下架");
                }

            }
        });
        // Minus button: the same empty and bargain guards, then lowers the count by one unless it
        // is already 1.
        layoutSkuOptions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (ProductDetailActivity.this.isQuantityEmpty(ProductDetailActivity.this.editSkuCount)){
                    return;
                }

                if (ProductDetailActivity.this.bargainEnabled && ProductDetailActivity.this.hasSelectedAddress()) {
                    showToast("单次砍价只能购买1件");
                    return;
                }
                ProductDetailActivity.this.buyCount = Integer.parseInt(ProductDetailActivity.this.editSkuCount.getText().toString());
                if (ProductDetailActivity.this.skuId !=null) {
                    if (ProductDetailActivity.this.buyCount == 1) {
                        //如果当前输入框的购买数量等于1，无法再减少
                        showToast("最小购买1件哦~");
                        return;
                    } else {
                        ProductDetailActivity.this.buyCount -= 1;
                        ProductDetailActivity.this.editSkuCount.setText(String.valueOf(ProductDetailActivity.this.buyCount));
                    }
                }else {
                    showToast("商品已下架");
                }
            }
        });

        // Closing clears the choice, so the next opening rebuilds it from the selected flags.
        skuDialog.findViewById(R.id.cartRelative).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProductDetailActivity.this.skuDialog.dismiss();
                ProductDetailActivity.this.chosenProperties.clear();
            }
        });

        /**
         * 首次展开SKU选取弹窗
         */
        Map<Integer,String> info = new HashMap<>();
        // The choice is rebuilt from the selected flag of every value, giving one entry per
        // property in chosenProperties and its name in info.
        for (int k = 0; k < propertyList.size(); k++) {
            List<NewCheckPropertyResponse.DataBean.PropertiesBean.PropertyValueItemsBean> propertyValueItems = propertyList.get(k).getPropertyValueItems();//一个属性选项
            for (int l = 0; l < propertyValueItems.size(); l++) {
                NewCheckPropertyResponse.DataBean.PropertiesBean.PropertyValueItemsBean item = propertyValueItems.get(l);//一个值
                if (item.isSelected()) {
                    PropertyBean propertyBean = new PropertyBean();
                    propertyBean.setK(item.getPropertyId());
                    propertyBean.setV(item.getId());
                    chosenProperties.put(propertyValueItems.get(l).getPropertyId(), propertyBean);
                    info.put(item.getPropertyId(),item.getName());
                }
            }
        }
        Log.d("itemView","默认选中项:"+chosenProperties.toString());


        // The list follows HashMap iteration order, not property order.
        List<PropertyBean> listPaefan = new ArrayList<>();
        listPaefan.clear();
        for (Map.Entry<Integer, PropertyBean> entry : chosenProperties.entrySet()) {
            listPaefan.add(entry.getValue());
        }

        showSelectedSpecs(info);

        // With every property chosen, the SKU is queried; addCartButton stays disabled and the
        // count resets to 1 until selectSkuSuccess enables the button.
        if (propertyList.size() == chosenProperties.size()) {
            presenter.loadSku(String.valueOf(intentProductId), RsaCryptoUtil.encryptStringToRequest(JsonUtils.toJson(listPaefan)));
            editSkuCount.setText("1");
            addCartButton.setEnabled(false);
        }

        propertyAdapter.notifyDataSetChanged();
        propertyAdapter.setOnLabelItemClickListener( new PropertyAdapter.OnLabelItemClickListener() {


            @Override
            public void onLabelItemClick(NewCheckPropertyResponse.DataBean.PropertiesBean.PropertyValueItemsBean item) {
                // Taps are ignored while buyCount is 0.
                if (ProductDetailActivity.this.buyCount != 0){
                    Log.d ("clickLabel", "des:"+item.getPropertyId());
                    // The value's own selected flag decides whether its property is added to or
                    // removed from both maps.
                    if(item.isSelected()) {
                        PropertyBean bean = new PropertyBean();
                        bean.setK(item.getPropertyId());
                        bean.setV(item.getId());
                        ProductDetailActivity.this.chosenProperties.put(item.getPropertyId(),bean);
                        info.put(item.getPropertyId(),item.getName());

                    } else {
                        ProductDetailActivity.this.chosenProperties.remove(Integer.valueOf(item.getPropertyId()));
                        info.remove(Integer.valueOf(item.getPropertyId()));
                    }
                    Log.d("clickLabel", "selectPropertyMapper:" + ProductDetailActivity.this.chosenProperties.toString());
                    Log.d("clickLabel", "info:" + info.toString());
                    ProductDetailActivity.this.showSelectedSpecs(info);
                    LoadingDialogHelper.getInstance().show(ProductDetailActivity.this);
                    List<PropertyBean> list = new ArrayList<>();
                    list.clear();
                    for (Map.Entry entry : ProductDetailActivity.this.chosenProperties.entrySet()) {
                        list.add((PropertyBean) entry.getValue());
                    }
                    // Stores the list as selectedPropertyList and resends the property check.
                    callSelectProperty(ProductDetailActivity.this, 0, false, item, list);
                    // An incomplete choice only shows a hint toast and sends no SKU query.
                    if(ProductDetailActivity.this.propertyList.size() == ProductDetailActivity.this.chosenProperties.size()) {
                        ProductDetailActivity.this.presenter.loadSku(String.valueOf(ProductDetailActivity.this.intentProductId), RsaCryptoUtil.encryptStringToRequest(JsonUtils.toJson(list)));
                        ProductDetailActivity.this.addCartButton.setEnabled(false);
                        ProductDetailActivity.this.editSkuCount.setText("1");
                    } else {
                        showToast(getString(R.string.sku_buy_tip));
                    }
                    ProductDetailActivity.this.propertyAdapter.notifyDataSetChanged();
                }
            }
        });
        // Resets the spec line so the next opening starts from the prompt.
        skuDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface arg0) {
                ProductDetailActivity.this.maxBuyText.setText("请选择规格");

            }
        });

        addCartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Checks first that the choice is complete.
                if (ProductDetailActivity.this.chosenProperties.size() == 0 || ProductDetailActivity.this.propertyList.size() != ProductDetailActivity.this.chosenProperties.size()){
                    showToast(getString(R.string.sku_buy_tip));
                    return;
                }
                // A bargain opening for a bargain product starts the bargain, and a bargain
                // opening for any other product does nothing. Otherwise the item goes to the cart.
                if(ProductDetailActivity.this.bargainEnabled) {
                    if(ProductDetailActivity.this.hasSelectedAddress()) {
                        goBargain(ProductDetailActivity.this.chosenProperties);
                    }
                }else {
                    checkAndAddCart();
                }

            }
        });

    }
    public TextView footerText;
    public BuyNowPayPlanAdapter adapterX;
    public TextView tabParamText;
    public TextView cartText;
    public ImageView thirdIcon;
    public ImageView headerImage;
    public TextView ratingLabel;
    public RelativeLayout hbPayLayout;
    public TextView paramText1;
    public TextView countdownMinuteText;
    public StaggeredGridLayoutManager planLayoutManager;
    public TextView commentText;
    public TextView countdownSecondText;
    public View commentPanel;
    public RecyclerView couponRecycler2;
    public View collapsedView;
    public View ratingIndicator;
    public BuyNowCouponAdapter unavailableCouponAdapter;
    public TextView tabParamsText;
    public TextView buyButton;
    public TextView tabCouponText;
    public View paramContentView;
    public View couponContentView;
    public int currentCount;
    public LinearLayout emptyCouponLayout;
    public int couponStatus;
    /**
     * Same list object as hotLabels (set in the constructor). updateHotLabels refills it and
     * onHotLabelClick reads it.
     */
    public List<ProDetailHotLabelResponse.DataBean.HotLabelsBean> hotLabelList;

    /** 切换面板显示 */
    public final void showTab(int tab) {
        if (tab == 1) {
            // paramLayout, paramContentView and couponContentView are the coupon sheet's confirm
            // bar and tab lines here (set in showCouponDialog), so the confirm bar hides on the
            // unavailable tab.
            paramLayout.setVisibility(View.GONE);
            paramContentView.setVisibility(View.GONE);
            couponContentView.setVisibility(View.VISIBLE);
            tabParamsText.setTextColor(getResources().getColor(R.color.red));
            tabCouponText.setTextColor(getResources().getColor(R.color.textColorSecond) );
            // A new coupon adapter is built on every switch to tab 1, from the current
            // unavailableCouponList and the tab, which greys them out; unavailableCouponList must
            // be non-null.
            unavailableCouponAdapter = new BuyNowCouponAdapter(getApplicationContext(),unavailableCouponList,tab);
            couponRecycler2.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            couponRecycler2.setAdapter(unavailableCouponAdapter);
            // An empty unavailable list shows the empty layout instead.
            if(unavailableCouponList.size() == 0){
                couponEmptyLayout.setVisibility(View.VISIBLE);
            }
            else{
                couponEmptyLayout.setVisibility(View.GONE);
            }
        } else {
            paramLayout.setVisibility(View.VISIBLE);
            paramContentView.setVisibility(View.VISIBLE);
            couponContentView.setVisibility(View.GONE);
            tabParamsText.setTextColor(getResources().getColor(R.color.textColorSecond) );
            tabCouponText.setTextColor(getResources().getColor(R.color.red));
            // The available tab rebuilds its adapter each time, over availableCoupons.
            setupCouponList();
        }
    }

    /** The available coupons; a tap chooses one (onItemClick), the confirm button takes it. */
    public final void setupCouponList() {
        orderCouponAdapter = new BuyNowCouponAdapter(getApplicationContext(), availableCoupons, 0);
        orderCouponAdapter.setOnItemClickListener(this);
        couponRecycler2.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        couponRecycler2.setAdapter(orderCouponAdapter);
    }


    /**
     * The param list scrolls sideways; tapping any param opens the spec dialog through
     * onTimerTick.
     */
    public final void initImageViews() {
        paramAdapter = new ParamAdapter(getApplicationContext(),paramList);
        paramRecycler.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        paramRecycler.setAdapter(paramAdapter);
        paramAdapter.setOnParamsClickListener((position, id)->{
            onTimerTick(position,id);
        });
    }


    /**
     * serviceResponse must hold data; onViewClicked only checks that it is non-null.
     */
    public final void showServiceDialog() {
        Log.e("serviceList","response"+serviceResponse.getData().size());
        // The dialog object is built once and reused, and setContentView gives it fresh content
        // each time.
        if(confirmDialog == null) {
            confirmDialog = new Dialog(this, R.style.MyDialogStyleBottom);
        }
        confirmDialog.setContentView(R.layout.fragement_service_list);
        serviceLayout = (LinearLayout) confirmDialog.findViewById(R.id.service_layout);
        View serviceItem = LayoutInflater.from(this).inflate(R.layout.service_layout,null);
        LinearLayout serviceListLayout = (LinearLayout)serviceItem.findViewById(R.id.service_list_layout);
        List<ProductServiceResponse.DataBean> serviceList = new ArrayList<>();
        serviceList.clear();
        serviceList.addAll(serviceResponse.getData());
        Log.e("serviceList","serviceList"+serviceResponse.getData().size());
        if(serviceList.size() != 0){
            for(int i=0;i<serviceList.size();i++){
                View serviceListItem = LayoutInflater.from(this).inflate(R.layout.market_detail_service_list_dialog_item,null);
                TextView serviceTitle = (TextView) serviceListItem.findViewById(R.id.service_title);
                TextView serviceDes = (TextView)serviceListItem.findViewById(R.id.service_des);
                TextView urlStr = (TextView)serviceListItem.findViewById(R.id.url);
                // The link marker and the tap-to-open only work for rows with a url.
                if(!TextUtils.isEmpty(serviceList.get(i).getUrl())) {
                    urlStr.setVisibility(View.VISIBLE);
                }
                else{
                    urlStr.setVisibility(View.GONE);
                }
                serviceTitle.setText(serviceList.get(i).getTitle());
                serviceDes.setText(serviceList.get(i).getDescr());
                serviceListLayout.addView(serviceListItem);
                // The loop index is copied so each row's listener opens its own entry.
                int index = i;
                serviceListItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(!TextUtils.isEmpty(serviceList.get(index).getUrl())) {
                            ActivityJumpUtils.jumpToCommonWeb(ProductDetailActivity.this, serviceList.get(index).getUrl());
                        }
                    }
                });
            }
        }

        confirmDialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProductDetailActivity.this.confirmDialog.dismiss();
            }
        });

        serviceLayout.addView(serviceItem);
        Window dialogWindow = confirmDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setAttributes(lp);
        confirmDialog.show();

    }


    /**
     * 预览图片
     */
    /**
     * Claims the tapped coupon; a guest is sent to login first.
     */
    @Override
    public void receive(int useType, ProDetailCouponResponse.DataBean data) {
        // A guest is sent to the login screen and no request is made.
        if (!SessionUtils.isLoggedIn()) {
            startActivity(new Intent(this, PhoneLoginActivity.class));
            return;
        }
        ReceiveCouponRequest request = new ReceiveCouponRequest();
        request.setCouponId(data.getId());
        presenter.receiveCoupon(request);
    }

    /**
     * Opens the products the coupon at this position applies to.
     */
    @Override
    public void jump(int position) {
        Intent intent = new Intent(this, CouponListActivity.class);
        // position indexes couponList and must be within its bounds.
        intent.putExtra("id", couponList.get(position).getId());
        startActivity(intent);
    }

    /**
     * Opens the tapped review.
     */
    @Override
    public void onEvaluteClick(int position, long evaluteId) {
        Intent intent = new Intent(getApplicationContext(), EvaluteDetailActivity.class);
        intent.putExtra("evaluateId", evaluteId);
        startActivity(intent);
    }

    /**
     * Previews the review pictures starting at index.
     */
    @Override
    public void onFindBigPhoto(int index, List<String> detailUrlList) {
        ImagePreviewHelper.getInstance().previewImages(this,index,detailUrlList);
    }

    /**
     * true hides both bottom bars (the new-user layout uses this), false shows them.
     */
    public final void setBottomVisible(boolean isshowbottom){
        if(isshowbottom){
            buyNowLayout.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
        }
        else{
            buyNowLayout.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.VISIBLE);
        }
    }

    public final void initLabelViews() {
        // Each of the three icons passes a different single true flag, in the first, second or
        // third position.
        wechatPayIcon.setOnClickListener(v -> {
            ProductDetailActivity.callChangePayIcon(ProductDetailActivity.this, true,false,false);
        });
        alipayIcon.setOnClickListener(v -> {
            ProductDetailActivity.callChangePayIcon(ProductDetailActivity.this, false,true,false);
        });
        huabeiIcon.setOnClickListener(v -> {
            ProductDetailActivity.callChangePayIcon(ProductDetailActivity.this, false,false,true);
        });
        // Two columns with no vertical scrolling; the spacing decoration is added only once, even
        // if this runs again.
        planLayoutManager=new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        int spacing = ScreenUtils.dp2px(getApplicationContext(),4);
        huabeiPeriodList.setLayoutManager(planLayoutManager);
        if(huabeiPeriodList.getItemDecorationCount() == 0) {
            huabeiPeriodList.addItemDecoration(new HomeDecoration(2, spacing, false));
        }
        // The plan adapter works on payPlans, which updatePayChannelView refills.
        adapterX = new BuyNowPayPlanAdapter(this,payPlans);
        huabeiPeriodList.setAdapter(adapterX);
        adapterX.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a plan toggles it and clears every other plan, and maxBuyCount follows
                // through setSelectedPlanIndex. E.g. with plans 3, 6 and 12, tapping 6 stores 6,
                // and tapping it again stores 0.
                for(int i=0;i<ProductDetailActivity.getPayPlans(ProductDetailActivity.this).size();i++){
                    if(position == i){
                        //如果已选，则反选
                        if(((CalculateSelectSkuInfoResponse.DataBean.OrderBean.PayChannelsBeans.PlansBean) ProductDetailActivity.getPayPlans(ProductDetailActivity.this)
                                .get(i)).getIsSelect() == 1){
                            ((CalculateSelectSkuInfoResponse.DataBean.OrderBean.PayChannelsBeans.PlansBean) ProductDetailActivity.getPayPlans(ProductDetailActivity.this)
                                    .get(i)).setIsSelect(0);
                            ProductDetailActivity.setSelectedPlanIndex(ProductDetailActivity.this, 0);
                        }
                        else {
                            //如果未选，则选中
                            ((CalculateSelectSkuInfoResponse.DataBean.OrderBean.PayChannelsBeans.PlansBean) ProductDetailActivity.getPayPlans(ProductDetailActivity.this)
                                    .get(i)).setIsSelect(1);
                            ProductDetailActivity.setSelectedPlanIndex(ProductDetailActivity.this,
                                    ((CalculateSelectSkuInfoResponse.DataBean.OrderBean.PayChannelsBeans.PlansBean) ProductDetailActivity.getPayPlans(ProductDetailActivity.this)
                                    .get(position)).getPlan());
                        }
                    }
                    else{
                        //取消其他项的选中
                        ((CalculateSelectSkuInfoResponse.DataBean.OrderBean.PayChannelsBeans.PlansBean) ProductDetailActivity.getPayPlans(ProductDetailActivity.this)
                                .get(i)).setIsSelect(0);
                    }
                }
                Log.e("huabeiPlans","position"+position);
                ProductDetailActivity.this.adapterX.setNewData(ProductDetailActivity.getPayPlans(ProductDetailActivity.this));
            }
        });
    }



    /**
     * Same scheme as the other tab setters.
     */
    public final void setTabSelected2(boolean isselect){
        if(isselect ){
            ratingIndicator.setVisibility(View.VISIBLE);
            detailPanel.setVisibility(View.GONE);
            commentPanel.setVisibility(View.GONE);
            collapsedView.setVisibility(View.GONE);
            ratingLabel.setTextColor(getResources().getColor(R.color.color_7f06002a) );
            footerText.setTextColor(getResources().getColor(R.color.textColorSecond));
            tabParamText.setTextColor(getResources().getColor(R.color.textColorSecond));
            cartText.setTextColor(getResources().getColor(R.color.textColorSecond));
        }
        else{
            ratingIndicator.setVisibility(View.GONE);
            ratingLabel.setTextColor(getResources().getColor(R.color.textColorSecond) );
        }

    }


    /**
     * 重置数量并刷新
     */
    @Override
    public void clickActivityItem(int position, long id) {
        // Opens the review list without a label filter.
        labelId = 0;
        openEvaluateList();
    }

    /**
     * 判断购买数量是否为空
     */
    public final boolean isQuantityEmpty(EditText et_quantity){
        // Shows a toast as a side effect when the box is empty.
        if(TextUtils.isEmpty(et_quantity.getText().toString())){
            showToast("请输入商品数量");
            return true;
        }
        return false;
    }

    public RelativeLayout coverBar;
    public ImageView imageLogo;
    public RelativeLayout layoutVideoBottom;
    public TextView textPointsDeductible;
    public TextView textPointsRebate;
    public TextView textProductName;
    public LinearLayout layoutShopActivity;
    public RelativeLayout layoutCoupons;
    public TextView textRemarkConfirm;
    public EditText editRemark;

    public List<String> selectedLabels = new ArrayList<>();
    public List<CalculateSelectSkuInfoResponse.DataBean.OrderBean.PayChannelsBeans.PlansBean> freeFeePlanList = new ArrayList<>();


    public boolean hasCouponPrice;

    public LinearLayout layoutNormalPrice;
    public LinearLayout layoutBargainPrice;
    public SwitchView autoSelectSwitch;
    public TextView textCouponPrice;
    public TextView bargainPriceText;
    public TextView textTags;
    public TextView textCoupon;
    public TextView textStageFee;
    public TextView priceAfterBargainText;
    public TextView subtitleText;
    public int selectedIndex;
    public TextView countText;
    public TextView textDiscount;
    public boolean isSeckill;
    public TextView lowPriceText;
    public TextView detailText;
    public boolean buyNowFlag;
    public TextView ratingText;
    public TextView textFinalPrice;
    public TextView textSalePrice;
    public TextView textSalePriceLabel;
    public TextView officialSubsidyText;
    public LinearLayout textCurrentPrice;
    public RelativeLayout videoPlayLayout;
    public RelativeLayout layoutPoints;
    public RelativeLayout layoutCouponBlock;
    public RelativeLayout layoutNewUser;
    public TextView textBuyButtonTitle;
    public TextView tipsText;
    public TextView textCouponPriceLabel;
    public TextView statusText;
    public TextView emptyPriceText;
    public View collapseView;
    public TextView rankInfoText;
    public TextView bargainText;
    public TextView minBuyText;
    public TextView maxBuyText;
    public String richText;
    public LollipopFixedWebView webRichText;
    public LinearLayout layoutRank;
    public TextView pointsDeductibleHint;
    public long lastClickTime;


    public final void setProductInfo(ProductInfoResponse productInfoResponse) {
        if (productInfoResponse.getData() != null) {
            // productInfo is stored before anything else; most click handlers do nothing until it
            // is set.
            productInfo = productInfoResponse;
            bindProductInfo(productInfoResponse);
            // A non-zero first category later loads the service list.
            this.firstCategoryId = productInfoResponse.getData().getFirstCategory();
            textSalePrice.setText(PriceCountUtils.getPrice(productInfoResponse.getData().getSalePrice()));
            saleCountText.setText("已售" + productInfoResponse.getData().getTotalSaleCount() + "件");
            textDiscount.setText("比新机省 ¥" + PriceCountUtils.getPrice(productInfoResponse.getData().getDiscounts()));
            textCouponPrice.setText(PriceCountUtils.getPrice(productInfoResponse.getData().getCouponAfterPrice()));
            boolean isNewUser = productInfoResponse.getData().isNewUser();
            long officialSubsidy = productInfoResponse.getData().getOfficialSubsidy();
            if (productInfoResponse.getData().getName() != null) {
                textProductName.setText(productInfoResponse.getData().getName());
                // A non-empty prefix picture url is drawn before the name as a 52 × 16 dp image at
                // position 1, with a 4 dp start margin.
                if (productInfoResponse.getData().getPrefixDTO() == null ||
                        productInfoResponse.getData().getPrefixDTO().getPrefixPicUrl() == null ||
                        TextUtils.isEmpty(productInfoResponse.getData().getPrefixDTO().getPrefixPicUrl())) {
                } else {
                    ImageSpanConfig config = new ImageSpanConfig(ImageSourceType.URL);
                    config.setImageUrl(productInfoResponse.getData().getPrefixDTO().getPrefixPicUrl());
                    config.setPosition(1);
                    config.setWidth(ScreenUtils.dp2px(52.0F));
                    config.setHeight(ScreenUtils.dp2px(16.0F));
                    config.setMarginStart(ScreenUtils.dp2px(4.0F));
                    PrefixSpanHelper.apply(textProductName, config);
                }
            }
            textCoupon.setText(PriceCountUtils.getPrice(productInfoResponse.getData().getCoupon()));
            // Tags are joined with " · ", e.g. ["A","B","C"] gives "A · B · C", and an empty list
            // hides the line. getTags() must be non-null.
            selectedLabels = productInfoResponse.getData().getTags();
            if (selectedLabels.size() != 0) {
                textTags.setVisibility(View.VISIBLE);
                List<String> tempList = new ArrayList<>();
                tempList.clear();
                for (int k = 0; k < selectedLabels.size(); k++) {
                    tempList.add(selectedLabels.get(k));
                }
                String result = "";
                for (int i = 0; i < tempList.size(); i++) {
                    if (i == tempList.size() - 1) {
                        result += tempList.get(i);
                    } else {
                        result += tempList.get(i) + " · ";
                    }
                }
                textTags.setText(result);
            } else {
                textTags.setVisibility(View.GONE);
            }
            // imageUrl is also the picture the SKU dialog loads.
            imageUrl = productInfoResponse.getData().getThumbnailPicUrl();
            // What openEvaluateList hands to the review list and detail for their product header.
            picUrl = imageUrl;
            productName = productInfoResponse.getData().getName();
            price = productInfoResponse.getData().getSalePrice();
            // The stage fee line shows only when the interest-free plan count is above zero.
            if (productInfoResponse.getData().getStageFreePlan() > 0) {
                textStageFee.setText("享 " + productInfoResponse.getData().getStageFreePlan() + " 期免息，每期 " + PriceCountUtils.getPrice(productInfoResponse.getData().getStageFee()) + " 元");
                textStageFee.setVisibility(View.VISIBLE);
            } else {
                textStageFee.setVisibility(View.GONE);
            }
            // hasCouponPrice changes only when the coupon list is present; a null list keeps the
            // previous value.
            if (productInfoResponse.getData().getCoupons() != null) {
                if (productInfoResponse.getData().getCoupons().size() == 0) {
                    layoutCoupons.setVisibility(View.GONE);
                    hasCouponPrice = false;
                } else {
                    layoutCoupons.setVisibility(View.VISIBLE);
                    hasCouponPrice = true;
                }
            }
            // Empty rich text hides the web view; otherwise the HTML is loaded with no base URL.
            richText = productInfoResponse.getData().getRichText();
            if (TextUtils.isEmpty(richText)) {
                webRichText.setVisibility(View.GONE);
            } else {
                JSHookAop.loadDataWithBaseURL(webRichText, null, richText, "text/html", "UTF-8", null);
                webRichText.loadDataWithBaseURL(null, richText, "text/html", "UTF-8", null);
            }
            if (productInfoResponse.getData().getShopActivities() != null) {
                if (productInfoResponse.getData().getShopActivities().size() != 0) {
                    layoutShopActivity.setVisibility(View.VISIBLE);
                } else {
                    layoutShopActivity.setVisibility(View.GONE);
                }
                shopActivityAdapter.setNewData(productInfoResponse.getData().getShopActivities());
            }
            if (productInfoResponse.getData().getParamInstances() != null) {
                if (productInfoResponse.getData().getParamInstances().size() != 0) {
                    videoPlayLayout.setVisibility(View.VISIBLE);
                } else {
                    videoPlayLayout.setVisibility(View.GONE);
                }
                paramAdapter.setNewData(productInfoResponse.getData().getParamInstances());
            }
            // A video turns on the cover and the play row, and the cover loads only when the video
            // url is not empty.
            if (productInfoResponse.getData().getVideoDTO() != null) {
                imageLogo.setVisibility(View.VISIBLE);
                layoutVideoBottom.setVisibility(View.VISIBLE);
                videoUrl = productInfoResponse.getData().getVideoDTO().getVideoUrl();
                // The cover URL goes to the video screen with the video URL; the thumbnail below
                // loads from it.
                videoPic = productInfoResponse.getData().getVideoDTO().getCoverUrl();
                // The cover image is only loaded when a video URL exists. The load uses a 1000 ms
                // cross-fade and a corner radius of 3.
                if (!TextUtils.isEmpty(videoUrl)) {
                    ImageLoader.getInstance().display(this, new ImageConfig.Builder()
                            .placeholder(R.mipmap.default_icon)
                            .crossFade(1000)
                            .url(videoPic)
                            .into(imageLogo)
                            .setRoundCorner(3)
                            .build());
                }
            } else {
                imageLogo.setVisibility(View.GONE);
                layoutVideoBottom.setVisibility(View.GONE);
            }
            // A product coupon id other than 0 switches the buy button title and shows the
            // after-coupon price; otherwise the sale price shows.
            boolean hasCoupon = productInfoResponse.getData().getCouponId() != 0;
            if (hasCoupon) {
                textBuyButtonTitle.setText(getResources().getString(R.string.get_coupon_buy_now));
                textCouponPriceLabel.setVisibility(View.VISIBLE);
                collapseView.setVisibility(View.VISIBLE);
                textCouponPriceLabel.setText("券后 ¥" + PriceCountUtils.getPrice(productInfoResponse.getData().getCouponAfterPrice()));
                textFinalPrice.setText(PriceCountUtils.getPrice(productInfoResponse.getData().getCouponAfterPrice()));
                textDiscount.setVisibility(View.GONE);
            } else {
                textBuyButtonTitle.setText(getResources().getString(R.string.buy_now));
                textCouponPriceLabel.setVisibility(View.GONE);
                collapseView.setVisibility(View.GONE);
                textFinalPrice.setText(PriceCountUtils.getPrice(productInfoResponse.getData().getSalePrice()));
                textDiscount.setVisibility(View.VISIBLE);
            }
            // Zero discounts hide the saving line, whatever the branch above set.
            if (productInfoResponse.getData().getDiscounts() == 0) {
                textDiscount.setVisibility(View.GONE);
            } else {
                textDiscount.setVisibility(View.VISIBLE);
            }
            // The points row shows when there is a points deduction, a points rebate or a coupon
            // price, and each sub-line shows only for its own case.
            boolean showPoints = productInfoResponse.getData().isHasPointsDeductible() || productInfoResponse.getData().isHasPointsRebate() || hasCouponPrice;
            if (showPoints) {
                layoutPoints.setVisibility(View.VISIBLE);
                if (productInfoResponse.getData().isHasPointsDeductible()) {
                    textPointsDeductible.setVisibility(View.VISIBLE);
                    textPointsDeductible.setText("积分抵扣" + PriceCountUtils.getPrice(productInfoResponse.getData().getPointsDeductibleMoney()) + "元");
                } else {
                    textPointsDeductible.setVisibility(View.GONE);
                }
                if (productInfoResponse.getData().isHasPointsRebate()) {
                    textPointsRebate.setVisibility(View.VISIBLE);
                    textPointsRebate.setText("购买返" + productInfoResponse.getData().getPointsRebate() + "积分");
                } else {
                    textPointsRebate.setVisibility(View.GONE);
                }
            } else {
                layoutPoints.setVisibility(View.GONE);
            }
            // Non-empty tips show the tips line; setSelected(true) is what lets a marquee TextView
            // scroll.
            if (!TextUtils.isEmpty(productInfoResponse.getData().getTips())) {
                couponBarLayout.setVisibility(View.VISIBLE);
                tipsText.setSelected(true);
                tipsText.setText(productInfoResponse.getData().getTips());
            } else {
                couponBarLayout.setVisibility(View.GONE);
            }
            // The rank block shows only with rank info.
            if (productInfoResponse.getData().getRankInfo() != null) {
                layoutSubsidy.setVisibility(View.VISIBLE);
                rankInfoText.setText("热销排行榜 【" + productInfoResponse.getData().getRankInfo().getName() + "】 ·  第 " + productInfoResponse.getData().getRankInfo().getRank() + " 名");
                // The rank block opens the rank entry's redirect URL when tapped.
                jumpUrl = productInfoResponse.getData().getRankInfo().getRedirectUrl();
            } else {
                layoutSubsidy.setVisibility(View.GONE);
            }
            // A seckill page hides the coupon block and the sales text. Other pages pick between
            // the new-user layout, the subsidy layout and the normal one.
            if (isSeckill) {
                layoutCouponBlock.setVisibility(View.GONE);
                salesText.setVisibility(View.GONE);
            } else {
                // The product's own new-user flag decides the bottom bars and layout here, not the
                // isNewUser field.
                setBottomVisible(isNewUser);
                if (isNewUser) {
                    layoutNewUser.setVisibility(View.VISIBLE);
                    layoutCouponBlock.setVisibility(View.GONE);
                    layoutNormalPrice.setVisibility(View.GONE);
                    layoutCoupons.setVisibility(View.GONE);
                    salesText.setVisibility(View.VISIBLE);
                    textCurrentPrice.setVisibility(View.VISIBLE);
                    bargainText.setText("¥" + PriceCountUtils.getPrice(productInfoResponse.getData().getLowPrice()));
                    if (!hasCouponPrice) {
                        newUserLowPriceText.setText(PriceCountUtils.getPrice(productInfoResponse.getData().getSalePrice()));
                    } else {
                        newUserLowPriceText.setText(PriceCountUtils.getPrice(productInfoResponse.getData().getCouponAfterPrice()));
                        salesText.setText(productInfoResponse.getData().getCoupons().get(0));
                    }
                } else {
                    layoutNewUser.setVisibility(View.GONE);
                    // A non-zero official subsidy shows the subsidy block, with the sale price
                    // when there is no coupon price and the after-coupon price when there is.
                    if (officialSubsidy != 0) {
                        layoutNormalPrice.setVisibility(View.GONE);
                        layoutCoupons.setVisibility(View.GONE);
                        layoutCouponBlock.setVisibility(View.VISIBLE);
                        if (!hasCouponPrice) {
                            salesText.setVisibility(View.GONE);
                            textCurrentPrice.setVisibility(View.GONE);
                            textSalePriceLabel.setText("补贴价");
                            countText.setVisibility(View.GONE);
                            ratingText.setVisibility(View.GONE);
                            officialSubsidyText.setVisibility(View.VISIBLE);
                            subtitleText.setText(PriceCountUtils.getPrice(productInfoResponse.getData().getSalePrice()));
                        } else {
                            subtitleText.setText(PriceCountUtils.getPrice(productInfoResponse.getData().getCouponAfterPrice()));
                            salesText.setVisibility(View.VISIBLE);
                            textCurrentPrice.setVisibility(View.VISIBLE);
                            salesText.setText(productInfoResponse.getData().getCoupons().get(0));
                            textSalePriceLabel.setText("券后");
                            countText.setVisibility(View.VISIBLE);
                            ratingText.setVisibility(View.VISIBLE);
                            officialSubsidyText.setVisibility(View.GONE);
                        }
                    } else {
                        layoutCouponBlock.setVisibility(View.GONE);
                    }
                }
                // These texts are set on every non-seckill page, whichever layout is visible.
                countText.setText("补贴价 ¥" + PriceCountUtils.getPrice(productInfoResponse.getData().getSalePrice()));
                lowPriceText.setText("¥" + PriceCountUtils.getPrice(productInfoResponse.getData().getLowPrice()));
                detailText.setText("已售 " + productInfoResponse.getData().getTotalSaleCount() + " 件");
                ratingText.setText("官方补贴" + PriceCountUtils.getPrice(productInfoResponse.getData().getOfficialSubsidy()) + "元");
                officialSubsidyText.setText("官方补贴" + PriceCountUtils.getPrice(productInfoResponse.getData().getOfficialSubsidy()) + "元");
            }
            if (firstCategoryId != null && firstCategoryId != 0) {
                mPresenter.loadService(1, firstCategoryId);
            }

            int bargainStatus = productInfoResponse.getData().getStatus();
            // Bargaining needs a non-zero minimum sale stock as well as status 1.
            boolean canBargain = productInfoResponse.getData().getMinSaleStockCount() != 0;
            bargainProductId = productInfoResponse.getData().getBargainProductId();
            selectedIndex = productInfoResponse.getData().getStartBargainProcessLimit();
            // Bargaining needs status 1 and a non-zero minimum sale stock. For a product on offer
            // in a bargain (hasSelectedAddress: a non-zero bargainProductId) the bargain price row
            // and the bargain bar (单独购买, 发起砍价) replace the bottom bar. Otherwise the bottom
            // bar stays. Any other state hides all three and shows the unavailable text.
            if (bargainStatus == 1 && canBargain) {
                emptyPriceText.setVisibility(View.GONE);
                if (hasSelectedAddress()) {
                    layoutBargainPrice.setVisibility(View.VISIBLE);
                    bottomButtonLayout.setVisibility(View.VISIBLE);
                    bottomBarLayout.setVisibility(View.GONE);
                    if (!hasCoupon) {
                        originalPriceText.setText("¥ " + PriceCountUtils.getPrice(productInfoResponse.getData().getSalePrice()));
                    } else {
                        originalPriceText.setText("¥ " + PriceCountUtils.getPrice(productInfoResponse.getData().getCouponAfterPrice()));
                    }
                    priceAfterBargainText.setText("到手 ¥ " + PriceCountUtils.getPrice(productInfoResponse.getData().getPriceAfterBargain()));
                } else {
                    layoutBargainPrice.setVisibility(View.GONE);
                    bottomButtonLayout.setVisibility(View.GONE);
                    bottomBarLayout.setVisibility(View.VISIBLE);
                }
            } else {
                bottomBarLayout.setVisibility(View.GONE);
                bottomButtonLayout.setVisibility(View.GONE);
                layoutBargainPrice.setVisibility(View.GONE);
                emptyPriceText.setVisibility(View.VISIBLE);
                emptyPriceText.setText(getResources().getString(R.string.str_has_sold_over));
                emptyPriceText.setBackgroundResource(R.drawable.drawable_7f080197);
                emptyPriceText.setTextColor(getResources().getColor(R.color.color_7f060168));
            }
            // Reports the page view with the current coupon and seckill state.
            reportProductDetail(productInfoResponse, hasCouponPrice, isSeckill);
        }
    }

    public final void showRemarkDialog() {
        // Built once and reused; setContentView gives it fresh content on each opening.
        if (remarkDialog == null) {
            remarkDialog = new Dialog(this, R.style.style_7f100001);
        }
        remarkDialog.setContentView(R.layout.dialog_buy_now_order_remark_layout);
        Window window = remarkDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // MATCH_PARENT and Gravity.BOTTOM make the dialog full width at the bottom of the screen.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(params);
        remarkDialog.show();
        bargainPriceText = remarkDialog.findViewById(R.id.bargainPriceText);
        textRemarkConfirm = remarkDialog.findViewById(R.id.textRemarkConfirm);
        editRemark = remarkDialog.findViewById(R.id.editRemark);
        // Any text already shown in stockText is put back into the box.
        if (!TextUtils.isEmpty(stockText.getText().toString().trim())) {
            editRemark.setText(stockText.getText().toString().trim());
        }
        // This view only closes the dialog.
        bargainPriceText.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (ProductDetailActivity.this.remarkDialog != null) {
                    ProductDetailActivity.this.remarkDialog.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        textRemarkConfirm.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                Log.d("orderRemarkStr", "orderRemarkStr:" + ProductDetailActivity.this.remark);
                // An empty or blank remark clears the text and restores the hint; anything else is
                // shown as typed.
                if (TextUtils.isEmpty(ProductDetailActivity.this.remark)) {
                    ProductDetailActivity.this.stockText.setText("");
                    ProductDetailActivity.this.stockText.setHint("订单备注");
                } else if (callIsBlankString(ProductDetailActivity.this, ProductDetailActivity.this.remark)) {
                    ProductDetailActivity.this.stockText.setText("");
                    ProductDetailActivity.this.stockText.setHint("订单备注");
                } else {
                    ProductDetailActivity.this.stockText.setText(ProductDetailActivity.this.remark);
                }
                if (ProductDetailActivity.this.remarkDialog != null) {
                    ProductDetailActivity.this.remarkDialog.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // remark follows the box on every change, so confirm and confirmBuyNow read the latest
        // text.
        editRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                ProductDetailActivity.this.remark = s.toString();
            }
        });
        // Touch handling lets a long remark scroll inside the box.
        editRemark.setOnTouchListener((view, motionEvent) -> onRemarkTouch(view, motionEvent));
    }


    public final void initSwitchViews() {
        autoSelectSwitch = findViewById(R.id.buy_now_price_detail_integral_sb);
        pointsDeductibleHint = findViewById(R.id.pointsDeductibleHint);
        couponCountText = findViewById(R.id.couponCountText);
    }

    /**
     * Builds the SKU dialog once: full width at the bottom, closing on outside taps, with all its
     * views bound.
     */
    public final void initCountDownViews() {
        skuDialog = new Dialog(this, R.style.style_7f100001);
        View skuView = LayoutInflater.from(this).inflate(R.layout.dialog_product_device_info_layout, null);
        emptyView = skuView;
        skuDialog.setContentView(skuView);
        Window dialogWindow = skuDialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setAttributes(params);
        skuDialog.setCanceledOnTouchOutside(true);
        layoutSkuOptions = skuDialog.findViewById(R.id.layoutSkuOptions);
        addButton = skuDialog.findViewById(R.id.addButton);
        editSkuCount = skuDialog.findViewById(R.id.editSkuCount);
        imageSkuClose = skuDialog.findViewById(R.id.imageSkuClose);
        couponPriceText = skuDialog.findViewById(R.id.couponPriceText);
        addCartButton = skuDialog.findViewById(R.id.addCartButton);
        labelRecycler = skuDialog.findViewById(R.id.labelRecycler);
        minBuyText = skuDialog.findViewById(R.id.minBuyText);
        maxBuyText = skuDialog.findViewById(R.id.maxBuyText);
        cartCountText = skuDialog.findViewById(R.id.cartCountText);
        clearLayout = skuDialog.findViewById(R.id.clearLayout);
        // skuPriceText is bound to the dialog's priceText2 id, not to the newUserLowPriceText
        // field.
        skuPriceText = skuDialog.findViewById(R.id.priceText2);
        noticeText = skuDialog.findViewById(R.id.noticeText);
        bargainPanel = skuDialog.findViewById(R.id.bargainPanel);
        bargainDiscountText = skuDialog.findViewById(R.id.bargainDiscountText);
        bargainHintText = skuDialog.findViewById(R.id.bargainHintText);
        // These aliases let selectSkuSuccess and other methods write into the dialog's views under
        // their own names.
        confirmButton = addCartButton;
        priceSymbolText = noticeText;
        textNotice = noticeText;
        numLayout = clearLayout;
        limitText = minBuyText;
        // The property list reads propertyList, which onCheckPropertySuccess clears and refills in
        // place.
        propertyAdapter = new PropertyAdapter(this, propertyList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        labelRecycler.setLayoutManager(linearLayoutManager);
        labelRecycler.setAdapter(propertyAdapter);
    }

    public final void setSecKillState(boolean isSecKill) {
        // minBuyText is visible only while buyNowFlag is set.
        if (buyNowFlag) {
            minBuyText.setVisibility(View.VISIBLE);
        } else {
            minBuyText.setVisibility(View.GONE);
        }
        for (int i = 0; i < propertyList.size(); i++) {
            List<NewCheckPropertyResponse.DataBean.PropertiesBean.PropertyValueItemsBean> valueItems = propertyList.get(i).getPropertyValueItems();
            for (int j = 0; j < valueItems.size(); j++) {
                if (isSecKill) {
                    valueItems.get(j).setSecKill(true);
                } else {
                    valueItems.get(j).setSecKill(false);
                }
            }
        }
    }

    @Override
    public void onOneKeyBuy(int position) {
        // A null or empty list does nothing; position must be within the list.
        if (skuCollectionItems != null && skuCollectionItems.size() != 0) {
            // Leaving the one-key-buy state makes the item a matched SKU in submitProperty and
            // confirmBuyNow, and updateItemCount starts counting it.
            skuCollectionItems.get(position).setShowOneKeyBuy(false);
            evaluationAdapter.notifyDataSetChanged();
            submitProperty(null, null);
        }
    }

    public LinearLayout bottomServiceLayout;
    public RecyclerView mainRecyclerView;
    public RelativeLayout topBarLayout;
    public LinearLayout bottomButtonLayout;
    public LinearLayout bottomShopLayout;
    public SwitchView pointsSwitch;
    public LinearLayout bottomCollectLayout;
    public RecyclerView labelRecyclerView;
    public LinearLayout evaluateHeaderLayout;
    public LinearLayout bottomCartLayout;
    public TextView reviewCountText;
    public TextView soldCountText;
    public TextView emptyEvaluateView;
    public TextView skuConfirmText;
    public TextView addToCartText;
    public TextView seckillHandPriceText;
    public TextView labelLeftText;
    public TextView skuTipText;
    public TextView salePriceText;
    public TextView labelRightText;
    public TextView installmentTitleText;
    public EditText quantityEdit;
    public LinearLayout topTabLayout;
    public TextView installmentPriceText;
    public LinearLayout serviceOptionLayout;
    public TextView installmentLabelText;
    public TextView labelTitleText;
    public TextView installmentPeriodText;
    public TextView installmentFeeText;
    public TextView productSubtitleText;
    public TextView installmentMoreText;
    public LinearLayout payDetailLayout;
    public TextView productTagText;
    public TextView installmentDescText;
    public LinearLayout payInfoLayout;
    public TextView installmentTipText;
    public TextView couponSelectText;
    public TextView productBrandText;
    public TextView installmentRateText;
    public TextView couponEntryText;
    public ListRecommendProductAdapter detailTabs;
    public TextView productOriginText;
    public TextView bargainTipText;
    public TextView couponReceiveText;
    public GridRecommendProductAdapter staggeredRecommendAdapter;
    public LinearLayout installmentEntryLayout;
    public LinearLayout favoriteLayout;
    public TextView subtotalView;
    public StaggeredGridLayoutManager gridLayoutManager;
    public TextView payAmountView;
    public ImageView imageBack;
    public TextView tabGoodsText;
    public LinearLayout layoutBargainPrice2;
    public RelativeLayout skuPopupLayout;
    public RelativeLayout installmentLayout;
    public ImageView favoriteIcon;
    public ImageView cartIcon;
    public RelativeLayout layoutSpecBar;
    public RelativeLayout layoutBargain;
    public TextView payDiscountText;
    public TextView rankTitleText;
    public TextView payCouponText;
    public TextView addToCartView;
    public TextView serviceDetailText;
    public TextView rankNameText;
    public TextView payTotalText;
    public TextView serviceSummaryText;
    public TextView rankDescText;
    public TextView skuStockHintText;
    public TextView seckillStatusText;
    public View tabGoodsIndicator;
    public RecyclerView skuSpecRecycler;
    public TextView couponUseText;
    public TextView seckillPriceText;
    public View tabEvaluateIndicator;
    public RecyclerView skuServiceRecycler;
    public RelativeLayout payDiscountLayout;
    public View tabDetailIndicator;
    public View tabRecommendIndicator;
    public View statusBarView;
    public TextView selectedSkuText;
    public TextView skuSelectedText;
    public RelativeLayout rootLayout;
    public TextView subsidyText;
    public TextView skuCloseText;
    public RelativeLayout seckillLayout;
    public RelativeLayout headerBar;
    /**
     * Seckill status from product info; updateSeckillInfo treats 2 as running and 1 as not yet
     * started.
     */
    public int seckillStatus;
    public TextView consigneeNameView;
    public RelativeLayout tabGoodsLayout;
    public TextView consigneeMobileView;
    public RelativeLayout tabEvaluateLayout;
    public int hours;
    public TextView consigneeAddressView;
    public TextView recommendTitle;
    public RelativeLayout tabDetailLayout;
    public TextView favoriteText;
    /**
     * From the last recommend page; setupRecommendAdapter turns load-more on or ends it with this
     * value.
     */
    public boolean hasNextPage;
    public RelativeLayout tabRecommendLayout;
    public SnapUpCountDownTimerWhiteView countDownView;
    public int seconds;
    public LinearLayout addressDetailLayout;
    public LinearLayout quantityLayout;
    public LinearLayout skuSpecLayout;
    public String experimentId;
    public LinearLayout specSelectLayout;
    public LabelsView labelView;
    public LinearLayout layoutSubsidy;
    public String predictId;
    public LinearLayout headerInfoLayout;
    public View skuDividerView;
    public View bannerView;

    /**
     * The activity is the click listener for each view here; the hot label chips go to
     * onHotLabelClick instead.
     */
    @Override
    public void initView2() {
        specSelectLayout.setOnClickListener(this);
        serviceLayout.setOnClickListener(this);
        titleBar.setOnClickListener(this);
        bottomServiceLayout.setOnClickListener(this);
        bottomShopLayout.setOnClickListener(this);
        bottomBar.setOnClickListener(this);
        bottomCollectLayout.setOnClickListener(this);
        bottomCartLayout.setOnClickListener(this);
        shareIcon.setOnClickListener(this);
        propertyRecyclerView.setOnClickListener(this);
        couponTipText.setOnClickListener(this);
        tabGoodsLayout.setOnClickListener(this);
        tabEvaluateLayout.setOnClickListener(this);
        tabDetailLayout.setOnClickListener(this);
        tabRecommendLayout.setOnClickListener(this);
        evaluateMoreText.setOnClickListener(this);
        thumbnailView.setOnClickListener(this);
        layoutRank.setOnClickListener(this);
        serviceSummaryText.setOnClickListener(this);
        serviceDetailText.setOnClickListener(this);
        layoutSubsidy.setOnClickListener(this);
        videoPlayLayout.setOnClickListener(this);
        installmentEntryLayout.setOnClickListener(this);
        installmentMoreText.setOnClickListener(this);
        favoriteLayout.setOnClickListener(this);
        layoutSpecBar.setOnClickListener(this);
        labelView.setOnLabelClickListener(this::onHotLabelClick);
        skuPopupLayout.setOnClickListener(this);
        skuCloseText.setOnClickListener(this);
        addressLayout.setOnClickListener(this);
        skuConfirmText.setOnClickListener(this);
        skuCouponLayout.setOnClickListener(this);
        couponUseText.setOnClickListener(this);
        skuContentLayout.setOnClickListener(this);
        couponReceiveText.setOnClickListener(this);
        payDetailLayout.setOnClickListener(this);
        payDiscountLayout.setOnClickListener(this);
        pointsSwitch.setOnClickListener(this);
        buyNowButton.setOnClickListener(this);
        addToCartLayout.setOnClickListener(this);
    }

    public final void bindViews() {
        // bannerView must be inflated before this runs, which readIntentExtras does first.
        headerInfoLayout = (LinearLayout) bannerView.findViewById(R.id.pro_banner_indicator_layout);
        productNameText = (TextView) bannerView.findViewById(R.id.pro_banner_indicator_number_left);
        productSubtitleText = (TextView) bannerView.findViewById(R.id.pro_banner_indicator_number_right);
        productTagText = (TextView) bannerView.findViewById(R.id.pro_price);
        productDescText = (TextView) bannerView.findViewById(R.id.pro_old_price);
        productBrandText = (TextView) bannerView.findViewById(R.id.pro_sold_number);
        productOriginText = (TextView) bannerView.findViewById(R.id.pro_name);
        rootLayout = (RelativeLayout) bannerView.findViewById(R.id.pro_back_layout);
        specSelectLayout = (LinearLayout) bannerView.findViewById(R.id.pro_service_layout);
        serviceLayout = (LinearLayout) bannerView.findViewById(R.id.pro_coupon_layout);
        // Views looked up without bannerView come from the activity layout; the rest come from the
        // header.
        titleBar = (RelativeLayout) findViewById(R.id.product_back);
        productInfoLayout = (LinearLayout) bannerView.findViewById(R.id.pro_detail_layout);
        headerImage = (ImageView) bannerView.findViewById(R.id.detail_top_img);
        imageLogo = (ImageView) bannerView.findViewById(R.id.detail_bottom_img);
        webRichText = (LollipopFixedWebView) bannerView.findViewById(R.id.detail_html_tv);
        bottomServiceLayout = (LinearLayout) findViewById(R.id.pro_kefu_layout);
        bottomShopLayout = (LinearLayout) findViewById(R.id.pro_homepage_layout);
        bottomBar = (RelativeLayout) findViewById(R.id.pro_shopping_cart_layout);
        bottomCollectLayout = (LinearLayout) findViewById(R.id.pro_add_cart);
        bottomCartLayout = (LinearLayout) findViewById(R.id.pro_buy_now);
        cartCountText = (TextView) findViewById(R.id.pro_buy_nothing);
        imageViewPager = (DecoratorViewPager) bannerView.findViewById(R.id.pro_vp);
        seckillStatusText = (TextView) bannerView.findViewById(R.id.sk_time_type);
        seckillPriceText = (TextView) bannerView.findViewById(R.id.sk_price);
        countDownView = (SnapUpCountDownTimerWhiteView) bannerView.findViewById(R.id.sk_snap);
        seckillLayout = (RelativeLayout) bannerView.findViewById(R.id.pro_second_kill_layout);
        imageBack = (ImageView) findViewById(R.id.back_icon);
        shareIcon = (ImageView) findViewById(R.id.share);
        headerBar = (RelativeLayout) bannerView.findViewById(R.id.banner_layout);
        textFinalPrice = (TextView) bannerView.findViewById(R.id.pro_reduce_price);
        textTags = (TextView) bannerView.findViewById(R.id.service_content_layout);
        propertyRecyclerView = (RecyclerView) bannerView.findViewById(R.id.pro_parameter_rv);
        mainRecyclerView = (RecyclerView) findViewById(R.id.recommend_list_rv);
        couponTipText = (TextView) bannerView.findViewById(R.id.copy);
        textCouponPrice = (TextView) bannerView.findViewById(R.id.lanlevan_wx_number);
        evaluateRecycler = (RecyclerView) bannerView.findViewById(R.id.activity_rv);
        layoutPoints = (RelativeLayout) bannerView.findViewById(R.id.pro_evalute_layout);
        promotionLayout = (LinearLayout) bannerView.findViewById(R.id.pro_recommend_layout);
        topTabLayout = (LinearLayout) findViewById(R.id.tab_layout);
        tabGoodsText = (TextView) bannerView.findViewById(R.id.top_title_pro_info);
        tabEvaluateText = (TextView) bannerView.findViewById(R.id.top_title_pro_evalute);
        tabDetailText = (TextView) bannerView.findViewById(R.id.top_title_pro_detail);
        tabRecommendText = (TextView) bannerView.findViewById(R.id.top_title_pro_recommend);
        tabGoodsIndicator = findViewById(R.id.line_info);
        tabEvaluateIndicator = findViewById(R.id.line_evalute);
        tabDetailIndicator = findViewById(R.id.line_detail);
        tabRecommendIndicator = findViewById(R.id.line_recommend);
        // The four tab titles are looked up twice, and these activity-layout lookups replace the
        // header ones above.
        tabGoodsText = (TextView) findViewById(R.id.top_title_pro_info);
        tabEvaluateText = (TextView) findViewById(R.id.top_title_pro_evalute);
        tabDetailText = (TextView) findViewById(R.id.top_title_pro_detail);
        tabRecommendText = (TextView) findViewById(R.id.top_title_pro_recommend);
        tabGoodsLayout = (RelativeLayout) findViewById(R.id.top_info_layout);
        tabEvaluateLayout = (RelativeLayout) findViewById(R.id.top_evalute_layout);
        tabDetailLayout = (RelativeLayout) findViewById(R.id.top_detail_layout);
        tabRecommendLayout = (RelativeLayout) findViewById(R.id.top_recommend_layout);
        labelRecyclerView = (RecyclerView) bannerView.findViewById(R.id.evalute_rv);
        evaluateMoreText = (TextView) bannerView.findViewById(R.id.see_all_evalute);
        evaluateLayout = (LinearLayout) bannerView.findViewById(R.id.params_layout);
        evaluateHeaderLayout = (LinearLayout) bannerView.findViewById(R.id.activity_layout);
        ratingText = (TextView) bannerView.findViewById(R.id.no_data_evaluate_hint);
        layoutCoupons = (RelativeLayout) findViewById(R.id.product_share_layout);
        reviewCountText = (TextView) bannerView.findViewById(R.id.cart_property_tv);
        emptyEvaluateView = (TextView) bannerView.findViewById(R.id.fenqi_number_tv);
        detailText = (TextView) bannerView.findViewById(R.id.pro_coupon_after_price);
        thumbnailView = (ImageView) bannerView.findViewById(R.id.detail_video_pric);
        labelView = (LabelsView) bannerView.findViewById(R.id.evalute_container);
        labelLeftText = (TextView) bannerView.findViewById(R.id.evalute_percent);
        labelRightText = (TextView) bannerView.findViewById(R.id.evalute_num);
        layoutRank = (LinearLayout) bannerView.findViewById(R.id.all_evalute_layout);
        addToCartView = (TextView) findViewById(R.id.buy_now_coupon_price);
        buyButtonText = (TextView) findViewById(R.id.buy_now_type);
        layoutNormalPrice = (LinearLayout) bannerView.findViewById(R.id.pro_common_price_layout);
        soldCountText = (TextView) bannerView.findViewById(R.id.sk_sale_number);
        seckillHandPriceText = (TextView) bannerView.findViewById(R.id.sk_daoshou_price);
        salePriceText = (TextView) bannerView.findViewById(R.id.sk_richang_price);
        couponText = (TextView) bannerView.findViewById(R.id.sk_zhijiang_price);
        statusBarView = findViewById(R.id.price_line);
        pageIndexText = (TextView) bannerView.findViewById(R.id.pro_xinji_price);
        labelTitleText = (TextView) bannerView.findViewById(R.id.evalute_arrow_tv);
        layoutNewUser = (RelativeLayout) bannerView.findViewById(R.id.integral_layout);
        newUserDayText = bannerView.findViewById(R.id.new_user_days_tv);
        newUserPriceText = (TextView) bannerView.findViewById(R.id.buy_get_integral_tv);
        countdownText = (TextView) findViewById(R.id.notify_view);
        serviceDetailText = (TextView) bannerView.findViewById(R.id.pro_detail_chengse_black_tv);
        serviceSummaryText = (TextView) bannerView.findViewById(R.id.pro_detail_chengse_whtie_tv);
        layoutSubsidy = (LinearLayout) bannerView.findViewById(R.id.rank_layout);
        subsidyText = (TextView) bannerView.findViewById(R.id.rank_content_tv);
        videoPlayLayout = (RelativeLayout) bannerView.findViewById(R.id.video_play_layout);
        installmentLayout = (RelativeLayout) bannerView.findViewById(R.id.million_subsidy_layout);
        installmentTitleText = (TextView) bannerView.findViewById(R.id.million_subsity_coupon_after_price_tv);
        installmentPriceText = (TextView) bannerView.findViewById(R.id.million_subsity_price_tv);
        installmentLabelText = (TextView) bannerView.findViewById(R.id.all_net_low_price_tv);
        installmentPeriodText = (TextView) bannerView.findViewById(R.id.million_subsity_sales_number_tv);
        installmentFeeText = (TextView) bannerView.findViewById(R.id.million_subsity_guanfang_price_tv);
        installmentMoreText = (TextView) bannerView.findViewById(R.id.million_subsity_chengse_tv);
        installmentDescText = (TextView) bannerView.findViewById(R.id.million_subsity_coupon_label);
        installmentEntryLayout = (LinearLayout) bannerView.findViewById(R.id.million_subsity_get_coupon_layout);
        installmentTipText = (TextView) bannerView.findViewById(R.id.million_subsity_title_tv);
        installmentRateText = (TextView) bannerView.findViewById(R.id.million_subsity_guanfang_price_top_tv);
        favoriteLayout = (LinearLayout) findViewById(R.id.pro_price_change_notify_layout);
        favoriteText = (TextView) findViewById(R.id.pro_price_change_notify_tv);
        favoriteIcon = (ImageView) findViewById(R.id.pro_price_change_notify_img);
        layoutSpecBar = (RelativeLayout) findViewById(R.id.product_browse_history_layout);
        bottomBarLayout = (RelativeLayout) findViewById(R.id.notify_layout);
        layoutBargain = (RelativeLayout) bannerView.findViewById(R.id.new_user_layout);
        bargainText = (TextView) bannerView.findViewById(R.id.new_user_get_hand_price_tv);
        bargainPriceText = (TextView) bannerView.findViewById(R.id.new_user_low_price_tv);
        layoutBargainPrice = (LinearLayout) bannerView.findViewById(R.id.new_user_day_layout);
        bargainTipText = (TextView) bannerView.findViewById(R.id.new_user_days_tv);
        layoutBargainPrice2 = (LinearLayout) bannerView.findViewById(R.id.new_user_time_layout);
        rankTitleText = (TextView) bannerView.findViewById(R.id.order_status_time_hour);
        rankNameText = (TextView) bannerView.findViewById(R.id.order_status_time_min);
        rankDescText = (TextView) bannerView.findViewById(R.id.order_status_time_sec);
        skuPopupLayout = (RelativeLayout) findViewById(R.id.buy_now_layout);
        skuContentLayout = (LinearLayout) findViewById(R.id.buy_now_layout_bg);
        skuImage = (ImageView) findViewById(R.id.buy_now_pro_icon);
        // skuPriceText is bound here and again in initCountDownViews, and the later lookup decides
        // which view it names.
        skuPriceText = (TextView) findViewById(R.id.buy_now_pro_sale_price);
        stockText = (TextView) findViewById(R.id.real_price_tv);
        skuCloseText = (TextView) findViewById(R.id.buy_now_close);
        skuPriceLayout = (LinearLayout) findViewById(R.id.buy_now_pro_real_price_layout);
        skuSelectedText = (TextView) findViewById(R.id.buy_now_service_tv);
        scrollContainer = (ScrollView) findViewById(R.id.buy_now_detail_scrollview);
        skuDividerView = findViewById(R.id.buy_now_address_below_line);
        topBarLayout = (RelativeLayout) findViewById(R.id.top_layout);
        addressLayout = (RelativeLayout) findViewById(R.id.buy_now_address_model_layout);
        addressText = (TextView) findViewById(R.id.buy_now_address_hint_tv);
        addressDetailLayout = (LinearLayout) findViewById(R.id.buy_now_address_detail_layout);
        consigneeNameView = (TextView) findViewById(R.id.buy_now_address_user_name_tv);
        consigneeMobileView = (TextView) findViewById(R.id.buy_now_address_user_mobile_tv);
        consigneeAddressView = (TextView) findViewById(R.id.buy_now_address_user_address_tv);
        quantityLayout = (LinearLayout) findViewById(R.id.buy_now_pro_reduce_layout);
        skuSpecLayout = (LinearLayout) findViewById(R.id.buy_now_pro_add_layout);
        skuLimitText = (TextView) findViewById(R.id.buy_now_reduce_icon);
        quantityEdit = (EditText) findViewById(R.id.buy_now_pro_num_tv);
        skuConfirmText = (TextView) findViewById(R.id.buy_now_edit_remarks_et);
        skuTipText = (TextView) findViewById(R.id.buy_now_see_all);
        serviceOptionLayout = (LinearLayout) findViewById(R.id.buy_now_recommend_list_layout);
        couponSelectLayout = (RelativeLayout) findViewById(R.id.buy_now_order_pay_layout);
        couponEntryLayout = (LinearLayout) findViewById(R.id.buy_now_order_choose_pay_method_layout);
        couponSelectText = (TextView) findViewById(R.id.buy_now_price_detail_bottom_price_info_tv);
        couponEntryText = (TextView) findViewById(R.id.buy_now_price_detail_bottom_open_and_close_tv);
        skuCouponLayout = (LinearLayout) findViewById(R.id.buy_now_price_info_dialog_layout);
        couponUseText = (TextView) findViewById(R.id.buy_now_price_detail_close_layout);
        skuSpecRecycler = (RecyclerView) findViewById(R.id.buy_now_recommend_rv);
        skuServiceRecycler = (RecyclerView) findViewById(R.id.buy_now_property_rv);
        couponReceiveText = (TextView) findViewById(R.id.buy_now_pay);
        subtotalView = (TextView) findViewById(R.id.buy_now_price_detail_pro_total_price_tv);
        payAmountView = (TextView) findViewById(R.id.buy_now_price_detail_logistic_price_tv);
        finalPayView = (TextView) findViewById(R.id.buy_now_price_detail_total_price_tv);
        payDetailLayout = (LinearLayout) findViewById(R.id.buy_now_see_all_layout);
        payInfoLayout = (LinearLayout) findViewById(R.id.buy_now_price_detail_layout);
        payDiscountText = (TextView) findViewById(R.id.buy_now_price_detail_coupon_price);
        payCouponText = (TextView) findViewById(R.id.buy_now_price_detail_coupon_price_arrow);
        payDiscountLayout = (RelativeLayout) findViewById(R.id.buy_now_price_detail_coupon_layout);
        payTotalText = (TextView) findViewById(R.id.buy_now_price_detail_pro_total_count_tv);
        skuStockHintText = (TextView) findViewById(R.id.buy_now_pro_unable_hint_tv);
        skuBottomLayout = (LinearLayout) findViewById(R.id.buy_now_top_price_layout);
        recommendTitle = (TextView) bannerView.findViewById(R.id.recommend_title);
        bottomButtonLayout = (LinearLayout) findViewById(R.id.bargain_buy_layout);
        buyNowButton = (LinearLayout) findViewById(R.id.bargain_buy_layout_single_buy_layout);
        addToCartLayout = (LinearLayout) findViewById(R.id.bargain_buy_layout_go_bargain_layout);
        buyNowText = (TextView) findViewById(R.id.bargain_buy_layout_single_buy_price_tv);
        addToCartText = (TextView) findViewById(R.id.bargain_buy_layout_go_bargain_price_tv);
        // The fields the merged pieces use under their own names, looked up by the views' ids.
        textProductName = bannerView.findViewById(R.id.pro_name);
        // Some ids are bound to two field names, so writes through either name change one view.
        textSalePrice = bannerView.findViewById(R.id.pro_price);
        saleCountText = bannerView.findViewById(R.id.pro_sold_number);
        textDiscount = bannerView.findViewById(R.id.pro_xinji_price);
        textCoupon = bannerView.findViewById(R.id.pro_reduce_txt);
        textStageFee = bannerView.findViewById(R.id.fenqi_number_tv);
        tipsText = bannerView.findViewById(R.id.pro_desc);
        layoutShopActivity = bannerView.findViewById(R.id.activity_layout);
        shopActivityRecycler = bannerView.findViewById(R.id.shop_activity_rv);
        paramRecycler = bannerView.findViewById(R.id.pro_parameter_rv);
        layoutVideoBottom = bannerView.findViewById(R.id.video_play_layout);
        textPointsDeductible = bannerView.findViewById(R.id.integral_dikou_tv);
        textPointsRebate = bannerView.findViewById(R.id.buy_get_integral_tv);
        rankInfoText = bannerView.findViewById(R.id.rank_content_tv);
        layoutCouponBlock = bannerView.findViewById(R.id.million_subsidy_layout);
        salesText = bannerView.findViewById(R.id.million_subsity_coupon_label);
        textCurrentPrice = bannerView.findViewById(R.id.million_subsity_get_coupon_layout);
        subtitleText = bannerView.findViewById(R.id.million_subsity_price_tv);
        textSalePriceLabel = bannerView.findViewById(R.id.million_subsity_title_tv);
        countText = bannerView.findViewById(R.id.million_subsity_guanfang_price_top_tv);
        officialSubsidyText = bannerView.findViewById(R.id.million_subsity_guanfang_price_tv);
        lowPriceText = bannerView.findViewById(R.id.all_net_low_price_tv);
        newUserLowPriceText = bannerView.findViewById(R.id.new_user_low_price_tv);
        newUserDayLayout = bannerView.findViewById(R.id.new_user_day_layout);
        newUserClockLayout = bannerView.findViewById(R.id.new_user_time_layout);
        newUserHourText = bannerView.findViewById(R.id.order_status_time_hour);
        newUserMinuteText = bannerView.findViewById(R.id.order_status_time_min);
        newUserSecondText = bannerView.findViewById(R.id.order_status_time_sec);
        textBuyButtonTitle = findViewById(R.id.buy_now_type);
        textCouponPriceLabel = findViewById(R.id.buy_now_coupon_price);
        // collapseView and textCouponPriceLabel are one view.
        collapseView = textCouponPriceLabel;
        emptyPriceText = findViewById(R.id.pro_buy_nothing);
        originalPriceText = findViewById(R.id.bargain_buy_layout_single_buy_price_tv);
        priceAfterBargainText = findViewById(R.id.bargain_buy_layout_go_bargain_price_tv);
        buyNowCountEdit = findViewById(R.id.buy_now_pro_num_tv);
        countAddLayout = findViewById(R.id.buy_now_pro_add_layout);
        countReduceLayout = findViewById(R.id.buy_now_pro_reduce_layout);
        expandAllView = findViewById(R.id.buy_now_see_all);
        couponBarLayout = findViewById(R.id.buy_now_price_detail_bottom_open_and_close_tv);
        couponLayout = findViewById(R.id.buy_now_price_detail_layout);
        pointsSwitch = findViewById(R.id.buy_now_price_detail_integral_sb);
        footerLayout = bannerView.findViewById(R.id.recommend_layout);
        recommendContainer = bannerView.findViewById(R.id.pro_recommend_layout);
        // The aliases below give views bound above the names other methods use, e.g. pageIndexText
        // and pageTotalText become the banner's left and right indicator numbers.
        buyNowLayout = bottomBarLayout;
        bottomLayout = bottomButtonLayout;
        collectionLayout = serviceOptionLayout;
        shareLayout2 = payDetailLayout;
        wechatText = textCouponPrice;
        couponText2 = evaluateMoreText;
        bannerLabels = labelView;
        commentCountView = labelRightText;
        positiveRateText = labelLeftText;
        commentLabel = labelTitleText;
        indicatorLayout = headerInfoLayout;
        pageIndexText = productNameText;
        pageTotalText = productSubtitleText;
        textAddressHint = addressText;
        llConsigneeInfo = addressDetailLayout;
        addressHintView = addressText;
        addressInfoLayout = addressDetailLayout;
        tvConsigneeName = consigneeNameView;
        tvConsigneeMobile = consigneeMobileView;
        tvConsigneeAddress = consigneeAddressView;
        buttonLayout3 = skuPriceLayout;
        textAmount = stockText;
        tvXiaoJi = couponSelectText;
        hintText = subtotalView;
        textCourier = payAmountView;
        finalPayText = finalPayView;
        buttonLayout2 = payInfoLayout;
        couponMoreText = payCouponText;
        itemCountView = payTotalText;
        // remindText is the reminder button's text, set by loadPriceRemind.
        remindText = favoriteText;
    }

    /**
     * Type 1 shows a list, and any other value a two-column grid. Each adapter is built once with
     * bannerView as its header, and later calls only update the load-more state and refresh.
     */
    public final void setupRecommendAdapter(int type) {
        if (type == 1) {
            if (detailTabs == null) {
                detailTabs = new ListRecommendProductAdapter(getApplicationContext(), experimentId, predictId, recommendItems, 5);
                detailTabs.setHeaderAndEmpty(true);

                // The header holds the whole product detail, so this list is the page's only
                // scroller.
                detailTabs.addHeaderView(bannerView); // 轮播头部
                linearLayoutManager = new LinearLayoutManager(getApplicationContext()) {
                    @Override
                    public boolean canScrollVertically() {
                        return true; // Keep scrolling
                    }
                };

                detailTabs.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        // The page number is advanced before the request, e.g. with recommendPage
                        // at 1, page 2 is requested.
                        ProductDetailActivity.incrementRecommendPage(ProductDetailActivity.this);
                        ProductDetailActivity.this.presenter
                                .loadRecommendList(Constans.PAGE_SIZE, ProductDetailActivity.getRecommendPage(ProductDetailActivity.this),
                                Constans.RECOMMEND_CHANNEL_PRO_DETAIL);
                    }
                });

                // Tapping an item opens that product's detail page; position indexes
                // recommendItems.
                detailTabs.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        ActivityJumpUtils.jumpToProductDetail(ProductDetailActivity.this,
                                String.valueOf(ProductDetailActivity.this.recommendItems.get(position).getProductId()));
                    }
                });

                mainRecyclerView.setLayoutManager(linearLayoutManager);
                mainRecyclerView.setAdapter(detailTabs);

            }
            // More pages keep load-more on, and the last page ends it.
            if (hasNextPage) {
                detailTabs.loadMoreComplete();
                detailTabs.setEnableLoadMore(true);
            } else {
                detailTabs.loadMoreEnd();
                detailTabs.setEnableLoadMore(false);
            }
            detailTabs.notifyDataSetChanged();

        } else {

            if (staggeredRecommendAdapter == null) {
                staggeredRecommendAdapter = new GridRecommendProductAdapter(getApplicationContext(), experimentId, predictId, recommendItems, 5);

                staggeredRecommendAdapter.setHeaderAndEmpty(true);
                staggeredRecommendAdapter.addHeaderView(bannerView);
                gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
                    @Override
                    public boolean canScrollVertically() {
                        return true; // Keep scrolling
                    }
                };

                staggeredRecommendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        ActivityJumpUtils.jumpToProductDetail(ProductDetailActivity.this,
                                String.valueOf(ProductDetailActivity.this.recommendItems.get(position).getProductId()));
                    }
                });

                staggeredRecommendAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        ProductDetailActivity.incrementRecommendPage(ProductDetailActivity.this);
                        ProductDetailActivity.this.presenter
                                .loadRecommendList(Constans.PAGE_SIZE, ProductDetailActivity.getRecommendPage(ProductDetailActivity.this),
                                Constans.RECOMMEND_CHANNEL_PRO_DETAIL);
                    }
                });

                mainRecyclerView.setLayoutManager(gridLayoutManager);
                // The spacing decoration is added only once.
                if (mainRecyclerView.getItemDecorationCount() == 0) {
                    mainRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                            int position = parent.getChildAdapterPosition(view);
                            // the header at position 0 gets no spacing
                            if (position != 0) {
                                StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                                int spanIndex = params.getSpanIndex();
                                // Left-column items get 15 dp on the left and 4 dp on the right,
                                // right-column items the reverse, and every item gets 8 dp on top.
                                if (spanIndex == 0) {
                                    outRect.left = ScreenUtils.dp2px(15.0F);
                                    outRect.right = ScreenUtils.dp2px(4.0F);
                                } else {
                                    outRect.left = ScreenUtils.dp2px(4.0F);
                                    outRect.right = ScreenUtils.dp2px(15.0F);
                                }
                                outRect.top = ScreenUtils.dp2px(8.0F);
                            }
                        }
                    });
                }

                mainRecyclerView.setAdapter(staggeredRecommendAdapter);
            }
            if (hasNextPage) {
                staggeredRecommendAdapter.loadMoreComplete();
                staggeredRecommendAdapter.setEnableLoadMore(true);
            } else {
                staggeredRecommendAdapter.loadMoreEnd();
                staggeredRecommendAdapter.setEnableLoadMore(false);
            }
            staggeredRecommendAdapter.notifyDataSetChanged();

        }

    }

    public final void updateSeckillInfo(ProductInfoResponse data) {
        // Only seckill pages take this branch; other pages show the normal price layout.
        if (isSeckill) {

            // seckillStatus receives the seckill status code here; the branches below compare it
            // with 1 and 2.
            seckillStatus = data.getData().getSeckillingStatus();
            // The seckill block replaces the normal price block.
            seckillLayout.setVisibility(View.VISIBLE);
            layoutNormalPrice.setVisibility(View.GONE);
            seckillPriceText.setText(PriceCountUtils.getPrice(data.getData().getSeckillPrice()));
            soldCountText.setText(String.format("已售%d件", data.getData().getTotalSaleCount()));

            seckillHandPriceText.setText(PriceCountUtils.getPrice(data.getData().getSeckillPrice()));
            salePriceText.setText(PriceCountUtils.getPrice(data.getData().getSalePrice()));
            couponText.setText(PriceCountUtils.getPrice(data.getData().getSkCoupon()));

            // Status 2 shows its label; status 1 sets a label but keeps it hidden.
            if (seckillStatus == 2) {
                //秒杀中的状态
                seckillStatusText.setText("距结束仅剩");
                seckillStatusText.setVisibility(View.VISIBLE);
            } else if (seckillStatus == 1) {
                //未开始秒杀的状态
                seckillStatusText.setText("距开始仅剩");
                seckillStatusText.setVisibility(View.GONE);
            }
            // Both states run the countdown from leftSecond.
            if (seckillStatus == 2 || seckillStatus == 1) {
                leftSecond = data.getData().getLeftSecond();
                Log.d("getTime", "getTime:" + leftSecond);
                if (leftSecond >= 0) {
                    // TimeFormatUtils supplies the three parts as strings, and Integer.parseInt
                    // turns them into the timer values.
                    hours = Integer.parseInt(TimeFormatUtils.hoursPart(leftSecond));
                    // minutes and seconds receive the minutesPart and secondsPart values here, and
                    // every seckill update overwrites them.
                    minutes = Integer.parseInt(TimeFormatUtils.minutesPart(leftSecond));
                    seconds = Integer.parseInt(TimeFormatUtils.secondsPart(leftSecond));
                    countDownView.setTime(hours, minutes, seconds);
                    countDownView.startTimer();
                } else {
                    // A negative leftSecond only shows a toast, and the timer does not start.
                    showToast("时间格式错误！");
                }
            }
        } else {
            seckillLayout.setVisibility(View.GONE);
            layoutNormalPrice.setVisibility(View.VISIBLE);
        }
    }

    public TextView pointsAmountText;
    public LinearLayout buyLayout;
    public LinearLayout cartButton;
    public LinearLayout favLayout;
    public TextView promoText;
    public TextView delPriceText;
    public boolean isSkuMode;
    public boolean buyNow;
    public Animation tipAnimation;
    public ImageView qrCodeImage;
    public RelativeLayout wxPayLayout;
    public TextView freeFeeText;
    public TextView quantityText;
    public TextView delPriceText2;
    public RecyclerView labelsRecyclerView;
    public RelativeLayout couponDialogLayout;
    public String selectedSpecText;
    public String videoPic;
    public int signValue;
    public String jumpUrl;
    public LinearLayout homeLayout;
    public List<PropertyBean> propertyBeanList;
    public long endTime;
    public int pageOffset;
    public Handler mainHandler;
    public long countdownTime;
    public int firstTabOffset;
    public int secondTabOffset;
    public int thirdTabOffset;
    public int fourthTabOffset;

    /**
     * Scrolls the page list by offset pixels; a negative value scrolls up.
     */
    public final void scrollRecyclerBy(int offset) {
        mainRecyclerView.scrollBy(0, offset);
    }

    /**
     * Called with the count before the tap.
     */
    @Override
    public void onCountMinus(int position, int preCount) {
        if (preCount == 1) { // 点击“-”前数量是1，意味着点了不要
            if (skuCollectionItems != null && skuCollectionItems.size() != 0) {
                skuCollectionItems.get(position).setShowOneKeyBuy(true);
                evaluationAdapter.notifyDataSetChanged();
            }
        } else {
            // E.g. a count of 3 becomes 2.
            skuCollectionItems.get(position).setNum(preCount - 1);
            evaluationAdapter.notifyDataSetChanged();
        }
        // Every change resends the property check with the new matched SKUs.
        submitProperty(null, null);

    }

    @Override
    public void readIntentExtras(Bundle bundle) {
        // Resize mode makes the window shrink when the keyboard opens, which is what the keyboard
        // checks in initView and initBuyDialog measure.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // The header is inflated unattached; bindViews looks its views up, and
        // setupRecommendAdapter later adds it to the list.
        bannerView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.header_pro_detail_layout, null);

        // Views are bound first because every following step uses them.
        bindViews();
        initView();
        initTopViews();
        initSwitchViews();

        LinearLayout.LayoutParams rootLayoutParams = new LinearLayout.LayoutParams(ViewGroup
                .LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rootLayoutParams.weight = ScreenUtils.getScreenWidth(getApplicationContext());
        // The banner's back layout gets a height equal to the screen width, matching the square
        // carousel images.
        rootLayoutParams.height = ScreenUtils.getScreenWidth(getApplicationContext());
        rootLayout.setLayoutParams(rootLayoutParams);
        // The scroll listener goes on last, once mainRecyclerView is bound.
        initScrollListener();

    }


    public final void initTopViews() {
        wechatPayIcon = findViewById(R.id.cb_wx);
        alipayIcon = findViewById(R.id.cb_zfb);
        huabeiIcon = findViewById(R.id.cb_huabei);

        huabeiPeriodList = findViewById(R.id.huabei_rv);
        wxPayLayout = findViewById(R.id.pay_wx_layout);
        aliPayLayout = findViewById(R.id.pay_zfb_layout);
        hbPayLayout = findViewById(R.id.pay_hb_layout);
        buyButtonLayout = findViewById(R.id.buy_now_pay_price_layout);
        cartTipText = findViewById(R.id.buy_now_pay_price_tv);
        freeFeeText = findViewById(R.id.huabei_fenqi_tv);
        // payMoneyText is cartTipText, so the pay amount set by pricing is the text confirmBuyNow
        // reports.
        payMoneyText = cartTipText;

    }

    /**
     * Every view here is looked up inside posterDialog, so it must be inflated before this
     * runs.
     */
    public final void initSkuPopupViews(String qrCodeUrl) {

        shareLayout = (LinearLayout) posterDialog.findViewById(R.id.share_wx);
        buyLayout = (LinearLayout) posterDialog.findViewById(R.id.share_download);
        cartButton = (LinearLayout) posterDialog.findViewById(R.id.share_content_layout);
        qrCodeImage = (ImageView) posterDialog.findViewById(R.id.qr_code);
        headerImage = (ImageView) posterDialog.findViewById(R.id.share_pro_image);
        favLayout = (LinearLayout) posterDialog.findViewById(R.id.phone_permission_layout);
        promoText = (TextView) posterDialog.findViewById(R.id.share_pro_price);
        posterSoldCountText = (TextView) posterDialog.findViewById(R.id.share_pro_sold_number);
        delPriceText = (TextView) posterDialog.findViewById(R.id.share_pro_old_price);

        // The old price is struck through and antialiased.
        delPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        delPriceText.getPaint().setAntiAlias(true);

        priceText = (TextView) posterDialog.findViewById(R.id.share_pro_name);
        discountText = (TextView) posterDialog.findViewById(R.id.share_pro_reduce_price);
        labelsView = (LabelsView) posterDialog.findViewById(R.id.share_pro_labels_layout);
        // Tags show only when the product has some.
        if (selectedLabels.size() != 0) {
            labelsView.setLabels(selectedLabels);
        }

        if (productInfo != null && productInfo.getData() != null) {
            promoText.setText(PriceCountUtils.getPrice(productInfo.getData().getSalePrice()));
            delPriceText.setText("新机：" + PriceCountUtils.getPrice(productInfo.getData().getDelPrice()));
            discountText.setText(PriceCountUtils.getPrice(productInfo.getData().getDiscounts()));
            priceText.setText(productInfo.getData().getName());
            posterSoldCountText.setText("已售" + productInfo.getData().getTotalSaleCount() + "件");
        }
        // 分享图片宽高：屏幕宽度减去两侧边距
        int dimens = ScreenUtils.getScreenWidth(this) - (ScreenUtils.dp2px(this, 43f)) * 2;
        // E.g. a 1080 px screen where 43 dp is 129 px gives a square of 1080 − 258 = 822 px.
        ViewGroup.LayoutParams layoutParams = headerImage.getLayoutParams();
        layoutParams.width = dimens;
        layoutParams.height = dimens;
        headerImage.setLayoutParams(layoutParams);

        if (carouselUrls.size() != 0) {
            ImageLoader.getInstance().display(this, new ImageConfig.Builder().placeholder(R.mipmap.default_icon).crossFade(1000).url(carouselUrls.get(0)).setRoundCorner(ScreenUtils.dp2px(this, 16f), Constans.CORNER_DERACTION_TOP).into(headerImage).cacheStrategy(3).build());

        }
        // The QR code encodes qrCodeUrl at 70 × 70 dp.
        Bitmap qrcodeBmp = QRCodeUtil.createQRCodeBitmap(qrCodeUrl, ScreenUtils.dp2px(this, 70f), ScreenUtils.dp2px(this, 70f));
        qrCodeImage.setImageBitmap(qrcodeBmp);

        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Sharing renders the poster layout to a bitmap, strips its transparency and
                // shares it to WeChat; saving writes the same render to the album.
                if (ProductDetailActivity.this.cartButton != null) {
                    ShareUtil.shareImage(ProductDetailActivity.this.getApplicationContext(), Wechat.Name,
                            ImageUtils.removeTransparency(FileUtils.viewToBitmap(ProductDetailActivity.this.cartButton)));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        buyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (ProductDetailActivity.this.cartButton != null) {
                    ImageUtils.saveToAlbum(getApplicationContext(), FileUtils.viewToBitmap(ProductDetailActivity.this.cartButton));
                    showToast("保存成功");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * Values are joined with "/" in map iteration order, e.g. {1:"Black", 2:"128G"} gives
     * "Black/128G" after the prefix. An empty map shows the prompt instead.
     */
    public final void showSelectedSpecs(Map<Integer, String> map) {
        List<String> specsList = new ArrayList<>();
        specsList.clear();
        for (Map.Entry<Integer, String> entry : map.entrySet()) {
            specsList.add(entry.getValue());
        }
        if (specsList.size() != 0) {
            String itemText = "";
            for (int i = 0; i < specsList.size(); i++) {
                if (i == specsList.size() - 1) {
                    itemText = itemText + specsList.get(i);

                } else {
                    itemText = itemText + specsList.get(i) + "/";

                }
            }
            // selectedSpecText keeps the last non-empty text.
            selectedSpecText = itemText;
            maxBuyText.setText("已选: " + itemText);
        } else {
            maxBuyText.setText("请选择规格");
        }
    }

    @Override
    public void onCountPlus(int position, int preCount) {
        // At the SKU's purchase limit only a toast shows; e.g. with a limit of 3, a count of 2
        // becomes 3.
        if (preCount == skuCollectionItems.get(position).getSku().getPurchasableNum()) { // 限购
            showToast("商品购买数量达到上限");
        } else {
            preCount = preCount + 1;
            Log.d("doIncrease", "doIncrease----------------" + preCount);
            if (skuCollectionItems == null || skuCollectionItems.size() == 0) {
                return;
            }
            skuCollectionItems.get(position).setNum(preCount);
            evaluationAdapter.notifyDataSetChanged();
            // The new count is resent with the property check.
            submitProperty(null, null);


        }
    }


    /**
     * Runs on the thread started by bindProductInfo. Any failure prints the stack trace and
     * returns null.
     */
    public Bitmap downloadBitmap(String url) {
        Bitmap bmp = null;
        try {

            URL downloadUrl = new URL(url);

            URLConnection conn = downloadUrl.openConnection();

            // A known content length sets the read buffer size; otherwise the default size is
            // used.
            int length = ((HttpURLConnection) conn).getContentLength();

            conn.connect();

            InputStream in = conn.getInputStream();

            // 无 Content-Length 时使用默认缓冲区大小
            BufferedInputStream bin = length > 0 ? new BufferedInputStream(in, length) : new BufferedInputStream(in);

            // Returns null when the stream cannot be decoded.
            bmp = BitmapFactory.decodeStream(bin);

            bin.close();

            in.close();

        } catch (Exception e) {

            e.printStackTrace();

        }

        return bmp;

    }

    /**
     * True only for a non-null, non-zero bargainProductId, which setProductInfo sets from product
     * info; all the bargain branches rely on it.
     */
    public final boolean hasSelectedAddress() {
        return bargainProductId != null && bargainProductId != 0;
    }

    /**
     * Checks each SKU coupon in order, counting how many of its property pairs equal a chosen
     * pair. When all of them match, the coupon price row shows that coupon's sale price and the
     * search stops.
     */
    public final void updateCouponPrice(List<NewCheckPropertyResponse.DataBean.SkuCouponsBean> skuCouponsBeanList) {
        List<PropertyBean> propertyBeanList = new ArrayList<>();
        propertyBeanList.clear();
        for (Map.Entry<Integer, PropertyBean> entry : chosenProperties.entrySet()) {
            propertyBeanList.add(entry.getValue());
        }
        Log.d("itemView", "skuCouponsBeanList:" + skuCouponsBeanList.size());
        Log.d("itemView", "map:" + propertyBeanList.size());

        // E.g. with chosen pairs {1→10, 2→20}, a coupon listing only 1→10 matches, while one
        // listing 1→10 and 2→21 does not. A coupon with no property pairs always matches, and an
        // empty coupon list leaves the row as it was.
        for (int i = 0; i < skuCouponsBeanList.size(); i++) {
            List<NewCheckPropertyResponse.DataBean.SkuCouponsBean.PropertyItemsBean> propertyItems = skuCouponsBeanList.get(i).getPropertyItems();
            int isShow = 0;
            for (int j = 0; j < propertyItems.size(); j++) {
                for (int m = 0; m < propertyBeanList.size(); m++) {
                    if (propertyBeanList.get(m).getK() == (propertyItems.get(j).getK())) {
                        if (propertyBeanList.get(m).getV() == (propertyItems.get(j).getV())) {
                            Log.d("itemView", "匹配");
                            isShow++;

                        }
                    }
                }
            }
            // Each mismatch hides the row, so the row ends hidden when no coupon matches.
            if (propertyItems.size() == isShow) {
                clearLayout.setVisibility(View.VISIBLE);
                newUserLowPriceText.setText(PriceCountUtils.getPrice(skuCouponsBeanList.get(i).getSalePrice()));
                skuCouponsBeanList.get(i).isIsExistCoupon();

                break;
            } else {
                Log.d("itemView", "no匹配");
                clearLayout.setVisibility(View.GONE);

            }
        }
    }


    @Override
    public void onViewClicked(View view) {
        // The report bean is filled only by the service and share branches.
        ProListProReportBean proListProReportBean = new ProListProReportBean();
        // Every button does nothing until product info has loaded.
        if (productInfo == null || productInfo.getData() == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.all_evalute_layout:
            case R.id.see_all_evalute:
                // Both the review block and see-all open the review list.
                signValue = 0;
                openEvaluateList();
                break;
            case R.id.bargain_buy_layout_go_bargain_layout:
                // Reported before the login and bargain checks.
                reportPriceDisplay();
                // Set true here and false in the R.id.pro_add_cart branch, so later steps can tell which
                // button opened the buy dialog.
                bargainEnabled = true;
                if (SessionUtils.isLoggedIn()) {
                    if (hasSelectedAddress()) {
                        // 库存不足（-1 表示不限）
                        if (stockCount <= 0 && stockCount != -1) {
                            showToast(getString(R.string.bargain_no_count_remind));
                            return;
                        }
                        // Guests go to login; for a product with no bargain id nothing happens.
                        initBuyDialog();
                    }
                } else {
                    startActivity(new Intent(this, PhoneLoginActivity.class));
                }
                break;
            case R.id.bargain_buy_layout_single_buy_layout:
            case R.id.pro_buy_now:
                // false so that the later steps use cart and buy-now behaviour.
                bargainEnabled = false;
                if (SessionUtils.isLoggedIn()) {
                    if (productInfo != null && productInfo.getData() != null) {
                        if (isSeckill) {
                            // The first argument is 2 for a seckill product and 1 otherwise; the
                            // last argument marks the entry point (2 here, 3 in the R.id.pro_add_cart
                            // branch).
                            AnalyticsTracker.getInstance().trackProDetailOpenSku(2, productInfo.getData(), 2);

                        } else {
                            AnalyticsTracker.getInstance().trackProDetailOpenSku(1, productInfo.getData(), 2);

                        }
                    }
                    // The cart's SKU dialog writes the shared buyCount too, so the panel takes its
                    // count back from its own box, as its +/- taps do.
                    if (!isQuantityEmpty(buyNowCountEdit)) setBuyCount(this, Integer.parseInt(buyNowCountEdit.getText().toString()));
                    // The first tap queries the properties and shows the loading dialog. Later
                    // taps slide the panel in when property data has arrived, or show a failure
                    // toast.
                    if (hasShown) {
                        if (propertyData != null) {
                            showWithSlideIn(skuPopupLayout);
                        } else {
                            showToast(getString(R.string.get_pro_sku_property_fail));
                        }
                    } else {
                        // A null propertyBeanList keeps the previous selectedPropertyList.
                        queryPropertySkus(1, true, null, propertyBeanList);
                        LoadingDialogHelper.getInstance().show(ProductDetailActivity.this);
                    }
                } else {
                    ActivityJumpUtils.jumpToPhoneLogin(this);

                }
                break;
            case R.id.buy_now_address_model_layout:
                // Opens the address screen with orderFrom 0 and request code 100; onActivityResult
                // reads the chosen address.
                Intent addressIntent = new Intent(this, OrderAddressActivity.class);
                addressIntent.putExtra("orderFrom", 0);
                startActivityForResult(addressIntent, 100);
                break;
            case R.id.buy_now_close:
            case R.id.buy_now_layout:
                if (SessionUtils.isLoggedIn()) {
                    slideOutView(skuPopupLayout);
                } else {
                    startActivity(new Intent(this, PhoneLoginActivity.class));
                }
                break;
            case R.id.buy_now_edit_remarks_et:
                showRemarkDialog();
                break;
            case R.id.buy_now_layout_bg:
            case R.id.buy_now_pay:
                // Confirms the purchase through confirmBuyNow.
                if (productInfo != null && productInfo.getData() != null) {
                    confirmBuyNow();
                }
                break;
            case R.id.buy_now_price_detail_close_layout:
            case R.id.buy_now_price_info_dialog_layout:
                // Closes the price-detail layer only when it is open.
                if (buyNow) {
                    buyNow = false;
                    setDrawableRight(couponTipText, R.mipmap.price_detail_open_icon);
                    slideOutView(couponLayout);
                }
                break;
            case R.id.buy_now_price_detail_coupon_layout:
                // The coupon sheet opens only when the last pricing listed at least one coupon.
                if (availableCoupons.size() == 0 && unavailableCouponList.size() == 0) break;
                showCouponDialog();
                break;
            case R.id.buy_now_price_detail_integral_sb:
                // The switch state becomes the points choice and the panel reprices.
                hasPointsDeductible = autoSelectSwitch.isOpened();
                calculateSkuInfo();
                break;
            case R.id.copy:
                // Copies the text of skuSelectedText to the clipboard.
                CopyButtonLibrary clipboardHelper = new CopyButtonLibrary(getApplicationContext(), skuSelectedText);
                clipboardHelper.copy();
                break;
            case R.id.detail_video_pric:
            case R.id.video_play_layout:
                // Both the video url and the cover are required.
                if (TextUtils.isEmpty(videoUrl) || TextUtils.isEmpty(videoPic)) {
                    showToast("视频链接地址错误！");
                    break;
                }
                if (productInfo != null && productInfo.getData() != null) {
                    if (isSeckill) {
                        // The first argument is 2 on both paths; the second is 2 for seckill and 1
                        // otherwise.
                        AnalyticsTracker.getInstance().trackProDetailVideo(2, 2, productInfo.getData().getId(), productInfo.getData().getName(), productInfo.getData().getVideoDTO().getId(), productInfo.getData().getVideoDTO().getTitle());
                    } else {
                        AnalyticsTracker.getInstance().trackProDetailVideo(2, 1, productInfo.getData().getId(), productInfo.getData().getName(), productInfo.getData().getVideoDTO().getId(), productInfo.getData().getVideoDTO().getTitle());

                    }
                }

                Intent intent = new Intent(getApplicationContext(), VideoPlayActivity.class);
                intent.putExtra("video_url", videoUrl);
                intent.putExtra("video_pic", videoPic);
                intent.putExtra(Constans.INTENT_KEY_PRODUCT_ID, productId);
                startActivity(intent);
                break;
            case R.id.million_subsity_chengse_tv:
            case R.id.pro_detail_chengse_black_tv:
            case R.id.pro_detail_chengse_whtie_tv:
                // Opens ProDetailChengSeDialogFragment.
                new ProDetailChengSeDialogFragment().show(getSupportFragmentManager(), "DialogData");
                break;
            case R.id.million_subsity_get_coupon_layout:
            case R.id.pro_coupon_layout:
                if (productInfo != null && productInfo.getData() != null) {
                    AnalyticsTracker.getInstance().trackProDetailCouponClick(String.valueOf(productInfo.getData().getId()), productInfo.getData().getName());

                }
                // Shows the coupon dialog from initCouponDialog to logged-in users.
                if (SessionUtils.isLoggedIn()) {
                    couponDialog.show();
                } else {
                    ActivityJumpUtils.jumpToPhoneLogin(this);
                }
                break;
            case R.id.pro_add_cart:
                bargainEnabled = false;
                if (SessionUtils.isLoggedIn()) {
                    // The SKU dialog opens before the report is sent.
                    initBuyDialog();
                    if (productInfo != null && productInfo.getData() != null) {
                        if (isSeckill) {
                            AnalyticsTracker.getInstance().trackProDetailOpenSku(2, productInfo.getData(), 3);

                        } else {
                            AnalyticsTracker.getInstance().trackProDetailOpenSku(1, productInfo.getData(), 3);

                        }
                    }
                } else {
                    startActivity(new Intent(this, PhoneLoginActivity.class));
                }
                break;
            case R.id.pro_homepage_layout:// 回到首页
                // FinishPageEvent goes on the bus before the main screen opens in a cleared task.
                RxBus.getIntanceBus().post(new FinishPageEvent());
                Intent homeIntent = new Intent(this, MainActivity.class);
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(homeIntent);
                break;
            case R.id.pro_kefu_layout:
                // The report carries the product id and, when loaded, its name.
                proListProReportBean.setGoodsId(String.valueOf(productId));
                if (productInfo != null && productInfo.getData() != null) {
                    proListProReportBean.setGoodsName(productInfo.getData().getName());
                }
                AnalyticsTracker.getInstance().trackProDetailCustomClick(proListProReportBean);
                openCustomerService();
                break;
            case R.id.pro_price_change_notify_layout:
                if (!SessionUtils.isLoggedIn()) {
                    ActivityJumpUtils.jumpToPhoneLogin(this);
                } else {
                    // isSkuMode is the reminder state from loadPriceRemind: on cancels it, off
                    // opens the phone dialog.
                    if (isSkuMode) {
                        cancelPriceDropRemind();
                    } else {
                        if (productInfo != null && productInfo.getData() != null) {
                            showPriceAlertDialog();

                        }
                    }
                    // Reports the tap with the state from before the change.
                    reportOneKeyToggle(isSkuMode);
                }
                break;
            case R.id.pro_service_layout:
                // Nothing happens until the service response is present.
                if (serviceResponse != null) {
                    showServiceDialog();
                }
                break;
            case R.id.pro_shopping_cart_layout:
                ActivityJumpUtils.jumpToShoppingCart(this);
                break;
            case R.id.product_back:
                finish();
                break;
            case R.id.product_browse_history_layout:
                if (SessionUtils.isLoggedIn()) {
                    ActivityJumpUtils.jumpToBrowseHistory(this);
                } else {
                    ActivityJumpUtils.jumpToPhoneLogin(this);

                }
                break;
            case R.id.rank_layout:
                // Opens jumpUrl from the rank info.
                openWeb(jumpUrl);
                break;
            case R.id.share: // 分享
                proListProReportBean.setGoodsId(String.valueOf(productId));
                if (productInfo != null && productInfo.getData() != null) {
                    proListProReportBean.setGoodsName(productInfo.getData().getName());
                }
                AnalyticsTracker.getInstance().trackProDetailShareClick(proListProReportBean);
                // The share sheet offers a product share and a poster.
                showBottomSheetDialog();
                break;
            case R.id.top_detail_layout:
                // Each tab scrolls the list by its offset: its section's top in the header, which
                // is the list's first row, less how far the list has scrolled already.
                thirdTabOffset = productInfoLayout.getTop() - scrollOffset;
                scrollRecyclerBy(thirdTabOffset);
                break;
            case R.id.top_evalute_layout:
                secondTabOffset = evaluateRecycler.getTop() - scrollOffset;
                scrollRecyclerBy(secondTabOffset);
                break;
            case R.id.top_info_layout:
                // The first tab scrolls back by the whole offset, e.g. after 1200 px of scrolling
                // it scrolls by −1200.
                firstTabOffset = -scrollOffset;
                scrollRecyclerBy(firstTabOffset);
                break;
            case R.id.top_recommend_layout:
                fourthTabOffset = footerLayout.getTop() - scrollOffset;
                scrollRecyclerBy(fourthTabOffset);
                break;
            default:
                break;
        }
    }

    /**
     * Same joining as showSelectedSpecs, returned as text, e.g. two values give "Black/128G" and
     * an empty map gives "".
     */
    public final String joinSelectedSpecs(Map<Integer, String> map) {
        List<String> specsList = new ArrayList<>();
        specsList.clear();
        for (Map.Entry<Integer, String> entry : map.entrySet()) {
            specsList.add(entry.getValue());
        }
        String itemText = "";
        if (specsList.size() != 0) {
            for (int i = 0; i < specsList.size(); i++) {
                if (i == specsList.size() - 1) {
                    itemText = itemText + specsList.get(i);
                } else {
                    itemText = itemText + specsList.get(i) + "/";
                }
            }
        }
        return itemText;
    }

    public final boolean isBlankString(String string) {
        // null counts as blank.
        if (string == null) {
            return true;
        }
        int len = string.length();
        // True only if every character is whitespace: "" and "   " are blank, while " a " is not.
        for (int i = 0; i < len; i++) {
            if (!Character.isWhitespace(string.charAt(i))) {
                return false;
            }
        }
        return true;
    }
    public TextView positiveRateText;

    public String productKey;

    public TextView commentLabel;
    public boolean loaded;
    public LinearLayout shareLayout2;
    public View paramPanel;
    public boolean buyNowSuccess;
    public String skuKey;
    public RelativeLayout bottomBar2;
    public int pollCount;
    public int attempts;
    public TextView addressHintView;
    public RelativeLayout titleBar2;
    public int defaultCount;
    public long counter;
    public RelativeLayout bottomContainer;
    /**
     * Whether the SKU dialog's base price has been filled; set on the first property answer that
     * arrives with product info.
     */
    public boolean hasPayInfo;
    public LabelsView bannerLabels;

    public List<String> labelTexts = new ArrayList<>();
    public List<PropertyBean> propertyList2;
    /**
     * Whether the collection list shows only one item; toggled by the expand view and passed to
     * the adapter on each load.
     */
    public boolean isLimited;

    /**
     * Copies the request into a map with the server's key names, encrypts it and sends it.
     * onSubmitOrderSuccess and onSubmitOrderError dismiss the loading dialog shown at the end.
     */
    public final void submitBuyNowOrder(BuyNowOrderSubmitRequest actualRequest) {
        Map<String, Object> hashMap = new HashMap<>();
        // addressId goes as a string; buyNow is always true and isPayBySDK always "Y".
        hashMap.put("addressId", String.valueOf(actualRequest.getAddressId()));
        hashMap.put("buyNow", true);
        hashMap.put("comment", actualRequest.getComment());
        hashMap.put("couponId", actualRequest.getCouponId());
        hashMap.put("hasPointsDeductible", actualRequest.isHasPointsDeductible());
        hashMap.put("isExistCoupon", actualRequest.isExistCoupon());
        hashMap.put("payMethod", actualRequest.getPayMethod());
        hashMap.put("payMoney", actualRequest.getPayMoney());
        hashMap.put("plan", actualRequest.getPlan());
        hashMap.put("userId", actualRequest.getUserId());
        hashMap.put("matchSkus", actualRequest.getMatchSkus());
        hashMap.put("normalSkus", actualRequest.getNormalSkus());
        // The stored location is sent with the order.
        hashMap.put("mcCreateTradeLbs", FloatImageStore.getLocation());
        hashMap.put("isPayBySDK", "Y");
        CommonRequest secretJson = RsaCryptoUtil.encryptObjectMapToRequest(hashMap);
        presenter.submitBuyNow(secretJson);
        LoadingDialogHelper.getInstance().show(this);
    }

    @Override
    public void initData() {
        // getExtras() must be non-null, so the page needs a start intent with extras.
        intentProductId = getIntent().getExtras().getLong(Constans.INTENT_KEY_PRODUCT_ID);
        // A product id of 0 stops here: no subscriptions, no adapters and no requests.
        if (intentProductId == 0L) {
            return;
        }
        spuId = intentProductId;
        // The cart extra is only used for the log.
        defaultCount = getIntent().getExtras().getInt("cart");
        Log.d("fromCart", "fromCart:" + defaultCount);

        // The bus must be set before subscribeEvent uses it.
        rxBus = RxBus.getIntanceBus();


        // ProductRefreshEvent only reloads the product info.
        subscribeEvent(ProductRefreshEvent.class, new ThrowingConsumer<ProductRefreshEvent>() {
            @Override
            public void accept(ProductRefreshEvent event) throws Exception {
                ProductDetailActivity.this.presenter
                        .loadInfo(ProductDetailActivity.this.intentProductId);
            }
        });
        // ErrorEvent shows its message as a toast.
        subscribeEvent(ErrorEvent.class, new ThrowingConsumer<ErrorEvent>() {
            @Override
            public void accept(ErrorEvent event) throws Exception {
                Log.d("ErrorEvent", "ErrorEvent");
                ProductDetailActivity.this.showToast(event.message);
            }
        });
        // ReloadEvent reloads info, description, promotion, new-user state, seckill and coupons,
        // then repeats the preview and the property check.
        subscribeEvent(ReloadEvent.class, new ThrowingConsumer<ReloadEvent>() {
            @Override
            public void accept(ReloadEvent event) throws Exception {
                ProductDetailActivity.this.presenter
                        .loadInfo(ProductDetailActivity.this.intentProductId);
                ProductDetailActivity.this.presenter
                        .loadDesc(String.valueOf(ProductDetailActivity.this.intentProductId));
                ProductDetailActivity.this.presenter.loadPromotion();
                ((ProductDetailPresenter) ProductDetailActivity.getPresenter(ProductDetailActivity.this)).checkNewUser();

                ProductDetailActivity.this.presenter
                        .loadSecAndCoupon(String.valueOf(ProductDetailActivity.this.intentProductId));
                ProductDetailActivity.this.requestSpuDetail();
                // Logged-in users also get a property check: with the current coupon and points
                // choice after the first check, or with the stored list before it.
                if (SessionUtils.isLoggedIn()) {
                    if (ProductDetailActivity.this.hasShown) {
                        ProductDetailActivity.this.submitProperty(ProductDetailActivity.this.couponId, ProductDetailActivity.this.hasPointsDeductible);
                    } else {
                        ProductDetailActivity activity = ProductDetailActivity.this;
                        ProductDetailActivity.callSelectProperty(activity, 1, true, null, activity.selectedPropertyList);
                    }

                }
                LoadingDialogHelper.getInstance().show(ProductDetailActivity.this);
            }
        });


        // Code 0 opens the result page as a success and 1 as a failure, each then closing this
        // page; other codes are ignored.
        subscribeEvent(PayResultEvent.class, new ThrowingConsumer<PayResultEvent>() {
            @Override
            public void accept(PayResultEvent event) throws Exception {
                Log.e("PayEvent", "PayEvent========================OrderConfirmActivity");

                int status = event.code;
                switch (status) {
                    case 0: {
                        ProductDetailActivity activity = ProductDetailActivity.this;
                        ActivityJumpUtils.jumpToOrderPayResult(activity, "", activity.payOrderId,
                                ProductDetailActivity.this.orderId, "", true, true);
                        ProductDetailActivity.this.finish();
                    }
                    break;
                    case 1: {
                        ProductDetailActivity activity = ProductDetailActivity.this;
                        ActivityJumpUtils.jumpToOrderPayResult(activity, "", activity.payOrderId,
                                ProductDetailActivity.this.orderId, "", true, false);
                        ProductDetailActivity.this.finish();
                    }
                    break;

                }
            }
        });
        // A deleted address that matches the answer's address or the picked one hides the address
        // info and zeroes both ids.
        subscribeEvent(DeleteAddressEvent.class, new ThrowingConsumer<DeleteAddressEvent>() {
            @Override
            public void accept(DeleteAddressEvent event) throws Exception {
                Log.e("DeleteAddressEvent", "DeleteAddressEvent========================eventMs" + event.addressId);
                // Both selectSkuInfo and selectedAddress must be non-null for this comparison.
                if (ProductDetailActivity.getSelectSkuInfo(ProductDetailActivity.this).getOrder().getAddress().getId() == event.addressId
                        || ProductDetailActivity.this.selectedAddress.getId() == event.addressId) {
                    ProductDetailActivity.this.priceText.setVisibility(View.VISIBLE);
                    ProductDetailActivity.getAddressInfoLayout(ProductDetailActivity.this).setVisibility(View.GONE);
                    ProductDetailActivity.getOrderAddress(ProductDetailActivity.this).setId(0L);
                    ProductDetailActivity.this.selectedAddress.setId(0);
                }
            }
        });

        // Adapters and dialogs are built before any request, since the callbacks write into them.
        initPropertyViews();

        initAddressViews();

        initCouponDialog();

        initLabelViews();

        initShopActivityList();

        initCountDownViews();

        initImageViews();

        // Only the recommend list is requested here, with counter as the page; onRecommendLoaded
        // starts the rest.
        presenter.loadRecommendList(Constans.PAGE_SIZE, counter, Constans.RECOMMEND_CHANNEL_PRO_DETAIL);

        LoadingDialogHelper.getInstance().show(this);

        AnalyticsTracker.getInstance().startProDetailStayTimer();

        // calculateLoadingDialog is shown by submitProperty and closed by handleCalculateResponse
        // when data arrives.
        calculateLoadingDialog = new com.xiasuhuei321.loadingdialog.view.LoadingDialog(this);
        calculateLoadingDialog.setInterceptBack(false);
        calculateLoadingDialog.closeSuccessAnim();

        calculateLoadingDialog.setLoadingText("加载中");
    }

    public void onProDetailHotLabelMessage(ProDetailHotLabelResponse proDetailHotLabelResponse) {
        showToast(proDetailHotLabelResponse.getMessage());
    }

    /**
     * getLocalVisibleRect returns true when any part of the view is on screen.
     */
    public final boolean isViewVisible(View targetView) {
        Rect scrollBounds = new Rect();
        return targetView.getLocalVisibleRect(scrollBounds);
    }

    /**
     * The poster dialog is shown before initSkuPopupViews, so the views it looks up exist.
     */
    public final void showProgressDialog() {
        posterDialog = new ShareDialog(this);
        posterDialog.show();
        // downloadUrl from getShareUrlSuccess becomes the QR code's content.
        initSkuPopupViews(downloadUrl);

    }

    /**
     * Releases the shared loading dialog unless the page is finishing.
     */
    @Override
    public void onUpdateEvent() {
        if (!isFinishing()) {
            LoadingDialogHelper.getInstance().release();
        }

    }

    public void updateHotLabels(ProDetailHotLabelResponse proDetailHotLabelResponse) {

        if (proDetailHotLabelResponse == null) {
            return;
        }

        // A comment count above 999 shows "(999+)", e.g. for 1234, while 999 itself shows "(999)".
        int s = proDetailHotLabelResponse.getData().getCommentNum();
        if (s <= 999) {
            commentCountView.setText("(" + String.valueOf(proDetailHotLabelResponse.getData().getCommentNum()) + ")");
        } else {
            commentCountView.setText("(999+)");
        }
        // The label list is refilled in place.
        hotLabelList.clear();

        hotLabelList.addAll(proDetailHotLabelResponse.getData().getHotLabels());
        labelTexts.clear();
        if (hotLabelList.size() == 0) {
            bannerLabels.setVisibility(View.GONE);
        } else {
            bannerLabels.setVisibility(View.VISIBLE);
            for (int i = 0; i < hotLabelList.size(); i++) {
                // Label counts of 999 or more show "(999+)", so unlike the comment count, 999
                // already shows "(999+)".
                if (hotLabelList.get(i).getAmountSelected() >= 999) {
                    labelTexts.add(hotLabelList.get(i).getName() + "" + "(999+)");
                } else {
                    labelTexts.add(hotLabelList.get(i).getName() + "" + "(" + hotLabelList.get(i).getAmountSelected() + ")");
                }

            }

            bannerLabels.setLabels(labelTexts);
        }
        // With no comments the count becomes invisible (keeping its space) and the rate and title
        // hide.
        if (s == 0) {
            commentCountView.setVisibility(View.INVISIBLE);
            positiveRateText.setVisibility(View.GONE);
            commentLabel.setVisibility(View.GONE);
        } else {
            commentCountView.setVisibility(View.VISIBLE);
            positiveRateText.setVisibility(View.VISIBLE);
            commentLabel.setVisibility(View.VISIBLE);
        }

        int positiveRate = proDetailHotLabelResponse.getData().getPositiveRate();
        Log.d("positiveRateNumber", "positiveRateNumber:=========" + positiveRate);

        // A zero rate hides the rate text even when comments exist.
        if (positiveRate == 0) {
            positiveRateText.setVisibility(View.GONE);
        } else {
            positiveRateText.setText("好评率 " + positiveRate + "%");
            positiveRateText.setVisibility(View.VISIBLE);
        }
    }

    public void onBargainError(ProDetailBargainResponse proDetailHotLabelResponse) {
        LoadingDialogHelper.getInstance().dismiss();
        showToast(proDetailHotLabelResponse.getMessage());
    }

    /**
     * Sends a JSON list holding the product id, e.g. [12345], encrypted, through
     * presenter.reportEvent.
     */
    public final void requestSpuDetail() {
        List<Long> list = new ArrayList<>();
        BuyNowOrderSubmitRequest.NormalSkusBeans b = new BuyNowOrderSubmitRequest.NormalSkusBeans();
        b.setSpuId(intentProductId);
        list.add(b.getSpuId());
        String requestJson = JsonUtils.toJson(list);
        presenter.reportEvent(RsaCryptoUtil.encryptStringToRequest(requestJson));
    }

    /**
     * Prices the buy-now panel as it stands: the page-load preview's request (requestSpuDetail)
     * with the panel's SKU and count, the chosen coupon and the points choice. The answer goes to
     * handleCalculateResponse, as the preview's does.
     */
    public final void calculateSkuInfo() {
        BuyNowOrderSubmitRequest request = new BuyNowOrderSubmitRequest();
        List<BuyNowOrderSubmitRequest.NormalSkusBeans> list = new ArrayList<>();
        BuyNowOrderSubmitRequest.NormalSkusBeans b = new BuyNowOrderSubmitRequest.NormalSkusBeans();
        b.setSpuId(intentProductId);
        // cartSkuId is null before the first pricing answer and is sent as it is.
        b.setSkuId(cartSkuId);
        b.setNum((long) buyCount);
        list.add(b);
        request.setNormalSkus(list);
        request.setCouponId(couponId);
        request.setExistCoupon(existCoupon);
        request.setHasPointsDeductible(hasPointsDeductible);
        // Encrypted the same way as in requestSpuDetail.
        presenter.calculateSku(RsaCryptoUtil.encryptStringToRequest(JsonUtils.toJson(request)));
    }

    /**
     * With data, opens the bargain detail and closes this page; without data nothing happens.
     */
    public void onBargainSuccess(ProDetailBargainResponse proDetailHotLabelResponse) {
        if (proDetailHotLabelResponse.getData() != null) {
            LoadingDialogHelper.getInstance().dismiss();
            ActivityJumpUtils.jumpToBargainDetail(this, proDetailHotLabelResponse.getData().getId());
            finish();
        }
    }

    public void onRsaError(RSAResponse rsaResponse) {
        showToast(rsaResponse.getMessage());
    }

    /**
     * Any pending tick is removed first so a repeated call cannot leave two ticks queued.
     */
    public final void startCountDown() {
        newUserTimerHandler.removeCallbacks(newUserTimerRunnable);
        // The first tick runs one second after the call.
        newUserTimerHandler.postDelayed(newUserTimerRunnable, 1000);

        Log.d("startCountDown", "startCountDown");

    }

    /**
     * Decrypts a list of collection items and refills skuCollectionItems in place, so the adapter
     * sees the change.
     */
    public void onSkuCollectionLoaded(RSAResponse rsaResponse) {

        if (rsaResponse.getData() != null) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<NewCheckPropertyResponse.DataBean.SkuCollectionItemsBeans>>() {
            }.getType();

            String decryptedJson = RsaCryptoUtil.decryptResponse(rsaResponse);
            List<NewCheckPropertyResponse.DataBean.SkuCollectionItemsBeans> list = gson.fromJson(decryptedJson, type);
            // A null list changes nothing, and an empty list hides the collection area.
            if (list != null) {
                if (list.size() == 0) {
                    collectionLayout.setVisibility(View.GONE);
                } else {
                    collectionLayout.setVisibility(View.VISIBLE);
                    skuCollectionItems.clear();
                    skuCollectionItems.addAll(list);
                    // The expand control shows only for more than one item.
                    if (list.size() > 1) {
                        shareLayout2.setVisibility(View.VISIBLE);
                    } else {
                        shareLayout2.setVisibility(View.GONE);
                    }
                    // The adapter takes the current collapsed state before redrawing.
                    evaluationAdapter.setLimited(isLimited);
                    evaluationAdapter.notifyDataSetChanged();

                }


            }
        }


    }

    public void onSubmitOrderError(RSAResponse rsaResponse) {
        LoadingDialogHelper.getInstance().dismiss();
        showToast(rsaResponse.getMessage());
    }

    public void onCheckPropertyError(NewCheckPropertyResponse newCheckPropertyResponse) {
        showToast(newCheckPropertyResponse.getMessage());

    }

    @Override
    public ProductDetailPresenter createPresenter() {
        return new ProductDetailPresenter();
    }

    /**
     * Pays the new order with the current payType and maxBuyCount as the plan.
     */
    public void onSubmitOrderSuccess(RSAResponse rsaResponse) {
        if (rsaResponse.getData() != null) {
            LoadingDialogHelper.getInstance().dismiss();
            Gson gson = new Gson();
            String decryptedJson = RsaCryptoUtil.decryptResponse(rsaResponse);
            SubmitOrderResponse.DataBean dataBean = gson.fromJson(decryptedJson, SubmitOrderResponse.DataBean.class);
            payOrder(dataBean.getId(), payType, maxBuyCount);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                // Only request 100 with result 2000 and data is handled; the picked address must
                // be in the extras as addressBean.
                if (resultCode == 2000 && data != null) {
                    selectedAddress = (AddressResponse.AddressBean) data.getExtras().getSerializable("addressBean");
                    Log.e("addressBean", "addressBean接受" + selectedAddress.toString());
                    // The picked consignee replaces the hint.
                    addressHintView.setVisibility(View.GONE);
                    addressInfoLayout.setVisibility(View.VISIBLE);
                    consigneeNameView.setText(selectedAddress.getName());
                    consigneeMobileView.setText(selectedAddress.getMobile());
                    consigneeAddressView.setText(selectedAddress.getProvinceName() + selectedAddress.getCityName() + selectedAddress.getCountyName() + selectedAddress.getAddress());
                    break;
                }

                break;
        }
    }

    /**
     * The presenter is detached before reporting. Clearing both handlers stops the countdown and
     * drops pending messages, such as a pay result, after the screen is gone; leaving the bus ends
     * this page's subscriptions, so a later pay result opens no result page from it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        if (productInfo != null) {
            reportProductDetail(productInfo, hasCouponPrice, isSeckill);
        }

        newUserTimerHandler.removeCallbacks(newUserTimerRunnable);
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        rxBus.unSubscribe(this);


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first closes the price-detail layer when it is open over the panel, then the
            // panel itself; only when neither shows does back get the default handling.
            if (skuPopupLayout.getVisibility() == View.VISIBLE && couponLayout.getVisibility() == View.VISIBLE) {

                buyNow = false;

                setDrawableRight(couponTipText, R.mipmap.price_detail_open_icon);
                slideOutView(couponLayout);
                return true;
            }
            if (skuPopupLayout.getVisibility() == View.VISIBLE) {
                slideOutView(skuPopupLayout);
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Only a response with data is handled, since everything below needs it.
     */
    public void onCheckPropertySuccess(NewCheckPropertyResponse newCheckPropertyResponse) {
        if (newCheckPropertyResponse.getData() != null) {
            propertyData = newCheckPropertyResponse.getData();
            // hasShown makes the buy-now button only slide the panel in from now on.
            hasShown = true;
            boolean canUpdate = newCheckPropertyResponse.getData().isPropertyChange();

            LoadingDialogHelper.getInstance().dismiss();

            // propertyList is cleared and refilled in place because the adapters hold it.
            if (propertyList.size() > 0) {
                propertyList.clear();
            }
            propertyList.addAll(newCheckPropertyResponse.getData().getProperties());
            propertyAdapter.notifyDataSetChanged();
            // The SKU dialog's base price is filled once, from the sale price.
            if ((productInfo != null) && (productInfo.getData() != null) && (!hasPayInfo)) {

                couponPriceText.setText(PriceCountUtils.getPrice(productInfo.getData().getSalePrice()));
                hasPayInfo = true;
            }

            // When the server reports a property change, the choice is rebuilt from the returned
            // selected flags.
            if (canUpdate) {

                Map<Integer, String> propertyMap = new HashMap<>();
                for (int i = 0; i < propertyList.size(); i++) {
                    List<NewCheckPropertyResponse.DataBean.PropertiesBean.PropertyValueItemsBean> propertyValueItems = propertyList.get(i).getPropertyValueItems();
                    for (int j = 0; j < propertyValueItems.size(); j++) {
                        NewCheckPropertyResponse.DataBean.PropertiesBean.PropertyValueItemsBean itemsBean = propertyValueItems.get(j);
                        if (itemsBean.isSelected()) {
                            PropertyBean propertyBean = new PropertyBean();
                            propertyBean.setK(itemsBean.getPropertyId());
                            propertyBean.setV(itemsBean.getId());
                            // chosenProperties is keyed by property id, so it holds at most one
                            // selected value per property. It is never cleared here, so entries
                            // from earlier responses stay unless the same property id overwrites
                            // them.
                            chosenProperties.put(propertyValueItems.get(j).getPropertyId(), propertyBean);
                            propertyMap.put(itemsBean.getPropertyId(), itemsBean.getName());
                        }

                    }
                }

                Log.d("itemView", "默认选中项:" + chosenProperties.toString());


                // Sent in map iteration order.
                List<PropertyBean> list = new ArrayList<PropertyBean>();
                list.clear();
                for (Map.Entry<Integer, PropertyBean> entry : chosenProperties.entrySet()) {
                    list.add(entry.getValue());
                }

                showSelectedSpecs(propertyMap);


                // every property has a selected value: query the matching sku
                if (propertyList.size() == chosenProperties.size()) {
                    String jsonString = JsonUtils.toJson(list);
                    CommonRequest encryptedJson = RsaCryptoUtil.encryptStringToRequest(jsonString);
                    presenter.loadSku(String.valueOf(intentProductId), encryptedJson);
                    // The add button waits for the SKU answer.
                    addCartButton.setEnabled(false);
                    editSkuCount.setText("1");

                }


                propertyAdapter.notifyDataSetChanged();
            }


        }

    }

    /**
     * Only a response with data shows the message and dismisses the loading dialog.
     */
    public void onOrderPayMessage(OrderPayResponse orderPayResponse) {
        if (orderPayResponse.getData() != null) {
            showToast(orderPayResponse.getMessage());
            LoadingDialogHelper.getInstance().dismiss();
        }
    }

    public void onCheckPropertyComplete(NewCheckPropertyResponse newCheckPropertyResponse) {
        if (newCheckPropertyResponse != null) {
            showToast(newCheckPropertyResponse.getMessage());
        }
        // The loading dialog is dismissed even when the response is null.
        LoadingDialogHelper.getInstance().dismiss();

    }

    /**
     * Built fresh as a bottom sheet on every call.
     */
    public final void showBottomSheetDialog() {


        addressDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(this, R.style.style_7f1000e7);
        //设置弹出的视图内容
        addressDialog.setContentView(R.layout.dialog_pro_detail_share_layout);
        TextView textView = (TextView) addressDialog.findViewById(R.id.order);
        TextView cancelView = (TextView) addressDialog.findViewById(R.id.btn_cancel);


        TextView closeView = (TextView) addressDialog.findViewById(R.id.btn_close);
        //添加一个取消按钮的点击事件，实现弹出框的隐藏
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ProductDetailActivity.getAddressDialog(ProductDetailActivity.this).dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {

                // Shares only once both product info and the share bitmap are ready; the sheet
                // closes either way.
                if (ProductDetailActivity.getProductInfo(ProductDetailActivity.this) != null
                        && ProductDetailActivity.getShareBitmap(ProductDetailActivity.this) != null) {
                    WXShareUtils.shareProduct(ProductDetailActivity.this.getApplicationContext(),
                            ProductDetailActivity.getProductInfo(ProductDetailActivity.this),
                            ProductDetailActivity.getShareBitmap(ProductDetailActivity.this));
                }

                ProductDetailActivity.getAddressDialog(ProductDetailActivity.this).dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {

                ProductDetailActivity.getAddressDialog(ProductDetailActivity.this).dismiss();
                // Cancel also opens the poster, while close does not.
                showProgressDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        //显示弹出框
        addressDialog.show();


    }
    public TextView refreshCouponTip;
    public TextView couponSubTitle;
    public TextView selectCouponTipFn;
    public LinearLayout evalLayout;
    public LinearLayout paramTitleLayout;
    public TextView favoriteText2;
    public LinearLayout paramBottomLayout;
    public TextView paramBrand;
    public TextView vouchersFreeFlag;
    public TextView evalNum;
    public TextView paramCoreModel;
    public TextView nvMinimumSellingPrice;
    public TextView paramProductModelHd;
    public TextView paramUseBrand;
    public TextView serviceTypeText;
    public TextView priceLabelText;
    public CountDownTimerUtils countdownHelper;
    public RelativeLayout certLayout;
    public LinearLayout sevenDayLayout;
    public LinearLayout guaranteeLayout;
    public LinearLayout oldPhoneLayout;
    public LinearLayout seckillInfoLayout;
    public TextView newUserMinutesText;
    public TextView selectTimeText;
    public TextView newUserDelPriceTagText;
    public RecyclerView propertyRecyclerView2;
    public LinearLayout newUserNoticeLayout;
    public RelativeLayout contentLayout;
    public boolean propertyShown;
    public boolean hasFooter;
    public RecyclerView productRecycler;
    public long lastRefreshTime;
    public Long couponId2;
    public long payId;
    /**
     * Order id from the pay answer, passed with payOrderId to the result page.
     */
    public long orderId;
    public int pendingCount;

    public void onOrderPaySuccess(OrderPayResponse orderPayResponse) {
        if (orderPayResponse.getData() != null) {
            LoadingDialogHelper.getInstance().dismiss();
            // payOrderId and payId receive the same pay id.
            payOrderId = payId = orderPayResponse.getData().getId();
            orderId = orderPayResponse.getData().getOrderId();
            int type = payType;
            // payType 1 goes through OrderPayHelper, and 2 and 12 start AliPayTask with the signed
            // order string. An empty string starts nothing, and other types do nothing.
            if (type != 1) {
                // these payment types pay with the signed order string
                if (type == 2 || type == 12) {
                    String signOrderInfo = orderPayResponse.getData().getSignOrderInfo();
                    Log.e("SignOrderInfo", "SignOrderInfo=" + signOrderInfo);
                    if (!TextUtils.isEmpty(signOrderInfo)) {
                        Log.e("SignOrderInfo", "SignOrderInfo=" + orderPayResponse.getData().getSignOrderInfo());
                        startAliPay(orderPayResponse.getData().getSignOrderInfo());
                    }
                }
            } else {
                OrderPayHelper.pay(getApplicationContext(), orderPayResponse.getData());
            }
        }
    }

    public final void initScrollListener() {
        mainRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Adds up dy, e.g. scrolls of 300 and then −100 give an offset of 200.
            public int scrollDistance = 0;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dy == dy ? dx : dx, dy);
                // scrollOffset is how far the list has scrolled from its top, which the tabs
                // measure their sections against.
                setScrollOffset(ProductDetailActivity.this, scrollDistance += dy);
            }
        });
    }

    public void onPropertiesLoaded(NewCheckPropertyResponse newProductInfoResponse) {
    }
    public Boolean existCoupon2;
    public TextView headerTitle;
    public TextView couponText2;
    public TextView topBarTitle;
    public LinearLayout recommendContainer;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // At most one coupon is chosen; tapping the chosen one takes it back.
        for (int i = 0; i < availableCoupons.size(); i++) {
            // E.g. with coupon 0 selected, tapping 2 clears 0 and selects 2, and tapping 2 again
            // clears it.
            availableCoupons.get(i).setIsSelect(i == position && availableCoupons.get(i).getIsSelect() != 1 ? 1 : 0);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Child clicks are not handled.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    public void onOptionSelected(int position) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_homepage;
    }


    /**
     * Appends each page to recommendItems, records the paging and layout style, then builds or
     * refreshes the list.
     */
    public void onRecommendLoaded(RecommendListResponse dataBean) {
        if (dataBean != null) {
            if (dataBean.getData() != null) {
                // getCommonProductListDTO().getPageResult() must be non-null whenever data is.
                hasNextPage = dataBean.getData().getCommonProductListDTO().getPageResult().isNextPage();
                recommendItems.addAll(dataBean.getData().getCommonProductListDTO().getPageResult().getItems());
                // pageState picks the layout: 1 for the list, anything else for the grid.
                pageState = dataBean.getData().getTypographyStyles();
                Log.e("RecommendList", "dataBeanList---------" + recommendItems.size());
                Log.e("RecommendList", "hasNextPage---------" + hasNextPage);
                Log.e("RecommendList", "lisType---------" + pageState);
                if (recommendItems.size() == 0) {
                    footerLayout.setVisibility(View.GONE);
                    recommendContainer.setVisibility(View.GONE);
                } else {
                    footerLayout.setVisibility(View.VISIBLE);
                    recommendContainer.setVisibility(View.VISIBLE);
                }
                experimentId = dataBean.getData().getCommonProductListDTO().getExperimentId();
                predictId = dataBean.getData().getCommonProductListDTO().getPredictId();
                recommendTitle.setText(dataBean.getData().getTitle());
            }
            setupRecommendAdapter(pageState);
            if (dataBean.getData() == null) {
                footerLayout.setVisibility(View.GONE);
                recommendContainer.setVisibility(View.GONE);
            }
            // These requests are started on every non-null response from this callback.
            presenter.loadInfo(intentProductId);
            presenter.loadSecAndCoupon(String.valueOf(intentProductId));
            presenter. loadDesc(String.valueOf(intentProductId));
            presenter.loadPromotion();
            presenter.loadShareUrl();
            presenter.loadEvaluate(String.valueOf(intentProductId), 1L, 2L);
            presenter.checkNewUser();
            // A null propertyList2 keeps selectedPropertyList.
            queryPropertySkus(0, true, null, propertyList2);
            requestSpuDetail();
            presenter.loadCoupon(intentProductId);
        }

    }

    /**
     * Shows the error. After page 1 the page number steps back, so the next load-more asks for the
     * same page again, and the adapter in use marks load-more as failed.
     */
    public void onRecommendError(RecommendListResponse dataBean) {
        showToast(dataBean.getMessage());
        if (recommendPage > 1) {
            recommendPage--;
            (pageState == 1 ? detailTabs : staggeredRecommendAdapter).loadMoreFail();
        }
    }

    public void onRsaLoaded(RSAResponse dataBean) {

    }


    public void onPromotionLoaded(PromotionInfoResponse dataBean) {

    }

    /**
     * Mode 1 shows the points text and switch. Modes 2 to 4 show the status hint and send no
     * points choice, and other modes only update the hint text.
     */
    public final void updateOrderPrice(CalculateSelectSkuInfoResponse.DataBean.OrderBean order) {
        boolean hasPoints = order.isHasPointsDeductible();
        buyNowMode = order.getPointsDeductibleStatus();
        pointsDeductibleHint.setText(order.getPointsDeductibleStatusContent());
        switch (buyNowMode) {
            case 1:
                // Coloured with font tags that Html.fromHtml renders.
                String couponText = "<font color='#909399'>共 </font><font color='#FF6A00'>" + order.getPoints() + "</font><font color='#909399'> 积分，可用 </font><font color='#FF6A00'>" + order.getPointsDeductible() + "</font><font color='#909399'> 积分抵扣 </font><font color='#FF6A00'>￥" + PriceCountUtils.getPrice(order.getPointsDeductibleMoney()) + "</font>";
                couponCountText.setText(Html.fromHtml(couponText));
                couponCountText.setVisibility(View.VISIBLE);
                pointsDeductibleHint.setVisibility(View.GONE);
                autoSelectSwitch.setVisibility(View.VISIBLE);
                if (hasPoints) {
                    autoSelectSwitch.setOpened(true);
                } else {
                    autoSelectSwitch.setOpened(false);
                }
                // The points choice follows the switch as set from the server flag.
                hasPointsDeductible = autoSelectSwitch.isOpened();
                break;
            case 2:
            case 3:
            case 4:
                pointsDeductibleHint.setVisibility(View.VISIBLE);
                autoSelectSwitch.setVisibility(View.GONE);
                couponCountText.setVisibility(View.GONE);
                hasPointsDeductible = null;
                break;
            default:
                break;
        }
    }


    /**
     * getData() must be non-null; the list is refilled in place for the adapter.
     */
    public void onCouponLoaded(ProDetailCouponResponse dataBean) {
        if (dataBean != null) {
            couponList.clear();
            couponList.addAll(dataBean.getData());
            couponListAdapter.notifyDataSetChanged();
        }
    }

    public void onCouponError(ProDetailCouponResponse dataBean) {
        showToast(dataBean.getMessage());
    }

    /**
     * A null coupon sends both coupon fields as null. matchSkus is set only when non-empty, and
     * spuId and num go as strings.
     */
    public final void requestCheckProperty(Long spuId, Long selectedCouponId, Boolean hasPoints, Boolean isExistCoupon, int num,
            List<PropertyBean> properties, List<CheckNewPropertyRequest.MatchSkusBean> matchSkus) {
        CheckNewPropertyRequest request = new CheckNewPropertyRequest();
        request.setSpuId(spuId);
        if (selectedCouponId == null) {
            request.setCouponId(null);
            request.setExistCoupon(null);
        } else {
            request.setCouponId(selectedCouponId);
            request.setExistCoupon(isExistCoupon);
        }
        if (hasPoints != null) {
            request.setHasPointsDeductible(hasPoints);
        } else {
            request.setHasPointsDeductible(null);
        }
        request.setNum(num);
        request.setPropertyMapper(properties);
        if (matchSkus.size() != 0) {
            request.setMatchSkus(matchSkus);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("spuId", String.valueOf(request.getSpuId()));
        params.put("couponId", request.getCouponId());
        params.put("isExistCoupon", request.getExistCoupon());
        params.put("hasPointsDeductible", request.getHasPointsDeductible());
        params.put("num", String.valueOf(request.getNum()));
        params.put("propertyMapper", request.getPropertyMapper());
        params.put("matchSkus", request.getMatchSkus());
        presenter.checkNewProperty(params);
    }

    /**
     * Keeps the chosen properties (a null list keeps the last ones) and checks them again.
     */
    public final void queryPropertySkus(int type, boolean showLoading,
            NewCheckPropertyResponse.DataBean.PropertiesBean.PropertyValueItemsBean item, List<PropertyBean> list) {
        // A null list keeps the previous one.
        if (list != null) {
            selectedPropertyList = list;
        }
        submitProperty(couponId, hasPointsDeductible);
    }

    public final void submitProperty(Long selectedCouponId, Boolean hasPoints) {
        List<CheckNewPropertyRequest.MatchSkusBean> matchSkus = new ArrayList<>();
        // The matched SKUs are built first.
        if (skuCollectionItems != null && skuCollectionItems.size() != 0) {
            for (int i = 0; i < skuCollectionItems.size(); i++) {
                // only items outside the one-key-buy group are matched with the main product
                if (!skuCollectionItems.get(i).isShowOneKeyBuy()) {
                    CheckNewPropertyRequest.MatchSkusBean matchSkusBean = new CheckNewPropertyRequest.MatchSkusBean();
                    matchSkusBean.setCollectionId(skuCollectionItems.get(i).getCollectionId());
                    matchSkusBean.setMatchSpuId(intentProductId);
                    matchSkusBean.setSkuId(skuCollectionItems.get(i).getSku().getId());
                    matchSkusBean.setNum((long) skuCollectionItems.get(i).getNum());
                    matchSkusBean.setSalePrice(skuCollectionItems.get(i).getSalePrice());
                    matchSkusBean.setSpuId(skuCollectionItems.get(i).getSku().getSpuId());
                    matchSkus.add(matchSkusBean);
                }
            }
        }
        // Nothing is sent while no property list has been stored.
        if (selectedPropertyList == null) {
            return;
        }
        // existCoupon2 is the coupon flag sent here, and buyCount is the quantity.
        requestCheckProperty(intentProductId, selectedCouponId, hasPoints, existCoupon2, buyCount, selectedPropertyList, matchSkus);
        // The pricing loading dialog shows once the request has been sent.
        calculateLoadingDialog.show();
    }

    public final void updatePayChannelView(CalculateSelectSkuInfoResponse.DataBean.OrderBean order) {
        payChannelList.clear();
        payPlans.clear();
        // payChannelList becomes the answer's list; an empty list stops here with payPlans
        // cleared.
        payChannelList = order.getPayChannels();
        Log.e("payMethodList", "payMethodList" + payChannelList.size());
        if (payChannelList == null || payChannelList.size() == 0) {
            return;
        }
        for (int i = 0; i < payChannelList.size(); i++) {
            int payMethod = payChannelList.get(i).getPayMethod();
            // Plans from every channel are appended into one list. After each channel, the first
            // plan overall is selected and becomes maxBuyCount.
            payPlans.addAll(order.getPayChannels().get(i).getPlans());
            if (payPlans.size() != 0) {
                //默认选择第一个
                payPlans.get(0).setIsSelect(1);
                maxBuyCount = payPlans.get(0).getPlan();
            }

            // Each enabled channel shows its row and selects its icon, so with all three in the
            // order 1, 2, 12, the last one, Huabei, ends up selected.
            switch (payMethod) {
                case 1:
                    if (Constans.PAY_WX) {
                        wxPayLayout.setVisibility(View.VISIBLE);
                        changePayIcon(true, false, false);
                    }
                    break;
                case 2:
                    if (Constans.PAY_ZFB) {
                        aliPayLayout.setVisibility(View.VISIBLE);
                        changePayIcon(false, true, false);
                    }
                    break;
                case 12:
                    if (Constans.PAY_HB && payPlans.size() != 0) {
                        hbPayLayout.setVisibility(View.VISIBLE);
                        changePayIcon(false, false, true);
                    }

                    break;
            }
        }

        // The plan adapter shares payPlans.
        adapterX.notifyDataSetChanged();
        freeFeePlanList.clear();
        // E.g. fee-free plans of 3 and 6 show 6 with the fee-free text. stream().max needs API 24,
        // hence the check; older devices show the line without new text.
        for (int i = 0; i < payPlans.size(); i++) {
            if (payPlans.get(i).isFreeFeeRate()) {
                freeFeePlanList.add(payPlans.get(i));
            }
        }
        if (freeFeePlanList.size() != 0) {
            freeFeeText.setVisibility(View.VISIBLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                CalculateSelectSkuInfoResponse.DataBean.OrderBean.PayChannelsBeans.PlansBean max = freeFeePlanList.stream().max(Comparator.comparing(CalculateSelectSkuInfoResponse.DataBean.OrderBean.PayChannelsBeans.PlansBean::getPlan)).get();
                freeFeeText.setText(max.getPlan() + "期免息");
            }

        } else {
            freeFeeText.setVisibility(View.GONE);
        }

    }

    public final void reportProductDetail(ProductInfoResponse productInfoResponse, boolean hasCouPonPrice, boolean isSkil) {
        if (productInfoResponse.getData() != null) {
            ProListProReportBean proListProReportBean = new ProListProReportBean();
            // Page type 2 for seckill and 1 otherwise, replaced by 6 for a bargain product.
            if (isSkil) {
                proListProReportBean.setGoodsDetailsPageType(2);
            } else {
                proListProReportBean.setGoodsDetailsPageType(1);
            }
            if (hasSelectedAddress()) {
                proListProReportBean.setGoodsDetailsPageType(6);
            }
            proListProReportBean.setGoodsId(String.valueOf(productInfoResponse.getData().getId()));
            proListProReportBean.setGoodsName(productInfoResponse.getData().getName());
            proListProReportBean.setItemsBarCode("");
            proListProReportBean.setBrand(productInfoResponse.getData().getEvaluationBrandName());
            proListProReportBean.setModel(productInfoResponse.getData().getBrandModelName());
            proListProReportBean.setCategoryOne(productInfoResponse.getData().getFirstCategoryName());
            proListProReportBean.setCategoryTwo(productInfoResponse.getData().getSecondCategoryName());
            // Net price priority: the seckill price, then the after-coupon price, then the sale
            // price.
            if (isSkil) {
                proListProReportBean.setNetPrice(String.valueOf(productInfoResponse.getData().getSeckillPrice()));
            } else if (hasCouPonPrice) {
                proListProReportBean.setNetPrice(String.valueOf(productInfoResponse.getData().getCouponAfterPrice()));
            } else {
                proListProReportBean.setNetPrice(String.valueOf(productInfoResponse.getData().getSalePrice()));
            }
            proListProReportBean.setSkuMinimumSellingPrice(String.valueOf(productInfoResponse.getData().getSalePrice()));
            if (productInfoResponse.getData().getPrefixDTO() != null) {
                proListProReportBean.setGoodsTitleLabel(productInfoResponse.getData().getPrefixDTO().getTitle());
            }
            proListProReportBean.setGrade("");
            proListProReportBean.setBrandId(String.valueOf(productInfoResponse.getData().getEvaluationBrandId()));
            proListProReportBean.setBrand(productInfoResponse.getData().getEvaluationBrandName());
            proListProReportBean.setCategory(productInfoResponse.getData().getEvaluationCategoryBrandName());
            proListProReportBean.setCategoryId(String.valueOf(productInfoResponse.getData().getEvaluationCategoryBrandId()));
            proListProReportBean.setContent(productInfoResponse.getData().getSeriesName());
            proListProReportBean.setContentId(String.valueOf(productInfoResponse.getData().getSeriesId()));
            proListProReportBean.setModel(String.valueOf(productInfoResponse.getData().getEvaluationBrandModelName()));
            proListProReportBean.setModelId(String.valueOf(productInfoResponse.getData().getEvaluationBrandModelId()));
            // Titles are joined with ",", e.g. ["A","B"] gives "A,B", a single title gives "A",
            // and an empty list gives "".
            String categoryString = "";
            List<ProductInfoResponse.DataBean.categoryItemBean> categoryItemBeans = productInfoResponse.getData().getCategoryItems();
            if (categoryItemBeans != null) {
                if (categoryItemBeans.size() > 1) {
                    for (int i = 0; i < categoryItemBeans.size(); i++) {
                        if (i == categoryItemBeans.size() - 1) {
                            categoryString += categoryItemBeans.get(i).getTitle();
                        } else {
                            categoryString += (categoryItemBeans.get(i).getTitle() + ",");

                        }
                    }
                } else if (categoryItemBeans.size() == 1) {
                    for (int i = 0; i < categoryItemBeans.size(); i++) {
                        categoryString += categoryItemBeans.get(i).getTitle();

                    }
                }
                proListProReportBean.setCategoryThree(categoryString);
            }

            AnalyticsTracker.getInstance().trackProDetailEnter(proListProReportBean);
        }
    }

    public final void reportPriceDisplay() {
        if (productInfo != null && productInfo.getData() != null) {
            ProListProReportBean proListProReportBean = new ProListProReportBean();
            proListProReportBean.setGoodsId(String.valueOf(intentProductId));
            proListProReportBean.setGoodsName(productInfo.getData().getName());
            proListProReportBean.setBrand(productInfo.getData().getEvaluationBrandName());
            proListProReportBean.setCategoryOne(productInfo.getData().getFirstCategoryName());
            proListProReportBean.setCategoryTwo(productInfo.getData().getSecondCategoryName());
            proListProReportBean.setModel(productInfo.getData().getBrandModelName());
            // Same price priority as in reportProductDetail.
            if (isSeckill) {
                proListProReportBean.setNetPrice(String.valueOf(productInfo.getData().getSeckillPrice()));
            } else if (hasCouponPrice) {
                proListProReportBean.setNetPrice(String.valueOf(productInfo.getData().getCouponAfterPrice()));
            } else {
                proListProReportBean.setNetPrice(String.valueOf(productInfo.getData().getSalePrice()));
            }
            proListProReportBean.setAmountThatCanBeCutOff(String.valueOf(productInfo.getData().getBargainDiscount()));
            AnalyticsTracker.getInstance().trackProDetailGoBargainClick(proListProReportBean);
        }
    }

    public final void reportOneKeyToggle(boolean isClose) {
        ProListProReportBean proListProReportBean = new ProListProReportBean();
        proListProReportBean.setGoodsId(String.valueOf(intentProductId));
        if (productInfo != null && productInfo.getData() != null) {
            proListProReportBean.setGoodsName(productInfo.getData().getName());
        }
        // isClose true (reminder on) reports the cancel button, and false reports the enable
        // button.
        if (isClose) {
            proListProReportBean.setButtonType("取消");
        } else {
            proListProReportBean.setButtonType("开启");
        }
        AnalyticsTracker.getInstance().trackProDetailPriceChangeClick(proListProReportBean);
    }

    /**
     * buyNowType is 1 from addCart and 2 from confirmBuyNow.
     */
    public final void reportAddToCart(int buyNowType, String mSpecification, int num, String propertyIds) {
        if (productInfo != null && productInfo.getData() != null) {
            ProListProReportBean proListProReportBean = new ProListProReportBean();
            if (isSeckill) {
                proListProReportBean.setGoodsDetailsPageType(2);
            } else {
                proListProReportBean.setGoodsDetailsPageType(1);
            }
            proListProReportBean.setGoodsId(String.valueOf(productInfo.getData().getId()));
            proListProReportBean.setGoodsName(productInfo.getData().getName());
            proListProReportBean.setItemsBarCode("");
            proListProReportBean.setBrand(productInfo.getData().getEvaluationBrandName());
            proListProReportBean.setModel(productInfo.getData().getBrandModelName());
            proListProReportBean.setCategoryOne(productInfo.getData().getFirstCategoryName());
            proListProReportBean.setCategoryTwo(productInfo.getData().getSecondCategoryName());
            proListProReportBean.setQuantity(String.valueOf(num));
            proListProReportBean.setSpecification(mSpecification);
            // Prices come from the last pricing answer when present, or else the sale price from
            // the property data.
            if (calculateData != null && calculateData.getSelectedSku() != null) {
                proListProReportBean.setNetPrice(String.valueOf(calculateData.getOrder().getPayMoney()));
                proListProReportBean.setSellingPrice(String.valueOf(calculateData.getSelectedSku().getSalePrice()));
            } else if (propertyData != null) {
                proListProReportBean.setSellingPrice(String.valueOf(propertyData.getSalePrice()));
            }

            AnalyticsTracker.getInstance().trackProDetailAddOrBuy(buyNowType, proListProReportBean);
        }
    }

    /**
     * Reports the bargain confirm with the after-bargain price and the discount.
     */
    public final void reportBargain() {
        if (productInfo != null && productInfo.getData() != null) {
            ProListProReportBean proListProReportBean = new ProListProReportBean();
            proListProReportBean.setGoodsId(String.valueOf(intentProductId));
            proListProReportBean.setGoodsName(productInfo.getData().getName());
            proListProReportBean.setNetPrice(String.valueOf(productInfo.getData().getPriceAfterBargain()));
            proListProReportBean.setAmountThatCanBeCutOff(String.valueOf(productInfo.getData().getBargainDiscount()));
            AnalyticsTracker.getInstance().trackProDetailOpenBargainConfirm(proListProReportBean);
        }
    }

    /**
     * Reports opening the bargain dialog with brand, categories, model and bargain prices.
     */
    public final void reportPriceAfterBargain() {
        if (productInfo != null && productInfo.getData() != null) {
            ProListProReportBean proListProReportBean = new ProListProReportBean();
            proListProReportBean.setGoodsId(String.valueOf(intentProductId));
            proListProReportBean.setGoodsName(productInfo.getData().getName());
            proListProReportBean.setBrand(productInfo.getData().getEvaluationBrandName());
            proListProReportBean.setCategoryOne(productInfo.getData().getFirstCategoryName());
            proListProReportBean.setCategoryTwo(productInfo.getData().getSecondCategoryName());
            proListProReportBean.setModel(productInfo.getData().getBrandModelName());
            proListProReportBean.setNetPrice(String.valueOf(productInfo.getData().getPriceAfterBargain()));
            proListProReportBean.setAmountThatCanBeCutOff(String.valueOf(productInfo.getData().getBargainDiscount()));
            AnalyticsTracker.getInstance().trackProDetailOpenBargainDialog(proListProReportBean);
        }
    }

    /**
     * getData() must be non-null whenever dataBean is.
     */
    public void showEvaluate(ProEvaluteResponse dataBean) {
        if (dataBean != null) {
            if (dataBean.getData().getItems() != null) {
                // A non-empty list replaces the reviews and shows the see-all link. An empty one
                // shows the empty text and keeps the old items.
                if (dataBean.getData().getItems().size() != 0) {
                    evaluateItems.clear();
                    evaluateItems.addAll(dataBean.getData().getItems());
                    couponText2.setVisibility(View.VISIBLE);
                    emptyEvaluateView.setVisibility(View.GONE);
                    evaluateAdapter.replaceData(evaluateItems);
                } else {
                    emptyEvaluateView.setVisibility(View.VISIBLE);
                    couponText2.setVisibility(View.GONE);
                }
            }
            // Hot labels load after any non-null review answer.
            presenter.loadHotLabels(String.valueOf(intentProductId));
        }
    }
}
