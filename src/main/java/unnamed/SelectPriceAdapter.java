/*
 * Binds price ranges into selectable chips. The selected item gets the red background and white
 * text, and the others get the gray background and the unselected text color. Each label shows its
 * range as min-max.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.SelectPriceBean;

import java.util.ArrayList;
import java.util.List;

public class SelectPriceAdapter extends BaseQuickAdapter<SelectPriceBean, BaseViewHolder> {

    public SelectPriceAdapter(Context context, List<SelectPriceBean> data) {
        super(R.layout.item_selectprice, data);
        // Field initializers run before this body, so the empty list from the declaration is
        // replaced here by the caller's own data list reference.
        this.context = context;
        this.items = data;
    }

    public List<SelectPriceBean> items = new ArrayList<>();
    public Context context;


    @Override
    public void convert(BaseViewHolder helper, SelectPriceBean item) {
        bindItem(helper, item);
    }

    public final void bindItem(BaseViewHolder helper, SelectPriceBean item) {
        TextView itemView = (TextView) helper.getView(R.id.tv_price);
        LinearLayout llMain = (LinearLayout) helper.getView(R.id.ll_root);
        if (item.isSelect) {
            llMain.setBackground(context.getResources().getDrawable(R.drawable.shape_shouyilv_red_bg));
            itemView.setTextColor(context.getResources().getColor(R.color.white));
        }else {
            llMain.setBackground(context.getResources().getDrawable(R.drawable.shape_shouyilv_gray_bg));
            itemView.setTextColor(context.getResources().getColor(R.color.tab_unselected_color));
        }
        // The last adapter position always shows a fixed label instead of its range; with four
        // items, position 3 gets that label whatever its min and max are.
        if (helper.getPosition() == items.size() - 1) {
            itemView.setText("3000以上");
        } else {
            itemView.setText(item.getMin() + "-" + item.getMax());
        }
    }
}
