/*
 * Fills points-mall product rows, choosing between two blocks inside the same item view by the
 * type field. Type 1 shows the points block: actual price, sold count, an optional
 * points-deduction amount and a sold-out notice. Any other value, including the default 0 when
 * setType is never called, shows the exchange block: a struck-through original price, exchanged
 * count and points cost. Each branch sets the visibility of both blocks and of the stock views,
 * because a recycled row may have shown the other mode. convert reads the field on every bind, so
 * a setType change only shows on rows bound after it.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.IntegralCenterProListResponse;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;

import java.util.List;

/**
 * 积分商城首页展示列表
 */
public class IntegralCenterListAdapter extends BaseQuickAdapter<IntegralCenterProListResponse.DataBean.ItemsBean, BaseViewHolder> {
    /**
     * Layout selector read on every bind: 1 picks the points block, anything else the exchange
     * block.
     */
    private int type;

    public IntegralCenterListAdapter(Context context, List<IntegralCenterProListResponse.DataBean.ItemsBean> list) {
        super(R.layout.item_integral_center_list_item_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, IntegralCenterProListResponse.DataBean.ItemsBean item) {
        initData(holder, item);
    }

    public void setType(int type) {
        this.type = type;
    }

    private void initData(BaseViewHolder holder, IntegralCenterProListResponse.DataBean.ItemsBean item) {
        ImageView goodsPic = holder.getView(R.id.goods_pic);
        TextView proTitle = holder.getView(R.id.pro_title);
        TextView proPrice = holder.getView(R.id.pro_price);
        TextView proSaleNumber = holder.getView(R.id.pro_sale_number);
        LinearLayout no_stock_layout = holder.getView(R.id.no_stock_layout);
        holder.addOnClickListener(R.id.item);
        TextView dikou_tv = holder.getView(R.id.dikou_tv);
        RelativeLayout integral_layout = holder.getView(R.id.integral_layout);
        RelativeLayout preferential_layout = holder.getView(R.id.preferentialRight_layout);
        TextView preferentialRight_proPrice = holder.getView(R.id.preferentialRight_pro_price);
        TextView preferentialRight_proSaleNumber = holder.getView(R.id.preferentialRight_pro_sale_number);
        TextView preferentialRight_point_tv = holder.getView(R.id.preferentialRight_point_tv);
        TextView stock_notify_tv = holder.getView(R.id.stock_notify_tv);
        LinearLayout item_layout = holder.getView(R.id.item);
        int width = (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 30)) / 2;

        ImageLoader.getInstance().display(
                mContext, new ImageConfig.Builder()
                        .placeholder(R.mipmap.default_icon)
                        .crossFade(1000)
                        .url(item.getThumbnailPicUrl())
                        .into(goodsPic)
                        .cacheStrategy(ImageConfig.CACHE_ALL)
                        .build());
        if (type == 1) {
            integral_layout.setVisibility(View.VISIBLE);
            preferential_layout.setVisibility(View.GONE);
            proTitle.setText(item.getName());
            // Counts above 10000 collapse to a fixed 1w+ label. 10001 shows the capped text, while
            // exactly 10000 still prints the full number.
            if (item.getTotalSaleCount() > 10000) {
                proSaleNumber.setText("已售1w+件");
            } else {
                proSaleNumber.setText("已售" + String.valueOf(item.getTotalSaleCount()) + "件");
            }
            proPrice.setText(PriceCountUtils.getPrice(item.getActualPrice()));
            //判断无货
            if (item.getMinSaleStockCount() == 0) {
                // Sold out here means a minimum sale stock of exactly zero. The overlay and the
                // notice are shown or hidden together.
                no_stock_layout.setVisibility(View.VISIBLE);
                stock_notify_tv.setVisibility(View.VISIBLE);
                stock_notify_tv.setText("已抢光");
            } else {
                no_stock_layout.setVisibility(View.GONE);
                stock_notify_tv.setVisibility(View.GONE);
            }
            // The deduction amount appears only when the item reports a points deduction.
            // Otherwise it is hidden, so a reused row does not keep an old amount.
            if (item.getHasPointsDeductible()) {
                dikou_tv.setVisibility(View.VISIBLE);
                dikou_tv.setText(PriceCountUtils.getPrice(item.getPointsDeductibleMoney()));
            } else {
                dikou_tv.setVisibility(View.GONE);
            }
        } else {
            // The exchange block takes its title from getTitle rather than getName, unlike the
            // points block.
            proTitle.setText(item.getTitle());
            integral_layout.setVisibility(View.GONE);
            preferential_layout.setVisibility(View.VISIBLE);
            preferentialRight_proPrice.setText("¥" + PriceCountUtils.getPrice(item.getDelPrice()));
            // setFlags replaces the paint's whole flag set with strike-through plus anti-alias, so
            // the original price is drawn crossed out. The flag stays on this view, which is only
            // visible in this branch.
            preferentialRight_proPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
            preferentialRight_proPrice.getPaint().setAntiAlias(true);//抗锯齿
            // Same 10000 cap as above, applied to getSaleCount for the exchanged count.
            if (item.getSaleCount() > 10000) {
                preferentialRight_proSaleNumber.setText("已兑1w+件");
            } else {
                preferentialRight_proSaleNumber.setText("已兑" + String.valueOf(item.getSaleCount()) + "件");
            }
            // The points cost is printed as a plain number, without the PriceCountUtils formatting
            // used for money.
            preferentialRight_point_tv.setText(String.valueOf(item.getPointsDeductible()));
            //判断无货
            if (item.getStockCount() == 0) {
                // This branch checks getStockCount rather than the minimum sale stock, and shows
                // its own sold-out text.
                no_stock_layout.setVisibility(View.VISIBLE);
                stock_notify_tv.setVisibility(View.VISIBLE);
                stock_notify_tv.setText("已兑完");
            } else {
                no_stock_layout.setVisibility(View.GONE);
                stock_notify_tv.setVisibility(View.GONE);
            }
        }
    }
}
