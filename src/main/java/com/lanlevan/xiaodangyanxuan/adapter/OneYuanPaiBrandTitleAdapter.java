/*
 * Binds brand title tabs. A tab whose select value is 1 gets the theme colour and a visible
 * underline, and every other tab gets black text and no line. A spacer view is shown after the
 * last tab, but only when there is more than one tab.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.OneYuanPaiBrandTitleBean;

import java.util.ArrayList;
import java.util.List;

public class OneYuanPaiBrandTitleAdapter extends BaseQuickAdapter<OneYuanPaiBrandTitleBean.DataBean, BaseViewHolder> {
    /**
     * This holds the same list that the constructor passes to the adapter, so changes to the
     * adapter's data also show in the size check in initData.
     */
    private List<OneYuanPaiBrandTitleBean.DataBean> dataBeanList = new ArrayList<>();

    public OneYuanPaiBrandTitleAdapter(Context context, List<OneYuanPaiBrandTitleBean.DataBean> list) {
        super(R.layout.item_one_yuan_pai_brand_title_layout, list);
        dataBeanList = list;
    }

    @Override
    protected void convert(BaseViewHolder helper, OneYuanPaiBrandTitleBean.DataBean item) {
        initData(helper, item);
    }

    private void initData(BaseViewHolder helper, OneYuanPaiBrandTitleBean.DataBean item) {
        TextView title = helper.getView(R.id.title);
        TextView line = helper.getView(R.id.line);
        View view = helper.getView(R.id.view);

        title.setText(item.getTitle());
        // The colour and the line are set on both branches, so a reused holder drops the selected
        // style of an earlier tab.
        if (item.getSelect() == 1) {
            line.setVisibility(View.VISIBLE);
            title.setTextColor(mContext.getResources().getColor(R.color.app_themes_color));
        } else {
            line.setVisibility(View.GONE);
            title.setTextColor(mContext.getResources().getColor(R.color.app_text_black_color));
        }

        // With 4 tabs, only position 3 shows the spacer. With 1 tab, position 0 is also the last,
        // but the first check keeps the spacer hidden.
        if (helper.getPosition() != 0 && helper.getPosition() == dataBeanList.size() - 1) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }
}
