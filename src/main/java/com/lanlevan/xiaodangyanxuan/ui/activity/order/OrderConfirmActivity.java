/*
 * Order confirmation screen that loads an order preview from the presenter, shows address, items,
 * price breakdown, coupons, points deduction and pay channels, then submits the order and starts
 * payment. initData chooses the auction or the normal confirm request; the success callbacks
 * decrypt the RSA payload into ConfirmOrderResponse.DataBean, keep it in orderResponse and fill
 * the views, and later steps read that object. Picking a coupon or flipping the points switch
 * sends a price recalculation, and calcPayChannelsSuccess refreshes channels and totals. The
 * confirm button runs submitOrder, its success callback calls orderPay, and orderPaySuccess hands
 * the signed data to AlipayHelper or the Alipay task. Payment outcomes arrive through mHandler or
 * RxBus events and lead to the pay result page. The view lookups in readIntentExtras must run
 * before initView2 and initData, which use those fields.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.order;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.AddressInfoResponse;
import com.lanlevan.xiaodangyanxuan.bean.AddressResponse;
import com.lanlevan.xiaodangyanxuan.bean.AliPayResult;
import com.lanlevan.xiaodangyanxuan.bean.CartListResponse;
import com.lanlevan.xiaodangyanxuan.bean.ConfirmOrderResponse;
import com.lanlevan.xiaodangyanxuan.bean.OrderPayResponse;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.bean.SubmitOrderResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.ApiClient;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.request.CalcPayChannelsRequest;
import com.lanlevan.xiaodangyanxuan.request.PayRequest;
import com.lanlevan.xiaodangyanxuan.ui.activity.address.OrderAddressActivity;
import com.github.iielse.switchbutton.SwitchView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;

import unnamed.ActivityJumpUtils;
import unnamed.AddCartEvent;
import unnamed.AlipayHelper;
import unnamed.ConfirmOrderSkuAdapter;
import unnamed.ConfirmOrderCouponAdapter;
import com.lanlevan.xiaodangyanxuan.dialog.CommonExplainDialog;
import unnamed.DeleteAddressEvent;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import unnamed.FloatImageStore;
import com.lanlevan.xiaodangyanxuan.widget.HomeDecoration;
import unnamed.LoadingDialogHelper;
import unnamed.OrderConfirmPresenter;
import com.lanlevan.xiaodangyanxuan.adapter.ConfirmOrderDialogAdapter;
import unnamed.PayErrorOrderRefreshEvent;
import com.lanlevan.xiaodangyanxuan.util.WXShareUtils;
import com.lanlevan.xiaodangyanxuan.adapter.ConfirmOrderAdapter;
import com.lanlevan.xiaodangyanxuan.adapter.OrderConfirmHuaBeiAdapter;
import unnamed.PayResultEvent;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;
import unnamed.RsaCryptoUtil;
import com.lanlevan.xiaodangyanxuan.event.RxBus;
import unnamed.StatusBarHelper;
import unnamed.ThrowingConsumer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import io.reactivex.disposables.Disposable;

/**
 * 确认订单页面
 */
public class OrderConfirmActivity extends BaseActivity<OrderConfirmPresenter> {


    public LinearLayout backLayout;
    public TextView titleTv;
    /**
     * Intent extra "from", compared with "true" and "false" to choose the confirm request variant
     * and the buy-now flag on submit.
     */
    public String from = "";

    public LinearLayout addressLayout;
    public TextView affirmOrderTv;
    public TextView addAddressTv;
    public TextView addressTipTv;
    public LinearLayout addressInfoLayout;
    public TextView addressNameTv, addressPhoneTv, addressDetailTv;
    public RecyclerView skuRv;
    public TextView totalSkuPriceTv, couponPriceTv, postagePriceTv;
    public EditText buyerMessageEt;
    /**
     * Address returned by the server with the confirm data; it is shown only while no address has
     * been picked on the address page.
     */
    public ConfirmOrderResponse.DataBean.AddressBean confirmAddress = null;
    /**
     * Shared item list: the vertical, horizontal and dialog adapters are all built on this one
     * list, so the callbacks refill it in place rather than replacing it.
     */
    public List<ConfirmOrderResponse.DataBean.SkusBean> skus = new ArrayList<>();
    /**
     * Latest server preview; submitOrder, syncProducts, calcPayChannels and the coupon dialog read
     * items, coupon id and address id from it.
     */
    public ConfirmOrderResponse.DataBean orderResponse = null;//订单信息
    /**
     * Set by changeIconSelect to 1, 2 or 12; onViewClicked and orderPaySuccess branch on these
     * values.
     */
    public int selectPayMethod = 1; //支付方式
    /**
     * Id of the address picked in OrderAddressActivity; 0 means none, and a nonzero value takes
     * precedence over the server address on submit.
     */
    public long selectAddrId = 0;
    /**
     * orderNum, payId and orderId are filled by the submit and pay callbacks and passed to the pay
     * result page.
     */
    public String orderNum = "";
    public long payId = 0;
    /**
     * Running item count shown in the "共X件" texts; each load adds every sku's num to it.
     */
    public int goodsNum = 0;
    public long orderId = 0;
    public LinearLayout dropdownLayout;
    public TextView detailCountTv, orderPriceAllTv;
    public RelativeLayout couponChooseLayout;

    public TextView orderPriceTv, goodsNumTv;//实付金额+共X件商品
    public ImageView wxPayIv;//微信支付的Icon
    public ImageView zfbPayIv;//支付宝的Icon
    public ImageView huabeiPayIv;//花呗支付
    public RecyclerView planRv;//支付分期
    public StaggeredGridLayoutManager planLayoutManager;
    public RelativeLayout wxPayLayout;//微信布局
    public RelativeLayout zfbPayLayout;//支付宝布局
    public RelativeLayout huabeiPayLayout;//花呗布局
    public LinearLayout payTypeLayout;//支付方式layout
    public List<ConfirmOrderResponse.DataBean.PayChannelsBeans.PlansBean> planList = new ArrayList<>();
    public List<ConfirmOrderResponse.DataBean.PayChannelsBeans> payMethodList = new ArrayList<>();   //支付方式列表
    public OrderConfirmHuaBeiAdapter planAdapter;
    public RxBus rxBus;
    public ScrollView scrollView;
    public String auctionId = "";
    /**
     * Order type from the server: 1 enables the coupon dialog, 2 and 3 show the coupon-unsupported
     * text in switchOrderType.
     */
    public int orderType = 0;
    /**
     * Set once confirm data has loaded; a later failed reload keeps the page open instead of
     * finishing it.
     */
    public boolean confirmInfoLoaded = false;
    public TextView useCouponTv, pointsTextTv;
    //花呗分期数
    public int huabeiPlan = 0;
    /**
     * Each dialog is created anew by its show method, so these fields hold only the most recently
     * shown one.
     */
    public LoadingDialog infoLoadingDialog, calcLoadingDialog, submitLoadingDialog;
    /**
     * Coupon sent in price recalculation requests; 0 means no coupon.
     */
    public long selectCouponId = 0;

    //积分抵扣
    public TextView pointsStatusTv;
    public SwitchView pointsSwitch;
    public LinearLayout pointsLayout;

    public ConfirmOrderAdapter skuVerticalAdapter;
    public ConfirmOrderSkuAdapter skuHorizontalAdapter;
    public TextView freeInterestTv;

    /**
     * Plans flagged as interest free, used only to find the longest free plan for freeInterestTv.
     */
    public List<ConfirmOrderResponse.DataBean.PayChannelsBeans.PlansBean> freeFeePlanList = new ArrayList<>();
    public ConfirmOrderDialogAdapter orderItemAdapter;//商品列表

    /**
     * Handler created with the activity on the main thread; it receives the Alipay result posted
     * from the background task and does the UI jump there.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1: {
                    // The raw result string from PayTask.pay is parsed into status and result
                    // fields.
                    AliPayResult payResult = new AliPayResult((String) msg.obj);

                    String resultInfo = payResult.getResult();

                    String resultStatus = payResult.getResultStatus();
                    Log.e("resultInfo", "mHandler --- resultInfo : " + resultInfo);
                    Log.e("resultInfo", "mHandler --- resultStatus : " + resultStatus);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // The last boolean passes the outcome to the result page: true here, false
                        // in the else branch.
                        ActivityJumpUtils.jumpToOrderPayResult(OrderConfirmActivity.this, orderNum, payId, orderId, "", true, true);
                    } else {
                        ActivityJumpUtils.jumpToOrderPayResult(OrderConfirmActivity.this, orderNum, payId, orderId, "", true, false);

                    }
                    // The confirm page closes after either outcome so the user can't go back and
                    // pay the same order again from it.
                    finish();
                    break;
                }

                default:
                    break;
            }
        }
    };


    /**
     * 支付宝支付任务
     */
    public class AlipayTask extends AsyncTask<String, Integer, String> {
        /**
         * PayTask.pay blocks until the Alipay flow ends, so it runs off the main thread; the
         * result is sent to mHandler with what 1 rather than returned, which is why this returns
         * null.
         */
        @Override
        public String doInBackground(String... strings) {
            PayTask alipay = new PayTask(OrderConfirmActivity.this);
            String result = alipay.pay(strings[0], true);
            Message msg = mHandler.obtainMessage();
            msg.what = 1;
            msg.obj = result;
            mHandler.sendMessage(msg);
            return null;
        }
    }

    /**
     * 进入支付宝支付
     *
     * @param orderInfo
     */
    public final void alipay(Object orderInfo) {
        // The argument is turned into a string with String.valueOf before it is passed as the only
        // task parameter; orderPaySuccess only calls this with a nonempty sign string.
        AlipayTask task = new AlipayTask();
        task.execute(String.valueOf(orderInfo));
    }

    //优惠券布局
    public RelativeLayout couponParentLayout;
    /**
     * Rebuilt each time a coupon tab is shown, so it always wraps the list of the current tab.
     */
    public ConfirmOrderCouponAdapter couponAdapter;
    public TextView availableCouponTv, unavailableCouponTv;
    public RecyclerView couponRv;
    public View availableCouponLine, unavailableCouponLine;
    public List<ConfirmOrderResponse.DataBean.CouponsBeans> availableCoupons = new ArrayList<>();
    public List<ConfirmOrderResponse.DataBean.CouponsBeans> unavailableCoupons = new ArrayList<>();
    public TextView couponConfirmTv;
    /**
     * A new dialog is created per showCouponDialog call, and all coupon view fields above are
     * rebound to it.
     */
    public Dialog couponDialog;
    public LinearLayout couponNoDataLayout;// 暂无数据布局
    public LinearLayout couponOrderLayout;
    //优惠券弹窗当前的tab，0-可用，1-不可用
    public int couponTab = 0;
    /**
     * Face value of the chosen coupon; 0 makes updateOrderTotalPrice show the "有可用优惠券" hint when
     * coupons exist.
     */
    public long selectCouponFacePrice = 0;//选中优惠券的面值
    /**
     * Only when this is 1 is the points switch state sent in recalculation and submit requests.
     */
    public int pointsDeductibleStatus = 0;//积分抵扣status
    /**
     * Coupon id the server chose in the first confirm response.
     */
    public long initCouponId = 0;//确认订单时返回的优惠券id
    public int selectedCouponIndex = 0;//最近点击的优惠券位置

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_confirm;
    }

    // 请求拍卖订单信息失败
    public void getAuctionOrderInfoFail(RSAResponse response) {
        dismissInfoLoading();
        showToast(response.getMessage());
    }

    // 请求拍卖订单信息成功
    public void getAuctionOrderInfoSuccess(RSAResponse response) {
        // Auction variant of the confirm callback: same address, item and price handling as the
        // normal one, but coupons are not loaded and the points row is hidden.
        dismissInfoLoading();
        if (response.getData() != null) {
            ConfirmOrderResponse.DataBean dataBean = new Gson().fromJson(RsaCryptoUtil.decryptResponse(response), ConfirmOrderResponse.DataBean.class);
            if (dataBean != null) {
                orderResponse = dataBean;
            }
            orderType = dataBean.getFrontOrderType();
            pointsLayout.setVisibility(View.GONE);
            switchOrderType(orderType);
            if (dataBean.getAddress() != null) {
                addressInfoLayout.setVisibility(View.VISIBLE);
                addressTipTv.setVisibility(View.VISIBLE);
                addAddressTv.setVisibility(View.GONE);
                confirmAddress = dataBean.getAddress();
                // With an address already picked by the user, the server address is stored but not
                // displayed, so the user's choice stays on screen.
                if (selectAddrId == 0) {
                    setAddressText(confirmAddress);
                }
            } else {
                addressInfoLayout.setVisibility(View.GONE);
                addressTipTv.setVisibility(View.GONE);
                addAddressTv.setVisibility(View.VISIBLE);
            }
            skus.clear();
            skus.addAll(dataBean.getSkus());
            // Adds each sku's quantity to goodsNum; for nums 2 and 3 the count grows by 5.
            for (ConfirmOrderResponse.DataBean.SkusBean skusBean : skus) {
                goodsNum = goodsNum + skusBean.getNum();
            }
            detailCountTv.setText("共" + goodsNum + "件");
            // Two or more items use a padded horizontal strip plus the dropdown that opens the
            // full list dialog; a single item uses the vertical adapter and hides the dropdown.
            if (skus.size() >= 2) {
                LinearLayoutManager commonAdapterLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                skuRv.setLayoutManager(commonAdapterLayoutManager);
                skuRv.setPadding(ScreenUtils.dp2px(this, 15), ScreenUtils.dp2px(this, 15), ScreenUtils.dp2px(this, 15), ScreenUtils.dp2px(this, 15));
                skuRv.setAdapter(skuHorizontalAdapter);
                dropdownLayout.setVisibility(View.VISIBLE);
            } else {
                skuRv.setLayoutManager(new LinearLayoutManager(this));
                skuRv.setAdapter(skuVerticalAdapter);
                dropdownLayout.setVisibility(View.GONE);
            }
            // Only the vertical adapter is notified; the horizontal and dialog adapters read the
            // same skus list.
            skuVerticalAdapter.setNewData(skus);
            couponPriceTv.setText("-¥ " + PriceCountUtils.getPrice(dataBean.getDiscountMoney()));
            postagePriceTv.setText("¥ " + PriceCountUtils.getPrice(dataBean.getShipMoney()));
            totalSkuPriceTv.setText("¥ " + PriceCountUtils.getPrice(dataBean.getTotalSkuPrice()));
            orderPriceAllTv.setText(PriceCountUtils.getPrice(dataBean.getPayMoney()));
            orderPriceTv.setText(PriceCountUtils.getPrice(dataBean.getPayMoney()));
            goodsNumTv.setText("共" + goodsNum + "件商品");
            // Fills the pay channels and instalment plans from this response.
            updatePayChannels(dataBean);
        }
    }

    // 请求订单信息失败
    public void getConfirmOrderInfoFail(RSAResponse response) {
        // Closes the info loading dialog opened by confirmOrder or confirmAuctionOrder before
        // showing the server message.
        dismissInfoLoading();
        showToast(response.getMessage());
        Log.e("getConfirmOrderInfoFail", "getConfirmOrderInfoFail" + response.getMessage());
        // Finishes only when no confirm data has ever loaded, so the page isn't left empty.
        if (!this.confirmInfoLoaded) {

            finish();
        }
    }


    /**
     * 请求优惠券和地址信息和商品列表
     *
     * @param response
     */
    public void getConfirmOrderInfoSuccess(RSAResponse response) {
        // Normal confirm callback: decrypts the payload, keeps it in orderResponse, then fills
        // coupons, address, items, prices, pay channels and points.
        dismissInfoLoading();
        if (response.getData() != null) {
            // Marked before parsing, so a later failure in getConfirmOrderInfoFail won't close the
            // page.
            confirmInfoLoaded = true;
            Log.e("Intent", "getConfirmOrderInfoSuccess");
            ConfirmOrderResponse.DataBean dataBean = new Gson().fromJson(RsaCryptoUtil.decryptResponse(response), ConfirmOrderResponse.DataBean.class);
            if (dataBean != null) {
                orderResponse = dataBean;
                pointsDeductibleStatus = orderResponse.getPointsDeductibleStatus();
            }
            // Stops here on an unparsable payload; the fields set above stay as they were.
            if (dataBean == null) {
                return;
            }
            Log.e("SubmitOrderResponse", "SubmitOrderResponse=====dataBean" + dataBean.toString());

            Log.e("SubmitOrderResponse", "SubmitOrderResponse=====getAvailableCoupons" + (dataBean.getAvailableCoupons() == null ? 0 : dataBean.getAvailableCoupons().size()));

            Log.e("SubmitOrderResponse", "SubmitOrderResponse=====getUnavailableCoupons" + (dataBean.getUnavailableCoupons() == null ? 0 : dataBean.getUnavailableCoupons().size()));


            if (dataBean.getAvailableCoupons() != null) {

                availableCoupons.clear();
                availableCoupons.addAll(dataBean.getAvailableCoupons());
                // When coupons are available, the server's chosen coupon becomes both the initial
                // and the current selection, and the face value is read from the first available
                // coupon.
                if (availableCoupons.size() != 0) {

                    selectCouponFacePrice = availableCoupons.get(0).getFaceValue();
                    initCouponId = dataBean.getCouponId();
                    selectCouponId = dataBean.getCouponId();
                }
            }
            if (dataBean.getUnavailableCoupons() != null) {
                unavailableCoupons.clear();
                unavailableCoupons.addAll(dataBean.getUnavailableCoupons());
            }

            // Coupon lists must be filled before switchOrderType, which checks whether both are
            // empty.
            orderType = dataBean.getFrontOrderType();
            Log.e("SubmitOrderResponse", "SubmitOrderResponse=====orderType" + orderType);
            switchOrderType(orderType);
            if (dataBean.getAddress() != null) {
                addressInfoLayout.setVisibility(View.VISIBLE);
                addressTipTv.setVisibility(View.VISIBLE);
                addAddressTv.setVisibility(View.GONE);
                confirmAddress = dataBean.getAddress();
                if (selectAddrId == 0) {
                    setAddressText(confirmAddress);
                }
            } else {
                addressInfoLayout.setVisibility(View.GONE);
                addressTipTv.setVisibility(View.GONE);
                addAddressTv.setVisibility(View.VISIBLE);
            }
            skus.clear();
            skus.addAll(dataBean.getSkus());
            //刷新商品列表
            for (ConfirmOrderResponse.DataBean.SkusBean skusBean : skus) {
                goodsNum = goodsNum + skusBean.getNum();
            }
            detailCountTv.setText("共" + goodsNum + "件");
            // Same layout choice as the auction callback: two or more items go horizontal with the
            // dropdown shown.
            if (skus.size() >= 2) {
                LinearLayoutManager commonAdapterLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                skuRv.setLayoutManager(commonAdapterLayoutManager);
                skuRv.setPadding(ScreenUtils.dp2px(this, 15), ScreenUtils.dp2px(this, 15), ScreenUtils.dp2px(this, 15), ScreenUtils.dp2px(this, 15));
                skuRv.setAdapter(skuHorizontalAdapter);
                dropdownLayout.setVisibility(View.VISIBLE);
            } else {
                skuRv.setLayoutManager(new LinearLayoutManager(this));
                skuRv.setAdapter(skuVerticalAdapter);
                dropdownLayout.setVisibility(View.GONE);
            }
            skuVerticalAdapter.setNewData(skus);
            postagePriceTv.setText("¥ " + PriceCountUtils.getPrice(dataBean.getShipMoney()));
            totalSkuPriceTv.setText("¥ " + PriceCountUtils.getPrice(dataBean.getTotalSkuPrice()));
            orderPriceAllTv.setText(PriceCountUtils.getPrice(dataBean.getPayMoney()));
            orderPriceTv.setText(PriceCountUtils.getPrice(dataBean.getPayMoney()));
            goodsNumTv.setText("共" + goodsNum + "件商品");
            //新增多个支付方式联动
            updatePayChannels(dataBean);
            // Points row is shown for normal orders; updatePointsDeductible then decides which of
            // its parts are visible.
            pointsLayout.setVisibility(View.VISIBLE);
            updatePointsDeductible(dataBean);
        }
    }

    /**
     * 刷新支付方式和花呗分期
     *
     * @param dataBean
     */
    public final void updatePayChannels(ConfirmOrderResponse.DataBean dataBean) {
        // Both lists are emptied first so channels and plans from an earlier response don't stay.
        payMethodList.clear();
        planList.clear();
        // payMethodList is replaced by the server's list, or an empty list when it has none, but
        // planList is cleared and refilled in place. It has to stay the same object because
        // planAdapter was built around it in initView2.
        payMethodList = dataBean.getPayChannels() != null ? dataBean.getPayChannels() : new ArrayList<>();
        Log.e("payMethodList", "payMethodList" + payMethodList.size());
        if (payMethodList == null || payMethodList.size() == 0) {
            payTypeLayout.setVisibility(View.GONE);
        } else {
            payTypeLayout.setVisibility(View.VISIBLE);
            // Each channel appends its plans to planList, and whenever planList is nonempty its
            // first plan is marked selected and becomes huabeiPlan.
            for (int i = 0; i < payMethodList.size(); i++) {
                //支付方式，1-微信支付，2-支付宝，12-花呗分期
                int method = payMethodList.get(i).getPayMethod();
                planList.addAll(dataBean.getPayChannels().get(i).getPlans());
                if (planList.size() != 0) {
                    planList.get(0).setIsSelect(1);//默认选中第一项的分期
                    huabeiPlan = planList.get(0).getPlan();
                }
                // changeIconSelect runs for each shown channel, so the last enabled channel in
                // server order ends up selected; for channels 1 then 2 with both flags on, Alipay
                // is preselected.
                switch (method) {
                    case 1:
                        // Constans.PAY_WX, PAY_ZFB and PAY_HB gate whether each channel may be
                        // shown at all.
                        if (Constans.PAY_WX) {
                            wxPayLayout.setVisibility(View.VISIBLE);
                            changeIconSelect(true, false, false);
                        }
                        break;
                    case 2:
                        if (Constans.PAY_ZFB) {
                            zfbPayLayout.setVisibility(View.VISIBLE);
                            changeIconSelect(false, true, false);
                        }
                        break;
                    case 12:
                        // The instalment channel appears only when there is at least one plan to
                        // choose.
                        if (Constans.PAY_HB && planList.size() != 0) {
                            huabeiPayLayout.setVisibility(View.VISIBLE);
                            changeIconSelect(false, false, true);
                        }
                        break;
                }

            }
            freeFeePlanList.clear();
            // Collects interest-free plans from all channels; for free plans 3 and 6 the list
            // holds both.
            for (int i = 0; i < planList.size(); i++) {
                if (planList.get(i).isFreeFeeRate()) {
                    freeFeePlanList.add(planList.get(i));
                }
            }
            if (freeFeePlanList.size() != 0) {
                freeInterestTv.setVisibility(View.VISIBLE);
                // Stream max needs API 24; on older devices the view is shown without setting its
                // text.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // Picks the free plan with the largest plan number, so free plans 3 and 6 give
                    // "6期免息".
                    Optional<ConfirmOrderResponse.DataBean.PayChannelsBeans.PlansBean> max = freeFeePlanList.stream().max(Comparator.comparing(ConfirmOrderResponse.DataBean.PayChannelsBeans.PlansBean::getPlan));
                    ConfirmOrderResponse.DataBean.PayChannelsBeans.PlansBean plansBean = max.get();
                    int plan = plansBean.getPlan();

                    freeInterestTv.setText(plan + "期免息");
                }

            } else {
                freeInterestTv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 修改按钮和文字显示消息
     *
     * @param type
     */
    public final void switchOrderType(int type) {
        // Reads orderResponse for type 1, so it must be called after orderResponse is set; both
        // confirm callbacks do so. Types other than 1, 2 and 3 leave the coupon text unchanged.
        switch (type) {
            case 1:
                // No coupons at all hides the use-coupon button and shows grey "无优惠券".
                if (availableCoupons.size() == 0 && unavailableCoupons.size() == 0) {
                    useCouponTv.setVisibility(View.GONE);
                    couponPriceTv.setText("无优惠券");
                    couponPriceTv.setTextColor(getResources().getColor(R.color.color_909399));
                } else {
                    useCouponTv.setVisibility(View.VISIBLE);
                    // Discount 0 is shown in dark text and a nonzero discount in red, both as "-¥
                    // amount".
                    if (orderResponse.getDiscountMoney() == 0) {
                        couponPriceTv.setTextColor(getResources().getColor(R.color.color_333333));
                    } else {
                        couponPriceTv.setTextColor(getResources().getColor(R.color.color_f56c6c));
                    }
                    couponPriceTv.setText("-¥ " + PriceCountUtils.getPrice(orderResponse.getDiscountMoney()));
                }

                break;
            case 2:
            case 3:
                couponPriceTv.setText("活动暂不支持优惠券");
                couponPriceTv.setTextColor(getResources().getColor(R.color.color_909399));
                break;
        }
    }

    @Override
    public void onUpdateEvent() {
        showToastRes(R.string.app_offline);
        if (infoLoadingDialog != null) {
            infoLoadingDialog.close();
        }
        if (calcLoadingDialog != null) {
            calcLoadingDialog.close();
        }
        if (submitLoadingDialog != null) {
            submitLoadingDialog.close();
        }
    }


    /**
     * Joins province, city, county and street without separators, whereas the address page result
     * and queryAddressSuccess put spaces between them.
     */
    public final void setAddressText(ConfirmOrderResponse.DataBean.AddressBean addressBean) {
        addressNameTv.setText(addressBean.getName());
        addressPhoneTv.setText(addressBean.getMobile());
        addressDetailTv.setText(addressBean.getProvinceName() + addressBean.getCityName() + addressBean.getCountyName() + addressBean.getAddress());
    }

    /**
     * 优惠券弹窗
     */
    public final void showCouponDialog() {
        // Full-screen dialog pinned to the bottom at 75% of screen height; on a 2000 px screen
        // that is 1500 px.
        couponDialog = new Dialog(this, R.style.Dialog_Fullscreen);
        couponDialog.setContentView(R.layout.layout_coupon_dialog);
        WindowManager.LayoutParams lp = couponDialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = (int) (ScreenUtils.getScreenHight(getApplicationContext()) * 0.75);   //设置高度
        couponDialog.getWindow().setGravity(Gravity.BOTTOM);
        couponDialog.getWindow().setAttributes(lp);
        couponDialog.show();//显示对话框
        couponRv = couponDialog.findViewById(R.id.couponRv);
        couponParentLayout = couponDialog.findViewById(R.id.couponParent);
        availableCouponTv = couponDialog.findViewById(R.id.avCouponTv);//可用优惠券模块切换
        unavailableCouponTv = couponDialog.findViewById(R.id.unavCouponTv);//不可用优惠券模块切换
        availableCouponLine = couponDialog.findViewById(R.id.avCouponLine);
        unavailableCouponLine = couponDialog.findViewById(R.id.unavCouponLine);
        couponConfirmTv = couponDialog.findViewById(R.id.confirmTv);
        couponNoDataLayout = couponDialog.findViewById(R.id.couponNoData);
        couponOrderLayout = couponDialog.findViewById(R.id.couponOrderLayout);
        // Tab titles carry the counts, for example "可用优惠券(3)".
        availableCouponTv.setText("可用优惠券(" + availableCoupons.size() + ")");
        unavailableCouponTv.setText("不可用优惠券(" + unavailableCoupons.size() + ")");
        // Opens on the available tab, matching couponTab 0.
        showAvailableCoupons();
        couponConfirmTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Confirm scans the available coupons in order: each unselected one resets the
                // choice to none, and the first selected one sets id and face value and stops the
                // scan. For selections 0,1,0 the result is the second coupon; with none selected
                // it is 0, which removes the coupon. An empty list leaves selectCouponId
                // unchanged.
                couponTab = 0;
                couponDialog.dismiss();
                CalcPayChannelsRequest request = new CalcPayChannelsRequest();// 请求重新计算订单价格的入参

                for (int i = 0; i < availableCoupons.size(); i++) {

                    if (availableCoupons.get(i).getIsSelect() == 1) {
                        selectCouponId = availableCoupons.get(i).getId();
                        selectCouponFacePrice = availableCoupons.get(i).getFaceValue();//选中的优惠券面值

                        Log.e("hasPointsDeductible", "orderResponse.getCouponId()--选择优惠券id" + request.getCouponId());
                        Log.e("hasPointsDeductible", "confirmTv--selectCouponFacePrice===" + selectCouponFacePrice);
                        break;
                    } else {
                        selectCouponFacePrice = 0;
                        selectCouponId = 0;//取消优惠券
                        Log.e("hasPointsDeductible", "orderResponse.getCouponId()--取消优惠券id" + request.getCouponId());

                    }
                }
                request.setCouponId(selectCouponId);

                // Written back to orderResponse so reopening the dialog marks this coupon and
                // submitOrder sends it.
                orderResponse.setCouponId(selectCouponId);

                List<CalcPayChannelsRequest.CalcPayBean> calcPayBeans = new ArrayList<>();
                calcPayBeans.clear();

                // The recalculation request carries every item with its id, quantity, sale price
                // and seckill flag.
                for (ConfirmOrderResponse.DataBean.SkusBean bean : orderResponse.getSkus()) {
                    CalcPayChannelsRequest.CalcPayBean calcPayBean = new CalcPayChannelsRequest.CalcPayBean();
                    calcPayBean.setSkuId(bean.getId());
                    calcPayBean.setPurchaseNum(bean.getNum());
                    calcPayBean.setSalePrice(bean.getSalePrice());
                    calcPayBean.setSeckill(bean.isIsSeckill());
                    calcPayBeans.add(calcPayBean);
                }
                request.setCartSkus(calcPayBeans);
                Log.e("hasPointsDeductible", "hasPointsDeductible-" + orderResponse.getPointsDeductibleStatus());
                // The switch state is only included when the server allows points deduction.
                if (pointsDeductibleStatus == 1) {
                    request.setHasPointsDeductible(pointsSwitch.isOpened());
                }
                Log.e("hasPointsDeductible", "hasPointsDeductible--更新价格" + pointsSwitch.isOpened());

                // Answer arrives in calcPayChannelsSuccess or calcPayChannelsFail, which close the
                // loading dialog opened next.
                presenter.calcPayChannels(request);
                showCalcLoading();
            }
        });
        couponDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Resetting the tab on any dismissal makes the next dialog start on the available
                // coupons.
                couponTab = 0;
            }
        });
        //可用优惠券模块
        availableCouponTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                couponTab = 0;
                switchCouponTab(couponTab);
            }
        });
        //不可用优惠券模块
        unavailableCouponTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                couponTab = 1;
                switchCouponTab(couponTab);

            }
        });
        // Tapping the dimmed outer area closes the dialog without recalculating.
        couponParentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                couponDialog.dismiss();
            }
        });
    }


    /**
     * 切换优惠券tab
     *
     * @param position
     */
    public final void switchCouponTab(int position) {
        // Position 1 shows the unavailable coupons and hides the confirm area, so those coupons
        // can't be applied; any other value shows the available tab. couponTab is set by the
        // caller before this is called and passed to the new adapter.
        if (position == 1) {
            couponOrderLayout.setVisibility(View.GONE);
            availableCouponLine.setVisibility(View.GONE);
            unavailableCouponLine.setVisibility(View.VISIBLE);
            availableCouponTv.setTextColor(getResources().getColor(R.color.color_909399));
            unavailableCouponTv.setTextColor(getResources().getColor(R.color.color_333333));
            couponAdapter = new ConfirmOrderCouponAdapter(getApplicationContext(), unavailableCoupons, couponTab);
            couponRv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            couponRv.setAdapter(couponAdapter);
            if (unavailableCoupons.size() == 0) {
                couponNoDataLayout.setVisibility(View.VISIBLE);
            } else {
                couponNoDataLayout.setVisibility(View.GONE);
            }

        } else {
            couponOrderLayout.setVisibility(View.VISIBLE);
            availableCouponLine.setVisibility(View.VISIBLE);
            unavailableCouponLine.setVisibility(View.GONE);
            availableCouponTv.setTextColor(getResources().getColor(R.color.color_333333));
            unavailableCouponTv.setTextColor(getResources().getColor(R.color.color_909399));
            showAvailableCoupons();
        }
    }

    /**
     * Builds a fresh adapter over availableCoupons with the current tab value and toggles the
     * empty-state layout.
     */
    public final void showAvailableCoupons() {
        couponAdapter = new ConfirmOrderCouponAdapter(getApplicationContext(), availableCoupons, couponTab);
        couponRv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        couponRv.setAdapter(couponAdapter);
        if (availableCoupons.size() == 0) {
            couponNoDataLayout.setVisibility(View.VISIBLE);

        } else {
            couponNoDataLayout.setVisibility(View.GONE);

        }
        // Selection marks come from orderResponse's coupon id, so taps made before a dialog was
        // dismissed without confirming are discarded.
        for (int i = 0; i < availableCoupons.size(); i++) {
            Log.e("couponAdapter", "for:" + availableCoupons.get(i).getCouponId());

            if (orderResponse.getCouponId() == availableCoupons.get(i).getId()) {
                availableCoupons.get(i).setIsSelect(1);
            } else {
                availableCoupons.get(i).setIsSelect(0);
            }
        }
        couponAdapter.setNewData(availableCoupons);
        if (availableCoupons.size() != 0) {
            selectCouponFacePrice = availableCoupons.get(0).getFaceValue();
        }
        couponAdapter.setOnSelectListener(new ConfirmOrderCouponAdapter.OnSelectListener() {
            @Override
            public void onSelect(long couponId, int position) {
                selectedCouponIndex = position;

                for (int i = 0; i < availableCoupons.size(); i++) {
                    if (position == i) {
                        if (availableCoupons.get(i).getIsSelect() == 1) {
                            availableCoupons.get(i).setIsSelect(0);
                        } else {
                            availableCoupons.get(i).setIsSelect(1);
                        }
                    } else {
                        availableCoupons.get(i).setIsSelect(0);
                    }
                }
                Log.e("couponAdapter", "onItemClick---getId" + availableCoupons.get(position).getId());
                Log.e("couponAdapter", "onItemClick---getIsSelect" + availableCoupons.get(position).getIsSelect());
                couponAdapter.setNewData(availableCoupons);
            }
        });
    }


    @Override
    public void initView2() {
        // The activity itself is registered as listener for these views; the ids handled are
        // dispatched in onViewClicked.
        backLayout.setOnClickListener(this);
        addressLayout.setOnClickListener(this);
        affirmOrderTv.setOnClickListener(this);
        dropdownLayout.setOnClickListener(this);
        addressInfoLayout.setOnClickListener(this);
        addAddressTv.setOnClickListener(this);
        wxPayLayout.setOnClickListener(this);
        zfbPayLayout.setOnClickListener(this);
        huabeiPayLayout.setOnClickListener(this);
        couponChooseLayout.setOnClickListener(this);
        pointsLayout.setOnClickListener(this);
        wxPayIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // WeChat and Alipay scroll to the top; the instalment icon scrolls to the bottom
                // so the plan grid it reveals comes into view.
                scrollToPosition(1);
                changeIconSelect(true, false, false);
            }
        });
        zfbPayIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollToPosition(1);

                changeIconSelect(false, true, false);
            }
        });
        huabeiPayIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeIconSelect(false, false, true);
                scrollToPosition(2);


            }
        });
        //分期适配器
        planLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;//禁用滑动
            }
        };
        int space = ScreenUtils.dp2px(getApplicationContext(), 4);
        planRv.setLayoutManager(planLayoutManager);
        // Decoration is added only once, so rerunning this setup doesn't stack spacing.
        if (planRv.getItemDecorationCount() == 0) {
            planRv.addItemDecoration(new HomeDecoration(2, space, false));
        }
        // Adapter holds planList itself, which updatePayChannels refills in place.
        planAdapter = new OrderConfirmHuaBeiAdapter(this, planList);
        planRv.setAdapter(planAdapter);
        planAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Plans toggle like coupons: at most one stays selected, and deselecting the
                // chosen plan sets huabeiPlan to 0.
                for (int i = 0; i < planList.size(); i++) {
                    if (position == i) {
                        if (planList.get(i).getIsSelect() == 1) {
                            planList.get(i).setIsSelect(0);
                            huabeiPlan = 0;
                        } else {
                            planList.get(i).setIsSelect(1);
                            huabeiPlan = planList.get(position).getPlan();
                        }

                    } else {
                        planList.get(i).setIsSelect(0);
                    }
                }
                Log.e("huabeiPlans", "position" + position);
                planAdapter.setNewData(planList);
            }
        });
        //积分抵扣
        pointsSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("resultInfo", "mHandler --- resultStatus : " + pointsSwitch.isOpened());
                // Each tap on the points switch asks the server for new prices with the switch
                // state.
                calcPayChannels();
            }
        });
    }

    @Override
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            // Points row shows the deduction explanation dialog.
            case R.id.orderPointsLayout:
                showDeductionDialog();
                break;
            case R.id.addressInfoLayout:
            case R.id.tv_address_add:
                intent = new Intent(this, OrderAddressActivity.class);
                intent.putExtra("orderFrom", 0);
                // Request code 200 is matched in onActivityResult together with result code 2000.
                startActivityForResult(intent, 200);
                break;
            case R.id.affirmOrder:
                // Submission needs a bound phone, then a shown address name, then a valid pay
                // method; each missing step shows its own message instead.
                if (!TextUtils.isEmpty(FloatImageStore.getPhone())) {
                    if (!TextUtils.isEmpty(addressNameTv.getText().toString())) {
                        // 下单
                        if (selectPayMethod == 1) {
                            // WeChat payment also requires the WeChat app to be available.
                            if (WXShareUtils.isWeixinAvilible()) {
                                submitOrder(selectPayMethod, 0);
                            } else {
                                showToastRes(R.string.app_wx_pay_password_unset_error);
                            }

                        } else if (selectPayMethod == 2) {
                            submitOrder(selectPayMethod, 0);
                        } else if (selectPayMethod == 12) {
                            Log.e("huabeiCb", "huabeiCb" + huabeiPlan);
                            // Instalment payment needs a chosen plan; huabeiPlan is 0 after the
                            // user deselects every plan.
                            if (huabeiPlan > 0) {
                                submitOrder(selectPayMethod, huabeiPlan);
                            } else {
                                showToast(this.getString(R.string.app_select_huabei));
                            }
                        } else {
                            showToastRes(R.string.app_select_pay);
                        }
                    } else {
                        showToastRes(R.string.app_select_address);
                    }
                } else {
                    showToastRes(R.string.app_no_phone);
                }
                break;
            case R.id.orderCouponChoose:
                // Coupons open only for type 1 orders that have at least one coupon in either
                // list.
                if (orderType == 1) {
                    if (availableCoupons.size() != 0 || unavailableCoupons.size() != 0) {
                        showCouponDialog();
                    }

                }

                break;
            case R.id.dropdownLayout:
                showOrderItemDialog();
                break;
            case R.id.left_zoom:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Builds a fresh DataBean as the submit body from orderResponse plus the user's choices;
     * nothing happens before the confirm data has loaded.
     */
    public final void submitOrder(int payMethod, int plan) {
        if (orderResponse != null) {
            ConfirmOrderResponse.DataBean dataBean = new ConfirmOrderResponse.DataBean();
            // A user-picked address wins; otherwise the server's address id is used, and 0 there
            // aborts before the loading dialog appears.
            if (this.selectAddrId != 0) {
                dataBean.setAddressId(this.selectAddrId);
            } else {
                if (orderResponse.getAddressId() == 0) {
                    showToastRes(R.string.app_select_address);
                    return;
                }
                dataBean.setAddressId(orderResponse.getAddressId());
            }
            // The buyer message is trimmed; whitespace-only input is sent as an empty comment.
            if (TextUtils.isEmpty(buyerMessageEt.getText().toString().trim())) {
                dataBean.setComment("");
            } else {
                dataBean.setComment(buyerMessageEt.getText().toString().trim());
            }

            dataBean.setPayMethod(payMethod);
            dataBean.setPayMoney(orderResponse.getPayMoney());
            dataBean.setUserId(orderResponse.getUserId());
            dataBean.setId(orderResponse.getId());
            dataBean.setMobile(orderResponse.getMobile());
            dataBean.setPlan(plan);
            // Only the exact string "true" marks a buy-now order.
            if (from.equals("true")) {
                dataBean.setBuyNow(true);
            } else {
                dataBean.setBuyNow(false);
            }

            dataBean.setMcCreateTradeLbs(FloatImageStore.getLocation());
            dataBean.setIsPayBySDK("Y");
            // A nonempty auction id routes to the auction submit with that round id; otherwise
            // items, coupon and optionally the points flag go to the normal submit.
            if (!TextUtils.isEmpty(auctionId)) {
                dataBean.setAuctionRoundId(Long.parseLong(auctionId));
                presenter.submitAuctionOrder(dataBean);
            } else {
                dataBean.setSkus(orderResponse.getSkus());
                dataBean.setCouponId(orderResponse.getCouponId());
                if (pointsDeductibleStatus == 1) {
                    //可以抵扣
                    dataBean.setHasPointsDeductible(pointsSwitch.isOpened());
                }
                Log.e("hasPointsDeductible", "hasPointsDeductible--提交订单" + pointsSwitch.isOpened());
                presenter.submitOrder(dataBean);
            }
            // Closed by the matching submit success or failure callback.
            showSubmitLoading();
        }
    }

    @Override
    public OrderConfirmPresenter createPresenter() {
        return new OrderConfirmPresenter();
    }

    @Override
    public void initData() {
        // Reads the extras, starts the matching confirm request, builds the item adapters and
        // subscribes to pay and address events.
        titleTv.setText(R.string.app_place_order);

        if (getIntent() != null) {
            from = getIntent().getExtras().getString("from");
            auctionId = getIntent().getExtras().getString(Constans.INTENT_KEY_AUCTION_ID);//拍卖阶段id
            Log.e("Intent", "from========================" + from);
            Log.e("Intent", "auctionId========================" + auctionId);
        }

        // Auction orders hide coupons and points and load through confirmAuctionOrder; all others
        // use confirmOrder with the from value.
        if (!TextUtils.isEmpty(auctionId)) {
            //有拍卖订单id，走拍卖确认订单接口
            couponChooseLayout.setVisibility(View.GONE);
            pointsLayout.setVisibility(View.GONE);
            presenter.confirmAuctionOrder(Long.parseLong(auctionId));
            showInfoLoading();
        } else {
            couponChooseLayout.setVisibility(View.VISIBLE);
            pointsLayout.setVisibility(View.VISIBLE);
            confirmOrder(from);
        }

        // The adapters are built on the current skus list. The response callbacks later refill
        // skus in place, so every adapter shows the new items.
        skuVerticalAdapter = new ConfirmOrderAdapter(this, skus);
        skuHorizontalAdapter = new ConfirmOrderSkuAdapter(this, skus);
        orderItemAdapter = new ConfirmOrderDialogAdapter(this, skus);
        rxBus = RxBus.getIntanceBus();
        // Code 0 goes to the success result page and code 1 to the failure page; other codes are
        // ignored and the page stays.
        subscribeBusEvent(PayResultEvent.class, new ThrowingConsumer<PayResultEvent>() {
            @Override
            public void accept(PayResultEvent payResultEvent) throws Exception {
                Log.e("PayEvent", "PayEvent========================OrderConfirmActivity");
                switch (payResultEvent.code) {
                    case 0:
                        ActivityJumpUtils.jumpToOrderPayResult(OrderConfirmActivity.this, orderNum, payId, orderId, "", true, true);
                        finish();
                        break;
                    case 1:
                        ActivityJumpUtils.jumpToOrderPayResult(OrderConfirmActivity.this, orderNum, payId, orderId, "", true, false);
                        finish();
                        break;
                }
            }
        });
        // Any pay error event closes the shared loading dialog while the activity is alive, then
        // opens the failure result page and finishes.
        subscribeBusEvent(PayErrorOrderRefreshEvent.class, new ThrowingConsumer<PayErrorOrderRefreshEvent>() {
            @Override
            public void accept(PayErrorOrderRefreshEvent payErrorEvent) throws Exception {
                //增加取消loading的显示
                if (!isFinishing()) {
                    LoadingDialogHelper.getInstance().dismiss();
                }
                Log.e("PayErrorEvent", "PayErrorEvent========================OrderConfirmActivity");
                ActivityJumpUtils.jumpToOrderPayResult(OrderConfirmActivity.this, orderNum, payId, orderId, "", true, false);
                finish();
            }
        });
        // Addresses deleted on another screen are checked against both the server address and the
        // picked one.
        subscribeBusEvent(DeleteAddressEvent.class, new ThrowingConsumer<DeleteAddressEvent>() {
            @Override
            public void accept(DeleteAddressEvent deleteAddressEvent) throws Exception {
                Log.e("DeleteAddressEvent", "DeleteAddressEvent========================eventMs" + deleteAddressEvent.addressId);

                Log.e("DeleteAddressEvent", "DeleteAddressEvent========================orderResponse" + (orderResponse.getAddress() == null ? 0 : orderResponse.getAddress().getId()));
                Log.e("DeleteAddressEvent", "DeleteAddressEvent========================selectAddrId" + selectAddrId);
                //被删除的是当前地址时清空地址
                if ((orderResponse.getAddress() != null && orderResponse.getAddress().getId() == deleteAddressEvent.addressId) || selectAddrId == deleteAddressEvent.addressId) {
                    addAddressTv.setVisibility(View.VISIBLE);
                    addressInfoLayout.setVisibility(View.GONE);
                    addressTipTv.setVisibility(View.GONE);
                    selectAddrId = 0;
                    orderResponse.setAddressId(0);
                }
            }
        });
    }

    @Override
    public void readIntentExtras(Bundle savedInstanceState) {
        StatusBarHelper.changeWhite(this);
        backLayout = findViewById(R.id.left_zoom);
        titleTv = findViewById(R.id.tv_title);

        addressLayout = findViewById(R.id.addressLayout);
        affirmOrderTv = findViewById(R.id.affirmOrder);
        addAddressTv = findViewById(R.id.tv_address_add);
        addressTipTv = findViewById(R.id.tv_address_tip);
        addressInfoLayout = findViewById(R.id.addressInfoLayout);
        addressNameTv = findViewById(R.id.addressName);
        addressPhoneTv = findViewById(R.id.addressPhone);
        addressDetailTv = findViewById(R.id.address);
        skuRv = findViewById(R.id.rvSku);
        totalSkuPriceTv = findViewById(R.id.favorablePrice);//商品总价
        couponPriceTv = findViewById(R.id.couponPrice);//优惠券折扣
        postagePriceTv = findViewById(R.id.postagePrice);//运费
        buyerMessageEt = findViewById(R.id.tvBuyerMess);
        wxPayIv = findViewById(R.id.imgWxPay);
        zfbPayIv = findViewById(R.id.imgZfbPay);
        couponChooseLayout = findViewById(R.id.orderCouponChoose);//优惠券----价格
        RelativeLayout relativeLayout = findViewById(R.id.order_freight_layout);

        orderPriceTv = findViewById(R.id.orderPrice);//实付金额
        goodsNumTv = findViewById(R.id.orderGoodsNumMoney);//共X件商品
        dropdownLayout = findViewById(R.id.dropdownLayout);
        detailCountTv = findViewById(R.id.detailCount);
        orderPriceAllTv = findViewById(R.id.orederPriceAll);//实付金额
        huabeiPayIv = findViewById(R.id.imgHuabeiPay);//花呗支付
        planRv = findViewById(R.id.rvfenqi);
        wxPayLayout = findViewById(R.id.wxpayLayout);
        zfbPayLayout = findViewById(R.id.zfbpayLayout);
        huabeiPayLayout = findViewById(R.id.huabeipayLayout);
        payTypeLayout = findViewById(R.id.payTypeLayout);
        scrollView = findViewById(R.id.scrollView);
        useCouponTv = findViewById(R.id.couponLayout);//使用优惠券按钮
        pointsTextTv = findViewById(R.id.jifenIconText);
        pointsStatusTv = findViewById(R.id.jifenIconDeduction);
        pointsSwitch = findViewById(R.id.jifenIconCb);
        pointsLayout = findViewById(R.id.orderPointsLayout);
        freeInterestTv = findViewById(R.id.fenqiMian);


    }


    /**
     * Sends the current items back to the cart and, on success, reloads the confirm data.
     */
    public final void refreshOrder(String orderFrom) {
        syncProducts(orderFrom);
    }


    /**
     * Releases every subscription registered under this activity by subscribeBusEvent.
     */
    public final void unregisterBus() {
        if (rxBus != null) {
            rxBus.unSubscribe(this);
        }

    }


    /**
     * 获取地址失败
     *
     * @param response
     */

    public void queryAddressFail(AddressInfoResponse response) {
        showToast(response.getMessage());
    }


    /**
     * 获取地址成功
     *
     * @param response
     */
    public void queryAddressSuccess(AddressInfoResponse response) {
        // Refreshes the shown address from a fresh query of the picked id, called from onResume.
        addAddressTv.setVisibility(View.GONE);
        addressInfoLayout.setVisibility(View.VISIBLE);
        addressNameTv.setText(response.getData().getName());
        addressPhoneTv.setText(response.getData().getMobile());
        addressDetailTv.setText(response.getData().getProvinceName() + " " + response.getData().getCityName() + " " + response.getData().getCountyName() + " " + response.getData().getAddress());
    }

    //拍卖订单提交失败
    public void submitAuctionOrderFail(SubmitOrderResponse response) {
        // Closes the submit loading dialog and shows the server message.
        dismissSubmitLoading();
        showToast(response.getMessage());
    }

    //失败提交
    public void submitOrderFail(SubmitOrderResponse response) {
        // Re-enables the confirm button so the user can retry.
        dismissSubmitLoading();
        affirmOrderTv.setEnabled(true);
        showToast(response.getMessage());
    }

    public void submitAuctionOrderSuccess(SubmitOrderResponse response) {
        // After an auction order is created, the cart change event is posted, the button is
        // disabled against a second submit, and payment starts with the current method and plan.
        dismissSubmitLoading();
        RxBus.getIntanceBus().post(new AddCartEvent());
        affirmOrderTv.setEnabled(false);
        if (response.getData() != null) {
            orderNum = response.getData().getOrderNum();
            orderId = response.getData().getId();
            Log.e("submitOrder", "payMethod=" + selectPayMethod);
            Log.e("submitOrder", "huabeiPlans=" + selectPayMethod);
            orderPay(response.getData().getId(), selectPayMethod, huabeiPlan);
        }
    }

    /**
     * Same follow-up as the auction case: store order number and id for the result page, then
     * request payment.
     */
    public void submitOrderSuccess(SubmitOrderResponse response) {
        dismissSubmitLoading();
        RxBus.getIntanceBus().post(new AddCartEvent());
        affirmOrderTv.setEnabled(false);
        if (response.getData() != null) {
            orderNum = response.getData().getOrderNum();
            orderId = response.getData().getId();
            Log.e("submitOrder", "payMethod=" + selectPayMethod);
            Log.e("submitOrder", "huabeiPlans=" + selectPayMethod);
            orderPay(response.getData().getId(), selectPayMethod, huabeiPlan);
        }
    }

    /**
     * 请求支付
     */
    public final void orderPay(long payOrderId, int payMethod, int plan) {
        PayRequest request = new PayRequest();
        request.setOrderId(payOrderId);
        request.setPayMethod(payMethod);
        request.setPlan(plan);
        presenter.payOrder(request);
    }

    /**
     * 提交商品列表，成功后重新请求确认订单
     *
     * @param orderFrom
     */

    public final void syncProducts(String orderFrom) {
        // The current sku ids and counts are sent back to the server with purchaseNum 0. On a
        // success code the confirm data is reloaded; errors are left to CommonObserver.
        List<CartListResponse.DataBean.ValidProductsBean> validProducts = new ArrayList<>();
        // Requires orderResponse to be loaded, since the item list is read from it.
        validProducts.clear();
        for (int i = 0; i < orderResponse.getSkus().size(); i++) {
            CartListResponse.DataBean.ValidProductsBean itemsBean = new CartListResponse.DataBean.ValidProductsBean();
            itemsBean.setId(orderResponse.getSkus().get(i).getId());
            itemsBean.setNum(orderResponse.getSkus().get(i).getNum());
            itemsBean.setPurchaseNum(0);
            validProducts.add(itemsBean);
        }
        CartListResponse.DataBean data = new CartListResponse.DataBean();
        data.setValidProducts(validProducts);
        // Both branches send the same cart update and reload with the from field on a success
        // code.
        if (orderFrom.equals("true")) {
            ApiClient.getApiService().updateCartItem(data).compose(new CommonTransformer<>()).subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
                @Override
                public void onNext(BResponse value) {
                    if ((value.getCode().equals(Constans.HTTP_SUCCESS_CODE))) {
                        confirmOrder(from);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            });
        } else {
            ApiClient.getApiService().updateCartItem(data).compose(new CommonTransformer<>()).subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
                @Override
                public void onNext(BResponse value) {
                    if ((value.getCode().equals(Constans.HTTP_SUCCESS_CODE))) {
                        confirmOrder(from);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            });
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 200 with result 2000 and a non-null intent is handled.
        if (requestCode == 200 && resultCode == 2000 && data != null) {
            AddressResponse.AddressBean addressBean = (AddressResponse.AddressBean) data.getExtras().getSerializable("addressBean");
            Log.e("addressBean", "addressBean接受" + addressBean.toString());
            addAddressTv.setVisibility(View.GONE);
            addressTipTv.setVisibility(View.VISIBLE);
            addressInfoLayout.setVisibility(View.VISIBLE);
            // Storing the id makes submitOrder use this address and keeps later confirm reloads
            // from replacing the shown one.
            selectAddrId = addressBean.getId();
            addressNameTv.setText(addressBean.getName());
            addressPhoneTv.setText(addressBean.getMobile());
            addressDetailTv.setText(addressBean.getProvinceName() + " " + addressBean.getCityName() + " " + addressBean.getCountyName() + " " + addressBean.getAddress());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This releases the subscriptions bound to this activity in subscribeBusEvent.
        unregisterBus();
        confirmInfoLoaded = false;
        if (mHandler != null) {
            // Drops a pending Alipay result message so no jump or finish runs after the activity
            // is destroyed.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("onResume", "getPhone" + FloatImageStore.getPhone());

        // Reloads a picked address on each return to the page so its details stay current.
        if (selectAddrId != 0) {
            presenter.queryAddress(selectAddrId);
        }
    }

    public void orderPayFail(OrderPayResponse response) {
        showToast(response.getMessage());
        // This activity subscribes to PayErrorOrderRefreshEvent in initData, so a failed pay request ends
        // with a jump to the failed result page and this page finishing.
        RxBus.getIntanceBus().post(new PayErrorOrderRefreshEvent());
    }

    /**
     * Stores the pay record id for the result page, then starts the SDK for the chosen method.
     */
    public void orderPaySuccess(OrderPayResponse response) {
        if (response.getData() != null) {
            payId = response.getData().getId();
            switch (selectPayMethod) {
                case 1:
                    //打开微信支付
                    AlipayHelper.pay(getApplicationContext(), response.getData());
                    break;
                case 2: {
                    //签名字段不为空时开始支付
                    String signOrderInfo = response.getData().getSignOrderInfo();
                    Log.e("SignOrderInfo", "SignOrderInfo=" + signOrderInfo);
                    // Alipay starts only when the server returned a nonempty signed order string;
                    // otherwise nothing further happens on this page.
                    if (!TextUtils.isEmpty(signOrderInfo)) {
                        Log.e("SignOrderInfo", "SignOrderInfo=" + response.getData().getSignOrderInfo());
                        alipay(response.getData().getSignOrderInfo());//进入支付宝支付
                    }
                    break;
                }
                // Instalment payment goes through the same Alipay task with the signed string.
                case 12:
                    //花呗支付，签名字段不为空时开始支付
                    String signOrderInfo = response.getData().getSignOrderInfo();
                    Log.e("SignOrderInfo", "SignOrderInfo=" + signOrderInfo);
                    if (!TextUtils.isEmpty(signOrderInfo)) {
                        Log.e("SignOrderInfo", "SignOrderInfo=" + response.getData().getSignOrderInfo());
                        alipay(response.getData().getSignOrderInfo());
                    }
                    break;
            }

        }
    }


    public final void showDeductionDialog() {
        // Static explanation dialog; by its text 100 points equal 1 yuan and the paid amount must
        // stay at least 1 yuan.
        CommonExplainDialog deductionDialog = new CommonExplainDialog(this);
        deductionDialog.setTitle("抵扣说明");
        deductionDialog.setMessage("1.100积分可抵1元，1积分可抵0.01元；\n" +
                "2.可抵扣额度最大值以订单页计算为准；\n" +
                "3.抵扣后支付金额需大于等于1元；\n" +
                "4.订单生成时扣除抵扣积分，退款或取消订单将退还相应积分值。");
        deductionDialog.show();
    }

    // 商品清单弹窗

    public final void showOrderItemDialog() {
        // Bottom sheet listing all items through orderItemAdapter, which shares the skus list; the
        // count comes from goodsNum.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.MyBottomSheetDialog2);
        bottomSheetDialog.setContentView(R.layout.activity_order_item);
        TextView detailGoodsNum = bottomSheetDialog.findViewById(R.id.orderGoodsNum);

        detailGoodsNum.setText("共" + goodsNum + "件");
        LinearLayout dismiss = bottomSheetDialog.findViewById(R.id.couponParent);
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
        RecyclerView orderItemRv = bottomSheetDialog.findViewById(R.id.orderGoodsRv);
        orderItemRv.setLayoutManager(new LinearLayoutManager(this));
        orderItemRv.setAdapter(orderItemAdapter);
        bottomSheetDialog.show();

    }


    public final void showSubmitLoading() {
        // Creates a new dialog on each call; dismissSubmitLoading closes the latest one and
        // expects this to have run first.
        submitLoadingDialog = new LoadingDialog(this);
        submitLoadingDialog.closeSuccessAnim();
        submitLoadingDialog.setLoadingText("加载中").show();
    }


    public final void dismissSubmitLoading() {
        submitLoadingDialog.close();
    }

    /**
     * 重新计算订单价格
     */
    public final void calcPayChannels() {
        // Same recalculation request as the coupon confirm, built from orderResponse items with
        // selectCouponId; nothing is sent before confirm data exists.
        if (orderResponse != null) {

            CalcPayChannelsRequest request = new CalcPayChannelsRequest();// 请求重新计算订单价格的入参
            List<CalcPayChannelsRequest.CalcPayBean> calcPayBeans = new ArrayList<>();
            calcPayBeans.clear();

            for (ConfirmOrderResponse.DataBean.SkusBean bean : orderResponse.getSkus()) {
                CalcPayChannelsRequest.CalcPayBean calcPayBean = new CalcPayChannelsRequest.CalcPayBean();
                calcPayBean.setSkuId(bean.getId());
                calcPayBean.setPurchaseNum(bean.getNum());
                calcPayBean.setSalePrice(bean.getSalePrice());
                calcPayBean.setSeckill(bean.isIsSeckill());
                calcPayBeans.add(calcPayBean);
            }

            request.setCouponId(selectCouponId);
            request.setCartSkus(calcPayBeans);
            if (pointsDeductibleStatus == 1) {
                //可以抵扣
                request.setHasPointsDeductible(pointsSwitch.isOpened());
            }
            Log.e("hasPointsDeductible", "hasPointsDeductible--更新价格" + pointsSwitch.isOpened());
            presenter.calcPayChannels(request);
            showCalcLoading();
        }
    }

    /**
     * 计算价格失败后重新同步商品
     */
    public void calcPayChannelsFail(ConfirmOrderResponse response) {
        // On failure the coupon choice is cleared and the items are synced back, which reloads the
        // confirm data and its prices.
        showToast(response.getMessage());
        dismissCalcLoading();
        refreshOrder(from);
        selectCouponId = 0;
    }

    /**
     * 计算价格成功后更新界面
     */

    public void calcPayChannelsSuccess(ConfirmOrderResponse response) {
        // Refreshes channels and plans, redraws the plan grid from the refilled planList, then
        // updates totals and points.
        if (response.getData() != null) {
            dismissCalcLoading();
            updatePayChannels(response.getData());
            planAdapter.setNewData(planList);
            updateOrderTotalPrice(response.getData());
            //积分抵扣状态信息
            updatePointsDeductible(response.getData());
        }
    }

    /**
     * 更新实付金额和优惠券显示
     */
    public final void updateOrderTotalPrice(ConfirmOrderResponse.DataBean data) {
        Log.e("couponAdapter", "updateOrderTotalPrice===更新价格--优惠券");
        orderPriceAllTv.setText(PriceCountUtils.getPrice(data.getPayMoney()));
        orderPriceTv.setText(PriceCountUtils.getPrice(data.getPayMoney()));
        // With no coupon value chosen while coupons exist, the hint text replaces the discount;
        // cancelling a coupon in the dialog sets the face value to 0 and leads here.
        if (selectCouponFacePrice == 0 && availableCoupons.size() != 0) {
            couponPriceTv.setText("有可用优惠券");

        } else {
            couponPriceTv.setText("-¥ " + PriceCountUtils.getPrice(data.getDiscountMoney()));
        }
    }

    /**
     * Each true flag selects its icon, hides or shows the plan grid and sets selectPayMethod; the
     * checks aren't exclusive, so with several true the last one wins, though every call here
     * passes one.
     */
    public final void changeIconSelect(boolean isWX, boolean isZFB, boolean isHUABEI) {
        if (isWX) {
            Log.e("changeIconSelect", "from========================isWx");
            wxPayIv.setBackgroundResource(R.drawable.select_pay);
            zfbPayIv.setBackgroundResource(R.drawable.select_no_pay);
            huabeiPayIv.setBackgroundResource(R.drawable.select_no_pay);
            planRv.setVisibility(View.GONE);
            selectPayMethod = 1;
        }
        if (isZFB) {
            Log.e("changeIconSelect", "from========================isZFB");
            wxPayIv.setBackgroundResource(R.drawable.select_no_pay);
            zfbPayIv.setBackgroundResource(R.drawable.select_pay);
            huabeiPayIv.setBackgroundResource(R.drawable.select_no_pay);
            planRv.setVisibility(View.GONE);
            selectPayMethod = 2;
        }
        if (isHUABEI) {
            Log.e("changeIconSelect", "from========================isHuaBei");
            wxPayIv.setBackgroundResource(R.drawable.select_no_pay);
            zfbPayIv.setBackgroundResource(R.drawable.select_no_pay);
            huabeiPayIv.setBackgroundResource(R.drawable.select_pay);
            planRv.setVisibility(View.VISIBLE);
            selectPayMethod = 12;
        }

    }

    //积分抵扣状态信息
    public final void updatePointsDeductible(ConfirmOrderResponse.DataBean data) {
        // Stores the server's points status for later requests and shows its status text.
        boolean hasPointsDeductibles = data.isHasPointsDeductible();
        pointsDeductibleStatus = data.getPointsDeductibleStatus();
        pointsStatusTv.setText(data.getPointsDeductibleStatusContent());
        switch (pointsDeductibleStatus) {
            case 0:
                break;
            // Status 1 shows the colored points summary (total points, usable points, money off)
            // and the switch, set to the server's current deduction flag.
            case 1:
                String jifenString = "<font color='#909399'>" + "共 "
                        + "</font>" + "<font color='#FF6A00'>"
                        + data.getPoints()
                        + "</font>" + "<font color='#909399'>"
                        + " 积分，可用 " + "</font>" + "<font color='#FF6A00'>"
                        + data.getPointsDeductible() + "</font>" + "<font color='#909399'>"
                        + " 积分抵扣"
                        + " </font>" + "<font color='#FF6A00'>" + "￥" + PriceCountUtils.getPrice(data.getPointsDeductibleMoney()) + "</font>";
                pointsTextTv.setText(Html.fromHtml(jifenString));
                pointsTextTv.setVisibility(View.VISIBLE);
                pointsStatusTv.setVisibility(View.GONE);

                pointsSwitch.setVisibility(View.VISIBLE);
                if (hasPointsDeductibles) {
                    pointsSwitch.setOpened(true);
                } else {
                    pointsSwitch.setOpened(false);
                }
                break;
            case 2:
            // Statuses 2 to 4 show only the status text; 0 leaves the row as it was.
            case 3:
            case 4:
                pointsStatusTv.setVisibility(View.VISIBLE);
                pointsSwitch.setVisibility(View.GONE);
                pointsTextTv.setVisibility(View.GONE);
            default:
                break;
        }

    }

    /**
     * Subscribes on the shared bus and files the subscription under this activity so unregisterBus
     * can release it; errors in a handler are only logged.
     */
    private <T> void subscribeBusEvent(Class<T> eventType, ThrowingConsumer<T> onNext) {
        Disposable disposable = rxBus.doSubscribe(eventType, onNext, new ThrowingConsumer<Throwable>() {
            @Override
            public void accept(Throwable t) throws Exception {
                Log.e("NewsMainPresenter", t.toString());
            }
        });
        rxBus.addSubscription(this, disposable);
    }

    /**
     * Any value other than "false", including "true", requests with "true"; the info loading
     * dialog is closed by the confirm callbacks.
     */
    public final void confirmOrder(String orderFrom) {
        if (orderFrom.equals("false")) {
            presenter.confirmOrder("false");
        } else {
            presenter.confirmOrder("true");
        }
        showInfoLoading();
    }

    /**
     * New dialog per call; dismissInfoLoading closes the latest one and expects this to have run
     * first.
     */
    public final void showInfoLoading() {
        infoLoadingDialog = new LoadingDialog(this);
        infoLoadingDialog.closeSuccessAnim();
        infoLoadingDialog.setLoadingText("加载中").show();
    }


    /**
     * New dialog per call; closed by the calc callbacks through dismissCalcLoading.
     */
    public final void showCalcLoading() {
        calcLoadingDialog = new LoadingDialog(this);
        calcLoadingDialog.closeSuccessAnim();
        calcLoadingDialog.setLoadingText("加载中").show();
    }

    public final void dismissInfoLoading() {
        infoLoadingDialog.close();
    }

    public final void dismissCalcLoading() {
        calcLoadingDialog.close();
    }


    /**
     * The 100 ms post runs the scroll after the current click handling, including the plan grid
     * visibility change made alongside it. 1 scrolls to the top, any other value to the bottom.
     */
    public final void scrollToPosition(int scrollToWhere) {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (scrollToWhere == 1) {
                    scrollView.fullScroll(ScrollView.FOCUS_UP);
                } else {
                    scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                }
            }
        }, 100);


    }


}
