/*
 * Binds product cards for the brand zone in two shapes. View type 1 is a full-width row with
 * price, tags, coupon, instalment, points and stock details. View type 2 is a half-width grid card
 * sized from the screen width. convert routes each holder by its view type to showSingle or
 * showDouble, and both methods wire clicks to the one optional OnAddCartListener. Listeners are
 * re-attached on every bind, so a click reports the product currently bound to the recycled view,
 * and the Sensors Data click tracking runs after the callback whether or not a listener is set.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.BrandZoneResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import unnamed.DrawableTextBuilder;
import com.donkingliang.labels.LabelsView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class BrandZoneNewAdapter extends BaseMultiItemQuickAdapter<BrandZoneResponse.DataBean.ProductDTOSBean, BaseViewHolder> {
    /**
     * Optional receiver for card and add-to-cart clicks. While it is null, clicks are only
     * tracked. It is set through setOnAddCartListener.
     */
    private OnAddCartListener onAddCartListener;

    /**
     * Maps item type 1 to the full-width row layout and type 2 to the grid card layout. The
     * library picks between them from each bean's item type.
     */
    public BrandZoneNewAdapter(List<BrandZoneResponse.DataBean.ProductDTOSBean> data) {
        super(data);
        addItemType(1, R.layout.item_brand_zone_list_single_layout);
        addItemType(2, R.layout.item_brand_zone_list_double_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandZoneResponse.DataBean.ProductDTOSBean item) {
        // A holder of any type other than 1 or 2 falls through this switch and is left unbound.
        switch (helper.getItemViewType()) {
            case 1:
                showSingle(helper, item);
                break;
            case 2:
                showDouble(helper, item);
                break;
        }
    }

    /**
     * Each optional block below is shown or hidden in both of its branches, so a recycled row does
     * not carry over the previous product's blocks.
     */
    private void showSingle(BaseViewHolder helper, BrandZoneResponse.DataBean.ProductDTOSBean item) {
        ImageView goods_pic = helper.getView(R.id.goods_pic);
        TextView pro_title = helper.getView(R.id.pro_title);
        TextView goods_price = helper.getView(R.id.goods_price);
        TextView pro_sale_number = helper.getView(R.id.pro_sale_number);
        TextView cart_property_tv = helper.getView(R.id.cart_property_tv);
        RelativeLayout no_stock = helper.getView(R.id.no_stock_layout);
        TextView coupon_tv = helper.getView(R.id.coupon_tv);
        TextView price_type_tv = helper.getView(R.id.price_type_tv);
        LinearLayout coupon_rl = helper.getView(R.id.coupon_layout);
        LinearLayout frament_layout = helper.getView(R.id.fenqi_layout);
        RelativeLayout sk_info_layout = helper.getView(R.id.sk_info_layout);
        TextView fenqi_money_tv = helper.getView(R.id.fenqi_money_tv);
        TextView fenqi_number_tv = helper.getView(R.id.fenqi_number_tv);
        TextView sk_stock_count = helper.getView(R.id.sk_stock_count);
        TextView fuli_tv = helper.getView(R.id.fuli_tv);
        TextView integral_dikou_tv = helper.getView(R.id.integral_dikou_tv);
        RelativeLayout integral_layout = helper.getView(R.id.integral_layout);


        //核心参数说明  图片、商品名、价格、库存、券、分期
        ImageLoader.getInstance().display(mContext,
                new ImageConfig.
                        Builder().
                        placeholder(R.mipmap.default_icon).
                        crossFade(1000).
                        centerCrop().
                        setRoundCorner(ScreenUtils.dp2px(mContext,5), Constans.CORNER_DERACTION_ALL).
                        url(item.getThumbnailPicUrl()).
                        into(goods_pic).
                        cacheStrategy(3).
                        build());
        //商品标题前缀图标
        Drawable drawable = null;
        // A non-zero official subsidy picks the subsidy icon unless the product is a seckill item.
        // Otherwise titlePrefix 1 to 4 picks an icon, and any other value falls back to the same
        // icon as 2. For example, a seckill item with titlePrefix 3 gets list_peijian even if its
        // subsidy is non-zero.
        if (item.getOfficialSubsidy() != 0 && !item.isSkSpu()) {
            drawable = mContext.getResources().getDrawable(R.mipmap.list_million_subsity_icon);
        } else {
            if (item.getTitlePrefix() == 1) {
                drawable = mContext.getResources().getDrawable(R.mipmap.list_all_new);
            } else if (item.getTitlePrefix() == 2) {
                drawable = mContext.getResources().getDrawable(R.mipmap.list_guanfangyoupin);
            } else if (item.getTitlePrefix() == 3) {
                drawable = mContext.getResources().getDrawable(R.mipmap.list_peijian);
            } else if (item.getTitlePrefix() == 4) {
                drawable = mContext.getResources().getDrawable(R.mipmap.list_manghe);
            } else {
                drawable = mContext.getResources().getDrawable(R.mipmap.list_guanfangyoupin);
            }
        }

        // Every branch above assigns a drawable, so it is non-null here. Its bounds are set to its
        // minimum size before it is joined to the product name as a leading icon.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        pro_title.setText(DrawableTextBuilder.buildIconText(mContext, item.getName(), drawable));

        //已售多少件
        pro_sale_number.setText("已售" + String.valueOf(item.getTotalSaleCount()) + "件");
        //设置福利
        if (item.getDiscounts() > 0) {
            // Only a positive discount shows the savings text. Zero or a negative value clears it,
            // so a recycled row never shows a stale amount.
            fuli_tv.setText("比新机省" + PriceCountUtils.getPrice((item.getDiscounts())) + "元");
        } else {
            fuli_tv.setText("");
        }
        List<String> data = new ArrayList<String>();
        data.clear();
        //设定商品属性
        if (item.getTags().size() == 0) {
            cart_property_tv.setVisibility(View.GONE);
        } else {
            cart_property_tv.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < item.getTags().size(); i++) {
            data.add(item.getTags().get(i));
        }
        //商品属性拼接字符串
        String property = "";
        // Joins the tags with ';' and no trailing separator. Tags ["A", "B", "C"] give "A;B;C",
        // and one tag gives just that tag. No tags give an empty string, and the property view is
        // then hidden.
        for (int i = 0; i < data.size(); i++) {
            if (i == data.size() - 1) {
                property = property + data.get(i);
            } else {
                property = property + data.get(i) + ";";
            }
        }
        cart_property_tv.setText(property);
        //设置秒杀、直出、抵扣
        if (item.isSkSpu()) {
            // A seckill product shows the seckill price label and its info block, and never the
            // points block. Other products show the hand-price label, and they show the points
            // block only when points can be deducted.
            price_type_tv.setText(R.string.str_second_kill_price);
            sk_info_layout.setVisibility(View.VISIBLE);
            integral_layout.setVisibility(View.GONE);
        } else {
            price_type_tv.setText(R.string.str_get_hand_price);
            sk_info_layout.setVisibility(View.GONE);
            if (item.isHasPointsDeductible()) {
                integral_layout.setVisibility(View.VISIBLE);
                integral_dikou_tv.setText("抵" + PriceCountUtils.getPrice(item.getPointsDeductibleMoney()) + "元");
            } else {
                integral_layout.setVisibility(View.GONE);
            }
        }
        //库存1到10件时显示剩余数量
        if (item.getMinSaleStockCount() > 0 && item.getMinSaleStockCount() <= 10) {
            // The remaining-count label shows only for a stock of 1 to 10, so 7 gives "仅剩7件". A
            // stock of 0, of 11 or a negative stock hides it.
            sk_stock_count.setVisibility(View.VISIBLE);
            sk_stock_count.setText("仅剩" + item.getMinSaleStockCount() + "件");
        } else {
            sk_stock_count.setVisibility(View.GONE);
        }
        //商品价格确定
        goods_price.setText(PriceCountUtils.getPrice(item.getActualPrice()));
        //优惠券设定
        if (item.getCoupons().size() > 0) {
            // Only the first coupon string is shown. An empty coupon list hides the whole coupon
            // row.
            coupon_tv.setText(item.getCoupons().get(0));
            coupon_rl.setVisibility(View.VISIBLE);
        } else {
            coupon_rl.setVisibility(View.GONE);
        }
//        分期
        if (item.getStageFreePlan() > 0) {
            // A positive interest-free plan count shows both the period count and the per-period
            // fee, so 12 gives "12期免息". A count of 0 or less hides the instalment row.
            fenqi_number_tv.setText(item.getStageFreePlan() + "期免息");
            fenqi_money_tv.setText("¥" + PriceCountUtils.getPrice(item.getStageFee()) + "/期");
            frament_layout.setVisibility(View.VISIBLE);
        } else {
            frament_layout.setVisibility(View.GONE);
        }
//        售罄
        if (item.getMinSaleStockCount() == 0) {
            // Only a stock of exactly 0 shows the sold-out overlay. A negative count shows neither
            // this overlay nor the remaining-count label.
            no_stock.setVisibility(View.VISIBLE);
        } else {
            no_stock.setVisibility(View.GONE);
        }
        ((LinearLayout)helper.getView(R.id.item)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the row passes the whole product bean to the listener.
                if (onAddCartListener != null) {
                    onAddCartListener.clickItem(item);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Fills a grid card whose size is computed here from the screen width and overrides the layout
     * file's size.
     */
    private void showDouble(BaseViewHolder helper, BrandZoneResponse.DataBean.ProductDTOSBean item) {
        helper.addOnClickListener(R.id.add_cart);
        ImageView goods_pic = helper.getView(R.id.goods_pic);
        TextView desc = helper.getView(R.id.desc);
        TextView goods_price = helper.getView(R.id.goods_price);
        TextView add_cart = helper.getView(R.id.add_cart);
        LabelsView labelsView = helper.getView(R.id.labelsview);
        helper.addOnClickListener(R.id.add_cart);
        LinearLayout item_ll = helper.getView(R.id.item);
        LinearLayout stock_layout = helper.getView(R.id.no_stock_layout);


        int mScreenWidth = ScreenUtils.getScreenWidth(mContext);
        int spacingDis = ScreenUtils.dp2px(mContext, 30);
        int spacingDis2 = ScreenUtils.dp2px(mContext, 15);
        // The card width is half of the screen width after 45dp of gaps. On a 1080px screen at
        // density 3 this is (1080 - 90 - 45) / 2 = 472px, using integer division.
        int itemWidth = (mScreenWidth - spacingDis - spacingDis2) / 2;

        LinearLayout itemLayout = helper.getView(R.id.item);
        ViewGroup.LayoutParams paramsItem = itemLayout.getLayoutParams();
        paramsItem.width = itemWidth;
        // The height keeps a 165:278 width-to-height ratio, so 472 * 278 / 165 gives 795px. The
        // multiplication runs first; dividing first would truncate 278 / 165 to 1.
        paramsItem.height = itemWidth * 278 / 165;
        itemLayout.setLayoutParams(paramsItem);


        ViewGroup.LayoutParams params = goods_pic.getLayoutParams();
        params.width = itemWidth;
        params.height = itemWidth;
        goods_pic.setLayoutParams(params);

        // The sold-out overlay covers the whole card and reuses the height just computed for the
        // item.
        ViewGroup.LayoutParams paramsnostock = stock_layout.getLayoutParams();
        paramsnostock.width = itemWidth;
        paramsnostock.height = paramsItem.height;
        stock_layout.setLayoutParams(paramsnostock);

        // The stock view matches the square image area, not the full card height.
        RelativeLayout stockLayout = helper.getView(R.id.stock);
        ViewGroup.LayoutParams paramsStock = stockLayout.getLayoutParams();
        paramsStock.width = itemWidth;
        paramsStock.height = itemWidth;
        stockLayout.setLayoutParams(paramsStock);

//        商品图片显示
        ImageLoader.getInstance().display(mContext,
                new ImageConfig.
                        Builder().
                        placeholder(R.mipmap.default_icon).
                        setRoundCorner(ScreenUtils.dp2px(mContext, 8), Constans.CORNER_DERACTION_TOP).
                        url(item.getThumbnailPicUrl()).
                        into(goods_pic).
                        cacheStrategy(3).
                        build());

//        商品名称显示
        desc.setText(item.getName());
//        价格标签
        if (item.isSkSpu()) {
            // A seckill card shows the seckill price and its tags. Other cards show the sale price
            // and use coupons as labels, falling back to tags when there are no coupons. Coupon
            // labels use a different background and text colour from tag labels.
            goods_price.setText(PriceCountUtils.getPrice(item.getSeckillPrice()));
            labelsView.setLabelBackgroundResource(R.drawable.shape_label_bg);
            labelsView.setLabelTextColor(0xffff510d);
            labelsView.setLabels(item.getTags());
        } else {
            goods_price.setText(PriceCountUtils.getPrice(item.getSalePrice()));
            if (item.getCoupons().size() != 0) {
                labelsView.setLabelBackgroundResource(R.drawable.shape_pro_list_coupon_bg);
                labelsView.setLabelTextColor(0xffffffff);
                labelsView.setLabels(item.getCoupons());
            } else {
                labelsView.setLabelBackgroundResource(R.drawable.shape_label_bg);
                labelsView.setLabelTextColor(0xffff510d);
                labelsView.setLabels(item.getTags());
            }
        }
//        售罄
        Log.d("stockLayout", "stockLayout" + item.getMinSaleStockCount());
        // As in the full-width row, only a stock of exactly 0 shows the sold-out overlay. The log
        // line above records the count on every bind.
        if (item.getMinSaleStockCount() == 0) {
            stock_layout.setVisibility(View.VISIBLE);
        } else {
            stock_layout.setVisibility(View.GONE);
        }
//        加入购物车
        add_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAddCartListener != null) {
                    // Reports the product id and its minimum sale stock count. The adapter makes
                    // no stock check here, so a sold-out card still calls addCart with 0.
                    onAddCartListener.addCart(item.getId(), item.getMinSaleStockCount());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

//        item点击
        item_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAddCartListener != null) {
                    onAddCartListener.clickItem(item);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Replaces any earlier listener. Passing null leaves clicks tracked only.
     */
    public void setOnAddCartListener(OnAddCartListener onAddCartListener) {
        this.onAddCartListener = onAddCartListener;
    }

    /**
     * addCart comes only from the grid card's cart button, while clickItem comes from either card
     * shape.
     */
    public interface OnAddCartListener {
        void addCart(long id, int stockCount);

        void clickItem(BrandZoneResponse.DataBean.ProductDTOSBean item);
    }
}
