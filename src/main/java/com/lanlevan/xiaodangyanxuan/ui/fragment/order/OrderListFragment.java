/*
 * Shows a paged list of orders filtered by a status string taken from the fragment arguments, with
 * the presenter returning each result through the view callbacks below. Row actions (pay, remind,
 * confirm receipt, delete, cancel, customer service, open detail) first store the row index in
 * mPos, then open a dialog or call the presenter, and the success callbacks update mList at that
 * index. Payment runs through a bottom sheet that picks a channel and an instalment plan. The
 * presenter then returns pay data: WeChat goes to WXPayUtils, while Alipay and Huabei run PayTask
 * on a background thread and hand the result to mHandler. RxBus events reload the first page, and
 * PayEvent also opens the result screen for the order confirmed in the sheet.
 */
package com.lanlevan.xiaodangyanxuan.ui.fragment.order;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.adapter.OrderListAdater;
import com.lanlevan.xiaodangyanxuan.adapter.OrderListHuaBeiAdapter;
import com.lanlevan.xiaodangyanxuan.base.BaseFragment;
import com.lanlevan.xiaodangyanxuan.bean.AliPayResult;
import com.lanlevan.xiaodangyanxuan.bean.OrderListResponse;
import com.lanlevan.xiaodangyanxuan.bean.OrderPayResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.contract.OrderListContract;
import com.lanlevan.xiaodangyanxuan.dialog.CommonDialog;
import com.lanlevan.xiaodangyanxuan.event.BackMainEvent;
import com.lanlevan.xiaodangyanxuan.event.ClearYanXuanPayEvent;
import com.lanlevan.xiaodangyanxuan.event.OrderEvent;
import com.lanlevan.xiaodangyanxuan.event.PayEvent;
import com.lanlevan.xiaodangyanxuan.event.RxBus;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import unnamed.CustomerServiceParams;
import com.lanlevan.xiaodangyanxuan.presenter.OrderListPresenter;
import com.lanlevan.xiaodangyanxuan.request.PayRequest;
import com.lanlevan.xiaodangyanxuan.ui.activity.order.DealSuccessActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.order.OrderDetailActivity;
import com.lanlevan.xiaodangyanxuan.util.JumpUtils;
import com.lanlevan.xiaodangyanxuan.util.L;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.lanlevan.xiaodangyanxuan.util.WXPayUtils;
import com.lanlevan.xiaodangyanxuan.widget.HomeDecoration;
import com.lanlevan.xiaodangyanxuan.widget.WrapContentLinearLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class OrderListFragment extends BaseFragment<OrderListPresenter> implements OrderListContract.OrderListView,
        OrderListAdater.OnRVClickListener,
        OrderListAdater.OnPayListener,
        OrderListAdater.OnCancelListener,
        OrderListAdater.OnKefuListener {
    /**
     * Order status filter passed to every list request; stays empty unless the arguments carry a
     * "status" value.
     */
    private String status = "";
    /**
     * Page to request next. Load-more increments it before the request and a failed load-more
     * decrements it back, so a failure leaves it on the last page that loaded.
     */
    private int pageIndex = 1;
    /**
     * A page returning fewer items than this is treated as the last one and turns load-more off.
     */
    private int pageSize = Constans.PAGE_SIZE;
    /**
     * True after fetchData and false after a load-more request; decides whether the next
     * successful result replaces mList or is appended, and whether a failure rolls back pageIndex.
     */
    private boolean isRefresh = false;
    /**
     * The same list instance is handed to the adapter, so every change here must be followed by a
     * notify call on the adapter.
     */
    private List<OrderListResponse.DataBean.ItemsBean> mList = new ArrayList<>();
    private OrderListAdater adapter;
    private RecyclerView recyclerView;
    private LinearLayout emptyLayout;
    private TextView back;
    /**
     * Index into mList of the row last acted on; set by pay, cacel and RVClick, and read later by
     * the cancel, confirm, delete and Alipay result callbacks.
     */
    private int mPos = 0;
    private RxBus rxBus;
    private BottomSheetDialog payDialog;
    private TextView close;
    private TextView pay;
    private CheckBox cbWx;
    private CheckBox cbZFB;
    private CheckBox cbHuaBei;
    private RecyclerView huabeiRv;
    private RelativeLayout payWXLayout;
    private RelativeLayout payZFBLayout;
    private RelativeLayout payHBLayout;
    private TextView goPayTv;
    /**
     * Payment record id from the pay response, forwarded to the pay result screen.
     */
    private long payId = 0;
    /**
     * Order whose pay sheet was confirmed in this fragment, or null when no payment is pending.
     */
    private OrderListResponse.DataBean.ItemsBean payBean;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Created without an explicit Looper, so it delivers on the looper of the thread that
     * constructs the fragment; AliPayTask posts here from its background thread so the jump
     * happens on that looper.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    AliPayResult payResult = new AliPayResult((String) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();

                    Log.d("resultInfo", "mHandler --- resultInfo : " + resultInfo);
                    Log.d("resultInfo", "mHandler --- resultStatus : " + resultStatus);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus,"9000")) {
                        // The result screen gets the order at mPos, which pay() set when the pay
                        // sheet was opened.
                        JumpUtils.jumpToOrderPayResultActivity(getContext(), mList.get(mPos).getOrderNum(), payId, mList.get(mPos).getId(), "", true, true);
                    } else {
                        // 判断resultStatus 为非9000则代表可能支付失败
                        JumpUtils.jumpToOrderPayResultActivity(getContext(), mList.get(mPos).getOrderNum(), payId, mList.get(mPos).getId(), "", true, false);
                    }
                    break;
            }
        }
    };
    /**
     * Two-column plan grid; vertical scrolling is disabled so every plan is laid out inside the
     * sheet.
     */
    private StaggeredGridLayoutManager layoutManager;
    private OrderListHuaBeiAdapter huaBeiAdapter;
    /**
     * 1 WeChat, 2 Alipay, 12 Huabei. Each pay sheet resets it to 1, and only a checkbox turning
     * on changes it.
     */
    private int payMethod = 1;
    /**
     * Instalment plan sent with the pay request; reset to 0 for each sheet, then set to the first
     * collected plan or to the plan last tapped.
     */
    private int huabeiPlans;
    /**
     * Plans collected from all pay channels of the order being paid; shared with huaBeiAdapter and
     * cleared each time a sheet opens.
     */
    private List<OrderListResponse.DataBean.ItemsBean.PayChannelsBean.PlansBean> huaBeiList=new ArrayList<>();
    private List<OrderListResponse.DataBean.ItemsBean.PayChannelsBean> payMethodList=new ArrayList<>();

    /**
     * Drops every subscription stored under this fragment; the null check covers calls before
     * initData has assigned rxBus.
     */
    private void unregisterRxBus() {
        if (rxBus != null) {

            rxBus.unSubscribe(this);

        }
    }

    /**
     * Keys each disposable by this fragment so unregisterRxBus can dispose them together; stream
     * errors are only logged. rxBus must already be assigned, as initData does before its first
     * call.
     */
    private <T> void registerRxBus(final Class<T> eventType, Consumer<T> action) {
        Disposable disposable = rxBus.doSubscribe(eventType, action, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                L.e("NewsMainPresenter", throwable.toString());
            }
        });

        rxBus.addSubscription(this, disposable);
    }

    /**
     * The status is stored under "status", the key initData reads back.
     */
    public static OrderListFragment newInstance(String data) {
        Bundle args = new Bundle();
        args.putString("status", data);
        OrderListFragment fragment = new OrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        back = (TextView) view.findViewById(R.id.no_data_back);
        emptyLayout = (LinearLayout) view.findViewById(R.id.empty_layout);
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh_layout);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.app_themes_color));
    }

    @Override
    protected OrderListPresenter loadPresenter() {
        return new OrderListPresenter();
    }

    @Override
    protected void initListener() {
        back.setOnClickListener(this);
        // Pull-to-refresh always restarts from page 1.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageIndex=1;
                fetchData(pageIndex);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 every time the fragment resumes, so statuses changed on detail or payment
        // screens show on return.
        fetchData(1);
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            // Defaults to empty when the arguments lack the key.
            status = getArguments().getString("status", "");
        }
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new OrderListAdater(getContext(), mList);
        adapter.setOnPayListener(this);
        adapter.setOnRVClickListener(this);
        adapter.setOnCancelListener(this);
        adapter.setOnKefuListener(this);
        recyclerView.setAdapter(adapter);
        // With isRefresh false the next success appends; e.g. after page 1 loaded, pageIndex
        // becomes 2 before page 2 is requested.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isRefresh = false;
                pageIndex++;
                mPresenter.getOrderList(status,pageIndex);
            }
        });
        // Must be assigned before the registerRxBus calls below, which dereference it.
        rxBus = RxBus.getIntanceBus();
        registerRxBus(PayEvent.class, new Consumer<PayEvent>() {
            @Override
            public void accept(PayEvent payEvent) throws Exception {
                Log.d("PayEvent", "PayEvent========================Orderlistfragment" + payEvent.type);
                // Reloads first; the jump below uses the order whose pay sheet was confirmed in
                // this fragment.
                fetchData(1);
                // The jump below uses the order whose pay sheet was confirmed in this fragment.
                if (payBean == null) {
                    return;
                }
                Log.d("orderId", "OrderListFragment---registerRxBus=======" + payBean.getId());

                switch (payEvent.type) {
                    // Type 0 opens the result screen as success and 1 as failure; payBean is
                    // cleared so a later event does not jump again. Other types jump nowhere and
                    // keep payBean.
                    case 0:
                        JumpUtils.jumpToOrderPayResultActivity(getContext(), payBean.getOrderNum(), payId, payBean.getId(), "", true, true);
                        payBean = null;
                        break;
                    case 1:
                        JumpUtils.jumpToOrderPayResultActivity(getContext(), payBean.getOrderNum(), payId, payBean.getId(), "", true, false);
                        payBean = null;
                        break;
                }
            }
        });
        registerRxBus(OrderEvent.class, new Consumer<OrderEvent>() {
            @Override
            public void accept(OrderEvent payEvent) throws Exception {
                Log.d("OrderEvent", "OrderEvent========================OrderEvent");
                fetchData(1);
            }
        });
        registerRxBus(ClearYanXuanPayEvent.class, new Consumer<ClearYanXuanPayEvent>() {
            @Override
            public void accept(ClearYanXuanPayEvent payEvent) throws Exception {
                Log.d("ClearBangMaiPayEvent", "ClearBangMaiPayEvent========================ClearBangMaiPayEvent" );
                // Removes all of this fragment's subscriptions, this one included, so no further
                // bus event reaches it.
                unregisterRxBus();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_all;
    }

    @Override
    protected void otherViewClick(View view) {
        switch (view.getId()) {
            case R.id.no_data_back:
                RxBus.getIntanceBus().post(new BackMainEvent());
                getActivity().finish();
                break;
        }
    }

    @Override
    public void getOrderListSuccess(OrderListResponse result) {
        if (result.getData() != null) {
            refreshLayout.setRefreshing(false);
            // The field pageIndex returns to 1 only here, when a refresh result arrives, because
            // fetchData never writes it.
            if (isRefresh) {
                pageIndex = 1;
                mList.clear();
                Log.d("fetchData", "isRefresh================");
            }
            mList.addAll(result.getData().getItems());
            // The empty state shows only when the whole list is empty, not when just the latest
            // page is.
            if (mList.size() == 0) {
                emptyLayout.setVisibility(View.VISIBLE);
            } else {
                emptyLayout.setVisibility(View.GONE);
            }
            // E.g. if pageSize were 10 and a page brought 7 items, load-more would end and be
            // disabled; a full page of 10 keeps it on.
            if (result.getData().getItems().size() < pageSize) {
                adapter.loadMoreEnd();
                adapter.setEnableLoadMore(false);
            } else {

                adapter.loadMoreComplete();
                adapter.setEnableLoadMore(true);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getOrderListFail(OrderListResponse result) {
        toast(result.getMessage());
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        if (!isRefresh) {
            pageIndex--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void cancleOrderSuccess(BResponse result) {
        toast("取消订单成功！");
        mList.get(mPos).setStatus(5);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void cancleOrderFail(BResponse result) {
        toast(result.getMessage());
    }

    @Override
    public void confirmOrderSuccess(BResponse result) {
        toast("确认收货成功！");
        mList.get(mPos).setStatus(4);
        adapter.notifyItemChanged(mPos);
        Intent intent = new Intent(getContext(), DealSuccessActivity.class);
        intent.putExtra(Constans.INTENT_KEY_ORDER_ID, mList.get(mPos).getId());
        intent.putExtra("size",  mList.get(mPos).getSkus().size());
        startActivity(intent);
    }

    @Override
    public void confirmOrderFail(BResponse result) {
        toast(result.getMessage());
    }

    @Override
    public void deleteOrderSuccess(BResponse result) {
        toast("删除订单成功！");
        mList.remove(mPos);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void deleteOrderFail(BResponse result) {
        toast(result.getMessage());
    }

    @Override
    public void payOrderSuccess(OrderPayResponse result) {
        if (result.getData() != null) {
            payId = result.getData().getId();
            Log.d("payMethod","payMethod"+payMethod);
            // 1: WeChat, 2: Alipay, 12: Huabei
            switch (payMethod) {
                case 1:
                    WXPayUtils.sendPayReq(getContext(), result.getData());
                    break;
                case 2:
                case 12:
                    String SignOrderInfo = result.getData().getSignOrderInfo();
                    Log.d("SignOrderInfo", "SignOrderInfo=" + SignOrderInfo);

                    if (!TextUtils.isEmpty(SignOrderInfo)) {
                        aliPay(result.getData().getSignOrderInfo());
                    }
                    break;
            }
        }
    }

    @Override
    public void payOrderFail(OrderPayResponse result) {
        toast(result.getMessage());
    }

    @Override
    public void illegalFail(String message) {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        toast(message);
    }

    /**
     * Runs PayTask.pay off the main thread because that call blocks until the Alipay flow returns.
     * The raw result string travels to mHandler as what 1, and the task itself returns null.
     */
    class AliPayTask extends AsyncTask<String, Integer, String> {

        @Override
        protected String doInBackground(String... datas) {
            // The PayTask class runs the payment task
            PayTask payTask = new PayTask(getActivity());
            // Get the payment result message
            String result = payTask.pay(datas[0], true);

            Message msg = mHandler.obtainMessage();
            msg.what = 1;
            msg.obj = result;
            mHandler.sendMessage(msg);
            return null;
        }
    }

    @Override
    protected void loadData() {

    }

    private void fetchData(int pageIndex) {
        // Always marks the request as a refresh, whatever page is passed; the page argument
        // shadows the field and leaves it unchanged.
        isRefresh = true;
        refreshLayout.setRefreshing(true);
		mPresenter.getOrderList(status, pageIndex);
        Log.d("fetchData", "fetchData================");
    }

    private void aliPay(Object aliPayInfo) {
        // Each call needs a fresh task because an AsyncTask instance can execute only once.
        AliPayTask aliPayTask = new AliPayTask();
        aliPayTask.execute(String.valueOf(aliPayInfo));
    }

    private void showPayDialog(long orderId,OrderListResponse.DataBean.ItemsBean bean ) {
        // Each sheet starts on WeChat with no plan; a new dialog and new view bindings are created
        // every time.
        payMethod = 1;
        huabeiPlans = 0;
        payDialog = new BottomSheetDialog(getContext(), R.style.BottomSheetDialog);
        payDialog.setContentView(R.layout.dialog_pay_layout);
        payDialog.show();
        close = payDialog.findViewById(R.id.close);
        pay = payDialog.findViewById(R.id.pay);
        cbWx = payDialog.findViewById(R.id.cb_wx);
        cbZFB = payDialog.findViewById(R.id.cb_zfb);
        cbHuaBei = payDialog.findViewById(R.id.cb_huabei);
        huabeiRv = payDialog.findViewById(R.id.huabei_rv);
        payWXLayout = payDialog.findViewById(R.id.pay_wx_layout);
        payZFBLayout = payDialog.findViewById(R.id.pay_zfb_layout);
        payHBLayout = payDialog.findViewById(R.id.pay_hb_layout);
        goPayTv = payDialog.findViewById(R.id.pay);
        // This grid manager is replaced by the staggered one set further down before any plans are
        // added.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2) {
            @Override
            public boolean canScrollVertically() {

                return false;

            }
        };
        huabeiRv.setLayoutManager(gridLayoutManager);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Tapping a whole channel row checks its box, and the box listeners do the rest.
        payWXLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cbWx.setChecked(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        payZFBLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cbZFB.setChecked(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        payHBLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cbHuaBei.setChecked(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The three boxes act as a radio group. Checking Huabei, for example, unchecks WeChat and
        // Alipay, shows the plan grid and sets payMethod to 12. Their listeners then run with
        // isChecked false and leave payMethod alone, so only a box turning on changes it.
        cbWx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    payMethod = 1;
                    cbZFB.setChecked(false);
                    cbHuaBei.setChecked(false);
                    huabeiRv.setVisibility(View.GONE);

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        cbZFB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cbWx.setChecked(false);
                    cbHuaBei.setChecked(false);
                    huabeiRv.setVisibility(View.GONE);
                    payMethod = 2;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        cbHuaBei.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cbWx.setChecked(false);
                    cbZFB.setChecked(false);
                    huabeiRv.setVisibility(View.VISIBLE);
                    payMethod = 12;

                } else {
                    huabeiRv.setVisibility(View.GONE);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });

        pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("payMethod","payMethod"+payMethod);
                // Remembers the order so the PayEvent handler can open its result screen; the
                // request uses the method and plan current at this tap.
                payBean = bean;
                pay(orderId, payMethod,huabeiPlans);
                payDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        huaBeiList.clear();
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {

                return false;

            }
        };
        int divider = ScreenUtils.dp2px(getContext(), 15);
        huabeiRv.setLayoutManager(layoutManager);
        // Added only when none exists so spacing is not doubled.
        if (huabeiRv.getItemDecorationCount() == 0) {
            huabeiRv.addItemDecoration(new HomeDecoration(2, divider, false));
        }
        huaBeiAdapter = new OrderListHuaBeiAdapter(getContext(), huaBeiList);
        huabeiRv.setAdapter(huaBeiAdapter);
        huaBeiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                huabeiPlans=huaBeiList.get(position).getPlan();
                for (int i = 0; i < huaBeiList.size(); i++) {
                    if (position == i) {
                       if (  huaBeiList.get(i).getIsSelect()==1){
                           huaBeiList.get(i).setIsSelect(0);
                       }else {
                           huaBeiList.get(i).setIsSelect(1);
                       }
                    } else {
                        huaBeiList.get(i).setIsSelect(0);
                    }
                }
                huaBeiAdapter.replaceData(huaBeiList);
            }
        });
        // Plans of every channel are appended into one list. After each append the first plan is
        // marked selected and chosen, so with any plans present, plan 0 starts selected.
        payMethodList=bean.getPayChannels();
        if (payMethodList!=null&&payMethodList.size()!=0){
            for (int i=0;i<payMethodList.size();i++){
                // This local shadows the field; the loop only shows channel rows and never changes
                // the chosen method.
                int payMethod = payMethodList.get(i).getPayMethod();
                huaBeiList.addAll(bean.getPayChannels().get(i).getPlans());
                if (huaBeiList.size()!=0){
                    huaBeiList.get(0).setIsSelect(1);
                    huabeiPlans=huaBeiList.get(0).getPlan();
                }

                switch (payMethod){
                    case 1:
                        // Each row becomes visible only when the order offers that channel and the
                        // matching flag in Constans is on.
                        if (Constans.PAY_WX){
                            payWXLayout.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 2:
                        if (Constans.PAY_ZFB){
                            payZFBLayout.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 12:
                        // Huabei is shown only if some plans have been collected by the time its
                        // channel is reached in the loop.
                        if (Constans.PAY_HB&& huaBeiList.size()!=0){
                            payHBLayout.setVisibility(View.VISIBLE);
                        }
                        break;

                }

            }
        }
        // Button label carries the order's pay amount formatted by PriceCountUtils.
        goPayTv.setText("去支付 (￥"+PriceCountUtils.getPrice(bean.getPayMoney())+")");
        payDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                Log.d("onDismiss","onDismiss===================================");
                for (int i = 0; i < huaBeiList.size(); i++) {
                    if (  huaBeiList.get(i).getIsSelect()==1){
                        huaBeiList.get(i).setIsSelect(0);
                    }
                }
                huaBeiAdapter.replaceData(huaBeiList);
            }
        });
    }

    @Override
    public void pay(long orderId, int payMethod, int status,int mPos,int huabeiDetails, OrderListResponse.DataBean.ItemsBean bean) {
        // Stored before any dialog so the success callbacks can find the row.
        this.mPos = mPos;
        switch (status) {
            case 1:
                showPayDialog(orderId,bean);
                break;
            case 2:
                toast("提醒发货成功！");
                break;
            case 3:
                showConfirmDialog(orderId);
                break;
            case 4:
                if (bean.getRefundStatus()==4){
                    showDeleteDialog(orderId);
                }else {
                    JumpUtils.jumpToSobotActivity(getContext(), new CustomerServiceParams());
                }

                break;
            case 5:
                showDeleteDialog(orderId);
                break;
        }
    }

    private void showDeleteDialog(long id) {

        final CommonDialog commonDialog = new CommonDialog(getContext());
        commonDialog.setTitle("提示");
        commonDialog.setMessage("确定删除当前订单吗？");
        commonDialog.setCanceledOnTouchOutside(true);
        commonDialog.setOnDialogListener("确定", new CommonDialog.OnDialogListener() {

            @Override
            public void cancle() {
                commonDialog.dismiss();
            }

            @Override
            public void confirm() {
                mPresenter.deleteOrder(id);
                commonDialog.dismiss();
            }
        });
        commonDialog.show();

    }

    private void showConfirmDialog(long id) {

        final CommonDialog commonDialog = new CommonDialog(getContext());
        commonDialog.setTitle("提示");
        commonDialog.setMessage("请确认是否已收到货？");
        commonDialog.setCanceledOnTouchOutside(true);
        commonDialog.setOnDialogListener("确定", new CommonDialog.OnDialogListener() {

            @Override
            public void cancle() {
                commonDialog.dismiss();
            }

            @Override
            public void confirm() {
                commonDialog.dismiss();
                mPresenter.confirmOrder(id);
            }
        });
        commonDialog.show();

    }

    /**
     * Builds the pay request from the sheet's choices; the presenter answers through
     * payOrderSuccess or payOrderFail.
     */
    private void pay(long id, int method, int huabeiDetails) {
        PayRequest payRequest = new PayRequest();
        payRequest.setOrderId(id);
        payRequest.setPayMethod(method);
        payRequest.setPlan(huabeiDetails);
        mPresenter.payOrder(payRequest);
    }

    private void goToOrderDetail(long orderId,String OrderNum) {
        // The detail screen receives both the order id and the order number.
        Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
        intent.putExtra(Constans.INTENT_KEY_ORDER_ID, orderId);
        intent.putExtra("orderNum",OrderNum);
        startActivity(intent);
    }

    @Override
    public void RVClick(int position) {
        mPos = position;
        Log.d("RVClick","RVClick"+mList.get(position).getId());
        goToOrderDetail(mList.get(position).getId(),mList.get(position).getOrderNum());
    }

    private void showCancelDialog(long id) {

        final CommonDialog commonDialog = new CommonDialog(getContext());
        commonDialog.setTitle("提示");
        commonDialog.setMessage("确定取消当前订单吗？");
        commonDialog.setCanceledOnTouchOutside(true);
        commonDialog.setOnDialogListener("确定", new CommonDialog.OnDialogListener() {

            @Override
            public void cancle() {
                commonDialog.dismiss();
            }

            @Override
            public void confirm() {
                mPresenter.cancleOrder(id);
                commonDialog.dismiss();
            }
        });
        commonDialog.show();

    }

    @Override
    public void cacel(long id, int mPos) {
        this.mPos=mPos;
        showCancelDialog(id);
    }

    @Override
    public void goKefu() {
        JumpUtils.jumpToSobotActivity(getContext(), new CustomerServiceParams());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterRxBus();
    }
}
