/*
 * Binds AreaResponse.AreaBean items into item_choose_area_layout rows. convert hands each row to
 * initData, which writes the name and picks the selected or normal text colour.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.AreaResponse;

import java.util.List;

public class AreaAdapter extends BaseQuickAdapter<AreaResponse.AreaBean, BaseViewHolder> {
    /**
     * The context argument is not kept; colours are resolved through the adapter's own mContext.
     */
    public AreaAdapter(Context context, List<AreaResponse.AreaBean> data) {
        super(R.layout.item_choose_area_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaResponse.AreaBean item) {
        initData(helper, item);
    }

    private void initData(BaseViewHolder helper, AreaResponse.AreaBean item){
        helper.setText(R.id.name, item.getName());
        TextView textView = helper.getView(R.id.name);
        // Only getIsSelect() equal to 1 counts as selected. Both branches set a colour because
        // rows are recycled, and a reused row would otherwise keep its old colour.
        if (item.getIsSelect() == 1) {
            textView.setTextColor(mContext.getResources().getColor(R.color.main_tab_select));
        }else {
            textView.setTextColor(mContext.getResources().getColor(R.color.main_tab_normal));
        }
    }

}
