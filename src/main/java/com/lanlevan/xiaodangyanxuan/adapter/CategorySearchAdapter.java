/*
 * Binds product items from a search or category listing into rows that can carry several optional
 * blocks. Each row shows a thumbnail, a title led by a badge icon, the sales count, joined tags
 * and the actual price. The optional blocks are a price-type label, seckill info, points
 * deduction, low stock, a coupon, interest-free installments and an out-of-stock overlay. Every
 * optional view is set to shown or hidden on each bind, so a recycled row never keeps another
 * item's state. A tap on the row is passed to the OnAddCartListener with the item's id, but only
 * if a listener has been set through setOnAddCartListener.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.annotation.SuppressLint;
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
import com.lanlevan.xiaodangyanxuan.bean.SearchListResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import unnamed.DrawableTextBuilder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class CategorySearchAdapter extends BaseQuickAdapter<SearchListResponse.DataBean.ItemsBean, BaseViewHolder> {
    /**
     * Starts as null and stays null until setOnAddCartListener is called, so the click handler
     * checks it before use.
     */
    private OnAddCartListener onAddCartListener;
    private Context mContext;
    private List<SearchListResponse.DataBean.ItemsBean> mList = new ArrayList<>();

    /**
     * Keeps its own context and list references next to the ones passed to the superclass.
     */
    public CategorySearchAdapter(Context context, List<SearchListResponse.DataBean.ItemsBean> list) {
        super(R.layout.item_category_activity_layout, list);
        this.mContext = context;
        this.mList = list;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, SearchListResponse.DataBean.ItemsBean model) {
        initData(helper, model);
    }

    @SuppressLint("SetTextI18n")
    private void initData(BaseViewHolder helper, SearchListResponse.DataBean.ItemsBean model) {
        //图片
        ImageView goodsIcon = helper.getView(R.id.goods_pic);
        //商品名
        TextView title = helper.getView(R.id.pro_title);
        //商品价格
        TextView goodsPrice = helper.getView(R.id.goods_price);
        //销量
        TextView goodsSalesNum = helper.getView(R.id.pro_sale_number);
        //规格
        TextView spec = helper.getView(R.id.cart_property_tv);
        //暂无库存提示
        RelativeLayout isStock = helper.getView(R.id.no_stock_layout);
        //优惠券
        TextView couponTv = helper.getView(R.id.coupon_tv);
        //优惠价/到手价
        TextView priceTypeTv = helper.getView(R.id.price_type_tv);
        //优惠券布局
        LinearLayout couponLayout = helper.getView(R.id.coupon_layout);
        //分期布局
        LinearLayout fenqiLayout = helper.getView(R.id.fenqi_layout);
        //秒杀布局
        RelativeLayout skInfoLayout = helper.getView(R.id.sk_info_layout);
        //分期
        TextView fenQiMoneyTv = helper.getView(R.id.fenqi_money_tv);
        //分期期次
        TextView fenQiNumberTv = helper.getView(R.id.fenqi_number_tv);
        //剩余库存
        TextView skStockTv = helper.getView(R.id.sk_stock_count);
        //比新机立省
        TextView lisheng_price_tv = helper.getView(R.id.fuli_tv);
        helper.addOnClickListener(R.id.item);
        //积分抵扣
        TextView integralDikouTv = helper.getView(R.id.integral_dikou_tv);
        RelativeLayout integralLayout = helper.getView(R.id.integral_layout);
        ImageLoader.getInstance().display(mContext, new ImageConfig.Builder()
                .placeholder(R.mipmap.default_icon)
                .crossFade(1000)
                .centerCrop()
                .setRoundCorner(ScreenUtils.dp2px(mContext, 5), Constans.CORNER_DERACTION_ALL)
                .url(model.getThumbnailPicUrl())
                .into(goodsIcon)
                .cacheStrategy(ImageConfig.CACHE_ALL)
                .build());

        Drawable drawable = null;
        // The official-subsidy badge wins only when the item has a subsidy and is not a seckill
        // item. Otherwise titlePrefix picks the badge: 1, 2, 3 and 4 each map to an icon, and any
        // other value falls back to the same icon as 2. Every branch assigns a drawable, so the
        // setBounds call below always has one.
        if ((model.getOfficialSubsidy() != 0) && !model.isSkSpu()) {
            drawable = mContext.getResources().getDrawable(R.mipmap.list_million_subsity_icon);
        } else {
            if (model.getTitlePrefix() == 1) {
                drawable = mContext.getResources().getDrawable(R.mipmap.list_all_new);
            } else if (model.getTitlePrefix() == 2) {
                drawable = mContext.getResources().getDrawable(R.mipmap.list_guanfangyoupin);
            } else if (model.getTitlePrefix() == 3) {
                drawable = mContext.getResources().getDrawable(R.mipmap.list_peijian);
            } else if (model.getTitlePrefix() == 4) {
                drawable = mContext.getResources().getDrawable(R.mipmap.list_manghe);
            } else {
                drawable = mContext.getResources().getDrawable(R.mipmap.list_guanfangyoupin);
            }
        }
        // A drawable's bounds start empty, so they are set from its minimum size before it is
        // embedded in the title text.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        title.setText(DrawableTextBuilder.buildIconText(mContext, model.getName(), drawable));
        goodsSalesNum.setText("已售" + model.getTotalSaleCount() + "件");
        // The "cheaper than new" text is cleared rather than hidden when there is no positive
        // discount, so the view keeps its place but shows nothing.
        if (model.getDiscounts() > 0) {
            lisheng_price_tv.setText("比新机省" + PriceCountUtils.getPrice(model.getDiscounts()) + "元");
        } else {
            lisheng_price_tv.setText("");
        }
        List<String> properties = new ArrayList<>();
        properties.clear();
        // An empty tag list hides the spec view, and the join below then produces an empty string.
        if (model.getTags().size() == 0) {
            spec.setVisibility(View.GONE);
        } else {
            spec.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < model.getTags().size(); i++) {
            properties.add(model.getTags().get(i));
        }
        String tags = "";
        // The tags are joined with ";" and no separator follows the last one, so ["8GB", "256GB"]
        // becomes "8GB;256GB".
        for (int i = 0; i < properties.size(); i++) {
            if (i == properties.size() - 1) {
                tags += properties.get(i);
            } else {
                tags += properties.get(i) + ";";
            }
        }

        spec.setText(tags);
        // Seckill items get the seckill price label and the seckill block, and the
        // points-deduction block is always hidden for them. Other items get the hand-price label,
        // and they show points deduction only when hasPointsDeductible is true.
        if (model.isSkSpu()) {
            priceTypeTv.setText(R.string.str_second_kill_price);
            skInfoLayout.setVisibility(View.VISIBLE);
            integralLayout.setVisibility(View.GONE);
        } else {
            priceTypeTv.setText(R.string.str_get_hand_price);
            skInfoLayout.setVisibility(View.GONE);
            if (model.isHasPointsDeductible()) {
                integralLayout.setVisibility(View.VISIBLE);
                integralDikouTv.setText("抵" + PriceCountUtils.getPrice(model.getPointsDeductibleMoney()) + "元");
            } else {
                integralLayout.setVisibility(View.GONE);
            }
        }
        // The "only N left" tip appears for stock from 1 to 10 inclusive. Stock of 0 hides it
        // here, and the no-stock overlay below handles that case instead.
        if (model.getMinSaleStockCount() > 0 && model.getMinSaleStockCount() <= 10) {
            skStockTv.setVisibility(View.VISIBLE);
            skStockTv.setText("仅剩" + model.getMinSaleStockCount() + "件");
        } else {
            skStockTv.setVisibility(View.GONE);
        }
        goodsPrice.setText(PriceCountUtils.getPrice(model.getActualPrice()));
        // Only the first coupon string is shown, even when the item carries several.
        if (model.getCoupons().size() > 0) {
            couponTv.setText(model.getCoupons().get(0));
            couponLayout.setVisibility(View.VISIBLE);
        } else {
            couponLayout.setVisibility(View.GONE);
        }
        // A positive plan count shows, for example, "12期免息" for 12 and the per-period fee as
        // "¥<fee>/期".
        if (model.getStageFreePlan() > 0) {
            fenQiNumberTv.setText(model.getStageFreePlan() + "期免息");
            fenQiMoneyTv.setText("¥" + PriceCountUtils.getPrice(model.getStageFee()) + "/期");
            fenqiLayout.setVisibility(View.VISIBLE);
        } else {
            fenqiLayout.setVisibility(View.GONE);
        }

        // Stock of exactly 0 shows the no-stock overlay over the row, and any other value hides
        // it.
        if (model.getMinSaleStockCount() == 0) {
            isStock.setVisibility(View.VISIBLE);
        } else {
            isStock.setVisibility(View.GONE);
        }
        LinearLayout layout = helper.getView(R.id.item);
        // The listener captures this bind's model, so a tap reports the id of the item last bound
        // to this row. The analytics tracking call runs whether or not a listener is set.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAddCartListener != null) {
                    onAddCartListener.clickItem(model.getId());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setOnAddCartListener(OnAddCartListener onAddCartListener) {
        this.onAddCartListener = onAddCartListener;
    }

    /**
     * Callback for row taps, which receives the tapped item's id.
     */
    public interface OnAddCartListener {
        void clickItem(long id);
    }
}
