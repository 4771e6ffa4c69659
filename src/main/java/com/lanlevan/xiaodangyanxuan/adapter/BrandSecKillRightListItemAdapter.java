/*
 * Binds each brand model entry to a single name cell in a list, and colours it as selected or
 * normal from the item's isSelect flag. The selection state lives on the data beans, so whoever
 * changes a flag must refresh the adapter before the cell repaints.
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

public class BrandSecKillRightListItemAdapter extends BaseQuickAdapter<HomeBrandResponse.DataBean.BrandListBean.CategoryBrandSerieListBean.BrandModelListBean,BaseViewHolder> {
    public BrandSecKillRightListItemAdapter(Context mContext, List list) {
        super(R.layout.item_brand_right_layout,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBrandResponse.DataBean.BrandListBean.CategoryBrandSerieListBean.BrandModelListBean item) {
        TextView name = helper.getView(R.id.name);
        name.setText(item.getName());
        LinearLayout layout= helper.getView(R.id.layout);
        // Both branches set the background and the text colour, so a recycled cell does not keep
        // the look of the item it showed before.
        if (item.isSelect){
            layout.setBackgroundResource(R.drawable.shape_brand_title_select);
            name.setTextColor(mContext.getResources().getColor(R.color.app_themes_color));
        }else {
            layout.setBackgroundResource(R.drawable.shape_brand_title_normal);
            name.setTextColor(mContext.getResources().getColor(R.color.app_text_black_color));
        }

    }
}
