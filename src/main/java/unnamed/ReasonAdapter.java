/*
 * Binds each ReasonBean to a row of text and a check box, and the check box shows only for a
 * selected reason.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.R;

import com.lanlevan.xiaodangyanxuan.bean.ReasonBean;

import java.util.List;

public class ReasonAdapter  extends BaseQuickAdapter<ReasonBean, BaseViewHolder> {

    public ReasonAdapter(Context context, List<ReasonBean> data) {
        super(R.layout.item_reason_layout, data);
    }

    @Override
    public void convert(BaseViewHolder holder, ReasonBean item) {
        bindReason(holder, item);
    }

    public final void bindReason(BaseViewHolder holder, ReasonBean reasonDTO){
        TextView reason_txt = holder.getView(R.id.reason_txt);
        CheckBox reason_selector = holder.getView(R.id.reason_selector);
        reason_txt.setText(reasonDTO.getTxt());
        // isSelect 0 unchecks and hides the box; any other value, for example 1 or -1, checks and
        // shows it. A visible box is therefore always checked.
        if (reasonDTO.getIsSelect() == 0){
            reason_selector.setChecked(false);
            reason_selector.setVisibility(View.GONE);
        }else {
            reason_selector.setChecked(true);
            reason_selector.setVisibility(View.VISIBLE);
        }
    }
}
