/*
 * Draws an after-sales progress bar in which each row is one step, with a marker, a label and
 * connector lines on its left and right. Which lines show depends on the row's place in the list.
 * Colours depend on the step status: finished, current or not yet reached.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.DrawBackProgressBean;

import java.util.ArrayList;
import java.util.List;

public class DrawBackProgressAdapter extends BaseQuickAdapter<DrawBackProgressBean, BaseViewHolder> {
    /**
     * Keeps its own context and list from the constructor. mList is the same list given to the
     * base class and is used only to find the last index.
     */
    private Context mContext;
    private List<DrawBackProgressBean> mList = new ArrayList<>();

    public DrawBackProgressAdapter(Context context, List<DrawBackProgressBean> datas) {
        super(R.layout.item_draw_back_progress_layout,datas);
        this.mList = datas;
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DrawBackProgressBean item) {
        initData(helper, item);
    }


    private void initData(BaseViewHolder helper, DrawBackProgressBean model) {
        TextView leftLine = helper.getView(R.id.left_line);
        TextView rightLine = helper.getView(R.id.right_line);
        TextView status = helper.getView(R.id.status);
        TextView statusTv = helper.getView(R.id.status_tv);

        // The first step has nothing before it, so its left line is hidden with INVISIBLE, which
        // keeps its space and keeps the markers aligned.
        if (helper.getPosition() == 0){
            leftLine.setVisibility(View.INVISIBLE);
        }else {
            leftLine.setVisibility(View.VISIBLE);
        }
        // The last step hides its right line, so a single-step list hides both lines.
        if (helper.getPosition() == mList.size() - 1){
            rightLine.setVisibility(View.INVISIBLE);
        }else {
            rightLine.setVisibility(View.VISIBLE);
        }

        statusTv.setText(model.getTxt());
        // Status 0 (finished) themes the marker and both lines. Status 1 (current) keeps the left
        // line themed but paints the right line in the progress colour, since the next step is not
        // reached. Status 2 paints text and lines in the progress colour. Other values leave the
        // previous colours.
        if (model.getStatus() == 0){
            status.setBackgroundResource(R.drawable.shape_draw_back_progress_finish);
            statusTv.setTextColor(mContext.getResources().getColor(R.color.app_text_black_color));
            leftLine.setBackgroundColor(mContext.getResources().getColor(R.color.app_themes_color));
            rightLine.setBackgroundColor(mContext.getResources().getColor(R.color.app_themes_color));
        }else if (model.getStatus() == 1){
            status.setBackgroundResource(R.drawable.shape_draw_back_progress_now);
            statusTv.setTextColor(mContext.getResources().getColor(R.color.app_themes_color));
            leftLine.setBackgroundColor(mContext.getResources().getColor(R.color.app_themes_color));
            rightLine.setBackgroundColor(mContext.getResources().getColor(R.color.draw_back_progress_color));
        }else if (model.getStatus() == 2){
            status.setBackgroundResource(R.drawable.shape_draw_back_progress_un_finish);
            statusTv.setTextColor(mContext.getResources().getColor(R.color.draw_back_progress_color));
            leftLine.setBackgroundColor(mContext.getResources().getColor(R.color.draw_back_progress_color));
            rightLine.setBackgroundColor(mContext.getResources().getColor(R.color.draw_back_progress_color));
        }
    }

}
