/*
 * Shows a paged, two-column product list with sorting and price filtering, plus a banner carousel
 * and a floating promo image. Every filter or sort change goes through requestList, which resets
 * to page 1 and asks the presenter for data. The presenter reports back through onListLoaded or
 * onListError, and those use isRefreshing to choose between replacing the list and appending to
 * it. Scrolling updates the shared scrollY field, which adjustScrollPosition uses to jump back to
 * the top before each new query. The price panel, the mask layer and the sort arrows share the
 * price and sort flags declared below.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.bangmai;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.BangMaiListResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomePageFloatImageResponse;
import com.lanlevan.xiaodangyanxuan.bean.JumpBean;
import com.lanlevan.xiaodangyanxuan.bean.SelectPriceBean;
import com.lanlevan.xiaodangyanxuan.bean.SensorBannerResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.request.BangMaiListRequest;
import com.lanlevan.xiaodangyanxuan.request.BannerRequest;
import com.lanlevan.xiaodangyanxuan.ui.activity.VideoPlayActivity;
import com.lanlevan.xiaodangyanxuan.widget.BrandZoneBanner;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.ActivityJumpUtils;
import unnamed.AnalyticsTracker;
import com.lanlevan.xiaodangyanxuan.presenter.BangMaiListPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import unnamed.FloatImageStore;
import com.lanlevan.xiaodangyanxuan.widget.HomeDecoration;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.util.KeyboardUtils;
import unnamed.ProductListAdapter;
import unnamed.SelectPriceAdapter;
import unnamed.SessionUtils;

/**
 * Views are bound in readIntentExtras and listeners are attached in initView2. Network results
 * arrive through the public on...Loaded and on...Error callbacks, which read and write the same
 * fields as the click handlers.
 */
public class BangMaiListActivity extends BaseActivity<BangMaiListPresenter> {



    public LinearLayout backLayout;
    public LinearLayout headerLayout;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    //筛选
    public TextView defaultSortText;
    public LinearLayout filterLayout;
    public TextView priceText;
    public TextView priceIndicator;
    public RecyclerView priceRecycler;
    public EditText minPriceInput;
    public EditText maxPriceInput;
    public TextView confirmButton;
    public RelativeLayout priceLayout;
    public LinearLayout maskLayout;
    //价格排序
    public LinearLayout priceSortLayout;
    public TextView salePriceText;
    public TextView upArrow;
    public TextView downArrow;

    public ImageView floatImage;
    public ImageView floatCloseButton;
    public RelativeLayout floatLayout;
    public BrandZoneBanner bannerView;
    public ImageView bannerPlaceholder;
    public LinearLayout emptyLayout;
    /**
     * The 1-based page number. requestList sets it back to 1, each load-more request adds one, and
     * a failed load-more takes one away so the same page is asked for again.
     */
    public int pageIndex = 1;
    public int pageSize = Constans.PAGE_SIZE;//分页大小
    /**
     * True while a first-page request is in flight. onListLoaded then clears items before adding
     * the new page, and onListError stops the spinner instead of rolling back pageIndex.
     */
    public boolean isRefreshing = false;
    public String sortBy = null;
    public boolean isAsc = false;
    /**
     * Both bounds hold prices already multiplied by 100. A value of null means that side of the
     * range is open. The initial 0 is not sent, because the first request passes nulls.
     */
    public Integer minPrice = 0;
    public Integer maxPrice = 0;
    /**
     * Copied from ScrollListener.totalScrollY on every scroll callback, so it is the total
     * vertical distance scrolled. adjustScrollPosition scrolls back by exactly this amount.
     */
    public int scrollY = 0;
    public boolean isPriceSortSelected = false;//价格排序是否选中
    public boolean isPriceSelected=false;//价格选中
    public List<SelectPriceBean> priceList = new ArrayList<>();//区间列表
    public SelectPriceAdapter priceAdapter;//区间adapter
    public Animation showAnimation;
    public Animation hideAnimation;
    /**
     * Index into priceList of the chosen preset. 0 is the "no limit" entry, so the request omits
     * the price filter. After a custom range is confirmed it is -1, so minPrice and maxPrice are
     * sent as they are.
     */
    public int selectedPricePosition = 0;
    /**
     * Set to true only when the show animation ends, and to false when the hide animation starts.
     * It decides whether a tap opens or closes the price panel.
     */
    public boolean isPriceLayoutShown = false;

    public boolean isDefaultSort = true;//是否选中默认的排序
    public ProductListAdapter listAdapter;
    public boolean isScrolling;
    /**
     * The same list object is handed to ProductListAdapter, so it is changed in place with clear
     * and addAll rather than replaced.
     */
    public List<BangMaiListResponse.DataBean.ItemsBean> items = new ArrayList<>();//商品列表
    public boolean isPriceDescending=false;//价格降序
    /**
     * Filled by getTodayDate when the float image response arrives. It is compared with, and saved
     * to, FloatImageStore so that a close tap hides the float for the rest of the day.
     */
    public String todayDate;//今日日期
    public int redirectType;
    public String redirectUrl;
    /**
     * Replaced by the response list in onBannerLoaded. The banner click listener indexes it by the
     * clicked position, so its order must match the URLs given to the banner.
     */
    public List<SensorBannerResponse.DataDTO> bannerData = new ArrayList<>();
    public List<String> bannerUrls = new ArrayList<>();

    @Override
    public void initView2() {
        // Every click here is routed to onViewClicked by view id. This depends on the view fields
        // having been bound in readIntentExtras first.
        backLayout.setOnClickListener(this);
        recyclerView.addOnScrollListener(new ScrollListener());
        defaultSortText.setOnClickListener(this);
        filterLayout.setOnClickListener(this);
        priceSortLayout.setOnClickListener(this);
        floatImage.setOnClickListener(this);
        floatCloseButton.setOnClickListener(this);
        findViewById(R.id.join_bangmai).setOnClickListener(this);
        setupClickListeners();
    }

    /**
     * Scrolls the list back to its top by the distance it has scrolled so far. Every sort and
     * filter action calls this before issuing a new query.
     */
    public final void adjustScrollPosition() {
        // 将列表按已滚动的距离滚动回顶部
        Log.e("getScollYDistance","scrollSelectType-scrollY:"+scrollY);

        Log.e("getScollYDistance","scrollSelectType-:"+(headerLayout.getTop() - scrollY));
        // Any fling still running is stopped first, so it cannot carry on past the scrollBy.
        // Nested scrolling is turned off so the scroll is not handed to a parent.
        recyclerView.stopScroll();
        recyclerView.stopNestedScroll();
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.scrollBy(0, -scrollY);
    }

    //遮罩层淡入
    public final void showMaskAnimation() {
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(500); // 设置动画时间为500毫秒
        maskLayout.startAnimation(alphaAnimation);
    }

    //遮罩层淡出
    public final void hideMaskAnimation() {
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(500); // 设置动画时间为500毫秒
        maskLayout.startAnimation(alphaAnimation);
    }

    //区间选择展开动画
    public final void showPriceLayoutAnimated() {
        // The load of dialog_top_in is given a duration of 0, so the panel appears at once. The
        // mask is hidden when the animation starts, then shown and faded in when it ends, and only
        // then is isPriceLayoutShown set to true.
        showAnimation = AnimationUtils.loadAnimation(getApplicationContext(), com.lanlevan.xiaodangyanxuan.R.anim.dialog_top_in);
        showAnimation.setDuration(0); // 设置动画时间为0毫秒
        priceLayout.startAnimation(showAnimation);
        priceLayout.setVisibility(View.VISIBLE);
        showAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // 动画开始时，先隐藏遮罩层
                maskLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // 动画结束后，将遮罩层设为可见
                maskLayout.setVisibility(View.VISIBLE);
                showMaskAnimation();
                isPriceLayoutShown=true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // 动画重复时不需要处理
            }
        });
    }



    public final void clearPriceInputs() {
        minPriceInput.setText("");
        maxPriceInput.setText("");
    }

    //清除区间选中状态
    public final void clearPriceSelection() {
        // Deselects every preset in the grid and redraws it. This is used after a custom range is
        // confirmed and when all filters are reset.
        for (int i = 0; i < priceList.size(); i++) {
            priceList.get(i).setSelect(false);
        }
        priceAdapter.notifyDataSetChanged();
    }

    //重置筛选
    public final void resetFilters() {
        // Sets every sort and price field back to "no filter, default order" before the UI is
        // redrawn from those fields. Price bounds become null, not 0, so no price filter is sent.
        minPrice = null;
        maxPrice = null;
        isAsc=false;
        isDefaultSort=true;
        isPriceSortSelected = false;
        sortBy = null;
        isPriceSelected=false;
        isPriceDescending=false;
        // 清空搜索栏和选择
        adjustScrollPosition();
        clearPriceInputs();
        clearPriceSelection();
        updateFilterTextColors(isDefaultSort, isPriceSortSelected, isPriceSelected, isPriceDescending);
        updatePriceTextColor(false, isPriceSelected);
        // 更新列表
        requestList(sortBy, isAsc, null, null);
    }

    // 更新价格文字颜色和箭头图片
    public final void updatePriceTextColor(boolean isClick, boolean isSelect) {
        Log.e("changePriceTxt","isClick"+isClick);
        Log.e("changePriceTxt","isSelect"+isSelect);

        // The isClick flag wins over isSelect. When the panel is being opened, the label uses the
        // selected-state colour with the up icon. A chosen range alone shows that colour with the
        // filled down icon. Otherwise the normal colour and the plain down icon are used.
        if (isClick) {
            priceText.setTextColor(getResources().getColor(R.color.color_7f06002a));
            priceIndicator.setBackgroundResource(R.mipmap.select_up);
        } else if(isSelect){
            priceText.setTextColor(getResources().getColor(R.color.color_7f06002a));
            priceIndicator.setBackgroundResource(R.mipmap.select_down_true);
        }else{
            priceText.setTextColor(getResources().getColor(R.color.color_7f060028));
            priceIndicator.setBackgroundResource(R.mipmap.dikou_normal_down);
        }
    }

    // 更新筛选文本颜色和箭头图片
    public final void updateFilterTextColors(boolean isDefaultSort, boolean isPriceSortSelected, boolean isPriceSelected,boolean isPriceDescending) {
        // Each label gets the selected-state colour when its flag is true and the normal colour
        // when it is false. Choosing the default sort also resets both price-sort arrows to their
        // plain icons through setSortDefaultStyle.
        if (isDefaultSort) {
            defaultSortText.setTextColor(getResources().getColor(R.color.color_7f06002a));
            setSortDefaultStyle();
        } else {
            defaultSortText.setTextColor(getResources().getColor(R.color.color_7f060028));
        }

        if (isPriceSelected) {
            priceText.setTextColor(getResources().getColor(R.color.color_7f06002a));
        } else {
            priceText.setTextColor(getResources().getColor(R.color.color_7f060028));
        }

        if (isPriceDescending) {
            salePriceText.setTextColor(getResources().getColor(R.color.color_7f06002a));
        } else {
            salePriceText.setTextColor(getResources().getColor(R.color.color_7f060028));
        }
    }

    /**
     * Keeps a running total of vertical scroll and slides the floating image aside while the list
     * moves. It also enables pull-to-refresh only when the first visible row starts at or below
     * the top edge.
     */
    public class ScrollListener extends RecyclerView.OnScrollListener {
        public int totalScrollY = 0;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // DRAGGING has no break, so it runs on into the SETTLING code. Both states hide the
            // float, and the isScrolling guard makes this happen once per gesture until the list
            // is idle again.
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE: // 停止滚动
                    isScrolling=false;
                    Log.e("newState","newState"+"======================停止滚动");
                    // 恢复浮动框位置
                    animateFloatIn();
                    break;
                case RecyclerView.SCROLL_STATE_DRAGGING: // 用户仍在触碰或手指还在屏幕上
                    Log.e("newState","newState"+"======================用户仍在触碰或手指还在屏幕上");
                case RecyclerView.SCROLL_STATE_SETTLING: // 惯性滑动
                    Log.e("newState","newState"+"======================惯性滑动");
                    // 滚动时隐藏浮动框
                    if(!isScrolling) {
                        animateFloatOut();
                        isScrolling=true;
                    }
                    break;
            }
        }

        @SuppressLint("ResourceAsColor")
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // dy is positive when scrolling down and negative when scrolling up. For example,
            // scrolling 300 down and then 100 up leaves totalScrollY, and therefore scrollY, at
            // 200.
            totalScrollY += dy;
            scrollY = totalScrollY;
            // 检查是否滑动到顶部
            int topRowVerticalPosition =
                    (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();

            // 判断是否刷新功能应该开启
            if (topRowVerticalPosition >= 0) {
                // A first child whose top is at 0 or more means the list is at its top, so a pull
                // can start a refresh. Any negative top means the list is scrolled, and refresh is
                // turned off so the gesture scrolls the list instead.
                refreshLayout.setEnabled( true); // 正在滑动到顶部时允许触发刷新
            } else {
                refreshLayout.setEnabled(false); // 不允许触发刷新
            }

        }
    }

    @Override
    public void readIntentExtras(Bundle extras) {
        // Binds every view field and builds the price grid and the banner. Nothing from the Bundle
        // is read, and every later method depends on these assignments.
        backLayout = findViewById(R.id.v_back);
        headerLayout = findViewById(R.id.choice_layout);
        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_7f06002a));
        recyclerView = findViewById(R.id.recycler_view);
        defaultSortText = findViewById(R.id.select_all);
        filterLayout = findViewById(R.id.select_price_layout);
        priceText = findViewById(R.id.list_price_tv);
        priceIndicator = findViewById(R.id.price_tv_icon);
        priceRecycler = findViewById(R.id.price_rv);
        minPriceInput = findViewById(R.id.min_price_et);
        maxPriceInput = findViewById(R.id.max_price_et);
        confirmButton = findViewById(R.id.confirm);
        priceLayout = findViewById(R.id.price_layout);
        maskLayout = findViewById(R.id.bg);
        priceSortLayout = findViewById(R.id.select_pre_price_layout);
        salePriceText = findViewById(R.id.pre_price_tv);
        upArrow = findViewById(R.id.pre_price_up);
        downArrow = findViewById(R.id.pre_price_down);
        floatImage = findViewById(R.id.homepage_float_image);
        floatCloseButton = findViewById(R.id.homepage_float_close);
        floatLayout = findViewById(R.id.float_layout);
        bannerView = findViewById(com.lanlevan.xiaodangyanxuan.R.id.banner);
        bannerPlaceholder = findViewById(R.id.banner_default_bg);
        emptyLayout = findViewById(R.id.empty_layout);
        setupPriceList();
        setupBanner();
    }

    public final void setupPriceList() {
        priceList.clear();
        // Each entry holds a minimum, a maximum and a selected flag. The first entry (0, 0) stands
        // for "no limit", and the last (4000, 0) has only a lower bound. The item click handler
        // treats both of these by position, not by their values.
        priceList.add(new SelectPriceBean(0, 0, false));
        priceList.add(new SelectPriceBean(0, 1499, false));
        priceList.add(new SelectPriceBean(1500, 1999, false));
        priceList.add(new SelectPriceBean(2000, 2999, false));
        priceList.add(new SelectPriceBean(3000, 3999, false));
        priceList.add(new SelectPriceBean(4000, 0, false));

        priceAdapter = new SelectPriceAdapter(getApplicationContext(), priceList);
        // A three-column grid with 12 dp spacing. The decoration is added only when none is
        // present, so calling this again does not stack the spacing.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        int spacing = ScreenUtils.dp2px(getApplicationContext(), 12);
        priceRecycler.setLayoutManager(staggeredGridLayoutManager);
        if (priceRecycler.getItemDecorationCount() == 0) {
            //add decoration
            priceRecycler.addItemDecoration(new HomeDecoration(3, spacing, true));
        }
        priceRecycler.setAdapter(priceAdapter);
        priceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                                @Override
                                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                                    // Marks exactly one preset as selected. It then
                                                    // clears the custom inputs, closes the panel and
                                                    // sends a page-1 request for the chosen range.
                                                    isPriceSelected = true;
                                                    selectedPricePosition = position;
                                                    for (int i = 0; i < priceList.size(); i++) {
                                                        if (position == i) {
                                                            priceList.get(i).setSelect(true);
                                                        } else {
                                                            priceList.get(i).setSelect(false);
                                                        }
                                                    }
                                                    priceAdapter.notifyDataSetChanged();
                                                    Log.e("getSelectPriceList", "MIN:" + priceList.get(selectedPricePosition).getMin());
                                                    Log.e("getSelectPriceList", "MAX:" + priceList.get(selectedPricePosition).getMax());

                                                    Log.e("getSelectPriceList", "mPosition:" + selectedPricePosition);
                                                    Log.e("getSelectPriceList", "requestMinPrice:" + minPrice);
                                                    Log.e("getSelectPriceList", "requestMaxPrice:" + maxPrice);
                                                    // A preset and typed bounds are never applied
                                                    // together. Choosing a preset empties both inputs,
                                                    // and confirming typed bounds clears the preset
                                                    // selection.
                                                    clearPriceInputs();
                                                    // 点击检索后隐藏价格布局
                                                    KeyboardUtils.hideKeyboard(minPriceInput);
                                                    KeyboardUtils.hideKeyboard(maxPriceInput);
                                                    hidePriceLayoutAnimated();
                                                    updatePriceTextColor(!isPriceLayoutShown, isPriceSelected);
                                                    // Position 0 sends no bounds, and the last position
                                                    // sends only a minimum. Any other position sends
                                                    // both bounds multiplied by 100. For example,
                                                    // position 2 (1500 to 1999) sends 150000 to 199900,
                                                    // and position 5 sends a minimum of 400000 and no
                                                    // maximum.
                                                    if (selectedPricePosition == 0) {
                                                        minPrice = null;
                                                        maxPrice = null;
                                                        requestList(sortBy, isAsc, null, null);
                                                    } else if (selectedPricePosition == priceList.size() - 1) {
                                                        minPrice = priceList.get(selectedPricePosition).getMin() * 100;
                                                        maxPrice = null;
                                                        requestList(sortBy, isAsc, minPrice, null);
                                                    } else {
                                                        minPrice = priceList.get(selectedPricePosition).getMin() * 100;
                                                        maxPrice = priceList.get(selectedPricePosition).getMax() * 100;
                                                        requestList(sortBy, isAsc, minPrice, maxPrice);
                                                    }
                                                }
                                            }
        );
    }

    // 浮动图片点击后按RedirectType跳转
    public final void handleRedirect() {
        // The click is tracked first, then redirectType, taken from the float image response,
        // picks the destination. Type 3 opens redirectUrl in a web page, and any type not listed
        // does nothing.
        AnalyticsTracker.getInstance().trackHomeFloatImageClick(redirectType);
        switch (redirectType) {
            case 1:
                // Types 1 and 2 open their pages only for a logged-in session. Otherwise they open
                // phone login.
                if (SessionUtils.isLoggedIn()) {
                    ActivityJumpUtils.jumpToCouponCenter(this);
                } else {
                    ActivityJumpUtils.jumpToPhoneLogin(this);
                }
                break;
            case 2:
                if (SessionUtils.isLoggedIn()) {
                    ActivityJumpUtils.jumpToInviteReward(this);
                } else {
                    ActivityJumpUtils.jumpToPhoneLogin(this);
                }
                break;
            case 3:
                ActivityJumpUtils.jumpToCommonWeb(this,redirectUrl);
                break;
            case 4:
                ActivityJumpUtils.jumpToSecKill(this);
                break;
            case 5:
                ActivityJumpUtils.jumpToOneYuanPaiList(this);
                break;
            case 6:
                ActivityJumpUtils.jumpToIntegralCenter(this,new JumpBean());
                break;
            case 7:
                ActivityJumpUtils.jumpToBangMaiList(this);
                break;
            case 8:
                ActivityJumpUtils.jumpToBangMaiIntroduction(this);
                break;
            default:
                break;

        }
    }

    // 区间圆角框消失
    public final void hidePriceLayoutAnimated() {
        // The mask is hidden at once, and its fade-out animation runs on the now hidden view.
        // dialog_top_out is given a duration of 0 and the panel is set to GONE right away.
        // isPriceLayoutShown becomes false when the animation starts.
        maskLayout.setVisibility(View.GONE);
        hideMaskAnimation();
        hideAnimation = AnimationUtils.loadAnimation(getApplicationContext(), com.lanlevan.xiaodangyanxuan.R.anim.dialog_top_out);
        hideAnimation.setDuration(0); // 设置动画时间为0毫秒
        priceLayout.startAnimation(hideAnimation);
        priceLayout.setVisibility(View.GONE);
        hideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                isPriceLayoutShown=false;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
                // 动画重复时不需要处理
            }
        });
    }

    public final void animateFloatOut() {

        // Slides the float 50 dp to the right of its laid-out position and fades it to half
        // opacity over 500 ms. animateFloatIn reverses both changes.
        ObjectAnimator translationX = ObjectAnimator.ofFloat(floatLayout, "translationX",ScreenUtils.dp2px(getApplicationContext(), 50));
        ObjectAnimator alpha = ObjectAnimator.ofFloat(floatLayout, "alpha", 1.0f, 0.5f);

        // 动画时间
        alpha.setDuration(500);
        translationX.setDuration(500);

        translationX.start();
        alpha.start();
    }

    public final void animateFloatIn() {
        // Brings the float back to translationX 0 and full opacity. The 1200 ms start delay keeps
        // it tucked aside briefly after the list stops.
        ObjectAnimator translationX = ObjectAnimator.ofFloat(floatLayout, "translationX", 0);
        translationX.setDuration(500); // 动画时长

        // 创建透明度动画
        ObjectAnimator alpha = ObjectAnimator.ofFloat(floatLayout, "alpha", 0.5f, 1.0f);
        alpha.setDuration(500); // 淡入动画时长

        // 设置动画开始的延迟时间（1.2秒）
        translationX.setStartDelay(1200);
        alpha.setStartDelay(1200);

        translationX.start();
        alpha.start();
    }

    /**
     * Hides the float and saves today's date. onFloatImageLoaded compares the saved date with the
     * current one, so the float stays hidden until the date changes.
     */
    public final void closeFloatImage() {
        floatLayout.setVisibility(View.GONE);
        FloatImageStore.saveDate(todayDate);
    }

    @Override
    public void onViewClicked(View view) {
        // Each filter and sort branch scrolls to the top, updates the label colours and then
        // reloads page 1. The saved price bounds are reused unless the preset at position 0 is
        // selected.
        switch (view.getId()) {
            case R.id.v_back:
                finish();
                break;
            case R.id.join_bangmai:
                ActivityJumpUtils.jumpToBangMaiIntroduction(this);
                break;
            case R.id.select_all:
                // Passing isPriceSortSelected, which is false here, as the isAsc argument makes
                // requestList store false in isAsc. The price range chosen before is kept.
                isDefaultSort=true;
                isPriceSortSelected=false;
                sortBy=null;
                isPriceDescending=false;
                adjustScrollPosition();
                updateFilterTextColors(isDefaultSort, isPriceSortSelected, isPriceSelected, isPriceDescending);
                if (selectedPricePosition == 0) {
                    requestList(sortBy, isPriceSortSelected, null, null);
                } else {
                    requestList(sortBy, isPriceSortSelected, minPrice, maxPrice);
                }
                break;
            case R.id.select_price_layout:
                // Tapping the price tab clears the descending flag and shows the open-state style.
                // It then toggles the panel according to isPriceLayoutShown. Closing it also hides
                // the keyboard for both inputs.
                isPriceDescending = false;
                adjustScrollPosition();
                updateFilterTextColors(isDefaultSort, isPriceSortSelected, isPriceSelected, isPriceDescending);
                updatePriceTextColor(true, isPriceSelected);
                if (isPriceLayoutShown) {
                    hidePriceLayoutAnimated();
                    updatePriceTextColor(!isPriceLayoutShown, isPriceSelected);
                    KeyboardUtils.hideKeyboard(minPriceInput);
                    KeyboardUtils.hideKeyboard(maxPriceInput);
                } else {
                    showPriceLayoutAnimated();
                }
                break;
            case R.id.select_pre_price_layout:
                // Each tap flips between descending and ascending order by salePrice. The first
                // tap from the default sort gives descending order, because isPriceDescending
                // starts false.
                sortBy = "salePrice";
                isDefaultSort=false;
                adjustScrollPosition();
                // 切换价格排序状态
                if(isPriceDescending){
                    isPriceDescending=false;
                }else{
                    isPriceDescending=true;
                }
                updateFilterTextColors(isDefaultSort, isPriceDescending, isPriceSelected, isPriceDescending);
                updateSortArrows(isPriceDescending);
                if (isPriceDescending) {
                    salePriceText.setTextColor(getResources().getColor(R.color.color_7f06002a));
                } else {
                    salePriceText.setTextColor(getResources().getColor(R.color.color_7f060028));
                }
                // 触发数据刷新并应用相应的价格区间
                if (selectedPricePosition == 0) {
                    // isAsc is the opposite of the descending flag. A descending tap therefore
                    // sends isAsc false, and requestList stores that value for later load-more
                    // pages.
                    requestList(sortBy, !isPriceDescending, null, null);
                } else {
                    requestList(sortBy, !isPriceDescending, minPrice, maxPrice);
                }
                break;

            case R.id.homepage_float_image:
                handleRedirect();
                break;
            case R.id.homepage_float_close:
                closeFloatImage();
                break;
            default:
                break;
        }
    }

    // 更新排序箭头的图标
    public final void updateSortArrows(boolean isPriceDescending) {
        // Descending shows the filled down arrow and the plain up arrow. Ascending shows the up
        // arrow as selected and the down arrow as plain.
        if (isPriceDescending) {
            upArrow.setBackgroundResource(R.mipmap.dikou_normal_up);
            downArrow.setBackgroundResource(R.mipmap.select_down_true);
        } else {
            upArrow.setBackgroundResource(R.mipmap.select_up);
            downArrow.setBackgroundResource(R.mipmap.dikou_normal_down);
        }
    }
    @Override
    public BangMaiListPresenter createPresenter() {
        return new BangMaiListPresenter();
    }

    /**
     * A response with null data is ignored completely. Otherwise a refresh clears items before the
     * new page is appended, and the empty view is shown only when the merged list is empty.
     */
    public void onListLoaded(BangMaiListResponse onePaiListResponse) {
        if (onePaiListResponse.getData() != null) {
            if (isRefreshing) {
                pageIndex = 1;
                refreshLayout.setRefreshing(false);
                items.clear();
            }
            if (onePaiListResponse.getData().getItems() != null) {
                items.addAll(onePaiListResponse.getData().getItems());
                if (items.size() == 0) {
                    emptyLayout.setVisibility(View.VISIBLE);
                } else {
                    emptyLayout.setVisibility(View.GONE);
                }
            }
            listAdapter.removeAllFooterView();
            // A page shorter than pageSize, or a null item list, is taken as the last page.
            // Load-more is then turned off and a footer is added. For example, 7 items with a page
            // size of 10 ends paging. Footers are always removed first, so at most one footer is
            // present.
            if (onePaiListResponse.getData().getItems() == null || onePaiListResponse.getData().getItems().size() < pageSize) {
                listAdapter.loadMoreEnd();
                listAdapter.setEnableLoadMore(false);
                //如果不够一页,不显示加载更多
                View footerView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.list_footer_view, null);
                listAdapter.addFooterView(footerView);
            } else {
                listAdapter.loadMoreComplete();
                listAdapter.setEnableLoadMore(true);
            }
            listAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A failed refresh only stops the spinner. A failed load-more steps pageIndex back so the next
     * attempt asks for the same page, and it marks the load-more as failed.
     */
    public void onListError(BangMaiListResponse error) {
        if (isRefreshing) {
            refreshLayout.setRefreshing(false);
        } else {
            pageIndex--;
            listAdapter.loadMoreFail();
        }
        showToast(error.getMessage());
    }

    public void onBannerLoaded(SensorBannerResponse onePaiBannerResponse) {
        if (onePaiBannerResponse.getData() != null) {
            if (onePaiBannerResponse.getData() != null) {
                // bannerData now points to the response's own list. The URLs are appended to
                // bannerUrls in the same order, so a banner position maps to the same index in
                // bannerData.
                bannerData.clear();
                bannerData=onePaiBannerResponse.getData();
                if (bannerData.size()!=0){
                    bannerPlaceholder.setVisibility(View.GONE);
                    for (SensorBannerResponse.DataDTO bannerData:bannerData){
                        // Each entry's section must be non-null here, because getBannerPicUrl is
                        // called on it.
                        bannerUrls.add(bannerData.getSection().getBannerPicUrl());
                    }
                    bannerView.update(bannerUrls);
                }else{
                    bannerPlaceholder.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public void onBannerError(SensorBannerResponse error) {
        showToast(error.getMessage());
    }

    /**
     * The float is shown only when the response has at least one picture URL, is marked visible,
     * and the date saved by closeFloatImage is not today. Only the first picture is displayed. The
     * redirect fields are stored in every non-null case.
     */
    public void onFloatImageLoaded(HomePageFloatImageResponse floatImage) {
        if (floatImage != null) {
            getTodayDate();
            if (floatImage.getData().getPictureUrls() != null) {
                if (floatImage.getData().getPictureUrls().size() != 0) {
                    boolean showFloat = floatImage.getData().isVisible();
                    Log.e("isVisible", "floatLayout:" + floatImage.getData().isVisible());
                    if (showFloat) {
                        // 今日已經點叉
                        if (!TextUtils.isEmpty(FloatImageStore.getDate()) && FloatImageStore.getDate().equals(todayDate)) {
                            // An empty or different saved date counts as not closed today, so the
                            // float is shown.
                            floatLayout.setVisibility(View.GONE);
                        } else {
                            floatLayout.setVisibility(View.VISIBLE);
                            this.floatImage.setVisibility(View.VISIBLE);
                            com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader.getInstance().display(getApplicationContext(), new ImageConfig.Builder().crossFade(1000).url(floatImage.getData().getPictureUrls().get(0)).into(this.floatImage).build());
                        }
                    } else {
                        floatLayout.setVisibility(View.GONE);
                    }
                }
            }
            // These values are read later by handleRedirect when the float is tapped.
            redirectType = floatImage.getData().getRedirectType();
            redirectUrl = floatImage.getData().getRedirectUrl();
        }
    }

    public void onFloatImageError(HomePageFloatImageResponse error) {
        showToast(error.getMessage());
    }


    @Override
    public void initData() {
        // This request does not use listAdapter, so it can be issued before the adapter exists.
        // onListLoaded does use the adapter, which is created just below.
        requestList(null, isAsc, null, null);
        listAdapter = new ProductListAdapter(getApplicationContext(), items);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        //item间距
        int spacing = ScreenUtils.dp2px(getApplicationContext(), 7);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        if (recyclerView.getItemDecorationCount() == 0) {
            //add decoration
            recyclerView.addItemDecoration(new HomeDecoration(2, spacing, false));
        }
        recyclerView.setAdapter(listAdapter);
        //加载更多监听
        listAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Builds the next page's request by hand instead of calling requestList, because
                // requestList would reset pageIndex to 1 and set isRefreshing. The stored isAsc
                // and sortBy from the last sort tap are reused.
                isRefreshing = false;
                pageIndex = pageIndex + 1;
                pageSize = Constans.PAGE_SIZE;
                BangMaiListRequest onePaiListRequest = new BangMaiListRequest();
                onePaiListRequest.setPageIndex(pageIndex);
                onePaiListRequest.setPageSize(pageSize);
                onePaiListRequest.setIsAsc(isAsc);
                onePaiListRequest.setSortBy(sortBy);
                BangMaiListRequest.FilterBean filterBean = new BangMaiListRequest.FilterBean();
                // Preset 0 means no price filter. Any other value, including -1 after a custom
                // range, sends the stored bounds, which may themselves be null.
                if (selectedPricePosition == 0) {
                    filterBean.setSalePriceMin(null);
                    filterBean.setSalePriceMax(null);
                }else{
                    filterBean.setSalePriceMin(minPrice);
                    filterBean.setSalePriceMax(maxPrice);
                }
                onePaiListRequest.setFilter(filterBean);
                presenter.getBangMaiList(onePaiListRequest);
            }
        });

        //设置刷新监听
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            // A pull-to-refresh clears every sort and price filter, not just the data, and then
            // reloads page 1.
            @Override
            public void onRefresh() {
                // 重置所有筛选条件和选择
                resetFilters();
            }
        });
        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes items directly, which relies on the adapter showing items
                // in the same order.
                ActivityJumpUtils.jumpToBangMaiProDetail(BangMaiListActivity.this,items.get(position).getId());
            }
        });

        // The banner and float requests are independent of the list request. Their results arrive
        // through onBannerLoaded and onFloatImageLoaded.
        requestBanners();
        presenter.getFloat(Constans.APP_FLOAT_TYPE_BANG_MAI_LIST);
    }

    @Override
    public void onUpdateEvent() {
        // Handles a generic request failure. It stops a running refresh spinner and shows the
        // shared request-error string.
        if (isRefreshing) {
            refreshLayout.setRefreshing(false);
        }
        showToastRes(R.string.request_error);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bang_mai_list_layout;
    }

    /**
     * Asks for banners of the BANGMAI type and lists redirect types 1 to 15 and content types 1
     * and 2 as supported. Content type 1 and video sections are the ones handled by the click
     * listener in setupBanner.
     */
    public final void requestBanners() {
        BannerRequest onePaiBannerRequest = new BannerRequest();
        // The distinct id comes from the Sensors Analytics SDK, so banner results can be tied to
        // the same analytics user.
        onePaiBannerRequest.setDistinctId(SensorsDataAPI.sharedInstance().getDistinctId());
        onePaiBannerRequest.setType(Constans.BANNER_TYPE_BANGMAI);
        List<Integer> supportedRedirectType = new ArrayList<>();
        supportedRedirectType.add(1);
        supportedRedirectType.add(2);
        supportedRedirectType.add(3);
        supportedRedirectType.add(4);
        supportedRedirectType.add(5);
        supportedRedirectType.add(6);
        supportedRedirectType.add(7);
        supportedRedirectType.add(8);
        supportedRedirectType.add(9);
        supportedRedirectType.add(10);
        supportedRedirectType.add(11);
        supportedRedirectType.add(12);
        supportedRedirectType.add(13);
        supportedRedirectType.add(14);
        supportedRedirectType.add(15);
        onePaiBannerRequest.setSupportedRedirectType(supportedRedirectType);
        List<Integer> supportedContentType = new ArrayList<>();
        supportedContentType.add(1);
        supportedContentType.add(2);
        onePaiBannerRequest.setSupportedContentType(supportedContentType);
        presenter.getBanner(onePaiBannerRequest);
    }

    public final String getTodayDate() {
        // Builds the year, the 1-based month and the day of the month joined with no separators or
        // zero padding. For example, a MONTH value of 0 contributes "1". The result is stored in
        // todayDate and also returned.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        todayDate = String.valueOf(year) + String.valueOf(month + 1) + String.valueOf(dayOfMonth);
        return todayDate;
    }

    public class BannerImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // A banner image callback that comes after the activity is destroyed is skipped, so no
            // load starts for a dead activity.
            if (context == null || isDestroyed()) {
                return;
            }
            // The path object is turned into a string as the URL. The default_banner image is
            // shown until it loads, followed by a 1000 ms cross-fade.
            com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader.getInstance().display(context, new ImageConfig.Builder().placeholder(R.mipmap.default_banner).crossFade(1000).url(String.valueOf(path)).into(imageView).cacheStrategy(3).build());
        }

        @Override
        public ImageView createImageView(Context context) {
            return new ImageView(context);
        }
    }

    public final void setupBanner() {
        // The banner is released before it is configured again, and it autoplays every 3000 ms.
        // onResume and onPause start and stop autoplay to match the activity's visibility.
        bannerView.releaseBanner();
        bannerView.setBannerStyle(1);
        bannerView.setImageLoader(new BangMaiListActivity.BannerImageLoader());
        bannerView.setBannerAnimation(Transformer.Default);
        bannerView.isAutoPlay(true);
        bannerView.setDelayTime(3000);
        bannerView.setIndicatorGravity(6);
        bannerView.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Content type 1 dispatches on jumpType, using jumpLine as the product id, URL or
                // brand id. Any other content type plays a video only when the section has a video
                // object.
                if (bannerData.get(position).getSection().getContentType()==1) {
                    switch (bannerData.get(position).getSection().getJumpType()) {
                        case 2: // 商品详情
                            ActivityJumpUtils.jumpToProductDetail(BangMaiListActivity.this, bannerData.get(position).getSection().getJumpLine());
                            break;
                        case 3: // 跳转品牌专区
                            // jumpLine is parsed as a long for the brand id, so a value that is
                            // not numeric throws NumberFormatException here.
                            ActivityJumpUtils.jumpToBrandZone(BangMaiListActivity.this, Long.valueOf(bannerData.get(position).getSection().getJumpLine()));
                            break;
                        case 4: // 跳转h5页面
                            ActivityJumpUtils.jumpToCommonWeb(BangMaiListActivity.this, bannerData.get(position).getSection().getJumpLine());
                            break;
                        case 5: // 跳转商品品类列表
                            ActivityJumpUtils.jumpToHomeCategory(BangMaiListActivity.this, String.valueOf(bannerData.get(position).getSection().getFirstCategory()), bannerData.get(position).getSection().getFirstCategoryName());
                            break;
                        case 6: // 积分中心
                            ActivityJumpUtils.jumpToIntegralCenter(BangMaiListActivity.this, new JumpBean());
                            break;
                        case 7:
                            ActivityJumpUtils.jumpToSecKill(BangMaiListActivity.this);
                            break;
                        case 8:
                            ActivityJumpUtils.jumpToOneYuanPaiList(BangMaiListActivity.this);
                            break;
                        case 9: // 邀请有礼
                            ActivityJumpUtils.jumpToInviteReward(BangMaiListActivity.this);
                            break;
                        case 10: // 领取优惠券
                            ActivityJumpUtils.jumpToCouponCenter(BangMaiListActivity.this);
                            break;
                        case 11: // 帮买列表页
                            ActivityJumpUtils.jumpToBangMaiList(BangMaiListActivity.this);
                            break;
                        case 12: // 帮买介绍页
                            ActivityJumpUtils.jumpToBangMaiIntroduction(BangMaiListActivity.this);
                            break;
                        default:
                            break;

                    }
                } else if (bannerData.get(position).getSection().getVideoDTO() != null) {
                    // The video and cover URLs are passed to VideoPlayActivity under the keys
                    // video_url and video_pic.
                    String videoUrl = bannerData.get(position).getSection().getVideoDTO().getVideoUrl();
                    String coverUrl = bannerData.get(position).getSection().getVideoDTO().getCoverUrl();
                    Intent intent = new Intent(BangMaiListActivity.this, VideoPlayActivity.class);
                    intent.putExtra("video_url", videoUrl);
                    intent.putExtra("video_pic", coverUrl);
                    startActivity(intent);
                }
            }
        });
        if (bannerView != null) {
            bannerView.startAutoPlay();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the carousel again after the activity returns to the foreground.
        bannerView.startAutoPlay();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the carousel while the activity is paused.
        bannerView.stopAutoPlay();
    }


    public final void setupClickListeners() {
        // 价格布局点击事件
        priceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the panel itself toggles it like the tab does. The label style follows
                // the new value of isPriceLayoutShown.
                adjustScrollPosition();
                Log.e("isSelectPrice", "isSelectPrice" + isPriceSelected);
                Log.e("isSelectPrice", "isShowPriceLayout" + isPriceLayoutShown);
                if (!isPriceLayoutShown) {
                    showPriceLayoutAnimated();
                } else {
                    hidePriceLayoutAnimated();
                }
                updatePriceTextColor(!isPriceLayoutShown, isPriceSelected);
            }
        });

        // 遮罩层点击事件
        maskLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the dimmed area outside the panel closes it and hides the keyboard for
                // both price inputs.
                Log.e("isSelectPrice", "isSelectPrice" + isPriceSelected);
                hidePriceLayoutAnimated();
                updatePriceTextColor(!isPriceLayoutShown, isPriceSelected);
                KeyboardUtils.hideKeyboard(minPriceInput);
                KeyboardUtils.hideKeyboard(maxPriceInput);
            }
        });

        // 最小价格输入框文本变化监听
        minPriceInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Both watchers use the same test. The confirm button gets one background when
                // both inputs are empty or only whitespace, and the other background as soon as
                // either has text.
                if (TextUtils.isEmpty(minPriceInput.getText().toString().trim()) && TextUtils.isEmpty(maxPriceInput.getText().toString().trim())) {
                    confirmButton.setBackgroundResource(R.drawable.drawable_7f080219);
                } else {
                    confirmButton.setBackgroundResource(R.drawable.drawable_7f080216);

                }
            }
        });

        // 最大价格输入框文本变化监听
        maxPriceInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(minPriceInput.getText().toString().trim()) && TextUtils.isEmpty(maxPriceInput.getText().toString().trim())) {
                    confirmButton.setBackgroundResource(R.drawable.drawable_7f080219);
                } else {
                    confirmButton.setBackgroundResource(R.drawable.drawable_7f080216);

                }
            }
        });

        // 确认按钮点击事件
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty inputs become null bounds, and typed values are multiplied by 100 to match
                // the preset scale. For example, typing 50 and 200 sends 5000 and 20000.
                isPriceSelected=true;
                // A number too long for an int is not sent: the tap is ignored.
                try {
                    if (TextUtils.isEmpty(minPriceInput.getText().toString())) {
                        minPrice = null;
                    } else {
                        minPrice = Integer.valueOf(minPriceInput.getText().toString()) * 100;
                    }
                    if (TextUtils.isEmpty(maxPriceInput.getText().toString())) {
                        maxPrice = null;
                    } else {
                        maxPrice = Integer.valueOf(maxPriceInput.getText().toString()) * 100;
                    }
                } catch (NumberFormatException e) {
                    return;
                }
                // When both inputs are empty, nothing is sent and the panel stays open.
                if (minPrice == null && maxPrice == null) {
                    return;
                } else {
                    Log.e("getSelectPriceList", "requestMinPrice:" + minPrice);
                    Log.e("getSelectPriceList", "requestMaxPrice:" + maxPrice);
                    requestList(sortBy, isAsc, minPrice, maxPrice);
                    updatePriceTextColor(!isPriceLayoutShown, isPriceSelected);
                    KeyboardUtils.hideKeyboard(minPriceInput);
                    KeyboardUtils.hideKeyboard(maxPriceInput);
                    hidePriceLayoutAnimated();
                    clearPriceSelection();
                    // -1 matches no preset, so the custom bounds are sent by load-more and by sort
                    // taps, rather than being treated as "no limit".
                    selectedPricePosition = -1;
                }
            }
        });
    }


    public final void setSortDefaultStyle() {
        // Shows both price-sort arrows in their plain state. It is used when the default sort is
        // chosen.
        upArrow.setBackgroundResource(R.mipmap.dikou_normal_up);
        downArrow.setBackgroundResource(R.mipmap.dikou_normal_down);
    }


    public final void requestList(String sortBy, boolean isAsc, Integer minPrice, Integer maxPrice) {
        // Every new query starts at page 1 with the spinner on, and stores isAsc for later
        // load-more pages. The sortBy argument is not saved here, so callers keep the sortBy field
        // up to date themselves.
        isRefreshing = true;
        refreshLayout.setRefreshing(true);
        this.isAsc = isAsc;
        pageIndex = 1;
        pageSize = Constans.PAGE_SIZE;
        BangMaiListRequest onePaiListRequest = new BangMaiListRequest();
        onePaiListRequest.setPageIndex(pageIndex);
        onePaiListRequest.setPageSize(pageSize);
        onePaiListRequest.setIsAsc(isAsc);
        onePaiListRequest.setSortBy(sortBy);
        BangMaiListRequest.FilterBean filterBean = new BangMaiListRequest.FilterBean();
        filterBean.setSalePriceMin(minPrice);
        filterBean.setSalePriceMax(maxPrice);
        onePaiListRequest.setFilter(filterBean);
        presenter.getBangMaiList(onePaiListRequest);
    }
}
