package com.lanlevan.xiaodangyanxuan.ui.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.alipay.sdk.app.PayTask;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.CalculateSelectSkuInfoResponse;
import com.lanlevan.xiaodangyanxuan.bean.NewCheckPropertyResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProDetailCouponResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProEvaluteResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProListProReportBean;
import com.lanlevan.xiaodangyanxuan.bean.ProductInfoResponse;
import com.lanlevan.xiaodangyanxuan.bean.PromotionInfoResponse;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.bean.RecommendListResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.request.CheckNewPropertyRequest;
import com.lanlevan.xiaodangyanxuan.request.PropertyBean;
import com.donkingliang.labels.LabelsView;
import com.github.iielse.switchbutton.SwitchView;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import unnamed.AnalyticsTracker;
import unnamed.CouponActionListener;
import unnamed.CouponListAdapter;
import unnamed.EvaluateAdapter;
import unnamed.PayPlanAdapter3;
import unnamed.PriceFormatter;
import unnamed.ProductDetailPresenter;
import unnamed.PropertyAdapter;
import unnamed.RsaCryptoUtil;
import unnamed.SkuCollectionAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Product detail screen. It receives presenter callbacks for recommendations, coupons, reviews and
 * SKU pricing, and sends analytics reports built from the loaded product info.
 */
public class ProductDetailActivity extends BaseActivity<ProductDetailPresenter> implements CouponListAdapter.OnCouponClickListener, CouponListAdapter.OnCouponSelectListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, CouponActionListener.Callback, EvaluateAdapter.OnEvaluteClickListener, EvaluateAdapter.OnFindBigPhotoListener, SkuCollectionAdapter.OnSkuActionListener {

    public TextView couponCountText;
    public SwitchView autoSelectSwitch;
    /**
     * Holds the points-deduction status of the last priced order. Only 1 shows the points switch;
     * 2 to 4 hide it.
     */
    public int buyNowMode;
    public Boolean existCoupon2;
    public TextView headerTitle;
    public TextView couponText;
    public TextView bargainText;
    public TextView priceText2;
    public TextView emptyEvaluateView;
    public Long couponId;
    public String calculateErrorMsg;
    public boolean isSeckill;
    public NewCheckPropertyResponse.DataBean propertyData;
    public CouponListAdapter couponAdapter;
    public int maxBuyCount;
    public PayPlanAdapter3 adapterX;
    public RelativeLayout skuLayout2;
    public RelativeLayout aliPayLayout;
    public ImageView imageSkuClose;
    public TextView couponText2;
    public RelativeLayout hbPayLayout;
    public TextView freeFeeText;
    public RelativeLayout bargainRoot;
    public PropertyAdapter attributeAdapter;
    public ProductInfoResponse productInfo;
    public String productKey;
    public EvaluateAdapter evaluateAdapter;
    public RelativeLayout titleBar;
    public TextView bargainHintText;
    public TextView topBarTitle;
    public TextView consigneeNameView;
    public TextView recommendTitle;
    public boolean hasNextPage;
    public RelativeLayout footerLayout;
    public int pageType;
    public Long couponId2;
    public boolean hasCouponPrice;
    /**
     * Null means points deduction does not apply, and it is sent as null in the property check
     * request. Otherwise it mirrors the points switch.
     */
    public Boolean hasPointsDeductible;
    public long productId2;
    public boolean hasPayInfo;
    public LinearLayout recommendContainer;
    public String experimentId;
    public LabelsView bannerLabels;
    public String predictId;
    public View bannerView;
    public TextView pointsDeductibleHint;
    public List<RecommendListResponse.DataBean.CommonProductListDTO.PageResult.ItemsBean> recommendItems = new ArrayList<>();
    public List<ProEvaluteResponse.DataBean.ItemsBean> evaluateItems = new ArrayList<>();
    /**
     * Quantity sent with every property check. It starts at one.
     */
    public int buyNum = 1;
    public List<ProDetailCouponResponse.DataBean> couponList = new ArrayList<>();
    public long lastClickTime2;
    public List<NewCheckPropertyResponse.DataBean.SkuCollectionItemsBeans> skuCollectionItems;
    public Map<Integer, PropertyBean> propertyMap;
    public List<PropertyBean> propertyList2;
    public List<PropertyBean> selectedPropertyList;
    public List<CalculateSelectSkuInfoResponse.DataBean.OrderBean.PayChannelsBeans.PlansBean> payPlans;
    public List<CalculateSelectSkuInfoResponse.DataBean.OrderBean.PayChannelsBeans> payChannelList;
    public List<CalculateSelectSkuInfoResponse.DataBean.OrderBean.PayChannelsBeans.PlansBean> freeFeePlanList;
    public CalculateSelectSkuInfoResponse.DataBean calculateData;
    public long endTime;
    public long lastRefreshTime;
    public Handler handler;
    public com.xiasuhuei321.loadingdialog.view.LoadingDialog loadingDialog2;
    public Bitmap shareBitmap;
    public int pageState;

    /**
     * Runs the blocking Alipay pay call off the main thread. The result string reaches the
     * activity only as a message with what = 1, never through the return value.
     */
    public class AlipayTask extends AsyncTask<String, Integer, String> {
        @Override
        public String doInBackground(String... strings) {
            String result = new PayTask(ProductDetailActivity.this).pay(strings[0], true);
            Message msg = getHandler(ProductDetailActivity.this).obtainMessage();
            msg.what = 1;
            msg.obj = result;
            getHandler(ProductDetailActivity.this).sendMessage(msg);
            return null;
        }


    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onOptionSelected(int position) {
    }

    @Override
    public int getLayoutId() {
        return 2131492987;
    }


    /**
     * This response gates the rest of the page: the product info, coupon, review, SKU and
     * promotion loads are requested only after a non-null recommendation response arrives.
     */
    public void onRecommendLoaded(RecommendListResponse dataBean) {
        if (dataBean != null) {
            if (dataBean.getData() != null) {
                hasNextPage = dataBean.getData().getCommonProductListDTO().getPageResult().isNextPage();
                // Items are appended, not replaced, so later pages add to what is already shown.
                recommendItems.addAll(dataBean.getData().getCommonProductListDTO().getPageResult().getItems());
                pageState = dataBean.getData().getTypographyStyles();
                Log.e("RecommendList", "dataBeanList---------" + recommendItems.size());
                Log.e("RecommendList", "hasNextPage---------" + hasNextPage);
                Log.e("RecommendList", "lisType---------" + pageState);
                // The footer and the recommendation block show only when at least one item has
                // been collected across all pages so far.
                if (recommendItems.size() == 0) {
                    footerLayout.setVisibility(View.GONE);
                    recommendContainer.setVisibility(View.GONE);
                } else {
                    footerLayout.setVisibility(View.VISIBLE);
                    recommendContainer.setVisibility(View.VISIBLE);
                }
                experimentId = dataBean.getData().getCommonProductListDTO().getExperimentId();
                predictId = dataBean.getData().getCommonProductListDTO().getPredictId();
                recommendTitle.setText(dataBean.getData().getTitle());
            }
            // Runs even when data is null, and then uses the layout style kept from the previous
            // response.
            setupRecommendAdapter(pageState);
            // A response without data hides the recommendation block, but the follow-up loads
            // below still run.
            if (dataBean.getData() == null) {
                footerLayout.setVisibility(View.GONE);
                recommendContainer.setVisibility(View.GONE);
            }
            presenter.loadInfo(productId2);
            presenter.loadSecAndCoupon(String.valueOf(productId2));
            presenter. loadDesc(String.valueOf(productId2));
            presenter.loadPromotion();
            presenter.loadShareUrl();
            // Asks for the first review page with a page size of two.
            presenter.loadEvaluate(String.valueOf(productId2), 1L, 2L);
            presenter.checkNewUser();
            queryPropertySkus(0, true, null, propertyList2);
            requestSpuDetail();
            presenter.loadCoupon(productId2);
        }

    }

    public void onRecommendError(RecommendListResponse dataBean) {
        showToast2(dataBean.getMessage());
    }

    public void onRsaLoaded(RSAResponse dataBean) {

    }


    public void onPromotionLoaded(PromotionInfoResponse dataBean) {

    }

    /**
     * Shows the points line for the priced order and updates hasPointsDeductible, which the next
     * property check sends back.
     */
    public final void updateOrderPrice(CalculateSelectSkuInfoResponse.DataBean.OrderBean order) {
        boolean hasPoints = order.isHasPointsDeductible();
        buyNowMode = order.getPointsDeductibleStatus();
        pointsDeductibleHint.setText(order.getPointsDeductibleStatusContent());
        switch (buyNowMode) {
            case 1:
                // Coloured HTML line built from the order's points, usable points and deductible
                // amount. The amounts are orange and the rest grey.
                String couponText = "<font color='#909399'>共 </font><font color='#FF6A00'>" + order.getPoints() + "</font><font color='#909399'> 积分，可用 </font><font color='#FF6A00'>" + order.getPointsDeductible() + "</font><font color='#909399'> 积分抵扣 </font><font color='#FF6A00'>￥" + PriceFormatter.formatPrice(order.getPointsDeductibleMoney()) + "</font>";
                couponCountText.setText(Html.fromHtml(couponText));
                couponCountText.setVisibility(View.VISIBLE);
                pointsDeductibleHint.setVisibility(View.GONE);
                autoSelectSwitch.setVisibility(View.VISIBLE);
                if (hasPoints) {
                    autoSelectSwitch.setOpened(true);
                } else {
                    autoSelectSwitch.setOpened(false);
                }
                // Read back from the switch so that the stored flag always matches what the user
                // sees.
                hasPointsDeductible = autoSelectSwitch.c();
                break;
            case 2:
            case 3:
            case 4:
                pointsDeductibleHint.setVisibility(View.VISIBLE);
                autoSelectSwitch.setVisibility(View.GONE);
                couponCountText.setVisibility(View.GONE);
                hasPointsDeductible = null;
                break;
            // Any other status leaves the points views and the flag as they were.
            default:
                break;
        }
    }


    public void onCouponLoaded(ProDetailCouponResponse dataBean) {
        if (dataBean != null) {
            // Replaces the whole list, so a reload never leaves duplicate coupons.
            couponList.clear();
            couponList.addAll(dataBean.getData());
            couponAdapter.notifyDataSetChanged();
        }
    }

    public void onCouponError(ProDetailCouponResponse dataBean) {
        showToast2(dataBean.getMessage());
    }

    /**
     * Builds the SKU price check request and sends it to the presenter as an encrypted parameter
     * map.
     */
    public final void requestCheckProperty(Long spuId, Long selectedCouponId, Boolean hasPoints, Boolean isExistCoupon, int num,
            List<PropertyBean> properties, List<CheckNewPropertyRequest.MatchSkusBean> matchSkus) {
        CheckNewPropertyRequest request = new CheckNewPropertyRequest();
        request.setSpuId(spuId);
        // Without a coupon, both the coupon id and the exists-coupon flag are sent as null,
        // whatever isExistCoupon holds.
        if (selectedCouponId == null) {
            request.setCouponId(null);
            request.setExistCoupon(null);
        } else {
            request.setCouponId(selectedCouponId);
            request.setExistCoupon(isExistCoupon);
        }
        if (hasPoints != null) {
            request.setHasPointsDeductible(hasPoints);
        } else {
            request.setHasPointsDeductible(null);
        }
        request.setNum(num);
        request.setPropertyMapper(properties);
        // An empty bundle list leaves matchSkus at the request's own default instead of sending an
        // empty list.
        if (matchSkus.size() != 0) {
            request.setMatchSkus(matchSkus);
        }
        Map<String, Object> params = new HashMap<>();
        // spuId and num go out as strings. The other values keep their object types.
        params.put("spuId", String.valueOf(request.getSpuId()));
        params.put("couponId", request.getCouponId());
        params.put("isExistCoupon", request.getExistCoupon());
        params.put("hasPointsDeductible", request.getHasPointsDeductible());
        params.put("num", String.valueOf(request.getNum()));
        params.put("propertyMapper", request.getPropertyMapper());
        params.put("matchSkus", request.getMatchSkus());
        presenter.checkNewProperty(RsaCryptoUtil.encryptParams(params));
    }

    /**
     * Prices the current selection together with its bundled items. Nothing is sent while no
     * property has been selected.
     */
    public final void submitProperty(Long selectedCouponId, Boolean hasPoints) {
        List<CheckNewPropertyRequest.MatchSkusBean> matchSkus = new ArrayList<>();
        if (skuCollectionItems != null && skuCollectionItems.size() != 0) {
            for (int i = 0; i < skuCollectionItems.size(); i++) {
                // only items outside the one-key-buy group are matched with the main product
                if (!skuCollectionItems.get(i).isShowOneKeyBuy()) {
                    CheckNewPropertyRequest.MatchSkusBean matchSkusBean = new CheckNewPropertyRequest.MatchSkusBean();
                    matchSkusBean.setCollectionId(skuCollectionItems.get(i).getCollectionId());
                    matchSkusBean.setMatchSpuId(productId2);
                    matchSkusBean.setSkuId(skuCollectionItems.get(i).getSku().getId());
                    matchSkusBean.setNum((long) skuCollectionItems.get(i).getNum());
                    matchSkusBean.setSalePrice(skuCollectionItems.get(i).getSalePrice());
                    matchSkusBean.setSpuId(skuCollectionItems.get(i).getSku().getSpuId());
                    matchSkus.add(matchSkusBean);
                }
            }
        }
        if (selectedPropertyList == null) {
            return;
        }
        // The loading dialog is started only after the request has been sent, so the early return
        // above never opens it.
        requestCheckProperty(productId2, selectedCouponId, hasPoints, existCoupon2, buyNum, selectedPropertyList, matchSkus);
        loadingDialog2.y();
    }

    /**
     * Rebuilds the payment channel rows and the instalment plans from the priced order.
     */
    public final void updatePayChannelView(CalculateSelectSkuInfoResponse.DataBean.OrderBean order) {
        payChannelList.clear();
        payPlans.clear();
        // The list is replaced by the order's own list, so the clear above affects only the list
        // held before.
        payChannelList = order.getPayChannels();
        Log.e("payMethodList", "payMethodList" + payChannelList.size());
        if (payChannelList == null || payChannelList.size() == 0) {
            return;
        }
        for (int i = 0; i < payChannelList.size(); i++) {
            int payMethod = payChannelList.get(i).getPayMethod();
            // Plans from every channel are gathered into one list. The selection below always
            // marks the first plan overall and takes its plan value as maxBuyCount.
            payPlans.addAll(order.getPayChannels().get(i).getPlans());
            if (payPlans.size() != 0) {
                //默认选择第一个
                payPlans.get(0).setIsSelect(1);
                maxBuyCount = payPlans.get(0).getPlan();
            }

            switch (payMethod) {
                case 1:
                    if (Constans.PAY_WX) {
                        skuLayout2.setVisibility(View.VISIBLE);
                        // Each visible channel updates the pay icon, so the last visible channel
                        // in the list decides the final selection.
                        changePayIcon(true, false, false);
                    }
                    break;
                case 2:
                    if (Constans.PAY_ZFB) {
                        aliPayLayout.setVisibility(View.VISIBLE);
                        changePayIcon(false, true, false);
                    }
                    break;
                case 12:
                    // The Huabei row shows only when at least one plan has been collected,
                    // counting plans from earlier channels too.
                    if (Constans.PAY_HB && payPlans.size() != 0) {
                        hbPayLayout.setVisibility(View.VISIBLE);
                        changePayIcon(false, false, true);
                    }

                    break;
            }
        }

        adapterX.notifyDataSetChanged();
        freeFeePlanList.clear();
        // Keeps only plans without an instalment fee.
        for (int i = 0; i < payPlans.size(); i++) {
            if (payPlans.get(i).isFreeFeeRate()) {
                freeFeePlanList.add(payPlans.get(i));
            }
        }
        if (freeFeePlanList.size() != 0) {
            freeFeeText.setVisibility(View.VISIBLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Shows the longest interest-free plan. For example, free plans of 3, 6 and 12
                // show "12期免息". Below API 24 the text is made visible but left unchanged.
                CalculateSelectSkuInfoResponse.DataBean.OrderBean.PayChannelsBeans.PlansBean max = freeFeePlanList.stream().max(Comparator.comparing(CalculateSelectSkuInfoResponse.DataBean.OrderBean.PayChannelsBeans.PlansBean::getPlan)).get();
                freeFeeText.setText(max.getPlan() + "期免息");
            }

        } else {
            freeFeeText.setVisibility(View.GONE);
        }

    }

    /**
     * Sends the product detail view event. The page type is 2 for a flash sale and 1 otherwise,
     * and it is overridden to 6 when an address is selected.
     */
    public final void reportProductDetail(ProductInfoResponse productInfoResponse, boolean hasCouPonPrice, boolean isSkil) {
        if (productInfoResponse.getData() != null) {
            ProListProReportBean proListProReportBean = new ProListProReportBean();
            if (isSkil) {
                proListProReportBean.setGoodsDetailsPageType(2);
            } else {
                proListProReportBean.setGoodsDetailsPageType(1);
            }
            if (hasSelectedAddress()) {
                proListProReportBean.setGoodsDetailsPageType(6);
            }
            proListProReportBean.setGoodsId(String.valueOf(productInfoResponse.getData().getId()));
            proListProReportBean.setGoodsName(productInfoResponse.getData().getName());
            proListProReportBean.setItemsBarCode("");
            proListProReportBean.setBrand(productInfoResponse.getData().getEvaluationBrandName());
            proListProReportBean.setModel(productInfoResponse.getData().getBrandModelName());
            proListProReportBean.setCategoryOne(productInfoResponse.getData().getFirstCategoryName());
            proListProReportBean.setCategoryTwo(productInfoResponse.getData().getSecondCategoryName());
            // The reported net price prefers the flash-sale price, then the after-coupon price,
            // then the sale price.
            if (isSkil) {
                proListProReportBean.setNetPrice(String.valueOf(productInfoResponse.getData().getSeckillPrice()));
            } else if (hasCouPonPrice) {
                proListProReportBean.setNetPrice(String.valueOf(productInfoResponse.getData().getCouponAfterPrice()));
            } else {
                proListProReportBean.setNetPrice(String.valueOf(productInfoResponse.getData().getSalePrice()));
            }
            proListProReportBean.setSkuMinimumSellingPrice(String.valueOf(productInfoResponse.getData().getSalePrice()));
            if (productInfoResponse.getData().getPrefixDTO() != null) {
                proListProReportBean.setGoodsTitleLabel(productInfoResponse.getData().getPrefixDTO().getTitle());
            }
            proListProReportBean.setGrade("");
            proListProReportBean.setBrandId(String.valueOf(productInfoResponse.getData().getEvaluationBrandId()));
            // Brand and model are set a second time here, so these evaluation values replace the
            // ones set above.
            proListProReportBean.setBrand(productInfoResponse.getData().getEvaluationBrandName());
            proListProReportBean.setCategory(productInfoResponse.getData().getEvaluationCategoryBrandName());
            proListProReportBean.setCategoryId(String.valueOf(productInfoResponse.getData().getEvaluationCategoryBrandId()));
            proListProReportBean.setContent(productInfoResponse.getData().getSeriesName());
            proListProReportBean.setContentId(String.valueOf(productInfoResponse.getData().getSeriesId()));
            // String.valueOf turns a null model name into the text "null".
            proListProReportBean.setModel(String.valueOf(productInfoResponse.getData().getEvaluationBrandModelName()));
            proListProReportBean.setModelId(String.valueOf(productInfoResponse.getData().getEvaluationBrandModelId()));
            // Joins the category titles with commas. For example, A, B and C give "A,B,C", and one
            // title gives just "A". An empty list sends "", and a null list leaves categoryThree
            // unset.
            String categoryString = "";
            List<ProductInfoResponse.DataBean.categoryItemBean> categoryItemBeans = productInfoResponse.getData().getCategoryItems();
            if (categoryItemBeans != null) {
                if (categoryItemBeans.size() > 1) {
                    for (int i = 0; i < categoryItemBeans.size(); i++) {
                        if (i == categoryItemBeans.size() - 1) {
                            categoryString += categoryItemBeans.get(i).getTitle();
                        } else {
                            categoryString += (categoryItemBeans.get(i).getTitle() + ",");

                        }
                    }
                } else if (categoryItemBeans.size() == 1) {
                    for (int i = 0; i < categoryItemBeans.size(); i++) {
                        categoryString += categoryItemBeans.get(i).getTitle();

                    }
                }
                proListProReportBean.setCategoryThree(categoryString);
            }

            AnalyticsTracker.getInstance().trackProDetailInfo(proListProReportBean);
        }
    }

    /**
     * Reported as the go-to-bargain click, using the same price order as the detail report.
     */
    public final void reportPriceDisplay() {
        if (productInfo != null && productInfo.getData() != null) {
            ProListProReportBean proListProReportBean = new ProListProReportBean();
            proListProReportBean.setGoodsId(String.valueOf(productId2));
            proListProReportBean.setGoodsName(productInfo.getData().getName());
            proListProReportBean.setBrand(productInfo.getData().getEvaluationBrandName());
            proListProReportBean.setCategoryOne(productInfo.getData().getFirstCategoryName());
            proListProReportBean.setCategoryTwo(productInfo.getData().getSecondCategoryName());
            proListProReportBean.setModel(productInfo.getData().getBrandModelName());
            if (isSeckill) {
                proListProReportBean.setNetPrice(String.valueOf(productInfo.getData().getSeckillPrice()));
            } else if (hasCouponPrice) {
                proListProReportBean.setNetPrice(String.valueOf(productInfo.getData().getCouponAfterPrice()));
            } else {
                proListProReportBean.setNetPrice(String.valueOf(productInfo.getData().getSalePrice()));
            }
            proListProReportBean.setAmountThatCanBeCutOff(String.valueOf(productInfo.getData().getBargainDiscount()));
            AnalyticsTracker.getInstance().trackProDetailGoBargainClick(proListProReportBean);
        }
    }

    /**
     * The button type records the action taken: "取消" when closing and "开启" when opening.
     */
    public final void reportOneKeyToggle(boolean isClose) {
        ProListProReportBean proListProReportBean = new ProListProReportBean();
        proListProReportBean.setGoodsId(String.valueOf(productId2));
        if (productInfo != null && productInfo.getData() != null) {
            proListProReportBean.setGoodsName(productInfo.getData().getName());
        }
        if (isClose) {
            proListProReportBean.setButtonType("取消");
        } else {
            proListProReportBean.setButtonType("开启");
        }
        AnalyticsTracker.getInstance().trackProDetailPriceChangeClick(proListProReportBean);
    }

    /**
     * The pay amount and the selected SKU price are used only when a priced selection exists.
     * Otherwise only the property's sale price is sent, and with neither one no price is sent.
     */
    public final void reportAddToCart(int buyNowType, String mSpecification, int num, String propertyIds) {
        if (productInfo != null && productInfo.getData() != null) {
            ProListProReportBean proListProReportBean = new ProListProReportBean();
            if (isSeckill) {
                proListProReportBean.setGoodsDetailsPageType(2);
            } else {
                proListProReportBean.setGoodsDetailsPageType(1);
            }
            proListProReportBean.setGoodsId(String.valueOf(productInfo.getData().getId()));
            proListProReportBean.setGoodsName(productInfo.getData().getName());
            proListProReportBean.setItemsBarCode("");
            proListProReportBean.setBrand(productInfo.getData().getEvaluationBrandName());
            proListProReportBean.setModel(productInfo.getData().getBrandModelName());
            proListProReportBean.setCategoryOne(productInfo.getData().getFirstCategoryName());
            proListProReportBean.setCategoryTwo(productInfo.getData().getSecondCategoryName());
            proListProReportBean.setQuantity(String.valueOf(num));
            proListProReportBean.setSpecification(mSpecification);
            if (calculateData != null && calculateData.getSelectedSku() != null) {
                proListProReportBean.setNetPrice(String.valueOf(calculateData.getOrder().getPayMoney()));
                proListProReportBean.setSellingPrice(String.valueOf(calculateData.getSelectedSku().getSalePrice()));
            } else if (propertyData != null) {
                proListProReportBean.setSellingPrice(String.valueOf(propertyData.getSalePrice()));
            }

            AnalyticsTracker.getInstance().trackProDetailAddOrBuy(buyNowType, proListProReportBean);
        }
    }

    public final void reportBargain() {
        if (productInfo != null && productInfo.getData() != null) {
            ProListProReportBean proListProReportBean = new ProListProReportBean();
            proListProReportBean.setGoodsId(String.valueOf(productId2));
            proListProReportBean.setGoodsName(productInfo.getData().getName());
            proListProReportBean.setNetPrice(String.valueOf(productInfo.getData().getPriceAfterBargain()));
            proListProReportBean.setAmountThatCanBeCutOff(String.valueOf(productInfo.getData().getBargainDiscount()));
            AnalyticsTracker.getInstance().trackProDetailOpenBargainConfirm(proListProReportBean);
        }
    }

    public final void reportPriceAfterBargain() {
        if (productInfo != null && productInfo.getData() != null) {
            ProListProReportBean proListProReportBean = new ProListProReportBean();
            proListProReportBean.setGoodsId(String.valueOf(productId2));
            proListProReportBean.setGoodsName(productInfo.getData().getName());
            proListProReportBean.setBrand(productInfo.getData().getEvaluationBrandName());
            proListProReportBean.setCategoryOne(productInfo.getData().getFirstCategoryName());
            proListProReportBean.setCategoryTwo(productInfo.getData().getSecondCategoryName());
            proListProReportBean.setModel(productInfo.getData().getBrandModelName());
            proListProReportBean.setNetPrice(String.valueOf(productInfo.getData().getPriceAfterBargain()));
            proListProReportBean.setAmountThatCanBeCutOff(String.valueOf(productInfo.getData().getBargainDiscount()));
            AnalyticsTracker.getInstance().trackProDetailOpenBargainDialog(proListProReportBean);
        }
    }

    /**
     * Existing reviews are replaced only when the response has items. An empty list shows the
     * empty view and keeps the old adapter data.
     */
    public void showEvaluate(ProEvaluteResponse dataBean) {
        if (dataBean != null) {
            if (dataBean.getData().getItems() != null) {
                if (dataBean.getData().getItems().size() != 0) {
                    evaluateItems.clear();
                    evaluateItems.addAll(dataBean.getData().getItems());
                    couponText2.setVisibility(View.VISIBLE);
                    emptyEvaluateView.setVisibility(View.GONE);
                    evaluateAdapter.replaceData(evaluateItems);
                } else {
                    emptyEvaluateView.setVisibility(View.VISIBLE);
                    couponText2.setVisibility(View.GONE);
                }
            }
            // Hot labels are requested whenever a response arrives, whether or not it has any
            // reviews.
            presenter.loadHotLabels(String.valueOf(productId2));
        }
    }

    /**
     * Pages over the activity's image view list, using each view as its own page key.
     */
    public class ImagePagerAdapter extends PagerAdapter {
        public ImagePagerAdapter() {
        }

        @Override
        public int getCount() {
            return getImageViews(ProductDetailActivity.this).size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            container.addView((View) getImageViews(ProductDetailActivity.this).get(position));
            // Returning the view itself is what lets isViewFromObject match with a plain identity
            // check.
            return (View) getImageViews(ProductDetailActivity.this).get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) getImageViews(ProductDetailActivity.this).get(position));
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    public class ScrollChangeListener implements View.OnScrollChangeListener {
        public ScrollChangeListener() {
        }

        /**
         * Any downward scroll shows the top bar with a solid background. Back at the top, the bar
         * is hidden and the toolbar becomes transparent.
         */
        @Override
        public void onScrollChange(View view, int x, int y, int oldx, int oldy) {
            if (y > 0) {
                getTopBarView(ProductDetailActivity.this).setVisibility(View.VISIBLE);
                getTopBarContainer(ProductDetailActivity.this).setBackgroundResource(0);
                getToolbarLayout(ProductDetailActivity.this).setBackgroundResource(R.drawable.top_view_shape);
            } else {
                getTopBarView(ProductDetailActivity.this).setVisibility(View.GONE);
                getTopBarContainer(ProductDetailActivity.this).setBackgroundResource(R.drawable.top_view_shape2);
                getToolbarLayout(ProductDetailActivity.this).setBackgroundColor(Color.TRANSPARENT);
            }
        }
    }
}
