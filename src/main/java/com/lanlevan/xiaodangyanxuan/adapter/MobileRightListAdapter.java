/*
 * Builds the right-hand pane as a list of series. Each series row has a title and a three-column
 * grid of models backed by a new MobileRightListItemAdapter on every bind. Tapping a model marks
 * only that model as selected inside its series, redraws the grid, and posts three RxBus events
 * carrying the model's category-brand id, brand id and own id along with the tapped position, for
 * other screens to react to.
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
import com.lanlevan.xiaodangyanxuan.event.BrandLeftEvent;
import com.lanlevan.xiaodangyanxuan.event.BrandListItemEvent;
import com.lanlevan.xiaodangyanxuan.event.BrandTopEvent;
import com.lanlevan.xiaodangyanxuan.event.RxBus;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.lanlevan.xiaodangyanxuan.widget.HomeDecoration;

import java.util.List;

public class MobileRightListAdapter extends BaseQuickAdapter<HomeBrandResponse.DataBean.BrandListBean.CategoryBrandSerieListBean, BaseViewHolder> {

    /**
     * Kept because the nested adapter and the dp-to-pixel conversion need a context at bind time.
     */
    private Context context;

    public MobileRightListAdapter(Context context,List list) {
        super(R.layout.item_brand_list_layout, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBrandResponse.DataBean.BrandListBean.CategoryBrandSerieListBean item) {
        initData(helper,item);
    }

    private void initData(BaseViewHolder helper, HomeBrandResponse.DataBean.BrandListBean.CategoryBrandSerieListBean item){
        // The nested adapter reads the series' model list directly, so the selection flags set on
        // tap remain in the beans and reappear when the row is rebound.
        MobileRightListItemAdapter mobileRightListItemAdapter = new MobileRightListItemAdapter(context,item.getBrandModelList());
        RecyclerView listRV = helper.getView(R.id.list_rv);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        int spacingInPixels = ScreenUtils.dp2px(context, 10);
        listRV.setLayoutManager(layoutManager);
        // Added only once per recycled view, so the 10dp gaps do not pile up over repeated binds.
        if (listRV.getItemDecorationCount() == 0) {
            listRV.addItemDecoration(new HomeDecoration(3, spacingInPixels, false));
        }
        listRV.setAdapter(mobileRightListItemAdapter);

        TextView title = helper.getView(R.id.title);
        title.setText(item.getTitle());
        mobileRightListItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Log.d("onItemClick","onItemClick"+position);
                // Single selection within the series: tapping index 2 of four models leaves only
                // index 2 true and clears the other three.
                for (int i =0;i<item.getBrandModelList().size();i++){
                    if(position == i){
                        item.getBrandModelList().get(i).setSelect(true);
                    }else{
                        item.getBrandModelList().get(i).setSelect(false);
                    }

                }
                // replaceData pushes the updated flags to the grid so the new highlight appears at
                // once.
                adapter.replaceData(item.getBrandModelList());
                // The three events are posted in this order and share the same position; each
                // carries a different id read from the tapped model.
                RxBus.getIntanceBus().post(new BrandTopEvent(item.getBrandModelList().get(position).getCategoryBrandId(),position));
                RxBus.getIntanceBus().post(new BrandLeftEvent(item.getBrandModelList().get(position).getBrandId(),position));
                RxBus.getIntanceBus().post(new BrandListItemEvent(item.getBrandModelList().get(position).getId(),position));
            }
        });
    }


}
