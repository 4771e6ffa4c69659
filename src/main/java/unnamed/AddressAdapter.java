/*
 * Binds each address bean into an item_address row, showing the name, a formatted phone, a
 * one-line full address and the default checkbox. Delete, update and default taps are registered
 * as child clicks, so the adapter's owner handles them through the base adapter's child-click
 * listener rather than here.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.bean.AddressResponse;

import java.util.List;

public class AddressAdapter extends BaseQuickAdapter<AddressResponse.AddressBean, BaseViewHolder> {

    /**
     * context is not used; only the list is passed to the base adapter, which renders it with
     * item_address.
     */
    public AddressAdapter(Context context, List<AddressResponse.AddressBean> datas) {
        super(R.layout.item_address, datas);
    }

    @Override
    public void convert(BaseViewHolder helper, AddressResponse.AddressBean item) {
        bindAddress(helper, item);
    }

    public final void bindAddress(BaseViewHolder helper, AddressResponse.AddressBean item) {
        TextView tvAddressName = (TextView) helper.getView(R.id.tv_address_name);
        TextView tvAddressPhone = (TextView) helper.getView(R.id.tv_address_phone);
        TextView tvAddressDetail = (TextView) helper.getView(R.id.tv_address_detail);
        CheckBox cbAddressDefault = (CheckBox) helper.getView(R.id.cb_address_default);
        helper.addOnClickListener(R.id.tv_address_delete);
        helper.addOnClickListener(R.id.tv_address_update);
        helper.addOnClickListener(R.id.cb_address_default);

        tvAddressName.setText(item.getName());
        tvAddressPhone.setText(PhoneRegexUtils.formatPhone(item.getMobile()));
        // Parts are joined with single spaces, so province A, city B, county C and address D show
        // as "A B C D".
        tvAddressDetail.setText(item.getProvinceName() + " " + item.getCityName() + " " + item.getCountyName() + " " + item.getAddress());

        if (item.isDefaultAddr()) {
            cbAddressDefault.setChecked(true);
        } else {
            cbAddressDefault.setChecked(false);
        }
    }
}
