/*
 * Binds review filter tabs, each with a caption and a bracketed count, and hides tabs that have
 * nothing to show. convert forwards to initData, which decides visibility from the row position
 * and the count. It then colors the caption and count according to the bean's isSelect field. The
 * first row is treated specially: it is always shown and never shows its count.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.EvaluteTypeBean;

import java.util.List;

public class ProEvaluteTypeAdapter extends BaseQuickAdapter<EvaluteTypeBean, BaseViewHolder> {

    public ProEvaluteTypeAdapter(Context context, List list) {
        super(R.layout.item_pro_evalute_type_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, EvaluteTypeBean item) {
        initData(baseViewHolder,item);
    }

    private void initData(BaseViewHolder baseViewHolder, EvaluteTypeBean item) {
        TextView type = (TextView) baseViewHolder.getView(R.id.type);
        TextView number = (TextView) baseViewHolder.getView(R.id.number);
        LinearLayout linearLayout = (LinearLayout) baseViewHolder.getView(R.id.item);
        type.setText(item.getTxt());
        // Row 0 is shown even with a zero count, while any other row shows only if its count is
        // non-zero. For example, a count of 0 at position 2 hides the whole row.
        if(baseViewHolder.getPosition() == 0 || item.getNumber() != 0){
            linearLayout.setVisibility(View.VISIBLE);
            // This uses the same cap as the label tiles: a count of 999 or more prints "(999+)".
            if(item.getNumber()>=999){
                number.setText("(999+)");
            }else{
                number.setText("("+item.getNumber()+")");
            }
            // The count text is set even for row 0 but is then hidden there.
            if(baseViewHolder.getPosition() == 0){
                number.setVisibility(View.GONE);
            }else{
                number.setVisibility(View.VISIBLE);
            }
        }else{
            linearLayout.setVisibility(View.GONE);
        }
        // The color choice also runs for hidden rows, so their colors are already correct if a
        // later bind shows them.
        if(item.isSelect){
            type.setTextColor(mContext.getResources().getColor(R.color.app_themes_color));
            number.setTextColor(mContext.getResources().getColor(R.color.app_themes_color));
        }else{
            type.setTextColor(mContext.getResources().getColor(R.color.app_text_black_color));
            number.setTextColor(mContext.getResources().getColor(R.color.product_info_desc));
        }
    }
}
