/*
 * Binds recommendation channel sections in a RecyclerView. Each section is a title plus a nested
 * RecyclerView of products. convert chooses the binding by the bean's getTypographyStyles value:
 * type 1 builds a vertical list with ChannelListRecommendProductAdapter, and type 2 builds a
 * two-column staggered grid with RecommendProductAdapter. Both types inflate the same row layout.
 * Clicks inside nested product items go to the one optional OnAddCartListener. channelType is
 * passed unchanged to every nested adapter.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.bean.RecommendChannelResponse;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.widget.HomeDecoration;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;

import java.util.List;

/**
 * 推荐频道列表
 */
public class RecommendChannelAdapter extends BaseMultiItemQuickAdapter<RecommendChannelResponse.DataBean, BaseViewHolder> {

    /**
     * These values serve both as item-type keys for addItemType and as the getTypographyStyles
     * values matched in convert.
     */
    public static final int TYPE_PRODUCT = 1;
    public static final int TYPE_SHOP = 2;
    /**
     * Replaced on every grid bind, so it only ever refers to the most recently bound grid section.
     */
    public StaggeredGridLayoutManager  layoutManager;
    public int                 channelType   = 0;

    public RecommendChannelAdapter(List<RecommendChannelResponse.DataBean> data, int channelType) {
        super(data);
        this.channelType = channelType;
        // Both types map to the same layout, which is why both convert paths can find R.id.rv and
        // R.id.title.
        addItemType(TYPE_PRODUCT, com.lanlevan.xiaodangyanxuan.R.layout.rv_recommend_channel_product_product);
        addItemType(TYPE_SHOP, com.lanlevan.xiaodangyanxuan.R.layout.rv_recommend_channel_product_product);
    }

    @Override
    public void convert(final BaseViewHolder helper, final RecommendChannelResponse.DataBean bean) {

        // Any style other than 1 or 2 matches neither case and leaves the row unbound.
        switch (bean.getTypographyStyles()) {
            case TYPE_PRODUCT:
                convertProductList(helper, bean);
                break;
            case TYPE_SHOP:
                convertProductGrid(helper, bean);
                break;
        }
    }

    private void convertProductGrid(final BaseViewHolder helper, final RecommendChannelResponse.DataBean bean) {
        RecyclerView rv = helper.getView(com.lanlevan.xiaodangyanxuan.R.id.rv);
        TextView title = helper.getView(R.id.title);
        title.setText(bean.getTitle());
        // A new nested adapter is created on every bind, so a recycled row never keeps a previous
        // section's product adapter.
        BaseQuickAdapter<RecommendChannelResponse.DataBean.ProductDTOSBean, BaseViewHolder> mAdapter = new RecommendProductAdapter(YHApplication.getInstance(), bean.getProductDTOS(), channelType);
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        int spanCount = 2;
        // The 7dp gap is converted to pixels for the current screen density before it is handed to
        // HomeDecoration.
        int spacing = ScreenUtils.dp2px(mContext, 7.0F);
        rv.setLayoutManager(layoutManager);
        // Rows are recycled and bound again, so the decoration is added only once; adding it on
        // each bind would stack the spacing.
        if (rv.getItemDecorationCount() == 0) {
            rv.addItemDecoration(new HomeDecoration(spanCount, spacing, false));
        }
        rv.setAdapter(mAdapter);
        mAdapter.setNewData(bean.getProductDTOS());
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // In the grid, a click on any child view opens the item; no view id is checked.
                if (onAddCartListener != null) {
                    onAddCartListener.onItemClick(bean.getProductDTOS().get(position));
                }
            }
        });
    }

    /**
     * 商品列表布局
     */
    private void convertProductList(BaseViewHolder helper, final RecommendChannelResponse.DataBean bean) {
        RecyclerView rv = helper.getView(com.lanlevan.xiaodangyanxuan.R.id.rv);
        TextView title = helper.getView(R.id.title);
        title.setText(bean.getTitle());
        rv.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                // Items take the full width of the nested list and wrap their height.
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        });
        BaseQuickAdapter<RecommendChannelResponse.DataBean.ProductDTOSBean, BaseViewHolder> mAdapter = new ChannelListRecommendProductAdapter(mContext, bean.getProductDTOS(), channelType);
        rv.setAdapter(mAdapter);
        mAdapter.setNewData(bean.getProductDTOS());
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (onAddCartListener != null) {
                    // Only the tv_buy child opens the item. Any other clickable child adds to the
                    // cart, passing the product id and getMinSaleStockCount as the minimum
                    // quantity.
                    if (view.getId() == com.lanlevan.xiaodangyanxuan.R.id.tv_buy) {
                        onAddCartListener.onItemClick(bean.getProductDTOS().get(position));
                    } else {
                        onAddCartListener.onAddToCart(bean.getProductDTOS().get(position).getId(), bean.getProductDTOS().get(position).getMinSaleStockCount());
                    }
                }
            }
        });
    }

    /**
     * Null until setOnAddCartListener is called; while it is null, nested clicks are ignored.
     */
    public OnAddCartListener onAddCartListener;

    public void setOnAddCartListener(OnAddCartListener onAddCartListener) {
        this.onAddCartListener = onAddCartListener;
    }

    public interface OnAddCartListener {
        void onAddToCart(long id, int mininum);

        void onItemClick(RecommendChannelResponse.DataBean.ProductDTOSBean productDTOSBean);
    }

}
