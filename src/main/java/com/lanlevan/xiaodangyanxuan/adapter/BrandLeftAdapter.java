/*
 * Binds brand entries into a left-hand column of titles, styling each row from the entry's
 * isSelect flag so that the chosen brand stands out. Every call to convert sets the name, the
 * background, the text colour and size, and whether the dot marker shows.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.HomeBrandResponse;

import java.util.List;

public class BrandLeftAdapter extends BaseQuickAdapter<HomeBrandResponse.DataBean.BrandListBean, BaseViewHolder> {

    /**
     * Rows inflate item_brand_left_title_layout; resources are read through the base adapter's
     * mContext rather than the context argument.
     */
    public BrandLeftAdapter(Context context, List<HomeBrandResponse.DataBean.BrandListBean> data) {
        super(R.layout.item_brand_left_title_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBrandResponse.DataBean.BrandListBean item) {
        helper.setText(R.id.left_title, item.getName());
        TextView leftTitle;
        RelativeLayout layout;
        TextView point;

        leftTitle = helper.getView(R.id.left_title);
        layout = helper.getView(R.id.item);
        point = helper.getView(R.id.point);

        // An isSelect of 0 means not selected: white background, 13 title and hidden dot. Any
        // other value, e.g. 1, gets the highlight background, a 15 medium-weight title and a
        // visible dot.
        if (item.getIsSelect() == 0) {
            layout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            leftTitle.setTextColor(mContext.getResources().getColor(R.color.app_text_black_color));
            // setTextSize(float) takes scaled pixels, so 13 and 15 grow with the user's font
            // scale.
            leftTitle.setTextSize(13);
            Typeface typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL);
            point.setVisibility(View.GONE);
        } else {
            layout.setBackgroundColor(mContext.getResources().getColor(R.color.classify_item_bg_color));
            leftTitle.setTextColor(mContext.getResources().getColor(R.color.app_text_black_color));
            leftTitle.setTextSize(15);
            leftTitle.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
            point.setVisibility(View.VISIBLE);
        }
    }
}
