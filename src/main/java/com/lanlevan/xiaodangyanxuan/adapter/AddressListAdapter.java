/*
 * Binds each address into an item_address_layout row: name, phone, a one-line full address and a
 * checkbox showing whether it is the default. The context argument is not used. Taps on the
 * default-set, edit and delete views are reported through the adapter's item-child click listener.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.AddressResponse;

import java.util.List;

/**
 * @discription 我的地址
 */

public class AddressListAdapter extends BaseQuickAdapter<AddressResponse.AddressBean, BaseViewHolder> {
    public AddressListAdapter(Context context, List<AddressResponse.AddressBean> data) {
        super(R.layout.item_address_layout, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, AddressResponse.AddressBean item) {
        //初始化数据
        initData(helper, item);
    }

    @SuppressLint("SetTextI18n")
    private void initData(BaseViewHolder helper, AddressResponse.AddressBean item) {
        TextView name = helper.getView(R.id.name);
        TextView phone = helper.getView(R.id.phone);
        TextView detail = helper.getView(R.id.detail);
        CheckBox check = helper.getView(R.id.check);
        // Registering these ids makes the library forward taps on them to the
        // OnItemChildClickListener with the row position.
        helper.addOnClickListener(R.id.default_set);
        helper.addOnClickListener(R.id.edit);
        helper.addOnClickListener(R.id.delete);
        name.setText(item.getName());
        phone.setText(item.getMobile());
        // Joins province, city, county and street with single spaces; a null part shows as the
        // text "null".
        detail.setText(item.getProvinceName() + " " + item.getCityName() + " " + item.getCountyName() + " " + item.getAddress());
        // Both branches set the state because rows are recycled, and a reused checkbox would
        // otherwise keep the previous row's value.
        if (item.isDefaultAddr()) {
            check.setChecked(true);
        } else {
            check.setChecked(false);
        }
    }
}
