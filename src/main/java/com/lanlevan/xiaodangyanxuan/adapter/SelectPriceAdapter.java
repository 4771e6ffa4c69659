/*
 * Draws the price-range filter chips into item_select_price_layout. A selected chip gets the
 * "true" background and the theme colour; the others get the "false" background and black text.
 * The label is built from min and max. convert hands off to initData for each row.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.SelectPriceBean;

import java.util.List;

/**
 * 价格筛选
 */

public class SelectPriceAdapter extends BaseQuickAdapter<SelectPriceBean, BaseViewHolder> {

    /**
     * Kept from the constructor and used for resource lookups in initData.
     */
    private Context context;
    public SelectPriceAdapter(Context context, List list) {
        super(R.layout.item_select_price_layout, list);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectPriceBean item) {

        initData(helper, item);

    }

    private void initData(BaseViewHolder helper, SelectPriceBean item) {

        TextView price = helper.getView(R.id.price);
        LinearLayout items = helper.getView(R.id.item);


        if (item.isSelect){

            items.setBackground(context.getResources().getDrawable(R.drawable.shape_select_price_true));
            price.setTextColor(context.getResources().getColor(R.color.app_themes_color));

        }else {

            items.setBackground(context.getResources().getDrawable(R.drawable.shape_select_price_false));
            price.setTextColor(context.getResources().getColor(R.color.app_text_black_color));
        }

        // Label cases: min 0 and max 0 give "不限价格". A nonzero min with max 0 gives the fixed text
        // "4000以上", whatever min's value. Any other pair gives "min-max", so min 0 and max 1000
        // give "0-1000".
        if ((item.getMin() == 0) && (item.getMax() == 0)){
            price.setText("不限价格");
        }else if ((item.getMin() != 0) && (item.getMax() == 0)){
            price.setText("4000以上");
        }else {
            price.setText(item.getMin()+"-"+item.getMax());
        }


    }
}
