/*
 * Binds one product card of a two-column home-page grid from a promotion's product bean. On each
 * bind, convert hands the recycled holder and its item to initData. initData sizes the card, image
 * and overlays from the screen width, loads the cover image with top rounded corners, and fills
 * the name, sales count and price. It then shows a sold-out panel when stock is zero. Taps on the
 * card are only registered here as child clicks, so the adapter's child-click listener must be set
 * elsewhere to receive them.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.HomepageResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;

import java.util.List;

public class HomePageGridAdapter extends BaseQuickAdapter<HomepageResponse.DataBean.PromsBean.ProductDTOSBean,BaseViewHolder> {

    public HomePageGridAdapter(Context context,List<HomepageResponse.DataBean.PromsBean.ProductDTOSBean> data) {
        super(R.layout.item_homepage_gridlayout,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomepageResponse.DataBean.PromsBean.ProductDTOSBean item) {
        initData(helper,item);
    }

    private void initData(BaseViewHolder helper,HomepageResponse.DataBean.PromsBean.ProductDTOSBean item){

        ImageView mIvTimeSpike = helper.getView(R.id.goods_pic);//商品图片
        TextView tvSpikePiece = helper.getView(R.id.pro_title);//商品描述
        TextView tvSpikeOldPrice = helper.getView(R.id.pro_price);//价格
        TextView saleNum = helper.getView(R.id.pro_sale_number);//销售数据
        LinearLayout soldOutLayout = helper.getView(R.id.no_stock_layout);//销售空面板
        // Registers the card root as a clickable child, so taps reach the adapter's item-child
        // click listener rather than a listener set in this class.
        helper.addOnClickListener(R.id.item);

        //初始化默认的高度、宽度
        int itemWidth = (ScreenUtils.getScreenWidth(mContext)- ScreenUtils.dp2px(mContext,30)
                - ScreenUtils.dp2px(mContext,7))/2;

        // Column width is the screen width minus 30dp and 7dp of insets, halved. For example, if
        // the screen is 1080px and dp2px gives 90 and 21, then (1080-90-21)/2 = 969/2 = 484px
        // after integer division.
        LinearLayout llBg =  helper.getView(R.id.item);
        ViewGroup.LayoutParams layoutParamsBg = llBg.getLayoutParams();
        layoutParamsBg.width = itemWidth;//求出图片的宽度
        // Multiplying before dividing keeps the integer math precise. With itemWidth 484 the
        // height is 484*254/169 = 122936/169 = 727px; dividing first would give 484*1 = 484.
        layoutParamsBg.height = itemWidth*254/169;
        llBg.setLayoutParams(layoutParamsBg);//刷新宽高

        ViewGroup.LayoutParams layoutParams = mIvTimeSpike.getLayoutParams();
        layoutParams.width = itemWidth;//求出图片的宽度
        // The picture is kept square at the column width, so every card's image lines up
        // regardless of the source aspect.
        layoutParams.height = itemWidth;
        mIvTimeSpike.setLayoutParams(layoutParams);//刷新宽高

        ViewGroup.LayoutParams layoutParamsCom = soldOutLayout.getLayoutParams();
        layoutParamsCom.width = itemWidth;
        // The sold-out panel gets exactly the card's size so that it covers the whole card when
        // shown.
        layoutParamsCom.height = itemWidth *254/169;
        soldOutLayout.setLayoutParams(layoutParamsCom);

        // The stock cover is sized like the picture (square), matching the image it sits over.
        RelativeLayout mRLCover = helper.getView(R.id.stock);
        ViewGroup.LayoutParams layoutParamsCover = mRLCover.getLayoutParams();
        layoutParamsCover.width = itemWidth;
        layoutParamsCover.height = itemWidth;
        mRLCover.setLayoutParams(layoutParamsCover);


        //加载图片
        ImageLoader.getInstance().display(mContext,
                new ImageConfig.Builder().placeholder(R.mipmap.default_icon)
                        .setRoundCorner(ScreenUtils.dp2px(mContext,5), Constans.CORNER_DERACTION_TOP)
                        .url(item.getCoverPicUrl())
                        .into(mIvTimeSpike)
                        .cacheStrategy(ImageConfig.CACHE_ALL)
                        .build());


        tvSpikePiece.setText(item.getName());

        // The count is wrapped in "已售…件", so a count of 12 shows as "已售12件".
        saleNum.setText("已售"+String.valueOf(item.getTotalSaleCount())+"件");

        // Seckill products show their seckill price; all others show the normal sale price, both
        // formatted by PriceCountUtils.
        if (item.isSkSpu()){
            tvSpikeOldPrice.setText(PriceCountUtils.getPrice(item.getSeckillPrice()));
        }else {
            tvSpikeOldPrice.setText(PriceCountUtils.getPrice(item.getSalePrice()));
        }

        // Only a minimum stock of exactly 0 shows the sold-out panel. Any other value hides it,
        // which matters because recycled holders may still show it from a previous item.
        if (item.getMinSaleStockCount() == 0){
            soldOutLayout.setVisibility(View.VISIBLE);
        }else {
            soldOutLayout.setVisibility(View.GONE);
        }
    }
}
