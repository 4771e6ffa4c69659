/*
 * Shows the detail of a single-product refund request and lets the user withdraw it or submit
 * return shipping details. initData reads the order id from the intent and asks the presenter for
 * the detail. getDetailSuccess decrypts and parses the reply, and initAfterSalesInfo fills the
 * screen from it, switching panels by a status code from 1 to 6 and painting a six-step progress
 * bar. Submitting a carrier and tracking number, or confirming a withdrawal, goes back to the
 * presenter, and the success callbacks request the detail again so the screen is redrawn from
 * fresh data. initAfterSalesInfo caches the carrier options, return address and tracking fields in
 * fields that the click handlers read later, so those handlers depend on a detail having loaded
 * first.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.drawback;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.aigestudio.wheelpicker.WheelPicker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.adapter.DrawBackProImageAdapter;
import com.lanlevan.xiaodangyanxuan.adapter.DrawBackProgressAdapter;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.AfterSalesDetailResponse;
import com.lanlevan.xiaodangyanxuan.bean.DrawBackProgressBean;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.contract.ApplySingleDrawBackDetailContract;
import com.lanlevan.xiaodangyanxuan.dialog.CommonDialog;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import unnamed.CustomerServiceParams;
import com.lanlevan.xiaodangyanxuan.presenter.ApplySingleDrawBackDetailPresenter;
import com.lanlevan.xiaodangyanxuan.request.SendFrieghtRequest;
import unnamed.ImagePreviewHelper;
import com.lanlevan.xiaodangyanxuan.util.JumpUtils;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import com.lanlevan.xiaodangyanxuan.util.RsaUtils;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import unnamed.TimeFormatUtils;
import com.lanlevan.xiaodangyanxuan.widget.CopyButtonLibrary;
import com.lanlevan.xiaodangyanxuan.widget.HomeDecoration;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity acts as the contract's view, so the presenter's results come back through the
 * success and fail callbacks at the bottom. A loading dialog is shown before each request. The
 * fail callbacks dismiss it directly, while the send and cancel success paths leave it up until
 * the follow-up detail load reaches getDetailSuccess.
 */
public class ApplySingleProDrawBackDetailActivity extends BaseActivity<ApplySingleDrawBackDetailPresenter> implements ApplySingleDrawBackDetailContract.ApplySingleDrawBackDetailView{
    private RecyclerView progressRv;
    private DrawBackProgressAdapter progressAdapter;
    /**
     * This list is handed by reference to progressAdapter in initData, so the adapter renders
     * whatever this list holds.
     */
    private List<DrawBackProgressBean> mList = new ArrayList<>();
    private TextView afterSalesProgressStatusTv;
    private TextView afterSalesOperateTimeTv;
    private TextView afterSalesStatusDescTv;
    private TextView afterSalesChildeStatusTv;
    private LinearLayout vBack;
    private TextView titleTv;
    private LinearLayout serviceOrderStatusLayout;
    private LinearLayout childStatusLayout;
    private LinearLayout selectFerightLayout;
    private LinearLayout ferightProgressLayout;
    private LinearLayout rejectReasonLayout;
    private LinearLayout descLayout;
    private LinearLayout picLayout;
    private TextView drawBackPriceTv;
    private TextView drawBackTimeTv;
    private TextView drawBackNumberTv;
    private TextView drawBackReasonTv;
    //商品信息
    private ImageView goodsPic;
    private TextView goodsTitleTv;
    private TextView goodsPriceTv;
    private TextView goodsNumberTv;
    private TextView goodsPropertyTv;
    //实际退款金额
    private LinearLayout childStatusPriceLayout;
    private TextView childStatusPriceTv;
    private LinearLayout companyAddressLayout;
    private TextView companyAddressNameTv,companyAddressPhoneTv,companyAddressDetailTv,rejectReasonTv,descTv;
    private RecyclerView picRv;
    private TextView cancelTv,rightTv;
    /**
     * Refund id read from the intent extra. Every getDetail, send and cancel call uses it, and 0
     * means no detail is requested.
     */
    private long id;
    private RelativeLayout logisticLayout;
    private TextView frieghtCompanyTv;
    private EditText frieghtNumberEt;
    /**
     * Carrier names offered in the picker. The list starts empty and is replaced by getMailNames
     * from the detail, so the picker has no entries until a detail has loaded.
     */
    private List<String> LogisticStrList = new ArrayList<>();
    /**
     * Holds the most recent picker dialog so its button listeners can dismiss it. Each call to
     * showTwoWheelPicker replaces it.
     */
    private Dialog dialog;
    private ImageView shipIcon;
    private TextView mailNameTv,mailNumberTv,mailCopyTv,mailLastInfoTv;
    private TextView childStatusTimeTv;
    private TextView kefuTv;
    /**
     * Id taken from the loaded detail rather than the intent. It is passed to the logistics detail
     * screen and stays 0 until a detail arrives.
     */
    private long afterSalesId = 0;
    /**
     * mailName, frieghtNum and address cache values from the last detail for the logistics detail
     * jump. address is only updated when the receiver name, phone and address are all non-empty.
     */
    private String mailName;
    private String frieghtNum;
    private String address;
    private LinearLayout findLogisticDetailLayout;
    /**
     * Toggle state for the description: false means collapsed to three lines, true means expanded.
     */
    private boolean isSeeAllDesc = false;
    /**
     * Full description text, kept so that both toggle branches can re-set the same text after
     * changing the line limit.
     */
    private String descStr;
    private TextView seeAllDescTv;
    private LinearLayout seeAllLayout;
    //申请进度条
    private TextView leftLine1,leftLine2,leftLine3,leftLine4,leftLine5,leftLine6;
    private TextView rightLine1,rightLine2,rightLine3,rightLine4,rightLine5,rightLine6;
    private TextView status1,status2,status3,status4,status5,status6;
    private TextView statusTv1,statusTv2,statusTv3,statusTv4,statusTv5,statusTv6;

    /**
     * Filled once by findProgressView in step order, so list index i is step i + 1. All four lists
     * have six entries, and the progress painting in initAfterSalesInfo compares these indexes
     * with the status code.
     */
    private List<TextView> leftLineList = new ArrayList<>();
    private List<TextView> rightLineList = new ArrayList<>();
    private List<TextView> statusList = new ArrayList<>();
    private List<TextView> statusTvList = new ArrayList<>();


    @Override
    protected void onUpdateEvent() {
        if (!isFinishing()) {
            dismissLoading();
        }
        showToastRes(R.string.neterror);
    }

    @Override
    protected ApplySingleDrawBackDetailPresenter loadPresenter() {
        return new ApplySingleDrawBackDetailPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        progressRv = findViewById(R.id.progress_rv);
        afterSalesProgressStatusTv = findViewById(R.id.progress_status);
        afterSalesOperateTimeTv = findViewById(R.id.time);
        afterSalesStatusDescTv = findViewById(R.id.status_desc);
        afterSalesChildeStatusTv = findViewById(R.id.status);
        titleTv = findViewById(R.id.tv_title);
        vBack = findViewById(R.id.v_back);
        serviceOrderStatusLayout = findViewById(R.id.service_order_status_layout);
        childStatusLayout = findViewById(R.id.child_status_layout);
        selectFerightLayout = findViewById(R.id.select_feright_layout);
        ferightProgressLayout = findViewById(R.id.feright_progress_layout);
        rejectReasonLayout = findViewById(R.id.reject_reason_layout);
        descLayout = findViewById(R.id.desc_layout);
        picLayout = findViewById(R.id.pic_list_layout);
        companyAddressLayout = findViewById(R.id.company_address_layout);
        childStatusTimeTv = findViewById(R.id.draw_back_child_stauts_time);
        childStatusPriceLayout = findViewById(R.id.draw_back_child_stauts_price_layout);
        goodsPic = findViewById(R.id.order_pic);
        goodsTitleTv = findViewById(R.id.order_title);
        goodsPropertyTv = findViewById(R.id.cart_property_tv);
        goodsPriceTv = findViewById(R.id.order_price);
        goodsNumberTv = findViewById(R.id.order_number);
        drawBackReasonTv = findViewById(R.id.draw_back_reason_tv);
        drawBackPriceTv = findViewById(R.id.draw_back_price_tv);
        drawBackNumberTv = findViewById(R.id.draw_back_number_tv);
        drawBackTimeTv = findViewById(R.id.draw_back_apply_time);
        companyAddressNameTv = findViewById(R.id.name);
        companyAddressPhoneTv = findViewById(R.id.phone);
        companyAddressDetailTv = findViewById(R.id.detail);
        rejectReasonTv = findViewById(R.id.reject_reason_tv);
        descTv = findViewById(R.id.desc_tv);
        childStatusPriceTv = findViewById(R.id.child_status_price_tv);
        picRv = findViewById(R.id.recycler_view);
        kefuTv = findViewById(R.id.order_kefu);
        cancelTv = findViewById(R.id.cancle_apply);
        rightTv = findViewById(R.id.order_right);
        logisticLayout = findViewById(R.id.logist_layout);
        frieghtCompanyTv = findViewById(R.id.frieght_tv);
        frieghtNumberEt = findViewById(R.id.logist_number_et);
        shipIcon= findViewById(R.id.ship_icon);
        mailNameTv = findViewById(R.id.mail_name_tv);
        mailNumberTv = findViewById(R.id.order_frieght_number_tv);
        mailCopyTv = findViewById(R.id.frieght_copy_tv);
        mailLastInfoTv = findViewById(R.id.frieght_detail_tv);
        seeAllDescTv =findViewById(R.id.see_all_desc);
        findLogisticDetailLayout = findViewById(R.id.find_logistic_detail);
        seeAllLayout = findViewById(R.id.see_all_layout);
        leftLine1 = findViewById(R.id.left_line_1);
        leftLine2 = findViewById(R.id.left_line_2);
        leftLine3 = findViewById(R.id.left_line_3);
        leftLine4 = findViewById(R.id.left_line_4);
        leftLine5 = findViewById(R.id.left_line_5);
        leftLine6 = findViewById(R.id.left_line_6);
        rightLine1 = findViewById(R.id.right_line_1);
        rightLine2 = findViewById(R.id.right_line_2);
        rightLine3 = findViewById(R.id.right_line_3);
        rightLine4 = findViewById(R.id.right_line_4);
        rightLine5 = findViewById(R.id.right_line_5);
        rightLine6 = findViewById(R.id.right_line_6);
        status1 = findViewById(R.id.status_1);
        status2 = findViewById(R.id.status_2);
        status3 = findViewById(R.id.status_3);
        status4 = findViewById(R.id.status_4);
        status5 = findViewById(R.id.status_5);
        status6 = findViewById(R.id.status_6);
        statusTv1 = findViewById(R.id.status_tv_1);
        statusTv2 = findViewById(R.id.status_tv_2);
        statusTv3 = findViewById(R.id.status_tv_3);
        statusTv4 = findViewById(R.id.status_tv_4);
        statusTv5 = findViewById(R.id.status_tv_5);
        statusTv6 = findViewById(R.id.status_tv_6);
        findProgressView();
    }
    /**
     * Insertion order fixes each view's index in its list. It is called once from initView, and a
     * second call would append another six entries to every list.
     */
    private void findProgressView(){
        //添加进度条的控件
        leftLineList.add(leftLine1);
        leftLineList.add(leftLine2);
        leftLineList.add(leftLine3);
        leftLineList.add(leftLine4);
        leftLineList.add(leftLine5);
        leftLineList.add(leftLine6);
        rightLineList.add(rightLine1);
        rightLineList.add(rightLine2);
        rightLineList.add(rightLine3);
        rightLineList.add(rightLine4);
        rightLineList.add(rightLine5);
        rightLineList.add(rightLine6);
        statusList.add(status1);
        statusList.add(status2);
        statusList.add(status3);
        statusList.add(status4);
        statusList.add(status5);
        statusList.add(status6);
        statusTvList.add(statusTv1);
        statusTvList.add(statusTv2);
        statusTvList.add(statusTv3);
        statusTvList.add(statusTv4);
        statusTvList.add(statusTv5);
        statusTvList.add(statusTv6);
    }

    @Override
    protected void initListener() {
        vBack.setOnClickListener(this);
        kefuTv.setOnClickListener(this);
        cancelTv.setOnClickListener(this);
        rightTv.setOnClickListener(this);
        logisticLayout.setOnClickListener(this);
        ferightProgressLayout.setOnClickListener(this);
        seeAllDescTv.setOnClickListener(this);
        findLogisticDetailLayout.setOnClickListener(this);
        mailCopyTv.setOnClickListener(this);
        seeAllLayout.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        titleTv.setText("退款详情");
        // Bundle.getLong returns 0 when the key is absent, which the next check treats as "no
        // request".
        id = getIntent().getExtras().getLong(Constans.INTENT_KEY_ORDER_ID);
        if(id != 0){
            //获取售后详情
            mPresenter.getDetail(id);
            showLoading(ApplySingleProDrawBackDetailActivity.this);
        }
        // The progress list scrolls horizontally and is backed by mList.
        progressAdapter = new DrawBackProgressAdapter(getApplicationContext(),mList);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        progressRv.setLayoutManager(mLinearLayoutManager);
        progressRv.setAdapter(progressAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_single_pro_draw_back_detail_layout;
    }

    @Override
    protected void otherViewClick(View view) {
        switch (view.getId()){
            case R.id.v_back:
                //返回
                finish();
                break;
            case R.id.order_kefu:
                //联系客服
                JumpUtils.jumpToSobotActivity(ApplySingleProDrawBackDetailActivity.this,new CustomerServiceParams());
                break;
            case R.id.cancle_apply:
                //点击取消按钮
                cancelApply();
                break;
            case R.id.order_right:
                //提交数据
                if(!TextUtils.isEmpty(frieghtCompanyTv.getText().toString().trim()) && !frieghtCompanyTv.getText().toString().trim().equals("请选择")){
                    if(!TextUtils.isEmpty(frieghtNumberEt.getText().toString().trim())){
                        SendFrieghtRequest request = new SendFrieghtRequest();
                        request.setId(id);
                        request.setMailName(frieghtCompanyTv.getText().toString().trim());
                        request.setMailNo(frieghtNumberEt.getText().toString().trim());
                        // These three keys (id, mailName, mailNo) are what actually reach the
                        // presenter, after RsaUtils.encryptWithList encrypts the map.
                        Map<String, Object> params = new HashMap<>();
                        params.put("id", id);
                        params.put("mailName", frieghtCompanyTv.getText().toString().trim());
                        params.put("mailNo", frieghtNumberEt.getText().toString().trim());
                        mPresenter.send(RsaUtils.encryptWithList(params));
                        showLoading(ApplySingleProDrawBackDetailActivity.this);
                    }else {
                        showToast("请填写物流单号");
                    }
                }else{
                    showToast("请选择物流公司");
                }
                break;
            case R.id.logist_layout:
                //选择物流
                showTwoWheelPicker(ApplySingleProDrawBackDetailActivity.this, LogisticStrList, new WheelListener() {
                    @Override
                    public void onOk(String type) {
                        frieghtCompanyTv.setText(type);
                    }
                });
                break;
            case R.id.see_all_desc:
            case R.id.see_all_layout:
                // Expanding lifts the limit to 50 lines and collapsing sets it back to 3. Both
                // branches re-set descStr, swap the arrow icon and swap the button label. Both ids
                // toggle the same state.
                if(!isSeeAllDesc){
                    descTv.setMaxLines(50);
                    descTv.setText(descStr);
                    isSeeAllDesc = true;
                    setDrawableRight(seeAllDescTv,R.mipmap.up_more);
                    seeAllDescTv.setText("收起全部");
                }else {
                    descTv.setMaxLines(3);
                    descTv.setText(descStr);
                    isSeeAllDesc = false;
                    setDrawableRight(seeAllDescTv,R.mipmap.down_more);
                    seeAllDescTv.setText("展开全部");
                }
                break;
            case R.id.find_logistic_detail:
                //查看物流详情
                JumpUtils.jumpToAfterFrightDetailActivity(ApplySingleProDrawBackDetailActivity.this,afterSalesId,mailName,frieghtNum,address,true);
                break;
            case R.id.frieght_copy_tv:
                //复制物流订单号
                //实例化这个类
                new CopyButtonLibrary(getApplicationContext(), mailNumberTv).init();
                break;
        }
    }

    /**
     * setCompoundDrawables draws a drawable within its current bounds, so the bounds are first set
     * to the drawable's minimum size; without them the icon would have empty bounds. The left, top
     * and bottom slots are cleared.
     */
    private void setDrawableRight(TextView view,int rightIcon){
        Drawable drawable= getResources().getDrawable(rightIcon);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        view.setCompoundDrawables(null, null, drawable, null);//只放右边
    }

    /**
     * Callback that receives the carrier string chosen in the wheel picker.
     */
    public interface WheelListener {
        void onOk(String type);
    }

    /**
     * Builds a new bottom-anchored dialog with a transparent background on each call, sized to the
     * full display width. The wheel shows the given list, and OK reports the chosen string through
     * the listener.
     */
    private void showTwoWheelPicker(final Context context, final List<String> ferightheapStrList, final WheelListener mTwoWheelListener){
        dialog = new Dialog(this, R.style.dialogTransparent);
        dialog.setContentView(R.layout.dialog_draw_back_logistic_layout);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        Rect rect = new Rect();
        View view = window.getDecorView();
        view.getWindowVisibleDisplayFrame(rect);
        // Width comes from the default display, so the dialog spans the screen edge to edge.
        int width = getWindowManager().getDefaultDisplay().getWidth();
        attributes.width = width;
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(attributes);
        // The content view is already set, so the picker and buttons can be looked up through the
        // window after show.
        dialog.show();

        final WheelPicker yearPicker = (WheelPicker)window.findViewById(R.id.mWheelPicker_1);

        //初始化内容,不需要再initData中执行
        yearPicker.setData(ferightheapStrList);
        yearPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // Recolors the item text with the theme color whenever a selection settles.
                picker.setItemTextColor(getResources().getColor(R.color.app_themes_color));
            }
        });
        final View cancel = window.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View ok = window.findViewById(R.id.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses first, then reports the entry at the wheel's current position. For
                // example, with the list ["A","B"] and position 1, the listener receives "B".
                dialog.dismiss();
                if(mTwoWheelListener != null){
                    mTwoWheelListener.onOk(ferightheapStrList.get(yearPicker.getCurrentItemPosition()));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Asks for confirmation before withdrawing. Only confirm sends the cancel request and shows
     * loading; the other button, or a touch outside the dialog, just closes it. The local dialog
     * shadows the picker dialog field.
     */
    private void cancelApply(){
        CommonDialog dialog = new CommonDialog(ApplySingleProDrawBackDetailActivity.this);
        dialog.setTitle("提示");
        dialog.setMessage("确认撤销当前退款吗？");
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnDialogListener("确定", new CommonDialog.OnDialogListener() {
            @Override
            public void cancle() {
                dialog.dismiss();
            }

            @Override
            public void confirm() {
                dialog.dismiss();
                mPresenter.cancel(id);
                showLoading(ApplySingleProDrawBackDetailActivity.this);
            }
        });
        dialog.show();
    }

    @Override
    public void getDetailSuccess(RSAResponse successBean) {
        if(successBean !=null && successBean.getData() != null){
            if(!isFinishing()){
                dismissLoading();
            }
            Gson gson = new Gson();
            // The payload is decrypted by RsaUtils.getDecryptStr and parsed with Gson into the
            // detail bean. The decrypted string is also logged.
            AfterSalesDetailResponse.DataBean dataBean = gson.fromJson(RsaUtils.getDecryptStr(successBean), AfterSalesDetailResponse.DataBean.class);
            Log.d("dataBean","dataBean----"+ RsaUtils.getDecryptStr(successBean));
            initAfterSalesInfo(dataBean);
        }
    }

    /**
     * Renders one detail onto the screen. It sets the status panels, paints the progress bar,
     * fills in the goods, refund, return address, logistics, reject reason, description and
     * voucher images, and caches the fields that the click handlers use later. It runs again after
     * each successful send or cancel.
     */
    private void initAfterSalesInfo(final AfterSalesDetailResponse.DataBean afterSalesDetailResponse){
        afterSalesId = afterSalesDetailResponse.getId();
        // The same last-operation time is formatted into both the header time and the child status
        // time.
        afterSalesOperateTimeTv.setText(TimeFormatUtils.formatDateTime(String.valueOf(afterSalesDetailResponse.getLastTime())));
        childStatusTimeTv.setText(TimeFormatUtils.formatDateTime(String.valueOf(afterSalesDetailResponse.getLastTime())));
        final int afterSalesOrderStatus = afterSalesDetailResponse.getStatus();
        // The close status arrives as a wider number and is narrowed to int for the comparison in
        // case 6.
        final int closeStatus = (int) afterSalesDetailResponse.getCloseStatus();
        // Each case sets the panels it needs. Panels that a case does not touch keep the state
        // left by the layout or by an earlier render, and a status outside 1 to 6 changes no
        // panel.
        switch (afterSalesOrderStatus){
            // Awaiting review: the cancel button gets the filled style, the submit button is
            // hidden, and neither the return address nor the shipping form is shown.
            case 1:
                afterSalesProgressStatusTv.setText("待审核");
                afterSalesChildeStatusTv.setText("退款中（等待小当审核）");
                afterSalesStatusDescTv.setText("您的退款申请已提交，请耐心等待小当审核。");
                //取消按钮的样式
                cancelTv.setTextColor(getResources().getColor(R.color.white));
                cancelTv.setBackgroundResource(R.drawable.shape_cart_bottom_pay_bt);
                rightTv.setVisibility(View.GONE);
                serviceOrderStatusLayout.setVisibility(View.VISIBLE);
                companyAddressLayout.setVisibility(View.GONE);
                selectFerightLayout.setVisibility(View.GONE);
                childStatusTimeTv.setVisibility(View.GONE);
                ferightProgressLayout.setVisibility(View.GONE);
                break;
            // Approved and awaiting shipment: the return address, the carrier form and the submit
            // button are shown, and the cancel button switches to the outline style.
            case 2:
                afterSalesProgressStatusTv.setText("待寄出");
                afterSalesChildeStatusTv.setText("退款中（待寄出退款商品）");
                afterSalesStatusDescTv.setText("您的退款申请已审核通过请按照【商品退回信息】寄回商品。");
                rightTv.setVisibility(View.VISIBLE);
                cancelTv.setTextColor(getResources().getColor(R.color.order_title_nor_color));
                cancelTv.setBackgroundResource(R.drawable.shape_order_left_bg);
                serviceOrderStatusLayout.setVisibility(View.VISIBLE);
                companyAddressLayout.setVisibility(View.VISIBLE);
                selectFerightLayout.setVisibility(View.VISIBLE);
                childStatusTimeTv.setVisibility(View.GONE);
                ferightProgressLayout.setVisibility(View.GONE);
                break;
            // Shipped and awaiting receipt: the shipping form is hidden and the logistics progress
            // panel is shown instead.
            case 3:
                afterSalesProgressStatusTv.setText("待收货");
                afterSalesChildeStatusTv.setText("退款中（待小当确认收货）");
                afterSalesStatusDescTv.setText("您的商品退回信息已提交成功，请耐心等待小当收货。");
                //取消按钮的样式
                cancelTv.setTextColor(getResources().getColor(R.color.white));
                cancelTv.setBackgroundResource(R.drawable.shape_cart_bottom_pay_bt);
                rightTv.setVisibility(View.GONE);
                serviceOrderStatusLayout.setVisibility(View.VISIBLE);
                companyAddressLayout.setVisibility(View.GONE);
                selectFerightLayout.setVisibility(View.GONE);
                childStatusTimeTv.setVisibility(View.GONE);
                ferightProgressLayout.setVisibility(View.VISIBLE);
                break;
            // Received and awaiting refund: the panels are the same as in status 3, with different
            // texts.
            case 4:
                afterSalesProgressStatusTv.setText("待退款");
                afterSalesChildeStatusTv.setText("退款中（小当已收货，待退款）");
                afterSalesStatusDescTv.setText("您的退回商品已签收，小当检测退回商品是否符合退货规则，符合退货规则的商品会进行退款。");
                //取消按钮的样式
                cancelTv.setTextColor(getResources().getColor(R.color.white));
                cancelTv.setBackgroundResource(R.drawable.shape_cart_bottom_pay_bt);
                rightTv.setVisibility(View.GONE);
                serviceOrderStatusLayout.setVisibility(View.VISIBLE);
                companyAddressLayout.setVisibility(View.GONE);
                selectFerightLayout.setVisibility(View.GONE);
                childStatusTimeTv.setVisibility(View.GONE);
                ferightProgressLayout.setVisibility(View.VISIBLE);
                break;
            // Refund completed: the refund amount panel and the child status time are shown, the
            // service status block is hidden, and both action buttons are hidden.
            case 5:
                afterSalesChildeStatusTv.setText("退款完成");
                afterSalesStatusDescTv.setText("您的退货检测已通过，款项将于48小时内退回至您的支付账号内，请注意查收！");
                serviceOrderStatusLayout.setVisibility(View.GONE);
                childStatusPriceLayout.setVisibility(View.VISIBLE);
                companyAddressLayout.setVisibility(View.GONE);
                selectFerightLayout.setVisibility(View.GONE);
                childStatusTimeTv.setVisibility(View.VISIBLE);
                //退款金额
                childStatusPriceTv.setText(PriceCountUtils.getPrice(afterSalesDetailResponse.getRefundFee()));
                //取消按钮的样式
                cancelTv.setTextColor(getResources().getColor(R.color.white));
                cancelTv.setBackgroundResource(R.drawable.shape_cart_bottom_pay_bt);
                cancelTv.setVisibility(View.GONE);
                rightTv.setVisibility(View.GONE);
                ferightProgressLayout.setVisibility(View.VISIBLE);
                break;
            // Closed: both action buttons are hidden, and the description depends on the close
            // status.
            case 6:
                childStatusTimeTv.setVisibility(View.VISIBLE);
                afterSalesChildeStatusTv.setText("退款关闭");
                //判断closeStatus
                if(closeStatus == 1 || closeStatus == 2 || closeStatus == 3 || closeStatus == 4){
                    afterSalesStatusDescTv.setText("您已撤销本次退款申请，如问题仍未解决，请联系在线客服。");
                }else {
                    afterSalesStatusDescTv.setText("您本次退款申请已被驳回，如问题仍未解决，请联系在线客服。");
                    rejectReasonLayout.setVisibility(View.VISIBLE);
                }
                serviceOrderStatusLayout.setVisibility(View.GONE);
                cancelTv.setTextColor(getResources().getColor(R.color.white));
                cancelTv.setBackgroundResource(R.drawable.shape_cart_bottom_pay_bt);
                cancelTv.setVisibility(View.GONE);
                rightTv.setVisibility(View.GONE);
                companyAddressLayout.setVisibility(View.GONE);
                ferightProgressLayout.setVisibility(View.GONE);
                selectFerightLayout.setVisibility(View.GONE);
                break;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for(int i=0;i<leftLineList.size();i++){
                    if(i<=afterSalesOrderStatus){
                        leftLineList.get(i).setBackgroundColor(getResources().getColor(R.color.app_themes_color));
                    }else {
                        leftLineList.get(i).setBackgroundColor(getResources().getColor(R.color.draw_back_progress_color));
                    }
                }
                for(int i=0;i<rightLineList.size();i++){
                    if(i<afterSalesOrderStatus){
                        rightLineList.get(i).setBackgroundColor(getResources().getColor(R.color.app_themes_color));
                    }else {
                        rightLineList.get(i).setBackgroundColor(getResources().getColor(R.color.draw_back_progress_color));
                    }
                }
                for(int i=0;i<statusList.size();i++){
                    if(i<afterSalesOrderStatus){
                        statusList.get(i).setBackgroundResource(R.drawable.shape_draw_back_progress_finish);
                    }else if(i==afterSalesOrderStatus){
                        statusList.get(i).setBackgroundResource(R.drawable.shape_draw_back_progress_now);
                    }else {
                        statusList.get(i).setBackgroundResource(R.drawable.shape_draw_back_progress_un_finish);
                    }
                }
                for(int i=0;i<statusTvList.size();i++){
                    if(i<afterSalesOrderStatus){
                        statusTvList.get(i).setTextColor(getResources().getColor(R.color.gray_color));
                    }else if(i==afterSalesOrderStatus){
                        statusTvList.get(i).setTextColor(getResources().getColor(R.color.app_themes_color));
                    }else {
                        statusTvList.get(i).setTextColor(getResources().getColor(R.color.draw_back_progress_tv_color));
                    }
                }
            }
        });
        //查询商品详细信息
        goodsTitleTv.setText(afterSalesDetailResponse.getSkus().get(0).getName());
        goodsPriceTv.setText("¥ "+ PriceCountUtils.getPrice(afterSalesDetailResponse.getSkus().get(0).getSalePrice()));
        goodsNumberTv.setText("x"+afterSalesDetailResponse.getSkus().get(0).getNum());
        ImageLoader.getInstance().display(getApplicationContext(),
                new ImageConfig.Builder()
                        .placeholder(R.mipmap.default_icon)
                        .setRoundCorner(ScreenUtils.dp2px(getApplicationContext(), 5), Constans.CORNER_DERACTION_ALL)
                        .url(afterSalesDetailResponse.getSkus().get(0).getThumbnailPicUrl())
                        .into(goodsPic)
                        .cacheStrategy(3)
                        .build());
        // Joins the property values of the first SKU with ";" and no trailing separator. For
        // example, ["Red","XL"] becomes "Red;XL", and an empty list gives "".
        List<String> propertyList = new ArrayList<>();
        propertyList.clear();
        for(int j=0;j<afterSalesDetailResponse.getSkus().get(0).getPropertyValueNames().size();j++){
            propertyList.add(afterSalesDetailResponse.getSkus().get(0).getPropertyValueNames().get(j).getV());
        }
        String propertyStr = "";
        for(int m=0;m<propertyList.size();m++){
            if(m == propertyList.size() -1){
                propertyStr = propertyStr+propertyList.get(m);
            }else {
                propertyStr = propertyStr+propertyList.get(m)+";";
            }

        }
        goodsPropertyTv.setText(propertyStr);
        //查询退款信息
        drawBackReasonTv.setText(afterSalesDetailResponse.getApplyReason());
        // Refund count, amount and apply time come from the detail itself, not from the SKU.
        drawBackNumberTv.setText(String.valueOf(afterSalesDetailResponse.getNum()));
        drawBackPriceTv.setText("￥"+PriceCountUtils.getPrice(afterSalesDetailResponse.getRefundFee()));
        drawBackTimeTv.setText(TimeFormatUtils.formatDateTime(String.valueOf(afterSalesDetailResponse.getGmtCreated())));

        //赋值退回商品地址信息
        if(!TextUtils.isEmpty(afterSalesDetailResponse.getReceiveName()) && !TextUtils.isEmpty(afterSalesDetailResponse.getReceivePhone()) && !TextUtils.isEmpty(afterSalesDetailResponse.getReceiveAddress())){
            companyAddressNameTv.setText(afterSalesDetailResponse.getReceiveName());
            companyAddressPhoneTv.setText(afterSalesDetailResponse.getReceivePhone());
            companyAddressDetailTv.setText(afterSalesDetailResponse.getReceiveAddress());
            address = afterSalesDetailResponse.getReceiveAddress();
        }

        //赋值物流相关信息
        if(afterSalesDetailResponse.getMailNames() != null){
            LogisticStrList = afterSalesDetailResponse.getMailNames();
        }
        mailName = afterSalesDetailResponse.getMailName();
        frieghtNum = afterSalesDetailResponse.getMailNo();
        // Chooses the carrier icon by exact name match. A name that matches none of these leaves
        // the icon unchanged.
        if("顺丰快递".equals(mailName)){
            shipIcon.setImageResource(R.mipmap.mail_shunfeng);
        }else if("EMS".equals(mailName)){
            shipIcon.setImageResource(R.mipmap.mail_ems);
        }else if("中通".equals(mailName)){
            shipIcon.setImageResource(R.mipmap.mail_zhongtong);
        }else if("圆通".equals(mailName)){
            shipIcon.setImageResource(R.mipmap.mail_yuantong);
        }else if("申通".equals(mailName)){
            shipIcon.setImageResource(R.mipmap.mail_shentong);
        }else if("百世汇通".equals(mailName)){
            shipIcon.setImageResource(R.mipmap.mail_baishihuitong);
        }else if("韵达".equals(mailName)){
            shipIcon.setImageResource(R.mipmap.mail_yunda);
        }else if("极兔".equals(mailName)){
            shipIcon.setImageResource(R.mipmap.mail_jitu);
        }else if("中国邮政".equals(mailName)){
            shipIcon.setImageResource(R.mipmap.mail_youzheng);
        }
        mailNameTv.setText(mailName);
        // The tracking view shows a label prefix followed by the raw mail number.
        mailNumberTv.setText("物流单号："+afterSalesDetailResponse.getMailNo());
        // Shows the latest trace station, or a "no logistics info" text when the trace or its
        // station is missing.
        if(afterSalesDetailResponse.getTrace() != null){
            if(!TextUtils.isEmpty(afterSalesDetailResponse.getTrace().getAcceptStation())){
                mailLastInfoTv.setText(afterSalesDetailResponse.getTrace().getAcceptStation());
            }else {
                mailLastInfoTv.setText("暂无物流信息");
            }
        }else {
            mailLastInfoTv.setText("暂无物流信息");
        }

        //赋值驳回理由以及问题描述
        if(!TextUtils.isEmpty(afterSalesDetailResponse.getRejectReason())){
            rejectReasonTv.setText(afterSalesDetailResponse.getRejectReason());
            rejectReasonLayout.setVisibility(View.VISIBLE);
        }else {
            rejectReasonLayout.setVisibility(View.GONE);
        }

        // The description is filled only while descTv is still empty. On later refreshes this
        // block is skipped, and descStr keeps its first value.
        if(TextUtils.isEmpty(descTv.getText().toString())){
            if(!TextUtils.isEmpty(afterSalesDetailResponse.getDescription())){
                descStr = afterSalesDetailResponse.getDescription();
                descTv.setText(descStr);
                descLayout.setVisibility(View.VISIBLE);
                //判断是不是大于三行，大于三行就显示展示  收起全部的按钮然后设置三行
                descTv.post(new Runnable() {//等控件布局完成
                    @Override
                    public void run() {
                        //代码里获取布局行数，使用布局完成后的回调，否则代码返回行数为0
                        Log.d("getDescription","getLineCount----"+descTv.getLineCount());
                        if(descTv.getLineCount()>3){
                            descTv.setMaxLines(3);
                            seeAllLayout.setVisibility(View.VISIBLE);
                            descTv.setEllipsize(TextUtils.TruncateAt.END);//尾部显示省略号…
                        }else {
                            seeAllLayout.setVisibility(View.GONE);
                        }
                    }
                });
            }else{
                descLayout.setVisibility(View.GONE);
            }

        }
        //赋值凭证图片
        if(afterSalesDetailResponse.getPictureUrls() != null){
            if(afterSalesDetailResponse.getPictureUrls().size() != 0){
                picLayout.setVisibility(View.VISIBLE);
                final List<String> urlList = new ArrayList<>();
                urlList.clear();
                urlList.addAll(afterSalesDetailResponse.getPictureUrls());
                //处理图片的列数
                int gridCol = 3;
                if(urlList.size() <= 1 && urlList.size()>0){
                    gridCol = 1;
                }else if(urlList.size() ==2 || urlList.size()==4){
                    gridCol = 2;
                }else {
                    gridCol = 3;
                }
                DrawBackProImageAdapter drawBackImageAdapter = new DrawBackProImageAdapter(getApplicationContext(),urlList,gridCol);
                StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(gridCol, StaggeredGridLayoutManager.VERTICAL);
                int dp = ScreenUtils.dp2px(getApplicationContext(),7);
                picRv.setLayoutManager(gridLayoutManager);
                // The spacing decoration is added only once, so repeated renders do not stack
                // spacing. Later renders keep the column count of the first decoration.
                if(picRv.getItemDecorationCount() == 0){
                    picRv.addItemDecoration(new HomeDecoration(gridCol, dp,false));
                }
                picRv.setAdapter(drawBackImageAdapter);
                drawBackImageAdapter.notifyDataSetChanged();
                // Tapping an image opens the preview at that position over the same URL list.
                drawBackImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        ImagePreviewHelper.getInstance().previewImages(ApplySingleProDrawBackDetailActivity.this,position,urlList);
                    }
                });
            }else {
                picLayout.setVisibility(View.GONE);
            }

        }


    }

    @Override
    public void getDetailFail(RSAResponse errorBean) {
        if(!isFinishing()){
            dismissLoading();
        }
        showToast(errorBean.getMessage());
    }

    @Override
    public void sendSuccess(RSAResponse successBean) {
        if(successBean!= null){
            showToast("提交成功！");
            //获取售后详情
            Gson gson = new Gson();
            AfterSalesDetailResponse.DataBean dataBean = gson.fromJson(RsaUtils.getDecryptStr(successBean), AfterSalesDetailResponse.DataBean.class);
            if(dataBean != null){
                mPresenter.getDetail(id);
            }
        }
    }

    @Override
    public void sendFail(RSAResponse errorBean) {
        if(!isFinishing()){
            dismissLoading();
        }
        showToast(errorBean.getMessage());
    }

    @Override
    public void cancelSuccess(BResponse successBean) {
        if(successBean != null){
            showToast("撤销申请成功！");
            //获取售后详情
            mPresenter.getDetail(id);
        }
    }

    @Override
    public void cancelFail(BResponse errorBean) {
        if(!isFinishing()){
            dismissLoading();
        }
        showToast(errorBean.getMessage());
    }

    @Override
    public void illegalFail(String msg) {
        if (!isFinishing()) {
            dismissLoading();
        }
        showToast(msg);
    }
}
