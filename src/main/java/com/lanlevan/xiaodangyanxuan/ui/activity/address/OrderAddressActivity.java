/*
 * Lists the user's addresses so one can be picked during the order flow, with the same add, edit,
 * delete and set-default actions as the plain address list. Tapping a row either hands the address
 * straight back to the caller with result code 2000, when orderFrom is 0, or first asks the server
 * to move order orderId to that address and returns only if the server agrees. Views are bound in
 * readIntentExtras, the adapter and the order values are set in initData, and listeners are wired
 * in initView2. Successful set-default and delete calls post events on RxBus and then reload the
 * list.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.address;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.AddressResponse;
import com.lanlevan.xiaodangyanxuan.bean.AddressResponse.AddressBean;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.ApiClient;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.ui.activity.order.OrderConfirmActivity;
import com.lanlevan.xiaodangyanxuan.R;

import java.util.ArrayList;
import java.util.List;

import com.lanlevan.xiaodangyanxuan.adapter.AddressListAdapter;
import unnamed.AddressChangedEvent;
import com.lanlevan.xiaodangyanxuan.dialog.CommonDialog;
import unnamed.DeleteAddressEvent;
import com.lanlevan.xiaodangyanxuan.presenter.OrderAddressListPresenter;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlevan.xiaodangyanxuan.event.RxBus;

public class OrderAddressActivity extends BaseActivity<OrderAddressListPresenter> implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    public LinearLayout backLayout;
    public TextView titleView;
    public TextView addTextView;
    public LinearLayout emptyLayout;
    public RecyclerView addressRecyclerView;
    public SwipeRefreshLayout refreshLayout;
    public AddressListAdapter addressAdapter;
    public List<AddressBean> addressList;
    public boolean isRefreshing = false;
    public TextView addButton;
    public LinearLayout bottomAddLayout;

    /**
     * 0 means the tapped address goes straight back to the caller; any other value means the
     * order's address is changed on the server first. Bundle.getInt gives 0 when the "orderFrom"
     * extra is absent.
     */
    public int orderFrom;
    /**
     * Order whose address is changed when orderFrom is non-zero; it is sent to the server as a
     * string.
     */
    public long orderId;
    /**
     * Id of the row whose child button was tapped last; the delete dialog and the
     * DeleteAddressEvent both read it.
     */
    public long selectedAddressId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_address_layout;
    }

    /**
     * Needs addressAdapter from initData. Load-more is switched off, so the adapter never asks for
     * further pages; each load brings the whole list.
     */
    @Override
    public void initView2() {
        backLayout.setOnClickListener(this);
        addTextView.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadAddresses();
            }
        });
        addButton.setOnClickListener(this);
        bottomAddLayout.setOnClickListener(this);

        addressAdapter.setOnItemClickListener(this);
        addressAdapter.setEnableLoadMore(false);
    }

    /**
     * Reads no extras here. It binds the views and sets the spinner colour; the order extras are
     * read in initData.
     */
    @Override
    public void readIntentExtras(Bundle bundle) {

        backLayout = (LinearLayout) findViewById(R.id.left_layout);
        titleView = (TextView) findViewById(R.id.tv_title);
        addTextView = (TextView) findViewById(R.id.tv_add);
        emptyLayout = (LinearLayout) findViewById(R.id.empty_layout);
        addressRecyclerView = (RecyclerView) findView(R.id.rv_content);
        refreshLayout = (SwipeRefreshLayout) findView(R.id.refresh_layout);

        addButton = (TextView) findViewById(R.id.add_bt);
        bottomAddLayout = (LinearLayout) findViewById(R.id.bottom_layout);

        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_7f06002a));
    }

    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_layout:
                finish();
                break;
            case R.id.add_bt:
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
        addressAdapter = new AddressListAdapter(this, addressList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        addressRecyclerView.setLayoutManager(linearLayoutManager);
        addressRecyclerView.setAdapter(addressAdapter);

        addressAdapter.setOnItemChildClickListener(this);

        // getExtras() returns null when the intent has no extras, so this screen has to be started
        // with a bundle that holds the order id.
        orderId = getIntent().getExtras().getLong(Constans.INTENT_KEY_ORDER_ID);
        orderFrom = getIntent().getExtras().getInt("orderFrom");

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the screen, so an address added or edited elsewhere appears
        // without a manual pull.
        loadAddresses();
    }

    public final void loadAddresses() {
        isRefreshing = true;
        refreshLayout.setRefreshing(true);
        presenter.getAddressList();
    }

    @Override
    public OrderAddressListPresenter createPresenter() {
        return new OrderAddressListPresenter();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Log.e("onItemClick","选中id" + addressList.get(position).getId());
        // For example, with orderFrom 0, tapping row 1 returns that row's bean and id at once;
        // with orderFrom 1, changeAddress(1) runs and the screen stays open until the server
        // answers.
        if (orderFrom == 0){
            AddressBean dataBean = addressList.get(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("addressBean", dataBean);
            bundle.putLong("address_id", addressList.get(position).getId());
            Intent intent = new Intent(this, OrderConfirmActivity.class);
            intent.putExtras(bundle);

            // setResult passes this intent back as data, so the caller reads the "addressBean" and
            // "address_id" extras under result code 2000.
            setResult(2000, intent);

            finish();
        } else{
            //调用修改订单地址借口
            changeAddress(position);
        }

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // The id is taken before the switch so each button uses the same row; the delete case only
        // uses it later, when the dialog is confirmed.
        selectedAddressId = addressList.get(position).getId();

        Log.e("onItemClick","onItemChildClick" + selectedAddressId);
        Log.e("onItemClick","onItemChildClick选中id" + addressList.get(position).getId());

        switch (view.getId()) {
            case R.id.default_set:
                presenter.setDefaultAddress(selectedAddressId);
                break;
            case R.id.edit:
                AddressBean bean = addressList.get(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("addressBean", bean);
                // edit_type 100, together with the serialized bean and its id, is what sets this
                // launch apart from the plain add launch.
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

    /**
     * Sends the tapped address id and orderId to changeOrderAddress as strings. The screen closes
     * with result 2000 only when the response code equals HTTP_SUCCESS_CODE and its Boolean data
     * is true; otherwise the server's message is shown and the screen stays open.
     */
    public final void changeAddress(final int position) {

        Log.e("changeAddress","changeAddress" +  addressList.get(position).getId() + "---------" + orderId);

        ApiClient.getApiService().changeOrderAddress(String.valueOf(addressList.get(position).getId()), String.valueOf(orderId))
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<BResponse<Boolean>>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(BResponse<Boolean> baseResponse) {
                        if (baseResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            // A success code with false data still counts as a refusal and only
                            // shows the message.
                            if (baseResponse.getData()) {
                                AddressBean dataBean = addressList.get(position);
                                // This path returns only "addressBean", with no "address_id"
                                // extra, unlike the direct return in onItemClick.
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("addressBean", dataBean);
                                Intent intent = new Intent(OrderAddressActivity.this, OrderConfirmActivity.class);
                                intent.putExtras(bundle);

                                setResult(2000, intent);

                                finish();
                            } else {
                                showToast(baseResponse.getMessage());
                            }
                        } else {
                            showToast(baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Error handling is left to CommonObserver. No result is set, so the
                        // screen stays open.
                        super.onError(e);

                    }
                });
    }

    public final void showDeleteDialog() {
        final CommonDialog dialog = new CommonDialog(this);
        dialog.setTitle("提示");
        dialog.setMessage("确定删除地址吗？");
        dialog.setCanceledOnTouchOutside(true);
        // Cancel just closes the dialog; confirm closes it and deletes the address in
        // selectedAddressId, which was set when the row's delete button was tapped.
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

    public void onLoadAddressSuccess(AddressResponse response) {
        if (response != null) {
            refreshLayout.setRefreshing(false);
            // Because loadAddresses sets the flag before each request, old rows are cleared, so
            // the list mirrors the server's reply. replaceData then hands the adapter the combined
            // list.
            if (isRefreshing) {
                addressList.clear();
            }
            addressList.addAll(response.getData());

            // The check looks at the size of this response's data. For example, an empty reply
            // shows the empty view and hides the bottom add bar, and two addresses do the reverse.
            if (addressList != null && response.getData().size()>0){
                addressAdapter.replaceData(addressList);
                //有地址
                emptyLayout.setVisibility(View.GONE);
                bottomAddLayout.setVisibility(View.VISIBLE);
            } else{
                //没地址

                emptyLayout.setVisibility(View.VISIBLE);
                bottomAddLayout.setVisibility(View.GONE);
            }

            addressAdapter.notifyDataSetChanged();

        }
    }



    public void onLoadAddressError(AddressResponse response) {
        showToast(response.getMessage());
    }

    public void onSetDefaultAddressSuccess(BResponse response) {
        // The event is posted before the toast and the reload, so RxBus subscribers hear about the
        // new default even if the reload later fails.
        RxBus.getIntanceBus().post(new AddressChangedEvent());

        showToast("设置默认地址成功");
        loadAddresses();
    }

    public void onSetDefaultAddressError(BResponse response) {
        showToast(response.getMessage());
    }

    public void onDeleteAddressSuccess(BResponse response) {
        // The event carries selectedAddressId, the id confirmed in the delete dialog, so
        // subscribers learn which address was removed.
        RxBus.getIntanceBus().post(new DeleteAddressEvent(selectedAddressId));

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
