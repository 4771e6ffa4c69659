/*
 * Runs the home screen. initSdkAndData sends one batch of presenter requests, and each matching
 * on...Success callback fills its own section: banner and blended background, the two-row nav
 * grid, rotating search and platform titles, the seckill strip, measured module images, one
 * in-progress order strip with its countdown, the new-user banner, the float icon and the dialogs.
 * Pull-to-refresh sets refreshing and reruns the batch, and most error callbacks stop the spinner
 * and toast. Fields such as orderType, orderId, searchIndex and homeConfigBean carry state from
 * callbacks to click handlers. Bus events and lifecycle hooks trigger reloads or move the app bar.
 */
package unnamed;
import com.lanlevan.xiaodangyanxuan.util.UMengEventUtils;

import com.lanlevan.xiaodangyanxuan.base.BaseFragment;
import com.lanlevan.xiaodangyanxuan.event.ResetHomeListEvent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlevan.xiaodangyanxuan.event.RefreshHomepageEvent;
import com.lanlevan.xiaodangyanxuan.event.ScrollToTopEvent;
import com.lanlevan.xiaodangyanxuan.event.HomeSecondKillEvent;
import com.lanlevan.xiaodangyanxuan.event.RxBus;
import io.reactivex.disposables.Disposable;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import io.reactivex.functions.Consumer;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewFlipper;
import android.widget.ViewSwitcher;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnButtonClickListener;
import com.azhon.appupdate.manager.DownloadManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.AppPlatformResponse;
import com.lanlevan.xiaodangyanxuan.bean.AppVersionResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomeBrandResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomeMixOrderResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomePageDialogResponse;
import com.lanlevan.xiaodangyanxuan.dialog.HomePageDialog;
import com.lanlevan.xiaodangyanxuan.bean.HomePageFloatImageResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomePageSecondKillResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomePageUIConfigResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomeTabBrandResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomepageResponse;
import com.lanlevan.xiaodangyanxuan.bean.JumpBean;
import com.lanlevan.xiaodangyanxuan.bean.MesureBean;
import com.lanlevan.xiaodangyanxuan.bean.NewUserBean;
import com.lanlevan.xiaodangyanxuan.bean.NotifycationBean;
import com.lanlevan.xiaodangyanxuan.bean.ProListProReportBean;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.bean.RecyclePhoneResponse;
import com.lanlevan.xiaodangyanxuan.bean.SearchKeyWordsResponse;
import com.lanlevan.xiaodangyanxuan.bean.SensorBannerResponse;
import com.lanlevan.xiaodangyanxuan.bean.SensorNavResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.config.IBuildConfig;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.request.BannerRequest;
import com.lanlevan.xiaodangyanxuan.timeview.SnapUpCountDownTimerTransView;
import com.lanlevan.xiaodangyanxuan.ui.activity.SearchActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.bangmai.BangMaiOrderConfirmActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.order.MatchOrderConfirmActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.order.OrderConfirmActivity;
import com.lanlevan.xiaodangyanxuan.widget.HorizontalScrollBar;
import com.lanlevan.xiaodangyanxuan.widget.MyBanner;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.util.BitmapUtils;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.sf.core.SFConfigOptions;
import com.sensorsdata.sf.core.SensorsFocusAPI;
import com.sensorsdata.sf.core.entity.SFCampaign;
import com.sensorsdata.sf.ui.listener.SensorsFocusCampaignListener;
import com.sensorsdata.sf.ui.view.SensorsFocusActionModel;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class HomeFragment extends BaseFragment<HomePresenter>
        implements OnButtonClickListener, HomeProductFragment.OnScrollStatusListener {

    public LinearLayout orderingLayout;
    /**
     * Counter that platformFlipRunnable advances and resets. The title shown is always
     * platformTitles at platformIndex modulo the list size.
     */
    public int platformIndex;
    public LinearLayout recyclingLayout;
    /**
     * Redirect type of the float icon, stored by onFloatImageSuccess and switched on in
     * handleHomeIconClick. It stays 0 until a float response arrives, and a tap then does nothing.
     */
    public int floatRedirectType;
    public LinearLayout bangmaiLayout;
    /**
     * Index of the banner page on screen. The page listener updates it on both scroll and select,
     * and onHiddenChanged reads it to report an exposure when the fragment is shown again.
     */
    public int bannerPosition;
    public LinearLayout pickUpTimeLayout;
    /**
     * Running sums of the measured module image sizes. measureModules resets both to zero for each
     * round. Only the width sum is used, as the divisor of the scale factor in layoutModules.
     */
    public int imageTotalHeight;
    public int imageTotalWidth;
    public LinearLayout recycleCountDownLayout;
    /**
     * Number of placeholder items appended so that the seckill strip fills two slots. It is 1 when
     * there is one real product and 2 when there are none.
     */
    public int secondKillPlaceholderCount;
    public LinearLayout searchLayout;
    /**
     * Count of real seckill products before placeholder padding. A value of 0 makes the strip and
     * its items ignore taps apart from tracking.
     */
    public int secondKillCount;
    public LinearLayout moduleLayout;
    public int currentTab;
    public LinearLayout navLayout;
    /**
     * Upgrade type copied from the last version response before the dialog is built. onButtonClick
     * reads it after the dialog reports a button click.
     */
    public int upgradeType;
    public LinearLayout navListLayout;
    public LinearLayout recycleItemLayout;
    public LinearLayout recyclePriceLayout;
    public String floatRedirectUrl;
    public ImageView curtainIv;
    /**
     * Key written by currentDateKey: the year, the 1-based month and the day joined without
     * separators or zero padding. closeFloat saves it and onFloatImageSuccess compares against it.
     */
    public String todayKey;
    public ImageView recycleItemIv;
    /**
     * Id of the yanxuan or bangmai order shown in the strip, stored as a string. onViewClick
     * passes it as is for a yanxuan detail page and parses it as a long for a bangmai one.
     */
    public String orderId;
    public ImageView recyclePriceIv;
    public String floatMiniProgramId;
    public ImageView floatCloseIv;
    /**
     * Order number of the recycle order on screen. openRecycleOrder passes it to closeMixOrder
     * only when orderType is 2.
     */
    public String recycleOrderNum;
    public ImageView floatIconIv;
    public String newUserJumpUrl;
    public ImageView orderingIv;
    public ImageView bangmaiIv;
    public ImageView backgroundIv;
    public ImageView customerServiceIv;
    public RelativeLayout secondKillLayout;
    /**
     * Adapter created once by initSecondKillList. showSecondKill swaps its data through
     * replaceData and never creates a new adapter.
     */
    public HomeSecondKillAdapter secondKillAdapter;
    public RelativeLayout secondKillHeaderLayout;
    public RelativeLayout floatLayout;
    public SwipeRefreshLayout swipeLayout;
    public RelativeLayout orderLayout;
    public RelativeLayout recyclerLayout;
    public RelativeLayout bangmaiRl;
    public RelativeLayout newUserRl;
    public RelativeLayout bannerLayout;
    public TextSwitcher platformSwitcher;
    public TextSwitcher searchSwitcher;
    public TabLayout tabLayout;
    public SnapUpCountDownTimerTransView snapUpCountDownView;
    /**
     * Countdown of the bangmai strip. Each new bangmai response cancels the old timer before it
     * creates the next, and logging out cancels it as well.
     */
    public CountDownTimer bangmaiTimer;
    public ViewPager viewPager;
    public HorizontalScrollView navScrollView;
    /**
     * Bus instance set first thing in initView. subscribeEvent and the app bar offset listener
     * both need it.
     */
    public RxBus eventBus;
    public HorizontalScrollBar navScrollBar;
    /**
     * Set to true when a pull-to-refresh starts. The error and tab callbacks check it before they
     * stop the spinner.
     */
    public boolean refreshing;
    public TextView newUserCountDownTv;
    /**
     * Lower bound of the search box top margin, in pixels, filled by initTitleParams.
     */
    public float searchMinTop;
    public TextView dotTv;
    public TextView newUserJumpTv;
    public float searchMaxTop;
    public TextView searchTv;
    public TextView recycleTipTv;
    /**
     * Widest search box width in pixels: the screen width minus 24dp. updateHeaderAnimation
     * shrinks the box from this value toward searchMinWidth.
     */
    public float searchMaxWidth;
    public TextView discountTv;
    public ViewFlipper searchFlipper;
    public float searchMinWidth;
    public TextView devicePriceTv;
    /**
     * Distance in pixels over which the search hint fades out, filled by initTitleParams.
     */
    public float searchAlphaRange;
    public TextView recycleDeviceTv;
    public LinearLayout newUserLayout;
    /**
     * Cached layout params of the search box. updateHeaderAnimation edits them in place and sets
     * them back on the view, so initTitleParams must fill them first.
     */
    public ViewGroup.MarginLayoutParams searchLayoutParams;
    public TextView settleAmountTv;
    public RecyclerView secondKillList;
    public TextView searchHintTv;
    public TextView orderingCountDownTv;
    public MyBanner banner;
    public AppBarLayout appBarLayout;
    public TextView orderingBtn;
    /**
     * App bar height minus 46dp, recomputed on every offset change. It stays 0 until the first
     * offset callback, and in that state scrollAppBar leaves the bar where it is.
     */
    public int collapsingHeight;
    public TextView pickUpTimeTv;
    public TextView bangmaiCountDownTv;
    public TextView areaBtn;
    public TextView recycleTipTv2;
    public TextView countDownHourTv;
    public TextView countDownMinTv;
    /**
     * Gate for the search flip chain. searchFlipRunnable returns at once while this is false, so a
     * post that has already fired cannot restart a chain that was stopped.
     */
    public boolean searchFlipping;
    public TextView countDownSecTv;
    public boolean platformFlipping;
    public TextView countSecTv;
    /**
     * Set once the popup dialog has been shown. It blocks a second popup while the view lives, and
     * onDestroyView resets it.
     */
    public boolean dialogShown;
    public TextView recyclerBtn;
    /**
     * Index of the search title on screen. The runnable keeps it between 0 and size - 1, and
     * openSearch passes the title at this index to the search page.
     */
    public int searchIndex;
    public List<String> tabTitles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Layouts inflated in order into searchFlipper. Several ids repeat, and each entry is still
     * inflated as a separate child view.
     */
    public int[] flipperLayouts = {R.layout.hp_viewflipper_layout, R.layout.hp_viewflipper_layout_1, R.layout.hp_viewflipper_layout2, R.layout.hp_viewflipper_layout_2, R.layout.hp_viewflipper_layout3, R.layout.hp_viewflipper_layout_1, R.layout.hp_viewflipper_layout4,
            R.layout.hp_viewflipper_layout_2, R.layout.hp_viewflipper_layout5, R.layout.hp_viewflipper_layout_1, R.layout.hp_viewflipper_layout6, R.layout.hp_viewflipper_layout_2, R.layout.hp_viewflipper_layout7, R.layout.hp_viewflipper_layout_1, R.layout.hp_viewflipper_layout8, R.layout.hp_viewflipper_layout_2,
            R.layout.hp_viewflipper_layout9, R.layout.hp_viewflipper_layout_1, R.layout.hp_viewflipper_layout10, R.layout.hp_viewflipper_layout_2};
    //searchTitles
    public List<String> searchTitles = new ArrayList<>();
    /**
     * Platform titles from onPlatformSuccess. platformSwitcher rotates through them, and a
     * switcher is only set up when the list is non-empty.
     */
    public List<String> platformTitles = new ArrayList<>();
    /**
     * Image URLs for the banner library. Each entry lines up by index with bannerList.
     */
    public List<String> bannerImages = new ArrayList<>();
    public List<SensorBannerResponse.DataDTO> bannerList = new ArrayList<>();
    /**
     * One color per banner, index-aligned with bannerList. The page listener blends between
     * neighbouring entries, and the entry after the last one is index 0.
     */
    public List<Object> bannerColors = new ArrayList<>();
    /**
     * Color shown behind the header. The default constant is used until banner data or a scroll
     * blend replaces it.
     */
    public int bannerBgColor = Color.parseColor(Constans.HOME_BANNER_BG_COLOR);
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the fragment. The flip
     * runnables therefore run on that thread and may touch views.
     */
    public final Handler searchHandler = new Handler();
    public final Handler platformHandler = new Handler();
    /**
     * Config entry at index 1 of the UI config list. When it has a background URL, onBannerSuccess
     * prefers it over the banner colors.
     */
    public HomePageUIConfigResponse.DataBean homeConfigBean = null;
    /**
     * Measured image sizes of the modules. The list is first in load-completion order, and
     * layoutModules then reorders it by URL.
     */
    public List<MesureBean> mesureBeanList = new ArrayList<>();
    public List<HomePageUIConfigResponse.DataBean.ModulesBean> moduleList = new ArrayList<>();
    /**
     * Seckill products of the latest response. onSecondKillSuccess replaces the reference with the
     * response's own list, and showSecondKill pads that list with placeholders.
     */
    public List<HomePageSecondKillResponse.DataBean.SkProductsBean> secondKillProducts = new ArrayList<>();
    public List<SensorNavResponse.DataDTO> navList = new ArrayList<>();
    /**
     * True when the last mixed-order response held any of the three order kinds.
     */
    public boolean hasOrder = false;
    /**
     * Set after a successful closeMixOrder. From then on the no-order branch of onMixOrderSuccess
     * stops asking for new-user info.
     */
    public boolean deviceReported = false;
    /**
     * Set when the user closes the new-user banner or its timer ends. Later responses then keep
     * the banner hidden. updateOrderCountdowns clears it when the user is logged out.
     */
    public boolean newUserClosed = false;
    /**
     * Kind of order strip on screen: 0 before any order, 1 yanxuan, 2 recycle, 3 bangmai.
     * openRecycleOrder and the detail buttons in onViewClick read it.
     */
    public int orderType = 0;
    public CountDownTimer orderingTimer = null;
    public CountDownTimer recyclerTimer = null;
    public CountDownTimer newUserTimer = null;

    /**
     * One step of the search title rotation. It advances searchIndex, shows the title at that
     * index modulo the list size, and reposts itself through startSearchFlip three seconds later.
     */
    public Runnable searchFlipRunnable = new Runnable() {
        @Override
        public void run() {
            // Checked on every run because the list or the flag may change between the post and
            // the run. This keeps get from ever reading an empty list.
            if (!searchFlipping || searchTitles.isEmpty()) {
                return;
            }
            searchIndex++;
            searchSwitcher.setText(searchTitles.get(searchIndex % searchTitles.size()));
            // Example with three titles: searchIndex goes 1, 2, 3. At 3 the modulo shows title 0
            // and the counter drops back to 0, so the index stays valid for openSearch.
            if (searchIndex == searchTitles.size()) {
                searchIndex = 0;
            }
            startSearchFlip();
        }
    };

    /**
     * Same rotation as the search runnable but for platformTitles and platformIndex.
     * startSecondKillFlip reposts it every three seconds.
     */
    public Runnable platformFlipRunnable = new Runnable() {
        @Override
        public void run() {
            if (!platformFlipping || platformTitles.isEmpty()) {
                return;
            }
            platformIndex++;
            platformSwitcher.setText(platformTitles.get(platformIndex % platformTitles.size()));
            if (platformIndex == platformTitles.size()) {
                platformIndex = 0;
            }
            startSecondKillFlip();
        }
    };

    /**
     * Collapses the app bar through scrollAppBar type 1. A product tab's filter click uses it.
     */
    private void scrollToTop() {
        scrollAppBar(1);
    }

    /**
     * Resets and configures the banner view: three-second auto play, the default transformer and
     * the rounded-corner image loader below. A click reports two analytics events and then jumps
     * according to the tapped banner's section. The handler reads bannerList at click time, so it
     * always follows the latest onBannerSuccess. The method ends by installing the color-blending
     * page listener.
     */
    public final void initBanner() {
        banner.releaseBanner();
        banner.setBannerStyle(1);
        banner.setImageLoader(new BannerImageLoader());
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(6);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The first argument marks a click, 2. Exposures, reported in onBannerSuccess and
                // trackBannerView, pass 1 instead.
                AnalyticsTracker.getInstance().trackSensorBanner(2, bannerList.get(position));
                AnalyticsTracker.getInstance().trackHomeBanner(2, bannerList.get(position));
                ActivityJumpUtils.jumpBySensorBanner(getContext(), bannerList.get(position));
            }
        });
        initViewPager();
    }

    /**
     * Builds the nav grid as columns of at most two items inside one inflated container. Each
     * column takes the first two entries still in the passed list, and removeAll then drops them,
     * so the list shrinks as the loop goes. Example: five entries give three columns of two, two
     * and one. Four entries give two columns of two.
     */
    public final void initNavList(List<SensorNavResponse.DataDTO> response) {
        // An empty list leaves the previous grid on screen, because removeAllViews only runs when
        // the list has entries.
        if (response.size() > 0) {
            navListLayout.removeAllViews();
            int listSize = response.size();
            // More than ten items means more than five columns, and only then does the custom
            // scroll bar show. The bar is attached to the scroll view in both cases.
            if (listSize > 10) {
                navScrollBar.setVisibility(View.VISIBLE);
            } else {
                navScrollBar.setVisibility(View.INVISIBLE);
            }
            navScrollBar.attachScrollView(navScrollView);
            ScreenUtils.getScreenWidth(getContext());
            ScreenUtils.dp2px(getContext(), 32.0F);
            // With an even count every column gets exactly two items, so no partial column is
            // needed. Six items give three full columns.
            if (listSize % 2 == 0) {
                int columnCount = listSize / 2;
                Log.e("initNavList", "listSize / 3===" + columnCount);
                View navView = LayoutInflater.from(getContext()).inflate(R.layout.nav_item_layout, null);
                LinearLayout contentLayout = (LinearLayout) navView.findViewById(R.id.content);
                for (int i = 0; i < columnCount; i++) {
                    LinearLayout columnLayout = new LinearLayout(getContext());
                    LinearLayout.LayoutParams columnLayoutParams =
                            new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    columnLayoutParams.width = ScreenUtils.dp2px(48.0F);
                    columnLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    columnLayout.setOrientation(LinearLayout.VERTICAL);
                    // the last column has no end margin
                    if (i == columnCount - 1) {
                        columnLayoutParams.setMarginEnd(0);
                    } else {
                        // Splits the screen width, less 32dp of padding, into five 48dp columns
                        // with four equal gaps. Example at density 1 on a 360px screen: (360 - 32
                        // - 240) / 4 = 22px end margin per column.
                        columnLayoutParams.setMarginEnd((ScreenUtils.getScreenWidth(getContext())
                                - ScreenUtils.dp2px(32.0F) - ScreenUtils.dp2px(48.0F) * 5) / 4);
                    }
                    columnLayout.setLayoutParams(columnLayoutParams);
                    List<SensorNavResponse.DataDTO> bs = new ArrayList<>();
                    // Takes the front pair of what remains. The removeAll at the end of this
                    // iteration moves the next pair to the front for the following column.
                    bs.addAll(response.subList(0, 2));
                    for (int j = 0; j < 2; j++) {
                        View view = LayoutInflater.from(getContext()).inflate(R.layout.home_nav_item_layout, null);
                        LinearLayout.LayoutParams itemLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        itemLayoutParams.width = ScreenUtils.dp2px(48.0F);
                        itemLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        view.setLayoutParams(itemLayoutParams);
                        columnLayout.addView(view);
                        ImageView imageView = (ImageView) view.findViewById(R.id.nav_1_icon);
                        TextView labelV = (TextView) view.findViewById(R.id.tv_label);
                        com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader.getInstance().display(getContext(), new ImageConfig.Builder()
                                .placeholder(R.mipmap.default_icon)
                                .crossFade(1000)
                                .url(bs.get(j).getSection().getIconUrl())
                                .setCircle()
                                .into(imageView)
                                .cacheStrategy(ImageConfig.CACHE_ALL)
                                .build());
                        labelV.setText(bs.get(j).getSection().getTitle());
                        // Copied into an effectively final local so that the click listener
                        // captures this item's index and not the changing loop variable.
                        int navIndex = j;
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                handleNavClick(bs.get(navIndex));
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                    contentLayout.addView(columnLayout);
                    response.removeAll(bs);
                }
                navListLayout.addView(navView);
            } else {
                // An odd count needs one extra column for the last single item. Seven items give 7
                // / 2 + 1 = 4 columns, the last holding one.
                int columnCount = (listSize / 2) + 1;
                Log.e("initNavList", "(listSize / 3) + 1===" + columnCount);
                View navView = LayoutInflater.from(getContext()).inflate(R.layout.nav_item_layout, null);
                LinearLayout contentLayout = (LinearLayout) navView.findViewById(R.id.content);
                for (int i = 0; i < columnCount; i++) {
                    LinearLayout columnLayout = new LinearLayout(getContext());
                    LinearLayout.LayoutParams columnLayoutParams =
                            new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    columnLayoutParams.width = ScreenUtils.dp2px(48.0F);
                    columnLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    columnLayout.setOrientation(LinearLayout.VERTICAL);
                    // the last column has no end margin
                    if (i == columnCount - 1) {
                        columnLayoutParams.setMarginEnd(0);
                    } else {
                        columnLayoutParams.setMarginEnd((ScreenUtils.getScreenWidth(getContext())
                                - ScreenUtils.dp2px(32.0F) - ScreenUtils.dp2px(48.0F) * 5) / 4);
                    }
                    columnLayout.setLayoutParams(columnLayoutParams);

                    int remain;
                    List<SensorNavResponse.DataDTO> bs = new ArrayList<>();
                    // Fewer than two entries remain only for the final column of an odd count.
                    // That column takes whatever is left and sets remain to its size. Every other
                    // column takes two and sets remain to 0.
                    if (response.size() < 2) {
                        remain = response.size();
                        bs.addAll(response);
                    } else {
                        bs.clear();
                        bs.addAll(response.subList(0, 2));
                        remain = 0;
                    }

                    // Partial column: the loop runs remain times, normally once. The item width is
                    // fixed at 48dp here, while full columns in this branch use WRAP_CONTENT.
                    if (bs.size() < 2) {
                        for (int j = 0; j < remain; j++) {
                            View view = LayoutInflater.from(getContext()).inflate(R.layout.home_nav_item_layout, null);
                            LinearLayout.LayoutParams itemLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            itemLayoutParams.width = ScreenUtils.dp2px(48.0F);
                            itemLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            itemLayoutParams.bottomMargin = ScreenUtils.dp2px(2.0F);
                            view.setLayoutParams(itemLayoutParams);
                            columnLayout.addView(view);
                            ImageView imageView = (ImageView) view.findViewById(R.id.nav_1_icon);
                            TextView labelV = (TextView) view.findViewById(R.id.tv_label);
                            com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader.getInstance().display(getContext(), new ImageConfig.Builder()
                                    .placeholder(R.mipmap.default_icon)
                                    .crossFade(1000)
                                    .url(bs.get(j).getSection().getIconUrl())
                                    .setCircle()
                                    .into(imageView)
                                    .cacheStrategy(ImageConfig.CACHE_ALL)
                                    .build());
                            labelV.setText(bs.get(j).getSection().getTitle());
                            int navIndex = j;
                            view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View v) {
                                    handleNavClick(bs.get(navIndex));
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                        }
                        contentLayout.addView(columnLayout);
                    } else {
                        for (int j = 0; j < 2; j++) {
                            View view = LayoutInflater.from(getContext()).inflate(R.layout.home_nav_item_layout, null);
                            LinearLayout.LayoutParams itemLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            itemLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                            itemLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            itemLayoutParams.bottomMargin = ScreenUtils.dp2px(2.0F);
                            view.setLayoutParams(itemLayoutParams);
                            columnLayout.addView(view);
                            ImageView imageView = (ImageView) view.findViewById(R.id.nav_1_icon);
                            TextView labelV = (TextView) view.findViewById(R.id.tv_label);
                            com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader.getInstance().display(getContext(), new ImageConfig.Builder()
                                    .placeholder(R.mipmap.default_icon)
                                    .crossFade(1000)
                                    .url(bs.get(j).getSection().getIconUrl())
                                    .setCircle()
                                    .into(imageView)
                                    .cacheStrategy(ImageConfig.CACHE_ALL)
                                    .build());
                            labelV.setText(bs.get(j).getSection().getTitle());
                            int navIndex = j;
                            view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View v) {
                                    handleNavClick(bs.get(navIndex));
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                        }
                        contentLayout.addView(columnLayout);
                    }
                    // Drops the entries just placed, so the next column starts from the following
                    // ones.
                    response.removeAll(bs);
                }
                navListLayout.addView(navView);
            }
        }
    }

    /**
     * Precomputes the bounds that updateHeaderAnimation clamps to. The top margin runs from 88dp
     * down to 46dp, the width from screen minus 24dp down to screen minus 116dp, and the hint
     * fades over 11.5dp. It has to run before any app bar offset callback, which writes into
     * searchLayoutParams.
     */
    public final void initTitleParams() {
        // parameters for the search bar collapse animation
        searchLayoutParams = (ViewGroup.MarginLayoutParams) searchLayout.getLayoutParams();
        ViewGroup.MarginLayoutParams titleLayoutParams =
                (ViewGroup.MarginLayoutParams) searchHintTv.getLayoutParams();
        searchMinTop = ScreenUtils.dp2px(getContext(), 46.0F);
        searchMaxTop = ScreenUtils.dp2px(getContext(), 88.0F);
        searchMaxWidth = ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dp2px(getContext(), 24.0F);
        searchMinWidth = ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dp2px(getContext(), 116.0F);
        searchAlphaRange = ScreenUtils.dp2px(getContext(), 11.5F);
    }

    /**
     * Starts the marketing popup SDK with a campaign listener. setDelayPopupActivity holds popups
     * back while one of the three order-confirm activities is open. Every campaign may start. A
     * campaign click parses the campaign's extra JSON into a notification bean and jumps by its
     * redirect type.
     */
    public final void initSensorPopSdk() {
        Log.d("sfOptions", "initSensorPopSdk");
        HashSet delayPopupActivity = new HashSet<>();
        delayPopupActivity.add(OrderConfirmActivity.class);
        delayPopupActivity.add(BangMaiOrderConfirmActivity.class);
        delayPopupActivity.add(MatchOrderConfirmActivity.class);
        SFConfigOptions options = new SFConfigOptions("https://focus-api.example/api/v2")
                .setDelayPopupActivity(delayPopupActivity);
        options.setCampaignListener(new SensorsFocusCampaignListener() {
            @Override
            public boolean campaignShouldStart(SFCampaign campaign) {
                Log.d("sfOptions", "campaignShouldStart" + campaign.toString());
                return true;
            }

            @Override
            public void onCampaignClick(SFCampaign campaign) {
                Log.d("sfOptions", "onCampaignClick" + campaign.toString());
                SensorsFocusActionModel action = campaign.getAction();
                // A campaign without extra data does nothing on click, so no jump is attempted
                // with empty fields.
                if (action.getExtra() != null) {
                    NotifycationBean response = new Gson().fromJson(String.valueOf(action.getExtra()),
                            NotifycationBean.class);
                    Log.d("sfOptions", "onCampaignClick" + response.toString());
                    String redirectTypeStr = response.getRedirectType();
                    String firstCategoryId = response.getRedirectTarget();
                    String ot = response.getFirstCategoryName();
                    String miniProgramId = response.getMiniProgramId();
                    JumpBean jumpBean = new JumpBean();
                    jumpBean.setRedirectTypeStr(redirectTypeStr);
                    // The redirect target serves both as the target string and as the first
                    // category id. The dialog click in showHomeDialog fills the JumpBean the same
                    // way.
                    jumpBean.setRedirectTargetStr(firstCategoryId);
                    jumpBean.setFirstCategoryId(firstCategoryId);
                    jumpBean.setFirstCategoryTitle(ot);
                    jumpBean.setMiniProgramId(miniProgramId);
                    ActivityJumpUtils.jumpByRedirectType(getContext(), jumpBean);
                }
            }

            @Override
            public void onCampaignEnd(SFCampaign campaign) {
                Log.d("sfOptions", "onCampaignEnd" + campaign.toString());
            }

            @Override
            public void onCampaignFailed(SFCampaign campaign, int errorCode, String errorMsg) {
                Log.d("sfOptions", "onCampaignFailed" + errorMsg + errorCode);
            }

            @Override
            public void onCampaignStart(SFCampaign campaign) {
                Log.d("sfOptions", "onCampaignStart" + campaign.toString());
            }
        });
        SensorsFocusAPI.startWithConfigOptions(getContext(), options);
    }

    /**
     * Inflates every entry of flipperLayouts as its own child and starts automatic flipping. Each
     * call appends another full set, so it runs only once, from initView.
     */
    public final void initSearchFlipper() {
        for (int layoutId : flipperLayouts) {
            View view = View.inflate(getContext(), layoutId, null);
            searchFlipper.addView(view);
        }
        searchFlipper.startFlipping();
    }

    /**
     * Creates the adapter on the first call only, and later calls do nothing. The layout manager
     * is horizontal but refuses horizontal scrolling, so the strip shows only what fits, at most
     * the two items that showSecondKill supplies.
     */
    public final void initSecondKillList() {
        if (secondKillAdapter == null) {
            secondKillAdapter = new HomeSecondKillAdapter(getContext(), secondKillProducts);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            };
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            secondKillList.setLayoutManager(linearLayoutManager);
            secondKillList.setAdapter(secondKillAdapter);
            secondKillAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // A logged-out user goes to the login page before any tracking is recorded.
                    if (!FloatImageStore.isLoggedIn()) {
                        ActivityJumpUtils.jumpToPhoneLogin(getContext());
                        return;
                    }
                    AnalyticsTracker.getInstance().trackHomeActivityAreaClick("限时秒杀");
                    // secondKillCount is 0 when the strip holds only placeholders, so tapping one
                    // records the click but opens nothing.
                    if (secondKillCount != 0) {
                        Log.e("secondKillList", "initSkList" + secondKillProducts.size());
                        ActivityJumpUtils.jumpToSecKill(getContext());
                    }
                }
            });
        }
    }

    /**
     * Maps the app bar offset onto the search box. Each pixel of collapse is scaled by 0.65. The
     * top margin drops by that amount, the width by three times it, and the hint alpha by half of
     * it, each clamped to its bound. Example with searchAlphaRange 30px and offset -40: the scaled
     * value is 26, alpha = 30 - 13 = 17, and the ratio 17 * 255 / 30 = 144.5 is applied as 144.
     */
    public final void updateHeaderAnimation(int verticalOffset) {
        // Despite its name this local holds the new top margin, which begins at searchMaxTop.
        float mViewWidth = searchMaxTop - Math.abs(verticalOffset * 0.65f);
        float newImgWidth = searchMaxWidth - (Math.abs(verticalOffset * 0.65f) * 3);
        float alpha = (float) (searchAlphaRange - (Math.abs(verticalOffset * 0.65f) * 0.5));

        if (newImgWidth < searchMinWidth) {
            newImgWidth = searchMinWidth;
        }
        if (mViewWidth < searchMinTop) {
            mViewWidth = searchMinTop;
        }

        // Turns the remaining alpha into a 0-255 value, and negatives clamp to 0. Alpha can never
        // exceed searchAlphaRange, so the ratio tops out at 255 without an upper clamp.
        float alphaRatio = (alpha * 255) / searchAlphaRange;
        if (alphaRatio < 0) {
            alphaRatio = 0;
        }
        searchHintTv.setTextColor(searchHintTv.getTextColors().withAlpha((int) alphaRatio));
        // dotTv takes searchHintTv's updated color list, so it ends up with the same color and
        // alpha as the hint.
        dotTv.setTextColor(searchHintTv.getTextColors().withAlpha((int) alphaRatio));
        if (platformTitles.size() != 0) {
            // Only the switcher's current child is faded. The check for null covers a switcher
            // whose factory has not produced views yet.
            TextView textView = (TextView) platformSwitcher.getCurrentView();
            if (textView != null) {
                textView.setTextColor(textView.getTextColors().withAlpha((int) alphaRatio));
            }
        }

        searchLayoutParams.topMargin = (int) mViewWidth;
        searchLayoutParams.width = (int) (newImgWidth);
        searchLayout.setLayoutParams(searchLayoutParams);
    }

    /**
     * Rebuilds the product tabs from scratch. The adapter is detached first so the pager drops its
     * old pages. Then one HomeProductFragment is created per entry with its position stored as
     * currentVp. Each fragment's filter click collapses the app bar, and its scroll status drives
     * the float icon through onScrollStatusChanged.
     */
    public final void initBrandTabs(List<HomeBrandResponse.DataBean> dataBeanList) {
        viewPager.setAdapter(null);
        fragments.clear();
        tabLayout.removeAllTabs();
        tabTitles.clear();
        for (int i = 0; i < dataBeanList.size(); i++) {
            tabTitles.add(dataBeanList.get(i).getTitle());
        }
        for (int i = 0; i < tabTitles.size(); i++) {
            HomeBrandResponse.DataBean dataBean = dataBeanList.get(i);
            Log.e("getSerializable", "initVp:" + dataBean.getId());
            dataBean.setCurrentVp(i);
            HomeProductFragment homeProductFragment = HomeProductFragment.newInstance(dataBean);
            homeProductFragment.setOnClickFilterListener(new HomeProductFragment.OnClickFilterListener() {
                @Override
                public void onFilterClick() {
                    scrollToTop();
                }
            });
            homeProductFragment.setOnScrollAndStatusListener(this);
            fragments.add(homeProductFragment);
        }
        FragmentPagerAdapter vpAdapter =
                new FragmentPagerAdapter(getChildFragmentManager()) {
                    @Override
                    public int getCount() {
                        return fragments.size();
                    }

                    @Override
                    public long getItemId(int position) {
                        // Uses the fragment instance's identity hash as the item id. The pager
                        // adapter tags cached pages by this id, so fragments from a rebuilt list
                        // are added fresh rather than matched to pages of the previous list at the
                        // same position.
                        return System.identityHashCode(fragments.get(position));
                    }

                    @Override
                    public Fragment getItem(int position) {
                        return fragments.get(position);
                    }
                };
        viewPager.setAdapter(vpAdapter);
        // setupWithViewPager creates one tab per page. The adapter has no page titles, so initTab
        // has to run afterwards to attach the custom views that show tabTitles.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < tabTitles.size(); i++) {
            initTab(i);
        }
        bindTabListeners();
    }

    /**
     * Needs a custom view that contains tv_tab, which initTab attaches. Selected tabs get 16sp
     * bold in the highlight color and unselected tabs 14sp normal. The tab's image view is left
     * unchanged.
     */
    public final void setTabStyle(TabLayout.Tab tab, int size, boolean selected) {
        TextView tv = (TextView) tab.getCustomView().findViewById(R.id.tv_tab);
        tv.setTextSize(size);
        if (selected) {
            tv.setTextColor(getResources().getColor(R.color.color_F63439));
            tv.setTypeface(Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD));
        } else {
            tv.setTextColor(getResources().getColor(R.color.color_303133));
            tv.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        }
    }

    public final void bindTabListeners() {
        // Keeps the tab indicator in step with swipes. The second listener below also tracks the
        // selected page in currentTab.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                tabLayout.setScrollPosition(position, positionOffset, true);
            }

            @Override
            public void onPageSelected(int position) {
                currentTab = position;
                // Sets the page that was just selected and requests a layout, so the pager
                // re-measures for the new page.
                viewPager.setCurrentItem(position);
                viewPager.requestLayout();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                Log.d("tabLayout", "onTabSelected" + tab.getCustomView());
                // Tapping a tab moves the pager. The check for null skips styling tabs that have
                // no custom view yet.
                viewPager.setCurrentItem(tab.getPosition());
                if (tab.getCustomView() != null) {
                    setTabStyle(tab, 16, true);
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Log.d("tabLayout", "onTabUnselected" + tab.getCustomView());
                if (tab.getCustomView() != null) {
                    setTabStyle(tab, 14, false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    public void onBResponseError(BResponse response) {
        toast(response.getMessage());
    }

    /**
     * Returns the result of ViewOnScreenUtils.isViewVisible for this fragment's context. The
     * exposure trackers use it before reporting.
     */
    public final boolean isViewVisible(View view) {
        if (ViewOnScreenUtils.isViewVisible(getContext(), view)) {
            return true;
        }
        return false;
    }

    /**
     * Result of closing an order strip. A true result sets deviceReported, which stops the no-order branch of
     * onMixOrderSuccess from requesting new-user info. It then reloads the order state.
     */
    public void onBResponseSuccess(BResponse response) {
        if (response.getData()) {
            deviceReported = true;
            refreshHomeConfig();
        }
    }

    public final void openMemberCenter() {
        AnalyticsTracker.getInstance().trackHomeRewardClick();
        ActivityJumpUtils.jumpToIntegralCenter(getContext(), new JumpBean());
    }

    /**
     * Sets newUserClosed before hiding, so later new-user responses and the no-order branch leave
     * the banner hidden. It also stops the running countdown so the timer no longer updates the
     * hidden view.
     */
    public final void hideNewUserBanner() {
        newUserClosed = true;
        newUserLayout.setVisibility(View.GONE);
        CountDownTimer countDownTimer = newUserTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Sends every home request at once, and responses reach their callbacks in any order. Banners
     * are not requested here: requestBannerTypes sends the nav request, and onConfigSuccess sends
     * the banner request once the UI config arrives. onBannerSuccess therefore sees homeConfigBean
     * from that config.
     */
    public final void initSdkAndData() {
        presenter.getBrand(1);
        presenter.getSearchKeyWords();
        presenter.getSecondKill(1);
        presenter.getRecyclePhone(Build.BRAND + " " + Build.MODEL, "1618331");
        presenter.getFloatImage(Constans.APP_FLOAT_TYPE_HOME_PAGE);
        presenter.getDialog();
        presenter.getUiConfig("1");
        presenter.getPlatform(1);
        requestBannerTypes();
        // refreshOrderData asks for new-user info only when logged out, and refreshHomeConfig asks
        // for the mixed order only when logged in. Only one of the two sends a request.
        refreshOrderData();
        refreshHomeConfig();
        requestAppVersion();
    }

    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter();
    }

    /**
     * Maps the float's redirect type to a page. Types 1 and 2 need a login and otherwise open the
     * login page. Type 3 opens floatRedirectUrl, and type 10 opens a mini program with
     * floatMiniProgramId and that URL. Other values, such as 0 before any float response, only
     * record the click.
     */
    public final void handleHomeIconClick() {
        AnalyticsTracker.getInstance().trackHomeFloatImageClick(floatRedirectType);
        switch (floatRedirectType) {
            case 1:
                if (SessionUtils.isLoggedIn()) {
                    ActivityJumpUtils.jumpToCouponCenter(getContext());
                    break;
                }
                ActivityJumpUtils.jumpToPhoneLogin(getContext());
                break;
            case 2:
                if (SessionUtils.isLoggedIn()) {
                    ActivityJumpUtils.jumpToInviteReward(getContext());
                    break;
                }
                ActivityJumpUtils.jumpToPhoneLogin(getContext());
                break;
            case 3:
                ActivityJumpUtils.jumpToCommonWeb(getContext(), floatRedirectUrl);
                break;
            case 4:
                ActivityJumpUtils.jumpToSecKill(getContext());
                break;
            case 5:
                ActivityJumpUtils.jumpToOneYuanPaiList(getContext());
                break;
            case 6:
                ActivityJumpUtils.jumpToIntegralCenter(getContext(), new JumpBean());
                break;
            case 7:
                ActivityJumpUtils.jumpToBangMaiList(getContext());
                break;
            case 8:
                ActivityJumpUtils.jumpToBangMaiIntroduction(getContext());
                break;
            case 9:
                ActivityJumpUtils.jumpToSobotChat(getContext(), new CustomerServiceParams());
                break;
            case 10:
                ActivityJumpUtils.launchWxMiniProgram(getContext(), floatMiniProgramId, floatRedirectUrl);
                break;
            case 11:
                ActivityJumpUtils.jumpToTongShouZone(getContext());
                break;
            case 12:
                ActivityJumpUtils.jumpToBargainZone(getContext());
                break;
            default:
                break;
        }
    }

    /**
     * Acts only when logged out. It hides all three order strips, cancels their timers and the
     * new-user timer, and clears newUserClosed so that the new-user response requested by
     * refreshOrderData can show the banner again.
     */
    public final void updateOrderCountdowns() {
        if (!SessionUtils.isLoggedIn()) {
            orderingLayout.setVisibility(View.GONE);
            CountDownTimer countDownTimer = orderingTimer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            recyclingLayout.setVisibility(View.GONE);
            CountDownTimer recyclerCountDownTimer = recyclerTimer;
            if (recyclerCountDownTimer != null) {
                recyclerCountDownTimer.cancel();
            }
            bangmaiLayout.setVisibility(View.GONE);
            CountDownTimer bangmaiCountDownTimer = bangmaiTimer;
            if (bangmaiCountDownTimer != null) {
                bangmaiCountDownTimer.cancel();
            }
            newUserClosed = false;
            refreshOrderData();
            CountDownTimer newUserCountDownTimer = newUserTimer;
            if (newUserCountDownTimer != null) {
                newUserCountDownTimer.cancel();
            }
        }
    }

    /**
     * Asks for the latest version for this build's channel. onVersionSuccess or onVersionError
     * handles the answer.
     */
    public final void requestAppVersion() {
        presenter.getAppVersion(AppUtils.getChannel(getContext()));
    }

    /**
     * Opens the page for a nav item's section type after a login check and a click report. Types 2
     * to 12, 14 and 15 each have a destination, and any other type, 13 included, does nothing.
     * Types 2 to 5 read the target from the section: a product, brand zone, web URL or category.
     */
    public final void handleNavClick(SensorNavResponse.DataDTO response) {
        if (!FloatImageStore.isLoggedIn()) {
            ActivityJumpUtils.jumpToPhoneLogin(getContext());
            return;
        }
        AnalyticsTracker.getInstance().trackSensorNav(2, response);
        int type = response.getSection().getType();
        Log.e("type", "type=================" + type);
        switch (type) {
            case 2:
                ActivityJumpUtils.jumpToProductDetail(getActivity(), String.valueOf(response.getSection().getSpuId()));
                break;
            case 3:
                ActivityJumpUtils.jumpToBrandZone(getContext(), response.getSection().getSpecialId());
                break;
            case 4:
                ActivityJumpUtils.jumpToCommonWeb(getActivity(), response.getSection().getH5Url());
                break;
            case 5:
                ActivityJumpUtils.jumpToHomeCategory(getActivity(), String.valueOf(response.getSection().getFirstCategory()),
                        response.getSection().getFirstCategoryName());
                break;
            case 6:
                ActivityJumpUtils.jumpToIntegralCenter(getActivity(), new JumpBean());
                break;
            case 7:
                ActivityJumpUtils.jumpToSecKill(getActivity());
                break;
            case 8:
                ActivityJumpUtils.jumpToOneYuanPaiList(getActivity());
                break;
            case 9:
                ActivityJumpUtils.jumpToInviteReward(getActivity());
                break;
            case 10:
                ActivityJumpUtils.jumpToCouponCenter(getActivity());
                break;
            case 11:
                ActivityJumpUtils.jumpToBangMaiList(getActivity());
                break;
            case 12:
                ActivityJumpUtils.jumpToBangMaiIntroduction(getActivity());
                break;
            case 14:
                ActivityJumpUtils.jumpToTongShouZone(getActivity());
                break;
            case 15:
                ActivityJumpUtils.jumpToBargainZone(getActivity());
                break;
            default:
                break;
        }
    }

    /**
     * Stops the pull-to-refresh spinner if a refresh is running and shows the server message.
     */
    public void onVersionError(AppVersionResponse response) {
        if (refreshing) {
            swipeLayout.setRefreshing(false);
        }
        toast(response.getMessage());
    }

    /**
     * Subscribes a consumer to one event class on the bus and registers the Disposable under this
     * fragment. An error in the chain is only logged and never reaches the consumer.
     */
    public final <T> void subscribeEvent(Class<T> eventClass, Consumer<T> consumer) {
        Disposable subscription = eventBus.doSubscribe(eventClass, consumer, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                Log.e("NewsMainPresenter", throwable.toString());
            }
        });
        eventBus.addSubscription(this, subscription);
    }

    /**
     * Stores upgradeType before showing the dialog, because onButtonClick reads the field when the
     * dialog reports a click.
     */
    public void onVersionSuccess(AppVersionResponse response) {
        if (response.getData() != null) {
            upgradeType = response.getData().getUpgradeType();
            showUpgradeDialog(response);
        }
    }

    /**
     * Sends one click event to the statistics SDK with a fixed click_dialog map.
     */
    public final void reportDialogClick() {
        Map<String, String> map = new HashMap<>();
        map.put("click_dialog", "click");
        UMengEventUtils.onEvent(getContext(), Constans.UMENG_HOMEPAGE_DIALOG_CLICK_EVENT, map);
    }

    /**
     * Shows the server message and stops the refresh spinner. The banner keeps its previous
     * contents.
     */
    public void onBannerError(SensorBannerResponse response) {
        toast(response.getMessage());
        if (refreshing) {
            swipeLayout.setRefreshing(false);
        }
    }

    /**
     * Reports an exposure, argument 1, for each nav entry. onNavSuccess calls it before
     * initNavList, while navList still holds every entry.
     */
    public final void trackNavItems() {
        if (navList != null) {
            for (int i = 0; i < navList.size(); i++) {
                Log.d("navList", "trackSensorNav=================" + navList.size());
                AnalyticsTracker.getInstance().trackSensorNav(1, navList.get(i));
            }
        }
    }

    /**
     * Builds the home banner request with the analytics distinct id and declares redirect types 1
     * to 15 and content types 1 and 2 as supported. onBannerSuccess or onBannerError receives the
     * result.
     */
    public final void requestBanners() {
        BannerRequest bannerRequest = new BannerRequest();
        bannerRequest.setDistinctId(SensorsDataAPI.sharedInstance().getDistinctId());
        bannerRequest.setType(Constans.BANNER_TYPE_HOME);
        List<Integer> redirectTypes = new ArrayList<>();
        redirectTypes.add(1);
        redirectTypes.add(2);
        redirectTypes.add(3);
        redirectTypes.add(4);
        redirectTypes.add(5);
        redirectTypes.add(6);
        redirectTypes.add(7);
        redirectTypes.add(8);
        redirectTypes.add(9);
        redirectTypes.add(10);
        redirectTypes.add(11);
        redirectTypes.add(12);
        redirectTypes.add(13);
        redirectTypes.add(14);
        redirectTypes.add(15);
        bannerRequest.setSupportedRedirectType(redirectTypes);
        List<Integer> contentTypes = new ArrayList<>();
        contentTypes.add(1);
        contentTypes.add(2);
        bannerRequest.setSupportedContentType(contentTypes);
        presenter.getBanner(bannerRequest);
    }

    /**
     * Reports the new-user exposure only while the fragment is not hidden and the banner is
     * visible.
     */
    public final void trackHomeShow() {
        if (!isHidden() && newUserLayout.getVisibility() == View.VISIBLE) {
            AnalyticsTracker.getInstance().trackNewUserExposure("首页");
        }
    }

    /**
     * Replaces the banner data and colors, then chooses the header background. A configured
     * background image wins. With no banners the stock image is shown. Otherwise the first
     * banner's color is used, and scrolling blends it. A null data field leaves everything as it
     * was.
     */
    public void onBannerSuccess(SensorBannerResponse response) {
        if (response.getData() != null) {
            bannerImages.clear();
            bannerList.clear();
            bannerList.addAll(response.getData());
            bannerColors.clear();
            if (bannerList.size() != 0) {
                AnalyticsTracker.getInstance().trackHomeBanner(1, bannerList.get(0));
                banner.setVisibility(View.VISIBLE);
                for (int i = 0; i < bannerList.size(); i++) {
                    String s = bannerList.get(i).getSection().getColorNum();
                    // only "#RRGGBB" colors are accepted
                    if (!TextUtils.isEmpty(s) && s.startsWith("#") && s.length() == 7) {
                        // Adds one color per banner so that bannerColors stays aligned with
                        // bannerList for blending. A value not shaped like #RRGGBB, such as "#FFF"
                        // or an empty string, falls back to the default color.
                        bannerColors.add(Color.parseColor(bannerList.get(i).getSection().getColorNum()));
                    } else {
                        bannerColors.add(Color.parseColor(Constans.HOME_BANNER_BG_COLOR));
                    }
                }
                for (SensorBannerResponse.DataDTO item : bannerList) {
                    bannerImages.add(item.getSection().getBannerPicUrl());
                }
                banner.update(bannerImages);
                // Seeds the background with page 0's color, because no scroll callback has blended
                // anything yet for the new data.
                String s = bannerList.get(0).getSection().getColorNum();
                if (!TextUtils.isEmpty(s) && s.startsWith("#") && s.length() == 7) {
                    bannerBgColor = Color.parseColor(bannerList.get(0).getSection().getColorNum());
                } else {
                    bannerBgColor = Color.parseColor(Constans.HOME_BANNER_BG_COLOR);
                }
            } else {
                banner.setVisibility(View.GONE);
            }
            // homeConfigBean stays null when the config list had no entry 1.
            if (homeConfigBean != null && !TextUtils.isEmpty(homeConfigBean.getBackgroundUrl())) {
                Log.d("evaluate", "evaluate---UI配置getBackgroundUrl" + homeConfigBean.getBackgroundUrl());
                loadBackground(homeConfigBean);
            } else if (bannerList.size() == 0) {
                Log.d("evaluate", "evaluate---无banner" + (homeConfigBean == null ? null : homeConfigBean.getBackgroundUrl()));
                backgroundIv.setImageResource(R.mipmap.home_page_new_fragment_bg);
                backgroundIv.setScaleType(ImageView.ScaleType.FIT_XY);
            } else {
                Log.d("evaluate", "evaluate---只有banner" + (homeConfigBean == null ? null : homeConfigBean.getBackgroundUrl()));
                Log.d("evaluate", "evaluate---只有banner--evaluate" + bannerBgColor);
                // Clears any bitmap set earlier by loadBackground so that the background color
                // shows through.
                backgroundIv.setImageResource(0);
                backgroundIv.setBackgroundColor(bannerBgColor);
                backgroundIv.requestLayout();
            }
        }
    }

    /**
     * Sends closeMixOrder for the strip on screen, adding recycleOrderNum only when orderType is
     * 2. Taps on a strip and the onFinish of all three countdown timers call it. A successful
     * response runs onBResponseSuccess, which reloads the order state.
     */
    public final void openRecycleOrder() {
        int type = orderType;
        if (type == 2) {
            presenter.closeMixOrder(type, recycleOrderNum);
        } else {
            presenter.closeMixOrder(type, null);
        }
    }

    public void onTabBrandError(HomeTabBrandResponse response) {
        if (refreshing) {
            swipeLayout.setRefreshing(false);
        }
        toast(response.getMessage());
    }

    /**
     * Type 1 sets the behavior offset to -collapsingHeight, which leaves only the 46dp strip
     * showing. Any other type resets the offset to 0. Both do nothing while collapsingHeight is 0.
     * Example: a 300px bar at density 3 gives 300 - 138 = 162, so type 1 moves it to -162.
     */
    public void scrollAppBar(int type) {
        Log.d("mCollapsingHeight", "mCollapsingHeight" + collapsingHeight);
        CoordinatorLayout.Behavior behavior =
                ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            if (type == 1) {
                if (collapsingHeight != 0) {
                    appBarLayoutBehavior.setTopAndBottomOffset(-Math.abs(collapsingHeight));
                }
            } else if (collapsingHeight != 0) {
                appBarLayoutBehavior.setTopAndBottomOffset(0);
            }
        }
    }

    /**
     * Prepends a local first tab, which has only a title and position 0, to the server tabs. Since
     * that tab is always present, initBrandTabs runs for any non-null data, even an empty list.
     */
    public void onTabBrandSuccess(HomeTabBrandResponse response) {
        if (response.getData() != null) {
            if (refreshing) {
                swipeLayout.setRefreshing(false);
            }
            List<HomeBrandResponse.DataBean> data = new ArrayList<>();
            HomeBrandResponse.DataBean tab = new HomeBrandResponse.DataBean();
            tab.setCurrentVp(0);
            tab.setTitle("精选");
            data.add(tab);
            data.addAll(response.getData());
            if (data.size() != 0) {
                initBrandTabs(data);
            }
        }
    }

    /**
     * Blends the background color between banner pages while scrolling.
     */
    public final void initViewPager() {
        // The banner's page listener. It blends the header color during scrolls and reports an
        // exposure when a page is selected.
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            @SuppressLint({"NewApi", "ResourceAsColor"})
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                bannerPosition = position;
                ArgbEvaluator evaluator = new ArgbEvaluator();
                // Moves from this page's color toward the next by the scroll fraction. From the
                // last page it blends toward page 0. Example: position 1 at offset 0.25 gives a
                // color a quarter of the way from color 1 to color 2. With no colors neither
                // branch matches and the old color is reapplied.
                if (position >= 0 && position < bannerColors.size() - 1) {
                    bannerBgColor = (Integer) evaluator.evaluate(positionOffset, bannerColors.get(position),
                            bannerColors.get(position + 1));
                } else if (position == bannerColors.size() - 1) {
                    bannerBgColor = (Integer) evaluator.evaluate(positionOffset, bannerColors.get(position),
                            bannerColors.get(0));
                }
                backgroundIv.setBackgroundColor(bannerBgColor);
            }

            @Override
            @SuppressLint("NewApi")
            public void onPageSelected(int position) {
                bannerPosition = position;
                trackBannerView(banner, bannerPosition);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Builds the key from the device calendar and also stores it in todayKey. Example: day 5 of
     * the third month gives year + "3" + "5" with no padding.
     */
    public final String currentDateKey() {
        Calendar cd = Calendar.getInstance();
        int year = cd.get(Calendar.YEAR);
        int month = cd.get(Calendar.MONTH);
        int day = cd.get(Calendar.DAY_OF_MONTH);
        todayKey = String.valueOf(year) + String.valueOf(month + 1) + String.valueOf(day);
        return todayKey;
    }

    /**
     * Loads each module image as a bitmap only to read its size, and adds one MesureBean per image
     * once it has loaded. When the count reaches the module count, layoutModules runs. Loads
     * finish in any order. If one never delivers a bitmap, that round's layout does not run.
     */
    public final void measureModules(HomePageUIConfigResponse.DataBean data, boolean isTopVisible) {
        if (data.getModules() == null) {
            return;
        }
        int moduleListSize = data.getModules().size();
        // The visibility flag comes from the config entry. When the block is shown, an exposure
        // for every module is reported at once.
        if (isTopVisible) {
            moduleLayout.setVisibility(View.VISIBLE);
            trackNavView(moduleLayout);
        } else {
            moduleLayout.setVisibility(View.GONE);
        }
        // Resets the sums and the list so that a refresh measures from zero and does not add to
        // the previous round.
        imageTotalHeight = 0;
        imageTotalWidth = 0;
        mesureBeanList.clear();
        for (int i = 0; i < moduleListSize; i++) {
            Log.e("getWH", "finalI:" + i);
            Log.e("getWH", "moduleListSize:" + moduleListSize);
            int finalI = i;
            Glide.with(getContext())
                    .asBitmap()
                    .load(data.getModules().get(i).getBackgroundUrl())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // measure the source size of each module image
                            int w = resource.getWidth();
                            int h = resource.getHeight();
                            Log.e("w:", "width:" + w);
                            Log.e("h:", "height:" + h);
                            MesureBean mesureBean = new MesureBean();
                            mesureBean.setWidth(w);
                            mesureBean.setHeight(h);
                            mesureBean.setUrl(data.getModules().get(finalI).getBackgroundUrl());
                            mesureBeanList.add(mesureBean);
                            imageTotalWidth += w;
                            imageTotalHeight += h;
                            Log.e("getWH", "imageTotalWidth:" + imageTotalWidth);
                            Log.e("getWH", "imageTotalHeight:" + imageTotalHeight);
                            // Lays out once the last expected image arrives, whatever the order in
                            // which they completed.
                            if (mesureBeanList.size() == moduleListSize) {
                                Log.e("getWH", "MesureEvent:测量完成" + mesureBeanList.size());
                                layoutModules();
                            }
                        }
                    });
        }
    }

    public void onFloatImageError(HomePageFloatImageResponse response) {
        if (refreshing) {
            swipeLayout.setRefreshing(false);
        }
        toast(response.getMessage());
    }

    /**
     * Reorders the measured sizes into module order by matching background URLs, then sizes each
     * image view so that the row spans the screen minus 20dp. The scale factor is applied to half
     * of each source size. Example with a 1080px screen at density 3 and two 600px-wide images:
     * bit = (1080 - 60) * 2 / 1200 = 1.7, so each width is 300 * 1.7 = 510 and the two total 1020.
     */
    public final void layoutModules() {
        moduleLayout.removeAllViews();
        // sort the measured images into module order
        List<MesureBean> needMesureList = new ArrayList<>();
        for (int i = 0; i < moduleList.size(); i++) {
            Log.e("registerRxBus", "getBackgroundUrl" + moduleList.get(i).getBackgroundUrl());
            Log.e("registerRxBus", "getUrl" + mesureBeanList.get(i).getUrl());
            for (int j = 0; j < mesureBeanList.size(); j++) {
                // Matching by URL restores module order even though the measurements arrived in
                // completion order.
                if (moduleList.get(i).getBackgroundUrl().equals(mesureBeanList.get(j).getUrl())) {
                    needMesureList.add(mesureBeanList.get(j));
                }
            }
        }
        mesureBeanList.clear();
        mesureBeanList.addAll(needMesureList);
        Log.e("registerRxBus", "mesureBeanList" + mesureBeanList.size());

        for (int i = 0; i < moduleList.size(); i++) {
            Log.e("registerRxBus", "imageTotalWidth" + imageTotalWidth);
            Log.e("registerRxBus", "MesureEvent" + String.valueOf(mesureBeanList.get(i)));
            Log.e("registerRxBus", "MesureEvent" + String.valueOf(mesureBeanList.get(i)));
            Log.e("registerRxBus", "getScreenWidth" + ScreenUtils.getScreenWidth(getContext()));
            ImageView imageView = new ImageView(getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mesureBeanList.get(i).getWidth(),
                    mesureBeanList.get(i).getHeight());
            float bit = (float) ((ScreenUtils.getScreenWidth(getContext())
                    - ScreenUtils.dp2px(getContext(), 20.0F)) * 2) / imageTotalWidth;
            Log.e("registerRxBus", "bit" + bit);
            layoutParams.width = (int) (mesureBeanList.get(i).getWidth() / 2 * bit * 1.0f);
            layoutParams.height = (int) (bit * (mesureBeanList.get(i).getHeight() / 2) * 1.0f);
            imageView.setLayoutParams(layoutParams);
            com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader.getInstance().display(getContext(), new ImageConfig.Builder()
                    .crossFade(1000)
                    .url(moduleList.get(i).getBackgroundUrl())
                    .cacheStrategy(ImageConfig.CACHE_ALL)
                    .into(imageView)
                    .build());
            moduleLayout.addView(imageView);
            int finalI = i;
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Reports the module's redirect type, then jumps using the module at the
                    // captured index. moduleList is read when the click happens.
                    AnalyticsTracker.getInstance().trackHomeModuleClick(moduleList.get(finalI).getRedirectType());
                    jumpHomeModule(getContext(), String.valueOf(moduleList.get(finalI).getRedirectType()),
                            moduleList.get(finalI).getRedirectTarget(),
                            moduleList.get(finalI).getFirstCategory(), moduleList.get(finalI).getFirstCategoryName());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        Log.e("registerRxBus", "MesureEvent" + moduleLayout.getChildCount());
    }

    /**
     * Calls currentDateKey first, because the check below compares against todayKey and closeFloat
     * later saves it. The float shows only when pictures exist, the server marks it visible, and
     * it was not closed earlier today. The redirect fields are stored even when there are no
     * pictures.
     */
    public void onFloatImageSuccess(HomePageFloatImageResponse response) {
        if (response != null) {
            currentDateKey();
            if (response.getData() == null) {
                return;
            }
            if (response.getData().getPictureUrls() != null && response.getData().getPictureUrls().size() != 0) {
                Log.e("isVisible", "floatLayout:" + response.getData().isVisible());
                if (response.getData().isVisible()) {
                    // the float was already closed today
                    if (!TextUtils.isEmpty(FloatImageStore.getDate())
                            && FloatImageStore.getDate().equals(todayKey)) {
                        floatLayout.setVisibility(View.GONE);
                    } else {
                        floatLayout.setVisibility(View.VISIBLE);
                        floatIconIv.setVisibility(View.VISIBLE);
                        // Skips the image load once the host is finishing or the fragment is
                        // detached, while keeping the visibility already set.
                        if (!isHostFinishing() && getContext() != null) {
                            com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader.getInstance().display(getContext(), new ImageConfig.Builder()
                                    .crossFade(1000)
                                    .url(response.getData().getPictureUrls().get(0))
                                    .into(floatIconIv)
                                    .build());
                        }
                    }
                } else {
                    floatLayout.setVisibility(View.GONE);
                }
            }
            floatRedirectType = response.getData().getRedirectType();
            floatRedirectUrl = response.getData().getRedirectUrl();
            floatMiniProgramId = response.getData().getMiniProgramId();
        }
    }

    /**
     * One title is shown at once. With several, the first is shown after one second, the slide-up
     * animations are set, and the three-second flip chain starts. The delayed reset to index 0
     * therefore lands before the first flip.
     */
    public final void startSearchTitles() {
        // a single title is shown directly without flipping
        if (searchTitles.size() == 1) {
            searchSwitcher.setText(searchTitles.get(0));
            searchIndex = 0;
        }
        if (searchTitles.size() > 1) {
            searchHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    searchSwitcher.setText(searchTitles.get(0));
                    searchIndex = 0;
                }
            }, 1000L);
            searchSwitcher.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_in_to_up));
            searchSwitcher.setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_out_to_up));
            startSearchFlip();
        }
    }

    /**
     * Only for a logged-out user, asks the presenter for the homepage list. The upgrade path calls
     * it when no dialog blocks or when the dialog is optional.
     */
    public final void showLoginIfNeeded() {
        if (!FloatImageStore.isLoggedIn()) {
            presenter.getHomepageList();
        }
    }

    /**
     * Must run before any setText on the switcher. removeAllViews drops the old children, and
     * setFactory then builds the two TextViews the switcher alternates between. A ViewSwitcher
     * refuses more than two children, so without the removal a refresh would fail.
     */
    public final void setupSearchSwitcher() {
        // no animation when there is only one title
        if (searchTitles.size() > 1) {
            searchSwitcher.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_in_to_up));
            searchSwitcher.setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_out_to_up));
        }
        searchSwitcher.removeAllViews();
        searchSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView tv = new TextView(getContext());
                tv.setSingleLine();
                tv.setTextSize(12);
                tv.setTextColor(Color.parseColor("#BFC2CC"));
                tv.setEllipsize(TextUtils.TruncateAt.END);
                tv.setSingleLine();
                tv.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                FrameLayout.LayoutParams layoutParams =
                        new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.MATCH_PARENT);
                layoutParams.gravity = Gravity.LEFT;
                tv.setLayoutParams(layoutParams);
                tv.setPadding(0, 0, 0, 0);
                return tv;
            }
        });
    }

    public void onHomeDialogError(HomePageDialogResponse response) {
        if (refreshing) {
            swipeLayout.setRefreshing(false);
        }
        toast(response.getMessage());
    }

    /**
     * Same flow as startSearchTitles, for the platform switcher and platformIndex.
     */
    public final void startSecondKillTitles() {
        // a single title is shown directly without flipping
        if (platformTitles.size() == 1) {
            platformSwitcher.setText(platformTitles.get(0));
            platformIndex = 0;
        }
        if (platformTitles.size() > 1) {
            platformHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    platformSwitcher.setText(platformTitles.get(0));
                    platformIndex = 0;
                }
            }, 1000L);
            platformSwitcher.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_in_to_up));
            platformSwitcher.setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_out_to_up));
            startSecondKillFlip();
        }
    }

    /**
     * Shows the popup dialog, or the marketing popup SDK in its place, whenever the response has
     * data.
     */
    public void onHomeDialogSuccess(HomePageDialogResponse response) {
        if (response.getData() != null) {
            showHomeDialog(response);
        }
    }

    /**
     * Same reset-then-factory sequence as setupSearchSwitcher, with 10sp dark text for the
     * platform titles.
     */
    public final void setupSecondKillSwitcher() {
        // no animation when there is only one title
        if (platformTitles.size() > 1) {
            platformSwitcher.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_in_to_up));
            platformSwitcher.setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_out_to_up));
        }
        platformSwitcher.removeAllViews();
        platformSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView tv = new TextView(getContext());
                tv.setSingleLine();
                tv.setTextSize(10);
                tv.setTextColor(Color.parseColor("#303133"));
                tv.setEllipsize(TextUtils.TruncateAt.END);
                tv.setSingleLine();
                tv.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                FrameLayout.LayoutParams layoutParams =
                        new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.MATCH_PARENT);
                layoutParams.gravity = Gravity.LEFT;
                tv.setLayoutParams(layoutParams);
                tv.setPadding(0, 0, 0, 0);
                return tv;
            }
        });
    }

    public void onHomepageError(HomepageResponse response) {
        if (refreshing) {
            swipeLayout.setRefreshing(false);
        }
        toast(response.getMessage());
    }

    /**
     * True draws each view through a hardware layer whose paint has a zero-saturation color
     * matrix, so the view and its children render in grayscale. False removes the layer and
     * restores color.
     */
    public final void setGreyed(boolean mGroup, List<View> viewList) {
        if (mGroup) {
            Paint paint = new Paint();
            ColorMatrix cm = new ColorMatrix();
            cm.setSaturation(0);
            paint.setColorFilter(new ColorMatrixColorFilter(cm));
            for (int i = 0; i < viewList.size(); i++) {
                viewList.get(i).setLayerType(View.LAYER_TYPE_HARDWARE, paint);
            }
        } else {
            for (int i = 0; i < viewList.size(); i++) {
                viewList.get(i).setLayerType(View.LAYER_TYPE_NONE, null);
            }
        }
    }

    /**
     * Applies the greyed flag only to the banner area. Other sections keep their colors.
     */
    public void onHomepageSuccess(HomepageResponse response) {
        if (response.getData() != null) {
            boolean mGroup = response.getData().isGreyed();
            List<View> viewList = new ArrayList<>();
            viewList.clear();
            viewList.add(bannerLayout);
            setGreyed(mGroup, viewList);
        }
    }

    /**
     * Shows the popup once per view lifetime, guarded by dialogShown, when the response asks for a
     * popup and has a picture URL. In every other case, including later responses after it has
     * been shown, it starts the marketing popup SDK instead.
     */
    public final void showHomeDialog(HomePageDialogResponse response) {
        if (!isHostFinishing() && response.getData().isPopup()
                && !TextUtils.isEmpty(response.getData().getPopupWindowsPicUrl()) && !dialogShown) {
            HomePageDialog dialog = new HomePageDialog(getContext());
            dialog.show();
            dialogShown = true;
            ImageView imageView = (ImageView) dialog.findViewById(R.id.dialog_imageView);
            String imageUrl = response.getData().getPopupWindowsPicUrl();
            Log.e("showHomePageDialog", "imageUrl" + imageUrl);
            if (!isHostFinishing() && getContext() != null) {
                com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader.getInstance().display(getContext(), new ImageConfig.Builder()
                        .crossFade(1000)
                        .url(imageUrl)
                        .into(imageView)
                        .cacheStrategy(ImageConfig.CACHE_ALL)
                        .build());
            }
            // Reports the dialog exposure with 1. The click path below reports 2 before it jumps.
            AnalyticsTracker.getInstance().trackHomeDialog(1);
            dialog.setOnDialogListener(new HomePageDialog.OnDialogListener() {
                @Override
                public void click() {
                    AnalyticsTracker.getInstance().trackHomeDialog(2);
                    reportDialogClick();
                    // Copies the dialog's redirect data into a JumpBean, the same way as for a
                    // campaign click, and dismisses the dialog after the jump starts.
                    int redirectType = response.getData().getRedirectType();
                    String firstCategoryId = response.getData().getRedirectTarget();
                    String ot = response.getData().getFirstCategoryName();
                    String miniProgramId = response.getData().getMiniProgramId();
                    JumpBean jumpBean = new JumpBean();
                    jumpBean.setRedirectTypeStr(String.valueOf(redirectType));
                    jumpBean.setRedirectTargetStr(firstCategoryId);
                    jumpBean.setFirstCategoryId(firstCategoryId);
                    jumpBean.setFirstCategoryTitle(ot);
                    jumpBean.setMiniProgramId(miniProgramId);
                    ActivityJumpUtils.jumpByRedirectType(getContext(), jumpBean);
                    dialog.dismiss();
                }
            });
        } else {
            initSensorPopSdk();
        }
    }

    public void onRsaError(RSAResponse response) {
        if (refreshing) {
            swipeLayout.setRefreshing(false);
        }
        toast(response.getMessage());
    }

    /**
     * Loads the configured background, scales it to the screen width keeping its aspect ratio, and
     * sets it once it has been cut to a 500dp height. Example: a 750x2000 image on a 1080px screen
     * gives bit 1.44 and a 1080x2880 bitmap. At density 3, w is 1500, so cropBitmapBottom receives
     * 1500. A scaled image shorter than w is never set.
     */
    public final void loadBackground(HomePageUIConfigResponse.DataBean response) {
        if (response != null && !TextUtils.isEmpty(response.getBackgroundUrl())) {
            Glide.with(getContext()).asBitmap()
                    .load(response.getBackgroundUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            Log.e("showHomepageBg", "原图bitmap---Width=================" + bitmap.getWidth());
                            Log.e("showHomepageBg", "原图bitmap---Height=================" + bitmap.getHeight());
                            int w = ScreenUtils.dp2px(500.0F);
                            int pictureWidth = bitmap.getWidth();
                            int pictureHeight = bitmap.getHeight();
                            float bit = (float) ScreenUtils.getScreenWidth(getContext()) / pictureWidth;
                            Log.e("showHomepageBg", "缩放比--bit---=================" + bit);
                            // scale to screen width, then crop to the header height
                            Bitmap scaledBitmap = BitmapUtils.scaleTo(bitmap,
                                    ScreenUtils.getScreenWidth(getContext()), (int) (bit * pictureHeight * 1.0f));
                            Log.e("showHomepageBg",
                                    "按比例缩放--Width---=================" + scaledBitmap.getWidth());
                            Log.e("showHomepageBg",
                                    "按比例缩放--Height---=================" + scaledBitmap.getHeight());
                            if (w != 0 && w <= scaledBitmap.getHeight()) {
                                Bitmap cutBitmap = BitmapUtils.cropBitmapBottom(scaledBitmap, w, false);
                                Log.e("showHomepageBg", "裁剪后--Width---=================" + cutBitmap.getWidth());
                                Log.e("showHomepageBg", "裁剪后--Height---=================" + cutBitmap.getHeight());
                                backgroundIv.setImageBitmap(cutBitmap);
                            }
                        }
                    });
        }
    }

    /**
     * When upgradeType is 1, the value showUpgradeDialog treats as not forced, a logged-out user
     * gets the homepage request (showLoginIfNeeded).
     */
    @Override
    public void onButtonClick(int id) {
        // Any other upgrade type is forced. In that case the click does nothing more here.
        if (upgradeType == 1) {
            showLoginIfNeeded();
        }
    }

    /**
     * The payload is decrypted and parsed into a mixed-order bean. Only one order strip is shown.
     * A yanxuan order wins over a bangmai order, and a recycle order shows only when neither of
     * the other two exists. orderType records which strip is shown (1 yanxuan, 2 recycle, 3
     * bangmai) for openRecycleOrder and onViewClick.
     */
    public void onMixOrderSuccess(RSAResponse response) {
        if (response.getData() != null) {
            HomeMixOrderResponse.DataBean bean = new Gson().fromJson(RsaCryptoUtil.decryptResponse(response),
                    HomeMixOrderResponse.DataBean.class);
            Log.d("getMixOrderInfoSuccess", "getMixOrderInfoSuccess: " + bean.toString());
            // With no order of any kind, all three strips are hidden. The code then falls through
            // to the new-user request at the end.
            if (bean.getYanxuanOrder() == null && bean.getBangmaiOrder() == null && bean.getRecycleOrder() == null) {
                hasOrder = false;
                orderingLayout.setVisibility(View.GONE);
                bangmaiLayout.setVisibility(View.GONE);
                recyclingLayout.setVisibility(View.GONE);
            } else {
                hasOrder = true;
            }
            if (hasOrder) {
                // Any order hides the new-user banner and marks it closed, so only one of the two
                // prompts shows.
                hideNewUserBanner();
                if (bean.getYanxuanOrder() == null && bean.getBangmaiOrder() == null) {
                    // only a recycle order is in progress
                    orderingLayout.setVisibility(View.GONE);
                    bangmaiLayout.setVisibility(View.GONE);
                    if (bean.getRecycleOrder() != null) {
                        orderType = 2;
                        recyclingLayout.setVisibility(View.VISIBLE);
                        recycleOrderNum = bean.getRecycleOrder().getOrderNum();
                        if (bean.getRecycleOrder().getLeftSecond() != null) {
                            // A one-element array lets the anonymous timer decrement it. The
                            // display uses millisUntilFinished, and this copy only counts down to
                            // 0 and stops there.
                            long[] duration = {bean.getRecycleOrder().getLeftSecond()};
                            // A zero or negative time hides the countdown row, but a timer is
                            // still built. A CountDownTimer started with no time left calls
                            // onFinish at once, which runs openRecycleOrder.
                            if (duration[0] <= 0) {
                                recycleCountDownLayout.setVisibility(View.GONE);
                            } else {
                                recycleCountDownLayout.setVisibility(View.VISIBLE);
                            }
                            // Cancels the old timer before replacing it, so two timers never write
                            // the same countdown views.
                            CountDownTimer countDownTimer = recyclerTimer;
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                            }
                            recyclerTimer = new CountDownTimer(duration[0] * 1000L, 1000L) {
                                @Override
                                public void onFinish() {
                                    Log.e("onFinish", "onFinish");
                                    openRecycleOrder();
                                }

                                @Override
                                public void onTick(long millisUntilFinished) {
                                    Log.e("recyclerCountDownTimer", "onTick");
                                    TimeFormatUtils.showCountdown(millisUntilFinished, countDownHourTv, countDownMinTv,
                                            countDownSecTv, countSecTv);
                                    if (duration[0] == 0) {
                                        return;
                                    }
                                    duration[0] = duration[0] - 1;
                                }
                            }.start();
                        } else {
                            recycleCountDownLayout.setVisibility(View.GONE);
                        }
                        // whether a courier pickup was booked
                        if (bean.getRecycleOrder().getIsBookExpress()) {
                            Boolean isExpired = bean.getRecycleOrder().getIsExpiredPickUpInfo();
                            // A null expiry flag leaves the tip texts and button label from the
                            // previous response as they were.
                            if (isExpired != null) {
                                if (!isExpired) {
                                    recycleTipTv.setText("您有一笔待寄出订单哦~");
                                    pickUpTimeLayout.setVisibility(View.VISIBLE);
                                    recycleTipTv2.setVisibility(View.GONE);
                                    recyclerBtn.setText("去寄出");
                                    // Builds text shaped as month + day + HH:mm-HH:mm.
                                    // parseTimeArray index 1 is taken as a zero-based month (hence
                                    // +1), then day, hour and minute. Hours or minutes under 10
                                    // get a leading zero, so 9 and 5 show as "09:05".
                                    long pickUpTimeBegin = bean.getRecycleOrder().getPickUpTimeBegin();
                                    long pickUpTimeEnd = bean.getRecycleOrder().getPickUpTimeEnd();
                                    String pickUpBegin = TimeFormatUtils.formatDateTime(String.valueOf(pickUpTimeBegin));
                                    String pickUpEnd = TimeFormatUtils.formatDateTime(String.valueOf(pickUpTimeEnd));
                                    String month = (TimeFormatUtils.parseTimeArray(pickUpBegin)[1] + 1) + "月";
                                    String day = TimeFormatUtils.parseTimeArray(pickUpBegin)[2] + "日";
                                    String beginHour = TimeFormatUtils.parseTimeArray(pickUpBegin)[3] < 10
                                            ? "0" + TimeFormatUtils.parseTimeArray(pickUpBegin)[3]
                                            : String.valueOf(TimeFormatUtils.parseTimeArray(pickUpBegin)[3]);
                                    String beginMinute = TimeFormatUtils.parseTimeArray(pickUpBegin)[4] < 10
                                            ? "0" + TimeFormatUtils.parseTimeArray(pickUpBegin)[4]
                                            : String.valueOf(TimeFormatUtils.parseTimeArray(pickUpBegin)[4]);
                                    String endHour = TimeFormatUtils.parseTimeArray(pickUpEnd)[3] < 10
                                            ? "0" + TimeFormatUtils.parseTimeArray(pickUpEnd)[3]
                                            : String.valueOf(TimeFormatUtils.parseTimeArray(pickUpEnd)[3]);
                                    String endMinute = TimeFormatUtils.parseTimeArray(pickUpEnd)[4] < 10
                                            ? "0" + TimeFormatUtils.parseTimeArray(pickUpEnd)[4]
                                            : String.valueOf(TimeFormatUtils.parseTimeArray(pickUpEnd)[4]);
                                    pickUpTimeTv.setText(month + day + beginHour + ":" + beginMinute + "-" + endHour + ":" + endMinute);
                                } else {
                                    recycleTipTv.setText("您有一笔待寄出订单哦~（若已寄出请忽略）");
                                    recycleTipTv2.setText("取件信息已过期");
                                    pickUpTimeLayout.setVisibility(View.GONE);
                                    recycleTipTv2.setVisibility(View.VISIBLE);
                                    recyclerBtn.setText("重新预约");
                                }
                            }
                        } else {
                            recycleTipTv.setText("您有一笔回收单没有预约成功哦~");
                            recycleTipTv2.setText("可自行寄出，运费选择到付");
                            pickUpTimeLayout.setVisibility(View.GONE);
                            recycleTipTv2.setVisibility(View.VISIBLE);
                            recyclerBtn.setText("去寄出");
                        }
                        // The listener captures this response's bean and reads its redirect URL
                        // when tapped. An empty URL shows a toast instead of opening a page.
                        recyclerBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                if (TextUtils.isEmpty(bean.getRecycleOrder().getRedirectUrl())) {
                                    toast("跳转链接为空！");
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    return;
                                }
                                ActivityJumpUtils.jumpToCommonWeb(getContext(), bean.getRecycleOrder().getRedirectUrl());
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    } else {
                        recyclingLayout.setVisibility(View.GONE);
                    }
                } else if (bean.getYanxuanOrder() != null) {
                    // orderType 1 is used by openRecycleOrder and by the detail buttons in
                    // onViewClick.
                    orderType = 1;
                    orderingLayout.setVisibility(View.VISIBLE);
                    bangmaiLayout.setVisibility(View.GONE);
                    recyclingLayout.setVisibility(View.GONE);
                    // The recycle strip is hidden on this path, so its timer is stopped as well.
                    if (recyclerTimer != null) {
                        recyclerTimer.cancel();
                    }
                    // The image, orderId and timer are updated only when the order has SKUs.
                    // Otherwise the strip shows with what an earlier response left, and orderId
                    // keeps its old value.
                    if (bean.getYanxuanOrder().getSkus() != null && bean.getYanxuanOrder().getSkus().size() != 0) {
                        orderId = String.valueOf(bean.getYanxuanOrder().getId());
                        String thumbnailPicUrl = bean.getYanxuanOrder().getSkus().get(0).getThumbnailPicUrl();
                        com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader.getInstance().display(getContext(), new ImageConfig.Builder()
                                .crossFade(1000)
                                .url(thumbnailPicUrl)
                                .setRoundCorner(ScreenUtils.dp2px(5.0F))
                                .placeholder(R.drawable.vitulr_default_pic)
                                .cacheStrategy(ImageConfig.CACHE_ALL)
                                .into(orderingIv)
                                .build());
                        CountDownTimer countDownTimer = orderingTimer;
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        // getExpiredSecond is in seconds and is turned into milliseconds for the
                        // timer. The display shows millisUntilFinished formatted by
                        // TimeFormatUtils.
                        long[] duration = {bean.getYanxuanOrder().getExpiredSecond()};
                        orderingTimer = new CountDownTimer(duration[0] * 1000L, 1000L) {
                            @Override
                            public void onFinish() {
                                Log.e("onFinish", "onFinish");
                                openRecycleOrder();
                            }

                            @Override
                            public void onTick(long millisUntilFinished) {
                                orderingCountDownTv.setText(TimeFormatUtils.formatDuration(millisUntilFinished));
                                if (duration[0] == 0) {
                                    return;
                                }
                                duration[0] = duration[0] - 1;
                            }
                        }.start();
                    }
                } else {
                    // Reached only when there is no yanxuan order and there is a bangmai order,
                    // because the case of both missing is handled above.
                    orderType = 3;
                    orderingLayout.setVisibility(View.GONE);
                    bangmaiLayout.setVisibility(View.VISIBLE);
                    recyclingLayout.setVisibility(View.GONE);
                    if (recyclerTimer != null) {
                        recyclerTimer.cancel();
                    }
                    if (bean.getBangmaiOrder() != null) {
                        orderId = String.valueOf(bean.getBangmaiOrder().getId());
                        if (bean.getBangmaiOrder().getDetectPictureUrls() != null
                                && bean.getBangmaiOrder().getDetectPictureUrls() != null) {
                            // Shows the first detection picture. An empty list falls back to the
                            // default picture resource.
                            if (bean.getBangmaiOrder().getDetectPictureUrls() != null
                                    && bean.getBangmaiOrder().getDetectPictureUrls().size() != 0) {
                                com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader.getInstance().display(getContext(), new ImageConfig.Builder()
                                        .placeholder(R.drawable.vitulr_default_pic)
                                        .setRoundCorner(ScreenUtils.dp2px(getContext(), 5.0F), Constans.CORNER_DERACTION_ALL)
                                        .url(bean.getBangmaiOrder().getDetectPictureUrls().get(0))
                                        .into(bangmaiIv)
                                        .cacheStrategy(ImageConfig.CACHE_ALL)
                                        .build());
                            } else {
                                com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader.getInstance().display(getContext(), new ImageConfig.Builder()
                                        .placeholder(R.drawable.vitulr_default_pic)
                                        .error(R.drawable.vitulr_default_pic)
                                        .crossFade(1000)
                                        .url(R.drawable.vitulr_default_pic)
                                        .setRoundCorner(ScreenUtils.dp2px(5.0F))
                                        .into(bangmaiIv)
                                        .cacheStrategy(ImageConfig.CACHE_ALL)
                                        .build());
                            }
                        }
                        CountDownTimer countDownTimer = bangmaiTimer;
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        // getExpireCountDown is in milliseconds. Dividing by 1000 and multiplying
                        // back drops any part of a second, so 90500 ms gives a 90-second timer.
                        long[] duration = {bean.getBangmaiOrder().getExpireCountDown() / 1000L};
                        bangmaiTimer = new CountDownTimer(duration[0] * 1000L, 1000L) {
                            @Override
                            public void onFinish() {
                                Log.e("onFinish", "onFinish");
                                openRecycleOrder();
                            }

                            @Override
                            public void onTick(long millisUntilFinished) {
                                bangmaiCountDownTv.setText(TimeFormatUtils.formatDuration(millisUntilFinished));
                                if (duration[0] == 0) {
                                    return;
                                }
                                duration[0] = duration[0] - 1;
                            }
                        }.start();
                    }
                }
            } else if (!deviceReported && !newUserClosed) {
                // no order: check the new user state
                presenter.getNewUser();
            }
        }
    }

    /**
     * The seckill strip always shows two slots. One product gets one placeholder, two are shown as
     * is, and three or more show only the first two. With no products there are two placeholders and the
     * header is hidden. secondKillCount keeps the real count before padding, and click handlers
     * use it to open the seckill page only when real products exist.
     */
    public final void showSecondKill(int hour, int minute, int second) {
        Log.e("secondKillList", "secondKillList" + secondKillProducts.size());
        if (secondKillProducts.size() != 0) {
            secondKillHeaderLayout.setVisibility(View.VISIBLE);
            snapUpCountDownView.setVisibility(View.VISIBLE);
            // Starts the header countdown from the hour, minute and second split out by
            // onSecondKillSuccess.
            snapUpCountDownView.setTime(hour, minute, second);
            snapUpCountDownView.startTimer();
            secondKillCount = secondKillProducts.size();
            if (secondKillProducts.size() == 1) {
                // pad with placeholder items up to two
                secondKillPlaceholderCount = 2 - secondKillProducts.size();
                List<HomePageSecondKillResponse.DataBean.SkProductsBean> bgBeans = new ArrayList<>();
                bgBeans.clear();
                for (int i = 0; i < secondKillPlaceholderCount; i++) {
                    HomePageSecondKillResponse.DataBean.SkProductsBean skProductsBean =
                            new HomePageSecondKillResponse.DataBean.SkProductsBean();
                    skProductsBean.setSkDefaultBg(true);
                    bgBeans.add(skProductsBean);
                }
                Log.e("cache", "cache" + bgBeans.size());
                // Pads secondKillProducts itself, which by now is the response's list. The adapter
                // therefore receives the real product followed by the placeholder.
                secondKillProducts.addAll(bgBeans);
                secondKillAdapter.replaceData(secondKillProducts);
            } else if (secondKillProducts.size() == 2) {
                secondKillAdapter.replaceData(secondKillProducts);
            } else if (secondKillProducts.size() >= 3) {
                // Three or more products pass a subList view of the first two, so the strip never
                // shows more than two.
                secondKillAdapter.replaceData(secondKillProducts.subList(0, 2));
            }
        } else {
            secondKillCount = 0;
            secondKillHeaderLayout.setVisibility(View.GONE);
            snapUpCountDownView.setVisibility(View.GONE);
            // With an empty list this is 2 - 0 = 2 placeholders. secondKillCount stays 0, so taps
            // open nothing.
            secondKillPlaceholderCount = 2 - secondKillProducts.size();
            List<HomePageSecondKillResponse.DataBean.SkProductsBean> bgBeans = new ArrayList<>();
            bgBeans.clear();
            for (int i = 0; i < secondKillPlaceholderCount; i++) {
                HomePageSecondKillResponse.DataBean.SkProductsBean skProductsBean =
                        new HomePageSecondKillResponse.DataBean.SkProductsBean();
                skProductsBean.setSkDefaultBg(true);
                bgBeans.add(skProductsBean);
            }
            Log.e("cache", "cache" + bgBeans.size());
            secondKillProducts.addAll(bgBeans);
            secondKillAdapter.replaceData(secondKillProducts);
        }
    }

    public void onNavError(SensorNavResponse response) {
        toast(response.getMessage());
    }

    /**
     * Moves the float back into place.
     */
    public final void showFloatIn() {
        ObjectAnimator moveBackAnim = ObjectAnimator.ofFloat(floatLayout, "translationX", 0f);
        moveBackAnim.setDuration(500);
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(floatLayout, "alpha", 0.5f, 1f);
        alphaAnim.setDuration(500);
        // Both animations wait 1.2 seconds and then run 0.5 seconds together, sliding back to
        // translation 0 while fading from half to full opacity.
        moveBackAnim.setStartDelay(1200);
        alphaAnim.setStartDelay(1200);
        moveBackAnim.start();
        alphaAnim.start();
    }

    /**
     * Builds a nav request with redirect types 1 to 15. Unlike requestBanners it sets no distinct
     * id or content types, and it goes to getNav, whose answer reaches onNavSuccess.
     */
    public final void requestBannerTypes() {
        BannerRequest bannerRequest = new BannerRequest();
        List<Integer> redirectTypes = new ArrayList<>();
        redirectTypes.add(1);
        redirectTypes.add(2);
        redirectTypes.add(3);
        redirectTypes.add(4);
        redirectTypes.add(5);
        redirectTypes.add(6);
        redirectTypes.add(7);
        redirectTypes.add(8);
        redirectTypes.add(9);
        redirectTypes.add(10);
        redirectTypes.add(11);
        redirectTypes.add(12);
        redirectTypes.add(13);
        redirectTypes.add(14);
        redirectTypes.add(15);
        bannerRequest.setSupportedRedirectType(redirectTypes);
        presenter.getNav(bannerRequest);
    }

    /**
     * Attaches the custom tab view and sets its title. Tab 0 starts in the selected style with its
     * image visible, and every other tab starts unselected with the image invisible. setTabStyle
     * later changes only the text style and never the image.
     */
    public final void initTab(int i) {
        TabLayout.Tab tab = tabLayout.getTabAt(i);
        tab.setCustomView(R.layout.tab_custom_layout);
        TextView tv = (TextView) tab.getCustomView().findViewById(R.id.tv_tab);
        tv.setText(tabTitles.get(i));
        ImageView imv = (ImageView) tab.getCustomView().findViewById(R.id.imv);
        if (i == 0) {
            imv.setVisibility(View.VISIBLE);
            tv.setTextSize(16);
            tv.setTextColor(getResources().getColor(R.color.color_F63439));
            tv.setTypeface(Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD));
        } else {
            imv.setVisibility(View.INVISIBLE);
            tv.setTextSize(14);
            tv.setTextColor(getResources().getColor(R.color.color_303133));
            tv.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        }
    }

    /**
     * Replaces navList and shows the nav area only when it has entries. Exposures are reported
     * before initNavList, which consumes the list it is given.
     */
    public void onNavSuccess(SensorNavResponse response) {
        if (response.getData() != null) {
            navList.clear();
            navList.addAll(response.getData());
            if (navList.size() != 0) {
                navLayout.setVisibility(View.VISIBLE);
                trackNavItems();
                initNavList(navList);
            } else {
                navLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Starts flipping the search titles.
     */
    public void startSearchFlip() {
        if (searchTitles.size() > 1) {
            // Removes any pending post first, so repeated calls keep a single chain alive.
            // onSearchSuccess calls this both through startSearchTitles and directly.
            searchHandler.removeCallbacks(searchFlipRunnable);
            searchFlipping = true;
            searchHandler.postDelayed(searchFlipRunnable, 3000L);
        }
    }

    /**
     * Only when logged out, asks for new-user info. The logged-in case is handled by
     * refreshHomeConfig.
     */
    public final void refreshOrderData() {
        if (!SessionUtils.isLoggedIn()) {
            presenter.getNewUser();
        }
    }

    /**
     * Starts flipping the platform titles.
     */
    public void startSecondKillFlip() {
        if (platformTitles.size() > 1) {
            // Removes any pending post before reposting, so onPlatformSuccess's double start still
            // leaves one platform flip chain.
            platformHandler.removeCallbacks(platformFlipRunnable);
            platformFlipping = true;
            platformHandler.postDelayed(platformFlipRunnable, 3000L);
        }
    }

    public void onNewUserError(NewUserBean response) {
        if (refreshing) {
            swipeLayout.setRefreshing(false);
        }
        toast(response.getMessage());
    }

    /**
     * Any upgradeType other than 1 is passed as forced. Only the first channel's download link is
     * used. Without a popup flag or a context, it goes straight to showLoginIfNeeded.
     */
    public final void showUpgradeDialog(AppVersionResponse response) {
        boolean mIsForceUpdate = response.getData().getUpgradeType() != 1;
        if (response.getData().isPopFlag() && getContext() != null) {
            UpdateConfiguration updateConfiguration = new UpdateConfiguration().setEnableLog(true)
                    .setJumpInstallPage(true)
                    .setDialogImage(R.drawable.xd_logo)
                    .setDialogButtonTextColor(Color.WHITE)
                    .setShowNotification(true)
                    .setShowBgdToast(true)
                    .setForcedUpgrade(mIsForceUpdate)
                    .setButtonClickListener(this);
            // Only the download link of the first channel entry is used. The button listener is
            // this fragment, so onButtonClick receives the dialog's clicks.
            DownloadManager.getInstance(getContext())
                    .setApkName("update.apk")
                    .setApkUrl(response.getData().getAppVersionChannelDtos().get(0).getDownloadLink())
                    .setSmallIcon(R.drawable.ic_recycle_upgrade)
                    .setShowNewerToast(true)
                    .setConfiguration(updateConfiguration)
                    .setApkDescription(response.getData().getContent())
                    .setApkVersionCode(Integer.MAX_VALUE)
                    .setApkVersionName(response.getData().getAppVersion())
                    .download();
        } else {
            showLoginIfNeeded();
        }
    }

    @Override
    public void initData() {
        // Hides the new-user banner for logged-out users before any response arrives, then sends
        // the full request batch.
        if (!FloatImageStore.isLoggedIn()) {
            newUserLayout.setVisibility(View.GONE);
        }
        initSdkAndData();
    }

    @Override
    public void initListener() {
        // The fragment itself is the click listener of each of these views. onViewClick holds the
        // action for each id.
        curtainIv.setOnClickListener(this);
        searchLayout.setOnClickListener(this);
        recycleItemLayout.setOnClickListener(this);
        secondKillLayout.setOnClickListener(this);
        newUserRl.setOnClickListener(this);
        orderLayout.setOnClickListener(this);
        recyclerLayout.setOnClickListener(this);
        customerServiceIv.setOnClickListener(this);
        orderingBtn.setOnClickListener(this);
        newUserJumpTv.setOnClickListener(this);
        floatIconIv.setOnClickListener(this);
        floatCloseIv.setOnClickListener(this);
        bangmaiLayout.setOnClickListener(this);
        bangmaiRl.setOnClickListener(this);
        areaBtn.setOnClickListener(this);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Marks the refresh so that callbacks can stop the spinner, then reruns the whole
                // request batch.
                refreshing = true;
                initSdkAndData();
            }
        });

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout layout, int verticalOffset) {
                // Recomputed on every offset change, so scrollAppBar uses the current bar height
                // minus the 46dp strip that stays visible.
                collapsingHeight = layout.getHeight() - ScreenUtils.dp2px(46.0F);
                // only allow pull-to-refresh while the app bar is fully expanded
                if (verticalOffset >= 0) {
                    swipeLayout.setEnabled(true);
                } else {
                    swipeLayout.setEnabled(false);
                }
                // Posts state 1 when the bar is fully collapsed and state 0 otherwise, on every
                // offset change, for other screens listening on the bus.
                if (Math.abs(verticalOffset) >= layout.getTotalScrollRange()) {
                    eventBus.post(new AppBarStateEvent(1));
                } else {
                    eventBus.post(new AppBarStateEvent(0));
                }
                updateHeaderAnimation(verticalOffset);
            }
        });

        // Posted so it runs after layout, once the coordinator has attached the behavior. A drag
        // callback that always returns true lets the user drag the app bar itself in every state.
        appBarLayout.post(new Runnable() {
            @Override
            public void run() {
                CoordinatorLayout.LayoutParams layoutParams =
                        (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
                if (layoutParams != null) {
                    AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) layoutParams.getBehavior();
                    if (appBarLayoutBehavior != null) {
                        appBarLayoutBehavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                            @Override
                            public boolean canDrag(AppBarLayout layout) {
                                return true;
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    public void onScrollStatusChanged(boolean show) {
        // Restores the float icon when the product list reports show and slides it half out
        // otherwise.
        if (show) {
            showFloatIn();
        } else {
            hideFloat();
        }
    }

    /**
     * Shows the new-user banner only when the server reports an active status. Logged in, it shows
     * only for a new user who has not closed it, with a per-second countdown. Logged out, it shows
     * a static whole-day count. Example: 200000 s left gives 2.31 days, shown as 2 plus the day
     * suffix. 50000 s left gives 0.58, shown as a formatted clock.
     */
    public void onNewUserSuccess(NewUserBean response) {
        if (response != null && response.getData() != null) {
            boolean showNewUser = response.getData().getNewUser();
            if (response.getData().getNewUserStatus()) {
                newUserJumpUrl = response.getData().getJumpUrl();
                long[] duration = {response.getData().getLeftSecond()};
                // Computed from the starting seconds so that the logged-out branch can show whole
                // days without a timer.
                float[] day = {duration[0] / 86400.0F};
                if (SessionUtils.isLoggedIn()) {
                    if (showNewUser && !newUserClosed) {
                        newUserLayout.setVisibility(View.VISIBLE);
                        CountDownTimer countDownTimer = newUserTimer;
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        newUserTimer = new CountDownTimer(1000L * duration[0], 1000L) {
                            @Override
                            public void onFinish() {
                                Log.d("onFinish", "onFinish");
                                newUserLayout.setVisibility(View.GONE);
                                newUserClosed = true;
                            }

                            @Override
                            public void onTick(long millisUntilFinished) {
                                if (duration[0] == 0) {
                                    return;
                                }
                                // Recomputed from the decremented seconds, so the text switches
                                // from days to a clock once 86400 seconds or fewer remain.
                                day[0] = duration[0] / 86400.0F;
                                if (day[0] > 1.0F) {
                                    newUserCountDownTv.setText((int) day[0] + "天");
                                } else {
                                    newUserCountDownTv.setText(TimeFormatUtils.formatDuration(millisUntilFinished));
                                }
                                duration[0] -= 1L;
                                Log.d("onFinish", "onTick------------:" + day[0]);
                            }
                        }.start();
                    } else {
                        newUserLayout.setVisibility(View.GONE);
                    }
                } else if (!newUserClosed) {
                    newUserLayout.setVisibility(View.VISIBLE);
                    newUserCountDownTv.setText((int) day[0] + "天");
                }
                // Reports the exposure after the visibility above is settled, so a hidden banner
                // is not counted.
                trackHomeShow();
            } else {
                newUserLayout.setVisibility(View.GONE);
            }
            // Hidden whenever FloatImageStore reports logged out, whatever the branches above
            // decided.
            if (!FloatImageStore.isLoggedIn()) {
                newUserLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Stops flipping the search titles.
     */
    public void stopSearchFlip() {
        if (searchTitles.size() > 1) {
            // Clearing the flag stops a runnable that has already been dequeued, and
            // removeCallbacks drops the one still pending.
            searchFlipping = false;
            searchHandler.removeCallbacks(searchFlipRunnable);
        }
    }

    /**
     * Only when logged in, requests the mixed order state that onMixOrderSuccess renders.
     */
    public final void refreshHomeConfig() {
        if (SessionUtils.isLoggedIn()) {
            presenter.getMixOrder(1);
        }
    }

    /**
     * Stops flipping the platform titles.
     */
    public void stopSecondKillFlip() {
        if (platformTitles.size() > 1) {
            platformFlipping = false;
            platformHandler.removeCallbacks(platformFlipRunnable);
        }
    }

    public void onRecycleError(RecyclePhoneResponse response) {
        if (refreshing) {
            swipeLayout.setRefreshing(false);
        }
        toast(response.getMessage());
    }

    /**
     * Reports a banner exposure only when the fragment is not hidden, the banner has been laid out
     * with a non-zero size, it is on screen, and the position is inside bannerList.
     */
    public final void trackBannerView(View view, int position) {
        Log.e("trackBannerShow", "首页---trackBannerShow" + isViewVisible(view));
        Log.e("trackBannerShow", "首页---isHidden()" + isHidden());
        if (isHidden()) {
            return;
        }
        if (view.getWidth() != 0 && view.getHeight() != 0 && isViewVisible(view) && bannerList.size() != 0
                && position < bannerList.size()) {
            AnalyticsTracker.getInstance().trackSensorBanner(1, bannerList.get(position));
            AnalyticsTracker.getInstance().trackHomeBanner(1, bannerList.get(position));
        }
    }

    /**
     * A product id of 0 shows a generic price-check prompt with placeholder price text. Any other
     * id shows the device name, logo, price and discount, and the discount row appears only when
     * the discount is non-zero.
     */
    public void onRecycleSuccess(RecyclePhoneResponse response) {
        if (response.getData() != null) {
            boolean showSpecial = response.getData().getProductId() != 0;
            if (showSpecial) {
                recycleItemLayout.setVisibility(View.VISIBLE);
                if (!isHostFinishing() && getContext() != null) {
                    com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader.getInstance().display(getContext(), new ImageConfig.Builder()
                            .placeholder(R.mipmap.default_icon)
                            .setRoundCorner(ScreenUtils.dp2px(getContext(), 8.0F), Constans.CORNER_DERACTION_ALL)
                            .url(response.getData().getProductLogo())
                            .into(recycleItemIv)
                            .cacheStrategy(ImageConfig.CACHE_ALL)
                            .build());
                }
                settleAmountTv.setText(PriceCountUtils.getPrice(response.getData().getRecyclePrice()));
                discountTv.setText("多赚" + PriceCountUtils.getPrice(response.getData().getDiscountMoney()) + "元");
                if (response.getData().getDiscountMoney() != 0) {
                    recyclePriceLayout.setVisibility(View.VISIBLE);
                } else {
                    recyclePriceLayout.setVisibility(View.GONE);
                }
                recycleDeviceTv.setText(response.getData().getProductName());
                devicePriceTv.setVisibility(View.VISIBLE);
                recyclePriceIv.setVisibility(View.GONE);
            } else {
                recycleItemLayout.setVisibility(View.VISIBLE);
                settleAmountTv.setText("????");
                recycleDeviceTv.setText("测测你的手机价");
                devicePriceTv.setVisibility(View.GONE);
                recyclePriceIv.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Reports one exposure per module, with name, redirect type and target, once the module block
     * is laid out and on screen.
     */
    public final void trackNavView(View view) {
        Log.e("trackNavShow", "trackNavShow" + isViewVisible(view));
        if (view.getWidth() != 0 && view.getHeight() != 0 && isViewVisible(view)) {
            List<HomePageUIConfigResponse.DataBean.ModulesBean> list = moduleList;
            if (list != null && list.size() != 0) {
                for (int i = 0; i < moduleList.size(); i++) {
                    ProListProReportBean jsonObject = new ProListProReportBean();
                    jsonObject.setResourceBitName(moduleList.get(i).getName());
                    jsonObject.setJumpType(String.valueOf(moduleList.get(i).getRedirectType()));
                    jsonObject.setTargetLink(moduleList.get(i).getRedirectTarget());
                    AnalyticsTracker.getInstance().trackHomepageResourceExposure(jsonObject);
                }
            }
        }
    }

    public void onPlatformError(AppPlatformResponse response) {
        if (refreshing) {
            swipeLayout.setRefreshing(false);
        }
        toast(response.getMessage());
    }

    /**
     * Reports one exposure per entry still in navList, once the nav area is laid out and on
     * screen.
     */
    public final void trackNavItemsView(View view) {
        Log.e("trackNavShow", "trackNavShow" + isViewVisible(view));
        if (view.getWidth() != 0 && view.getHeight() != 0 && isViewVisible(view)) {
            for (int i = 0; i < navList.size(); i++) {
                AnalyticsTracker.getInstance().trackSensorNav(1, navList.get(i));
            }
        }
    }

    /**
     * Shows the switcher or the plain dot, depending on whether titles exist. Then it rebuilds the
     * switcher, shows the first title and starts the flip chain, in that order, because setText
     * needs the factory's views.
     */
    public void onPlatformSuccess(AppPlatformResponse response) {
        if (response.getData() != null) {
            platformTitles.clear();
            platformTitles.addAll(response.getData());
            if (platformTitles.size() != 0) {
                dotTv.setVisibility(View.GONE);
                platformSwitcher.setVisibility(View.VISIBLE);
            } else {
                dotTv.setVisibility(View.VISIBLE);
                platformSwitcher.setVisibility(View.GONE);
            }
            setupSecondKillSwitcher();
            startSecondKillTitles();
            startSecondKillFlip();
        }
    }

    /**
     * Stopping both flip chains and the banner's auto play keeps the posted runnables from touching
     * views after destruction.
     * Resetting dialogShown lets a recreated view show the dialog again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stopSearchFlip();
        stopSecondKillFlip();
        if (banner != null) banner.stopAutoPlay();
        dialogShown = false;
    }

    /**
     * Pauses banner auto play while hidden and resumes it when shown. On showing, it reports
     * exposures for the current banner page, the nav items and the modules, and refreshes new-user
     * info for a logged-out user.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        MyBanner homeBanner = this.banner;
        if (homeBanner != null && hidden) {
            Log.e("homepage", "onHiddenChanged");
            this.banner.stopAutoPlay();
        } else if (homeBanner != null) {
            homeBanner.startAutoPlay();
        }
        Log.e("onHiddenChanged", "onHiddenChanged" + hidden);
        if (!hidden && homeBanner != null) {
            trackBannerView(this.banner, bannerPosition);
            trackNavItemsView(navLayout);
            trackNavView(moduleLayout);
            refreshOrderData();
        }
    }

    /**
     * Each resume reloads whichever order or new-user state fits the login status, so returning
     * from another screen shows current data.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshHomeConfig();
        refreshOrderData();
    }

    /**
     * Binds every view from rootView and then sets up the sections. initBanner installs the loader
     * and page listener that onBannerSuccess depends on. initSecondKillList creates the adapter
     * that showSecondKill writes to. initTitleParams fills the bounds used by
     * updateHeaderAnimation. The five bus subscriptions come last.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        // Must be set before the subscribeEvent calls below, which use it to subscribe and
        // register their Disposables.
        eventBus = RxBus.getIntanceBus();
        tabLayout = (TabLayout) rootView.findViewById(R.id.tab_layout);
        viewPager = (ViewPager) rootView.findViewById(R.id.vp_content);
        dotTv = (TextView) rootView.findViewById(R.id.dot_tv);
        searchTv = (TextView) rootView.findViewById(R.id.search_tv);
        discountTv = (TextView) rootView.findViewById(R.id.see_more_tv);
        devicePriceTv = (TextView) rootView.findViewById(R.id.device_price_tv);
        recycleDeviceTv = (TextView) rootView.findViewById(R.id.recycle_device_tv);
        settleAmountTv = (TextView) rootView.findViewById(R.id.settle_mount_tv);
        platformSwitcher = (TextSwitcher) rootView.findViewById(R.id.second_title_tv);
        searchSwitcher = (TextSwitcher) rootView.findViewById(R.id.search_title_ts);
        searchLayout = (LinearLayout) rootView.findViewById(R.id.search_ll);
        moduleLayout = (LinearLayout) rootView.findViewById(R.id.header_ll);
        navLayout = (LinearLayout) rootView.findViewById(R.id.nav_btn_list);
        navListLayout = (LinearLayout) rootView.findViewById(R.id.nav_list_ll);
        recycleItemLayout = (LinearLayout) rootView.findViewById(R.id.recycle_item_ll);
        recyclePriceLayout = (LinearLayout) rootView.findViewById(R.id.recycle_item_price_ll);
        secondKillLayout = (RelativeLayout) rootView.findViewById(R.id.see_more_rl);
        secondKillHeaderLayout = (RelativeLayout) rootView.findViewById(R.id.second_rl);
        curtainIv = (ImageView) rootView.findViewById(R.id.curtain_iv);
        recycleItemIv = (ImageView) rootView.findViewById(R.id.recycle_item_iv);
        recyclePriceIv = (ImageView) rootView.findViewById(R.id.recycle_item_price_iv);
        snapUpCountDownView = (SnapUpCountDownTimerTransView) rootView.findViewById(R.id.count_down_snap_up_tv);
        navScrollView = (HorizontalScrollView) rootView.findViewById(R.id.scroll_view);
        navScrollBar = (HorizontalScrollBar) rootView.findViewById(R.id.scroll_bar);
        searchFlipper = (ViewFlipper) rootView.findViewById(R.id.search_flipper);
        secondKillList = (RecyclerView) rootView.findViewById(R.id.second_list);
        banner = (MyBanner) rootView.findViewById(R.id.banner);
        floatLayout = (RelativeLayout) rootView.findViewById(R.id.floatLayout);
        floatCloseIv = (ImageView) rootView.findViewById(R.id.imv_close);
        floatIconIv = (ImageView) rootView.findViewById(R.id.imv_icon);
        orderingLayout = (LinearLayout) rootView.findViewById(R.id.layout_ordering);
        orderLayout = (RelativeLayout) rootView.findViewById(R.id.order_rl);
        orderingIv = (ImageView) rootView.findViewById(R.id.imv_ordering);
        orderingCountDownTv = (TextView) rootView.findViewById(R.id.tv_order_product_name);
        orderingBtn = (TextView) rootView.findViewById(R.id.btn_ordering);
        recyclingLayout = (LinearLayout) rootView.findViewById(R.id.layout_recycling);
        recyclerLayout = (RelativeLayout) rootView.findViewById(R.id.recycler_rl);
        recycleTipTv = (TextView) rootView.findViewById(R.id.tip_tv);
        pickUpTimeLayout = (LinearLayout) rootView.findViewById(R.id.time_ll);
        pickUpTimeTv = (TextView) rootView.findViewById(R.id.time_tv);
        recycleTipTv2 = (TextView) rootView.findViewById(R.id.tip_tv_2);
        recycleCountDownLayout = (LinearLayout) rootView.findViewById(R.id.first_time_ll);
        countDownHourTv = (TextView) rootView.findViewById(R.id.count_down_hour_tv);
        countDownMinTv = (TextView) rootView.findViewById(R.id.count_down_min_tv);
        countDownSecTv = (TextView) rootView.findViewById(R.id.count_down_sec_tv);
        countSecTv = (TextView) rootView.findViewById(R.id.count_sec_tv);
        recyclerBtn = (TextView) rootView.findViewById(R.id.btn_recycler);
        newUserLayout = (LinearLayout) rootView.findViewById(R.id.count_down_new_user_ll);
        newUserRl = (RelativeLayout) rootView.findViewById(R.id.count_down_new_user_rl);
        newUserCountDownTv = (TextView) rootView.findViewById(R.id.count_down_new_user_tv);
        newUserJumpTv = (TextView) rootView.findViewById(R.id.close_new_user_tv);
        backgroundIv = (ImageView) rootView.findViewById(R.id.background_image);
        bannerLayout = (RelativeLayout) rootView.findViewById(R.id.banner_rl);
        swipeLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_layout);
        swipeLayout.setColorSchemeColors(getResources().getColor(R.color.red));
        RelativeLayout searchRl = (RelativeLayout) rootView.findViewById(R.id.ry_search);
        LinearLayout linearLayout = (LinearLayout) rootView.findViewById(R.id.view_bg);
        CollapsingToolbarLayout collapsingToolbarLayout =
                (CollapsingToolbarLayout) rootView.findViewById(R.id.collapsing_toolbar);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView.findViewById(R.id.cd_home);
        appBarLayout = (AppBarLayout) rootView.findViewById(R.id.app_bar_layout);
        searchHintTv = (TextView) rootView.findViewById(R.id.tv_search);
        customerServiceIv = (ImageView) rootView.findViewById(R.id.img_kefu);
        bangmaiLayout = (LinearLayout) rootView.findViewById(R.id.layout_bangmai);
        bangmaiRl = (RelativeLayout) rootView.findViewById(R.id.bangmai_rl);
        bangmaiIv = (ImageView) rootView.findViewById(R.id.imv_bangmai);
        bangmaiCountDownTv = (TextView) rootView.findViewById(R.id.btn_bangmai);
        areaBtn = (TextView) rootView.findViewById(R.id.btn_area);
        com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader.getInstance().display(getContext(), new ImageConfig.Builder()
                .crossFade(1000)
                .url(R.drawable.xd_pic_kv)
                .cacheStrategy(ImageConfig.CACHE_ALL)
                .into(curtainIv)
                .build());
        initBanner();
        initSearchFlipper();
        initSecondKillList();
        initTitleParams();
        // A seckill event reloads only the seckill strip.
        subscribeEvent(HomeSecondKillEvent.class, new Consumer<HomeSecondKillEvent>() {
            @Override
            public void accept(HomeSecondKillEvent homeSecondKillEvent) throws Exception {
                presenter.getSecondKill(1);
            }
        });
        // A refresh event first clears logged-out state, which does nothing while logged in, then
        // reruns the full request batch.
        subscribeEvent(RefreshHomepageEvent.class, new Consumer<RefreshHomepageEvent>() {
            @Override
            public void accept(RefreshHomepageEvent refreshHomepageEvent) throws Exception {
                Log.e("RefreshHomepageEvent", "RefreshHomepageEvent");
                updateOrderCountdowns();
                initSdkAndData();
            }
        });
        // A reset reloads everything and collapses the app bar.
        subscribeEvent(ResetHomeListEvent.class, new Consumer<ResetHomeListEvent>() {
            @Override
            public void accept(ResetHomeListEvent resetHomeListEvent) throws Exception {
                Log.e("ResetHomeListEvent", "ResetHomeListEvent");
                initSdkAndData();
                scrollAppBar(1);
            }
        });
        // ScrollEvent expands the app bar (type 2), and ScrollToTopEvent collapses it (type 1).
        subscribeEvent(ScrollEvent.class, new Consumer<ScrollEvent>() {
            @Override
            public void accept(ScrollEvent scrollEvent) throws Exception {
                scrollAppBar(2);
            }
        });
        subscribeEvent(ScrollToTopEvent.class, new Consumer<ScrollToTopEvent>() {
            @Override
            public void accept(ScrollToTopEvent scrollTopEvent) throws Exception {
                scrollAppBar(1);
            }
        });
    }

    public void onSearchError(SearchKeyWordsResponse response) {
        if (refreshing) {
            swipeLayout.setRefreshing(false);
        }
        toast(response.getMessage());
    }

    /**
     * Replaces the titles and shows the switcher or the static hint text. Then it rebuilds the
     * switcher before setting any text, shows the first title, and starts the flip chain.
     */
    public void onSearchSuccess(SearchKeyWordsResponse response) {
        if (response.getData() != null) {
            searchTitles.clear();
            searchTitles.addAll(response.getData());
            if (searchTitles.size() != 0) {
                searchSwitcher.setVisibility(View.VISIBLE);
                searchTv.setVisibility(View.GONE);
            } else {
                searchSwitcher.setVisibility(View.GONE);
                searchTv.setVisibility(View.VISIBLE);
            }
            setupSearchSwitcher();
            startSearchTitles();
            startSearchFlip();
        }
    }

    public void onSecondKillError(HomePageSecondKillResponse response) {
        if (refreshing) {
            swipeLayout.setRefreshing(false);
        }
        toast(response.getMessage());
    }

    /**
     * Clears the old list, then points secondKillProducts at the response's own list. The
     * countdown seconds are split into hour, minute and second strings by TimeFormatUtils and
     * parsed to ints for showSecondKill.
     */
    public void onSecondKillSuccess(HomePageSecondKillResponse response) {
        if (response.getData() != null) {
            if (secondKillProducts.size() > 0) {
                secondKillProducts.clear();
            }
            secondKillProducts = response.getData().getSkProducts();
            long s = response.getData().getSecKillTime();
            showSecondKill(Integer.parseInt(TimeFormatUtils.hoursPart(s)), Integer.parseInt(TimeFormatUtils.minutesPart(s)),
                    Integer.parseInt(TimeFormatUtils.secondsPart(s)));
        }
    }

    /**
     * When the fragment becomes visible to the user, it reloads the order or new-user state the
     * same way onResume does.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            refreshHomeConfig();
            refreshOrderData();
        }
    }

    /**
     * The three strip containers close the order through openRecycleOrder. The detail buttons open
     * the yanxuan order detail when orderType is 1 and the bangmai detail otherwise, parsing
     * orderId as a long. The remaining ids open one page each, or hide the float or new-user
     * banner.
     */
    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.bangmai_rl:
            case R.id.order_rl:
            case R.id.recycler_rl:
                openRecycleOrder();
                break;
            case R.id.img_kefu:
                ActivityJumpUtils.jumpToSobotChat(getContext(), new CustomerServiceParams());
                break;
            case R.id.close_new_user_tv:
                if (!TextUtils.isEmpty(newUserJumpUrl)) {
                    ActivityJumpUtils.jumpToCommonWeb(getContext(), newUserJumpUrl);
                    AnalyticsTracker.getInstance().trackNewUserClick("首页");
                }
                break;
            case R.id.btn_area:
            case R.id.btn_ordering:
            case R.id.layout_bangmai:
            case R.id.layout_ordering:
                if (orderType == 1) {
                    ActivityJumpUtils.jumpToOrderDetail(getContext(), orderId);
                    break;
                }
                ActivityJumpUtils.jumpToBangMaiOrderDetail(getContext(), Long.parseLong(orderId));
                break;
            case R.id.imv_close:
                closeFloat();
                break;
            case R.id.imv_icon:
                handleHomeIconClick();
                break;
            case R.id.recycle_item_ll:
                openRecycleGuide();
                break;
            case R.id.curtain_iv:
                openMemberCenter();
                break;
            case R.id.see_more_rl:
                AnalyticsTracker.getInstance().trackHomeActivityAreaClick("限时秒杀");
                // Records the area click, but opens the seckill page only when real products
                // exist.
                if (secondKillCount != 0) {
                    Log.e("secondKillList", "killLayout" + secondKillProducts.size());
                    ActivityJumpUtils.jumpToSecKill(getContext());
                }
                break;
            case R.id.count_down_new_user_rl:
                hideNewUserBanner();
                AnalyticsTracker.getInstance().trackNewUserClose();
                break;
            case R.id.search_ll:
                openSearch();
                break;
            default:
                break;
        }
    }

    public void onConfigError(HomePageUIConfigResponse response) {
        if (refreshing) {
            swipeLayout.setRefreshing(false);
        }
        toast(response.getMessage());
    }

    /**
     * Config entries are read by fixed position. Entry 1 supplies homeConfigBean (the background),
     * and entry 2 supplies the modules and whether that block is visible. An entry the list does
     * not reach is skipped. Banners are requested even when the list is empty.
     */
    public void onConfigSuccess(HomePageUIConfigResponse response) {
        if (response.getData() != null) {
            // Reads index 2 before index 1. moduleList is assigned first because the layoutModules
            // call started by measureModules reads it.
            if (response.getData().size() > 2) {
                moduleList = response.getData().get(2).getModules();
                measureModules(response.getData().get(2), response.getData().get(2).isVisible());
            }
            if (response.getData().size() > 1) {
                homeConfigBean = response.getData().get(1);
            }
            // The banner request is sent from here, after homeConfigBean has been set, so
            // onBannerSuccess can choose the configured background.
            requestBanners();
        }
    }

    public final void openRecycleGuide() {
        AnalyticsTracker.getInstance().trackHomeActivityAreaClick("高价卖手机");
        ActivityJumpUtils.jumpToCommonWeb(getContext(), IBuildConfig.APP_MAIN_LIST_RECYCLER);
    }

    /**
     * Passes the title on screen as the search word, or an empty string when there are no titles.
     */
    public final void openSearch() {
        AnalyticsTracker.getInstance().trackSearchBarClick(1);
        Intent intent = new Intent(getContext(), SearchActivity.class);
        if (searchTitles.size() != 0) {
            intent.putExtra("word", searchTitles.get(searchIndex));
        } else {
            intent.putExtra("word", "");
        }
        startActivity(intent);
    }

    /**
     * Hides the float and saves todayKey, so onFloatImageSuccess keeps it hidden for the rest of
     * the day.
     */
    public final void closeFloat() {
        floatLayout.setVisibility(View.GONE);
        FloatImageStore.saveDate(todayKey);
    }

    /**
     * Moves the float half out of the screen edge.
     */
    public final void hideFloat() {
        // Slides the float 50dp to the right and fades it to half opacity over 0.5 seconds, with
        // no start delay, unlike showFloatIn.
        ObjectAnimator moveToRightAnim = ObjectAnimator.ofFloat(floatLayout, "translationX",
                ScreenUtils.dp2px(getContext(), 50.0F));
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(floatLayout, "alpha", 1f, 0.5f);
        alphaAnim.setDuration(500);
        moveToRightAnim.setDuration(500);
        moveToRightAnim.start();
        alphaAnim.start();
    }

    /**
     * Wraps a module's redirect data in a JumpBean, with the category id as a string, and jumps by
     * redirect type.
     */
    public final void jumpHomeModule(Context context, String redirectType, String redirectStr, int id, String title) {
        Log.e("homeModuleJump", "homeModuleJump" + redirectType);
        JumpBean jumpBean = new JumpBean();
        jumpBean.setRedirectTypeStr(redirectType);
        jumpBean.setRedirectTargetStr(redirectStr);
        jumpBean.setFirstCategoryId(String.valueOf(id));
        jumpBean.setFirstCategoryTitle(title);
        ActivityJumpUtils.jumpByRedirectType(context, jumpBean);
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_fragment_layout;
    }

    /**
     * True when the fragment has no activity or the activity is finishing. Image loads check it to
     * avoid starting work for a host that is going away.
     */
    public final boolean isHostFinishing() {
        return getActivity() == null || getActivity().isFinishing();
    }

    public void noop() {
    }

    /**
     * Image loader that the banner calls for each page. It center-crops, rounds only the top
     * corners by 20px, and uses the default picture as both placeholder and error image. Nothing
     * is loaded once the host is finishing.
     */
    public class BannerImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            if (context != null && !isHostFinishing()) {
                RoundedCornersTransformation roundedCorners = new RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.TOP);
                MultiTransformation<Bitmap> multi = new MultiTransformation<>(new CenterCrop(), roundedCorners);
                Glide.with(context).load(String.valueOf(path)).apply(RequestOptions.bitmapTransform(multi))
                        .placeholder(R.drawable.vitulr_default_pic).error(R.drawable.vitulr_default_pic)
                        .into(imageView);
            }
        }

        @Override
        public ImageView createImageView(Context context) {
            return new ImageView(context);
        }
    }
}
