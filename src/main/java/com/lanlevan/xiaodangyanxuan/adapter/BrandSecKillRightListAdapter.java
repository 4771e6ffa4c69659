/*
 * Binds one row per brand series on the brand flash-sale screen, each with a title and a nested
 * three-column staggered grid of brand models. Tapping a model makes it the only selected one in
 * its series, redraws that grid, and posts three flash-sale RxBus events carrying the tapped
 * model's category-brand id, brand id and id, each with its position, so other parts of the screen
 * can follow the choice.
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
import com.lanlevan.xiaodangyanxuan.event.BrandSecKillLeftEvent;
import com.lanlevan.xiaodangyanxuan.event.BrandSecKillListItemEvent;
import com.lanlevan.xiaodangyanxuan.event.BrandSecKillTopEvent;
import com.lanlevan.xiaodangyanxuan.event.RxBus;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.lanlevan.xiaodangyanxuan.widget.HomeDecoration;

import java.util.List;

public class BrandSecKillRightListAdapter extends BaseQuickAdapter<HomeBrandResponse.DataBean.BrandListBean.CategoryBrandSerieListBean, BaseViewHolder> {

    /**
     * Kept because the nested adapter and the dp-to-px conversion in initData both need a context.
     */
    private Context context;

    public BrandSecKillRightListAdapter(Context context, List data) {
        super(R.layout.item_brand_list_layout, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBrandResponse.DataBean.BrandListBean.CategoryBrandSerieListBean item) {
        initData(helper,item);
    }

    private void initData(BaseViewHolder helper, HomeBrandResponse.DataBean.BrandListBean.CategoryBrandSerieListBean item) {

        // A new BrandSecKillRightListItemAdapter is made on every bind and wraps the series' own
        // model list, so selection flags set on a click live in the series data and last across
        // rebinds.
        BrandSecKillRightListItemAdapter adapter = new BrandSecKillRightListItemAdapter(context, item.getBrandModelList());
        RecyclerView listRv;

        listRv=helper.getView(R.id.list_rv);

        // The three columns here match the column count given to the spacing decoration below.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        // Converts 10dp to pixels for the current screen density, e.g. 30px on a density of 3.0.
        int spacingInPixes= ScreenUtils.dp2px(context,10);

        listRv.setLayoutManager(manager);
        // Rows are recycled, so without this check every rebind would add one more decoration and
        // the gaps would grow each time.
        if(listRv.getItemDecorationCount() == 0){
            listRv.addItemDecoration(new HomeDecoration(3,spacingInPixes, false));
        }
        listRv.setAdapter(adapter);

        ((TextView)helper.getView(R.id.title)).setText(item.getTitle());

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Log.d("onItemClick", "onItemClick" + position);

                // Exactly one model is left selected: with position 2 in a list of five, index 2
                // is set true and indexes 0, 1, 3 and 4 false.
                for (int j = 0; j < item.getBrandModelList().size(); j++) {
                    if (position == j) {
                        item.getBrandModelList().get(j).setSelect(true);
                    } else {
                        item.getBrandModelList().get(j).setSelect(false);
                    }
                }

                // The flags are set first so that this refresh draws the new highlight.
                adapter.replaceData(item.getBrandModelList());

                //广播
                RxBus.getIntanceBus().post(new BrandSecKillTopEvent(item.getBrandModelList().get(position).getCategoryBrandId(),position));
                // All three events read the model at the tapped position, so the position must
                // still be a valid index into the series' list.
                RxBus.getIntanceBus().post(new BrandSecKillLeftEvent(item.getBrandModelList().get(position).getBrandId(),position));
                RxBus.getIntanceBus().post(new BrandSecKillListItemEvent(item.getBrandModelList().get(position).getId(),position));

            }
        });
    }
}
