/*
 * Lists the products of one category with three sort orders, pull-to-refresh and load-more. The
 * intent supplies a title, a category id and an optional first-level category id. Every request
 * goes through loadProducts or loadMoreProducts, which pick the id and sort parameters from the
 * current fields and call the presenter. Results come back through searchProductFinished or
 * searchProductFailed, where needReload decides whether to replace or append the list and whether
 * to roll back a failed page. A product's cart action opens its detail screen, and the search bar
 * opens SearchActivity.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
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
import com.lanlevan.xiaodangyanxuan.presenter.CategorySearchPresenter;
import unnamed.SearchResultAdapter;

/**
 * 商品分类
 */
public class CategoryActivity extends BaseActivity<CategorySearchPresenter>
        implements BaseQuickAdapter.OnItemClickListener, SearchResultAdapter.AddCartListener {


    public LinearLayout backButton;
    public TextView titleView;
    public TextView defaultSortView;
    public TextView salesSortView;
    public TextView priceSortView;
    public LinearLayout searchLayout;

    /**
     * Read from the extras under the product id key; used only when firstCategoryId is 0.
     */
    public long categoryId;
    /**
     * Direction for the price sort only; it survives a switch to another sort, so the next price
     * tap flips from its last value.
     */
    public  boolean priceAscending = false;
    public String categoryTitle="";
    public int page=1;
    public int pageSize=Constans.PAGE_SIZE;
    /**
     * True for requests from loadProducts, so the next result replaces the list; false for
     * load-more, so results are appended.
     */
    public boolean needReload = false;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView productList;
    public LinearLayout emptyLayout;

    public List<SearchListResponse.DataBean.ItemsBean> productItems=new ArrayList<>();
    public SearchResultAdapter adapter;
    /**
     * 0 is default order, 1 is by sales, 2 is by price.
     */
    public int sortType = 0;
    /**
     * Non-zero when the intent names a first-level category, which then takes precedence over
     * categoryId; getInt gives 0 when the extra is missing.
     */
    public int firstCategoryId=0;
    public TextView priceArrowView;
    public LinearLayout priceSortLayout;

    @Override
    public void initView2() {
        backButton.setOnClickListener(this);
        defaultSortView.setOnClickListener(this);
        salesSortView.setOnClickListener(this);
        priceSortLayout.setOnClickListener(this);
        searchLayout.setOnClickListener(this);

    }

    @Override
    public CategorySearchPresenter createPresenter() {
        return new CategorySearchPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_category;
    }

    @Override
    public void onUpdateEvent() {

    }

    @Override
    public void readIntentExtras(Bundle savedInstanceState) {
        backButton = findViewById(R.id.back_layout);
        titleView = findViewById(R.id.homepage_search);
        defaultSortView = findViewById(R.id.tv_default_sort);
        salesSortView = findViewById(R.id.tv_sales_sort);
        priceSortView = findViewById(R.id.tv_price_sort);
        priceArrowView = findViewById(R.id.tv_price_sort_arrow);
        priceSortLayout = findViewById(R.id.ll_price_sort);
        searchLayout = findViewById(R.id.ll_search);
        swipeRefresh = findViewById(R.id.swiperefresh);
        productList = findViewById(R.id.recycler_view);
        emptyLayout = findViewById(R.id.ll_empty);
    }

    @Override
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.ll_price_sort:
                // Each tap flips the direction: first tap ascending with the up arrow, next tap
                // descending with the down arrow. For example, price ascending, then default, then
                // price again gives descending.
                sortType=2;
                defaultSortView.setTextColor(getResources().getColor(R.color.colorGray));
                salesSortView.setTextColor(getResources().getColor(R.color.colorGray));
                priceSortView.setTextColor(getResources().getColor(R.color.colorSkyBlue));
                if(!priceAscending){
                    priceAscending = true;
                    setSortIcon(priceArrowView, R.drawable.ic_product_price_up);
                }else {
                    priceAscending = false;
                    setSortIcon(priceArrowView, R.drawable.ic_product_price_down);
                }

                // A change of sort always restarts from page 1.
                page = 1;
                loadProducts(page);
                break;
            case R.id.tv_sales_sort:
                sortType=1;
                defaultSortView.setTextColor(getResources().getColor(R.color.colorGray));
                salesSortView.setTextColor(getResources().getColor(R.color.colorSkyBlue));
                priceSortView.setTextColor(getResources().getColor(R.color.colorGray));
                // Leaving the price sort resets the arrow to the neutral icon but keeps
                // priceAscending.
                setSortIcon(priceArrowView, R.mipmap.sort_icon);
                page = 1;
                loadProducts(page);
                break;
            case R.id.tv_default_sort:
                sortType=0;
                defaultSortView.setTextColor(getResources().getColor(R.color.colorSkyBlue));
                salesSortView.setTextColor(getResources().getColor(R.color.colorGray));
                priceSortView.setTextColor(getResources().getColor(R.color.colorGray));
                setSortIcon(priceArrowView, R.mipmap.sort_icon);
                page = 1;
                loadProducts(page);
                break;
            case R.id.ll_search:
                Intent intent=new Intent(this, SearchActivity.class);
                // Opens search with an empty query word.
                intent.putExtra("word", "");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
        // The extras must be present, since getExtras is dereferenced directly.
        categoryTitle=getIntent().getExtras().getString("title");
        categoryId=getIntent().getExtras().getLong(Constans.INTENT_KEY_PRODUCT_ID);
        firstCategoryId=getIntent().getExtras().getInt("firstCategory");
        Log.e("firstCategory","firstCategory:"+firstCategoryId);
        titleView.setText(categoryTitle);
        adapter = new SearchResultAdapter(this, productItems);
        productList.setLayoutManager(new LinearLayoutManager(this));
        productList.setAdapter(adapter);
        //设置Item点击事件
        adapter.setOnItemClickListener(this);
        adapter.setOnAddCartListener(this);
        // The first load happens here on creation, not on resume.
        loadProducts(page);
        //下拉刷新
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadProducts(page);
            }
        });
        //上拉加载更多
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Clearing needReload before the request makes the result append and lets a
                // failure roll page back.
                needReload = false;
                page++;
                loadMoreProducts(page);
            }
        });

        //设置商品加入购物车监听
        adapter.setOnAddCartListener(new SearchResultAdapter.AddCartListener() {
            @Override
            public void onAddToCart(long productId) {
                Intent intent = new Intent(CategoryActivity.this, ProductDetailActivity.class);
                intent.putExtra(Constans.INTENT_KEY_PRODUCT_ID, productId);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onAddToCart(long productId) {
        Intent intent = new Intent(CategoryActivity.this, ProductDetailActivity.class);
        intent.putExtra(Constans.INTENT_KEY_PRODUCT_ID, productId);
        startActivity(intent);
    }


    /**
     * Sort 0 sends an empty sort field, 1 sends "totalSaleCount" with ascending false, and 2 sends
     * "salePrice" with priceAscending. For example, firstCategoryId 5 with sortType 2 and
     * ascending true requests category 5 by price ascending.
     */
    public final void loadProducts(int page) {
        //请求服务器商品数据
        if(firstCategoryId!=0){
            if(sortType==0){
                presenter.searchProducts(firstCategoryId,"",false, page);
            }else if(sortType==1){
                presenter.searchProducts(firstCategoryId,"totalSaleCount",false, page);
            }else {
                presenter.searchProducts(firstCategoryId,"salePrice",priceAscending, page);
            }
        }else {
            if(sortType==0){
                presenter.searchProducts(categoryId,"",false, page);
            }else if(sortType==1){
                presenter.searchProducts(categoryId,"totalSaleCount",false, page);
            }else {
                presenter.searchProducts(categoryId,"salePrice",priceAscending, page);
            }
        }
        // Marks the pending result as a fresh first page and shows the spinner.
        needReload = true;
        swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorSkyBlue));
        swipeRefresh.setRefreshing(true);
    }

    public void searchProductFailed(SearchListResponse response) {
        showToast(response.getMessage());
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        // Only a load-more failure undoes page++ and tells the adapter, so the same page can be
        // retried.
        if (!needReload) {
            page--;
            adapter.loadMoreFail();
        }
    }

    public void searchProductFinished(SearchListResponse response) {

        if (response.getData() != null) {
            swipeRefresh.setRefreshing(false);
            // A fresh load resets the page and drops the previous items before the new ones are
            // added.
            if (needReload) {
                page = 1;
                productItems.clear();
            }
            productItems.addAll(response.getData().getItems());
            if (productItems.size() == 0) {
                emptyLayout.setVisibility(View.VISIBLE);
            } else {
                emptyLayout.setVisibility(View.GONE);
            }
            // Fewer items than pageSize means there is no further page. For example, pageSize 10
            // with 4 items ends load-more, while a full page keeps it enabled.
            if (response.getData().getItems().size() < pageSize) {
                adapter.loadMoreEnd();
                adapter.setEnableLoadMore(false);
            } else {
                adapter.loadMoreComplete();
                adapter.setEnableLoadMore(true);
            }
            adapter.notifyDataSetChanged();

        }
    }

    public final void setSortIcon(TextView view, int drawableId){
        // setCompoundDrawables needs bounds already set, so the drawable is sized to its minimum
        // dimensions and placed to the right of the text.
        Drawable drawable = getResources().getDrawable(drawableId);
        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
        view.setCompoundDrawables(null ,null ,drawable,null);
    }

    /**
     * Chooses the id and sort the same way as loadProducts, but leaves needReload and the spinner
     * untouched, so the result is appended.
     */
    public final void loadMoreProducts(int page) {
        if(firstCategoryId!=0){
            if(sortType==0){
                presenter.searchProducts(firstCategoryId,"",false, page);
            }else if(sortType==1){
                presenter.searchProducts(firstCategoryId,"totalSaleCount",false, page);
            }else {
                presenter.searchProducts(firstCategoryId,"salePrice",priceAscending, page);
            }
        }else {
            if(sortType==0){
                presenter.searchProducts(categoryId,"",false, page);
            }else if(sortType==1){
                presenter.searchProducts(categoryId,"totalSaleCount",false, page);
            }else {
                presenter.searchProducts(categoryId,"salePrice",priceAscending, page);
            }
        }
    }

}
