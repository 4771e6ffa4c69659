/*
 * Binds each search-result product row for a list driven by BaseQuickAdapter. The library calls
 * convert for every row it shows, and convert hands the holder and item to bindItem. bindItem
 * looks up the row's views and then picks one of two bindings by item type. Type 1 gets the full
 * product binding: image, title with an optional prefix image, sales, savings, tags, seckill or
 * points deduction, stock hints, price, coupon, installments and the sold-out overlay. Any other
 * type gets a shorter binding that hides the parts it does not use. Holders are recycled, so the
 * views each branch touches are explicitly shown or hidden on every bind.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.IntegrationProListResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Every row uses one fixed layout, so both product kinds share a single view tree and differ only
 * in which parts are made visible.
 */
public class SearchProductListAdapter extends BaseQuickAdapter<IntegrationProListResponse.DataBean.PageResult.ItemsBean, BaseViewHolder> {

    /**
     * This field is public and is reassigned in the constructor, so after construction it points
     * at the caller's list rather than the empty ArrayList created here. Replacing one list
     * reference without the other leaves the two pointing at different lists.
     */
    public List<IntegrationProListResponse.DataBean.PageResult.ItemsBean> items = new ArrayList<>();

    public SearchProductListAdapter(Context context, List<IntegrationProListResponse.DataBean.PageResult.ItemsBean> data) {
        // Every row inflates item_homepage_new_layout, and the list passed here becomes the
        // adapter's backing data.
        super(R.layout.item_homepage_new_layout, data);
        // items is the same list given to super and is used for the last-row check.
        items = data;
    }

    @Override
    public void convert(BaseViewHolder helper, IntegrationProListResponse.DataBean.PageResult.ItemsBean item) {
        // bindItem is public and final, so it can be called directly but not overridden. It
        // expects a holder inflated from the same layout, because it looks every view up by those
        // ids.
        bindItem(helper, item);
    }

    /**
     * 绑定控件
     */
    public final void bindItem(BaseViewHolder holder, IntegrationProListResponse.DataBean.PageResult.ItemsBean itemData) {

        // Views are fetched by id on every bind. Several local names do not match what the view
        // shows: tv_discounts holds the joined tags, hasPointsDeductibleMoney holds the savings
        // text and tv_new_member holds the first coupon. Follow the ids when changing the layout.
        ImageView image = (ImageView) holder.getView(R.id.goods_pic);
        TextView iv_product_name = (TextView) holder.getView(R.id.pro_title);
        TextView iv_product_price = (TextView) holder.getView(R.id.goods_price);
        TextView iv_totalSold = (TextView) holder.getView(R.id.pro_sale_number);
        TextView tv_discounts = (TextView) holder.getView(R.id.cart_property_tv);
        RelativeLayout rl_last = (RelativeLayout) holder.getView(R.id.no_stock_layout);
        TextView tv_new_member = (TextView) holder.getView(R.id.coupon_tv);
        TextView tv_product_type = (TextView) holder.getView(R.id.price_type_tv);
        LinearLayout ll_coupon = (LinearLayout) holder.getView(R.id.coupon_layout);
        LinearLayout ll_stage = (LinearLayout) holder.getView(R.id.fenqi_layout);
        RelativeLayout rl_sk = (RelativeLayout) holder.getView(R.id.sk_info_layout);
        TextView tv_period_number = (TextView) holder.getView(R.id.fenqi_money_tv);
        TextView tv_free_number = (TextView) holder.getView(R.id.fenqi_number_tv);
        TextView tv_sk_number = (TextView) holder.getView(R.id.sk_stock_count);
        TextView hasPointsDeductibleMoney = (TextView) holder.getView(R.id.fuli_tv);
        TextView tv_points_deductible = (TextView) holder.getView(R.id.integral_dikou_tv);
        RelativeLayout rl_points_deductible = (RelativeLayout) holder.getView(R.id.integral_layout);
        // Type 1 binds from getProductDTO(), any other type from getTongshouProductDTO(). A null
        // DTO leaves the recycled row's previous content untouched.
        if (itemData.getType() == 1) {
            if (null != itemData.getProductDTO()) {
                // The thumbnail loads with the default icon as placeholder, cross-fade set to
                // 1000, center crop and 5 dp corners on all sides. The other branch repeats the
                // same builder chain.
                ImageLoader.getInstance().display(mContext, new ImageConfig.Builder()
                        .placeholder(R.mipmap.default_icon).crossFade(1000).centerCrop()
                        .setRoundCorner(ScreenUtils.dp2px(mContext, 5.0F), Constans.CORNER_DERACTION_ALL)
                        .url(itemData.getProductDTO().getThumbnailPicUrl())
                        .into(image).cacheStrategy(3).build());
                // A null name skips both the title text and the prefix image, so the title keeps
                // whatever a recycled row showed before.
                if (itemData.getProductDTO().getName() != null) {
                    iv_product_name.setText(itemData.getProductDTO().getName());
                    // The prefix image span is applied after the name is set, and only for a
                    // non-empty URL.
                    if (itemData.getProductDTO().getPrefixDTO() != null && itemData.getProductDTO().getPrefixDTO().getPrefixPicUrl() != null && !TextUtils.isEmpty(itemData.getProductDTO().getPrefixDTO().getPrefixPicUrl())) {
                        ImageSpanConfig config = new ImageSpanConfig(ImageSourceType.URL);
                        config.setUrl(itemData.getProductDTO().getPrefixDTO().getPrefixPicUrl());
                        config.setAlign(1);
                        // The prefix image is sized 48 by 15 dp with 4 dp of space after it, and
                        // align 1 is passed to ImageSpanConfig as is.
                        config.setWidth(ScreenUtils.dp2px(48.0F));
                        config.setHeight(ScreenUtils.dp2px(15.0F));
                        config.setMarginRight(ScreenUtils.dp2px(4.0F));
                        PrefixSpanHelper.apply(iv_product_name, config);
                    }
                }
                // The sold count hides at zero, but its text is always set.
                if (itemData.getProductDTO().getTotalSaleCount() > 0) {
                    iv_totalSold.setVisibility(View.VISIBLE);
                } else {
                    iv_totalSold.setVisibility(View.GONE);
                }
                // For example, a count of 25 gives "已售25件". At 0 the text becomes "已售0件" but the
                // view stays hidden.
                iv_totalSold.setText("已售" + String.valueOf(itemData.getProductDTO().getTotalSaleCount()) + "件");
                // The savings text is built from getDiscounts() through PriceCountUtils.getPrice.
                // It is shown only for a positive amount; zero or a negative amount hides it.
                hasPointsDeductibleMoney.setText("比新机省" + PriceCountUtils.getPrice(itemData.getProductDTO().getDiscounts()) + "元");
                if (itemData.getProductDTO().getDiscounts() > 0) {
                    hasPointsDeductibleMoney.setVisibility(View.VISIBLE);
                } else {
                    hasPointsDeductibleMoney.setVisibility(View.GONE);
                }


                /*标签*/
                List<String> mList = new ArrayList<String>();
                mList.clear();
                // getTags() must be non-null on this path. The tags view is visible exactly when
                // the list has at least one entry.
                if (itemData.getProductDTO().getTags().size() == 0) {
                    tv_discounts.setVisibility(View.GONE);
                } else {
                    tv_discounts.setVisibility(View.VISIBLE);
                }
                for (int i = 0; i < itemData.getProductDTO().getTags().size(); i++) {
                    mList.add(itemData.getProductDTO().getTags().get(i));
                }
                // Tags are joined with ';' and no trailing separator. For example, ["A", "B", "C"]
                // gives "A;B;C", one tag gives just that tag, and an empty list gives an empty
                // string in a hidden view.
                String hobbies = "";
                for (int i = 0; i < mList.size(); i++) {
                    if (i == mList.size() - 1) {
                        hobbies += mList.get(i);
                    } else {
                        hobbies += mList.get(i) + ";";
                    }
                }
                tv_discounts.setText(hobbies);


                /*是否秒杀*/
                if (itemData.getProductDTO().isIsSkSpu()) {
                    // A seckill product shows the seckill price label and seckill block, and
                    // always hides the points-deduction row. A regular product shows the
                    // hand-price label, and shows the deduction row only when
                    // isHasPointsDeductible() is true, with the text "抵" plus the formatted amount
                    // plus "元".
                    tv_product_type.setText(R.string.str_second_kill_price);
                    rl_sk.setVisibility(View.VISIBLE);
                    rl_points_deductible.setVisibility(View.GONE);
                } else {
                    rl_sk.setVisibility(View.GONE);
                    tv_product_type.setText(R.string.str_get_hand_price);
                    if (itemData.getProductDTO().isHasPointsDeductible()) {
                        rl_points_deductible.setVisibility(View.VISIBLE);
                        tv_points_deductible.setText("抵" + PriceCountUtils.getPrice(itemData.getProductDTO().getPointsDeductibleMoney()) + "元");
                    } else {
                        rl_points_deductible.setVisibility(View.GONE);
                    }
                }


                // The low-stock hint covers 1 to 10 only. For example, 7 gives "仅剩7件", while 0 or
                // 11 hides it.
                if (itemData.getProductDTO().getMinSaleStockCount() > 0 && itemData.getProductDTO().getMinSaleStockCount() <= 10) {
                    tv_sk_number.setVisibility(View.VISIBLE);
                    tv_sk_number.setText("仅剩" + itemData.getProductDTO().getMinSaleStockCount() + "件");
                } else {
                    // A stock of zero also lands here; the sold-out overlay further down covers
                    // that case instead.
                    tv_sk_number.setVisibility(View.GONE);
                }

                // The price shown is getActualPrice() formatted by PriceCountUtils.getPrice, with
                // no currency sign added here, unlike the per-period fee below.
                iv_product_price.setText(PriceCountUtils.getPrice(itemData.getProductDTO().getActualPrice()));

                // Only the first coupon is shown; getCoupons() must be non-null.
                if (itemData.getProductDTO().getCoupons().size() > 0) {
                    tv_new_member.setText(itemData.getProductDTO().getCoupons().get(0));
                    ll_coupon.setVisibility(View.VISIBLE);
                } else {
                    ll_coupon.setVisibility(View.GONE);
                }

                // The installment row shows only for a plan count above zero.
                if (itemData.getProductDTO().getStageFreePlan() > 0) {
                    // With a plan of 12, the row reads "12期免息" beside "¥" plus the formatted stage
                    // fee plus "/期".
                    tv_free_number.setText(itemData.getProductDTO().getStageFreePlan() + "期免息");
                    tv_period_number.setText("¥" + PriceCountUtils.getPrice(itemData.getProductDTO().getStageFee()) + "/期");
                    ll_stage.setVisibility(View.VISIBLE);
                } else {
                    ll_stage.setVisibility(View.GONE);
                }

                // Shown only when stock is exactly zero.
                if (itemData.getProductDTO().getMinSaleStockCount() == 0) {
                    rl_last.setVisibility(View.VISIBLE);
                } else {
                    rl_last.setVisibility(View.GONE);
                }
            }
        } else {
            /*同售*/
            if (null != itemData.getTongshouProductDTO()) {
                // This type uses the same image settings but reads the thumbnail URL from
                // getTongshouProductDTO().
                ImageLoader.getInstance().display(mContext, new ImageConfig.Builder()
                        .placeholder(R.mipmap.default_icon).crossFade(1000).centerCrop()
                        .setRoundCorner(ScreenUtils.dp2px(mContext, 5.0F), Constans.CORNER_DERACTION_ALL)
                        .url(itemData.getTongshouProductDTO().getThumbnailPicUrl())
                        .into(image).cacheStrategy(3).build());
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.list_tongshou_default_icon);
                // A drawable needs bounds before it can be drawn inside text; here they come from
                // its minimum size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                // On this path the title always carries the list_tongshou_default_icon drawable.
                // DrawableTextBuilder.buildIconText combines it with the name, and no prefix image
                // is applied.
                iv_product_name.setText(DrawableTextBuilder.buildIconText(mContext, itemData.getTongshouProductDTO().getName(), drawable));
                // This type never shows the seckill, points, low-stock, coupon, installment or
                // sold-out parts, so each is hidden explicitly. Without that, a recycled row last
                // bound to a type-1 product would keep them visible.
                tv_product_type.setText(R.string.str_get_hand_price);
                rl_sk.setVisibility(View.GONE);
                rl_points_deductible.setVisibility(View.GONE);
                tv_sk_number.setVisibility(View.GONE);
                ll_coupon.setVisibility(View.GONE);
                ll_stage.setVisibility(View.GONE);
                rl_last.setVisibility(View.GONE);
                // The price comes from getMinSalePrice() and the savings from getLessThanNew().
                // The savings text follows the same positive-only visibility rule as type 1.
                iv_product_price.setText(PriceCountUtils.getPrice(itemData.getTongshouProductDTO().getMinSalePrice()));
                hasPointsDeductibleMoney.setText("比新机省" + PriceCountUtils.getPrice(itemData.getTongshouProductDTO().getLessThanNew()) + "元");
                if (itemData.getTongshouProductDTO().getLessThanNew() > 0) {
                    hasPointsDeductibleMoney.setVisibility(View.VISIBLE);
                } else {
                    hasPointsDeductibleMoney.setVisibility(View.GONE);
                }
                // The sold count follows the type-1 rule: the text is always set, and the view is
                // visible only above zero.
                if (itemData.getTongshouProductDTO().getTotalSaleCount() > 0) {
                    iv_totalSold.setVisibility(View.VISIBLE);
                } else {
                    iv_totalSold.setVisibility(View.GONE);
                }
                iv_totalSold.setText("已售" + String.valueOf(itemData.getTongshouProductDTO().getTotalSaleCount()) + "件");

                /*标签*/
                List<String> mList = new ArrayList<String>();
                mList.clear();
                // Tags may be null on this path, and null hides the tags view.
                if (itemData.getTongshouProductDTO().getTags() != null) {
                    // The join below works as on type 1; for example, ["A"] gives "A" and ["A",
                    // "B"] gives "A;B".
                    if (itemData.getTongshouProductDTO().getTags().size() == 0) {
                        tv_discounts.setVisibility(View.GONE);
                    } else {
                        tv_discounts.setVisibility(View.VISIBLE);
                    }
                    for (int i = 0; i < itemData.getTongshouProductDTO().getTags().size(); i++) {
                        mList.add(itemData.getTongshouProductDTO().getTags().get(i));
                    }
                    String hobbies = "";
                    for (int i = 0; i < mList.size(); i++) {
                        if (i == mList.size() - 1) {
                            hobbies += mList.get(i);
                        } else {
                            hobbies += mList.get(i) + ";";
                        }
                    }
                    tv_discounts.setText(hobbies);
                } else {
                    tv_discounts.setVisibility(View.GONE);
                }
            }
        }


        View line = holder.getView(R.id.bottom_view);
        if (holder.getPosition() != 0 && holder.getPosition() == items.size()) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.GONE);

        }
    }


}
