package com.lanlevan.xiaodangyanxuan.ui.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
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
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.CalculateSelectSkuInfoResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProDetailHotLabelResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProductInfoResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProductServiceResponse;
import java.util.ArrayList;
import java.util.List;
import unnamed.ActivityJumpUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.CouponActionListener;
import unnamed.CouponAdapter4;
import unnamed.CouponListAdapter;
import unnamed.DensityUtils;
import unnamed.EvaluateAdapter;
import unnamed.GridSpacingItemDecoration;
import unnamed.ImagePreviewHelper;
import unnamed.ParamAdapter;
import unnamed.PayPlanAdapter3;
import unnamed.ProductDetailPresenter;
import unnamed.PropertyAdapter;
import unnamed.SkuCollectionAdapter;

/**
 * Product detail screen; it acts as the listener for coupon, list item, review photo and SKU
 * actions from its adapters.
 */
public class ProductDetailActivity extends BaseActivity<ProductDetailPresenter> implements CouponListAdapter.OnCouponSelectListener,
        CouponListAdapter.OnCouponClickListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener,
        CouponActionListener.OnCouponActionListener, EvaluateAdapter.OnEvaluteClickListener, EvaluateAdapter.OnFindBigPhotoListener,
        SkuCollectionAdapter.OnSkuActionListener {

    public LinearLayout buyNowLayout;
    public Dialog confirmDialog;
    public ImageView shareIcon;
    public ImageView alipayIcon;
    public ImageView huabeiIcon;
    public ParamAdapter paramAdapter;
    public RecyclerView huabeiPeriodList;
    public LinearLayout bottomLayout;
    public TextView footerText;
    public PayPlanAdapter3 adapterX;
    public TextView tabParamText;
    public LinearLayout buyNowButton;
    public TextView cartText;
    public ImageView thirdIcon;
    public ImageView headerImage;
    public TextView ratingLabel;
    public TextView stockText;
    public RelativeLayout hbPayLayout;
    public TextView paramText1;
    public TextView countdownMinuteText;
    public StaggeredGridLayoutManager planLayoutManager;
    public TextView commentText;
    public TextView countdownSecondText;
    public View detailPanel;
    public View commentPanel;
    public RecyclerView couponRecycler2;
    public View collapsedView;
    public View ratingIndicator;
    public PropertyAdapter attributeAdapter;
    public CouponAdapter4 couponAdapter2;
    public TextView tabParamsText;
    public TextView buyButton;
    public TextView tabCouponText;
    public View paramContentView;
    public String productId;
    public View couponContentView;
    public RelativeLayout titleBar;
    public int currentCount;
    public LinearLayout paramLayout;
    public LinearLayout emptyCouponLayout;
    public LinearLayout serviceLayout;
    public RecyclerView paramRecycler;
    public List<ProductInfoResponse.DataBean.ParamBean> paramList = new ArrayList<>();
    public Integer firstCategoryId;
    public long lastClickTime2;
    public List<CalculateSelectSkuInfoResponse.DataBean.OrderBean.PayChannelsBeans.PlansBean> payPlans;
    public int couponStatus;
    public List<CalculateSelectSkuInfoResponse.DataBean.OrderBean.CouponsBeans> couponList2;
    public List<ProDetailHotLabelResponse.DataBean.HotLabelsBean> hotLabelList;
    public ProductServiceResponse serviceResponse;

    /** 切换面板显示 */
    public final void showTab(int tab) {
        if (tab == 1) {
            paramLayout.setVisibility(View.GONE);
            paramContentView.setVisibility(View.GONE);
            couponContentView.setVisibility(View.VISIBLE);
            tabParamsText.setTextColor(getResources().getColor(R.color.red));
            tabCouponText.setTextColor(getResources().getColor(R.color.textColorSecond) );
            // A new coupon adapter is built on every switch to tab 1, from the current couponList2
            // and couponStatus; couponList2 must be non-null.
            couponAdapter2 = new CouponAdapter4(getApplicationContext(),couponList2,couponStatus);
            couponRecycler2.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            couponRecycler2.setAdapter(couponAdapter2);
            // An empty coupon list shows the empty layout instead of rows.
            if(couponList2.size() == 0){
                emptyCouponLayout.setVisibility(View.VISIBLE);
            }
            else{
                emptyCouponLayout.setVisibility(View.GONE);
            }
        } else {
            paramLayout.setVisibility(View.VISIBLE);
            paramContentView.setVisibility(View.VISIBLE);
            couponContentView.setVisibility(View.GONE);
            tabParamsText.setTextColor(getResources().getColor(R.color.textColorSecond) );
            tabCouponText.setTextColor(getResources().getColor(R.color.red));
            setupCouponList();
        }
    }


    public final void initImageViews() {
        paramAdapter = new ParamAdapter(getApplicationContext(),paramList);
        // Parameters scroll horizontally in a single row.
        paramRecycler.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        paramRecycler.setAdapter(paramAdapter);
        // Parameter clicks are forwarded with their position and id to onTimerTick.
        paramAdapter.setOnParamsClickListener((position, id)->{
            onTimerTick(position,id);
        });
    }


    public final void showServiceDialog() {
        // serviceResponse and its data list must be non-null here; the size is read before any
        // check.
        Log.e("serviceList","response"+serviceResponse.getData().size());
        // The dialog is created once and then kept for later calls.
        if(confirmDialog == null) {
            confirmDialog = new Dialog(this, R.style.MyDialogStyleBottom);
        }
        // Replacing the content view on each call gives a fresh service_layout, so reusing the
        // cached dialog does not stack rows from an earlier call on top of new ones.
        confirmDialog.setContentView(R.layout.fragement_service_list);
        serviceLayout = (LinearLayout) confirmDialog.findViewById(R.id.service_layout);
        View serviceItem = LayoutInflater.from(this).inflate(R.layout.service_layout,null);
        LinearLayout serviceListLayout = (LinearLayout)serviceItem.findViewById(R.id.service_list_layout);
        List<ProductServiceResponse.DataBean> serviceList = new ArrayList<>();
        serviceList.clear();
        serviceList.addAll(serviceResponse.getData());
        Log.e("serviceList","serviceList"+serviceResponse.getData().size());
        if(serviceList.size() != 0){
            for(int i=0;i<serviceList.size();i++){
                View serviceListItem = LayoutInflater.from(this).inflate(R.layout.market_detail_service_list_dialog_item,null);
                TextView serviceTitle = (TextView) serviceListItem.findViewById(R.id.service_title);
                TextView serviceDes = (TextView)serviceListItem.findViewById(R.id.service_des);
                TextView urlStr = (TextView)serviceListItem.findViewById(R.id.url);
                // The link marker appears only for services that have a URL, and the click below
                // opens a page only in that case.
                if(!TextUtils.isEmpty(serviceList.get(i).getUrl())) {
                    urlStr.setVisibility(View.VISIBLE);
                }
                else{
                    urlStr.setVisibility(View.GONE);
                }
                serviceTitle.setText(serviceList.get(i).getTitle());
                serviceDes.setText(serviceList.get(i).getDescr());
                serviceListLayout.addView(serviceListItem);
                // The anonymous listener needs an effectively final copy of the loop counter.
                int index = i;
                serviceListItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(!TextUtils.isEmpty(serviceList.get(index).getUrl())) {
                            ActivityJumpUtils.jumpToCommonWeb(ProductDetailActivity.this, serviceList.get(index).getUrl());
                        }
                    }
                });
            }
        }

        confirmDialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProductDetailActivity.getSkuDialog(ProductDetailActivity.this).dismiss();
            }
        });

        serviceLayout.addView(serviceItem);
        Window dialogWindow = confirmDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setAttributes(lp);
        confirmDialog.show();

    }


    /**
     * 预览图片
     */
    @Override
    public void showBigPhotos(int index, List<String> detailUrlList) {
        // index is the position the preview opens at within detailUrlList.
        ImagePreviewHelper.getInstance().previewImages(this,index,detailUrlList);
    }

    /**
     * Passing true hides both bottom bars; false shows them.
     */
    public final void setBottomVisible(boolean isshowbottom){
        if(isshowbottom){
            buyNowLayout.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
        }
        else{
            buyNowLayout.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.VISIBLE);
        }
    }

    public final void initLabelViews() {
        // Each of the three icons selects tab 2 and passes a different single true flag, in the
        // first, second or third position.
        shareIcon.setOnClickListener(v -> {
            ProductDetailActivity.selectTab(ProductDetailActivity.this, 2);
            ProductDetailActivity.applyVisibility(ProductDetailActivity.this, true,false,false);
        });
        alipayIcon.setOnClickListener(v -> {
            ProductDetailActivity.selectTab(ProductDetailActivity.this, 2);
            ProductDetailActivity.applyVisibility(ProductDetailActivity.this, false,true,false);
        });
        huabeiIcon.setOnClickListener(v -> {
            ProductDetailActivity.selectTab(ProductDetailActivity.this, 2);
            ProductDetailActivity.applyVisibility(ProductDetailActivity.this, false,false,true);
        });
        // The plan grid never scrolls vertically on its own.
        planLayoutManager=new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        int spacing = DensityUtils.dp2px(getApplicationContext(),4);
        huabeiPeriodList.setLayoutManager(planLayoutManager);
        // This method can run more than once on the same list; without this check every call would
        // add another spacing decoration and the gaps would grow each time.
        if(huabeiPeriodList.getItemDecorationCount() == 0) {
            huabeiPeriodList.addItemDecoration(new GridSpacingItemDecoration(2, spacing, false));
        }
        adapterX = new PayPlanAdapter3(this,payPlans);
        huabeiPeriodList.setAdapter(adapterX);
        adapterX.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single-choice toggle: tapping the selected plan clears it and passes 0, tapping
                // another plan selects it, passes its getPlan() value and clears every other plan,
                // so at most one plan has isSelect 1 afterwards.
                for(int i=0;i<ProductDetailActivity.getPayPlans(ProductDetailActivity.this).size();i++){
                    if(position == i){
                        //如果已选，则反选
                        if(((CalculateSelectSkuInfoResponse.DataBean.OrderBean.PayChannelsBeans.PlansBean) ProductDetailActivity.getPayPlans(ProductDetailActivity.this)
                                .get(i)).getIsSelect() == 1){
                            ((CalculateSelectSkuInfoResponse.DataBean.OrderBean.PayChannelsBeans.PlansBean) ProductDetailActivity.getPayPlans(ProductDetailActivity.this)
                                    .get(i)).setIsSelect(0);
                            ProductDetailActivity.setVisibleIndex(ProductDetailActivity.this, 0);
                        }
                        else {
                            //如果未选，则选中
                            ((CalculateSelectSkuInfoResponse.DataBean.OrderBean.PayChannelsBeans.PlansBean) ProductDetailActivity.getPayPlans(ProductDetailActivity.this)
                                    .get(i)).setIsSelect(1);
                            ProductDetailActivity.setVisibleIndex(ProductDetailActivity.this,
                                    ((CalculateSelectSkuInfoResponse.DataBean.OrderBean.PayChannelsBeans.PlansBean) ProductDetailActivity.getPayPlans(ProductDetailActivity.this)
                                    .get(position)).getPlan());
                        }
                    }
                    else{
                        //取消其他项的选中
                        ((CalculateSelectSkuInfoResponse.DataBean.OrderBean.PayChannelsBeans.PlansBean) ProductDetailActivity.getPayPlans(ProductDetailActivity.this)
                                .get(i)).setIsSelect(0);
                    }
                }
                Log.e("huabeiPlans","position"+position);
                // The whole list is handed back to the adapter because the loop may have changed
                // the flag on any row, not only the tapped one.
                ProductDetailActivity.getAdapterX(ProductDetailActivity.this).setNewData(ProductDetailActivity.getPayPlans(ProductDetailActivity.this));
            }
        });
    }



    public final void setTabSelected2(boolean isselect){
        // True shows the rating indicator and hides the detail, comment and collapsed views. False
        // only hides the indicator and resets the label colour, leaving the other panels as they
        // are.
        if(isselect ){
            ratingIndicator.setVisibility(View.VISIBLE);
            detailPanel.setVisibility(View.GONE);
            commentPanel.setVisibility(View.GONE);
            collapsedView.setVisibility(View.GONE);
            ratingLabel.setTextColor(getResources().getColor(2131099690) );
            footerText.setTextColor(getResources().getColor(R.color.textColorSecond));
            tabParamText.setTextColor(getResources().getColor(R.color.textColorSecond));
            cartText.setTextColor(getResources().getColor(R.color.textColorSecond));
        }
        else{
            ratingIndicator.setVisibility(View.GONE);
            ratingLabel.setTextColor(getResources().getColor(R.color.textColorSecond) );
        }

    }


    /**
     * 重置数量并刷新
     */
    @Override
    public void onItemSelected(int position, long id) {
        // Position and id are ignored; any selection resets the count to 0 before refreshing.
        currentCount = 0;
        refreshSkuInfo();
    }

    /**
     * 判断购买数量是否为空
     */
    public final boolean isQuantityEmpty(EditText et_quantity){
        // TextUtils.isEmpty does not trim, so input made only of spaces counts as not empty and
        // returns false.
        if(TextUtils.isEmpty(et_quantity.getText().toString())){
            showToast("请输入商品数量");
            return true;
        }
        return false;
    }



}
