/*
 * Binds the rows of a two-column grid; each row shows either a banner carousel or a product card.
 * convert hands each item to bindProduct, which sizes the card to one column width and then picks
 * a branch. A non-empty banner list fills the carousel through initBanner. Otherwise the row shows
 * a product: type 1 reads getProductDTO and every other type reads getTongshouProductDTO.
 * bindProduct writes the row's banner view into the myBanner field before calling initBanner, and
 * initBanner depends on that order. All images load through the app's ImageLoader singleton.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.lanlevan.xiaodangyanxuan.R;

import com.lanlevan.xiaodangyanxuan.bean.IntegrationProListResponse;
import com.lanlevan.xiaodangyanxuan.bean.SensorBannerResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.widget.MyBanner;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class IntegrationProAdapter extends BaseQuickAdapter<IntegrationProListResponse.DataBean.PageResult.ItemsBean, BaseViewHolder> {
    /**
     * Holds the banner view of the most recently bound row and is null until the first bind.
     * bindProduct reassigns it on every bind, and initBanner configures whichever view it holds at
     * that moment.
     */
    public MyBanner myBanner;

    public IntegrationProAdapter(List<IntegrationProListResponse.DataBean.PageResult.ItemsBean> data) {
        super(R.layout.item_home_list_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, IntegrationProListResponse.DataBean.PageResult.ItemsBean item) {
        Log.d("myBanner", "convert");
        bindProduct(helper, item);
    }

    /**
     * 初始化轮播控件
     */
    public final void initBanner(List<SensorBannerResponse.DataDTO> banners) {
        Log.d("myBanner", "initBanner");
        // Releases the carousel's earlier state before reconfiguring it, because a recycled holder
        // may already have run a banner for another row.
        myBanner.releaseBanner();
        myBanner.setBannerStyle(1);
        //设置图片加载器，图片加载器在下方
        myBanner.setImageLoader(new BannerImageLoader());
        myBanner.setBannerAnimation(Transformer.Default);
        myBanner.isAutoPlay(true);
        // While auto-play is on, pages advance every 3000 ms.
        myBanner.setDelayTime(3000);
        myBanner.setIndicatorGravity(6);
        // The listener captures this banners list. A click at position p opens and tracks
        // banners.get(p) with event code 2, so the pages must match this list in length and order
        // or get() throws.
        myBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                ActivityJumpUtils.jumpBySensorBanner(mContext, banners.get(position));
                AnalyticsTracker.getInstance().trackSensorBanner(2, banners.get(position));
            }
        });
        // With exactly one banner, event code 1 is tracked for it once per setup; with more
        // banners nothing is tracked here.
        if (banners.size() == 1){
            AnalyticsTracker.getInstance().trackSensorBanner(1, banners.get(0));
        }
    }

    /**
     * Reads every child view first, then writes sizes, text and visibility for the chosen branch.
     * Holders are recycled, so a visibility set for an earlier row stays until this method
     * overwrites it.
     */
    public final void bindProduct(BaseViewHolder holder, IntegrationProListResponse.DataBean.PageResult.ItemsBean productDTO) {
        ImageView productImage = holder.getView(R.id.product_image);
        TextView productName = holder.getView(R.id.product_name);
        TextView productPrice = holder.getView(R.id.product_price);
        TextView productSale = holder.getView(R.id.total_sale_count);
        TextView productPoints = holder.getView(R.id.product_points);
        RelativeLayout soldoutLayout = holder.getView(R.id.layout_soldout);
        TextView soldoutText = holder.getView(R.id.tv_first_coupon);
        TextView tv_to_details = holder.getView(R.id.products_to_details);
        LinearLayout first_coupon = holder.getView(R.id.first_coupon);
        LinearLayout stage_plan = holder.getView(R.id.stage_plan);
        RelativeLayout seckill_price = holder.getView(R.id.seckill_price);
        TextView tv_stage_fee = holder.getView(R.id.tv_stage_fee);
        TextView tv_stage_free = holder.getView(R.id.tv_stage_free);
        TextView stockLeft = holder.getView(R.id.stock_left);
        TextView tv_integration_price = holder.getView(R.id.tv_integration_price);
        TextView tv_integration = holder.getView(R.id.tv_integration);
        RelativeLayout layout_integration = holder.getView(R.id.layout_integration);
        LinearLayout products_to_state = holder.getView(R.id.products_to_state);
        LinearLayout layout_coupon = holder.getView(R.id.layout_coupon);
        RelativeLayout products_item_layout = holder.getView(R.id.products_item_layout);

        LinearLayout product_banner_layout = holder.getView(R.id.product_banner_layout);
        CardView item_card = holder.getView(R.id.item_card);
        // Stores this row's banner view in the shared field before any branch runs, because
        // initBanner below uses the field.
        myBanner = holder.getView(R.id.banner);
        // Column width in pixels is the screen width minus 24 dp and 7 dp, halved with integer
        // division. For example, a 1080 px screen with dp2px(24)=72 and dp2px(7)=21 gives
        // (1080-72-21)/2 = 987/2 = 493.
        int itemwidth = (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(24) - ScreenUtils.dp2px(7))/2;
        // A banner row is chosen only for a non-null, non-empty list, so initBanner and its click
        // listener never get an empty list from here.
        if (productDTO.getBannerDto() != null && productDTO.getBannerDto().size() != 0){
            product_banner_layout.setVisibility(View.VISIBLE);
            layout_coupon.setVisibility(View.GONE);
            soldoutLayout.setVisibility(View.GONE);
            // Scales a 172:255 width-to-height shape to the column width, multiplying before
            // dividing to keep integer precision. At density 3 with itemwidth 493, this is
            // 765*493/516 = 377145/516 = 730.
            int bannerHeight = ScreenUtils.dp2px(255) * itemwidth / ScreenUtils.dp2px(172);
            // The wrapper, the card and the banner view all get the same width and height, so the
            // carousel fills the card.
            ViewGroup.LayoutParams bannerParams = product_banner_layout.getLayoutParams();
            bannerParams.width = itemwidth;
            bannerParams.height = bannerHeight;
            product_banner_layout.setLayoutParams(bannerParams);
            ViewGroup.LayoutParams cardParams = item_card.getLayoutParams();
            cardParams.width = itemwidth;
            cardParams.height = bannerHeight;
            item_card.setLayoutParams(cardParams);
            ViewGroup.LayoutParams layoutParams = myBanner.getLayoutParams();
            layoutParams.width = itemwidth;
            layoutParams.height = bannerHeight;
            myBanner.setLayoutParams(layoutParams);
            // The carousel is configured first, and the picture list is then handed over with
            // update.
            initBanner(productDTO.getBannerDto());
            List<String> bannerStr = new ArrayList<>();
            bannerStr.clear();
            if (productDTO.getBannerDto().size() != 0) {
                // Collects one picture URL per banner in list order, so carousel position p
                // matches banners.get(p) in the click listener. Each entry's getSection() must be
                // non-null.
                for (SensorBannerResponse.DataDTO bean : productDTO.getBannerDto()) {
                    bannerStr.add(bean.getSection().getBannerPicUrl());
                }
                myBanner.update(bannerStr);
            }

        }else {
            // Product rows hide the carousel and give the card a WRAP_CONTENT height, so the
            // content below the image sets its height.
            product_banner_layout.setVisibility(View.GONE);
            layout_coupon.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams cardParams = item_card.getLayoutParams();
            cardParams.width = itemwidth;
            cardParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            item_card.setLayoutParams(cardParams);
            //设置宽度
            ViewGroup.LayoutParams layoutParams = layout_coupon.getLayoutParams();
            layoutParams.width = itemwidth;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layout_coupon.setLayoutParams(layoutParams);
            //设置商品图片宽度
            ViewGroup.LayoutParams params = productImage.getLayoutParams();
            // The product image is a square one column wide.
            params.width = itemwidth;
            params.height = itemwidth;
            productImage.setLayoutParams(params);
            // The cast requires soldoutLayout to sit in a RelativeLayout, or it throws
            // ClassCastException. The overlay gets the same square size, so it covers the image
            // exactly.
            RelativeLayout.LayoutParams soldoutParams = (RelativeLayout.LayoutParams) soldoutLayout.getLayoutParams();
            soldoutParams.width = itemwidth;
            soldoutParams.height = itemwidth;
            soldoutLayout.setLayoutParams(soldoutParams);
            //设置热区占满画面
            ViewGroup.LayoutParams hotAreaParams = products_item_layout.getLayoutParams();
            // The tap area gets the same square size as the image.
            hotAreaParams.width = itemwidth;
            hotAreaParams.height = itemwidth;
            products_item_layout.setLayoutParams(hotAreaParams);
            // When the chosen product object is null, nothing besides the sizes above is bound, so
            // the row keeps the text and visibility of whatever it showed before.
            if (productDTO.getType() == 1) {
                if (productDTO.getProductDTO() != null) {
                    String imageUrl = productDTO.getProductDTO().getThumbnailPicUrl();
                    //设置图片
                    if (!TextUtils.isEmpty(imageUrl)) {
                        // Loads the thumbnail with its top corners rounded by 6 dp, a 1000 ms
                        // cross-fade and the default icon as placeholder.
                        com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader.getInstance().display(mContext,
                            new ImageConfig.Builder()
                                .placeholder(R.mipmap.default_icon)
                                .crossFade(1000)
                                .centerCrop()
                                .setRoundCorner(ScreenUtils.dp2px(mContext, 6), Constans.CORNER_DERACTION_TOP)
                                .url(imageUrl)
                                .into(productImage).cacheStrategy(ImageConfig.CACHE_ALL).build());
                    } else {
                        // A null or empty URL loads the default icon resource with the same
                        // settings, so a recycled row's picture is replaced anyway.
                        com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader.getInstance().display(mContext,
                            new ImageConfig.Builder()
                                .placeholder(R.mipmap.default_icon)
                                .crossFade(1000)
                                .centerCrop()
                                .setRoundCorner(ScreenUtils.dp2px(mContext, 6), Constans.CORNER_DERACTION_TOP)
                                .url(R.mipmap.default_icon)
                                .into(productImage).cacheStrategy(ImageConfig.CACHE_ALL).build());
                    }

                    //设置商品名称
                    if (productDTO.getProductDTO().getName() != null) {
                        // The name is set only when non-null; otherwise the earlier text stays.
                        productName.setText(productDTO.getProductDTO().getName());
                        //设置商品前缀
                        if (productDTO.getProductDTO().getPrefixDTO() != null && productDTO.getProductDTO().getPrefixDTO().getPrefixPicUrl() != null && !TextUtils.isEmpty(productDTO.getProductDTO().getPrefixDTO().getPrefixPicUrl())) {
                            // The prefix picture becomes a 48 by 15 dp image span with 4 dp to its
                            // right. It is applied after setText, and only when the prefix URL is
                            // non-empty.
                            ImageSpanConfig imageSpanConfig = new ImageSpanConfig(ImageSourceType.URL);
                            imageSpanConfig.setUrl(productDTO.getProductDTO().getPrefixDTO().getPrefixPicUrl());
                            imageSpanConfig.setAlign(1);
                            imageSpanConfig.setWidth(ScreenUtils.dp2px(48));
                            imageSpanConfig.setHeight(ScreenUtils.dp2px(15));
                            imageSpanConfig.setMarginRight(ScreenUtils.dp2px(4));
                            PrefixSpanHelper.apply(productName, imageSpanConfig);
                        }

                    }

                    // A count of zero or below hides the sale line; its text is still set below
                    // either way.
                    if (productDTO.getProductDTO().getTotalSaleCount() <= 0) {
                        productSale.setVisibility(View.GONE);
                    } else {
                        productSale.setVisibility(View.VISIBLE);
                    }
                    productSale.setText("已售" + String.valueOf(productDTO.getProductDTO().getTotalSaleCount()) + "件");
                    // The savings text is formatted by PriceCountUtils and set first; the line is
                    // shown only when discounts are above zero.
                    tv_integration_price.setText("立省" + PriceCountUtils.getPrice(productDTO.getProductDTO().getDiscounts()) + "元");
                    //折扣金额 秒杀折扣金额
                    if (productDTO.getProductDTO().getDiscounts() > 0) {
                        tv_integration_price.setVisibility(View.VISIBLE);
                    } else {
                        tv_integration_price.setVisibility(View.GONE);
                    }
                    List<String> strings = new ArrayList<>();
                    strings.clear();
                    // getTags() is used without a null check here, so it must return a list.
                    if (productDTO.getProductDTO().getTags().size() == 0) {
                        productPoints.setVisibility(View.GONE);
                    } else {
                        productPoints.setVisibility(View.VISIBLE);
                    }
                    for (int i = 0; i < productDTO.getProductDTO().getTags().size(); i++) {
                        strings.add(productDTO.getProductDTO().getTags().get(i));
                    }
                    String pointStr = "";
                    // Joins the tags with " | " and no trailing separator. For example,
                    // ["A","B","C"] gives "A | B | C", a single tag gives only that tag, and no
                    // tags give "".
                    for (int i = 0; i < strings.size(); i++) {
                        if (i == strings.size() - 1) {
                            pointStr = pointStr + strings.get(i);
                        } else {
                            pointStr = pointStr + strings.get(i) + " | ";
                        }
                    }
                    productPoints.setText(pointStr);
                    //秒杀
                    if (productDTO.getProductDTO().isIsSkSpu()) {
                        tv_to_details.setText(R.string.str_second_kill_price);
                        seckill_price.setVisibility(View.VISIBLE);
                        layout_integration.setVisibility(View.GONE);
                        products_to_state.setVisibility(View.GONE);
                    } else {
                        tv_to_details.setText(R.string.str_get_hand_price);
                        seckill_price.setVisibility(View.GONE);
                        //积分
                        if (productDTO.getProductDTO().isHasPointsDeductible()) {
                            products_to_state.setVisibility(View.VISIBLE);
                            layout_integration.setVisibility(View.VISIBLE);
                            tv_integration.setText("可抵 " + PriceCountUtils.getPrice(productDTO.getProductDTO().getPointsDeductibleMoney()) + " 元");
                        } else {
                            layout_integration.setVisibility(View.GONE);
                        }
                    }
                    //剩余数量
                    if (productDTO.getProductDTO().getMinSaleStockCount() > 0 && productDTO.getProductDTO().getMinSaleStockCount() <= 10) {
                        stockLeft.setVisibility(View.VISIBLE);
                        stockLeft.setText("仅剩" + productDTO.getProductDTO().getMinSaleStockCount() + "件");
                    } else {
                        stockLeft.setVisibility(View.GONE);
                    }
                    //设置商品现价
                    productPrice.setText(PriceCountUtils.getPrice(productDTO.getProductDTO().getActualPrice()));
                    //新人券
                    if (productDTO.getProductDTO().getCoupons().size() > 0) {
                        products_to_state.setVisibility(View.VISIBLE);
                        soldoutText.setText(productDTO.getProductDTO().getCoupons().get(0));
                        first_coupon.setVisibility(View.VISIBLE);
                    } else {
                        first_coupon.setVisibility(View.GONE);
                    }
                    //分期免息
                    if (productDTO.getProductDTO().getStageFreePlan() > 0) {
                        products_to_state.setVisibility(View.VISIBLE);
                        tv_stage_free.setText(productDTO.getProductDTO().getStageFreePlan() + "期免息");
                        tv_stage_fee.setText("¥"+PriceCountUtils.getPrice(productDTO.getProductDTO().getStageFee()) + "/期");
                        stage_plan.setVisibility(View.VISIBLE);
                    } else {
                        stage_plan.setVisibility(View.GONE);
                    }
                    //设置售磬
                    if (productDTO.getProductDTO().getMinSaleStockCount() == 0) {
                        soldoutLayout.setVisibility(View.VISIBLE);
                    } else {
                        soldoutLayout.setVisibility(View.GONE);
                    }
                }
            } else {
                // This branch loads the thumbnail URL with no empty-URL fallback.
                if (productDTO.getTongshouProductDTO() != null) {
                    //设置图片
                    com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader.getInstance().display(mContext,
                        new ImageConfig.Builder()
                            .placeholder(R.mipmap.default_icon)
                            .crossFade(1000)
                            .centerCrop()
                            .setRoundCorner(ScreenUtils.dp2px(mContext, 6), Constans.CORNER_DERACTION_TOP)
                            .url(productDTO.getTongshouProductDTO().getThumbnailPicUrl())
                            .into(productImage).cacheStrategy(ImageConfig.CACHE_ALL).build());
                    //设置商品名称
                    Drawable ico_tongshou = mContext.getResources().getDrawable(R.mipmap.list_tongshou_default_icon);
                    // A Drawable in a text span needs bounds to draw, so they are set to the
                    // icon's minimum size before buildIconText puts it beside the name.
                    ico_tongshou.setBounds(0, 0, ico_tongshou.getMinimumWidth(), ico_tongshou.getMinimumHeight());
                    productName.setText(DrawableTextBuilder.buildIconText(mContext, productDTO.getTongshouProductDTO().getName(), ico_tongshou));
                    // Forces off the views this branch has no data for, since a recycled holder
                    // may still show them from an earlier type-1 row.
                    tv_to_details.setText(R.string.str_get_hand_price);
                    seckill_price.setVisibility(View.GONE);
                    layout_integration.setVisibility(View.GONE);
                    stockLeft.setVisibility(View.GONE);
                    first_coupon.setVisibility(View.GONE);
                    stage_plan.setVisibility(View.GONE);
                    soldoutLayout.setVisibility(View.GONE);
                    productPrice.setText(PriceCountUtils.getPrice(productDTO.getTongshouProductDTO().getMinSalePrice()));
                    // getLessThanNew is used as the savings amount, and the line shows only when
                    // that amount is above zero.
                    tv_integration_price.setText("立省" + PriceCountUtils.getPrice(productDTO.getTongshouProductDTO().getLessThanNew()) + "元");
                    if (productDTO.getTongshouProductDTO().getLessThanNew() > 0) {
                        tv_integration_price.setVisibility(View.VISIBLE);
                    } else {
                        tv_integration_price.setVisibility(View.GONE);
                    }
                    if (productDTO.getTongshouProductDTO().getTotalSaleCount() > 0) {
                        productSale.setVisibility(View.VISIBLE);
                    } else {
                        productSale.setVisibility(View.GONE);
                    }
                    productSale.setText("已售" + String.valueOf(productDTO.getTongshouProductDTO().getTotalSaleCount()) + "件");
                    List<String> strings = new ArrayList<>();
                    strings.clear();
                    // A null tag list hides the tag line. Otherwise the tags are joined with ";"
                    // and no trailing separator, so ["A","B"] gives "A;B".
                    if (productDTO.getTongshouProductDTO().getTags() != null) {
                        if (productDTO.getTongshouProductDTO().getTags().size() == 0) {
                            productPoints.setVisibility(View.GONE);
                        } else {
                            productPoints.setVisibility(View.VISIBLE);
                        }
                        for (int i = 0; i < productDTO.getTongshouProductDTO().getTags().size(); i++) {
                            strings.add(productDTO.getTongshouProductDTO().getTags().get(i));
                        }
                        String pointStr = "";
                        for (int i = 0; i < strings.size(); i++) {
                            if (i == strings.size() - 1) {
                                pointStr = pointStr + strings.get(i);
                            } else {
                                pointStr = pointStr + strings.get(i) + ";";
                            }
                        }
                        productPoints.setText(pointStr);
                    } else {
                        productPoints.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * 图片加载类
     */
    public class BannerImageLoader extends ImageLoader {
        /**
         * Turns any path object into text with String.valueOf and loads it with the banner
         * placeholder; a null context skips the load.
         */
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            if (context != null) {
                com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader.getInstance().display(context,
                    new ImageConfig.Builder()
                        .placeholder(R.mipmap.default_banner)
                        .crossFade(1000)
                        .url(String.valueOf(path))
                        .into(imageView).cacheStrategy(ImageConfig.CACHE_ALL).build());
            }

        }

        /**
         * Each carousel page gets a plain ImageView, which displayImage then fills.
         */
        @Override
        public ImageView createImageView(Context context) {
            return new ImageView(context);
        }


    }
}
