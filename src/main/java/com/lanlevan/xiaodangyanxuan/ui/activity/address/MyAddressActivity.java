/*
 * Shows the user's saved addresses in a pull-to-refresh list and lets them add, edit, delete or
 * mark one as the default. Views are bound in readIntentExtras, the list and adapter are built in
 * initData, and listeners are wired in initView2, which uses the adapter and so needs initData to
 * have run first. Every resume or pull calls loadAddresses, which asks the presenter for the list.
 * The presenter's answers come back through the load, set-default and delete callbacks, and each
 * successful change reloads the whole list. selectedAddressId carries the tapped row's id from its
 * button to the delete dialog and the presenter calls.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.address;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.AddressResponse.AddressBean;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanlevan.xiaodangyanxuan.R;

import java.util.ArrayList;
import java.util.List;

import com.lanlevan.xiaodangyanxuan.adapter.AddressListAdapter;
import com.lanlevan.xiaodangyanxuan.dialog.CommonDialog;
import com.lanlevan.xiaodangyanxuan.presenter.AddressListPresenter;
import unnamed.RsaCryptoUtil;
import unnamed.StatusBarHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class MyAddressActivity extends BaseActivity<AddressListPresenter> implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    public LinearLayout backLayout;
    public TextView titleView;
    public TextView addTextView;
    public LinearLayout emptyLayout;
    public RecyclerView addressRecyclerView;
    public SwipeRefreshLayout refreshLayout;
    public AddressListAdapter addressAdapter;
    public List<AddressBean> addressList;
    /**
     * Set by loadAddresses before each request; while it is set, a successful load replaces the
     * shown rows instead of appending to them.
     */
    public boolean isRefreshing = false;
    public TextView addButton;
    public LinearLayout bottomAddLayout;

    /**
     * Id of the row whose child button was tapped last; the delete dialog reads it only when the
     * user confirms.
     */
    public long selectedAddressId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_address_layout;
    }

    /**
     * Uses addressAdapter, which only exists after initData, and the views bound in
     * readIntentExtras; running this earlier would hit null fields.
     */
    @Override
    public void initView2() {
        backLayout.setOnClickListener(this);
        addTextView.setOnClickListener(this);
        addButton.setOnClickListener(this);
        bottomAddLayout.setOnClickListener(this);

        addressAdapter.setOnItemClickListener(this);

        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_7f06002a));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadAddresses();
            }
        });
    }

    /**
     * Despite its name, this reads no extras: it tints the status bar and binds every view field
     * that initData and initView2 use later.
     */
    @Override
    public void readIntentExtras(Bundle bundle) {

        StatusBarHelper.changeWhite(this);

        backLayout = (LinearLayout) findViewById(R.id.left_layout);
        titleView = (TextView) findViewById(R.id.tv_title);
        addTextView = (TextView) findViewById(R.id.tv_add);
        emptyLayout = (LinearLayout) findViewById(R.id.empty_layout);
        addressRecyclerView = (RecyclerView) findView(R.id.rv_content);
        refreshLayout = (SwipeRefreshLayout) findView(R.id.refresh_layout);

        addButton = (TextView) findViewById(R.id.add_bt);
        bottomAddLayout = (LinearLayout) findViewById(R.id.bottom_layout);
    }

    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_layout:
                finish();
                break;
            case R.id.add_bt:
            // Both add controls open AddAddressActivity with no extras, unlike the edit path,
            // which passes the bean, its id and edit_type 100.
            case R.id.tv_add:
                Intent add = new Intent(this, AddAddressActivity.class);
                startActivity(add);
                break;
        }
    }

    @Override
    public void initData() {
        titleView.setText(R.string.address_manage);

        addressList = new ArrayList<>();
        // The adapter is given the same list object as addressList, so the later in-place clear
        // and addAll followed by notifyDataSetChanged are what redraw the rows.
        addressAdapter = new AddressListAdapter(this, addressList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        addressRecyclerView.setLayoutManager(linearLayoutManager);
        addressRecyclerView.setAdapter(addressAdapter);

        addressAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the screen, so an address added or edited in
        // AddAddressActivity shows up without a manual pull.
        loadAddresses();
    }

    /**
     * Starts the spinner and asks the presenter for the list; the answer arrives in
     * onLoadAddressSuccess or onLoadAddressError.
     */
    public final void loadAddresses() {
        isRefreshing = true;
        refreshLayout.setRefreshing(true);
        presenter.getAddressList();
    }

    @Override
    public AddressListPresenter createPresenter() {
        return new AddressListPresenter();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row id is read once, before the switch, so every button case uses the same value;
        // for delete it is only used later, when the dialog is confirmed.
        selectedAddressId = addressList.get(position).getId();

        switch (view.getId()) {
            case R.id.default_set:
                presenter.setDefaultAddress(selectedAddressId);
                break;
            case R.id.edit:
                AddressBean bean = addressList.get(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("addressBean", bean);
                bundle.putInt("edit_type", 100);
                bundle.putLong("address_id", selectedAddressId);
                Intent intent = new Intent(this, AddAddressActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.delete:
                showDeleteDialog();
                break;
        }
    }

    public final void showDeleteDialog() {
        final CommonDialog dialog = new CommonDialog(this);
        dialog.setTitle("提示");
        dialog.setMessage("确定删除地址吗？");
        dialog.setCanceledOnTouchOutside(true);
        // Cancel just closes the dialog; confirm closes it and then asks the presenter to delete
        // the address held in selectedAddressId.
        dialog.setOnDialogListener("确定", new CommonDialog.OnDialogListener() {
            @Override
            public void cancle() {
                dialog.dismiss();
            }

            @Override
            public void confirm() {
                dialog.dismiss();
                presenter.deleteAddress(selectedAddressId);
            }
        });
        dialog.show();
    }

    public void onLoadAddressSuccess(RSAResponse response) {
        if (response != null) {

            // the address list arrives encrypted and is decoded before parsing
            String deCryptDataStr = RsaCryptoUtil.decryptResponse(response);
            // The decrypted text is a JSON array; a TypeToken is needed because a generic
            // List<AddressBean> type cannot be given to Gson as a plain class.
            List<AddressBean> dataList = new Gson().fromJson(deCryptDataStr, new TypeToken<List<AddressBean>>(){}.getType());

            refreshLayout.setRefreshing(false);
            addressAdapter.setEnableLoadMore(false);
            // Because loadAddresses sets the flag before each request, the old rows are dropped
            // first. For example, three rows on screen and two returned leave two rows.
            if (isRefreshing) {
                addressList.clear();
            }

            addressList.addAll(dataList);

            // Zero addresses show the empty view and hide the bottom add bar; one or more
            // addresses do the reverse.
            if (addressList.size() == 0){
                emptyLayout.setVisibility(View.VISIBLE);
                bottomAddLayout.setVisibility(View.GONE);
            } else {
                emptyLayout.setVisibility(View.GONE);
                bottomAddLayout.setVisibility(View.VISIBLE);
            }

            addressAdapter.notifyDataSetChanged();

        }
    }



    public void onLoadAddressError(RSAResponse response) {
        showToast(response.getMessage());
        // Stops the spinner, so a failed load does not leave it running.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    public void onSetDefaultAddressSuccess(BResponse response) {
        showToast("设置默认地址成功");
        // A successful change reloads the full list from the server instead of patching the row
        // locally, so the default mark shown is the server's.
        loadAddresses();
    }

    public void onSetDefaultAddressError(BResponse response) {
        showToast(response.getMessage());
    }

    public void onDeleteAddressSuccess(BResponse response) {
        showToast("删除地址成功");
        loadAddresses();
    }

    public void onDeleteAddressError(BResponse response) {
        showToast(response.getMessage());
    }

    @Override
    public void onUpdateEvent() {

    }
}
