/*
 * Binds each property group to a row titled with the group name, and fills the row's nested list,
 * laid out by FlowLayoutManager, with that group's values. On every bind the outer convert creates
 * a new inner adapter over the group's own value list. The inner click handler therefore edits the
 * selected flags on those shared beans directly. The listener set through
 * setOnLabelItemClickListener receives the tapped value after the group's flags are updated.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.TongShouProSkuAndListResponse;
import com.lanlevan.xiaodangyanxuan.bean.TongShouPropertyBean;
import com.lanlevan.xiaodangyanxuan.widget.FlowLayoutManager;

import java.util.List;

/**
 * Specification groups of a tongshou product, one row per group with its values as labels. A tap on
 * an enabled value toggles it and clears the other values of its group, then reports the value with
 * its new selected flag. Disabled values do not respond.
 */
public class LabelAdapter extends BaseQuickAdapter<TongShouPropertyBean, BaseViewHolder> {

    /**
     * Read at click time, so a listener set after binding still gets clicks. When it is null, a
     * tap only changes the flags.
     */
    public OnLabelItemClickListener labelItemClickListener;

    public interface OnLabelItemClickListener {
        void onLabelClick(TongShouProSkuAndListResponse.DataBean.PropertyBean property);
    }

    public void setOnLabelItemClickListener(OnLabelItemClickListener listener) {
        labelItemClickListener = listener;
    }

    public LabelAdapter(Context context, List<TongShouPropertyBean> data) {
        super(R.layout.item_product_property_choose_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TongShouPropertyBean item) {
        helper.setText(R.id.title, item.getName());
        RecyclerView des = helper.getView(R.id.des);
        // A fresh layout manager and adapter on every bind keep a recycled row from showing the
        // values of the group it held before.
        des.setLayoutManager(new FlowLayoutManager());
        final List<TongShouProSkuAndListResponse.DataBean.PropertyBean> values = item.getPropertyBeanList();
        des.setAdapter(new BaseQuickAdapter<TongShouProSkuAndListResponse.DataBean.PropertyBean, BaseViewHolder>(R.layout.flow_item, values) {
            @Override
            protected void convert(BaseViewHolder holder, final TongShouProSkuAndListResponse.DataBean.PropertyBean value) {
                TextView tv = holder.getView(R.id.flow_text);
                // setGone with false hides the sk_sku view of every value label in this list.
                holder.setGone(R.id.sk_sku, false);
                tv.setText(value.getName());
                if (value.isSelected()) {
                    tv.setBackground(mContext.getResources().getDrawable(R.drawable.shape_property_item_select));
                    tv.setTextColor(mContext.getResources().getColor(R.color.app_themes_color));
                } else {
                    tv.setBackground(mContext.getResources().getDrawable(R.drawable.shape_property_item_normal));
                    // An unselected disabled value keeps the normal background, and only its text
                    // turns gray. A selected value gets the theme color even if it is disabled.
                    tv.setTextColor(mContext.getResources().getColor(value.isDisable() ? R.color.app_common_gray_color : R.color.app_text_black_color));
                }
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (value.isDisable()) {
                            return;
                        }
                        // The new state is read before the loop, because the loop also clears this
                        // value. Tapping the selected value leaves the group with none selected,
                        // and tapping another value makes it the only one.
                        boolean selected = !value.isSelected();
                        for (int i = 0; i < values.size(); i++) {
                            values.get(i).setSelected(false);
                        }
                        value.setSelected(selected);
                        if (labelItemClickListener != null) {
                            labelItemClickListener.onLabelClick(value);
                        }
                    }
                });
            }
        });
    }
}
