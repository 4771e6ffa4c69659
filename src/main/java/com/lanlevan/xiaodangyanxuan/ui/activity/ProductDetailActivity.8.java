package com.lanlevan.xiaodangyanxuan.ui.activity;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.CalculateSelectSkuInfoResponse;
import com.lanlevan.xiaodangyanxuan.bean.NewCheckPropertyResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProductInfoResponse;
import com.lanlevan.xiaodangyanxuan.widget.LollipopFixedWebView;
import com.github.iielse.switchbutton.SwitchView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import java.util.ArrayList;
import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.CouponActionListener;
import unnamed.CouponListAdapter;
import unnamed.DensityUtils;
import unnamed.EvaluateAdapter;
import unnamed.ImageLoader2;
import unnamed.ImageOptions;
import unnamed.ImageSourceType;
import unnamed.ImageSpanConfig;
import unnamed.ParamAdapter;
import unnamed.PrefixSpanHelper;
import unnamed.PriceFormatter;
import unnamed.ProductDetailPresenter;
import unnamed.PropertyAdapter;
import unnamed.SkuCollectionAdapter;

/**
 * Product detail screen. It also acts as the listener for the coupon, evaluation and SKU
 * collection adapters it hosts.
 */
public class ProductDetailActivity extends BaseActivity<ProductDetailPresenter>
        implements CouponListAdapter.OnCouponClickListener, CouponListAdapter.OnCouponSelectListener,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener,
        CouponActionListener.OnCouponActionCallback, EvaluateAdapter.OnEvaluteClickListener, 
        EvaluateAdapter.OnFindBigPhotoListener, SkuCollectionAdapter.OnSkuActionListener {

    public RelativeLayout coverBar;
    public ImageView imageLogo;
    public RelativeLayout layoutVideoBottom;
    public TextView textPointsDeductible;
    public TextView textPointsRebate;
    public TextView textProductName;
    public LinearLayout layoutShopActivity;
    public RelativeLayout layoutCoupons;
    public Dialog skuDialog;
    public View emptyView;
    public ImageView imageSkuClose;


    public List<NewCheckPropertyResponse.DataBean.PropertiesBean> propertyList = new ArrayList<>();
    public PropertyAdapter propertyAdapter;
    public TextView bargainHintText;
    public Dialog couponDialog2;
    public LinearLayout layoutSkuOptions;
    public TextView textRemarkConfirm;
    public EditText editRemark;
    public LinearLayout addButton;
    public LinearLayout clearLayout;

    public ProductInfoResponse productInfo;
    public View couponContentView;

    public RelativeLayout bargainRoot;

    public List<String> selectedLabels = new ArrayList<>();
    public ParamAdapter paramAdapter;
    public List<CalculateSelectSkuInfoResponse.DataBean.OrderBean.PayChannelsBeans.PlansBean> freeFeePlanList;

    public List<NewCheckPropertyResponse.DataBean.SkuCollectionItemsBeans> skuCollectionItems;
    public SkuCollectionAdapter evaluationAdapter;


    public boolean hasCouponPrice;

    public Integer firstCategoryId;
    public long lastClickTime2 = 0;

    public LinearLayout layoutNormalPrice;
    public LinearLayout layoutBargainPrice;
    public TextView couponCountText;
    public SwitchView autoSelectSwitch;
    public LinearLayout bottomBarLayout;
    public TextView textCouponPrice;
    public TextView bargainPriceText;
    public LinearLayout bargainPanel;
    public TextView textTags;
    public TextView originalPriceText;
    public TextView textCoupon;
    public TextView textStageFee;
    public TextView stockText;
    public TextView priceAfterBargainText;
    public TextView bargainDiscountText;
    public EditText editSkuCount;
    public Long bargainProductId;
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
    public TextView salesText;
    public TextView textSalePrice;
    public TextView textSalePriceLabel;
    public TextView saleCountText;
    public TextView discountText2;
    public CouponActionListener shopActivityAdapter;
    public LinearLayout textCurrentPrice;
    public RelativeLayout layoutParams;
    public LinearLayout couponBarLayout;
    public RelativeLayout layoutPoints;
    public RelativeLayout layoutCouponBlock;
    public RelativeLayout layoutNewUser;
    public TextView textBuyButtonTitle;
    public TextView quantityDecreaseView;
    public TextView labelText;
    public TextView textCouponPriceLabel;
    public TextView statusText;
    public TextView emptyPriceText;
    public RecyclerView labelRecycler;
    public TextView hintText;
    public PropertyAdapter skuPropertyAdapter;
    public View collapseView;
    public TextView couponPriceText;
    public TextView noticeText;
    public String imageUrl;
    public TextView addCartButton;
    public TextView quantityText2;
    public String videoUrl;
    public String productId;
    public TextView priceText2;
    public TextView bargainText;
    public TextView minBuyText;
    public TextView maxBuyText;
    public String richText;
    public TextView cartCountText;
    public String skuCode;
    public TextView skuPriceText;
    public LollipopFixedWebView webRichText;
    public LinearLayout layoutRank;
    public TextView pointsDeductibleHint;
    public long lastClickTime;


    /**
     * Fills the detail page from a product response. When getData() is null nothing is touched,
     * and productInfo keeps the previous response.
     */
    public final void setProductInfo(ProductInfoResponse productInfoResponse) {
        if (productInfoResponse.getData() != null) {
            productInfo = productInfoResponse;
            this.firstCategoryId = productInfoResponse.getData().getFirstCategory();
            textSalePrice.setText(PriceFormatter.formatPrice(productInfoResponse.getData().getSalePrice()));
            saleCountText.setText("已售" + productInfoResponse.getData().getTotalSaleCount() + "件");
            textDiscount.setText("比新机省 ¥" + PriceFormatter.formatPrice(productInfoResponse.getData().getDiscounts()));
            textCouponPrice.setText(PriceFormatter.formatPrice(productInfoResponse.getData().getCouponAfterPrice()));
            boolean isNewUser = productInfoResponse.getData().isNewUser();
            long officialSubsidy = productInfoResponse.getData().getOfficialSubsidy();
            if (productInfoResponse.getData().getName() != null) {
                textProductName.setText(productInfoResponse.getData().getName());
                // The prefix badge is only drawn for a non-empty prefix image URL. It is 52×16 dp
                // with a 4 dp start margin at span position 1.
                if (productInfoResponse.getData().getPrefixDTO() == null ||
                        productInfoResponse.getData().getPrefixDTO().getPrefixPicUrl() == null ||
                        TextUtils.isEmpty(productInfoResponse.getData().getPrefixDTO().getPrefixPicUrl())) {
                } else {
                    ImageSpanConfig config = new ImageSpanConfig(ImageSourceType.URL);
                    config.setImageUrl(productInfoResponse.getData().getPrefixDTO().getPrefixPicUrl());
                    config.setPosition(1);
                    config.setWidth(DensityUtils.dpToPx(52.0F));
                    config.setHeight(DensityUtils.dpToPx(16.0F));
                    config.setMarginStart(DensityUtils.dpToPx(4.0F));
                    PrefixSpanHelper.apply(textProductName, config);
                }
            }
            textCoupon.setText(PriceFormatter.formatAmount(productInfoResponse.getData().getCoupon()));
            // selectedLabels is replaced by the response's tag list. Tags are joined with " · "
            // and no separator follows the last one, so ["A", "B", "C"] becomes "A · B · C". An
            // empty list hides the view.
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
            imageUrl = productInfoResponse.getData().getThumbnailPicUrl();
            // The interest-free line only appears for a plan count above zero, for example "享 12
            // 期免息，每期 …".
            if (productInfoResponse.getData().getStageFreePlan() > 0) {
                textStageFee.setText("享 " + productInfoResponse.getData().getStageFreePlan() + " 期免息，每期 " + PriceFormatter.formatPrice(productInfoResponse.getData().getStageFee()) + " 元");
                textStageFee.setVisibility(View.VISIBLE);
            } else {
                textStageFee.setVisibility(View.GONE);
            }
            // hasCouponPrice is only updated when the coupon list is non-null. A null list leaves
            // the value from the previous call, and later branches read getCoupons().get(0)
            // whenever the flag is true.
            if (productInfoResponse.getData().getCoupons() != null) {
                if (productInfoResponse.getData().getCoupons().size() == 0) {
                    layoutCoupons.setVisibility(View.GONE);
                    hasCouponPrice = false;
                } else {
                    layoutCoupons.setVisibility(View.VISIBLE);
                    hasCouponPrice = true;
                }
            }
            richText = productInfoResponse.getData().getRichText();
            if (TextUtils.isEmpty(richText)) {
                webRichText.setVisibility(View.GONE);
            } else {
                JSHookAop.loadDataWithBaseURL(webRichText, null, richText, "text/html", "UTF-8", null);
                webRichText.loadDataWithBaseURL(null, richText, "text/html", "UTF-8", null);
            }
            // The adapter is given the list even when it is empty, so entries from an earlier
            // response are replaced rather than left on screen.
            if (productInfoResponse.getData().getShopActivities() != null) {
                if (productInfoResponse.getData().getShopActivities().size() != 0) {
                    layoutShopActivity.setVisibility(View.VISIBLE);
                } else {
                    layoutShopActivity.setVisibility(View.GONE);
                }
                shopActivityAdapter.setData(productInfoResponse.getData().getShopActivities());
            }
            // Same rule as shop activities: an empty list hides the section but still resets the
            // adapter.
            if (productInfoResponse.getData().getParamInstances() != null) {
                if (productInfoResponse.getData().getParamInstances().size() != 0) {
                    layoutParams.setVisibility(View.VISIBLE);
                } else {
                    layoutParams.setVisibility(View.GONE);
                }
                paramAdapter.setData(productInfoResponse.getData().getParamInstances());
            }
            if (productInfoResponse.getData().getVideoDTO() != null) {
                imageLogo.setVisibility(View.VISIBLE);
                layoutVideoBottom.setVisibility(View.VISIBLE);
                videoUrl = productInfoResponse.getData().getVideoDTO().getVideoUrl();
                // productId receives the video cover URL, not an id. The thumbnail below loads
                // from it.
                productId = productInfoResponse.getData().getVideoDTO().getCoverUrl();
                // The cover image is only loaded when a video URL exists. The load uses a 1000
                // timeout and a corner radius of 3.
                if (!TextUtils.isEmpty(videoUrl)) {
                    ImageLoader2.getInstance().load(this, new ImageOptions.Builder()
                            .placeholder(2131558503)
                            .timeout(1000)
                            .url(productId)
                            .into(imageLogo)
                            .cornerRadius(3)
                            .build());
                }
            } else {
                imageLogo.setVisibility(View.GONE);
                layoutVideoBottom.setVisibility(View.GONE);
            }
            // A non-zero couponId switches the buy-button title and shows the coupon-after price
            // as the final price. Otherwise the sale price is shown.
            boolean hasCoupon = productInfoResponse.getData().getCouponId() != 0;
            if (hasCoupon) {
                textBuyButtonTitle.setText(getResources().getString(2131689627));
                textCouponPriceLabel.setVisibility(View.VISIBLE);
                collapseView.setVisibility(View.VISIBLE);
                textCouponPriceLabel.setText("券后 ¥" + PriceFormatter.formatPrice(productInfoResponse.getData().getCouponAfterPrice()));
                textFinalPrice.setText(PriceFormatter.formatPrice(productInfoResponse.getData().getCouponAfterPrice()));
                textDiscount.setVisibility(View.GONE);
            } else {
                textBuyButtonTitle.setText(getResources().getString(2131689556));
                textCouponPriceLabel.setVisibility(View.GONE);
                collapseView.setVisibility(View.GONE);
                textFinalPrice.setText(PriceFormatter.formatPrice(productInfoResponse.getData().getSalePrice()));
                textDiscount.setVisibility(View.VISIBLE);
            }
            // This check runs after the coupon branch and overrides it: a zero discount hides the
            // saving text even without a coupon, and a non-zero discount shows it again even after
            // the coupon branch hid it.
            if (productInfoResponse.getData().getDiscounts() == 0) {
                textDiscount.setVisibility(View.GONE);
            } else {
                textDiscount.setVisibility(View.VISIBLE);
            }
            // A coupon alone is enough to show the points row. In that case both point texts
            // inside it are hidden.
            boolean showPoints = productInfoResponse.getData().isHasPointsDeductible() || productInfoResponse.getData().isHasPointsRebate() || hasCouponPrice;
            if (showPoints) {
                layoutPoints.setVisibility(View.VISIBLE);
                if (productInfoResponse.getData().isHasPointsDeductible()) {
                    textPointsDeductible.setVisibility(View.VISIBLE);
                    textPointsDeductible.setText("积分抵扣" + PriceFormatter.formatAmount(productInfoResponse.getData().getPointsDeductibleMoney()) + "元");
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
            if (!TextUtils.isEmpty(productInfoResponse.getData().getTips())) {
                couponBarLayout.setVisibility(View.VISIBLE);
                // Selecting the view lets it scroll when it uses marquee ellipsizing.
                quantityDecreaseView.setSelected(true);
                quantityDecreaseView.setText(productInfoResponse.getData().getTips());
            } else {
                couponBarLayout.setVisibility(View.GONE);
            }
            if (productInfoResponse.getData().getRankInfo() != null) {
                layoutRank.setVisibility(View.VISIBLE);
                quantityText2.setText("热销排行榜 【" + productInfoResponse.getData().getRankInfo().getName() + "】 ·  第 " + productInfoResponse.getData().getRankInfo().getRank() + " 名");
                // skuCode receives the rank entry's redirect URL, not a SKU code.
                skuCode = productInfoResponse.getData().getRankInfo().getRedirectUrl();
            } else {
                layoutRank.setVisibility(View.GONE);
            }
            // In seckill mode the coupon block and sales text are hidden. The new-user and subsidy
            // layouts, setBottomVisible and the subsidy texts below are all skipped, so those
            // views keep whatever state they had before.
            if (isSeckill) {
                layoutCouponBlock.setVisibility(View.GONE);
                salesText.setVisibility(View.GONE);
            } else {
                // The new-user layout overrides the layoutCoupons visibility set above, so this
                // block has to stay after the coupon-list check.
                setBottomVisible(isNewUser);
                if (isNewUser) {
                    layoutNewUser.setVisibility(View.VISIBLE);
                    layoutCouponBlock.setVisibility(View.GONE);
                    layoutNormalPrice.setVisibility(View.GONE);
                    layoutCoupons.setVisibility(View.GONE);
                    salesText.setVisibility(View.VISIBLE);
                    textCurrentPrice.setVisibility(View.VISIBLE);
                    bargainText.setText("¥" + PriceFormatter.formatAmount(productInfoResponse.getData().getLowPrice()));
                    if (!hasCouponPrice) {
                        priceText2.setText(PriceFormatter.formatPrice(productInfoResponse.getData().getSalePrice()));
                    } else {
                        priceText2.setText(PriceFormatter.formatPrice(productInfoResponse.getData().getCouponAfterPrice()));
                        // hasCouponPrice true here means the list was non-empty when this call set
                        // the flag, so index 0 exists in that case.
                        salesText.setText(productInfoResponse.getData().getCoupons().get(0));
                    }
                } else {
                    layoutNewUser.setVisibility(View.GONE);
                    // A non-zero official subsidy replaces the normal price and coupon rows with
                    // the subsidy block. Its label reads "补贴价" without a coupon and "券后" with one.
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
                            discountText2.setVisibility(View.VISIBLE);
                            subtitleText.setText(PriceFormatter.formatPrice(productInfoResponse.getData().getSalePrice()));
                        } else {
                            subtitleText.setText(PriceFormatter.formatPrice(productInfoResponse.getData().getCouponAfterPrice()));
                            salesText.setVisibility(View.VISIBLE);
                            textCurrentPrice.setVisibility(View.VISIBLE);
                            salesText.setText(productInfoResponse.getData().getCoupons().get(0));
                            textSalePriceLabel.setText("券后");
                            countText.setVisibility(View.VISIBLE);
                            ratingText.setVisibility(View.VISIBLE);
                            discountText2.setVisibility(View.GONE);
                        }
                    } else {
                        layoutCouponBlock.setVisibility(View.GONE);
                    }
                }
                // These texts are set whatever branch ran above. Only their visibility depends on
                // the branch.
                countText.setText("补贴价 ¥" + PriceFormatter.formatPrice(productInfoResponse.getData().getSalePrice()));
                lowPriceText.setText("¥" + PriceFormatter.formatAmount(productInfoResponse.getData().getLowPrice()));
                detailText.setText("已售 " + productInfoResponse.getData().getTotalSaleCount() + " 件");
                ratingText.setText("官方补贴" + PriceFormatter.formatAmount(productInfoResponse.getData().getOfficialSubsidy()) + "元");
                discountText2.setText("官方补贴" + PriceFormatter.formatAmount(productInfoResponse.getData().getOfficialSubsidy()) + "元");
            }
            // The null check comes first so the Integer is never unboxed while null.
            if (firstCategoryId != null && firstCategoryId != 0) {
                mPresenter.loadService(1, firstCategoryId);
            }

            int bargainStatus = productInfoResponse.getData().getStatus();
            boolean canBargain = productInfoResponse.getData().getMinSaleStockCount() != 0;
            bargainProductId = productInfoResponse.getData().getBargainProductId();
            // selectedIndex receives the bargain start-process limit from the response.
            selectedIndex = productInfoResponse.getData().getStartBargainProcessLimit();
            // Bargaining needs status 1 and a non-zero minimum sale stock. With a selected address
            // the bargain price row replaces the bottom bar. Otherwise the bottom bar stays. Any
            // other state hides both and shows the unavailable text.
            if (bargainStatus == 1 && canBargain) {
                emptyPriceText.setVisibility(View.GONE);
                if (hasSelectedAddress()) {
                    layoutBargainPrice.setVisibility(View.VISIBLE);
                    bottomBarLayout.setVisibility(View.GONE);
                    if (!hasCoupon) {
                        originalPriceText.setText("¥ " + PriceFormatter.formatPrice(productInfoResponse.getData().getSalePrice()));
                    } else {
                        originalPriceText.setText("¥ " + PriceFormatter.formatPrice(productInfoResponse.getData().getCouponAfterPrice()));
                    }
                    priceAfterBargainText.setText("到手 ¥ " + PriceFormatter.formatAmount(productInfoResponse.getData().getPriceAfterBargain()));
                } else {
                    layoutBargainPrice.setVisibility(View.GONE);
                    bottomBarLayout.setVisibility(View.VISIBLE);
                }
            } else {
                bottomBarLayout.setVisibility(View.GONE);
                layoutBargainPrice.setVisibility(View.GONE);
                emptyPriceText.setVisibility(View.VISIBLE);
                emptyPriceText.setText(getResources().getString(2131690214));
                emptyPriceText.setBackgroundResource(2131231127);
                emptyPriceText.setTextColor(getResources().getColor(2131100008));
            }
            // Reporting runs last so it gets the final hasCouponPrice for this response.
            reportProductDetail(productInfoResponse, hasCouponPrice, isSeckill);
        }
    }

    public final void showRemarkDialog() {
        // The dialog object is reused, but the content view is set again on every call. The views
        // and listeners below are therefore looked up and bound afresh each time.
        if (couponDialog2 == null) {
            couponDialog2 = new Dialog(this, 2131755009);
        }
        couponDialog2.setContentView(2131493041);
        Window window = couponDialog2.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // -1 is MATCH_PARENT and gravity 80 is Gravity.BOTTOM, so the dialog is full width at the
        // bottom of the screen.
        params.width = -1;
        window.setGravity(80);
        window.setAttributes(params);
        couponDialog2.show();
        bargainPriceText = couponDialog2.findViewById(R.id.bargainPriceText);
        textRemarkConfirm = couponDialog2.findViewById(R.id.textRemarkConfirm);
        editRemark = couponDialog2.findViewById(R.id.editRemark);
        // Pre-fills the editor with the remark already shown on the page, trimmed.
        if (!TextUtils.isEmpty(stockText.getText().toString().trim())) {
            editRemark.setText(stockText.getText().toString().trim());
        }
        bargainPriceText.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // This cancel path only dismisses. Text stored while typing is not copied to
                // stockText.
                if (getCouponDialog(ProductDetailActivity.this) != null) {
                    getCouponDialog(ProductDetailActivity.this).dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        textRemarkConfirm.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                Log.d("orderRemarkStr", "orderRemarkStr:" + getSkuText(ProductDetailActivity.this));
                // Empty text, and text for which isValidCode returns true, both clear the page
                // remark back to its hint. Anything else is copied to the page.
                if (TextUtils.isEmpty(getSkuText(ProductDetailActivity.this))) {
                    getStockText(ProductDetailActivity.this).setText("");
                    getStockText(ProductDetailActivity.this).setHint("订单备注");
                } else if (isValidCode(ProductDetailActivity.this, getSkuText(ProductDetailActivity.this))) {
                    getStockText(ProductDetailActivity.this).setText("");
                    getStockText(ProductDetailActivity.this).setHint("订单备注");
                } else {
                    getStockText(ProductDetailActivity.this).setText(getSkuText(ProductDetailActivity.this));
                }
                if (getCouponDialog(ProductDetailActivity.this) != null) {
                    getCouponDialog(ProductDetailActivity.this).dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        editRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit is stored through setSkuText, so the confirm handler reads the latest
                // text.
                setSkuText(ProductDetailActivity.this, s.toString());
            }
        });
        editRemark.setOnTouchListener((view, motionEvent) -> onTouchIntercept(view, motionEvent));
    }


    public final void initSwitchViews() {
        autoSelectSwitch = findViewById(R.id.autoSelectSwitch);
        pointsDeductibleHint = findViewById(R.id.pointsDeductibleHint);
        couponCountText = findViewById(R.id.couponCountText);
    }

    public final void initCountDownViews() {
        // Builds a new SKU dialog on every call and keeps its inflated root in emptyView. It is
        // full width, bottom-aligned and closes on an outside touch.
        skuDialog = new Dialog(this, 2131755009);
        View skuView = LayoutInflater.from(this).inflate(2131493069, null);
        emptyView = skuView;
        skuDialog.setContentView(skuView);
        Window dialogWindow = skuDialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = -1;
        dialogWindow.setGravity(80);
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
        // skuPriceText is bound to the dialog's priceText2 id, not to the priceText2 field.
        skuPriceText = skuDialog.findViewById(R.id.priceText2);
        noticeText = skuDialog.findViewById(R.id.noticeText);
        bargainPanel = skuDialog.findViewById(R.id.bargainPanel);
        bargainDiscountText = skuDialog.findViewById(R.id.bargainDiscountText);
        bargainHintText = skuDialog.findViewById(R.id.bargainHintText);
        // The adapter is built from the propertyList field as it stands at this call.
        propertyAdapter = new PropertyAdapter(this, propertyList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        labelRecycler.setLayoutManager(linearLayoutManager);
        labelRecycler.setAdapter(propertyAdapter);
    }

    /**
     * minBuyText follows buyNowFlag, not the parameter. Every value item of every property gets
     * the seckill flag. No adapter refresh happens here.
     */
    public final void setSecKillState(boolean isSecKill) {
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
        // The position is not range-checked. It must index skuCollectionItems. The whole list is
        // redrawn, then the property submit runs with both arguments null.
        if (skuCollectionItems != null && skuCollectionItems.size() != 0) {
            skuCollectionItems.get(position).setShowOneKeyBuy(false);
            evaluationAdapter.notifyDataSetChanged();
            submitProperty(null, null);
        }
    }

}
