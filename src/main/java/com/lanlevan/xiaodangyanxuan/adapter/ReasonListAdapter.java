/*
 * Shows a list of reason texts, each with a check box that appears only for selected reasons.
 * convert forwards to initData, which reads the text and the integer selection flag from the bean
 * on every bind.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.ReasonBean;

import java.util.List;

public class ReasonListAdapter extends BaseQuickAdapter<ReasonBean, BaseViewHolder> {

    public ReasonListAdapter(Context context , List list) {
        super(R.layout.item_reason_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ReasonBean item) {
        initData(baseViewHolder,item);
    }

    private void initData(BaseViewHolder baseViewHolder,ReasonBean item) {
        TextView reason1 = (TextView) baseViewHolder.getView(R.id.reason1);
        CheckBox cb1 = (CheckBox) baseViewHolder.getView(R.id.cb_1);
        reason1.setText(item.getTxt());
        // The flag is an int: 0 hides the box and leaves it unchecked, while any other value, not
        // only 1, shows it checked.
        if(item.getIsSelect() == 0){
            cb1.setChecked(false);
            cb1.setVisibility(View.GONE);
        }else{
            cb1.setChecked(true);
            cb1.setVisibility(View.VISIBLE);
        }
    }
}
