package com.lanlevan.xiaodangyanxuan.ui.activity;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.CalculateSelectSkuInfoResponse;
import com.lanlevan.xiaodangyanxuan.bean.CouponReceiveResponse;
import com.lanlevan.xiaodangyanxuan.bean.NewCheckPropertyResponse;
import com.lanlevan.xiaodangyanxuan.bean.NewUserBean;
import com.lanlevan.xiaodangyanxuan.bean.OrderPayResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProDetailCouponResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProEvaluteResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProListProReportBean;
import com.lanlevan.xiaodangyanxuan.bean.ProductInfoResponse;
import com.lanlevan.xiaodangyanxuan.bean.RecommendListResponse;
import com.lanlevan.xiaodangyanxuan.request.PropertyBean;
import com.lanlevan.xiaodangyanxuan.widget.LollipopFixedWebView;
import com.donkingliang.labels.LabelsView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import unnamed.AnalyticsTracker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.CountdownHelper;
import unnamed.CouponActionListener;
import unnamed.CouponListAdapter;
import unnamed.DensityUtils;
import unnamed.EvaluateAdapter;
import unnamed.LoadingDialogHelper;
import com.lanlevan.xiaodangyanxuan.event.RxBus;
import unnamed.OrderPayHelper;
import unnamed.ParamAdapter;
import unnamed.PriceFormatter;
import unnamed.ProductDetailPresenter;
import unnamed.PropertyAdapter;
import unnamed.RecommendProductAdapter;
import unnamed.SkuCollectionAdapter;
import unnamed.StatusBarHelper;

/**
 * One instance serves as the listener for the coupon, list item, review, photo and SKU callbacks,
 * so each adapter reports back into this activity's state.
 */
public class ProductDetailActivity extends BaseActivity<ProductDetailPresenter> implements CouponListAdapter.OnCouponItemClickListener, CouponListAdapter.OnCouponActionListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, CouponActionListener.OnActionListener, EvaluateAdapter.OnEvaluteClickListener, EvaluateAdapter.OnFindBigPhotoListener, SkuCollectionAdapter.OnSkuActionListener {

    public RecyclerView mainRecyclerView;
    public RecyclerView evaluateRecycler;
    public RecyclerView paramRecycler;
    public TextView refreshCouponTip;
    public TextView couponSubTitle;
    public TextView selectCouponTipFn;
    public ProDetailCouponResponse.DataBean selectedCoupon;
    public LinearLayout evalLayout;
    public LinearLayout paramTitleLayout;
    public TextView favoriteText2;
    public LinearLayout paramBottomLayout;
    public TextView paramBrand;
    public LinearLayout collectionLayout;
    public LinearLayout paramLayout;
    public boolean isSeckill;
    public LinearLayout soldOutLayout;
    public TextView vouchersFreeFlag;
    public LinearLayout addToCartLayout;
    public NewCheckPropertyResponse.DataBean propertyData;
    public TextView evalNum;
    public TextView paramCoreModel;
    public LinearLayout buyButtonLayout;
    public TextView nvMinimumSellingPrice;
    public TextView paramProductModelHd;
    public TextView newUserDayText;
    public LinearLayout bottomBarLayout2;
    public TextView newUserHourText;
    public TextView paramUseBrand;
    public LabelsView labelsView;
    public TextView serviceTypeText;
    public CouponActionListener shopActivityAdapter;
    public CouponListAdapter couponAdapter;
    public TextView statusText;
    public TextView priceLabelText;
    public CountdownHelper countdownHelper;
    public ParamAdapter paramAdapter;
    public RelativeLayout certLayout;
    public LinearLayout sevenDayLayout;
    public LinearLayout guaranteeLayout;
    public LinearLayout oldPhoneLayout;
    public LinearLayout seckillInfoLayout;
    public TextView newUserMinutesText;
    public TextView newUserSecondText;
    public RelativeLayout skuPopupLayout;
    public TextView selectTimeText;
    public ImageView headerImage;
    public TextView newUserDelPriceTagText;
    public TextView favoriteText;
    public TextView goodsNameText;
    public TextView brandText;
    public TextView subtitleText;
    public RecyclerView propertyRecyclerView2;
    public PropertyAdapter attributeAdapter;
    public boolean hasShown;
    public TextView couponPriceText;
    public TextView noticeText;
    public ProductInfoResponse productInfo;
    public TextView addCartButton;
    public TextView countdownText;
    public String productId;
    public TextView minBuyText;
    public LinearLayout newUserNoticeLayout;
    public TextView seckillStatusText;
    public LinearLayout remarkLayout;
    public boolean bargainEnabled;
    public RelativeLayout contentLayout;
    public boolean propertyShown;
    public RxBus eventBus;
    public boolean hasCouponPrice;
    public LollipopFixedWebView webRichText;
    public boolean hasFooter;
    public LinearLayout clearLayout;
    public RecommendProductAdapter recommendAdapter;
    public RecyclerView productRecycler;
    public List<RecommendListResponse.DataBean.CommonProductListDTO.PageResult.ItemsBean> recommendItems = new ArrayList<>();
    public List<ProductInfoResponse.DataBean.ShopActivityBean> shopActivities = new ArrayList<>();
    public List<ProductInfoResponse.DataBean.ParamBean> paramList = new ArrayList<>();
    public List<String> labelList = new ArrayList<>();
    public long lastRefreshTime;
    public List<NewCheckPropertyResponse.DataBean.PropertiesBean> properties;
    public Map<Integer, PropertyBean> propertyMap;
    public long endTime;
    public List<PropertyBean> selectedPropertyList;
    /**
     * Chooses the branch in onOrderPaySuccess: 1 goes through OrderPayHelper with the whole
     * response data, 2 and 12 use the signed order string, and any other value only records the
     * ids.
     */
    public int payType;
    public List<CalculateSelectSkuInfoResponse.DataBean.OrderBean.CouponsBeans> availableCoupons;
    public List<CalculateSelectSkuInfoResponse.DataBean.OrderBean.CouponsBeans> couponList2;
    public Long couponId2;
    public long payId;
    public long orderId;
    public long countdownTime;
    public int pendingCount;
    public Bitmap shareBitmap;

    /**
     * A response whose data is null changes nothing, and the loading dialog stays on screen
     * because it is only dismissed inside the non-null branch.
     */
    public void onOrderPaySuccess(OrderPayResponse orderPayResponse) {
        if (orderPayResponse.getData() != null) {
            LoadingDialogHelper.getInstance().dismiss();
            // The ids are stored before the pay type is checked, so they are updated even when no
            // payment call follows.
            payId = orderPayResponse.getData().getId();
            orderId = orderPayResponse.getData().getOrderId();
            int type = payType;
            if (type != 1) {
                // these payment types pay with the signed order string
                if (type == 2 || type == 12) {
                    String signOrderInfo = orderPayResponse.getData().getSignOrderInfo();
                    Log.e("SignOrderInfo", "SignOrderInfo=" + signOrderInfo);
                    // A null or empty signed string skips the payment without any message, after
                    // the loading dialog has already been dismissed.
                    if (!TextUtils.isEmpty(signOrderInfo)) {
                        Log.e("SignOrderInfo", "SignOrderInfo=" + orderPayResponse.getData().getSignOrderInfo());
                        payWithSignedOrder(orderPayResponse.getData().getSignOrderInfo());
                    }
                }
            } else {
                // The application context is passed, not the activity, so the helper holds no
                // reference to this screen.
                OrderPayHelper.pay(getApplicationContext(), orderPayResponse.getData());
            }
        }
    }

    /**
     * mainRecyclerView must already be assigned when this runs, or the call throws a
     * NullPointerException.
     */
    public final void initScrollListener() {
        mainRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Each listener instance keeps its own counter, so calling this method twice adds two
            // listeners with separate counters.
            public int scrollDistance = 0;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dy == dy ? dx : dx, dy);
            }
        });
    }

    public void onPropertiesLoaded(NewCheckPropertyResponse newProductInfoResponse) {
    }
}
