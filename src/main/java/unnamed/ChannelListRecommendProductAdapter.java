/*
 * Each row fills one product card from its bean. The card has a rounded image, a name with an
 * optional prefix image, a sold count, a saving, tags, a flash-sale or points row, a low-stock
 * hint, a price, the first coupon, a free-interest plan and a sold-out cover. At the end the card
 * attaches an exposure report bean to the name view under a fixed tag key. The bean carries the
 * list name chosen by sourceType, the product name and the product id. Taps on the item view go
 * through the child-click listener.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.ProListProReportBean;
import com.lanlevan.xiaodangyanxuan.bean.RecommendChannelResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.config.IBuildConfig;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品推荐列表Adapter
 */
public class ChannelListRecommendProductAdapter extends BaseQuickAdapter<RecommendChannelResponse.DataBean.ProductDTOSBean, BaseViewHolder> {

    /**
     * Fixed per adapter and read on every bind to pick the exposure list name.
     */
    public int sourceType;
    /**
     * sourceType selects the list name sent with the exposure report.
     */
    public ChannelListRecommendProductAdapter(Context context, List<RecommendChannelResponse.DataBean.ProductDTOSBean> data, int sourceType) {
        super(R.layout.item_recommend_singlelayout, data);
        this.sourceType = sourceType;
    }

    /**
     * Delegates to bindItem, which is final, so the binding order cannot be overridden.
     */
    @Override
    public void convert(BaseViewHolder helper, RecommendChannelResponse.DataBean.ProductDTOSBean item) {
        bindItem(helper, item);

    }

    /**
     * 绑定控件
     */
    public final void bindItem(BaseViewHolder holder, RecommendChannelResponse.DataBean.ProductDTOSBean itemData) {

        // Every view is looked up and set on each bind, so a recycled row shows only this item's
        // values.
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
        // The whole item is registered as a child-click target, so taps arrive through the
        // child-click listener with this row's position.
        holder.addOnClickListener(R.id.item);
        TextView tv_points_deductible = (TextView) holder.getView(R.id.integral_dikou_tv);
        RelativeLayout rl_points_deductible = (RelativeLayout) holder.getView(R.id.integral_layout);

        // Every item binds the same way here, with no type branch.
        ImageLoader.getInstance().display(mContext, new ImageConfig.Builder()
                .placeholder(R.mipmap.default_icon).crossFade(1000).centerCrop()
                .setRoundCorner(ScreenUtils.dp2px(mContext, 5.0F), Constans.CORNER_DERACTION_ALL)
                .url(itemData.getThumbnailPicUrl())
                .into(image).cacheStrategy(3).build());
        // A null name leaves the earlier text in a recycled view and skips the prefix image. The
        // prefix is drawn only when both the prefix bean and its URL are present.
        if (itemData.getName() != null) {
            iv_product_name.setText(itemData.getName());
            if (itemData.getPrefixDTO() != null && itemData.getPrefixDTO().getPrefixPicUrl() != null && !TextUtils.isEmpty(itemData.getPrefixDTO().getPrefixPicUrl())) {
                // The prefix becomes a 48 by 15 dp URL image with a 4 dp gap after it and
                // alignment value 1, and PrefixSpanHelper applies it to the name view.
                ImageSpanConfig config = new ImageSpanConfig(ImageSourceType.URL);
                config.setUrl(itemData.getPrefixDTO().getPrefixPicUrl());
                config.setAlign(1);
                config.setWidth(ScreenUtils.dp2px(48.0F));
                config.setHeight(ScreenUtils.dp2px(15.0F));
                config.setMarginRight(ScreenUtils.dp2px(4.0F));
                PrefixSpanHelper.apply(iv_product_name, config);
            }
        }

        // Visibility is not toggled here, so a zero count shows "已售0件".
        iv_totalSold.setText("已售" + String.valueOf(itemData.getTotalSaleCount()) + "件");
        // The saving text is set before the check and shown only when getDiscounts is above zero,
        // so a zero or negative value hides it.
        hasPointsDeductibleMoney.setText("比新机省" + PriceCountUtils.getPrice(itemData.getDiscounts()) + "元");
        if (itemData.getDiscounts() > 0) {
            hasPointsDeductibleMoney.setVisibility(View.VISIBLE);
        } else {
            hasPointsDeductibleMoney.setVisibility(View.GONE);
        }

        /*标签*/
        List<String> mList = new ArrayList<String>();
        mList.clear();
        // Tags join with ";". For example, ["A","B"] gives "A;B", and an empty list hides the
        // view. getTags() must be non-null.
        if (itemData.getTags().size() == 0) {
            tv_discounts.setVisibility(View.GONE);
        } else {
            tv_discounts.setVisibility(View.VISIBLE);
        }
        // Tags are copied one by one into the local list before joining, in the order the bean
        // returns them.
        for (int i = 0; i < itemData.getTags().size(); i++) {
            mList.add(itemData.getTags().get(i));
        }
        // The tags are joined by string concatenation, so a single tag gives that tag with no
        // separator.
        String hobbies = "";
        for (int i = 0; i < mList.size(); i++) {
            if (i == mList.size() - 1) {
                hobbies += mList.get(i);
            } else {
                hobbies += mList.get(i) + ";";
            }
        }
        tv_discounts.setText(hobbies);

        // Flash-sale items hide the points row; other items show it only when points are
        // deductible.
        if (itemData.isSkSpu()) {
            // Flash-sale items use the flash-sale price label and show the flash-sale info block.
            tv_product_type.setText(R.string.str_second_kill_price);
            rl_sk.setVisibility(View.VISIBLE);
            rl_points_deductible.setVisibility(View.GONE);
        } else {
            // Other items use the hand-price label, and the points text is set only when its row
            // is shown.
            rl_sk.setVisibility(View.GONE);
            tv_product_type.setText(R.string.str_get_hand_price);
            if (itemData.isHasPointsDeductible()) {
                rl_points_deductible.setVisibility(View.VISIBLE);
                // The deductible money is formatted by PriceCountUtils and framed as a deduction
                // amount.
                tv_points_deductible.setText("抵" + PriceCountUtils.getPrice(itemData.getPointsDeductibleMoney()) + "元");
            } else {
                rl_points_deductible.setVisibility(View.GONE);
            }
        }


        // The low-stock hint covers 1 to 10 only. For example, 3 gives "仅剩3件".
        if (itemData.getMinSaleStockCount() > 0 && itemData.getMinSaleStockCount() <= 10) {
            tv_sk_number.setVisibility(View.VISIBLE);
            tv_sk_number.setText("仅剩" + itemData.getMinSaleStockCount() + "件");
        } else {
            tv_sk_number.setVisibility(View.GONE);
        }

        // The actual price is formatted by PriceCountUtils, with no currency sign added here.
        iv_product_price.setText(PriceCountUtils.getPrice(itemData.getActualPrice()));

        // Only the first coupon is shown; getCoupons() must be non-null.
        if (itemData.getCoupons().size() > 0) {
            tv_new_member.setText(itemData.getCoupons().get(0));
            ll_coupon.setVisibility(View.VISIBLE);
        } else {
            // An empty coupon list hides the block but leaves the old coupon text in the hidden
            // view.
            ll_coupon.setVisibility(View.GONE);
        }

        // A free-plan count above zero shows that count together with the per-period fee; for
        // example, 6 gives the six-period free-interest label.
        if (itemData.getStageFreePlan() > 0) {
            tv_free_number.setText(itemData.getStageFreePlan() + "期免息");
            tv_period_number.setText("¥" + PriceCountUtils.getPrice(itemData.getStageFee()) + "/期");
            ll_stage.setVisibility(View.VISIBLE);
        } else {
            ll_stage.setVisibility(View.GONE);
        }

        // Shown only when stock is exactly zero.
        if (itemData.getMinSaleStockCount() == 0) {
            // Zero stock shows the sold-out cover. The low-stock hint is already hidden for zero,
            // because its range starts at 1.
            rl_last.setVisibility(View.VISIBLE);
        } else {
            rl_last.setVisibility(View.GONE);
        }


        // An unmatched sourceType, such as 1, leaves the name empty; 5 and 8 map to the same name.
        String goodListName = "";
        switch (sourceType) {
            case 2:
                goodListName = "购物车商品推荐";
                break;
            case 3:
                goodListName = "支付结果完成页商品推荐";
                break;
            case 4:
                goodListName = "确认收货完成页商品推荐";
                break;
            case 5:
                goodListName = "商详页商品推荐";
                break;
            case 6:
                goodListName = "评价成功页商品推荐";
                break;
            case 7:
                goodListName = "我的-商品推荐";
                break;
            case 8:
                goodListName = "商详页商品推荐";
                break;
            case 9:
                goodListName = "交易完成页商品推荐";
                break;
        }
        // A new bean is built on each bind and replaces the tag the recycled view held before.
        ProListProReportBean bbean = new ProListProReportBean();
        // The list name is empty for unmatched sourceType values, but the bean is still attached.
        bbean.setGoodListName(goodListName);
        bbean.setGoodsName(itemData.getName());
        // The id is sent as its decimal text.
        bbean.setGoodsId(String.valueOf(itemData.getId()));
        // The bean is stored under the mExposureId key, so it sits beside any other keyed tags on
        // the same view.
        iv_product_name.setTag(IBuildConfig.ViewId.mExposureId, bbean);
    }

}
