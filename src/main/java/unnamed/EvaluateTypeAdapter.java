/*
 * Binds evaluation category entries to list rows that show the category text and its count in
 * parentheses. Row 0 always stays visible with its count hidden. Any other row whose count is zero
 * is hidden. Text colours follow the item's selection flag.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.EvaluteTypeBean;

import java.util.List;

public class EvaluateTypeAdapter extends BaseQuickAdapter<EvaluteTypeBean, BaseViewHolder> {


    public EvaluateTypeAdapter(Context context, List data) {
        super(R.layout.item_pro_evalute_type_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, EvaluteTypeBean item) {
        bindItem(helper, item);

    }

    /**
     * 绑定控件
     */
    public final void bindItem(BaseViewHolder holder, EvaluteTypeBean itemData) {

        TextView txt_appraise_topic = (TextView) holder.getView(R.id.type);
        TextView txt_appraise_number = (TextView) holder.getView(R.id.number);
        LinearLayout parent = (LinearLayout) holder.getView(R.id.item);

        txt_appraise_topic.setText(itemData.getTxt());
        // Every row except the first is hidden when its count is zero. The first row stays visible
        // even at zero.
        if (holder.getPosition() != 0 && itemData.getNumber() == 0) {
            parent.setVisibility(View.GONE);
        } else {
            parent.setVisibility(View.VISIBLE);
            // Counts of 999 and above are capped in the label, so 1500 shows as (999+) while 12
            // shows as (12).
            if (itemData.getNumber() >= 999) {
                txt_appraise_number.setText("(999+)");
            } else {
                txt_appraise_number.setText("(" + itemData.getNumber() + ")");
            }
            if (holder.getPosition() == 0) {
                txt_appraise_number.setVisibility(View.GONE);
            } else {
                txt_appraise_number.setVisibility(View.VISIBLE);
            }
        }

        // Selected rows use one colour for both texts, while unselected rows use separate colours
        // for the topic and the count.
        if (itemData.isSelect) {
            txt_appraise_topic.setTextColor(mContext.getResources().getColor(R.color.color_7f06002a));
            txt_appraise_number.setTextColor(mContext.getResources().getColor(R.color.color_7f06002a));
        } else {
            txt_appraise_topic.setTextColor(mContext.getResources().getColor(R.color.color_7f060028));
            txt_appraise_number.setTextColor(mContext.getResources().getColor(R.color.color_7f0600f0));
        }
    }

}
