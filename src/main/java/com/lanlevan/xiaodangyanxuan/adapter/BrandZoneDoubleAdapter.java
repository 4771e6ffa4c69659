/*
 * Renders brand-zone products as two-column grid cells of item_search_list_double_layout. convert
 * hands each cell to initData. initData loads the rounded thumbnail, sets name and price, chooses
 * tags or coupons as labels, and shows a no-stock overlay when stock is 0. Taps on the add-cart
 * button and on the cell are forwarded to the OnAddCartListener, which must be set through
 * setOnAddCartListener before any tap. Unlike the single-column layout, this layout shows no sold
 * count.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.BrandZoneResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.donkingliang.labels.LabelsView;

import java.util.List;

public class BrandZoneDoubleAdapter extends BaseQuickAdapter<BrandZoneResponse.DataBean.ProductDTOSBean, BaseViewHolder> {

    public BrandZoneDoubleAdapter(Context context, List<BrandZoneResponse.DataBean.ProductDTOSBean> data) {
        super(R.layout.item_search_list_double_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandZoneResponse.DataBean.ProductDTOSBean item) {
        initData(helper, item);
    }

    private void initData(BaseViewHolder helper, BrandZoneResponse.DataBean.ProductDTOSBean item) {
        helper.addOnClickListener(R.id.add_cart);
        ImageView goods_pic = helper.getView(R.id.goods_pic);
        TextView desc = helper.getView(R.id.desc);
        TextView goods_price = helper.getView(R.id.goods_price);
        TextView add_cart = helper.getView(R.id.add_cart);
        LabelsView labelsview = helper.getView(R.id.labelsview);
        helper.addOnClickListener(R.id.add_cart);
        RelativeLayout item_layout = helper.getView(R.id.item);
        helper.addOnClickListener(R.id.item);
        LinearLayout stockLayout = helper.getView(R.id.no_stock_layout);

        // All corners are rounded by 8dp in pixels, and the default icon stands in until the image
        // loads.
        ImageLoader.getInstance().display(mContext, new ImageConfig.Builder()
                .placeholder(R.mipmap.default_icon)
                .setRoundCorner(ScreenUtils.dp2px(mContext, 8), Constans.CORNER_DERACTION_ALL)
                .url(item.getThumbnailPicUrl())
                .into(goods_pic)
                .cacheStrategy(ImageConfig.CACHE_ALL)
                .build());

        desc.setText(item.getName());

        //秒杀
        if(item.isSkSpu()){
            goods_price.setText(PriceCountUtils.getPrice(item.getSeckillPrice()));
            labelsview.setLabelBackgroundResource(R.drawable.shape_label_bg);
            labelsview.setLabelTextColor(0xFFFF510D);
            labelsview.setLabels(item.getTags());
        }else {
            goods_price.setText(PriceCountUtils.getPrice(item.getSalePrice()));
            // Regular items with at least one coupon show the coupons in white on the coupon
            // background. Otherwise the tags are shown in the plain style, and getCoupons() must
            // not return null.
            if (item.getCoupons().size() != 0) {
                labelsview.setLabelBackgroundResource(R.drawable.shape_pro_list_coupon_bg);
                labelsview.setLabelTextColor(0xFFFFFFFF);
                labelsview.setLabels(item.getCoupons());
            }else {
                labelsview.setLabelBackgroundResource(R.drawable.shape_label_bg);
                labelsview.setLabelTextColor(0xFFFF510D);
                labelsview.setLabels(item.getTags());
            }
        }

        Log.d("stockLayout", "stockLayout"+item.getMinSaleStockCount());

        // The overlay appears only for a minimum stock of exactly 0. Hiding it in the else branch
        // clears it on recycled cells.
        if (item.getMinSaleStockCount()== 0) {
            stockLayout.setVisibility(View.VISIBLE);
        }else {
            stockLayout.setVisibility(View.GONE);
        }

        // Rebinding replaces the view's click listener, so each cell reports the product it
        // currently displays.
        add_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stock count is sent as num even when it is 0.
                onAddCartListener.addCart(item.getId(), item.getMinSaleStockCount());
            }
        });
        item_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAddCartListener.clickItem(item.getId());
            }
        });

    }

    public void setOnAddCartListener(com.lanlevan.xiaodangyanxuan.adapter.BrandZoneDoubleAdapter.OnAddCartListener onAddCartListener) {
        this.onAddCartListener = onAddCartListener;
    }

    /**
     * One listener serves all cells. It is looked up when a click happens, not when the cell
     * binds.
     */
    private com.lanlevan.xiaodangyanxuan.adapter.BrandZoneDoubleAdapter.OnAddCartListener onAddCartListener;

    /**
     * The callback contract mirrors BrandZoneAdapter's, with the product id, plus the stock count
     * for addCart.
     */
    public interface OnAddCartListener{
        void addCart(long productId, int num);
        void clickItem(long productId);
    }
}
