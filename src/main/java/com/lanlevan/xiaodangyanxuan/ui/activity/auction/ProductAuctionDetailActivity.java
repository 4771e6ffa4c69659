/*
 * Shows one auction round and lets the user bid on it. The presenter loads the round's detail and
 * its newest bidding state, and these fill the price, countdown, top-bidder, parameter, rich-text
 * and image-carousel views. A logged-in user can raise and submit a bid, or go on to order
 * confirmation. Each detail load runs through bindDetail, which restarts a countdown and a
 * 5-second poll of the newest info; each poll result is applied by updateAuctionInfo, and when the
 * countdown ends the poll stops and the finished-auction layout is shown. Prices are held in fen
 * in fields such as currentPrice and maxPrice and shown or typed in yuan. Bid records and
 * parameters open in bottom dialogs whose presenter results are gated by flags set before each
 * request.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.auction;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.jiguang.share.wechat.Wechat;

import com.lanlevan.xiaodangyanxuan.MainActivity;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.AuctionNewestInfoReponse;
import com.lanlevan.xiaodangyanxuan.bean.ProAuctionDetailResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProAuctionRecordListResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProDetailCouponResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProDetailHotLabelResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProEvaluteResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProListProReportBean;
import com.lanlevan.xiaodangyanxuan.bean.RecommendChannelResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.request.BidRequset;
import com.lanlevan.xiaodangyanxuan.ui.activity.ProductDetailActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.VideoPlayActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.evalute.ProEvaluteListActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.login.PhoneLoginActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.order.OrderConfirmActivity;
import com.lanlevan.xiaodangyanxuan.widget.AnimationNestedScrollView;
import com.lanlevan.xiaodangyanxuan.widget.DecoratorViewPager;
import com.lanlevan.xiaodangyanxuan.widget.LollipopFixedWebView;
import com.donkingliang.labels.LabelsView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityJumpUtils;
import unnamed.AnalyticsTracker;
import unnamed.AuctionRecordAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.CouponCallbacks;
import unnamed.CustomerServiceParams;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import io.reactivex.disposables.Disposable;
import unnamed.DrawableTextBuilder;
import com.lanlevan.xiaodangyanxuan.event.ErrorEvent;
import unnamed.EvaluateAdapter;
import com.lanlevan.xiaodangyanxuan.event.RxBus;
import unnamed.FileUtils;
import unnamed.FinishPageEvent;
import unnamed.FloatImageStore;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import unnamed.ImagePreviewHelper;
import unnamed.ImageUtils;
import unnamed.OrderRefreshEvent;
import unnamed.ParamSelectCallbacks;
import com.lanlevan.xiaodangyanxuan.adapter.ProAuctionParamsAdapter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import unnamed.ProductAuctionPresenter;
import com.lanlevan.xiaodangyanxuan.util.QRCodeUtil;
import unnamed.RecommendChannelAdapter;
import unnamed.RefreshEvent;
import unnamed.SessionUtils;
import unnamed.ShareDialog;
import unnamed.ShareUtil;
import unnamed.StatusBarHelper;
import unnamed.ThrowingConsumer;
import unnamed.TimeFormatUtils;

/**
 * Besides the activity lifecycle, this class receives callbacks from several adapters. The coupon,
 * add-to-cart and recommend-item callbacks do nothing here; the evaluation callbacks open the
 * evaluation list or a full-size image preview.
 */
public class ProductAuctionDetailActivity extends BaseActivity<ProductAuctionPresenter> implements CouponCallbacks.OnCouponClickListener, CouponCallbacks.OnCouponReceiveListener, RecommendChannelAdapter.OnAddCartListener, ParamSelectCallbacks.OnParamSelectListener, EvaluateAdapter.OnEvaluteClickListener, EvaluateAdapter.OnFindBigPhotoListener {

    private ProAuctionParamsAdapter paramsAdapter;

    /**
     * Holds the parameter list shown by paramsAdapter. showParamsDialog points this field at the
     * parameter list of the latest detail response.
     */
    private List<ProAuctionDetailResponse.DataBean.SkuDtoBean.ParamInstancesBean> paramInstances = new ArrayList<>();

    /**
     * Set to true by a parameter click before the detail is reloaded, so that onDetailLoaded knows
     * to open the params dialog for that response.
     */
    private boolean paramsRequested = false;

    private EvaluateAdapter evaluateAdapter;

    private List<ProEvaluteResponse.DataBean.ItemsBean> evaluateItems = new ArrayList<>();
    private int fromCart = 0;
    private RecyclerView recommendRecycler;
    private RecyclerView paramsRecycler;
    private String auctionId;
    private ImageView backButton;
    private ImageView downloadButton;
    private RecyclerView evaluateRecycler;
    private RecommendChannelAdapter recommendAdapter;
    private List<RecommendChannelResponse.DataBean> recommendItems = new ArrayList<>();

    private Dialog paramsDialog;
    private LinearLayout paramsDialogContainer;
    private Dialog recordsDialog;
    private RecyclerView recordsRecycler;
    private TextView actionButtonText;
    private TextView actionButtonTextTwo;
    private TextView winnerText;
    private TextView bidCountText;
    private TextView minusButton;
    private LinearLayout allEvaluateLayout;
    private TextView evaluateButton;
    private LinearLayout shareLayout;
    private TextView bidButton;
    private TextView copyButton;
    private TextView addButton;
    private AnimationNestedScrollView contentScrollView;
    private ImageView videoPlayButton;
    private RelativeLayout videoLayout;
    private String videoUrl;
    private ImageView posterImage;
    private String productName = "";
    /**
     * Sale price in fen, taken from the sku on each detail load and passed to the evaluation list
     * as the "price" extra.
     */
    private int salePrice = 0;
    private AuctionRecordAdapter recordsAdapter;
    private TextView recordsTitle;
    /**
     * Seconds left in the round as reported by the last detail response. Only a value above 0
     * starts the countdown and the polling.
     */
    private long leftSeconds = 0;
    private TextView bidderNameOne;
    private TextView bidderNameTwo;
    private String picUrl;
    private RelativeLayout payLayout;
    private RelativeLayout bidLayout;
    /**
     * Product id copied from the detail response in bindDetail. It stays 0 until the first detail
     * load and is sent as the product id extra when the evaluation list is opened.
     */
    private long spuId = 0;
    private TextView bidderPriceOne;
    private LabelsView tagLabels;
    private TextView bidderPriceTwo;
    private ImageView bidderAvatarOne;
    private ImageView bidderAvatarTwo;
    private EditText priceInput;

    private ImageView winnerAvatar;
    private LinearLayout recordsLayout;
    private LinearLayout finishedLayout;
    private LinearLayout activeLayout;
    private RelativeLayout currentBidLayout;
    private RelativeLayout bidderContainerOne;
    private RelativeLayout bidderContainerTwo;
    /**
     * Amount in fen that one press of the plus or minus button adds to or takes from the bid
     * field: 100 fen, which is 1 yuan.
     */
    private long priceStep = 100;
    private TextView posterName;
    private TextView payButton;
    private TextView statusText;

    /**
     * Page requested from the records endpoint. A pull-to-refresh resets it to 1.
     */
    private int pageNum = 1;

    /**
     * Records page size. A page shorter than this ends load-more in onRecordsLoaded.
     */
    private int pageSize = Constans.PAGE_SIZE;

    private LinearLayout finishedBidderLayout;

    /**
     * Analytics payload for bids. A new one is built on every detail load, and the bid branch
     * writes the bid amount into it before the request is sent, so the detail must have loaded
     * before a bid is placed.
     */
    private ProListProReportBean reportBean;
    /**
     * Carousel image URLs. If a detail response has no carousel URLs, the previous list is kept.
     */
    private List<String> carouselImages = new ArrayList<>();
    private TextView productNameText;

    /**
     * One square ImageView per carousel URL, indexed by pager position. ImagePagerAdapter adds and
     * removes these same instances.
     */
    private ArrayList<ImageView> imageViews = new ArrayList<>();
    private TextView tagsText;
    private DecoratorViewPager imageViewPager;
    private TextView imageIndexText;
    private TextView imageCountText;
    private LinearLayout imageCounterLayout;
    private LabelsView hotLabelsView;

    private LabelsView posterLabels;

    private TextView bidsCountText;

    /**
     * Becomes true after the video exposure event is sent, so that scrolling reports the video
     * only once.
     */
    private boolean reportedVisible = false;

    private List<String> tags = new ArrayList<>();

    private String videoCoverUrl;

    private RelativeLayout tabParamsLayout;

    private RelativeLayout tabDetailLayout;

    private List<ProDetailHotLabelResponse.DataBean.HotLabelsBean> hotLabels = new ArrayList<>();

    /**
     * Label filter passed to the evaluation list. onEvaluteClick resets it to 0 before opening the
     * list.
     */
    private int selectedLabelId = 0;

    private RelativeLayout paramsContainer;

    private LinearLayout stickyTitleBar;

    private TextView productTab;
    private TextView detailTab;
    private TextView paramsTab;
    private TextView evaluateTab;

    private LinearLayout evaluateSection;

    private LinearLayout detailSection;

    private RelativeLayout bannerLayout;

    private RelativeLayout tabTopLayout;

    private RelativeLayout backLayout;

    private RelativeLayout topBannerLayout;

    private View evaluateTabIndicator;

    private View paramsTabIndicator;

    private View productTabIndicator;

    private View detailTabIndicator;

    private LinearLayout paramsSection;
    private RelativeLayout tabEvaluateLayout;

    /**
     * Scroll position, in pixels, at which the scroll listener switches the header to its
     * collapsed style and shows the sticky tab bar.
     */
    private int bannerHeight = 0;
    /**
     * Last vertical scroll position seen by the scroll listener.
     */
    private int scrollDistance;
    /**
     * Scroll position plus a 136dp offset. Each tab is highlighted once this value reaches the top
     * of its section.
     */
    private int scrollOffset = 0;
    /**
     * Last detail response bound by bindDetail. Sharing, the service chat, product-view reporting
     * and the video exposure event all read from it, so it stays null until the first detail has
     * loaded.
     */
    private ProAuctionDetailResponse detailResponse;

    private TextView originalPriceText;

    private TextView currentPriceText;

    private TextView priceLabel;
    private LinearLayout bottomButtonLayout;

    /**
     * Current auction price in fen. Both updateAuctionInfo (from each poll) and bindDetail (from
     * each detail load) overwrite it, and the bid buttons never step the field to this value or
     * below it.
     */
    private int currentPrice = 0;
    /**
     * The sku's crossed-out price in fen. It caps the default bid that bindDetail writes into the
     * price field.
     */
    private int maxPrice = 0;
    /**
     * Runs refreshRunnable. It is created when the activity is constructed, so the posts run on
     * that thread's looper.
     */
    private Handler handler = new Handler();
    /**
     * Each run reloads the newest auction info and schedules itself again 5000 ms later, so it
     * keeps running until it is removed from the handler.
     */
    private Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            presenter.loadNewestInfo(Long.parseLong(auctionId));
            handler.postDelayed(this, 5000); // 每5秒执行一次
            Log.e("runnable", "runnable==================5秒刷");
        }
    };
    /**
     * Set when the countdown finishes. From then on updateAuctionInfo shows the finished-auction
     * layout and the pay or status controls.
     */
    private boolean countdownFinished = false;

    /**
     * The running countdown, if any. bindDetail cancels the previous timer before making a new
     * one, and onDestroy cancels it.
     */
    private CountDownTimer countDownTimer;

    private RxBus eventBus;

    private RelativeLayout headerBackgroundRight;
    /**
     * HTML body of the product description. When it is empty, the WebView is hidden.
     */
    private String richText = "";

    private ShareDialog shareDialog;

    private LinearLayout shareWechatLayout;
    private LinearLayout saveImageLayout;
    private LinearLayout shareView;
    private TextView posterSalePrice;
    private TextView posterDelPrice;
    private TextView posterSoldCount;
    private ImageView qrCodeImage;
    private TextView posterDiscount;

    /**
     * Text encoded into the QR code on the share poster.
     */
    private String shareContent = "";
    private TextView countdownText;
    /**
     * Gates onRecordsLoaded. Opening the records and the refresh listener set it.
     */
    private boolean recordsRequested = false;
    private TextView emptyRecordsText = null;
    /**
     * When true, the next records response replaces recordItems instead of adding to them, and it
     * also stops the refresh spinner.
     */
    private boolean isRefreshingRecords = false;
    private LinearLayout recordsContent;
    private SwipeRefreshLayout recordsRefresh;
    private TextView serviceButton;
    private LollipopFixedWebView richTextWebView;
    private TextView propertyText;

    /**
     * Bid records shown in the records dialog. The same list object is passed to every
     * AuctionRecordAdapter created in showRecordsDialog, so changes to it appear after
     * notifyDataSetChanged.
     */
    private List<ProAuctionRecordListResponse.DataBean.ItemsBean> recordItems = new ArrayList<>();


    /**
     * Part of the coupon listener interface; this screen shows no coupons, so the callback is left
     * empty.
     */
    @Override
    public void onCouponClick(int position, ProDetailCouponResponse.DataBean bean) {

    }

    @Override
    public void onCouponReceive(int couponId, long skuId) {

    }

    /**
     * Part of the recommend-channel add-to-cart interface; no action is taken here.
     */
    @Override
    public void onAddToCart(long skuId, int quantity) {

    }

    @Override
    public void onItemClick(RecommendChannelResponse.DataBean.ProductDTOSBean productDTOSBean) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_auction_layout;
    }

    @Override
    protected void readIntentExtras(Bundle savedInstanceState) {
        // Auction round id as a string. Every presenter call parses it with Long.parseLong, so a
        // missing or non-numeric extra throws NumberFormatException.
        auctionId = getIntent().getStringExtra(Constans.INTENT_KEY_AUCTION_ID);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        backButton = findViewById(R.id.iv_back);
        imageViewPager = findViewById(R.id.auction_vp);
        imageCounterLayout = findViewById(R.id.pro_banner_indicator_layout);
        imageIndexText = findViewById(R.id.pro_banner_indicator_number_left);
        imageCountText = findViewById(R.id.pro_banner_indicator_number_right);
        videoLayout = findViewById(R.id.fl_video);
        videoPlayButton = findViewById(R.id.detail_video_pic);
        currentBidLayout = findViewById(R.id.auction_layout);
        priceLabel = findViewById(R.id.price_type_tv);
        currentPriceText = findViewById(R.id.now_price);
        originalPriceText = findViewById(R.id.old_price);
        countdownText = findViewById(R.id.btn_countdown);
        productNameText = findViewById(R.id.pro_name);
        tagsText = findViewById(R.id.auction_tags_tv);
        tagLabels = findViewById(R.id.auction_tags_labels);
        propertyText = findViewById(R.id.cart_property_tv);
        activeLayout = findViewById(R.id.auction_ing_layout);
        recordsLayout = findViewById(R.id.auction_record);
        bidsCountText = findViewById(R.id.bid_times);
        bidderContainerOne = findViewById(R.id.auction_first_user_layout);
        bidderAvatarOne = findViewById(R.id.auction_first_avatar);
        bidderNameOne = findViewById(R.id.auction_first_name);
        bidderPriceOne = findViewById(R.id.auction_first_price);
        bidderContainerTwo = findViewById(R.id.auction_second_user_layout);
        bidderAvatarTwo = findViewById(R.id.auction_second_avatar);
        bidderNameTwo = findViewById(R.id.auction_second_name);
        bidderPriceTwo = findViewById(R.id.auction_second_price);
        finishedLayout = findViewById(R.id.auction_finish_layout);
        winnerAvatar = findViewById(R.id.auction_finish_avatar);
        winnerText = findViewById(R.id.auction_finish_name);
        bidCountText = findViewById(R.id.auction_finish_bid_times);
        paramsContainer = findViewById(R.id.params_layout);
        paramsRecycler = findViewById(R.id.params_list_content);
        richTextWebView = findViewById(R.id.auction_rich_text);
        bottomButtonLayout = findViewById(R.id.bottom_price_layout);
        actionButtonText = findViewById(R.id.auction_action_tv);
        actionButtonTextTwo = findViewById(R.id.auction_action_arrow);
        payLayout = findViewById(R.id.bottom_pay);
        bidLayout = findViewById(R.id.bottom_setprice_layout);
        minusButton = findViewById(R.id.reduce);
        priceInput = findViewById(R.id.set_price_count);
        addButton = findViewById(R.id.add);
        bidButton = findViewById(R.id.auction);
        payButton = findViewById(R.id.go_pay);
        statusText = findViewById(R.id.auction_status_tv);
        // paramsRecycler is looked up just above, and the params adapter needs it, so this call
        // must come after the findViewById calls.
        initParamsAdapter();
    }

    @Override
    protected void initData() {
        // The loading indicator is dismissed only in onDetailLoaded, and only when that response
        // has data. The detail request and the newest-info request are both sent here, and their
        // results arrive through separate callbacks.
        showLoading(this);
        presenter.loadAuctionDetail(Long.parseLong(auctionId));
        presenter.loadNewestInfo(Long.parseLong(auctionId));
    }

    @Override
    protected void initListener() {
        // Each of these views is handled in onViewClicked, which tells them apart by identity.
        backButton.setOnClickListener(this);
        recordsLayout.setOnClickListener(this);
        minusButton.setOnClickListener(this);
        addButton.setOnClickListener(this);
        bidButton.setOnClickListener(this);
        payButton.setOnClickListener(this);
    }

    /**
     * The bid field holds yuan; bids and prices go to the server in fen. A logged-out user is
     * sent to the login page instead of bidding.
     */
    @Override
    protected void onViewClicked(View view) {
        if (view == backButton) {
            finish();
        } else if (view == recordsLayout) {
            // The flag is set before the dialog sends its first request, so the response is not
            // dropped by onRecordsLoaded.
            recordsRequested = true;
            showRecordsDialog();
        } else if (view == minusButton || view == addButton) {
            String priceText = priceInput.getText().toString().trim();
            // The base is the typed amount converted to fen, or currentPrice if the field is
            // empty; the step is then added or taken away. Example: currentPrice 5000 and field
            // "52": plus gives 5300 and minus gives 5100.
            long price = (TextUtils.isEmpty(priceText) ? currentPrice : Math.round(Double.valueOf(priceText) * 100)) + (view == addButton ? priceStep : -priceStep);
            // The new value is written only if it is above the current price. Example:
            // currentPrice 5000 and field "51": minus gives 5000, which is not above 5000, so the
            // field stays "51".
            if (price > currentPrice) {
                priceInput.setText(PriceCountUtils.getPrice(price));
            }
        } else if (!SessionUtils.isLoggedIn()) {
            startActivity(new Intent(this, PhoneLoginActivity.class));
        } else if (view == bidButton) {
            if (TextUtils.isEmpty(priceInput.getText().toString().trim())) {
                showToast("请输入出价金额");
                return;
            }
            BidRequset bidRequset = new BidRequset();
            bidRequset.setAuctionRoundId(Long.parseLong(auctionId));
            // Yuan to fen with rounding. Example: "12.5" becomes 1250 fen.
            bidRequset.setPrice(Math.round(Double.valueOf(priceInput.getText().toString().trim()) * 100));
            reportBean.setBidAmount(PriceCountUtils.getPrice(bidRequset.getPrice()));
            presenter.placeBid(bidRequset);
        } else if (view == payButton) {
            // Opens order confirmation for this round, with the "from" extra set to the string
            // "false".
            Intent intent = new Intent(this, OrderConfirmActivity.class);
            intent.putExtra(Constans.INTENT_KEY_AUCTION_ID, auctionId);
            intent.putExtra("from", "false");
            startActivity(intent);
        }
    }


    /**
     * Applies a newest-info response. It runs for every 5-second poll, after the countdown ends,
     * and after a failed bid. It refreshes the price label, current price, bid count, default bid
     * and top bidders; once countdownFinished is set, it also shows the winner and either the pay
     * button or a status message.
     */
    public void updateAuctionInfo(AuctionNewestInfoReponse responseList) {
        if (responseList != null) {
            // Status 2 is the in-progress state, in which bindDetail shows the bid controls; only
            // then is the price labelled as current ("当前价"). Any other status gets the final-price
            // wording ("成交价").
            if (responseList.getData().getAuctionStatus() == 2) {
                priceLabel.setText("当前价");
            } else {
                priceLabel.setText("成交价");

            }
            // The currentPrice field is updated from the price in this response.
            currentPrice = (int) responseList.getData().getCurrentPrice();
            currentPriceText.setText(PriceCountUtils.getPrice(currentPrice));

            // The bid count is followed by "次出价" ("bids").
            bidsCountText.setText(responseList.getData().getBidsTimes() + "次出价");


            if (priceInput.hasFocus()) {
                // A bid being typed is left as it is; the 5-second refresh comes through here too.
            } else if (TextUtils.isEmpty(priceInput.getText().toString().trim())) {
                // An empty field is filled with 1 yuan above the current price. Example:
                // currentPrice 5000 gives 5100 fen.
                priceInput.setText(PriceCountUtils.getPrice(currentPrice + 100));
            } else {
                double currentPrices = Double.valueOf(priceInput.getText().toString().trim());
                // currentPrice / 100 is integer division, so the comparison uses whole yuan.
                // Example: currentPrice 5050 compares against 50, so a typed "50.3" is kept, while
                // "49" is replaced with 5150 fen.
                if (currentPrices < currentPrice / 100) {
                    priceInput.setText(PriceCountUtils.getPrice(currentPrice + 100));
                }
            }
            // Updates the first and second bidder rows from the same response.
            bindAuctionBidders(responseList);
            if (countdownFinished == true) {
                finishedLayout.setVisibility(View.VISIBLE);
                activeLayout.setVisibility(View.GONE);
                priceLabel.setText("成交价");
                currentBidLayout.setBackgroundResource(R.mipmap.pro_auction_fail_bg);
                // The first entry of the bid list is shown as the winner, with its avatar, the bid
                // count and a coloured congratulation line ending "元成功获拍" ("won at N yuan"). The
                // line is built as HTML and rendered with Html.fromHtml. When the list is empty,
                // these views keep their previous content.
                if (responseList.getData().getAuctionBidDtos().size() != 0) {
                    ImageLoader.getInstance().display(ProductAuctionDetailActivity.this, new ImageConfig.Builder().placeholder(R.mipmap.default_avatar)
                            .crossFade(1000)
                            .setCircle()
                            .url(responseList.getData().getAuctionBidDtos().get(0).getAvatar())
                            .into(winnerAvatar)
                            .cacheStrategy(3)
                            .build());
                    bidCountText.setText(responseList.getData().getBidsTimes() + "次出价");

                    String htmlText = "<font color='#303133'>恭喜" + responseList.getData().getAuctionBidDtos().get(0).getNickName() + " 以</font><font color='#FF6A00'>" + PriceCountUtils.getPrice(responseList.getData().getCurrentPrice()) + "</font>元成功获拍";
                    winnerText.setText(Html.fromHtml(htmlText));

                }
                // The winner's user id is turned into a string and compared with the stored id of
                // the signed-in user, so a match means this device's user won.
                boolean isThisUser = String.valueOf(responseList.getData().getUserId()).equals(FloatImageStore.getUserId());

                // Status 3 with a match shows the pay button; for any other user the bid controls
                // are hidden and the sold message is shown.
                if (responseList.getData().getAuctionStatus() == 3) {
                    if (isThisUser) {
                        payButton.setVisibility(View.VISIBLE);
                        bidLayout.setVisibility(View.GONE);
                        statusText.setVisibility(View.GONE);
                        payLayout.setVisibility(View.VISIBLE);
                    } else {
                        payLayout.setVisibility(View.GONE);
                        statusText.setVisibility(View.VISIBLE);
                        statusText.setVisibility(View.VISIBLE);
                        statusText.setText(R.string.product_has_get);
                    }
                }
                // This check runs last, so a logged-out user sees the status message even if the
                // pay button was shown just above.
                if (!SessionUtils.isLoggedIn()) {
                    payLayout.setVisibility(View.GONE);
                    statusText.setVisibility(View.VISIBLE);
                    statusText.setVisibility(View.VISIBLE);
                    statusText.setText(R.string.product_has_get);
                }
            }
        }
    }


    /**
     * Poll failures only show the server message; the next poll is still scheduled by
     * refreshRunnable.
     */
    public void showAuctionError(AuctionNewestInfoReponse responseList) {
        showToast(responseList.getMessage());
    }

    public void showRecordsError(ProAuctionRecordListResponse responseList) {
        showToast(responseList.getMessage());

    }


    /**
     * Adds one page of bid records to recordItems, refreshes the dialog title count, switches
     * between the list and the empty view, and sets the adapter's load-more state. It uses the
     * dialog views found in showRecordsDialog, so the dialog must already have been opened.
     */
    public void onRecordsLoaded(ProAuctionRecordListResponse responseList) {
        // Responses are dropped while recordsRequested is false, that is before the records are
        // first requested.
        if (responseList != null && recordsRequested == true) {
            Log.e("auctionListResponseList", "isRefresh" + isRefreshingRecords);

            // In a refresh, the old records are cleared before the new page is added, so a refresh
            // replaces the list instead of growing it.
            if (isRefreshingRecords == true) {
                recordItems.clear();
                recordsRefresh.setRefreshing(false);
            }
            Log.e("auctionListResponseList", "getItems" + responseList.getData().getItems().size());
            recordItems.addAll(responseList.getData().getItems());

            // The title reads "出价记录·" ("bid records") followed by the number of records held so
            // far, not the server's total.
            recordsTitle.setText("出价记录·" + recordItems.size());
            if (recordItems.size() == 0) {
                recordsContent.setVisibility(View.GONE);
                emptyRecordsText.setVisibility(View.VISIBLE);
            } else {
                recordsContent.setVisibility(View.VISIBLE);
                emptyRecordsText.setVisibility(View.GONE);
            }
            // A page shorter than pageSize means there is nothing more to load. Example: with a
            // page size of 10, a page of 7 ends paging, and a page of 10 keeps load-more enabled.
            if (responseList.getData().getItems().size() < pageSize) {
                recordsAdapter.loadMoreEnd();
                recordsAdapter.setEnableLoadMore(false);
            } else {
                recordsAdapter.loadMoreComplete();
                recordsAdapter.setEnableLoadMore(true);
            }
            recordsAdapter.notifyDataSetChanged();
        }

    }

    public void showDetailError(ProAuctionDetailResponse responseList) {
        showToast(responseList.getMessage());

    }

    /**
     * Handles a detail response. It may first open the params dialog, then caches the name, price
     * and picture used by the evaluation list, builds a fresh analytics bean, binds the detail
     * views and rebuilds the carousel. A response with null data is ignored, and the loading
     * indicator then stays visible.
     */
    public void onDetailLoaded(ProAuctionDetailResponse responseList) {

        if (responseList.getData() != null) {
            dismissLoading();

            // Set by a params click in initParamsAdapter. The next detail load opens the params
            // dialog once and clears the flag.
            if (paramsRequested == true) {
                paramsRequested = false;
                showParamsDialog(responseList);
            }

            // Picture, name and sale price are cached here because openEvaluateList passes them as
            // extras.
            picUrl = responseList.getData().getSkuDto().getThumbnailPicUrl();
            productName = responseList.getData().getSkuDto().getName();
            salePrice = responseList.getData().getSkuDto().getSalePrice();


            reportBean = new ProListProReportBean();
            reportBean.setGoodsId(String.valueOf(responseList.getData().getSpuId()));
            reportBean.setGoodsName(productName);

            // bindDetail runs before the carousel is rebuilt; it stores detailResponse and
            // restarts the countdown and the polling.
            bindDetail(responseList);

            bindCarouselImages(responseList);

        }
    }

    /**
     * After a rejected bid, only the newest info is reloaded, which brings the price and the
     * default bid back in line with the server.
     */
    public void onBidError(BResponse responseList) {
        showToast(responseList.getMessage());
        presenter.loadNewestInfo(Long.parseLong(auctionId));
    }

    /**
     * After a successful bid, the bid is reported with the amount set in onViewClicked, and the
     * full detail is reloaded, which resets the bid field and restarts the countdown and the
     * 5-second poll.
     */
    public void onBidSuccess(BResponse responseList) {
        AnalyticsTracker.getInstance().trackDuobaoBidPrice(reportBean);
        showToast("出价成功");
        presenter.loadAuctionDetail(Long.parseLong(auctionId));
    }

    /**
     * Opens the customer-service chat with the product's thumbnail, name, description, current
     * auction price and spu id, tagged as an auction message. Nothing happens until bindDetail has
     * stored a detail.
     */
    private void shareProduct() {
        if (detailResponse != null) {
            CustomerServiceParams params = new CustomerServiceParams();
            params.setImageUrl(detailResponse.getData().getSkuDto().getThumbnailPicUrl());
            params.setTitle(detailResponse.getData().getSkuDto().getName());
            params.setDescription(detailResponse.getData().getSkuDto().getDescr());
            params.setPrice(detailResponse.getData().getCurrentPrice());
            params.setType(Constans.CUSTOM_MESSAGE_TYPE_PRO_AUCTION);
            params.setSpuId(detailResponse.getData().getSpuId());
            ActivityJumpUtils.jumpToSobotChat(ProductAuctionDetailActivity.this, params);
        }
    }


    /**
     * Any evaluation click opens the full evaluation list with no label filter; the position and
     * id passed in are not used.
     */
    @Override
    public void onEvaluteClick(int position, long id) {
        selectedLabelId = 0;
        openEvaluateList();
    }

    /**
     * The evaluation list is keyed by spuId, so it shows evaluations for the product, not for this
     * auction round. The picture, name and price extras come from the values cached in
     * onDetailLoaded.
     */
    private void openEvaluateList() {
        Intent intent = new Intent(getApplicationContext(), ProEvaluteListActivity.class);
        intent.putExtra(Constans.INTENT_KEY_PRODUCT_ID, spuId);
        intent.putExtra("picUrl", picUrl);
        intent.putExtra("name", productName);
        intent.putExtra("price", salePrice);
        intent.putExtra("labelId", selectedLabelId);
        startActivity(intent);
    }


    /**
     * Fills the first and second bidder rows from the newest-info response. An empty list hides
     * both rows, one entry shows only the first row, and two or more show the first two entries;
     * any further entries are not shown.
     */
    private void bindAuctionBidders(AuctionNewestInfoReponse detailResponse) {
        if (detailResponse.getData().getAuctionBidDtos().size() == 0) {
            bidderContainerOne.setVisibility(View.GONE);
            bidderContainerTwo.setVisibility(View.GONE);
        } else {
            if (detailResponse.getData().getAuctionBidDtos().size() == 1) {
                bidderContainerOne.setVisibility(View.VISIBLE);
                bidderContainerTwo.setVisibility(View.GONE);
                ImageLoader.getInstance().display(ProductAuctionDetailActivity.this, new ImageConfig.Builder().placeholder(R.mipmap.default_avatar)
                        .crossFade(1000)
                        .setCircle()
                        .url(detailResponse.getData().getAuctionBidDtos().get(0).getAvatar())
                        .into(bidderAvatarOne)
                        .cacheStrategy(3)
                        .build());
                bidderNameOne.setText(detailResponse.getData().getAuctionBidDtos().get(0).getNickName());
                bidderPriceOne.setText(PriceCountUtils.getPrice(detailResponse.getData().getAuctionBidDtos().get(0).getPrice()));

            } else {
                bidderContainerOne.setVisibility(View.VISIBLE);
                bidderContainerTwo.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().display(ProductAuctionDetailActivity.this, new ImageConfig.Builder().placeholder(R.mipmap.default_avatar)
                        .crossFade(1000)
                        .setCircle()
                        .url(detailResponse.getData().getAuctionBidDtos().get(0).getAvatar())
                        .into(bidderAvatarOne)
                        .cacheStrategy(3)
                        .build());
                bidderNameOne.setText(detailResponse.getData().getAuctionBidDtos().get(0).getNickName());
                bidderPriceOne.setText(PriceCountUtils.getPrice(detailResponse.getData().getAuctionBidDtos().get(0).getPrice()));

                ImageLoader.getInstance().display(ProductAuctionDetailActivity.this, new ImageConfig.Builder().placeholder(R.mipmap.default_avatar)
                        .crossFade(1000)
                        .setCircle()
                        .url(detailResponse.getData().getAuctionBidDtos().get(1).getAvatar())
                        .into(bidderAvatarTwo)
                        .cacheStrategy(3)
                        .build());
                bidderNameTwo.setText(detailResponse.getData().getAuctionBidDtos().get(1).getNickName());
                bidderPriceTwo.setText(PriceCountUtils.getPrice(detailResponse.getData().getAuctionBidDtos().get(1).getPrice()));


            }
        }
    }

    /**
     * Does the same as bindAuctionBidders, but from the detail response. Each detail load uses it,
     * so the bidder rows are correct before the first poll arrives.
     */
    private void bindDetailBidders(ProAuctionDetailResponse detailResponse) {
        if (detailResponse.getData().getAuctionBidDtos().size() == 0) {
            bidderContainerOne.setVisibility(View.GONE);
            bidderContainerTwo.setVisibility(View.GONE);
        } else {
            if (detailResponse.getData().getAuctionBidDtos().size() == 1) {
                bidderContainerOne.setVisibility(View.VISIBLE);
                bidderContainerTwo.setVisibility(View.GONE);
                ImageLoader.getInstance().display(ProductAuctionDetailActivity.this, new ImageConfig.Builder().placeholder(R.mipmap.default_avatar)
                        .crossFade(1000)
                        .setCircle()
                        .url(detailResponse.getData().getAuctionBidDtos().get(0).getAvatar())
                        .into(bidderAvatarOne)
                        .cacheStrategy(3)
                        .build());
                bidderNameOne.setText(detailResponse.getData().getAuctionBidDtos().get(0).getNickName());
                bidderPriceOne.setText(PriceCountUtils.getPrice(detailResponse.getData().getAuctionBidDtos().get(0).getPrice()));

            } else {
                bidderContainerOne.setVisibility(View.VISIBLE);
                bidderContainerTwo.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().display(ProductAuctionDetailActivity.this, new ImageConfig.Builder().placeholder(R.mipmap.default_avatar)
                        .crossFade(1000)
                        .setCircle()
                        .url(detailResponse.getData().getAuctionBidDtos().get(0).getAvatar())
                        .into(bidderAvatarOne)
                        .cacheStrategy(3)
                        .build());
                bidderNameOne.setText(detailResponse.getData().getAuctionBidDtos().get(0).getNickName());
                bidderPriceOne.setText(PriceCountUtils.getPrice(detailResponse.getData().getAuctionBidDtos().get(0).getPrice()));

                ImageLoader.getInstance().display(ProductAuctionDetailActivity.this, new ImageConfig.Builder().placeholder(R.mipmap.default_avatar)
                        .crossFade(1000)
                        .setCircle()
                        .url(detailResponse.getData().getAuctionBidDtos().get(1).getAvatar())
                        .into(bidderAvatarTwo)
                        .cacheStrategy(3)
                        .build());
                bidderNameTwo.setText(detailResponse.getData().getAuctionBidDtos().get(1).getNickName());
                bidderPriceTwo.setText(PriceCountUtils.getPrice(detailResponse.getData().getAuctionBidDtos().get(1).getPrice()));


            }
        }
    }

    /**
     * Rebuilds the image carousel from the detail's carousel URLs: one square, screen-wide
     * ImageView per URL, a fresh pager adapter, and a "current/total" page counter.
     */
    private void bindCarouselImages(ProAuctionDetailResponse detailResponse) {
        if (detailResponse.getData() != null) {

            // An empty URL list from the server leaves the previous images in place.
            if (detailResponse.getData().getSkuDto().getCarouselPicUrl().size() != 0) {
                carouselImages = detailResponse.getData().getSkuDto().getCarouselPicUrl();
            }
            // The counter shows only when there is more than one image. Example: 4 images show "1"
            // and "/4".
            if (carouselImages.size() > 1) {
                imageCounterLayout.setVisibility(View.VISIBLE);
                imageIndexText.setText("1");
                imageCountText.setText("/" + carouselImages.size());
            } else {
                imageCounterLayout.setVisibility(View.GONE);
            }

            // The old views are removed from the list before new ones are made, so a reload does
            // not add the previous images a second time.
            imageViews.clear();
            for (int i = 0; i < carouselImages.size(); i++) {
                ImageView banner = new ImageView(getApplicationContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Width and height are both set to the screen width, which makes every carousel
                // page a square.
                params.width = ScreenUtils.getScreenWidth(getApplicationContext());
                params.height = ScreenUtils.getScreenWidth(getApplicationContext());
                banner.setLayoutParams(params);
                banner.setScaleType(ImageView.ScaleType.FIT_XY);
                ImageLoader.getInstance().display(ProductAuctionDetailActivity.this, new ImageConfig.Builder()
                        .placeholder(R.mipmap.default_icon)
                        .crossFade(1000)
                        .url(carouselImages.get(i))
                        .into(banner)
                        .cacheStrategy(3)
                        .build());
                imageViews.add(banner);
            }
            // A new adapter is set each time, so the pager picks up the rebuilt imageViews list.
            imageViewPager.setAdapter(new ImagePagerAdapter());
            imageViewPager.setNestedScrollingEnabled(false);
            imageViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Pager positions start at 0, but the counter starts at 1. Example: position 2
                    // shows "3".
                    imageIndexText.setText(String.valueOf(position + 1));

                    imageCountText.setText("/" + carouselImages.size());

                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

        }
    }

    /**
     * Sets up the evaluation list. Its layout manager refuses vertical scrolling, so the list does
     * not scroll on its own inside the page's scroll view. Clicks come back to this activity
     * through the evaluation listeners.
     */
    private void initEvaluateAdapter() {
        evaluateAdapter = new EvaluateAdapter(getApplicationContext(), evaluateItems);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        evaluateRecycler.setLayoutManager(linearLayoutManager);
        evaluateRecycler.setAdapter(evaluateAdapter);
        evaluateAdapter.setOnEvaluteClickListener(this);
        evaluateAdapter.setOnFindBigPhotoListener(this);

    }


    /**
     * Sets up the horizontal parameter strip. Its click handler does not use local data: it marks
     * the params dialog as wanted and reloads the detail, and the dialog is then opened from that
     * fresh response in onDetailLoaded.
     */
    private void initParamsAdapter() {
        paramsAdapter = new ProAuctionParamsAdapter(getApplicationContext(), paramInstances);
        paramsRecycler.setLayoutManager(new LinearLayoutManager(ProductAuctionDetailActivity.this, LinearLayoutManager.HORIZONTAL, false));
        paramsRecycler.setAdapter(paramsAdapter);
        paramsAdapter.setOnParamsClickListener(new ProAuctionParamsAdapter.OnParamsClickListener() {
            @Override
            public void clickItem(int position, long spuIds) {
                paramsRequested = true;
                presenter.loadAuctionDetail(Long.parseLong(auctionId));
            }
        });

    }

    /**
     * Binds one detail response to the page: name, tags, rich text, parameters, property values,
     * prices, status-dependent bottom controls, countdown and polling, winner area, bid default,
     * top bidders and video. It also stores the response in detailResponse for later use.
     */
    private void bindDetail(ProAuctionDetailResponse detailResponse) {

        if (detailResponse.getData() != null) {
            this.detailResponse = detailResponse;
            spuId = detailResponse.getData().getSpuId();

            productNameText.setText(detailResponse.getData().getSkuDto().getName());
            tags = detailResponse.getData().getSkuDto().getTags();

            // Tags are joined with " · " between them and none after the last. Example: ["A", "B",
            // "C"] becomes "A · B · C". With no tags, the tag line is hidden.
            if (tags.size() != 0) {
                tagsText.setVisibility(View.VISIBLE);
                List<String> tagLists = new ArrayList<>();
                tagLists.clear();
                for (int i = 0; i < tags.size(); i++) {

                    tagLists.add(tags.get(i));

                }

                String categoryContent = "";
                for (int i = 0; i < tagLists.size(); i++) {
                    if (i == tagLists.size() - 1) {
                        categoryContent += tagLists.get(i);
                    } else {
                        categoryContent += tagLists.get(i) + " · ";

                    }


                }

                tagsText.setText(categoryContent);


            } else {
                tagsText.setVisibility(View.GONE);
            }
            // Bounds must be set before the drawable can be placed inline; here the image's own
            // minimum size is used. DrawableTextBuilder then puts this icon together with the
            // product name.
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_pro_detail_logo);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight()); // 设置图片的位置和大小

            productNameText.setText(DrawableTextBuilder.buildIconText(getApplicationContext(), detailResponse.getData().getSkuDto().getName(), drawable));

            if (tags.size() != 0) {
                tagLabels.setVisibility(View.GONE);
                tagLabels.setLabels(tags);

            } else {
                tagLabels.setVisibility(View.GONE);
            }

            richText = detailResponse.getData().getSkuDto().getRichText();
            if (TextUtils.isEmpty(richText)) {
                richTextWebView.setVisibility(View.GONE);
            } else {

                // The analytics hook is called with the same arguments before the real WebView
                // load.
                JSHookAop.loadDataWithBaseURL(richTextWebView, null, richText, "text/html", "UTF-8", null);
                richTextWebView.loadDataWithBaseURL(null, richText, "text/html", "UTF-8", null);
            }

            // A null parameter list leaves the container and the adapter as they were; an empty
            // list hides the container but still gives the adapter the empty list.
            if (detailResponse.getData().getSkuDto().getParamInstances() != null) {
                if (detailResponse.getData().getSkuDto().getParamInstances().size() != 0) {
                    paramsContainer.setVisibility(View.VISIBLE);
                } else {
                    paramsContainer.setVisibility(View.GONE);

                }

                paramsAdapter.setNewData(detailResponse.getData().getSkuDto().getParamInstances());

            }

            // Property value names are joined with ";". Example: ["128G", "Black"] becomes
            // "128G;Black".
            List<String> sizeLists = new ArrayList<>();
            sizeLists.clear();
            for (int i = 0; i < detailResponse.getData().getSkuDto().getPropertyValueNames().size(); i++) {

                sizeLists.add(detailResponse.getData().getSkuDto().getPropertyValueNames().get(i).getV());

            }

            String sizeContent = "";
            for (int i = 0; i < sizeLists.size(); i++) {
                if (i == sizeLists.size() - 1) {
                    sizeContent += sizeLists.get(i);
                } else {
                    sizeContent += sizeLists.get(i) + ";";

                }

            }
            propertyText.setText(sizeContent);

            // Both prices are in fen and come from this response. currentPrice is overwritten
            // again by every later poll.
            currentPrice = (int) detailResponse.getData().getCurrentPrice();
            maxPrice = detailResponse.getData().getSkuDto().getDelPrice();
            int auctionStatus = detailResponse.getData().getAuctionStatus();
            int orderStatus = detailResponse.getData().getStatus();
            boolean userIsAuctioned = detailResponse.getData().isAuctioned();
            Log.e("auction", "userIsAuctioned:" + userIsAuctioned);

            Log.e("auction", "auctionStatus:" + auctionStatus);
            Log.e("auction", "orderStatus:" + orderStatus);


            // Status 2 (bidding in progress) shows the bid controls and hides the pay button and
            // the status text.
            if (auctionStatus == 2) {
                payButton.setVisibility(View.GONE);
                bidLayout.setVisibility(View.VISIBLE);
                statusText.setVisibility(View.GONE);
                payLayout.setVisibility(View.VISIBLE);


            } else {


                // For any other status, the result depends on whether the user took part. Order
                // status 1 shows the pay button, 2 shows the sold message, 3 shows the failed-sale
                // message, and any other order status leaves the controls as they were. A user who
                // did not take part sees the sold message.
                if (userIsAuctioned == true) {
                    if (orderStatus == 1) {
                        payButton.setVisibility(View.VISIBLE);
                        bidLayout.setVisibility(View.GONE);
                        statusText.setVisibility(View.GONE);
                        payLayout.setVisibility(View.VISIBLE);

                    } else if (orderStatus == 2) {
                        payLayout.setVisibility(View.GONE);
                        statusText.setVisibility(View.VISIBLE);
                        statusText.setVisibility(View.VISIBLE);
                        statusText.setText(R.string.product_has_get);

                    } else if (orderStatus == 3) {
                        payLayout.setVisibility(View.GONE);
                        statusText.setVisibility(View.VISIBLE);
                        statusText.setVisibility(View.VISIBLE);
                        statusText.setText(R.string.product_has_sale_fail);
                    }

                } else {
                    payLayout.setVisibility(View.GONE);
                    statusText.setVisibility(View.VISIBLE);
                    statusText.setText(R.string.product_has_get);

                }


            }


            leftSeconds = detailResponse.getData().getLeftSecond();

            int hours = Integer.parseInt(TimeFormatUtils.hoursPart(leftSeconds));

            int minutes = Integer.parseInt(TimeFormatUtils.minutesPart(leftSeconds));

            int seconds = Integer.parseInt(TimeFormatUtils.secondsPart(leftSeconds));

            // A timer and the 5-second poll are started only when time remains; a finished round
            // starts neither of them.
            if (leftSeconds > 0) {
                // A detail reload happens after a bid or a parameter click, so the old timer is
                // cancelled to keep two timers from updating the same text.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // Counts down leftSeconds in milliseconds and ticks once a second. Example: 90
                // seconds left gives a 90000 ms timer with about 90 ticks.
                countDownTimer = new CountDownTimer(leftSeconds * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        countdownText.setText(TimeFormatUtils.formatDuration(millisUntilFinished));
                    }

                    @Override
                    public void onFinish() {
                        // The flag is set before the final poll, so that updateAuctionInfo
                        // switches to the finished layout when the result arrives. The polling is
                        // then stopped, because the round is over.
                        countdownFinished = true;

                        presenter.loadNewestInfo(Long.parseLong(auctionId));
                        Log.e("getProductInfo", "倒计时结束：刷新=================");

                        stopRefreshTimer();

                    }
                }.start();
                // Any pending run is removed before a new one is posted, so repeated detail loads
                // keep one polling chain instead of starting another.
                stopRefreshTimer();
                handler.postDelayed(refreshRunnable, 5000);
            }


            // Status 2 gets the in-progress background and the bidding panel; status 3 gets the
            // finished background, the winner panel and the selected bottom-button style. Other
            // statuses leave these views unchanged.
            if (auctionStatus == 2) {
                priceLabel.setText("当前价");
                currentBidLayout.setBackgroundResource(R.mipmap.pro_auction_buy_bg);
                finishedLayout.setVisibility(View.GONE);
                activeLayout.setVisibility(View.VISIBLE);
                setBottomButtonSelected(false);
            } else if (auctionStatus == 3) {
                setBottomButtonSelected(true);

                priceLabel.setText("成交价");
                currentBidLayout.setBackgroundResource(R.mipmap.pro_auction_fail_bg);
                finishedLayout.setVisibility(View.VISIBLE);
                activeLayout.setVisibility(View.GONE);

                // The winner is the first bid entry. As in updateAuctionInfo, the congratulation
                // line is HTML with the name and the final price in yuan.
                if (detailResponse.getData().getAuctionBidDtos().size() != 0) {
                    ImageLoader.getInstance().display(ProductAuctionDetailActivity.this, new ImageConfig.Builder().placeholder(R.mipmap.default_avatar)
                            .crossFade(1000)
                            .setCircle()
                            .url(detailResponse.getData().getAuctionBidDtos().get(0).getAvatar())
                            .into(winnerAvatar)
                            .cacheStrategy(3)
                            .build());
                    bidCountText.setText(detailResponse.getData().getBidsTimes() + "次出价");

                    String htmlText = "<font color='#303133'>恭喜" + detailResponse.getData().getAuctionBidDtos().get(0).getNickName() + " 以</font><font color='#FF6A00'>" + PriceCountUtils.getPrice(detailResponse.getData().getCurrentPrice()) + "</font>元成功获拍";
                    winnerText.setText(Html.fromHtml(htmlText));
                }
            }

            Log.e("bottomSetPriceEt", "getCurrentPrice=====" + currentPrice);
            Log.e("bottomSetPriceEt", "getSalePrice========" + maxPrice);

            // setFlags replaces every other paint flag on this view.
            originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
            originalPriceText.getPaint().setAntiAlias(true);//抗锯齿
            // The crossed-out price comes from maxPrice, the sku's crossed-out price.
            originalPriceText.setText(PriceCountUtils.getPrice(maxPrice));

            currentPriceText.setText(PriceCountUtils.getPrice(currentPrice));

            Log.e("bottomSetPriceEt", "floor========" + (int) Math.floor(maxPrice / 100));


            // The default bid is 1 yuan above the current price, unless that would go over
            // maxPrice; in that case maxPrice in whole yuan is used, cut down by integer division.
            // Example: currentPrice 9900 and maxPrice 9950 give 10000 > 9950, so the field shows
            // "99".
            if (currentPrice + 100 > maxPrice) {
                priceInput.setText(String.valueOf((int) Math.floor(maxPrice / 100)));

            } else {
                priceInput.setText(PriceCountUtils.getPrice(currentPrice + 100));
            }
            bidsCountText.setText(detailResponse.getData().getBidsTimes() + "次出价");

            // Bidders are bound from the detail here; later polls replace them through
            // bindAuctionBidders.
            bindDetailBidders(detailResponse);

            // A video object shows the video area even if its URL is empty; the cover image is
            // loaded only when a URL is present.
            if (detailResponse.getData().getSkuDto().getVideoDTO() != null) {
                videoPlayButton.setVisibility(View.VISIBLE);
                videoLayout.setVisibility(View.VISIBLE);
                videoUrl = detailResponse.getData().getSkuDto().getVideoDTO().getVideoUrl();
                videoCoverUrl = detailResponse.getData().getSkuDto().getVideoDTO().getCoverUrl();


                if (!TextUtils.isEmpty(videoUrl)) {
                    ImageLoader.getInstance().display(ProductAuctionDetailActivity.this, new ImageConfig.Builder()
                            .placeholder(R.mipmap.default_icon)
                            .crossFade(1000)
                            .url(videoCoverUrl)
                            .into(videoPlayButton)
                            .cacheStrategy(3)
                            .build());

                }

            } else {
                videoPlayButton.setVisibility(View.GONE);
                videoLayout.setVisibility(View.GONE);
            }


        }


    }

    /**
     * Sets up the recommendation list for the auction-detail channel. As with the evaluation list,
     * vertical scrolling is turned off so that the outer scroll view handles it.
     */
    private void initRecommendAdapter() {
        recommendAdapter = new RecommendChannelAdapter(recommendItems, Constans.RECOMMEND_CHANNEL_PRO_AUCTION_DETAIL);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recommendRecycler.setLayoutManager(linearLayoutManager);
        recommendRecycler.setAdapter(recommendAdapter);
    }

    /**
     * Fills the share poster inside shareDialog from detailResponse and the carousel, draws a QR
     * code for the given text, and wires the share and save buttons. showShareDialog calls it
     * right after the dialog is shown, and detailResponse must already be set.
     */
    private void bindShareDialog(String shareContent) {
        shareWechatLayout = shareDialog.findViewById(R.id.share_wx);
        saveImageLayout = shareDialog.findViewById(R.id.share_download);
        shareView = shareDialog.findViewById(R.id.share_content_layout);
        qrCodeImage = shareDialog.findViewById(R.id.qr_code);
        posterImage = shareDialog.findViewById(R.id.share_pro_image);
        posterSalePrice = shareDialog.findViewById(R.id.share_pro_price);
        posterSoldCount = shareDialog.findViewById(R.id.share_pro_sold_number);

        posterDelPrice = shareDialog.findViewById(R.id.share_pro_old_price);
        // The old price on the poster gets the same strike-through paint setup as on the page.
        posterDelPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
        posterDelPrice.getPaint().setAntiAlias(true);//抗锯齿
        posterName = shareDialog.findViewById(R.id.share_pro_name);
        posterDiscount = shareDialog.findViewById(R.id.share_pro_reduce_price);
        posterLabels = shareDialog.findViewById(R.id.share_pro_labels_layout);
        if (tags.size() != 0) {
            posterLabels.setLabels(tags);
        }
        // Sale price, crossed-out price (prefixed "新机：", "new:"), discount and total sold count
        // (written as "已售N件", "N sold") all come from the sku; the amounts are in fen and are
        // formatted by PriceCountUtils.
        posterSalePrice.setText(PriceCountUtils.getPrice(detailResponse.getData().getSkuDto().getSalePrice()));
        posterDelPrice.setText("新机：" + PriceCountUtils.getPrice(detailResponse.getData().getSkuDto().getDelPrice()));

        posterDiscount.setText(PriceCountUtils.getPrice(detailResponse.getData().getSkuDto().getDiscounts()));
        posterName.setText(detailResponse.getData().getSkuDto().getName());
        posterSoldCount.setText("已售" + detailResponse.getData().getSkuDto().getTotalSaleCount() + "件");
        int screenWidth = ScreenUtils.getScreenWidth(ProductAuctionDetailActivity.this);
        int margin = ScreenUtils.dp2px(ProductAuctionDetailActivity.this, 43);
        // The poster image is a square, as wide as the screen less 43dp on each side. Example: a
        // 1080 px screen at density 3 loses 129 px per side, giving an 822 px square.
        int itemWidth = (screenWidth - margin - margin);


        ViewGroup.LayoutParams layoutParams = posterImage.getLayoutParams();

        layoutParams.width = itemWidth;

        layoutParams.height = itemWidth;

        // 应用新的布局参数
        posterImage.setLayoutParams(layoutParams);


        // The poster uses the first carousel image with its top corners rounded by 16dp; with no
        // carousel images, the image view keeps what it had.
        if (carouselImages.size() != 0) {
            ImageLoader.getInstance().display(ProductAuctionDetailActivity.this, new ImageConfig.Builder()
                    .placeholder(R.mipmap.default_icon)
                    .crossFade(1000)
                    .url(carouselImages.get(0))
                    .setRoundCorner(ScreenUtils.dp2px(ProductAuctionDetailActivity.this, 16), Constans.CORNER_DERACTION_TOP)
                    .into(posterImage)
                    .cacheStrategy(3)
                    .build());
        }

        // The QR code is a 60dp square bitmap that encodes shareContent.
        Bitmap mBitmap = QRCodeUtil.createQRCodeBitmap(shareContent, ScreenUtils.dp2px(ProductAuctionDetailActivity.this, 60), ScreenUtils.dp2px(ProductAuctionDetailActivity.this, 60));
        qrCodeImage.setImageBitmap(mBitmap);

        shareWechatLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Sharing captures the poster layout as a bitmap, removes transparency, and sends
                // it as an image to the platform named by Wechat.Name.
                if (shareView != null) {
                    ShareUtil.shareImage(getApplicationContext(), Wechat.Name, ImageUtils.removeTransparency(FileUtils.viewToBitmap(shareView)));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        saveImageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Saving writes the captured poster to the photo album, shows a success toast,
                // then closes the dialog.
                if (shareView != null) {
                    // 保存图片
                    ImageUtils.saveToAlbum(getApplicationContext(), FileUtils.viewToBitmap(shareView));
                    showToast("保存成功");
                    if (shareDialog != null) {
                        shareDialog.dismiss();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * Returns true when any part of the view is inside its parent's visible area; the scroll
     * listener uses this to detect that the video has appeared.
     */
    private boolean isLocalVisible(View view) {
        Rect rect = new Rect();
        return view.getLocalVisibleRect(rect);
    }

    @Override
    public ProductAuctionPresenter createPresenter() {
        return new ProductAuctionPresenter();
    }


    /**
     * Requests the all-files storage permission and opens the share dialog only if it is fully
     * granted. A denial marked "don't ask again" opens the system permission page; other denials
     * and partial grants only show a toast.
     */
    private void requestStoragePermission() {
        XXPermissions.with(ProductAuctionDetailActivity.this)
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(List<String> denied, boolean doNotAskAgain) {
                        if (doNotAskAgain) {
                            XXPermissions.startPermissionActivity(ProductAuctionDetailActivity.this, denied);
                        } else {
                            showToast("获取权限失败");
                        }
                    }

                    @Override
                    public void onGranted(List<String> granted, boolean allGranted) {
                        if (!allGranted) {
                            showToast("获取部分权限成功，但部分权限未正常授予");
                            return;
                        }
                        showShareDialog();
                    }
                });

    }

    /**
     * Removes any pending refreshRunnable post. Because the runnable reposts itself, this is the
     * only thing that ends the 5-second polling.
     */
    private void stopRefreshTimer() {
        handler.removeCallbacks(refreshRunnable);
    }

    /**
     * The countdown and the polling are stopped before destruction, so neither one calls the
     * presenter or touches views after the activity has gone.
     */
    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        stopRefreshTimer();
        super.onDestroy();
    }

    /**
     * Jumps to the top, then to the target section's top less 136dp. That is the same offset the
     * scroll listener adds to scrollY, so the section scrolled to is also the one highlighted.
     */
    private void scrollToView(View targetView) {
        contentScrollView.scrollTo(0, 0);
        contentScrollView.smoothScrollTo(0, 0);
        contentScrollView.scrollTo(0, targetView.getTop() - ScreenUtils.dp2px(getApplicationContext(), 136));
    }

    /**
     * Shows the bid-records bottom sheet and starts a refreshing load of the current page. The
     * dialog object is reused, but its content view, views, refresh listener and adapter are
     * replaced on each call, while recordItems stays the same list.
     */
    private void showRecordsDialog() {
        if (recordsDialog == null) {
            recordsDialog = new Dialog(ProductAuctionDetailActivity.this, R.style.style_7f100001);

        }
        // Setting the content view again on each open replaces the previous layout, so the view
        // fields below always point at the views now on screen.
        recordsDialog.setContentView(R.layout.dialog_product_auction_record_layout);
        recordsDialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                recordsDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Full-width window anchored to the bottom of the screen.
        Window window = recordsDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(lp);
        recordsDialog.show();
        // The dialog's views are looked up after show(); onRecordsLoaded uses them through these
        // fields.
        recordsRecycler = recordsDialog.findViewById(R.id.recycler_view);
        recordsTitle = recordsDialog.findViewById(R.id.size);
        recordsRefresh = recordsDialog.findViewById(R.id.refresh_layout);
        recordsContent = recordsDialog.findViewById(R.id.dialog_title_layout);
        emptyRecordsText = recordsDialog.findViewById(R.id.empty_view);
        recordsRefresh.setColorSchemeColors(getResources().getColor(R.color.color_7f06002a));
        // The spinner is turned on and isRefreshingRecords is set, so the first response replaces
        // any records from an earlier opening instead of adding to them.
        recordsRefresh.setRefreshing(true);
        isRefreshingRecords = true;
        presenter.loadAuctionRecords(Long.parseLong(auctionId), pageNum, pageSize);
        // A pull-to-refresh sets the gate flag and the refresh flag and goes back to page 1 before
        // it requests.
        recordsRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                recordsRequested = true;

                isRefreshingRecords = true;

                pageNum = 1;
                presenter.loadAuctionRecords(Long.parseLong(auctionId), pageNum, pageSize);
            }
        });
        recordsRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recordsAdapter = new AuctionRecordAdapter(getApplicationContext(), recordItems);
        recordsRecycler.setAdapter(recordsAdapter);

        // Load-more starts disabled; onRecordsLoaded turns it on once a full page has arrived.
        recordsAdapter.setEnableLoadMore(false);

    }

    /**
     * Selecting a tab shows its indicator and highlight color and hides the indicators of the
     * other three tabs; deselecting one only clears its own indicator and color. The other three
     * tab setters follow the same pattern.
     */
    private void setEvaluateTabSelected(boolean isSelected) {
        if (isSelected == true) {
            evaluateTabIndicator.setVisibility(View.VISIBLE);
            paramsTabIndicator.setVisibility(View.GONE);
            productTabIndicator.setVisibility(View.GONE);
            detailTabIndicator.setVisibility(View.GONE);

            evaluateTab.setTextColor(getResources().getColor(R.color.color_7f06002a));
            productTab.setTextColor(getResources().getColor(R.color.color_7f060028));
            paramsTab.setTextColor(getResources().getColor(R.color.color_7f060028));
            detailTab.setTextColor(getResources().getColor(R.color.color_7f060028));

        } else {
            evaluateTabIndicator.setVisibility(View.GONE);
            evaluateTab.setTextColor(getResources().getColor(R.color.color_7f060028));
        }
    }

    private void setDetailTabSelected(boolean isSelected) {

        if (isSelected == true) {
            detailTabIndicator.setVisibility(View.VISIBLE);
            paramsTabIndicator.setVisibility(View.GONE);
            productTabIndicator.setVisibility(View.GONE);
            evaluateTabIndicator.setVisibility(View.GONE);
            detailTab.setTextColor(getResources().getColor(R.color.color_7f06002a));
            productTab.setTextColor(getResources().getColor(R.color.color_7f060028));
            paramsTab.setTextColor(getResources().getColor(R.color.color_7f060028));
            evaluateTab.setTextColor(getResources().getColor(R.color.color_7f060028));

        } else {
            detailTabIndicator.setVisibility(View.GONE);
            detailTab.setTextColor(getResources().getColor(R.color.color_7f060028));
        }

    }

    /**
     * The true style is used for a finished auction (status 3) and the false style for an auction
     * in progress (status 2) in bindDetail.
     */
    private void setBottomButtonSelected(boolean isSelected) {
        if (isSelected == true) {
            bottomButtonLayout.setBackgroundResource(R.drawable.drawable_7f08021f);
            actionButtonText.setTextColor(getResources().getColor(R.color.color_7f060168));
            actionButtonTextTwo.setBackgroundResource(R.mipmap.arrow_pro_auction_buy);
        } else {
            bottomButtonLayout.setBackgroundResource(R.drawable.drawable_7f080220);
            actionButtonText.setTextColor(getResources().getColor(R.color.color_7f06002a));
            actionButtonTextTwo.setBackgroundResource(R.mipmap.arrow_app_thems_color);
        }

    }

    /**
     * Builds a bottom sheet that lists every parameter of the response's sku as a title and value
     * row, then shows it. onDetailLoaded calls it once per parameter click.
     */
    private void showParamsDialog(ProAuctionDetailResponse responseList) {
        if (paramsDialog == null) {
            paramsDialog = new Dialog(ProductAuctionDetailActivity.this, R.style.style_7f100001);

        }

        // Setting the content view on each call replaces the old container, so rows from an
        // earlier opening do not pile up.
        paramsDialog.setContentView(R.layout.dialog_product_params_layout);

        paramsDialogContainer = paramsDialog.findViewById(R.id.params_list_layout);

        // Rows go into a separately inflated container, which is added to the dialog's list layout
        // once all rows are built.
        View view = LayoutInflater.from(ProductAuctionDetailActivity.this).inflate(R.layout.container_product_params_layout, null);
        LinearLayout curParamsContainer = view.findViewById(R.id.params_list_content);

        // The list the field currently points at is emptied, then the field is pointed at this
        // response's parameter list, which the rows below are built from.
        paramInstances.clear();
        paramInstances = responseList.getData().getSkuDto().getParamInstances();

        for (int i = 0; i < paramInstances.size(); i++) {
            View itemParamsView = LayoutInflater.from(ProductAuctionDetailActivity.this).inflate(R.layout.item_product_params_dialog_layout, null);


            TextView paramsTitle = itemParamsView.findViewById(R.id.service_title);
            TextView paramsValue = itemParamsView.findViewById(R.id.service_desc);

            paramsTitle.setText(paramInstances.get(i).getName());
            paramsValue.setText(paramInstances.get(i).getContent());

            curParamsContainer.addView(itemParamsView);

        }

        paramsDialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                paramsDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        paramsDialogContainer.addView(view);

        Window window = paramsDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(lp);
        paramsDialog.show();

    }

    private void setProductTabSelected(boolean isSelected) {

        if (isSelected == true) {
            productTabIndicator.setVisibility(View.VISIBLE);
            paramsTabIndicator.setVisibility(View.GONE);
            detailTabIndicator.setVisibility(View.GONE);
            evaluateTabIndicator.setVisibility(View.GONE);
            productTab.setTextColor(getResources().getColor(R.color.color_7f06002a));
            evaluateTab.setTextColor(getResources().getColor(R.color.color_7f060028));
            detailTab.setTextColor(getResources().getColor(R.color.color_7f060028));
            paramsTab.setTextColor(getResources().getColor(R.color.color_7f060028));
        } else {
            productTabIndicator.setVisibility(View.GONE);
            productTab.setTextColor(getResources().getColor(R.color.color_7f060028));
        }

    }

    private void setParamsTabSelected(boolean isSelected) {
        if (isSelected == true) {
            paramsTabIndicator.setVisibility(View.VISIBLE);
            productTabIndicator.setVisibility(View.GONE);
            detailTabIndicator.setVisibility(View.GONE);
            evaluateTabIndicator.setVisibility(View.GONE);
            paramsTab.setTextColor(getResources().getColor(R.color.color_7f06002a));
            productTab.setTextColor(getResources().getColor(R.color.color_7f060028));
            detailTab.setTextColor(getResources().getColor(R.color.color_7f060028));
            evaluateTab.setTextColor(getResources().getColor(R.color.color_7f060028));

        } else {
            paramsTabIndicator.setVisibility(View.GONE);
            paramsTab.setTextColor(getResources().getColor(R.color.color_7f060028));
        }

    }

    /**
     * A new share dialog is made on each call, and bindShareDialog fills it after show().
     */
    private void showShareDialog() {
        shareDialog = new ShareDialog(ProductAuctionDetailActivity.this);
        shareDialog.show();
        bindShareDialog(shareContent);
    }

    /**
     * Follows the content scroll to restyle the header, highlight the tab of the section in view,
     * and send the video exposure event once.
     */
    private void setupScrollListener() {

        // 仅在SDK>=23时使用
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // View.setOnScrollChangeListener exists only from API 23, so on older devices none of
            // this scroll behaviour is active.
            contentScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {


                    // The header restyling runs only on API 26 and above. Below the banner height
                    // it shows the transparent header with round back-button backgrounds and a
                    // white status bar; at or past it, it shows the header image, a dark status
                    // bar and the sticky tab bar.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                        if (scrollY == 0) {
                            topBannerLayout.setBackgroundResource(0);
                            backButton.setImageResource(R.mipmap.icon_white_back);
                            backLayout.setBackgroundResource(R.drawable.drawable_7f080242);
                            headerBackgroundRight.setBackgroundResource(R.drawable.drawable_7f080242);
                            Log.e("scrollView", "scrollY==0");
                            stickyTitleBar.setVisibility(View.GONE);

                        }

                        if (scrollY >= bannerHeight) {
                            StatusBarHelper.setDarkStatusBar(ProductAuctionDetailActivity.this);

                            topBannerLayout.setBackgroundResource(R.mipmap.common_tablayout_bg);

                            backButton.setImageResource(R.mipmap.icon_white_back);
                            backLayout.setBackgroundResource(0);

                            headerBackgroundRight.setBackgroundResource(0);
                            Log.e("scrollView", "scrollY >= scrollY()" + scrollY);
                            Log.e("scrollView", "scrollY >= getBannerHight()" + bannerHeight);
                            stickyTitleBar.setVisibility(View.VISIBLE);

                            setProductTabSelected(true);

                        } else {
                            StatusBarHelper.changeWhite(ProductAuctionDetailActivity.this);

                            topBannerLayout.setBackgroundResource(0);

                            backButton.setImageResource(R.mipmap.icon_white_back);
                            backLayout.setBackgroundResource(R.drawable.drawable_7f080242);

                            headerBackgroundRight.setBackgroundResource(R.drawable.drawable_7f080242);
                            Log.e("scrollView", "scrollY==================");

                            stickyTitleBar.setVisibility(View.GONE);

                        }
                    }
                    Log.e("scrollTo", "滑动距离：" + scrollY);

                    scrollDistance = scrollY;

                    int productTabPos = bannerLayout.getTop();
                    int detailTabPos = detailSection.getTop();
                    int evaluateTabPos = evaluateSection.getTop();
                    int paramsTabPos = paramsSection.getTop();

                    // The 136dp added here matches scrollToView, so a section counts as reached
                    // when its top comes within 136dp of the top of the visible area.
                    scrollOffset = scrollY + ScreenUtils.dp2px(getApplicationContext(), 136);

                    // The tab views are looked up again on every scroll event before the tab
                    // setters use them.
                    productTab = findViewById(R.id.top_title_pro_info);
                    detailTab = findViewById(R.id.top_title_pro_evalute);
                    evaluateTab = findViewById(R.id.top_title_pro_detail);
                    paramsTab = findViewById(R.id.top_title_pro_recommend);

                    // The checks run in the order product, detail, evaluation, parameters. Each
                    // true call hides the other indicators, so the last section reached wins.
                    // Example: an offset past the detail section but before the evaluation section
                    // highlights detail only.
                    if (scrollOffset >= productTabPos) {
                        setProductTabSelected(true);
                    } else {
                        setProductTabSelected(false);
                    }

                    if (scrollOffset >= detailTabPos) {
                        setDetailTabSelected(true);
                    } else {
                        setDetailTabSelected(false);
                    }
                    if (scrollOffset >= evaluateTabPos) {
                        setEvaluateTabSelected(true);
                    } else {
                        setEvaluateTabSelected(false);
                    }
                    if (scrollOffset >= paramsTabPos) {
                        setParamsTabSelected(true);
                    } else {
                        setParamsTabSelected(false);
                    }

                    // 视频首次出现在屏幕内时上报一次曝光
                    if (reportedVisible == false && isLocalVisible(videoPlayButton)) {
                        // This reads the sku's video object without a null check, so the event
                        // depends on the video area being visible only when a video exists.
                        AnalyticsTracker.getInstance().trackProDetailVideo(1, 3, detailResponse.getData().getSkuDto().getId(), detailResponse.getData().getSkuDto().getName(), detailResponse.getData().getSkuDto().getVideoDTO().getVideoId(), detailResponse.getData().getSkuDto().getVideoDTO().getTitle());
                        reportedVisible = true;
                    }

                }

            });
        }
    }

    /**
     * Opens the full-size preview of an evaluation's photos, starting at the tapped one.
     */
    @Override
    public void onFindBigPhoto(int position, List<String> photoUrls) {
        ImagePreviewHelper.getInstance().previewImages(this, position, photoUrls);
    }

    /**
     * Sends the end-of-stay event for the product page, with page type 3, the product id, name,
     * brand, model, two category names, and the sku sale price as both the minimum and the net
     * price. Nothing is sent until a detail with data has been bound.
     */
    private void reportProductView() {

        if (detailResponse != null && detailResponse.getData() != null) {
            ProListProReportBean bean = new ProListProReportBean();
            bean.setGoodsDetailsPageType(3);
            bean.setGoodsId(String.valueOf(detailResponse.getData().getSpuId()));  //商品id
            bean.setGoodsName(detailResponse.getData().getSkuDto().getName());       //商品名称
            bean.setItemsBarCode("");       //商品条形码
            bean.setBrand(detailResponse.getData().getSkuDto().getEvaluationBrandName());     //商品品牌
            bean.setModel(detailResponse.getData().getSkuDto().getBrandModelName());      //商品型号
            bean.setCategoryOne(detailResponse.getData().getSkuDto().getFirstCategoryName());   //商品一级分类
            bean.setCategoryTwo(detailResponse.getData().getSkuDto().getSecondCategoryName());  //商品二级分类
            bean.setSkuMinimumSellingPrice(String.valueOf(detailResponse.getData().getSkuDto().getSalePrice()));
            bean.setNetPrice(String.valueOf(detailResponse.getData().getSkuDto().getSalePrice()));

            AnalyticsTracker.getInstance().trackProDetailStayTimeEnd(bean);
        }


    }

    public void onEvaluteClick2Placeholder() {
    }


    /**
     * Pages over imageViews; each page's key object is its ImageView.
     */
    public class ImagePagerAdapter extends PagerAdapter {
        @Override
        public View instantiateItem(ViewGroup container, int position) {
            // The view at this position is added to the pager and also returned as the key, which
            // isViewFromObject checks by identity.
            container.addView(imageViews.get(position));
            return imageViews.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The same view instance is removed, so it can be added again when the page comes
            // back.
            container.removeView(imageViews.get(position));
        }

        @Override
        public int getCount() {
            return imageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
