/*
 * Runs a withdrawal screen: it shows the summary amounts, a paged list of past withdrawal records
 * and the bound payout account, and offers bottom-sheet dialogs to edit that account and to enter
 * an amount to withdraw. Each request goes through the presenter, and the results come back to the
 * public on...Loaded, on...Error and on...Success callbacks here. Loading the detail chains into
 * getZFBInfo, and onZfbLoaded then fills in the account and sets the withdraw button from
 * canWithdrawMoney. The withdraw button first fetches the current withdrawable amount and only
 * then opens the amount dialog, whose confirm sends the typed value times 100, rounded. Shared
 * state is the paging trio pageIndex, isRefresh and items, plus canWithdrawMoney; the account text
 * views also act as the record of whether an account is bound.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.invite;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.CanWithDrawMoneyResponse;
import com.lanlevan.xiaodangyanxuan.bean.WithDrawDetailRecordListResponse;
import com.lanlevan.xiaodangyanxuan.bean.WithDrawDetailResponse;
import com.lanlevan.xiaodangyanxuan.bean.ZFBResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.request.UpdateZFBRequest;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityJumpUtils;
import com.lanlevan.xiaodangyanxuan.dialog.CommonExplainDialog;
import com.lanlevan.xiaodangyanxuan.util.KeyboardUtils;
import unnamed.LoadingDialogHelper;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import com.lanlevan.xiaodangyanxuan.presenter.WithDrawPresenter;
import unnamed.WithDrawRecordAdapter;

/**
 * @Description: 提现页面
 */

public class WithDrawActivity extends BaseActivity<WithDrawPresenter> {


    /**
     * Main-page views, looked up in readIntentExtras. initView2 and initData attach listeners to
     * them, so those lookups must already have run.
     */
    public LinearLayout backLayout;
    public TextView canTransferTv;
    public TextView rewardTv;
    public TextView transferredTv;
    /**
     * Besides showing the account, these two views hold it: hasAccount, showAccountDialog and
     * showWithdrawDialog all read their text rather than a separate field.
     */
    public TextView userNameTv;
    public TextView accountNumberTv;
    public LinearLayout accountLayout;
    public TextView withdrawBtn;

    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public LinearLayout ruleLayout;
    public LinearLayout serviceLayout;
    public TextView accountActionTv;

    //提现页面
    public View withdrawSheetView;
    //账户页面
    public View accountSheetView;
    /**
     * Dialog views are reassigned each time a bottom sheet is built, so they always point at the
     * most recently created dialog.
     */
    public TextView cancelAccountBtn;
    public TextView saveAccountBtn;
    public EditText nameEdit;
    public EditText accountEdit;
    public TextView dialogNameTv;
    public TextView dialogAccountTv;
    public EditText amountEdit;
    public TextView dialogAmountTv;
    public TextView cancelWithdrawTv;
    public TextView withdrawConfirmTv;
    public TextView withdrawAllTv;

    //底部footerView
    public View footerView;


    /**
     * Last withdrawable amount, in the long form that PriceCountUtils.getPrice formats. It is
     * written by both the detail response and the can-withdraw response, and onZfbLoaded reads it
     * to enable the withdraw button.
     */
    public long canWithdrawMoney = 0L;
    public int pageSize = Constans.PAGE_SIZE;
    /**
     * Page numbers are 1-based. Load-more increments this, refresh resets it to 1, and a failed
     * load-more steps it back.
     */
    public int pageIndex = 1;
    /**
     * Tells onRecordListLoaded whether to replace the list or append to it. loadPage sets it true
     * and the load-more listener sets it false.
     */
    public boolean isRefresh = false;
    public WithDrawRecordAdapter adapter;
    /**
     * The adapter holds this same list object, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    public List<WithDrawDetailRecordListResponse.DataBean.ItemsBean> items = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_with_draw;
    }


    @Override
    public WithDrawPresenter createPresenter() {
        return new WithDrawPresenter();
    }


    /**
     * Every click goes to onViewClicked through this activity as listener.
     */
    @Override
    public void initView2() {
        backLayout.setOnClickListener(this);
        accountLayout.setOnClickListener(this);
        ruleLayout.setOnClickListener(this);
        serviceLayout.setOnClickListener(this);
        withdrawBtn.setOnClickListener(this);
        accountActionTv.setOnClickListener(this);
        // Pull-to-refresh always restarts from page 1. loadPage marks the next list response as a
        // refresh, so the old records are cleared rather than appended to.
        refreshLayout.setOnRefreshListener(() -> {
            pageIndex = 1;
            loadPage(pageIndex);
        });
    }

    /**
     * Binds views despite the method name. The footer view is inflated here once and reused by
     * initData.
     */
    @Override
    public void readIntentExtras(Bundle bundle) {
        backLayout = findViewById(R.id.activity_with_draw_rl_back);
        canTransferTv = findViewById(R.id.activity_with_draw_tv_can_transfer);
        rewardTv = findViewById(R.id.activity_with_draw_tv_reward_money);
        transferredTv = findViewById(R.id.activity_with_draw_tv_received);
        userNameTv = findViewById(R.id.activity_with_draw_sdv_user_name);
        accountNumberTv = findViewById(R.id.activity_with_draw_sdv_account);
        accountLayout = findViewById(R.id.activity_with_draw_ll_account);
        withdrawBtn = findViewById(R.id.activity_with_draw_wx);

        refreshLayout = findViewById(R.id.activity_with_draw_refresh_layout);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorRotateBlue));
        recyclerView = findViewById(R.id.activity_with_draw_rcv_item);
        ruleLayout = findViewById(R.id.activity_with_draw_ll_rule);
        serviceLayout = findViewById(R.id.activity_with_draw_ll_customer_server);

        accountActionTv = findViewById(R.id.activity_with_draw_tv_modify_account);

        footerView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.merchandise_item_feet, null);
    }

    /**
     * Dispatches on view id. The account row and the modify-account text both open the same
     * account dialog.
     */
    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_with_draw_rl_back: //返回
                finish();
                break;
            case R.id.activity_with_draw_ll_account: //填写账号
            case R.id.activity_with_draw_tv_modify_account://修改账户
                showAccountDialog();
                break;
            case R.id.activity_with_draw_ll_rule: //规则说明
                showRuleDialog();
                break;
            case R.id.activity_with_draw_ll_customer_server: //客服
                ActivityJumpUtils.jumpToWaitBackMoneyList(this);
                break;
            // The dialog does not open here: the current withdrawable amount is fetched first, and
            // onCanWithdrawMoneyLoaded opens the dialog with it.
            case R.id.activity_with_draw_wx: //提现按钮
                LoadingDialogHelper.getInstance().show(this);
                presenter.getCanWithDrawMoney();
                break;
        }
    }

    /**
     * The loading overlay shown here is closed by onWithdrawDetailLoaded when data is present, or
     * by onWithdrawDetailError.
     */
    @Override
    public void initData() {
        LoadingDialogHelper.getInstance().show(this);
        presenter.getDetail();
        loadPage(pageIndex);
        adapter = new WithDrawRecordAdapter(items);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setAdapter(adapter);
        // The inflated footer layout is added as a header, so it sits above the records.
        adapter.addHeaderView(footerView);
        // Load-more moves to the next page and clears isRefresh, so the response is appended. If
        // it fails, onRecordListError undoes the increment.
        adapter.setOnLoadMoreListener(() -> {
            pageIndex++;
            isRefresh = false;
            presenter.getRecordList(pageSize, pageIndex);
        });
    }


    /**
     * Shows the binding-success message, stops any refresh spinner and closes the loading overlay.
     */
    @Override
    public void onUpdateEvent() {
        showToastRes(R.string.wallet_binding_success);
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        LoadingDialogHelper.getInstance().dismiss();
    }

    /**
     * Starts a refresh of the given page and also re-requests the detail, so the summary amounts
     * update together with the list.
     */
    public final void loadPage(int index) {
        isRefresh = true;
        refreshLayout.setRefreshing(true);
        presenter.getRecordList(pageSize, index);
        presenter.getDetail();
    }

    /**
     * A zero amount opens no dialog; the overlay is still dismissed. A nonzero amount is stored
     * and becomes the ceiling for the dialog's input.
     */
    public void onCanWithdrawMoneyLoaded(CanWithDrawMoneyResponse response) {
        LoadingDialogHelper.getInstance().dismiss();
        if (response.getData() != 0) {
            this.canWithdrawMoney = response.getData();
            showWithdrawDialog(canWithdrawMoney);
        }
    }

    public void onCanWithdrawMoneyError(CanWithDrawMoneyResponse response) {
        LoadingDialogHelper.getInstance().dismiss();
        showToast(response.getMessage());
    }

    /**
     * Requests the account only once the detail has arrived, so onZfbLoaded can use the
     * canWithdrawMoney stored below. With null data nothing is updated.
     */
    public void onWithdrawDetailLoaded(WithDrawDetailResponse response) {
        if (response.getData() != null) {
            presenter.getZFBInfo();
            LoadingDialogHelper.getInstance().dismiss();
            this.canWithdrawMoney = response.getData().getCanTransferMoney();
            canTransferTv.setText(PriceCountUtils.getPrice(response.getData().getCanTransferMoney()));
            rewardTv.setText(PriceCountUtils.getPrice(response.getData().getRewardMoney()));
            transferredTv.setText(PriceCountUtils.getPrice(response.getData().getTransferMoney()));
        }
    }

    public void onWithdrawDetailError(WithDrawDetailResponse response) {
        LoadingDialogHelper.getInstance().dismiss();
        showToast(response.getMessage());

    }

    /**
     * A refresh empties items before adding the new page. Null items add nothing but still count
     * as the end of the list.
     */
    public void onRecordListLoaded(WithDrawDetailRecordListResponse response) {
        if (response != null) {
            if (isRefresh) {
                refreshLayout.setRefreshing(false);
                pageIndex = 1;
                items.clear();
            }
            if (response.getData().getItems() != null) {
                items.addAll(response.getData().getItems());
                adapter.notifyDataSetChanged();
            }
            // The pending load-more is marked complete before deciding whether more pages exist.
            adapter.loadMoreComplete();
            // A page with fewer than pageSize items, zero included, is taken as the last one:
            // load-more is turned off and an end footer is added. A full page removes footers and
            // turns load-more back on.
            if (response.getData().getItems() == null || response.getData().getItems().size() < pageSize) {
                adapter.loadMoreEnd();
                adapter.setEnableLoadMore(false);
                View footer = LayoutInflater.from(getApplicationContext()).inflate(R.layout.pager_fragment_footer_view, null);
                adapter.addFooterView(footer);
            } else {
                adapter.removeAllFooterView();
                adapter.setEnableLoadMore(true);
            }

        }
    }

    /**
     * Only a failed load-more rolls pageIndex back, so a retry asks for the same page. A failed
     * refresh keeps pageIndex and only stops the spinner.
     */
    public void onRecordListError(WithDrawDetailRecordListResponse response) {
        showToast(response.getMessage());
        if (!isRefresh) {
            pageIndex--;
            adapter.loadMoreFail();
        }
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * The order matters: showAccount must set the text first, because updateWithdrawButton checks
     * hasAccount, which reads that text.
     */
    public void onZfbLoaded(ZFBResponse response) {
        if (response.getData() != null) {
            showAccount(response.getData().getUserName(), response.getData().getAccount());
            updateWithdrawButton(canWithdrawMoney);
        }
    }

    public void onZfbError(ZFBResponse response) {
        showToast(response.getMessage());
    }

    /**
     * Builds a fresh explain dialog with fixed rule text each time it is called.
     */
    public final void showRuleDialog() {
        CommonExplainDialog deductionDialog = new CommonExplainDialog(this);
        deductionDialog.setTitle("待返现金额规则");
        deductionDialog.setMessage("1.被邀请好友订单支付完成时生成待返现金额；" +
                "\n2.被邀请好友在订单完成7天内发生退款，将扣除待返现金额；待返现金额在订单完成7天后且无发生退款则生成可提现金额；" +
                "\n3.单笔订单最大待返现金额为300元，超出300元按300元计算；最小待返现金额为0.01元，小于0.01元则不计待返现金额。");
        deductionDialog.show();
    }

    /**
     * Builds a new full-width bottom sheet on each call; touching outside does not close it. The
     * field lookups run after setContentView, so the views exist. The watchers are attached before
     * the prefill below so that the prefill triggers them.
     */
    public final void showAccountDialog() {
        BottomSheetDialog accountDialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        accountSheetView = LayoutInflater.from(this).inflate(R.layout.dialog_account_view, null);
        accountDialog.setContentView(accountSheetView);
        Window window = accountDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(layoutParams);
        accountDialog.setCanceledOnTouchOutside(false);
        accountDialog.show();


        nameEdit = accountDialog.findViewById(R.id.dialog_account_view_et_name);
        accountEdit = accountDialog.findViewById(R.id.dialog_account_view_et_number);
        saveAccountBtn = accountDialog.findViewById(R.id.dialog_account_view_tv_confirm);
        cancelAccountBtn = accountDialog.findViewById(R.id.dialog_account_view_tv_cancel);
        // Hides the keyboard for whichever field has focus before closing the sheet.
        cancelAccountBtn.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                if (nameEdit.isFocused()) {
                    KeyboardUtils.hideKeyboard(nameEdit);
                }
                if (accountEdit.isFocused()) {
                    KeyboardUtils.hideKeyboard(accountEdit);
                }
                accountDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Closes the sheet and sends both fields as typed, already without spaces because of the
        // watchers. The result arrives at onAccountUpdateSuccess or onAccountUpdateError.
        saveAccountBtn.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                LoadingDialogHelper.getInstance().show(WithDrawActivity.this);
                accountDialog.dismiss();
                UpdateZFBRequest request = new UpdateZFBRequest();
                request.setUserName(nameEdit.getText().toString());
                request.setAccount(accountEdit.getText().toString());
                presenter.updateZFBInfo(request);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A space is removed by splitting on it and joining the pieces, for example "ab c"
                // gives "ab" and "c", which join to "abc". setText runs this watcher again with
                // the space-free text, which then takes the else branch and updates the save
                // button; the cursor moves to the start.
                if (editable.toString().contains(" ")) {
                    String[] name = editable.toString().split(" ");
                    String withoutSpaces = "";
                    for (int i = 0; i < name.length; i++)
                        withoutSpaces += name[i];
                    nameEdit.setText(withoutSpaces);
                    nameEdit.setSelection(0);
                } else {
                    // Save is enabled only when both the name field and the account field are
                    // non-empty.
                    if (!TextUtils.isEmpty(editable) && !TextUtils.isEmpty(accountEdit.getText().toString())) {
                        saveAccountBtn.setEnabled(true);
                        saveAccountBtn.setBackgroundResource(R.drawable.wx);
                    } else {
                        saveAccountBtn.setBackgroundResource(R.drawable.bg_wx_90_radius_50);
                        saveAccountBtn.setEnabled(false);
                    }
                }
            }
        });
        accountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same space-stripping and save-button rule as the name field, with the roles of
                // the two fields swapped.
                if (editable.toString().contains(" ")) {
                    String[] name = editable.toString().split(" ");
                    String withoutSpaces = "";
                    for (int i = 0; i < name.length; i++)
                        withoutSpaces += name[i];
                    accountEdit.setText(withoutSpaces);
                    accountEdit.setSelection(0);
                } else {
                    if (!TextUtils.isEmpty(editable) && !TextUtils.isEmpty(nameEdit.getText().toString())) {
                        saveAccountBtn.setBackgroundResource(R.drawable.wx);
                        saveAccountBtn.setEnabled(true);
                    } else {
                        saveAccountBtn.setBackgroundResource(R.drawable.bg_wx_90_radius_50);
                        saveAccountBtn.setEnabled(false);
                    }
                }
            }
        });

        // With an account already shown, both fields are prefilled from the page views. Each
        // setText fires the watchers attached above.
        if(hasAccount()) {
           nameEdit.setText(userNameTv.getText().toString());
           accountEdit.setText(accountNumberTv.getText().toString());
           saveAccountBtn.setEnabled(true);
           saveAccountBtn.setBackgroundResource(R.drawable.wx);
       }else {
           nameEdit.setText("");
           accountEdit.setText("");
       }

        // Sets the save button once more from the final field contents, whichever branch ran
        // above.
        if (!TextUtils.isEmpty(nameEdit.getText().toString()) && !TextUtils.isEmpty(accountEdit.getText().toString())) {
            saveAccountBtn.setBackgroundResource(R.drawable.wx);
            saveAccountBtn.setEnabled(true);
        } else {
            saveAccountBtn.setBackgroundResource(R.drawable.bg_wx_90_radius_50);
            saveAccountBtn.setEnabled(false);
        }

    }

    /**
     * With an empty name or account, the name view shows a placeholder and the account view is
     * cleared. Because the account view is then empty, hasAccount returns false even though the
     * name view has text.
     */
    public final void showAccount(String userName, String account) {
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(account)) {
            userNameTv.setText("(支付宝账号)");
            accountNumberTv.setText("");
            accountNumberTv.setVisibility(View.GONE);
            accountActionTv.setText("填写账号");
        } else {
            userNameTv.setText(userName);
            accountNumberTv.setText(account);
            accountNumberTv.setVisibility(View.VISIBLE);
            accountActionTv.setText("修改账号");
        }
    }

    /**
     * Withdraw is enabled only when there is a nonzero amount and an account is bound; either one
     * missing disables it.
     */
    public final void updateWithdrawButton(long canWithdrawMoney) {
        if (canWithdrawMoney == 0 || !hasAccount()) {
            withdrawBtn.setBackgroundResource(R.drawable.bg_wx_90_radius_50);
            withdrawBtn.setEnabled(false);
        } else {
            withdrawBtn.setEnabled(true);
            withdrawBtn.setBackgroundResource(R.drawable.wx);
        }
    }

    /**
     * amount is the most the user may withdraw. It sets the label, the "all" button value and the
     * clamp ceiling in the amount watcher.
     */
    public final void showWithdrawDialog(long amount) {
        BottomSheetDialog withdrawDialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        withdrawSheetView = LayoutInflater.from(this).inflate(R.layout.dialog_with_draw_view, null);
        withdrawDialog.setContentView(withdrawSheetView);
        Window window = withdrawDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(layoutParams);
        withdrawDialog.setCanceledOnTouchOutside(false);
        withdrawDialog.show();
        cancelWithdrawTv = withdrawDialog.findViewById(R.id.dialog_account_view_tv_cancel);
        withdrawConfirmTv = withdrawDialog.findViewById(R.id.dialog_with_draw_view_tv_confirm);

        dialogNameTv = withdrawDialog.findViewById(R.id.dialog_with_draw_view_tv_account_name);
        dialogAccountTv = withdrawDialog.findViewById(R.id.dialog_with_draw_view_tv_account);
        dialogAmountTv = withdrawDialog.findViewById(R.id.dialog_with_draw_view_tv_amount);

        withdrawAllTv = withdrawDialog.findViewById(R.id.dialog_with_draw_view_tv_all);
        amountEdit = withdrawDialog.findViewById(R.id.dialog_with_draw_view_et_amount);
        amountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                Log.e("afterTextChanged", "Editable:" + editable);
                filterAmountInput(editable, amountEdit);
                String content = editable.toString().trim();
                if (TextUtils.isEmpty(content) || Double.valueOf(content) == 0) {
                    withdrawConfirmTv.setBackgroundResource(R.drawable.bg_wx_90_radius_50);
                    withdrawConfirmTv.setEnabled(false);
                } else {
                    if (content.endsWith(".")) {
                        withdrawConfirmTv.setBackgroundResource(R.drawable.bg_wx_90_radius_50);
                        withdrawConfirmTv.setEnabled(false);
                    } else {
                        withdrawConfirmTv.setBackgroundResource(R.drawable.wx);
                        withdrawConfirmTv.setEnabled(true);
                        // Clamps input to the maximum shown by the dialog. Both sides go through
                        // PriceCountUtils, so the comparison is in the same form the user sees.
                        // Setting the text fires this watcher again with the clamped value.
                        if (Double.valueOf(content) > Double.parseDouble(PriceCountUtils.getPrice(amount)))
                            amountEdit.setText(PriceCountUtils.getPrice(amount));
                    }
                }
            }
        });


        cancelWithdrawTv.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                withdrawDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Fills in the maximum, which goes through the amount watcher like typed input.
        withdrawAllTv.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                Log.e("dialogWithDrawAllTv", "dialogWithDrawAllTv" + PriceCountUtils.getPrice(amount));
                amountEdit.setText(PriceCountUtils.getPrice(amount));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Converts the typed value to an integer count of hundredths before sending: "12.34"
        // becomes about 1234.0 after multiplying, and Math.round turns that into 1234, absorbing
        // any floating-point error. The result arrives at onWithdrawSuccess or onWithdrawError.
        withdrawConfirmTv.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                withdrawDialog.dismiss();
                LoadingDialogHelper.getInstance().show(WithDrawActivity.this);
                presenter.withDraw(Math.round(Double.valueOf(amountEdit.getText().toString()) * 100));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // The dialog is only filled in when both account views have text. The amount label adds
        // the "元" suffix to the formatted maximum.
        if (TextUtils.isEmpty(userNameTv.getText().toString()) || TextUtils.isEmpty(accountNumberTv.getText().toString())) {

        } else {
            dialogNameTv.setText(userNameTv.getText().toString());
            dialogAccountTv.setText(accountNumberTv.getText().toString());
            dialogAmountTv.setText(PriceCountUtils.getPrice(amount) + "元");
            // With a zero maximum confirm is disabled. Otherwise it is enabled here only if the
            // field already holds text that does not start with "0"; in any other case it keeps
            // its state from the layout until the watcher runs.
            if (amount == 0) {
                withdrawConfirmTv.setBackgroundResource(R.drawable.bg_wx_90_radius_50);
                withdrawConfirmTv.setEnabled(false);
            } else {
                String amountStr = amountEdit.getText().toString();
                if (TextUtils.isEmpty(amountStr) || amountStr.startsWith("0")) {
                } else {
                    withdrawConfirmTv.setBackgroundResource(R.drawable.wx);
                    withdrawConfirmTv.setEnabled(true);
                }
            }
        }
    }

    /**
     * Derived from the displayed account text rather than a stored flag, so it follows whatever
     * showAccount last set.
     */
    public final boolean hasAccount() {
        return !TextUtils.isEmpty(userNameTv.getText().toString()) && !TextUtils.isEmpty(accountNumberTv.getText().toString());
    }

    /**
     * The response data is a boolean. Only true reloads the summary and the first page of records;
     * loadPage requests the detail again as well.
     */
    public void onWithdrawSuccess(BResponse response) {
        LoadingDialogHelper.getInstance().dismiss();
        if (response.getData()) {
            showToast("提现成功！");
            presenter.getDetail();
            pageIndex = 1;
            loadPage(pageIndex);
        }
    }

    public void onWithdrawError(BResponse response) {
        showToast(response.getMessage());
        LoadingDialogHelper.getInstance().dismiss();
    }

    /**
     * Refetching the detail chains into getZFBInfo, which updates the shown account and the
     * withdraw button.
     */
    public void onAccountUpdateSuccess(BResponse response) {
        LoadingDialogHelper.getInstance().dismiss();
        showToast("账户更新成功！");
        presenter.getDetail();
    }

    public void onAccountUpdateError(BResponse response) {
        LoadingDialogHelper.getInstance().dismiss();
        showToast(response.getMessage());
    }

    /**
     * 限制amountEdit的输入格式
     */
    public static void filterAmountInput(Editable editable, EditText amountEdit) {
        // Enforces the amount format as the user types. A dot in first position clears everything.
        // Without a dot, at most 5 digits are allowed; with a dot, at most 5 digits before it and
        // 2 after it. A violation deletes the character just before the cursor, which is the one
        // just typed. Examples: "123456" is longer than 5, so the last typed character goes; in
        // "1.234" the dot is at index 1 and 5 - 1 - 1 = 3 decimals exceed 2, so one character is
        // removed; ".5" is cleared. The edit is passed in only to read the cursor position.
        String content = editable.toString();
        int endIndex = content.indexOf(".");
        int editIndex = amountEdit.getSelectionStart();
        if (endIndex == 0) {
            editable.delete(0, content.length());
        } else {
            if (endIndex < 0) {
                //没有输入点
                if (content.length() > 5)
                    editable.delete(editIndex - 1, editIndex);
            } else {
                //已经输入点
                if (endIndex > 5) {
                    editable.delete(editIndex - 1, editIndex);
                } else {
                    //判断小数点后有没有超过两位小数
                    if (content.length() - endIndex - 1 > 2) {
                        editable.delete(editIndex - 1, editIndex);
                    }

                }

            }
        }
    }
}
