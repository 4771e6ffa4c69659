/*
 * Binds each recommended channel product into a two-column grid cell. BaseQuickAdapter calls
 * convert for each bound position, and convert hands off to initData. initData sizes the cell, the
 * picture, the stock box and the out-of-stock overlay from the screen width. It then starts the
 * rounded-top image load and prefixes the title with an icon chosen by subsidy and titlePrefix.
 * Last, it fills the sales count and the price and toggles the overlay. Sizes are recomputed on
 * every bind, and each view is set on every path, so a recycled holder never keeps the previous
 * product's values.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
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

import java.util.List;

public class RecommendDoubleAdapter extends BaseQuickAdapter<RecommendChannelResponse.DataBean.ProductDTOSBean, BaseViewHolder> {


    /**
     * Passes the list to BaseQuickAdapter together with the grid item layout. The mContext used
     * while binding is provided by the base class.
     */
    public RecommendDoubleAdapter(Context context, List<RecommendChannelResponse.DataBean.ProductDTOSBean> list) {
        super(R.layout.item_recommend_gridlayout, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendChannelResponse.DataBean.ProductDTOSBean item) {
        initData(helper, item);
    }

    private void initData(BaseViewHolder helper, RecommendChannelResponse.DataBean.ProductDTOSBean item) {
        ImageView pic = helper.getView(R.id.goods_pic);
        TextView tvGoodTitle = helper.getView(R.id.pro_title);
        TextView price = helper.getView(R.id.pro_price);
        TextView sale = helper.getView(R.id.pro_sale_number);
        LinearLayout noStockLayout = helper.getView(R.id.no_stock_layout);
        // Registers the whole cell as a child-click target, so taps reach the adapter's
        // item-child-click listener.
        helper.addOnClickListener(R.id.item);
        //设置图片宽高
        int screenWidth = ScreenUtils.getScreenWidth(mContext);
        // Two cells share the screen width, minus 30dp of outer margin and a 7dp gap. For example,
        // a 1080px screen at density 3 gives margin 90 and padding 21, so (1080-90-21)/2 = 484px
        // per cell after integer division.
        int margin = ScreenUtils.dp2px(mContext, 30);
        int padding = ScreenUtils.dp2px(mContext, 7);
        int itemWidth = (screenWidth - margin - padding) / 2;
        LinearLayout itemLayout = helper.getView(R.id.item);
        ViewGroup.LayoutParams layoutParams = itemLayout.getLayoutParams();
        layoutParams.width = itemWidth;
        // Cell height keeps a 254:169 ratio to width, computed in integer math. For width 484,
        // 484*254 = 122936, and 122936/169 gives 727px.
        layoutParams.height = itemWidth * 254 / 169;
        Log.d("height", "title" + tvGoodTitle.getMeasuredHeight());
        Log.d("height", "price" + price.getMeasuredHeight());
        itemLayout.setLayoutParams(layoutParams);

        // The picture and the stock box are squares with the cell width as their side. The
        // out-of-stock overlay uses the full cell width and height.
        ViewGroup.LayoutParams layoutParams_pic = pic.getLayoutParams();
        layoutParams_pic.width = itemWidth;
        layoutParams_pic.height = itemWidth;
        pic.setLayoutParams(layoutParams_pic);

        ViewGroup.LayoutParams noStockParams = noStockLayout.getLayoutParams();
        noStockParams.width = itemWidth;
        noStockParams.height = itemWidth * 254 / 169;
        noStockLayout.setLayoutParams(noStockParams);

        RelativeLayout stockLayout = helper.getView(R.id.stock);
        ViewGroup.LayoutParams stockParams = stockLayout.getLayoutParams();
        stockParams.width = itemWidth;
        stockParams.height = itemWidth;
        stockLayout.setLayoutParams(stockParams);

        //图片加载
        ImageLoader.getInstance().display(
                mContext,
                new ImageConfig.Builder()
                        .placeholder(R.mipmap.default_icon)
                        .crossFade(1000)
                        .url(item.getThumbnailPicUrl())
                        .setRoundCorner(ScreenUtils.dp2px(mContext, 5),Constans. CORNER_DERACTION_TOP)
                        .into(pic)
                        .cacheStrategy(ImageConfig.CACHE_ALL)
                        .build()
        );
        //标题和商品前缀
        Drawable d = null;
        // Icon precedence: a nonzero official subsidy wins unless the product is a seckill item.
        // Otherwise titlePrefix 1 to 4 picks an icon, and any other value falls back to the
        // prefix-2 icon, so d is never null when setBounds runs.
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
        // An inline drawable needs bounds before text can draw it; these use the drawable's
        // minimum width and height.
        d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
        tvGoodTitle.setText(DrawableTextBuilder.buildIconText(mContext, item.getName(), d));
        sale.setText("已售" + String.valueOf(item.getTotalSaleCount()) + "件");
        // Seckill items show seckillPrice and all others show salePrice, both formatted by
        // PriceCountUtils.
        if (item.isSkSpu()) {
            price.setText(PriceCountUtils.getPrice(item.getSeckillPrice()));
        } else {
            price.setText(PriceCountUtils.getPrice(item.getSalePrice()));
        }
        // Only a minimum stock of exactly zero shows the overlay. Both branches set visibility, so
        // a reused holder cannot keep another product's overlay.
        if (item.getMinSaleStockCount() == 0) {
            noStockLayout.setVisibility(View.VISIBLE);
        } else {
            noStockLayout.setVisibility(View.GONE);
        }
    }
}
