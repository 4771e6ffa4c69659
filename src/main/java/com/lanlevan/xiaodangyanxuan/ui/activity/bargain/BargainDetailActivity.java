/*
 * Shows the detail screen for one bargain (price-cut) process, whose id comes from the launching
 * Intent. initData sends three presenter requests: the process detail, one page of recommendations
 * and the bargain product zone. The presenter answers through onBargainDetailLoaded,
 * onRecommendLoaded, onBargainZoneLoaded or the matching error methods, which fill shared lists
 * and switch views inside a header that is inflated once and attached to the recommendation
 * adapter. While the process is active, the detail is reloaded by a 10-second handler loop, by the
 * countdown view reaching zero, by a discount CountDownTimer ending and by pull-to-refresh. Taps
 * lead to sharing, to the order-confirm screen with a single SKU line, or to a rules page, and
 * several steps send analytics beans built from the latest detail response.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.bargain;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.BargainDetailResponse;
import com.lanlevan.xiaodangyanxuan.bean.BargainZoneListResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProListProReportBean;
import com.lanlevan.xiaodangyanxuan.bean.RecommendListResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.config.IBuildConfig;
import com.lanlevan.xiaodangyanxuan.request.BuyNowOrderSubmitRequest;
import com.lanlevan.xiaodangyanxuan.timeview.SnapUpCountDownTimerBargainDetailView;
import com.lanlevan.xiaodangyanxuan.ui.activity.AgreementActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.order.MatchOrderConfirmActivity;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import unnamed.ProductAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.BargainDetailPresenter;
import unnamed.HelperAvatarAdapter;
import unnamed.ProcessHelpAdapter;
import unnamed.ActivityJumpUtils;
import unnamed.SpaceItemDecoration;
import unnamed.GridRecommendProductAdapter;
import unnamed.ListRecommendProductAdapter;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import unnamed.AnalyticsTracker;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import com.lanlevan.xiaodangyanxuan.util.WXShareUtils;
import unnamed.TimeFormatUtils;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;

/**
 * Implements the countdown view's finish listener so that countDownView calls onTimeFinish when
 * its time reaches zero. The outer recycler view holds either the list or the grid recommendation
 * adapter, and all detail widgets sit in that adapter's header.
 */
public class BargainDetailActivity extends BaseActivity<BargainDetailPresenter> implements SnapUpCountDownTimerBargainDetailView.OnTimeFinishListener {

    public RecyclerView bargainRecyclerView;
    public SwipeRefreshLayout refreshLayout;
    public LinearLayout backLayout;
    public TextView titleView;
    public TextView ruleView;
    public TextView recommendTitleView;
    public LinearLayout helpersLayout;

    public ImageView thumbnailView;
    public TextView productNameView;
    public TextView specView;
    public TextView priceView;
    public TextView quantityView;

    public LinearLayout helpListLayout;
    public RecyclerView helpRecyclerView;
    public RecyclerView helperRecyclerView;

    public LinearLayout bargainSuccessLayout;
    public TextView bargainAmountView;
    public TextView remainingAmountView;
    public SnapUpCountDownTimerBargainDetailView countDownView;
    public TextView buyButton;
    public TextView buyNowButton;
    public TextView countdownHintView;
    public TextView statusTitleView;
    public LinearLayout bargainPriceLayout;
    public TextView bargainActionButton;
    public TextView discountCountdownText;
    public RelativeLayout expiredLayout;

    public ProgressBar bargainProgressBar;
    public LinearLayout progressThumbLayout;

    public RecyclerView recommendRecyclerView;

    /**
     * Inflated with a null parent in readIntentExtras and later added as the header of whichever
     * recommendation adapter setupRecommendList creates. Most views below are looked up inside it,
     * so they exist before any adapter does.
     */
    public View headerView;

    public ProductAdapter productAdapter;
    public ListRecommendProductAdapter listAdapter;
    public GridRecommendProductAdapter gridAdapter;
    /**
     * Copied from each recommendation response. 1 selects the list adapter and any other value
     * selects the grid adapter, so the default 0 means grid until a response arrives.
     */
    public int typographyStyle;

    public StaggeredGridLayoutManager staggeredLayoutManager;
    public LinearLayoutManager linearLayoutManager;
    /**
     * One-based page of recommendations. Refresh resets it to 1, load-more adds 1, and a failed
     * load-more past page 1 takes the 1 back off.
     */
    public long pageNum = 1;
    public boolean hasNextPage;
    public String experimentId, predictId;
    /**
     * Set to true by pull-to-refresh and back to false by the next load-more request. While it is
     * true, onRecommendLoaded replaces the list instead of appending to it.
     */
    public boolean isRefreshing;
    /**
     * The same list instance is handed to the list or grid adapter, so it is cleared and filled in
     * place and then the adapter is notified.
     */
    public List<RecommendListResponse.DataBean.CommonProductListDTO.PageResult.ItemsBean> recommendList = new ArrayList<>();
    public long spuId; //商品id
    public long bargainProcessId; //砍价流程id
    public ProcessHelpAdapter helpAdapter;
    /**
     * Changed only when a detail response carries a non-null help list. While it is true the
     * recommendation section is emptied and hidden.
     */
    public boolean hasProcessHelp; //商品是否被助力过做下记录
    public List<BargainDetailResponse.DataBean.ProcessHelpBean> processHelpList = new ArrayList<>(); //助力列表
    /**
     * Avatar slots for the helper strip: real helpers followed by empty beans up to the required
     * helper count, capped at six entries.
     */
    public List<BargainDetailResponse.DataBean.ProcessHelpBean> helperList = new ArrayList<>(); //砍价用户列表
    public HelperAvatarAdapter helperAvatarAdapter;
    /**
     * Used only for the discount-expiry countdown shown after the bargain has ended but has not
     * yet expired. Any previous instance is cancelled before a new one starts, and again in
     * onDestroy.
     */
    public CountDownTimer countDownTimer = null;
    /**
     * Feeds productAdapter, which is shown in the header's recommendRecyclerView (see
     * setupBargainList), not in the outer list.
     */
    public List<BargainZoneListResponse.DataBean.BargainProductListBean.ItemsBean> bargainProductList = new ArrayList<>(); //商品列表
    public boolean bargainSwitch; //砍价活动开关(true->开, false->关)
    /**
     * These three stay null until a detail response with data arrives. shareBargain and
     * submitBuyNow return early while their fields are null.
     */
    public BargainDetailResponse.DataBean.SpuBean spu = null;
    public BargainDetailResponse.DataBean bargainData = null;
    public BargainDetailResponse latestResponse = null;
    /**
     * Main-looper handler that carries only the 10-second detail refresh loop, so clearing all of
     * its callbacks stops that loop.
     */
    public Handler handler;
    /**
     * Written by the background thread started in bindProductInfo. shareBargain does nothing while
     * it is still null.
     */
    public Bitmap thumbnailBitmap;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bargain;
    }

    @Override
    public void readIntentExtras(Bundle savedInstanceState) {
        // Despite the method name, this only binds views. Activity-layout views are found with
        // findViewById; header views must be found through headerView because the header is not
        // attached to the window yet.
        refreshLayout = findViewById(R.id.swipe_refresh_layout);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.text_error));
        bargainRecyclerView = findViewById(R.id.bargain_recycler_view);
        backLayout = findViewById(R.id.layout_back);
        titleView = findViewById(R.id.tv_title);
        ruleView = findViewById(R.id.layout_right_text_tv);

        headerView = LayoutInflater.from(this).inflate(R.layout.activity_bargain_detail_header_layout, null);
        recommendTitleView = headerView.findViewById(R.id.layout_recommend_title_tv);
        helpersLayout = headerView.findViewById(R.id.layout_title_layout);

        thumbnailView = headerView.findViewById(R.id.layout_product_img_iv);
        productNameView = headerView.findViewById(R.id.layout_product_name_tv);
        specView = headerView.findViewById(R.id.layout_product_specs_value_tv);
        priceView = headerView.findViewById(R.id.layout_product_price_tv);
        quantityView = headerView.findViewById(R.id.nums_tv2);
        headerView.findViewById(R.id.bargaining_layout);

        helpListLayout = headerView.findViewById(R.id.layout_process_help_layout);
        helpRecyclerView = headerView.findViewById(R.id.layout_process_help_recycler_view);
        helperRecyclerView = headerView.findViewById(R.id.layout_process_helper_recycler_view);
        headerView.findViewById(R.id.bargain_limit_layout);

        bargainSuccessLayout = headerView.findViewById(R.id.layout_progress_layout);
        bargainAmountView = headerView.findViewById(R.id.layout_already_bargain_money_tv);
        headerView.findViewById(R.id.can_bargain_txt_tv);
        remainingAmountView = headerView.findViewById(R.id.layout_progress_remaining_amount_tv);
        countDownView = headerView.findViewById(R.id.layout_snap_up_count_down_time_view);
        buyButton = headerView.findViewById(R.id.layout_bargain_buy_immediately_tv);
        buyNowButton = headerView.findViewById(R.id.layout_bargain_buy_now_tv);
        countdownHintView = headerView.findViewById(R.id.layout_remaining_amount_tv);
        statusTitleView = headerView.findViewById(R.id.layout_bargain_activity_end_tv);

        bargainPriceLayout = headerView.findViewById(R.id.layout_bargain_price_layout);
        bargainActionButton = headerView.findViewById(R.id.layout_immediately_buy_tv);
        discountCountdownText = headerView.findViewById(R.id.layout_bargain_price_discount_tv);
        expiredLayout = headerView.findViewById(R.id.layout_bargain_end_rl);

        bargainProgressBar = headerView.findViewById(R.id.layout_progress_bar);
        progressThumbLayout = headerView.findViewById(R.id.layout_progress_thumb_layout);

        recommendRecyclerView = headerView.findViewById(R.id.layout_recommend_product_recycler_view);
    }

    @Override
    public void initView2() {
        // Clicks go to the activity itself, and onViewClicked tells the views apart by id.
        backLayout.setOnClickListener(this);
        ruleView.setOnClickListener(this);
        // Pull-to-refresh resets paging and reloads the detail and the first recommendation page.
        // The bargain zone list is not reloaded here.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefreshing = true;
                pageNum = 1;
                presenter.loadBargainDetail(bargainProcessId);
                presenter.loadRecommendList(Constans.PAGE_SIZE, pageNum, Constans.RECOMMEND_CHANNEL_SHOPPING_CART);
            }
        });

        countDownView.setOnTimeFinishListener(this);
        buyNowButton.setOnClickListener(this);
        buyButton.setOnClickListener(this);
        bargainActionButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Created before any request is sent, because a detail response can call
        // scheduleDelayedRefresh, which needs this handler.
        handler = new Handler(Looper.getMainLooper());
        // The launching Intent must carry extras. If the key is absent, Bundle.getLong returns 0.
        bargainProcessId = getIntent().getExtras().getLong("bargainProcessId");
        titleView.setText("砍价详情页");
        // Three separate requests, each answered through its own callback. The zone request asks
        // for page 1 with 10 items.
        presenter.loadBargainDetail(bargainProcessId);
        presenter.loadRecommendList(Constans.PAGE_SIZE, pageNum, Constans.RECOMMEND_CHANNEL_SHOPPING_CART);
        presenter.loadBargainZone(10, 1);

        //助力列表
        helpAdapter = new ProcessHelpAdapter(getApplicationContext(), processHelpList);
        // Vertical scrolling is turned off so the help list lays out all its rows inside the
        // header and the outer recycler does the scrolling.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        helpRecyclerView.setLayoutManager(layoutManager);
        helpRecyclerView.setAdapter(helpAdapter);
        // The count check adds the spacing decoration only once, so repeated setup cannot stack
        // gaps.
        if (helpRecyclerView.getItemDecorationCount() == 0)
            helpRecyclerView.addItemDecoration(new SpaceItemDecoration(24));

        //已砍价用户列表
        helperAvatarAdapter = new HelperAvatarAdapter(getApplicationContext(), helperList);
        LinearLayoutManager helperLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        helperRecyclerView.setLayoutManager(helperLayoutManager);
        helperRecyclerView.setAdapter(helperAvatarAdapter);
        if (helperRecyclerView.getItemDecorationCount() == 0) {
            helperRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Each avatar gets no left gap and a 20 dp right gap.
                    outRect.left = ScreenUtils.dp2px(0.0F);
                    outRect.right = ScreenUtils.dp2px(20.0F);
                }
            });
        }
        // Tapping an avatar does nothing when the process status is 2 or when the slot holds a
        // helper with a non-zero user id. Tapping a slot whose user id is 0 shares the bargain and
        // sends the invite report.
        helperAvatarAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (bargainData != null) {
                    if (bargainData.getStatus() == 2) {
                        return;
                    }
                    Log.e("initSensorABTest", "getUserId---------" + helperList.get(position).getUserId());
                    if (helperList.get(position).getUserId() != 0) {
                        return;
                    }
                    shareBargain();
                    reportBargainBuyClick();
                }
            }
        });
        // Sets up the bargain zone grid after the helper adapters, and before the zone response
        // can call productAdapter.notifyDataSetChanged.
        setupBargainList();
    }

    @Override
    public BargainDetailPresenter createPresenter() {
        return new BargainDetailPresenter();
    }

    /**
     * Used by the refresh loop in scheduleDelayedRefresh.
     */
    public final void requestBargainDetail() {
        presenter.loadBargainDetail(bargainProcessId);
    }

    //砍价商品详情
    public void onBargainDetailLoaded(BargainDetailResponse response) {
        if (response.getData() != null) {
            latestResponse = response;
            spuId = response.getData().getSpuId();
            bargainData = response.getData();
            // Boxed value that may be null. It is checked against both null and 0 further down.
            Long orderId = response.getData().getOrderId();
            long userId = response.getData().getBargainUser(); //目前砍价人数
            long userIdTotal = response.getData().getBargainUserLimit(); //需要多少人助力
            boolean isExpired = response.getData().isExpired(); //砍价商品是否过期
            long discountAmount = response.getData().getBargainResult(); //已优惠金额
            long totalAmount = response.getData().getBargainLimit(); //总共可优惠金额
            //距离优惠失效时间倒计时
            long[] dischargeTime = new long[1];
            dischargeTime[0] = response.getData().getExpireTimeCountdown() / 1000;
            //按钮文字判断
            updateBuyButtonText(userId);
            //头像列表判断
            if (userId == 0) {
                helperList.clear();
                for (int i = 0; i < userIdTotal; i++) {
                    BargainDetailResponse.DataBean.ProcessHelpBean processHelpBean = new BargainDetailResponse.DataBean.ProcessHelpBean();
                    helperList.add(processHelpBean);
                }
            } else {
                helperList.clear();
                List<BargainDetailResponse.DataBean.ProcessHelpBean> list = response.getData().getProcessHelpList();
                if (list != null) {
                    for (int i = 0; i < (list.size()); i++) {
                        helperList.add(list.get(i));
                    }

                    for (int i = 0; i < userIdTotal - list.size(); i++) {
                        BargainDetailResponse.DataBean.ProcessHelpBean processHelpBean = new BargainDetailResponse.DataBean.ProcessHelpBean();
                        helperList.add(processHelpBean);
                    }
                }
            }
            // Clearing the subList removes the tail from helperList itself. For example, a limit
            // of 8 gives 8 entries, trimmed to the first 6.
            if (helperList.size() > 6) { //排除掉多余好友助力头像展示
                helperList.subList(6, helperList.size()).clear();
            }
            helperAvatarAdapter.notifyDataSetChanged();

            bindProductInfo(response);

            // Status 1 is treated as the active bargain (countdown visible). Every other value
            // shows the ended layout.
            int nTStatus = (int) response.getData().getStatus();
            if (nTStatus == 1) {
                bargainSuccessLayout.setVisibility(View.VISIBLE);
                expiredLayout.setVisibility(View.GONE);
                countDownView.setVisibility(View.VISIBLE);
                statusTitleView.setText("后砍价失效");
            } else {
                bargainSuccessLayout.setVisibility(View.GONE);
                expiredLayout.setVisibility(View.VISIBLE);
                countDownView.setVisibility(View.GONE);
                statusTitleView.setText("砍价结束");
                // Ended but not expired: the buy button is enabled and shows the discount taken
                // from the response. The expiry countdown starts only when some whole seconds are
                // left.
                if (!isExpired) { //砍价结束砍价商品没失效取的是后端返回的已优惠金额
                    bargainPriceLayout.setVisibility(View.VISIBLE);
                    bargainActionButton.setBackground(getResources().getDrawable(R.drawable.bg_sp_immediately_buy_ff2b2b2b_10));
                    bargainActionButton.setText("已砍" + PriceCountUtils.getPrice(discountAmount) + "元，立即购买");
                    bargainActionButton.setEnabled(true);
                    if (dischargeTime[0] != 0) {
                        // Cancelling the old timer first keeps repeated detail responses from
                        // running two countdowns that both write the same text.
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        countDownTimer = new CountDownTimer(dischargeTime[0] * 1000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Formats the remaining milliseconds from the timer each second.
                                // The text does not depend on dischargeTime.
                                discountCountdownText.setText(TimeFormatUtils.formatDuration(millisUntilFinished) + "后优惠失效");
                                if (dischargeTime[0] == 0) {
                                    return;
                                }
                                dischargeTime[0]--;
                            }

                            @Override
                            public void onFinish() {
                                Log.e("onFinish", "onFinish");
                                // When the discount window closes, the detail is fetched again so
                                // the server's new state picks the next display.
                                presenter.loadBargainDetail(bargainProcessId);
                            }

                        }.start();
                    }
                } else {
                    // Expired: with no order id (null or 0) the button is disabled as invalid, and
                    // with an order id it is disabled as already ordered. Only the first case
                    // hides the bargain price row.
                    if (orderId == null || orderId == 0) { //判断砍价商品有没有下单，下单了就显示已下单，没有下单就是砍价失效
                        bargainPriceLayout.setVisibility(View.GONE);
                        bargainActionButton.setBackground(getResources().getDrawable(R.drawable.bg_sp_immediately_buy_disabled_ff2b2b2b_10));
                        bargainActionButton.setText("砍价商品已失效");
                        bargainActionButton.setEnabled(false);
                    } else {
                        bargainActionButton.setText("砍价商品已下单");
                        bargainActionButton.setBackground(getResources().getDrawable(R.drawable.bg_sp_immediately_buy_disabled_ff2b2b2b_10));
                        bargainActionButton.setEnabled(false);
                    }
                }
            }

            //助力列表
            if (response.getData().getProcessHelpList() != null) {
                processHelpList.clear();
                processHelpList.addAll(response.getData().getProcessHelpList());
                helpAdapter.notifyDataSetChanged();
                if (processHelpList.size() != 0) {
                    hasProcessHelp = true;
                    helpListLayout.setVisibility(View.VISIBLE);
                    helpersLayout.setVisibility(View.GONE);
                    recommendRecyclerView.setVisibility(View.GONE);
                } else {
                    hasProcessHelp = false;
                    helpListLayout.setVisibility(View.GONE);
                    recommendRecyclerView.setVisibility(View.VISIBLE);
                }
            }
            //已优惠金额
            bargainAmountView.setText(PriceCountUtils.getPrice(discountAmount));
            // Remaining amount is limit minus discount, for example 1000 - 300 = 700, formatted by
            // PriceCountUtils.getPrice. A negative result is not shown, so the previous text
            // stays.
            long remainingPrice = totalAmount - discountAmount;
            if (remainingPrice >= 0)
                remainingAmountView.setText(PriceCountUtils.getPrice(remainingPrice));

            // The hint appears only for an active bargain that already has at least one helper.
            if (nTStatus == 1 && userId != 0) {
                countdownHintView.setVisibility(View.VISIBLE);
            } else {
                countdownHintView.setVisibility(View.GONE);
            }

            if (nTStatus == 1) {
                countDownView.setVisibility(View.VISIBLE);
                // Milliseconds to seconds. A negative value returns from the whole method, which
                // skips the recommendation clearing, the view report and the progress bar below.
                long endTime = response.getData().getEndTimeCountdown() / 1000;
                if (endTime < 0) {
                    return;
                }
                // The seconds are split into hour, minute and second strings by TimeFormatUtils
                // and parsed to ints for the countdown view.
                int mHours = Integer.parseInt(TimeFormatUtils.hoursPart(endTime));
                int mMinute = Integer.parseInt(TimeFormatUtils.minutesPart(endTime));
                int mSecond = Integer.parseInt(TimeFormatUtils.secondsPart(endTime));
                countDownView.setTime(mHours, mMinute, mSecond);
                countDownView.startTimer();
                // With exactly 0 seconds left the countdown still starts, but no polling loop is
                // scheduled.
                if (endTime != 0)
                    scheduleDelayedRefresh();
            } else {
                // Once the bargain is not active, the countdown is stopped and zeroed and the
                // polling loop is cleared, so periodic reloads end.
                countDownView.setVisibility(View.GONE);
                if (countDownView != null) {
                    countDownView.stopTimer();
                    countDownView.setTime(0, 0, 0);
                    handler.removeCallbacksAndMessages(null);
                }
            }

            // Done here as well as in onRecommendLoaded, because either response may arrive
            // second. Whenever help entries exist, the recommendations end up empty and hidden.
            if (hasProcessHelp) {
                recommendList.clear();
                if (typographyStyle == 1) {
                    if (listAdapter != null) {
                        listAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (gridAdapter != null) {
                        gridAdapter.notifyDataSetChanged();
                    }
                }
                helpersLayout.setVisibility(View.GONE);
                recommendRecyclerView.setVisibility(View.GONE);
            }

            reportBargainDetailViewed(response, totalAmount);

            // Skipped when the limit is 0 so no division by zero runs. Example: 300 of 1000 gives
            // 30.0%, so the bar is set to 30, and 30 * 170 / 100 = 51 is the thumb offset in dp.
            if (totalAmount != 0) {
                Double percentage = Double.valueOf(discountAmount) / Double.valueOf(totalAmount) * 100;
                bargainProgressBar.setProgress(Integer.valueOf(percentage.intValue()));

                int progress = (int) (percentage * 170 / 100);
                Log.d("progress", "progress--------:" + progress);
                if (progress != 0) {
                    ViewGroup.MarginLayoutParams marginLinearLayoutParam = (ViewGroup.MarginLayoutParams) progressThumbLayout.getLayoutParams();
                    // Offsets of 18 or more are shifted back by 9 dp (51 gives 42 dp). Smaller
                    // ones are used as they are (10% gives 17 dp).
                    if (progress >= 18) {
                        marginLinearLayoutParam.leftMargin = ScreenUtils.dp2px(progress) - ScreenUtils.dp2px(9.0F);
                    } else {
                        marginLinearLayoutParam.leftMargin = ScreenUtils.dp2px(progress);
                    }
                    progressThumbLayout.setLayoutParams(marginLinearLayoutParam);
                } else {
                    ViewGroup.MarginLayoutParams marginLinearLayoutParam = (ViewGroup.MarginLayoutParams) progressThumbLayout.getLayoutParams();
                    marginLinearLayoutParam.leftMargin = 0;
                    progressThumbLayout.setLayoutParams(marginLinearLayoutParam);
                    bargainProgressBar.setProgress(0);
                }
            } else {
                ViewGroup.MarginLayoutParams marginLinearLayoutParam = (ViewGroup.MarginLayoutParams) progressThumbLayout.getLayoutParams();
                marginLinearLayoutParam.leftMargin = 0;
                progressThumbLayout.setLayoutParams(marginLinearLayoutParam);
                bargainProgressBar.setProgress(0);
            }
        }
    }

    //猜你喜欢
    public void onRecommendLoaded(RecommendListResponse response) {
        if (response != null && response.getData() != null) {
            // After a pull-to-refresh the spinner stops and the old items are dropped before the
            // new page is appended. On first load and on load-more the items are appended.
            if (isRefreshing) {
                refreshLayout.setRefreshing(false);
                pageNum = 1;
                recommendList.clear();
            }
            // hasNextPage decides in setupRecommendList whether load-more stays on or shows its
            // end state.
            hasNextPage = response.getData().getCommonProductListDTO().getPageResult().isNextPage();
            recommendList.addAll(response.getData().getCommonProductListDTO().getPageResult().getItems());
            typographyStyle = response.getData().getTypographyStyles();
            Log.e("RecommendList", "dataBeanList---------" + recommendList.size());
            Log.e("RecommendList", "hasNextPage---------" + hasNextPage);
            // The recommendation title row shows only when there are items, and it is hidden again
            // below if help entries exist.
            if (recommendList.size() != 0) {
                helpersLayout.setVisibility(View.VISIBLE);
            } else {
                helpersLayout.setVisibility(View.GONE);
            }
            experimentId = response.getData().getCommonProductListDTO().getExperimentId();
            predictId = response.getData().getCommonProductListDTO().getPredictId();
            recommendTitleView.setText(response.getData().getTitle());
            // Creates the adapter for this style on first use, updates load-more state and
            // redraws.
            setupRecommendList(typographyStyle);
            // Items are still added above so the paging state stays consistent, but any help entry
            // empties the list again and hides its title.
            if (hasProcessHelp) {
                recommendList.clear();
                if (typographyStyle == 1) {
                    if (listAdapter != null) {
                        listAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (gridAdapter != null) {
                        gridAdapter.notifyDataSetChanged();
                    }
                }
                helpersLayout.setVisibility(View.GONE);
            }
        }
    }

    //砍价商品列表
    public void onBargainZoneLoaded(BargainZoneListResponse response) {
        if (response.getData().getBargainProductList() != null) {
            bargainSwitch = response.getData().getBargainSwitch();
            bargainProductList.clear();
            bargainProductList.addAll(response.getData().getBargainProductList().getItems());
            productAdapter.notifyDataSetChanged();
        }
    }

    //错误处理
    public void onRecommendError(RecommendListResponse response) {
        showToast(response.getMessage());
        refreshLayout.setRefreshing(false);
        // Only a failed load-more past page 1 is rolled back, so the next load-more asks for the
        // same page again. loadMoreFail lets the adapter's footer offer a retry.
        if (!isRefreshing && pageNum > 1) {
            pageNum -= 1;
            if (typographyStyle == 1) {
                if (listAdapter != null) {
                    listAdapter.loadMoreFail();
                }
            } else {
                if (gridAdapter != null) {
                    gridAdapter.loadMoreFail();
                }
            }
        }
    }

    public void onBargainDetailError(BargainDetailResponse response) {
        showToast(response.getMessage());
    }

    public void onBargainZoneError(BargainZoneListResponse response) {
        showToast(response.getMessage());
    }

    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The share button and both buy buttons come from the header. The rule link opens
            // AgreementActivity with the rule URL from IBuildConfig.
            case R.id.layout_bargain_buy_now_tv: //分享
                shareBargain();
                break;
            case R.id.layout_bargain_buy_immediately_tv:
            case R.id.layout_immediately_buy_tv: //下单
                submitBuyNow();
                break;
            case R.id.layout_right_text_tv:
                Intent ruleIntent = new Intent(this, AgreementActivity.class);
                ruleIntent.putExtra("url", IBuildConfig.BARGAIN_RULE_URL);
                startActivity(ruleIntent);
                break;
            case R.id.layout_back:
                finish();
                break;
        }
    }

    @Override
    public void onTimeFinish() {
        if (countDownView != null) {
            countDownView.stopTimer();
            countDownView.setTime(0, 0, 0);
            handler.removeCallbacksAndMessages(null);
        }
        presenter.loadBargainDetail(bargainProcessId);
    }

    /**
     * A response without an spu returns before the name, specs, price and quantity are set, so
     * those views keep their previous values.
     */
    public final void bindProductInfo(BargainDetailResponse response) {
        if (response.getData().getSpu() == null) {
            return;
        }

        spu = response.getData().getSpu();
        // ImageLoader shows the thumbnail with 5 dp rounded corners and a placeholder. The same
        // URL is also downloaded separately below as a Bitmap for sharing.
        ImageLoader.getInstance().display(getApplicationContext(),
                new ImageConfig.Builder()
                        .placeholder(R.mipmap.hold_store_err_bg_3x)
                        .crossFade(1000)
                        .centerCrop()
                        .setRoundCorner(ScreenUtils.dp2px(5.0F), Constans.CORNER_DERACTION_ALL)
                        .url(spu.getThumbnailPicUrl())
                        .into(thumbnailView)
                        .cacheStrategy(3)
                        .build());
        if (!TextUtils.isEmpty(spu.getThumbnailPicUrl())) {
            // The download runs on its own thread, and the result is only stored in the field.
            // Each detail response with a URL starts a new download.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    thumbnailBitmap = downloadBitmap(spu.getThumbnailPicUrl());
                }
            }).start();
        }
        productNameView.setText(spu.getName());
        if (response.getData().getPropertyValueNames() != null) {
            List<String> specList = new ArrayList<>();
            specList.clear();
            // Collects the value part of each property. For example, values Red and XL are joined
            // as "Red;XL", with no trailing separator.
            for (int i = 0; i < response.getData().getPropertyValueNames().size(); i++) {
                specList.add(response.getData().getPropertyValueNames().get(i).getV());
            }
            String specs = "";
            for (int i = 0; i < specList.size(); i++) {
                if (i == specList.size() - 1) {
                    specs += specList.get(i);
                } else {
                    specs += specList.get(i) + ";";
                }
            }
            specView.setText(specs);
        }
        if (response.getData().getSku() != null) {
            // Shows the SKU's after-coupon price with a yuan prefix. The quantity is always shown
            // as 1.
            priceView.setText("￥" + PriceCountUtils.getPrice(response.getData().getSku().getCouponAfterPrice()));
        }
        quantityView.setText("x1");
    }

    /**
     * Blocking call, run here from the thread in bindProductInfo. Any exception is printed and
     * null is returned, for example when the URL is not HTTP and the cast to HttpURLConnection
     * fails.
     */
    public Bitmap downloadBitmap(String url) {
        Bitmap bitmap = null;
        try {
            URL aURL = new URL(url);
            URLConnection conn = aURL.openConnection();
            // getContentLength opens the connection if needed and returns -1 when the length is
            // unknown. Only a positive length is used as the buffer size.
            int length = ((HttpURLConnection) conn).getContentLength();
            conn.connect();
            // 获取图片
            InputStream is = conn.getInputStream();
            // 未知长度时使用默认缓冲区大小
            BufferedInputStream bis = length > 0 ? new BufferedInputStream(is, length) : new BufferedInputStream(is);
            bitmap = BitmapFactory.decodeStream(bis);
            bis.close();
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Bargain zone products are shown in the header's two-column staggered grid. Its own scrolling
     * is off so the outer list scrolls everything.
     */
    public final void setupBargainList() {
        productAdapter = new ProductAdapter(getApplicationContext(), bargainProductList);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recommendRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        // Each card gets a 7 dp bottom gap, a 12 dp outer gap and a 3.5 dp gap toward the other
        // column, so the middle gap is 7 dp, like the bottom one.
        if (recommendRecyclerView.getItemDecorationCount() == 0) {
            recommendRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    final int position = parent.getChildLayoutPosition(view);
                    outRect.bottom = ScreenUtils.dp2px(7.0F);//item底部的间距
                    //设置item的左右间距
                    StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                    int spanIndex = layoutParams.getSpanIndex();
                    if (spanIndex == 0) { //spanIndex 0左 1右
                        outRect.left = ScreenUtils.dp2px(12.0F);
                        outRect.right = ScreenUtils.dp2px(3.5F);
                    } else {
                        outRect.left = ScreenUtils.dp2px(3.5F);
                        outRect.right = ScreenUtils.dp2px(12.0F);
                    }
                }
            });
        }
        recommendRecyclerView.setAdapter(productAdapter);
        // Each tap sends a list-click report first. The product page opens only if the latest zone
        // response turned the switch on; otherwise a toast says the activity has ended. The switch
        // is false until that response arrives.
        productAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ProListProReportBean bean = new ProListProReportBean();
                bean.setGoodsId(String.valueOf(bargainProductList.get(position).getSpuId()));
                bean.setGoodsName(bargainProductList.get(position).getSpu().getName());
                bean.setBrand(bargainProductList.get(position).getSpu().getEvaluationBrandName());
                bean.setCategoryOne(bargainProductList.get(position).getSpu().getFirstCategoryName());
                bean.setCategoryTwo(bargainProductList.get(position).getSpu().getSecondCategoryName());
                bean.setModel(bargainProductList.get(position).getSpu().getBrandModelName());
                bean.setNetPrice(String.valueOf(bargainProductList.get(position).getSpu().getCouponAfterPrice()));
                bean.setAmountThatCanBeCutOff(String.valueOf(bargainProductList.get(position).getBargainLimit()));
                AnalyticsTracker.getInstance().trackBargainListClick(bean);
                if (bargainSwitch) {
                    ActivityJumpUtils.jumpToProductDetail(BargainDetailActivity.this, String.valueOf(bargainProductList.get(position).getSpuId()));
                } else {
                    showToast("砍价活动已结束，更多精彩敬请期待");
                }
            }
        });
    }

    /**
     * Only one adapter per style is ever created, and it takes the shared headerView and becomes
     * the outer recycler's adapter. Later calls only update load-more state and redraw.
     */
    public final void setupRecommendList(int style) {
        if (style == 1) { //1列表 2网格
            if (listAdapter == null) {
                listAdapter = new ListRecommendProductAdapter(getApplicationContext(), experimentId, predictId, recommendList, 2);
                listAdapter.setHeaderAndEmpty(true);
                listAdapter.addHeaderView(headerView);
                linearLayoutManager = new LinearLayoutManager(getApplicationContext()) {
                    @Override
                    public boolean canScrollVertically() {
                        return true;
                    }
                };
                // Load-more leaves refresh mode and asks for the next page. The result is appended
                // in onRecommendLoaded, and a failure is rolled back in onRecommendError.
                listAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        isRefreshing = false;
                        pageNum += 1;
                        presenter.loadRecommendList(Constans.PAGE_SIZE, pageNum, Constans.RECOMMEND_CHANNEL_SHOPPING_CART);
                    }
                });
                // Child-view taps on a recommendation card open its detail page through
                // openProductDetail.
                listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        openProductDetail(position);
                    }
                });
                bargainRecyclerView.setLayoutManager(linearLayoutManager);
                bargainRecyclerView.setAdapter(listAdapter);
            }

            // loadMoreComplete re-arms paging when the server reports another page. loadMoreEnd
            // shows the end footer and turns paging off.
            if (hasNextPage) {
                listAdapter.loadMoreComplete();
                listAdapter.setEnableLoadMore(true);
            } else {
                listAdapter.loadMoreEnd();
                listAdapter.setEnableLoadMore(false);
            }

            listAdapter.notifyDataSetChanged();
        } else {
            if (gridAdapter == null) {
                gridAdapter = new GridRecommendProductAdapter(getApplicationContext(), experimentId, predictId, recommendList, 2);
                gridAdapter.setHeaderAndEmpty(true);
                gridAdapter.addHeaderView(headerView);
                // Grid mode uses two vertical staggered columns for the outer list.
                staggeredLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
                    @Override
                    public boolean canScrollVertically() {
                        return true;
                    }
                };
                gridAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        openProductDetail(position);
                    }
                });
                gridAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        isRefreshing = false;
                        pageNum += 1;
                        presenter.loadRecommendList(Constans.PAGE_SIZE, pageNum, Constans.RECOMMEND_CHANNEL_SHOPPING_CART);
                    }
                });
                bargainRecyclerView.setLayoutManager(staggeredLayoutManager);
                if (bargainRecyclerView.getItemDecorationCount() == 0) {
                    bargainRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                            // 初始化grid数据的间距
                            final int position = parent.getChildAdapterPosition(view);
                            // Position 0 is the header, so it gets no gaps. Items get 15 dp outer,
                            // 4 dp inner and 8 dp top spacing, chosen by their span (0 is left).
                            if (position != 0) {
                                //设置item的左右间距
                                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                                int spanIndex = layoutParams.getSpanIndex();
                                if (spanIndex == 0) { //spanIndex 0左 1右
                                    outRect.left = ScreenUtils.dp2px(15.0F);
                                    outRect.right = ScreenUtils.dp2px(4.0F);
                                } else {
                                    outRect.left = ScreenUtils.dp2px(4.0F);
                                    outRect.right = ScreenUtils.dp2px(15.0F);
                                }
                                //item顶部的间距
                                outRect.top = ScreenUtils.dp2px(8.0F);
                            }
                        }
                    });
                }
                bargainRecyclerView.setAdapter(gridAdapter);
            }

            if (hasNextPage) {
                gridAdapter.loadMoreComplete();
                gridAdapter.setEnableLoadMore(true);
            } else {
                gridAdapter.loadMoreEnd();
                gridAdapter.setEnableLoadMore(false);
            }

            gridAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Type 1 items open the regular product detail with the product DTO id. Every other type opens
     * the other detail page with the tongshou DTO id.
     */
    public final void openProductDetail(int position) {
        if (recommendList.get(position).getType() == 1) {
            ActivityJumpUtils.jumpToProductDetail(this, String.valueOf(recommendList.get(position).getProductDTO().getId()));
        } else {
            ActivityJumpUtils.jumpToTongShouProductDetail(this, String.valueOf(recommendList.get(position).getTongshouProductDTO().getId()));
        }
    }

    /**
     * Needs both the latest response and the downloaded thumbnail. Until the background download
     * finishes, or if it failed, a tap does nothing.
     */
    public final void shareBargain() {
        if (latestResponse == null || thumbnailBitmap == null) {
            return;
        }
        reportShareClick();
        WXShareUtils.shareBargain(this, latestResponse, thumbnailBitmap);
    }

    /**
     * Builds a single order line with quantity 1, the bargain process id and its discount. The
     * sale price is set only when the response has an SKU.
     */
    public final void submitBuyNow() {
        List<BuyNowOrderSubmitRequest.NormalSkusBeans> normalSkusBeanList = new ArrayList<>();
        normalSkusBeanList.clear();
        // Both bargainData and spu must have arrived from a detail response with product data.
        if (bargainData == null) {
            return;
        }
        if (spu == null) {
            return;
        }

        BuyNowOrderSubmitRequest.NormalSkusBeans normalSkusBean = new BuyNowOrderSubmitRequest.NormalSkusBeans();
        normalSkusBean.setSkuId(bargainData.getSkuId());
        normalSkusBean.setSpuId(bargainData.getSpuId());
        normalSkusBean.setNum(Long.valueOf(String.valueOf(1)));
        if (bargainData.getSku() != null) {
            normalSkusBean.setSalePrice(bargainData.getSku().getSalePrice());
        }
        normalSkusBean.setBargainProcessId(bargainData.getId()); //砍价流程ID
        normalSkusBean.setBargainDiscount(bargainData.getBargainResult()); //砍价流程优惠金额
        normalSkusBeanList.add(normalSkusBean);

        if (normalSkusBeanList.size() != 0) {
            Intent intent = new Intent(this, MatchOrderConfirmActivity.class);
            // The list is passed as an ArrayList extra under "spuBeanList" to
            // MatchOrderConfirmActivity.
            intent.putExtra("spuBeanList", (ArrayList<BuyNowOrderSubmitRequest.NormalSkusBeans>) normalSkusBeanList);
            startActivity(intent);
        }
    }

    //砍价详情页进入上报
    public final void reportBargainDetailViewed(BargainDetailResponse response, long totalAmount) {
        if (response.getData() != null) {
            ProListProReportBean bean = new ProListProReportBean();
            bean.setGoodsId(String.valueOf(response.getData().getSpuId()));
            if (response.getData().getSpu() != null) {
                bean.setGoodsName(response.getData().getSpu().getName());
            }
            if (response.getData().getSku() != null) {
                bean.setSellingPrice(String.valueOf(response.getData().getSku().getCouponAfterPrice()));
            }
            bean.setAmountThatCanBeCutOff(String.valueOf(totalAmount));
            //规格
            String specs = "";
            List<BargainDetailResponse.DataBean.PropertyValueNamesBean> specList = response.getData().getPropertyValueNames();
            for (int i = 0; specList != null && i < specList.size(); i++) {
                BargainDetailResponse.DataBean.PropertyValueNamesBean nBean = specList.get(i);
                if (specList.size() > 1) {
                    specs += nBean.getK() + ":" + nBean.getV() + ";";
                } else {
                    specs += nBean.getK() + ":" + nBean.getV();
                }
            }
            bean.setSpecification(specs);
            AnalyticsTracker.getInstance().trackBargainProDetailEnter(bean);
        }
    }

    //点击分享好友透传数据上报
    public final void reportShareClick() {
        ProListProReportBean bean = new ProListProReportBean();
        bean.setGoodsId(String.valueOf(spuId));
        bean.setGoodsName(spu.getName());
        AnalyticsTracker.getInstance().trackBargainInviteUser(bean);
    }

    /**
     * The argument is the helper count from the detail response, so the button text differs
     * between no helpers and at least one helper.
     */
    public final void updateBuyButtonText(long userId) {
        if (userId == 0) {
            buyButton.setText("直接购买");
        } else {
            buyButton.setText("立即购买");
        }

    }

    //砍价进度更新
    public final void scheduleDelayedRefresh() {
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                requestBargainDetail();
                scheduleDelayedRefresh();
            }
        }, 10000L);
    }

    //砍价邀请好友弹窗上报(上报数据相关参数)
    public final void reportBargainBuyClick() {
        if (latestResponse.getData() != null) {
            ProListProReportBean bean = new ProListProReportBean();
            bean.setGoodsId(String.valueOf(spuId));
            if (spu != null) {
                bean.setGoodsName(spu.getName());
            }
            bean.setAmountThatCanBeCutOff(String.valueOf(latestResponse.getData().getBargainLimit()));
            //规格
            String specs = "";
            List<BargainDetailResponse.DataBean.PropertyValueNamesBean> specList = latestResponse.getData().getPropertyValueNames();
            for (int i = 0; specList != null && i < specList.size(); i++) {
                BargainDetailResponse.DataBean.PropertyValueNamesBean nBean = specList.get(i);
                if (specList.size() > 1) {
                    specs += nBean.getK() + ":" + nBean.getV() + ";";
                } else {
                    specs += nBean.getK() + ":" + nBean.getV();
                }
            }
            bean.setSpecification(specs);
            if (latestResponse.getData().getSku() != null) {
                bean.setSellingPrice(String.valueOf(latestResponse.getData().getSku().getCouponAfterPrice()));
            }
            AnalyticsTracker.getInstance().trackBargainDetailInviteFriend(bean);
        }
    }

    @Override
    public void onUpdateEvent() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
