/*
 * Binds each selectable option to a row with its text, and marks the chosen one. A selected bean
 * gets the theme text colour and a visible check icon. Any other bean gets the normal colour and
 * no check icon.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.SelectZongHeBean;

import java.util.List;

public class SelectZongHeListAdapter extends BaseQuickAdapter<SelectZongHeBean, BaseViewHolder> {

    public SelectZongHeListAdapter(@Nullable List data) {
        super(R.layout.item_home_zonghe_list_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectZongHeBean bean) {
        initData(helper, bean);
    }

    private void initData(BaseViewHolder helper, SelectZongHeBean bean) {
        TextView title = helper.getView(R.id.title);
        ImageView check = helper.getView(R.id.check);

        title.setText(bean.getContent());
        // Both branches set the colour and the visibility, so a reused row never keeps the look of
        // the bean it showed before.
        if (bean.isSelect()) {
            title.setTextColor(mContext.getResources().getColor(R.color.app_themes_color));
            check.setVisibility(View.VISIBLE);
        } else {
            title.setTextColor(mContext.getResources().getColor(R.color.main_tab_normal));
            check.setVisibility(View.GONE);
        }
    }
}
