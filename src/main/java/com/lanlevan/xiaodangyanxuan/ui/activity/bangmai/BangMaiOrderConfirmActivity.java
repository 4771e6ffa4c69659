/*
 * Runs the checkout screen for one product whose id comes from the intent: it loads confirmation
 * data, lets the user pick an address, a payment method and an instalment plan, creates the order,
 * then starts payment. Control runs from initData through requestConfirmInfo to the presenter, and
 * public callbacks such as getConfirmOrderInfoSuccess then fill the page. Submitting runs through
 * the checks in onViewClicked, then submitOrder, createOrderSuccess, goPayOrder and finally
 * payOrderSuccess, which branches on payMethod. Methods 2 and 12 run the Alipay SDK PayTask on an
 * AsyncTask and pass its result to payHandler, while method 1 waits for a PayResultEvent on the
 * RxBus. Fields such as payMethod, selectedPlan, selectedAddressId and the order ids carry state
 * between these steps.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.bangmai;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.AddressInfoResponse;
import com.lanlevan.xiaodangyanxuan.bean.AddressResponse;
import com.lanlevan.xiaodangyanxuan.bean.AliPayResult;
import com.lanlevan.xiaodangyanxuan.bean.BangMaiOrderConfirmResponse;
import com.lanlevan.xiaodangyanxuan.bean.BangMaiOrderCreateResponse;
import com.lanlevan.xiaodangyanxuan.bean.OrderPayResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.request.BangMaiOrderCreateRequest;
import com.lanlevan.xiaodangyanxuan.request.PayRequest;
import com.lanlevan.xiaodangyanxuan.ui.activity.address.OrderAddressActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityJumpUtils;
import unnamed.AlipayHelper;
import com.lanlevan.xiaodangyanxuan.presenter.BangMaiConfirmOrderPresenter;
import unnamed.DeleteAddressEvent;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import unnamed.FloatImageStore;
import com.lanlevan.xiaodangyanxuan.widget.HomeDecoration;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import unnamed.LoadingDialogHelper;
import unnamed.PayErrorOrderRefreshEvent;
import com.lanlevan.xiaodangyanxuan.util.WXShareUtils;
import unnamed.PayResultEvent;
import com.lanlevan.xiaodangyanxuan.adapter.BangMaiOrderConfirmHuaBeiAdapter;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import unnamed.StatusBarHelper;
import unnamed.ThrowingConsumer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import io.reactivex.disposables.Disposable;
import com.lanlevan.xiaodangyanxuan.event.RxBus;

public class BangMaiOrderConfirmActivity extends BaseActivity<BangMaiConfirmOrderPresenter> {

    public LinearLayout backLayout;
    public TextView titleText;
    public LinearLayout sectionLayout;
    public TextView submitButton;
    public TextView addAddressText;
    public TextView addressArrow;
    public LinearLayout addressLayout;
    public TextView receiverNameText;
    public TextView mobileText;
    public TextView addressText;
    public EditText buyerMessageEdit;
    public ImageView wxIcon;
    public ImageView zfbIcon;
    public ImageView huaBeiIcon;
    public TextView totalAmountText;
    public RelativeLayout wxLayout;
    public RelativeLayout zfbLayout;
    public RelativeLayout huaBeiLayout;
    public LinearLayout payChannelsLayout;
    public ScrollView scrollView;
    public ImageView sellerAvatarImage;
    public TextView sellerNameText;
    public ImageView productImage;
    public TextView productNameText;
    public TextView salePriceText;
    public RecyclerView planRecyclerView;
    public LinearLayout proTypeLayout;

    /**
     * Set from the loaded confirmation data only when it has a default address; it is handed to
     * showDefaultAddress only if the user has not already picked another address.
     */
    public BangMaiOrderConfirmResponse.DataBean.DefaultAddressBean defaultAddress = null;
    /**
     * Holds the last successful confirmation response. It stays null until loading succeeds, and
     * submitOrder does nothing while it is null.
     */
    public BangMaiOrderConfirmResponse confirmResponse = null;
    //1:微信 2:支付宝 12:花呗
    public int payMethod = 1;
    /**
     * Zero means no address has been picked on the address screen. A non-zero value takes priority
     * over the default address in submitOrder, and onResume uses it to refetch that address.
     */
    public long selectedAddressId = 0;
    /**
     * The chosen instalment plan value, or 0 when none is selected. For method 12, the submit
     * handler refuses to submit while it is 0.
     */
    public int selectedPlan = 0;
    /**
     * Filled from the create-order response and passed to every pay result page jump.
     */
    public String orderNum = "";
    /**
     * Set from the pay response in payOrderSuccess. It is separate from createdOrderId, which
     * comes from the create-order response, and both are forwarded to the result page.
     */
    public long orderId = 0;
    public long createdOrderId = 0;
    public List<BangMaiOrderConfirmResponse.DataBean.PayChannelsBean> payChannels = new ArrayList<>();
    public RxBus eventBus;
    /**
     * Becomes true after the first load that returns data, so a later failed load shows its
     * message without closing the page. onDestroy resets it.
     */
    public boolean isRefreshing = false;
    public long productId = 0;
    //花呗
    public StaggeredGridLayoutManager planLayoutManager;
    /**
     * The adapter shares the same plans list instance, so changes to that list followed by
     * replaceData show up in the grid.
     */
    public BangMaiOrderConfirmHuaBeiAdapter planAdapter;
    public List<BangMaiOrderConfirmResponse.DataBean.PayChannelsBean.PlansBean> plans = new ArrayList<>();

    public com.xiasuhuei321.loadingdialog.view.LoadingDialog confirmLoadingDialog;
    public com.xiasuhuei321.loadingdialog.view.LoadingDialog paymentLoadingDialog;
    public com.xiasuhuei321.loadingdialog.view.LoadingDialog createLoadingDialog;

    //region支付宝参数
    public String transId;
    //endregion
    public int proType = 0;//商品类型

    /**
     * Wires click handling once the views are bound. Layout and address clicks go to
     * onViewClicked, while the three method icons have their own listeners that also scroll the
     * page: to the top for methods 1 and 2, to the bottom for the plan method, where the plan grid
     * appears.
     */
    @Override
    public void initView2() {
        backLayout.setOnClickListener(this);
        sectionLayout.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        addressLayout.setOnClickListener(this);
        addAddressText.setOnClickListener(this);
        wxLayout.setOnClickListener(this);
        zfbLayout.setOnClickListener(this);
        huaBeiLayout.setOnClickListener(this);
        wxIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scrollPage(1);
                changeIconSelect(true, false, false);

            }
        });
        zfbIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scrollPage(1);
                changeIconSelect(false, true, false);
            }
        });
        // The selection changes before the scroll, so the delayed scroll to the bottom runs after
        // the plan grid has been made visible.
        huaBeiIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeIconSelect(false, false, true);
                scrollPage(2);
            }
        });
        //region 花呗
        //多列layoutManager
        planLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
            // The plan grid never scrolls on its own, so the page ScrollView handles all scrolling
            // and the grid shows every row.
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        int spacing = ScreenUtils.dp2px(getApplicationContext(), 4f);
        planRecyclerView.setLayoutManager(planLayoutManager);
        // Adds the spacing decoration only when none exists, so running this setup again does not
        // stack up spacing between the two columns.
        if (planRecyclerView.getItemDecorationCount() == 0) {
            planRecyclerView.addItemDecoration(new HomeDecoration(2, spacing, false));
        }
        planAdapter = new BangMaiOrderConfirmHuaBeiAdapter(BangMaiOrderConfirmActivity.this, plans);
        planRecyclerView.setAdapter(planAdapter);

        // Allows at most one plan to be selected. Tapping the selected plan deselects it and
        // resets selectedPlan to 0. For example, with plans 3, 6 and 12 and the first one
        // preselected, tapping index 1 clears index 0 and sets selectedPlan to 6; tapping index 1
        // again sets it to 0.
        planAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < plans.size(); i++) {
                    if (position == i) {
                        if (plans.get(i).getIsSelect() == 1) {
                            plans.get(i).setIsSelect(0);
                            selectedPlan = 0;
                        } else {
                            plans.get(i).setIsSelect(1);
                            // position equals i here, so this reads the plan of the tapped item.
                            selectedPlan = plans.get(position).getPlan();
                        }
                    } else {
                        plans.get(i).setIsSelect(0);
                    }
                }
                Log.e("huabeiPlans", "huabeiPlans:" + selectedPlan);
                planAdapter.replaceData(plans);
            }
        });
        //endregion
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_adequate_order_confirm;
    }

    @Override
    public BangMaiConfirmOrderPresenter createPresenter() {
        return new BangMaiConfirmOrderPresenter();
    }


    /**
     * Despite its name, this method binds every view field by id and sets the white status bar. It
     * must run before initView2 and initData, which use these fields.
     */
    @Override
    public void readIntentExtras(Bundle savedInstanceState) {
        StatusBarHelper.changeWhite(this);
        backLayout = (LinearLayout) findViewById(R.id.img_back);
        titleText = (TextView) findViewById(R.id.tv_title);
        sectionLayout = (LinearLayout) findViewById(R.id.layout_order_create);
        submitButton = (TextView) findViewById(R.id.text_confirm);
        addAddressText = (TextView) findViewById(R.id.text_order_create_address_add);
        addressArrow = (TextView) findViewById(R.id.text_order_create_address_arrow);
        addressLayout = (LinearLayout) findViewById(R.id.layout_order_create_address);
        receiverNameText = (TextView) findViewById(R.id.text_order_create_name);
        mobileText = (TextView) findViewById(R.id.text_order_create_phone);
        addressText = (TextView) findViewById(R.id.text_order_create_address);
        buyerMessageEdit = (EditText) findViewById(R.id.edit_order_create_memo);
        wxIcon = (ImageView) findViewById(R.id.img_order_create_wechat);
        zfbIcon = (ImageView) findViewById(R.id.img_order_create_aliPay);
        huaBeiIcon = (ImageView) findViewById(R.id.img_order_create_huabei);
        totalAmountText = (TextView) findViewById(R.id.text_order_create_total_amount);
        wxLayout = (RelativeLayout) findViewById(R.id.layout_pay_wx);
        zfbLayout = (RelativeLayout) findViewById(R.id.layout_pay_zfb);
        huaBeiLayout = (RelativeLayout) findViewById(R.id.layout_pay_huabei);
        payChannelsLayout = (LinearLayout) findViewById(R.id.layout_pay_channels);
        scrollView = (ScrollView) findViewById(R.id.scroll_view);
        sellerAvatarImage = (ImageView) findViewById(R.id.img_seller_avatar);
        sellerNameText = (TextView) findViewById(R.id.text_seller_name);
        productImage = (ImageView) findViewById(R.id.img_color_image);
        productNameText = (TextView) findViewById(R.id.text_image_desc);
        salePriceText = (TextView) findViewById(R.id.text_sale_price);
        planRecyclerView = (RecyclerView) findViewById(R.id.rv_plan_list);
        proTypeLayout = (LinearLayout) findViewById(R.id.layout_pro_type);
    }

    /**
     * Request code 200 opens the address picker; onActivityResult accepts only that code together
     * with result code 2000.
     */
    @Override
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.layout_order_create_address:
            case R.id.text_order_create_address_add:
                intent = new Intent(this, OrderAddressActivity.class);
                intent.putExtra("orderFrom", 0);
                startActivityForResult(intent, 200);
                break;
            case R.id.text_confirm:
                // Submission checks run in this order: a stored phone, then a receiver name shown
                // on screen (an address is present), then the rule for the chosen method. Method 1
                // also needs the check in WXShareUtils to pass, method 12 needs a selected plan,
                // and method 2 has no extra check.
                if (!TextUtils.isEmpty(FloatImageStore.getPhone())) {
                    if (!TextUtils.isEmpty(receiverNameText.getText().toString())) {
                        // payMethod is set only by changeIconSelect to 1, 2 or 12. Any other value
                        // falls through to the generic payment method toast.
                        if (payMethod == 1) {
                            if (WXShareUtils.isWeixinAvilible()) {
                                submitOrder(payMethod, 0);
                            } else {
                                showToastRes(R.string.password_set_tips);
                            }
                        } else if (payMethod == 2) {
                            submitOrder(payMethod, 0);
                        } else if (payMethod == 12) {
                            Log.e("huabeiCb", "huabeiCb" + selectedPlan);
                            if (selectedPlan > 0) {
                                submitOrder(payMethod, selectedPlan);
                            } else {
                                showToast(getString(R.string.bank_card_stage));
                            }
                        } else {
                            showToastRes(R.string.pay_method_tips);
                        }
                    } else {
                        showToastRes(R.string.create_order_address_tips);
                    }
                } else {
                    showToastRes(R.string.create_order_phone_need);
                }
                break;
        }
    }

    /**
     * Reads the product id and proType from the intent extras, so launching without extras fails
     * here. The confirmation request then starts before the bus subscriptions are registered.
     */
    @Override
    public void initData() {
        titleText.setText(R.string.create_order);
        productId = getIntent().getExtras().getLong(Constans.INTENT_KEY_BANGMAI_PRODUCT_ID);
        proType = getIntent().getExtras().getInt("proType");
        // A proType of 0 shows proTypeLayout; any other value hides it.
        if(proType == 0) {
            proTypeLayout.setVisibility(View.VISIBLE);
        }else {
            proTypeLayout.setVisibility(View.GONE);
        }
        requestConfirmInfo(productId);
        //region 支付回调
        eventBus = RxBus.getIntanceBus();
        // This is the outcome path for method 1 payments. Code 0 opens the success result page and
        // code 1 the failure page, and both then finish the activity. Any other code is ignored,
        // and the screen stays open.
        subscribeBusEvent(PayResultEvent.class, new ThrowingConsumer<PayResultEvent>() {
            @Override
            public void accept(PayResultEvent payResultEvent) throws Exception {
                Log.e("PayEvent", "PayEvent========================OrderConfirmActivity");
                if (payResultEvent.code == 0) {
                    ActivityJumpUtils.jumpToOrderPayResult(BangMaiOrderConfirmActivity.this, orderNum, orderId, createdOrderId, transId, false, true);
                    finish();
                } else if (payResultEvent.code == 1) {
                    ActivityJumpUtils.jumpToOrderPayResult(BangMaiOrderConfirmActivity.this, orderNum, orderId, createdOrderId, transId, false, false);
                    finish();
                }
            }
        });
        // Posted by payOrderFail and possibly from elsewhere on the shared bus. In both cases the
        // failure result page opens and the activity finishes, no matter which order it concerned.
        subscribeBusEvent(PayErrorOrderRefreshEvent.class, new ThrowingConsumer<PayErrorOrderRefreshEvent>() {
            @Override
            public void accept(PayErrorOrderRefreshEvent orderRefreshEvent) throws Exception {
                // The shared helper dialog is dismissed only while the activity is still alive.
                if (!isFinishing()) {
                    LoadingDialogHelper.getInstance().dismiss();
                }
                Log.e("PayErrorEvent", "PayErrorEvent========================OrderConfirmActivity");
                ActivityJumpUtils.jumpToOrderPayResult(BangMaiOrderConfirmActivity.this, orderNum, orderId, createdOrderId, transId, false, false);
                finish();
            }
        });
        subscribeBusEvent(DeleteAddressEvent.class, new ThrowingConsumer<DeleteAddressEvent>() {
            @Override
            public void accept(DeleteAddressEvent deleteAddressEvent) throws Exception {
                Log.e("DeleteAddressEvent", "DeleteAddressEvent========================eventMs" + deleteAddressEvent.addressId);
                BangMaiOrderConfirmResponse.DataBean.DefaultAddressBean shownDefault = confirmResponse.getData().getDefaultAddress();
                Log.e("DeleteAddressEvent", "DeleteAddressEvent========================orderResponse" + (shownDefault != null ? shownDefault.getId() : 0));
                Log.e("DeleteAddressEvent", "DeleteAddressEvent========================selectAddrId" + selectedAddressId);
                // This matches against both the default address and a picked one. Zeroing both ids
                // makes submitOrder refuse submission until another address is chosen. The default
                // address is only compared when one was loaded.
                if ((shownDefault != null && shownDefault.getId() == deleteAddressEvent.addressId) || selectedAddressId == deleteAddressEvent.addressId) {
                    addAddressText.setVisibility(View.VISIBLE);
                    addressLayout.setVisibility(View.GONE);
                    addressArrow.setVisibility(View.GONE);
                    selectedAddressId = 0;
                    if (shownDefault != null) {
                        shownDefault.setId(0);
                    }
                }
            }
        });
    }

    /**
     * 订阅事件，出错时只记录日志
     */
    private <T> void subscribeBusEvent(Class<T> eventClass, ThrowingConsumer<T> consumer) {
        // Subscription errors are only logged. Each subscription is registered under this
        // activity, so unregisterEventBus can remove them all at once.
        Disposable subscription = eventBus.doSubscribe(eventClass, consumer, new ThrowingConsumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Log.e("NewsMainPresenter", throwable.toString());
            }
        });
        eventBus.addSubscription(this, subscription);
    }

    /**
     * 请求确认订单信息
     */
    public final void requestConfirmInfo(long productId) {
        // The loading dialog is created after the request is issued. dismissConfirmDialog closes
        // whichever dialog instance the field holds at that point.
        presenter.checkOutOrder(productId);
        showConfirmDialog();
    }

    /**
     * Posts the scroll 100 ms later on the current thread's looper, so it runs after the current
     * click handling. A direction of 1 scrolls to the top, and any other value scrolls to the
     * bottom.
     */
    public final void scrollPage(final int direction) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (direction == 1) {
                    scrollView.fullScroll(ScrollView.FOCUS_UP);
                } else {
                    scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                }
            }
        }, 100);
    }

    /**
     * 订单确认失败
     */
    public void getConfirmOrderInfoFail(BangMaiOrderConfirmResponse bangMaiOrderConfirmResponse) {
        // Shows the server message. Before any successful load this closes the screen; after one,
        // isRefreshing keeps the current page.
        dismissConfirmDialog();
        showToast(bangMaiOrderConfirmResponse.getMessage());
        Log.e("getConfirmOrderInfoFail", "getConfirmOrderInfoFail" + bangMaiOrderConfirmResponse.getMessage());
        if (!isRefreshing) {
            finish();
        }
    }

    /**
     * 订单确认成功
     */
    public void getConfirmOrderInfoSuccess(BangMaiOrderConfirmResponse bangMaiOrderConfirmResponse) {
        dismissConfirmDialog();
        // A response without data only dismisses the dialog and leaves the page as it is.
        if (bangMaiOrderConfirmResponse.getData() != null) {
            isRefreshing = true;
            confirmResponse = bangMaiOrderConfirmResponse;
            Log.e("Intent", "getConfirmOrderInfoSuccess");
            //收货地址
            if (bangMaiOrderConfirmResponse.getData().getDefaultAddress() != null) {
                addressLayout.setVisibility(View.VISIBLE);
                addressArrow.setVisibility(View.VISIBLE);
                addAddressText.setVisibility(View.GONE);
                defaultAddress = bangMaiOrderConfirmResponse.getData().getDefaultAddress();
                // The default address fills the name, phone and address fields only when no
                // address has been picked, so a reload does not overwrite the user's choice.
                if (selectedAddressId == 0) {
                    showDefaultAddress(defaultAddress);
                }
            } else {
                addressLayout.setVisibility(View.GONE);
                addressArrow.setVisibility(View.GONE);
                addAddressText.setVisibility(View.VISIBLE);
            }
            //商品信息
            if (bangMaiOrderConfirmResponse.getData().getProduct() != null) {
                // Uses the first detect picture URL with 5 dp rounded corners. A null or empty
                // list shows the default image instead.
                if (bangMaiOrderConfirmResponse.getData().getProduct().getDetectPictureUrls() != null) {
                    if (null != bangMaiOrderConfirmResponse.getData().getProduct().getDetectPictureUrls() && bangMaiOrderConfirmResponse.getData().getProduct().getDetectPictureUrls().size() != 0) {
                        ImageConfig productOptions = new ImageConfig.Builder()
                                .error(R.mipmap.icon_default_img)//设置加载失败显示的图片
                                .setRoundCorner(ScreenUtils.dp2px(getApplicationContext(), 5), Constans.CORNER_DERACTION_ALL)
                                .url(bangMaiOrderConfirmResponse.getData().getProduct().getDetectPictureUrls().get(0))
                                .into(productImage)
                                .cacheStrategy(3)
                                .build();
                        ImageLoader.getInstance().display(getApplicationContext(), productOptions);
                    } else {
                        ImageConfig productOptions = new ImageConfig.Builder()
                                .crossFade(1000)
                                .url(R.mipmap.icon_default_img)
                                .setRoundCorner(ScreenUtils.dp2px(5))
                                .into(productImage)
                                .cacheStrategy(3)
                                .build();
                        ImageLoader.getInstance().display(getApplicationContext(), productOptions);
                    }
                } else {
                    ImageConfig productOptions = new ImageConfig.Builder()
                            .crossFade(1000)
                            .url(R.mipmap.icon_default_img)
                            .setRoundCorner(ScreenUtils.dp2px(5))
                            .into(productImage)
                            .cacheStrategy(3)
                            .build();
                    ImageLoader.getInstance().display(getApplicationContext(), productOptions);
                }
                productNameText.setText(bangMaiOrderConfirmResponse.getData().getProduct().getName());
                salePriceText.setText(PriceCountUtils.getPrice(bangMaiOrderConfirmResponse.getData().getProduct().getSalePrice()));
            }
            //卖家信息
            if (bangMaiOrderConfirmResponse.getData().getProduct() != null && !TextUtils.isEmpty(bangMaiOrderConfirmResponse.getData().getProduct().getSellerAvatar())) {
                // Loads the seller avatar as a circle. An empty avatar URL, or a missing product,
                // shows the default user icon.
                ImageConfig sellerOptions = new ImageConfig.Builder()
                        .error(R.mipmap.icon_default_user)
                        .setCircle()
                        .crossFade(1000)
                        .url(bangMaiOrderConfirmResponse.getData().getProduct().getSellerAvatar())
                        .into(sellerAvatarImage)
                        .build();
                ImageLoader.getInstance().display(getApplicationContext(), sellerOptions);
            } else {
                ImageConfig sellerOptions = new ImageConfig.Builder()
                        .error(R.mipmap.icon_default_user).setCircle().crossFade(1000)
                        .url(R.mipmap.icon_default_user)
                        .into(sellerAvatarImage)
                        .build();
                ImageLoader.getInstance().display(getApplicationContext(), sellerOptions);
            }
            if (bangMaiOrderConfirmResponse.getData().getProduct() != null) {
                sellerNameText.setText(bangMaiOrderConfirmResponse.getData().getProduct().getSellerName());
            }
            //订单信息
            totalAmountText.setText("¥ " + PriceCountUtils.getPrice(bangMaiOrderConfirmResponse.getData().getAmountPrice()));
            // Runs last, so whichever method initPayChannels selects replaces any earlier state of
            // the method icons.
            initPayChannels(bangMaiOrderConfirmResponse.getData());
        }
    }

    /**
     * 结束dialog
     */
    public final void dismissConfirmDialog() {
        // Relies on showConfirmDialog having created the dialog first.
        confirmLoadingDialog.close();
    }

    /**
     * 结束dialog
     */
    public final void dismissCreateDialog() {
        createLoadingDialog.close();
    }

    /**
     * 收货地址信息
     */
    public void getAddressInfoFail(AddressInfoResponse addressInfoResponse) {
        // Only shows the message; the address views stay as they are.
        showToast(addressInfoResponse.getMessage());
    }

    /**
     * 收货地址信息
     */
    public void getAddressInfoSuccess(AddressInfoResponse addressInfoResponse) {
        // Called with a refetched address. It shows the address block with parts separated by
        // spaces, but leaves addressArrow unchanged.
        addAddressText.setVisibility(View.GONE);
        addressLayout.setVisibility(View.VISIBLE);
        receiverNameText.setText(addressInfoResponse.getData().getName());
        mobileText.setText(addressInfoResponse.getData().getMobile());
        addressText.setText(addressInfoResponse.getData().getProvinceName() + " " + addressInfoResponse.getData().getCityName() + " " + addressInfoResponse.getData().getCountyName() + " " + addressInfoResponse.getData().getAddress());
    }

    /**
     * Builds the pay request for an order that has already been created. The plan goes into the
     * request only for method 12; methods 1 and 2 send just the order id and the method.
     */
    public final void goPayOrder(long orderId, int payMethod, int plan) {
        PayRequest payRequest = new PayRequest();
        payRequest.setOrderId(orderId);
        payRequest.setPayMethod(payMethod);
        Log.e("goPayOrder", "payMethod=" + payMethod);
        if (payMethod == 12) {//花呗
            payRequest.setPlan(plan);
            Log.e("goPayOrder", "plan=" + plan);
        }
        presenter.orderPay(payRequest);
    }

    public final void showDefaultAddress(BangMaiOrderConfirmResponse.DataBean.DefaultAddressBean defaultAddress) {
        receiverNameText.setText(defaultAddress.getName());
        mobileText.setText(defaultAddress.getMobile());
        // Joins the parts with no separator, unlike the space-separated format used for picked or
        // refetched addresses.
        addressText.setText(defaultAddress.getProvinceName() + defaultAddress.getCityName() + defaultAddress.getCountyName() + defaultAddress.getAddress());
    }

    /**
     * After showing the message, the failure is posted on the shared bus so the
     * PayErrorOrderRefreshEvent handler leads to the failure page.
     */
    public void payOrderFail(OrderPayResponse orderPayResponse) {
        showToast(orderPayResponse.getMessage());
        // A failed pay request posts PayErrorOrderRefreshEvent, which this screen handles by opening the
        // failed result page and finishing.
        RxBus.getIntanceBus().post(new PayErrorOrderRefreshEvent());
    }

    /**
     * Stores the order id and transId from the pay response before starting payment, because every
     * result page jump reads these fields. A response without data does nothing.
     */
    public void payOrderSuccess(OrderPayResponse orderPayResponse) {
        if (orderPayResponse.getData() != null) {
            orderId = orderPayResponse.getData().getId();
            transId = orderPayResponse.getData().getTransId();
            // For method 1, the response data goes to AlipayHelper.pay, and the outcome is
            // expected later as a PayResultEvent.
            if (payMethod == 1) {//微信
                AlipayHelper.pay(getApplicationContext(), orderPayResponse.getData());
            } else if (payMethod == 2 || payMethod == 12) {//支付宝 花呗

                String mOrderInfo = orderPayResponse.getData().getSignOrderInfo();
                Log.e("SignOrderInfo", "SignOrderInfo=" + mOrderInfo);
                // Methods 2 and 12 both use the signed order string. If it is empty, nothing
                // starts and the page stays open with the submit button disabled.
                if (!TextUtils.isEmpty(mOrderInfo)) {
                    Log.e("SignOrderInfo", "SignOrderInfo=" + orderPayResponse.getData().getSignOrderInfo());
                    aliPay(orderPayResponse.getData().getSignOrderInfo());
                }
            }
        }
    }

    /**
     * 调用支付宝发起支付
     */
    public final void aliPay(Object orderInfo) {
        // String.valueOf turns a null argument into the text "null" and never throws.
        new AliPayTask().execute(String.valueOf(orderInfo));
    }

    /**
     * Runs on the main thread and receives the SDK result from AliPayTask as message type 1.
     */
    public Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    //返回字符串
                    AliPayResult aliPayResult = new AliPayResult((String) msg.obj);
                    String resultInfo = aliPayResult.getResult();
                    String resultStatus = aliPayResult.getResultStatus();
                    Log.e("resultInfo", "mHandler --- resultInfo : " + resultInfo);
                    Log.e("resultInfo", "mHandler --- resultStatus : " + resultStatus);
                    // Only the status string "9000" leads to the success result page; every other
                    // status, including null, leads to the failure page.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ActivityJumpUtils.jumpToOrderPayResult(BangMaiOrderConfirmActivity.this, orderNum, orderId, createdOrderId, transId, false, true);
                    } else {
                        ActivityJumpUtils.jumpToOrderPayResult(BangMaiOrderConfirmActivity.this, orderNum, orderId, createdOrderId, transId, false, false);
                    }
                    // Finishes after either jump, so this screen never comes back once the SDK has
                    // returned a result.
                    finish();
                    break;
            }
        }
    };

    /**
     * PayTask.pay blocks, so it runs in doInBackground. The result goes back through payHandler
     * rather than onPostExecute, and the task always returns null.
     */
    public class AliPayTask extends AsyncTask<String, Integer, String> {
        @Override
        public String doInBackground(String... params) {
            String orderInfo = params[0];
            PayTask alipay = new PayTask(BangMaiOrderConfirmActivity.this);
            String result = alipay.pay(orderInfo, true);
            Message msg = payHandler.obtainMessage();
            msg.what = 1;
            msg.obj = result;
            payHandler.sendMessage(msg);
            return null;
        }
    }

    public final void showConfirmDialog() {
        // Creates a new dialog each time and replaces the field, so only the latest instance can
        // be closed through it.
        confirmLoadingDialog = new com.xiasuhuei321.loadingdialog.view.LoadingDialog(this);
        confirmLoadingDialog.closeSuccessAnim();
        confirmLoadingDialog.setLoadingText("加载中").show();
    }

    public final void showCreateDialog() {
        createLoadingDialog = new com.xiasuhuei321.loadingdialog.view.LoadingDialog(this);
        createLoadingDialog.closeSuccessAnim();
        createLoadingDialog.setLoadingText("加载中").show();
    }

    /**
     * 创建订单失败
     */
    public void createOrderFail(BangMaiOrderCreateResponse bangMaiOrderCreateResponse) {
        // Re-enables submit so the user can try again once the order could not be created.
        dismissCreateDialog();
        submitButton.setEnabled(true);
        showToast(bangMaiOrderCreateResponse.getMessage());
    }

    /**
     * Does nothing until confirmation data has loaded. The address is chosen in order of priority:
     * the picked id, then a non-zero default id; with neither, the address toast is shown and no
     * request is sent.
     */
    public final void submitOrder(int payMethod, int plan) {
        if (confirmResponse != null) {
            BangMaiOrderCreateRequest orderCreateRequest = new BangMaiOrderCreateRequest();
            if (selectedAddressId != 0) {
                orderCreateRequest.setAddressId(selectedAddressId);
            } else {
                if (confirmResponse.getData().getDefaultAddress() != null && confirmResponse.getData().getDefaultAddress().getId() != 0) {
                    orderCreateRequest.setAddressId(confirmResponse.getData().getDefaultAddress().getId());
                } else {
                    showToastRes(R.string.create_order_address_tips);
                    return;
                }
            }

            // The buyer message is trimmed, so a message of only spaces is sent as an empty
            // string.
            if (TextUtils.isEmpty(buyerMessageEdit.getText().toString().trim())) {
                orderCreateRequest.setBuyerMessage("");
            } else {
                orderCreateRequest.setBuyerMessage(buyerMessageEdit.getText().toString().trim());
            }
            orderCreateRequest.setPayMethod(payMethod);
            if (confirmResponse.getData().getProduct() != null) {
                orderCreateRequest.setSalePrice(confirmResponse.getData().getProduct().getSalePrice());
            }
            orderCreateRequest.setProductId(productId);
            // Tests the payMethod field, not the parameter. Both are the same here, because every
            // call passes the field.
            if (this.payMethod == 12) {//花呗
                orderCreateRequest.setPlan(plan);
            }
            // Sends the stored location when it has one, otherwise an empty string, so the field
            // is always set.
            if (!TextUtils.isEmpty(FloatImageStore.getLocation())) {
                orderCreateRequest.setMcCreateTradeLbs(FloatImageStore.getLocation());
            } else {
                orderCreateRequest.setMcCreateTradeLbs("");
            }
            orderCreateRequest.setIsPayBySDK("Y");
            presenter.submitOrder(orderCreateRequest);
            // The create dialog is shown after the request is issued. createOrderSuccess and
            // createOrderFail both close it.
            showCreateDialog();
        }
    }

    /**
     * 创建订单成功
     */
    public void createOrderSuccess(BangMaiOrderCreateResponse bangMaiOrderCreateResponse) {
        dismissCreateDialog();
        // Disables submit once the order exists, so it cannot be tapped again for the same payment
        // attempt.
        submitButton.setEnabled(false);
        if (bangMaiOrderCreateResponse.getData() != null) {
            orderNum = bangMaiOrderCreateResponse.getData().getOrderNum();
            createdOrderId = bangMaiOrderCreateResponse.getData().getId();
            // Pays with the method and plan selected at this moment. For example, method 12 with
            // selectedPlan 6 sends plan 6 in the pay request.
            goPayOrder(createdOrderId, payMethod, selectedPlan);
        }
    }

    public final void unregisterEventBus() {
        if (eventBus != null) {
            // Removes every subscription registered under this activity by subscribeBusEvent.
            eventBus.unSubscribe(this);
        }
    }

    public final void initPayChannels(BangMaiOrderConfirmResponse.DataBean responseBean) {
        // The list is cleared and then replaced by the response's list, which may be null. Both
        // uses below check for null.
        payChannels.clear();
        payChannels = responseBean.getPayChannels();
        Log.e("payMethodList", "payMethodList" + (payChannels != null ? payChannels.size() : 0));
        if (payChannels != null && payChannels.size() != 0) {
            payChannelsLayout.setVisibility(View.VISIBLE);
            // Each enabled channel calls changeIconSelect, so the last enabled channel in response
            // order becomes the default. For example, with channels 1, 2 and 12, all flags on and
            // plans present, payMethod ends up as 12.
            for (int i = 0; i < payChannels.size(); i++) {
                switch (payChannels.get(i).getPayMethod()) {
                    case 1:
                        if (Constans.PAY_WX) {
                            wxLayout.setVisibility(View.VISIBLE);
                            changeIconSelect(true, false, false);
                        }
                        break;
                    case 2:
                        if (Constans.PAY_ZFB) {
                            zfbLayout.setVisibility(View.VISIBLE);
                            changeIconSelect(false, true, false);
                        }
                        break;
                    case 12://花呗
                        // Plans are appended to the shared list without clearing it first, and the
                        // first plan is preselected with selectedPlan set to its value.
                        plans.addAll(responseBean.getPayChannels().get(i).getPlans());
                        if (plans.size() != 0) {
                            plans.get(0).setIsSelect(1);
                            selectedPlan = plans.get(0).getPlan();
                        }
                        // The plan row is shown only when Constans.PAY_HB is on and at least one
                        // plan exists.
                        if (Constans.PAY_HB && plans.size() != 0) {
                            huaBeiLayout.setVisibility(View.VISIBLE);
                            changeIconSelect(false, false, true);
                        }
                        break;
                }
            }
        } else {
            payChannelsLayout.setVisibility(View.GONE);
        }
    }

    //region 花呗

    public final void changeIconSelect(boolean isWx, boolean isZFB, boolean isHuaBei) {
        // Each branch sets the tick icons, the plan grid visibility and payMethod. With more than
        // one flag true, the last branch that runs wins, because all three branches are checked.
        if (isWx) {
            Log.e("changeIconSelect", "from========================isWx");
            wxIcon.setBackgroundResource(R.mipmap.icon_tick_pay);
            zfbIcon.setBackgroundResource(R.mipmap.icon_tick_nol);
            huaBeiIcon.setBackgroundResource(R.mipmap.icon_tick_nol);
            planRecyclerView.setVisibility(View.GONE);
            payMethod = 1;
        }
        if (isZFB) {
            Log.e("changeIconSelect", "from========================isZFB");
            wxIcon.setBackgroundResource(R.mipmap.icon_tick_nol);
            zfbIcon.setBackgroundResource(R.mipmap.icon_tick_pay);
            huaBeiIcon.setBackgroundResource(R.mipmap.icon_tick_nol);
            planRecyclerView.setVisibility(View.GONE);
            payMethod = 2;
        }
        if (isHuaBei) {
            Log.e("changeIconSelect", "from========================isHuaBei");
            wxIcon.setBackgroundResource(R.mipmap.icon_tick_nol);
            zfbIcon.setBackgroundResource(R.mipmap.icon_tick_nol);
            huaBeiIcon.setBackgroundResource(R.mipmap.icon_tick_pay);
            planRecyclerView.setVisibility(View.VISIBLE);
            payMethod = 12;
        }
    }

    //endregion

    @Override
    public void onUpdateEvent() {
        // Each dialog field stays null until its show method runs, so every field is checked
        // before it is closed.
        showToastRes(R.string.wp_network_tips);
        if (confirmLoadingDialog != null) {
            confirmLoadingDialog.close();
        }
        if (paymentLoadingDialog != null) {
            paymentLoadingDialog.close();
        }
        if (createLoadingDialog != null) {
            createLoadingDialog.close();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs before onResume when the picker returns, so the new selectedAddressId is already
        // set when onResume refetches the address.
        if (requestCode == 200 && resultCode == 2000 && data != null) {
            Bundle bundle = data.getExtras();
            // Expects a Serializable under "addressBean". Empty extras or a missing bean would
            // throw here.
            AddressResponse.AddressBean addressBean = (AddressResponse.AddressBean) bundle.getSerializable("addressBean");
            Log.e("addressBean", "addressBean接受" + addressBean.toString());
            addAddressText.setVisibility(View.GONE);
            addressArrow.setVisibility(View.VISIBLE);
            addressLayout.setVisibility(View.VISIBLE);
            // From here on, this id takes priority over the default address in submitOrder.
            selectedAddressId = addressBean.getId();
            receiverNameText.setText(addressBean.getName());
            mobileText.setText(addressBean.getMobile());
            addressText.setText(addressBean.getProvinceName() + " " + addressBean.getCityName() + " " + addressBean.getCountyName() + " " + addressBean.getAddress());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribing here keeps bus events from reaching this finished activity.
        unregisterEventBus();
        isRefreshing = false;
        if (payHandler != null) {
            // Drops any queued SDK result messages so that they are not handled after destroy.
            payHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("onResume", "getPhone" + FloatImageStore.getPhone());
        //是否更换了地址
        if (selectedAddressId != 0) {
            // Refetches the picked address on every resume, so edits made elsewhere reach
            // getAddressInfoSuccess or getAddressInfoFail.
            presenter.getAddressInfo(selectedAddressId);
        }
    }
}
