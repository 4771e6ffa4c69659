/*
 * Shows the bargain zone screen. A header holds a scrolling ticker of success texts, the user's
 * bargains in progress and the rule and mine buttons, and below it sits a two-column product grid
 * that loads in pages. Both refreshData and the load-more listener call presenter.loadBargainZone,
 * and results come back through handleBargainData or handleBargainError. Those two use the shared
 * isRefreshing and pageNumber fields to decide whether to replace or append the lists.
 * readIntentExtras finds the views that initView2 and initData use, so it must run first. initData
 * builds both adapters, which handleBargainData notifies, so it must run before any response
 * arrives.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.bargain;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.BargainZoneListResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProListProReportBean;
import com.lanlevan.xiaodangyanxuan.config.IBuildConfig;
import com.lanlevan.xiaodangyanxuan.request.BuyNowOrderSubmitRequest;
import com.lanlevan.xiaodangyanxuan.ui.activity.AgreementActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.order.MatchOrderConfirmActivity;
import com.lanlevan.xiaodangyanxuan.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityJumpUtils;
import unnamed.AnalyticsTracker;
import unnamed.BargainDialog;
import unnamed.BargainZoneAdapter;
import unnamed.BargainZonePresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import unnamed.ExposureHelper;
import unnamed.ProductAdapter;
import unnamed.SessionUtils;

public class BargainZoneActivity extends BaseActivity<BargainZonePresenter> implements BargainDialog.OnDialogListener,
        BargainZoneAdapter.OnTimeFinishListener, ExposureHelper.ExposureListener,BargainZoneAdapter.OnBargainFinishClickListener{

    public LinearLayout backLayout;
    public TextView titleView;
    public RecyclerView productRecyclerView;
    public SwipeRefreshLayout refreshLayout;
    public TextView successTextView;
    public TextView bargainButton;
    public LinearLayout processLayout;
    public TextView  ruleView;
    public RecyclerView processRecyclerView;
    public View headerView;
    public View footerView;
    public LinearLayout expandLayout;
    public TextView expandTextView;

    /**
     * Copied from each response. When false, the closing dialog appears, and product taps show a
     * toast instead of opening the product detail.
     */
    public boolean bargainSwitchOn;

    public BargainDialog bargainDialog;

    /**
     * Backing list shared with productAdapter. A refresh clears it and each page appends to it, so
     * the grid changes only after notifyDataSetChanged.
     */
    public List<BargainZoneListResponse.DataBean.BargainProductListBean.ItemsBean> productList = new ArrayList<>();
    /**
     * Backing list shared with bargainProcessAdapter. It is cleared only on a refresh and appended
     * whenever a response carries a process list.
     */
    public List<BargainZoneListResponse.DataBean.BargainProcessListBean> processList = new ArrayList<>();
    public ProductAdapter productAdapter;
    public BargainZoneAdapter bargainProcessAdapter;

    public long pageSize = 20L;
    /**
     * refreshData sets this to 1, and load-more raises it before each request. A failed load-more
     * lowers it again, so the next attempt asks for the same page.
     */
    public long pageNumber = 1L;
    /**
     * True when the latest request came from refreshData and false after a load-more request. Both
     * response handlers branch on it.
     */
    public boolean isRefreshing;
    public ExposureHelper exposureHelper;

    /**
     * False while the process list is limited to three entries and true once it is expanded to all
     * of them. onViewClicked toggles it.
     */
    public boolean expanded ;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bargain_zone_layout;
    }

    @Override
    public void onUpdateEvent() {

    }
    /**
     * A new dialog is built on each call and kept in bargainDialog so that onDismiss can close it.
     * Its confirm callback finishes the activity.
     */
    public final void showBargainDialog() {
        bargainDialog = new BargainDialog(this);

        bargainDialog.setOnDialogListener(this);
        bargainDialog.show();
    }

    /**
     * Appends every success text followed by a run of spaces into one string. For example, texts A
     * and B give A, spaces, B, spaces. setSelected(true) is what lets a TextView with marquee
     * ellipsizing in its layout start scrolling.
     */
    public final void showSuccessText(BargainZoneListResponse bargainZoneListResponse){
        String successText = "";
        List<String> successTextList = new ArrayList<>();
        successTextList.clear();
        successTextList.addAll(bargainZoneListResponse.getData().getSuccessTextList());
        for (int i = 0; i < successTextList.size(); i++) {
            successText = successText + successTextList.get(i)+"             ";
        }
        successTextView.setSelected(true);
        successTextView.setText(successText);

    }

    /**
     * Sets up the process list that lives inside the product grid's header. Taps open that entry's
     * bargain detail, a finished countdown reloads the page, and a finish click submits an order.
     * setLimited(true) starts it limited, which matches expanded being false.
     */
    public final void initProcessList(){
        bargainProcessAdapter = new BargainZoneAdapter(getApplicationContext(),processList);
        bargainProcessAdapter.removeAllHeaderView();
        // Returning false keeps this inner list from scrolling, so vertical drags move the outer
        // product grid instead and the list shows at full height in the header.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        processRecyclerView.setLayoutManager(layoutManager);
        processRecyclerView.setAdapter(bargainProcessAdapter);

        bargainProcessAdapter.setLimited(true);
        bargainProcessAdapter.notifyDataSetChanged();

        bargainProcessAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The tapped position indexes processList, the same list the adapter was built
                // with.
                ActivityJumpUtils.jumpToBargainDetail(BargainZoneActivity.this,processList.get(position).getId());

            }
        });

        bargainProcessAdapter.setOnTimeFinishListener(this);

        bargainProcessAdapter.setOnBargainFinishClickListener(this);
    }

    /**
     * 获取砍价专区列表
     * @param bargainZoneListResponse
     */
    public void handleBargainData(BargainZoneListResponse bargainZoneListResponse) {

        // A response with null data returns before anything changes, including the spinner and
        // both lists.
        if (bargainZoneListResponse.getData() == null) {
            return;
        }
        // A refresh result replaces both lists: they are cleared here before the new data is
        // appended below, and the page counter goes back to 1.
        if (isRefreshing) {
            refreshLayout.setRefreshing(false);
            pageNumber = 1L;
            productList.clear();
            processList.clear();
        }
        bargainSwitchOn = bargainZoneListResponse.getData().getBargainSwitch();

        if (!bargainSwitchOn) {
            showBargainDialog();
        }

        if (bargainZoneListResponse.getData().getSuccessTextList() != null ){
            showSuccessText(bargainZoneListResponse);
        }
        // The process block shows only when the list has entries. The expand row shows only above
        // three entries: 4 entries show it, 3 hide it.
        if (bargainZoneListResponse.getData().getProcessList() != null ){
            processList.addAll(bargainZoneListResponse.getData().getProcessList());
            bargainProcessAdapter.notifyDataSetChanged();

            if (processList.size() == 0){
                processLayout.setVisibility(View.GONE);
            }else {
                processLayout.setVisibility(View.VISIBLE);
            }

            if (processList.size() > 3 ){
                expandLayout.setVisibility(View.VISIBLE);
            }else{
                expandLayout.setVisibility(View.GONE);
            }
        }

        if (bargainZoneListResponse.getData().getBargainProductList() != null ){

            // true marks this page done and allows another load-more request. false shows the
            // adapter's end state and turns loading off.
            boolean nextPage = bargainZoneListResponse.getData().getBargainProductList().getNextPage();
            productList.addAll(bargainZoneListResponse.getData().getBargainProductList().getItems());
            productAdapter.notifyDataSetChanged();

            if (nextPage) {
                productAdapter.loadMoreComplete();
                productAdapter.setEnableLoadMore(true);
            } else {
                productAdapter.loadMoreEnd();
                productAdapter.setEnableLoadMore(false);
            }

        }

    }

    /**
     * A failed refresh only stops the spinner. A failed load-more steps pageNumber back (for
     * example 3 to 2), so the next load-more requests page 3 again, and it marks the load as
     * failed. The error message is shown in both cases.
     */
    public void handleBargainError(BargainZoneListResponse errorResponse) {
        if (isRefreshing) {
            refreshLayout.setRefreshing(false);
        } else {
            pageNumber--;
            productAdapter.loadMoreFail();
        }
        showToast(errorResponse.getMessage());
    }

    @Override
    public void onDismiss() {
        if (bargainDialog != null) {
            bargainDialog.dismiss();
        }
    }

    /**
     * Confirming the dialog that says bargaining is closed leaves the screen.
     */
    @Override
    public void confirm() {
        finish();
    }

    @Override
    public BargainZonePresenter createPresenter() {
        return new BargainZonePresenter();
    }

    /**
     * Sets the activity as click listener for back, both expand controls, mine-bargain and rule;
     * onViewClicked handles those ids. A pull-to-refresh runs refreshData.
     */
    @Override
    public void initView2() {
        backLayout.setOnClickListener(this);
        expandLayout.setOnClickListener(this);
        expandTextView.setOnClickListener(this);
        bargainButton.setOnClickListener(this);
        ruleView.setOnClickListener(this);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
    }

    @Override
    public void readIntentExtras(Bundle savedInstanceState) {

        // Also looks up views inside headerView and footerView. These are inflated with no parent
        // because they are attached later as the product adapter's header and empty view.
        backLayout = findViewById(R.id.ll_back);
        titleView = findViewById(R.id.tv_title);
        productRecyclerView = findViewById(R.id.recycler_view);
        refreshLayout =  findViewById(R.id.srl_refresh);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_7f06002a));

        headerView = LayoutInflater.from(this).inflate(R.layout.header_bargain_zone_layout,null);
        footerView = LayoutInflater.from(this).inflate(R.layout.empty_bargain_list_layout,null);
        successTextView = headerView.findViewById(R.id.tv_success_text);
        bargainButton = headerView.findViewById(R.id.tv_mine_bargain);
        processLayout = headerView.findViewById(R.id.ll_process_layout);
        ruleView = headerView.findViewById(R.id.tv_bargain_rule);
        processRecyclerView = headerView.findViewById(R.id.rv_bargain_process);
        expandLayout = headerView.findViewById(R.id.ll_expand);
        expandTextView = headerView.findViewById(R.id.tv_expand);

    }


    @Override
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
                // Both the expand row and its text toggle expanded. Expanding lifts the limit to
                // the current process list size, and collapsing limits it back to three. The label
                // and arrow icon switch to match, and the adapter is notified so the visible row
                // count changes.
                case R.id.ll_expand:
                case R.id.tv_expand:
                if (!expanded) {
                    expanded = true;
                    expandTextView.setText("收起全部");
                    setDrawableRight(expandTextView,R.mipmap.up_more);
                    bargainProcessAdapter.setLimit(false,processList.size());
                }else {
                    expanded = false;
                    expandTextView.setText("展开全部");
                    setDrawableRight(expandTextView,R.mipmap.down_more);
                    bargainProcessAdapter.setLimit(true,3);
                }

                bargainProcessAdapter.notifyDataSetChanged();
                break;

            // Opens the user's bargain list when logged in, and otherwise the phone login screen.
            case R.id.tv_mine_bargain:
                if (SessionUtils.isLoggedIn()) {
                    ActivityJumpUtils.jumpToMineBargainList(this);
                } else {
                    ActivityJumpUtils.jumpToPhoneLogin(this);
                }
                break;
            case R.id.tv_bargain_rule:
                // Opens AgreementActivity with the rule URL under the "url" extra.
                intent = new Intent(this, AgreementActivity.class);
                intent.putExtra("url", IBuildConfig.BARGAIN_RULE_URL);
                startActivity(intent);
                break;
        }

    }

    /**
     * Builds both lists before attaching ExposureHelper to the product grid, so its visible ranges
     * map onto productList. No request is made here; refreshData in onResume loads the data.
     */
    @Override
    public void initData() {
        titleView.setText("砍价超值购");
        initProcessList();
        initProductList();
        exposureHelper = new ExposureHelper();
        exposureHelper.attachRecyclerView(productRecyclerView);
        exposureHelper.setOnExposureListener(this);
    }

    /**
     * When any countdown in the process list ends, the whole page reloads from page one so both
     * lists match the server's current state.
     */
    @Override
    public void onTimeFinish(int position, BargainZoneListResponse.DataBean.BargainProcessListBean bargainProcessBeanList) {
        Log.d("timeIsOver","timeIsOver");

        refreshData();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the process adapter's countdown timers when the screen is destroyed.
        bargainProcessAdapter.cancelAllTimers();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page one each time the screen comes back to the foreground, for example
        // after returning from a detail or order screen.
        refreshData();
    }

    public final void initProductList(){

        // The product grid has two staggered columns, with headerView on top, footerView as the
        // empty view and load-more turned on.
        productAdapter = new ProductAdapter(getApplicationContext(), productList);
        productAdapter.isUseEmpty(true);
        productAdapter.setEmptyView(footerView);
        productAdapter.setEnableLoadMore(true);
        productAdapter.addHeaderView(headerView);

        StaggeredGridLayoutManager layoutManager =
                new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
                    @Override
                    public boolean canScrollVertically() {
                        return true;
                    }
                };
        productRecyclerView.setLayoutManager(layoutManager);
        // The decoration is added only when none exists, so repeated setup does not stack offsets.
        // Every item gets 7dp of bottom space. Items after position 0, the header, get 12dp on
        // their outer side and 3.5dp on their inner side, chosen by span index, which leaves 3.5 +
        // 3.5 = 7dp between the columns.
        if (productRecyclerView.getItemDecorationCount() == 0) {
            productRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                           RecyclerView.State state) {
                    int itemPosition = parent.getChildLayoutPosition(view);
                    outRect.bottom = ScreenUtils.dp2px(7);
                    if (itemPosition > 0) {
                        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams)view.getLayoutParams();
                        int lane = params.getSpanIndex();
                        if (lane == 0) {
                            outRect.left = ScreenUtils.dp2px(12);
                            outRect.right = ScreenUtils.dp2px(3.5f);

                        } else {
                            outRect.left = ScreenUtils.dp2px(3.5f);
                            outRect.right = ScreenUtils.dp2px(12);
                        }
                    }
                }
            });
        }
        productRecyclerView.setAdapter(productAdapter);

        productAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Clearing isRefreshing makes the response append rather than replace. The page
                // then advances, for example from 1 to 2, before the request.
                isRefreshing = false;
                pageNumber++;
                presenter.loadBargainZone(pageSize,pageNumber);
            }
        }, productRecyclerView);

        productAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reports the tapped product's id, name, brand, both categories, model,
                // post-coupon price and bargain limit before deciding whether to open it.
                ProListProReportBean proListProReportBean = new ProListProReportBean();
                proListProReportBean.setGoodsId(String.valueOf(productList.get(position).getSpuId()));
                proListProReportBean.setGoodsName(productList.get(position).getSpu().getName());
                proListProReportBean.setBrand(productList.get(position).getSpu().getEvaluationBrandName());
                proListProReportBean.setCategoryOne(productList.get(position).getSpu().getFirstCategoryName());
                proListProReportBean.setCategoryTwo(productList.get(position).getSpu().getSecondCategoryName());
                proListProReportBean.setModel(productList.get(position).getSpu().getBrandModelName());
                proListProReportBean.setNetPrice(String.valueOf(productList.get(position).getSpu().getCouponAfterPrice()));
                proListProReportBean.setAmountThatCanBeCutOff(String.valueOf(productList.get(position).getBargainLimit()));
                //商品点击上报
                AnalyticsTracker.getInstance().trackBargainListClick(proListProReportBean);
                if (bargainSwitchOn) {
                    ActivityJumpUtils.jumpToProductDetail(BargainZoneActivity.this, String.valueOf(productList.get(position).getSpuId()));

                }else{
                    showToast("砍价活动已结束，更多精彩敬请期待");
                }
            }

        });

    }

    /**
     * Marks the request as a refresh so that handleBargainData clears the lists, resets to page
     * one and shows the spinner before calling the presenter.
     */
    public final void refreshData(){
        isRefreshing = true;
        pageNumber=1;
        refreshLayout.setRefreshing(true);
        presenter.loadBargainZone(pageSize,pageNumber);
    }

    @Override
    public void onExposure(int firstVisibleItem, int lastVisibleItem) {
        // Forwards the visible range from ExposureHelper together with the current product list.
        reportExposure(productList,firstVisibleItem,lastVisibleItem);
    }

    /**
     * 砍价专区商品列表-曝光事件
     */
    public final void reportExposure(List<BargainZoneListResponse.DataBean.BargainProductListBean.ItemsBean> productList,int firstVisibleItem, int lastVisibleItem){
        // Reports each index from firstVisibleItem up to but not including lastVisibleItem; 2 and
        // 5 report indexes 2, 3 and 4. An empty list reports nothing.
        if ( productList.size() == 0 ){
            return;
        }
        for (int i = firstVisibleItem; i < lastVisibleItem; i++) {
            if ( productList.size() == 0 ){
                continue;
            }
            ProListProReportBean proListProReportBean = new ProListProReportBean();
            proListProReportBean.setGoodsId(String.valueOf(productList.get(i).getSpuId()));
            proListProReportBean.setGoodsName(productList.get(i).getSpu().getName());
            proListProReportBean.setBrand(productList.get(i).getSpu().getEvaluationBrandName());
            proListProReportBean.setCategoryOne(productList.get(i).getSpu().getFirstCategoryName());
            proListProReportBean.setCategoryTwo(productList.get(i).getSpu().getSecondCategoryName());
            proListProReportBean.setModel(productList.get(i).getSpu().getBrandModelName());
            proListProReportBean.setNetPrice(String.valueOf(productList.get(i).getSpu().getCouponAfterPrice()));
            proListProReportBean.setAmountThatCanBeCutOff(String.valueOf(productList.get(i).getBargainLimit()));
            //商品曝光上报
            AnalyticsTracker.getInstance().trackBargainListExposure(proListProReportBean);

        }
    }
    @Override
    public void onBargainFinishClick(BargainZoneListResponse.DataBean.BargainProcessListBean processListBean) {
            // Logs the finished bargain, then turns it into an order request.
            Log.d("orderBuy", processListBean.toString());
            submitBargainOrder(processListBean);
    }

    /**
     * Builds a one-item order list for the finished bargain: its sku and spu ids, quantity 1, the
     * sale price when the sku is present, the process id, and the bargain result as the discount.
     * The list is passed as the spuBeanList extra to MatchOrderConfirmActivity. A null item
     * returns without opening anything.
     */
    public final void submitBargainOrder(BargainZoneListResponse.DataBean.BargainProcessListBean item){

        //商城下单传入集合

        ArrayList<BuyNowOrderSubmitRequest.NormalSkusBeans> spuBeanList = new ArrayList<>();
        spuBeanList.clear();

        if (item!=null){
            BuyNowOrderSubmitRequest.NormalSkusBeans spuBean = new BuyNowOrderSubmitRequest.NormalSkusBeans();
            spuBean.setSkuId(item.getSkuId());
            spuBean.setSpuId(item.getSpuId());
            spuBean.setNum(Long.valueOf(String.valueOf(1)));
            if (item.getSku()!=null){
                spuBean.setSalePrice(item.getSku().getSalePrice());
            }
            spuBean.setBargainProcessId(item.getId());
            spuBean.setBargainDiscount(item.getBargainResult());
            spuBeanList.add(spuBean);
        }else{
            return;
        }
        if (spuBeanList.size()==0){
            return;
        }
        Intent orderIntent = new Intent(this, MatchOrderConfirmActivity.class);
        //封装数据
        orderIntent.putExtra("spuBeanList", spuBeanList);
        startActivity(orderIntent);

    }
    public final void setDrawableRight(TextView textView,int id){
        Drawable drawableRight;
        drawableRight = getResources().getDrawable(id);
        // setCompoundDrawables draws nothing without bounds, so the drawable is sized to its
        // minimum width and height before it is placed on the right.
        drawableRight.setBounds(0,0,drawableRight.getMinimumWidth(),drawableRight.getMinimumHeight());
        textView.setCompoundDrawables(null,null,drawableRight,null);

    }
}
