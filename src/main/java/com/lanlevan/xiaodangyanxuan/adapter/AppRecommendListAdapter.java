/*
 * Renders recommendation channels, each row a title plus a nested RecyclerView of products. The
 * channel's typography style picks the inner layout: 1 gives a single-column vertical list, and 2
 * gives a two-column staggered grid with 7 dp spacing. Taps in either inner list go to the single
 * OnAddCartListener set on this outer adapter. They arrive either as a product click or as an
 * add-to-cart request with the product id and its minimum sale stock count.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.bean.RecommendChannelResponse;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.lanlevan.xiaodangyanxuan.widget.HomeDecoration;

import java.util.List;

/**
 * @discription app推荐商品
 */

public class AppRecommendListAdapter extends BaseMultiItemQuickAdapter<RecommendChannelResponse.DataBean, BaseViewHolder> {
    /**
     * Overwritten by every double-column bind, so it only refers to the most recently bound grid.
     */
    private StaggeredGridLayoutManager layoutManager;
    /**
     * Read at tap time by the inner click handlers, so it may be set before or after rows are
     * bound. When it is null, taps are ignored.
     */
    private OnAddCartListener onAddCartListener;

    public AppRecommendListAdapter(List<RecommendChannelResponse.DataBean> data) {
        super(data);
        // Both types share one row layout; they differ only in how convert fills the nested list.
        addItemType(1, R.layout.recommend_list_item_layout);
        addItemType(2, R.layout.recommend_list_item_layout);
    }


    @Override
    protected void convert(BaseViewHolder helper, RecommendChannelResponse.DataBean item) {
        // Styles other than 1 and 2 bind nothing into the row.
        switch (item.getTypographyStyles()) {
            case 1:
                //初始化单列数据
                showSingle(helper, item);
                break;
            case 2:
                //初始化双列数据
                showDouble(helper, item);
                break;
        }
    }

    private void showSingle(BaseViewHolder helper, RecommendChannelResponse.DataBean item) {
        RecyclerView product_list = helper.getView(R.id.homepage_list_rv);
        TextView title = helper.getView(R.id.title);
        title.setText(item.getTitle());
        // Overriding the default params makes inner rows full width with content height.
        LinearLayoutManager layout = new LinearLayoutManager(mContext) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        product_list.setLayoutManager(layout);
        // A new inner adapter and listener are created on every bind, replacing whatever a
        // recycled row held before.
        final RecommendSingleAdapter adapter = new RecommendSingleAdapter(mContext, item.getProductDTOS());
        product_list.setAdapter(adapter);
        adapter.replaceData(item.getProductDTOS());

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                if (onAddCartListener != null){
                    // A tap on the view with id item opens the product; any other child click is
                    // treated as add-to-cart.
                    if (view.getId() == R.id.item) {
                        onAddCartListener.clickItem(item.getProductDTOS().get(position));
                    } else {
                        // The position indexes item.getProductDTOS(), the same list the inner
                        // adapter was given, so both must stay in step.
                        onAddCartListener.addCart(item.getProductDTOS().get(position).getId(), item.getProductDTOS().get(position).getMinSaleStockCount());
                    }
                }

            }

        });

    }

    private void showDouble(BaseViewHolder helper, RecommendChannelResponse.DataBean item) {
        RecyclerView product_list = helper.getView(R.id.homepage_list_rv);
        TextView title = helper.getView(R.id.title);
        title.setText(item.getTitle());
        // Uses the application instance as the inner adapter's context rather than mContext.
        final RecommendDoubleAdapter adapter = new RecommendDoubleAdapter(YHApplication.getInstance(), item.getProductDTOS());
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        int spaceInDp = ScreenUtils.dp2px(mContext, 7);
        product_list.setLayoutManager(layoutManager);
        // Adds the decoration only once per RecyclerView. Without this check, each rebind of a
        // recycled row would stack another 7 dp spacing.
        if (product_list.getItemDecorationCount() == 0) {
            product_list.addItemDecoration(new HomeDecoration(2, spaceInDp, false));
        }
        product_list.setAdapter(adapter);
        adapter.replaceData(item.getProductDTOS());

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (onAddCartListener != null){
                    // Every child click in the grid counts as a product click, whatever view was
                    // tapped.
                    onAddCartListener.clickItem(item.getProductDTOS().get(position));
                }

            }

        });
    }

    public void setOnAddCartListener(OnAddCartListener onAddCartListener) {
        this.onAddCartListener = onAddCartListener;
    }

    public interface OnAddCartListener {
        /**
         * Receives the product id and its minimum sale stock count, e.g. as the quantity to add.
         */
        void addCart(long id, int stock);

        void clickItem(RecommendChannelResponse.DataBean.ProductDTOSBean goods);
    }
}
