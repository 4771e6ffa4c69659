/*
 * Renders each hot review label as a fixed-width tile showing its name and a bracketed selection
 * count, in one of two color schemes chosen by its selected flag. BaseQuickAdapter calls convert
 * for each bound row, and convert hands the holder and bean to initData. The adapter keeps no
 * state of its own, so every visual property is reset on each bind from the bean alone.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.ProEvaluteListHotLabelResponse;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;

import java.util.List;

public class ProEvaluteLablesAdapter extends BaseQuickAdapter<ProEvaluteListHotLabelResponse.DataBean.HotLabelsBean, BaseViewHolder> {

    /**
     * The context argument is not stored; the bound views use the mContext field of
     * BaseQuickAdapter instead.
     */
    public ProEvaluteLablesAdapter(Context context, List list) {
        super(R.layout.item_pro_evalute_labels_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ProEvaluteListHotLabelResponse.DataBean.HotLabelsBean item) {
        initData(baseViewHolder,item);
    }

    private void initData(BaseViewHolder baseViewHolder, ProEvaluteListHotLabelResponse.DataBean.HotLabelsBean item) {
        TextView title = (TextView) baseViewHolder.getView(R.id.title);
        TextView number = (TextView) baseViewHolder.getView(R.id.number);
        title.setText(item.getName());
        // Counts of 999 and above are capped, so 999 and 1500 both show "(999+)" while 998 shows
        // "(998)".
        if(item.getAmountSelected() >=999){
            number.setText("(999+)");
        }else{
            number.setText("("+item.getAmountSelected()+")");
        }
        RelativeLayout relativeLayout = (RelativeLayout) baseViewHolder.getView(R.id.item);
        ViewGroup.LayoutParams params = relativeLayout.getLayoutParams();
        // Four tiles share the screen width minus a 42 dp margin. For example, if getScreenWidth
        // gives 1080 and dp2px(42) gives 126, each tile is (1080 - 126) / 4 = 238 px after integer
        // division.
        params.width = (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext,42))/4;
        relativeLayout.setLayoutParams(params);
        // Both branches set the background and both text colors, so a recycled row never keeps the
        // look of the label it showed before.
        if(item.isSelect()){
            relativeLayout.setBackground(mContext.getResources().getDrawable(R.drawable.shape_pro_evalute_labels_select_bg));
            title.setTextColor(mContext.getResources().getColor(R.color.app_themes_color));
            number.setTextColor(mContext.getResources().getColor(R.color.app_themes_color));
        }else{
            relativeLayout.setBackground(mContext.getResources().getDrawable(R.drawable.shape_pro_evalute_labels_normal_bg));
            title.setTextColor(mContext.getResources().getColor(R.color.app_text_black_color));
            number.setTextColor(mContext.getResources().getColor(R.color.product_info_desc));
        }
    }
}
