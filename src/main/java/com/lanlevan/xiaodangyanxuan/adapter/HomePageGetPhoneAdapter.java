/*
 * Lays out the items of the free-phone product strip. Their width comes from the screen width, so
 * four items fit across two halves. The image and the struck-through price depend only on the
 * position: position 0 uses duoji1 and one fixed amount, and every later position uses duoji2 and
 * another. The sale price is always PriceCountUtils.getPrice(0). Of the item's fields, only
 * skDefaultBg is read; it chooses between the top layout and the default layout.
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
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;

import java.util.List;

/**
 * 描述:   免费领手机的适配器
 */

public class HomePageGetPhoneAdapter extends BaseQuickAdapter<HomePageSecondKillResponse.DataBean.SkProductsBean, BaseViewHolder> {

    public HomePageGetPhoneAdapter(Context context, List<HomePageSecondKillResponse.DataBean.SkProductsBean> data) {
        super(R.layout.item_homepage_get_phone_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageSecondKillResponse.DataBean.SkProductsBean item) {
        initData(helper, item);
    }

    private void initData(BaseViewHolder helper, HomePageSecondKillResponse.DataBean.SkProductsBean item) {
        ImageView goods_pic = helper.getView(R.id.goods_pic);//商品图片
        TextView price = helper.getView(R.id.price);//价格
        TextView line_price = helper.getView(R.id.line_price);//划线价格
        LinearLayout no_stock_layout = helper.getView(R.id.no_stock_layout);// 无库存布局
        TextView price_icon = helper.getView(R.id.price_icon);// 价格符号
        RelativeLayout itemLayout = helper.getView(R.id.item);// 整个条目
        LinearLayout top_layout = helper.getView(R.id.top_layout);// 顶部布局
        LinearLayout default_layout = helper.getView(R.id.default_layout);// 默认的布局
        ImageView default_icon = helper.getView(R.id.default_icon);// 默认的图标
        // The width is the screen width minus 24dp, halved, minus 25dp, halved again. On a 1080px
        // screen where 24dp is 72px and 25dp is 75px, that is (1080 - 72) / 2 = 504, then 504 - 75
        // = 429, then 429 / 2 = 214px.
        int itemWidth = (((ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 24)) / 2) - ScreenUtils.dp2px(mContext, 25)) / 2;
        ViewGroup.LayoutParams layoutParams = itemLayout.getLayoutParams();
        layoutParams.width = itemWidth;
        itemLayout.setLayoutParams(layoutParams);
        // The goods image is a square of itemWidth, so its height follows the computed width.
        ViewGroup.LayoutParams picLayoutParams = goods_pic.getLayoutParams();
        picLayoutParams.width = itemWidth;
        picLayoutParams.height = itemWidth;
        goods_pic.setLayoutParams(picLayoutParams);

        // The default layout and its icon get the same width, and the icon the same square size,
        // so swapping layouts does not change the item's size.
        ViewGroup.LayoutParams defaultParams = default_layout.getLayoutParams();
        defaultParams.width = itemWidth;
        default_layout.setLayoutParams(defaultParams);
        ViewGroup.LayoutParams defaultIconParams = default_icon.getLayoutParams();
        defaultIconParams.width = itemWidth;
        defaultIconParams.height = itemWidth;
        default_icon.setLayoutParams(defaultIconParams);

        //设置划线
        line_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
        // Only the first position gets duoji1 and the larger struck-through amount. Every other
        // position shares duoji2 and the smaller amount.
        if (helper.getPosition() == 0) {
            ImageLoader.getInstance().display(mContext, new ImageConfig.Builder()
                    .placeholder(R.mipmap.default_icon)
                    .crossFade(1000)
                    .url(R.mipmap.duoji1)
                    .into(goods_pic).cacheStrategy(ImageConfig.CACHE_ALL)
                    .build());
            // The "¥" sign is added here to the struck-through price only. The sale price set
            // below gets no prefix.
            line_price.setText("¥"+PriceCountUtils.getPrice(519900));
        } else {
            ImageLoader.getInstance().display(mContext, new ImageConfig.Builder()
                    .placeholder(R.mipmap.default_icon)
                    .crossFade(1000)
                    .url(R.mipmap.duoji2)
                    .into(goods_pic).cacheStrategy(ImageConfig.CACHE_ALL)
                    .build());
            line_price.setText("¥"+PriceCountUtils.getPrice(489900));
        }
        price.setText(PriceCountUtils.getPrice(0));
        // When skDefaultBg is true, default_layout replaces top_layout. Both visibilities are set
        // on every bind, so recycled rows never show both.
        if(item.skDefaultBg){
            top_layout.setVisibility(View.GONE);
            default_layout.setVisibility(View.VISIBLE);
        }else{
            top_layout.setVisibility(View.VISIBLE);
            default_layout.setVisibility(View.GONE);
        }
    }
}
