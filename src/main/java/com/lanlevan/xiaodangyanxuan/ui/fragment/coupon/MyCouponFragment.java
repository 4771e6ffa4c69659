/*
 * Shows a paged list of the user's coupons for one status, passed in through newInstance.
 * fetchData marks a refresh and asks the presenter for page 1; load-more moves to the next page
 * and appends. getMyCouponListSuccess replaces or appends depending on isRefresh, gives every item
 * a view type from the status, and shows a status-specific empty message. Taps open
 * CouponListActivity, and a remark tap opens an explanation dialog.
 */
package com.lanlevan.xiaodangyanxuan.ui.fragment.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlevan.xiaodangyanxuan.R;
import unnamed.CouponAdapter;
import com.lanlevan.xiaodangyanxuan.base.BaseFragment;
import com.lanlevan.xiaodangyanxuan.bean.CouponResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.contract.MyCouponListContract;
import com.lanlevan.xiaodangyanxuan.dialog.CommonExplainDialog;
import com.lanlevan.xiaodangyanxuan.presenter.MyCouponListPresenter;
import com.lanlevan.xiaodangyanxuan.ui.activity.coupon.CouponListActivity;

import java.util.ArrayList;
import java.util.List;

public class MyCouponFragment extends BaseFragment<MyCouponListPresenter> implements MyCouponListContract.CouponListView
,CouponAdapter.UseInfoListener,CouponAdapter.ToUseInfoListener{
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private LinearLayout empty;
    private TextView emptyTv;
    private CouponAdapter adapter;
    private List<CouponResponse.DataBean.ItemsBean> mList = new ArrayList<>();
    /**
     * Read from the arguments in initData. Status 20, 21 and 22 choose the item type, the empty
     * text and whether taps open coupon details.
     */
    private int useCouponStatus = 0;
    /**
     * True for page-1 reloads, which clear the list on success. False for load-more, which appends
     * and rolls pageIndex back on failure.
     */
    private boolean isRefresh = false;
    private int pageIndex = 1;
    private int pageSize = Constans.PAGE_SIZE;

    /**
     * @return 返回Fragment实例
     */
    public static MyCouponFragment newInstance(int useCouponStatus) {
        Bundle arguments = new Bundle();
        arguments.putInt("useCouponStatus", useCouponStatus);
        MyCouponFragment fragment = new MyCouponFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragmet_coupon_not_use;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        refreshLayout = view.findViewById(R.id.refresh_layout);
        recyclerView = view.findViewById(R.id.recycler_view);
        empty = view.findViewById(R.id.empty);
        emptyTv = view.findViewById(R.id.empty_tv);
        // The spinner starts on because initData requests the first page straight away.
        refreshLayout.setRefreshing(true);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.app_themes_color));
    }

    @Override
    protected MyCouponListPresenter loadPresenter() {
        return new MyCouponListPresenter();
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull always restarts from page 1. fetchData sets isRefresh so the reply
                // replaces the list instead of appending to it.
                pageIndex = 1;
                fetchData(pageIndex);
            }
        });
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            useCouponStatus = getArguments().getInt("useCouponStatus", 0);
        }
        fetchData(pageIndex);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CouponAdapter(mList);
        recyclerView.setAdapter(adapter);
        adapter.setOnUseInfoListener(this);
        adapter.setOnToUseInfoListener(this);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Clearing isRefresh makes the reply append, and makes a failure undo this page
                // increment.
                isRefresh = false;
                pageIndex = pageIndex + 1;
                mPresenter.getMyCouponList(useCouponStatus, pageIndex);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only status 20 items open details, using the coupon id of the tapped row.
                if (useCouponStatus == 20) {
                    Intent intent = new Intent(getContext(), CouponListActivity.class);
                    intent.putExtra("id", mList.get(position).getCouponId());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void getMyCouponListSuccess(CouponResponse data) {
        if (data != null) {
            refreshLayout.setRefreshing(false);
            if (isRefresh) {
                pageIndex = 1;
                mList.clear();
                Log.d("isRefresh","isRefresh==========="+isRefresh);
            }
            mList.addAll(data.getData().getItems());
            // Types are reassigned across the whole list, not just the new page. Status 20 gives
            // 1, 21 gives 2, and any other status gives 3.
            for (int i = 0; i < mList.size(); i++) {
                if (useCouponStatus == 20) {
                    mList.get(i).setItemType(1);
                } else if (useCouponStatus == 21) {
                    mList.get(i).setItemType(2);
                } else {
                    mList.get(i).setItemType(3);
                }
            }
            if (mList.size() == 0) {
                empty.setVisibility(View.VISIBLE);
                // Status values other than 20, 21 and 22 leave whatever text emptyTv already had.
                switch (useCouponStatus) {
                    case 20:
                        emptyTv.setText(R.string.no_coupon_data_txt);
                        break;
                    case 21:
                        emptyTv.setText(R.string.no_coupon_data_unuse_txt);
                        break;
                    case 22:
                        emptyTv.setText(R.string.no_coupon_data_out_time_txt);
                        break;
                    default:
                        break;
                }
            } else {
                empty.setVisibility(View.GONE);
            }
            // A page shorter than pageSize is taken as the last page. For example, with a page
            // size of 10, a reply of 7 items ends load-more; a full 10 re-enables it.
            if (data.getData().getItems().size() < pageSize) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
                adapter.setEnableLoadMore(true);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getMyCouponListFail(CouponResponse couponResponse) {
        refreshLayout.setRefreshing(false);
        // A failed load-more steps pageIndex back so the next attempt asks for the same page. If
        // page 3 fails, pageIndex returns to 2 and the retry requests 3 again. A failed refresh
        // leaves it at 1.
        if (!isRefresh) {
            pageIndex = pageIndex - 1;
            adapter.loadMoreFail();
        }
        toast(couponResponse.getMessage());
    }

    @Override
    public void illegalFail(String msg) {
        toast(msg);
    }
    /**
     * The parameter shadows the field, so callers decide the page. Both callers pass pageIndex,
     * which is 1 at each call.
     */
    private void fetchData(int pageIndex) {
        this.isRefresh = true;
        refreshLayout.setRefreshing(true);
        mPresenter.getMyCouponList(useCouponStatus, pageIndex);
    }
    @Override
    protected void otherViewClick(View view) {

    }

    @Override
    public void onRemarkClick(String info) {
        showInfo(info);
    }

    //使用说明
    private void showInfo(String data) {
        CommonExplainDialog mCommonExplainDialog = new CommonExplainDialog(getContext());
        mCommonExplainDialog.setTitle("使用说明");
        mCommonExplainDialog.setMessage(data);
        mCommonExplainDialog.show();
    }

    @Override
    public void onCouponClick(long id) {
        Intent intent = new Intent(getContext(), CouponListActivity.class);
        intent.putExtra("id", id);
        startActivity(intent);
    }
}
