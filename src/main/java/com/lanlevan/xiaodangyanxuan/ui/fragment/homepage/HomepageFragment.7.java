package com.lanlevan.xiaodangyanxuan.ui.fragment.homepage;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.azhon.appupdate.listener.OnButtonClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.adapter.HomePageNewAdapter;
import com.lanlevan.xiaodangyanxuan.base.BaseFragment;
import com.lanlevan.xiaodangyanxuan.bean.HomeMixOrderResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomePageUIConfigResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomepageResponse;
import com.lanlevan.xiaodangyanxuan.bean.NewHomePageListResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.contract.HomePageContract;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.presenter.HomePagePresenter;
import com.lanlevan.xiaodangyanxuan.ui.activity.BrandZoneActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.VideoPlayActivity;
import com.lanlevan.xiaodangyanxuan.util.JumpUtils;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.lanlevan.xiaodangyanxuan.util.SensorUtils;
import com.lanlevan.xiaodangyanxuan.util.TimeUtils;
import com.lanlevan.xiaodangyanxuan.widget.HomePageSwipeRefreshLayout;
import com.lanlevan.xiaodangyanxuan.widget.MyBanner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Home page screen. It shows either the pending Yanxuan order card or the recycle order card, runs
 * the banner with a color fade behind it, and resets and reloads the product list on refresh.
 */
public class HomepageFragment extends BaseFragment<HomePagePresenter> implements HomePageContract.HomePageView,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, OnButtonClickListener,
        HomePageNewAdapter.OnHomeListItemClickListener {

    private String requestSortBy; // 排序字段
    private Integer requestMinPrice = 0; // 最低价格
    private Integer requestMaxPrice = 0; // 最高价格

    private boolean isRefresh; //是否刷新
    private HomePageSwipeRefreshLayout refreshLayout;
    private int scrollY;

    private boolean isSelectMobileType;
    private boolean isSelectPrice;
    private boolean isSelectZongHe;
    private int mPosition;
    private boolean isAsc = false;

    private MyBanner banner;
    private TextView bannerBottomBg;
    private RelativeLayout searchLayoutBg;
    private int evaluate = Color.parseColor(Constans.HOME_BANNER_BG_COLOR);
    private int bannerSelectIndex;
    private int categoryBrandId = 0; //选中的品牌id
    private int brandId = 0;
    private int productModelId = 0; //选中的机型id
    private int categoryBrandIdPos = 0; //选中的品牌位置
    private HomePageUIConfigResponse.DataBean homeBgBean;
    private List<HomepageResponse.DataBean.BannersBean> bannersBeanList = new ArrayList<>();
    private List<Object> bannerColorList = new ArrayList<>();
    private LinearLayout homeOrderNotifyLayout; // 待取出订单
    private ImageView orderImage;
    private String orderId;
    private TextView orderTimeTv;
    private CountDownTimer countDownTimer;

    private LinearLayout homeRecyclerOrderLayout; //回收单标识layout
    private TextView recyclerOrderLogisticBaoJiaDayTimeTv; //天数
    private TextView recyclerOrderLogisticBaoJiaHourTimeTv; //时
    private TextView recyclerOrderLogisticBaoJiaMinTimeTv; //分
    private TextView recyclerOrderLogisticBaoJiaSecTimeTv; //秒
    private CountDownTimer recyclerCountDownTimer = null;
    private int homeOrderType = 0; //首页订单种类：1 严选订单，2 回收订单
    private String recyclerOrderNumStr = "";
    private TextView recyclerQuJianTimeTv;//回收单取件时间
    private TextView recyclerOrderTitleTv; //回收单标识
    private LinearLayout recyclerOrderLogisticTimeLayout; //回收单取件时间layout
    private TextView recyclerOrderLogisticContentTv; //回收单取件文本
    private TextView recyclerOrderBt; //回收单按钮
    private LinearLayout recyclerOrderBaoJiaLayout; //回收单倒计时layout

    @Override
    public void closeOrderNotifySuccess(BResponse res) {
        //关闭通知
        if (res != null && res.getData()) {
            // Hide the card only when the response exists and its data is true. A null response or
            // false data leaves it shown.
            homeOrderNotifyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void closeOrderNotifyFail(BResponse res) {
        // Assumes res is not null here, unlike the success callback.
        toast(res.getMessage());
    }

    @Override
    public void getMixOrderInfoSuccess(HomeMixOrderResponse res) {
        // A Yanxuan order takes priority. The recycle order card is used only when no Yanxuan
        // order is present.
        if (res.getData() != null) {
            if (res.getData().getYanxuanOrder() != null) {
                homeOrderType = 1;
                //显示待取件
                homeOrderNotifyLayout.setVisibility(View.VISIBLE);
                homeRecyclerOrderLayout.setVisibility(View.GONE);
                // The countdown and thumbnail start only when the order has at least one SKU. The
                // image comes from the first SKU.
                if (res.getData().getYanxuanOrder().getSkus() != null && res.getData().getYanxuanOrder().getSkus().size() != 0) {
                    orderId = String.valueOf(res.getData().getYanxuanOrder().getId());
                    String thumbnailPicUrl = res.getData().getYanxuanOrder().getSkus().get(0).getThumbnailPicUrl();
                    ImageLoader.getInstance().display(
                            getContext(),
                            new ImageConfig.Builder()
                                    .crossFade(1000)
                                    .url(thumbnailPicUrl)
                                    .setRoundCorner(ScreenUtils.dp2px(5.0F))
                                    .placeholder(R.mipmap.default_evalute_icon)
                                    .cacheStrategy(3)
                                    .into(orderImage)
                                    .build());
                    // Cancel the previous timer first. Otherwise two timers would both update
                    // orderTimeTv and both hide the layout when they finish.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    // A one-element array, so the anonymous timer can change the count even though
                    // captured locals must be effectively final. For example, 90 seconds gives a
                    // 90000 ms timer that ticks every 1000 ms.
                    long[] sed = new long[]{res.getData().getYanxuanOrder().getExpiredSecond()};
                    countDownTimer = new CountDownTimer(sed[0] * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // The text is built from millisUntilFinished. sed[0] only counts down,
                            // and is held at zero.
                            orderTimeTv.setText(TimeUtils.formatLongToTimeStr(millisUntilFinished));
                            if (sed[0] == 0) {
                                return;
                            }
                            sed[0] = sed[0] - 1;
                        }

                        @Override
                        public void onFinish() {
                            Log.d("onFinish", "onFinish");
                            // When time runs out, the pending-order card is hidden.
                            homeOrderNotifyLayout.setVisibility(View.GONE);
                        }
                    }.start();
                }
            } else {
                //显示回收单
                homeOrderNotifyLayout.setVisibility(View.GONE);
                if (res.getData().getRecycleOrder() != null) {
                    // Type 2 is set only when there is a recycle order and no Yanxuan order.
                    homeOrderType = 2;
                    homeRecyclerOrderLayout.setVisibility(View.VISIBLE);
                    recyclerOrderNumStr = res.getData().getRecycleOrder().getOrderNum();
                    //包寄倒计时
                    if (res.getData().getRecycleOrder().getLeftSecond() != null) {
                        // getLeftSecond() is boxed and null-checked above, then unboxed to long
                        // here.
                        long[] leftSeconds = new long[]{res.getData().getRecycleOrder().getLeftSecond()};
                        // Zero or negative time hides the countdown layout. Any positive value
                        // shows it.
                        if (leftSeconds[0] <= 0) {
                            recyclerOrderBaoJiaLayout.setVisibility(View.GONE);
                        } else {
                            recyclerOrderBaoJiaLayout.setVisibility(View.VISIBLE);
                        }
                        // Same rule as the order timer: cancel the old one so only one timer
                        // drives the four day/hour/minute/second views.
                        if (recyclerCountDownTimer != null) {
                            recyclerCountDownTimer.cancel();
                        }
                        // Same one-element array pattern as the order timer. The display comes
                        // from millisUntilFinished.
                        recyclerCountDownTimer = new CountDownTimer(leftSeconds[0] * 1000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                Log.d("recyclerCountDownTimer", "onTick");
                                TimeUtils.liveDescCountTime(millisUntilFinished,
                                        recyclerOrderLogisticBaoJiaDayTimeTv,
                                        recyclerOrderLogisticBaoJiaHourTimeTv,
                                        recyclerOrderLogisticBaoJiaMinTimeTv,
                                        recyclerOrderLogisticBaoJiaSecTimeTv);
                                if (leftSeconds[0] == 0) {
                                    return;
                                }
                                leftSeconds[0] = leftSeconds[0] - 1;
                            }

                            @Override
                            public void onFinish() {
                                Log.d("onFinish", "onFinish");
                                recyclerOrderBaoJiaLayout.setVisibility(View.GONE);
                            }
                        }.start();
                    } else {
                        recyclerOrderBaoJiaLayout.setVisibility(View.GONE);
                    }
                    //是否是预约成功的单,预约成功才需要取件
                    if (res.getData().getRecycleOrder().getIsBookExpress()) {
                        //预约成功的单，判断取件信息是否过期
                        if (!res.getData().getRecycleOrder().getIsExpiredPickUpInfo()) {
                            //未过期
                            recyclerOrderTitleTv.setText("您有一笔待寄出订单哦~");
                            recyclerOrderLogisticTimeLayout.setVisibility(View.VISIBLE);
                            recyclerOrderLogisticContentTv.setVisibility(View.GONE);
                            recyclerOrderBt.setText("去寄出");
                            //UnixTime转成时间格式年月日时分秒
                            long pickUpTimeBegin = res.getData().getRecycleOrder().getPickUpTimeBegin();
                            long pickUpTimeEnd = res.getData().getRecycleOrder().getPickUpTimeEnd();
                            String pickUpTimeBeginDateStr = TimeUtils.stampToDate(String.valueOf(pickUpTimeBegin));
                            String pickUpTimeEndDateStr = TimeUtils.stampToDate(String.valueOf(pickUpTimeEnd));
                            // Slot 1 of the calendar array gets +1 before it is shown as the
                            // month.
                            String monthStr = (TimeUtils.StringToCalendar(pickUpTimeBeginDateStr)[1] + 1) + "月";
                            String dayStr = TimeUtils.StringToCalendar(pickUpTimeBeginDateStr)[2] + "日";
                            String hourStr = TimeUtils.StringToCalendar(pickUpTimeBeginDateStr)[3] < 10 ?
                                    "0" + TimeUtils.StringToCalendar(pickUpTimeBeginDateStr)[3] :
                                    String.valueOf(TimeUtils.StringToCalendar(pickUpTimeBeginDateStr)[3]);
                            String minuteStr = TimeUtils.StringToCalendar(pickUpTimeBeginDateStr)[4] < 10 ?
                                    "0" + TimeUtils.StringToCalendar(pickUpTimeBeginDateStr)[4] :
                                    String.valueOf(TimeUtils.StringToCalendar(pickUpTimeBeginDateStr)[4]);
                            String twoHourStr = TimeUtils.StringToCalendar(pickUpTimeEndDateStr)[3] < 10 ?
                                    "0" + TimeUtils.StringToCalendar(pickUpTimeEndDateStr)[3] :
                                    String.valueOf(TimeUtils.StringToCalendar(pickUpTimeEndDateStr)[3]);
                            String twoMinuteStr = TimeUtils.StringToCalendar(pickUpTimeEndDateStr)[4] < 10 ?
                                    "0" + TimeUtils.StringToCalendar(pickUpTimeEndDateStr)[4] :
                                    String.valueOf(TimeUtils.StringToCalendar(pickUpTimeEndDateStr)[4]);
                            recyclerQuJianTimeTv.setText(monthStr + dayStr + hourStr + ":" + minuteStr + "-" + twoHourStr + ":" + twoMinuteStr);
                        } else {
                            //已过期
                            recyclerOrderTitleTv.setText("您有一笔待寄出订单哦~（若已寄出请忽略）");
                            recyclerOrderLogisticContentTv.setText("取件信息已过期");
                            recyclerOrderLogisticTimeLayout.setVisibility(View.GONE);
                            recyclerOrderLogisticContentTv.setVisibility(View.VISIBLE);
                            recyclerOrderBt.setText("重新预约");
                        }
                    } else {
                        //非预约成功的单
                        recyclerOrderTitleTv.setText("您有一笔回收单没有预约成功哦~");
                        recyclerOrderLogisticContentTv.setText("可自行寄出，运费选择到付");
                        recyclerOrderLogisticTimeLayout.setVisibility(View.GONE);
                        recyclerOrderLogisticContentTv.setVisibility(View.VISIBLE);
                        recyclerOrderBt.setText("去寄出");
                    }
                    // The click handler reads the redirect URL from res when it is clicked. An
                    // empty URL shows a toast instead of opening the page.
                    recyclerOrderBt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (TextUtils.isEmpty(res.getData().getRecycleOrder().getRedirectUrl())) {
                                toast("跳转链接为空！");
                            } else {
                                //跳转H5包寄链接
                                JumpUtils.jumpToCommonWebActivity(getContext(), res.getData().getRecycleOrder().getRedirectUrl());
                            }
                        }
                    });
                } else {
                    homeRecyclerOrderLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void getMixOrderInfoFail(HomeMixOrderResponse res) {
        toast(res.getMessage());
    }

    @Override
    public void closeHomeOrderSuccess(BResponse res) {
        // On success, fetch the order info again so the card reflects the current state. Assumes
        // res is not null.
        if (res.getData()) {
            getOrderInfo();
        }
    }

    @Override
    public void closeHomeOrderFail(BResponse res) {
        toast(res.getMessage());
    }

    /**
     * releaseBanner() runs first so the banner is reset before it is set up again, since this may
     * run more than once. Auto-play moves every 3000 ms.
     */
    private void initBanner() {
        banner.releaseBanner();
        banner.setBannerStyle(1);
        banner.setImageLoader(new MyImageLoader());
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(6);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                //统计Banner点击
                SensorUtils.getInstance().trackHomePapeBanner(2, bannersBeanList.get(position));
                // Content type 1 is a link, handled by its jump type. Any other content type is
                // treated as video and does nothing without a video object.
                if (bannersBeanList.get(position).getContentType() == 1) {
                    switch (bannersBeanList.get(position).getJumpType()) {
                        case 2:
                            //跳转至商品详情
                            JumpUtils.jumpToProductDetailActivity(getActivity(), bannersBeanList.get(position).getJumpLine());
                            break;
                        case 3:
                            Intent intent = new Intent(getContext(), BrandZoneActivity.class);
                            // jumpLine must be numeric here. Long.valueOf throws
                            // NumberFormatException on text that is not a number.
                            JumpUtils.jumpToBrandZoneActivity(getContext(), Long.valueOf((bannersBeanList.get(position).getJumpLine())));
                            break;
                        case 4:
                            JumpUtils.jumpToCommonWebActivity(getActivity(), bannersBeanList.get(position).getJumpLine());
                            break;
                        case 5:
                            JumpUtils.jumpToHomeCategoryActivity(getActivity(), String.valueOf(bannersBeanList.get(position).getFirstCategory()), bannersBeanList.get(position).getFirstCategoryName());
                            break;
                        case 6:
                            JumpUtils.jumpToIntegralMallActivity(getActivity());
                            break;
                        case 7:
                            JumpUtils.jumpToSecKillActivity(getActivity());
                            break;
                        case 8:
                            JumpUtils.jumpToOneYuanPaiListActivity(getActivity());
                            break;
                        case 9:
                            JumpUtils.jumpToInviteRewardActivity(getActivity());
                            break;
                        case 10:
                            JumpUtils.jumpToCouponCenterActivity(getActivity());
                            break;
                        case 11:
                            JumpUtils.jumpToBangMaiListActivity(getActivity());
                            break;
                        case 12:
                            JumpUtils.jumpToBangMaiIntroductionActivity(getActivity());
                            break;
                        default:
                            break;
                    }
                } else {
                    if (bannersBeanList.get(position).getVideoDTO() != null) {
                        String videoUrl = bannersBeanList.get(position).getVideoDTO().getVideoUrl();
                        String coverUrl = bannersBeanList.get(position).getVideoDTO().getCoverUrl();
                        Intent intent = new Intent(getContext(), VideoPlayActivity.class);
                        intent.putExtra("video_url", videoUrl);
                        intent.putExtra("video_pic", coverUrl);
                        startActivity(intent);
                    }
                }
            }
        });
        //商品轮播图背景色渐变
        setBannerBgChangeColor();
    }

    private class MyImageLoader extends com.youth.banner.loader.ImageLoader {

        @Override
        public void displayImage(Context context, Object url, ImageView imageView) {
            // Skip loading the image when there is no context or isDestroyed() returns true.
            if (context == null || isDestroyed()) return;
            ImageLoader.getInstance().display(
                    context,
                    new ImageConfig.Builder()
                            .placeholder(R.mipmap.default_banner)
                            .crossFade(1000)
                            .url(String.valueOf(url))
                            .into(imageView)
                            .cacheStrategy(3)
                            .build());
        }

        @Override
        public ImageView createImageView(Context context) {
            return new ImageView(context);
        }
    }

    /**
     * 统计Banner展示
     *
     * @param index 位置
     */
    private void trackBannerShow(View view, int index) {
        Log.d("trackBannerShow", "trackBannerShow" + isVisible(view));
        // Track a show only when the list is scrolled to the top, part of the banner is on screen,
        // and the list is not empty. The emptiness check also protects the get(index) call.
        if (scrollY == 0 && isVisible(view) && bannersBeanList.size() != 0) {
            SensorUtils.getInstance().trackHomePapeBanner(1, bannersBeanList.get(index));
        }
    }

    /**
     * 统计导航展示
     */
    private void trackNavShow(View view) {
        Log.d("trackNavShow", "trackNavShow" + isVisible(view));
        if (isVisible(view)) {
            SensorUtils.getInstance().trackHomePapeNav(1, null);
        }
    }

    /**
     * getLocalVisibleRect returns true when any part of the view is on screen, not only when all
     * of it is.
     */
    private boolean isVisible(View view) {
        Rect rect = new Rect();
        if (view.getLocalVisibleRect(rect)) {//可见
            return true;
        } else {//不可见
            return false;
        }
    }

    private void setBannerBgChangeColor() {
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Stores the left page of the current scroll pair. onPageSelected reads this
                // value, not its own position argument.
                bannerSelectIndex = position;
                ArgbEvaluator argbEvaluator = new ArgbEvaluator();
                // Blends from the current page's color to the next one. bannerColorList must hold
                // Integer ARGB values for ArgbEvaluator. For example, with 3 colors, positions 0
                // and 1 blend to the next color. Any position outside the list keeps the previous
                // color.
                if (position >= 0 && position < bannerColorList.size() - 1) {
                    evaluate = (int) argbEvaluator.evaluate(positionOffset, bannerColorList.get(position), bannerColorList.get(position + 1));
                } else if (position == bannerColorList.size() - 1) {
                    evaluate = (int) argbEvaluator.evaluate(positionOffset, bannerColorList.get(position), bannerColorList.get(0));
                }
                // The bottom strip's visibility is the opposite of homeBgBean.isVisible(). It
                // stays as it was while no UI config has been loaded.
                if (homeBgBean != null) {
                    if (homeBgBean.isVisible()) {
                        bannerBottomBg.setVisibility((View.GONE));
                    } else {
                        bannerBottomBg.setVisibility(View.VISIBLE);
                    }
                }
                // The search bar gets the same color, so it follows the banner as it fades.
                bannerBottomBg.setBackgroundColor(evaluate);
                searchLayoutBg.setBackgroundColor(evaluate);
            }

            @Override
            public void onPageSelected(int position) {
                // Tracking uses the index saved during scrolling, not the position passed in here.
                trackBannerShow(banner, bannerSelectIndex);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void clickItem(NewHomePageListResponse.DataBean.ItemsBean data) {
        SensorUtils.getInstance().trackProListClick(1, data.getId(), data.getName());
        JumpUtils.jumpToProductDetailActivity(getContext(), String.valueOf(data.getId()));
    }


    /**
     * Sets the refresh flag and shows the spinner before starting the requests. The list itself is
     * reloaded through refreshList(), which also clears every filter.
     */
    private void fetchData() {
        isRefresh = true;
        refreshLayout.setRefreshing(true);
        mPresenter.getSearchKeyWords();
        mPresenter.getPromotion();
        //秒杀
        mPresenter.getSecondKill(1);
        mPresenter.getNewHomeOneYuanPaiList(2);
        //获取手机型号
        String phoneModel = Build.BRAND + " " + Build.MODEL;
        //获取回收机型id
        mPresenter.getPhoneInfo(phoneModel, "1618331");
        //APP浮窗
        mPresenter.getFloatInfo(Constans.APP_FLOAT_TYPE_HOME_PAGE);
        //获取首页UI
        mPresenter.getUIConfig("1");
        //获取品牌列表
        mPresenter.getBrandList();
        //获取订单信息
        getOrderInfo();
        //商品列表
        refreshList();
        //获取新版本
        getAppVersion();
    }

    /**
     * Returns all list filters to their defaults: empty sort, no price bounds, brand and model ids
     * set to 0, and the composite sort (综合) selected. Then it requests the list again.
     */
    private void refreshList() {
        requestSortBy = "";
        // The price bounds become null here, not 0 as in the field defaults, so the list request
        // gets no price bounds.
        requestMinPrice = null;
        requestMaxPrice = null;
        clearSelectPrice();
        clearInputPriceEt();
        isSelectPrice = false;
        mPosition = 0;
        changeListTitleColor(requestSortBy);
        changePriceTxtColorAndIcon(false, isSelectPrice);
        categoryBrandId = 0; //选中的品牌id
        brandId = 0;
        productModelId = 0; //选中的机型id
        isSelectMobileType = false;
        isSelectZongHe = true;
        changeMobileTxtColorAndIcon(false);
        changeZongHeTxtColorAndIcon(false, true);
        categoryBrandIdPos = 0; //选中的品牌位置
        mPresenter.getHomePageList();
        initSelectZongHeLayout();
        // isAsc is reset after initSelectZongHeLayout() and before the list request below.
        isAsc = false;
        getSelectPriceList(requestSortBy, false, requestMinPrice, requestMaxPrice);
    }

}
