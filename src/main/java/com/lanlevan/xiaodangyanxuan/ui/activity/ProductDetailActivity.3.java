package com.lanlevan.xiaodangyanxuan.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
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

import com.alipay.sdk.app.PayTask;
import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.CalculateSelectSkuInfoResponse;
import com.lanlevan.xiaodangyanxuan.bean.CartListResponse;
import com.lanlevan.xiaodangyanxuan.bean.NewCheckPropertyResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProDetailHotLabelResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProEvaluteResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProShareUrlResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProductInfoResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProductServiceResponse;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.bean.SelectSkuResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.ApiClient;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.request.PayRequest;
import com.lanlevan.xiaodangyanxuan.request.PropertyBean;
import com.lanlevan.xiaodangyanxuan.ui.activity.evalute.ProEvaluteListActivity;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import unnamed.ActivityJumpUtils;
import unnamed.AddCartSuccessEvent;
import com.lanlevan.xiaodangyanxuan.event.RxBus;
import unnamed.CouponActionListener;
import unnamed.CouponListAdapter;
import unnamed.CustomerServiceParams;
import unnamed.EvaluateAdapter;
import unnamed.HotLabelAdapter;
import unnamed.LoadingDialogHelper;
import unnamed.PriceFormatter;
import unnamed.ProductDetailPresenter;
import unnamed.ProductServiceAdapter;
import unnamed.PropertyAdapter;
import unnamed.RecommendAdapter;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;
import unnamed.RsaCryptoUtil;
import unnamed.SkuCollectionAdapter;
import unnamed.TimeDisplayUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 商品详情
 */
public class ProductDetailActivity extends BaseActivity<ProductDetailPresenter> implements CouponListAdapter.OnCouponClickListener, CouponListAdapter.OnCouponSelectListener,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, CouponActionListener.OnCouponActionListener, EvaluateAdapter.OnEvaluteClickListener,
        EvaluateAdapter.OnFindBigPhotoListener,
        SkuCollectionAdapter.OnSkuActionListener {
    public Dialog skuDialog;
    public TextView wechatText;
    public Dialog couponDialog;
    public EditText numEdit;
    public Long bargainProductId;
    public String downloadUrl;
    public boolean isSecKill;
    public NewCheckPropertyResponse.DataBean propertyData;
    public boolean isSkSku;
    public LinearLayout promotionLayout;
    public LinearLayout serviceLayout;
    public Long couponId;
    public TextView promotionText;
    public ImageView shareImage;
    public TextView serviceText;
    public ImageView collectImage;
    public RecommendAdapter recommendAdapter;
    public TextView specText;
    public ImageView backImage;
    public HotLabelAdapter hotLabelAdapter;
    public LinearLayout bottomLayout;
    public LinearLayoutManager linearLayoutManager;
    public StaggeredGridLayoutManager staggeredLayoutManager;
    public Animation slideInAnimation;
    public TextView tabTitle1;
    public TextView tabTitle2;
    public TextView tabTitle3;
    public TextView tabTitle4;
    public TextView couponText;
    public TextView couponMoreText;
    public RecyclerView evaluateRecyclerView;
    public RecyclerView recommendRecyclerView;
    public TextView titleText;
    public View tabLine1;
    public RecyclerView propertyRecyclerView;
    public View tabLine2;
    public RecyclerView skuPropertyRecyclerView;
    public RecyclerView couponRecyclerView;
    public View tabLine3;
    public PropertyAdapter propertyAdapter;
    public RelativeLayout couponCloseLayout;
    public View tabLine4;
    public PropertyAdapter skuPropertyAdapter;
    public TextView skuPriceText;
    //当前所选规格
    public String specName;
    public TextView priceSymbolText;
    public String shareDesc;
    public TextView availableCouponTab;
    public ProductInfoResponse productInfo;
    public TextView confirmButton;
    public TextView priceText;
    public TextView unavailableCouponTab;
    public TextView originalPriceText;
    public View availableCouponLine;
    public String shareTitle;
    public int purchasableNum;
    public View unavailableCouponLine;
    public String picUrl;
    public int price;
    public TextView saleCountText;
    public TextView couponConfirmText;
    public String productName;
    public int labelId;
    public TextView limitText;
    public LinearLayout couponBottomLayout;
    //联系客服的微信id
    public String wechatId;
    public LinearLayout couponEmptyLayout;
    public TextView numText;
    public int selectedPosition;
    public Long skuId;
    public Boolean couponExist;
    //商品id
    public long productId;
    public LinearLayout numLayout;
    public ProductServiceAdapter serviceAdapter;
    /**
     * Holds at most one entry per property. Its size is compared with properties to decide whether
     * the selection is complete.
     */
    public Map<Integer, PropertyBean> selectedProperties = new HashMap<>();
    public List<ProEvaluteResponse.DataBean.ItemsBean> evaluateList = new ArrayList<>();
    public List<NewCheckPropertyResponse.DataBean.PropertiesBean> properties = new ArrayList<>();
    public List<NewCheckPropertyResponse.DataBean.SkuCouponsBean> skuCoupons;
    public float countdownDays;
    public long countdownStart;
    public long countdownEnd;
    public long serverTime;
    public List<NewCheckPropertyResponse.DataBean.PropertiesBean> skuProperties;
    public int couponTab;
    public boolean isBargain;
    public List<PropertyBean> bargainProperties;
    public List<CalculateSelectSkuInfoResponse.DataBean.OrderBean.CouponsBeans> unavailableCoupons;
    public List<CalculateSelectSkuInfoResponse.DataBean.OrderBean.CouponsBeans> availableCoupons;
    public int stockCount;
    public List<ProDetailHotLabelResponse.DataBean.HotLabelsBean> hotLabels;
    public long remainingSeconds;
    public int evaluateTop;
    public int detailTop;
    public int recommendTop;
    public int scrollY;
    public Bitmap shareBitmap;
    public ProductServiceResponse serviceResponse;

    //支付宝支付，结果交给handler处理
    public class AliPayTask extends AsyncTask<String, Integer, String> {
        /**
         * PayTask.pay blocks until the Alipay flow returns, so it must run off the main thread.
         * The result reaches the UI as message what=1 through the pay handler rather than through
         * onPostExecute.
         */
        @Override
        public String doInBackground(String... params) {
            String result = new PayTask(ProductDetailActivity.this).pay(params[0], true);
            Message message = ProductDetailActivity.getPayHandler(ProductDetailActivity.this).obtainMessage();
            message.what = 1;
            message.obj = result;
            ProductDetailActivity.getPayHandler(ProductDetailActivity.this).sendMessage(message);
            return null;
        }
    }

    public class BannerPagerAdapter extends PagerAdapter {
        public BannerPagerAdapter() {}

        /**
         * Pages are prebuilt views taken from the list by position. The view itself is returned as
         * the key, which is why isViewFromObject compares by identity.
         */
        @Override
        public View instantiateItem(ViewGroup group, int position) {
            group.addView((View) ProductDetailActivity.getPagerViews(ProductDetailActivity.this).get(position));
            return (View) ProductDetailActivity.getPagerViews(ProductDetailActivity.this).get(position);
        }

        @Override
        public void destroyItem(ViewGroup group, int position, Object object) {
            // Removes only the view for this position; the list keeps it for reuse when the page
            // is instantiated again.
            group.removeView((View) ProductDetailActivity.getPagerViews(ProductDetailActivity.this).get(position));
        }

        @Override
        public int getCount() {
            return ProductDetailActivity.getPagerViews(ProductDetailActivity.this).size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * Builds the coupon bottom sheet. Width -1 is MATCH_PARENT and gravity 80 is Gravity.BOTTOM.
     * availableCoupons and unavailableCoupons must be non-null, because their sizes go straight
     * into the tab titles.
     */
    public final void showCouponDialog() {
        (couponDialog = new Dialog(this, 2131755009)).setContentView(2131493059);
        WindowManager.LayoutParams attributes = couponDialog.getWindow().getAttributes();
        attributes.width = -1;
        couponDialog.getWindow().setGravity(80);
        couponDialog.getWindow().setAttributes(attributes);
        couponDialog.show();
        couponRecyclerView = (RecyclerView) couponDialog.findViewById(2131296720);
        couponCloseLayout = (RelativeLayout) couponDialog.findViewById(2131296665);
        availableCouponTab = (TextView) couponDialog.findViewById(2131298639);
        unavailableCouponTab = (TextView) couponDialog.findViewById(2131298616);
        availableCouponLine = couponDialog.findViewById(2131298621);
        unavailableCouponLine = couponDialog.findViewById(2131298615);
        couponConfirmText = (TextView) couponDialog.findViewById(2131296687);
        couponEmptyLayout = (LinearLayout) couponDialog.findViewById(2131296845);
        couponBottomLayout = (LinearLayout) couponDialog.findViewById(2131296689);
        availableCouponTab.setText("\u53ef\u7528\u4f18\u60e0\u5238(" + availableCoupons.size() + ")");
        unavailableCouponTab.setText("\u4e0d\u53ef\u7528\u4f18\u60e0\u5238(" + unavailableCoupons.size() + ")");
        // The list is filled only after every view above has been looked up.
        refreshCouponList();
        couponConfirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProductDetailActivity activity = ProductDetailActivity.this;
                int i = 0;
                // The tab is reset before dismissing, so the next opening starts on the
                // available-coupons tab. The dismiss listener resets it again.
                ProductDetailActivity.setCouponTab(activity, 0);
                ProductDetailActivity.getCouponDialog(ProductDetailActivity.this).dismiss();
                //取第一张已选中的优惠券，未选中的清空
                while (i < ProductDetailActivity.getAvailableCoupons(ProductDetailActivity.this).size()) {
                    if (((CalculateSelectSkuInfoResponse.DataBean.OrderBean.CouponsBeans) ProductDetailActivity.getAvailableCoupons(ProductDetailActivity.this)
                            .get(i)).getIsSelect() != 1) {
                        ProductDetailActivity.setBuyNowCouponId(ProductDetailActivity.this, 0L);
                        ProductDetailActivity.setCouponExist(ProductDetailActivity.this, null);
                        Log.e("hasPointsDeductible",
                                "buyNowCouponId--\u53d6\u6d88\u4f18\u60e0\u5238id"
                                + ProductDetailActivity.getBuyNowCouponId(ProductDetailActivity.this));
                        i++;
                        continue;
                    }
                    ProductDetailActivity activity1 = ProductDetailActivity.this;
                    ProductDetailActivity.setBuyNowCouponId(activity1,
                            ((CalculateSelectSkuInfoResponse.DataBean.OrderBean.CouponsBeans) ProductDetailActivity.getAvailableCoupons(activity1)
                            .get(i)).getId());
                    Log.e("hasPointsDeductible",
                            "buyNowCouponId--\u9009\u62e9\u4f18\u60e0\u5238id"
                            + ProductDetailActivity.getBuyNowCouponId(ProductDetailActivity.this));
                    ProductDetailActivity activity2 = ProductDetailActivity.this;
                    ProductDetailActivity.setCouponExist(activity2,
                            ((CalculateSelectSkuInfoResponse.DataBean.OrderBean.CouponsBeans) ProductDetailActivity.getAvailableCoupons(activity2)
                            .get(i)).isExist());
                    break;
                }
                ProductDetailActivity activity1 = ProductDetailActivity.this;
                ProductDetailActivity.updatePrice(activity1, ProductDetailActivity.getBuyNowCouponId(activity1),
                        ProductDetailActivity.getCouponExist(ProductDetailActivity.this));
                Log.e("hasPointsDeductible",
                        "hasPointsDeductible--\u66f4\u65b0\u4ef7\u683c"
                        + ProductDetailActivity.getPointsSwitch(ProductDetailActivity.this).c());
            }
        });
        // Closing by back press or outside touch also resets the tab to the available coupons.
        couponDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                ProductDetailActivity.setCouponTab(ProductDetailActivity.this, 0);
            }
        });
        availableCouponTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProductDetailActivity.setCouponTab(ProductDetailActivity.this, 0);
                ProductDetailActivity activity = ProductDetailActivity.this;
                ProductDetailActivity.showCouponTab(activity, ProductDetailActivity.getCouponTab(activity));
            }
        });
        unavailableCouponTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProductDetailActivity.setCouponTab(ProductDetailActivity.this, 1);
                ProductDetailActivity activity = ProductDetailActivity.this;
                ProductDetailActivity.showCouponTab(activity, ProductDetailActivity.getCouponTab(activity));
            }
        });
        couponCloseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProductDetailActivity.getCouponDialog(ProductDetailActivity.this).dismiss();
            }
        });
    }

    public void getShareUrlSuccess(ProShareUrlResponse response) {
        // getData() is dereferenced without a check, so a non-null response must carry data. Empty
        // values never overwrite earlier ones, so a previously loaded download URL or WeChat id is
        // kept.
        if (response != null) {
            if (!TextUtils.isEmpty(response.getData().getDownloadUrl())) {
                downloadUrl = response.getData().getDownloadUrl();
            }
            if (!TextUtils.isEmpty(response.getData().getWechat())) {
                // The field and the visible text are set from the same value, so they cannot
                // diverge here.
                String wechat = wechatId = response.getData().getWechat();
                wechatText.setText(wechat);
            }
        }
    }

    /**
     * Applies the same flag to every value of every SKU property. The refresh afterwards makes the
     * rows redraw. skuProperties must be non-null.
     */
    public final void setPropertiesSecKill(boolean secKill) {
        for (int i = 0; i < skuProperties.size(); i++) {
            List<NewCheckPropertyResponse.DataBean.PropertiesBean.PropertyValueItemsBean> propertyValueItems = skuProperties.get(i)
                    .getPropertyValueItems();
            for (int j = 0; j < propertyValueItems.size(); j++) {
                if (secKill) {
                    propertyValueItems.get(j).setSecKill(true);
                } else {
                    propertyValueItems.get(j).setSecKill(false);
                }
            }
        }
        this.skuPropertyAdapter.notifyDataSetChanged();
    }

    public void selectSkuFail(RSAResponse response) {
        LoadingDialogHelper.getInstance().dismiss();
        showErrorAndDismiss(response.getMessage());
    }

    public final void updateCouponText(CalculateSelectSkuInfoResponse.DataBean.OrderBean bean) {
        int frontOrderType = bean.getFrontOrderType();
        // Only frontOrderType 1 shows coupon details. Types 2 and 3 get the unsupported-activity
        // text. Any other value leaves couponText exactly as it was.
        if (frontOrderType != 1) {
            if (frontOrderType == 2 || frontOrderType == 3) {
                couponText.setText("\u6d3b\u52a8\u6682\u4e0d\u652f\u6301\u4f18\u60e0\u5238");
                couponText.setTextColor(getResources().getColor(2131099785));
            }
        } else if (bean.getAvailableCoupons().size() == 0 && bean.getUnavailableCoupons().size() == 0) {
            couponMoreText.setVisibility(8);
            couponText.setText("\u65e0\u4f18\u60e0\u5238");
            couponText.setTextColor(getResources().getColor(2131099785));
        } else {
            // Reached when at least one coupon list is non-empty. The discount amount is shown
            // first. If available coupons exist, the colour is replaced, and when no couponId has
            // been chosen the amount is replaced by a hint text.
            couponMoreText.setVisibility(0);
            couponText.setTextColor(getResources().getColor(2131099688));
            couponText.setText("-\u00a5 " + PriceFormatter.formatYuan(bean.getDiscountMoney()));
            if (bean.getAvailableCoupons().size() != 0) {
                couponText.setTextColor(getResources().getColor(2131099690));
                if (bean.getCouponId() == null) {
                    couponText.setText("\u6709\u53ef\u7528\u4f18\u60e0\u5238");
                }
            }
        }
    }

    /**
     * Handles the SKU lookup. Non-null data is decrypted with RsaCryptoUtil and parsed as
     * SelectSkuResponse.DataBean. If parsing yields null, nothing on screen changes.
     */
    public void selectSkuSuccess(RSAResponse response) {
        if (response.getData() != null) {
            SelectSkuResponse.DataBean bean = new Gson().fromJson(RsaCryptoUtil.decryptResponse(response), SelectSkuResponse.DataBean.class);
            if (bean != null) {
                LoadingDialogHelper.getInstance().dismiss();
                Log.d("DataBean", "DataBean" + bean.toString());
                // These four fields drive the later cart and quantity logic. They must be set
                // before updateSeckillState and updateSkuCoupons run.
                skuId = bean.getSkuId();
                isSkSku = bean.isIsSkSku();
                purchasableNum = bean.getPurchasableNum();
                stockCount = bean.getStockCount();
                updateSeckillState(isSkSku);
                confirmButton.setEnabled(true);
                priceSymbolText.setVisibility(0);
                skuPriceText.setTextColor(getResources().getColor(2131099690));
                skuPriceText.setTextSize(20.0F);
                skuPriceText.setText(PriceFormatter.formatPrice(bean.getSalePrice()));
                propertyAdapter.notifyDataSetChanged();
                updateSkuCoupons(skuCoupons);
                // A stock count of exactly 0 switches the button to the out-of-stock text and
                // background. The button stays enabled either way.
                if (stockCount != 0) {
                    confirmButton.setText(getResources().getString(2131689573));
                    confirmButton.setBackgroundResource(2131231090);
                } else {
                    confirmButton.setText("\u5e93\u5b58\u4e0d\u8db3");
                    confirmButton.setBackgroundResource(2131231284);
                }
            }
        } else {
            //没有数据表示商品已下架
            confirmButton.setText("\u5df2\u4e0b\u67b6");
            confirmButton.setBackgroundResource(2131231284);
            skuPriceText.setText("\u5546\u54c1\u5df2\u4e0b\u67b6");
            skuPriceText.setTextColor(getResources().getColor(2131099888));
            skuPriceText.setTextSize(14.0F);
            priceSymbolText.setVisibility(8);
            numLayout.setVisibility(8);
            limitText.setVisibility(8);
            // Clearing skuId makes checkAndAddCart refuse to add this selection.
            skuId = null;
        }
    }

    /**
     * Selecting hides the other three underlines and greys their titles. Deselecting touches only
     * this tab, so callers must select another tab for one to stay highlighted.
     */
    public final void setTab3Selected(boolean selected) {
        if (selected) {
            tabLine3.setVisibility(0);
            tabLine4.setVisibility(8);
            tabLine1.setVisibility(8);
            tabLine2.setVisibility(8);
            tabTitle3.setTextColor(getResources().getColor(2131099690));
            tabTitle1.setTextColor(getResources().getColor(2131099688));
            tabTitle4.setTextColor(getResources().getColor(2131099688));
            tabTitle2.setTextColor(getResources().getColor(2131099688));
        } else {
            tabLine3.setVisibility(8);
            tabTitle3.setTextColor(getResources().getColor(2131099688));
        }
    }

    public final void checkAndAddCart() {
        //所有规格都已选择才能加入购物车
        if (selectedProperties.size() != 0 && properties.size() == selectedProperties.size()) {
            // skuId is null after the off-shelf response and may be 0. Both cases fall through to
            // the same toast as an incomplete selection.
            if (skuId != null && skuId.longValue() != 0L) {
                // numEdit must hold a decimal integer; otherwise Integer.parseInt throws
                // NumberFormatException. The third argument always sends purchaseNum 0 from this
                // path.
                addCart(skuId, Integer.parseInt(numEdit.getText().toString()), 0);
            } else {
                showToast(getString(2131689803));
            }
            return;
        }
        showToast(getString(2131689803));
    }

    /**
     * prepareBargain runs before the request is built. The selected values are sent in HashMap
     * iteration order, not in key order.
     */
    public final void goBargain(Map<Integer, PropertyBean> map) {
        prepareBargain();
        Log.d("goBargain", "selectPropertyMapper:" + map.toString());
        List<PropertyBean> list = new ArrayList<>();
        list.clear();
        for (Map.Entry<Integer, PropertyBean> entry : map.entrySet()) {
            list.add(entry.getValue());
        }
        Map<String, Object> params = new HashMap<>();
        params.put("bargainProductId", bargainProductId);
        params.put("propertyMapper", list);
        presenter.getBargainSkuInfo(params);
        // The loading dialog is shown after the request is issued. The response handlers are
        // expected to hide it.
        LoadingDialogHelper.getInstance().show(this);
    }

    /**
     * The explicit 200 ms duration overrides the one in the animation resource. The animation
     * starts before the view becomes visible (0 is View.VISIBLE).
     */
    public final void showWithSlideIn(View view) {
        (slideInAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
                com.sobot.chat.R.anim.sobot_pickerview_slide_in_bottom)).setDuration(200L);
        view.startAnimation(slideInAnimation);
        view.setVisibility(0);
    }

    /**
     * Wraps a single SKU in a one-item cart payload.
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
        presenter.addCart(cartData);
        ProductInfoResponse info = productInfo;
        // Tracking is reported only once product info has loaded. The price sent is whatever text
        // skuPriceText currently shows.
        if (info != null && info.getData() != null) {
            reportAddToCart(1, "\u89c4\u683c:" + specName, num, skuPriceText.getText().toString());
        }
    }

    public final void openCustomerService() {
        ProductInfoResponse info = productInfo;
        if (info != null && info.getData() != null) {
            CustomerServiceParams params = new CustomerServiceParams();
            params.setPicUrl(productInfo.getData().getThumbnailPicUrl());
            params.setTitle(productInfo.getData().getName());
            params.setDescr(productInfo.getData().getDescr());
            params.setProductId(productInfo.getData().getId());
            // Seckill products send the seckill price and message type; all others send the sale
            // price.
            if (isSecKill) {
                params.setMessageType(Constans.CUSTOM_MESSAGE_TYPE_PRO_SECOND_KILL);
                params.setPrice(productInfo.getData().getSeckillPrice());
            } else {
                params.setMessageType(Constans.CUSTOM_MESSAGE_TYPE_PRO_COMMON);
                params.setPrice(productInfo.getData().getSalePrice());
            }
            ActivityJumpUtils.startCustomerService(this, params);
        }
    }

    /**
     * The dialog is dismissed only while the activity is not finishing, so no window of a closing
     * activity is touched.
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

    public final void payOrder(long orderId, int payMethod, int plan) {
        PayRequest request = new PayRequest();
        request.setOrderId(orderId);
        request.setPayMethod(payMethod);
        request.setPlan(plan);
        presenter.pay(request);
        // The loading dialog is shown after the pay request is issued.
        LoadingDialogHelper.getInstance().show(this);
    }

    /**
     * Same rule as setTab3Selected, applied to the second tab.
     */
    public final void setTab2Selected(boolean selected) {
        if (selected) {
            tabLine2.setVisibility(0);
            tabLine4.setVisibility(8);
            tabLine1.setVisibility(8);
            tabLine3.setVisibility(8);
            tabTitle2.setTextColor(getResources().getColor(2131099690));
            tabTitle1.setTextColor(getResources().getColor(2131099688));
            tabTitle4.setTextColor(getResources().getColor(2131099688));
            tabTitle3.setTextColor(getResources().getColor(2131099688));
        } else {
            tabLine2.setVisibility(8);
            tabTitle2.setTextColor(getResources().getColor(2131099688));
        }
    }

    /**
     * Clearing the selection means the next add to cart needs a full new choice. The event lets
     * other subscribers react to the change.
     */
    public void addCartSuccess(BResponse response) {
        selectedProperties.clear();
        skuDialog.dismiss();
        showToast("\u52a0\u5165\u8d2d\u7269\u8f66\u6210\u529f");
        RxBus.getDefault().post(new AddCartSuccessEvent());
        Log.d("AddCartEvent", "addCartSuccess");
    }

    public final void openEvaluateList() {
        // Does nothing until at least one evaluation has loaded.
        if (evaluateList.size() == 0) {
            return;
        }
        Intent intent = new Intent(getApplicationContext(), ProEvaluteListActivity.class);
        intent.putExtra(Constans.INTENT_KEY_PRODUCT_ID, productId);
        intent.putExtra("picUrl", picUrl);
        intent.putExtra("name", productName);
        intent.putExtra("price", price);
        intent.putExtra("labelId", labelId);
        startActivity(intent);
    }

    public final void loadPriceRemind() {
        ApiClient.getApiService().getPriceRemind(productId).compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(BResponse response) {
                // Any code other than the success code leaves the reminder button unchanged.
                if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                    // The response data is unboxed directly to boolean.
                    ProductDetailActivity.setPriceRemindSet(ProductDetailActivity.this, (boolean) response.getData());
                    if (ProductDetailActivity.isPriceRemindSet(ProductDetailActivity.this)) {
                        ProductDetailActivity.getPriceRemindText(ProductDetailActivity.this)
                                .setTextColor(ProductDetailActivity.this.getResources().getColor(2131099770));
                        ProductDetailActivity.getPriceRemindIcon(ProductDetailActivity.this).setImageResource(2131558767);
                        ProductDetailActivity.getPriceRemindText(ProductDetailActivity.this).setText("\u5df2\u63d0\u9192");
                    } else {
                        ProductDetailActivity.getPriceRemindText(ProductDetailActivity.this)
                                .setTextColor(ProductDetailActivity.this.getResources().getColor(2131099688));
                        ProductDetailActivity.getPriceRemindIcon(ProductDetailActivity.this).setImageResource(2131558766);
                        ProductDetailActivity.getPriceRemindText(ProductDetailActivity.this).setText("\u964d\u4ef7\u63d0\u9192");
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    public final void startAliPay(Object orderInfo) {
        // The order info is passed as a string. String.valueOf turns null into the text "null".
        new AliPayTask().execute(new String[]{String.valueOf(orderInfo)});
    }

    public final void openWeb(String url) {
        Intent intent = new Intent(this, CommonWebActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    public final void updateCountdown(boolean started, long seconds) {
        // Float division, so partial days survive. For example, 129600 seconds gives 1.5 and 43200
        // gives 0.5.
        float days = seconds / 86400.0F;
        // In seconds mode a countdown that has not started shows 0. The cast to int truncates
        // values above Integer.MAX_VALUE.
        if (TimeDisplayUtils.isCountInSeconds()) {
            if (started) {
                // seconds is narrowed to int here; days mode uses the float computed above
                // instead.
                showCountdownSeconds((int) seconds);
            } else {
                showCountdownSeconds(0);
            }
        } else {
            showCountdownDays(days);
        }
    }
}
