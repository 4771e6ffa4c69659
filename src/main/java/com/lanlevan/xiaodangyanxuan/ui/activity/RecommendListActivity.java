/*
 * Shows a paged product list for a recommendation id taken from the intent extras, with three sort
 * modes: default, by sales, and by price with a direction toggled on each tap. The type extra
 * picks either a single-column linear list backed by RecommendListAdapter or a two-column
 * staggered grid backed by RecommendAdapter. Both wrap the same mList. fetchData marks a refresh
 * and requests page 1, while load-more bumps pageIndex and calls loadMore. The presenter answers
 * through getRecommendListSuccess or getRecommendListFail, which use isRefresh to choose between
 * replacing and appending, and between keeping and rolling back pageIndex. Cart and item taps open
 * ProductDetailActivity.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.adapter.RecommendAdapter;
import com.lanlevan.xiaodangyanxuan.adapter.RecommendListAdapter;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.RecommendListResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.contract.RecommendContract;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.presenter.RecommendPresenter;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.lanlevan.xiaodangyanxuan.widget.HomeDecoration;

import java.util.ArrayList;
import java.util.List;

public class RecommendListActivity extends BaseActivity<RecommendPresenter> implements RecommendContract.RecommendView,
        RecommendAdapter.OnAddCartListener, RecommendListAdapter.OnAddCartListener {

    private LinearLayout v_back;
    private TextView tv_title;
    private RecyclerView recyclerView;

    private TextView total, sold, price, sortTv;
    private LinearLayout priceLayout, empty;
    private View line;

    private SwipeRefreshLayout refreshLayout;
    /**
     * Set by fetchData and cleared by either result callback; it tells the callback whether the
     * reply replaces the list or is appended to it.
     */
    private boolean isRefresh = false;
    /**
     * The one list handed to whichever adapter type selects; the callbacks mutate it and then
     * notify that adapter.
     */
    private List<RecommendListResponse.DataBean.ProductDTOSBean> mList = new ArrayList<>();

    private long id;
    /**
     * The last page asked for by load-more. It is reset to 1 when a refresh reply arrives and
     * stepped back when a load-more fails.
     */
    private int pageIndex = 1;
    private int pageSize = Constans.PAGE_SIZE;
    private String title = "";
    /**
     * Sort mode: 0 default, 1 by sales, 2 by price. fetchData and loadMore map it to the sort
     * field they send.
     */
    private int select = 0;
    /**
     * Read from the int extra "type"; 1 selects the single-column list, any other value the grid.
     */
    private long type;
    /**
     * Flipped on each price-header tap; it is sent only when select is 2.
     */
    private boolean isSort = false;

    private RecommendListAdapter singleAdapter;
    private RecommendAdapter doubleAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend_layout;
    }

    @Override
    protected RecommendPresenter loadPresenter() {
        return new RecommendPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ScreenUtils.setStatusBarTextColor(this, false);
        v_back = (LinearLayout) findViewById(R.id.v_back);
        tv_title = (TextView) findViewById(R.id.tv_title);

        total = (TextView) findViewById(R.id.list_zonghe_tv);
        sold = (TextView) findViewById(R.id.list_sales_tv);
        price = (TextView) findViewById(R.id.list_price_tv);
        priceLayout = (LinearLayout) findViewById(R.id.list_price_layout);

        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh_layout);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        sortTv = (TextView) findViewById(R.id.list_price_icon);
        empty = (LinearLayout) findViewById(R.id.empty_layout);

        // The spinner shows at once because initData starts the first fetch.
        refreshLayout.setRefreshing(true);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.app_themes_color));

        line = findViewById(R.id.line);


    }


    @Override
    protected void initListener() {
        v_back.setOnClickListener(this);
        total.setOnClickListener(this);
        sold.setOnClickListener(this);
        priceLayout.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads page 1 with the current sort mode.
                fetchData(1);
            }
        });
    }

    @Override
    protected void initData() {
        // Requires the starting intent to carry extras with id, title and type; getExtras()
        // returning null would throw here.
        id = getIntent().getExtras().getLong("id");
        title = getIntent().getExtras().getString("title");
        type = getIntent().getExtras().getInt("type");
        tv_title.setText(title);
        fetchData(1);
        if (type == 1) {
            line.setVisibility(View.VISIBLE);
            // The adapter is built only once, so repeated calls reuse it and keep its reference to
            // mList.
            if (singleAdapter == null) {
                singleAdapter = new RecommendListAdapter(this, mList);
            }
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(singleAdapter);
            singleAdapter.setOnAddCartListener(this);
            singleAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // Incremented before the request; getRecommendListFail steps it back. For
                    // example, if page 3 fails, pageIndex returns to 2 and the next load-more asks
                    // for 3 again.
                    pageIndex = pageIndex + 1;
                    loadMore(pageIndex);
                }
            });

        } else {
            line.setVisibility(View.GONE);
            if (doubleAdapter == null) {
                doubleAdapter = new RecommendAdapter(this, mList);
            }
            StaggeredGridLayoutManager staggedGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            int spacing = ScreenUtils.dp2px(getApplicationContext(), 15);
            // Uses the same column count as the layout manager, with 15dp converted to pixels as
            // spacing.
            recyclerView.addItemDecoration(new HomeDecoration(2, spacing, true));
            recyclerView.setLayoutManager(staggedGridLayoutManager);
            recyclerView.setAdapter(doubleAdapter);
            doubleAdapter.setOnAddCartListener(this);
            doubleAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    pageIndex = pageIndex + 1;
                    loadMore(pageIndex);
                }
            });
        }
    }

    /**
     * The parameter shadows the pageIndex field; every caller passes 1. Setting isRefresh makes
     * the reply clear mList and reset the field to 1.
     */
    private void fetchData(int pageIndex) {
        isRefresh = true;
        refreshLayout.setRefreshing(true);
        if (select == 0) {
            mPresenter.getRecommendList(id, "", false, pageIndex);
        } else if (select == 1) {
            mPresenter.getRecommendList(id, "totalSaleCount", false, pageIndex);
        } else {
            mPresenter.getRecommendList(id, "salePrice", isSort, pageIndex);
        }

    }

    /**
     * Sends the same sort mapping as fetchData but leaves isRefresh false, so the reply is
     * appended.
     */
    private void loadMore(int pageIndex) {

        if (select == 0) {
            mPresenter.getRecommendList(id, "", false, pageIndex);
        } else if (select == 1) {
            mPresenter.getRecommendList(id, "totalSaleCount", false, pageIndex);
        } else {
            mPresenter.getRecommendList(id, "salePrice", isSort, pageIndex);
        }

    }

    @Override
    protected void otherViewClick(View v) {
        switch (v.getId()) {
            case R.id.v_back:
                finish();
                break;
            case R.id.list_sales_tv:
                select = 1;
                total.setTextColor(getResources().getColor(R.color.app_text_black_color));
                sold.setTextColor(getResources().getColor(R.color.app_themes_color));
                price.setTextColor(getResources().getColor(R.color.app_text_black_color));
                setDrawableRight(sortTv, R.mipmap.sort_icon);
                // Changing the sort mode restarts from page 1 through fetchData.
                fetchData(1);
                break;
            case R.id.list_price_layout:
                select = 2;
                total.setTextColor(getResources().getColor(R.color.app_text_black_color));
                sold.setTextColor(getResources().getColor(R.color.app_text_black_color));
                price.setTextColor(getResources().getColor(R.color.app_themes_color));
                // The toggle runs before fetchData so the new direction is sent. The first tap
                // sets true with the sort_top icon, the next sets false with sort_bottom.
                if (!isSort) {
                    isSort = true;
                    setDrawableRight(sortTv, R.mipmap.sort_top);
                } else {
                    isSort = false;
                    setDrawableRight(sortTv, R.mipmap.sort_bottom);
                }
                fetchData(1);
                break;
            case R.id.list_zonghe_tv:
                select = 0;
                total.setTextColor(getResources().getColor(R.color.app_themes_color));
                sold.setTextColor(getResources().getColor(R.color.app_text_black_color));
                price.setTextColor(getResources().getColor(R.color.app_text_black_color));
                setDrawableRight(sortTv, R.mipmap.sort_icon);
                fetchData(1);
                break;

        }

    }

    private void setDrawableRight(TextView txt, int resID) {
        Drawable mDrawable = getResources().getDrawable(resID);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // intrinsic minimum size first.
        mDrawable.setBounds(0, 0, mDrawable.getMinimumWidth(), mDrawable.getMinimumHeight());
        txt.setCompoundDrawables(null, null, mDrawable, null);
    }

    @Override
    public void getRecommendListSuccess(RecommendListResponse response) {
        // A null response leaves the spinner, list and load-more state as they were.
        if (response != null) {
            refreshLayout.setRefreshing(false);
            // A refresh reply replaces the list and resets paging, so the next load-more asks for
            // page 2.
            if (isRefresh) {
                isRefresh = false;
                pageIndex = 1;
                mList.clear();
            }
            mList.addAll(response.getData().getProductDTOS());

            // The empty view reflects the whole list, not just this page.
            if (mList.size() == 0) {
                empty.setVisibility(View.VISIBLE);
            } else {
                empty.setVisibility(View.GONE);
            }

            if (mList != null) {
                if (type == 1) {
                    singleAdapter.notifyDataSetChanged();

                } else {
                    doubleAdapter.notifyDataSetChanged();

                }
            }

            // A short page marks the end. If pageSize were 10, a reply of 7 items stops load-more,
            // while exactly 10 keeps it on and one more request is needed to reach the end.
            if (response.getData().getProductDTOS().size() < pageSize) {
                if (type == 1) {
                    singleAdapter.loadMoreEnd();
                    singleAdapter.setEnableLoadMore(false);
                } else {
                    doubleAdapter.loadMoreEnd();
                    doubleAdapter.setEnableLoadMore(false);
                }
            } else {
                if (type == 1) {
                    singleAdapter.loadMoreComplete();
                    singleAdapter.setEnableLoadMore(true);
                } else {
                    doubleAdapter.loadMoreComplete();
                    doubleAdapter.setEnableLoadMore(true);
                }
            }

        }

    }

    @Override
    public void getRecommendListFail(RecommendListResponse response) {
        refreshLayout.setRefreshing(false);
        // A failed refresh keeps the existing list and pageIndex. A failed load-more rolls back
        // the page and marks the adapter failed so the user can retry.
        if (isRefresh) {
            isRefresh = false;
        } else {
            if (pageIndex > 1) {
                pageIndex = pageIndex - 1;
            }
            if (type == 1) {
                if (singleAdapter != null) {
                    singleAdapter.loadMoreFail();
                }
            } else {
                if (doubleAdapter != null) {
                    doubleAdapter.loadMoreFail();
                }
            }
        }
        // Both paths show the server message, so response must be non-null.
        showToast(response.getMessage());
    }

    @Override
    public void addSuccess(BResponse Response) {
        showToast("添加购物车成功");
    }

    @Override
    public void addFail(BResponse Response) {
        showToast(Response.getMessage());
    }

    @Override
    public void illegalFail(String msg) {
        showToast(msg);
    }

    protected void requestError() {

    }


    @Override
    public void addCart(long id, int type) {
        // The type parameter shadows the field; 0 does nothing, and any other value opens the
        // product detail with the extra "cart" set.
        if (type != 0) {
            Intent intent = new Intent(RecommendListActivity.this, ProductDetailActivity.class);
            intent.putExtra(Constans.INTENT_KEY_PRODUCT_ID, id);
            intent.putExtra("cart", 888);
            startActivity(intent);
        }

    }

    @Override
    public void clickItem(long id) {
        // Opens the detail page with only the product id, without the cart extra that addCart
        // sends.
        Intent intent = new Intent(RecommendListActivity.this, ProductDetailActivity.class);
        intent.putExtra(Constans.INTENT_KEY_PRODUCT_ID, id);
        startActivity(intent);
    }
}
