/*
 * Fills one product row inside a browse-history date group: thumbnail, name and price, plus three
 * optional blocks for coupon, interest-free installments and invalid status. Every bind sets each
 * optional block to shown or hidden, because a recycled row keeps the visibility left by its last
 * item. The group adapter creates this adapter and handles its clicks, so this class only binds
 * data.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.BrowsingHistoryResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;

import java.util.List;

public class BrowseHistoryInnerListAdapter extends BaseQuickAdapter<BrowsingHistoryResponse.DataBean.ItemsBean.SpuBean, BaseViewHolder> {

    public BrowseHistoryInnerListAdapter(Context context, List<BrowsingHistoryResponse.DataBean.ItemsBean.SpuBean> dataBeanList) {
        super(R.layout.item_inner_browse_history_list_layout, dataBeanList);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrowsingHistoryResponse.DataBean.ItemsBean.SpuBean item) {
        initData(helper, item);
    }

    private void initData(BaseViewHolder helper, BrowsingHistoryResponse.DataBean.ItemsBean.SpuBean item) {
        ImageView mGoodsImageVi = (ImageView) helper.getView(R.id.goods_pic);
        TextView mGoodsNameTv = (TextView) helper.getView(R.id.pro_title);
        TextView mGoodsPriceTv = (TextView) helper.getView(R.id.goods_price);
        //暂时无货
        RelativeLayout mStockLayout = (RelativeLayout) helper.getView(R.id.no_stock_layout);
        LinearLayout mFenqiLayout = (LinearLayout) helper.getView(R.id.fenqi_layout);
        TextView mFenqiMoneyTv = (TextView) helper.getView(R.id.fenqi_money_tv);
        TextView mFenqiNumberTv = (TextView) helper.getView(R.id.fenqi_number_tv);
        TextView mToastTv = (TextView) helper.getView(R.id.toast_tv);
        TextView mCouponTv = (TextView) helper.getView(R.id.coupon_tv);
        LinearLayout mCouponLayout = (LinearLayout) helper.getView(R.id.coupon_layout);
        // Loads the thumbnail with a placeholder, a cross-fade value of 1000, center crop and 5dp
        // rounded corners on every corner, with the full cache strategy.
        ImageLoader.getInstance().display(mContext,
                new ImageConfig.Builder()
                        .placeholder(R.mipmap.default_icon).crossFade(1000)
                        .centerCrop().setRoundCorner(ScreenUtils.dp2px(mContext, 5), Constans.CORNER_DERACTION_ALL).url(item.getThumbnailPicUrl())
                        .into(mGoodsImageVi).cacheStrategy(ImageConfig.CACHE_ALL).build());
        mGoodsNameTv.setText(item.getName());
        // The price is formatted by PriceCountUtils here, with no currency sign; the installment
        // fee below adds "¥" itself.
        mGoodsPriceTv.setText(PriceCountUtils.getPrice(item.getActualPrice()));
        // getCoupons() is dereferenced without a null check, so the bean must supply a list. Only
        // the first coupon string is shown, even when several exist.
        if (item.getCoupons().size() > 0) {
            mCouponTv.setText(item.getCoupons().get(0));
            mCouponLayout.setVisibility(View.VISIBLE);
        } else {
            mCouponLayout.setVisibility(View.GONE);
        }

        // The installment block appears only when the plan count is positive. For a count of 3 it
        // shows "3期免息", and the fee appears as "¥" plus the formatted stage fee plus "/期".
        if (item.getStageFreePlan() > 0) {
            mFenqiNumberTv.setText(item.getStageFreePlan() + "期免息");
            mFenqiMoneyTv.setText("¥" + PriceCountUtils.getPrice(item.getStageFee()) + "/期");
            mFenqiLayout.setVisibility(View.VISIBLE);
        } else {
            mFenqiLayout.setVisibility(View.GONE);
        }
        // Status 2 shows the overlay with "已失效". Any other status hides the overlay, so its text
        // is set only in this branch.
        if (item.getStatus() == 2) {
            mStockLayout.setVisibility(View.VISIBLE);
            mToastTv.setText("已失效");
        } else {
            mStockLayout.setVisibility(View.GONE);
        }
    }
}
