package com.lanlevan.xiaodangyanxuan.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.PagerAdapter;

import com.alipay.sdk.app.PayTask;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.AddressResponse;
import com.lanlevan.xiaodangyanxuan.bean.CalculateSelectSkuInfoResponse;
import com.lanlevan.xiaodangyanxuan.bean.NewCheckPropertyResponse;
import com.lanlevan.xiaodangyanxuan.bean.OrderPayResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProDetailBargainResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProDetailHotLabelResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProductInfoResponse;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.bean.SubmitOrderResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.request.BuyNowOrderSubmitRequest;
import com.lanlevan.xiaodangyanxuan.request.PropertyBean;
import com.lanlevan.xiaodangyanxuan.timeview.SnapUpCountDownTimerWhiteView;
import com.lanlevan.xiaodangyanxuan.widget.DecoratorViewPager;
import com.donkingliang.labels.LabelsView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import unnamed.PasswordChecker;
import unnamed.PayResultEvent;
import unnamed.LoadingDialogHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.ThrowingConsumer;
import unnamed.CouponListAdapter;
import unnamed.JsonUtil;
import unnamed.DeleteAddressEvent;
import unnamed.ActivityJumpUtils;
import unnamed.SessionUtils;
import unnamed.EvaluateAdapter;
import unnamed.RsaCryptoUtil;
import unnamed.RecommendProductAdapter4;
import unnamed.ProductDetailPresenter;
import unnamed.SkuCollectionAdapter;
import unnamed.ProductRefreshEvent;
import com.lanlevan.xiaodangyanxuan.event.RxBus;
import unnamed.ShareDialog;
import unnamed.AnalyticsTracker;
import unnamed.FloatImageStore;
import unnamed.PriceFormatter;
import com.lanlevan.xiaodangyanxuan.event.ErrorEvent;
import unnamed.PropertyAdapter;
import unnamed.ReloadEvent;
import unnamed.CouponActionListener;

/**
 * Product detail screen: gallery, SKU selection, coupons, address and buy-now payment. Server
 * payloads are RSA-encrypted strings in both directions.
 */
public class ProductDetailActivity extends BaseActivity<ProductDetailPresenter> implements CouponListAdapter.OnCouponClickListener, CouponListAdapter.OnCouponSelectListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, CouponActionListener.Callback, EvaluateAdapter.OnEvaluteClickListener, EvaluateAdapter.OnFindBigPhotoListener,
        SkuCollectionAdapter.OnSkuActionListener {


    public Dialog skuDialog;
    public RelativeLayout couponLayout;
    public TextView bargainPriceText;
    public TextView textStageFee;
    public TextView positiveRateText;
    public LinearLayout shareLayout;
    public TextView commentCountView;
    public Dialog addressDialog;
    public EditText editSkuCount;

    public String productKey;

    public int scrollOffset;


    public LinearLayout collectionLayout;

    public boolean isSeckill;

    public TextView commentLabel;
    public boolean loaded;
    public boolean buyNowFlag;
    public boolean isSkuMode;
    public LinearLayout shareLayout2;
    public TextView salesText;
    public boolean buyNow;
    public ImageView shareIcon;
    public TextView couponTipText;
    public RecommendProductAdapter4 detailTabs;
    public CouponListAdapter couponAdapter;
    public TextView serviceDetailText;
    public RelativeLayout cartRelative;
    public RecyclerView huabeiPeriodList;
    public RelativeLayout layoutParams;
    public int payType;
    public int maxBuyCount;
    public RelativeLayout headerBar;
    public SkuCollectionAdapter evaluationAdapter;
    public ImageView imageLogo;
    public RelativeLayout skuPopupLayout;
    public RelativeLayout skuLayout2;
    public RelativeLayout layoutCouponBlock;
    public ImageView thumbnailView;
    public RelativeLayout aliPayLayout;
    public RelativeLayout layoutNewUser;
    public RelativeLayout hbPayLayout;
    public StaggeredGridLayoutManager planLayoutManager;
    public RecyclerView couponRecycler2;
    public PropertyAdapter adapterH2;
    public View paramPanel;
    public PropertyAdapter attributeAdapter;
    public TextView couponPriceText;
    public boolean buyNowSuccess;
    public String skuKey;
    public ArrayList<ImageView> carouselViews = new ArrayList<>();
    public ProductInfoResponse productInfo;
    public TextView addCartButton;
    public String calculateErrorMsg;
    public RelativeLayout bottomBar2;
    public LinearLayout countdownLayout;
    public String productId;
    public TextView textCurrentPrice;
    public TextView payAmountView;
    public int pollCount;
    public RelativeLayout titleBar;
    public int attempts;
    public RelativeLayout seckillLayout;
    public TextView addressHintView;
    public LinearLayout paramLayout;
    public TextView consigneeNameView;
    public RelativeLayout titleBar2;
    public int defaultCount;
    public TextView consigneeMobileView;
    public long counter;
    public String skuCode;
    public TextView consigneeAddressView;
    public RelativeLayout bottomContainer;
    public DecoratorViewPager imageViewPager;
    public SnapUpCountDownTimerWhiteView countDownView;
    public int pageType;
    public RxBus eventBus;
    public LinearLayout addressInfoLayout;
    public long productId2;
    public boolean hasPayInfo;
    public ShareDialog propertyAdapter;
    public LabelsView bannerLabels;
    /**
     * Holds the selected value for each property id. It is the source for the SKU query.
     */
    public Map<Integer, PropertyBean> propertyMap2 = new HashMap<>();
    public List<ProductInfoResponse.DataBean.ParamBean> paramList = new ArrayList<>();

    public List<String> labelTexts = new ArrayList<>();
    public List<NewCheckPropertyResponse.DataBean.PropertiesBean> propertyList = new ArrayList<>();
    public long lastClickTime2;
    public List<NewCheckPropertyResponse.DataBean.SkuCollectionItemsBeans> skuCollectionItems;
    public List<PropertyBean> propertyList2;
    public List<PropertyBean> propertyBeanList;
    public AddressResponse.AddressBean selectedAddress;
    public boolean isLimited;
    public List<CalculateSelectSkuInfoResponse.DataBean.OrderBean.PayChannelsBeans> payChannelList;
    public List<CalculateSelectSkuInfoResponse.DataBean.OrderBean.PayChannelsBeans.PlansBean> freeFeePlanList;
    public int couponStatus;
    public Handler handler;

    public com.xiasuhuei321.loadingdialog.view.LoadingDialog loadingDialog2;
    public List<ProDetailHotLabelResponse.DataBean.HotLabelsBean> hotLabelList;


    public android.os.Handler mainHandler;
    public Runnable countdownRunnable;

    public Bitmap shareBitmap;

    /**
     * Builds the buy-now order, encrypts it and submits it. The loading dialog shown here is
     * dismissed in onSubmitOrderSuccess or onSubmitOrderError.
     */
    public final void submitBuyNowOrder(BuyNowOrderSubmitRequest actualRequest) {
        Map<String, Object> hashMap = new HashMap<>();
        // addressId is sent as a string, while the other ids keep the types the request returns.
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
        hashMap.put("mcCreateTradeLbs", FloatImageStore.getCreateTradeLbs());
        hashMap.put("isPayBySDK", "Y");
        // The whole map is encrypted into one string, and only that string reaches the presenter.
        String secretJson = RsaCryptoUtil.encryptParams(hashMap);
        presenter.submitOrder(secretJson);
        LoadingDialogHelper.getInstance().show(this);
    }

    @Override
    public void initData() {
        // Bundle.getLong returns 0 when the key is absent. A product id of 0 returns before any
        // event subscription, view setup or loading starts.
        productId2 = getIntent().getExtras().getLong(Constans.INTENT_KEY_PRODUCT_ID);
        if (productId2 == 0L) {
            return;
        }
        // Bundle.getInt defaults to 0 when "cart" is absent.
        defaultCount = getIntent().getExtras().getInt("cart");
        Log.d("fromCart", "fromCart:" + defaultCount);

        eventBus = RxBus.getDefault();


        subscribeEvent19(ProductRefreshEvent.class, new ThrowingConsumer<ProductRefreshEvent>() {
            @Override
            public void accept(ProductRefreshEvent qv) throws Exception {
                ((ProductDetailPresenter) ProductDetailActivity.getPresenterD(ProductDetailActivity.this))
                        .loadInfo(ProductDetailActivity.getStartTime(ProductDetailActivity.this));
            }
        });
        subscribeEvent19(ErrorEvent.class, new ThrowingConsumer<ErrorEvent>() {
            @Override
            public void accept(ErrorEvent up1) throws Exception {
                Log.d("ErrorEvent", "ErrorEvent");
                ProductDetailActivity.showErrorMessage(ProductDetailActivity.this, up1.message);
            }
        });
        // A reload re-requests product info, description, promotion and the new-user check. For a
        // logged-in user it then either refreshes everything or applies the default property
        // choice.
        subscribeEvent19(ReloadEvent.class, new ThrowingConsumer<ReloadEvent>() {
            @Override
            public void accept(ReloadEvent yy) throws Exception {
                ((ProductDetailPresenter) ProductDetailActivity.getPresenterB(ProductDetailActivity.this))
                        .loadInfo(ProductDetailActivity.getStartTime(ProductDetailActivity.this));
                ((ProductDetailPresenter) ProductDetailActivity.getPresenterC(ProductDetailActivity.this))
                        .loadDesc(String.valueOf(ProductDetailActivity.getStartTime(ProductDetailActivity.this)));
                ((ProductDetailPresenter) ProductDetailActivity.getPresenterA(ProductDetailActivity.this)).loadPromotion();
                ((ProductDetailPresenter) ProductDetailActivity.getPresenter(ProductDetailActivity.this)).checkNewUser();

                ProductDetailActivity.triggerLoad(ProductDetailActivity.this);
                ProductDetailActivity.refreshCartBar(ProductDetailActivity.this);
                if (SessionUtils.isLoggedIn()) {
                    if (ProductDetailActivity.isReady(ProductDetailActivity.this)) {
                        ProductDetailActivity.refreshAll(ProductDetailActivity.this);
                    } else {
                        ProductDetailActivity activity = ProductDetailActivity.this;
                        ProductDetailActivity.applyPropertyChoice(activity, 1, true, null, ProductDetailActivity.getHotLabelList(activity));
                    }

                }
                // The loading dialog is shown after all requests have been started.
                LoadingDialogHelper.getInstance().show(ProductDetailActivity.this);
            }
        });


        subscribeEvent19(PayResultEvent.class, new ThrowingConsumer<PayResultEvent>() {
            @Override
            public void accept(PayResultEvent as) throws Exception {
                Log.e("PayEvent", "PayEvent========================OrderConfirmActivity");

                // Statuses 0 and 1 both open the result page and close this screen. They differ
                // only in the last flag, which is true for 0 and false for 1. Any other status
                // leaves the screen open.
                int status = as.status;
                switch (status) {
                    case 0: {
                        ProductDetailActivity activity = ProductDetailActivity.this;
                        ActivityJumpUtils.jumpToOrderPayResult(activity, "", ProductDetailActivity.getElapsed(activity),
                                ProductDetailActivity.getLoadedAt(ProductDetailActivity.this), "", true, true);
                        ProductDetailActivity.this.finish();
                    }
                    break;
                    case 1: {
                        ProductDetailActivity activity = ProductDetailActivity.this;
                        ActivityJumpUtils.jumpToOrderPayResult(activity, "", ProductDetailActivity.getElapsed(activity),
                                ProductDetailActivity.getLoadedAt(ProductDetailActivity.this), "", true, false);
                        ProductDetailActivity.this.finish();
                    }
                    break;

                }
            }
        });
        subscribeEvent19(DeleteAddressEvent.class, new ThrowingConsumer<DeleteAddressEvent>() {
            @Override
            public void accept(DeleteAddressEvent hl1) throws Exception {
                Log.e("DeleteAddressEvent", "DeleteAddressEvent========================eventMs" + hl1.addressId);
                // The deleted address may be held in two places: the calculated SKU info and the
                // locally chosen bean. If either matches, both ids are set to 0 and the address
                // hint is shown again.
                if (ProductDetailActivity.getSelectSkuInfo(ProductDetailActivity.this).getOrder().getAddress().getId() == hl1.addressId
                        || ProductDetailActivity.getAddressBean(ProductDetailActivity.this).getId() == hl1.addressId) {
                    ProductDetailActivity.getPriceText(ProductDetailActivity.this).setVisibility(View.VISIBLE);
                    ProductDetailActivity.getDescLayout(ProductDetailActivity.this).setVisibility(View.GONE);
                    ProductDetailActivity.getOrderAddress(ProductDetailActivity.this).setId(0L);
                    ProductDetailActivity.getAddressBean(ProductDetailActivity.this).setId(0);
                }
            }
        });

        // The views are set up before the first request, and the loading dialog is shown after it.
        initBottomBar();

        initPropertyViews();

        initAddressViews();

        initCouponDialog();

        initLabelViews();

        initRecyclerViews();

        initCountDownViews();

        initExtraViews();

        presenter.loadRecommend(Constans.PAGE_SIZE, counter, Constans.RECOMMEND_CHANNEL_PRO_DETAIL);

        LoadingDialogHelper.getInstance().show(this);

        AnalyticsTracker.getInstance().startProDetailStayTimer();

        loadingDialog2 = new com.xiasuhuei321.loadingdialog.view.LoadingDialog(this);
        loadingDialog2.p(false);
        loadingDialog2.h();

        loadingDialog2.s("加载中");
    }

    public void onProDetailHotLabelMessage(ProDetailHotLabelResponse proDetailHotLabelResponse) {
        showToast2(proDetailHotLabelResponse.getMessage());
    }

    /**
     * Returns true if any part of the view is currently on screen.
     */
    public final boolean isViewVisible(View targetView) {
        Rect scrollBounds = new Rect();
        return targetView.getLocalVisibleRect(scrollBounds);
    }

    public final void showProgressDialog() {
        propertyAdapter = new ShareDialog(this);
        propertyAdapter.show();
        initSkuPopupViews(productKey);

    }

    @Override
    public void onUpdateEvent() {
        // The loading dialog is released only while the activity is not finishing.
        if (!isFinishing()) {
            LoadingDialogHelper.getInstance().release();
        }

    }

    public void updateHotLabels(ProDetailHotLabelResponse proDetailHotLabelResponse) {

        if (proDetailHotLabelResponse == null) {
            return;
        }

        // The comment count is capped for display. For example, 42 shows "(42)" and 1200 shows
        // "(999+)".
        int s = proDetailHotLabelResponse.getData().getCommentNum();
        if (s <= 999) {
            commentCountView.setText("(" + String.valueOf(proDetailHotLabelResponse.getData().getCommentNum()) + ")");
        } else {
            commentCountView.setText("(999+)");
        }
        hotLabelList.clear();

        hotLabelList.addAll(proDetailHotLabelResponse.getData().getHotLabels());
        labelTexts.clear();
        // With no hot labels, the label view is hidden and keeps its old labels.
        if (hotLabelList.size() == 0) {
            bannerLabels.setVisibility(View.GONE);
        } else {
            bannerLabels.setVisibility(View.VISIBLE);
            for (int i = 0; i < hotLabelList.size(); i++) {
                // Labels switch to "(999+)" already at 999, so a label with an amount of 999 shows
                // "Name(999+)".
                if (hotLabelList.get(i).getAmountSelected() >= 999) {
                    labelTexts.add(hotLabelList.get(i).getName() + "" + "(999+)");
                } else {
                    labelTexts.add(hotLabelList.get(i).getName() + "" + "(" + hotLabelList.get(i).getAmountSelected() + ")");
                }

            }

            bannerLabels.setLabels(labelTexts);
        }
        if (s == 0) {
            // INVISIBLE keeps the space of the count. The rate and the title are removed from the
            // layout.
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

        // The rate is shown only when both the comment count and the rate are non-zero. For
        // example, 96 shows "好评率 96%".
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
     * Sends a one-element list holding this product's spu id, as encrypted JSON.
     */
    public final void requestSpuDetail() {
        List<Long> list = new ArrayList<>();
        BuyNowOrderSubmitRequest.NormalSkusBeans b = new BuyNowOrderSubmitRequest.NormalSkusBeans();
        b.setSpuId(productId2);
        list.add(b.getSpuId());
        String requestJson = JsonUtil.toJson(list);
        String encryptedJson = RsaCryptoUtil.encrypt(requestJson);
        presenter.querySpuInfo(encryptedJson);
    }

    /**
     * The screen jumps to the bargain page and closes only when data is present. Otherwise the
     * loading dialog stays up.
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
     * mainHandler must already be set, because the null check only guards the removal.
     */
    public final void startCountDown() {
        if (mainHandler != null) {
            if (countdownRunnable != null) {
                mainHandler.removeCallbacks(countdownRunnable);
            }
        }

        mainHandler.postDelayed(countdownRunnable, 1000);

        Log.d("startCountDown", "startCountDown");

    }

    /**
     * An empty list hides the collection section but keeps the old items. A null list changes
     * nothing.
     */
    public void onSkuCollectionLoaded(RSAResponse rsaResponse) {

        if (rsaResponse.getData() != null) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<NewCheckPropertyResponse.DataBean.SkuCollectionItemsBeans>>() {
            }.getType();

            String decryptedJson = RsaCryptoUtil.decrypt(rsaResponse);
            List<NewCheckPropertyResponse.DataBean.SkuCollectionItemsBeans> list = gson.fromJson(decryptedJson, type);
            if (list != null) {
                if (list.size() == 0) {
                    collectionLayout.setVisibility(View.GONE);
                } else {
                    collectionLayout.setVisibility(View.VISIBLE);
                    skuCollectionItems.clear();
                    skuCollectionItems.addAll(list);
                    // The second share layout appears only when there is more than one collection
                    // item.
                    if (list.size() > 1) {
                        shareLayout2.setVisibility(View.VISIBLE);
                    } else {
                        shareLayout2.setVisibility(View.GONE);
                    }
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
        showToast2(newCheckPropertyResponse.getMessage());

    }

    @Override
    public ProductDetailPresenter createPresenter() {
        return new ProductDetailPresenter();
    }

    /**
     * When data is null, nothing happens and the loading dialog stays up.
     */
    public void onSubmitOrderSuccess(RSAResponse rsaResponse) {
        if (rsaResponse.getData() != null) {
            LoadingDialogHelper.getInstance().dismiss();
            Gson gson = new Gson();
            String decryptedJson = RsaCryptoUtil.decrypt(rsaResponse);
            // Only the id of the created order is used. It goes to createOrder with the current
            // payType and maxBuyCount.
            SubmitOrderResponse.DataBean dataBean = gson.fromJson(decryptedJson, SubmitOrderResponse.DataBean.class);
            createOrder(dataBean.getId(), payType, maxBuyCount);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                // Only requestCode 100 with resultCode 2000 and non-null data updates the address.
                if (resultCode == 2000 && data != null) {
                    selectedAddress = (AddressResponse.AddressBean) data.getExtras().getSerializable("addressBean");
                    Log.e("addressBean", "addressBean接受" + selectedAddress.toString());
                    addressHintView.setVisibility(View.GONE);
                    addressInfoLayout.setVisibility(View.VISIBLE);
                    consigneeNameView.setText(selectedAddress.getName());
                    consigneeMobileView.setText(selectedAddress.getMobile());
                    // The address parts are joined with no separator.
                    consigneeAddressView.setText(selectedAddress.getProvinceName() + selectedAddress.getCityName() + selectedAddress.getCountyName() + selectedAddress.getAddress());
                    break;
                }

                break;
        }
    }

    /**
     * The presenter is detached before reporting. Clearing both handlers stops the countdown and
     * drops pending messages, such as a pay result, after the screen is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        detachPresenter();
        reportProductDetail();

        if (mainHandler != null) {
            mainHandler.removeCallbacks(countdownRunnable);
            mainHandler.removeCallbacksAndMessages(null);
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the coupon layer first when it is open over the SKU popup, then the SKU
        // popup, and only then falls through to the default behaviour.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (skuPopupLayout.getVisibility() == View.VISIBLE && couponLayout.getVisibility() == View.VISIBLE) {

                // Leaving the coupon layer cancels the buy-now path.
                buyNow = false;

                setDrawableRight(couponTipText, 2131558744);
                handleCartTap(couponLayout);
                return true;
            }
            if (skuPopupLayout.getVisibility() == View.VISIBLE) {
                handleCartTap(skuPopupLayout);
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Replaces the property list with the server's copy each time. When the server reports a
     * property change, it rebuilds the selection, and once every property has a value it asks for
     * the matching SKU.
     */
    public void onCheckPropertySuccess(NewCheckPropertyResponse newCheckPropertyResponse) {
        if (newCheckPropertyResponse.getData() != null) {
            boolean canUpdate = newCheckPropertyResponse.getData().isPropertyChange();

            LoadingDialogHelper.getInstance().dismiss();

            if (propertyList.size() > 0) {
                propertyList.clear();
            }
            propertyList.addAll(newCheckPropertyResponse.getData().getProperties());
            adapterH2.notifyDataSetChanged();
            // The sale price is written only on the first successful response that has product
            // data, because hasPayInfo then stays true.
            if ((productInfo != null) && (productInfo.getData() != null) && (!hasPayInfo)) {

                couponPriceText.setText(PriceFormatter.format(productInfo.getData().getSalePrice()));
                hasPayInfo = true;
            }

            if (canUpdate) {

                // Maps property id to the display name of its selected value. It is used only to
                // show the chosen specs.
                Map<Integer, String> propertyMap = new HashMap<>();
                for (int i = 0; i < propertyList.size(); i++) {
                    List<NewCheckPropertyResponse.DataBean.PropertiesBean.PropertyValueItemsBean> propertyValueItems = propertyList.get(i).getPropertyValueItems();
                    for (int j = 0; j < propertyValueItems.size(); j++) {
                        NewCheckPropertyResponse.DataBean.PropertiesBean.PropertyValueItemsBean itemsBean = propertyValueItems.get(j);
                        if (itemsBean.isSelected()) {
                            PropertyBean propertyBean = new PropertyBean();
                            propertyBean.setK(itemsBean.getPropertyId());
                            propertyBean.setV(itemsBean.getId());
                            // propertyMap2 is keyed by property id, so it holds at most one
                            // selected value per property. It is never cleared here, so entries
                            // from earlier responses stay unless the same property id overwrites
                            // them.
                            propertyMap2.put(propertyValueItems.get(j).getPropertyId(), propertyBean);
                            propertyMap.put(itemsBean.getPropertyId(), itemsBean.getName());
                        }

                    }
                }

                Log.d("itemView", "默认选中项:" + propertyMap2.toString());


                List<PropertyBean> list = new ArrayList<PropertyBean>();
                list.clear();
                // The order of the list follows HashMap iteration, not the order of the
                // properties.
                for (Map.Entry<Integer, PropertyBean> entry : propertyMap2.entrySet()) {
                    list.add(entry.getValue());
                }

                showSelectedSpecs(propertyMap);


                // every property has a selected value: query the matching sku
                if (propertyList.size() == propertyMap2.size()) {
                    // For example, with two properties that each have a selected value, both maps
                    // hold 2 entries and the SKU query is sent.
                    String jsonString = JsonUtil.toJson(list);
                    String encryptedJson = RsaCryptoUtil.encrypt(jsonString);
                    presenter.querySkuByProperties(String.valueOf(productId2), encryptedJson);
                    // Add-to-cart stays disabled until the SKU result arrives, and the quantity
                    // goes back to 1 for the new SKU.
                    addCartButton.setEnabled(false);
                    editSkuCount.setText("1");

                }


                adapterH2.notifyDataSetChanged();
            }


        }

    }

    public void onOrderPayMessage(OrderPayResponse orderPayResponse) {
        if (orderPayResponse.getData() != null) {
            showToast(orderPayResponse.getMessage());
            LoadingDialogHelper.getInstance().dismiss();
        }
    }

    /**
     * The loading dialog is dismissed even when the response is null.
     */
    public void onCheckPropertyComplete(NewCheckPropertyResponse newCheckPropertyResponse) {
        if (newCheckPropertyResponse != null) {
            showToast(newCheckPropertyResponse.getMessage());
        }
        LoadingDialogHelper.getInstance().dismiss();

    }

    /**
     * Builds the poster bottom sheet with three actions. All three dismiss the sheet.
     */
    public final void showBottomSheetDialog() {


        addressDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(this, 2131755239);
        //设置弹出的视图内容
        addressDialog.setContentView(2131493065);
        TextView textView = (TextView) addressDialog.findViewById(R.id.order);
        TextView cancelView = (TextView) addressDialog.findViewById(R.id.btn_cancel);


        TextView closeView = (TextView) addressDialog.findViewById(R.id.btn_close);
        //添加一个取消按钮的点击事件，实现弹出框的隐藏
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ProductDetailActivity.getSizeDialog(ProductDetailActivity.this).dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {

                // The poster is saved only when both the product info and the share bitmap are
                // available.
                if (ProductDetailActivity.getProductInfo(ProductDetailActivity.this) != null
                        && ProductDetailActivity.getShareBitmap(ProductDetailActivity.this) != null) {
                    PasswordChecker.savePoster(ProductDetailActivity.this.getApplicationContext(),
                            ProductDetailActivity.getProductInfo(ProductDetailActivity.this),
                            ProductDetailActivity.getShareBitmap(ProductDetailActivity.this));
                }

                ProductDetailActivity.getSizeDialog(ProductDetailActivity.this).dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {

                ProductDetailActivity.getSizeDialog(ProductDetailActivity.this).dismiss();
                // Cancel also refreshes the header, while close does not.
                ProductDetailActivity.refreshHeader(ProductDetailActivity.this);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        //显示弹出框
        addressDialog.show();


    }

    /**
     * Pages the carousel image views one view per page, reusing the same view instances.
     */
    public class ImagePagerAdapter extends PagerAdapter {
        public ImagePagerAdapter() {
        }

        @Override
        public int getCount() {
            return ProductDetailActivity.getImageViews(ProductDetailActivity.this).size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the view itself, so identity is the match.
            return arg0 == arg1;
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            container.addView((View) ProductDetailActivity.getImageViews(ProductDetailActivity.this).get(position));
            return (View) ProductDetailActivity.getImageViews(ProductDetailActivity.this).get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The same view is removed here so it has no parent when it is added again. Adding a
            // view that already has a parent throws.
            container.removeView((View) ProductDetailActivity.getImageViews(ProductDetailActivity.this).get(position));
        }
    }

    /**
     * Runs the Alipay payment off the main thread and hands the result to the handler.
     */
    public class AlipayTask extends AsyncTask<String, Integer, String> {
        @Override
        public String doInBackground(String... params) {
            // PayTask.pay blocks until payment ends. params[0] must carry the order string.
            String result = new PayTask(ProductDetailActivity.this).pay(params[0], true);
            Message msg = ProductDetailActivity.getHandler(ProductDetailActivity.this).obtainMessage();
            // The result travels only through the handler as what = 1, and the task itself returns
            // null.
            msg.what = 1;
            msg.obj = result;
            ProductDetailActivity.getHandler(ProductDetailActivity.this).sendMessage(msg);
            return null;
        }
    }
}
