/*
 * Binds each data bean into one recycled row, filling the name, the level and the formatted price,
 * and routes taps on the report link through the adapter's child-click listener.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.content.Context;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.BangMaiDetailResponse;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;

import java.util.List;

/**
 * Merchandise offered for the chosen specification: name, condition level and price, with a link to
 * its check report. The selected item is highlighted.
 */
public class BangMaiAdapter extends BaseQuickAdapter<BangMaiDetailResponse.DataBean, BaseViewHolder> {

    /**
     * The context argument is not stored; the base adapter gets only the row layout and the list
     * it binds from.
     */
    public BangMaiAdapter(Context context, List<BangMaiDetailResponse.DataBean> data) {
        super(R.layout.item_tongshou_property_recommend_list_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BangMaiDetailResponse.DataBean item) {
        helper.setText(R.id.name, item.getName());
        helper.setText(R.id.level, item.getEvaluationLevel());
        helper.setText(R.id.price, PriceCountUtils.getPrice(item.getSalePrice()));
        // The colour is set on every bind, so a recycled row never keeps the highlight of an
        // earlier item.
        helper.itemView.setBackgroundColor(item.isSelect() ? 0xFFFFF1EA : 0xFFFFFFFF);
        helper.addOnClickListener(R.id.mCheckReport);
    }
}
