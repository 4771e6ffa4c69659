/*
 * Binds one home-page promotion product per row: for each item BaseQuickAdapter hands to convert,
 * initData fills in the row's parts. These are the cover image, name, sold count, price, label
 * strip and out-of-stock overlay of item_homepage_singlelayout. Price and labels depend on whether
 * the product is a seckill item and whether it carries coupons. Every branch sets the label
 * background, text color and label list together, so a recycled row never keeps styling from an
 * earlier product. Taps on the cart button and on the whole row are only registered here, not
 * handled.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.HomepageResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.donkingliang.labels.LabelsView;

import java.util.List;

public class HomePageSingleAdapter extends BaseQuickAdapter<HomepageResponse.DataBean.PromsBean.ProductDTOSBean, BaseViewHolder> {
    public HomePageSingleAdapter(Context context, List<HomepageResponse.DataBean.PromsBean.ProductDTOSBean> list) {
        super(R.layout.item_homepage_singlelayout, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomepageResponse.DataBean.PromsBean.ProductDTOSBean item) {
        initData(holder, item);
    }

    private void initData(BaseViewHolder holder, HomepageResponse.DataBean.PromsBean.ProductDTOSBean item) {
        ImageView goodsPic = holder.getView(R.id.goods_pic);
        TextView proTitle = holder.getView(R.id.pro_title);
        TextView proPrice = holder.getView(R.id.goods_price);
        TextView proSaleNumber = holder.getView(R.id.pro_sale_number);
        TextView proCart = holder.getView(R.id.pro_cart);
        LabelsView labelsView = holder.getView(R.id.labelsview);
        RelativeLayout no_stock_layout = holder.getView(R.id.no_stock_layout);
        // Registers the cart button and the row root as child-click targets. BaseQuickAdapter
        // forwards these taps to the item-child click listener the owning screen sets, and the
        // view id tells them apart.
        holder.addOnClickListener(R.id.pro_cart);
        holder.addOnClickListener(R.id.item);
        // Loads the cover with a placeholder, a cross-fade and center crop. Its corners are
        // rounded by 8 dp converted through ScreenUtils.dp2px, on the side given by
        // Constans.CORNER_DERACTION_LEFT.
        ImageLoader.getInstance().display(
                mContext, new ImageConfig.Builder()
                        .placeholder(R.mipmap.default_icon)
                        .crossFade(1000)
                        .centerCrop()
                        .setRoundCorner(ScreenUtils.dp2px(mContext, 8), Constans.CORNER_DERACTION_LEFT)
                        .url(item.getCoverPicUrl())
                        .into(goodsPic)
                        .cacheStrategy(ImageConfig.CACHE_ALL)
                        .build());
        proTitle.setText(item.getName());
        proSaleNumber.setText("已售" + String.valueOf(item.getTotalSaleCount()) + "件");

        // Seckill items show the seckill price and their tags. Other items show the sale price and
        // prefer coupons as labels, falling back to tags only when the coupon list is empty, so
        // getCoupons() must not return null there.
        if (item.isSkSpu()) {
            proPrice.setText(PriceCountUtils.getPrice(item.getSeckillPrice()));
            labelsView.setLabelBackgroundResource(R.drawable.shape_label_bg);
            labelsView.setLabelTextColor(0xFFFF510D);
            labelsView.setLabels(item.getTags());
        } else {
            proPrice.setText(PriceCountUtils.getPrice(item.getSalePrice()));
            if (item.getCoupons().size() != 0) {
                labelsView.setLabelBackgroundResource(R.drawable.shape_pro_list_coupon_bg);
                labelsView.setLabelTextColor(0xFFFFFFFF);
                labelsView.setLabels(item.getCoupons());
            } else {
                labelsView.setLabelBackgroundResource(R.drawable.shape_label_bg);
                labelsView.setLabelTextColor(0xFFFF510D);
                labelsView.setLabels(item.getTags());
            }
        }
        //判断无货
        if (item.getMinSaleStockCount() == 0) {
            // Only a minimum sale stock of exactly zero shows the sold-out overlay. Both
            // visibility states are set because rows are reused.
            no_stock_layout.setVisibility(View.VISIBLE);
        } else {
            no_stock_layout.setVisibility(View.GONE);
        }
    }
}
