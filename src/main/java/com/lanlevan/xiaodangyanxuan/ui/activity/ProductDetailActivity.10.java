package com.lanlevan.xiaodangyanxuan.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import cn.jiguang.share.wechat.Wechat;
import com.lanlevan.xiaodangyanxuan.MainActivity;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.CalculateSelectSkuInfoResponse;
import com.lanlevan.xiaodangyanxuan.bean.NewCheckPropertyResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProListProReportBean;
import com.lanlevan.xiaodangyanxuan.bean.ProductInfoResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProductServiceResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.request.PropertyBean;
import com.lanlevan.xiaodangyanxuan.ui.activity.address.OrderAddressActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.login.PhoneLoginActivity;
import com.donkingliang.labels.LabelsView;
import com.github.iielse.switchbutton.SwitchView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import unnamed.ActivityJumpUtils;
import unnamed.AnalyticsTracker;
import unnamed.ClipboardHelper;
import unnamed.CouponActionListener;
import unnamed.CouponAdapter;
import unnamed.CouponListAdapter;
import com.lanlevan.xiaodangyanxuan.dialog.ProDetailChengSeDialogFragment;
import unnamed.DensityUtils;
import unnamed.EvaluateAdapter;
import unnamed.FileUtils;
import unnamed.FinishPageEvent;
import unnamed.ImageLoader2;
import unnamed.ImageOptions;
import unnamed.ImageUtils;
import unnamed.LoadingDialogHelper;
import com.lanlevan.xiaodangyanxuan.event.RxBus;
import unnamed.PriceFormatter;
import unnamed.ProductDetailPresenter;
import unnamed.PropertyAdapter;
import unnamed.PropertyView;
import unnamed.QrCodeGenerator;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.SessionUtils;
import unnamed.ShareUtil;
import unnamed.SkuCollectionAdapter;

/**
 * Product detail screen. Besides page clicks, it handles coupon, evaluation, photo and SKU
 * quantity callbacks from its adapters.
 */
public class ProductDetailActivity extends BaseActivity<ProductDetailPresenter> implements CouponListAdapter.OnCouponClickListener, CouponListAdapter.OnCouponSelectListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, CouponActionListener.Callback, EvaluateAdapter.OnEvaluteClickListener, EvaluateAdapter.OnFindBigPhotoListener, SkuCollectionAdapter.OnSkuActionListener {

    public TextView pointsAmountText;
    public RelativeLayout couponLayout;
    public SwitchView autoSelectSwitch;
    public int currentCount;
    public LinearLayout bottomBarLayout;
    public TextView skuSelectedText;
    public TextView titleText;
    public LinearLayout shareLayout;
    public LinearLayout buyLayout;
    public Long bargainProductId;
    public LinearLayout cartButton;
    /**
     * -1 stands for unlimited stock; see the stock check in onViewClicked.
     */
    public int stockCount;
    public LinearLayout favLayout;
    public boolean isSeckill;
    public TextView promoText;
    public NewCheckPropertyResponse.DataBean propertyData;
    public TextView skuLayout;
    public LinearLayout buyButtonLayout;
    public TextView delPriceText;
    public boolean isSkuMode;
    public TextView priceText;
    public Long cartSkuId;
    public TextView discountText;
    public boolean buyNow;
    public ImageView shareIcon;
    public LabelsView labelsView;
    public TextView couponTipText;
    public ImageView alipayIcon;
    public ImageView huabeiIcon;
    public TextView cartTipText;
    public RecyclerView huabeiPeriodList;
    public Animation tipAnimation;
    public SkuCollectionAdapter evaluationAdapter;
    public RelativeLayout skuPopupLayout;
    public ImageView qrCodeImage;
    public RelativeLayout skuLayout2;
    public ImageView headerImage;
    public RelativeLayout aliPayLayout;
    public RelativeLayout hbPayLayout;
    public TextView freeFeeText;
    public RecyclerView couponRecycler;
    public TextView addressText;
    public TextView quantityText;
    public TextView delPriceText2;
    public RelativeLayout addressLayout;
    public RecyclerView labelsRecyclerView;
    public CalculateSelectSkuInfoResponse.DataBean.OrderBean.AddressBean selectedAddress;
    public RelativeLayout couponDialogLayout;
    public PropertyAdapter attributeAdapter;
    public boolean hasShown;
    public CouponAdapter couponAdapter;
    public TextView couponCountText;
    public String selectedSpecText;
    public ProductInfoResponse productInfo;
    public String videoUrl;
    public String videoPic;
    public int signValue;
    public RelativeLayout rootLayout;
    public TextView maxBuyText;
    public String jumpUrl;
    public TextView priceText2;
    public RelativeLayout topBarLayout;
    public RelativeLayout footerLayout;
    public boolean bargainEnabled;
    public LinearLayout backLayout;
    public long productId;
    public LinearLayout clearLayout;
    public LinearLayout homeLayout;
    public PropertyView propertyAdapter;
    public LinearLayout serviceLayout;
    public View bannerView;
    public TextView pointsDeductibleHint;
    /**
     * Selected properties keyed by Integer. Its values are what updateCouponPrice compares against
     * each SKU coupon.
     */
    public Map<Integer, PropertyBean> propertyMap2 = new HashMap<>();
    public List<String> carouselUrls = new ArrayList<>();
    public List<String> selectedLabels = new ArrayList<>();
    public long lastClickTime;
    public List<NewCheckPropertyResponse.DataBean.SkuCollectionItemsBeans> skuCollectionItems;
    public List<NewCheckPropertyResponse.DataBean.PropertiesBean> properties;
    public List<PropertyBean> propertyBeanList;
    public List<CalculateSelectSkuInfoResponse.DataBean.OrderBean.CouponsBeans> couponList2;
    public List<CalculateSelectSkuInfoResponse.DataBean.OrderBean.CouponsBeans> availableCoupons;
    public Long couponId;
    public long endTime;
    public int pageOffset;
    public Handler mainHandler;
    public long countdownTime;
    public int firstTabOffset;
    public int secondTabOffset;
    public int thirdTabOffset;
    public int fourthTabOffset;
    public ProductServiceResponse serviceResponse;

    public class ImagePagerAdapter extends PagerAdapter {

        public ImagePagerAdapter() {
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            // The pager shows the very View objects held in the list rather than inflating new
            // ones. Each view must have no parent when it is added here, or Android throws
            // IllegalStateException.
            container.addView((View) ProductDetailActivity.getImageViews(ProductDetailActivity.this).get(position));
            return (View) ProductDetailActivity.getImageViews(ProductDetailActivity.this).get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) ProductDetailActivity.getImageViews(ProductDetailActivity.this).get(position));
        }

        @Override
        public int getCount() {
            return ProductDetailActivity.getImageViews(ProductDetailActivity.this).size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the page view itself, so identity comparison is enough to
            // match a page to its key.
            return arg0 == arg1;
        }

    }

    @Override
    public void onCountMinus(int position, int preCount) {
        // A quantity of 1 is never decremented. Pressing minus at 1 turns the item back into its
        // one-key-buy state instead.
        if (preCount == 1) { // 点击“-”前数量是1，意味着点了不要
            if (skuCollectionItems != null && skuCollectionItems.size() != 0) {
                skuCollectionItems.get(position).setShowOneKeyBuy(true);
                evaluationAdapter.notifyDataSetChanged();
            }
        } else {
            skuCollectionItems.get(position).setNum(preCount - 1);
            evaluationAdapter.notifyDataSetChanged();
        }
        // Runs after either branch so the order is recalculated with the new quantities and no
        // coupon or auto-select override.
        submitProperty(null, null);

    }

    @Override
    public void readIntentExtras(Bundle bundle) {
        // Lets the window resize when the soft keyboard opens, so input near the bottom stays
        // visible.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Inflated without a parent, so any layout params set on the XML root are not applied.
        bannerView = LayoutInflater.from(getApplicationContext()).inflate(2131493147, null);

        // Views must be looked up before the layout params and scroll listener below use them.
        initView();
        initTopViews();
        initSwitchViews();

        LinearLayout.LayoutParams rootLayoutParams = new LinearLayout.LayoutParams(ViewGroup
                .LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rootLayoutParams.weight = DensityUtils.getScreenWidth(getApplicationContext());
        // The height equals the screen width, giving a square area. A 1080 px wide screen yields a
        // 1080 px tall layout.
        rootLayoutParams.height = DensityUtils.getScreenWidth(getApplicationContext());
        rootLayout.setLayoutParams(rootLayoutParams);
        setupScrollListener();

    }


    public final void initTopViews() {
        shareIcon = findViewById(2131296618);
        alipayIcon = findViewById(2131296619);
        huabeiIcon = findViewById(2131296617);

        huabeiPeriodList = findViewById(2131297048);
        skuLayout2 = findViewById(2131297529);
        aliPayLayout = findViewById(2131297530);
        hbPayLayout = findViewById(2131297522);
        buyButtonLayout = findViewById(2131296550);
        cartTipText = findViewById(2131296551);
        freeFeeText = findViewById(2131297046);

    }

    /**
     * Every view here is looked up inside propertyAdapter, so it must be inflated before this
     * runs.
     */
    public final void initSkuPopupViews(String qrCodeUrl) {

        shareLayout = (LinearLayout) propertyAdapter.findViewById(2131297895);
        buyLayout = (LinearLayout) propertyAdapter.findViewById(2131297878);
        cartButton = (LinearLayout) propertyAdapter.findViewById(2131297877);
        qrCodeImage = (ImageView) propertyAdapter.findViewById(2131297672);
        headerImage = (ImageView) propertyAdapter.findViewById(2131297882);
        favLayout = (LinearLayout) propertyAdapter.findViewById(2131297544);
        promoText = (TextView) propertyAdapter.findViewById(2131297887);
        skuLayout = (TextView) propertyAdapter.findViewById(2131297890);
        delPriceText = (TextView) propertyAdapter.findViewById(2131297886);

        // setFlags replaces all paint flags, so anti-aliasing has to be listed with the
        // strike-through.
        delPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        delPriceText.getPaint().setAntiAlias(true);

        priceText = (TextView) propertyAdapter.findViewById(2131297885);
        discountText = (TextView) propertyAdapter.findViewById(2131297888);
        labelsView = (LabelsView) propertyAdapter.findViewById(2131297883);
        // An empty label list leaves the labels view as it was.
        if (selectedLabels.size() != 0) {
            labelsView.setLabels(selectedLabels);
        }

        // The texts are filled only once product info is loaded; before that they keep their
        // layout defaults.
        if (productInfo != null && productInfo.getData() != null) {
            promoText.setText(PriceFormatter.format(productInfo.getData().getSalePrice()));
            delPriceText.setText("新机：" + PriceFormatter.format(productInfo.getData().getDelPrice()));
            discountText.setText(PriceFormatter.format(productInfo.getData().getDiscounts()));
            priceText.setText(productInfo.getData().getName());
            skuLayout.setText("已售" + productInfo.getData().getTotalSaleCount() + "件");
        }
        // 分享图片宽高：屏幕宽度减去两侧边距
        int dimens = DensityUtils.getScreenWidth(this) - (DensityUtils.dp(this, 43f)) * 2;
        ViewGroup.LayoutParams layoutParams = headerImage.getLayoutParams();
        layoutParams.width = dimens;
        layoutParams.height = dimens;
        headerImage.setLayoutParams(layoutParams);

        if (carouselUrls.size() != 0) {
            // Only the first carousel image is used, with rounded top corners.
            ImageLoader2.getInstance().load(this, new ImageOptions.Builder().placeholder(2131558503).fadeDuration(1000).url(carouselUrls.get(0)).corners(DensityUtils.dp(this, 16f), Constans.CORNER_DERACTION_TOP).into(headerImage).scaleType(3).build());

        }
        // The QR code is 70 dp square, matching on both axes.
        Bitmap qrcodeBmp = QrCodeGenerator.create(qrCodeUrl, DensityUtils.dp(this, 70f), DensityUtils.dp(this, 70f));
        qrCodeImage.setImageBitmap(qrcodeBmp);

        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (ProductDetailActivity.getCartButton(ProductDetailActivity.this) != null) {
                    // The view capture has its transparency removed before the image is shared to
                    // WeChat.
                    ShareUtil.shareImage(ProductDetailActivity.this.getApplicationContext(), Wechat.Name,
                            ImageUtils.removeTransparency(FileUtils.captureView(ProductDetailActivity.getCartButton(ProductDetailActivity.this))));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        buyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ProductDetailActivity.refreshOrder(ProductDetailActivity.this);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * Joins the selected values with "/" in the map's iteration order. For example, values "黑色"
     * and "128G" give "黑色/128G". With an empty map, selectedSpecText keeps its previous value.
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
            selectedSpecText = itemText;
            maxBuyText.setText("已选: " + itemText);
        } else {
            maxBuyText.setText("请选择规格");
        }
    }

    @Override
    public void onCountPlus(int position, int preCount) {
        // Increments only while the current count differs from the purchasable limit; reaching the
        // limit shows a toast and leaves the count unchanged.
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
            // Every successful increment triggers a recalculation with no coupon or auto-select
            // override, matching onCountMinus.
            submitProperty(null, null);


        }
    }


    /**
     * Returns null on any exception or when the body cannot be decoded. It does network I/O on the
     * calling thread, so on Android's main thread it fails and returns null.
     */
    public Bitmap downloadBitmap(String url) {
        Bitmap bmp = null;
        try {

            URL downloadUrl = new URL(url);

            URLConnection conn = downloadUrl.openConnection();

            // getContentLength on an HttpURLConnection already opens the connection, so the
            // connect() below has no further effect. The cast limits this to http and https URLs.
            // Any other scheme throws ClassCastException, which the catch turns into a null
            // result.
            int length = ((HttpURLConnection) conn).getContentLength();

            conn.connect();

            InputStream in = conn.getInputStream();

            // 无 Content-Length 时使用默认缓冲区大小
            BufferedInputStream bin = length > 0 ? new BufferedInputStream(in, length) : new BufferedInputStream(in);

            bmp = BitmapFactory.decodeStream(bin);

            bin.close();

            in.close();

        } catch (Exception e) {

            e.printStackTrace();

        }

        return bmp;

    }

    public final boolean hasSelectedAddress() {
        // The null check must come first, because comparing the Long with 0 unboxes it. True only
        // for a non-null, non-zero id.
        return bargainProductId != null && bargainProductId != 0;
    }

    /**
     * Shows the sale price of the first SKU coupon whose every property item (k and v) matches a
     * currently selected property, then stops. If none match, the last pass leaves clearLayout
     * hidden. An empty list leaves visibility untouched. A coupon with no property items matches
     * at once, since 0 equals 0.
     */
    public final void updateCouponPrice(List<NewCheckPropertyResponse.DataBean.SkuCouponsBean> skuCouponsBeanList) {
        List<PropertyBean> propertyBeanList = new ArrayList<>();
        propertyBeanList.clear();
        for (Map.Entry<Integer, PropertyBean> entry : propertyMap2.entrySet()) {
            propertyBeanList.add(entry.getValue());
        }
        Log.d("itemView", "skuCouponsBeanList:" + skuCouponsBeanList.size());
        Log.d("itemView", "map:" + propertyBeanList.size());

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
            // isShow counts matched items; the coupon applies only when the count equals the
            // number of items it lists.
            if (propertyItems.size() == isShow) {
                clearLayout.setVisibility(View.VISIBLE);
                priceText2.setText(PriceFormatter.format(skuCouponsBeanList.get(i).getSalePrice()));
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
        ProListProReportBean proListProReportBean = new ProListProReportBean();
        // Every button on the page does nothing until product info has loaded.
        if (productInfo == null || productInfo.getData() == null) {
            return;
        }
        switch (view.getId()) {
            case 2131296364:
            case 2131297806:
                signValue = 0;
                resultInfo();
                break;
            case 2131296442:
                disableTrialAccess();
                // Set true here and false in the 2131297592 branch, so later steps can tell which
                // button opened the buy dialog.
                bargainEnabled = true;
                if (SessionUtils.isLoggedIn()) {
                    // A logged-in user with no non-zero bargainProductId gets no dialog and no
                    // message.
                    if (hasSelectedAddress()) {
                        // 库存不足（-1 表示不限）
                        if (stockCount <= 0 && stockCount != -1) {
                            showToast(getString(2131689549));
                            return;
                        }
                        initBuyDialog();
                    }
                } else {
                    startActivity(new Intent(this, PhoneLoginActivity.class));
                }
                break;
            case 2131296444:
            case 2131297599:
                hideSkuDialog();
                if (SessionUtils.isLoggedIn()) {
                    if (productInfo != null && productInfo.getData() != null) {
                        if (isSeckill) {
                            // The first argument is 2 for a seckill product and 1 otherwise; the
                            // last argument marks the entry point (2 here, 3 in the 2131297592
                            // branch).
                            AnalyticsTracker.getInstance().trackProDetailOpenSku(2, productInfo.getData(), 2);

                        } else {
                            AnalyticsTracker.getInstance().trackProDetailOpenSku(1, productInfo.getData(), 2);

                        }
                    }
                    // Once SKU data has been fetched, the popup is shown from the cached
                    // propertyData; otherwise it is queried first with a loading dialog shown.
                    if (hasShown) {
                        if (propertyData != null) {
                            showPropertyView(skuPopupLayout);
                        } else {
                            showToast(getString(2131689630));
                        }
                    } else {
                        queryPropertySkus(1, true, null, propertyBeanList);
                        LoadingDialogHelper.getInstance().show(ProductDetailActivity.this);
                    }
                } else {
                    ActivityJumpUtils.jumpToPhoneLogin(this);

                }
                break;
            case 2131296533:
                Intent intent2 = new Intent(this, OrderAddressActivity.class);
                intent2.putExtra("orderFrom", 0);
                // Request code 100 identifies the address picker result when it returns.
                startActivityForResult(intent2, 100);
                break;
            case 2131296540:
            case 2131296544:
                if (SessionUtils.isLoggedIn()) {
                    handleCartTap(skuPopupLayout);
                } else {
                    startActivity(new Intent(this, PhoneLoginActivity.class));
                }
                break;
            case 2131296543:
                showRemarkDialog();
                break;
            case 2131296545:
            case 2131296549:
                if (productInfo != null && productInfo.getData() != null) {
                    submitBuyNowOrder();
                }
                break;
            case 2131296555:
            case 2131296567:
                // Acts only while buyNow is set and clears it first, so a repeat tap does nothing.
                if (buyNow) {
                    buyNow = false;
                    setDrawableRight(couponTipText, 2131558744);
                    handleCartTap(couponLayout);
                }
                break;
            case 2131296556:
                // The coupon list opens only when at least one of the two coupon lists has
                // entries.
                if (availableCoupons.size() == 0 && couponList2.size() == 0) break;
                showAvailableCoupons();
                break;
            case 2131296560:
                // Recalculates with the chosen coupon and the current state of the auto-select
                // switch.
                submitProperty(couponId, autoSelectSwitch.isOpened());
                break;
            case 2131296701:
                ClipboardHelper clipboardHelper = new ClipboardHelper(getApplicationContext(), skuSelectedText);
                clipboardHelper.copy();
                break;
            case 2131296777:
            case 2131298642:
                // Playback needs both the video URL and its cover image; if either is missing,
                // only a toast is shown.
                if (TextUtils.isEmpty(videoUrl) || TextUtils.isEmpty(videoPic)) {
                    showToast("视频链接地址错误！");
                    break;
                }
                if (productInfo != null && productInfo.getData() != null) {
                    if (isSeckill) {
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
            case 2131297285:
            case 2131297610:
            case 2131297612:
                new ProDetailChengSeDialogFragment().show(getSupportFragmentManager(), "DialogData");
                break;
            case 2131297289:
            case 2131297608:
                if (productInfo != null && productInfo.getData() != null) {
                    AnalyticsTracker.getInstance().trackProDetailCouponClick(String.valueOf(productInfo.getData().getId()), productInfo.getData().getName());

                }
                if (SessionUtils.isLoggedIn()) {
                    showCouponDialog();
                } else {
                    ActivityJumpUtils.jumpToPhoneLogin(this);
                }
                break;
            case 2131297592:
                bargainEnabled = false;
                if (SessionUtils.isLoggedIn()) {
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
            case 2131297615:// 回到首页
                // Other pages are told to finish before MainActivity is started in a cleared task,
                // so the back stack holds only the home screen.
                RxBus.getDefault().post(new FinishPageEvent());
                Intent intent7 = new Intent(this, MainActivity.class);
                intent7.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent7);
                break;
            case 2131297618:
                proListProReportBean.setGoodsId(String.valueOf(productId));
                if (productInfo != null && productInfo.getData() != null) {
                    proListProReportBean.setGoodsName(productInfo.getData().getName());
                }
                AnalyticsTracker.getInstance().trackProDetailCustomClick(proListProReportBean);
                openCustomerService();
                break;
            case 2131297632:
                if (!SessionUtils.isLoggedIn()) {
                    ActivityJumpUtils.jumpToPhoneLogin(this);
                } else {
                    if (isSkuMode) {
                        cancelPriceDropRemind();
                    } else {
                        if (productInfo != null && productInfo.getData() != null) {
                            showPriceAlertDialog();

                        }
                    }
                    // Reports the state before the tap: true means a reminder was cancelled, false
                    // means the alert dialog was offered.
                    reportOneKeyToggle(isSkuMode);
                }
                break;
            case 2131297640:
                if (serviceResponse != null) {
                    showServiceDialog();
                }
                break;
            case 2131297641:
                ActivityJumpUtils.jumpToShoppingCart(this);
                break;
            case 2131297649:
                finish();
                break;
            case 2131297651:
                if (SessionUtils.isLoggedIn()) {
                    ActivityJumpUtils.jumpToBrowseHistory(this);
                } else {
                    ActivityJumpUtils.jumpToPhoneLogin(this);

                }
                break;
            case 2131297679:
                openJumpUrl(jumpUrl);
                break;
            case 2131297876: // 分享
                proListProReportBean.setGoodsId(String.valueOf(productId));
                if (productInfo != null && productInfo.getData() != null) {
                    proListProReportBean.setGoodsName(productInfo.getData().getName());
                }
                AnalyticsTracker.getInstance().trackProDetailShareClick(proListProReportBean);
                showBottomSheetDialog();
                break;
            case 2131298516:
                // Each tab scrolls the list by its stored offset. The offsets must be measured
                // before these taps do anything useful.
                scrollRecyclerBy(thirdTabOffset);
                break;
            case 2131298517:
                scrollRecyclerBy(secondTabOffset);
                break;
            case 2131298518:
                scrollRecyclerBy(firstTabOffset);
                break;
            case 2131298527:
                scrollRecyclerBy(fourthTabOffset);
                break;
            default:
                break;
        }
    }

    /**
     * Same join as showSelectedSpecs, but it returns the text and gives "" for an empty map.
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

    /**
     * True for null, empty, or all-whitespace text. Character.isWhitespace does not count U+00A0
     * (non-breaking space), so text containing it counts as non-blank.
     */
    public final boolean isBlankString(String string) {
        if (string == null) {
            return true;
        }
        int len = string.length();
        for (int i = 0; i < len; i++) {
            if (!Character.isWhitespace(string.charAt(i))) {
                return false;
            }
        }
        return true;
    }

}
