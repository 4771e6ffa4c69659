/*
 * Binds the left-hand column of category titles. Each row's look depends only on the model's
 * isSelect flag. A value of 0 gives a white background, 13sp text and a hidden dot. Any other
 * value gives the highlight background, 15sp medium text and a visible dot.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.CateGoryResponse;

import java.util.List;

public class CategroyTitleAdapter extends BaseQuickAdapter<CateGoryResponse.DataBean, BaseViewHolder> {
    private int checkedPosition;

    public CategroyTitleAdapter(Context context, List<CateGoryResponse.DataBean> list) {
        super(R.layout.item_classify_left_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CateGoryResponse.DataBean model) {
        initData(helper, model);
    }

    @SuppressLint("ResourceType")
    private void initData(BaseViewHolder helper, CateGoryResponse.DataBean model) {
        helper.setText(R.id.left_title, model.getTitle());
        TextView title = (TextView) helper.getView(R.id.left_title);
        RelativeLayout layout = (RelativeLayout) helper.getView(R.id.item);
        TextView pointTv = (TextView) helper.getView(R.id.point);
        if (model.getIsSelect() == 0) {
            layout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            title.setTextColor(mContext.getResources().getColor(R.color.app_text_black_color));
            // TextView.setTextSize(float) reads the value in sp, so an unselected title shows at
            // 13sp and a selected one at 15sp.
            title.setTextSize(13);
            Typeface.create("sans-serif-medium", Typeface.NORMAL);
            pointTv.setVisibility(View.GONE);
        } else {
            layout.setBackgroundColor(mContext.getResources().getColor(R.color.classify_item_bg_color));
            title.setTextColor(mContext.getResources().getColor(R.color.app_text_black_color));
            title.setTextSize(15);
            // Only the selected branch applies the medium typeface to the title.
            title.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
            pointTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stores the position and rebinds every row. Since each row's style comes from its model's
     * isSelect flag, that flag must change on the models for the highlight to move.
     */
    public void setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
        notifyDataSetChanged();
    }
}
