/*
 * Shows SKU rows, each with name, joined property values, image, unit price, struck-through
 * original price, and either quantity buttons or a one-click buy button. getItemCount can cap the
 * row count using limited and limitCount, which setLimit and setLimited change before refreshing.
 * bindItem fills a row and wires its three buttons, and each button reports the holder's current
 * position to the listener. Taps never change a count here; the displayed count changes only when
 * the item's num changes and the row is bound again.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.NewCheckPropertyResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists SKU rows with quantity buttons and a one-click buy button. Actions are reported through
 * OnSkuActionListener.
 */
public class MatchOrderSkuCollectionAdapter extends BaseQuickAdapter<NewCheckPropertyResponse.DataBean.SkuCollectionItemsBeans, BaseViewHolder> {
    /**
     * False by default, so the full list shows until setLimit or setLimited turns the cap on.
     */
    public boolean limited;
    /**
     * Used only while limited is true. 3 is also the value setLimited restores.
     */
    public int limitCount = 3;

    /**
     * Public and read on each click, so it may be set or replaced after binding. While it is null,
     * taps only trigger tracking.
     */
    public OnSkuActionListener listener;

    /**
     * data is a raw List, and its elements must be SkuCollectionItemsBeans, since convert receives
     * them as that type.
     */
    public MatchOrderSkuCollectionAdapter(Context context, List data) {
        super(R.layout.sku_collection_item, data);
    }

    public void setListener(OnSkuActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // When limited, at most limitCount rows show. For example, 5 items with the default limit
        // of 3 show 3 rows. Lists at or under the limit show every item.
        return limited && super.getItemCount() > limitCount
                ? limitCount
                : super.getItemCount();
    }

    /**
     * Always resets the limit to 3, whatever limit was set before.
     */
    public void setLimited(boolean limited) {
        this.setLimit(limited, 3);
    }

    /**
     * Redraws every row so the new row count takes effect at once.
     */
    public void setLimit(boolean limited, int limit) {
        this.limited = limited;
        this.limitCount = limit;
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, NewCheckPropertyResponse.DataBean.SkuCollectionItemsBeans item) {
        // Only forwards to bindItem. bindItem is final, so subclasses cannot change how a row is
        // filled.
        bindItem(helper, item);
    }

    public final void bindItem(BaseViewHolder holder, NewCheckPropertyResponse.DataBean.SkuCollectionItemsBeans skuItem) {
        LinearLayout ll_sub;
        LinearLayout ll_add;
        TextView tv_goodsCount;
        TextView tv_price;
        ImageView iv_img;
        TextView par_name;
        TextView tv_specifyName;
        TextView tv_onekeyBuy;
        LinearLayout ll_default;
        ll_sub = (LinearLayout) holder.getView(R.id.ll_sub);
        ll_add = (LinearLayout) holder.getView(R.id.ll_add);
        tv_goodsCount = (TextView) holder.getView(R.id.tv_goodsCount);
        tv_price = (TextView) holder.getView(R.id.tv_price);
        iv_img = (ImageView) holder.getView(R.id.iv_img);
        par_name = (TextView) holder.getView(R.id.par_name);
        tv_specifyName = (TextView) holder.getView(R.id.tv_specifyName);
        TextView tv_extra = (TextView) holder.getView(R.id.reduce_icon);
        TextView tv_originPrice = (TextView) holder.getView(R.id.tv_originPrice);
        tv_onekeyBuy = (TextView) holder.getView(R.id.tv_onekeyBuy);
        ll_default = (LinearLayout) holder.getView(R.id.ll_default);

        // getSku() must be non-null, because the name, property values, image and original price
        // all come from it.
        par_name.setText(skuItem.getSku().getName());

        List<String> propertyValueNames = new ArrayList<>();
        propertyValueNames.clear();
        // Keeps only each entry's getV() value, in list order.
        for (int i = 0; i < skuItem.getSku().getPropertyValueNames().size(); i++) {
            propertyValueNames.add(skuItem.getSku()
                    .getPropertyValueNames().get(i).getV());
        }

        // Joins the values with ";" and leaves no trailing separator. For example, ["Red", "128G"]
        // gives "Red;128G", and an empty list gives "".
        String propertyValues = "";
        for (int i = 0; i < propertyValueNames.size(); i++) {
            if (i == propertyValueNames.size() - 1) {
                propertyValues += propertyValueNames.get(i);
            } else {
                propertyValues += propertyValueNames.get(i) + ";";
            }
        }

        tv_specifyName.setText(propertyValues);

        ImageLoader.getInstance().display(mContext, new ImageConfig.Builder()
                .placeholder(R.mipmap.icon_loading)
                .crossFade(1000)
                .url(skuItem.getSku().getThumbnailPicUrl())
                .setRoundCorner(ScreenUtils.dp2px(mContext, 8.0F), Constans.CORNER_DERACTION_ALL)
                .into(iv_img)
                .cacheStrategy(3).build());

        // The buttons parse their count back from this text, so it must stay a plain integer
        // written from getNum().
        tv_goodsCount.setText(String.valueOf(skuItem.getNum()));
        // tv_price uses the item's own sale price, and tv_originPrice uses the SKU's sale price.
        // Both go through longValue(), so neither may be null.
        tv_price.setText(PriceCountUtils.getPrice(skuItem.getSalePrice().longValue()));
        //原价中间显示一条删除线
        tv_originPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tv_originPrice.getPaint().setAntiAlias(true);
        tv_originPrice.setText("￥" + PriceCountUtils.getPrice(skuItem.getSku().getSalePrice().longValue()));


        // Both branches set both views, because a recycled holder keeps the visibility from its
        // last bind.
        if (skuItem.isShowOneKeyBuy()) {//需要显示一键购买按钮
            tv_onekeyBuy.setVisibility(View.VISIBLE);
            ll_default.setVisibility(View.GONE);
        }else {
            tv_onekeyBuy.setVisibility(View.GONE);
            ll_default.setVisibility(View.VISIBLE);
        }

        // All three click listeners are replaced on every bind. Each captures this holder and its
        // count view, so a recycled row reports its current item.
        ll_add.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (listener != null) {
                    // Passes the count currently shown, parsed back from the text view. The
                    // listener and the position are read at click time, not at bind time.
                    listener.onIncrease(holder.getPosition(), Integer.valueOf(tv_goodsCount.getText().toString()));
                }
                // The click is tracked whether or not a listener is set.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        ll_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (listener != null) {
                    // Same as increase: passes the count shown and the position at click time.
                    listener.onDecrease(holder.getPosition(), Integer.valueOf(tv_goodsCount.getText().toString()));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        tv_onekeyBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (listener != null) {
                    // Only the position is passed; the listener reads the quantity itself if it
                    // needs it.
                    listener.onOneKeyBuy(holder.getPosition());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    /**
     * Positions come from getPosition() on the holder. While the cap is on, only rows below
     * limitCount are bound, so reported positions stay below it.
     */
    public interface OnSkuActionListener {
        void onIncrease(int position, int current);

        void onDecrease(int position, int current);

        void onOneKeyBuy(int position);
    }
}
