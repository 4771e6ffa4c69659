/*
 * Shows each browsing-history entry as a single line of text: the brand model name of the entry's
 * SPU.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.BrowsingHistoryResponse;

import java.util.List;

public class MineBrowseHistoryListAdapter extends BaseQuickAdapter<BrowsingHistoryResponse.DataBean.ItemsBean, BaseViewHolder> {
    public MineBrowseHistoryListAdapter(Context context, List list) {
        super(R.layout.item_browse_history_layout, list);
    }
    @Override
    protected void convert(BaseViewHolder holder, BrowsingHistoryResponse.DataBean.ItemsBean item) {
        initData(holder, item);
    }

    private void initData(BaseViewHolder holder, BrowsingHistoryResponse.DataBean.ItemsBean item) {
        TextView name = holder.getView(R.id.name);
        // getSpu() must return a non-null value for every item, since its brand model name is read
        // directly.
        name.setText(item.getSpu().getBrandModelName());
    }

}
