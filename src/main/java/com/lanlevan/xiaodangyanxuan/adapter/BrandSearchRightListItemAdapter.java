/*
 * Binds brand models into cells of a nested grid, showing each model's name with a selected or
 * normal background and text colour taken from its isSelect field. The field is set by the adapter
 * that owns this grid when a cell is tapped.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.HomeBrandResponse;

import java.util.List;

public class BrandSearchRightListItemAdapter extends BaseQuickAdapter<HomeBrandResponse.DataBean.BrandListBean.CategoryBrandSerieListBean.BrandModelListBean, BaseViewHolder> {

    /**
     * The list is a raw List of BrandModelListBean; rows inflate item_brand_right_layout.
     */
    public BrandSearchRightListItemAdapter(Context context, List data) {
        super(R.layout.item_brand_right_layout, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBrandResponse.DataBean.BrandListBean.CategoryBrandSerieListBean.BrandModelListBean item) {
        TextView nameTv;
        LinearLayout layout;

        nameTv=helper.getView(R.id.name);
        nameTv.setText(item.getName());

        layout=helper.getView(R.id.layout);
        // Both branches set the background and the text colour, so a recycled cell takes both from
        // the new model, e.g. a cell that showed a selected model returns to normal for an
        // unselected one.
        if (item.isSelect){
            layout.setBackgroundResource(R.drawable.shape_brand_title_select);
            nameTv.setTextColor(mContext.getResources().getColor(R.color.app_themes_color));
        }else {
            layout.setBackgroundResource(R.drawable.shape_brand_title_normal);
            nameTv.setTextColor(mContext.getResources().getColor(R.color.app_text_black_color));
        }

    }
}
