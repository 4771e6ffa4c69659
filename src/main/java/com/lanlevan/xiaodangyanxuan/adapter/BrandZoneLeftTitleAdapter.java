/*
 * Renders the left-hand column of brand groups, one row per group name, and switches the row's
 * look on the group's isSelect value. A value of 0 means unselected. Any other value is treated as
 * selected, which shows the point marker, enlarges the title and uses the tinted row background.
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

public class BrandZoneLeftTitleAdapter extends BaseQuickAdapter<HomeBrandResponse.DataBean.BrandListBean, BaseViewHolder> {
    public BrandZoneLeftTitleAdapter(Context mContext, List list) {
        super(R.layout.item_classify_left_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBrandResponse.DataBean.BrandListBean item) {
        // All binding is delegated to initData, which runs on every bind, including binds of
        // recycled rows.
        initData(helper, item);
    }

    private void initData(BaseViewHolder helper, HomeBrandResponse.DataBean.BrandListBean item) {
        helper.setText(R.id.left_title, item.getName());
        TextView left_title = helper.getView(R.id.left_title);
        RelativeLayout item_left = helper.getView(R.id.item);
        TextView point = helper.getView(R.id.point);
        // TextView.setTextSize(float) takes sp, so the rows use 13sp unselected and 15sp selected.
        // The background, size and point visibility are set in both branches so a recycled row
        // drops the previous group's state.
        if (item.getIsSelect() == 0) {
            item_left.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            left_title.setTextColor(mContext.getResources().getColor(R.color.app_text_black_color));
            left_title.setTextSize(13);
            Typeface.create("sans-serif-medium", Typeface.NORMAL);
            point.setVisibility(View.GONE);

        } else {
            item_left.setBackgroundColor(mContext.getResources().getColor(R.color.classify_item_bg_color));
            left_title.setTextColor(mContext.getResources().getColor(R.color.app_text_black_color));
            left_title.setTextSize(15);
            left_title.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
            point.setVisibility(View.VISIBLE);

        }
    }


}
