package com.lanlevan.xiaodangyanxuan.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.CalculateSelectSkuInfoResponse;
import com.lanlevan.xiaodangyanxuan.bean.NewCheckPropertyResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProDetailCouponResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProEvaluteResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProductInfoResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.ApiClient;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.request.PropertyBean;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import unnamed.CouponActionListener;
import unnamed.CouponListAdapter;
import unnamed.DensityUtils;
import unnamed.EvaluateAdapter;
import unnamed.ImageLoader2;
import unnamed.ImageOptions;
import unnamed.JsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.LoadingDialogHelper;
import unnamed.PriceFormatter;
import unnamed.ProductDetailPresenter;
import unnamed.PropertyAdapter;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;
import unnamed.RsaCryptoUtil;
import unnamed.SkuCollectionAdapter;

/**
 * Product detail screen. It owns the buy/SKU dialog, the coupon dialog and the review list, and it
 * handles callbacks from the coupon, list, review and SKU adapters.
 */
public class ProductDetailActivity extends BaseActivity<ProductDetailPresenter> implements CouponListAdapter.OnItemBgLayoutListener, CouponListAdapter.OnItemJumpListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, CouponActionListener.OnCouponActionListener, EvaluateAdapter.OnEvaluteClickListener, EvaluateAdapter.OnFindBigPhotoListener, SkuCollectionAdapter.OnSkuActionListener {

    public LinearLayout addButton;
    public Dialog skuDialog;
    public RecyclerView evaluateRecycler;
    public Dialog couponDialog;
    public LinearLayout addressLayout;
    public Dialog confirmDialog;
    public TextView productTitleText;
    public LinearLayout bargainPanel;
    public Dialog addressDialog;
    public TextView priceText;
    public Dialog labelDialog;
    public Dialog priceAlertDialog;
    public TextView bargainDiscountText;
    public Dialog bargainDialog;
    public TextView bargainHintText;
    public Dialog couponDialog2;
    public EditText editSkuCount;
    public LinearLayout shareLayout;
    public ImageView shareIcon;
    public ImageView alipayIcon;
    public CouponListAdapter couponAdapter;
    public ImageView huabeiIcon;
    public RelativeLayout cartRelative;
    public RecyclerView huabeiPeriodList;
    public RelativeLayout aliPayLayout;
    public RelativeLayout huabeiLayout;
    public ImageView imageSkuClose;
    public RecyclerView couponRecycler;
    public RecyclerView paramRecycler;
    public PropertyAdapter skuPropertyAdapter;
    public RelativeLayout bargainRoot;
    public PropertyAdapter attributeAdapter;
    public String imageUrl;
    public ProductInfoResponse productInfo;
    public TextView addCartButton;
    public EvaluateAdapter evaluateAdapter;
    public TextView originalPriceText;
    public String productId;
    public TextView productCodeText;
    public TextView afterSaleText;
    public TextView shipTimeText;
    public TextView shipCostText;
    public String skuCode;
    public TextView brandText;
    public RelativeLayout headerRoot;
    public TextView avgPriceText;
    public RelativeLayout attributeGroupLayout;
    public boolean bargainEnabled;
    public LinearLayout cartLayout;
    public LinearLayout backLayout;
    public long productId2;
    public LinearLayout clearLayout;
    public LinearLayout serviceLayout;
    public LinearLayout valuePromiseLayout;
    public LinearLayout bottomBarLayout;
    public LinearLayout couponCellLayout;
    public LinearLayout layoutSkuOptions;
    /**
     * Default SKU selection collected in initBuyDialog, keyed by property id, so each property
     * holds at most one chosen value.
     */
    public Map<Integer, PropertyBean> propertyMap2 = new HashMap<>();
    public List<ProductInfoResponse.DataBean.ParamBean> paramList = new ArrayList<>();
    public List<ProEvaluteResponse.DataBean.ItemsBean> evaluateItems = new ArrayList<>();
    public List<ProDetailCouponResponse.DataBean> couponList = new ArrayList<>();
    public List<NewCheckPropertyResponse.DataBean.PropertiesBean> propertyList = new ArrayList<>();
    public List<NewCheckPropertyResponse.DataBean.SkuCouponsBean> skuCouponList;
    public long lastClickTime2;
    public List<NewCheckPropertyResponse.DataBean.PropertiesBean> properties;
    public Map<Integer, PropertyBean> propertyMap;
    /**
     * Set only by changePayIcon: 1, 2 or 12, depending on which pay row is selected.
     */
    public int payType;
    public List<CalculateSelectSkuInfoResponse.DataBean.OrderBean.CouponsBeans> couponList2;
    public Handler handler;

    /**
     * Pages come from getPagerViews on every call, so that list must not change between
     * instantiateItem and destroyItem for the same position.
     */
    public class ViewPagerAdapter extends PagerAdapter {
        public ViewPagerAdapter() {}

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            container.addView((View) getPagerViews(ProductDetailActivity.this).get(position));
            // The view itself is returned as the page key, which is why isViewFromObject can
            // compare by identity.
            return (View) getPagerViews(ProductDetailActivity.this).get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) getPagerViews(ProductDetailActivity.this).get(position));
        }

        @Override
        public int getCount() {
            return getPagerViews(ProductDetailActivity.this).size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * Cancels the price-drop reminder for productId2. Only the success code shows the toast and
     * reloads. Other codes are ignored, and errors go to the base observer.
     */
    public final void cancelPriceDropRemind() {
        ApiClient.getApiService().cancelPriceDropRemind(productId2)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(BResponse response) {
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            showToast("已取消降价提醒");
                            reloadList(ProductDetailActivity.this);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Builds the coupon dialog once, full width and anchored to the bottom. showCouponDialog needs
     * this to have run first, or couponDialog is null.
     */
    public final void initCouponDialog() {
        couponDialog = new Dialog(this, R.style.style_dialog2);
        couponDialog.setContentView(R.layout.pop_coupon_list);
        WindowManager.LayoutParams lp = couponDialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        couponDialog.getWindow().setGravity(Gravity.BOTTOM);
        // The width change only takes effect once the attributes are written back to the window.
        couponDialog.getWindow().setAttributes(lp);
        couponRecycler = couponDialog.findViewById(R.id.couponRecycler);
        cartRelative = couponDialog.findViewById(R.id.cartRelative);
        cartRelative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The close area dismisses the dialog returned by getLoginDialog, not couponDialog
                // directly.
                getLoginDialog(ProductDetailActivity.this).dismiss();
            }
        });
        couponRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // The adapter holds couponList itself, so refilling that list and notifying the adapter
        // updates the dialog.
        couponAdapter = new CouponListAdapter(getApplicationContext(), couponList);
        couponRecycler.setAdapter(couponAdapter);
        couponAdapter.setOnItemBgLayoutListener(this);
        couponAdapter.setOnItemJumpListener(this);

    }

    public final void showCouponDialog() {
        couponDialog.setCanceledOnTouchOutside(true);
        couponDialog.show();
    }

    /**
     * The flags are checked in order, so if several are true the last one wins (huabei over alipay
     * over wx). If none is true, icons and payType stay as they were.
     */
    public final void changePayIcon(boolean isWx,boolean isZFB, boolean isHuaBei){
        if (isWx){
            Log.e("changeIconSelect","from========================isWx");
            shareIcon.setBackgroundResource(R.mipmap.s_resume_stock_gxz);
            alipayIcon.setBackgroundResource(R.mipmap.s_resume_switch);
            huabeiIcon.setBackgroundResource(R.mipmap.s_resume_switch);
            huabeiPeriodList.setVisibility(View.GONE);
            payType = 1;
        }
        if (isZFB){
            Log.e("changeIconSelect","from========================isZFB");
            shareIcon.setBackgroundResource(R.mipmap.s_resume_switch);
            alipayIcon.setBackgroundResource(R.mipmap.s_resume_stock_gxz);
            huabeiIcon.setBackgroundResource(R.mipmap.s_resume_switch);
            huabeiPeriodList.setVisibility(View.GONE);
            payType = 2;
        }
        if (isHuaBei){
            Log.e("changeIconSelect","from========================isHuaBei");
            shareIcon.setBackgroundResource(R.mipmap.s_resume_switch);
            alipayIcon.setBackgroundResource(R.mipmap.s_resume_switch);
            huabeiIcon.setBackgroundResource(R.mipmap.s_resume_stock_gxz);
            // The period list is visible only for the huabei choice.
            huabeiPeriodList.setVisibility(View.VISIBLE);
            payType = 12;
        }

    }

    public final void initAddressViews() {
        evaluateAdapter = new EvaluateAdapter(getApplicationContext(), evaluateItems);
        // Vertical scrolling is turned off, so the review list never scrolls on its own.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        evaluateRecycler.setLayoutManager(layoutManager);
        evaluateRecycler.setAdapter(evaluateAdapter);
        evaluateAdapter.setOnEvaluteClickListener(this);
        evaluateAdapter.setOnFindBigPhotoListener(this);
    }
    /**
     * Shows the SKU dialog and wires its controls. The first selection is taken from items already
     * marked selected in propertyList.
     */
    public final void initBuyDialog() {
        skuDialog.show();
        final View rootView = getWindow().getDecorView().getRootView();
        // Treats the keyboard as closed when the hidden part of the window is at most a third of
        // the root height. Example: root 1920 px and visible 1800 px gives 120 ≤ 640, so closed.
        // An empty count field is then refilled with "1".
        rootView.getViewTreeObserver().addOnGlobalLayoutListener( new ViewTreeObserver.OnGlobalLayoutListener(){
            @Override
            public void onGlobalLayout() {
                int rootInvisibleHeight = rootView.getRootView().getHeight();
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int rootVisibleHeight = r.bottom - r.top;
                if (rootInvisibleHeight -rootVisibleHeight <= (rootInvisibleHeight / 3) && TextUtils.isEmpty(getCountEdit(ProductDetailActivity.this).getText().toString())) {
                    getCountEdit(ProductDetailActivity.this).setText("1");
                }
            }
        });
        resetSkuDialogInfo();

        // In bargain mode with an address chosen, the count field is locked and the bargain
        // discount is shown. In every other case the panel and hint are hidden and the count can
        // be edited.
        if (bargainEnabled) {
            reportPriceAfterBargain();
            if (hasSelectedAddress()) {
                editSkuCount.setEnabled(false);//不能编辑
                bargainPanel.setVisibility(View.VISIBLE);
                if (productInfo.getData() != null) {
                    bargainDiscountText.setText(PriceFormatter.format( productInfo.getData().getBargainDiscount()));
                    bargainHintText.setVisibility(View.VISIBLE);
                }


            } else {
                bargainPanel.setVisibility(View.GONE);
                bargainHintText.setVisibility(View.GONE);
                editSkuCount.setEnabled(true);//可以编辑
            }
        } else {
            bargainPanel.setVisibility(View.GONE);
            bargainHintText.setVisibility(View.GONE);
            editSkuCount.setEnabled(true);//可以编辑
        }

        // Each setText below fires afterTextChanged again. The rewrites settle because each one
        // produces a value inside the allowed range.
        editSkuCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(!TextUtils.isEmpty(s.toString())) {
                    setBuyCount(ProductDetailActivity.this, Integer.valueOf(s.toString()));
                    // Zero is turned into 1 at once. Returning here skips the clamping, since the
                    // re-entrant call handles the new text.
                    if (getBuyCount(ProductDetailActivity.this) == 0) {
                        getCountEdit(ProductDetailActivity.this).setText("1");
                        return;
                    } else if (getBuyCount(ProductDetailActivity.this) > 1){
                        getMinusButton(ProductDetailActivity.this).setBackgroundResource(R.mipmap.l_max);
                    } else {
                        getMinusButton(ProductDetailActivity.this).setBackgroundResource(R.mipmap.l_min);
                    }

                    // The count is capped at 200, or at stock when stock is 200 or lower. Example:
                    // 250 typed with stock 120 becomes 120, and with stock 500 becomes 200. With
                    // stock 0 it becomes "0", which the zero rule then turns into "1".
                    if (getBuyCount(ProductDetailActivity.this) > 200) {
                        if (getStock(ProductDetailActivity.this) > 200) {
                            getCountEdit(ProductDetailActivity.this).setText("200");
                        } else {
                            getCountEdit(ProductDetailActivity.this).setText(String.valueOf(getStock(ProductDetailActivity.this)));
                        }
                    } else if (getBuyCount(ProductDetailActivity.this) > getStock(ProductDetailActivity.this) && getStock(ProductDetailActivity.this) != 0) {
                        getCountEdit(ProductDetailActivity.this).setText(String.valueOf(getStock(ProductDetailActivity.this)));
                    }

                    // Moves the cursor to the end after the text may have been replaced.
                    getCountEdit(ProductDetailActivity.this).setSelection((getCountEdit(ProductDetailActivity.this).getText().length()));

                }
            }
        });

        // Loads the SKU image with a 1000 timeout, 3 retries and 5 dp rounded corners on all
        // sides.
        ImageLoader2.getInstance().load(this, new ImageOptions.Builder()
                .placeholder(R.mipmap.icon_place_holder)
                .timeout(1000)
                .url(imageUrl)
                .corner(DensityUtils.dpToPx(this, 5.0F), Constans.CORNER_DERACTION_ALL)
                .into(imageSkuClose)
                .retryCount(3)
                .build());

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // checkRemark returning true stops the increment before the count is read.
                if (checkRemark(ProductDetailActivity.this, getCountEdit(ProductDetailActivity.this))){
                    return;
                }

                // A single bargain allows only one item, so the count cannot be raised.
                if (isBargainMode(ProductDetailActivity.this) && isSkuReady(ProductDetailActivity.this)) {
                    showToast("单次砍价只能购买1件");
                    return;
                }
                setBuyCount(ProductDetailActivity.this, Integer.parseInt(getCountEdit(ProductDetailActivity.this).getText().toString()));

                // A null current SKU id is reported as the product being off the shelf.
                if (getCurrentSkuId(ProductDetailActivity.this) !=null) {
                    // Increment is refused when the count already equals stock, when stock is
                    // below 1, or when the count is at 200. Otherwise it adds 1 and writes the
                    // value back to the field.
                    if (getBuyCount(ProductDetailActivity.this) == getStock(ProductDetailActivity.this)) {
                        //如果当前输入框的购买数量等于商品库存数量，不再+1
                        showToast("商品购买数量达到上限");
                    } else if (getStock(ProductDetailActivity.this) < 1) {
                        //如果当前商品的库存小于1，不再+1
                        showToast("商品购买数量达到上限");
                    } else {
                        //最多下单200个
                        if(getBuyCount(ProductDetailActivity.this)>=200){
                            showToast("商品购买数量达到上限");
                        }else{
                            addBuyCount(ProductDetailActivity.this, 1);
                            getCountEdit(ProductDetailActivity.this).setText(String.valueOf(getBuyCount(ProductDetailActivity.this)));
                        }

                    }

                }else {
                    showToast("商品已下架");
                }

            }
        });
        layoutSkuOptions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (checkRemark(ProductDetailActivity.this, getCountEdit(ProductDetailActivity.this))){
                    return;
                }

                if (isBargainMode(ProductDetailActivity.this) && isSkuReady(ProductDetailActivity.this)) {
                    showToast("单次砍价只能购买1件");
                    return;
                }
                setBuyCount(ProductDetailActivity.this, Integer.parseInt(getCountEdit(ProductDetailActivity.this).getText().toString()));
                if (getCurrentSkuId(ProductDetailActivity.this) !=null) {
                    // The count never goes below 1, because decrementing stops at 1.
                    if (getBuyCount(ProductDetailActivity.this) == 1) {
                        //如果当前输入框的购买数量等于1，无法再减少
                        showToast("最小购买1件哦~");
                        return;
                    } else {
                        subtractBuyCount(ProductDetailActivity.this, 1);
                        getCountEdit(ProductDetailActivity.this).setText(String.valueOf(getBuyCount(ProductDetailActivity.this)));
                    }
                }else {
                    showToast("商品已下架");
                }
            }
        });

        // Closing the SKU dialog also clears the chosen-property map, so the next opening starts
        // with no user selection.
        skuDialog.findViewById(R.id.cartRelative).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getCartDialog(ProductDetailActivity.this).dismiss();
                getSkuMap(ProductDetailActivity.this).clear();
            }
        });

        /**
         * 首次展开SKU选取弹窗
         */
        Map<Integer,String> info = new HashMap<>();
        // If several values of one property are marked selected, the last one overwrites the
        // earlier ones in both maps.
        for (int k = 0; k < propertyList.size(); k++) {
            List<NewCheckPropertyResponse.DataBean.PropertiesBean.PropertyValueItemsBean> propertyValueItems = propertyList.get(k).getPropertyValueItems();//一个属性选项
            for (int l = 0; l < propertyValueItems.size(); l++) {
                NewCheckPropertyResponse.DataBean.PropertiesBean.PropertyValueItemsBean item = propertyValueItems.get(l);//一个值
                if (item.isSelected()) {
                    PropertyBean propertyBean = new PropertyBean();
                    propertyBean.setK(item.getPropertyId());
                    propertyBean.setV(item.getId());
                    propertyMap2.put(propertyValueItems.get(l).getPropertyId(), propertyBean);
                    info.put(item.getPropertyId(),item.getName());
                }
            }
        }
        Log.d("itemView","默认选中项:"+propertyMap2.toString());


        List<PropertyBean> listPaefan = new ArrayList<>();
        listPaefan.clear();
        for (Map.Entry<Integer, PropertyBean> entry : propertyMap2.entrySet()) {
            listPaefan.add(entry.getValue());
        }

        showSelectedSpecs(info);

        // SKU details are requested only when every property has a value. The confirm button stays
        // disabled once the request is sent.
        if (propertyList.size() == propertyMap2.size()) {
            presenter.loadSku(String.valueOf(productId2), RsaCryptoUtil.encryptStringToRequest(JsonUtils.toJson(listPaefan)));
            editSkuCount.setText("1");
            addCartButton.setEnabled(false);
        }

        skuPropertyAdapter.notifyDataSetChanged();
        skuPropertyAdapter.setOnLabelItemClickListener( new PropertyAdapter.OnLabelItemClickListener() {


            @Override
            public void onLabelItemClick(NewCheckPropertyResponse.DataBean.PropertiesBean.PropertyValueItemsBean item) {
                // Label clicks are ignored while the buy count is 0.
                if (getBuyCount(ProductDetailActivity.this) != 0){
                    Log.d ("clickLabel", "des:"+item.getPropertyId());
                    // A selected label puts its value under its property id, replacing any earlier
                    // value for that property. A deselected label removes the property from both
                    // the map and the display text.
                    if(item.isSelected()) {
                        PropertyBean bean = new PropertyBean();
                        bean.setK(item.getPropertyId());
                        bean.setV(item.getId());
                        getSkuMap(ProductDetailActivity.this).put(item.getPropertyId(),bean);
                        info.put(item.getPropertyId(),item.getName());

                    } else {
                        getSkuMap(ProductDetailActivity.this).remove(Integer.valueOf(item.getPropertyId()));
                        info.remove(Integer.valueOf(item.getPropertyId()));
                    }
                    Log.d("clickLabel", "selectPropertyMapper:" + getSkuMap(ProductDetailActivity.this).toString());
                    Log.d("clickLabel", "info:" + info.toString());
                    applySkuMap(ProductDetailActivity.this, info);
                    LoadingDialogHelper.getInstance().show(ProductDetailActivity.this);
                    List<PropertyBean> list = new ArrayList<>();
                    list.clear();
                    for (Map.Entry entry : (Set<Map.Entry>) getSkuMap(ProductDetailActivity.this).entrySet()) {
                        list.add((PropertyBean) entry.getValue());
                    }
                    applyPropertyChoice(ProductDetailActivity.this, 0, false, item, list);
                    // The lookup runs only when every property has a choice; otherwise a hint asks
                    // for the rest. The count is reset to 1 with each new lookup.
                    if(getSkuProperties(ProductDetailActivity.this).size() == getSkuMap(ProductDetailActivity.this).size()) {
                        ((ProductDetailPresenter) getPresenterOf(ProductDetailActivity.this)).loadSku(String.valueOf(getStartTime(ProductDetailActivity.this)), RsaCryptoUtil.encryptStringToRequest(JsonUtils.toJson(list)));
                        getConfirmButton(ProductDetailActivity.this).setEnabled(false);
                        getCountEdit(ProductDetailActivity.this).setText("1");
                    } else {
                        showSelectionHint(ProductDetailActivity.this);
                    }
                    getSpecAdapter(ProductDetailActivity.this).notifyDataSetChanged();
                }
            }
        });
        skuDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface arg0) {
                // Dismissing the dialog resets the spec hint text.
                getSpecTipText(ProductDetailActivity.this).setText("请选择规格");

            }
        });

        addCartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Add to cart requires a value for every property. An empty map, or fewer entries
                // than properties, shows the tip.
                if (getSkuMap(ProductDetailActivity.this).size() == 0 || getSkuProperties(ProductDetailActivity.this).size() != getSkuMap(ProductDetailActivity.this).size()){
                    showToast(getString(R.string.sku_buy_tip));
                    return;
                }
                // In bargain mode nothing happens until isSkuReady is true. Otherwise the order
                // bar is bound directly.
                if(isBargainMode(ProductDetailActivity.this)) {
                    if(isSkuReady(ProductDetailActivity.this)) {
                        showLabelDialog(ProductDetailActivity.this, getSkuMap(ProductDetailActivity.this));
                    }
                }else {
                    bindOrderBar(ProductDetailActivity.this);
                }

            }
        });

    }
}
