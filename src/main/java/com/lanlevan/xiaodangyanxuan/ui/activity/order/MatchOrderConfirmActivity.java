/*
 * Runs the order confirmation screen for a purchase that can also carry add-on "match" items. It
 * reads the chosen SKUs from the intent and asks the presenter for an encrypted order preview,
 * plus the match collection list when the order has no bargain process. It then fills in the
 * address, coupons, points, pay channels and totals from the decrypted preview. Each change to the
 * coupon, the points switch or the match items rebuilds the request in checkNewProperty, and the
 * fresh preview comes back through onOrderLoaded. Submitting chains onSubmitOrderSuccess,
 * requestPay and onPayOrderSuccess, and the pay result returns through payHandler or RxBus events
 * that open the result page and finish.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.order;
import com.lanlevan.xiaodangyanxuan.util.WXShareUtils;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import android.view.ViewGroup;
import android.view.Window;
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
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.AddressResponse;
import com.lanlevan.xiaodangyanxuan.bean.AliPayResult;
import com.lanlevan.xiaodangyanxuan.bean.ConfirmOrderResponse;
import com.lanlevan.xiaodangyanxuan.bean.NewCheckPropertyResponse;
import com.lanlevan.xiaodangyanxuan.bean.OrderPayResponse;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.bean.SubmitOrderResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.request.BuyNowOrderSubmitRequest;
import com.lanlevan.xiaodangyanxuan.request.CheckNewPropertyRequest;
import com.lanlevan.xiaodangyanxuan.request.PayRequest;
import com.lanlevan.xiaodangyanxuan.ui.activity.address.OrderAddressActivity;
import com.github.iielse.switchbutton.SwitchView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActivityJumpUtils;
import unnamed.AddCartEvent;
import unnamed.AlipayHelper;
import unnamed.ConfirmOrderSkuAdapter;
import unnamed.ConfirmOrderCouponAdapter;
import com.lanlevan.xiaodangyanxuan.dialog.CommonExplainDialog;
import unnamed.DeleteAddressEvent;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.lanlevan.xiaodangyanxuan.event.RxBus;
import unnamed.FloatImageStore;
import com.lanlevan.xiaodangyanxuan.widget.HomeDecoration;
import unnamed.JsonUtils;
import unnamed.LoadingDialogHelper;
import unnamed.MatchOrderConfirmPresenter;
import unnamed.PayErrorOrderRefreshEvent;
import com.lanlevan.xiaodangyanxuan.adapter.OrderConfirmHuaBeiAdapter;
import unnamed.PayResultEvent;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import unnamed.RsaCryptoUtil;
import com.lanlevan.xiaodangyanxuan.adapter.ConfirmOrderAdapter;
import unnamed.MatchOrderSkuCollectionAdapter;
import com.lanlevan.xiaodangyanxuan.adapter.ConfirmOrderDialogAdapter;
import unnamed.StatusBarHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

/**
 * Implements OnSkuActionListener itself, so every add, increase or decrease in the match list
 * calls back into this activity and triggers a new preview request.
 */
public class MatchOrderConfirmActivity extends BaseActivity<MatchOrderConfirmPresenter> implements MatchOrderSkuCollectionAdapter.OnSkuActionListener {

    /**
     * View references are bound by findViewById in readIntentExtras; coupon dialog views are bound
     * later, inside showCouponDialog.
     */
    public LinearLayout backLayout, expandLayout, addressLayout;
    public TextView titleText, bottomPayText, addressSummaryText, receiverNameText, receiverMobileText;
    public TextView itemTotalText, shipFeeText, couponText, totalPriceText, payMoneyText, receiverAddressText;
    public EditText commentEdit;
    public TextView submitButton, expandText;
    public TextView skuCountText;
    public RelativeLayout wxLayout, alipayLayout, huabeiLayout, couponLayout;
    /**
     * Holds the address that came with the preview. submitOrder falls back to it when the user has
     * not picked one through OrderAddressActivity.
     */
    public ConfirmOrderResponse.DataBean.AddressBean defaultAddress = null;
    public TextView addAddressText;
    /**
     * onOrderLoaded replaces this reference with the response's list once, guarded by skusLoaded,
     * and its quantities feed the item counts and the SKU dialog total.
     */
    public List<ConfirmOrderResponse.DataBean.SkusBean> skuList = new ArrayList<>();
    /**
     * couponRecycler stays null until showCouponDialog binds it from the dialog layout.
     */
    public RecyclerView skuRecycler, planRecycler, couponRecycler;//添加的商品列表
    public ConfirmOrderSkuAdapter multiSkuAdapter;//商品列表Adapter
    public ConfirmOrderAdapter singleSkuAdapter;//商品列表Adapter
    public ConfirmOrderResponse.DataBean orderResponse = null;//订单详情数据类
    public LinearLayout payMethodLayout, skuExpandLayout;
    public ScrollView scrollView;
    public ImageView huabeiIcon, wxIcon, alipayIcon;//支付方式icon
    /**
     * Takes 1, 2 or 12, set only by updatePayMethodIcons; onViewClicked refuses submission for any
     * other value, and onPayOrderSuccess branches on it.
     */
    public int payMethod = 1;//支付方式
    /**
     * The message "what" shared by PayAsyncTask, which sends the PayTask result, and payHandler,
     * which reads it back.
     */
    private static final int SDK_PAY_FLAG = 1;//阿里调起支付请求码
    /**
     * orderNum and orderId come from the submit response and payId from the pay response; until
     * then they stay "" and 0, and those values reach the result page if a pay event arrives
     * early.
     */
    public String orderNum = "";//订单编号
    public long payId = 0;//支付id
    public long orderId = 0;//订单id
    /**
     * Flattened list of the plans of every pay channel, rebuilt by updatePayChannels; the isSelect
     * flag of each entry drives the plan grid.
     */
    public List<ConfirmOrderResponse.DataBean.PayChannelsBeans.PlansBean> payPlans = new ArrayList<>();
    public List<ConfirmOrderResponse.DataBean.PayChannelsBeans> payChannels = new ArrayList<>();
    /**
     * Set from the preview: types 1 and 4 allow the coupon dialog, 2 and 3 show the no-coupon
     * hint, and 4 also shows activityTipLayout.
     */
    public int frontOrderType = 0; //订单类型
    public ConfirmOrderDialogAdapter skuListAdapter;//商品列表
    public OrderConfirmHuaBeiAdapter payPlanAdapter;
    public TextView couponDiscountText;
    public Dialog couponDialog, skuDialog;
    public StaggeredGridLayoutManager planLayoutManager;
    /**
     * The plan number sent with the order; 0 means no plan, and method 12 cannot be submitted
     * while it is 0.
     */
    public int selectedPlan = 0;
    public LoadingDialog payLoadingDialog, submitLoadingDialog;
    /**
     * Comes from the "spuBeanList" extra and is sent unchanged as normalSkus in every preview and
     * in the submit request.
     */
    public List<BuyNowOrderSubmitRequest.NormalSkusBeans> normalSkuList = new ArrayList<>();
    /**
     * Taken from the first SKU only; when it is null or 0 the match collection list is requested.
     */
    public Long bargainProcessId;
    public List<Long> spuIdList = new ArrayList<Long>();

    //线上搭配模块
    public RecyclerView matchSkuRecycler;//添加的商品列表
    public MatchOrderSkuCollectionAdapter matchSkuAdapter;//商品列表Adapter
    /**
     * Shared with matchSkuAdapter. An item with isShowOneKeyBuy true has not been added; only
     * items with it false go into requests and into the item total.
     */
    public List<NewCheckPropertyResponse.DataBean.SkuCollectionItemsBeans> collectionItems = new ArrayList<>();
    public LinearLayout collectionLayout, collectionExpandLayout;
    public RelativeLayout activityTipLayout;
    public TextView bargainDiscountText;

    public RxBus eventBus;//EventBus
    /**
     * Lets only the first preview that has SKUs replace skuList; later previews from coupon or
     * points changes keep the list as is.
     */
    public boolean skusLoaded = false;  //标记商品列表是否已加载

    /**
     * Once a preview has loaded, a later load failure keeps the screen open instead of finishing
     * it.
     */
    public boolean orderLoaded = false;  //标记订单详情是否已加载

    /**
     * Subset of payPlans marked free of fee rate; the largest plan number among them labels
     * interestFreeText.
     */
    public List<ConfirmOrderResponse.DataBean.PayChannelsBeans.PlansBean> freeFeePlans = new ArrayList<>();
    public TextView interestFreeText;

    /**
     * ------------收货地址-------------
     */
    public AddressResponse.AddressBean selectedAddress = null;

    /**
     * ------------优惠券-------------
     */
    public TextView couponConfirmButton;
    /**
     * Recreated each time the coupon tab changes, once for the available list and once for the
     * unavailable list.
     */
    public ConfirmOrderCouponAdapter couponAdapter;
    public RelativeLayout couponDialogCloseLayout;
    public TextView availableTabText, unavailableTabText;
    public View unavailableTabLine, availableTabLine;
    public LinearLayout unavailableCouponLayout, emptyCouponLayout;
    /**
     * Both coupon lists are refilled in place from each preview, and their sizes decide the coupon
     * hint and whether the dialog may open.
     */
    public List<ConfirmOrderResponse.DataBean.CouponsBeans> availableCoupons = new ArrayList<>();
    public List<ConfirmOrderResponse.DataBean.CouponsBeans> unavailableCoupons = new ArrayList<>();
    public int couponTab = 0; //0-可用优惠券；1-不可用优惠券；

    /**
     * ------------积分-------------
     */
    public SwitchView pointsSwitch;
    public TextView pointsDetailText, pointsStatusText;
    /**
     * Copied from the preview: 1 means points can be used and shows the switch, and 2 to 4 show
     * only a status text. submitOrder sends the points flag only when this is 1.
     */
    public int pointsStatus = 0;
    public LinearLayout pointsExplainLayout;

    //是否使用积分抵扣，true：使用；false：不使用；null：不可用
    public Boolean pointsDeductible;

    /**
     * The coupon to submit. Each preview overwrites it with the server's choice; confirming the
     * dialog sets it to the picked id, or 0L when nothing is picked. submitOrder treats null and 0
     * alike as no coupon.
     */
    public Long recommendCouponId = null;
    /**
     * Set only by the coupon dialog's confirm button, so it stays null until the dialog is
     * confirmed; the points switch passes it to checkNewProperty.
     */
    public Long selectedCouponId = null;
    public Boolean existCoupon;//是否存量用户专享券

    /**
     * Passed to matchSkuAdapter.setLimited each time the collection list loads.
     */
    public boolean expandFlag = true;

    /**
     * Attaches click handling to the views bound in readIntentExtras and builds the plan grid.
     * Rows route to onViewClicked through the base class; the three icons pick a pay method
     * directly.
     */
    @Override
    public void initView2() {
        backLayout.setOnClickListener(this);
        expandLayout.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        skuExpandLayout.setOnClickListener(this);
        addressLayout.setOnClickListener(this);
        addAddressText.setOnClickListener(this);
        wxLayout.setOnClickListener(this);
        alipayLayout.setOnClickListener(this);
        huabeiLayout.setOnClickListener(this);
        couponLayout.setOnClickListener(this);
        pointsExplainLayout.setOnClickListener(this);

        // Tapping an icon selects that method right away, without going through onViewClicked.
        wxIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updatePayMethodIcons(true, false, false);
            }
        });

        alipayIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updatePayMethodIcons(false, true, false);
            }
        });

        // Selecting method 12 shows the plan grid at the bottom, so the page also scrolls down
        // after a short delay to bring it into view.
        huabeiIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updatePayMethodIcons(false, false, true);
                scrollPage(2);
            }
        });

        // Two-column plan grid with vertical scrolling turned off, so the outer ScrollView handles
        // all scrolling.
        planLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        int spanCount = 2;//列数
        int spacing = ScreenUtils.dp2px(getApplicationContext(), 4.0F);//间隔
        planRecycler.setLayoutManager(planLayoutManager);
        // The spacing decoration is added only when none exists, so running this setup again does
        // not stack the gaps.
        if (planRecycler.getItemDecorationCount() == 0) {
            planRecycler.addItemDecoration(new HomeDecoration(spanCount, spacing, false));
        }
        payPlanAdapter = new OrderConfirmHuaBeiAdapter(this, payPlans);
        planRecycler.setAdapter(payPlanAdapter);

        // Toggles a plan like a single-choice radio that can be cleared. Example: plans 3, 6, 12
        // with none selected; tapping position 1 marks it, clears the rest and sets selectedPlan
        // to 6; tapping it again clears it and sets selectedPlan to 0.
        payPlanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < payPlans.size(); i++) {
                    if (position == i) {
                        if (payPlans.get(i).getIsSelect() == 1) {
                            payPlans.get(i).setIsSelect(0);
                            selectedPlan = 0;
                        } else {
                            payPlans.get(i).setIsSelect(1);
                            selectedPlan = payPlans.get(position).getPlan();
                        }
                    } else {
                        payPlans.get(i).setIsSelect(0);
                    }
                }
                Log.e("huabeiPlans", "position" + position);
                payPlanAdapter.replaceData(payPlans);
            }
        });

        // The preview that comes back resets the switch from the server's hasPointsDeductible
        // through updatePointsDeductible, so the server's answer decides the switch's final state.
        pointsSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("resultInfo", "mHandler --- resultStatus : " + pointsSwitch.isOpened());
                Log.e("recommendCouponId", " --- recommendCouponId : " + recommendCouponId);
                // The result of pointsSwitch.isOpened() is sent as the points flag, together with
                // the confirmed coupon.
                checkNewProperty(selectedCouponId, pointsSwitch.isOpened());
            }
        });

        // Switches the match list between showing every item and showing only the first 3;
        // expandAll starts false, so the first tap expands.
        expandText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!expandAll) {
                    expandAll = true;
                    expandText.setText("收起全部");
                    setCompoundIcon(expandText, R.mipmap.up_more);
                    matchSkuAdapter.setLimit(false, collectionItems.size());
                } else {
                    expandAll = false;
                    expandText.setText("展开全部");
                    setCompoundIcon(expandText, R.mipmap.down_more);
                    matchSkuAdapter.setLimit(true, 3);
                }
                matchSkuAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 是否展开全部搭配商品
     */
    public boolean expandAll;
    /**
     * A Handler built with the activity on its creating thread, receiving the PayTask result that
     * PayAsyncTask posts from a background thread so the result page is opened from the handler's
     * thread.
     */
    public Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    AliPayResult payResult = new AliPayResult((String) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    Log.e("resultInfo", "mHandler --- resultInfo : " + resultInfo);
                    Log.e("resultInfo", "mHandler --- resultStatus : " + resultStatus);
                    // On success the payment is reported to the presenter before the result page
                    // opens as paid; any other status opens it as not paid. Both branches finish
                    // this screen.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        presenter.reportOrder(payId);
                        ActivityJumpUtils.jumpToOrderPayResult(MatchOrderConfirmActivity.this, orderNum, payId, orderId, "", true, true);
                    } else {
                        ActivityJumpUtils.jumpToOrderPayResult(MatchOrderConfirmActivity.this, orderNum, payId, orderId, "", true, false);
                    }
                    finish();
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_match_order_confirm_layout;
    }

    @Override
    public MatchOrderConfirmPresenter createPresenter() {
        return new MatchOrderConfirmPresenter();
    }

    /**
     * Subscribes to one event type on the RxBus, logs stream errors, and registers the disposable
     * under this activity so unregisterEventBus can drop every subscription at once. eventBus must
     * be assigned before the first call.
     */
    private <T> void subscribeBusEvent(Class<T> eventType, Consumer<T> onEvent) {
        Disposable disposable = eventBus.doSubscribe(eventType, onEvent, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Log.e("NewsMainPresenter", throwable.toString());
            }
        });
        eventBus.addSubscription(this, disposable);
    }

    /**
     * Order matters here: read the SKUs, request the match list, ask for the first preview with no
     * coupon and no points flag, create the SKU adapters, subscribe to the bus, then attach the
     * match list adapter.
     */
    @Override
    public void initData() {
        titleText.setText(R.string.confirm_order_title);
        // The cast requires the extra to have been put as an ArrayList of NormalSkusBeans.
        normalSkuList = (ArrayList<BuyNowOrderSubmitRequest.NormalSkusBeans>) getIntent().getExtras().getSerializable("spuBeanList");
        Log.d("spuBeanList", "spuBeanList" + normalSkuList.toString());
        spuIdList.clear();
        if (normalSkuList != null && normalSkuList.size() != 0) {
            bargainProcessId = normalSkuList.get(0).getBargainProcessId();
            for (int i = 0; i < normalSkuList.size(); i++) {
                BuyNowOrderSubmitRequest.NormalSkusBeans spuSkuBean = normalSkuList.get(i);

                spuIdList.add(spuSkuBean.getSpuId());
            }


            // A bargain order skips the match collection request, so collectionItems stays empty
            // and only the normal SKUs are priced.
            if (bargainProcessId == null || bargainProcessId == 0) {
                // The SPU id list is turned into JSON and encrypted before it goes to the
                // presenter, as every request from this screen does except requestPay.
                presenter.requestMatchCollectionList(RsaCryptoUtil.encryptStringToRequest(JsonUtils.toJson(spuIdList)));
            }
        }

        // Null coupon and null points flag let the server pick the defaults; at this point
        // collectionItems is still empty, so no match SKUs are sent.
        checkNewProperty(null, null);

        singleSkuAdapter = new ConfirmOrderAdapter(getApplicationContext(), skuList);//创建Adapter对象
        multiSkuAdapter = new ConfirmOrderSkuAdapter(getApplicationContext(), skuList);//创建Adapter对象
        skuListAdapter = new ConfirmOrderDialogAdapter(getApplicationContext(), skuList);//创建Adapter对象

        eventBus = RxBus.getIntanceBus();//注册EventBus总线
        // Code 0 opens the result page as paid and code 1 as not paid, each finishing the screen;
        // any other code is ignored.
        subscribeBusEvent(PayResultEvent.class, new Consumer<PayResultEvent>() {
            @Override
            public void accept(PayResultEvent payResultEvent) throws Exception {
                switch (payResultEvent.code) {
                    case 0:
                        Log.e("orderNumber", "MatchOrderConfirmActivity===============orderNum:" + orderNum);
                        Log.e("orderNumber", "MatchOrderConfirmActivity===============payId:" + payId);
                        Log.e("orderNumber", "MatchOrderConfirmActivity===============orderId:" + orderId);
                        ActivityJumpUtils.jumpToOrderPayResult(MatchOrderConfirmActivity.this, orderNum, payId, orderId, "", true, true);
                        finish();
                        break;
                    case 1:
                        Log.e("orderNumber", "MatchOrderConfirmActivity===============orderNum:" + orderNum);
                        Log.e("orderNumber", "MatchOrderConfirmActivity===============payId:" + payId);
                        Log.e("orderNumber", "MatchOrderConfirmActivity===============orderId:" + orderId);
                        ActivityJumpUtils.jumpToOrderPayResult(MatchOrderConfirmActivity.this, orderNum, payId, orderId, "", true, false);
                        finish();
                        break;
                }
            }
        });

        // Posted by onPayFailed. It closes the shared loading dialog only while the activity is
        // not finishing, then opens the result page as not paid and finishes.
        subscribeBusEvent(PayErrorOrderRefreshEvent.class, new Consumer<PayErrorOrderRefreshEvent>() {
            @Override
            public void accept(PayErrorOrderRefreshEvent payErrorEvent) throws Exception {
                if (!isFinishing()) {
                    LoadingDialogHelper.getInstance().dismiss();
                }
                Log.e("PayErrorEvent", "PayErrorEvent========================OrderConfirmActivity");
                ActivityJumpUtils.jumpToOrderPayResult(MatchOrderConfirmActivity.this, orderNum, payId, orderId, "", true, false);
                finish();
            }
        });

        // When the deleted address is either the preview's address or the one the user picked, the
        // address card is replaced by the add-address prompt and both address ids are set to 0.
        subscribeBusEvent(DeleteAddressEvent.class, new Consumer<DeleteAddressEvent>() {
            @Override
            public void accept(DeleteAddressEvent deleteAddressEvent) throws Exception {
                Log.e("DeleteAddressEvent", "DeleteAddressEvent========================eventMs" + deleteAddressEvent.addressId);
                Log.e("DeleteAddressEvent", "DeleteAddressEvent========================orderResponse" + orderResponse.getAddress().getId());
                if (orderResponse.getAddress().getId() == deleteAddressEvent.addressId || selectedAddress.getId() == deleteAddressEvent.addressId) {
                    addAddressText.setVisibility(View.VISIBLE);
                    addressLayout.setVisibility(View.GONE);
                    addressSummaryText.setVisibility(View.GONE);
                    defaultAddress.setId(0L);
                    selectedAddress.setId(0);
                }
            }
        });
        initSkuList();
    }

    //线上搭配商品列表
    public final void initSkuList() {
        // Vertical scrolling is turned off so the list lays out fully inside the page's
        // ScrollView; the adapter holds collectionItems directly and shows changes after
        // notifyDataSetChanged.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        matchSkuAdapter = new MatchOrderSkuCollectionAdapter(getApplicationContext(), collectionItems);
        matchSkuRecycler.setNestedScrollingEnabled(false);
        matchSkuRecycler.setLayoutManager(layoutManager);
        matchSkuRecycler.setAdapter(matchSkuAdapter);
        matchSkuAdapter.setListener(this);
    }

    //根据优惠券、积分及所选搭配商品重新请求订单信息
    public final void checkNewProperty(Long couponId, Boolean existPoint) {
        // Builds one MatchSkusBean for each added match item. Example: three items of which only
        // the second is added, with num 2, give a one-element list with num 2. matchSpuId is taken
        // from the first match entry and left unset when there is none.
        List<CheckNewPropertyRequest.MatchSkusBean> skuList = new ArrayList<>();
        if (collectionItems != null && collectionItems.size() != 0) {
            for (int i = 0; i < collectionItems.size(); i++) {
                if (!collectionItems.get(i).isShowOneKeyBuy()) {
                    CheckNewPropertyRequest.MatchSkusBean skusBean = new CheckNewPropertyRequest.MatchSkusBean();
                    skusBean.setCollectionId(collectionItems.get(i).getCollectionId());
                    if (collectionItems.get(i).getSpuSkuCollectionMatchList() != null && collectionItems.get(i).getSpuSkuCollectionMatchList().size() != 0) {
                        skusBean.setMatchSpuId(collectionItems.get(i).getSpuSkuCollectionMatchList().get(0).getSpuId());
                    }
                    skusBean.setSkuId(collectionItems.get(i).getSku().getId());
                    skusBean.setNum((long) collectionItems.get(i).getNum());
                    skusBean.setSalePrice(collectionItems.get(i).getSalePrice());
                    skusBean.setSpuId(collectionItems.get(i).getSku().getSpuId());
                    skuList.add(skusBean);
                }
            }
        }

        // The current existCoupon field goes along, but requestCheckNewProperty uses it only when
        // couponId is non-null.
        requestCheckNewProperty(couponId, existPoint, existCoupon, normalSkuList, skuList);
    }


    /**
     * Fills a CheckNewPropertyRequest, copies its values into a map under the server's keys,
     * encrypts the map and sends it through presenter.updateOrderInfo. The shared loading dialog
     * opens here; onOrderLoaded or onOrderLoadFailed closes it.
     */
    public final void requestCheckNewProperty(Long couponId, Boolean existPoint, Boolean existCoupon, List<BuyNowOrderSubmitRequest.NormalSkusBeans> normalSkus, List<CheckNewPropertyRequest.MatchSkusBean> skuList) {
        CheckNewPropertyRequest request = new CheckNewPropertyRequest();

        // A null coupon id also clears isExistCoupon, so the coupon flag is never sent without a
        // coupon.
        if (couponId == null) {
            request.setCouponId(null);
            request.setExistCoupon(null);
        } else {
            request.setCouponId(couponId);
            request.setExistCoupon(existCoupon);
        }

        if (existPoint != null) {
            request.setHasPointsDeductible(existPoint);
        } else {
            request.setHasPointsDeductible(null);
        }


        // An empty match list leaves matchSkus unset on the request, and the map then gets
        // whatever getMatchSkus returns by default.
        if (skuList.size() != 0){
            request.setMatchSkus(skuList);
        }


        request.setNormalSkus(normalSkus);
        Map<String, Object> submitOrderRequest = new HashMap<>();
        submitOrderRequest.put("spuId",String.valueOf(request.getSpuId()));
        submitOrderRequest.put("couponId",request.getCouponId());

        submitOrderRequest.put("isExistCoupon",request.getExistCoupon());
        submitOrderRequest.put("hasPointsDeductible",request.getHasPointsDeductible());

        submitOrderRequest.put("num",String.valueOf(request.getNum()));

        submitOrderRequest.put("normalSkus",request.getNormalSkus());

        submitOrderRequest.put("matchSkus",request.getMatchSkus());

        // The map is encrypted as a whole before it reaches the presenter.
        presenter.updateOrderInfo(RsaCryptoUtil.encryptObjectMapToRequest(submitOrderRequest));

        LoadingDialogHelper.getInstance().show(this);
    }


    /**
     * 提交订单
     */
    public final void submitOrder() {
        // Does nothing until a preview has loaded, because the address fallback and payMoney both
        // come from orderResponse.
        if (orderResponse != null) {
            BuyNowOrderSubmitRequest submitOrderRequest = new BuyNowOrderSubmitRequest();
            // A picked address wins over the preview's. When the preview has an address but
            // defaultAddress is still null, the user is asked to add an address instead of getting
            // a null dereference.
            if (selectedAddress == null && orderResponse.getAddress() == null) {
                showToastRes(R.string.please_input_get_addr_info);
                return;
            } else {
                if (selectedAddress != null) {
                    submitOrderRequest.setAddressId(selectedAddress.getId());  //地址
                } else {
                    if (defaultAddress == null) {
                        showToastRes(R.string.please_input_get_addr_info);
                        return;
                    }
                    submitOrderRequest.setAddressId(defaultAddress.getId());  //地址
                }
            }
            submitOrderRequest.setBuyNow(false);

            // Both checks map a blank comment to "". trim only strips characters up to U+0020, so
            // a comment made only of U+3000 ideographic spaces survives trim, yet isBlank reports
            // it as whitespace and it is sent as "".
            if (TextUtils.isEmpty(commentEdit.getText().toString().trim())) {
                submitOrderRequest.setComment("");
            } else {
                if (isBlank(commentEdit.getText().toString().trim())) {
                    submitOrderRequest.setComment("");

                } else {
                    submitOrderRequest.setComment(commentEdit.getText().toString().trim());
                }

            }

            // 0 is what the coupon dialog stores when the user clears the coupon, so 0 and null
            // both send no coupon and no existing-user flag.
            if (recommendCouponId == null || recommendCouponId == 0) {
                submitOrderRequest.setCouponId(null);  //优惠券
                submitOrderRequest.setExistCoupon(null);//是否存量用户
            } else {
                submitOrderRequest.setCouponId(recommendCouponId);//优惠券
                submitOrderRequest.setExistCoupon(existCoupon);//是否存量用户
            }

            submitOrderRequest.setPayMethod(payMethod);//支付方式
            submitOrderRequest.setPlan(selectedPlan);//分期数

            // A zero payMoney is left unset on the request rather than sent as 0.
            if (orderResponse.getPayMoney() != 0) {
                submitOrderRequest.setPayMoney(orderResponse.getPayMoney());  //支付总计
            }

            // The points flag is sent only when points are usable; with status 2 to 4
            // pointsDeductible is null and it is skipped.
            if (pointsStatus == 1) {
                submitOrderRequest.setHasPointsDeductible(pointsDeductible);  //是否使用积分抵扣，true：使用；false：不使用；null：不可用
            }
            // Long.parseLong throws NumberFormatException when the stored user id is not a decimal
            // number, which ends this submission.
            submitOrderRequest.setUserId(Long.parseLong(FloatImageStore.getUserId()));  //C端用户id


            // Rebuilt with the same rules as checkNewProperty, so the submitted match items equal
            // the ones last priced, provided nothing changed since that preview.
            List<CheckNewPropertyRequest.MatchSkusBean> skuList = new ArrayList<>();
            skuList.clear();
            if (collectionItems != null && collectionItems.size() != 0) {
                for (int i = 0; i < collectionItems.size(); i++) {
                    if (!collectionItems.get(i).isShowOneKeyBuy()) {
                        CheckNewPropertyRequest.MatchSkusBean skusBean = new CheckNewPropertyRequest.MatchSkusBean();
                        skusBean.setCollectionId(collectionItems.get(i).getCollectionId());
                        if (collectionItems.get(i).getSpuSkuCollectionMatchList() != null && collectionItems.get(i).getSpuSkuCollectionMatchList().size() != 0) {
                            skusBean.setMatchSpuId(collectionItems.get(i).getSpuSkuCollectionMatchList().get(0).getSpuId());
                        }
                        skusBean.setSkuId(collectionItems.get(i).getSku().getId());
                        skusBean.setNum((long) collectionItems.get(i).getNum());
                        skusBean.setSalePrice(collectionItems.get(i).getSalePrice());
                        skusBean.setSpuId(collectionItems.get(i).getSku().getSpuId());
                        skuList.add(skusBean);
                    }
                }
            }

            submitOrderRequest.setMatchSkus(skuList);

            if (normalSkuList != null && normalSkuList.size() != 0) {
                submitOrderRequest.setNormalSkus(normalSkuList);  //商品信息列表
            }

            // These keys are what the server receives; addressId is sent as a string and all other
            // values as their own types, with buyNow and isPayBySDK fixed.
            Map<String, Object> requestMap = new HashMap<>();
            requestMap.put("addressId", String.valueOf(submitOrderRequest.getAddressId()));
            requestMap.put("buyNow", true);
            requestMap.put("comment", submitOrderRequest.getComment());
            requestMap.put("couponId", submitOrderRequest.getCouponId());
            requestMap.put("hasPointsDeductible", submitOrderRequest.isHasPointsDeductible());
            requestMap.put("isExistCoupon", submitOrderRequest.isExistCoupon());
            requestMap.put("payMethod", submitOrderRequest.getPayMethod());
            requestMap.put("payMoney", submitOrderRequest.getPayMoney());
            requestMap.put("plan", submitOrderRequest.getPlan());
            requestMap.put("userId", submitOrderRequest.getUserId());
            requestMap.put("matchSkus", submitOrderRequest.getMatchSkus());
            requestMap.put("normalSkus", submitOrderRequest.getNormalSkus());
            requestMap.put("mcCreateTradeLbs", FloatImageStore.getLocation());
            requestMap.put("isPayBySDK", "Y");

            // onSubmitOrderSuccess or onSubmitOrderFailed closes the submit loading dialog opened
            // right after this call.
            presenter.submitOrder(RsaCryptoUtil.encryptObjectMapToRequest(requestMap));
            showSubmitLoading();
        }
    }


    /**
     * Handles every row registered in initView2 by view id; ids without a case are ignored.
     */
    @Override
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.backLayout:
                finish();
                break;
            case R.id.addAddressText:
            case R.id.addressLayout:
                // Request code 200 must match the check in onActivityResult, which also expects
                // result code 2000 and a non-null intent.
                intent = new Intent(this, OrderAddressActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("orderFrom", 0);
                intent.putExtras(bundle);
                startActivityForResult(intent, 200);
                break;
            case R.id.submitButton:
                // An empty token blocks submission with the bind-mobile message. An empty receiver
                // name means no address is shown, so the user is asked for one.
                if (!TextUtils.isEmpty(FloatImageStore.getToken())) {
                    if (!TextUtils.isEmpty(receiverNameText.getText().toString())) {
                        // Method 1 needs WeChat installed, method 2 submits
                        // directly, and method 12 needs a plan above 0. Any other value is
                        // refused.
                        if (payMethod == 1) {
                            if (WXShareUtils.isWeixinAvilible()) {
                                submitOrder();
                            } else {
                                showToastRes(R.string.wx_is_unavlilabel);
                            }
                        } else if (payMethod == 2) {
                            submitOrder();
                        } else if (payMethod == 12) {
                            Log.e("huabeiCb", "huabeiCb" + selectedPlan);
                            if (selectedPlan > 0) {
                                submitOrder();
                            } else {
                                showToast(getString(R.string.please_set_huabei_fenqi));
                            }
                        } else {
                            showToastRes(R.string.please_choose_pay_method);
                        }
                    } else {
                        showToastRes(R.string.please_input_get_addr_info);
                    }
                } else {
                    showToastRes(R.string.order_bind_mobile_txt);
                }
                break;
            case R.id.couponLayout:
                // The dialog opens only for order types 1 and 4 and only when either coupon list
                // has entries; otherwise the tap is ignored.
                if (frontOrderType == 1 || frontOrderType == 4) {
                    if (availableCoupons.size() != 0 || unavailableCoupons.size() != 0) {
                        showCouponDialog();
                    }
                }
                break;
            case R.id.skuExpandLayout:
                showSkuDialog();
                break;
            case R.id.pointsExplainLayout:
                showPointsExplain();
                break;
            default:
                break;
        }
    }


    //展示收货地址
    public final void showAddress(ConfirmOrderResponse.DataBean.AddressBean address) {
        //地址
        receiverNameText.setText(address.getName());
        receiverMobileText.setText(address.getMobile());
        // Joins province, city, county and street with no separators, while onActivityResult puts
        // a space between each part.
        receiverAddressText.setText(address.getProvinceName() + address.getCityName() + address.getCountyName() + address.getAddress());
    }


    /**
     * -------------------优惠券--------------------------
     */
    public final void initCouponList() {
        // Opens on the available tab with the current couponTab value, and shows the empty layout
        // when there is no available coupon.
        couponAdapter = new ConfirmOrderCouponAdapter(getApplicationContext(), availableCoupons, couponTab);//创建Adapter对象
        couponRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        couponRecycler.setAdapter(couponAdapter);
        if (availableCoupons.size() == 0) {
            emptyCouponLayout.setVisibility(View.VISIBLE);
        } else {
            emptyCouponLayout.setVisibility(View.GONE);
        }

        // Marks the coupon whose id equals recommendCouponId. Example: recommendCouponId 5 and
        // coupons 3 and 5 give isSelect 0 and 1. longValue is compared so that two boxed Longs
        // match by value and not by identity.
        for (int i = 0; i < availableCoupons.size(); i++) {
            Log.e("couponAdapter", "for:" + availableCoupons.get(i).getId());
            Log.e("couponAdapter", "recommendCouponId==availableCouponsBeansList:" + recommendCouponId);
            if (recommendCouponId == null) {
                availableCoupons.get(i).setIsSelect(0);
            } else {
                if (recommendCouponId.longValue() == availableCoupons.get(i).getId().longValue()) {
                    Log.e("couponAdapter", "recommendCouponId==availableCouponsBeansList:" + recommendCouponId);
                    availableCoupons.get(i).setIsSelect(1);
                } else {
                    availableCoupons.get(i).setIsSelect(0);
                }
            }
        }

        couponAdapter.replaceData(availableCoupons);
        // Single choice that can be cleared: tapping the marked coupon unmarks it, and tapping
        // another one marks it and unmarks the rest. The pick takes effect only when the dialog is
        // confirmed.
        couponAdapter.setOnSelectListener(new ConfirmOrderCouponAdapter.OnSelectListener() {
            @Override
            public void onSelect(long id, int position) {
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
                couponAdapter.replaceData(availableCoupons);
            }
        });
    }

    /**
     * Builds a new bottom dialog of 75% of the screen height each time. Its views are looked up
     * after setContentView and show, and the coupon fields then point at this dialog's views.
     */
    public final void showCouponDialog() {
        couponDialog = new Dialog(this, R.style.style_7f100001);
        //填充对话框的布局
        couponDialog.setContentView(R.layout.dialog_order_coupon_layout);
        WindowManager.LayoutParams layoutParams = couponDialog.getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = (int) (ScreenUtils.getScreenHight(getApplicationContext()) * 0.75);
        couponDialog.getWindow().setGravity(Gravity.BOTTOM);
        couponDialog.getWindow().setAttributes(layoutParams);
        couponDialog.show();

        couponRecycler = (RecyclerView) couponDialog.findViewById(R.id.couponRecycler);
        couponDialogCloseLayout = (RelativeLayout) couponDialog.findViewById(R.id.couponDialogCloseLayout);
        availableTabText = (TextView) couponDialog.findViewById(R.id.availableTabText);
        unavailableTabText = (TextView) couponDialog.findViewById(R.id.unavailableTabText);
        unavailableTabLine = couponDialog.findViewById(R.id.unavailableTabLine);
        availableTabLine = couponDialog.findViewById(R.id.availableTabLine);
        couponConfirmButton = (TextView) couponDialog.findViewById(R.id.couponConfirmButton);
        emptyCouponLayout = (LinearLayout) couponDialog.findViewById(R.id.emptyCouponLayout);
        unavailableCouponLayout = (LinearLayout) couponDialog.findViewById(R.id.unavailableCouponLayout);

        availableTabText.setText("可用优惠券(" + availableCoupons.size() + ")");
        unavailableTabText.setText("不可用优惠券(" + unavailableCoupons.size() + ")");

        // Must run after the lookups above, because it uses couponRecycler and emptyCouponLayout
        // from this dialog.
        initCouponList();

        // Stops at the first marked coupon; entries before it set the ids to 0L and existCoupon to
        // null. Example: coupons A unmarked and B marked leave B's id. With none marked, the ids
        // end as 0L; with an empty list, the loop does not run and the previous ids stay.
        couponConfirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                couponTab = 0;
                couponDialog.dismiss();
                for (int i = 0; i < availableCoupons.size(); i++) {
                    if (availableCoupons.get(i).getIsSelect() == 1) {
                        recommendCouponId = availableCoupons.get(i).getId();
                        existCoupon = availableCoupons.get(i).isExist();
                        selectedCouponId = availableCoupons.get(i).getId();
                        Log.e("recommendCouponId", "orderResponse.getCouponId()--选择优惠券id" + recommendCouponId);
                        break;
                    } else {
                        recommendCouponId = 0L;
                        selectedCouponId = 0L;
                        existCoupon = null;
                        Log.e("recommendCouponId", "orderResponse.getCouponId()--取消优惠券id" + recommendCouponId);
                    }
                }
                // Reprices with the picked coupon and the points choice from the last preview.
                checkNewProperty(selectedCouponId, pointsDeductible);
            }
        });

        // Dismissing the dialog by any path puts the tab back to available for the next opening.
        couponDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                couponTab = 0;
            }
        });

        availableTabText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                couponTab = 0;
                switchCouponTab(couponTab);
            }
        });

        unavailableTabText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                couponTab = 1;
                switchCouponTab(couponTab);
            }
        });

        couponDialogCloseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                couponDialog.dismiss();
            }
        });
    }

    /**
     * Tab 1 shows the unavailable coupons in a new adapter. Tab 0 rebuilds the available list
     * through initCouponList, which marks the coupon from recommendCouponId again, so a pick that
     * was not confirmed is lost.
     */
    public final void switchCouponTab(int couponTab) {
        if (couponTab == 1) {
            unavailableCouponLayout.setVisibility(View.GONE);
            unavailableTabLine.setVisibility(View.GONE);
            availableTabLine.setVisibility(View.VISIBLE);
            availableTabText.setTextColor(getResources().getColor(R.color.color_7f060089));
            unavailableTabText.setTextColor(getResources().getColor(R.color.color_7f060028));

            couponAdapter = new ConfirmOrderCouponAdapter(getApplicationContext(), unavailableCoupons, this.couponTab);//创建Adapter对象
            couponRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            couponRecycler.setAdapter(couponAdapter);
            if (unavailableCoupons.size() == 0) {
                emptyCouponLayout.setVisibility(View.VISIBLE);
            } else {
                emptyCouponLayout.setVisibility(View.GONE);
            }
        } else {
            unavailableCouponLayout.setVisibility(View.VISIBLE);
            unavailableTabLine.setVisibility(View.VISIBLE);
            availableTabLine.setVisibility(View.GONE);
            availableTabText.setTextColor(getResources().getColor(R.color.color_7f060028));
            unavailableTabText.setTextColor(getResources().getColor(R.color.color_7f060089));
            initCouponList();
        }
    }

    /**
     * ------------------积分相关-------------------------
     */
    public final void showPointsExplain() {
        // Shows fixed explanatory text only; nothing here depends on the order.
        CommonExplainDialog deductionDialog = new CommonExplainDialog(this);
        deductionDialog.setTitle("抵扣说明");
        deductionDialog.setMessage("1.100积分可抵1元，1积分可抵0.01元；\n" +
                "2.可抵扣额度最大值以订单页计算为准；\n" +
                "3.抵扣后支付金额需大于等于1元；\n" +
                "4.订单生成时扣除抵扣积分，退款或取消订单将退还相应积分值。");
        deductionDialog.show();
    }

    /**
     * The status text is always updated. Status 1 shows the colored detail line and the switch,
     * set from the server's flag, and pointsDeductible follows the switch; statuses 2 to 4 hide
     * both and set pointsDeductible to null; other values leave the views as they were.
     */
    public final void updatePointsDeductible(ConfirmOrderResponse.DataBean orderResponse) {
        boolean hasPointsDeductible = orderResponse.isHasPointsDeductible();
        pointsStatus = orderResponse.getPointsDeductibleStatus();
        pointsStatusText.setText(orderResponse.getPointsDeductibleStatusContent());

        switch (pointsStatus) {
            case 1:
                // Html.fromHtml renders the font color tags, so labels and numbers show in two
                // colors; the amount is converted by PriceCountUtils.getPrice.
                String text = "<font color='#909399'>共 </font>" +
                        "<font color='#FF6A00'>" + orderResponse.getPoints() + "</font>" +
                        "<font color='#909399'> 积分，可用 </font>" +
                        "<font color='#FF6A00'>" + orderResponse.getPointsDeductible() + "</font>" +
                        "<font color='#909399'> 积分抵扣 </font>" +
                        "<font color='#FF6A00'>￥" + PriceCountUtils.getPrice(orderResponse.getPointsDeductibleMoney()) + "</font>";
                pointsDetailText.setText(Html.fromHtml(text));
                pointsDetailText.setVisibility(View.VISIBLE);
                pointsStatusText.setVisibility(View.GONE);
                pointsSwitch.setVisibility(View.VISIBLE);
                if (hasPointsDeductible) {
                    pointsSwitch.setOpened(true);
                } else {
                    pointsSwitch.setOpened(false);
                }
                pointsDeductible = pointsSwitch.isOpened();
                break;
            case 2:
            case 3:
            case 4:
                pointsStatusText.setVisibility(View.VISIBLE);
                pointsSwitch.setVisibility(View.GONE);
                pointsDetailText.setVisibility(View.GONE);
                pointsDeductible = null;
                break;
            default:
                break;
        }
    }

    //获取线上搭配列表成功
    public void onSkuCollectionLoaded(RSAResponse RSAResponse) {
        // A response without data is ignored. The decrypted list replaces the contents of
        // collectionItems in place, so matchSkuAdapter, which holds the same list, sees it after
        // notifyDataSetChanged.
        if (RSAResponse.getData() != null) {
            List<NewCheckPropertyResponse.DataBean.SkuCollectionItemsBeans> list = new Gson().fromJson(RsaCryptoUtil.decryptResponse(RSAResponse), new TypeToken<List<NewCheckPropertyResponse.DataBean.SkuCollectionItemsBeans>>() {
            }.getType());
            if (list != null) {
                collectionItems.clear();
                collectionItems.addAll(list);
                if (collectionItems != null) {
                    if (collectionItems.size() == 0) {
                        collectionLayout.setVisibility(View.GONE);
                    } else {
                        collectionLayout.setVisibility(View.VISIBLE);
                        // The expand bar shows only when there are more than 3 items, for example
                        // 4 or more, because the collapsed list shows 3.
                        if (collectionItems.size() > 3) {
                            collectionExpandLayout.setVisibility(View.VISIBLE);
                        } else {
                            collectionExpandLayout.setVisibility(View.GONE);
                        }
                        matchSkuAdapter.setLimited(expandFlag);
                        matchSkuAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }


    /**
     * A picked address is shown at once and stored in selectedAddress, and onOrderLoaded then
     * stops overwriting the address card with the preview's address.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200 && resultCode == 2000 && data != null) {
            selectedAddress = (AddressResponse.AddressBean) data.getExtras().getSerializable("addressBean");//接收地址信息
            Log.e("addressBean", "addressBean接受" + selectedAddress.toString());
            addAddressText.setVisibility(View.GONE);
            addressSummaryText.setVisibility(View.VISIBLE);
            addressLayout.setVisibility(View.VISIBLE);
            receiverNameText.setText(selectedAddress.getName());
            receiverMobileText.setText(selectedAddress.getMobile());
            receiverAddressText.setText(selectedAddress.getProvinceName() + " " + selectedAddress.getCityName() + " " + selectedAddress.getCountyName() + " " + selectedAddress.getAddress());
        }
    }

    /**
     * Removing the handler's pending messages keeps a late PayTask result from opening the result
     * page after the screen is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus();
        orderLoaded = false;
        if (payHandler != null) {
            payHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Drops every subscription registered for this activity by subscribeBusEvent; it does nothing
     * if initData never assigned eventBus.
     */
    public final void unregisterEventBus() {
        if (eventBus != null) {
            eventBus.unSubscribe(this);
        }
    }


    /**
     * -------------------页面布局数据---------------------------
     **/

    public final void updatePayChannels(ConfirmOrderResponse.DataBean data) {
        // Both lists are emptied before the new preview's channels and plans are loaded.
        payChannels.clear();
        payPlans.clear();
        // The field now refers to the list from the response, or an empty list when it has none.
        // The clear above empties the previously held list.
        payChannels = data.getPayChannels() != null ? data.getPayChannels() : new ArrayList<>();
        Log.e("payMethodList", "payMethodList" + payChannels.size());
        // Appends the plans of each channel in order and shows the rows of the enabled methods.
        // Each visible row also calls updatePayMethodIcons, so the last enabled channel in
        // response order ends up selected. Example: channels 1 with no plans and 12 with plans 3
        // and 6 give payPlans 3, 6, plan 3 selected and method 12 chosen.
        if (payChannels != null && payChannels.size() != 0) {
            payMethodLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < payChannels.size(); i++) {
                int payMethod = payChannels.get(i).getPayMethod();
                payPlans.addAll(data.getPayChannels().get(i).getPlans());
                // Runs once for each channel, so the first plan is marked again and selectedPlan
                // reset to it after each channel's plans are added.
                if (payPlans.size() != 0) {
                    payPlans.get(0).setIsSelect(1);
                    selectedPlan = payPlans.get(0).getPlan();
                }
                switch (payMethod) {
                    case 1:
                        if (Constans.PAY_WX) {
                            wxLayout.setVisibility(View.VISIBLE);
                            updatePayMethodIcons(true, false, false);
                        }
                        break;
                    case 2:
                        if (Constans.PAY_ZFB) {
                            alipayLayout.setVisibility(View.VISIBLE);
                            updatePayMethodIcons(false, true, false);
                        }
                        break;
                    case 12:
                        if (Constans.PAY_HB) {
                            if (payPlans.size() != 0) {
                                huabeiLayout.setVisibility(View.VISIBLE);
                                updatePayMethodIcons(false, false, true);
                            }
                        }
                        break;
                }

            }

            // The label needs streams, which need API 24 (N); on older versions the label is made
            // visible but its text is not changed here.
            freeFeePlans.clear();
            for (int i = 0; i < payPlans.size(); i++) {
                if (payPlans.get(i).isFreeFeeRate()) {
                    freeFeePlans.add(payPlans.get(i));
                }
            }
            if (freeFeePlans.size() != 0) {
                interestFreeText.setVisibility(View.VISIBLE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    ConfirmOrderResponse.DataBean.PayChannelsBeans.PlansBean maxPlan = freeFeePlans.stream().max(Comparator.comparing(ConfirmOrderResponse.DataBean.PayChannelsBeans.PlansBean::getPlan)).get();
                    interestFreeText.setText(maxPlan.getPlan() + "期免息");
                }
            } else {
                interestFreeText.setVisibility(View.GONE);
            }
        } else {
            payMethodLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Several true flags may be passed, and the last one applied wins. The plan grid shows only
     * for method 12.
     */
    public final void updatePayMethodIcons(boolean wxb, boolean alipayb, boolean huabeipayb) {
        if (wxb) {
            Log.e("changeIconSelect", "from========================isWx");
            wxIcon.setBackgroundResource(R.mipmap.check_sel);
            alipayIcon.setBackgroundResource(R.mipmap.check_nor);
            huabeiIcon.setBackgroundResource(R.mipmap.check_nor);
            planRecycler.setVisibility(View.GONE);
            payMethod = 1;
        }
        if (alipayb) {
            Log.e("changeIconSelect", "from========================isZFB");
            wxIcon.setBackgroundResource(R.mipmap.check_nor);
            alipayIcon.setBackgroundResource(R.mipmap.check_sel);
            huabeiIcon.setBackgroundResource(R.mipmap.check_nor);
            planRecycler.setVisibility(View.GONE);
            payMethod = 2;
        }
        if (huabeipayb) {
            Log.e("changeIconSelect", "from========================isHuaBei");
            wxIcon.setBackgroundResource(R.mipmap.check_nor);
            alipayIcon.setBackgroundResource(R.mipmap.check_nor);
            huabeiIcon.setBackgroundResource(R.mipmap.check_sel);
            planRecycler.setVisibility(View.VISIBLE);
            payMethod = 12;
        }
    }

    /**
     * The 100 ms delay lets the layout settle after a visibility change before scrolling; type 1
     * scrolls to the top and any other value to the bottom.
     */
    public final void scrollPage(int type) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (type == 1) {
                    scrollView.fullScroll(View.FOCUS_UP);
                } else {
                    scrollView.fullScroll(View.FOCUS_DOWN);
                }
            }
        }, 100);

    }

    /**
     * Types 2 and 3 show the no-coupon text. Types 1 and 4 show "无优惠券" with no coupons at all, or
     * else the discount amount, which turns into "有可用优惠券" when coupons are available but the
     * discount is 0. Other types leave the text unchanged. It reads orderResponse, so the field
     * must be set first.
     */
    public final void updateCouponHint(int frontOrderType) {
        switch (frontOrderType) {
            case 2:
            case 3:
                couponText.setText("活动暂不支持优惠券");
                couponText.setTextColor(getResources().getColor(R.color.color_7f060089));
                break;
            case 1:
            case 4:
                if (availableCoupons.size() == 0 && unavailableCoupons.size() == 0) {
                    couponDiscountText.setVisibility(View.GONE);
                    couponText.setText("无优惠券");
                    couponText.setTextColor(getResources().getColor(R.color.color_7f060089));
                } else {
                    couponDiscountText.setVisibility(View.VISIBLE);
                    couponText.setTextColor(getResources().getColor(R.color.color_7f060028));
                    couponText.setText("- ¥ " + PriceCountUtils.getPrice(orderResponse.getDiscountMoney()));
                    if (availableCoupons.size() != 0) {
                        couponText.setTextColor(getResources().getColor(R.color.color_7f06002a));
                        if (orderResponse.getDiscountMoney() == 0) {
                            couponText.setText("有可用优惠券");
                        }
                    }
                }
                break;
        }
    }

    /**
     * setCompoundDrawables uses the bounds as given, so they are set to the drawable's minimum
     * size before the icon is placed on the right.
     */
    public final void setCompoundIcon(TextView tv, int image) {
        Drawable drawable = getResources().getDrawable(image);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Reuses one Dialog but sets its content view again each time, so the views below are new. The
     * count adds up the quantities: SKUs with num 1 and 3 show "共4件".
     */
    public final void showSkuDialog() {
        if (skuDialog == null) {
            skuDialog = new Dialog(this, R.style.style_7f100001);
        }
        //填充对话框的布局
        skuDialog.setContentView(R.layout.dialog_order_pro_list_layout);
        Window dialogWindow = skuDialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setAttributes(layoutParams);
        skuDialog.show();

        TextView skuCountText = (TextView) skuDialog.findViewById(R.id.count);
        int num = 0;
        for (ConfirmOrderResponse.DataBean.SkusBean sku : skuList) {
            num = num + sku.getNum();
        }
        skuCountText.setText("共" + num + "件");

        LinearLayout closeLayout = (LinearLayout) skuDialog.findViewById(R.id.couponDialogCloseLayout);
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skuDialog.dismiss();
            }
        });
        RecyclerView skuListRecycler = (RecyclerView) skuDialog.findViewById(R.id.skuListRecycler);
        skuListRecycler.setLayoutManager(new LinearLayoutManager(this));
        skuListRecycler.setAdapter(skuListAdapter);

        skuDialog.show();
    }


    //-----------------------支付------------------
    public class PayAsyncTask extends AsyncTask<String, Integer, String> {

        //doInBackground()方法内部执行后台任务,不可在此方法内修改UI
        @Override
        public String doInBackground(String... values) {
            // PayTask.pay blocks until the user finishes paying, and its result string travels to
            // payHandler as msg.obj. Nothing is returned because onPostExecute is not used.
            PayTask alipay = new PayTask(MatchOrderConfirmActivity.this);
            String result = alipay.pay(values[0], true);
            // 必须异步调用
            Message msg = payHandler.obtainMessage();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            payHandler.sendMessage(msg);
            return null;
        }
    }

    /**
     * String.valueOf turns the signed order info into the single string argument that PayAsyncTask
     * reads as values[0].
     */
    public final void payByAli(Object data) {
        new PayAsyncTask().execute(String.valueOf(data));
    }


    //发起支付请求
    public final void requestPay(long orderId, int payPlatform, int plan) {
        // Unlike the other requests, the PayRequest goes to the presenter unencrypted. The pay
        // loading dialog it opens is closed in onPayOrderSuccess or onUpdateEvent.
        PayRequest payRequest = new PayRequest();
        payRequest.setOrderId(orderId);
        payRequest.setPayMethod(payPlatform);
        payRequest.setPlan(plan);
        payRequest.setMcCreateTradeLbs(FloatImageStore.getLocation());
        presenter.payOrder(payRequest);
        showPayLoading();
    }

    /**
     * Creates a new dialog on each call, and the field keeps only the latest one.
     */
    public final void showPayLoading() {
        (payLoadingDialog = new LoadingDialog(this)).closeSuccessAnim();
        payLoadingDialog.setLoadingText("加载中").show();
    }

    public final void showSubmitLoading() {
        (submitLoadingDialog = new LoadingDialog(this)).closeSuccessAnim();
        submitLoadingDialog.setLoadingText("加载中").show();
    }

    /**
     * Expects showPayLoading to have run first, because the field is only set there.
     */
    public final void dismissPayLoading() {
        payLoadingDialog.close();
    }

    public final void dismissSubmitLoading() {
        submitLoadingDialog.close();
    }


    /**
     * payId is stored before branching so the result page can use it. Method 1 hands the pay data
     * to AlipayHelper.pay; methods 2 and 12 need a non-empty signOrderInfo, and without one
     * nothing follows even though the loading dialog is already closed.
     */
    public void onPayOrderSuccess(OrderPayResponse response) {
        if (response.getData() != null) {
            payId = response.getData().getId();
            dismissPayLoading();
            switch (payMethod) {
                case 1:
                    AlipayHelper.pay(getApplicationContext(), response.getData());//微信支付
                    break;
                case 2:
                case 12:
                    String signOrderInfo = response.getData().getSignOrderInfo();
                    Log.e("SignOrderInfo", "SignOrderInfo=" + signOrderInfo);
                    if (!TextUtils.isEmpty(signOrderInfo)) {
                        Log.e("SignOrderInfo", "SignOrderInfo=" + response.getData().getSignOrderInfo());
                        payByAli(response.getData().getSignOrderInfo());  //支付宝支付
                    }
                    break;
            }
        }
    }


    /**
     * The toast shows the server's message before the failure event is posted.
     */
    public void onPayFailed(OrderPayResponse response) {
        showToast(response.getMessage());
        // This triggers the PayErrorOrderRefreshEvent subscriber, which opens the result page as not paid
        // and closes this screen.
        RxBus.getIntanceBus().post(new PayErrorOrderRefreshEvent());

    }

    public void onPayCancelled(OrderPayResponse response) {
    }

    public void onPayError(OrderPayResponse response) {
    }

    /**
     * Only shows the server's message; the submit button and any loading dialog stay as they are.
     */
    public void onPayFailedResponse(RSAResponse response) {
        showToast(response.getMessage());
    }

    /**
     * True for null, for "" (the loop runs zero times) and for strings made only of
     * Character.isWhitespace characters; "  a " returns false at the first non-space.
     */
    public final boolean isBlank(String input) {
        if (input == null) {
            return true;
        }
        int length = input.length();
        for (int i = 0; i < length; i++) {
            if (!Character.isWhitespace(input.charAt(i))) {
                return false;
            }
        }
        return true;
    }


    //【底部】提交订单成功
    public void onSubmitOrderSuccess(RSAResponse response) {
        // The submit button is disabled before the response is parsed, so a second tap cannot
        // create a second order. When the response has no data, the button stays disabled and no
        // payment starts.
        dismissSubmitLoading();
        RxBus.getIntanceBus().post(new AddCartEvent());
        submitButton.setEnabled(false);
        if (response.getData() != null) {
            SubmitOrderResponse.DataBean submitOrderResponse = new Gson().fromJson(RsaCryptoUtil.decryptResponse(response), SubmitOrderResponse.DataBean.class);
            if (submitOrderResponse != null) {
                orderNum = submitOrderResponse.getOrderNum();
                orderId = submitOrderResponse.getId();
                Log.e("submitOrder", "payMethod=" + payMethod);
                Log.e("submitOrder", "huabeiPlans=" + payMethod);
                // Payment uses the method and plan selected at this moment, together with the id
                // of the order just created.
                requestPay(submitOrderResponse.getId(), payMethod, selectedPlan);//支付
            }
        }

    }

    /**
     * Turns the submit button back on so the user can try again after the message.
     */
    public void onSubmitOrderFailed(RSAResponse response) {
        dismissSubmitLoading();
        submitButton.setEnabled(true);
        showToast(response.getMessage());
    }


    /**
     * A network error closes whichever of the two loading dialogs exists; the shared preview
     * loading dialog is not closed here.
     */
    @Override
    public void onUpdateEvent() {
        showToastRes(R.string.neterror);
        if (payLoadingDialog != null) {
            payLoadingDialog.close();
        }
        if (submitLoadingDialog != null) {
            submitLoadingDialog.close();
        }

    }

    //加载请求成功
    public void onOrderLoaded(RSAResponse RSAResponse) {
        // Only a response with data updates the screen; orderLoaded is set first so a later
        // failure does not finish the screen.
        if (RSAResponse.getData() != null) {
            orderLoaded = true;
            LoadingDialogHelper.getInstance().dismiss();
            ConfirmOrderResponse.DataBean orderResponse = new Gson().fromJson(RsaCryptoUtil.decryptResponse(RSAResponse), ConfirmOrderResponse.DataBean.class);

            if (orderResponse != null) {
                this.orderResponse = orderResponse;
                pointsStatus = orderResponse.getPointsDeductibleStatus();
            }

            // Only the first preview with SKUs replaces skuList; coupon and points previews keep
            // the list already shown.
            if (orderResponse.getSkus() != null && orderResponse.getSkus().size() != 0 && !skusLoaded) {
                skuList.clear();
                skuList = orderResponse.getSkus();
                skusLoaded = true;
            }

            // Each preview overwrites recommendCouponId and existCoupon with the server's values,
            // including any pick from the coupon dialog.
            recommendCouponId = orderResponse.getCouponId();
            Log.e("recommendCouponId", "Success==recommendCouponId:" + recommendCouponId);
            existCoupon = orderResponse.getExistCoupon();  //是否存量用户
            // A missing list in the response keeps the previous coupons rather than emptying them.
            if (orderResponse.getAvailableCoupons() != null) {
                availableCoupons.clear();
                availableCoupons.addAll(orderResponse.getAvailableCoupons());
            }
            if (orderResponse.getUnavailableCoupons() != null) {
                unavailableCoupons.clear();
                unavailableCoupons.addAll(orderResponse.getUnavailableCoupons());
            }

            frontOrderType = orderResponse.getFrontOrderType();  //订单类型
            Log.e("SubmitOrderResponse", "SubmitOrderResponse=====orderType" + frontOrderType);
            updateCouponHint(frontOrderType);  //优惠券hint

            if (frontOrderType == 4) {
                activityTipLayout.setVisibility(View.VISIBLE);
            } else {
                activityTipLayout.setVisibility(View.GONE);
            }

            //地址
            if (selectedAddress == null) {
                if (orderResponse.getAddress() != null) {
                    addressLayout.setVisibility(View.VISIBLE);
                    addressSummaryText.setVisibility(View.VISIBLE);
                    addAddressText.setVisibility(View.GONE);
                    defaultAddress = orderResponse.getAddress();
                    showAddress(orderResponse.getAddress());
                } else {
                    addressLayout.setVisibility(View.GONE);
                    addressSummaryText.setVisibility(View.GONE);
                    addAddressText.setVisibility(View.VISIBLE);
                }
            }

            // itemQuantity counts normal SKUs plus added match items, while skuCount counts normal
            // SKUs only. Example: SKUs with num 1 and 2 and one added match item with num 2 give 5
            // and 3.
            int itemQuantity = 0;
            int skuCount = 0;

            for (ConfirmOrderResponse.DataBean.SkusBean sku : skuList) {
                itemQuantity = itemQuantity + sku.getNum();
                skuCount = skuCount + sku.getNum();
            }

            for (int i = 0; i < collectionItems.size(); i++) {
                if (!collectionItems.get(i).isShowOneKeyBuy()) {
                    itemQuantity = itemQuantity + collectionItems.get(i).getNum();
                }
            }

            skuCountText.setText("共" + skuCount + "件");
            // With two or more SKUs a horizontal strip and the expand row are shown, the row
            // opening showSkuDialog; a single SKU uses a vertical list that does not scroll.
            if (skuList.size() >= 2) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                skuRecycler.setLayoutManager(layoutManager);
                skuRecycler.setPadding(ScreenUtils.dp2px(this, 15.0F), ScreenUtils.dp2px(this, 15.0F), ScreenUtils.dp2px(this, 15.0F), ScreenUtils.dp2px(this, 15.0F));
                skuRecycler.setAdapter(multiSkuAdapter);
                skuExpandLayout.setVisibility(View.VISIBLE);
            } else {
                LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                skuRecycler.setLayoutManager(layoutManager);
                skuRecycler.setPadding(ScreenUtils.dp2px(this, 15.0F), ScreenUtils.dp2px(this, 15.0F), ScreenUtils.dp2px(this, 15.0F), ScreenUtils.dp2px(this, 15.0F));
                skuRecycler.setAdapter(singleSkuAdapter);
                skuExpandLayout.setVisibility(View.GONE);
            }

            // Only singleSkuAdapter is refreshed through replaceData here.
            singleSkuAdapter.replaceData(skuList);//刷新商品列表
            shipFeeText.setText("¥ " + PriceCountUtils.getPrice(orderResponse.getShipMoney()));
            totalPriceText.setText("¥ " + PriceCountUtils.getPrice(orderResponse.getTotalSkuPrice()));
            payMoneyText.setText(PriceCountUtils.getPrice(orderResponse.getPayMoney()));
            bottomPayText.setText(PriceCountUtils.getPrice(orderResponse.getPayMoney()));
            itemTotalText.setText("共" + itemQuantity + "件商品");

            // Pay channels and points are rebuilt from this preview, then both pay amounts are
            // written again from the same value.
            updatePayChannels(orderResponse);
            updatePointsDeductible(orderResponse);
            payMoneyText.setText(PriceCountUtils.getPrice(orderResponse.getPayMoney()));
            bottomPayText.setText(PriceCountUtils.getPrice(orderResponse.getPayMoney()));
            bargainDiscountText.setText("- ¥" + PriceCountUtils.getPrice(orderResponse.getBargainDiscount()));
        }
    }


    /**
     * Finishes the screen when the first preview fails; once a preview has loaded, a failure keeps
     * the last one shown.
     */
    public void onOrderLoadFailed(RSAResponse response) {
        if (response != null) {
            showToast(response.getMessage());
        }
        LoadingDialogHelper.getInstance().dismiss();
        if (!orderLoaded) {
            finish();
        }
    }

    /**
     * Adding an item clears its one-key-buy flag, so it counts in requests and totals, then asks
     * for a new preview without a coupon or points flag.
     */
    @Override
    public void onOneKeyBuy(int position) {
        if (collectionItems != null && collectionItems.size() != 0) {
            collectionItems.get(position).setShowOneKeyBuy(false);
            matchSkuAdapter.notifyDataSetChanged();
            checkNewProperty(null, null);
        }
    }

    /**
     * The adapter passes the current num. At the purchasable limit the user gets a toast,
     * otherwise num goes up by one and a new preview is requested. Example: limit 3 and num 2 give
     * 3; num 3 gives the toast.
     */
    @Override
    public void onIncrease(int position, int num) {
        if (num == collectionItems.get(position).getSku().getPurchasableNum()) {
            showToast("商品购买数量达到上限");
        } else {
            int curNum = num + 1;
            Log.d("doIncrease", "doIncrease----------------" + curNum);
            if (collectionItems != null && collectionItems.size() != 0) {
                collectionItems.get(position).setNum(curNum);
                matchSkuAdapter.notifyDataSetChanged();
                checkNewProperty(null, null);
            }
        }
    }

    /**
     * Decreasing from 1 removes the item by setting the one-key-buy flag back instead of reaching
     * 0; every path then asks for a new preview.
     */
    @Override
    public void onDecrease(int position, int num) {
        if (num == 1) {
            if (collectionItems != null && collectionItems.size() != 0) {
                collectionItems.get(position).setShowOneKeyBuy(true);
                matchSkuAdapter.notifyDataSetChanged();
            }
        } else {
            collectionItems.get(position).setNum(num - 1);
            matchSkuAdapter.notifyDataSetChanged();
        }

        checkNewProperty(null, null);
    }

    /**
     * Binds the page views by id and sets the status bar; initView2 and initData dereference these
     * fields, so they must be bound before either runs.
     */
    @Override
    public void readIntentExtras(Bundle savedInstanceState) {
        StatusBarHelper.changeWhite(this);
        backLayout = (LinearLayout) findViewById(R.id.backLayout);
        titleText = (TextView) findViewById(R.id.tv_title);
        expandLayout = (LinearLayout) findViewById(R.id.expandLayout);
        submitButton = (TextView) findViewById(R.id.submitButton);
        addAddressText = (TextView) findViewById(R.id.addAddressText);
        addressSummaryText = (TextView) findViewById(R.id.addressSummaryText);
        addressLayout = (LinearLayout) findViewById(R.id.addressLayout);
        receiverNameText = (TextView) findViewById(R.id.receiverNameText);
        receiverMobileText = (TextView) findViewById(R.id.receiverMobileText);
        receiverAddressText = (TextView) findViewById(R.id.receiverAddressText);
        skuRecycler = (RecyclerView) findViewById(R.id.skuRecycler);
        totalPriceText = (TextView) findViewById(R.id.totalPriceText);
        couponText = (TextView) findViewById(R.id.couponText);
        shipFeeText = (TextView) findViewById(R.id.shipFeeText);
        commentEdit = (EditText) findViewById(R.id.commentEdit);
        wxIcon = (ImageView) findViewById(R.id.wxIcon);
        alipayIcon = (ImageView) findViewById(R.id.alipayIcon);
        couponLayout = (RelativeLayout) findViewById(R.id.couponLayout);
        bottomPayText = (TextView) findViewById(R.id.bottomPayText);
        itemTotalText = (TextView) findViewById(R.id.itemTotalText);
        skuExpandLayout = (LinearLayout) findViewById(R.id.skuExpandLayout);
        skuCountText = (TextView) findViewById(R.id.skuCountText);
        payMoneyText = (TextView) findViewById(R.id.payMoneyText);
        huabeiIcon = (ImageView) findViewById(R.id.huabeiIcon);
        planRecycler = (RecyclerView) findViewById(R.id.planRecycler);
        wxLayout = (RelativeLayout) findViewById(R.id.wxLayout);
        alipayLayout = (RelativeLayout) findViewById(R.id.alipayLayout);
        huabeiLayout = (RelativeLayout) findViewById(R.id.huabeiLayout);
        payMethodLayout = (LinearLayout) findViewById(R.id.payMethodLayout);
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        couponDiscountText = (TextView) findViewById(R.id.couponDiscountText);
        pointsDetailText = (TextView) findViewById(R.id.pointsDetailText);
        pointsStatusText = (TextView) findViewById(R.id.pointsStatusText);
        pointsSwitch = (SwitchView) findViewById(R.id.pointsSwitch);
        pointsExplainLayout = (LinearLayout) findViewById(R.id.pointsExplainLayout);
        matchSkuRecycler = (RecyclerView) findViewById(R.id.matchSkuRecycler);
        collectionLayout = (LinearLayout) findViewById(R.id.collectionLayout);
        collectionExpandLayout = (LinearLayout) findViewById(R.id.collectionExpandLayout);
        expandText = (TextView) findViewById(R.id.expandText);
        activityTipLayout = (RelativeLayout) findViewById(R.id.activityTipLayout2);
        bargainDiscountText = (TextView) findViewById(R.id.bargainDiscountText);
        interestFreeText = (TextView) findViewById(R.id.interestFreeText);
    }



}
