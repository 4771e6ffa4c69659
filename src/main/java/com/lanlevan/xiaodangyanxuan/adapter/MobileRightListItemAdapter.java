/*
 * Draws one brand model cell in the right-hand grid, highlighted with the selected drawable and
 * theme colour when the bean's isSelect field is set.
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

public class MobileRightListItemAdapter extends BaseQuickAdapter<HomeBrandResponse.DataBean.BrandListBean.CategoryBrandSerieListBean.BrandModelListBean, BaseViewHolder> {

    public MobileRightListItemAdapter(Context context,List list) {
        super(R.layout.item_brand_right_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBrandResponse.DataBean.BrandListBean.CategoryBrandSerieListBean.BrandModelListBean item) {
        TextView name = helper.getView(R.id.name);
        name.setText(item.getName());
        LinearLayout layout = helper.getView(R.id.layout);
        // Both branches set background and text colour, because a recycled cell would otherwise
        // keep the previous model's highlight.
        if(item.isSelect){
            layout.setBackgroundResource(R.drawable.shape_brand_title_select);
            name.setTextColor(mContext.getResources().getColor(R.color.app_themes_color));
        }else{
            layout.setBackgroundResource(R.drawable.shape_brand_title_normal);
            name.setTextColor(mContext.getResources().getColor(R.color.app_text_black_color));
        }
    }

}
