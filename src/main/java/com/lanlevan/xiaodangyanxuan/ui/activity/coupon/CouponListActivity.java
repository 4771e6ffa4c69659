/*
 * Shows one coupon's details above a paged, searchable list of products it applies to, and lets
 * the user claim the coupon. initData reads the coupon id and requests page 1. The presenter
 * answers through onCouponListLoaded or onListError. pageNum, keyword, isRefresh and items are
 * shared by search, pull-to-refresh, load-more and the response handlers. isRefresh decides
 * whether a response replaces or extends items. Each loaded page rebinds the coupon header and
 * reinstalls the exposure listener, which reports visible rows with a page number and an in-page
 * position.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.CouponReceiveResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProListProReportBean;
import com.lanlevan.xiaodangyanxuan.bean.UseCouponListResponse;
import com.lanlevan.xiaodangyanxuan.bean.UseCouponListResponse.DataBean.ProductDTOPageResultBean.ItemsBean;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.request.ReceiveCouponRequest;
import com.lanlevan.xiaodangyanxuan.ui.activity.ProductDetailActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lanlevan.xiaodangyanxuan.R;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlevan.xiaodangyanxuan.adapter.ToUseCouponAdapter;
import com.lanlevan.xiaodangyanxuan.presenter.ToUseCouponPresenter;
import com.lanlevan.xiaodangyanxuan.event.ReceiveCouponEvent;
import unnamed.ExposureHelper;
import unnamed.ExposureListener;
import unnamed.ExposureReporter;
import unnamed.AnalyticsTracker;
import com.lanlevan.xiaodangyanxuan.event.RxBus;
import com.lanlevan.xiaodangyanxuan.util.KeyboardUtils;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import unnamed.StatusBarHelper;
import unnamed.TimeFormatUtils;

public class CouponListActivity extends BaseActivity<ToUseCouponPresenter> {

    /**
     * 标题
     */
    public TextView titleView;
    public LinearLayout backLayout;
    public RelativeLayout searchLayout;
    public TextView searchCloseView;
    public TextView searchOpenView;
    /**
     * 刷新、加载布局
     */
    public SwipeRefreshLayout refreshLayout;
    /**
     * 列表
     */
    public RecyclerView recyclerView;
    public EditText searchEdit;
    public TextView faceValueView;
    public TextView orderMoneyView;
    public TextView effectiveTimeView;
    public TextView usedView;
    public TextView receiveButton;

    public ToUseCouponAdapter adapter;
    public View headerView;
    /**
     * Read from the intent's "id" extra in initData; sent with every list request and with the
     * claim request.
     */
    public long couponId = 0;
    /**
     * Null until the search box first changes. It is updated on every edit, but a search only runs
     * when the box is emptied or the IME search action fires.
     */
    public String keyword;
    /**
     * True while a page-1 request started by loadPage is pending, false for load-more. Responses
     * use it to replace rather than append; errors use it to decide whether to step pageNum back.
     */
    public boolean isRefresh = false;
    public int pageNum = 1;
    /**
     * A response with fewer items than this ends load-more.
     */
    public int pageSize = Constans.PAGE_SIZE;
    /**
     * The list given to the adapter in initData; every change here is followed by
     * notifyDataSetChanged in onCouponListLoaded.
     */
    public List<ItemsBean> items = new ArrayList<>();

    /**
     * Stays true until the first non-null list response, so scrolling does not hide the keyboard
     * before anything has loaded.
     */
    public boolean firstLoad = true;

    /**
     * Attached to the RecyclerView at the end of initData; setupExposure sets its listener after
     * each loaded page.
     */
    public ExposureReporter exposeReporter = null;

    // 加载优惠券列表
    public final void loadPage(int pageNum, String keyword) {
        isRefresh = true;
        refreshLayout.setRefreshing(true);
        presenter.getToUseList(couponId, keyword, pageNum);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_list_layout;
    }

    @Override
    public void readIntentExtras(Bundle bundle) {
        StatusBarHelper.setTransparent(this);
        // Every view field used by the other methods is bound in this block.
        backLayout = (LinearLayout) findViewById(R.id.v_back);
        titleView = (TextView) findViewById(R.id.tv_title);
        searchLayout = (RelativeLayout) findViewById(R.id.search_layout);
        searchCloseView = (TextView) findViewById(R.id.cancle);
        searchOpenView = (TextView) findViewById(R.id.search);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh_layout);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        searchEdit = (EditText) findViewById(R.id.homepage_search);
        faceValueView = (TextView) findViewById(R.id.coupon_price);
        orderMoneyView = (TextView) findViewById(R.id.coupon_name);
        effectiveTimeView = (TextView) findViewById(R.id.coupon_time);
        usedView = (TextView) findViewById(R.id.coupon_status);
        receiveButton = (TextView) findViewById(R.id.coupon_bt_status);

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                keyword = String.valueOf(editable);
                if (editable.length() == 0) {
                    keyword = "";
                    pageNum = 1;
                    loadPage(pageNum, keyword);
                }
            }
        });

        // 搜索事件
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // With a null or empty keyword the action is not consumed. Only IME_ACTION_SEARCH
                // starts a page-1 search with the typed keyword.
                if (TextUtils.isEmpty(keyword)) {
                    return false;
                } else {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        KeyboardUtils.hideKeyboard(searchEdit); // 隐藏键盘
                        pageNum = 1;
                        loadPage(pageNum, keyword);
                        return true;
                    }
                    return false;
                }
            }
        });
    }

    @Override
    public ToUseCouponPresenter createPresenter() {
        return new ToUseCouponPresenter();
    }

    @Override
    public void initData() {
        //标题
        titleView.setText(R.string.get_coupon_pay_title);
        // 获取优惠券id
        this.couponId = getIntent().getExtras().getLong("id");

        // The first request uses page 1 and a null keyword, since nothing has been typed yet.
        loadPage(pageNum, keyword);

        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        adapter = new ToUseCouponAdapter(getApplicationContext(), items);
        headerView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.empty_view, null);
        adapter.addHeaderView(headerView);
        recyclerView.setAdapter(adapter);

        // A row click reports a list-click event built from the item, then opens the product
        // detail screen with the item's id.
        adapter.setOnAddCartListener(new ToUseCouponAdapter.OnAddCartListener() {
            @Override
            public void clickItem(ItemsBean item) {
                // 埋点，商品列表点击
                ProListProReportBean goodDetailProReportBean = new ProListProReportBean();
                // List type 9 is the same code passed to trackProListLook and
                // buildGoodsListNameObject in this class.
                goodDetailProReportBean.setType(9); // 商品列表类型
                goodDetailProReportBean.setGoodsType(1); // 商品类型
                goodDetailProReportBean.setGoodsId(String.valueOf(item.getId()));
                goodDetailProReportBean.setGoodsName(item.getName());
                if (item.getPrefixDTO() != null) {
                    goodDetailProReportBean.setGoodsTitleLabel(item.getPrefixDTO().getTitle());
                }
                goodDetailProReportBean.setBrand(String.valueOf(item.getEvaluationBrandName()));
                goodDetailProReportBean.setCategoryOne(String.valueOf(item.getFirstCategoryName()));
                goodDetailProReportBean.setCategoryTwo(String.valueOf(item.getSecondCategoryName()));
                goodDetailProReportBean.setModel(String.valueOf(item.getEvaluationBrandModelName()));
                // The reported price is chosen in a fixed order: the seckill price if isSkSpu,
                // otherwise the after-coupon price when couponId is non-zero, otherwise the sale
                // price. An item that is both seckill and couponed reports the seckill price.
                if (item.isSkSpu()) {
                    goodDetailProReportBean.setNetPrice(String.valueOf(item.getSeckillPrice())); //如果是秒杀商品，则取 秒杀价格
                } else if (item.getCouponId() != 0) {
                    goodDetailProReportBean.setNetPrice(String.valueOf(item.getCouponAfterPrice())); //如果是优惠券商品，则取 优惠券后价格
                } else {
                    goodDetailProReportBean.setNetPrice(String.valueOf(item.getSalePrice())); //如果是普通商品，则取 销售价格
                }
                goodDetailProReportBean.setAmountThatCanBeCutOff(String.valueOf(item.getBargainDiscount()));
                AnalyticsTracker.getInstance().trackProListItemClick(goodDetailProReportBean);
                Intent intent = new Intent(CouponListActivity.this, ProductDetailActivity.class);
                intent.putExtra(Constans.INTENT_KEY_PRODUCT_ID, item.getId());
                startActivity(intent);
            }

        });

        exposeReporter = ExposureHelper.attach(recyclerView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AnalyticsTracker.getInstance().buildGoodsListNameObject(9);
    }

    @Override
    public void initView2() {
        backLayout.setOnClickListener(this);
        searchCloseView.setOnClickListener(this);
        searchOpenView.setOnClickListener(this);
        // 刷新
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_7f06002a));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 1 with the current keyword, including text
                // typed but not yet submitted.
                pageNum = 1;
                loadPage(pageNum, keyword);
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (!firstLoad) KeyboardUtils.hideKeyboard(searchOpenView); // 隐藏键盘
            }
        });

        // 加载更多
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageNum is incremented before the request. onListError steps it back on failure,
                // so a failed page-3 request leaves pageNum at 2 and a retry asks for page 3
                // again. isRefresh false makes the response append.
                isRefresh = false;
                pageNum++;
                presenter.getToUseList(couponId, keyword, pageNum);
            }
        });
    }

    @Override
    public void onUpdateEvent() {

    }

    /**
     * 加载页面
     */
    public void onCouponListLoaded(UseCouponListResponse response) {
        if (response != null) {
            refreshLayout.setRefreshing(false); // 隐藏进度加载
            firstLoad = false;
            // 加载优惠券信息
            bindCouponInfo(response);
            //加载优惠券坐下商品列表
            if (this.isRefresh) {
                // A refresh response clears the old rows so the new first page replaces them.
                pageNum = 1;
                items.clear();
            }
            items.addAll(response.getData().getProductDTOPageResult().getItems());
            // A page shorter than pageSize, including an empty one, ends load-more. A page of
            // exactly pageSize keeps it on, so if no more data exists the next request returns a
            // short page and ends it then.
            if (response.getData().getProductDTOPageResult().getItems().size() < pageSize) {
                adapter.loadMoreEnd();
                adapter.setEnableLoadMore(false);
            } else {
                adapter.loadMoreComplete();
                adapter.setEnableLoadMore(true);
            }
            // The list-view event and stay timer start on every non-empty load, not only the first
            // one.
            if (items.size() != 0) {
                // 埋点，商品列表
                AnalyticsTracker.getInstance().trackProListLook(9);
                AnalyticsTracker.getInstance().startProListStayTimer();
            }
            adapter.notifyDataSetChanged();
            setupExposure();
        }
    }


    /**
     * 加载优惠券信息
     */
    public final void bindCouponInfo(UseCouponListResponse response) {
        // The validity line needs both timestamps non-zero; if either is 0 it is hidden.
        faceValueView.setText(PriceCountUtils.getPrice(response.getData().getFaceValue()));
        if (response.getData().getEffectiveTime() != 0 && response.getData().getFailureTime() != 0) {
            effectiveTimeView.setVisibility(View.VISIBLE);
            effectiveTimeView.setText("有效期：" +
                    TimeFormatUtils.formatDotDate(String.valueOf(response.getData().getEffectiveTime())) +
                    "-" + TimeFormatUtils.formatDotDate(String.valueOf(response.getData().getFailureTime())));
        } else {
            effectiveTimeView.setVisibility(View.GONE);
        }
        orderMoneyView.setText("满" + PriceCountUtils.getPrice(response.getData().getOrderMoney()) + "元使用");
        // userTypeOne chooses between the receive button and a status badge. 1 shows the button
        // with its layout text; 5, 2 and 4 show the to_use_get badge; 6 shows to_use_cant_get. Any
        // other value, such as 3, shows the button labelled "继续领取".
        if (response.getData().getUserTypeOne() == 1) {
            // 显示领取按钮
            receiveButton.setVisibility(View.VISIBLE);
            receiveButton.setVisibility(View.VISIBLE);
            receiveButton.setTextColor(getResources().getColor(R.color.color_7f060168));
            receiveButton.setBackground(getDrawable(R.drawable.drawable_7f08017f));
            usedView.setVisibility(View.GONE);
        } else if (response.getData().getUserTypeOne() == 5) {
            receiveButton.setVisibility(View.GONE);
            usedView.setVisibility(View.VISIBLE);
            usedView.setBackgroundResource(R.mipmap.to_use_get);
        } else if (response.getData().getUserTypeOne() == 6) {
            receiveButton.setVisibility(View.GONE);
            usedView.setVisibility(View.VISIBLE);
            usedView.setBackgroundResource(R.mipmap.to_use_cant_get);
        } else if (response.getData().getUserTypeOne() == 2 || response.getData().getUserTypeOne() == 4) {
            receiveButton.setVisibility(View.GONE);
            usedView.setVisibility(View.VISIBLE);
            usedView.setBackgroundResource(R.mipmap.to_use_get);
        } else {
            receiveButton.setText("继续领取");
            receiveButton.setVisibility(View.VISIBLE);
            receiveButton.setTextColor(getResources().getColor(R.color.color_7f060168));
            receiveButton.setBackground(getDrawable(R.drawable.drawable_7f08017f));
            usedView.setVisibility(View.GONE);
        }

        // A new listener is installed on every bind and captures the latest response. Only
        // userTypeOne 1 or 3 sends a claim, so for other values the button is shown but clicks
        // only record the tracking event.
        receiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (response.getData().getUserTypeOne() == 1 || response.getData().getUserTypeOne() == 3) {
                    ReceiveCouponRequest request = new ReceiveCouponRequest();
                    request.setCouponId(couponId);
                    presenter.receive(request);
                }
                // Runs for every click, whether or not a claim was sent.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * 领取优惠券信息
     */
    public void onReceiveSuccess(CouponReceiveResponse response) {
        // After a claim, the button is swapped for the to_use_get badge and the validity line is
        // refreshed from the claim response. The product list is not reloaded; other screens learn
        // of the claim through the ReceiveCouponEvent.
        receiveButton.setVisibility(View.GONE);
        if (response.getData().getEffectiveTime() != 0 && response.getData().getFailureTime() != 0) {
            effectiveTimeView.setVisibility(View.VISIBLE);
            effectiveTimeView.setText("有效期：" +
                    TimeFormatUtils.formatDotDate(String.valueOf(response.getData().getEffectiveTime())) +
                    "-" + TimeFormatUtils.formatDotDate(String.valueOf(response.getData().getFailureTime())));
        } else {
            effectiveTimeView.setVisibility(View.GONE);
        }
        usedView.setVisibility(View.VISIBLE);
        usedView.setBackgroundResource(R.mipmap.to_use_get);
        RxBus.getIntanceBus().post(new ReceiveCouponEvent());
    }

    /**
     * 加载失败
     */
    public void onListError(UseCouponListResponse response) {
        showToast(response.getMessage());
        // A failed load-more steps pageNum back and marks the footer failed. The spinner is
        // cleared only if it is showing; the list is left as it was.
        if (!isRefresh) {
            pageNum--;
            adapter.loadMoreFail();
        }
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * 领取结果
     */
    public void onReceiveResult(CouponReceiveResponse response) {
        // Unlike onReceiveSuccess, this only shows the server message and leaves the header
        // unchanged.
        showToast(response.getMessage());
    }

    /**
     * 设置曝光
     */
    public final void setupExposure() {
        // Positions are used directly as indexes into items. One out-of-range position ends the
        // whole callback, so entries after it in the same batch are not reported.
        exposeReporter.setExposureListener(new ExposureListener() {
            @Override
            public void onExpose(List<Integer> itemReporter, List<View> views) {
                Log.e("onExpose", "itemReporter:" + itemReporter.toString());
                if (itemReporter.size() > 0) {
                    for (int i = 0; i < itemReporter.size(); i++) {
                        int dataPos = itemReporter.get(i);
                        if (itemReporter.get(i) < 0 || itemReporter.get(i) >= items.size()) {
                            return;
                        }
                        if (items == null || items.size() == 0) {
                            return;
                        }
                        ItemsBean mallItemsBean = items.get(itemReporter.get(i));
                        Log.e("onExpose", "itemReporter:" + mallItemsBean.getName());

                        // 构造上报对象
                        ProListProReportBean reportBean = new ProListProReportBean();
                        //goodListName	商品列表名
                        reportBean.setGoodListName("优惠券-去使用");
                        //goodsId	商品id
                        reportBean.setGoodsId(String.valueOf(mallItemsBean.getId()));
                        //goodsName	商品名称
                        reportBean.setGoodsName(mallItemsBean.getName());
                        reportBean.setGoodsType(1); //商品类型
                        //sortOrder	排序方式
                        reportBean.setSortOrder("");
                        //filterPriceRange	筛选的价格区间
                        reportBean.setFilterPriceRange("");
                        //filterModel	筛选的型号
                        reportBean.setFilterModel("");
                        //pageNumber	页面编号  根据分页计算当前页面码数
                        int pageNum = 0;
                        //第多少位  结果列表内序列号， 可以计算所在页面
                        int position = (dataPos + 1);
                        // position is 1-based. Below pageSize it counts as page 1; otherwise the
                        // page is position divided by 20, rounded up. Example: dataPos 44 gives
                        // position 45, and 45 % 20 is 5, so the page is 45 / 20 + 1 = 3.
                        if (position < pageSize) {
                            pageNum = 1;
                        } else {
                            if (position % 20 == 0) {
                                pageNum = position / 20;
                            } else {
                                pageNum = (position / 20) + 1;
                            }
                        }
                        Log.e("reportBean", "pageNum:" + pageNum);
                        reportBean.setPageNumber(String.valueOf(pageNum));
                        // The in-page serial is position modulo pageSize, with an exact multiple
                        // mapped to 20. With a pageSize of 20, position 45 gives serial 5 and
                        // position 40 gives 20. On page 1 the serial is the position itself, so
                        // dataPos 4 gives 5.
                        if (pageNum > 1) {
                            position = dataPos + 1;
                            dataPos = position % pageSize == 0 ? 20 : position % pageSize;
                        } else {
                            position = dataPos + 1;
                            dataPos = position;
                        }
                        //serialNumberInPageNumber	结果列表内序列号
                        Log.e("reportBean", "dataPos:" + dataPos);
                        reportBean.setSerialNumberInPageNumber(String.valueOf(dataPos));
                        //goodsTitleLabel	商品标题标签
                        if (mallItemsBean.getPrefixDTO() != null) {
                            reportBean.setGoodsTitleLabel(mallItemsBean.getPrefixDTO().getTitle());
                        }
                        //brand	品牌
                        reportBean.setBrand(String.valueOf(mallItemsBean.getEvaluationBrandName()));
                        //categoryOne	一级品类
                        reportBean.setCategoryOne(String.valueOf(mallItemsBean.getFirstCategoryName()));
                        //categoryTwo	二级品类
                        reportBean.setCategoryTwo(String.valueOf(mallItemsBean.getSecondCategoryName()));
                        //model	型号
                        reportBean.setModel(String.valueOf(mallItemsBean.getEvaluationBrandModelName()));
                        //如果是秒杀商品，则取 秒杀价格
                        //如果是优惠券商品，则取 优惠券后价格
                        //如果是普通商品，则取 销售价格
                        if (mallItemsBean.isSkSpu()) {
                            reportBean.setNetPrice(String.valueOf(mallItemsBean.getSeckillPrice()));
                        } else if (mallItemsBean.getCouponId() != 0) {
                            reportBean.setNetPrice(String.valueOf(mallItemsBean.getCouponAfterPrice()));
                        } else {
                            reportBean.setNetPrice(String.valueOf(mallItemsBean.getSalePrice()));
                        }
                        reportBean.setAmountThatCanBeCutOff(String.valueOf(mallItemsBean.getBargainDiscount()));

                        // 调用统计上报
                        AnalyticsTracker.getInstance().trackProListProReport(reportBean);
                    }
                }
            }
        });
    }

    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.v_back:
                finish();
                break;
            // Opening search only shows the bar and keyboard; nothing is requested until the user
            // submits or clears the text.
            case R.id.search:
                searchLayout.setVisibility(View.VISIBLE);
                KeyboardUtils.showKeyboard(searchEdit);
                break;
            // Cancelling hides the bar but keeps the keyword and the filtered list as they are.
            case R.id.cancle:
                searchLayout.setVisibility(View.GONE);
                KeyboardUtils.hideKeyboard(searchEdit); // 隐藏键盘
                break;
            default:
                break;
        }
    }
}
