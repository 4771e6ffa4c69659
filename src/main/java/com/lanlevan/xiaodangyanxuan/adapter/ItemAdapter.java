/*
 * Lists product properties, putting each entry's property name into the title of an item_layout
 * row.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.ProductPropertyCheckResponse;

import java.util.List;

public class ItemAdapter extends BaseQuickAdapter<ProductPropertyCheckResponse.DataBean.PropertiesBean, BaseViewHolder> {

    /**
     * The context is not kept; the base adapter receives only the layout and the list.
     */
    public ItemAdapter(Context context, List<ProductPropertyCheckResponse.DataBean.PropertiesBean> mlist) {
        super(R.layout.item_layout, mlist);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductPropertyCheckResponse.DataBean.PropertiesBean item) {
        TextView title = helper.getView(R.id.title);
        // No other row views are set, so the title is the only content that changes per item.
        title.setText(item.getPropertyName());
    }
}
