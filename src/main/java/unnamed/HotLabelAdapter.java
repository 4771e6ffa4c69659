/*
 * Binds hot-label items to cells of layout_hot_item in a BaseQuickAdapter list. Each cell shows
 * the label name and its selection count. It is sized to a quarter of the screen width less 42dp,
 * and it switches background and text colours on the item's select flag.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.ProEvaluteListHotLabelResponse;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;

import java.util.List;

public class HotLabelAdapter extends BaseQuickAdapter<ProEvaluteListHotLabelResponse.DataBean.HotLabelsBean, BaseViewHolder> {

    /**
     * The context argument is not kept; binding reads the base adapter's mContext.
     */
    public HotLabelAdapter(Context context, List<ProEvaluteListHotLabelResponse.DataBean.HotLabelsBean> hotLabelsBeans) {
        super(R.layout.layout_hot_item,hotLabelsBeans);
    }

    @Override
    public void convert(BaseViewHolder helper, ProEvaluteListHotLabelResponse.DataBean.HotLabelsBean item) {
        bindData(helper, item);
    }

    public final void bindData(BaseViewHolder helper, ProEvaluteListHotLabelResponse.DataBean.HotLabelsBean hotLabelsBean) {
        TextView name = helper.getView(R.id.title);
        TextView num = helper.getView(R.id.number);
        name.setText(hotLabelsBean.getName());
        // Counts of 999 or more are capped, e.g. 1200 shows as "(999+)" and 12 shows as "(12)".
        if (hotLabelsBean.getAmountSelected() >= 999) {
            num.setText("(999+)");
        }else {
            num.setText("(" + hotLabelsBean.getAmountSelected() + ")");
        }
        RelativeLayout relativeLayout = helper.getView(R.id.mRelation);
        ViewGroup.LayoutParams params = relativeLayout.getLayoutParams();
        int screenWidth = ScreenUtils.getScreenWidth(mContext);
        int realWidth = screenWidth - ScreenUtils.dp2px(mContext, 42);
        // Integer division. On a 1080px screen at density 3, 42dp is 126px, so the width is
        // (1080-126)/4 = 238px.
        params.width = realWidth / 4;
        relativeLayout.setLayoutParams(params);
        // Selected labels use corner_select_2 with one colour for both texts; unselected ones use
        // corner_select with two separate colours.
        if (hotLabelsBean.isSelect()) {
            relativeLayout.setBackground(mContext.getResources().getDrawable(R.drawable.corner_select_2));
            name.setTextColor(mContext.getResources().getColor(R.color.color_7f06002a));
            num.setTextColor(mContext.getResources().getColor(R.color.color_7f06002a));
        }else {
            relativeLayout.setBackground(mContext.getResources().getDrawable(R.drawable.corner_select));
            name.setTextColor(mContext.getResources().getColor(R.color.col_808080));
            num.setTextColor(mContext.getResources().getColor(R.color.col_848484));
        }
    }
}
