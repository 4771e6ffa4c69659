/*
 * Shows the shopping cart (valid and invalid products), a checkout bar whose totals come from a
 * server price calculation, and a paged list of recommended products beneath them. The cart lists,
 * empty view and login prompt sit inside one inflated header view, and that header is attached to
 * whichever recommendation adapter (linear or staggered grid) the response asks for, so the
 * recommendation RecyclerView scrolls the whole page. Requests go through the presenter, and the
 * public on... methods take the response objects and update the views. The check flags on
 * validProducts drive the select-all icon, the price request, deletion and checkout. The
 * refreshing flag and pageNum decide whether recommendation results replace or extend the list.
 * RxBus events trigger reloads, and their subscriptions are dropped in onDestroyView.
 */
package com.lanlevan.xiaodangyanxuan.ui.fragment.shopping;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.CartListResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProListProReportBean;
import com.lanlevan.xiaodangyanxuan.bean.PromotionInfoResponse;
import com.lanlevan.xiaodangyanxuan.bean.RecommendListResponse;
import com.lanlevan.xiaodangyanxuan.bean.ShopCartPriceResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.request.BuyNowOrderSubmitRequest;
import com.lanlevan.xiaodangyanxuan.request.CalcShopCartPriceRequest;
import com.lanlevan.xiaodangyanxuan.ui.activity.ProductDetailActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.coupon.CouponCenterActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.login.PhoneLoginActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.order.MatchOrderConfirmActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.order.OrderConfirmActivity;
import com.lanlevan.xiaodangyanxuan.widget.WarningView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import com.lanlevan.xiaodangyanxuan.base.BaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.AddCartEvent;
import unnamed.ActivityJumpUtils;
import unnamed.AddCartSuccessEvent;
import unnamed.AnalyticsTracker;
import unnamed.CartAdapter;
import unnamed.ShoppingCartPresenter;
import com.lanlevan.xiaodangyanxuan.dialog.CommonDialog;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import io.reactivex.disposables.Disposable;
import com.lanlevan.xiaodangyanxuan.event.ErrorEvent;
import com.lanlevan.xiaodangyanxuan.event.RxBus;
import com.lanlevan.xiaodangyanxuan.adapter.CartInvaliableAdapter;
import com.lanlevan.xiaodangyanxuan.util.KeyboardUtils;
import unnamed.LoginSuccessEvent;
import unnamed.LogoutEvent;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import unnamed.QuantityDialog;
import unnamed.GridRecommendProductAdapter;
import unnamed.ListRecommendProductAdapter;
import unnamed.SessionUtils;
import unnamed.ThrowingConsumer;
import com.hjq.toast.ToastUtils;

/**
 * The adapter reports back through the two CartAdapter listener interfaces: check toggles reach
 * onCheckChanged, the minus control reaches onLayoutClick, the plus control reaches
 * onCheckRowClick, and a tap on the count reaches onQuantityClick.
 */
public class ShoppingCartFragment extends BaseFragment<ShoppingCartPresenter> implements CartAdapter.CheckChangeListener, CartAdapter.ItemChildClickListener {
    /**
     * Both layouts are looked up in headerView, not rootView, so they scroll with the
     * recommendation list.
     */
    private LinearLayout emptyLayout;
    private LinearLayout loginPromptLayout;
    private TextView editText;
    private LinearLayout checkoutBar;
    private TextView checkoutButton;
    private TextView deleteButton;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView cartRecyclerView;
    private TextView totalPriceText;
    private TextView selectedCountText;
    private LinearLayout selectAllLayout;
    private ImageView selectAllIcon;
    private LinearLayout layoutSettlementBar;
    private LinearLayout settlementBar;
    private View cartContentView;
    private TextView discountText;
    private RecyclerView recyclerRecommend;
    private TextView recommendTitle;
    private LinearLayout recommendLayout;
    private WarningView warningView;

    /**
     * Inflated once in initView. It holds the cart and invalid lists, the empty and login views
     * and the recommendation title, and it becomes the header of the recommendation adapter.
     */
    private View headerView;
    private TextView loginButton;
    /**
     * Set to true by requestFirstPage and refreshCart, and set to false only when a load-more
     * starts. While it is true, onRecommendLoaded clears recommendItems before appending, and
     * onRecommendError only stops the spinner instead of rolling back pageNum.
     */
    private boolean refreshing = false;
    private CartAdapter cartAdapter;
    /**
     * The list object is replaced by the server's list in onCartListLoaded, so the adapter gets
     * the new content through replaceData rather than through the list it was constructed with.
     */
    private List<CartListResponse.DataBean.ValidProductsBean> validProducts = new ArrayList<>();
    private boolean editMode = false;
    private RecyclerView invalidRecyclerView;
    private CartInvaliableAdapter invalidAdapter;
    /**
     * Replaced by the server list on each cart load, then pushed into invalidAdapter with
     * replaceData.
     */
    private List<CartListResponse.DataBean.InvalidProductsBean> invalidProducts = new ArrayList<>();
    /**
     * Filled with the checked items when a delete is confirmed, and read again in onDeleteSuccess
     * to send delete analytics for those same items.
     */
    private List<CartListResponse.DataBean.ValidProductsBean> selectedProducts = new ArrayList<>();
    private RelativeLayout invalidHintLayout;

    private GridRecommendProductAdapter recommendStaggeredAdapter;
    private ListRecommendProductAdapter recommendLinearAdapter;
    /**
     * Shared by both recommendation adapters. trackRecommendClick indexes it with the position the
     * adapter reports.
     */
    private List<RecommendListResponse.DataBean.CommonProductListDTO.PageResult.ItemsBean> recommendItems=new ArrayList<>();
    private StaggeredGridLayoutManager recommendStaggeredLayoutManager;
    private LinearLayoutManager recommendLinearLayoutManager;
    /**
     * Coupon id from the last price calculation. Any nonzero value shows the discount line and the
     * alternate checkout label.
     */
    private long couponId=0;
    /**
     * noStock is only ever set to true, in onNoStockResponse. After that, every cart load clamps
     * quantities to stock.
     */
    private boolean hasNextPage,noStock;
    private String experimentId;
    private String predictId;
    /**
     * Formatted total from the last successful price calculation, passed to the checkout analytics
     * event. It is null until a calculation succeeds.
     */
    private String totalAmountText;
    /**
     * onOrderResponse opens the order confirmation screen only when this equals 1. Both quantity
     * buttons reset it to 0.
     */
    private int pendingAction=0;
    /**
     * One-based recommendation page. It is incremented before a load-more request and decremented
     * when that request fails, so the next attempt asks for the same page. For example, a failed
     * request for page 3 leaves it at 2.
     */
    private long pageNum=1;
    private RxBus eventBus;
    /**
     * Created on the first price request and reused afterwards. Price success and price error both
     * close it.
     */
    private LoadingDialog loadingDialog=null;
    /**
     * Stops the exposure report from firing again on each scroll-idle while the end of the cart
     * list stays visible. It is cleared once the end scrolls out of view.
     */
    private boolean exposureSent=false;
    /**
     * Value of the server's typographyStyles field. 1 selects the linear recommendation list, and
     * any other value selects the two-column staggered grid.
     */
    private int layoutType=1;
    /**
     * Used only to find the visible range of the cart list when deciding on exposure reports.
     */
    private LinearLayoutManager cartLayoutManager;
    /**
     * Count of checked valid products, recomputed on each successful price calculation and sent
     * with the checkout analytics event.
     */
    private int selectedCount=0;

    /**
     * Starts a fresh recommendation load from page 1. Setting refreshing first makes
     * onRecommendLoaded replace the list instead of appending to it.
     */
    private void requestFirstPage() {
        refreshing = true;
        refreshLayout.setRefreshing(true);  // 显示刷新动画
        pageNum = 1;
        presenter.loadRecommend(Constans.PAGE_SIZE, pageNum, Constans.RECOMMEND_CHANNEL_SHOPPING_CART);
    }

    /**
     * Subscribes to one event type on the shared bus and logs any stream error. The Disposable is
     * registered under this fragment so that unregisterBus can drop every subscription at once.
     */
    private <T> void subscribeEvent(Class<T> eventClass, ThrowingConsumer<T> onNext) {
        Disposable disposable = eventBus.doSubscribe(
                eventClass,
                onNext,
                new ThrowingConsumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("NewsMainPresenter", throwable.toString());
                    }
                }
        );
        eventBus.addSubscription(this, disposable);
    }

    /**
     * Sends one cart-delete analytics event for each product left in selectedProducts. It is
     * called after a delete succeeds, so it reports the items that were checked when the dialog
     * was confirmed.
     */
    private void reportValidProductsExposure() {
        for (int i = 0; i < selectedProducts.size(); i++) {
            ProListProReportBean bean=new ProListProReportBean();
            bean.setGoodsId(String.valueOf(selectedProducts.get(i).getSpuId()));
            bean.setGoodsName(selectedProducts.get(i).getName());
            bean.setSellingPrice(String.valueOf(selectedProducts.get(i).getSalePrice()));
            AnalyticsTracker.getInstance().trackCartDelete(bean);
        }
    }

    /**
     * Reports a click on an invalid item. The location is set to the cart and the added quantity
     * is empty.
     */
    private void trackInvalidProductClick(int position) {
        ProListProReportBean bean=new ProListProReportBean();
        bean.setGoodsId(String.valueOf(invalidProducts.get(position).getSpuId()));
        bean.setGoodsName(invalidProducts.get(position).getName());
        bean.setSellingPrice(String.valueOf(invalidProducts.get(position).getSalePrice()));
        bean.setGoodsLocation("购物车");
        bean.setAdditionalPurchaseQuantity("");
        AnalyticsTracker.getInstance().trackProListItemClick(bean);
    }

    /**
     * Reports a click on a recommended item, then opens its detail page. Type 1 reads every field
     * from productDTO, and any other type reads them from tongshouProductDTO with fixed or empty
     * category and cut-off fields.
     */
    private void trackRecommendClick(int position) {
        RecommendListResponse.DataBean.CommonProductListDTO.PageResult.ItemsBean  dataBean=recommendItems.get(position);
        ProListProReportBean commonBean=new ProListProReportBean();
        commonBean.setType(3);
        if (dataBean.getType()==1){
            commonBean.setGoodsId(String.valueOf(dataBean.getProductDTO().getId()));
            commonBean.setGoodsName(dataBean.getProductDTO().getName());
        }else {
            commonBean.setGoodsId(String.valueOf(dataBean.getTongshouProductDTO().getId()));
            commonBean.setGoodsName(dataBean.getTongshouProductDTO().getName());
        }
        // These ids come from the most recent recommendation response, not from the one the item
        // was loaded with.
        commonBean.setExperimentId(experimentId);
        commonBean.setPredictId(predictId);
        commonBean.setGoodsType(dataBean.getType());
        if (dataBean.getType()==1){
            commonBean.setGoodsId(String.valueOf(dataBean.getProductDTO().getId()));
            commonBean.setGoodsName(dataBean.getProductDTO().getName());
            if (dataBean.getProductDTO().getPrefixDTO()!=null){
                commonBean.setGoodsTitleLabel(dataBean.getProductDTO().getPrefixDTO().getTitle());
            }
            commonBean.setBrand(String.valueOf(dataBean.getProductDTO().getEvaluationBrandName()));
            commonBean.setCategoryOne(String.valueOf(dataBean.getProductDTO().getFirstCategoryName()));
            commonBean.setCategoryTwo(String.valueOf(dataBean.getProductDTO().getSecondCategoryName()));
            commonBean.setModel(String.valueOf(dataBean.getProductDTO().getEvaluationBrandModelName()));
            // Net price priority: the seckill price if isSkSpu, else the after-coupon price if
            // couponId is nonzero, else the sale price. For example, a product with isSkSpu false
            // and couponId 5 reports getCouponAfterPrice.
            if (dataBean.getProductDTO().isSkSpu()){
                commonBean.setNetPrice(String.valueOf(dataBean.getProductDTO().getSeckillPrice()));
            }else if (dataBean.getProductDTO().getCouponId() != 0) {
                commonBean.setNetPrice(String.valueOf(dataBean.getProductDTO().getCouponAfterPrice()));
            } else {
                commonBean.setNetPrice(String.valueOf(dataBean.getProductDTO().getSalePrice()));
            }
            commonBean.setAmountThatCanBeCutOff(String.valueOf(dataBean.getProductDTO().getBargainDiscount()));
        }else {
            commonBean.setGoodsId(String.valueOf(dataBean.getTongshouProductDTO().getId()));
            commonBean.setGoodsName(dataBean.getTongshouProductDTO().getName());
            commonBean.setGoodsTitleLabel("官方验机");
            commonBean.setBrand(String.valueOf(dataBean.getTongshouProductDTO().getBrand()));
            commonBean.setCategoryOne("");
            commonBean.setCategoryTwo("");
            commonBean.setModel(String.valueOf(dataBean.getTongshouProductDTO().getModel()));
            commonBean.setNetPrice(String.valueOf(dataBean.getTongshouProductDTO().getMinSalePrice()));
            commonBean.setAmountThatCanBeCutOff("");
        }
        AnalyticsTracker.getInstance().trackProListItemClick(commonBean);
        // The detail screen follows the same type split as the analytics fields.
        if (dataBean.getType()==1){
            ActivityJumpUtils.jumpToProductDetail(getContext(), String.valueOf(dataBean.getProductDTO().getId()));
        }else {
            //同首详情页
            ActivityJumpUtils.jumpToTongShouProductDetail(getContext(), String.valueOf(dataBean.getTongshouProductDTO().getId()));
        }
    }

    /**
     * Same as the invalid-item report, except the added quantity is the item's current cart count.
     */
    private void trackValidProductClick(int position) {
        ProListProReportBean bean=new ProListProReportBean();
        bean.setGoodsId(String.valueOf(validProducts.get(position).getSpuId()));
        bean.setGoodsName(validProducts.get(position).getName());
        bean.setSellingPrice(String.valueOf(validProducts.get(position).getSalePrice()));
        bean.setGoodsLocation("购物车");
        bean.setAdditionalPurchaseQuantity(String.valueOf(validProducts.get(position).getNum()));
        AnalyticsTracker.getInstance().trackProListItemClick(bean);
    }

    /**
     * When the fragment becomes visible again, this compares the cart list's last visible index
     * with its last item index. If the end is reached it reports exposure, otherwise it resets
     * exposure. For example, with 5 items and last visible index 4, 4 >= 4 triggers the report.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e("onHiddenChanged","onHiddenChanged"+hidden);
        if (!hidden){
            if (cartAdapter!=null&&cartLayoutManager!=null){
                if (getVisibleRangeOf(cartLayoutManager)[1]>=cartAdapter.getItemCount()-1){
                    AnalyticsTracker.getInstance().reportExposure();
                    Log.e("findRangeLinear","findRangeLinear=====range[1]=="+getVisibleRangeOf(cartLayoutManager)[1]+"开始上报曝光");
                }else {
                    AnalyticsTracker.getInstance().resetExposure();
                    Log.e("findRangeLinear","findRangeLinear=====range[1]=="+getVisibleRangeOf(cartLayoutManager)[1]+"重置上报曝光");
                }
            }
        }
    }

    /**
     * Routes clicks by view id for the views that initListener registered with this fragment as
     * the listener.
     */
    @Override
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_select_all) {
            toggleSelectAll();
        } else if (id == R.id.btn_login) {
            onLoginClick();
        } else if (id == R.id.layout_settlement_bar) {
            onSettlementClick();
        } else if (id == R.id.btn_delete) {
            onDeleteClick();
        } else if (id == R.id.text_edit) {
            onEditClick();
        } else if (id == R.id.btn_checkout) {
            onCheckoutClick();
        }
    }

    /**
     * If every valid item is checked, this unchecks all of them, otherwise it checks all of them.
     * It then resubmits the list to the adapter and requests a new price. isAllChecked returns
     * true for an empty list, so on an empty cart the uncheck branch runs.
     */
    void toggleSelectAll() {
        if (isAllChecked()) {
            for (int i = 0; i < validProducts.size(); i++) {
                validProducts.get(i).setCheck(false);
            }
            cartAdapter.addData(validProducts);
            cartAdapter.replaceData(validProducts);
            selectAllIcon.setImageResource(R.mipmap.xiaodang_cart_unselect);
        } else {
            for (int j = 0; j < validProducts.size(); j++) {
                validProducts.get(j).setCheck(true);
            }
            cartAdapter.addData(validProducts);
            cartAdapter.replaceData(validProducts);
            selectAllIcon.setImageResource(R.mipmap.xiaodang_cart_select);
        }
        calcCartPrice(validProducts);
    }

    /**
     * Opens the coupon center screen.
     */
    void onSettlementClick() {
        startActivity(new Intent(getActivity(), CouponCenterActivity.class));
    }

    void onDeleteClick() {
        showDeleteDialog();
    }

    /**
     * Toggles edit mode. In edit mode the delete button replaces the checkout button and the
     * checkout bar is hidden, and leaving edit mode reverses this.
     */
    void onEditClick() {
        editMode = !editMode;
        if (editMode) {
            editText.setText(R.string.complete);
            checkoutButton.setVisibility(View.GONE);
            deleteButton.setVisibility(View.VISIBLE);
            checkoutBar.setVisibility(View.GONE);
        } else {
            editText.setText(R.string.edit);
            checkoutButton.setVisibility(View.VISIBLE);
            deleteButton.setVisibility(View.GONE);
            checkoutBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * On confirm, this rebuilds selectedProducts from the checked items and asks the presenter to
     * delete them. If nothing is checked, an empty list is sent. Cancel only dismisses the dialog.
     */
    private void showDeleteDialog() {
        final CommonDialog dialog = new CommonDialog(getContext());
        dialog.setTitle("提示");
        dialog.setMessage("确定从购物车删除当前商品吗？");
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnDialogListener("确定", new CommonDialog.OnDialogListener() {
            @Override
            public void cancle() {
                dialog.dismiss();
            }

            @Override
            public void confirm() {
                CartListResponse.DataBean dataBean = new CartListResponse.DataBean();
                selectedProducts.clear();
                for (int i = 0; i < validProducts.size(); i++) {
                    CartListResponse.DataBean.ValidProductsBean selectedProduct = validProducts.get(i);
                    if (selectedProduct.isCheck()) {
                        selectedProducts.add(selectedProduct);
                    }
                }
                dataBean.setValidProducts(selectedProducts);
                presenter.deleteFromCart(dataBean);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * On confirm, asks the presenter to clear the cart's invalid items. The cart reload happens in
     * onClearInvalidSuccess.
     */
    private void showClearInvalidDialog() {
        final CommonDialog dialog = new CommonDialog(getContext());
        dialog.setTitle("提示");
        dialog.setMessage("确定清空全部失效商品吗？");
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnDialogListener("确定", new CommonDialog.OnDialogListener() {
            @Override
            public void cancle() {
                dialog.dismiss();
            }

            @Override
            public void confirm() {
                presenter.clearCart();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Lets the user type a quantity for one cart row, clamps it, updates the row locally and sends
     * the new count to the server. The dialog is given purchasableNum as its limit.
     */
    private void showQuantityDialog(final int position, final TextView countTv) {
        final CartListResponse.DataBean.ValidProductsBean validProductsBean = validProducts.get(position);
        final int oldQuantity = validProductsBean.getNum();
        final int purchasableNum = validProducts.get(position).getPurchasableNum();
        final QuantityDialog quantityDialog = new QuantityDialog(getActivity(), validProducts.get(position).getPurchasableNum());
        quantityDialog.setInputCount(oldQuantity);
        quantityDialog.show();
        quantityDialog.setConfirm("确定", new QuantityDialog.QuantityDialogListener() {
            @Override
            public void onConfirm(View view, String quantityText) {
                KeyboardUtils.hideKeyboard(view);
                // Empty input closes the dialog and keeps the old quantity.
                if (TextUtils.isEmpty(quantityText)) {
                    quantityDialog.dismiss();
                    return;
                }
                // Text that is not a valid int, such as a number beyond the int range, makes
                // Integer.valueOf throw.
                int newQuantity = Integer.valueOf(quantityText);
                // Clamping rules. Input 0 is refused with a toast. Input above 200 becomes the
                // smaller of 200 and purchasableNum, with no toast. Any other input above
                // purchasableNum becomes purchasableNum, with a toast. For example, 250 with a
                // limit of 80 gives 80, 90 with a limit of 80 gives 80 with a toast, and 150 with
                // a limit of 300 stays 150.
                if (newQuantity == 0) {
                    ToastUtils.show("最小购买1件哦~");
                    quantityDialog.dismiss();
                    return;
                } else if (newQuantity > 200) {
                    if (purchasableNum > 200) {
                        newQuantity = 200;
                    } else {
                        newQuantity = purchasableNum;
                    }
                } else if (newQuantity > purchasableNum) {
                    newQuantity = purchasableNum;
                    ToastUtils.show("商品购买数量达到上限！");
                }
                // The local bean and the row text change before the server call, so the screen
                // shows the new count even if the update fails.
                validProductsBean.setNum(newQuantity);
                countTv.setText("" + newQuantity);
                cartAdapter.notifyDataSetChanged();
                updateCartItem(validProducts.get(position).getId(), newQuantity, 0);
                quantityDialog.dismiss();
            }

            @Override
            public void onCancel(View view) {
                KeyboardUtils.hideKeyboard(view);
                quantityDialog.dismiss();
            }
        });
    }

    /**
     * Builds one skuId/count request for each checked item and asks the presenter for the price.
     * The parameter and the local list shadow the fields of the same name. With nothing checked,
     * an empty list is sent.
     */
    private void calcCartPrice(List<CartListResponse.DataBean.ValidProductsBean> validProducts) {
        List<CalcShopCartPriceRequest> selectedProducts = new ArrayList<>();
        selectedProducts.clear();
        for (int i = 0; i < validProducts.size(); i++) {
            CartListResponse.DataBean.ValidProductsBean product = validProducts.get(i);
            if (product.isCheck()) {
                CalcShopCartPriceRequest calcShopCartPriceRequest = new CalcShopCartPriceRequest();
                calcShopCartPriceRequest.setSkuId(product.getId());
                calcShopCartPriceRequest.setNum(product.getNum());
                selectedProducts.add(calcShopCartPriceRequest);
            }
        }
        presenter.calcPrice(selectedProducts);
        // The dialog is shown after the request is sent. onCalcPriceSuccess and onCalcPriceError
        // close it.
        if (loadingDialog==null){
            loadingDialog =new LoadingDialog(getContext());
        }
        loadingDialog.setLoadingText("加载中...").setInterceptBack(false).setLoadSpeed(LoadingDialog.Speed.SPEED_TWO).show();
    }

    /**
     * Runs only when both the response and its data are present. It closes the loader, shows the
     * formatted amount, recounts the checked items from validProducts, and switches the discount
     * line and checkout label on the returned coupon id.
     */
    public void onCalcPriceSuccess(ShopCartPriceResponse result) {
        if (result!=null&&result.getData()!=null){
            if (loadingDialog!=null){
                loadingDialog.close();
            }
            selectedCount=0;
            totalPriceText.setText("¥"+ PriceCountUtils.getPrice(result.getData().getAmountPrice()));
            totalAmountText=PriceCountUtils.getPrice(result.getData().getAmountPrice());
            for (int i = 0; i < validProducts.size(); i++) {
                if (validProducts.get(i).isCheck()){
                    selectedCount+=1;
                }
            }
            selectedCountText.setText("已选(" + selectedCount + ")");
            couponId = result.getData().getCouponId();
            result.getData().isIsExistCoupon();
            if (couponId!=0){
                discountText.setVisibility(View.VISIBLE);
                discountText.setText("共减：¥"+ PriceCountUtils.getPrice(result.getData().getDiscount()));
                checkoutButton.setText(getResources().getString(R.string.cart_to_settle_text3));
            }else {
                discountText.setVisibility(View.GONE);
                checkoutButton.setText(getResources().getString(R.string.cart_to_settle_text));
            }
        }
    }

    /**
     * Closes the loader and shows the server's message. The price text keeps its previous value.
     */
    public void onCalcPriceError(ShopCartPriceResponse result) {
        if (loadingDialog!=null){
            loadingDialog.close();
        }
        toast(result.getMessage());
    }

    public void onLoginClick() {
        startActivity(new Intent(getActivity(), PhoneLoginActivity.class));
    }

    /**
     * The analytics event fires before the empty-selection check, using the count and total from
     * the last price calculation. Only checked items go into the list passed to the match-order
     * screen under the key "spuBeanList".
     */
    public void onCheckoutClick() {
        AnalyticsTracker.getInstance().trackShoppingCartPay(selectedCount,totalAmountText);
        ArrayList<BuyNowOrderSubmitRequest.NormalSkusBeans> spuBeanList = new ArrayList<>();
        spuBeanList.clear();
        for (int j = 0; j < validProducts.size(); j++) {
            BuyNowOrderSubmitRequest.NormalSkusBeans b = new BuyNowOrderSubmitRequest.NormalSkusBeans();
            if (validProducts.get(j).isCheck()) {
                b.setSkuId(validProducts.get(j).getId());
                b.setSpuId(validProducts.get(j).getSpuId());
                b.setNum((long) validProducts.get(j).getNum());
                b.setSalePrice(validProducts.get(j).getSalePrice());
                spuBeanList.add(b);
            }
        }
        // With no checked items, checkout stops here with a toast.
        if (spuBeanList.size() == 0) {
            toast("未选择商品！");
            return;
        }
        if (spuBeanList.size()!=0){
            Intent intent = new Intent(getActivity(), MatchOrderConfirmActivity.class);
            intent.putExtra("spuBeanList", spuBeanList);
            startActivity(intent);
        }
    }

    /**
     * Stores the row's new check state, syncs the select-all icon, then asks for a new price.
     */
    @Override
    public void onCheckChanged(int position, boolean checked) {
        Log.e("checkGroup", "checkGroup" + position + "isChecked" + checked);
        validProducts.get(position).setCheck(checked);
        if (isAllChecked()) {
            selectAllIcon.setImageResource(R.mipmap.xiaodang_cart_select);
        } else {
            selectAllIcon.setImageResource(R.mipmap.xiaodang_cart_unselect);
        }
        calcCartPrice(validProducts);
    }

    /**
     * Decreases the row's quantity by one and sends the new value. A quantity of 1 is refused with
     * a toast, so the count never drops below 1 this way. For example, 3 becomes 2. The view must
     * be the row's count TextView, because it is cast and rewritten here.
     */
    @Override
    public void onLayoutClick(int groupPos, View view,boolean hasStock) {
        pendingAction = 0;
        final CartListResponse.DataBean.ValidProductsBean validProductsBean = validProducts.get(groupPos);
        final int oldQuantity = validProductsBean.getNum();
        if (oldQuantity == 1) {
            toast("最少购买一件哦！");
            return;
        }
        int newQuantity = oldQuantity - 1;
        validProductsBean.setNum(newQuantity);
        ((TextView) view).setText("" + newQuantity);
        cartAdapter.notifyDataSetChanged();
        updateCartItem(validProducts.get(groupPos).getId(), newQuantity, 0);
    }

    /**
     * Increases the quantity by one only if it differs from purchasableNum, purchasableNum is at
     * least 1, and the quantity is below 200. For example, 199 with a limit of 500 becomes 200.
     * Both 200, and 5 with a limit of 5, hit the toast.
     */
    @Override
    public void onCheckRowClick(int groupPos, View view,boolean hasStock) {
        pendingAction = 0;
        final CartListResponse.DataBean.ValidProductsBean validProductsBean = validProducts.get(groupPos);
        final int oldQuantity = validProductsBean.getNum();

        if (oldQuantity!=validProducts.get(groupPos).getPurchasableNum()&&validProducts.get(groupPos).getPurchasableNum()>=1&&oldQuantity<200) {
            int newQuantity = oldQuantity + 1;
            validProductsBean.setNum(newQuantity);
            ((TextView) view).setText("" + newQuantity);
            cartAdapter.notifyDataSetChanged();
            updateCartItem(validProducts.get(groupPos).getId(), newQuantity, 0);
        } else {
            toast("商品购买数量达到上限！");
        }
    }

    @Override
    public void onQuantityClick(int groupPos, View view) {
        showQuantityDialog(groupPos, (TextView) view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_shopping_cart;
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public ShoppingCartPresenter createPresenter() {
        return new ShoppingCartPresenter();
    }

    /**
     * Relies on initView having found the header and root views. eventBus must be assigned before
     * any subscribeEvent call, because that method registers on it.
     */
    @Override
    public void initData() {
        // 初始化购物车列表和无效商品列表
        initCartList();
        initInvalidList();
        eventBus= RxBus.getIntanceBus();
        // 订阅商品添加、错误及登录状态事件
        subscribeEvent(AddCartSuccessEvent.class, new ThrowingConsumer<AddCartSuccessEvent>() {
            @Override
            public void accept(AddCartSuccessEvent addCartSuccessEvent) throws Exception {
                requestFirstPage();
                Log.e("AddCartEvent", "AddCartEvent");
            }
        });
        subscribeEvent(AddCartEvent.class, new ThrowingConsumer<AddCartEvent>() {
            @Override
            public void accept(AddCartEvent addCartSuccessEvent) throws Exception {
                requestFirstPage();
            }
        });
        subscribeEvent(ErrorEvent.class, new ThrowingConsumer<ErrorEvent>() {
            @Override
            public void accept(ErrorEvent errorEvent) throws Exception {
                Log.e("ErrorEvent", "ErrorEvent");
            }
        });
        // After login this reloads recommendations, hides the settlement bars and the edit button,
        // and rebinds the login button. onRecommendLoaded then hides the login prompt because the
        // session is logged in.
        subscribeEvent(LoginSuccessEvent.class, new ThrowingConsumer<LoginSuccessEvent>() {
            @Override
            public void accept(LoginSuccessEvent addCartSuccessEvent) throws Exception {
                Log.e("Shopcartevent", "LoginSuccessEvent");
                requestFirstPage();
                layoutSettlementBar.setVisibility(View.GONE);
                settlementBar.setVisibility(View.GONE);
                editText.setVisibility(View.GONE);
                setLoginButtonListener();
            }
        });
        // On logout this shows the login prompt and hides the cart controls. The list contents are
        // not cleared here.
        subscribeEvent(LogoutEvent.class, new ThrowingConsumer<LogoutEvent>() {
            @Override
            public void accept(LogoutEvent addCartSuccessEvent) throws Exception {
                Log.e("Shopcartevent", "LogOutEvent");
                loginPromptLayout.setVisibility(View.VISIBLE);
                layoutSettlementBar.setVisibility(View.GONE);
                settlementBar.setVisibility(View.GONE);
                editText.setVisibility(View.GONE);
                setLoginButtonListener();
            }
        });
        // 初始化数据
        refreshCart();
        requestFirstPage();
    }

    /**
     * Wires the click targets that onViewClick routes. It also sets up pull-to-refresh, which
     * reloads both the cart and the first recommendation page, and a scroll listener on the
     * page-level RecyclerView.
     */
    @Override
    public void initListener() {
        editText.setOnClickListener(this);
        checkoutButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        selectAllLayout.setOnClickListener(this);
        layoutSettlementBar.setOnClickListener(this);
        // The warning view is found here rather than in initView. Its retry action calls
        // onRetryClicked.
        warningView = rootView.findViewById(R.id.warning_view);
        warningView.addOnRetryListener(this::onRetryClicked);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshCart();
                requestFirstPage();
            }
        });

        recyclerRecommend.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        Log.e("newState", "newState======================停止滚动");
                        Log.e("findRangeLinear","getItemCount======="+cartAdapter.getItemCount());

                        // When scrolling stops with the last cart item in view, exposure is
                        // started and reported once, and exposureSent then blocks repeats. Once
                        // the end scrolls out of view, exposure is reset and exposureSent is
                        // cleared, so the next arrival reports again.
                        if (cartAdapter != null && cartLayoutManager != null) {
                            if (getVisibleRangeOf(cartLayoutManager)[1]>=cartAdapter.getItemCount()-1){
                                if (exposureSent!=true){
                                    AnalyticsTracker.getInstance().startExposure(3);
                                    AnalyticsTracker.getInstance().reportExposure();
                                    Log.e("findRangeLinear","findRangeLinear=====range[1]=="+getVisibleRangeOf(cartLayoutManager)[1]+"开始上报曝光");
                                }
                                exposureSent=true;
                                Log.e("findRangeLinear","findRangeLinear=====range[1]=="+getVisibleRangeOf(cartLayoutManager)[1]+"可见不上报曝光");
                            }else {
                                exposureSent=false;
                                AnalyticsTracker.getInstance().resetExposure();
                                Log.e("findRangeLinear","findRangeLinear=====range[1]=="+getVisibleRangeOf(cartLayoutManager)[1]+"重置上报曝光");
                            }
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        Log.e("newState", "newState======================用户仍在触碰或手指还在屏幕上");
                        // 拖动时也记录惯性滑动日志
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        Log.e("newState", "newState======================惯性滑动");
                        break;
                }
            }
        });
    }

    /**
     * Clears the warning state and reloads only the cart, not the recommendations. It then reports
     * the click to Sensors auto-tracking.
     */
    @SensorsDataInstrumented
    private void onRetryClicked(View view) {
        warningView.reset();
        refreshCart();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Sets refreshing even when logged out, which makes the next recommendation response replace
     * the list. The cart and coupon requests are sent only for a logged-in session.
     */
    private void refreshCart(){
        Log.e("fetchData","fetchData===================刷新购物车");
        refreshing = true;
        if (SessionUtils.isLoggedIn()){
            refreshLayout.setRefreshing(true);
            presenter.loadCartList();
            presenter.loadCoupon();
        }
    }

    /**
     * Returns {first, last} visible adapter positions. With nothing laid out, both are -1. With an
     * empty adapter, -1 >= 0 - 1 holds, so callers treat an empty cart as having reached its end.
     */
    private int[] getVisibleRangeOf(LinearLayoutManager layoutManager) {
        return new int[]{layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition()};
    }

    /**
     * headerView is inflated without a parent. The cart list, empty view, login prompt and
     * recommendation title are taken from it, and the bars and the recommendation list are taken
     * from rootView.
     */
    @Override
    public void initView(Bundle view) {
        headerView= LayoutInflater.from(getContext()).inflate(R.layout.view_cart_footer,null);
        emptyLayout = headerView.findViewById(R.id.cart_empty_view);
        loginPromptLayout = headerView.findViewById(R.id.login_prompt_layout);
        editText = rootView.findViewById(R.id.text_edit);
        checkoutBar = rootView.findViewById(R.id.checkout_bar);
        checkoutButton = rootView.findViewById(R.id.btn_checkout);
        deleteButton = rootView.findViewById(R.id.btn_delete);
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.red));
        cartRecyclerView = headerView.findViewById(R.id.cart_recycler_view);
        totalPriceText = rootView.findViewById(R.id.text_total_price);
        selectedCountText = rootView.findViewById(R.id.text_selected_count);
        selectAllLayout = rootView.findViewById(R.id.btn_select_all);
        selectAllIcon = rootView.findViewById(R.id.img_select_all);
        layoutSettlementBar = rootView.findViewById(R.id.layout_settlement_bar);
        settlementBar = rootView.findViewById(R.id.settlement_bar);
        cartContentView = rootView.findViewById(R.id.ll_cart_item);
        discountText = rootView.findViewById(R.id.tv_discount_amount);
        recyclerRecommend = rootView.findViewById(R.id.ry_recommend_product);
        recommendTitle=headerView.findViewById(R.id.tv_title);
        recommendLayout=headerView.findViewById(R.id.ll_recommend_product);
    }

    /**
     * Vertical scrolling is turned off so the cart list lays out fully inside the header and the
     * outer recommendation list does the scrolling. A row tap opens the product detail by spuId,
     * then reports the click.
     */
    private void initCartList() {
        cartAdapter = new CartAdapter(getContext(), validProducts);
        cartLayoutManager=new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        cartRecyclerView.setLayoutManager(cartLayoutManager);
        cartRecyclerView.setAdapter(cartAdapter);
        cartAdapter.setCheckListener(this);
        cartAdapter.setChildClickListener(this);
        cartAdapter.setItemClickListener(new CartAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ActivityJumpUtils.jumpToProductDetail(getActivity(), String.valueOf(validProducts.get(position).getSpuId()));
                trackValidProductClick(position);
            }

        });
    }

    /**
     * Sets up the invalid-item list the same way, with vertical scrolling turned off inside the
     * header. A row tap opens the product detail with the spuId as an extra. The clear button asks
     * for confirmation before clearing the invalid items.
     */
    private void initInvalidList() {
        TextView clearButton = headerView.findViewById(R.id.tv_clear);
        invalidHintLayout = headerView.findViewById(R.id.rl_tips);
        invalidRecyclerView = headerView.findViewById(R.id.invalid_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        invalidRecyclerView.setLayoutManager(layoutManager);
        invalidAdapter = new CartInvaliableAdapter(getContext(), invalidProducts);
        invalidAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), ProductDetailActivity.class);
                intent.putExtra(Constans.INTENT_KEY_PRODUCT_ID, invalidProducts.get(position).getSpuId());
                startActivity(intent);
                trackInvalidProductClick(position);
            }
        });
        invalidRecyclerView.setAdapter(invalidAdapter);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                showClearInvalidDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Creates the adapter for the requested layout the first time it is needed, attaches
     * headerView as its header, and installs it on the page RecyclerView. Every call then syncs
     * load-more from hasNextPage and redraws. Both adapters share recommendItems.
     */
    private void initRecommendList(int lisType) {
        if (lisType==1){
            if (recommendLinearAdapter==null){
                recommendLinearAdapter=new ListRecommendProductAdapter(getContext(),experimentId,predictId,recommendItems,2);
                recommendLinearAdapter.setHeaderAndEmpty(true);
                recommendLinearAdapter.addHeaderView(headerView);
                recommendLinearLayoutManager=new LinearLayoutManager(getContext()){
                    @Override
                    public boolean canScrollVertically() {
                        return true;
                    }
                };

                // Load-more clears refreshing and advances pageNum before the request, so the
                // response is appended and a failure can roll the page back.
                recommendLinearAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        refreshing = false;
                        pageNum = pageNum + 1;
                        presenter.loadRecommend(Constans.PAGE_SIZE, pageNum, Constans.RECOMMEND_CHANNEL_SHOPPING_CART);
                    }
                });

                recommendLinearAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        trackRecommendClick(position);
                    }
                });
                recyclerRecommend.setLayoutManager(recommendLinearLayoutManager);
                recyclerRecommend.setAdapter(recommendLinearAdapter);
            }
            if (hasNextPage) {
                recommendLinearAdapter.loadMoreComplete();
                recommendLinearAdapter.setEnableLoadMore(true);
            } else {
                recommendLinearAdapter.loadMoreEnd();
                recommendLinearAdapter.setEnableLoadMore(false);
            }
            recommendLinearAdapter.notifyDataSetChanged();
        }else {
            if (recommendStaggeredAdapter==null){
                recommendStaggeredAdapter=new GridRecommendProductAdapter(getContext(),experimentId,predictId,recommendItems,2);
                recommendStaggeredAdapter.setHeaderAndEmpty(true);
                recommendStaggeredAdapter.addHeaderView(headerView);
                recommendStaggeredLayoutManager=new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL){
                    @Override
                    public boolean canScrollVertically() {
                        return true;
                    }
                };
                recommendStaggeredAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        trackRecommendClick(position);
                    }
                });
                recommendStaggeredAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        refreshing = false;
                        pageNum = pageNum + 1;
                        presenter.loadRecommend(Constans.PAGE_SIZE, pageNum, Constans.RECOMMEND_CHANNEL_SHOPPING_CART);
                    }
                });
                recyclerRecommend.setLayoutManager(recommendStaggeredLayoutManager);
                // The decoration is added only when none exists, so creating the grid again does
                // not stack spacing.
                if (recyclerRecommend.getItemDecorationCount()==0){
                    recyclerRecommend.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                            // 获取位置
                            int position = parent.getChildAdapterPosition(view);
                            // 检查是否为第一个 item
                            if (position == 0) {
                                // 直接返回，保持默认边距
                                return;
                            }
                            // 对子 item：判断左右
                            StaggeredGridLayoutManager.LayoutParams lp =
                                    (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();

                            // Position 0 is the header and keeps default margins. The left column
                            // gets 15dp outside and 4dp inside, the right column is mirrored, and
                            // every item gets 8dp on top. That gives an 8dp gap between the
                            // columns.
                            if (lp.getSpanIndex() == 0) {
                                outRect.left = ScreenUtils.dp2px(15.0F);
                                outRect.right = ScreenUtils.dp2px(4.0F);
                            } else {
                                outRect.left = ScreenUtils.dp2px(4.0F);
                                outRect.right = ScreenUtils.dp2px(15.0F);
                            }
                            outRect.top = ScreenUtils.dp2px(8.0F);
                        }
                    });
                }
                recyclerRecommend.setAdapter(recommendStaggeredAdapter);
            }
            if (hasNextPage) {
                recommendStaggeredAdapter.loadMoreComplete();
                recommendStaggeredAdapter.setEnableLoadMore(true);
            } else {
                recommendStaggeredAdapter.loadMoreEnd();
                recommendStaggeredAdapter.setEnableLoadMore(false);
            }
            recommendStaggeredAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Looks up the button inside the login prompt. setOnClickListener replaces any earlier
     * listener, so calling this again after each login state change does not stack handlers.
     */
    private void setLoginButtonListener() {
        loginButton = loginPromptLayout.findViewById(R.id.btn_login);
        loginButton.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), PhoneLoginActivity.class));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Stops the spinner and applies a cart response. When both lists are present it replaces them,
     * sets visibility, re-derives check states and pushes the rows to the adapter. The price is
     * recalculated whenever data is present, even if a list was missing.
     */
    public void onCartListLoaded(CartListResponse result) {
        refreshLayout.setRefreshing(false);
        if (result != null) {
            if (result.getData() != null) {
                if (result.getData().getValidProducts() != null && result.getData().getInvalidProducts() != null) {
                    if (validProducts.size() > 0) {
                        validProducts.clear();
                    }
                    validProducts = result.getData().getValidProducts();

                    if (invalidProducts.size() > 0) {
                        invalidProducts.clear();
                    }
                    invalidProducts = result.getData().getInvalidProducts();
                    Log.e("invalidProductsBeanList", "invalidProductsBeanList" + invalidProducts.size());
                    if (invalidProducts.size() != 0) {
                        invalidHintLayout.setVisibility(View.VISIBLE);
                    } else {
                        invalidHintLayout.setVisibility(View.GONE);
                    }
                    invalidAdapter.addData(invalidProducts);
                    invalidAdapter.replaceData(invalidProducts);
                    // Visibility cases. Both lists empty shows the empty view and hides the
                    // settlement bar and the edit button. Only invalid items hides all three.
                    // Otherwise the settlement bar and the edit button are shown and the empty
                    // view is hidden.
                    if (validProducts.size() == 0 && invalidProducts.size() == 0) {
                        settlementBar.setVisibility(View.GONE);
                        editText.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.VISIBLE);
                    } else if (validProducts.size() == 0 && invalidProducts.size() != 0) {
                        settlementBar.setVisibility(View.GONE);
                        editText.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.GONE);
                    } else {
                        settlementBar.setVisibility(View.VISIBLE);
                        editText.setVisibility(View.VISIBLE);
                        emptyLayout.setVisibility(View.GONE);
                    }
                    if (validProducts.size() == 0) {
                        cartContentView.setVisibility(View.GONE);
                        cartRecyclerView.setVisibility(View.GONE);
                    } else {
                        cartContentView.setVisibility(View.VISIBLE);
                        cartRecyclerView.setVisibility(View.VISIBLE);
                    }
                    // An item starts checked only when its purchaseNum is above 0. Any check state
                    // the user set earlier is overwritten on each load.
                    for (int i = 0; i < validProducts.size(); i++) {
                        CartListResponse.DataBean.ValidProductsBean checkedBean = validProducts.get(i);
                        if (checkedBean.getPurchaseNum() > 0) {
                            checkedBean.setCheck(true);
                        } else {
                            checkedBean.setCheck(false);
                        }
                    }

                    if (isAllChecked()) {
                        selectAllIcon.setImageResource(R.mipmap.xiaodang_cart_select);
                    } else {
                        selectAllIcon.setImageResource(R.mipmap.xiaodang_cart_unselect);
                    }
                    // After a no-stock response, each quantity above stock is lowered to the stock
                    // value locally, for example 5 with a stock of 3 becomes 3. The server is not
                    // told about the change here.
                    if (noStock) {
                        List<CartListResponse.DataBean.ValidProductsBean> rightList = new ArrayList<>();
                        rightList.clear();
                        for (int i = 0; i < validProducts.size(); i++) {
                            CartListResponse.DataBean.ValidProductsBean rightProductsBean = validProducts.get(i);
                            if (rightProductsBean.getNum() > rightProductsBean.getStock()) {
                                rightProductsBean.setNum(rightProductsBean.getStock());
                            }
                            rightList.add(rightProductsBean);
                        }
                        cartAdapter.addData(rightList);
                        cartAdapter.replaceData(rightList);
                        Log.e("noStock", "noStock===库存不足" + noStock);
                    } else {
                        cartAdapter.addData(validProducts);
                        cartAdapter.replaceData(validProducts);
                        Log.e("noStock", "noStock===买买买" + noStock);
                    }
                }
                calcCartPrice(validProducts);
            }
            cartAdapter.setEnableLoadMore(false);
        }
    }

    /**
     * Stops the spinner, shows the message, and puts the warning view into its error state so
     * retry is offered.
     */
    public void onCartListError(CartListResponse result) {
        refreshLayout.setRefreshing(false);
        toast(result.getMessage());
        warningView.showError();
    }

    public void onCartEditResponse(BResponse result) {
        toast(result.getMessage());
    }

    /**
     * Reloads the cart, then sends delete analytics for the items collected when the delete was
     * confirmed.
     */
    public void onDeleteSuccess(BResponse result) {
        toast("删除成功！");
        refreshCart();
        reportValidProductsExposure();
    }

    /**
     * Reloads the cart so the invalid list and its hint reflect the cleared state.
     */
    public void onClearInvalidSuccess(BResponse result) {
        toast("已清空失效商品！");
        refreshCart();
    }

    public void onResponseMessage(BResponse result) {
        toast(result.getMessage());
    }

    /**
     * A true data flag triggers a new price request. When pendingAction is 1, this also opens the
     * order confirmation screen with an empty auction id and reloads the cart.
     */
    public void onOrderResponse(BResponse result) {
        if (result.getData()==true){
            calcCartPrice(validProducts);
        }
        if (pendingAction == 1) {
            Intent intent = new Intent(getActivity(), OrderConfirmActivity.class);
            intent.putExtra("from", "true");
            intent.putExtra(Constans.INTENT_KEY_AUCTION_ID, "");
            startActivity(intent);
            refreshCart();
        }
    }

    /**
     * Sets noStock before reloading, so the next onCartListLoaded clamps quantities to stock.
     */
    public void onNoStockResponse(BResponse result) {
        toast(result.getMessage());
        noStock = true;
        refreshCart();
    }

    /**
     * A failed first-page load only stops the spinner. A failed load-more rolls pageNum back by
     * one and marks the failure on the adapter that layoutType currently selects.
     */
    public void onRecommendError(RecommendListResponse result) {
        toast(result.getMessage());
        if (refreshing) {
            refreshLayout.setRefreshing(false);
        } else {
            pageNum = pageNum - 1;
            if (layoutType == 1) {
                recommendLinearAdapter.loadMoreFail();
            } else {
                recommendStaggeredAdapter.loadMoreFail();
            }
        }
    }

    /**
     * When refreshing is true, the old items are cleared before the new page is appended.
     * refreshing is not reset here, so later pages append only after a load-more clears it. The
     * list is set up even when data is null, using the previous layoutType.
     */
    public void onRecommendLoaded(RecommendListResponse result) {
        if (result != null) {
            if (refreshing) {
                refreshLayout.setRefreshing(false);
                recommendItems.clear();
            }
            if (result.getData() != null) {
                hasNextPage = result.getData().getCommonProductListDTO().getPageResult().isNextPage();
                recommendItems.addAll(result.getData().getCommonProductListDTO().getPageResult().getItems());
                layoutType=result.getData().getTypographyStyles();
                Log.e("RecommendList", "dataBeanList---------" + recommendItems.size());
                Log.e("RecommendList", "hasNextPage---------" + hasNextPage);
                Log.e("RecommendList", "lisType---------" + layoutType);
                if (recommendItems.size() != 0) {
                    recommendLayout.setVisibility(View.VISIBLE);
                } else {
                    recommendLayout.setVisibility(View.GONE);
                }
                // These ids are read again by trackRecommendClick. The adapters received only the
                // values current when they were created.
                experimentId=result.getData().getCommonProductListDTO().getExperimentId();
                predictId=result.getData().getCommonProductListDTO().getPredictId();
                recommendTitle.setText(result.getData().getTitle());
                Log.e("RecommendList", "lisType---------" + layoutType);
            }
            initRecommendList(layoutType);
            // The login prompt follows the session on every recommendation response, so it appears
            // or disappears after a login or logout reload.
            if (!SessionUtils.isLoggedIn()) {
                loginPromptLayout.setVisibility(View.VISIBLE);
            } else {
                loginPromptLayout.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Shows the coupon-center entry only when the user is not new and couponStatus is true. Null
     * data leaves its visibility unchanged.
     */
    public void onPromotionLoaded(PromotionInfoResponse result) {
        if (result.getData() != null) {
            if (!result.getData().isIsNewUser()) {
                if (result.getData().isCouponStatus()) {
                    layoutSettlementBar.setVisibility(View.VISIBLE);
                } else {
                    layoutSettlementBar.setVisibility(View.GONE);
                }
            } else {
                layoutSettlementBar.setVisibility(View.GONE);
            }
        }
    }

    public void onPromotionError(PromotionInfoResponse result) {
        toast(result.getMessage());
    }

    /**
     * Returns true for an empty list, because there is no unchecked item to find.
     */
    private boolean isAllChecked() {
        for (CartListResponse.DataBean.ValidProductsBean bean : validProducts) {
            if (!bean.isCheck()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sends a single-item update with the row's id, the new count and purchaseNum through
     * presenter.addToCart. Every caller here passes 0 for purchaseNum.
     */
    private void updateCartItem(long id, int quantity, int purchaseNum) {
        List<CartListResponse.DataBean.ValidProductsBean> valids = new ArrayList<>();
        CartListResponse.DataBean.ValidProductsBean valid = new CartListResponse.DataBean.ValidProductsBean();
        valid.setId(id);
        valid.setNum(quantity);
        valid.setPurchaseNum(purchaseNum);
        valids.clear();
        valids.add(valid);
        CartListResponse.DataBean dataBean = new CartListResponse.DataBean();
        dataBean.setValidProducts(valids);
        presenter.addToCart(dataBean);
    }

    /**
     * Drops all bus subscriptions along with the view, so later events no longer reach this
     * fragment's views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unregisterBus();
    }

    private void unregisterBus() {
        // eventBus is still null if initData never ran, so the check skips unsubscribing in that
        // case.
        if (eventBus != null) {
            eventBus.unSubscribe(this);
        }
    }

}
