/*
 * Draws the left-hand brand column of a picker. Each row's look depends only on the bean's
 * isSelect value, so the host moves the highlight by changing those values and refreshing the
 * data.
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

public class MobileLeftTitleAdapter extends BaseQuickAdapter<HomeBrandResponse.DataBean.BrandListBean, BaseViewHolder> {

    public MobileLeftTitleAdapter(Context context,List list) {
        super(R.layout.item_classify_left_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBrandResponse.DataBean.BrandListBean item) {
        initData(helper,item);
    }

    private void initData(BaseViewHolder helper, HomeBrandResponse.DataBean.BrandListBean BrandListBean){
        // The row title is the brand name; the style below decides only how it is shown.
        helper.setText(R.id.left_title,BrandListBean.getName());
        TextView left_title = helper.getView(R.id.left_title);
        RelativeLayout item = helper.getView(R.id.item);
        TextView point = helper.getView(R.id.point);
        // isSelect of 0 means unselected, which gives a white background, a 13sp title and a
        // hidden dot. Any other value gives the highlight background, a 15sp medium-weight title
        // and a visible dot.
        if(BrandListBean.getIsSelect() == 0){
            item.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            // Each branch sets colour and size again because a recycled row keeps whatever the
            // previously bound item applied.
            left_title.setTextColor(mContext.getResources().getColor(R.color.app_text_black_color));
            left_title.setTextSize(13);
            Typeface typeface = Typeface.create("sans-serif-medium",Typeface.NORMAL);

            point.setVisibility(View.GONE);
        }else{
            item.setBackgroundColor(mContext.getResources().getColor(R.color.classify_item_bg_color));
            left_title.setTextColor(mContext.getResources().getColor(R.color.app_text_black_color));
            left_title.setTextSize(15);
            Typeface typeface = Typeface.create("sans-serif-medium",Typeface.NORMAL);
            left_title.setTypeface(typeface);
            point.setVisibility(View.VISIBLE);
        }
    }


}
