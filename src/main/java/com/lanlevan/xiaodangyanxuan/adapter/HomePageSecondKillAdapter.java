/*
 * Binds one product cell of the home-page seckill strip: it sizes the cell, image and placeholder
 * layout from the screen width, loads the thumbnail, and shows the seckill price next to a
 * struck-through reference price. The item's skDefaultBg flag decides whether the normal top
 * section or the default placeholder section is visible. convert hands each recycled holder
 * straight to initData, which sets both visibilities on every bind so recycled cells never keep a
 * stale state.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.HomePageSecondKillResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;

import java.util.List;

public class HomePageSecondKillAdapter extends BaseQuickAdapter<HomePageSecondKillResponse.DataBean.SkProductsBean, BaseViewHolder> {
    /**
     * The layout is fixed to the seckill item layout; the list is shared with the base adapter as
     * its data.
     */
    public HomePageSecondKillAdapter(Context context, List<HomePageSecondKillResponse.DataBean.SkProductsBean> data) {
        super(R.layout.item_homepage_second_kill_layout,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageSecondKillResponse.DataBean.SkProductsBean item) {
        initData(helper,item);
    }

    private void initData(BaseViewHolder helper, HomePageSecondKillResponse.DataBean.SkProductsBean item){

        ImageView goodsPic = helper.getView(R.id.goods_pic);//商品图片
        TextView price = helper.getView(R.id.price);//秒杀价
        TextView linePrice = helper.getView(R.id.line_price);//市场价
        LinearLayout layouLl = helper.getView(R.id.no_stock_layout);//销售空面板
        TextView priceIcon = helper.getView(R.id.price_icon);
        RelativeLayout layoutRl = helper.getView(R.id.item);
        LinearLayout layoutTop = helper.getView(R.id.top_layout);

        LinearLayout layoutLl = helper.getView(R.id.default_layout);
        ImageView defaulticon = helper.getView(R.id.default_icon);//默认商品图片


        //初始化默认的高度、宽度
        int itemWidth = ((ScreenUtils.getScreenWidth(mContext)
                - ScreenUtils.dp2px(mContext,24))/2 - ScreenUtils.dp2px(mContext,25))/2;

        // Same cell width as the one-yuan strip: ((screen - 24dp)/2 - 25dp)/2. For example
        // ((1080-72)/2 - 75)/2 = 214px when dp2px gives 72 and 75. Only the width is forced on the
        // root, so its height follows its content.
        ViewGroup.LayoutParams layoutParamsBg = layoutRl.getLayoutParams();
        layoutParamsBg.width = itemWidth;//求出图片的宽度
        layoutRl.setLayoutParams(layoutParamsBg);//刷新宽高

        // The product image is made square at the cell width.
        ViewGroup.LayoutParams layoutParams = goodsPic.getLayoutParams();
        layoutParams.width = itemWidth;//求出图片的宽度
        layoutParams.height = itemWidth;
        goodsPic.setLayoutParams(layoutParams);//刷新宽高

        // The default layout gets the same width so swapping between it and the top layout does
        // not change the cell size.
        ViewGroup.LayoutParams layoutParamsDefaltBg = layoutLl.getLayoutParams();
        layoutParamsDefaltBg.width = itemWidth;
        layoutLl.setLayoutParams(layoutParamsDefaltBg);

        // The default icon is also square at the cell width, matching the product image it stands
        // in for.
        ViewGroup.LayoutParams layoutParamsDefaltBgIcon = defaulticon.getLayoutParams();
        layoutParamsDefaltBgIcon.width = itemWidth;
        layoutParamsDefaltBgIcon.height = itemWidth;
        defaulticon.setLayoutParams(layoutParamsDefaltBgIcon);



        //加载图片
        ImageLoader.getInstance().display(mContext,
                new ImageConfig.Builder().placeholder(R.mipmap.default_evalute_icon)
                        .crossFade(1000)
                        .url(item.getThumbnailPicUrl())
                        .setRoundCorner(ScreenUtils.dp2px(mContext,5),Constans.CORNER_DERACTION_ALL)
                        .into(goodsPic)
                        .cacheStrategy(ImageConfig.CACHE_ALL)
                        .build());

        // The shown price is the lowest seckill SKU price; delPrice is drawn as the struck-through
        // comparison price with a "¥" prefix.
        price.setText(PriceCountUtils.getPrice(item.getMinSkSkuPrice()));
        // setFlags overwrites the whole flag set, so anti-aliasing is set together with the
        // strike-through.
        linePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        linePrice.setText("¥"+PriceCountUtils.getPrice(item.getDelPrice()));

        // skDefaultBg is read as a field rather than through a getter. When true, the default
        // section replaces the top section, though the image and prices above are still bound.
        if (item.skDefaultBg){
            layoutTop.setVisibility(View.GONE);
            layoutLl.setVisibility(View.VISIBLE);
        }else {
            layoutTop.setVisibility(View.VISIBLE);
            layoutLl.setVisibility(View.GONE);
        }

    }
}
