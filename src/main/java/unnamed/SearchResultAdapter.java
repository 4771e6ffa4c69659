/*
 * Binds each search-result item to the item_searchlist row: thumbnail through ImageLoader, name
 * with an optional prefix image, sales count, saving, tags, stock, price, first coupon,
 * interest-free instalments, and either the rl_sk badge or a points badge. convert hands every row
 * to bindView. Each view's visibility is set in both branches, so a recycled row never keeps
 * another item's state. A tap on the add-to-cart area passes only the item id to the listener set
 * through setOnAddCartListener, and the click is tracked whether or not a listener is set.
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
import com.lanlevan.xiaodangyanxuan.bean.SearchListResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class SearchResultAdapter extends BaseQuickAdapter<SearchListResponse.DataBean.ItemsBean, BaseViewHolder> {
    public Context context;
    public AddCartListener addCartListener;

    /**
     * The context is kept for dp conversion and ImageLoader in bindView; data becomes the list
     * backing the rows.
     */
    public SearchResultAdapter(Context c, List<SearchListResponse.DataBean.ItemsBean> data) {
        super(R.layout.item_searchlist, data);
        new ArrayList<>();
        this.context = c;

    }

    @Override
    public void convert(BaseViewHolder helper, SearchListResponse.DataBean.ItemsBean item) {
        bindView(helper, item);
    }

    public final void bindView(BaseViewHolder helper, final SearchListResponse.DataBean.ItemsBean item) {
        ImageView spu_img = helper.getView(R.id.spu_img);
        TextView spu_name = helper.getView(R.id.spu_name);
        TextView sell_price = helper.getView(R.id.sell_price);
        TextView spu_sales_cnt = helper.getView(R.id.spu_sales_cnt);
        TextView spu_tags = helper.getView(R.id.spu_tags);
        RelativeLayout rl_oos = helper.getView(R.id.rl_oos);
        TextView tv_coupon = helper.getView(R.id.tv_coupon);
        TextView buy_button_text = helper.getView(R.id.buy_button_text);
        LinearLayout ll_coupon = helper.getView(R.id.ll_coupon);
        LinearLayout ll_stage = helper.getView(R.id.ll_stage);
        RelativeLayout rl_sk = helper.getView(R.id.rl_sk);
        TextView tv_srage_fee = helper.getView(R.id.tv_srage_fee);
        TextView tv_stage_period = helper.getView(R.id.tv_stage_period);
        TextView tv_spu_stock = helper.getView(R.id.tv_spu_stock);
        TextView tv_diff = helper.getView(R.id.tv_diff);
        helper.addOnClickListener(R.id.ll_add_to_cart);
        TextView tvPoints = helper.getView(R.id.tv_points);
        RelativeLayout rlPoints = helper.getView(R.id.rl_points);

        // Placeholder shows until the URL loads; all corners are rounded by 5 dp converted to
        // pixels for this screen, the image is centre-cropped, and into ties the request to
        // spu_img before build.
        ImageConfig spuImgReq = new ImageConfig.Builder()
                .placeholder(R.drawable.placeholder)
                .crossFade(1000)
                .centerCrop()
                .setRoundCorner(ScreenUtils.dp2px(context, 5.0F), Constans.CORNER_DERACTION_ALL)
                .url(item.getThumbnailPicUrl())
                .into(spu_img)
                .cacheStrategy(ImageConfig.CACHE_ALL)
                .build();
        ImageLoader.getInstance().display(context, spuImgReq);


        if (item.getName() != null) {
            spu_name.setText(item.getName());
            // The prefix image, 48 by 15 dp with a 4 dp right margin, is applied only for a
            // non-empty URL and only after the name text is set, so PrefixSpanHelper works on the
            // new text.
            if (item.getPrefixDTO() != null && item.getPrefixDTO().getPrefixPicUrl() != null) {
                if (!TextUtils.isEmpty(item.getPrefixDTO().getPrefixPicUrl())) {
                    ImageSpanConfig prefixImageConfig = new ImageSpanConfig(ImageSourceType.URL);
                    prefixImageConfig.setUrl(item.getPrefixDTO().getPrefixPicUrl());
                    prefixImageConfig.setAlign(1);
                    prefixImageConfig.setWidth(ScreenUtils.dp2px(48.0F));
                    prefixImageConfig.setHeight(ScreenUtils.dp2px(15.0F));
                    prefixImageConfig.setMarginRight(ScreenUtils.dp2px(4.0F));
                    PrefixSpanHelper.apply(spu_name, prefixImageConfig);
                }
            }
        }
        // Puts the total sales count between fixed prefix and suffix text, e.g. 120 yields 已售120件.
        spu_sales_cnt.setText("已售" + String.valueOf(item.getTotalSaleCount()) + "件");

        // The saving text is always built, with the amount formatted by PriceCountUtils.getPrice,
        // but shown only for a positive discount.
        tv_diff.setText("比新机省" + PriceCountUtils.getPrice(item.getDiscounts()) + "元");
        if (item.getDiscounts() > 0) {
            tv_diff.setVisibility(View.VISIBLE);
        } else {
            tv_diff.setVisibility(View.GONE);
        }

        List<String> tags = new ArrayList<>();
        tags.clear();
        // getTags must be non-null; an empty list hides spu_tags.
        if (item.getTags().size() == 0) {
            spu_tags.setVisibility(View.GONE);
        } else {
            spu_tags.setVisibility(View.VISIBLE);
        }

        for (int j = 0; j < item.getTags().size(); j++) {
            tags.add(item.getTags().get(j));
        }

        String tagstr = "";
        // Joins tags with semicolons and no trailing separator, e.g. [A, B, C] gives A;B;C and a
        // single tag gives just that tag.
        for (int j = 0; j < tags.size(); j++) {


            if (j == tags.size() - 1) {
                tagstr = tagstr + tags.get(j);
            } else {
                tagstr = tagstr + tags.get(j) + ";";
            }

        }
        spu_tags.setText(tagstr);

        // In the rl_sk branch the points badge is always hidden; only other items may show a
        // points deduction.
        if (item.isSkSpu()) {
            buy_button_text.setText(R.string.msg_buy_sk);
            rl_sk.setVisibility(View.VISIBLE);
            rlPoints.setVisibility(View.GONE);
        } else {
            buy_button_text.setText(R.string.add_to_cart);
            rl_sk.setVisibility(View.GONE);
            if (item.isHasPointsDeductible()) {
                rlPoints.setVisibility(View.VISIBLE);
                tvPoints.setText("抵" + PriceCountUtils.getPrice(item.getPointsDeductibleMoney()) + "元");
            } else {
                rlPoints.setVisibility(View.GONE);
            }
        }

        // The low-stock notice covers only 1 to 10 units, e.g. 7 shows 仅剩7件; zero is left to the
        // out-of-stock overlay below and anything above 10 shows nothing.
        if (item.getMinSaleStockCount() > 0 && item.getMinSaleStockCount() <= 10) {
            tv_spu_stock.setVisibility(View.VISIBLE);
            tv_spu_stock.setText("仅剩" + item.getMinSaleStockCount() + "件");
        } else {
            tv_spu_stock.setVisibility(View.GONE);
        }

        sell_price.setText(PriceCountUtils.getPrice(item.getActualPrice()));
        // getCoupons must be non-null; only the first coupon string is shown.
        if (item.getCoupons().size() > 0) {
            tv_coupon.setText(item.getCoupons().get(0));
            ll_coupon.setVisibility(View.VISIBLE);
        } else {
            ll_coupon.setVisibility(View.GONE);
        }

        // A positive plan count shows the number of interest-free periods and the per-period fee
        // formatted by getPrice; zero or less hides the block.
        if (item.getStageFreePlan() > 0) {
            tv_stage_period.setText( item.getStageFreePlan() +"期免息");
            tv_srage_fee.setText("¥" + PriceCountUtils.getPrice(item.getStageFee()) + "/期");
            ll_stage.setVisibility(View.VISIBLE);
        } else {
            ll_stage.setVisibility(View.GONE);
        }

        // 如果库存为0，则显示 '无货'
        if (item.getMinSaleStockCount() == 0) {
            rl_oos.setVisibility(View.VISIBLE);
        } else {
            rl_oos.setVisibility(View.GONE);
        }
        ((LinearLayout) helper.getView(R.id.ll_add_to_cart)).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The listener is read at click time, so one set after binding still gets taps;
                // the id comes from the item captured for this row.
                if (addCartListener != null) {
                    addCartListener.onAddToCart(item.getId());
                }
                // Runs after the callback, whether or not a listener exists.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    // 接口回调
    public interface AddCartListener {
        /**
         * Receives the id of the item whose add-to-cart area was tapped.
         */
        void onAddToCart(long spuId);
    }

    // 加入购物车事件
    public void setOnAddCartListener(AddCartListener listener) {
        // Replaces any earlier listener; passing null stops the callback but not the click
        // tracking.
        addCartListener = listener;
    }
}
