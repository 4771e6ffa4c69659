/*
 * Shows a paged list of orders filtered by one status, and lets the user pay for, cancel, confirm
 * receipt of, or ask about an order. Requests go through BangMaiOrderListPresenter, which answers
 * through the view callbacks such as getOrderListSuccess and payOrderSuccess. pageIndex and
 * isRefresh tie each answer to the kind of request that caused it. Paying goes through
 * showPayDialog, the private pay request and payOrderSuccess. It then ends either in AliPayTask
 * and mHandler or in an RxBus PayEvent, and all of these share mPos, payBean, payId and transId.
 * RxBus subscriptions are keyed on this fragment and disposed of together on destroy or on
 * ClearBangMaiPayEvent.
 */
package com.lanlevan.xiaodangyanxuan.ui.fragment.order;

import android.content.DialogInterface;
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.adapter.BangMaiOrderListAdater;
import com.lanlevan.xiaodangyanxuan.adapter.BangMaiOrderListHuaBeiAdapter;
import com.lanlevan.xiaodangyanxuan.base.BaseFragment;
import com.lanlevan.xiaodangyanxuan.bean.AliPayResult;
import com.lanlevan.xiaodangyanxuan.bean.BangMaiOrderListResponse;
import com.lanlevan.xiaodangyanxuan.bean.OrderPayResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.contract.BangMaiOrderListContract;
import com.lanlevan.xiaodangyanxuan.dialog.CommonDialog;
import com.lanlevan.xiaodangyanxuan.event.BackMainEvent;
import com.lanlevan.xiaodangyanxuan.event.ClearBangMaiPayEvent;
import com.lanlevan.xiaodangyanxuan.event.OrderEvent;
import com.lanlevan.xiaodangyanxuan.event.PayEvent;
import com.lanlevan.xiaodangyanxuan.event.RxBus;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import unnamed.CustomerServiceParams;
import com.lanlevan.xiaodangyanxuan.presenter.BangMaiOrderListPresenter;
import com.lanlevan.xiaodangyanxuan.request.BangMaiListRequest;
import com.lanlevan.xiaodangyanxuan.request.PayRequest;
import com.lanlevan.xiaodangyanxuan.util.JumpUtils;
import com.lanlevan.xiaodangyanxuan.util.L;
import com.lanlevan.xiaodangyanxuan.util.Preferences;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.lanlevan.xiaodangyanxuan.util.WXPayUtils;
import com.lanlevan.xiaodangyanxuan.widget.HomeDecoration;
import com.lanlevan.xiaodangyanxuan.widget.WrapContentLinearLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class BangMaiOrderListFragment extends BaseFragment<BangMaiOrderListPresenter> implements BangMaiOrderListContract.BangMaiOrderListView, BangMaiOrderListAdater.OnPayListener, BangMaiOrderListAdater.OnCancelListener, BangMaiOrderListAdater.OnKefuListener {
    private TextView back;
    private LinearLayout emptyLayout;
    /**
     * Status filter copied into every list request, from the "select_status" argument; it stays an
     * empty string when no arguments were given.
     */
    private String status = "";
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * Last page number asked for. Load-more raises it before the request, and a failed load-more
     * lowers it again.
     */
    private int pageIndex = 1;
    private int pageSize = Constans.PAGE_SIZE;
    /**
     * True while the pending list request is a refresh of page 1, false while it is a load-more;
     * getOrderListSuccess and getOrderListFail branch on it.
     */
    private boolean isRefresh = false;
    private List<BangMaiOrderListResponse.DataBean.ItemsBean> mList = new ArrayList<>();
    private BangMaiOrderListAdater adapter;
    private BottomSheetDialog payDialog;
    private TextView close, pay;
    private CheckBox cbWx, cbZFB, cbHuaBei;
    private RecyclerView huabeiRv;
    private RelativeLayout payWXLayout, payZFBLayout, payHBLayout;
    private TextView goPayTv;
    private RxBus rxBus;
    /**
     * Row index of the order last acted on through the adapter callbacks. It is read later by the
     * Alipay result handler and by the cancel and confirm success callbacks.
     */
    private int mPos = 0;
    /**
     * Payment id and transaction id from the last successful pay request. They are passed to the
     * result screen and to reportPayResult.
     */
    private long payId = 0L;
    private String transId;
    /**
     * Created without a Looper, this Handler binds to the thread that builds the fragment, so the
     * Alipay result posted from AliPayTask's background thread is handled there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    AliPayResult aliPayResult = new AliPayResult((String) msg.obj);
                    // 判断resultStatus 为9000则代表支付成功
                    String resultInfo = aliPayResult.getResult();
                    String resultStatus = aliPayResult.getResultStatus();
                    Log.d("resultInfo", "bangmai --- resultInfo : " + resultInfo);
                    Log.d("resultInfo", "bangmai --- resultStatus : " + resultStatus);
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 上报支付结果
                        mPresenter.reportPayResult(payId, transId);
                        // The last argument of the jump is true on "9000" and false on any other
                        // status, so both outcomes open the same result screen for the order at
                        // mPos.
                        JumpUtils.jumpToOrderPayResultActivity(getContext(), mList.get(mPos).getOrderNum(), payId, mList.get(mPos).getId(), transId, false, true);

                    } else {
                        JumpUtils.jumpToOrderPayResultActivity(getContext(), mList.get(mPos).getOrderNum(), payId, mList.get(mPos).getId(), transId, false, false);

                    }
                    break;
                default:
                    break;
            }

        }
    };
    /**
     * Chosen payment method: 1 goes to WXPayUtils, while 2 and 12 go through Alipay. showPayDialog
     * resets it to 1, and the dialog's check boxes change it.
     */
    private int payMethod = 1;
    /**
     * Plan value sent with every pay request. It is set to the first plan found when the pay sheet
     * opens, and to the clicked plan afterwards.
     */
    private int huabeiPlans;
    /**
     * Order whose pay sheet was confirmed in this fragment, or null when no payment is pending.
     */
    private BangMaiOrderListResponse.DataBean.ItemsBean payBean;
    private StaggeredGridLayoutManager layoutManager;
    private BangMaiOrderListHuaBeiAdapter huaBeiAdapter;
    /**
     * Plans gathered from all pay channels of the order shown in the pay sheet. It holds
     * references to the order item's own plan beans, so isSelect flags set here stay on those
     * beans.
     */
    private List<BangMaiOrderListResponse.DataBean.ItemsBean.PayChannelsBean.PlansBean> huaBeiList = new ArrayList<>();
    private List<BangMaiOrderListResponse.DataBean.ItemsBean.PayChannelsBean> payMethodList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.order_all;
    }

    @Override
    protected void initView(Bundle state) {

        back = view.findViewById(R.id.no_data_back);
        emptyLayout = (LinearLayout) view.findViewById(R.id.empty_layout);
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh_layout);
        recyclerView = view.findViewById(R.id.recycler_view);
        // The view field is filled by BaseFragment before initView runs.
        refreshLayout.setColorSchemeColors(this.getResources().getColor(R.color.app_themes_color));

    }

    @Override
    protected BangMaiOrderListPresenter loadPresenter() {
        return new BangMaiOrderListPresenter();
    }


    @Override
    protected void initListener() {
        back.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting the field as well as passing 1 keeps the next load-more in step, so
                // that it asks for page 2.
                pageIndex = 1;
                fetchData(pageIndex);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the first page every time the fragment resumes, so order states changed on other
        // screens show up on return.
        fetchData(1);
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            status = getArguments().getString("select_status", "");
            Log.d("select_status", "select_status" + status);
        }

        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));
        adapter = new BangMaiOrderListAdater(getContext(), mList);
        adapter.setOnPayListener(this);
        adapter.setOnCancelListener(this);
        adapter.setOnKefuListener(this);
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // A load-more is not a refresh, so the answer is appended to mList instead of
                // replacing it.
                isRefresh = false;
                // pageIndex is raised before the request, and getOrderListFail lowers it again if
                // this page fails.
                pageIndex++;
                BangMaiListRequest request = new BangMaiListRequest();
                BangMaiListRequest.FilterBean filter = new BangMaiListRequest.FilterBean();
                filter.setStatus(status);
                request.setFilter(filter);
                request.setPageSize(pageSize);
                request.setPageIndex(pageIndex);
                mPresenter.getOrderList(request);
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Log.d("orderId", "BangMaiOrderListFragment---orderId=======" + mList.get(position).getId());
                JumpUtils.jumpToBangMaiOrderDetailActivity(getActivity(), mList.get(position).getOrderNum(), mList.get(position).getId());

            }
        });

        rxBus = RxBus.getIntanceBus();

        registerRxBus(PayEvent.class, new Consumer<PayEvent>() {
            @Override
            public void accept(PayEvent orderPayEvent) throws Exception {
                Log.d("PayEvent", "PayEvent========================Orderlistfragment" + orderPayEvent.type);
                // The list is refetched for every PayEvent type, even when no payment from this
                // fragment is pending.
                fetchData(1);
                // The jump below uses the order whose pay sheet was confirmed in this fragment.
                if (payBean == null) {
                    return;
                }
                Log.d("orderId", "BangMaiOrderListFragment---registerRxBus=======" + payBean.getId());
                // Only types 0 and 1 jump and clear payBean. Any other type leaves payBean set, so
                // a later type 0 or 1 still jumps for that order.
                switch (orderPayEvent.type) {
                    case 0:
                        JumpUtils.jumpToOrderPayResultActivity(getContext(), payBean.getOrderNum(), payId, payBean.getId(), transId, false, true);
                        payBean = null;
                        break;
                    case 1:
                        JumpUtils.jumpToOrderPayResultActivity(getContext(), payBean.getOrderNum(), payId, payBean.getId(), transId, false, false);
                        payBean = null;
                        break;
                }

            }
        });

        //订单状态
        registerRxBus(OrderEvent.class, new Consumer<OrderEvent>() {
            @Override
            public void accept(OrderEvent orderEvent) throws Exception {
                Log.d("OrderEvent", "OrderEvent========================OrderEvent");
                fetchData(1);
            }
        });

        //清除支付信息
        registerRxBus(ClearBangMaiPayEvent.class, new Consumer<ClearBangMaiPayEvent>() {
            @Override
            public void accept(ClearBangMaiPayEvent clearPayEvent) throws Exception {
                Log.d("ClearYanXuanPayEvent", "ClearYanXuanPayEvent========================ClearYanXuanPayEvent");
                // This disposes of every subscription keyed on this fragment, including this one,
                // so PayEvent and OrderEvent are no longer delivered afterwards.
                unregisterRxBus();
            }
        });

    }


    @Override
    protected void loadData() {

    }

    @Override
    protected void otherViewClick(View view) {
        switch (view.getId()) {
            case R.id.no_data_back:
                // The back button on the empty view posts BackMainEvent before finishing the host
                // activity.
                RxBus.getIntanceBus().post(new BackMainEvent());
                getActivity().finish();
                break;
        }
    }

    @Override
    public void getOrderListSuccess(BangMaiOrderListResponse response) {
        if (response.getData() != null) {
            refreshLayout.setRefreshing(false);
            // On a refresh the old rows are dropped and pageIndex goes back to 1. On a load-more
            // the new page is appended after the rows already shown.
            if (isRefresh) {
                pageIndex = 1;
                mList.clear();
                Log.d("fetchData", "isRefresh================bangmai");
            }

            mList.addAll(response.getData().getItems());

            if (mList.size() == 0) {
                emptyLayout.setVisibility(View.VISIBLE);
            } else {
                emptyLayout.setVisibility(View.GONE);
            }

            // A short page marks the end of the list. With a page size of 10, a page of 7 items
            // calls loadMoreEnd and turns load-more off, while a full page of 10 leaves it on for
            // the next page.
            if (response.getData().getItems().size() < pageSize) {
                adapter.loadMoreEnd();
                adapter.setEnableLoadMore(false);
            } else {
                adapter.loadMoreComplete();
                adapter.setEnableLoadMore(true);
            }

            // The whole list is redrawn, because a refresh may have replaced every row.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getOrderListFail(BangMaiOrderListResponse response) {
        toast(response.getMessage());
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        // Only a failed load-more rolls back. Example: pageIndex is 3, a scroll raises it to 4 and
        // that request fails, so it returns to 3 and the next scroll asks for page 4 again.
        if (!isRefresh) {
            pageIndex--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void cancleOrderSuccess(BResponse response) {
        toast("取消订单成功！");

        // The row at mPos, set by cacel, has its status set to 5 locally, without refetching the
        // list.
        mList.get(mPos).setStatus(5);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void cancleOrderFail(BResponse response) {
        toast(response.getMessage());
    }

    @Override
    public void confirmOrderSuccess(BResponse response) {
        toast("确认收货成功！");
        // The row at mPos, set by pay with payType 3, has its status set to 4, and only that row
        // is redrawn.
        mList.get(mPos).setStatus(4);
        adapter.notifyItemChanged(mPos);
    }

    @Override
    public void confirmOrderFail(BResponse response) {
        toast(response.getMessage());
    }

    @Override
    public void payOrderSuccess(OrderPayResponse response) {
        if (response.getData() != null) {
            // payId and transId are kept in fields because the result jump happens later, from
            // mHandler or from the PayEvent subscriber.
            payId = response.getData().getId();
            transId = response.getData().getTransId();
            Log.d("payMethod", "payMethod" + payMethod);
            // This reads the payMethod field as it is when the answer arrives, which is the method
            // last chosen in the pay sheet.
            switch (payMethod) {
                case 1:
                    WXPayUtils.sendPayReq(getContext(), response.getData());
                    break;
                case 2:
                // Methods 2 and 12 both pay through the Alipay SDK with the signed order string;
                // an empty string starts no payment.
                case 12:
                    String signOrderInfo = response.getData().getSignOrderInfo();
                    Log.d("SignOrderInfo", "SignOrderInfo=" + signOrderInfo);
                    if (!TextUtils.isEmpty(signOrderInfo)) {
                        aliPay(response.getData().getSignOrderInfo());
                    }
                    break;
            }
        }
    }

    @Override
    public void payOrderFail(OrderPayResponse response) {
        toast(response.getMessage());
    }

    @Override
    public void illegalFail(String msg) {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        toast(msg);
    }

    /**
     * 刷新页面
     *
     * @param pageIndex
     */
    private void fetchData(int pageIndex) {
        // Every call counts as a refresh, whatever page number is passed, so getOrderListSuccess
        // will clear mList before adding the answer.
        isRefresh = true;
        refreshLayout.setRefreshing(true);
        BangMaiListRequest request = new BangMaiListRequest();
        BangMaiListRequest.FilterBean filter = new BangMaiListRequest.FilterBean();
        filter.setStatus(status);
        request.setFilter(filter);
        request.setPageSize(pageSize);
        request.setPageIndex(pageIndex);
        mPresenter.getOrderList(request);
        Log.d("fetchData", "fetchData================BangMaiListRequest");
    }

    private void aliPay(Object signOrderInfo) {
        // String.valueOf turns the argument into the text handed to the task; a null argument
        // would become "null".
        new AliPayTask().execute(String.valueOf(signOrderInfo));
    }

    /**
     * Runs the blocking PayTask.pay call off the main thread and sends its result string to
     * mHandler as message 1; the task itself returns null.
     */
    class AliPayTask extends AsyncTask<String, Integer, String> {

        @Override
        protected String doInBackground(String... str) {
            // 构造PayTask 对象
            PayTask alipay = new PayTask(getActivity());
            // 调用支付接口，获取支付结果
            String result = alipay.pay(str[0], true);
            Message msg = mHandler.obtainMessage();
            msg.what = 1;
            msg.obj = result;
            mHandler.sendMessage(msg);
            return null;
        }

    }

    /**
     * Builds a new bottom sheet each time it is called. It offers the order's pay channels, and on
     * confirm it stores mDatas in payBean and sends a pay request for orderId.
     */
    private void showPayDialog(long orderId, BangMaiOrderListResponse.DataBean.ItemsBean mDatas) {
        // Each opening starts from method 1, whatever was chosen for an earlier order.
        payMethod = 1;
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
            }
        });

        // Tapping a row only checks its box. Checking a box that is already checked fires no
        // change, so a box cannot be unchecked this way.
        payWXLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cbWx.setChecked(true);
            }
        });

        payZFBLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cbZFB.setChecked(true);
            }
        });

        payHBLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cbHuaBei.setChecked(true);
            }
        });

        cbWx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking one box unchecks the other two. Those calls fire their own listeners
                // with false, which only affects the third box, where it hides the plan list.
                if (isChecked) {
                    payMethod = 1;
                    cbZFB.setChecked(false);
                    cbHuaBei.setChecked(false);
                    huabeiRv.setVisibility(View.GONE);
                }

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

            }
        });

        // The field values are read at click time. If no box was ticked, the default of 1 set
        // when this dialog opened is used. huabeiPlans is sent with every method.
        pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("payMethod", "payMethod" + payMethod);
                // payBean is set only here, so the PayEvent subscriber jumps only for an order
                // whose sheet was confirmed.
                payBean = mDatas;
                pay(orderId, payMethod,huabeiPlans);
                payDialog.dismiss();
            }
        });

        // Clears the plans of any earlier order before this order's plans are added below.
        huaBeiList.clear();
        layoutManager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        int spacingPixels = ScreenUtils.dp2px(getContext(), 15);


        huabeiRv.setLayoutManager(layoutManager);
        // The RecyclerView comes from a new sheet each time, so this check only guards against
        // adding the spacing decoration twice to the same view.
        if (huabeiRv.getItemDecorationCount() == 0) {
            huabeiRv.addItemDecoration(new HomeDecoration(2, spacingPixels, false));
        }
        huaBeiAdapter = new BangMaiOrderListHuaBeiAdapter(getContext(), huaBeiList);
        huabeiRv.setAdapter(huaBeiAdapter);
        huaBeiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // huabeiPlans takes the clicked plan's value whether the click selects that plan
                // or deselects it.
                huabeiPlans = huaBeiList.get(position).getPlan();
                // The clicked plan flips between 1 and 0 and every other plan is set to 0, so at
                // most one plan is marked.
                for (int i=0; i<huaBeiList.size(); i++){
                    if(position == i){
                        if(huaBeiList.get(i).getIsSelect() == 1){
                            huaBeiList.get(i).setIsSelect(0);
                        }else {
                            huaBeiList.get(i).setIsSelect(1);
                        }
                    }else {
                        huaBeiList.get(i).setIsSelect(0);
                    }
                }
                huaBeiAdapter.replaceData(huaBeiList);
            }
        });

        // Shows the row of each channel the order offers, if its Constans flag allows it. Rows are
        // only made visible here, never hidden.
        payMethodList = mDatas.getPayChannels();
        if (payMethodList != null && payMethodList.size() != 0) {
            for (int i = 0; i < payMethodList.size(); i++) {
                // This local variable hides the payMethod field, so reading a channel's method
                // does not change the user's choice.
                int payMethod = payMethodList.get(i).getPayMethod();
                // Plans of each channel are appended in turn. After each append the first plan in
                // the combined list is marked and becomes huabeiPlans; for example, channels 1 (no
                // plans) then 12 (3 plans) leave 3 plans with the first one chosen.
                huaBeiList.addAll(mDatas.getPayChannels().get(i).getPlans());
                if (huaBeiList.size() != 0) {
                    huaBeiList.get(0).setIsSelect(1);
                    huabeiPlans = huaBeiList.get(0).getPlan();
                }
                switch (payMethod) {
                    case 1:
                        if (Constans.PAY_WX)
                            payWXLayout.setVisibility(View.VISIBLE);


                        break;
                    case 2:
                        if (Constans.PAY_ZFB)
                            payZFBLayout.setVisibility(View.VISIBLE);
                        break;
                    case 12:
                        // The size checked counts plans gathered from every channel up to this
                        // one, not only from channel 12.
                        if (Constans.PAY_HB && huaBeiList.size() != 0) {
                            payHBLayout.setVisibility(View.VISIBLE);
                        }
                        break;
                }
            }
        }
        // goPayTv is the same view as pay (both R.id.pay); its label shows amountPaid as formatted
        // by PriceCountUtils.
        goPayTv.setText("去支付 (￥" + PriceCountUtils.getPrice(mDatas.getAmountPaid().intValue()) + ")");
        payDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                Log.d("onDismiss", "onDismiss===================================");
                // Clears the marks on dismiss because the plan beans belong to the order item and
                // would otherwise keep them.
                for (int i=0; i<huaBeiList.size(); i++){
                   if(huaBeiList.get(i).getIsSelect() == 1){
                       huaBeiList.get(i).setIsSelect(0);
                   }
                }
                huaBeiAdapter.replaceData(huaBeiList);
            }
        });


    }


    @Override
    public void pay(long orderId, int orderStatus, int payType, int position, BangMaiOrderListResponse.DataBean.ItemsBean mDatas) {
        // The row index is kept so the later result handlers and success callbacks can find this
        // order in mList.
        mPos = position;
        // payType 1 opens the pay sheet, 3 asks to confirm receipt, and 4 opens customer service;
        // any other value does nothing.
        switch (payType) {
            case 1:
                showPayDialog(orderId, mDatas);
                break;
            case 3:
                showConfirmDialog(orderId);
                break;
            case 4:
                JumpUtils.jumpToSobotActivity(getContext(), new CustomerServiceParams());
                break;
        }
    }

    //确认收货
    private void showConfirmDialog(long orderId) {
        final CommonDialog dialog = new CommonDialog(getContext());
        dialog.setTitle("提示");
        dialog.setMessage("请确认是否已收到货？");
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnDialogListener("确定", new CommonDialog.OnDialogListener() {
            @Override
            public void cancle() {
                dialog.dismiss();
            }

            @Override
            public void confirm() {
                dialog.dismiss();
                // The presenter answers through confirmOrderSuccess or confirmOrderFail, which use
                // mPos.
                mPresenter.confirmOrder(orderId);
            }
        });
        dialog.show();
    }

    //下单支付
    private void pay(long orderId, int payMethod , int plan) {
        PayRequest request = new PayRequest();
        request.setOrderId(orderId);
        request.setPayMethod(payMethod);
        request.setPlan(plan);
        // Sends the saved location with the trade, or an empty string when none is stored.
        if (!TextUtils.isEmpty(Preferences.getLocation()))
            request.setMcCreateTradeLbs(Preferences.getLocation());
        else
            request.setMcCreateTradeLbs("");
        // The presenter answers through payOrderSuccess or payOrderFail.
        mPresenter.payOrder(request);
    }

    //取消订单
    private void showCancelDialog(long orderId) {
        final CommonDialog dialog = new CommonDialog(getContext());
        dialog.setTitle("提示");
        dialog.setMessage("确定取消当前订单吗？");
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnDialogListener("确定", new CommonDialog.OnDialogListener() {
            @Override
            public void cancle() {
                dialog.dismiss();
            }

            @Override
            public void confirm() {
                // The presenter answers through cancleOrderSuccess, which marks the row at mPos,
                // or through cancleOrderFail.
                mPresenter.cancelOrder(orderId);
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    @Override
    public void cacel(long orderId, int position) {
        // Recorded before the dialog opens so the success callback updates the right row.
        mPos = position;
        showCancelDialog(orderId);
    }

    @Override
    public void goKefu() {
        JumpUtils.jumpToSobotActivity(getContext(), new CustomerServiceParams());
    }

    /**
     * The given text becomes the "select_status" argument that initData copies into status.
     */
    public static BangMaiOrderListFragment newInstance(String title) {
        Bundle args = new Bundle();
        args.putString("select_status", title);
        BangMaiOrderListFragment fragment = new BangMaiOrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Subscribes through RxBus and files the disposable under this fragment, so unregisterRxBus
     * can dispose of all of them at once. Errors in delivery are only logged.
     */
    private <T> void registerRxBus(Class<T> eventType, Consumer<T> subscriber) {
        Disposable disposable = rxBus.doSubscribe(eventType, subscriber, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                L.e("NewsMainPresenter", throwable.toString());
            }
        });
        rxBus.addSubscription(this, disposable);
    }

    private void unregisterRxBus() {
        if (rxBus != null) {
            rxBus.unSubscribe(this);
        }

    }

    @Override
    public void reportPayResultSuccess(BResponse response) {

    }

    @Override
    public void reportPayResultFail(BResponse response) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes of the RxBus subscriptions so no event reaches this fragment after it is
        // destroyed.
        unregisterRxBus();
    }
}
