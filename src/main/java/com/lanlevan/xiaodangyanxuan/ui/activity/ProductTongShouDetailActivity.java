/*
 * Shows the detail page of one product whose id arrives as an intent extra, and drives the flow
 * from viewing it to buying a specific item. initData asks the presenter for the product detail,
 * the service list and a promotion line, and the callbacks bind the carousel, title, price, params
 * and rich-text description as each response arrives. A slide-up spec panel lets a logged-in user
 * pick specification labels; each pick updates selectMapper and requests a new SKU-and-merchandise
 * list, which is shown five items at a time and cycled by the expand control. Buying opens order
 * confirmation with the selected item's id, and analytics events are sent on entry, on the add and
 * buy clicks, and on destroy. productDetail, skuResponse, specLoaded, groupIndex and the
 * merchandise lists are shared between the click handlers and the presenter callbacks.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.BangMaiDetailResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProListProReportBean;
import com.lanlevan.xiaodangyanxuan.bean.ProductDescResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProductInfoResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProductServiceResponse;
import com.lanlevan.xiaodangyanxuan.bean.StringResponse;
import com.lanlevan.xiaodangyanxuan.bean.TongShouProDetailResponse;
import com.lanlevan.xiaodangyanxuan.bean.TongShouProSkuAndListResponse;
import com.lanlevan.xiaodangyanxuan.bean.TongShouPropertyBean;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.request.TongShouSkuAndListRequest;
import com.lanlevan.xiaodangyanxuan.widget.DecoratorViewPager;
import com.lanlevan.xiaodangyanxuan.widget.LollipopFixedWebView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BangMaiAdapter;
import unnamed.CustomerServiceParams;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import unnamed.DrawableTextBuilder;
import com.lanlevan.xiaodangyanxuan.dialog.BangMaiProDetailChengSeDialogFragment;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import unnamed.LabelAdapter;
import unnamed.LoadingDialogHelper;
import unnamed.SessionUtils;
import unnamed.ParamAdapter;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import unnamed.ActivityJumpUtils;
import unnamed.AnalyticsTracker;
import unnamed.StatusBarHelper;
import unnamed.TongShouProductPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 商品详情
 */
public class ProductTongShouDetailActivity extends BaseActivity<TongShouProductPresenter> implements LabelAdapter.OnLabelItemClickListener {

    /**
     * Read as a string from the intent extras in initData and parsed with Long.parseLong before
     * every request, so a value that is not numeric throws NumberFormatException at the first
     * request.
     */
    public String productId;

    public RelativeLayout topBar;
    public DecoratorViewPager imagePager;
    public RelativeLayout openParams;
    public LinearLayout seviceLayout;
    public TextView title;
    public RecyclerView itemParams;
    public TextView help;
    public TextView grade;
    public LinearLayout shareLayout;
    public LinearLayout buyLayout;
    public RelativeLayout specPanel;
    public LinearLayout purchaseLayout;
    public ImageView thumbnailImage;
    public TextView salePriceText;
    public ImageView headerImage;
    public TextView consultText;
    public RecyclerView bangMaiRecycler;
    public RecyclerView labelRecycler;
    public TextView refreshText;
    public TextView countText;
    public TextView expandArrowText;

    public ScrollView scrollView;

    public ImageView footerImage;
    public ImageView backIcon;
    public LinearLayout pageIndicator;
    public TextView currentPageText;
    public TextView totalPageText;
    public TextView minPriceText;

    public RelativeLayout headerBar;
    public TextView serviceText;//标题下面的服务文案

    public LollipopFixedWebView richTextWebView; //商品详情的WebView


    /**
     * Stays null until onServiceLoaded receives data; the service row's click handler checks it
     * before opening the dialog.
     */
    public ProductServiceResponse serviceResponse = null;
    /**
     * Replaced in bindCarousel only by a non-empty URL list, so a reload whose list is empty keeps
     * the previous URLs.
     */
    public List<String> carouselUrls = new ArrayList<>();//轮播图
    /**
     * Holds one pre-built ImageView per carousel URL; ImagePagerAdapter reads its pages straight
     * from this list, so bindCarousel fills it before creating the adapter.
     */
    public ArrayList<ImageView> pageViews = new ArrayList<>();
    public RelativeLayout backLayout;


    /**
     * The same list instance is handed to ParamAdapter in initParamList and is cleared and
     * refilled by showParamDialog.
     */
    public List<ProductInfoResponse.DataBean.ParamBean> paramList = new ArrayList<>();
    public ParamAdapter paramAdapter;
    /**
     * Each dialog is created the first time it is needed and reused after that; its content view
     * is set again on every show.
     */
    public Dialog serviceDialog, paramDialog;
    public LinearLayout paramContainer;
    public LinearLayout serviceContainer;


    /**
     * Maps a specification group name to the label name chosen in it, and is sent as the selected
     * specification by requestSku. Entries are added by onLabelClick and onSkuLoaded, and are
     * removed only when onLabelClick sees the matching label deselected.
     */
    public Map<String, String> selectMapper = new HashMap<>();
    /**
     * One entry per specification key of the last SKU response. It is cleared at the start of each
     * onSkuLoaded with data and backs labelAdapter.
     */
    public List<TongShouPropertyBean> tongShouPropertyBeanList = new ArrayList<>();
    public LabelAdapter labelAdapter;

    /**
     * The group of at most five items currently shown, backing bangMaiAdapter; the select flags on
     * these items decide which id the buy button submits.
     */
    public List<BangMaiDetailResponse.DataBean> visibleMerchandise = new ArrayList<>();//要展示的条目数据
    public BangMaiAdapter bangMaiAdapter;
    /**
     * The last SKU response that carried data; the buy button reopens the panel from it without
     * asking again.
     */
    public TongShouProSkuAndListResponse skuResponse = null;
    public ScrollView nestedScrollView;
    public LinearLayout expandLayout;

    public LinearLayout noStockLayout;

    public TextView buyButtonText;

    public ImageView defaultImage;
    public View shadowView;
    public TextView buyArrowText;
    /**
     * Index of the five-item group that cycleBangMaiGroup shows next. onSkuLoaded sets it to 1
     * when the first group is already on screen and there are more items, and to 0 otherwise.
     */
    public int groupIndex = 0;
    /**
     * Becomes true when the first successful SKU response opens the spec panel, so later buy
     * clicks only reopen the panel. onSkuFailed resets it so the next click requests again.
     */
    public boolean specLoaded;
    public TextView promotionText;
    public LinearLayout promotionLayout;
    /**
     * The full item list from the last SKU response; visibleMerchandise is always filled from it.
     */
    public List<BangMaiDetailResponse.DataBean> merchandiseList = new ArrayList<>();
    /**
     * Set in bindProductDetail. The share, param, buy and analytics paths return early while it or
     * its data is null.
     */
    public TongShouProDetailResponse productDetail;

    @Override
    public void onLabelClick(TongShouProSkuAndListResponse.DataBean.PropertyBean property) {
        for (int i = 0; i < tongShouPropertyBeanList.size(); i++) {
            List<TongShouProSkuAndListResponse.DataBean.PropertyBean> propertyBeans = tongShouPropertyBeanList.get(i).getPropertyBeanList();
            for (int j = 0; j < propertyBeans.size(); j++) {
                TongShouProSkuAndListResponse.DataBean.PropertyBean propert = propertyBeans.get(j);
                if (propert.getName().equals(property.getName())) {
                    if (propert.isSelected()) {
                        selectMapper.put(tongShouPropertyBeanList.get(i).getName(), propert.getName());
                    } else {
                        selectMapper.remove(tongShouPropertyBeanList.get(i).getName());
                    }
                }
            }
        }

        Log.d("clickLabel", "clickLabel:" + selectMapper.toString());
        labelAdapter.notifyDataSetChanged();
        // false lets the server use only the user's choices in selectMapper instead of its own
        // defaults; the reply arrives in onSkuLoaded or onSkuFailed.
        requestSku(false);
        // The loading dialog opened here is dismissed by onSkuLoaded or onSkuFailed.
        LoadingDialogHelper.getInstance().show(ProductTongShouDetailActivity.this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.header_tongshou_pro_detail_layout;
    }

    @Override
    public TongShouProductPresenter createPresenter() {
        return new TongShouProductPresenter();
    }

    @Override
    public void readIntentExtras(Bundle savedInstanceState) {
        Window window = getWindow();
        // With ADJUST_PAN the window is panned to keep a focused input visible instead of being
        // resized.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Every other method reads the view fields, so these lookups have to happen before
        // anything touches them.
        initViews();
        LinearLayout.LayoutParams l_para = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        l_para.weight = ScreenUtils.getScreenWidth(getApplicationContext());
        l_para.height = ScreenUtils.getScreenWidth(getApplicationContext());

        setupScrollChange();
    }

    /**
     * Builds the product report for leaving the page and ends the stay timer that initData
     * started. The minimum sale price is used for both the net price and the SKU minimum price,
     * and the barcode and the two categories are sent empty. onDestroy calls it only once a detail
     * has been bound.
     */
    public final void reportProductExit(TongShouProDetailResponse response) {
        if (response.getData() == null) return;
        ProListProReportBean proListProReportBean = new ProListProReportBean();
        proListProReportBean.setGoodsDetailsPageType(5);
        proListProReportBean.setGoodsId(String.valueOf(response.getData().getId()));
        proListProReportBean.setGoodsName(response.getData().getName());
        proListProReportBean.setItemsBarCode("");
        proListProReportBean.setBrand(response.getData().getBrand());
        proListProReportBean.setModel(response.getData().getModel());
        proListProReportBean.setCategoryOne("");
        proListProReportBean.setCategoryTwo("");
        proListProReportBean.setNetPrice(String.valueOf(response.getData().getMinSalePrice()));
        proListProReportBean.setSkuMinimumSellingPrice(String.valueOf(response.getData().getMinSalePrice()));
        AnalyticsTracker.getInstance().trackProDetailStayTimeEnd(proListProReportBean);
    }

    /**
     * Builds the entry report with the same base fields plus grade, brand, category, series and
     * model names and ids, then sends the detail-enter event. bindProductDetail calls it, so each
     * successful detail load sends one entry event, including the reload that onSkuLoaded triggers
     * when there are no specification groups.
     */
    public final void reportProductView(TongShouProDetailResponse response) {
        if (response.getData() == null) return;
        ProListProReportBean proListProReportBean = new ProListProReportBean();
        proListProReportBean.setGoodsDetailsPageType(5);
        proListProReportBean.setGoodsId(String.valueOf(response.getData().getId()));
        proListProReportBean.setGoodsName(response.getData().getName());
        proListProReportBean.setItemsBarCode("");
        proListProReportBean.setBrand(response.getData().getBrand());
        proListProReportBean.setModel(response.getData().getModel());
        proListProReportBean.setCategoryOne("");
        proListProReportBean.setCategoryTwo("");
        proListProReportBean.setNetPrice(String.valueOf(response.getData().getMinSalePrice()));
        proListProReportBean.setSkuMinimumSellingPrice(String.valueOf(response.getData().getMinSalePrice()));
        // A fixed title label is sent for every product on this page.
        proListProReportBean.setGoodsTitleLabel("官方验机");
        proListProReportBean.setGrade(response.getData().getEvaluationLevel());
        proListProReportBean.setBrandId(String.valueOf(response.getData().getBrandId()));
        proListProReportBean.setBrand(response.getData().getBrand());
        proListProReportBean.setCategory(response.getData().getCategoryBrand());
        proListProReportBean.setCategoryId(String.valueOf(response.getData().getCategoryBrandId()));
        proListProReportBean.setContent(response.getData().getSeries());
        proListProReportBean.setContentId(String.valueOf(response.getData().getSeriesId()));
        // Brand and model are set a second time here and the later values win; String.valueOf
        // turns a null model into the text "null".
        proListProReportBean.setModel(String.valueOf(response.getData().getModel()));
        proListProReportBean.setModelId(String.valueOf(response.getData().getBrandModelId()));
        AnalyticsTracker.getInstance().trackProDetailEnter(proListProReportBean);
    }

    /**
     * Sends the add-or-buy event with type 1. The buy click calls this before checking login, so
     * the event is counted for users who are not logged in too.
     */
    public final void reportAddToCart() {
        if (productDetail == null || productDetail.getData() == null) return;
        ProListProReportBean proListProReportBean = new ProListProReportBean();
        proListProReportBean.setGoodsDetailsPageType(5);
        proListProReportBean.setGoodsId(String.valueOf(productDetail.getData().getId()));
        proListProReportBean.setGoodsName(productDetail.getData().getName());
        proListProReportBean.setItemsBarCode("");
        proListProReportBean.setBrand(productDetail.getData().getBrand());
        proListProReportBean.setModel(productDetail.getData().getModel());
        proListProReportBean.setCategoryOne("");
        proListProReportBean.setCategoryTwo("");
        proListProReportBean.setNetPrice(String.valueOf(productDetail.getData().getMinSalePrice()));
        proListProReportBean.setSkuMinimumSellingPrice(String.valueOf(productDetail.getData().getMinSalePrice()));

        AnalyticsTracker.getInstance().trackProDetailAddOrBuy(1, proListProReportBean);
    }

    /**
     * Sends the add-or-buy event with type 2, with quantity 1 and the product's minimum sale price
     * as the selling price. The specification text is built from every selected label as
     * group:label. For example, groups 颜色 and 容量 with 黑 and 128G selected give "规格:颜色:黑;容量:128G;".
     * A single group with 黑 selected gives "规格:颜色:黑", and no selection gives "规格:".
     */
    public final void reportPurchaseClick() {
        if (productDetail == null || productDetail.getData() == null) return;

        ProListProReportBean proListProReportBean = new ProListProReportBean();
        proListProReportBean.setGoodsDetailsPageType(5);
        proListProReportBean.setGoodsId(String.valueOf(productDetail.getData().getId()));
        proListProReportBean.setGoodsName(productDetail.getData().getName());
        String specification = "";
        proListProReportBean.setItemsBarCode("");
        proListProReportBean.setBrand(productDetail.getData().getBrand());
        proListProReportBean.setModel(productDetail.getData().getModel());
        proListProReportBean.setCategoryOne("");
        proListProReportBean.setCategoryTwo("");
        proListProReportBean.setNetPrice(String.valueOf(productDetail.getData().getMinSalePrice()));
        proListProReportBean.setQuantity(String.valueOf(1));
        for (int i = 0; i < tongShouPropertyBeanList.size(); i++) {
            TongShouPropertyBean homeCouponPageResponse = tongShouPropertyBeanList.get(i);
            List<TongShouProSkuAndListResponse.DataBean.PropertyBean> propertyBean = homeCouponPageResponse.getPropertyBeanList();
            for (int j = 0; j < propertyBean.size(); j++) {
                if (propertyBean.get(j).isSelected()) {
                    // A separator follows every pair only when there is more than one group, which
                    // also leaves a trailing ";" after the last pair.
                    if (tongShouPropertyBeanList.size() > 1) {
                        specification = specification + homeCouponPageResponse.getName() + ":" + propertyBean.get(j).getName() + ";";
                    } else {
                        specification = specification + homeCouponPageResponse.getName() + ":" + propertyBean.get(j).getName();
                    }
                }
            }
        }

        proListProReportBean.setSpecification("规格:" + specification);
        proListProReportBean.setSellingPrice(String.valueOf(productDetail.getData().getMinSalePrice()));
        AnalyticsTracker.getInstance().trackProDetailAddOrBuy(2, proListProReportBean);
    }

    @Override
    public void initView2() {
        topBar.setOnClickListener(this);
        backLayout.setOnClickListener(this);
        seviceLayout.setOnClickListener(this);
        itemParams.setOnClickListener(this);
        help.setOnClickListener(this);


        buyLayout.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
        specPanel.setOnClickListener(this);
        consultText.setOnClickListener(this);
        purchaseLayout.setOnClickListener(this);
        refreshText.setOnClickListener(this);
        expandLayout.setOnClickListener(this);
    }

    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backLayout:
                finish();
                break;
            // The buy flow sends the add event, sends logged-out users to phone login, and needs a
            // bound product detail. The first click requests SKUs with server defaults, and
            // onSkuLoaded opens the panel; later clicks reopen the panel from the cached
            // skuResponse.
            case R.id.buyLayout:
                reportAddToCart();
                if (SessionUtils.isLoggedIn()) {
                    if (productDetail == null || productDetail.getData() == null) {
                        return;
                    }
                    if (specLoaded) {
                        if (skuResponse != null) {
                            showWithAnimation(specPanel);
                        } else {
                            showToast("商品规格获取失败");
                        }
                    } else {
                        // true asks the server to preselect default specifications; the panel
                        // opens when onSkuLoaded handles the reply.
                        requestSku(true);
                        LoadingDialogHelper.getInstance().show(ProductTongShouDetailActivity.this);
                    }
                } else {
                    ActivityJumpUtils.jumpToPhoneLogin(ProductTongShouDetailActivity.this);
                }
                break;
            case R.id.seviceLayout:
                // The dialog is built from serviceResponse, so nothing happens until the service
                // list has loaded with data.
                if (serviceResponse == null || serviceResponse.getData() == null) {
                    return;
                }
                showServiceDialog();
                break;
            case R.id.help:
                // Opens the help dialog fragment under the tag "DialogData".
                BangMaiProDetailChengSeDialogFragment fragment = new BangMaiProDetailChengSeDialogFragment();
                fragment.show(getSupportFragmentManager(), "DialogData");
                break;
            case R.id.shareLayout:
                openShare();
                break;
            // The spec panel background and the consult text both close the panel for a logged-in
            // user; a logged-out user is sent to login instead.
            case R.id.mSpecPanel://关闭 规格&数量
            case R.id.mConsult://关闭 规格&数量
                if (SessionUtils.isLoggedIn()) {
                    hideWithAnimation(specPanel);
                } else {
                    ActivityJumpUtils.jumpToPhoneLogin(ProductTongShouDetailActivity.this);
                }
                break;
            // Sends the purchase event first, then looks for a selected item among the visible
            // group.
            case R.id.mAddToCartLayout://立即购买
                reportPurchaseClick();
                if (visibleMerchandise.size() == 0) {
                    return;
                }
                // The loop keeps the id of the last selected item. For example, visible ids 11, 12
                // and 13 with 12 selected give 12. A value of 0 means nothing is selected, so an
                // item whose id is 0 cannot be bought from here.
                long bangMaiId = 0;
                for (int i = 0; i < visibleMerchandise.size(); i++) {
                    if (visibleMerchandise.get(i).isSelect()) {
                        bangMaiId = visibleMerchandise.get(i).getId();
                    }
                }
                if (bangMaiId == 0) return;
                ActivityJumpUtils.jumpToBangMaiOrderConfirm(ProductTongShouDetailActivity.this, bangMaiId, 1);
                break;
            // Plays the arrow animation, then swaps in the next five-item group.
            case R.id.collapse:
                rotateArrow(expandArrowText);
                cycleBangMaiGroup();
                break;
            default:
                break;
        }

    }

    /**
     * Shows the message and then releases the loading dialog, skipping the release while the
     * activity is finishing.
     */
    public final void showErrorAndDismiss(String msg) {
        showToast(msg);
        if (!isFinishing()) {
            LoadingDialogHelper.getInstance().release();
        }
    }

    @Override
    public void initData() {
        // A missing extras bundle throws NullPointerException, and a missing key yields null,
        // which Long.parseLong rejects with NumberFormatException.
        productId = getIntent().getExtras().getString(Constans.INTENT_KEY_PRODUCT_TONGSHOU_ID);
        presenter.requestProductDetail(Long.parseLong(productId));
        presenter.requestService(3, null);
        presenter.requestPromotion();

        LoadingDialogHelper.getInstance().show(ProductTongShouDetailActivity.this);
        initParamList();
        initLabelList(); //标签适配器
        initBangMaiList();
        setupNestedScroll(); //嵌套滚动

        AnalyticsTracker.getInstance().startProDetailStayTimer();
    }

    /**
     * Dismisses the loading dialog and then calls showErrorAndDismiss, which also releases the
     * dialog.
     */
    public void onProductDetailFailed(TongShouProDetailResponse response) {
        LoadingDialogHelper.getInstance().dismiss();
        showErrorAndDismiss(response.getMessage());
    }

    /**
     * A success response without data only closes the loading dialog.
     */
    public void onProductDetailLoaded(TongShouProDetailResponse response) {
        //隐藏加载框
        LoadingDialogHelper.getInstance().dismiss();
        // The carousel is bound first. bindProductDetail then stores productDetail, requests the
        // description and sends the entry event.
        if (response.getData() != null) {
            bindCarousel(response);
            bindProductDetail(response);
        }
    }

    public void onProductDescFailed(ProductDescResponse response) {
        showErrorAndDismiss(response.getMessage());
    }

    //商品富文本描述
    public String headerPicUrl;
    public String footerPicUrl;
    /**
     * Assigned in bindProductDetail from the detail response; onProductDescLoaded reads it to
     * decide whether to show the default image.
     */
    public String richText;
    /**
     * The detail's product id. 0 means no description is requested, and the fallback default image
     * in bindProductDetail depends on it.
     */
    public long loadedProductId;

    /**
     * Shows the description's header and footer pictures, each scaled to the screen width minus
     * 20dp with the aspect ratio kept. It then picks the default image when neither the pictures
     * nor the rich text exist. Null data leaves every view as it was.
     */
    public void onProductDescLoaded(ProductDescResponse response) {
        if (response.getData() != null) {
            headerPicUrl = response.getData().getHeaderPicUrl();
            footerPicUrl = response.getData().getFooterPicUrl();

            if (TextUtils.isEmpty(headerPicUrl)) {

                headerImage.setVisibility(View.GONE);
            } else {
                headerImage.setVisibility(View.VISIBLE);
                // Loading through the application context ties the request to the application
                // lifecycle rather than to this activity.
                Glide.with(getApplicationContext())
                        .asBitmap()
                        .load(headerPicUrl)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                int width = resource.getWidth();
                                int height = resource.getHeight();
                                Log.d("w:", "width:" + width);
                                Log.d("h:", "height:" + height);
                                Log.d("ProHeaderImageEvent", "MesureEvent:测量完成");
                                Log.d("ProHeaderImageEvent", "ProHeaderImageEvent");
                                LinearLayout.LayoutParams l_para_img = new LinearLayout.LayoutParams(width, height);
                                l_para_img.width = ScreenUtils.getScreenWidth(getApplicationContext()) - ScreenUtils.dp2px(getApplicationContext(), 20);
                                // Integer arithmetic keeps the aspect ratio. For example, a
                                // 750x1500 bitmap on a 1080px-wide screen at density 3 (20dp is
                                // 60px) gets width 1020 and height 1500*1020/750 = 2040.
                                l_para_img.height = (height * (ScreenUtils.getScreenWidth(getApplicationContext()) - ScreenUtils.dp2px(getApplicationContext(), 20))) / (width);
                                headerImage.setLayoutParams(l_para_img);
                                headerImage.setImageBitmap(resource);
                            }
                        });


            }

            if (TextUtils.isEmpty(footerPicUrl)) {
                footerImage.setVisibility(View.GONE);
            } else {
                footerImage.setVisibility(View.VISIBLE);
                Glide.with(getApplicationContext())
                        .asBitmap()
                        .load(footerPicUrl)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                int width = resource.getWidth();
                                int height = resource.getHeight();
                                Log.d("w:", "width:" + width);
                                Log.d("h:", "height:" + height);
                                Log.d("ProHeaderImageEvent", "MesureEvent:测量完成");
                                LinearLayout.LayoutParams l_para_img = new LinearLayout.LayoutParams(width, height);
                                l_para_img.width = ScreenUtils.getScreenWidth(getApplicationContext()) - ScreenUtils.dp2px(getApplicationContext(), 20);
                                // Sized the same way as the header picture, plus a 10dp bottom
                                // margin below the footer.
                                l_para_img.height = (height * (ScreenUtils.getScreenWidth(getApplicationContext()) - ScreenUtils.dp2px(getApplicationContext(), 20))) / (width);
                                l_para_img.bottomMargin = ScreenUtils.dp2px(getApplicationContext(), 10);
                                footerImage.setLayoutParams(l_para_img);
                                footerImage.setImageBitmap(resource);
                            }
                        });

            }

            // The default picture appears only when rich text, header and footer are all empty,
            // and it hides the three other description views.
            if (TextUtils.isEmpty(richText) && TextUtils.isEmpty(headerPicUrl) && TextUtils.isEmpty(footerPicUrl)) {
                defaultImage.setVisibility(View.VISIBLE);
                Glide.with(getApplicationContext())
                        .asBitmap()
                        .load(R.mipmap.tongshou_default_bg)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                int width = resource.getWidth();
                                int height = resource.getHeight();
                                Log.d("defaultImage", "width:" + width);
                                Log.d("defaultImage", "height:" + height);
                                Log.d("defaultImage", "MesureEvent:测量完成");
                                Log.d("defaultImage", "ProHeaderImageEvent");
                                LinearLayout.LayoutParams l_para_img = new LinearLayout.LayoutParams(width, height);
                                l_para_img.width = ScreenUtils.getScreenWidth(getApplicationContext());
                                // The width is the full screen but the height uses the screen
                                // width minus 20dp. For example, a 1000x500 bitmap on a 1080px
                                // screen where 20dp is 60px gets 1080x510.
                                l_para_img.height = (height * (ScreenUtils.getScreenWidth(getApplicationContext()) - ScreenUtils.dp2px(getApplicationContext(), 20))) / (width);
                                l_para_img.bottomMargin = ScreenUtils.dp2px(getApplicationContext(), 10);
                                defaultImage.setLayoutParams(l_para_img);
                                defaultImage.setImageBitmap(resource);
                            }
                        });
                headerImage.setVisibility(View.GONE);
                footerImage.setVisibility(View.GONE);
                richTextWebView.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(richText)) {
                richTextWebView.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(headerPicUrl)) {
                headerImage.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(footerPicUrl)) {
                footerImage.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Null data changes nothing. Empty text hides the promotion row, and otherwise the row is
     * shown with the text selected and set.
     */
    public void onPromotionLoaded(StringResponse response) {
        if (response.getData() != null) {
            if (!TextUtils.isEmpty(response.getData())) {
                promotionLayout.setVisibility(View.VISIBLE);
                promotionText.setSelected(true);
                promotionText.setText(response.getData());
            } else {
                promotionLayout.setVisibility(View.GONE);
            }
        }
    }

    public void onPromotionFailed(StringResponse response) {
        showToast(response.getMessage());
    }

    //服务
    public void onServiceLoaded(ProductServiceResponse response) {
        if (response.getData() != null) {
            serviceResponse = response;
            if (response.getData().size() == 0) {
                seviceLayout.setVisibility(View.GONE);
            } else {
                seviceLayout.setVisibility(View.VISIBLE);
                String serviceList = "";
                String service = "";
                for (int i = 0; i < response.getData().size(); i++) {
                    serviceList = serviceList + response.getData().get(i).getTitle() + "; ";
                    service = service + response.getData().get(i).getTitle() + " · ";
                    serviceText.setText(service);

                }
            }

        }
    }

    /**
     * Routes the message through showErrorAndDismiss.
     */
    public void onServiceFailed(ProductServiceResponse response) {
        showErrorAndDismiss(response.getMessage());
    }

    /**
     * Handles every SKU reply, whether from the buy click or a label click. It caches the
     * response, opens the panel the first time, rebuilds the item groups and the specification
     * groups, and merges the server's selections into selectMapper. A reply without data changes
     * nothing, and it also leaves the loading dialog open.
     */
    public void onSkuLoaded(TongShouProSkuAndListResponse response) {
        if (response.getData() != null) {
            this.skuResponse = response;
            // The groups are rebuilt from this response's specifications below, so the old ones
            // are dropped first.
            tongShouPropertyBeanList.clear();
            LoadingDialogHelper.getInstance().dismiss();
            // Only the first successful reply opens the panel; replies to later label clicks leave
            // the panel as it is.
            if (!specLoaded) {
                showWithAnimation(specPanel);
                specLoaded = true;
            }
            // Each reply restarts group cycling from the first group.
            groupIndex = 0;
            if (response.getData().getMerchandiseList() != null) {
                merchandiseList.clear();
                merchandiseList.addAll(response.getData().getMerchandiseList());
                // Shows the total item count, for example "12件可选" for twelve items.
                countText.setText(merchandiseList.size() + "件可选");

                // With no items, the expand control is hidden, the no-stock row is shown, and the
                // purchase button's background and clickability are switched together.
                if (merchandiseList == null || merchandiseList.size() == 0) {
                    expandLayout.setVisibility(View.GONE);
                    noStockLayout.setVisibility(View.VISIBLE);
                    purchaseLayout.setBackgroundResource(R.drawable.drawable_7f080197);
                    purchaseLayout.setClickable(false);
                } else {
                    noStockLayout.setVisibility(View.GONE);
                    purchaseLayout.setBackgroundResource(R.drawable.drawable_7f080172);
                    purchaseLayout.setClickable(true);
                    visibleMerchandise.clear();
                    // For example, 12 items show items 0 to 4 first and set groupIndex to 1, so
                    // the first expand click shows items 5 to 9. Five or fewer items show all of
                    // them and hide the expand control.
                    if (merchandiseList.size() > 5) {
                        expandLayout.setVisibility(View.VISIBLE);
                        // subList is a view of merchandiseList, but addAll copies its elements
                        // into visibleMerchandise, so the visible list does not change when
                        // merchandiseList is cleared later.
                        List<BangMaiDetailResponse.DataBean> responses = merchandiseList.subList(0, 5);
                        visibleMerchandise.addAll(responses);
                        groupIndex = 1;
                    } else {
                        visibleMerchandise.addAll(merchandiseList);
                        expandLayout.setVisibility(View.GONE);
                    }
                    // The first visible item starts selected and its price is shown, so the buy
                    // button has an id to submit without any tap.
                    if (visibleMerchandise.size() != 0) {
                        visibleMerchandise.get(0).setSelect(true);
                        salePriceText.setText(PriceCountUtils.getPrice(visibleMerchandise.get(0).getSalePrice()));
                    } else if (productDetail.getData() != null && productDetail.getData().getProductDTO() != null) {
                        salePriceText.setText(PriceCountUtils.getPrice(productDetail.getData().getProductDTO().getSalePrice()));
                    }
                }
                bangMaiAdapter.notifyDataSetChanged();

            }

            // Each key of the specifications map becomes one label group, in the map's iteration
            // order.
            if (response.getData().getSpecifications() != null) {
                Map<String, List<TongShouProSkuAndListResponse.DataBean.PropertyBean>> specifications = response.getData().getSpecifications();
                for (String key : specifications.keySet()) {
                    TongShouPropertyBean tongShouPropertyBean = new TongShouPropertyBean();
                    tongShouPropertyBean.setName(key);
                    tongShouPropertyBean.setPropertyBeanList(specifications.get(key));
                    tongShouPropertyBeanList.add(tongShouPropertyBean);
                }
                labelAdapter.notifyDataSetChanged();
                // With no specification groups, the panel is closed if it is open, and the product
                // detail is loaded again under the loading dialog.
                if (tongShouPropertyBeanList.size() == 0) {
                    if (specPanel.getVisibility() == View.VISIBLE) {
                        hideWithAnimation(specPanel);
                    }
                    presenter.requestProductDetail(Long.parseLong(productId));
                    LoadingDialogHelper.getInstance().show(ProductTongShouDetailActivity.this);
                } else {
                    // Labels the server marks selected and not disabled are written into
                    // selectMapper; entries for groups not selected in this reply stay as they
                    // were.
                    for (int i = 0; i < tongShouPropertyBeanList.size(); i++) {
                        List<TongShouProSkuAndListResponse.DataBean.PropertyBean> propertyBeans = tongShouPropertyBeanList.get(i).getPropertyBeanList();
                        for (int j = 0; j < propertyBeans.size(); j++) {
                            TongShouProSkuAndListResponse.DataBean.PropertyBean propert = propertyBeans.get(j);
                            if (!propert.isDisable() && propert.isSelected()) {

                                selectMapper.put(tongShouPropertyBeanList.get(i).getName(), propert.getName());
                            }
                        }
                    }
                    Log.d("clickLabel", "buyNowPropertyMapper:" + selectMapper.toString());
                    Log.d("clickLabel", "tongShouPropertyBeanList:" + tongShouPropertyBeanList.toString());
                }

            }


        }
    }

    /**
     * Resetting specLoaded makes the next buy click request SKUs again with server defaults
     * instead of reopening the panel.
     */
    public void onSkuFailed(TongShouProSkuAndListResponse response) {
        specLoaded = false;
        LoadingDialogHelper.getInstance().dismiss();
        showErrorAndDismiss(response.getMessage());
    }

    /**
     * Sends the product id, the default-selection flag and the current selectMapper to the
     * presenter; the answer comes back through onSkuLoaded or onSkuFailed.
     */
    public final void requestSku(boolean needDefaultSelected) {
        TongShouSkuAndListRequest request = new TongShouSkuAndListRequest();
        request.setProductId(Long.parseLong(productId));
        request.setNeedDefaultSelected(needDefaultSelected);
        request.setSelectedSpecification(selectMapper);
        presenter.requestSkuAndList(request);
    }

    /**
     * Binds the detail fields and stores the response in productDetail, which enables the buy,
     * share and param paths. It starts the description request when there is a product id and ends
     * by sending the entry analytics event.
     */
    public final void bindProductDetail(TongShouProDetailResponse response) {
        if (response.getData() == null) {
            return;
        }
        //商品id
        loadedProductId = response.getData().getProductId();
        // The description is requested only for a non-zero product id; otherwise
        // onProductDescLoaded never runs for this load.
        if (loadedProductId != 0) {
            //有商品id才去请求富文本文案
            presenter.requestProductDesc(String.valueOf(loadedProductId));
        }
        productDetail = response;

        // Shows the thumbnail URL, or the default icon when the URL is empty, with 5dp rounded
        // corners on every corner.
        if (!TextUtils.isEmpty(response.getData().getThumbnailPicUrl())) {
            ImageLoader.getInstance().display(ProductTongShouDetailActivity.this, new ImageConfig
                    .Builder()
                    .placeholder(R.mipmap.default_icon)
                    .crossFade(1000)
                    .url(response.getData().getThumbnailPicUrl())
                    .setRoundCorner(ScreenUtils.dp2px(this, 5), Constans.CORNER_DERACTION_ALL)
                    .into(thumbnailImage)
                    .cacheStrategy(3)
                    .build()
            );
        } else {
            ImageLoader.getInstance().display(ProductTongShouDetailActivity.this, new ImageConfig
                    .Builder()
                    .placeholder(R.mipmap.default_icon)
                    .crossFade(1000)
                    .url(R.mipmap.default_icon)
                    .setRoundCorner(ScreenUtils.dp2px(this, 5), Constans.CORNER_DERACTION_ALL)
                    .into(thumbnailImage)
                    .cacheStrategy(3)
                    .build()
            );
        }


        Drawable drawable = getResources().getDrawable(R.mipmap.list_tongshou_default_icon);
        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        title.setText(DrawableTextBuilder.buildIconText(getApplicationContext(), response.getData().getName(), drawable));
        grade.setText(response.getData().getEvaluationLevel());
        minPriceText.setText(PriceCountUtils.getPrice(response.getData().getMinSalePrice()));
        response.getData().getThumbnailPicUrl();

        // Stored for onProductDescLoaded, which uses it to decide whether the default picture is
        // needed.
        richText = response.getData().getRichText();

        if (TextUtils.isEmpty(richText)) {
            richTextWebView.setVisibility(View.GONE);

        } else {
            richTextWebView.setVisibility(View.VISIBLE);

            JSHookAop.loadDataWithBaseURL(richTextWebView, null, richText, "text/html", "UTF-8", null);
            richTextWebView.loadDataWithBaseURL(null, richText, "text/html", "UTF-8", null);
        }

        // Zero stock turns the buy button into the sold-out state: background, clickability, text
        // and arrow change together. Any other stock restores the buy state.
        if (response.getData().getStock() == 0) {
            buyLayout.setBackgroundResource(R.drawable.drawable_7f080197);
            buyLayout.setClickable(false);
            buyButtonText.setText("已抢光");
            buyArrowText.setVisibility(View.GONE);
        } else {
            buyLayout.setBackgroundResource(R.drawable.drawable_7f080172);
            buyLayout.setClickable(true);
            buyButtonText.setText("立即购买");
            buyArrowText.setVisibility(View.VISIBLE);
        }

        // The params row is visible only for a non-empty param list. A null list leaves both the
        // row's visibility and the adapter unchanged.
        if (response.getData().getProductDTO() != null) {
            if (response.getData().getProductDTO().getParamInstances() != null) {
                if (response.getData().getProductDTO().getParamInstances().size() != 0) {
                    openParams.setVisibility(View.VISIBLE);
                } else {
                    openParams.setVisibility(View.GONE);
                }
                paramAdapter.replaceData(response.getData().getProductDTO().getParamInstances());
            }
        } else {
            openParams.setVisibility(View.GONE);
        }

        //网络异常的情况默么有数据也可以显示默认图
        if (TextUtils.isEmpty(richText) && loadedProductId == 0 && response.getData().getProductDTO() == null) {
            // This fallback covers loads that have no rich text, no product id and no product DTO;
            // with no product id, onProductDescLoaded is never called to choose the default
            // picture.
            defaultImage.setVisibility(View.VISIBLE);
            Glide.with(getApplicationContext())
                    .asBitmap()
                    .load(R.mipmap.tongshou_default_bg)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            int width = resource.getWidth();
                            int height = resource.getHeight();
                            LinearLayout.LayoutParams l_para_img = new LinearLayout.LayoutParams(width, height);
                            l_para_img.width = ScreenUtils.getScreenWidth(getApplicationContext());
                            l_para_img.height = (height * (ScreenUtils.getScreenWidth(getApplicationContext()) - ScreenUtils.dp2px(getApplicationContext(), 20))) / (width);
                            l_para_img.bottomMargin = ScreenUtils.dp2px(getApplicationContext(), 10);
                            defaultImage.setLayoutParams(l_para_img);
                            defaultImage.setImageBitmap(resource);

                        }
                    });
            headerImage.setVisibility(View.GONE);
            footerImage.setVisibility(View.GONE);
            richTextWebView.setVisibility(View.GONE);
        }
        // Sent after binding so the report sees the same response the page shows.
        reportProductView(response);
    }

    /**
     * Takes carousel URLs from the product DTO when it exists, and otherwise from the top-level
     * list. It then builds one square page per URL and installs a new adapter and page listener.
     * When the DTO exists but its list is empty, the top-level list is not used and the previous
     * URLs stay.
     */
    public final void bindCarousel(TongShouProDetailResponse response) {
        if (response.getData() != null) {
            if (response.getData().getProductDTO() != null) {
                if (!(response.getData().getProductDTO().getCarouselPicUrl() == null || response.getData().getProductDTO().getCarouselPicUrl().size() == 0)) {
                    carouselUrls = response.getData().getProductDTO().getCarouselPicUrl();
                }
            } else {
                if (!(response.getData().getCarouselPicUrls() == null || response.getData().getCarouselPicUrls().size() == 0)) {
                    carouselUrls = response.getData().getCarouselPicUrls();
                }
            }
            // Clearing first keeps a reload from adding a second set of pages.
            pageViews.clear();
            // The page counter is shown only for two or more pictures, starting at "1" over "/N".
            if (carouselUrls.size() != 0) {
                if (carouselUrls.size() > 1) {
                    pageIndicator.setVisibility(View.VISIBLE);
                    currentPageText.setText("1");
                    totalPageText.setText("/" + carouselUrls.size());
                } else {
                    pageIndicator.setVisibility(View.GONE);
                }

                //轮播图
                for (int i = 0; i < carouselUrls.size(); i++) {
                    ImageView img_turnPage = new ImageView(getApplicationContext());
                    ViewGroup.LayoutParams l_para_img = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Both sides equal the screen width, so every page is square and FIT_XY
                    // stretches the picture to fill it.
                    l_para_img.width = ScreenUtils.getScreenWidth(getApplicationContext());
                    l_para_img.height = ScreenUtils.getScreenWidth(getApplicationContext());
                    img_turnPage.setLayoutParams(l_para_img);
                    img_turnPage.setScaleType(ImageView.ScaleType.FIT_XY);
                    ImageLoader.getInstance().display(ProductTongShouDetailActivity.this, new ImageConfig
                            .Builder()
                            .placeholder(R.mipmap.default_icon)
                            .crossFade(1000)
                            .url(carouselUrls.get(i))
                            .into(img_turnPage)
                            .cacheStrategy(3)
                            .build()
                    );
                    pageViews.add(img_turnPage);
                }
                imagePager.setAdapter(new ImagePagerAdapter());
                //顶部轮播图设置滑动事件
                imagePager.setNestedScrollingEnabled(false);
                // Positions are zero-based, so the third of five pages shows "3" and "/5".
                imagePager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        currentPageText.setText(String.valueOf(i + 1));
                        totalPageText.setText("/" + carouselUrls.size());
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }

                });

            }

        }
    }


    /**
     * View.setOnScrollChangeListener exists from API 23 (M), so below it the shadow view never
     * changes.
     */
    public final void setupNestedScroll() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            nestedScrollView.setOnScrollChangeListener(new ScrollVisibilityListener());
        }
    }

    /**
     * Pages are the ImageViews already built in pageViews. instantiateItem adds the stored view
     * and returns that same view as the page key, and isViewFromObject matches them by identity.
     */
    public class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            // The returned view is the object that isViewFromObject later compares against.
            container.addView(pageViews.get(position));
            return pageViews.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the stored view so it can be added again when the page comes back.
            container.removeView(pageViews.get(position));
        }

    }

    /**
     * Needs API 23 for the listener and only restyles on API 26 (O) or later. At the top the bar
     * is transparent; once scrollY reaches headerBar's height it gets the solid background and the
     * dark status bar. For example, with a 600px header, scrollY 300 keeps it transparent and 650
     * makes it solid.
     */
    public final void setupScrollChange() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // At scrollY 0 the else branch below also runs whenever headerBar has any
                        // height, and it applies the same transparent style.
                        if (scrollY == 0) {

                            topBar.setBackgroundResource(0);//设置背景透明
                            backIcon.setImageResource(R.mipmap.icon_white_back);
                            backLayout.setBackgroundResource(R.drawable.drawable_7f080242);
                            Log.e("scrollView", "scrollY==0");
                        }
                        if (scrollY >= headerBar.getHeight()) {
                            StatusBarHelper.setDarkStatusBar(ProductTongShouDetailActivity.this);
                            topBar.setBackgroundResource(R.mipmap.common_tablayout_bg);
                            backIcon.setImageResource(R.mipmap.icon_white_back);
                            backLayout.setBackgroundResource(0);
                            Log.e("scrollView", "scrollY >= scrollY()" + scrollY);

                        } else {
                            StatusBarHelper.changeWhite(ProductTongShouDetailActivity.this);
                            topBar.setBackgroundResource(0);//设置背景透明
                            backIcon.setImageResource(R.mipmap.icon_white_back);
                            backLayout.setBackgroundResource(R.drawable.drawable_7f080242);
                        }
                    }
                    Log.e("scrollTo", "滑动距离：" + scrollY);
                }
            });
        }
    }

    /**
     * Builds a product card from productDetail and opens the chat screen through
     * ActivityJumpUtils. The thumbnail comes from the product DTO when present and otherwise from
     * the top-level field. Nothing happens before the detail is bound.
     */
    public final void openShare() {
        if (productDetail == null || productDetail.getData() == null) {
            return;
        }
        CustomerServiceParams customerServiceParams = new CustomerServiceParams();
        if (productDetail.getData().getProductDTO() != null) {
            customerServiceParams.setThumbnailUrl(productDetail.getData().getProductDTO().getThumbnailPicUrl());
        } else {
            customerServiceParams.setThumbnailUrl(productDetail.getData().getThumbnailPicUrl());
        }

        customerServiceParams.setPrice(productDetail.getData().getMinSalePrice());
        customerServiceParams.setTitle(productDetail.getData().getName());
        customerServiceParams.setDescription(productDetail.getData().getDescription());
        customerServiceParams.setProductId(productDetail.getData().getId());
        customerServiceParams.setMessageType(Constans.CUSTOM_MESSAGE_TYPE_PRO_TONGSHOU);
        ActivityJumpUtils.jumpToSobotChat(ProductTongShouDetailActivity.this, customerServiceParams);
    }


    /**
     * Sets up the horizontal param chips backed by paramList; tapping one opens the full param
     * dialog.
     */
    public final void initParamList() {
        paramAdapter = new ParamAdapter(getApplicationContext(), paramList);
        itemParams.setLayoutManager(new LinearLayoutManager(ProductTongShouDetailActivity.this, LinearLayoutManager.HORIZONTAL, false));
        itemParams.setAdapter(paramAdapter);
        paramAdapter.setOnParamsClickListener(this::onParamClicked);
    }

    /**
     * Ignores the position and id and always shows every param, once a product detail is bound.
     */
    private void onParamClicked(int position, long id) {
        if (productDetail == null || productDetail.getData() == null) {
            return;
        }
        showParamDialog();
    }

    /**
     * 展示商品参数信息
     */
    @SuppressLint("InflateParams")
    public final void showParamDialog() {
        // Reuses one dialog. setContentView replaces the previous content, so rows from an earlier
        // show do not pile up. It needs getProductDTO() and its param list to be non-null; the
        // params row that leads here is visible only when that list is non-empty.
        if (paramDialog == null) {
            paramDialog = new Dialog(ProductTongShouDetailActivity.this, R.style.style_7f100001);
        }

        paramDialog.setContentView(R.layout.dialog_product_params_layout);
        paramContainer = paramDialog.findViewById(R.id.config_container);
        @SuppressLint("InflateParams") View view = LayoutInflater.from(ProductTongShouDetailActivity.this)
                .inflate(R.layout.container_product_params_layout, null);
        LinearLayout configChild = view.findViewById(R.id.config_child_container);
        // paramList is the list ParamAdapter was given, so refilling it here changes the adapter's
        // backing data too.
        paramList.clear();
        paramList.addAll(productDetail.getData().getProductDTO().getParamInstances());
        for (int i = 0; i < paramList.size(); i++) {
            @SuppressLint("InflateParams") View singleParamLayout = LayoutInflater.from(ProductTongShouDetailActivity.this)
                    .inflate(R.layout.item_product_params_dialog_layout, null);
            TextView paramName = singleParamLayout.findViewById(R.id.item_label);
            TextView paramContent = singleParamLayout.findViewById(R.id.item_introduce);
            paramName.setText(paramList.get(i).getName());
            paramContent.setText(paramList.get(i).getContent());
            configChild.addView(singleParamLayout);
        }
        // Closing dismisses the dialog and reports the click to the analytics click tracker.
        paramDialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                paramDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        paramContainer.addView(view);
        Window dialogWindow = paramDialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // A full-width window with bottom gravity makes the dialog sit along the bottom edge of
        // the screen.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setAttributes(layoutParams);
        paramDialog.show();
    }

    /**
     * 弹出服务信息的Dialog
     */
    @SuppressLint("InflateParams")
    public final void showServiceDialog() {
        // Expects serviceResponse and its data to be non-null; the only caller checks both before
        // calling.
        Log.e("serviceList", "response" + serviceResponse.getData().size());
        if (serviceDialog == null) {
            serviceDialog = new Dialog(ProductTongShouDetailActivity.this, R.style.style_7f100001);
        }

        // Reuses one dialog and replaces its content on each show, then adds one row per service
        // with title and description. The extra link label is visible only for services with a
        // URL.
        serviceDialog.setContentView(R.layout.dialog_product_service_layout);
        serviceContainer = serviceDialog.findViewById(R.id.mdialog_service_container);
        @SuppressLint("InflateParams") View view = LayoutInflater.from(ProductTongShouDetailActivity.this)
                .inflate(R.layout.container_product_service_layout, null);
        LinearLayout configChild = view.findViewById(R.id.mdialog_service_child_container);
        // A local copy of the service list, which the row click listeners read by position.
        List<ProductServiceResponse.DataBean> serviceList = new ArrayList<>();
        serviceList.clear();
        serviceList.addAll(serviceResponse.getData());
        Log.e("serviceList", "serviceList" + serviceResponse.getData().size());
        if (!(serviceList == null || serviceList.size() == 0)) {
            for (int i = 0; i < serviceList.size(); i++) {
                @SuppressLint("InflateParams") View singleParamLayout = LayoutInflater.from(ProductTongShouDetailActivity.this)
                        .inflate(R.layout.item_product_service_layout, null);
                TextView paramName = singleParamLayout.findViewById(R.id.item_label);//服务标题
                TextView paramContent = singleParamLayout.findViewById(R.id.item_introduce);//服务内容
                TextView genduo = singleParamLayout.findViewById(R.id.genduo);//有链接时显示
                if (!TextUtils.isEmpty(serviceList.get(i).getUrl())) {
                    genduo.setVisibility(View.VISIBLE);
                } else {
                    genduo.setVisibility(View.GONE);
                }
                paramName.setText(serviceList.get(i).getTitle());
                paramContent.setText(serviceList.get(i).getDescr());
                configChild.addView(singleParamLayout);
                // The final copy of the loop index is captured by the click listener.
                final int position = i;
                singleParamLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        //跳转到网页去
                        if (!TextUtils.isEmpty(serviceList.get(position).getUrl())) {

                            // A tap on a row opens the service URL in the web screen only when the
                            // URL is non-empty; rows without a URL still report the click.
                            ActivityJumpUtils.jumpToCommonWeb(ProductTongShouDetailActivity.this, serviceList.get(position).getUrl());
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

            }
        }

        // Closes the dialog and reports the click to the analytics click tracker.
        serviceDialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                serviceDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        serviceContainer.addView(view);
        Window dialogWindow = serviceDialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setAttributes(layoutParams);
        serviceDialog.show();
    }

    /**
     * Looks up every view the activity uses, so it must run before any other method touches a view
     * field.
     */
    public final void initViews() {

        backLayout = findViewById(R.id.backLayout);

        pageIndicator = findViewById(R.id.currClass);
        currentPageText = findViewById(R.id.currentpage);
        totalPageText = findViewById(R.id.allclass);
        minPriceText = findViewById(R.id.price_layout);
        title = findViewById(R.id.title);
        seviceLayout = findViewById(R.id.seviceLayout);
        LinearLayout whiteLayout = findViewById(R.id.whiteLayout);
        headerImage = findViewById(R.id.imgDetail);
        footerImage = findViewById(R.id.imgSer);

        richTextWebView = findViewById(R.id.richTextWebView);

        imagePager = findViewById(R.id.pagerp);
        headerBar = findViewById(R.id.headerLayout);
        serviceText = findViewById(R.id.serviceText);
        itemParams = findViewById(R.id.item_params);
        openParams = findViewById(R.id.openParams);
        LinearLayout addCarLayout = findViewById(R.id.addCarLayout);
        help = findViewById(R.id.help);
        grade = findViewById(R.id.grade);
        shareLayout = findViewById(R.id.shareLayout);
        buyLayout = findViewById(R.id.buyLayout);
        specPanel = findViewById(R.id.mSpecPanel);//根布局
        purchaseLayout = findViewById(R.id.mAddToCartLayout);//立即购买按钮
        thumbnailImage = findViewById(R.id.mAddToCartThumbnail);
        salePriceText = findViewById(R.id.mAddToCartProductPrice);
        consultText = findViewById(R.id.mConsult);
        bangMaiRecycler = findViewById(R.id.mMerchandiseList);
        labelRecycler = findViewById(R.id.mMerchandiseSkuList);
        refreshText = findViewById(R.id.mRefreshMerchandise);
        countText = findViewById(R.id.mMerchandiseCount);

        expandArrowText = findViewById(R.id.merchandiseZhankai);
        expandLayout = findViewById(R.id.collapse);
        scrollView = findViewById(R.id.scrollview);
        backIcon = findViewById(R.id.img_back);
        topBar = findViewById(R.id.top_bar);
        LinearLayout layout = findViewById(R.id.buy_now_recommend_list_layout);
        shadowView = findViewById(R.id.bangmai_shadow);
        // The scroll container for the item list; ScrollVisibilityListener shows shadowView once
        // it scrolls away from the top.
        nestedScrollView = findViewById(R.id.merchandise);
        RelativeLayout bottomLayout = findViewById(R.id.po);
        noStockLayout = findViewById(R.id.salePriceLayout);
        buyButtonText = findViewById(R.id.addCarBtns);
        defaultImage = findViewById(R.id.defaultImage);
        buyArrowText = findViewById(R.id.collapseJt);

        LayoutInflater.from(getApplicationContext()).inflate(R.layout.empty_tongshou_property_recommend_list_layout, null);
        promotionText = findViewById(R.id.promotion);
        promotionLayout = findViewById(R.id.promotionLayout);
    }

    /**
     * Shows the group at groupIndex, selects its first item and moves the index to the next group,
     * wrapping to 0 after the last group. For example, 12 items split into groups of 5, 5 and 2.
     * With groupIndex 1 it shows items 5 to 9 and sets the index to 2; the next call shows items
     * 10 and 11 and resets it to 0. An empty list does nothing.
     */
    public final void cycleBangMaiGroup() {
        if (merchandiseList == null || merchandiseList.size() == 0) {

            return;
        }
        // Every flag is cleared first, so the item selected below is the only selected one in the
        // whole list.
        for (int i = 0; i < merchandiseList.size(); i++) {
            merchandiseList.get(i).setSelect(false);
        }

        int sizes = merchandiseList.size();

        //分组步长为 5
        int groupLength = 5;

        //对 list 进行分组
        List<List<BangMaiDetailResponse.DataBean>> groupList = new ArrayList<>();
        int i = 0;
        while (i < sizes) {
            // Each group is a subList view of merchandiseList, with the last group shorter when
            // the size is not a multiple of five.
            groupList.add(merchandiseList.subList(i, Math.min(sizes, i + groupLength)));
            i += groupLength;
        }
        Log.d("groupList", "changeListPos:" + groupIndex);
        visibleMerchandise.clear();


        // groupIndex stays below the number of groups because onSkuLoaded resets it and this
        // method wraps it.
        visibleMerchandise.addAll(groupList.get(groupIndex));

        // The first item of the new group becomes the one the buy button submits.
        visibleMerchandise.get(0).setSelect(true);
        bangMaiAdapter.notifyDataSetChanged();

        //到最后一组时重置下标
        if (groupIndex == groupList.size() - 1) {
            groupIndex = 0;
        } else {
            groupIndex = groupIndex + 1;
        }
    }

    /**
     * Sets up the item list backed by visibleMerchandise, with vertical scrolling turned off. A
     * row tap selects exactly that row and shows its price; the report button opens that item's
     * check report.
     */
    public final void initBangMaiList() {
        bangMaiAdapter = new BangMaiAdapter(getApplicationContext(), visibleMerchandise);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bangMaiRecycler.setLayoutManager(layoutManager);
        bangMaiRecycler.setAdapter(bangMaiAdapter);
        bangMaiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The price shown follows the tapped item, and the loop below leaves exactly one
                // selected item in the visible group.
                salePriceText.setText(PriceCountUtils.getPrice(visibleMerchandise.get(position).getSalePrice()));
                visibleMerchandise.get(position).setSelect(true);
                for (int i = 0; i < visibleMerchandise.size(); i++) {
                    if (position == i) {
                        visibleMerchandise.get(i).setSelect(true);
                    } else {
                        visibleMerchandise.get(i).setSelect(false);
                    }
                }
                bangMaiAdapter.notifyDataSetChanged();
            }
        });
        bangMaiAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int i = view.getId();
                // Only taps on the report button are handled among the row's child views.
                if (i == R.id.mCheckReport) {
                    ActivityJumpUtils.jumpToTongShouProCheckReport(ProductTongShouDetailActivity.this, visibleMerchandise.get(position));
                }
            }
        });
    }


    /**
     * Sets up the specification groups list backed by tongShouPropertyBeanList, with vertical
     * scrolling turned off; label taps come back to onLabelClick.
     */
    public final void initLabelList() {
        labelAdapter = new LabelAdapter(getApplicationContext(), tongShouPropertyBeanList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        labelRecycler.setLayoutManager(layoutManager);
        labelRecycler.setAdapter(labelAdapter);

        labelAdapter.setOnLabelItemClickListener(this);
    }


    public final void rotateArrow(TextView arrow) {
        // Rotates from 0 to 180 degrees around the view's centre over 300ms, once. Without
        // fillAfter the view returns to its starting angle when the animation ends.
        RotateAnimation rotate = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(300);
        rotate.setRepeatCount(0);
        arrow.startAnimation(rotate);
    }


    /**
     * INVISIBLE rather than GONE keeps the shadow's space in the layout, so the layout does not
     * shift as the list scrolls.
     */
    public class ScrollVisibilityListener implements View.OnScrollChangeListener {

        @Override
        public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            if (scrollY > 0) {
                shadowView.setVisibility(View.VISIBLE);
            } else {
                shadowView.setVisibility(View.INVISIBLE);
            }

        }
    }

    @Override
    public void onUpdateEvent() {
        if (!isFinishing()) {
            LoadingDialogHelper.getInstance().release();
        }

    }

    /**
     * Both animations are loaded again on every show or hide, and these fields hold the latest
     * ones.
     */
    public Animation slideInAnimation;//出现的动画
    public Animation slideOutAnimation;//消失的动画

    /**
     * Starts the slide-in animation at 200ms and makes the view visible.
     */
    public final void showWithAnimation(View view) {
        slideInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.sobot_pickerview_slide_in_bottom);
        slideInAnimation.setDuration(200);
        view.startAnimation(slideInAnimation);
        view.setVisibility(View.VISIBLE);

    }


    /**
     * Starts the slide-out animation at 200ms and sets the view to GONE right away.
     */
    public final void hideWithAnimation(View view) {
        slideOutAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.sobot_pickerview_slide_out_bottom);
        slideOutAnimation.setDuration(200);
        view.startAnimation(slideOutAnimation);
        view.setVisibility(View.GONE);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (productDetail != null) {
            reportProductExit(productDetail);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {//点击系统的返回键

        if (keyCode == KeyEvent.KEYCODE_BACK && specPanel.getVisibility() == View.VISIBLE) { //这里是监听返回键的点击事件
            hideWithAnimation(specPanel);
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
