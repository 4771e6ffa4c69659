/*
 * Renders each brand series as a titled block holding a three-column grid of its models. A tap on
 * a model becomes a selection change plus three RxBus events. Each bind creates a fresh child
 * adapter over the series' model list, so the selection flags stored on the model beans are what
 * survive recycling. The events give the tapped model's category brand id, brand id and own id,
 * each paired with the tapped position.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.HomeBrandResponse;
import com.lanlevan.xiaodangyanxuan.event.BrandZoneLeftEvent;
import com.lanlevan.xiaodangyanxuan.event.BrandZoneListItemEvent;
import com.lanlevan.xiaodangyanxuan.event.BrandZoneTopEvent;
import com.lanlevan.xiaodangyanxuan.event.RxBus;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.lanlevan.xiaodangyanxuan.widget.HomeDecoration;

import java.util.List;

public class BrandZoneRightListAdapter extends BaseQuickAdapter<HomeBrandResponse.DataBean.BrandListBean.CategoryBrandSerieListBean,BaseViewHolder> {
    /**
     * The context given at construction, used to build the child adapters and to convert dp to
     * pixels.
     */
    private Context context;
    public BrandZoneRightListAdapter(Context mContext,  List list) {
        super(R.layout.item_brand_list_layout,list);
        this.context=mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBrandResponse.DataBean.BrandListBean.CategoryBrandSerieListBean item) {
        initData(helper,item);
    }

    private void initData(BaseViewHolder holder, HomeBrandResponse.DataBean.BrandListBean.CategoryBrandSerieListBean item) {
        BrandZoneRightListItemAdapter itemAdapter=new BrandZoneRightListItemAdapter(context,item.getBrandModelList());
        RecyclerView item_rv=holder.getView(R.id.list_rv);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        int margin = ScreenUtils.dp2px(context,10);
        item_rv.setLayoutManager(layoutManager);
        // A recycled row keeps its RecyclerView and that view's decorations, so the 10dp spacing
        // decoration is added only on the first bind. Adding it on every bind would stack the
        // gaps.
        if (item_rv.getItemDecorationCount() == 0) {
            //3列，间隔10dp
            item_rv.addItemDecoration(new HomeDecoration(3, margin, false));
        }
        item_rv.setAdapter(itemAdapter);
        TextView title=holder.getView(R.id.title);
        title.setText(item.getTitle());
        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Log.d("onItemClick","onItemClick"+position);
                // Marks only the tapped model as selected within this series, then refreshes the
                // grid so each cell rebinds with its new flag. The flags change before the
                // refresh, and the events are posted after it.
                for (int i = 0; i < item.getBrandModelList().size(); i++) {
                    if (position==i){
                        item.getBrandModelList().get(i).setSelect(true);
                    }else {
                        item.getBrandModelList().get(i).setSelect(false);
                    }
                }
                adapter.replaceData(item.getBrandModelList());
                RxBus.getIntanceBus().post(new BrandZoneTopEvent(item.getBrandModelList().get(position).getCategoryBrandId(),position));
                RxBus.getIntanceBus().post(new BrandZoneLeftEvent(item.getBrandModelList().get(position).getBrandId(),position));
                RxBus.getIntanceBus().post(new BrandZoneListItemEvent(item.getBrandModelList().get(position).getId(),position));
            }
        });
    }


}
