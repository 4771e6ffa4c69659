/*
 * Binds each search result into a row of item_search_list_single_layout. It loads the thumbnail,
 * puts a badge drawable in front of the name, and shows or hides the discount, tag, seckill,
 * points, low-stock, coupon, installment and out-of-stock parts from the item's fields.
 * BaseQuickAdapter calls convert for each bound row, and convert hands off to initData. Rows are
 * reused, so every optional part is given a visibility in both branches, and no state carries over
 * from the item bound before. A tap on the row goes to the OnAddCartListener, if one is set, and
 * is always reported to SensorsDataAutoTrackHelper.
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

/**
 * 搜索列表展示
 */

public class SearchListAdapter extends BaseQuickAdapter<SearchListResponse.DataBean.ItemsBean, BaseViewHolder> {

    /**
     * The constructor replaces this initial empty ArrayList with the caller's list, the same
     * reference the base adapter displays.
     */
    private List<SearchListResponse.DataBean.ItemsBean> mList = new ArrayList<>();

    /**
     * The list passed here is the adapter's data source; each element is drawn with
     * item_search_list_single_layout.
     */
    public SearchListAdapter(Context context, List<SearchListResponse.DataBean.ItemsBean> mList) {
        super(R.layout.item_search_list_single_layout, mList);
        this.mList = mList;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchListResponse.DataBean.ItemsBean item) {

        initData(helper, item);

    }

    private void initData(BaseViewHolder helper, SearchListResponse.DataBean.ItemsBean item) {

        ImageView goods_pic = helper.getView(R.id.goods_pic);
        TextView pro_title = helper.getView(R.id.pro_title);  //商品名称
        TextView goods_price = helper.getView(R.id.goods_price);  //商品价格
        TextView pro_sale_number = helper.getView(R.id.pro_sale_number);  //已售件数
        TextView cart_property_tv = helper.getView(R.id.cart_property_tv);
        RelativeLayout no_stock_layout = helper.getView(R.id.no_stock_layout);
        TextView coupon_tv = helper.getView(R.id.coupon_tv);
        TextView price_type_tv = helper.getView(R.id.price_type_tv);
        LinearLayout coupon_layout = helper.getView(R.id.coupon_layout);
        LinearLayout fenqi_layout = helper.getView(R.id.fenqi_layout);
        RelativeLayout sk_info_layout = helper.getView(R.id.sk_info_layout);
        TextView fenqi_money_tv = helper.getView(R.id.fenqi_money_tv);
        TextView fenqi_number_tv = helper.getView(R.id.fenqi_number_tv);
        TextView sk_stock_count = helper.getView(R.id.sk_stock_count);
        TextView fuli_tv = helper.getView(R.id.fuli_tv);
        // Registers the row container with BaseQuickAdapter's child-click mechanism; the same view
        // also gets its own OnClickListener at the end of initData.
        helper.addOnClickListener(R.id.item);
        TextView integral_dikou_tv = helper.getView(R.id.integral_dikou_tv);
        RelativeLayout integral_layout = helper.getView(R.id.integral_layout);

        //商品图片
        ImageLoader.getInstance().display(mContext, new ImageConfig.Builder()
                .placeholder(R.mipmap.default_icon).crossFade(1000).centerCrop().setRoundCorner(ScreenUtils.dp2px(mContext, 5), Constans.CORNER_DERACTION_ALL).url(item.getThumbnailPicUrl()).into(goods_pic).cacheStrategy(ImageConfig.CACHE_ALL).build());

        // Badge choice: a nonzero official subsidy wins only when the item is not a seckill SPU.
        // Otherwise titlePrefix 1 to 4 picks a badge, and any other value falls back to the same
        // badge as prefix 2. Example: subsidy 500 with isSkSpu true ignores the subsidy, and
        // titlePrefix 7 then gives list_guanfangyoupin.
        Drawable drawable;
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
        /// 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        // buildIconText joins the badge with the name; the bounds set just above give the drawable
        // its minimum width and height.
        pro_title.setText(DrawableTextBuilder.buildIconText(mContext, item.getName(), drawable));

        //已售件数
        pro_sale_number.setText("已售" + item.getTotalSaleCount() + "件");
        // Zero or negative discounts hide fuli_tv.
        if (item.getDiscounts() > 0) {

            fuli_tv.setVisibility(View.VISIBLE);
            // PriceCountUtils.getPrice formats the raw discount value before it is put into the
            // "比新机省…元" text.
            fuli_tv.setText("比新机省" + PriceCountUtils.getPrice(item.getDiscounts()) + "元");

        } else {
            fuli_tv.setVisibility(View.GONE);
        }

        //规格
        List<String> tags = new ArrayList<>();
        tags.clear();
        // An empty tag tags hides the spec line, and the joined string below is then "".
        if (item.getTags().size() == 0) {
            cart_property_tv.setVisibility(View.GONE);
        } else {

            cart_property_tv.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < item.getTags().size(); i++) {
            tags.add(item.getTags().get(i));
        }
        String tagText = "";
        for (int i = 0; i < tags.size(); i++) {
            if (i == tags.size() - 1) {
                tagText += tags.get(i);
            } else {
                tagText += tags.get(i) + ";";
            }
        }
        cart_property_tv.setText(tagText);

        // Seckill items show the seckill price label and the seckill info block, and never the
        // points line. Other items show the hand-price label, plus the points-deduction line only
        // when hasPointsDeductible is true.
        if (item.isSkSpu()) {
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

        // The low-stock warning covers 1 to 10 inclusive. 10 shows "仅剩10件", while 11 and 0 hide
        // it. A count of 0 shows the out-of-stock overlay further down instead.
        if (item.getMinSaleStockCount() > 0 && item.getMinSaleStockCount() <= 10) {

            sk_stock_count.setVisibility(View.VISIBLE);
            sk_stock_count.setText("仅剩" + item.getMinSaleStockCount() + "件");

        } else {

            sk_stock_count.setVisibility(View.GONE);
        }


        //价格
        goods_price.setText(PriceCountUtils.getPrice(item.getActualPrice()));

        //第一张优惠券
        if (item.getCoupons().size() > 0) {
            coupon_tv.setText(item.getCoupons().get(0));
            coupon_layout.setVisibility(View.VISIBLE);
        } else {
            coupon_layout.setVisibility(View.GONE);
        }


        // For example, a stageFreePlan of 12 shows "12期免息", with stageFee formatted by getPrice
        // between "¥" and "/期". Zero or negative values hide the installment row.
        if (item.getStageFreePlan() > 0) {

            // 有的话是：N期免息 ¥xxx/期
            fenqi_number_tv.setText(item.getStageFreePlan() + "期免息");
            fenqi_money_tv.setText("¥" + PriceCountUtils.getPrice(item.getStageFee()) + "/期");
            fenqi_layout.setVisibility(View.VISIBLE);

        } else {

            fenqi_layout.setVisibility(View.GONE);
        }

        //无货
        if (item.getMinSaleStockCount() == 0) {
            no_stock_layout.setVisibility(View.VISIBLE);
        } else {

            no_stock_layout.setVisibility(View.GONE);
        }


        LinearLayout item_layout = helper.getView(R.id.item);

        // A fresh listener is attached on every bind, so it holds the item now bound and not one
        // from an earlier use of the row. With no listener set, the click is still tracked.
        item_layout.setOnClickListener(new View.OnClickListener() {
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
     * Stays null until setOnAddCartListener is called; until then a row tap is only reported to
     * the tracker.
     */
    private OnAddCartListener onAddCartListener;

    public void setOnAddCartListener(OnAddCartListener onAddCartListener) {
        this.onAddCartListener = onAddCartListener;
    }

    /**
     * Callback for row taps; it receives the item bound to the tapped row.
     */
    public interface OnAddCartListener {

        void clickItem(SearchListResponse.DataBean.ItemsBean item);

    }
}
