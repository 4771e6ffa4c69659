/*
 * Shows the screen after an order payment: it reads the order and payment details from the
 * launching intent, may ask the presenter for the payment result, and fills a RecyclerView with
 * paged product recommendations below a shared header view. readIntentExtras looks up the views
 * and must run before initView2 and initData, which use them. The presenter reports back through
 * onRecommendListLoaded or onRecommendListError. Each successful page is appended to
 * recommendItems, and setupRecommendAdapter builds a single-column or a two-column staggered
 * adapter for the response's layout style if that adapter does not exist yet, then updates its
 * load-more state. orderType decides which payment request and which order detail screen are used.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.order;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.OrderPayResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProListProReportBean;
import com.lanlevan.xiaodangyanxuan.bean.RecommendListResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.ui.activity.bangmai.BangMaiOrderDetailActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.invite.InviteRewardActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityJumpUtils;
import unnamed.AnalyticsTracker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import unnamed.OrderPayPresenter;
import unnamed.GridRecommendProductAdapter;
import unnamed.ListRecommendProductAdapter;
import unnamed.StatusBarHelper;

/**
 * 支付结果
 */

public class OrderPayResultActivity extends BaseActivity<OrderPayPresenter> implements BaseQuickAdapter.OnItemClickListener,BaseQuickAdapter.OnItemChildClickListener {
    public LinearLayout backLayout;
    public TextView paySuccessText;
    public TextView topInviteButton;
    public TextView topDetailButton;
    public TextView bottomInviteButton;
    public TextView bottomDetailButton;
    public RelativeLayout rootLayout;
    public View topView;
    public View bottomView;
    public String orderNum = "";
    public String transId = "";
    /**
     * These defaults last only until initData overwrites them from the intent extras.
     */
    public long payId = 0;
    public int payType = -1;
    public int orderType = 0;
    public long orderId = 0;

    public RecyclerView recyclerView;
    public TextView titleText;
    public LinearLayout recommendContainer;
    public LinearLayoutManager linearLayoutManager;
    public StaggeredGridLayoutManager staggeredLayoutManager;
    public ListRecommendProductAdapter linearProductAdapter;
    public GridRecommendProductAdapter staggeredProductAdapter;
    /**
     * Header inflated from layout_order_pay_top that holds both action bars and the recommendation
     * title; it is added as the adapter header, so it scrolls with the products and sits at
     * adapter position 0.
     */
    public View headerView;
    /**
     * Grows by one page per successful response and is never cleared. The same list is handed to
     * whichever adapter is built, and openRecommendProduct indexes it by click position.
     */
    public List<RecommendListResponse.DataBean.CommonProductListDTO.PageResult.ItemsBean> recommendItems = new ArrayList<>();
    /**
     * Page index of the last requested recommendation page, starting at 1; it is incremented
     * before each load-more request and rolled back on failure.
     */
    public long pageNum = 1;
    public boolean hasNextPage;
    /**
     * Layout style from the last response: 1 selects the single-column list, any other value the
     * two-column grid. onRecommendListError also uses it to choose which adapter to notify.
     */
    public int listType = 1;
    /**
     * experimentId and predictId are taken from the latest response; they reach an adapter's
     * constructor only when that adapter is first built, and they go into every click report.
     */
    public String experimentId;
    public String predictId;

    @Override
    public void onUpdateEvent() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_orderpay_result;
    }

    @Override
    public void initData() {
        // getExtras() must be non-null here. Bundle.getInt and getLong return 0 for missing keys
        // and getString returns null, so a missing "type" gives payType 0 and shows the success
        // state, and a missing "orderType" gives 0 and takes the non-888 route.
        orderNum = getIntent().getExtras().getString("orderNum");
        Log.e("orderNumber", "OrderPayResultActivity---orderNumber======="+orderNum);
        payType = getIntent().getExtras().getInt("type");
        Log.e("orderNumber", "OrderPayResultActivity======="+payType);
        payId = getIntent().getExtras().getLong("payId");
        Log.e("orderNumber", "OrderPayResultActivity======="+payId);
        orderId = getIntent().getExtras().getLong(Constans.INTENT_KEY_ORDER_ID);
        Log.e("orderNumber", "OrderPayResultActivity---orderId======="+orderId);
        orderType = getIntent().getExtras().getInt("orderType");
        transId = getIntent().getExtras().getString("transId");

        // payType 0 shows the success text on a grey background and queries the payment result;
        // any other value hides the text on a white background and skips that query.
        if (payType == 0) {
            paySuccessText.setVisibility(View.VISIBLE);
            rootLayout.setBackgroundColor(getResources().getColor(R.color.color_f8f8f8));
            loadPayResult();
        } else {
            paySuccessText.setVisibility(View.GONE);
            rootLayout.setBackgroundColor(getResources().getColor(R.color.color_white));
        }

        // The first recommendation page is requested for every payType, independently of the
        // payment-result query.
        presenter.loadRecommend(Constans.PAGE_SIZE, pageNum, Constans.RECOMMEND_CHANNEL_PAY_RESAULT);
    }

    public final void loadPayResult(){
        // 888 selects the payment query keyed by payId; every other orderType uses the query keyed
        // by orderId and transId.
        if (orderType == 888) {
            presenter.loadPay(payId);
        } else {
            presenter.loadBangmai(orderId, transId);
        }
    }

    public void onOrderPayResponse(OrderPayResponse response) {
        // Only the server's message is shown; the response is not inspected further.
        showToast(response.getMessage());
    }

    public void onOrderPaySuccess(OrderPayResponse response) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy(), passing the same 6 that this screen uses in
        // trackProListLook and in its click reports.
        AnalyticsTracker.getInstance().buildGoodsListNameObject(6);
    }

    @Override
    public OrderPayPresenter createPresenter() {
        return new OrderPayPresenter();
    }

    @Override
    public void initView2() {
        // These fields are set in readIntentExtras and bindActionViews, and a null one here would
        // throw.
        backLayout.setOnClickListener(this);
        topInviteButton.setOnClickListener(this);
        topDetailButton.setOnClickListener(this);
        bottomDetailButton.setOnClickListener(this);
        bottomInviteButton.setOnClickListener(this);
    }

    /**
     * 复写onClick事件
     */
    @Override
    public void onViewClicked(View view) {
        // Top and bottom buttons share behaviour; onRecommendListLoaded shows only one of the two
        // bars, depending on payType.
        switch (view.getId()) {
            case R.id.tv_bottom_invite:
            case R.id.tv_top_invite:
                openInviteReward();
                break;
            case R.id.tv_bottom_order:
            case R.id.tv_top_order:
                // Both branches pass orderNum and orderId to the detail screen and finish this
                // one, so pressing back from the detail screen does not return to the result.
                if (orderType == 888) {
                    Intent intent = new Intent(OrderPayResultActivity.this, OrderDetailActivity.class);
                    intent.putExtra("orderNum", orderNum);
                    intent.putExtra(Constans.INTENT_KEY_ORDER_ID, orderId);
                    Log.e("orderNumber", "OrderPayResult=========orderId===="+orderId);
                    Log.e("orderNumber", "OrderPayResult==========orderNumber==="+orderNum);
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent(OrderPayResultActivity.this, BangMaiOrderDetailActivity.class);
                    intent.putExtra("orderNum", orderNum);
                    intent.putExtra(Constans.INTENT_KEY_ORDER_ID, orderId);
                    Log.e("orderNumber", "OrderPayResult=========orderId===="+orderId);
                    Log.e("orderNumber", "OrderPayResult==========orderNumber==="+orderNum);
                    startActivity(intent);
                    finish();
                }
                break;
            case R.id.ll_back:
                finish();
                break;
        }
    }

    public void onBaseResponseFailed(BResponse bResponse) {

    }

    public void onBaseResponse(BResponse bResponse) {

    }

    @Override
    public void readIntentExtras(Bundle savedInstanceState) {
        StatusBarHelper.changeWhite(this);
        // Inflated with a null parent, so the header's root layout attributes are not applied at
        // this point; it becomes visible only once added to an adapter.
        headerView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_order_pay_top, null);
        backLayout = findViewById(R.id.ll_back);
        paySuccessText = findViewById(R.id.tv_pay_type);
        rootLayout = findViewById(R.id.rl_root);
        // The result bars live inside the header rather than the activity layout, so they are
        // looked up on headerView.
        topView = headerView.findViewById(R.id.layout_top_result);
        bottomView = headerView.findViewById(R.id.layout_bottom_result);
        recyclerView = findViewById(R.id.recycle_pay_result);
        titleText = headerView.findViewById(R.id.tv_recommand_title);
        recommendContainer = headerView.findViewById(R.id.ll_recommend_wrapper);

        // Must come after topView and bottomView are assigned, because the buttons are looked up
        // inside them.
        bindActionViews();
    }

    public final void bindActionViews() {
        topInviteButton = topView.findViewById(R.id.tv_top_invite);
        topDetailButton = topView.findViewById(R.id.tv_top_order);
        bottomDetailButton = bottomView.findViewById(R.id.tv_bottom_order);
        bottomInviteButton = bottomView.findViewById(R.id.tv_bottom_invite);
    }

    /**
     * Handles every recommendation page, including the first one and each load-more result; a null
     * response is ignored.
     */
    public void onRecommendListLoaded(RecommendListResponse data) {
        if (data != null) {


            if (null != data.getData()) {
                // The chained getters require the product list object and its page result to be
                // non-null whenever getData() is non-null.
                hasNextPage = data.getData().getCommonProductListDTO().getPageResult().isNextPage();
                // Appends instead of replacing, so pages accumulate: a first page of 10 items
                // followed by a second of 10 leaves 20 entries.
                recommendItems.addAll(data.getData().getCommonProductListDTO().getPageResult().getItems());
                listType = data.getData().getTypographyStyles();

                Log.e("RecommendList", "dataBeanList---------" + recommendItems.size());
                Log.e("RecommendList", "hasNextPage---------" + hasNextPage);
                Log.e("RecommendList", "lisType---------" + listType);

                experimentId = data.getData().getCommonProductListDTO().getExperimentId();
                predictId = data.getData().getCommonProductListDTO().getPredictId();

                titleText.setText(data.getData().getTitle());

                if (!(recommendItems).isEmpty()) {
                    // The list-view event and the stay timer start only when at least one item has
                    // been received.
                    AnalyticsTracker.getInstance().trackProListLook(6);
                    AnalyticsTracker.getInstance().startProListStayTimer();
                    recommendContainer.setVisibility(View.VISIBLE);
                } else {
                    recommendContainer.setVisibility(View.GONE);
                }
            }


            // Runs even when getData() is null; listType and hasNextPage then keep their earlier
            // values, which are 1 and false on the first call.
            setupRecommendAdapter(listType);

            if (null == data.getData()) {
                recommendContainer.setVisibility(View.GONE);
            } else {
                recommendContainer.setVisibility(View.VISIBLE);
            }

            // payType 0 shows the top action bar, and any other value shows the bottom one.
            if (payType == 0) {
                topView.setVisibility(View.VISIBLE);
                bottomView.setVisibility(View.GONE);
            } else {
                topView.setVisibility(View.GONE);
                bottomView.setVisibility(View.VISIBLE);
            }

        }
    }

    public void onRecommendListError(RecommendListResponse error) {
        showToast(error.getMessage());
        // Undoes the increment made by the load-more listener so the next attempt asks for the
        // same page again: if page 3 fails, pageNum drops back to 2 and the retry increments it to
        // 3. Page 1 is never rolled back.
        if (pageNum > 1) {
            pageNum--;
        }
        // The null checks cover a failure before any adapter exists, such as on the first page.
        if (listType == 1 && linearProductAdapter != null) {
            linearProductAdapter.loadMoreFail();
        } else if (listType != 1 && staggeredProductAdapter != null) {
            staggeredProductAdapter.loadMoreFail();
        }
    }


    /**
     * Builds each adapter, its layout manager and its listeners once, on the first call for that
     * style; every call, including the first, then sets the load-more state from hasNextPage and
     * refreshes the list.
     */
    public final void setupRecommendAdapter(int type) {
        //条形样式
        if (type == 1) {
            if (linearProductAdapter == null) {
                linearProductAdapter = new ListRecommendProductAdapter(getApplicationContext(), this.experimentId, this.predictId, recommendItems, 3);
                linearProductAdapter.setHeaderAndEmpty(true);
                linearProductAdapter.addHeaderView(headerView);
                linearLayoutManager = new LinearLayoutManager(getApplicationContext()) {
                    @Override
                    public boolean canScrollVertically() {
                        return true;
                    }

                };

                // Advances pageNum before requesting; onRecommendListError rolls it back if the
                // request fails.
                linearProductAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        pageNum++;
                        presenter.loadRecommend(Constans.PAGE_SIZE, pageNum,Constans.RECOMMEND_CHANNEL_PAY_RESAULT);
                    }
                });


                linearProductAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // The click position is passed on unchanged and used as an index into
                        // recommendItems.
                        openRecommendProduct(position);
                    }
                });


                recyclerView.setLayoutManager(linearLayoutManager);

                recyclerView.setAdapter(linearProductAdapter);
            }
            // With more pages, the current load finishes and load-more stays enabled; on the last
            // page, loadMoreEnd marks the end and further requests are turned off.
            if (hasNextPage) {
                linearProductAdapter.loadMoreComplete();
                linearProductAdapter.setEnableLoadMore(true);
            } else {
                linearProductAdapter.loadMoreEnd();
                linearProductAdapter.setEnableLoadMore(false);
            }

            linearProductAdapter.notifyDataSetChanged();
        } else {
            //两列样式
            if (staggeredProductAdapter == null) {

                staggeredProductAdapter = new GridRecommendProductAdapter(getApplicationContext(), this.experimentId, this.predictId, recommendItems, 3);
                staggeredProductAdapter.setHeaderAndEmpty(true);
                staggeredProductAdapter.addHeaderView(headerView);

                // Two vertical columns whose items can have different heights.
                staggeredLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
                    @Override
                    public boolean canScrollVertically() {
                        return true;
                    }

                };
                staggeredProductAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        openRecommendProduct(position);
                    }
                });
                staggeredProductAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        pageNum++;
                        presenter.loadRecommend(Constans.PAGE_SIZE, pageNum, Constans.RECOMMEND_CHANNEL_PAY_RESAULT);
                    }
                });
                recyclerView.setLayoutManager(staggeredLayoutManager);
                // Added only when the RecyclerView has no decoration yet, so building the grid
                // adapter again does not add spacing twice.
                if (recyclerView.getItemDecorationCount() == 0) {
                    recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                            // Position 0 is the header, which gets no offsets. In the left column
                            // (span 0) an item gets 15dp on the left and 4dp on the right; in the
                            // right column the values are mirrored, so each column has 15dp at the
                            // screen edge and 8dp between the two columns. Every item also gets
                            // 8dp on top.
                            if (parent.getChildAdapterPosition(view) != 0) {
                                if (((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex() == 0) {
                                    outRect.left = ScreenUtils.dp2px(15.0F);
                                    outRect.right = ScreenUtils.dp2px(4.0F);
                                } else {
                                    outRect.left = ScreenUtils.dp2px(4.0F);
                                    outRect.right = ScreenUtils.dp2px(15.0F);
                                }
                                outRect.top = ScreenUtils.dp2px(8.0F);
                            }
                        }
                    });
                }
                recyclerView.setAdapter(staggeredProductAdapter);
            }

            if (hasNextPage) {
                staggeredProductAdapter.loadMoreComplete();
                staggeredProductAdapter.setEnableLoadMore(true);
            } else {
                staggeredProductAdapter.loadMoreEnd();
                staggeredProductAdapter.setEnableLoadMore(false);
            }

            staggeredProductAdapter.notifyDataSetChanged();
        }


    }


    /**
     * Builds an analytics report for the tapped recommendation, sends it, and then opens the
     * matching product page. Type 1 items read from getProductDTO(), and all other types read from
     * getTongshouProductDTO().
     */
    public final void openRecommendProduct(int position) {
        RecommendListResponse.DataBean.CommonProductListDTO.PageResult.ItemsBean item = recommendItems.get(position);

        ProListProReportBean proReportBean = new ProListProReportBean();
        proReportBean.setType(6);

        if (item.getType() == 1) {
            proReportBean.setGoodsId(String.valueOf(item.getProductDTO().getId()));
            proReportBean.setGoodsName(item.getProductDTO().getName());
        } else {
            proReportBean.setGoodsId(String.valueOf(item.getTongshouProductDTO().getId()));
            proReportBean.setGoodsName(item.getTongshouProductDTO().getName());
        }


        proReportBean.setExperimentId(this.experimentId);
        proReportBean.setPredictId(this.predictId);
        proReportBean.setGoodsType(item.getType());
        if (item.getType() == 1) {
            proReportBean.setGoodsId(String.valueOf(item.getProductDTO().getId()));
            proReportBean.setGoodsName(item.getProductDTO().getName());
            if (item.getProductDTO().getPrefixDTO() != null) {
                proReportBean.setGoodsTitleLabel(item.getProductDTO().getPrefixDTO().getTitle());
            }
            // String.valueOf turns null names into the text "null" rather than failing.
            proReportBean.setBrand(String.valueOf(item.getProductDTO().getEvaluationBrandName()));
            proReportBean.setCategoryOne(String.valueOf(item.getProductDTO().getFirstCategoryName()));
            proReportBean.setCategoryTwo(String.valueOf(item.getProductDTO().getSecondCategoryName()));
            proReportBean.setModel(String.valueOf(item.getProductDTO().getEvaluationBrandModelName()));
            // The reported net price takes the first matching case: the seckill price if
            // isSkSpu(), else the after-coupon price if couponId is not 0, else the sale price.
            // For example, a non-seckill item with couponId 0 reports its sale price.
            if (item.getProductDTO().isSkSpu()) {
                proReportBean.setNetPrice(String.valueOf(item.getProductDTO().getSeckillPrice()));
            } else if (item.getProductDTO().getCouponId() != 0) {
                proReportBean.setNetPrice(String.valueOf(item.getProductDTO().getCouponAfterPrice()));
            } else {
                proReportBean.setNetPrice(String.valueOf(item.getProductDTO().getSalePrice()));
            }
            proReportBean.setAmountThatCanBeCutOff(String.valueOf(item.getProductDTO().getBargainDiscount()));
        } else {
            proReportBean.setGoodsId(String.valueOf(item.getTongshouProductDTO().getId()));
            proReportBean.setGoodsName(item.getTongshouProductDTO().getName());
            // Items that are not type 1 report a fixed title label and empty category and cut-off
            // fields, because their product object supplies no such values here.
            proReportBean.setGoodsTitleLabel("官方验机");
            proReportBean.setBrand(String.valueOf(item.getTongshouProductDTO().getBrand()));
            proReportBean.setCategoryOne("");
            proReportBean.setCategoryTwo("");
            proReportBean.setModel(String.valueOf(item.getTongshouProductDTO().getModel()));
            proReportBean.setNetPrice(String.valueOf(item.getTongshouProductDTO().getMinSalePrice()));
            proReportBean.setAmountThatCanBeCutOff("");
        }

        AnalyticsTracker.getInstance().trackProListItemClick(proReportBean);

        // The page opened depends on the same type check as the report: type 1 opens the product
        // detail page, and any other type opens the other detail page, both by product id.
        if (item.getType() == 1) {
            ActivityJumpUtils.jumpToProductDetail(this, String.valueOf(item.getProductDTO().getId()));
        } else {
            ActivityJumpUtils.jumpToTongShouProductDetail(this, String.valueOf(item.getTongshouProductDTO().getId()));
        }
    }

    /**
     * Required by the implemented interfaces; item clicks are handled by the listeners that
     * setupRecommendAdapter attaches to each adapter.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * Unlike the order-detail buttons, this does not finish the activity, so pressing back returns
     * to the payment result.
     */
    public final void openInviteReward() {
        Intent intent = new Intent(OrderPayResultActivity.this, InviteRewardActivity.class);
        startActivity(intent);
    }
}
