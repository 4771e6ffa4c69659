package com.lanlevan.xiaodangyanxuan.ui.fragment.homepage;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.azhon.appupdate.listener.OnButtonClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.adapter.HomePageNewAdapter;
import com.lanlevan.xiaodangyanxuan.base.BaseFragment;
import com.lanlevan.xiaodangyanxuan.bean.HomePageUIConfigResponse;
import com.lanlevan.xiaodangyanxuan.bean.JumpBean;
import com.lanlevan.xiaodangyanxuan.bean.MesureBean;
import com.lanlevan.xiaodangyanxuan.bean.NewHomePageListResponse;
import com.lanlevan.xiaodangyanxuan.bean.OneYuanPaiListResponse;
import com.lanlevan.xiaodangyanxuan.contract.HomePageContract;
import com.lanlevan.xiaodangyanxuan.event.BrandLeftEvent;
import com.lanlevan.xiaodangyanxuan.event.BrandListItemEvent;
import com.lanlevan.xiaodangyanxuan.event.BrandTopEvent;
import com.lanlevan.xiaodangyanxuan.event.HomeErrorEvent;
import com.lanlevan.xiaodangyanxuan.event.HomePageOneYuanPaiFinishEvent;
import com.lanlevan.xiaodangyanxuan.event.HomeSecondKillEvent;
import com.lanlevan.xiaodangyanxuan.event.RefreshHomepageEvent;
import com.lanlevan.xiaodangyanxuan.event.ResetHomeListEvent;
import com.lanlevan.xiaodangyanxuan.event.RxBus;
import com.lanlevan.xiaodangyanxuan.event.ScrollToTopEvent;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.presenter.HomePagePresenter;
import com.lanlevan.xiaodangyanxuan.ui.fragment.MyDialogFragment;
import com.lanlevan.xiaodangyanxuan.util.JumpUtils;
import com.lanlevan.xiaodangyanxuan.util.LoginManager;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.lanlevan.xiaodangyanxuan.util.SensorUtils;
import com.lanlevan.xiaodangyanxuan.util.ToolUtils;
import com.lanlevan.xiaodangyanxuan.widget.FastScrollLinearLayoutManager;
import com.lanlevan.xiaodangyanxuan.widget.HomePageSwipeRefreshLayout;
import com.lanlevan.xiaodangyanxuan.widget.WarningView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Home screen with a search bar, activity module images and a product list. The list is sorted and
 * filtered by price and phone brand or model, and loaded page by page. Pay reminders use countdown
 * timers. RxBus events refresh parts of the screen.
 */
public class HomepageFragment extends BaseFragment<HomePagePresenter> implements HomePageContract.HomePageView,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, OnButtonClickListener , HomePageNewAdapter.OnHomeListItemClickListener{

    //搜索
    private TextSwitcher mSearchTextSwitcher;
    private TextView searchLayout, searchTv;
    private ImageView searchIcon, sloganImg;

    //滑动
    private HomePageSwipeRefreshLayout refreshLayout;
    private RecyclerView mRecyclerView;

    private boolean isRefresh, timeIsFinish;
    private HomePageNewAdapter homePageNewAdapter;
    private LinearLayoutManager manager;

    private WarningView warningView;

    private List<NewHomePageListResponse.DataBean.ItemsBean> homepageList = new ArrayList<>();


    private MyDialogFragment myDialogFragment;
    private LinearLayout headerMobileSelectLayout;
    private LinearLayout mobileLayout;
    private LinearLayout headerPriceLayout;


    private LinearLayout activityLayout;


    private RxBus rxBus;

    private TextView headerZongHeTv;


    private TextView headerSalesTv;

    private LinearLayout headerZongHeLayout;


    private CountDownTimer countDownTimer;

    private RelativeLayout cusServiceLayout;

    //首页提醒支付
    private LinearLayout homeOrderNotifyLayout;
    private RelativeLayout homeOrderCloseLayout;
    private TextView homeOrderPayTv;

    private View emptyFooterView;



    private LinearLayout listPriceLayout;

    private LinearLayout listZongHeLayout;
    private TextView listZongHeTv;


    private TextView listSalesTv;


    private LinearLayout priceLayoutBg, zongHeLayoutBg;
    /**
     * 0 is the unset price bound and is sent as is.
     */
    private Integer requestMinPrice = 0;
    private Integer requestMaxPrice = 0;


    private LinearLayout mobileSelectLayout;

    /**
     * Pages are 1-based. pageIndex only grows on load-more in this class.
     */
    private int pageIndex = 1;
    private int pageSize = 20;

    private String requestSortBy;

    private Map<String, Integer> mobileSelectIdMap = new HashMap<>();

    private int categoryBrandId = 0;
    private int brandId = 0;
    private int productModelId = 0;

    private int categoryBrandIdPos = 0;
    private boolean isSelectMobileType;

    private ImageView floatClose, floatImage;


    private LinearLayout homeRecyclerOrderLayout;
    private RelativeLayout homeRecycleCloseLayout;

    private LinearLayout recyclerLayout;


    private  int imageTotalWidth ;


    private List<OneYuanPaiListResponse.DataBean.ItemsBean> oneYuanPaiList = new ArrayList<>();
    private List<MesureBean> mesureBeanList = new ArrayList<>();
    private List<HomePageUIConfigResponse.DataBean.ModulesBean> modulesBeanList = new ArrayList<>();

    /**
     * Count of real entries in oneYuanPaiList. refreshOneYuanPai reads the entry at this count
     * minus one.
     */
    private int realOneYuanPaiSize = 0;

    private CountDownTimer recyclerCountDownTimer = null;

    private boolean isAsc = false;


    @Override
    protected void initListener() {
        searchTv.setOnClickListener(this);
        cusServiceLayout.setOnClickListener(this);
        mSearchTextSwitcher.setOnClickListener(this);
        mobileSelectLayout.setOnClickListener(this);
        // warningView is first assigned here, so initListener must run before anything shows or
        // hides the warning.
        warningView = (WarningView) view.findViewById(R.id.warningview);
        warningView.addOnRetryListener(view -> {
            // Hides the warning before refetching, so a failed retry can show it again.
            warningView.hideWarning();
            fetchData();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mRecyclerView.addOnScrollListener(new MyScrollListener());
        searchLayout.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchData();
            }
        });
        listPriceLayout.setOnClickListener(this);
        priceLayoutBg.setOnClickListener(this);
        homeOrderNotifyLayout.setOnClickListener(this);
        homeOrderCloseLayout.setOnClickListener(this);
        homeOrderPayTv.setOnClickListener(this);
        listZongHeLayout.setOnClickListener(this);
        zongHeLayoutBg.setOnClickListener(this);
        listZongHeTv.setOnClickListener(this);
        listSalesTv.setOnClickListener(this);
        homeRecycleCloseLayout.setOnClickListener(this);
        searchIcon.setOnClickListener(this);
        sloganImg.setOnClickListener(this);
        headerZongHeTv.setOnClickListener(this);
        headerSalesTv.setOnClickListener(this);
        headerPriceLayout.setOnClickListener(this);
        headerMobileSelectLayout.setOnClickListener(this);
        mobileLayout.setOnClickListener(this);
        recyclerLayout.setOnClickListener(this);
        headerZongHeLayout.setOnClickListener(this);
        floatClose.setOnClickListener(this);
        floatImage.setOnClickListener(this);
    }


    @Override
    protected void initData() {
        emptyFooterView = LayoutInflater.from(getContext()).inflate(R.layout.home_list_footer_view, null);


        homePageNewAdapter = new HomePageNewAdapter(getContext(), homepageList);
        manager = new LinearLayoutManager(getContext());

        mRecyclerView.setLayoutManager(new FastScrollLinearLayoutManager(getContext()));
        // The header is added before the adapter is attached, so the first layout already includes
        // it.
        homePageNewAdapter.addHeaderView(getHeaderView());
        mRecyclerView.setAdapter(homePageNewAdapter);
        homePageNewAdapter.setOnHomeListItemClickListener(HomepageFragment.this);
        homePageNewAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                Log.d("selectPrice", "onLoadMoreRequested:" + String.valueOf(requestMinPrice));
                Log.d("selectPrice", "onLoadMoreRequested:" + String.valueOf(requestMaxPrice));
                // Marks the coming response as a next page rather than a refresh.
                isRefresh = false;
                // The page number is advanced before the request, so the first load-more asks for
                // page 2. Ids are sent by precedence: a model id sends all three ids, even a zero
                // brand id as "0". The brand pair is sent only when both are nonzero. Otherwise
                // empty strings go in place of all ids.
                pageIndex++;
                if (productModelId != 0) {
                    mPresenter.getNewHomePageList(requestSortBy, isAsc, requestMinPrice, requestMaxPrice, String.valueOf(categoryBrandId),
                            String.valueOf(brandId), String.valueOf(productModelId), pageIndex, pageSize);
                } else if (categoryBrandId != 0 && brandId != 0) {
                    mPresenter.getNewHomePageList(requestSortBy, isAsc, requestMinPrice, requestMaxPrice, String.valueOf(categoryBrandId),
                            String.valueOf(brandId), "", pageIndex, pageSize);
                } else {
                    mPresenter.getNewHomePageList(requestSortBy, isAsc, requestMinPrice, requestMaxPrice, "", "", "", pageIndex, pageSize);
                }
            }
        });

        rxBus = RxBus.getIntanceBus();
        registerRxBus(HomeSecondKillEvent.class, new Consumer<HomeSecondKillEvent>() {
            @Override
            public void accept(HomeSecondKillEvent homeSecondKillEvent) throws Exception {
                Log.d("HomeSecondKillEvent", "HomeSecondKillEvent" + timeIsFinish);
                // The flag is set after the log line, so the log shows the previous value.
                timeIsFinish = true;
                mPresenter.getSecondKill(0x0001);
            }
        });
        registerRxBus(RefreshHomepageEvent.class, new Consumer<RefreshHomepageEvent>() {
            @Override
            public void accept(RefreshHomepageEvent refreshHomepageEvent) throws Exception {
                logoutResetOrderView();
            }
        });
        registerRxBus(HomeErrorEvent.class, new Consumer<HomeErrorEvent>() {
            @Override
            public void accept(HomeErrorEvent homeErrorEvent) throws Exception {
            }
        });
        registerRxBus(HomePageOneYuanPaiFinishEvent.class, new Consumer<HomePageOneYuanPaiFinishEvent>() {
            @Override
            public void accept(HomePageOneYuanPaiFinishEvent homeErrorEvent) throws Exception {
                refreshOneYuanPai();
            }
        });
        registerRxBus(BrandTopEvent.class, new Consumer<BrandTopEvent>() {
            @Override
            public void accept(BrandTopEvent brandTopEvent) throws Exception {
                Log.d("registerRxBus", "BrandTopEvent" + brandTopEvent.id);
                mobileSelectIdMap.put("brandTopId", brandTopEvent.id);
                // The map keeps the latest id per key, and the field takes the same value back out
                // of it.
                categoryBrandId = mobileSelectIdMap.get("brandTopId");
                categoryBrandIdPos = brandTopEvent.pos;
                Log.d("registerRxBus", "categoryBrandIdPos====" + categoryBrandIdPos);
            }
        });
        registerRxBus(BrandLeftEvent.class, new Consumer<BrandLeftEvent>() {
            @Override
            public void accept(BrandLeftEvent brandLeftEvent) throws Exception {
                Log.d("registerRxBus", "BrandLeftEvent" + brandLeftEvent.id + "========" + brandLeftEvent.pos);
                mobileSelectIdMap.put("brandLeftId", brandLeftEvent.id);
                brandId = mobileSelectIdMap.get("brandLeftId");
            }
        });
        registerRxBus(BrandListItemEvent.class, new Consumer<BrandListItemEvent>() {
            @Override
            public void accept(BrandListItemEvent brandListItemEvent) throws Exception {
                isSelectMobileType = true;
                Log.d("registerRxBus", "BrandListItemEvent" + brandListItemEvent.id + "========" + brandListItemEvent.pos);
                mobileSelectIdMap.put("brandListItemId", brandListItemEvent.id);

                // An id of 0 clears the model filter instead of storing 0 under the map value.
                if (brandListItemEvent.id == 0) {
                    productModelId = 0;
                } else {
                    productModelId = mobileSelectIdMap.get("brandListItemId");
                }
                // The list is requested again with the current sort and price range, so picking a
                // model keeps those filters. myDialogFragment must exist when this event arrives.
                getSelectPriceList(requestSortBy, isAsc, requestMinPrice, requestMaxPrice);
                // This dismisses even when the fragment state has already been saved, where plain
                // dismiss would throw.
                myDialogFragment.dismissAllowingStateLoss();
                scrollSelectType();
                changeMobileTxtColorAndIcon(isSelectMobileType);
            }
        });
        registerRxBus(ResetHomeListEvent.class, new Consumer<ResetHomeListEvent>() {
            @Override
            public void accept(ResetHomeListEvent resetHomeListEvent) throws Exception {
                Log.d("ResetHomeListEvent", "ResetHomeListEvent");
                scrollSelectType();
                refreshList();
            }
        });
        registerRxBus(ScrollToTopEvent.class, new Consumer<ScrollToTopEvent>() {
            @Override
            public void accept(ScrollToTopEvent scrollToTopEvent) throws Exception {
                mRecyclerView.smoothScrollToPosition(0);
            }
        });
        firstRequest();
        reportUMengEvent();
    }

    private void refreshOneYuanPai() {
        // Only the last real entry is checked. A fresh list is fetched only when its countdown has
        // reached zero. realOneYuanPaiSize must not exceed oneYuanPaiList's size.
        if (realOneYuanPaiSize > 0) {
            if (oneYuanPaiList.get(realOneYuanPaiSize - 1).getLeftSecond() == 0) {
                mPresenter.getNewHomeOneYuanPaiList(0x0002);
            }
        }
    }

    private void logoutResetOrderView() {
        // Only acts after logout. The timers are cancelled so the hidden order reminders stop
        // counting down.
        if (!LoginManager.isLoginStatus()) {
            homeOrderNotifyLayout.setVisibility(View.GONE);
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            homeRecyclerOrderLayout.setVisibility(View.GONE);
            if (recyclerCountDownTimer != null) {
                recyclerCountDownTimer.cancel();
            }
        }
    }

    private void setHomePageActivityModule() {
        // Views are rebuilt from scratch, so calling this again replaces the module images instead
        // of appending a second set.
        activityLayout.removeAllViews();
        List<MesureBean> newMesureBeanList = new ArrayList<>();

        // Reorder the measured images to follow the module order
        for (int i = 0; i < modulesBeanList.size(); i++) {
            Log.d("registerRxBus", "getBackgroundUrl" + modulesBeanList.get(i).getBackgroundUrl());
            // This reads mesureBeanList by module index before reordering, so the measured list
            // must already be at least as long as the module list.
            Log.d("registerRxBus", "getUrl" + mesureBeanList.get(i).getUrl());
            for (int j = 0; j < mesureBeanList.size(); j++) {
                // Every module's background URL must match exactly one measured entry. An
                // unmatched module shifts later indexes, and a duplicate URL adds the entry twice.
                // The loop below reads mesureBeanList.get(i) by module index, so either case pairs
                // the wrong size with an image or throws IndexOutOfBoundsException.
                if (modulesBeanList.get(i).getBackgroundUrl().equals(mesureBeanList.get(j).getUrl())) {
                    newMesureBeanList.add(mesureBeanList.get(j));
                }
            }
        }
        mesureBeanList.clear();
        mesureBeanList.addAll(newMesureBeanList);
        Log.d("registerRxBus", "mesureBeanList" + mesureBeanList.size());
        for (int i = 0; i < modulesBeanList.size(); i++) {
            Log.d("registerRxBus", "imageTotalWidth" + imageTotalWidth);
            Log.d("registerRxBus", "MesureEvent" + mesureBeanList.get(i));
            Log.d("registerRxBus", "MesureEvent" + mesureBeanList.get(i));
            Log.d("registerRxBus", "getScreenWidth" + ScreenUtils.getScreenWidth(getContext()));
            ImageView mImageView = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mesureBeanList.get(i).getWidth(), mesureBeanList.get(i).getHeight());
            // Scale so that all module images together fill the screen width minus margins
            float bit = (float) ((ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dp2px(getContext(), 24.0F)) *2) / imageTotalWidth;
            Log.d("registerRxBus", "bit" + bit);
            // getWidth() / 2 is integer division, so an odd width loses half a pixel before
            // scaling (301 becomes 150). The int cast then truncates again.
            params.width = (int) (mesureBeanList.get(i).getWidth() / 2 * bit * 1.0F);
            params.height = (int) (mesureBeanList.get(i).getHeight() / 2 * bit * 1.0F);
            mImageView.setLayoutParams(params);
            ImageLoader.getInstance().display(getContext(), new ImageConfig.Builder()
                    .crossFade(1000)
                    .url(modulesBeanList.get(i).getBackgroundUrl())
                    .cacheStrategy(3)
                    .into(mImageView).build());
            activityLayout.addView(mImageView);
            // The listener needs an effectively final copy of i. It reads modulesBeanList when
            // clicked, so it gets whatever module sits at that index then.
            int finalI = i;
            mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SensorUtils.getInstance().trackHomeModulesClick(modulesBeanList.get(finalI).getRedirectType());
                    homeModuleJump(getContext(), modulesBeanList.get(finalI).getRedirectType(), modulesBeanList.get(finalI).getRedirectTarget(),modulesBeanList.get(finalI).getFirstCategory(),modulesBeanList.get(finalI).getFirstCategoryName());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);

                }
            });


        }
        Log.d("registerRxBus", "MesureEvent" + activityLayout.getChildCount());


    }


    private void getAppVersion() {
        mPresenter.getAppVersionCode(ToolUtils.getAppChannel(getContext()));
    }

    private void homeModuleJump(Context context, int redirectType,String redirectTarget,int firstCategory,String firstCategoryName) {
        Log.d("homeModuleJump", "homeModuleJump" + redirectType);
        JumpBean jumpBean = new JumpBean();
        jumpBean.setRedirectTypeStr(redirectType);
        jumpBean.setRedirectTargetStr(redirectTarget);
        // A category of 0 is still passed on, as the string "0".
        jumpBean.setFirstCategoryId(String.valueOf(firstCategory));
        jumpBean.setFirstCategoryTitle(firstCategoryName);
        JumpUtils.JumpToAc(context, jumpBean);

    }


    private void firstRequest() {
        // The first load goes through the same path as pull-to-refresh and retry.
        fetchData();
    }
}
