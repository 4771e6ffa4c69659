/*
 * Shows the user's points history as a paged list with pull-to-refresh and load-more, filtered
 * either to all records or to one chosen year and month. loadData and the load-more listener ask
 * the presenter for a page, and the presenter answers through onIntegralListLoaded or
 * onIntegralListError, which merge rows into the items list the adapter shares. The fields
 * isRefresh, page, year and month are shared by those callbacks: isRefresh decides whether a
 * response replaces or appends, and a zero year or month means no filter. A second request fills
 * the pending-rebate total through onWaitBackPointsLoaded.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.integral;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aigestudio.wheelpicker.WheelPicker;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.adapter.IntegralListAdapter;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.IntegralListDetailResponse;
import com.lanlevan.xiaodangyanxuan.bean.WaitBackPointsResponse;
import com.lanlevan.xiaodangyanxuan.config.IBuildConfig;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.dialog.CommonExplainDialog;
import com.lanlevan.xiaodangyanxuan.presenter.IntegralListPresenter;
import com.lanlevan.xiaodangyanxuan.ui.activity.CommonWebActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.ActivityJumpUtils;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import unnamed.StatusBarHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * @apiNote 积分列表页面
 */
public class IntegralListActivity extends BaseActivity<IntegralListPresenter> {
    public LinearLayout backLayout;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public TextView integralLinkText;
    public TextView pointsText;
    public TextView monthText;
    public TextView allTab;
    public RelativeLayout waitBackIntegralLayout;
    public TextView pointsRebateText;
    public TextView ruleButton;
    public LinearLayout lockedLayout;

    public IntegralListAdapter adapter;
    public Dialog pickerDialog;
    public View headerView;
    public View footerView;

    /**
     * True while a first-page load is pending, so the next list response replaces the rows;
     * load-more sets it false so the response is appended instead.
     */
    public boolean isRefresh = false;

    /**
     * One-based page number of the last requested page; it is stepped forward before each
     * load-more and back again if that load fails.
     */
    public int page = 1;
    public int pageSize = Constans.PAGE_SIZE;

    /**
     * The same list instance is handed to the adapter in initData, so adding to or clearing it
     * here changes what the adapter shows once notifyDataSetChanged runs.
     */
    public List<IntegralListDetailResponse.DataBean.ItemsBeanX.ItemsBean> items = new ArrayList<>();

    /**
     * A zero year or month means "all records"; refresh and load-more send the filter only when
     * both are non-zero.
     */
    public long year;
    public long month = 0;
    public List<String> years = new ArrayList<>();
    public List<String> months = new ArrayList<>();

    /**
     * Set from each successful list response, and read when the locked area is tapped.
     */
    public boolean canConsume;

    /**
     * The normal face marks the unselected filter tab and the medium face marks the selected one.
     */
    public final void setNormalTypeface(TextView text) {
        text.setTypeface(Typeface.create("sans-serif-normal", Typeface.NORMAL));
    }

    public final void setMediumTypeface(TextView textView) {
        textView.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
    }

    /**
     * 加载数据
     */
    public final void loadData(Long year, Long month, int page) {

        isRefresh = true;
        refreshLayout.setRefreshing(true);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_ff8313));

        presenter.getIntegralList(year, month, pageSize, page);
        presenter.getWaitBackIntegral();
    }

    /**
     * Example: after load-more moved page from 1 to 2, a failure returns it to 1, so the next
     * load-more asks for page 2 again.
     */
    public void onIntegralListError(IntegralListDetailResponse integralListDetailResponse) {
        // Stops the spinner only if it is running, fails a pending load-more and steps its page
        // back, then shows the server's message.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        if (!isRefresh) {
            page--;
            adapter.loadMoreFail();
        }
        showToast(integralListDetailResponse.getMessage());
    }

    public void onIntegralListLoaded(IntegralListDetailResponse integralListDetailResponse) {
        if (integralListDetailResponse.getData() != null) {

            // The flag both restyles the points figure here and decides whether tapping the locked
            // area shows a frozen-points toast.
            canConsume = integralListDetailResponse.getData().isCanConsumePoint();

            if (canConsume) {
                pointsText.setTextColor(getResources().getColor(R.color.color_333333));
                pointsText.setCompoundDrawables(null, null, null, null);
            } else {
                pointsText.setTextColor(getResources().getColor(R.color.color_666666));
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_locked);
                pointsText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                pointsText.setCompoundDrawablePadding(ScreenUtils.dp2px(getApplicationContext(), 4));
            }

            // Any page that carries data ends the spinner, whether it came from a refresh or a
            // load-more.
            refreshLayout.setRefreshing(false);
            // A refresh drops the old rows and the "no more data" footer before the new first page
            // goes in, so the footer is never added twice.
            if (isRefresh) {
                page = 1;
                items.clear();
                adapter.removeFooterView(footerView);
            }

            pointsText.setText(String.valueOf(integralListDetailResponse.getData().getAmountPoints()));
            items.addAll(integralListDetailResponse.getData().getItems().getItems());
            // A page shorter than pageSize is taken as the last one: if pageSize were 10 and 7
            // rows came back, load-more is turned off and the footer is shown; exactly 10 rows
            // keeps load-more on, so the next empty page ends the list.
            if (integralListDetailResponse.getData().getItems().getItems().size() < pageSize) {
                adapter.loadMoreEnd();
                adapter.setEnableLoadMore(false);
                adapter.addFooterView(footerView);

            } else {
                adapter.loadMoreComplete();
                adapter.setEnableLoadMore(true);
            }

            adapter.notifyDataSetChanged();
        }
    }

    public void onWaitBackPointsError(WaitBackPointsResponse response) {
        if (response != null) {
            showToast(response.getMessage());
        }
    }

    /**
     * Fills the pending-rebate figure that loadData requests next to every list load.
     */
    public void onWaitBackPointsLoaded(WaitBackPointsResponse waitBackPointsResponse) {
        if (waitBackPointsResponse.getData() != null) {
            pointsRebateText.setText(String.valueOf(waitBackPointsResponse.getData().getPointsRebate()));
        }
    }

    /**
     * Reads the year from the device clock, so the year picker's upper bound follows the phone's
     * date.
     */
    public final Long getCurrentYear() {
        Calendar calendar = Calendar.getInstance();
        return (long) calendar.get(Calendar.YEAR);
    }


    public final void openIntegralActivity() {
        Intent intent = new Intent(this, CommonWebActivity.class);
        intent.putExtra("url", IBuildConfig.INTEGRAL_ACTIVITY_URL);
        startActivity(intent);
    }

    @Override
    public IntegralListPresenter createPresenter() {
        return new IntegralListPresenter();
    }

    @Override
    public void onUpdateEvent() {

    }

    /**
     * Receives the picked year and month as the exact strings shown in the wheels.
     */
    public interface DatePickedListener {
        void onDatePicked(String year, String month);
    }

    /**
     * Builds the wheel data once; calling it again would append duplicate years and months to the
     * same lists.
     */
    public final void initYearMonthLists() {

        // The bound is current year plus one, so the current year is included: if it were two past
        // the start year, three years would be listed.
        for (int i = 2022; i < getCurrentYear() + 1; i++) {
            years.add(i + "");
        }

        // Months are zero-padded to two digits, "01" to "12", so the label reads evenly and
        // Long.parseLong still turns "03" into 3.
        for (int i = 1; i < 13; i++) {
            if (i < 10) {
                months.add("0" + i);
            } else {
                months.add(i + "");
            }
        }
    }

    /**
     * 积分获取规则
     */
    public final void showRulesDialog() {
        CommonExplainDialog rulesDialog = new CommonExplainDialog(this);
        String content = "1、购物待返积分将在订单完成7天后放发至您的账户；若订单完成7天后存在未完结的退款服务单，将在服务单完结后发放待返积分；\n" +
                "2、订单发生退款时，将扣除退款商品对应待返积分值；\n" +
                "3、购物待返积分可在积分中心-【积分明细】中查看。\n" +
                "4、示例专区商品不参与购物返还积分活动。";
        rulesDialog.setTitle("购物返积分规则");
        rulesDialog.setMessage(content);
        rulesDialog.show();
    }

    /**
     * Builds a new bottom dialog on each call and keeps it in pickerDialog so the button handlers
     * can dismiss it.
     */
    public final void showDatePicker(Context context, final List<String> years, final List<String> months, final DatePickedListener datePickedListener) {

        pickerDialog = new Dialog(this, R.style.DialogTheme);
        pickerDialog.setContentView(R.layout.layout_dialog_date_picker);

        //初始化dialog
        Window window = pickerDialog.getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        Rect rect = new Rect();
        View decorView = window.getDecorView();
        decorView.getWindowVisibleDisplayFrame(rect);
        // Stretches the dialog to the full display width, and the transparent background lets the
        // layout's own shape show at the bottom edge.
        windowParams.width = this.getWindowManager().getDefaultDisplay().getWidth();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(windowParams);
        pickerDialog.show();

        WheelPicker yearPicker = window.findViewById(R.id.month_picker);
        WheelPicker monthPicker = window.findViewById(R.id.year_picker);
        yearPicker.setData(years);
        monthPicker.setData(months);
        yearPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // Recolours a wheel's item text once the user picks an entry on it.
                yearPicker.setItemTextColor(context.getResources().getColor(R.color.color_ff8313));
            }
        });

        monthPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                monthPicker.setItemTextColor(context.getResources().getColor(R.color.color_ff8313));
            }
        });

        window.findViewById(R.id.cancel).setOnClickListener(view -> {
            pickerDialog.dismiss();
        });

        //确认选择，回调选中的年月
        window.findViewById(R.id.sure).setOnClickListener(view -> {
            pickerDialog.dismiss();
            if (null != datePickedListener) {
                // The current wheel positions index straight into the lists passed in, so the
                // lists must be the same ones given to setData.
                datePickedListener.onDatePicked(years.get(yearPicker.getCurrentItemPosition()), months.get(monthPicker.getCurrentItemPosition()));
            }
        });
    }

    /**
     * The activity is the listener for every tappable view, and onViewClicked below switches on
     * these same ids.
     */
    @Override
    public void initView2() {
        backLayout.setOnClickListener(this);
        integralLinkText.setOnClickListener(this);
        monthText.setOnClickListener(this);
        allTab.setOnClickListener(this);
        waitBackIntegralLayout.setOnClickListener(this);
        ruleButton.setOnClickListener(this);
        lockedLayout.setOnClickListener(this);
    }

    @Override
    public void readIntentExtras(Bundle savedInstanceState) {
        StatusBarHelper.changeWhite(this);
        backLayout = findViewById(R.id.iv_back);
        refreshLayout = findViewById(R.id.swiperefreshlayout);
        recyclerView = findViewById(R.id.recyclerview);
        integralLinkText = findViewById(R.id.tv_integral_link);
        pointsText = findViewById(R.id.tv_points);
        monthText = findViewById(R.id.tv_month);
        allTab = findViewById(R.id.tv_all);
        headerView = LayoutInflater.from(this).inflate(R.layout.header_integral_list, null);
        footerView = LayoutInflater.from(this).inflate(R.layout.item_com_none_more_data, null);
        waitBackIntegralLayout = findViewById(R.id.layout_wait_back_integral);
        pointsRebateText = (TextView) findViewById(R.id.tv_points_rebate);
        ruleButton = (TextView) findViewById(R.id.tv_rule);
        lockedLayout = (LinearLayout) findViewById(R.id.layout_locked);
    }

    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_integral_link:
                openIntegralActivity();
                break;

            case R.id.tv_month:
                showDatePicker(getApplicationContext(), years, months, new DatePickedListener() {
                    @Override
                    public void onDatePicked(String year, String month) {
                        IntegralListActivity.this.year = Long.parseLong(year);
                        IntegralListActivity.this.month = Long.parseLong(month);
                        page = 1;
                        isRefresh = true;
                        // Calls the presenter directly rather than loadData, so the spinner is not
                        // turned on and the pending-rebate total is not requested again for a
                        // month change.
                        presenter.getIntegralList(IntegralListActivity.this.year, IntegralListActivity.this.month, pageSize, page);
                        monthText.setText(year + "年" + month + "月");
                        Drawable drawable = getResources().getDrawable(R.mipmap.ic_arrow_orange_down);
                        monthText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                        monthText.setTextColor(getResources().getColor(R.color.color_ff8313));
                        allTab.setTextColor(getResources().getColor(R.color.color_FF2826));
                        setMediumTypeface(monthText);
                        setNormalTypeface(allTab);
                    }
                });
                break;
            case R.id.tv_all:

                // Zero in both fields returns refresh and load-more to the unfiltered request.
                year = 0;
                month = 0;

                allTab.setTextColor(getResources().getColor(R.color.color_ff8313));
                monthText.setTextColor(getResources().getColor(R.color.color_FF2826));
                monthText.setText("选择月份");
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_integral_arrow_down);
                monthText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                setMediumTypeface(allTab);
                setNormalTypeface(monthText);
                page = 1;
                loadData(null, null, page);
                break;

            case R.id.layout_wait_back_integral:
                ActivityJumpUtils.jumpToWaitBackIntegralList(this);
                break;

            case R.id.tv_rule:
                showRulesDialog();
                break;

            case R.id.layout_locked:
                // The toast appears only when the last response marked points as not spendable;
                // otherwise the tap does nothing.
                if (!canConsume) {
                    showToast("积分已被冻结，有疑问请联系客服处理");
                }
                break;
        }
    }

    @Override
    public void initData() {
        // The first request is sent before the lists and adapter are built, starting from page 1.
        loadData(null, null, page);
        initYearMonthLists();
        adapter = new IntegralListAdapter(getApplicationContext(), items);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setAdapter(adapter);
        // The header layout serves as the view shown while items is empty.
        adapter.setEmptyView(headerView);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Appends the next page using the same year and month filter as the current list,
                // or none when either is zero.
                isRefresh = false;
                page++;
                if (year != 0 && month != 0) {
                    presenter.getIntegralList(IntegralListActivity.this.year, month, pageSize, page);
                } else {
                    presenter.getIntegralList(null, null, pageSize, page);
                }
            }
        });

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull resets to page 1 and keeps the active month filter, going through
                // loadData so the pending-rebate total refreshes too.
                page = 1;
                if (year != 0 && month != 0) {
                    loadData(IntegralListActivity.this.year, month, page);
                } else {
                    loadData(null, null, page);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_integral_list;
    }
}
