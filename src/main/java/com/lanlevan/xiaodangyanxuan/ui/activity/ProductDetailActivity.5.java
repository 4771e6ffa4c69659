package com.lanlevan.xiaodangyanxuan.ui.activity;
import android.graphics.Rect;
import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.AddressResponse;
import com.lanlevan.xiaodangyanxuan.bean.CalculateSelectSkuInfoResponse;
import com.lanlevan.xiaodangyanxuan.bean.NewCheckPropertyResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProEvaluteResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProductInfoResponse;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import java.util.ArrayList;
import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.CouponActionListener;
import unnamed.CouponDialog;
import unnamed.CouponListAdapter;
import unnamed.EvaluateAdapter;
import unnamed.PayChannelAdapter;
import unnamed.PriceFormatter;
import unnamed.ProductDetailPresenter;
import unnamed.RsaCryptoUtil;
import unnamed.SkuCollectionAdapter;

/**
 * 商品详情
 */
public class ProductDetailActivity extends BaseActivity<ProductDetailPresenter> implements CouponListAdapter.OnCouponClickListener, CouponListAdapter.OnCouponSelectListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, CouponActionListener.OnCouponActionCallback, EvaluateAdapter.OnEvaluteClickListener, EvaluateAdapter.OnFindBigPhotoListener,
        SkuCollectionAdapter.OnGoOrderListener {
    public int activityMode;
    public Boolean existCoupon;
    public TextView expandAllView;
    public TextView productNameView;
    public EditText phoneEdit;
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
    public LinearLayout serviceLayout;
    public TextView payMoneyText;
    public TextView hintText;
    public LinearLayout evaluateLayout;
    public TextView textCourier;
    public TextView finalPayText;
    public TextView detailTab;
    public SkuCollectionAdapter evaluationAdapter;
    public PayChannelAdapter payChannelAdapter;
    public Animation mAnimation;
    public TextView paramTab;
    public LinearLayout buyNowButton;
    public RelativeLayout buyNowLayout;
    public TextView cartTab;
    public TextView propertyTab;
    public RelativeLayout bottomLayout;
    public TextView selectedSkuView;
    public TextView shipInfoView;
    public TextView itemCountView;
    public TextView stockView;
    public View detailPanel;
    public RecyclerView propertyRecyclerView;
    public View evaluatePanel;
    public View togglePanel;
    public CalculateSelectSkuInfoResponse.DataBean.OrderBean.AddressBean orderAddress;
    public View propertyPanel;
    public CouponDialog couponDialog;
    public View recommendPanel;
    public boolean isRequestBuyNowSuccess;
    public View bottomPanel;
    public TextView textNotice;
    public ProductInfoResponse productInfo;
    public EvaluateAdapter commentAdapter;
    public TextView countdownText;
    public String productCode;
    public TextView textAmount;
    public int detailHeight;
    public int buyNowPurchasableNum;
    public String skuCode;
    public int giftBarHeight;
    public TextView textAddressHint;
    public int paramHeight;
    public TextView tvConsigneeName;
    public int evaluateHeight;
    public TextView tvConsigneeMobile;
    public int recommendHeight;
    public TextView commentCountView;
    public TextView tvConsigneeAddress;
    public LinearLayout llConsigneeInfo;
    public LinearLayout increaseLayout;
    public LinearLayout decreaseLayout;
    public ScrollView scrollContainer;
    public List<ProEvaluteResponse.DataBean.ItemsBean> evaluateItems = new ArrayList<>();
    public int currentPage = 1;
    public List<NewCheckPropertyResponse.DataBean.SkuCouponsBean> skuCoupons;
    public long productId;
    public List<NewCheckPropertyResponse.DataBean.SkuCollectionItemsBeans> skuCollectionItems;
    public AddressResponse.AddressBean selectedAddress;
    public List<CalculateSelectSkuInfoResponse.DataBean.OrderBean.PayChannelsBeans> payChannelList;
    public CalculateSelectSkuInfoResponse.DataBean calculateData;
    public List<CalculateSelectSkuInfoResponse.DataBean.OrderBean.CouponsBeans> couponList2;
    public List<CalculateSelectSkuInfoResponse.DataBean.OrderBean.CouponsBeans> availableCoupons;
    public Long couponId;
    public LoadingDialog loadingDialog2;
    public int buyNowStockCount;
    public Runnable mRunnable;
    public int lastSelectedColorPosition;
    public int selectedPayPosition;

    /**
     * Handles the buy-now calculation result. The payload is decrypted, parsed into a DataBean and
     * applied to the quantity, address, price, pay channel and coupon views. A null payload shows
     * the error state instead.
     */
    public void handleCalculateResponse(RSAResponse result) {
        if (result.getData() != null) {
            if (loadingDialog2 != null) {
                loadingDialog2.f();
            }
            Gson gson = new Gson();
            String decryptResponse = RsaCryptoUtil.decryptResponse(result);
            CalculateSelectSkuInfoResponse.DataBean calculateSelectSkuInfoResponse = gson.fromJson(decryptResponse, CalculateSelectSkuInfoResponse.DataBean.class);
            calculateData = calculateSelectSkuInfoResponse;
            // The buy-now button becomes clickable again and the success flag is set only after a
            // payload arrives.
            buyNowButton.setClickable(true);
            isRequestBuyNowSuccess = true;
            Log.d("isRequestBuyNowSuccess", "isRequestBuyNowSuccess：" + isRequestBuyNowSuccess);
            Log.d("selectBuyNowSkuId", "calculateSelectSkuInfoResponse:" + calculateData.toString());
            if (calculateSelectSkuInfoResponse.getSelectedSku() != null) {
                buttonLayout3.setVisibility(View.VISIBLE);
                cartSkuId = calculateSelectSkuInfoResponse.getSelectedSku().getSkuId();
                buyNowPurchasableNum = calculateSelectSkuInfoResponse.getSelectedSku().getPurchasableNum();
                buyNowStockCount = calculateSelectSkuInfoResponse.getSelectedSku().getStockCount();
                Log.d("selectBuyNowSkuId", "selectBuyNowSkuId:" + cartSkuId);
                if (calculateSelectSkuInfoResponse.getSelectedSku().getSalePrice() != null) {
                    textNotice.setVisibility(View.VISIBLE);
                    countdownText.setVisibility(View.VISIBLE);
                    countdownText.setText(PriceFormatter.formatPrice(calculateSelectSkuInfoResponse.getSelectedSku().getSalePrice()));
                }
                if (calculateSelectSkuInfoResponse.getSelectedSku().getSkSku() != null) {
                    setPurchaseEnabled(calculateSelectSkuInfoResponse.getSelectedSku().getSkSku());
                }
            }
            // The quantity field stays disabled while the purchasable count is 0 or no sku id is
            // known. Both values keep their previous contents when this response has no selected
            // sku.
            if (buyNowPurchasableNum == 0 || cartSkuId == null) {
                phoneEdit.setEnabled(false);
            } else {
                phoneEdit.setEnabled(true);
            }
            updateCouponState2(calculateSelectSkuInfoResponse.getSelectedSku().getSkuId(), buyNowStockCount);
            if (calculateSelectSkuInfoResponse.getOrder() != null) {
                // The order's address fills the consignee views only while the user has not picked
                // one, so a chosen address is never overwritten.
                if (selectedAddress == null) {
                    if (calculateSelectSkuInfoResponse.getOrder().getAddress() != null) {
                        orderAddress = calculateSelectSkuInfoResponse.getOrder().getAddress();
                        textAddressHint.setVisibility(View.GONE);
                        llConsigneeInfo.setVisibility(View.VISIBLE);
                        tvConsigneeName.setText(orderAddress.getName());
                        tvConsigneeMobile.setText(orderAddress.getMobile());
                        // The province, city, county and detail parts are joined with no
                        // separator.
                        tvConsigneeAddress.setText(orderAddress.getProvinceName() + orderAddress.getCityName() + orderAddress.getCountyName() + orderAddress.getAddress());
                    }
                }
                payMoneyText.setText(PriceFormatter.formatPrice(calculateSelectSkuInfoResponse.getOrder().getPayMoney()));
                textAmount.setText("\u00A5" + PriceFormatter.formatPrice(calculateSelectSkuInfoResponse.getOrder().getPayMoney()));
                StringBuilder builder = new StringBuilder();
                // The discount part of the subtotal line appears only when totalDiscount is
                // non-zero. The colours come from font tags rendered by Html.fromHtml.
                if (calculateSelectSkuInfoResponse.getOrder().getTotalDiscount() != 0) {
                    builder.append("<font color='#303133'>" + "小计" + " \u00A5"
                            + "</font>" + "<font color='#303133'>"
                            + PriceFormatter.formatPrice(calculateSelectSkuInfoResponse.getOrder().getTotalPrice()) +
                            "</font>" + "<font color='#303133'>" + "，"
                            + "</font>" + "<font color='#FF6A00'>" + "共减" + " \u00A5" +
                            "</font>" + "<font color='#FF6A00'>" +
                            PriceFormatter.formatPrice(calculateSelectSkuInfoResponse.getOrder().getTotalDiscount()) +
                            "</font>");
                } else {
                    builder.append("<font color='#303133'>" + "小计" + " \u00A5"
                            + "</font>" + "<font color='#303133'>" +
                            PriceFormatter.formatPrice(calculateSelectSkuInfoResponse.getOrder().getTotalPrice()) +
                            "</font>");
                }
                tvXiaoJi.setText(Html.fromHtml(builder.toString()));
                if (calculateSelectSkuInfoResponse.getOrder().getPayChannels() != null) {
                   updatePayChannelView(calculateSelectSkuInfoResponse.getOrder());
                }
                hintText.setText("\u00A5" + PriceFormatter.formatSkuPrice(calculateSelectSkuInfoResponse.getOrder().getTotalSkuPrice()));
                textCourier.setText("\u00A5" + PriceFormatter.formatPrice(calculateSelectSkuInfoResponse.getOrder().getShipMoney()));
                finalPayText.setText("\u00A5" + PriceFormatter.formatPrice(calculateSelectSkuInfoResponse.getOrder().getPayMoney()));
                updateOrderPrice(calculateSelectSkuInfoResponse.getOrder());
                //更新优惠券信息
                couponId = calculateSelectSkuInfoResponse.getOrder().getCouponId();
                existCoupon = calculateSelectSkuInfoResponse.getOrder().getExistCoupon();
                // Each coupon list is replaced only when the response carries it, so a missing
                // list keeps its previous contents.
                if (calculateSelectSkuInfoResponse.getOrder().getUnavailableCoupons() != null) {
                    couponList2 = calculateSelectSkuInfoResponse.getOrder().getUnavailableCoupons();
                }
                if (calculateSelectSkuInfoResponse.getOrder().getAvailableCoupons() != null) {
                    availableCoupons = calculateSelectSkuInfoResponse.getOrder().getAvailableCoupons();
                }
                // The row is hidden when there is nothing to offer: no available coupons, an
                // activityMode other than 1, no points deduction and zero shipping. It is also
                // hidden when the selected sku has no stock.
                if (availableCoupons.size() == 0 && activityMode != 1
                        && !calculateSelectSkuInfoResponse.getOrder().isHasPointsDeductible()
                        && calculateSelectSkuInfoResponse.getOrder().getShipMoney() == 0) {
                    buttonLayout2.setVisibility(View.GONE);
                } else if (calculateSelectSkuInfoResponse.getSelectedSku().getStockCount() == 0) {
                    buttonLayout2.setVisibility(View.GONE);
                } else {
                    buttonLayout2.setVisibility(View.VISIBLE);
                }
                updateCouponState(calculateSelectSkuInfoResponse.getOrder());
                // The item count runs last so it sees the quantity and collection items as they
                // are after this response.
                updateItemCount();
            }
        } else {
            showErrorState();
        }

    }

    public final void initView() {
        // View.setOnScrollChangeListener exists only from API 23. On older devices the top bar
        // does not react to scrolling.
        if (Build.VERSION.SDK_INT >= 23) {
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
                        Rect r = new Rect();
                        rootView.getWindowVisibleDisplayFrame(r);
                        int visibleHeight = r.bottom - r.top;
                        int heightDifference = heightDiff - visibleHeight;
                        // 软键盘收起了，数量为空时恢复为1
                        if (heightDifference <= heightDiff / 3
                                && TextUtils.isEmpty(getPhoneEdit(ProductDetailActivity.this).getText().toString())) {
                            getPhoneEdit(ProductDetailActivity.this).setText("1");
                        }
                    }
                });
        // The initial "1" is set before the watcher is attached, so it does not trigger the
        // clamping logic.
        phoneEdit.setText("1");
        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    // The field is parsed as an int, so it must hold only digits within int range.
                    // Every setText below re-enters this watcher, and that nested pass runs to
                    // completion before this one resumes.
                    setCurrentPage(ProductDetailActivity.this, Integer.valueOf(s.toString()));
                    // A typed zero is replaced by "1" and this pass stops, so the minimum quantity
                    // of one holds.
                    if (getCurrentPage(ProductDetailActivity.this) == 0) {
                        getPhoneEdit(ProductDetailActivity.this).setText("1");
                        return;
                    }
                    if (getCurrentPage(ProductDetailActivity.this) > 1) {
                        getMinusButton(ProductDetailActivity.this).setBackgroundResource(2131558819);
                    } else {
                        getMinusButton(ProductDetailActivity.this).setBackgroundResource(2131558817);
                    }
                    Log.d("buyNowProCountNumber", "buyNowProCountNumber----" + getCurrentPage(ProductDetailActivity.this));
                    Log.d("buyNowProCountNumber", "buyNowPurchasableNum----" + getCountValue(ProductDetailActivity.this));
                    // Quantities above 200 are clamped to the smaller of 200 and the purchasable
                    // count. Typing 350 with a limit of 120 gives "120", and with a limit of 500
                    // gives "200". With a limit of 0 the field becomes "0", and the nested pass
                    // then turns that into "1".
                    if (getCurrentPage(ProductDetailActivity.this) > 200) {
                        if (getCountValue(ProductDetailActivity.this) > 200) {
                            getPhoneEdit(ProductDetailActivity.this).setText("200");
                        } else {
                            getPhoneEdit(ProductDetailActivity.this).setText(String.valueOf(getCountValue(ProductDetailActivity.this)));
                        }
                    } else if (getCurrentPage(ProductDetailActivity.this) > getCountValue(ProductDetailActivity.this)
                            && getCountValue(ProductDetailActivity.this) != 0) {
                        getPhoneEdit(ProductDetailActivity.this).setText(String.valueOf(getCountValue(ProductDetailActivity.this)));
                    }
                    getPhoneEdit(ProductDetailActivity.this).setSelection(getPhoneEdit(ProductDetailActivity.this).getText().length());
                    // currentPage is read again from the field because a nested pass may have
                    // rewritten the text, for example from "0" to "1" or from a clamped value.
                    setCurrentPage(ProductDetailActivity.this, Integer.parseInt(getPhoneEdit(ProductDetailActivity.this).getText().toString()));
                }
            }
        });
        phoneEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 检查属性选中
                if (actionId == EditorInfo.IME_ACTION_DONE
                        && getPropertyList(ProductDetailActivity.this).size() == getPropertyMap(ProductDetailActivity.this).size()) {
                    updateCoupon(ProductDetailActivity.this, null, null);
                }
                return false;
            }
        });
        // Despite the field name, this listener adds one to the quantity. Every exit path reports
        // the click to the tracking helper before returning.
        decreaseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (checkRemark(ProductDetailActivity.this, getPhoneEdit(ProductDetailActivity.this))) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                setCurrentPage(ProductDetailActivity.this, Integer.parseInt(getPhoneEdit(ProductDetailActivity.this).getText().toString()));
                // Quantity changes are allowed only once every property group has a selection,
                // shown by the two collections having equal size.
                if (getPropertyList(ProductDetailActivity.this).size() == getPropertyMap(ProductDetailActivity.this).size()) {
                    if (getCouponIdValue(ProductDetailActivity.this) != null) {
                        // The increase is refused when getSlideCount is zero, when the quantity
                        // already equals the purchasable count, when that count is below 1, or
                        // when the quantity has reached 200.
                        if (!(getSlideCount(ProductDetailActivity.this) != 0 && getCurrentPage(ProductDetailActivity.this) != getCountValue(ProductDetailActivity.this)) || getCountValue(ProductDetailActivity.this) < 1 || getCurrentPage(ProductDetailActivity.this) >= 200) {
                            ProductDetailActivity.this.showToast("商品购买数量达到上限");
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        }
                        addCurrentPage(ProductDetailActivity.this, 1);
                        // Writing the new value runs the watcher, which may clamp it before the
                        // recalculation request.
                        getPhoneEdit(ProductDetailActivity.this).setText(String.valueOf(getCurrentPage(ProductDetailActivity.this)));
                        updateCoupon(ProductDetailActivity.this, null, null);
                    } else {
                        ProductDetailActivity.this.showToast("商品已下架");
                    }
                } else {
                    ProductDetailActivity.this.showToast(getString(2131689803));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Despite the field name, this listener subtracts one from the quantity, never going below
        // 1.
        increaseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (checkRemark(ProductDetailActivity.this, getPhoneEdit(ProductDetailActivity.this))) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                setCurrentPage(ProductDetailActivity.this, Integer.parseInt(getPhoneEdit(ProductDetailActivity.this).getText().toString()));
                if (getPropertyList(ProductDetailActivity.this).size() == getPropertyMap(ProductDetailActivity.this).size()) {
                    if (getCouponIdValue(ProductDetailActivity.this) != null) {
                        if (getCurrentPage(ProductDetailActivity.this) != 1) {
                            subtractCurrentPage(ProductDetailActivity.this, 1);
                            getPhoneEdit(ProductDetailActivity.this).setText(String.valueOf(getCurrentPage(ProductDetailActivity.this)));
                        } else {
                            ProductDetailActivity.this.showToast("最小购买1件哦~");
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        }
                        updateCoupon(ProductDetailActivity.this, null, null);
                    } else {
                        ProductDetailActivity.this.showToast("商品已下架");
                    }
                } else {
                    ProductDetailActivity.this.showToast(getString(2131689803));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Toggles between showing all sku collections and limiting the list to one. Both branches
        // refresh the adapter afterwards.
        expandAllView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (!isNotified(ProductDetailActivity.this)) {
                    setNotified(ProductDetailActivity.this, true);
                    getPriceHint(ProductDetailActivity.this).setText("收起全部");
                    bindLabel(ProductDetailActivity.this, getPriceHint(ProductDetailActivity.this), 2131558894);
                    getPropertyPresenter(ProductDetailActivity.this).setLimit(false, getSkuCollections(ProductDetailActivity.this).size());

                } else {
                    setNotified(ProductDetailActivity.this, false);
                    getPriceHint(ProductDetailActivity.this).setText("展开全部");
                    bindLabel(ProductDetailActivity.this, getPriceHint(ProductDetailActivity.this), 2131558510);
                    getPropertyPresenter(ProductDetailActivity.this).setLimit(true, 1);
                }
                getPropertyPresenter(ProductDetailActivity.this).notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The isBuyNow flag alternates each click between handleViewClick and triggerTap on the
        // sku bar, changing the label to match.
        couponBarLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (!isBuyNow(ProductDetailActivity.this)) {
                    setBuyNow(ProductDetailActivity.this, true);
                    bindLabel(ProductDetailActivity.this, getDiscountText(ProductDetailActivity.this), 2131558743);
                    handleViewClick(ProductDetailActivity.this, getSkuBar(ProductDetailActivity.this));
                } else {
                    setBuyNow(ProductDetailActivity.this, false);
                    bindLabel(ProductDetailActivity.this, getDiscountText(ProductDetailActivity.this), 2131558744);
                    triggerTap(ProductDetailActivity.this, getSkuBar(ProductDetailActivity.this));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    /**
     * Passing true shows only the detail panel and highlights its tab. Passing false only hides
     * the detail panel and resets its tab colour, leaving the other panels and tabs as they were.
     */
    public final void setTabSelected(boolean isDetail) {
        if (isDetail) {
            detailPanel.setVisibility(View.VISIBLE);
            propertyPanel.setVisibility(View.GONE);
            evaluatePanel.setVisibility(View.GONE);
            togglePanel.setVisibility(View.GONE);
            detailTab.setTextColor(getResources().getColor(2131099690));
            propertyTab.setTextColor(getResources().getColor(2131099688));
            paramTab.setTextColor(getResources().getColor(2131099688));
            cartTab.setTextColor(getResources().getColor(2131099688));
        } else {
            detailTab.setTextColor(getResources().getColor(2131099688));
            detailPanel.setVisibility(View.GONE);
        }
    }

    /**
     * Reports whether the EditText still has text to scroll through. It needs a laid-out view,
     * since getLayout() returns null before layout.
     */
    public final boolean canScrollText(EditText editText) {
        int vPadding = editText.getScrollY();
        // 需要拉动的距离
        int sPadding = editText.getLayout().getHeight() - (editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());
        if (sPadding == 0) {
            return false;
        } else {
            // The result is true when the view is scrolled down at all, or is not yet within one
            // pixel of the bottom.
            return vPadding > 0 || vPadding < sPadding - 1;
        }
    }



    /*属性适配器*/
    public final void initPropertyViews() {
        // Vertical scrolling is turned off so the list moves with the enclosing ScrollView instead
        // of scrolling on its own.
        final LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        evaluationAdapter = new SkuCollectionAdapter(getApplicationContext(), skuCollectionItems);
        propertyRecyclerView.setLayoutManager(manager);
        propertyRecyclerView.setAdapter(evaluationAdapter);
        evaluationAdapter.setListener(this);
    }

    /**
     * Counts the goods in the order: the nums of collection items not marked showOneKeyBuy, plus
     * the main quantity. Nums of 2 (unmarked) and 3 (marked) with a quantity of 1 give "(共3件商品)".
     * skuCollectionItems must not be null.
     */
    public final void updateItemCount() {
        int countNumber = 0;
        for (int i = 0; i < skuCollectionItems.size(); i++) {
            if (!skuCollectionItems.get(i).isShowOneKeyBuy()) {
                countNumber = countNumber + skuCollectionItems.get(i).getNum();
            }
        }
        countNumber = countNumber + currentPage;
        itemCountView.setText("(共" + countNumber + "件商品)");
    }

    public class ScrollChangeListener implements View.OnScrollChangeListener {

        public ScrollChangeListener() {}

        @Override
        public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX,
                                   int oldScrollY) {
            // Any downward scroll shows the top bar. Back at the very top it is hidden and the
            // backgrounds swap, where resource 0 clears the container background and colour 0
            // makes the toolbar transparent.
            if (scrollY > 0) {
                getTopBar(ProductDetailActivity.this).setVisibility(View.VISIBLE);
                getTopBarContainer(ProductDetailActivity.this).setBackgroundResource(0);
                getToolbarLayout(ProductDetailActivity.this).setBackgroundResource(2131231300);
            } else {
                getTopBar(ProductDetailActivity.this).setVisibility(View.GONE);
                getTopBarContainer(ProductDetailActivity.this).setBackgroundResource(2131231095);
                getToolbarLayout(ProductDetailActivity.this).setBackgroundColor(0);
            }
        }
    }


}
