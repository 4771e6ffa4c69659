/*
 * Lists the products of one category, passed in as the title and firstCategory extras, with
 * default, sales or price sorting, pull-to-refresh and paged load-more. Every request goes through
 * HomeCategoryListPresenter.loadCategoryProducts, and results come back to onListLoaded or
 * onListError. The refreshing flag is the shared state that tells those callbacks whether a reply
 * belongs to a fresh first page (loadProducts, which replaces the list) or to a load-more
 * (loadSortedProducts, which appends). Tapping a row's cart action opens the product detail screen
 * rather than adding to a cart.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.SearchListResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlevan.xiaodangyanxuan.presenter.HomeCategoryListPresenter;
import unnamed.SearchResultAdapter;

public class HomeCategoryActivity extends BaseActivity<HomeCategoryListPresenter> implements BaseQuickAdapter.OnItemClickListener, SearchResultAdapter.AddCartListener {

    public LinearLayout backButton;
    public TextView titleView;
    public TextView defaultSortView;
    public TextView salesSortView;
    public TextView priceSortView;
    public LinearLayout priceSortLayout;
    public TextView priceIconView;
    /**
     * Direction for price sorting. Each tap on the price control flips it, so starting from false
     * the first tap sorts ascending.
     */
    public boolean priceAscending = false;
    public LinearLayout searchLayout;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public LinearLayout emptyView;
    public String title = "";
    /**
     * Number of the last requested page, starting at 1.
     */
    public int page = 1;
    public int pageSize = Constans.PAGE_SIZE;
    public SearchResultAdapter adapter;
    /**
     * True while the latest request came from loadProducts, and false once the load-more listener
     * fires. It decides whether results replace items or extend it.
     */
    public boolean refreshing = false;
    /**
     * Backing list shared with SearchResultAdapter. It is cleared and appended in place, so the
     * adapter sees the changes after notifyDataSetChanged.
     */
    public List<SearchListResponse.DataBean.ItemsBean> items = new ArrayList<>();
    public int  sortType =0;  // 0 默认排序  1 按销量排 2 按价格排
    public String firstCategory = "";
    @Override
    public void initView2() {
        // All five controls report to this activity, and onViewClicked tells them apart by view
        // id.
        backButton.setOnClickListener(this);
        defaultSortView.setOnClickListener(this);
        salesSortView.setOnClickListener(this);
        priceSortLayout.setOnClickListener(this);
        searchLayout.setOnClickListener(this);
    }

    @Override
    public void readIntentExtras(Bundle bundle) {
        backButton = (LinearLayout) findViewById(R.id.ll_back);
        titleView = (TextView) findViewById(R.id.tv_title);
        defaultSortView = (TextView) findViewById(R.id.tv_default_sort);
        salesSortView = (TextView) findViewById(R.id.tv_sales_sort);
        priceSortView = (TextView) findViewById(R.id.tv_price_sort);
        priceIconView = (TextView) findViewById(R.id.tv_lower_to_higher);
        priceSortLayout = (LinearLayout) findViewById(R.id.ll_price_sort);
        searchLayout = (LinearLayout) findViewById(R.id.ll_search);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        emptyView = (LinearLayout) findViewById(R.id.ll_empty);
    }

    @Override
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_search:
                // Opens search with an empty query word.
                startActivity(new Intent(this, SearchActivity.class).putExtra("word", ""));
                break;
            case R.id.tv_default_sort:
                sortType  = 0;
                // The selected sort label gets color_7f06002a and the other two get
                // color_7f060028. The price arrow goes back to its neutral icon.
                defaultSortView.setTextColor(getResources().getColor(R.color.color_7f06002a));
                salesSortView.setTextColor(getResources().getColor(R.color.color_7f060028));
                priceSortView.setTextColor(getResources().getColor(R.color.color_7f060028));
                setDrawableRight(priceIconView,R.mipmap.sort_icon);
                // Each sort change restarts at page 1 through loadProducts, so the list is
                // replaced rather than appended.
                page = 1;
                loadProducts(page);
                break;
            case R.id.tv_sales_sort:

                sortType  = 1;
                defaultSortView.setTextColor(getResources().getColor(R.color.color_7f060028));
                salesSortView.setTextColor(getResources().getColor(R.color.color_7f06002a));
                priceSortView.setTextColor(getResources().getColor(R.color.color_7f060028));
                setDrawableRight(priceIconView,R.mipmap.sort_icon);

                page = 1;
                loadProducts(page);
                break;
            case R.id.ll_price_sort:
                sortType  = 2;
                defaultSortView.setTextColor(getResources().getColor(R.color.color_7f060028));
                salesSortView.setTextColor(getResources().getColor(R.color.color_7f060028));
                priceSortView.setTextColor(getResources().getColor(R.color.color_7f06002a));
                // Each tap reverses the direction. False becomes true with the sort_top icon, and
                // true becomes false with sort_bottom. A tap coming from another sort also flips
                // whatever direction was left from before.
                if (!priceAscending) {
                    priceAscending = true;
                    setDrawableRight(priceIconView,R.mipmap.sort_top);
                } else {
                    priceAscending = false;
                    setDrawableRight(priceIconView,R.mipmap.sort_bottom);
                }
                page = 1;
                loadProducts(page);
                break;
        }

    }

    @Override
    public void initData() {
        // getExtras() must be non-null, so the caller has to pass both the title and firstCategory
        // extras.
        title = getIntent().getExtras().getString("title");
        firstCategory = getIntent().getExtras().getString("firstCategory");
        titleView.setText(title);
        adapter = new SearchResultAdapter(this, items);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnAddCartListener(this);
        // The first-page request is made only once the adapter is attached, so the reply has a
        // list to fill.
        loadProducts(page);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadProducts(page);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Marks the coming reply as a load-more so onListLoaded appends. page is advanced
                // before the request, and onListError rolls it back if the request fails.
                refreshing = false;
                page++;
                // loadSortedProducts keeps the current sort but does not show the pull-to-refresh
                // spinner.
                loadSortedProducts(page);
            }

        });
        // This is registered after the earlier setOnAddCartListener(this). Both handlers open the
        // product detail screen with the tapped id.
        adapter.setOnAddCartListener(new SearchResultAdapter.AddCartListener() {
            @Override
            public void onAddToCart(long productId) {
                // 引导用户查看商品详情
                Intent intent = new Intent(HomeCategoryActivity.this, ProductDetailActivity.class);
                intent.putExtra(Constans.INTENT_KEY_PRODUCT_ID, productId);
                startActivity(intent);
            }
        });

    }

    @Override
    public void onAddToCart(long productId) {
        // 引导用户查看商品详情
        Intent intent = new Intent(this, ProductDetailActivity.class);
        intent.putExtra(Constans.INTENT_KEY_PRODUCT_ID, productId);
        startActivity(intent);
    }

    /**
     * Starts a first-page load. It sets refreshing so the reply replaces the list, and shows the
     * spinner in color_7f06002a. Sort type 0 sends an empty sort field, 1 sorts by totalSaleCount,
     * and any other value sorts by salePrice in the priceAscending direction.
     */
    public final void loadProducts(int page) {
        refreshing = true;
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_7f06002a));
        refreshLayout.setRefreshing(true);
        if (sortType ==  0) {
            mPresenter.loadCategoryProducts(firstCategory,"",false,page);
        } else if (sortType == 1) {
            mPresenter.loadCategoryProducts(firstCategory,"totalSaleCount",false,page);
        } else {
            mPresenter.loadCategoryProducts(firstCategory, "salePrice",priceAscending,page);
        }
    }


    public void onListError(SearchListResponse searchListResponse) {
        showToast(searchListResponse.getMessage());
        if(refreshLayout.isRefreshing()){
            refreshLayout.setRefreshing(false);
        }
        // A failed load-more undoes the page++ from the load-more listener, so the next attempt
        // asks for the same page again. For example, a failure on page 3 sets page back to 2, and
        // the retry requests 3. A failed refresh leaves page and items as they were.
        if(!refreshing){
            page--;
            adapter.loadMoreFail();
        }
    }

    public void onListLoaded(SearchListResponse searchListResponse) {
        // A reply with null data is ignored entirely, including the spinner state.
        if (searchListResponse.getData() != null) {
            refreshLayout.setRefreshing(false);
            // This is a reply to loadProducts, so old rows are dropped before the new page is
            // added.
            if(refreshing){
                page = 1;
                items.clear();
            }

            items.addAll(searchListResponse.getData().getItems());
            if(items.size()==0){
                this.emptyView.setVisibility(View.VISIBLE);
            }else{
                this.emptyView.setVisibility(View.GONE);
            }
            // A page shorter than pageSize is taken as the last one, and load-more is switched
            // off. A full page keeps load-more on; if the next page then comes back empty, that
            // short reply ends paging.
            if (searchListResponse.getData().getItems().size() < pageSize) {
                adapter.loadMoreEnd();
                adapter.setEnableLoadMore(false);
            } else {
                adapter.loadMoreComplete();
                adapter.setEnableLoadMore(true);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Uses the same sort-to-request mapping as loadProducts, but leaves refreshing and the spinner
     * untouched, for load-more.
     */
    public final void loadSortedProducts(int page) {
        if (sortType ==  0) {
            mPresenter.loadCategoryProducts(firstCategory,"",false,page);
        } else if (sortType == 1) {
            mPresenter.loadCategoryProducts(firstCategory,"totalSaleCount",false,page);
        } else {
            mPresenter.loadCategoryProducts(firstCategory, "salePrice",priceAscending,page);
        }
    }

    @Override
    public void onUpdateEvent() {

    }

    @Override
    public HomeCategoryListPresenter createPresenter() {
        return new HomeCategoryListPresenter();
    }




    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    public final void setDrawableRight(TextView priceIconView,int resId) {
        Drawable drawableRight=getResources().getDrawable(resId);
        // setCompoundDrawables uses the drawable's own bounds, so they must be set first or the
        // icon is drawn with zero size.
        drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(),drawableRight.getMinimumHeight());
        priceIconView.setCompoundDrawables(null, null, drawableRight, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_category_layout;
    }
}
