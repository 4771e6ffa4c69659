/*
 * Binds brand entries into the left title column of the brand search screen. The highlight for the
 * selected entry comes from its isSelect flag; convert hands each row to initData, which sets the
 * name, background, text style and dot marker.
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

public class BrandSearchLeftTitleAdapter extends BaseQuickAdapter<HomeBrandResponse.DataBean.BrandListBean, BaseViewHolder> {


    /**
     * The list is a raw List, so its elements must be BrandListBean or convert fails with a
     * ClassCastException; rows use item_classify_left_layout.
     */
    public BrandSearchLeftTitleAdapter(Context context, List data) {
        super(R.layout.item_classify_left_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBrandResponse.DataBean.BrandListBean item) {
        initData(helper,item);
    }

    /**
     * Each branch sets the background, colour, size and dot visibility, so a recycled row takes
     * these four from the new entry rather than the old one.
     */
    private void initData(BaseViewHolder helper, HomeBrandResponse.DataBean.BrandListBean item) {

        helper.setText(R.id.left_title, item.getName());
        TextView leftTitle;
        RelativeLayout layout;
        TextView point;

        leftTitle = helper.getView(R.id.left_title);
        layout = helper.getView(R.id.item);
        point = helper.getView(R.id.point);

        // 0 means not selected: white background, 13sp title, dot hidden. Any other value, e.g. 1,
        // selects the row: highlight background, 15sp medium-weight title, dot shown.
        if (item.getIsSelect() == 0) {
            layout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            leftTitle.setTextColor(mContext.getResources().getColor(R.color.app_text_black_color));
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
