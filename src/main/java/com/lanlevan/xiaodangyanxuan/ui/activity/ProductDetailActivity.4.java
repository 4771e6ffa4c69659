package com.lanlevan.xiaodangyanxuan.ui.activity;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.AddressResponse;
import com.lanlevan.xiaodangyanxuan.bean.CalculateSelectSkuInfoResponse;
import com.lanlevan.xiaodangyanxuan.bean.NewCheckPropertyResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProductInfoResponse;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.ApiClient;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.request.BuyNowOrderSubmitRequest;
import com.lanlevan.xiaodangyanxuan.request.CheckNewPropertyRequest;
import com.lanlevan.xiaodangyanxuan.request.PropertyBean;
import com.lanlevan.xiaodangyanxuan.widget.DecoratorViewPager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import com.lanlevan.xiaodangyanxuan.util.WXShareUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.PreviewPageChangeListener;
import unnamed.CouponListAdapter;
import unnamed.PhoneRegexUtils;
import unnamed.EvaluateAdapter;
import unnamed.ImagePreviewHelper;
import unnamed.ProductDetailPresenter;
import unnamed.SkuCollectionAdapter;
import unnamed.DensityUtil;
import unnamed.ImageRequest;
import unnamed.FloatImageStore;
import unnamed.PriceFormatter;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import unnamed.PropertyAdapter;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;
import unnamed.ImageLoader2;
import unnamed.ShopActivityAdapter;

public class ProductDetailActivity extends BaseActivity<ProductDetailPresenter> implements CouponListAdapter.OnCouponClickListener, CouponListAdapter.OnCouponTakeListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, ShopActivityAdapter.OnActivityClickListener, EvaluateAdapter.OnEvaluteClickListener, EvaluateAdapter.OnFindBigPhotoListener, SkuCollectionAdapter.OnSkuActionListener {
    public RecyclerView shopActivityRecycler;
    public int buyNowMode;
    public Boolean existCoupon;
    public Dialog specDialog;
    public TextView priceText;
    public Dialog priceAlertDialog;
    public LinearLayout collectionLayout;
    public LinearLayout soldOutLayout;
    public LinearLayout addToCartLayout;
    public TextView pageIndexText;
    public LinearLayout buyButtonLayout;
    public TextView pageTotalText;
    public TextView hintText;
    public LinearLayout bottomBarLayout2;
    public TextView goodsNameText;
    public ShopActivityAdapter shopActivityAdapter;
    public TextView newUserDayText;
    public TextView buyButtonText;
    public RelativeLayout headerLayout;
    public TextView cartTipText;
    public RecyclerView labelRecycler;
    public LinearLayoutManager layoutManager;
    public TextView couponTipText;
    public StaggeredGridLayoutManager staggeredLayoutManager;
    public RelativeLayout bottomBar;
    public TextView deliveryText;
    public int huabeiPlan;
    public LinearLayout newUserDayLayout;
    public TextView finalPayView;
    public Animation slideInAnimation;
    public LinearLayout emptyLayout;
    public Animation slideOutAnimation;
    public LinearLayout buyNowButton;
    public ImageView thumbnailView;
    public RecyclerView huabeiPeriodList;
    public TextView couponTipText2;
    public PropertyAdapter propertyAdapter;
    public CalculateSelectSkuInfoResponse.DataBean.OrderBean.AddressBean orderAddress;
    public PropertyAdapter attributeAdapter;
    public boolean hasShown;
    public boolean calculateSuccess;
    public TextView noticeText;
    public String remark;
    public ProductInfoResponse productInfo;
    public String calculateErrorMsg;
    public String productId;
    public TextView countdownText;
    public LinearLayout countdownLayout;
    public String skuCode;
    public String videoUrl;
    public TextView priceText2;
    public RelativeLayout footerLayout;
    public DecoratorViewPager imageViewPager;
    public int pageState;
    public LinearLayout remarkLayout;
    public RelativeLayout cartRelative;
    public Long selectedCouponId;
    public Boolean hasPointsDeductible;
    public LinearLayout shareLayout;
    public long spuId;
    public LinearLayout specInfoLayout;
    public long skuId;
    public LinearLayout addressLayout;
    public LinearLayout indicatorLayout;
    public List<String> carouselUrls = new ArrayList<>();
    public ArrayList<ImageView> carouselViews = new ArrayList<>();
    public List<ProductInfoResponse.DataBean.ShopActivityBean> shopActivities = new ArrayList<>();
    public List<ProductInfoResponse.DataBean.ParamBean> paramList = new ArrayList<>();
    /**
     * The quantity starts at 1 and is sent as the normal SKU's num on submit.
     */
    public int buyCount = 1;
    public List<String> productImages = new ArrayList<>();
    public long leftSecond;
    public List<NewCheckPropertyResponse.DataBean.SkuCollectionItemsBeans> skuCollectionItems;
    public List<NewCheckPropertyResponse.DataBean.PropertiesBean> properties;
    public Map<Integer, PropertyBean> propertyMap;
    public AddressResponse.AddressBean selectedAddress;
    public int payMethod;
    public List<CalculateSelectSkuInfoResponse.DataBean.OrderBean.PayChannelsBeans.PlansBean> payPlans;
    public CalculateSelectSkuInfoResponse.DataBean calculateData;
    public Long couponId;
    public LoadingDialog loadingDialog;
    public int currentIndex;

    public class ScrollChangeListener implements View.OnScrollChangeListener {

        public ScrollChangeListener() {
        }

        /**
         * i2 is the new vertical scroll offset. At offset 0 the floating toolbar background shows
         * and the top bar is hidden. Any offset below the top switches to the solid toolbar.
         */
        @Override
        public void onScrollChange(View view, int i, int i2, int i3, int i4) {
            if (i2 > 0) {
                getTopBarView(ProductDetailActivity.this).setVisibility(View.VISIBLE);
                getTopBarContainer(ProductDetailActivity.this).setBackgroundResource(0);
                getToolbarLayout(ProductDetailActivity.this).setBackgroundResource(R.drawable.bg_toolbar);
            } else {
                getTopBarView(ProductDetailActivity.this).setVisibility(View.GONE);
                getTopBarContainer(ProductDetailActivity.this).setBackgroundResource(R.drawable.bg_toolbar_float);
                getToolbarLayout(ProductDetailActivity.this).setBackgroundColor(0);
            }
        }
    }

    /**
     * Checks run in a fixed order: the last price calculation must have succeeded, then every
     * property needs a selected value, then an address and a usable pay method. propertyMap is
     * expected to hold one entry per chosen property, so an empty map or a size that differs from
     * properties means the spec choice is incomplete. Each failed check shows a toast and returns
     * without building or sending anything.
     */
    public final void confirmBuyNow() {
        int i3 = 0;
        if (!this.calculateSuccess) {
            showToast(this.calculateErrorMsg);
        } else if (this.propertyMap.size() == 0 || this.properties.size() != this.propertyMap.size()) {
            showToast(getString(R.string.err_multiple_specs_toast));
        } else {
            String str = "";
            for (int i4 = 0; i4 < this.properties.size(); i4++) {
                NewCheckPropertyResponse.DataBean.PropertiesBean propertiesBean = this.properties.get(i4);
                List<NewCheckPropertyResponse.DataBean.PropertiesBean.PropertyValueItemsBean> propertyValueItems = propertiesBean.getPropertyValueItems();
                for (int i5 = 0; i5 < propertyValueItems.size(); i5++) {
                    if (propertyValueItems.get(i5).isSelected()) {
                        // With several properties every pair ends in ";", including the last one.
                        // For example, Color=Black and Storage=128G give
                        // "Color:Black;Storage:128G;". A single property gives "Color:Black" with
                        // no separator. A property with no selected value adds nothing.
                        if (this.properties.size() > 1) {
                            str = str + propertiesBean.getPropertyName() + ":" + propertyValueItems.get(i5).getName() + ";";
                        } else {
                            str = str + propertiesBean.getPropertyName() + ":" + propertyValueItems.get(i5).getName();
                        }
                    }
                }
            }
            // The add-to-cart report is sent before the address and pay-method checks below, so it
            // fires even when no order ends up being submitted.
            reportAddToCart(2, "规格:" + str, this.buyCount, this.cartTipText.getText().toString());
            // If the calculation result lacks an order or a selected SKU, the method ends here
            // with no toast and no request.
            if (this.calculateData != null && this.calculateData.getOrder() != null && this.calculateData.getSelectedSku() != null) {
                BuyNowOrderSubmitRequest buyNowOrderSubmitRequest = new BuyNowOrderSubmitRequest();
                if (this.selectedAddress != null) {
                    buyNowOrderSubmitRequest.setAddressId(this.selectedAddress.getId());
                } else if (this.orderAddress == null) {
                    showToastRes(com.lanlevan.xiaodangyanxuan.R.string.address_empty_hint);
                    return;
                } else {
                    buyNowOrderSubmitRequest.setAddressId(this.orderAddress.getId());
                }
                buyNowOrderSubmitRequest.setBuyNow(true);
                buyNowOrderSubmitRequest.setComment(this.remark);
                buyNowOrderSubmitRequest.setCouponId(this.couponId);
                buyNowOrderSubmitRequest.setExistCoupon(this.existCoupon);
                buyNowOrderSubmitRequest.setPayMethod(this.payMethod);
                buyNowOrderSubmitRequest.setPlan(this.huabeiPlan);
                if (this.calculateData != null && this.calculateData.getOrder() != null) {
                    buyNowOrderSubmitRequest.setPayMoney(this.calculateData.getOrder().getPayMoney());
                }
                // The points-deduction flag is sent only in buyNowMode 1. In other modes the field
                // is left unset on the request.
                if (this.buyNowMode == 1) {
                    buyNowOrderSubmitRequest.setHasPointsDeductible(this.hasPointsDeductible);
                }
                // parseLong throws NumberFormatException if the stored user id is null or is not a
                // decimal number.
                buyNowOrderSubmitRequest.setUserId(Long.parseLong(FloatImageStore.getUserId()));
                ArrayList arrayList = new ArrayList();
                arrayList.clear();
                // Collection items that are not bought with one tap go along as matched SKUs
                if (!(this.skuCollectionItems == null || this.skuCollectionItems.size() == 0)) {
                    while (i3 < this.skuCollectionItems.size()) {
                        if (!this.skuCollectionItems.get(i3).isShowOneKeyBuy()) {
                            CheckNewPropertyRequest.MatchSkusBean matchSkusBean = new CheckNewPropertyRequest.MatchSkusBean();
                            matchSkusBean.setCollectionId(this.skuCollectionItems.get(i3).getCollectionId());
                            // matchSpuId is this page's product, while spuId is the collection
                            // item's own product.
                            matchSkusBean.setMatchSpuId(this.spuId);
                            matchSkusBean.setSkuId(this.skuCollectionItems.get(i3).getSku().getId());
                            matchSkusBean.setNum((long) this.skuCollectionItems.get(i3).getNum());
                            matchSkusBean.setSalePrice(this.skuCollectionItems.get(i3).getSalePrice());
                            matchSkusBean.setSpuId(this.skuCollectionItems.get(i3).getSku().getSpuId());
                            arrayList.add(matchSkusBean);
                        }
                        i3++;
                    }
                }
                buyNowOrderSubmitRequest.setMatchSkus(arrayList);
                // Exactly one normal SKU is sent. Its skuId and sale price come from the
                // calculation result rather than the local skuId field, and its quantity is
                // buyCount.
                if (!(this.calculateData == null || this.calculateData.getSelectedSku() == null)) {
                    ArrayList arrayList2 = new ArrayList();
                    arrayList2.clear();
                    BuyNowOrderSubmitRequest.NormalSkusBeans normalSkusBeans = new BuyNowOrderSubmitRequest.NormalSkusBeans();
                    normalSkusBeans.setSalePrice(this.calculateData.getSelectedSku().getSalePrice());
                    normalSkusBeans.setSkuId(this.calculateData.getSelectedSku().getSkuId());
                    normalSkusBeans.setSpuId(this.spuId);
                    normalSkusBeans.setNum((long) this.buyCount);
                    arrayList2.add(normalSkusBeans);
                    buyNowOrderSubmitRequest.setNormalSkus(arrayList2);
                }
                // Pay method 1 also requires a payment password to be set, 2 is submitted
                // directly, and 12 needs an instalment plan above 0. Any other value asks the user
                // to choose a pay type.
                if (this.payMethod == 1) {
                    if (!WXShareUtils.isWeixinAvilible()) {
                        showToastRes(R.string.set_payment_password);
                    } else {
                        submitBuyNowOrder(buyNowOrderSubmitRequest);
                    }
                } else if (this.payMethod == 2) {
                    submitBuyNowOrder(buyNowOrderSubmitRequest);
                } else if (this.payMethod == 12) {
                    Log.e("huabeiCb", "huabeiCb" + this.huabeiPlan);
                    if (this.huabeiPlan <= 0) {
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

    public final void slideOutView(View view) {
        this.slideOutAnimation = AnimationUtils.loadAnimation(getApplicationContext(), com.sobot.chat.R.anim.sobot_pickerview_slide_out_bottom);
        // The fixed 200 ms duration replaces whatever duration the animation resource declares.
        this.slideOutAnimation.setDuration(200);
        view.startAnimation(this.slideOutAnimation);
        view.setVisibility(View.GONE);
    }

    /**
     * The cast truncates toward zero, so 3.9 is shown as "3" and -0.5 as "0".
     */
    public final void showPercent(float f) {
        this.newUserDayLayout.setVisibility(View.VISIBLE);
        this.emptyLayout.setVisibility(View.GONE);
        this.newUserDayText.setText(String.valueOf((int) f));
    }

    /**
     * This is the sold-out state. The buy button is relabelled and made unclickable, and the
     * purchase-related bars are hidden.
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

    public final void initShopActivityList() {
        this.shopActivityAdapter = new ShopActivityAdapter(getApplicationContext(), this.shopActivities);
        this.shopActivityRecycler.setLayoutManager(new LinearLayoutManager(this));
        this.shopActivityRecycler.setAdapter(this.shopActivityAdapter);
        this.shopActivityAdapter.setOnActivityClickListener(this);
    }

    /**
     * 0 resets the countdown; any other value starts it.
     */
    public final void switchPanel(int i) {
        if (i == 0) {
            resetCountdown();
        } else {
            startCountDown();
        }
    }

    public final void hideBottomViews() {
        this.noticeText.setVisibility(View.GONE);
        this.countdownText.setVisibility(View.GONE);
        this.remarkLayout.setVisibility(View.GONE);
        this.buyButtonLayout.setVisibility(View.GONE);
    }

    public final void loadThumbnail(ProductInfoResponse productInfoResponse) {
        // The thumbnail gets a 5 dp radius on all corners, converted to pixels for the current
        // screen density.
        ImageLoader2.getInstance().load(this, new ImageRequest.Builder().placeholder(R.mipmap.default_img).duration(1000).url(productInfoResponse.getData().getThumbnailPicUrl()).corner(DensityUtil.dp2px(this, 5.0f), Constans.CORNER_DERACTION_ALL).target(this.thumbnailView).loadType(3).build());
    }

    /**
     * The dialog instance is reused, but setContentView replaces its layout each time, so the
     * parameter rows are rebuilt from productInfo. productInfo must be loaded before this is
     * called.
     */
    public final void showSpecDialog() {
        if (this.specDialog == null) {
            this.specDialog = new Dialog(this, R.style.bottomDialog);
        }
        this.specDialog.setContentView(R.layout.dialog_sku_detail);
        this.specInfoLayout = (LinearLayout) this.specDialog.findViewById(R.id.ll_info);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_sku_detail_child, null);
        LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.ll_params);
        // Clearing first keeps repeated openings from duplicating parameter rows.
        this.paramList.clear();
        this.paramList.addAll(this.productInfo.getData().getParamInstances());
        for (int i = 0; i < this.paramList.size(); i++) {
            View inflate2 = LayoutInflater.from(this).inflate(R.layout.item_parameter, null);
            TextView textView = (TextView) inflate2.findViewById(R.id.tv_name);
            TextView textView2 = (TextView) inflate2.findViewById(R.id.tv_content);
            textView.setText(this.paramList.get(i).getName());
            textView2.setText(this.paramList.get(i).getContent());
            linearLayout.addView(inflate2);
        }
        this.specDialog.findViewById(R.id.close_image).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ProductDetailActivity.getSpecDialog(ProductDetailActivity.this).dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        this.specInfoLayout.addView(inflate);
        Window window = this.specDialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // A width of -1 is MATCH_PARENT, so the sheet spans the screen width at the bottom.
        attributes.width = -1;
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(attributes);
        this.specDialog.show();
    }

    /**
     * Setting calculateSuccess to false makes confirmBuyNow refuse the purchase and show
     * calculateErrorMsg instead. When the response carries no message, the previous
     * calculateErrorMsg is kept and shown again.
     */
    public void onCalculateError(RSAResponse rSAResponse) {
        if (this.loadingDialog != null) {
            this.loadingDialog.f();
        }
        this.calculateSuccess = false;
        Log.d("isCalculateRequest", "isCalculateRequest：" + this.calculateSuccess);
        if (rSAResponse.getMessage() != null) {
            this.calculateErrorMsg = rSAResponse.getMessage();
            Log.d("isCalculateRequest", "calculateRequestErrorMsg：" + this.calculateErrorMsg);
        }
        showToast(this.calculateErrorMsg);
        hideBottomViews();
    }

    /**
     * Nothing is bound when the response has no data. carouselUrls is replaced only when the new
     * list is non-empty; otherwise the previous list stays and is rebuilt into views below.
     */
    public final void bindProductInfo(ProductInfoResponse productInfoResponse) {
        if (productInfoResponse.getData() != null) {
            if (productInfoResponse.getData().getCarouselPicUrl().size() != 0) {
                this.carouselUrls = productInfoResponse.getData().getCarouselPicUrl();
                // The share bitmap is downloaded off the main thread from the first carousel URL.
                // This thread only starts when that list is non-empty, so get(0) has an element.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        setShareBitmap(ProductDetailActivity.this, ProductDetailActivity.this.downloadBitmap((String)
                                getCarouselUrls(ProductDetailActivity.this).get(0)));
                    }
                }).start();
            }
            // The index/total indicator appears only for two or more images. For 3 images it
            // starts as "1" and "/3".
            if (this.carouselUrls.size() > 1) {
                this.indicatorLayout.setVisibility(View.VISIBLE);
                this.pageIndexText.setText("1");
                this.pageTotalText.setText("/" + this.carouselUrls.size());
            } else {
                this.indicatorLayout.setVisibility(View.GONE);
            }
            this.carouselViews.clear();
            for (int i = 0; i < this.carouselUrls.size(); i++) {
                ImageView imageView = new ImageView(getApplicationContext());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
                // Width and height are both the screen width, so every carousel image is square
                // and stretched to fit by FIT_XY.
                layoutParams.width = DensityUtil.getScreenWidth(getApplicationContext());
                layoutParams.height = DensityUtil.getScreenWidth(getApplicationContext());
                imageView.setLayoutParams(layoutParams);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                ImageLoader2.getInstance().load(this, new ImageRequest.Builder().placeholder(R.mipmap.default_img).duration(1000).url(this.carouselUrls.get(i)).target(imageView).loadType(3).build());
                this.carouselViews.add(imageView);
                // The loop index is copied into a final local so each click opens the preview at
                // its own image.
                final int finalI = i;
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        ImagePreviewHelper.getInstance().previewImagesWithCallback(ProductDetailActivity.this, finalI, getCarouselUrls(ProductDetailActivity.this), new PreviewPageChangeListener() {
                            @Override
                            public void onPageSelected(int position) {
                                // Paging inside the full-screen preview moves the carousel to the
                                // same position, so both stay in step after the preview closes.
                                getPager(ProductDetailActivity.this).setCurrentItem(position);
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
            this.imageViewPager.setAdapter(new ImagePagerAdapter());
            this.imageViewPager.setNestedScrollingEnabled(false);
            this.imageViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int i) {
                }

                @Override
                public void onPageSelected(int i) {
                    // ViewPager positions start at 0, so position 2 is shown as "3".
                    ProductDetailActivity.getPageIndexText(ProductDetailActivity.this).setText(String.valueOf(i + 1));
                    ProductDetailActivity.getPageTotalText(ProductDetailActivity.this).setText("/" + getCarouselUrls(ProductDetailActivity.this).size());
                }

                @Override
                public void onPageScrolled(int i, float f, int i2) {
                }
            });
        }
    }

    /**
     * A new dialog is created on every call. The phone field is prefilled with the logged-in
     * user's number.
     */
    public final void showPriceAlertDialog() {
        this.priceAlertDialog = new Dialog(this, R.style.MyDialog);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_alert_price, null);
        this.priceAlertDialog.setContentView(inflate);
        Window window = this.priceAlertDialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = -1;
        window.setGravity(Gravity.CENTER);
        window.setAttributes(attributes);
        this.priceAlertDialog.setCanceledOnTouchOutside(true);
        this.priceAlertDialog.show();
        TextView textView = (TextView) this.priceAlertDialog.findViewById(com.sobot.chat.R.id.content);
        TextView textView2 = (TextView) this.priceAlertDialog.findViewById(R.id.tv_cancel);
        TextView textView3 = (TextView) this.priceAlertDialog.findViewById(R.id.tv_confirm);
        final EditText editText = (EditText) this.priceAlertDialog.findViewById(R.id.et_phone);
        final LinearLayout linearLayout = (LinearLayout) this.priceAlertDialog.findViewById(R.id.ll_deleted);
        // The message quotes the current actual price, which is also the price sent with the
        // request below.
        textView.setText("亲，这台" + this.productInfo.getData().getBrandModelName() + "低于" + PriceFormatter.format(this.productInfo.getData().getActualPrice()) + "时会短信通知您～");
        editText.setText(FloatImageStore.getPhone());
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean z) {
                // Gaining focus shows the clear button. Losing focus does not hide it; only
                // emptying the text does.
                if (z) {
                    linearLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        textView2.setOnClickListener(new View.OnClickListener() {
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
                // Whitespace-only input counts as empty and hides the clear button.
                if (TextUtils.isEmpty(editable.toString().trim())) {
                    linearLayout.setVisibility(View.GONE);
                } else {
                    linearLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                editText.setText("");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        textView3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The phone number is trimmed, checked for emptiness, and then checked against the
                // mobile pattern before any request is made.
                if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                    ProductDetailActivity.this.showToast("请输入通知手机号!");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                } else if (!PhoneRegexUtils.isMobile(editText.getText().toString().trim())) {
                    ProductDetailActivity.this.showToast("请输入正确的手机号!");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                } else {
                    // Without product data no request is sent and the dialog stays open, though
                    // the click is still tracked.
                    if (!(getProductInfo(ProductDetailActivity.this) == null || getProductInfo(ProductDetailActivity.this).getData() == null)) {
                        ApiClient.getApiService().addPriceDropNotice(getSpuId(ProductDetailActivity.this), editText.getText().toString().trim(), getProductInfo(ProductDetailActivity.this).getData().getActualPrice()).compose(new CommonTransformer<>()).subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
                            @Override
                            public void onNext(BResponse bResponse) {
                                // The dialog is dismissed and the list reloaded only on the
                                // success code. Any other code shows the server message and leaves
                                // the dialog open so the number can be corrected.
                                if (bResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                                    ProductDetailActivity.this.showToast("设置降价通知成功");
                                    ProductDetailActivity.getPriceAlertDialog(ProductDetailActivity.this).dismiss();
                                    reloadList(ProductDetailActivity.this);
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
     * Pages are the ImageViews prebuilt in carouselViews. instantiateItem returns the view itself
     * as the page key, which is why isViewFromObject can compare by identity.
     */
    public class ImagePagerAdapter extends PagerAdapter {

        public ImagePagerAdapter() {
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }

        @Override
        public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
            // The view is removed by position from the same list that created it. Only the
            // parent's child list changes; carouselViews keeps the view for reuse.
            viewGroup.removeView((View) getCarouselViews(ProductDetailActivity.this).get(i));
        }

        @Override
        public View instantiateItem(ViewGroup viewGroup, int i) {
            viewGroup.addView((View) getCarouselViews(ProductDetailActivity.this).get(i));
            return (View) getCarouselViews(ProductDetailActivity.this).get(i);
        }

        @Override
        public int getCount() {
            return getCarouselViews(ProductDetailActivity.this).size();
        }
    }

}
