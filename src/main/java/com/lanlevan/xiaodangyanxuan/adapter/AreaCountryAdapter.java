/*
 * Lists area entries by name in item_choose_area_layout rows. A name is coloured with the theme
 * colour when isSelect is 1 and with the normal tab colour otherwise. The context argument is
 * unused; resources come from the adapter's own mContext.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.AreaResponse;

import java.util.List;

/**
 * @discription 国家
 */

public class AreaCountryAdapter extends BaseQuickAdapter<AreaResponse.AreaBean, BaseViewHolder> {
    public AreaCountryAdapter(Context context, List<AreaResponse.AreaBean> data) {
        super(R.layout.item_choose_area_layout, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, AreaResponse.AreaBean item) {
        //初始化数据
        initData(helper, item);
    }

    @SuppressLint("SetTextI18n")
    private void initData(BaseViewHolder helper, AreaResponse.AreaBean item) {
        helper.setText(R.id.name,item.getName());
        TextView name = helper.getView(R.id.name);
        // Only isSelect equal to 1 highlights, e.g. 0 or 2 render normal. Setting a colour in both
        // branches stops recycled rows from keeping a previous highlight.
        if (item.getIsSelect()==1){
            name.setTextColor(mContext.getResources().getColor(R.color.app_themes_color));
        }else {
            name.setTextColor(mContext.getResources().getColor(R.color.main_tab_normal));
        }
    }
}
