/*
 * Binds each recommended channel product into a full-width row with promotion details. convert
 * delegates to initData, which loads a center-cropped picture with all corners rounded and
 * prefixes the title with an icon chosen by subsidy and titlePrefix. It then fills the sales
 * count, the saving text, the joined tags, the price label, the points deduction, the low-stock
 * hint, the actual price, the first coupon, the installment plan and the out-of-stock overlay.
 * Each section sets or hides its views on both branches, so a reused holder does not show the
 * previous product's panels. The adapter keeps no state of its own.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.RecommendChannelResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import unnamed.DrawableTextBuilder;

import java.util.ArrayList;
import java.util.List;

public class RecommendSingleAdapter extends BaseQuickAdapter<RecommendChannelResponse.DataBean.ProductDTOSBean, BaseViewHolder> {

    /**
     * Passes the list to BaseQuickAdapter together with the single-row layout; mContext used while
     * binding comes from the base class.
     */
    public RecommendSingleAdapter(Context context, List<RecommendChannelResponse.DataBean.ProductDTOSBean> list) {
        super(R.layout.item_recommend_singlelayout, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendChannelResponse.DataBean.ProductDTOSBean item) {
        initData(helper, item);
    }

    private void initData(BaseViewHolder helper, RecommendChannelResponse.DataBean.ProductDTOSBean item) {
        ImageView img = helper.getView(R.id.goods_pic);
        TextView title = helper.getView(R.id.pro_title);
        TextView price = helper.getView(R.id.goods_price);
        TextView sale = helper.getView(R.id.pro_sale_number);
        TextView cart_property = helper.getView(R.id.cart_property_tv);
        RelativeLayout noStock = helper.getView(R.id.no_stock_layout);
        TextView mCouponTv = helper.getView(R.id.coupon_tv);
        TextView mPriceTypeTv = helper.getView(R.id.price_type_tv);
        LinearLayout mCouponLayout = helper.getView(R.id.coupon_layout);
        LinearLayout mFenqiLayout = helper.getView(R.id.fenqi_layout);
        RelativeLayout mSkInfoLayout = helper.getView(R.id.sk_info_layout);
        TextView mFenqiMoneyTv = helper.getView(R.id.fenqi_money_tv);
        TextView mFenqiNumberTv = helper.getView(R.id.fenqi_number_tv);
        TextView mSkStockCount = helper.getView(R.id.sk_stock_count);
        TextView mFuliTv = helper.getView(R.id.fuli_tv);
        // Registers the whole row as a child-click target, so taps reach the adapter's
        // item-child-click listener.
        helper.addOnClickListener(R.id.item);
        TextView mIntegralTv = helper.getView(R.id.integral_dikou_tv);
        RelativeLayout mIntegralLayout = helper.getView(R.id.integral_layout);
        //图片加载
        ImageLoader.getInstance().display(
                mContext,
                new ImageConfig.Builder()
                        .placeholder(R.mipmap.default_icon)
                        .crossFade(1000)
                        .centerCrop()
                        .setRoundCorner(ScreenUtils.dp2px(mContext, 5), Constans.CORNER_DERACTION_ALL)
                        .url(item.getThumbnailPicUrl())
                        .into(img)
                        .cacheStrategy(ImageConfig.CACHE_ALL)
                        .build()
        );
        //标题和商品前缀
        Drawable d = null;
        // A nonzero subsidy on a non-seckill item takes precedence. Otherwise titlePrefix 1 to 4
        // selects an icon, and any other value reuses the prefix-2 icon, so d is always assigned
        // before setBounds.
        if (item.getOfficialSubsidy() != 0 && !item.isSkSpu()) {
            d = mContext.getResources().getDrawable(R.mipmap.list_million_subsity_icon);
        } else if (item.getTitlePrefix() == 1) {
            d = mContext.getResources().getDrawable(R.mipmap.list_all_new);
        } else if (item.getTitlePrefix() == 2) {
            d = mContext.getResources().getDrawable(R.mipmap.list_guanfangyoupin);
        } else if (item.getTitlePrefix() == 3) {
            d = mContext.getResources().getDrawable(R.mipmap.list_peijian);
        } else if (item.getTitlePrefix() == 4) {
            d = mContext.getResources().getDrawable(R.mipmap.list_manghe);
        } else {
            d = mContext.getResources().getDrawable(R.mipmap.list_guanfangyoupin);
        }
        // Bounds are set to the drawable's minimum size so it can be drawn inline with the title
        // text.
        d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
        title.setText(DrawableTextBuilder.buildIconText(mContext, item.getName(), d));
        sale.setText("已售" + String.valueOf(item.getTotalSaleCount()) + "件");
        // A positive discount shows the saving line. Zero or a negative value clears the text but
        // leaves the view visible.
        if (item.getDiscounts() > 0) {
            mFuliTv.setText("比新机省" + PriceCountUtils.getPrice(item.getDiscounts()) + "元");
        } else {
            mFuliTv.setText("");
        }
        //列表标签
        List<String> proTagsList = new ArrayList<>();
        // Tags are copied into a new list and joined with ';' with no trailing separator. For
        // example, [A, B, C] gives "A;B;C", a single tag gives just that tag, and no tags give an
        // empty string on a hidden view.
        proTagsList.clear();
        if (item.getTags().size() == 0) {
            cart_property.setVisibility(View.GONE);
        } else {
            cart_property.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < item.getTags().size(); i++) {
            proTagsList.add(item.getTags().get(i));
        }
        String tag_s = "";
        for (int i = 0; i < proTagsList.size(); i++) {
            if (i == proTagsList.size() - 1) {
                tag_s = tag_s + proTagsList.get(i);
            } else {
                tag_s = tag_s + proTagsList.get(i) + ";";
            }
        }
        cart_property.setText(tag_s);
        // Seckill items get the seckill price label and info panel and never show the points
        // panel. Other items show the points panel only when hasPointsDeductible is true, with the
        // deductible money formatted by PriceCountUtils.
        if (item.isSkSpu()) {
            mPriceTypeTv.setText(R.string.str_second_kill_price);
            mSkInfoLayout.setVisibility(View.VISIBLE);
            mIntegralLayout.setVisibility(View.GONE);
        } else {
            mPriceTypeTv.setText(R.string.str_get_hand_price);
            mSkInfoLayout.setVisibility(View.GONE);
            if (item.isHasPointsDeductible()) {
                mIntegralLayout.setVisibility(View.VISIBLE);
                mIntegralTv.setText("抵" + PriceCountUtils.getPrice(item.getPointsDeductibleMoney()) + "元");
            } else {
                mIntegralLayout.setVisibility(View.GONE);
            }
        }
        //剩余数量
        if (item.getMinSaleStockCount() > 0 && item.getMinSaleStockCount() <= 10) {
            mSkStockCount.setVisibility(View.VISIBLE);
            mSkStockCount.setText("仅剩" + item.getMinSaleStockCount() + "件");
        } else {
            mSkStockCount.setVisibility(View.GONE);
        }

        // Unlike the grid and list adapters, this always shows actualPrice, whether or not the
        // item is a seckill item; the price label set above tells the two kinds apart.
        price.setText(PriceCountUtils.getPrice(item.getActualPrice()));
        //优惠券
        if (item.getCoupons().size() > 0) {
            // Only the first coupon string is shown, even when several exist.
            mCouponTv.setText(item.getCoupons().get(0));
            mCouponLayout.setVisibility(View.VISIBLE);
        } else {
            mCouponLayout.setVisibility(View.GONE);
        }
        //分期
        if (item.getStageFreePlan() > 0) {
            mFenqiNumberTv.setText(item.getStageFreePlan() + "期免息");
            mFenqiMoneyTv.setText("¥" + PriceCountUtils.getPrice(item.getStageFee()) + "/期");
            mFenqiLayout.setVisibility(View.VISIBLE);
        } else {
            mFenqiLayout.setVisibility(View.GONE);
        }
        //库存不足蒙层
        if (item.getMinSaleStockCount() == 0) {
            noStock.setVisibility(View.VISIBLE);
        } else {
            noStock.setVisibility(View.GONE);
        }
    }
}
