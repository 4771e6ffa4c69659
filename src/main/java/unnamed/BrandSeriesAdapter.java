/*
 * Each row shows one brand series: an optional title, an optional dash line and a nested
 * two-column grid of its models. Tapping a model marks it as the only selected model in that
 * series, redraws the nested list and reports the model to the registered listener. Selection is
 * stored on the data beans, so it survives rebinding. It is tracked per series, and each series
 * keeps its own choice.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.adapter.MobileRightListItemAdapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lanlevan.xiaodangyanxuan.bean.HomeBrandResponse;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.widget.HomeDecoration;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;

import java.util.List;

/**
 * Description:
 * 选择品牌数据加载
 */

public class BrandSeriesAdapter extends BaseQuickAdapter<HomeBrandResponse.DataBean.BrandListBean.CategoryBrandSerieListBean, BaseViewHolder> {
    /**
     * Passed to each nested model adapter and used for the dp-to-pixel conversion.
     */
    public Context context;

    public BrandSeriesAdapter(Context context, List<HomeBrandResponse.DataBean.BrandListBean.CategoryBrandSerieListBean> cateGoryBeans) {
        super(R.layout.layout_item_brand, cateGoryBeans);
        this.context = context;
    }

    /**
     * Delegates to bindItem, which is final, so subclasses cannot change the binding.
     */
    @Override
    public void convert(BaseViewHolder holder, HomeBrandResponse.DataBean.BrandListBean.CategoryBrandSerieListBean categoryBrandSerieListBean) {
        bindItem(holder, categoryBrandSerieListBean);
    }


    /**
     * The item captured here is the one the click listener acts on, so the listener always works
     * on the series this row was last bound to.
     */
    public final void bindItem(BaseViewHolder holder, HomeBrandResponse.DataBean.BrandListBean.CategoryBrandSerieListBean item) {
        // Each bind creates a new model adapter over this series' model list.
        MobileRightListItemAdapter adapter = new MobileRightListItemAdapter(context, item.getBrandModelList());
        RecyclerView rv_brand_model = holder.getView(R.id.rv_brand_model);
        // Two-column vertical grid, with 10 dp spacing converted to pixels.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // The spacing is computed on every bind but used only when the first decoration is added.
        int spacingInPixels = ScreenUtils.dp2px(context, 10f);
        rv_brand_model.setLayoutManager(layoutManager);
        // Recycled rows keep earlier decorations; adding one only when none exists stops spacing
        // from growing on each rebind.
        if (rv_brand_model.getItemDecorationCount() == 0)
            rv_brand_model.addItemDecoration(new HomeDecoration(2, spacingInPixels, false));
        rv_brand_model.setAdapter(adapter);

        TextView tv_title = holder.getView(R.id.title);

        if (TextUtils.isEmpty(item.getTitle())) {
            tv_title.setVisibility(View.GONE);
        } else {
            tv_title.setVisibility(View.VISIBLE);
        }
        // Text is set even when hidden, so an empty title clears old text.
        tv_title.setText(item.getTitle());

        // Visibility is set both ways because the row may be recycled from one that had the dash
        // shown.
        View dashLine = holder.getView(R.id.dash_line);
        if (item.isShowDash()) {
            dashLine.setVisibility(View.VISIBLE);
        } else {
            dashLine.setVisibility(View.GONE);
        }

        // The adapter parameter shadows the outer local, but it is the nested adapter that fired
        // the click.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Log.e("onItemClick", "onItemClick" + position);
                // Single selection: only the clicked model is marked and all others are cleared.
                for (int i = 0; i < item.getBrandModelList().size(); i++) {
                    if (position == i) {
                        item.getBrandModelList().get(i).setSelect(true);
                    } else {
                        item.getBrandModelList().get(i).setSelect(false);
                    }
                }
                // Resets the same list so the adapter redraws the new selection.
                adapter.setNewData(item.getBrandModelList());
                // A listener must be set before any click reaches here.
                listener.onBrandSelected(item.getBrandModelList().get(position));
            }
        });
    }


    /**
     * Null until setOnSelectRightListItemListener is called; the click handler reads it directly.
     */
    public OnBrandSelectListener listener;

    public void setOnSelectRightListItemListener(OnBrandSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the model bean the user tapped, after that bean's select flag has been set to true.
     */
    public interface OnBrandSelectListener {
        void onBrandSelected(HomeBrandResponse.DataBean.BrandListBean.CategoryBrandSerieListBean.BrandModelListBean item);
    }

}
