/*
 * Shows a paged list of coupons filtered by a status passed in the fragment arguments. It supports
 * pull-to-refresh, load-more, an empty-state message, and taps that open CouponListActivity.
 * initData reads the status, sends the first request and wires up the adapter, and the presenter
 * reports back through onCouponsLoaded or onCouponsError. The shared refreshing flag tells those
 * callbacks whether the last request replaces the list or appends a page, and page tracks which
 * page was last requested.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.dialog.CommonExplainDialog;
import com.lanlevan.xiaodangyanxuan.base.BaseFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.CouponResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.ui.activity.coupon.CouponListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券Fragment
 */

public class CouponFragment extends BaseFragment<CouponPresenter>
        implements CouponAdapter.ToUseInfoListener, CouponAdapter.UseInfoListener{


    /**
     * Read from the useCouponStatus argument. The values 20, 21 and 22 choose the row type, the
     * empty-state text and whether item taps navigate.
     */
    public int status;//优惠券状态

    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;
    public LinearLayout emptyView;
    public TextView emptyText;

    public CouponAdapter adapter;

    /**
     * Backing list handed to the adapter. It is cleared on a refresh and appended to on load-more,
     * and the adapter is notified after each change.
     */
    public List<CouponResponse.DataBean.ItemsBean> coupons = new ArrayList<>();

    //是否是刷新
    public boolean refreshing = false;

    //默认页数
    public int page = 1;
    //每页默认多少条数据
    public int pageSize = Constans.PAGE_SIZE;



    /**
     * The status travels in the arguments under useCouponStatus, and initData reads it back under
     * the same key.
     */
    public static CouponFragment newInstance(int couponStatus) {
        Bundle bundle = new Bundle();
        bundle.putInt("useCouponStatus", couponStatus);//得到从上个页面传入的可用优惠券状态
        CouponFragment fragment = new CouponFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Marks the request as a refresh so onCouponsLoaded clears the old rows before adding the
     * returned ones.
     */
    public final void requestCoupons(int page) {
        refreshing = true;
        swipeRefresh.setRefreshing(true);
        presenter.loadCoupons(status, page);
    }

    /**
     * A null response changes nothing, including the refresh spinner and the load-more state.
     */
    public void onCouponsLoaded(CouponResponse response) {
        if (response != null) {

            swipeRefresh.setRefreshing(false);

            if (refreshing) {
                page = 1;
                coupons.clear();//清空原有适配数据
                Log.e("isRefresh", "isRefresh===========" + refreshing);
            }

            // Each page is appended, and the loop below then sets the row type on every item held,
            // including items from earlier pages.
            coupons.addAll(response.getData().getItems());//添加到集合总
            for (int i = 0; i < coupons.size(); i++) {
                // Status 20 gives row type 1, status 21 gives type 2, and any other status gives
                // type 3.
                if (status == 20) {
                    coupons.get(i).setItemType(1);//toUse按钮
                } else if (status == 21) {
                    coupons.get(i).setItemType(2);//已经使用
                } else {
                    coupons.get(i).setItemType(3);//没有任何样式则都不显示
                }
            }
            //数据为空
            if (coupons.size() == 0) {
                // For a status other than 20, 21 or 22, the empty view is shown with its text left
                // unchanged.
                emptyView.setVisibility(View.VISIBLE);
                switch (status)//根据status来判断提示图片及文本
                {
                    case 20:
                        emptyText.setText(R.string.tip_coupon_to_use);
                        break;
                    case 21:
                        emptyText.setText(R.string.tip_coupon_to_use_empty);
                        break;
                    case 22:
                        emptyText.setText(R.string.tip_coupon_empty);
                        break;
                }
            } else {
                emptyView.setVisibility(View.GONE);
            }
            //本次数据如果少于pageSize时，我们隐藏正在加载动画，显示没有更多数据界面
            if (response.getData().getItems().size() < pageSize) {
                // A page shorter than pageSize is taken as the last page and ends load-more. A
                // full page completes this load and keeps load-more enabled for the next page.
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
                adapter.setEnableLoadMore(true);
            }
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * A failed load-more steps page back by one so the next attempt asks for the same page again;
     * for example, page 3 fails, page returns to 2, and the next scroll requests 3. A failed
     * refresh leaves page unchanged.
     */
    public void onCouponsError(CouponResponse response) {
        swipeRefresh.setRefreshing(false);
        if (!refreshing) {
            page--;
            adapter.loadMoreFail();
        }
        toast(response.getMessage());
    }

    @Override
    public CouponPresenter createPresenter() {
        return new CouponPresenter();
    }

    public void onEmpty() {
        //暂不需要用到
    }

    /*改变使用规则说明的dialog*/
    public final void showUseInfo(String text) {
        CommonExplainDialog mDealDialog = new CommonExplainDialog(getContext());
        mDealDialog.setTitle("使用说明");
        mDealDialog.setMessage(text);
        mDealDialog.show();
    }

    public void onBindView(View view) {
        //不需要
    }

    /**
     * Shows the usage text the adapter passes for an item in a dialog titled 使用说明.
     */
    @Override
    public void onRemarkClick(String info) {
        //调用显示说明使用的dialog
        showUseInfo(info);
    }

    /**
     * The status must be read before the first request because requestCoupons sends it. Without
     * arguments, status keeps its default of 0.
     */
    @Override
    public void initData() {
        if (getArguments() != null) {
            status = getArguments().getInt("useCouponStatus", 0);
        }

        requestCoupons(page);

        // 设置线性垂直布局
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new CouponAdapter(coupons);
        recyclerView.setAdapter(adapter);
        //设置itemUseInfoClick监听
        adapter.setOnUseInfoListener(this);
        adapter.setOnToUseInfoListener(this);
        // 开启加载更多
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more appends rather than replaces: refreshing is cleared so onCouponsLoaded
                // keeps the existing rows, and page is advanced before the request is sent.
                refreshing = false;
                page++;
                presenter.loadCoupons(status, page);
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //只有未使用可以点击
                if (status == 20) {
                    // Only status 20 opens the coupon's product list; taps in any other status do
                    // nothing.
                    Intent intent = new Intent(getContext(), CouponListActivity.class);
                    intent.putExtra("id", coupons.get(position).getCouponId());
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * Opens the same CouponListActivity screen as an item tap, using the coupon id the adapter
     * passes.
     */
    @Override
    public void onCouponClick(long id) {
        //跳转商品列表
        Intent mIntent = new Intent(getContext(), CouponListActivity.class);
        mIntent.putExtra("id", id);
        startActivity(mIntent);
    }

    @Override
    public void initListener() {

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts from page 1, and requestCoupons marks the request as a
                // refresh.
                page = 1;
                requestCoupons(page);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_coupon;
    }

    /**
     * Looks up the views from rootView. The spinner is switched on before the first request so it
     * shows during the initial load, and the response callbacks switch it off.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        swipeRefresh = rootView.findViewById(R.id.swipeRefresh);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        emptyView = rootView.findViewById(R.id.empty_layout);
        emptyText = rootView.findViewById(R.id.empty_text);
        //保证下拉刷新时的加载动画正常显示
        swipeRefresh.setRefreshing(true);
        swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
    }
}
