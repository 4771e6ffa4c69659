package com.lanlevan.xiaodangyanxuan.ui.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.AddressResponse;
import com.lanlevan.xiaodangyanxuan.bean.CalculateSelectSkuInfoResponse;
import com.lanlevan.xiaodangyanxuan.bean.NewCheckPropertyResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProDetailCouponResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProductDescResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProductInfoResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProductServiceResponse;
import com.lanlevan.xiaodangyanxuan.bean.RecommendListResponse;
import com.lanlevan.xiaodangyanxuan.request.PropertyBean;
import com.lanlevan.xiaodangyanxuan.widget.DecoratorViewPager;
import com.donkingliang.labels.LabelsView;
import com.github.iielse.switchbutton.SwitchView;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.BasePresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.CouponActionListener;
import unnamed.CouponListAdapter;
import unnamed.EvaluateAdapter;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.OrderCouponAdapter;
import unnamed.ParamAdapter;
import unnamed.PayPlanAdapter;
import unnamed.ProductDetailPresenter;
import unnamed.PropertyAdapter;
import unnamed.RecommendProductAdapter;
import unnamed.ShareHelper;
import unnamed.SkuCollectionAdapter;

/**
 * Product detail screen. The activity itself is the listener for coupon list items and actions,
 * quick-adapter item and child clicks, shop activity coupons, evaluation clicks, large photo
 * viewing and sku collection actions, so each adapter is handed this activity as its callback. The
 * static helpers below take the activity as an argument and read, write or forward to its members.
 * Every setter returns the value it stored, and each add or subtract helper returns the updated
 * field.
 */
public class ProductDetailActivity extends BaseActivity<ProductDetailPresenter> implements CouponListAdapter.OnCouponItemClickListener,
    CouponListAdapter.OnCouponItemActionListener
    , BaseQuickAdapter.OnItemClickListener,
    BaseQuickAdapter.OnItemChildClickListener,
    CouponActionListener.OnCouponActionListener
    , EvaluateAdapter.OnEvaluteClickListener
    , EvaluateAdapter.OnFindBigPhotoListener
    , SkuCollectionAdapter.OnSkuActionListener {

    public RelativeLayout titleBar;
    public Dialog couponDialog;
    public TextView skuPriceText;
    public int planPosition;
    public TextView skuStockText;
    public Dialog serviceDialog;
    public Dialog paramDialog;
    public Dialog addressDialog;
    public EditText skuCountEdit;
    public LinearLayout activityLayout;
    public String productName;
    public TextView nameText;
    public EditText remarkEdit;
    public LinearLayout couponEntryLayout;
    public int selectedPosition;
    public TextView priceText;
    public LinearLayout serviceLayout;
    public LinearLayout paramLayout;
    public boolean collected;
    public TextView originalPriceText;
    public LinearLayout evaluateLayout;
    public TextView salesText;
    public boolean firstLoad;
    public TextView stockText;
    public LinearLayout recommendLayout;
    public TextView brandText;
    public boolean hasStock;
    public TextView deliveryText;
    public LinearLayout planLayout;
    public TextView addressText;
    public boolean descLoaded;
    public TextView serviceText;
    public LinearLayout pointsLayout;
    public TextView evaluateCountText;
    public boolean couponLoaded;
    public TextView paramText;
    public Long skuId;
    public TextView goodRateText;
    public boolean addressLoaded;
    public TextView activityText;
    public LabelsView hotLabelsView;
    public TextView couponText;
    public ShareHelper shareHelper;
    public CouponActionListener shopActivityAdapter;
    public CouponListAdapter couponListAdapter;
    public TextView planText;
    public RecommendProductAdapter recommendAdapter;
    public RelativeLayout couponBar;
    public LinearLayout skuCountLayout;
    public RelativeLayout activityBar;
    public LinearLayout priceLayout;
    public RelativeLayout serviceBar;
    public LinearLayout skuLayout;
    public int planCount;
    public ImageView collectIcon;
    public RelativeLayout paramBar;
    public LinearLayout addressLayout;
    public TextView secondTitleText;
    public RelativeLayout addressBar;
    public LinearLayout deliveryLayout;
    public PayPlanAdapter payPlanAdapter;
    public ImageView backIcon;
    public TextView tagText;
    public RelativeLayout evaluateBar;
    public LinearLayout bottomLayout;
    public TextView limitText;
    public RelativeLayout recommendBar;
    public ImageView skuImage;
    public TextView minuteText;
    public RelativeLayout pointsBar;
    public ImageView shareIcon;
    public TextView hourText;
    public RelativeLayout bottomBar;
    public TextView dayText;
    public TextView skuNameText;
    public TextView countdownText;
    public RecyclerView couponRecycler;
    public TextView skuAmountText;
    public TextView activityTitleText;
    public RecyclerView paramRecycler;
    public TextView pointsText;
    public View paramDivider;
    public RecyclerView serviceRecycler;
    public View evaluateDivider;
    public RecyclerView skuRecycler;
    public View recommendDivider;
    public PropertyAdapter propertyAdapter;
    public CalculateSelectSkuInfoResponse.DataBean.OrderBean.AddressBean orderAddress;
    public PropertyAdapter skuPropertyAdapter;
    public boolean pointsEnabled;
    public OrderCouponAdapter orderCouponAdapter;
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
    public ParamAdapter paramAdapter;
    public ScrollView scrollView;
    /**
     * These lists start out empty rather than null, so they can be iterated or cleared before the
     * first response arrives.
     */
    public List<RecommendListResponse.DataBean.CommonProductListDTO.PageResult.ItemsBean> recommendItems = new ArrayList<>();
    public List<ProductInfoResponse.DataBean.ShopActivityBean> shopActivities = new ArrayList<>();
    public List<ProductInfoResponse.DataBean.ParamBean> paramList = new ArrayList<>();
    /**
     * Paging starts at 1, and the add and subtract helpers move it from there.
     */
    public int currentPage = 1;
    public List<ProDetailCouponResponse.DataBean> couponList = new ArrayList<>();
    public List<NewCheckPropertyResponse.DataBean.PropertiesBean> propertyList = new ArrayList<>();
    public Integer firstCategoryId;
    public float ratio;
    public long countdownHours;
    public long countdownMinutes;
    /**
     * Unlike the lists above, this list, the two maps, the selected property list and both plan
     * lists have no initializer and stay null until assigned.
     */
    public List<NewCheckPropertyResponse.DataBean.PropertiesBean> properties;
    public Map<Integer, PropertyBean> propertyMap;
    public AddressResponse.AddressBean selectedAddress;
    public List<PropertyBean> selectedPropertyList;
    public List<CalculateSelectSkuInfoResponse.DataBean.OrderBean.PayChannelsBeans.PlansBean> payPlans;
    public List<CalculateSelectSkuInfoResponse.DataBean.OrderBean.PayChannelsBeans.PlansBean> freeFeePlans;
    public int selectedPlanIndex;
    public com.xiasuhuei321.loadingdialog.view.LoadingDialog loadingDialog;
    public int titleBarHeight;
    public int bannerHeight;
    public Runnable countdownRunnable;
    public int scrollOffset;
    public int lastScrollOffset;
    public Bitmap shareBitmap;
    public ProductServiceResponse serviceResponse;

    // Switches the title bar between its transparent and its solid look once the page scrolls.
    public class TitleScrollListener implements View.OnScrollChangeListener {
        public TitleScrollListener() {}

        /**
         * Fires on every scroll step, so the backgrounds are set again even when the state has not
         * changed.
         */
        @Override
        public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            // Any scroll at all, even one pixel, switches to the solid look. Only an exact return
            // to the top at 0 brings back the transparent one.
            if (scrollY > 0) {
                getTitleDivider(ProductDetailActivity.this).setVisibility(View.VISIBLE);
                // The content background is cleared here, so only the white bar drawable shows and
                // the two backgrounds do not stack.
                getTitleContent(ProductDetailActivity.this).setBackgroundResource(0);
                getTitleBar(ProductDetailActivity.this).setBackgroundResource(R.drawable.title_bar_white_background);
            } else {
                getTitleDivider(ProductDetailActivity.this).setVisibility(View.GONE);
                getTitleContent(ProductDetailActivity.this).setBackgroundResource(R.drawable.bg_title_bar);
                // At the top the bar itself is transparent, and the content layer supplies the
                // look through bg_title_bar.
                getTitleBar(ProductDetailActivity.this).setBackgroundColor(Color.TRANSPARENT);
            }
        }
    }

    public static void callRequestProductInfo(ProductDetailActivity activity) {
        activity.requestProductInfo();
    }

    public static TextView getPointsText(ProductDetailActivity activity) {
        return activity.pointsText;
    }

    /**
     * Returns the stored offset, so a call can replace the assignment inside a larger expression.
     */
    public static int setScrollOffset(ProductDetailActivity activity, int offset) {
        activity.scrollOffset = offset;
        return offset;
    }

    public static RelativeLayout getTitleBar(ProductDetailActivity activity) {
        return activity.titleBar;
    }

    public static int getCurrentPage(ProductDetailActivity activity) {
        return activity.currentPage;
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

    public static int setCurrentPage(ProductDetailActivity activity, int page) {
        activity.currentPage = page;
        return page;
    }

    public static void callStartCountdown(ProductDetailActivity activity) {
        activity.startCountdown();
    }

    public static int getLastScrollOffset(ProductDetailActivity activity) {
        return activity.lastScrollOffset;
    }

    public static TextView getAddressDetailText(ProductDetailActivity activity) {
        return activity.addressDetailText;
    }

    /**
     * Returns the new value. For example, with currentPage at 1 and delta 1, the field becomes 2
     * and 2 is returned.
     */
    public static int addCurrentPage(ProductDetailActivity activity, int delta) {
        return activity.currentPage += delta;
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
     * Returns the new value. For example, with currentPage at 3 and delta 1, the field becomes 2.
     * Nothing here clamps the result, so keeping the page at 1 or above is up to the caller.
     */
    public static int subtractCurrentPage(ProductDetailActivity activity, int delta) {
        return activity.currentPage -= delta;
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
     * The raw Map return type drops the generic types, so callers must cast keys and values
     * themselves.
     */
    public static Map getPropertyMap(ProductDetailActivity activity) {
        return activity.propertyMap;
    }

    public static ImageView getCollectIcon(ProductDetailActivity activity) {
        return activity.collectIcon;
    }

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

    public static BasePresenter getPresenter(ProductDetailActivity activity) {
        return activity.presenter;
    }

    public static void callSetCollectState(ProductDetailActivity activity, boolean state) {
        activity.setCollectState(state);
    }

    public static LinearLayout getActivityLayout(ProductDetailActivity activity) {
        return activity.activityLayout;
    }

    public static String callFormatSelectedProperties(ProductDetailActivity activity, Map map) {
        return activity.formatSelectedProperties(map);
    }

    public static void callShowCouponLayout(ProductDetailActivity activity, boolean show) {
        activity.showCouponLayout(show);
    }

    public static ParamAdapter getParamAdapter(ProductDetailActivity activity) {
        return activity.paramAdapter;
    }

    /**
     * This returns the raw list field and may be null before the properties are assigned.
     */
    public static List getProperties(ProductDetailActivity activity) {
        return activity.properties;
    }

    public static void callUpdateBuyButton(ProductDetailActivity activity, boolean enabled) {
        activity.updateBuyButton(enabled);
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

    public static void callUpdateCoupon(ProductDetailActivity activity, Long couponId, Boolean couponExists) {
        activity.updateCoupon(couponId, couponExists);
    }

    public static boolean setFirstLoad(ProductDetailActivity activity, boolean value) {
        activity.firstLoad = value;
        return value;
    }

    public static Bitmap getShareBitmap(ProductDetailActivity activity) {
        return activity.shareBitmap;
    }

    public static void callUpdatePointsView(ProductDetailActivity activity, boolean enabled) {
        activity.updatePointsView(enabled);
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

    public static void callSelectProperty(ProductDetailActivity activity, int buyMode, boolean immediate,
            NewCheckPropertyResponse.DataBean.PropertiesBean.PropertyValueItemsBean selectedValue, List list) {
        activity.selectProperty(buyMode, immediate, selectedValue, list);
    }

    public static void callShowCouponListDialog(ProductDetailActivity activity) {
        activity.showCouponListDialog();
    }

    public static PropertyAdapter getSkuPropertyAdapter(ProductDetailActivity activity) {
        return activity.skuPropertyAdapter;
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

    public static void callScrollToTab(ProductDetailActivity activity, int position) {
        activity.scrollToTab(position);
    }

    public static ImageView getBackIcon(ProductDetailActivity activity) {
        return activity.backIcon;
    }

    public static String setSkuImageUrl(ProductDetailActivity activity, String url) {
        activity.skuImageUrl = url;
        return url;
    }

    /**
     * The three flags are forwarded to changePayIcon unchanged and in the same order.
     */
    public static void callChangePayIcon(ProductDetailActivity activity, boolean z, boolean z2, boolean z3) {
        activity.changePayIcon(z, z2, z3);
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

    public static PayPlanAdapter getPayPlanAdapter(ProductDetailActivity activity) {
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

    public static int setSelectedPlanIndex(ProductDetailActivity activity, int index) {
        activity.selectedPlanIndex = index;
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
        activity.showShareDialog();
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
     * Subscribes to one event type on rxBus and registers the subscription against this activity.
     * A failed subscriber is routed to logSubscribeError instead of being thrown back to the bus.
     */
    private <T> void subscribeEvent(Class<T> eventType, Consumer<T> consumer) {
        Disposable subscription = rxBus.subscribe(eventType, consumer, error -> logSubscribeError(error));
        rxBus.addSubscription(this, subscription);
    }

    public static TextView getExpandAllView(ProductDetailActivity activity) {
        return activity.expandAllView;
    }

    public static void callRefreshSkuInfo(ProductDetailActivity activity) {
        activity.refreshSkuInfo();
    }

    public static Long setCouponId(ProductDetailActivity activity, Long couponId) {
        activity.couponId = couponId;
        return couponId;
    }

    public static void callSetCountText(ProductDetailActivity activity, TextView view, int count) {
        activity.setCountText(view, count);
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
     * stored in currentCount before loadLabelProducts runs, so the load sees the new label.
     */
    private void onHotLabelClick(TextView label, Object data, int position) {
        Log.d("onLabelClick", "onLabelClick=:" + position);
        currentCount = hotLabelList.get(position).getId();
        loadLabelProducts();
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
     * Ticks that arrive before productInfo is set do nothing. The countdown is redrawn only once
     * product info is present.
     */
    private void onTimerTick(int index, long time) {
        if (productInfo != null) {
            updateCountdown();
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
     * Every subscription error is logged under the tag "NewsMainPresenter" with only the
     * throwable's toString, so no stack trace is written.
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
        // The parent is only held back when the touched view is R.id.phone and editRemark can
        // still scroll its text. Otherwise the parent keeps intercepting as usual.
        if (v.getId() == R.id.phone && canScrollText(editRemark)) {
            // Called on every matching event, including DOWN and MOVE, so the parent cannot take
            // over the gesture partway through.
            v.getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // This runs after the disallow call above within the same UP event, so the release
                // is what the parent sees last.
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        // Returning false leaves the event unconsumed, so the edit box still handles it for the
        // cursor, selection and its own scrolling.
        return false;
    }

    public static boolean setAddressLoaded(ProductDetailActivity activity, boolean value) {
        activity.addressLoaded = value;
        return value;
    }

    public static int getSkuCount(ProductDetailActivity activity) {
        return activity.skuCount;
    }

    public static void callShowPlanDialog(ProductDetailActivity activity, int position) {
        activity.showPlanDialog(position);
    }

    public static TextView getCouponTipText(ProductDetailActivity activity) {
        return activity.couponTipText;
    }

    public static int setSkuCount(ProductDetailActivity activity, int count) {
        activity.skuCount = count;
        return count;
    }

    public static OrderCouponAdapter getOrderCouponAdapter(ProductDetailActivity activity) {
        return activity.orderCouponAdapter;
    }

    public static RelativeLayout getCouponLayout(ProductDetailActivity activity) {
        return activity.couponLayout;
    }

    /**
     * Returns the new count. For example, with skuCount at 1 and delta 1, the field becomes 2.
     * There is no stock or upper limit check here.
     */
    public static int addSkuCount(ProductDetailActivity activity, int delta) {
        return activity.skuCount += delta;
    }

    public static Handler getHandler(ProductDetailActivity activity) {
        return activity.handler;
    }

    public static void callHandleCartTap(ProductDetailActivity activity, View view) {
        activity.handleCartTap(view);
    }

    /**
     * Returns the new count. For example, with skuCount at 2 and delta 1, the field becomes 1. No
     * lower bound is applied here, so keeping the count positive is up to the caller.
     */
    public static int subtractSkuCount(ProductDetailActivity activity, int delta) {
        return activity.skuCount -= delta;
    }

    public static Handler getMainHandler(ProductDetailActivity activity) {
        return activity.mainHandler;
    }

    public static long getProductId(ProductDetailActivity activity) {
        return activity.productId;
    }

    public static void callHandleNavigationTap(ProductDetailActivity activity, View view) {
        activity.handleNavigationTap(view);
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

    public static int getRetryCount(ProductDetailActivity activity) {
        return activity.retryCount;
    }

    /**
     * This is a post-decrement, so it returns the value from before the decrement. For example,
     * with countdownTime at 60, the call returns 60 and leaves the field at 59. A caller checking
     * for zero sees the old value.
     */
    public static long decrementCountdownTime(ProductDetailActivity activity) {
        return activity.countdownTime--;
    }

    public static void callShowAddressDialog(ProductDetailActivity activity) {
        activity.showAddressDialog();
    }

    public static long getEndTime(ProductDetailActivity activity) {
        return activity.endTime;
    }

    public static boolean callIsCountValid(ProductDetailActivity activity, EditText text) {
        return activity.isCountValid(text);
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

    /**
     * Returns the stored hours, in the same way as the other setters.
     */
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
        return activity.skuPropertyMap;
    }

    public static long getCountdownMinutes(ProductDetailActivity activity) {
        return activity.countdownMinutes;
    }

    public static LinearLayout getCouponEntryLayout(ProductDetailActivity activity) {
        return activity.couponEntryLayout;
    }

    public static ImageView getIconImage(ProductDetailActivity activity) {
        return activity.iconImage;
    }

    public static void callShowSelectedSpecs(ProductDetailActivity activity, Map map) {
        activity.showSelectedSpecs(map);
    }

    public static long setCountdownMinutes(ProductDetailActivity activity, long minutes) {
        activity.countdownMinutes = minutes;
        return minutes;
    }

    /**
     * The response must not be null, because its message is shown as a toast exactly as received.
     */
    public void onDescFailed(ProductDescResponse response) {
        showToast(response.getMessage());
    }
}
