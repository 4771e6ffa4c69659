/*
 * Shows the deal-success screen: a header with buttons to the not-evaluated list and to home,
 * followed by a paged list of recommended products. Results arrive through onRecommendLoaded and
 * onListFailed, which append to dataList, adjust pageNo and hand over to setupListAdapter. On the
 * first call for a style, setupListAdapter builds either a single-column list adapter or a
 * two-column staggered grid, chosen by the typography style in the response; after that it only
 * refreshes the load-more state. Tapping a product sends a click report to AnalyticsTracker and
 * opens that product's detail page.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.order;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lanlevan.xiaodangyanxuan.MainActivity;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.ProListProReportBean;
import com.lanlevan.xiaodangyanxuan.bean.RecommendListResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.ui.activity.evalute.NotEvaluteActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityJumpUtils;
import unnamed.AnalyticsTracker;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import unnamed.FinishPageEvent;
import unnamed.RecommendListPresenter;
import unnamed.GridRecommendProductAdapter;
import unnamed.ListRecommendProductAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlevan.xiaodangyanxuan.event.RxBus;

/**
 * 交易成功页面
 */

public class DealSuccessActivity extends BaseActivity<RecommendListPresenter> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    private LinearLayout backLayout;
    private TextView notEvaluateButton;
    private TextView backHomeButton;
    private RecyclerView recyclerView;
    private TextView titleView;
    /**
     * Holds the items from every loaded page, in order. Both adapters are built over it, and item
     * click positions index straight into it.
     */
    private List<RecommendListResponse.DataBean.CommonProductListDTO.PageResult.ItemsBean> dataList = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;
    private StaggeredGridLayoutManager staggeredGridLayoutManager;
    /**
     * The page to request next, or the one last requested. It starts at 1, the load-more listeners
     * increment it before each request, and a failed request steps it back, never below 1.
     */
    private long pageNo = 1;
    /**
     * Set from the latest response. It decides whether load-more stays enabled.
     */
    private boolean hasNextPage;
    private GridRecommendProductAdapter staggeredAdapter;
    private ListRecommendProductAdapter listAdapter;
    private LinearLayout recommendLayout;
    /**
     * Typography style from the latest response. A value of 1 selects the linear list adapter, and
     * any other value selects the staggered grid. It is 1 before the first response.
     */
    private int listType = 1;
    /**
     * experimentId and predictId come from the latest response. They go into an adapter when it is
     * created and into every click report.
     */
    private String experimentId;
    private String predictId;
    /**
     * Inflated in readIntentExtras. It carries the two buttons and the recommendation title, and
     * it is attached as the header of whichever adapter gets built.
     */
    private View headerView;

    @Override
    public void initView2() {
        // Routes these clicks to onViewClicked. The fields must already be set by
        // readIntentExtras.
        backLayout.setOnClickListener(this);
        notEvaluateButton.setOnClickListener(this);
        backHomeButton.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_deal_success_layout;
    }

    @Override
    public void readIntentExtras(Bundle arguments) {
        // The header must be inflated before the lookups below, since notEvaluateButton,
        // backHomeButton, titleView and recommendLayout are found inside it rather than in the
        // activity layout.
        headerView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.header_deal_success_layout, null);
        backLayout = findViewById(R.id.back_layout);
        notEvaluateButton = headerView.findViewById(R.id.not_valuated_button);
        backHomeButton = headerView.findViewById(R.id.back_home);
        recyclerView = (RecyclerView) findView(R.id.dataList);
        titleView = headerView.findViewById(R.id.title_view);
        recommendLayout = headerView.findViewById(R.id.recommend_layout);
    }

    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            // Opens the not-evaluated list and closes this page.
            case R.id.not_valuated_button:
                startActivity(new Intent(DealSuccessActivity.this, NotEvaluteActivity.class));
                finish();
                break;
            // Posts FinishPageEvent on the RxBus before starting MainActivity. Unlike the other
            // two branches, this one does not call finish() itself.
            case R.id.back_home:
                RxBus.getIntanceBus().post(new FinishPageEvent());
                startActivity(new Intent(DealSuccessActivity.this, MainActivity.class));
                break;
        }
    }

    @Override
    public void initData() {
        // Requests the first page, since pageNo still holds 1, with the same page size and channel
        // that the load-more listeners use.
        presenter.requestRecommendList(Constans.PAGE_SIZE, pageNo, Constans.RECOMMEND_CHANNEL_CONFIRM_GET);
        long orderId = getIntent().getExtras().getLong(Constans.INTENT_KEY_ORDER_ID);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown and passes the same 8 used by trackProListLook and by the
        // click report type.
        AnalyticsTracker.getInstance().buildGoodsListNameObject(8);
    }

    @Override
    public void onUpdateEvent() {

    }

    @Override
    public RecommendListPresenter createPresenter() {
        return new RecommendListPresenter();
    }

    /**
     * Undoes the increment made by a load-more listener, so a retry asks for the same page. For
     * example, after a failed request for page 3, pageNo returns to 2 and the next load-more asks
     * for page 3 again. A failure on page 1 leaves pageNo at 1.
     */
    public void onListFailed(RecommendListResponse response) {
        showToast(response.getMessage());
        if (pageNo > 1) {
            pageNo--;
        }
        // Only the adapter that matches the current listType is told the load failed. Before any
        // adapter exists, the toast is the only effect.
        if (listType == 1 && listAdapter != null) {
            listAdapter.loadMoreFail();
        } else if (listType != 1 && staggeredAdapter != null) {
            staggeredAdapter.loadMoreFail();
        }
    }

    /**
     * A null response is ignored entirely. Otherwise the page's items are appended, and the paging
     * flag, style, ids and title are copied before the list is built or refreshed.
     */
    public void onRecommendLoaded(RecommendListResponse response) {
        if (response != null) {
            if (response.getData() != null) {
                // This chain assumes getCommonProductListDTO and getPageResult are non-null
                // whenever data is present.
                hasNextPage = response.getData().getCommonProductListDTO().getPageResult().isNextPage();
                dataList.addAll(response.getData().getCommonProductListDTO().getPageResult().getItems());
                // Overwritten on every page, so the style of the latest response picks which
                // branch of setupListAdapter runs.
                listType = response.getData().getTypographyStyles();
                experimentId = response.getData().getCommonProductListDTO().getExperimentId();
                predictId = response.getData().getCommonProductListDTO().getPredictId();
                titleView.setText(response.getData().getTitle());
                Log.e("RecommendList", "dataBeanList---------" + dataList.size());
                Log.e("RecommendList", "hasNextPage---------" + hasNextPage);
                Log.e("RecommendList", "lisType---------" + listType);
                // Page views are tracked and the stay timer is started whenever the accumulated
                // list is non-empty. This happens on every successful page, not only the first.
                if (dataList.size() != 0) {
                    AnalyticsTracker.getInstance().trackProListLook(8);
                    AnalyticsTracker.getInstance().startProListStayTimer();
                    recommendLayout.setVisibility(View.VISIBLE);
                } else {
                    recommendLayout.setVisibility(View.GONE);
                }
                Log.e("RecommendList", "lisType---------" + listType);
            }
            // Runs even when data is null, using the listType left from an earlier response or the
            // default 1.
            setupListAdapter(listType);

            // This later check decides the final visibility. When data is present the
            // recommendation header shows even if dataList is empty, and when data is null it is
            // hidden.
            if (response.getData() == null) {
                recommendLayout.setVisibility(View.GONE);
            } else {
                recommendLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 根据排版样式设置列表
     */
    private void setupListAdapter(int listType) {
        // The first call in a branch creates the adapter, attaches the header, layout manager and
        // listeners, and binds them to recyclerView. Later calls skip that and only update
        // load-more state and notify. The adapter was built over dataList, so later pages are
        // shown by notifying it.
        if (listType == 1) {
            if (listAdapter == null) {
                listAdapter = new ListRecommendProductAdapter(getApplicationContext(), experimentId, predictId, dataList, 4);
                // Keeps the header visible alongside the adapter's empty view.
                listAdapter.setHeaderAndEmpty(true);
                listAdapter.addHeaderView(headerView);
                linearLayoutManager = new LinearLayoutManager(getApplicationContext()) {
                    @Override
                    public boolean canScrollVertically() {
                        return true;
                    }
                };
                // Each load-more request advances pageNo before sending. onListFailed rolls it
                // back if the request fails.
                listAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        pageNo++;
                        presenter.requestRecommendList(Constans.PAGE_SIZE, pageNo, Constans.RECOMMEND_CHANNEL_CONFIRM_GET);
                    }
                });
                // Product child clicks go to openProductDetail with the adapter's position.
                listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        //商品点击的参数
                        openProductDetail(position);

                    }
                });


                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setAdapter(listAdapter);
            }
            // With more pages, loadMoreComplete ends the loading state and load-more stays on. On
            // the last page, loadMoreEnd shows the end state and further requests are disabled.
            // For example, isNextPage false on page 4 means page 5 is never requested.
            if (hasNextPage) {
                listAdapter.loadMoreComplete();
                listAdapter.setEnableLoadMore(true);
            } else {
                listAdapter.loadMoreEnd();
                listAdapter.setEnableLoadMore(false);
            }
            listAdapter.notifyDataSetChanged();
        } else {
            if (staggeredAdapter == null) {
                //商品列表的适配器
                staggeredAdapter = new GridRecommendProductAdapter(getApplicationContext(), experimentId, predictId, dataList, 4);
                staggeredAdapter.setHeaderAndEmpty(true);
                staggeredAdapter.addHeaderView(headerView);
                // Two columns laid out vertically. LinearLayout.VERTICAL has the same value as the
                // manager's own VERTICAL constant.
                staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, LinearLayout.VERTICAL) {
                    @Override
                    public boolean canScrollVertically() {
                        return true;
                    }
                };
                staggeredAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        //商品点击的参数
                        openProductDetail(position);

                    }
                });
                staggeredAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        pageNo++;
                        presenter.requestRecommendList(Constans.PAGE_SIZE, pageNo, Constans.RECOMMEND_CHANNEL_CONFIRM_GET);

                    }
                });
                recyclerView.setLayoutManager(staggeredGridLayoutManager);
                // Adds the spacing decoration only when none is present, so it is not stacked
                // twice on the same RecyclerView.
                if (recyclerView.getItemDecorationCount() == 0) {
                    recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                            // Adapter position 0 is the header view, which gets no spacing.
                            int position = parent.getChildAdapterPosition(view);
                            if (position == 0) return;
                            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                            // The left column (span 0) gets 15dp on its outer edge and 4dp on its
                            // inner edge, and the right column mirrors this. That leaves an 8dp
                            // gap between columns and 15dp at each screen edge, and every product
                            // also gets 8dp on top.
                            if (layoutParams.getSpanIndex() == 0) {
                                outRect.left = ScreenUtils.dp2px(15);
                                outRect.right = ScreenUtils.dp2px(4);
                            } else {
                                outRect.left = ScreenUtils.dp2px(4);
                                outRect.right = ScreenUtils.dp2px(15);
                            }
                            outRect.top = ScreenUtils.dp2px(8);
                        }
                    });
                }
                recyclerView.setAdapter(staggeredAdapter);
            }
            if (hasNextPage) {
                staggeredAdapter.loadMoreComplete();
                staggeredAdapter.setEnableLoadMore(true);
            } else {
                staggeredAdapter.loadMoreEnd();
                staggeredAdapter.setEnableLoadMore(false);
            }
            staggeredAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * Builds a click report for the tapped item, sends it to AnalyticsTracker and then opens the
     * matching detail page. Type 1 items are read from getProductDTO and all other types from
     * getTongshouProductDTO. The position must be a valid index into dataList.
     */
    private void openProductDetail(int position) {
        RecommendListResponse.DataBean.CommonProductListDTO.PageResult.ItemsBean itemBean = dataList.get(position);
        ProListProReportBean proListProReportBean = new ProListProReportBean();
        // Type 8 matches the value this page passes to trackProListLook and
        // buildGoodsListNameObject.
        proListProReportBean.setType(8);

        if (itemBean.getType() == 1) {
            proListProReportBean.setGoodsId(String.valueOf(itemBean.getProductDTO().getId()));
            proListProReportBean.setGoodsName(itemBean.getProductDTO().getName());
        } else {
            proListProReportBean.setGoodsId(String.valueOf(itemBean.getTongshouProductDTO().getId()));
            proListProReportBean.setGoodsName(itemBean.getTongshouProductDTO().getName());
        }
        //数据后台的id
        proListProReportBean.setExperimentId(experimentId);
        proListProReportBean.setPredictId(predictId);
        //是否是通售商品
        proListProReportBean.setGoodsType(itemBean.getType());

        // This block sets goods id and name again with the same values as above, then adds the
        // remaining fields for each item kind.
        if (itemBean.getType() == 1) {
            proListProReportBean.setGoodsId(String.valueOf(itemBean.getProductDTO().getId()));
            proListProReportBean.setGoodsName(itemBean.getProductDTO().getName());
            // The title label is set only when a prefix exists; otherwise it stays unset on the
            // report.
            if (itemBean.getProductDTO().getPrefixDTO() != null) {
                proListProReportBean.setGoodsTitleLabel(itemBean.getProductDTO().getPrefixDTO().getTitle());
            }
            proListProReportBean.setBrand(String.valueOf(itemBean.getProductDTO().getEvaluationBrandName()));
            proListProReportBean.setCategoryOne(String.valueOf(itemBean.getProductDTO().getFirstCategoryName()));
            proListProReportBean.setCategoryTwo(String.valueOf(itemBean.getProductDTO().getSecondCategoryName()));
            proListProReportBean.setModel(String.valueOf(itemBean.getProductDTO().getEvaluationBrandModelName()));

            // The net price is the first that applies: the seckill price for a seckill SPU, then
            // the after-coupon price when couponId is non-zero, then the sale price. For example,
            // an item that is not seckill and has couponId 0 reports getSalePrice().
            if (itemBean.getProductDTO().isSkSpu()) {
                proListProReportBean.setNetPrice(String.valueOf(itemBean.getProductDTO().getSeckillPrice()));
            } else if (itemBean.getProductDTO().getCouponId() != 0) {
                proListProReportBean.setNetPrice(String.valueOf(itemBean.getProductDTO().getCouponAfterPrice()));
            } else {
                proListProReportBean.setNetPrice(String.valueOf(itemBean.getProductDTO().getSalePrice()));
            }

            proListProReportBean.setAmountThatCanBeCutOff(String.valueOf(itemBean.getProductDTO().getBargainDiscount()));
        } else {
            proListProReportBean.setGoodsId(String.valueOf(itemBean.getTongshouProductDTO().getId()));
            proListProReportBean.setGoodsName(itemBean.getTongshouProductDTO().getName());
            // Items of other types get a fixed title label, empty category fields and an empty
            // cut-off amount, and their net price is the minimum sale price.
            proListProReportBean.setGoodsTitleLabel("官方验机");
            proListProReportBean.setBrand(String.valueOf(itemBean.getTongshouProductDTO().getBrand()));
            proListProReportBean.setCategoryOne("");
            proListProReportBean.setCategoryTwo("");
            proListProReportBean.setModel(String.valueOf(itemBean.getTongshouProductDTO().getModel()));
            proListProReportBean.setNetPrice(String.valueOf(itemBean.getTongshouProductDTO().getMinSalePrice()));
            proListProReportBean.setAmountThatCanBeCutOff("");
        }
        // The report is sent before navigation starts.
        AnalyticsTracker.getInstance().trackProListItemClick(proListProReportBean);

        // Navigation uses the same type split as the report. Type 1 opens the product detail and
        // any other type opens the tongshou detail, both keyed by the item id as text.
        if (itemBean.getType() == 1) {
            ActivityJumpUtils.jumpToProductDetail(DealSuccessActivity.this, String.valueOf(itemBean.getProductDTO().getId()));
        } else {
            ActivityJumpUtils.jumpToTongShouProductDetail(DealSuccessActivity.this, String.valueOf(itemBean.getTongshouProductDTO().getId()));
        }
    }

}
