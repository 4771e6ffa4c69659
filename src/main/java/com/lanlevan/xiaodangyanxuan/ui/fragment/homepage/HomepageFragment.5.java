package com.lanlevan.xiaodangyanxuan.ui.fragment.homepage;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.azhon.appupdate.listener.OnButtonClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.adapter.HomePageNewAdapter;
import com.lanlevan.xiaodangyanxuan.adapter.HomePageSecondKillAdapter;
import com.lanlevan.xiaodangyanxuan.base.BaseFragment;
import com.lanlevan.xiaodangyanxuan.bean.HomePageSecondKillResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomepageResponse;
import com.lanlevan.xiaodangyanxuan.config.IBuildConfig;
import com.lanlevan.xiaodangyanxuan.contract.HomePageContract;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.presenter.HomePagePresenter;
import com.lanlevan.xiaodangyanxuan.timeview.SnapUpCountDownTimerTransView;
import com.lanlevan.xiaodangyanxuan.util.JumpUtils;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.lanlevan.xiaodangyanxuan.util.SensorUtils;
import com.lanlevan.xiaodangyanxuan.widget.HorizontalScrollBar;
import com.lanlevan.xiaodangyanxuan.widget.MyBanner;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * Home page screen. The fragment implements several listener interfaces, so this one object
 * handles list item, item-child, nav-list and button clicks. Most views live in the header that
 * getHeaderView builds.
 */
public class HomepageFragment extends BaseFragment<HomePagePresenter>
        implements HomePageContract.HomePageView, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, OnButtonClickListener, HomePageNewAdapter.OnHomeListItemClickListener {

    private LinearLayout activityLayout;
    private LinearLayout auctionLayout;
    private MyBanner banner;
    private TextView bannerBottomBg;
    private ImageView bannerHuXingBg;
    private TextView benjiIconTv;
    private ImageView bottomActivityBg;
    private ImageView bottomActivityTopBg;
    private LinearLayout choiceLayout;
    private ImageView defaultRecyclePhoneIcon;
    private RecyclerView getPhoneRv;
    private TextView headerMobileIcon;
    private LinearLayout headerMobileSelectLayout;
    private TextView headerMobileTv;
    private TextView headerPriceIcon;
    private LinearLayout headerPriceLayout;
    private TextView headerPriceTv;
    private TextView headerSalesTv;
    private LinearLayout headerTopLayout;
    private View headerView;
    private ImageView headerViewBg;
    private TextView headerZongHeIcon;
    private LinearLayout headerZongHeLayout;
    private TextView headerZongHeTv;
    private RelativeLayout homePageHeaderBg;
    private HorizontalScrollBar horizontalScrollBar;
    private HorizontalScrollView horizontalScrollView;
    private RelativeLayout killLayout;
    private LinearLayout listEmptyLayout;
    private LinearLayoutManager manager;
    private LinearLayout mobileLayout;
    private TextView mobileName;
    private ImageView navBg;
    private LinearLayout navContentLayout;
    private RelativeLayout navLayout;
    private GifImageView newComerImage;
    private RecyclerView onYuanPaiRv;
    private LinearLayout recycleDiscountLayout;
    private LinearLayout recycleLayout;
    private TextView recyclerDiscountMoneyTv;
    private LinearLayout recyclerLayout;
    private ImageView recyclerPhoneIcon;
    private TextView recyclerPhonePrice;
    private HomePageSecondKillAdapter secondKillAdapter;
    private int skReallySize; // 秒杀真实数量
    private RecyclerView skRv;
    private RelativeLayout skTimeLayout;
    private SnapUpCountDownTimerTransView snapUpCountDownTimerWhiteView;
    private ImageView topActivityBg;
    private ViewFlipper viewFlipper;
    /**
     * 限时秒杀列表
     */
    private List<HomePageSecondKillResponse.DataBean.SkProductsBean> secondKillList = new ArrayList<>();

    /**
     * 设置头部
     *
     * @return 头部视图
     */
    private View getHeaderView() {
        // Inflated with a null parent. Each call builds a fresh header and rebinds every field
        // below, so the fragment no longer holds views from an earlier header.
        headerView = View.inflate(getContext(), R.layout.homepage_header_layout, null);
        banner = headerView.findViewById(R.id.banner);
        killLayout = headerView.findViewById(R.id.kill_layout);
        snapUpCountDownTimerWhiteView = headerView.findViewById(R.id.kill_time_view);
        bannerBottomBg = headerView.findViewById(R.id.banner_bottom_bg);
        newComerImage = headerView.findViewById(R.id.homepage_new_comer);
        navLayout = headerView.findViewById(R.id.nav_layout);
        onYuanPaiRv = headerView.findViewById(R.id.one_yaun_pai_rv);
        viewFlipper = headerView.findViewById(R.id.viewflipper);
        recyclerPhoneIcon = headerView.findViewById(R.id.recycler_phone_pic);
        recyclerPhonePrice = headerView.findViewById(R.id.price);
        recycleLayout = headerView.findViewById(R.id.recycle_layout);
        recyclerDiscountMoneyTv = headerView.findViewById(R.id.recycle_discount_money);
        auctionLayout = headerView.findViewById(R.id.auction_layout);
        recyclerLayout = headerView.findViewById(R.id.homepage_recycler_layout);
        choiceLayout = headerView.findViewById(R.id.choice_layout);
        headerZongHeTv = headerView.findViewById(R.id.header_zonghe_tv);
        headerSalesTv = headerView.findViewById(R.id.header_sales_tv);
        headerPriceLayout = headerView.findViewById(R.id.header_price_layout);
        headerPriceTv = headerView.findViewById(R.id.header_price_tv);
        headerPriceIcon = headerView.findViewById(R.id.header_price_icon);
        listEmptyLayout = headerView.findViewById(R.id.empty_layout);
        skTimeLayout = headerView.findViewById(R.id.sk_time_layout);
        mobileName = headerView.findViewById(R.id.mobile_name);
        recycleDiscountLayout = headerView.findViewById(R.id.recycle_discount_layout);
        headerMobileSelectLayout = headerView.findViewById(R.id.header_mobile_type_layout);
        headerMobileTv = headerView.findViewById(R.id.header_mobile_type_tv);
        headerMobileIcon = headerView.findViewById(R.id.header_mobile_type_icon);
        mobileLayout = headerView.findViewById(R.id.get_mobile_layout);
        skRv = headerView.findViewById(R.id.sk_rv);
        navContentLayout = headerView.findViewById(R.id.nav_content_layout);
        horizontalScrollView = headerView.findViewById(R.id.nav_scroll);
        navBg = headerView.findViewById(R.id.nav_bg);
        topActivityBg = headerView.findViewById(R.id.top_activity_bg);
        bottomActivityBg = headerView.findViewById(R.id.bottom_activity_bg);
        bottomActivityTopBg = headerView.findViewById(R.id.bottom_top_bg);
        bannerHuXingBg = headerView.findViewById(R.id.banner_huxing_bg);
        activityLayout = headerView.findViewById(R.id.homepage_activity_layout);
        horizontalScrollBar = headerView.findViewById(R.id.scroll_bar);
        getPhoneRv = headerView.findViewById(R.id.get_phone_rv);
        benjiIconTv = headerView.findViewById(R.id.benji_icon);
        defaultRecyclePhoneIcon = headerView.findViewById(R.id.phone_default);
        headerViewBg = headerView.findViewById(R.id.header_bg);
        headerZongHeLayout = headerView.findViewById(R.id.header_zonghe_layout);
        headerZongHeIcon = headerView.findViewById(R.id.header_zonghe_icon);
        headerTopLayout = headerView.findViewById(R.id.header_top_layout);
        homePageHeaderBg = headerView.findViewById(R.id.home_header_view);
        // All lookups above must finish first, because the setup calls below read these fields.
        // For example, initSkList binds skRv and would hit null without them.
        addViews();
        getBannerHight();
        initBanner();
        initSkList();
        initGetPhoneList();

        return headerView;
    }


    /**
     * 进入高价卖手机
     *
     */
    private void goHomeRecyclerActivity() {
        // The tap is tracked under the area name first. Then the recycling list opens as a web
        // page at the configured URL.
        SensorUtils.getInstance().trackHomeActivityAreaClick("高价卖手机");
        JumpUtils.jumpToCommonWebActivity(getContext(), IBuildConfig.APP_MAIN_LIST_RECYCLER);
    }

    /**
     * 加载nav
     *
     * @param navBeans
     */
    private void initNavList(List<HomepageResponse.DataBean.NavBean> navBeans) {
        // Lays the nav entries out as columns of three stacked cells inside one nav_item_layout,
        // which sits in a horizontal scroll area. navBeans is consumed: each column takes the
        // first three remaining entries and then removes them, so the caller's list is changed in
        // place.
        horizontalScrollBar.attachScrollView(horizontalScrollView);
        // An empty list skips everything, including the clearing of navContentLayout, so nav items
        // from an earlier load stay on screen.
        if (navBeans.size() > 0) {
            navContentLayout.removeAllViews();
            final int listSize = navBeans.size();
            //判断导航数量
            if(listSize >15 ){
                horizontalScrollBar.setVisibility(View.VISIBLE);
            }else{
                horizontalScrollBar.setVisibility(View.GONE);
            }
            int miniWidth = 0;
            // Screen width minus 24dp of side space, divided by 5 below so that exactly five
            // columns fit. For example, 1080px at density 3 gives 1080 - 72 = 1008px, so each
            // column is 201px wide.
            int width = ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dp2px(getContext(), 24);
            View customViewItem;
            if (listSize % 3 == 0) {
                // Only full columns are needed here. For example, 9 entries give 3 columns.
                int odds = listSize / 3;
                Log.d("initNavList", "listSize / 3===" + odds);
                customViewItem = LayoutInflater.from(getContext()).inflate(R.layout.nav_item_layout, null);
                LinearLayout linearLayout = customViewItem.findViewById(R.id.content);
                for (int j = 0; j < odds; j++) {
                    // 设置小分支
                    LinearLayout horizontalLayout = new LinearLayout(getContext());
                    LinearLayout.LayoutParams horizontalParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    miniWidth = width / 5;
                    horizontalParams.width = miniWidth;
                    horizontalParams.height = ScreenUtils.dp2px(getContext(), 203);
                    horizontalLayout.setOrientation(LinearLayout.VERTICAL);
                    horizontalParams.setMarginEnd(ScreenUtils.dp2px(getContext(), 0));
                    horizontalLayout.setLayoutParams(horizontalParams);

                    final List<HomepageResponse.DataBean.NavBean> subZGrads = new ArrayList<>();
                    // The entries are copied into a new list so the click listeners below keep
                    // them after navBeans.removeAll shrinks the source.
                    subZGrads.addAll(navBeans.subList(0, 3));

                    for (int i = 0; i < 3; i++) {
                        View view1 = LayoutInflater.from(getContext()).inflate(R.layout.item_nav_layout, null);
                        LinearLayout.LayoutParams view1LayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        view1LayoutParams.width = miniWidth;
                        // The 203dp column height minus 20dp, split across three cells. At density
                        // 3 that is (609 - 60) / 3 = 183px per cell.
                        view1LayoutParams.height = (ScreenUtils.dp2px(getContext(), 203) - ScreenUtils.dp2px(getContext(), 20)) / 3;
                        view1.setLayoutParams(view1LayoutParams);
                        horizontalLayout.addView(view1);
                        ImageView navIcon = view1.findViewById(R.id.nav_1_icon);
                        TextView navText = view1.findViewById(R.id.nav_1_title);
                        ImageLoader.getInstance().display(getContext(), new ImageConfig.Builder()
                                .placeholder(R.mipmap.default_icon).crossFade(1000).url(subZGrads.get(i).getIconUrl()).centerCrop().into(navIcon).cacheStrategy(3).build());
                        navText.setText(subZGrads.get(i).getTitle());
                        // Copied to a final local because the anonymous listener cannot capture
                        // the changing loop variable.
                        final int ii = i;
                        view1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(final View view) {
                                navJumpActivity(subZGrads.get(ii));
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        });
                    }
                    linearLayout.addView(horizontalLayout);

                    navBeans.removeAll(subZGrads);
                }
                navContentLayout.addView(customViewItem);
            } else {
                // One extra column holds the remainder. For example, 10 entries give 10 / 3 + 1 =
                // 4 columns, and the last one holds a single entry.
                int old = listSize / 3 + 1;
                Log.d("initNavList", "(listSize / 3) + 1===" + old);
                customViewItem = LayoutInflater.from(getContext()).inflate(R.layout.nav_item_layout, null);
                LinearLayout linearLayout = customViewItem.findViewById(R.id.content);
                for (int j = 0; j < old; j++) {
                    // 设置小分支
                    LinearLayout horizontalLayout = new LinearLayout(getContext());
                    LinearLayout.LayoutParams horizontalParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    miniWidth = width / 5;
                    horizontalParams.width = miniWidth;
                    horizontalParams.height = ScreenUtils.dp2px(getContext(), 203);
                    horizontalLayout.setOrientation(LinearLayout.VERTICAL);
                    horizontalParams.setMarginEnd(ScreenUtils.dp2px(getContext(), 0));
                    horizontalLayout.setLayoutParams(horizontalParams);

                    final List<HomepageResponse.DataBean.NavBean> subZGrads = new ArrayList<>();
                    int xi = 0;
                    // When fewer than three entries remain, xi is that count (1 or 2). Only that
                    // many cells are drawn, and the rest of the column stays empty.
                    if (navBeans.size() < 3) {
                        xi = navBeans.size();
                        subZGrads.addAll(navBeans);
                    } else {
                        subZGrads.clear();
                        subZGrads.addAll(navBeans.subList(0, 3));
                    }
                    if (subZGrads.size() < 3) {
                        for (int i = 0; i < xi; i++) {
                            View view1 = LayoutInflater.from(getContext()).inflate(R.layout.item_nav_layout, null);
                            LinearLayout.LayoutParams view1LayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            view1LayoutParams.width = miniWidth;
                            view1LayoutParams.height = (ScreenUtils.dp2px(getContext(), 203) - ScreenUtils.dp2px(getContext(), 20)) / 3;
                            view1.setLayoutParams(view1LayoutParams);
                            horizontalLayout.addView(view1);
                            ImageView navIcon = view1.findViewById(R.id.nav_1_icon);
                            TextView navText = view1.findViewById(R.id.nav_1_title);
                            ImageLoader.getInstance().display(getContext(), new ImageConfig.Builder()
                                    .placeholder(R.mipmap.default_icon).crossFade(1000).url(subZGrads.get(i).getIconUrl()).centerCrop().into(navIcon).cacheStrategy(3).build());
                            navText.setText(subZGrads.get(i).getTitle());
                            final int ii = i;
                            view1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(final View view) {
                                    navJumpActivity(subZGrads.get(ii));
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                }
                            });
                        }
                        linearLayout.addView(horizontalLayout);
                    } else {
                        for (int i = 0; i < 3; i++) {
                            View view1 = LayoutInflater.from(getContext()).inflate(R.layout.item_nav_layout, null);
                            LinearLayout.LayoutParams view1LayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            view1LayoutParams.width = miniWidth;
                            view1LayoutParams.height = (ScreenUtils.dp2px(getContext(), 203) - ScreenUtils.dp2px(getContext(), 20)) / 3;
                            view1.setLayoutParams(view1LayoutParams);
                            horizontalLayout.addView(view1);
                            ImageView navIcon = view1.findViewById(R.id.nav_1_icon);
                            TextView navText = view1.findViewById(R.id.nav_1_title);
                            ImageLoader.getInstance().display(getContext(), new ImageConfig.Builder()
                                    .placeholder(R.mipmap.default_icon).crossFade(1000).url(subZGrads.get(i).getIconUrl()).centerCrop().into(navIcon).cacheStrategy(3).build());
                            navText.setText(subZGrads.get(i).getTitle());
                            final int ii = i;
                            view1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(final View view) {
                                    navJumpActivity(subZGrads.get(ii));
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                }
                            });
                        }
                        linearLayout.addView(horizontalLayout);
                    }


                    // Drops this column's entries so the next pass starts at the next three.
                    navBeans.removeAll(subZGrads);

                }
                navContentLayout.addView(customViewItem);

            }
        }
    }


    /**
     * nav跳转
     *
     * @param navBean
     */
    private void navJumpActivity(HomepageResponse.DataBean.NavBean navBean) {
        // The tap is tracked before the switch, so every nav tap is recorded. This includes a type
        // with no matching case, which then opens nothing.
        SensorUtils.getInstance().trackHomePapeNav(2, navBean);
        int type = navBean.getType();
        Log.d("type", "type=================" + type);
        switch (type) {
            case 2:
                //跳转商品详情
                JumpUtils.jumpToProductDetailActivity(getActivity(), String.valueOf(navBean.getSpuId()));
                break;
            case 3:
                // 跳转品牌会场
                JumpUtils.jumpToBrandZoneActivity(getContext(), navBean.getSpecialId());
                break;
            case 4:
                // 跳转h5
                JumpUtils.jumpToCommonWebActivity(getActivity(), navBean.getH5Url());
                break;
            case 5:
                // 跳转分类所有商品
                JumpUtils.jumpToHomeCategoryActivity(getActivity(), String.valueOf(navBean.getFirstCategory()), navBean.getTitle());
                break;
            case 6:
                // 跳转积分商城
                JumpUtils.jumpToIntegralMallActivity(getActivity());
                break;
            case 7:
                // 跳转限时秒杀
                JumpUtils.jumpToSecKillActivity(getActivity());
                break;
            case 8:
                // 跳转1元拍
                JumpUtils.jumpToOneYuanPaiListActivity(getActivity());
                break;
            case 9:
                // 跳转邀请有礼
                JumpUtils.jumpToInviteRewardActivity(getActivity());
                break;
            case 10:
                // 跳转领券中心
                JumpUtils.jumpToCouponCenterActivity(getActivity());
                break;
            case 11:
                // 跳转帮卖列表
                JumpUtils.jumpToBangMaiListActivity(getActivity());
                break;
            case 12:
                // 跳转帮卖介绍页
                JumpUtils.jumpToBangMaiIntroductionActivity(getActivity());
                break;
        }
    }

    /**
     * 加载限时秒杀列表
     */
    private void initSkList() {
        // Guarded so the adapter, layout manager and click listener are set up once per fragment
        // instance. Later calls do nothing.
        if(secondKillAdapter == null){
            secondKillAdapter = new HomePageSecondKillAdapter(getContext(), secondKillList);
            LinearLayoutManager skLm = new LinearLayoutManager(getContext()) {
                //关闭 RecyclerView 的横向滚动
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            };
            // The layout is horizontal but its scrolling is turned off, so the strip shows only
            // what fits and cannot be dragged.
            skLm.setOrientation(LinearLayoutManager.HORIZONTAL);
            skRv.setLayoutManager(skLm);
            skRv.setAdapter(secondKillAdapter);
            secondKillAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The tap is always tracked, but it never opens the tapped product. Any item
                    // opens the full flash-sale list, and only when skReallySize is non-zero. With
                    // zero real entries, a tap does nothing beyond tracking.
                    SensorUtils.getInstance().trackHomeActivityAreaClick("限时秒杀");
                    if (skReallySize != 0) {
                        Log.d("secondKillList", "initSkList" + secondKillList.size());
                        JumpUtils.jumpToSecKillActivity(getContext());
                    }
                }
            });
        }


    }
}
