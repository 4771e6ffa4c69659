/*
 * Binds each filter label bean to one cell. The title comes from the bean's prefix, and the
 * selection flag picks both the text color and the background drawable. Because these are set only
 * in convert, a change of selection shows only after the adapter rebinds that item.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.FilterLabelResponse;

import java.util.List;

/**
 * Labels of the filter popup (bargain, tongshou, product prefixes), one cell each; the selected
 * one shows white on the red chip, the others dark on the grey chip.
 */
public class FilterLabelAdapter extends BaseQuickAdapter<FilterLabelResponse.DataBean, BaseViewHolder> {

    public FilterLabelAdapter(Context context, List<FilterLabelResponse.DataBean> data) {
        super(R.layout.item_filter_label_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FilterLabelResponse.DataBean bean) {
        TextView label = helper.getView(R.id.tv_label);
        label.setText(bean.getPrefix().getTitle());
        // The colors are ARGB ints with full alpha: white for the selected label, dark grey
        // otherwise.
        label.setTextColor(bean.isSelect() ? 0xFFFFFFFF : 0xFF333333);
        label.setBackgroundResource(bean.isSelect() ? R.drawable.shape_brand_title_select : R.drawable.shape_brand_title_normal);
    }
}
