package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.UserProfileResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds contact addresses as rows of name with mobile and a full address line, with a divider
 * under every row except the last. The last-row test uses the list the adapter was built with.
 */
public class UserProfileAdapter extends BaseQuickAdapter<UserProfileResponse.DataBean.AddressesBean, BaseViewHolder> {
    private List<UserProfileResponse.DataBean.AddressesBean> addressesBeanList = new ArrayList<>();

    public UserProfileAdapter(Context context, @Nullable List data) {
        super(R.layout.item_user_profile_layout, data);
        // Refers to the adapter's own data list, so later changes to the adapter data are seen by
        // the last-row check.
        addressesBeanList = getData();
    }

    @Override
    protected void convert(BaseViewHolder helper, UserProfileResponse.DataBean.AddressesBean bean) {
        initData(helper, bean);
    }

    private void initData(BaseViewHolder helper, UserProfileResponse.DataBean.AddressesBean bean) {
        TextView name = helper.getView(R.id.name);
        TextView address = helper.getView(R.id.address);
        View line = helper.getView(R.id.line);

        // With 3 addresses the row at position 2 hides its divider, and rows 0 and 1 show it.
        if (helper.getPosition() == addressesBeanList.size() - 1) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
        name.setText(bean.getName() + "  " + bean.getMobile());
        // Joins province, city, county and street with single spaces, in that order.
        address.setText(bean.getProvinceName() + " " + bean.getCityName() + " " + bean.getCountyName() + " " + bean.getAddress());
    }
}
