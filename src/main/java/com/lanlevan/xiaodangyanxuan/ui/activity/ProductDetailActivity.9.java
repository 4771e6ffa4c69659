package com.lanlevan.xiaodangyanxuan.ui.activity;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.CalculateSelectSkuInfoResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProductInfoResponse;
import com.lanlevan.xiaodangyanxuan.bean.RecommendListResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.CouponActionListener;
import unnamed.CouponListAdapter;
import unnamed.EvaluateAdapter;
import unnamed.PayPlanAdapter3;
import unnamed.ProductDetailPresenter;
import unnamed.PropertyAdapter;
import unnamed.RecommendProductAdapter2;
import unnamed.RecommendProductAdapter4;
import unnamed.SkuCollectionAdapter;
import unnamed.DensityUtils;
import unnamed.PriceFormatter;
import unnamed.TimeFormatUtils;

/**
 * Product detail screen. It also serves as the listener for coupon, evaluation, big-photo and SKU
 * actions, and for the BaseQuickAdapter.OnItemClickListener and BaseQuickAdapter.OnItemChildClickListener callbacks.
 */
public class ProductDetailActivity extends BaseActivity<ProductDetailPresenter> implements CouponListAdapter.OnCouponClickListener, CouponListAdapter.OnCouponChildClickListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, CouponActionListener.OnCouponActionListener, EvaluateAdapter.OnEvaluteClickListener, EvaluateAdapter.OnFindBigPhotoListener, SkuCollectionAdapter.OnSkuActionListener {

    public LinearLayout bottomServiceLayout;
    public RecyclerView mainRecyclerView;
    public LinearLayout layoutNormalPrice;
    public RelativeLayout topBarLayout;
    public LinearLayout bottomButtonLayout;
    public LinearLayout bottomShopLayout;
    public RecyclerView evaluateRecycler;
    public LinearLayout layoutRank;
    public RelativeLayout skuCouponLayout;
    public LinearLayout buyNowButton;
    public SwitchView pointsSwitch;
    public LinearLayout bottomCollectLayout;
    public RecyclerView labelRecyclerView;
    public LinearLayout evaluateHeaderLayout;
    public TextView skuLimitText;
    public LinearLayout addToCartLayout;
    public LinearLayout bottomCartLayout;
    public TextView couponTipText;
    public TextView detailText;
    public TextView textCouponPrice;
    public TextView reviewCountText;
    public TextView buyNowText;
    public TextView soldCountText;
    public TextView textFinalPrice;
    public TextView emptyEvaluateView;
    public TextView skuConfirmText;
    public TextView addToCartText;
    public TextView seckillPriceText2;
    public TextView labelLeftText;
    public TextView skuTipText;
    public TextView salePriceText;
    public TextView labelRightText;
    public TextView couponText;
    public TextView ratingText;
    public TextView newUserDayText;
    public TextView installmentTitleText;
    public EditText quantityEdit;
    public TextView newUserPriceText;
    public LinearLayout topTabLayout;
    public TextView installmentPriceText;
    public LinearLayout serviceOptionLayout;
    public TextView pageIndexText;
    public boolean isSeckill;
    public TextView installmentLabelText;
    public LinearLayout couponSelectLayout;
    public TextView labelTitleText;
    public TextView installmentPeriodText;
    public LinearLayout couponEntryLayout;
    public TextView productNameText;
    public TextView installmentFeeText;
    public TextView productSubtitleText;
    public TextView installmentMoreText;
    public LinearLayout payDetailLayout;
    public TextView productTagText;
    public TextView installmentDescText;
    public LinearLayout payInfoLayout;
    public TextView productDescText;
    public TextView installmentTipText;
    public TextView couponSelectText;
    public TextView productBrandText;
    public TextView installmentRateText;
    public TextView couponEntryText;
    public RecommendProductAdapter4 detailTabs;
    public TextView productOriginText;
    public TextView bargainTipText;
    public TextView couponReceiveText;
    public RecommendProductAdapter2 staggeredRecommendAdapter;
    public TextView textTags;
    public LinearLayout installmentEntryLayout;
    public LinearLayoutManager linearLayoutManager;
    public ImageView headerImage;
    public RelativeLayout evaluateLayout;
    public LinearLayout favoriteLayout;
    public TextView subtotalView;
    public StaggeredGridLayoutManager gridLayoutManager;
    public ImageView imageLogo;
    public RelativeLayout layoutCoupons;
    public LinearLayout bottomBarLayout;
    public TextView payAmountView;
    public ImageView imageBack;
    public RelativeLayout bottomBar;
    public LinearLayout layoutBargainPrice;
    public TextView finalPayView;
    public ImageView shareIcon;
    public TextView tabGoodsText;
    public RelativeLayout layoutParams;
    public LinearLayout layoutBargainPrice2;
    public PayPlanAdapter3 adapterX;
    public ImageView thumbnailView;
    public TextView tabEvaluateText;
    public RelativeLayout layoutNewUser;
    public LinearLayout skuContentLayout;
    public RelativeLayout skuPopupLayout;
    public TextView tabDetailText;
    public RelativeLayout installmentLayout;
    public ImageView favoriteIcon;
    public ImageView cartIcon;
    public TextView tabRecommendText;
    public RelativeLayout layoutSpecBar;
    public ImageView skuImage;
    public TextView evaluateMoreText;
    public RelativeLayout layoutBargain;
    public TextView payDiscountText;
    public TextView buyButtonText;
    public TextView countdownText;
    public TextView rankTitleText;
    public TextView payCouponText;
    public StaggeredGridLayoutManager planLayoutManager;
    public TextView addToCartView;
    public TextView serviceDetailText;
    public TextView rankNameText;
    public TextView payTotalText;
    public TextView cartCountText;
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
    public PropertyAdapter attributeAdapter;
    public View statusBarView;
    public TextView selectedSkuText;
    public TextView skuSelectedText;
    public RelativeLayout rootLayout;
    public TextView subsidyText;
    public TextView skuPriceText;
    public LinearLayout skuBottomLayout;
    public RelativeLayout serviceLayout;
    public String productId;
    public TextView bargainText;
    public TextView stockText;
    public RelativeLayout titleBar;
    public TextView bargainPriceText;
    public TextView skuCloseText;
    public RelativeLayout seckillLayout;
    public TextView addressText;
    public RelativeLayout headerBar;
    public int maxCount;
    public TextView consigneeNameView;
    public RelativeLayout tabGoodsLayout;
    public TextView consigneeMobileView;
    public RelativeLayout tabEvaluateLayout;
    public int hours;
    public TextView consigneeAddressView;
    public TextView recommendTitle;
    public RelativeLayout tabDetailLayout;
    public DecoratorViewPager imageViewPager;
    public int currentIndex;
    public TextView favoriteText;
    public LinearLayout skuPriceLayout;
    public boolean hasNextPage;
    public RelativeLayout tabRecommendLayout;
    public SnapUpCountDownTimerWhiteView countDownView;
    public int pageType;
    public LinearLayout addressLayout;
    public LinearLayout productInfoLayout;
    public LinearLayout addressLayout2;
    public LinearLayout layoutPoints;
    public LollipopFixedWebView webRichText;
    public LinearLayout quantityLayout;
    public LinearLayout promotionLayout;
    public long leftSecond;
    public LinearLayout skuSpecLayout;
    public String experimentId;
    public LinearLayout specSelectLayout;
    public LabelsView labelView;
    public LinearLayout layoutSubsidy;
    public ScrollView scrollContainer;
    public String predictId;
    public LinearLayout headerInfoLayout;
    public RecyclerView propertyRecyclerView;
    public View skuDividerView;
    public View bannerView;
    public Map<Integer, PropertyBean> propertyMap2 = new HashMap<>();
    /**
     * Starts empty and is passed to the recommendation adapter when that adapter is first created.
     */
    public List<RecommendListResponse.DataBean.CommonProductListDTO.PageResult.ItemsBean> recommendItems = new ArrayList<>();
    public CalculateSelectSkuInfoResponse.DataBean calculateData;

    @Override
    public void initView2() {
        // Every view here must already be bound, or the call throws NullPointerException. All
        // these clicks go to this activity's single click handler.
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
        layoutParams.setOnClickListener(this);
        installmentEntryLayout.setOnClickListener(this);
        installmentMoreText.setOnClickListener(this);
        favoriteLayout.setOnClickListener(this);
        layoutSpecBar.setOnClickListener(this);
        labelView.setOnLabelClickListener(this::onLabelClick);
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
        setupListeners();
        buyNowButton.setOnClickListener(this);
        addToCartLayout.setOnClickListener(this);
    }

    /**
     * Must run before initView2 and setupRecommendAdapter, which use these fields without null
     * checks.
     */
    public final void bindViews() {
        // Views inside the scrolling header are looked up on bannerView and the rest on the
        // activity's content view, so bannerView must already be set before this runs. An id that
        // is not found leaves its field null. A view of a different class than the cast throws
        // ClassCastException.
        headerInfoLayout = (LinearLayout) bannerView.findViewById(2131297595);
        productNameText = (TextView) bannerView.findViewById(2131297596);
        productSubtitleText = (TextView) bannerView.findViewById(2131297597);
        productTagText = (TextView) bannerView.findViewById(2131297630);
        productDescText = (TextView) bannerView.findViewById(2131297624);
        productBrandText = (TextView) bannerView.findViewById(2131297642);
        productOriginText = (TextView) bannerView.findViewById(2131297622);
        rootLayout = (RelativeLayout) findViewById(2131297594);
        specSelectLayout = (LinearLayout) bannerView.findViewById(2131297640);
        serviceLayout = (RelativeLayout) bannerView.findViewById(2131297608);
        titleBar = (RelativeLayout) findViewById(2131297649);
        productInfoLayout = (LinearLayout) bannerView.findViewById(2131297613);
        headerImage = (ImageView) bannerView.findViewById(2131296776);
        imageLogo = (ImageView) bannerView.findViewById(2131296774);
        webRichText = (LollipopFixedWebView) bannerView.findViewById(2131296775);
        bottomServiceLayout = (LinearLayout) findViewById(2131297618);
        bottomShopLayout = (LinearLayout) findViewById(2131297615);
        bottomBar = (RelativeLayout) findViewById(2131297641);
        bottomCollectLayout = (LinearLayout) findViewById(2131297592);
        bottomCartLayout = (LinearLayout) findViewById(2131297599);
        cartCountText = (TextView) findViewById(2131297598);
        imageViewPager = (DecoratorViewPager) bannerView.findViewById(2131297644);
        seckillStatusText = (TextView) bannerView.findViewById(2131297934);
        seckillPriceText = (TextView) bannerView.findViewById(2131297922);
        countDownView = (SnapUpCountDownTimerWhiteView) bannerView.findViewById(2131297929);
        seckillLayout = (RelativeLayout) bannerView.findViewById(2131297639);
        imageBack = (ImageView) findViewById(2131296411);
        shareIcon = (ImageView) findViewById(2131297876);
        headerBar = (RelativeLayout) bannerView.findViewById(2131296433);
        textFinalPrice = (TextView) bannerView.findViewById(2131297636);
        textTags = (TextView) bannerView.findViewById(2131297855);
        propertyRecyclerView = (RecyclerView) bannerView.findViewById(2131297627);
        mainRecyclerView = (RecyclerView) findViewById(2131297689);
        couponTipText = (TextView) bannerView.findViewById(2131296701);
        textCouponPrice = (TextView) bannerView.findViewById(2131296740);
        evaluateRecycler = (RecyclerView) bannerView.findViewById(2131296341);
        layoutPoints = (LinearLayout) bannerView.findViewById(2131297614);
        promotionLayout = (LinearLayout) bannerView.findViewById(2131297634);
        topTabLayout = (LinearLayout) findViewById(2131298422);
        tabGoodsText = (TextView) bannerView.findViewById(2131298531);
        tabEvaluateText = (TextView) bannerView.findViewById(2131298530);
        tabDetailText = (TextView) bannerView.findViewById(2131298529);
        tabRecommendText = (TextView) bannerView.findViewById(2131298532);
        tabGoodsIndicator = findViewById(2131297168);
        tabEvaluateIndicator = findViewById(2131297167);
        tabDetailIndicator = findViewById(2131297166);
        tabRecommendIndicator = findViewById(2131297172);
        // These four lookups replace the tab texts found on bannerView just above, so the fields
        // end up holding the views from the activity's own hierarchy.
        tabGoodsText = (TextView) findViewById(2131298531);
        tabEvaluateText = (TextView) findViewById(2131298530);
        tabDetailText = (TextView) findViewById(2131298529);
        tabRecommendText = (TextView) findViewById(2131298532);
        tabGoodsLayout = (RelativeLayout) findViewById(2131298518);
        tabEvaluateLayout = (RelativeLayout) findViewById(2131298517);
        tabDetailLayout = (RelativeLayout) findViewById(2131298516);
        tabRecommendLayout = (RelativeLayout) findViewById(2131298527);
        labelRecyclerView = (RecyclerView) bannerView.findViewById(2131296874);
        evaluateMoreText = (TextView) bannerView.findViewById(2131297806);
        evaluateLayout = (RelativeLayout) bannerView.findViewById(2131297508);
        evaluateHeaderLayout = (LinearLayout) bannerView.findViewById(2131296339);
        ratingText = (TextView) bannerView.findViewById(2131297381);
        layoutCoupons = (RelativeLayout) findViewById(2131297652);
        reviewCountText = (TextView) bannerView.findViewById(2131296609);
        emptyEvaluateView = (TextView) bannerView.findViewById(2131296898);
        detailText = (TextView) bannerView.findViewById(2131297607);
        thumbnailView = (ImageView) bannerView.findViewById(2131296777);
        labelView = (LabelsView) bannerView.findViewById(2131296871);
        labelLeftText = (TextView) bannerView.findViewById(2131296873);
        labelRightText = (TextView) bannerView.findViewById(2131296872);
        layoutRank = (LinearLayout) bannerView.findViewById(2131296364);
        addToCartView = (TextView) findViewById(2131296541);
        buyButtonText = (TextView) findViewById(2131296585);
        layoutNormalPrice = (LinearLayout) bannerView.findViewById(2131297604);
        soldCountText = (TextView) bannerView.findViewById(2131297927);
        seckillPriceText2 = (TextView) bannerView.findViewById(2131297918);
        salePriceText = (TextView) bannerView.findViewById(2131297924);
        couponText = (TextView) bannerView.findViewById(2131297936);
        statusBarView = findViewById(2131297584);
        pageIndexText = (TextView) bannerView.findViewById(2131297645);
        labelTitleText = (TextView) bannerView.findViewById(2131296869);
        layoutNewUser = (RelativeLayout) bannerView.findViewById(2131297093);
        newUserDayText = (TextView) bannerView.findViewById(2131297091);
        newUserPriceText = (TextView) bannerView.findViewById(2131296528);
        countdownText = (TextView) findViewById(2131297408);
        serviceDetailText = (TextView) bannerView.findViewById(2131297610);
        serviceSummaryText = (TextView) bannerView.findViewById(2131297612);
        layoutSubsidy = (LinearLayout) bannerView.findViewById(2131297679);
        subsidyText = (TextView) bannerView.findViewById(2131297678);
        layoutParams = (RelativeLayout) bannerView.findViewById(2131298642);
        installmentLayout = (RelativeLayout) bannerView.findViewById(2131297284);
        installmentTitleText = (TextView) bannerView.findViewById(2131297286);
        installmentPriceText = (TextView) bannerView.findViewById(2131297292);
        installmentLabelText = (TextView) bannerView.findViewById(2131296366);
        installmentPeriodText = (TextView) bannerView.findViewById(2131297293);
        installmentFeeText = (TextView) bannerView.findViewById(2131297291);
        installmentMoreText = (TextView) bannerView.findViewById(2131297285);
        installmentDescText = (TextView) bannerView.findViewById(2131297287);
        installmentEntryLayout = (LinearLayout) bannerView.findViewById(2131297289);
        installmentTipText = (TextView) bannerView.findViewById(2131297294);
        installmentRateText = (TextView) bannerView.findViewById(2131297290);
        favoriteLayout = (LinearLayout) findViewById(2131297632);
        favoriteText = (TextView) findViewById(2131297633);
        favoriteIcon = (ImageView) findViewById(2131297631);
        layoutSpecBar = (RelativeLayout) findViewById(2131297651);
        bottomBarLayout = (LinearLayout) findViewById(2131297404);
        layoutBargain = (RelativeLayout) bannerView.findViewById(2131297372);
        bargainText = (TextView) bannerView.findViewById(2131297370);
        bargainPriceText = (TextView) bannerView.findViewById(2131297373);
        layoutBargainPrice = (LinearLayout) bannerView.findViewById(2131297367);
        bargainTipText = (TextView) bannerView.findViewById(2131297368);
        layoutBargainPrice2 = (LinearLayout) bannerView.findViewById(2131297375);
        rankTitleText = (TextView) bannerView.findViewById(2131297487);
        rankNameText = (TextView) bannerView.findViewById(2131297488);
        rankDescText = (TextView) bannerView.findViewById(2131297489);
        skuPopupLayout = (RelativeLayout) findViewById(2131296544);
        skuContentLayout = (LinearLayout) findViewById(2131296545);
        skuImage = (ImageView) findViewById(2131296569);
        skuPriceText = (TextView) findViewById(2131296573);
        stockText = (TextView) findViewById(2131297683);
        skuCloseText = (TextView) findViewById(2131296540);
        skuPriceLayout = (LinearLayout) findViewById(2131296571);
        skuSelectedText = (TextView) findViewById(2131296583);
        scrollContainer = (ScrollView) findViewById(2131296542);
        skuDividerView = findViewById(2131296530);
        topBarLayout = (RelativeLayout) findViewById(2131298519);
        addressLayout = (LinearLayout) findViewById(2131296533);
        addressText = (TextView) findViewById(2131296532);
        addressLayout2 = (LinearLayout) findViewById(2131296531);
        consigneeNameView = (TextView) findViewById(2131296536);
        consigneeMobileView = (TextView) findViewById(2131296535);
        consigneeAddressView = (TextView) findViewById(2131296534);
        quantityLayout = (LinearLayout) findViewById(2131296572);
        skuSpecLayout = (LinearLayout) findViewById(2131296568);
        skuLimitText = (TextView) findViewById(2131296579);
        quantityEdit = (EditText) findViewById(2131296570);
        skuConfirmText = (TextView) findViewById(2131296543);
        skuTipText = (TextView) findViewById(2131296581);
        serviceOptionLayout = (LinearLayout) findViewById(2131296576);
        couponSelectLayout = (LinearLayout) findViewById(2131296548);
        couponEntryLayout = (LinearLayout) findViewById(2131296547);
        couponSelectText = (TextView) findViewById(2131296554);
        couponEntryText = (TextView) findViewById(2131296553);
        skuCouponLayout = (RelativeLayout) findViewById(2131296567);
        couponUseText = (TextView) findViewById(2131296555);
        skuSpecRecycler = (RecyclerView) findViewById(2131296577);
        skuServiceRecycler = (RecyclerView) findViewById(2131296575);
        couponReceiveText = (TextView) findViewById(2131296549);
        subtotalView = (TextView) findViewById(2131296565);
        payAmountView = (TextView) findViewById(2131296563);
        finalPayView = (TextView) findViewById(2131296566);
        payDetailLayout = (LinearLayout) findViewById(2131296582);
        payInfoLayout = (LinearLayout) findViewById(2131296562);
        payDiscountText = (TextView) findViewById(2131296557);
        payCouponText = (TextView) findViewById(2131296558);
        payDiscountLayout = (RelativeLayout) findViewById(2131296556);
        payTotalText = (TextView) findViewById(2131296564);
        skuStockHintText = (TextView) findViewById(2131296574);
        skuBottomLayout = (LinearLayout) findViewById(2131296584);
        recommendTitle = (TextView) bannerView.findViewById(2131297691);
        bottomButtonLayout = (LinearLayout) findViewById(2131296441);
        buyNowButton = (LinearLayout) findViewById(2131296444);
        addToCartLayout = (LinearLayout) findViewById(2131296442);
        buyNowText = (TextView) findViewById(2131296445);
        addToCartText = (TextView) findViewById(2131296443);
    }

    /**
     * Installs or refreshes the recommendation list under the product header. Type 1 uses a
     * single-column list; any other value uses a two-column staggered grid. Each adapter is built
     * once and reused, and later calls only update its paging state and redraw it.
     */
    public final void setupRecommendAdapter(int type) {
        if (type == 1) {
            // The creation block runs once per adapter, so bannerView is attached as a header, and
            // the listeners and layout manager are set, a single time only.
            if (detailTabs == null) {
                detailTabs = new RecommendProductAdapter4(getApplicationContext(), experimentId, predictId, recommendItems, 5);
                detailTabs.setHeaderAndEmpty(true);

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
                        // The page counter is advanced before the request is built, so the call
                        // asks for the page after the one already loaded.
                        ProductDetailActivity.incrementRecommendPage(ProductDetailActivity.this);
                        ((ProductDetailPresenter) ProductDetailActivity.getListPresenter(ProductDetailActivity.this))
                                .loadRecommendList(Constans.PAGE_SIZE, ProductDetailActivity.getRecommendPage(ProductDetailActivity.this),
                                Constans.RECOMMEND_CHANNEL_PRO_DETAIL);
                    }
                });

                detailTabs.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // The adapter position is passed on unchanged; no header offset is
                        // subtracted here.
                        ProductDetailActivity.onRecommendItemChildClick(ProductDetailActivity.this, position);
                    }
                });

                mainRecyclerView.setLayoutManager(linearLayoutManager);
                mainRecyclerView.setAdapter(detailTabs);

            }
            // This runs on first creation and on every later call, so the adapter's load-more
            // state always follows the latest hasNextPage.
            if (hasNextPage) {
                detailTabs.loadMoreComplete();
                detailTabs.setEnableLoadMore(true);
            } else {
                detailTabs.loadMoreEnd();
                detailTabs.setEnableLoadMore(false);
            }
            // Redraws every item, since nothing here tracks which items changed.
            detailTabs.notifyDataSetChanged();

        } else {

            if (staggeredRecommendAdapter == null) {
                staggeredRecommendAdapter = new RecommendProductAdapter2(getApplicationContext(), experimentId, predictId, recommendItems, 5);

                staggeredRecommendAdapter.setHeaderAndEmpty(true);
                staggeredRecommendAdapter.addHeaderView(bannerView);
                planLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
                    @Override
                    public boolean canScrollVertically() {
                        return true; // Keep scrolling
                    }
                };

                staggeredRecommendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        ProductDetailActivity.onRecommendItemChildClick(ProductDetailActivity.this, position);
                    }
                });

                staggeredRecommendAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        // Same order as in the list branch: advance the page first, then request
                        // it.
                        ProductDetailActivity.incrementRecommendPage(ProductDetailActivity.this);
                        ((ProductDetailPresenter) ProductDetailActivity.getGridPresenter(ProductDetailActivity.this))
                                .loadRecommendList(Constans.PAGE_SIZE, ProductDetailActivity.getRecommendPage(ProductDetailActivity.this),
                                Constans.RECOMMEND_CHANNEL_PRO_DETAIL);
                    }
                });

                mainRecyclerView.setLayoutManager(gridLayoutManager);
                // RecyclerView adds up the offsets of every attached decoration, so a second one
                // would double the gaps. The spacing is added only when the list has no decoration
                // yet.
                if (mainRecyclerView.getItemDecorationCount() == 0) {
                    mainRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                            // getChildAdapterPosition returns RecyclerView.NO_POSITION (-1) for a
                            // view whose adapter position is unknown, such as one being removed.
                            // That value is not 0, so such a view still gets the grid spacing.
                            int position = parent.getChildAdapterPosition(view);
                            // the header at position 0 gets no spacing
                            if (position != 0) {
                                // This cast holds only while the list uses a
                                // StaggeredGridLayoutManager. Under any other layout manager the
                                // params are another class and the cast throws ClassCastException.
                                StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                                int spanIndex = params.getSpanIndex();
                                // Span 0 is the left column. It gets 15dp on the outer edge and
                                // 4dp toward the middle, and the right column mirrors this, so the
                                // two inner margins make an 8dp gutter (4 + 4), the same as the
                                // 8dp top gap.
                                if (spanIndex == 0) {
                                    outRect.left = DensityUtils.dp(15.0F);
                                    outRect.right = DensityUtils.dp(4.0F);
                                } else {
                                    outRect.left = DensityUtils.dp(4.0F);
                                    outRect.right = DensityUtils.dp(15.0F);
                                }
                                outRect.top = DensityUtils.dp(8.0F);
                            }
                        }
                    });
                }

                mainRecyclerView.setAdapter(staggeredRecommendAdapter);
            }
            // As in the list branch, the paging state is reapplied on every call, not only when
            // the grid adapter is first built.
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

    /**
     * Switches the price area between the seckill layout and the normal price layout. For a
     * seckill item it fills both seckill price texts, the sale price, the sold count and the
     * coupon text. For statuses 1 and 2 it also starts the countdown from the remaining seconds in
     * the response.
     */
    public final void updateSeckillInfo(ProductInfoResponse data) {
        if (isSeckill) {

            // maxCount receives the seckill status code here; the branches below compare it with 1
            // and 2.
            maxCount = data.getData().getSeckillingStatus();
            seckillLayout.setVisibility(View.VISIBLE);
            layoutNormalPrice.setVisibility(View.GONE);
            seckillPriceText.setText(PriceFormatter.format(data.getData().getSeckillPrice()));
            // %d needs an integral value; a floating-point count would make String.format throw
            // IllegalFormatConversionException.
            soldCountText.setText(String.format("已售%d件", data.getData().getTotalSaleCount()));

            seckillPriceText2.setText(PriceFormatter.format(data.getData().getSeckillPrice()));
            salePriceText.setText(PriceFormatter.format(data.getData().getSalePrice()));
            couponText.setText(PriceFormatter.formatCoupon(data.getData().getSkCoupon()));

            // Status 2 is the running sale, labelled as time until the end and shown. Status 1 is
            // not yet started: the start label is set but the text stays hidden. Any other status
            // leaves the label's text and visibility unchanged.
            if (maxCount == 2) {
                //秒杀中的状态
                seckillStatusText.setText("距结束仅剩");
                seckillStatusText.setVisibility(View.VISIBLE);
            } else if (maxCount == 1) {
                //未开始秒杀的状态
                seckillStatusText.setText("距开始仅剩");
                seckillStatusText.setVisibility(View.GONE);
            }
            // The countdown is set only for statuses 1 and 2. For any other status leftSecond and
            // the timer are not touched.
            if (maxCount == 2 || maxCount == 1) {
                leftSecond = data.getData().getLeftSecond();
                Log.d("getTime", "getTime:" + leftSecond);
                // A leftSecond of 0 still starts the timer. Only a negative value shows the
                // format-error toast and leaves the countdown view as it was.
                if (leftSecond >= 0) {
                    // Each part comes back as a string and goes through Integer.parseInt, which
                    // throws NumberFormatException if a part is not a plain decimal integer.
                    // Nothing here catches it.
                    hours = Integer.parseInt(TimeFormatUtils.hoursPart(leftSecond));
                    // Despite their names, currentIndex and pageType receive the minutesPart and
                    // secondsPart values here, and every seckill update overwrites them.
                    currentIndex = Integer.parseInt(TimeFormatUtils.minutesPart(leftSecond));
                    pageType = Integer.parseInt(TimeFormatUtils.secondsPart(leftSecond));
                    countDownView.setTime(hours, currentIndex, pageType);
                    countDownView.startTimer();
                } else {
                    showToast("时间格式错误！");
                }
            }
        } else {
            // Only the two layouts swap here. The countdown view and the seckill texts keep
            // whatever an earlier call set.
            seckillLayout.setVisibility(View.GONE);
            layoutNormalPrice.setVisibility(View.VISIBLE);
        }
    }

}
