package com.lanlevan.xiaodangyanxuan.ui.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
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
import unnamed.CouponAdapter4;
import unnamed.CouponListAdapter;
import unnamed.ActivityJumpUtils;
import unnamed.EvaluateAdapter;
import unnamed.RecommendProductAdapter2;
import unnamed.PayPlanAdapter3;
import unnamed.RecommendProductAdapter4;
import unnamed.ParamAdapter;
import unnamed.ProductDetailPresenter;
import unnamed.SkuCollectionAdapter;
import com.lanlevan.xiaodangyanxuan.event.RxBus;
import unnamed.PropertyAdapter;
import unnamed.AddCartSuccessEvent;
import unnamed.PropertyValueAdapter;

/**
 * The activity serves as its own listener for the coupon, property-value, evaluation and SKU
 * collection adapters, and for both BaseQuickAdapter callbacks.
 */
public class ProductDetailActivity extends BaseActivity<ProductDetailPresenter>
        implements CouponListAdapter.OnCouponClickListener,
        CouponListAdapter.OnCouponSelectListener,
        BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener,
        PropertyValueAdapter.OnPropertyValueClickListener,
        EvaluateAdapter.OnEvaluteClickListener,
        EvaluateAdapter.OnFindBigPhotoListener,
        SkuCollectionAdapter.OnSkuActionListener {

    /**
     * Runs the Alipay payment off the main thread and hands the result to the pay handler.
     */
    public class AlipayTask extends AsyncTask<String, Integer, String> {

        @Override
        public String doInBackground(String... params) {
            // PayTask.pay blocks until the Alipay flow returns. That is why it runs in
            // doInBackground and not on the main thread.
            String result = new PayTask(ProductDetailActivity.this).pay(params[0], true);
            Message msg = ProductDetailActivity.getHandler(ProductDetailActivity.this).obtainMessage();
            // what = 1 is the only value payHandler acts on. Any other message is ignored there.
            msg.what = 1;
            msg.obj = result;
            // The result reaches the UI through payHandler, not through onPostExecute. That is why
            // doInBackground returns null.
            ProductDetailActivity.getHandler(ProductDetailActivity.this).sendMessage(msg);
            return null;
        }
    }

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
    /**
     * The plain view fields start as null and are filled after the layout is set up.
     */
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
    public EditText phoneEdit;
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
    public RecommendProductAdapter4 recommendAdapter;
    public TextView collectText;
    public PropertyValueAdapter propertyValueAdapter;
    public CouponListAdapter couponListAdapter;
    public TextView newUserDayText;
    public TextView payChannelText;
    public ImageView payChannelImage;
    public RecommendProductAdapter2 staggeredAdapter;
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
    public RelativeLayout shareLayout;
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
    public PayPlanAdapter3 payPlanAdapter;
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
    public CouponAdapter4 couponAdapter;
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
    public RelativeLayout skuLayout;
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
    /**
     * Selected properties are keyed by an Integer index. Putting a value under an existing key
     * replaces the earlier choice for that key.
     */
    public Map<Integer, PropertyBean> selectedPropertyMap = new HashMap<>();
    public List<String> mUrlList = new ArrayList<>();
    public List<String> mDetailUrlList = new ArrayList<>();
    public ArrayList<ImageView> indicatorViews = new ArrayList<>();
    public List<RecommendListResponse.DataBean.CommonProductListDTO.PageResult.ItemsBean> itemsBeans = new ArrayList<>();
    public List<ProductInfoResponse.DataBean.ShopActivityBean> shopActivityBeans = new ArrayList<>();
    public List<ProductInfoResponse.DataBean.ParamBean> paramBeans = new ArrayList<>();
    public List<ProEvaluteResponse.DataBean.ItemsBean> evaluateItems = new ArrayList<>();
    /**
     * Paging also starts at 1 here.
     */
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
    public int buyCount;
    public boolean isFirstLoad;
    public List<PropertyBean> checkedPropertyBeans;
    public int payType;
    public List<CalculateSelectSkuInfoResponse.DataBean.OrderBean.PayChannelsBeans.PlansBean> payPlans;
    public List<CalculateSelectSkuInfoResponse.DataBean.OrderBean.PayChannelsBeans> payChannels;
    public List<CalculateSelectSkuInfoResponse.DataBean.OrderBean.PayChannelsBeans.PlansBean> selectedPayPlans;
    public CalculateSelectSkuInfoResponse.DataBean selectSkuInfo;
    public int selectedPayChannel;
    public List<CalculateSelectSkuInfoResponse.DataBean.OrderBean.CouponsBeans> availableCoupons;
    public List<CalculateSelectSkuInfoResponse.DataBean.OrderBean.CouponsBeans> unavailableCoupons;
    public Long selectedCouponId;
    public long payOrderId;
    public long paySerialId;
    public Handler payHandler;
    public com.xiasuhuei321.loadingdialog.view.LoadingDialog loadingDialog;
    /**
     * The scroll distance and title bar height start at 0 until measured.
     */
    public int scrollDistance;
    public int titleBarHeight;
    public List<ProDetailHotLabelResponse.DataBean.HotLabelsBean> hotLabels;
    public Handler newUserTimerHandler;
    public Runnable newUserTimerRunnable;
    public long newUserRemainingSeconds;
    public int evaluateTop;
    public int detailTop;
    public int recommendTop;
    public int paramTop;
    public Bitmap shareBitmap;
    public ProductServiceResponse productServiceResponse;
    public int listMode;

    public ProductDetailActivity() {
        new ArrayList<>();
        skuCoupons = new ArrayList<>();
        // null here means no position is selected yet.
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
        // Recommend paging starts at 1, not 0. incrementRecommendPage depends on this starting
        // value.
        recommendPage = 1L;
        defaultAddress = null;
        // A fresh page starts with a quantity of one, so a buy or add-to-cart action always has a
        // positive count.
        buyCount = 1;
        // This stays true until the first load has been handled.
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
        // The pay order and serial ids start at 0 until set.
        payOrderId = 0L;
        paySerialId = 0L;
        // Receives the Alipay result and opens the pay result page
        payHandler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                super.handleMessage(message);
                if (message.what == 1) {
                    AliPayResult result = new AliPayResult((String) message.obj);
                    String resultInfo = result.getResult();
                    String resultStatus = result.getResultStatus();
                    Log.e("resultInfo", "mHandler --- resultInfo : " + resultInfo);
                    Log.e("resultInfo", "mHandler --- resultStatus : " + resultStatus);
                    // "9000" is the Alipay status for a successful payment. Every other status,
                    // including cancellation and unknown results, takes the else branch.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ProductDetailActivity activity = ProductDetailActivity.this;
                        // Both branches open the same pay result page with the same order and
                        // product. Only the last flag differs: true after success and false
                        // otherwise.
                        ActivityJumpUtils.toPayResultActivity(activity, "", ProductDetailActivity.getPayOrderId(activity),
                                ProductDetailActivity.getPayProductId(ProductDetailActivity.this), "", true, true);
                    } else {
                        ProductDetailActivity activity = ProductDetailActivity.this;
                        ActivityJumpUtils.toPayResultActivity(activity, "", ProductDetailActivity.getPayOrderId(activity),
                                ProductDetailActivity.getPayProductId(ProductDetailActivity.this), "", true, false);
                    }
                    // The activity closes after any Alipay result, successful or not, so going
                    // back does not return to this product page.
                    ProductDetailActivity.this.finish();
                }
            }
        };
        // No loading dialog exists until one is assigned.
        loadingDialog = null;
        scrollDistance = 0;
        titleBarHeight = 0;
        hotLabels = new ArrayList<>();
        // This Handler is also bound to the main thread, so the countdown runnable can update
        // labels directly.
        newUserTimerHandler = new Handler();
        // Ticks once a second and shows the remaining new-user time as days, hours, minutes and seconds
        newUserTimerRunnable = new Runnable() {
            @Override
            public void run() {
                // The next tick is posted before anything else runs. Later steps can then return
                // early or fail without stopping the countdown, and the removeCallbacks call below
                // can cancel the tick that is already queued.
                ProductDetailActivity.getNewUserTimerHandler(ProductDetailActivity.this).postDelayed(this, 1000L);
                // The count is decremented before any field is derived. The display therefore
                // shows the time left after this second, not before it.
                ProductDetailActivity.decreaseNewUserRemainingSeconds(ProductDetailActivity.this);
                // Worked example: with 90061 seconds left after the decrement, days = 1, the hour
                // is 25 - 24 = 1, the minute is 1501 - 1440 - 60 = 1, and the second is 90061 -
                // 86400 - 3600 - 60 = 1. That is shown as 1 day, 01:01:01.
                int days = (int) (ProductDetailActivity.getNewUserRemainingSeconds(ProductDetailActivity.this) / 86400L);
                ProductDetailActivity activity = ProductDetailActivity.this;
                // newUserDay keeps the fractional part: 90061 seconds gives about 1.04. The day
                // label truncates it with an int cast, while the branch below compares the float
                // itself.
                ProductDetailActivity.setNewUserDay(activity, ProductDetailActivity.getNewUserRemainingSeconds(activity) / 86400.0F);
                ProductDetailActivity activity1 = ProductDetailActivity.this;
                ProductDetailActivity.setNewUserDay(activity1, ProductDetailActivity.getNewUserRemainingSeconds(activity1) / 86400.0F);
                ProductDetailActivity activity2 = ProductDetailActivity.this;
                long totalHours = ProductDetailActivity.getNewUserRemainingSeconds(activity2) / 3600L;
                // The whole days are converted to hours and then minutes. Each smaller unit is
                // then computed by subtracting the larger units from the total. Hour, minute and
                // second stay below 24, 60 and 60 only if this order of steps is kept.
                int dayHours = days * 24;
                ProductDetailActivity.setNewUserHour(activity2, totalHours - dayHours);
                ProductDetailActivity activity3 = ProductDetailActivity.this;
                long totalMinutes = ProductDetailActivity.getNewUserRemainingSeconds(activity3) / 60L;
                int dayMinutes = dayHours * 60;
                ProductDetailActivity.setNewUserMinute(activity3,
                        totalMinutes - dayMinutes - ProductDetailActivity.getNewUserHour(ProductDetailActivity.this) * 60L);
                ProductDetailActivity activity4 = ProductDetailActivity.this;
                // The second value depends on the hour and minute fields written just above.
                // Moving this line before those setters would mix values from the previous tick.
                ProductDetailActivity.setNewUserSecond(activity4,
                        ProductDetailActivity.getNewUserRemainingSeconds(activity4) - dayMinutes * 60
                        - ProductDetailActivity.getNewUserHour(ProductDetailActivity.this) * 60L * 60L
                        - ProductDetailActivity.getNewUserMinute(ProductDetailActivity.this) * 60L);
                Log.d("showNewUserTime",
                        "computeTime------------mNewUserDay:" + ProductDetailActivity.getNewUserDay(ProductDetailActivity.this));
                // Strictly more than one day switches the display to the day count. At exactly
                // 86400 seconds newUserDay is 1.0, so the clock layout is shown instead. A
                // visibility of 0 is View.VISIBLE and 8 is View.GONE.
                if (ProductDetailActivity.getNewUserDay(ProductDetailActivity.this) > 1.0F) {
                    ProductDetailActivity.getNewUserDayText(ProductDetailActivity.this)
                            .setText(String.valueOf((int) ProductDetailActivity.getNewUserDay(ProductDetailActivity.this)));
                    ProductDetailActivity.getNewUserDayLayout(ProductDetailActivity.this).setVisibility(0);
                    ProductDetailActivity.getNewUserClockLayout(ProductDetailActivity.this).setVisibility(8);
                } else {
                    ProductDetailActivity.getNewUserDayLayout(ProductDetailActivity.this).setVisibility(8);
                    ProductDetailActivity.getNewUserClockLayout(ProductDetailActivity.this).setVisibility(0);
                }
                // Values under 10 get a leading zero so each clock field is always two digits.
                if (ProductDetailActivity.getNewUserHour(ProductDetailActivity.this) < 10L) {
                    ProductDetailActivity.getNewUserHourText(ProductDetailActivity.this)
                            .setText("0" + ProductDetailActivity.getNewUserHour(ProductDetailActivity.this));
                } else {
                    ProductDetailActivity.getNewUserHourText(ProductDetailActivity.this)
                            .setText(String.valueOf(ProductDetailActivity.getNewUserHour(ProductDetailActivity.this)));
                }
                if (ProductDetailActivity.getNewUserMinute(ProductDetailActivity.this) < 10L) {
                    ProductDetailActivity.getNewUserMinuteText(ProductDetailActivity.this)
                            .setText("0" + ProductDetailActivity.getNewUserMinute(ProductDetailActivity.this));
                } else {
                    ProductDetailActivity.getNewUserMinuteText(ProductDetailActivity.this)
                            .setText(String.valueOf(ProductDetailActivity.getNewUserMinute(ProductDetailActivity.this)));
                }
                if (ProductDetailActivity.getNewUserSecond(ProductDetailActivity.this) < 10L) {
                    ProductDetailActivity.getNewUserSecondText(ProductDetailActivity.this)
                            .setText("0" + ProductDetailActivity.getNewUserSecond(ProductDetailActivity.this));
                } else {
                    ProductDetailActivity.getNewUserSecondText(ProductDetailActivity.this)
                            .setText(String.valueOf(ProductDetailActivity.getNewUserSecond(ProductDetailActivity.this)));
                }
                // The countdown stops only when the count equals zero exactly. It must therefore
                // be started with a positive newUserRemainingSeconds. Starting it at 0 would
                // decrement past zero, and this check would never match.
                if (ProductDetailActivity.getNewUserRemainingSeconds(ProductDetailActivity.this) == 0L) {
                    ProductDetailActivity.getNewUserTimerHandler(ProductDetailActivity.this)
                            .removeCallbacks(ProductDetailActivity.getNewUserTimerRunnable(ProductDetailActivity.this));
                    ProductDetailActivity.onNewUserTimeFinished(ProductDetailActivity.this);
                }
            }
        };
        // The countdown holds no time until it is given a value. See the precondition on the zero
        // check in newUserTimerRunnable.
        newUserRemainingSeconds = 0L;
        // The section offsets start at 0 until measured.
        evaluateTop = 0;
        detailTop = 0;
        recommendTop = 0;
        paramTop = 0;
        // There is no share bitmap until one is produced.
        shareBitmap = null;
        productServiceResponse = null;
        listMode = 1;
    }

    public static RelativeLayout getActivityPriceLayout(ProductDetailActivity activity) {
        return activity.activityPriceLayout;
    }

    public static ImageView getShareImage(ProductDetailActivity activity) {
        return activity.shareImage;
    }

    /**
     * This returns the live list, not a copy. Changes made by callers show up in the activity.
     */
    public static List getCurrPropertyBean(ProductDetailActivity activity) {
        return activity.currPropertyBean;
    }

    public static long getNewUserSecond(ProductDetailActivity activity) {
        return activity.newUserSecond;
    }

    /**
     * Static entry point for code that holds only an activity reference. It forwards to
     * setTabSelected.
     */
    public static void accessSetTabSelected(ProductDetailActivity activity, boolean selected) {
        activity.setTabSelected(selected);
    }

    public static long getRecommendPage(ProductDetailActivity activity) {
        return activity.recommendPage;
    }

    /**
     * The presenter accessors all return the same mPresenter instance.
     */
    public static BasePresenter getPresenter(ProductDetailActivity activity) {
        return activity.mPresenter;
    }

    /**
     * The setter returns the value it stored, so it can be used inside an expression.
     */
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
        // This is a post-increment, so the caller receives the page that is about to be loaded,
        // and the field then points at the next one. The first call returns 1.
        return activity.recommendPage++;
    }

    /**
     * This returns the same mPresenter as getPresenter.
     */
    public static BasePresenter getPropertyPresenter(ProductDetailActivity activity) {
        return activity.mPresenter;
    }

    public static TextView getNewUserDayText(ProductDetailActivity activity) {
        return activity.newUserDayText;
    }

    /**
     * The setter returns the stored value, like the other static setters in this class.
     */
    public static int setEvaluateTop(ProductDetailActivity activity, int top) {
        activity.evaluateTop = top;
        return top;
    }

    /**
     * This returns the same mPresenter as getPresenter.
     */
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

    /**
     * This forwards to selectTab with the same position.
     */
    public static void accessSelectTab(ProductDetailActivity activity, int position) {
        activity.selectTab(position);
    }

    /**
     * This forwards to updateSelectedSku on the given activity.
     */
    public static void accessUpdateSelectedSku(ProductDetailActivity activity) {
        activity.updateSelectedSku();
    }

    public static LinearLayout getNewUserDayLayout(ProductDetailActivity activity) {
        return activity.newUserDayLayout;
    }

    /**
     * The setter returns the stored value so it can be used inline.
     */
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

    /**
     * This returns the same mPresenter as getPresenter.
     */
    public static BasePresenter getOrderPresenter(ProductDetailActivity activity) {
        return activity.mPresenter;
    }

    public static TextView getPopCouponText(ProductDetailActivity activity) {
        return activity.popCouponText;
    }

    public static TextView getNewUserHourText(ProductDetailActivity activity) {
        return activity.newUserHourText;
    }

    /**
     * This also returns the live list, so callers share it with the activity.
     */
    public static List getPropertyBeans2(ProductDetailActivity activity) {
        return activity.propertyBeans2;
    }

    public static View getEmptyView(ProductDetailActivity activity) {
        return activity.emptyView;
    }

    /**
     * This forwards the attribute map unchanged to applyPropertyMap.
     */
    public static void accessApplyPropertyMap(ProductDetailActivity activity, Map attrs) {
        activity.applyPropertyMap(attrs);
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
}
