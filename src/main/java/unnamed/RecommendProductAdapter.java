/*
 * Binds recommended products into cards sized for a two-column grid. Card, image and out-of-stock
 * mask sizes are computed from the screen width on every bind. The card then gets a thumbnail with
 * rounded top corners, an optional image prefix before the title, a sold count, a seckill or sale
 * price, and a stock mask. The title view is tagged with a report bean whose list name comes from
 * layoutStyle.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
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

import java.util.List;

public class RecommendProductAdapter extends BaseQuickAdapter<RecommendChannelResponse.DataBean.ProductDTOSBean, BaseViewHolder> {


    /**
     * Only 2 to 9 produce a list name in convertProduct; 5 and 8 share one, and any other value
     * gives an empty name.
     */
    public int layoutStyle;
    //2：购物车商品推荐，3：支付结果完成页商品推荐，4：确认收货完成页商品推荐，5：商详页商品推荐,7:我的-商品推荐

    public RecommendProductAdapter(Context context, List<RecommendChannelResponse.DataBean.ProductDTOSBean> productDTOSBeanList, int layoutStyle) {
        super(R.layout.item_recommend_gridlayout, productDTOSBeanList);
        this.layoutStyle = layoutStyle;


    }

    @Override
    public void convert(BaseViewHolder helper, RecommendChannelResponse.DataBean.ProductDTOSBean item) {
        convertProduct(helper, item);
    }

    public final void convertProduct(BaseViewHolder helper, RecommendChannelResponse.DataBean.ProductDTOSBean item) {
        //获取控件
        ImageView product_img = helper.getView(R.id.product_img);
        TextView product_title = helper.getView(R.id.product_title);
        TextView product_price = helper.getView(R.id.product_price);
        TextView product_com_num = helper.getView(R.id.product_com_num);
        LinearLayout lowStore = helper.getView(R.id.kucun);
        // Registers the card for the adapter's child-click callback instead of attaching a
        // listener here.
        helper.addOnClickListener(R.id.product_llyout);

        //获取设备宽度
        int width = ScreenUtils.getScreenWidth(mContext);

        //设置图片宽高
        int product_w = (width - ScreenUtils.dp2px(mContext, 30) - ScreenUtils.dp2px(mContext, 7)) / 2;

        int product_h;
        LinearLayout product_llyouts = helper.getView(R.id.product_llyout);
        ViewGroup.LayoutParams cardParams = product_llyouts.getLayoutParams();
        // Card width is half of the screen width minus 30dp and 7dp. For example, on a 1080px
        // screen at density 3: (1080 - 90 - 21) / 2 = 484 with integer division.
        cardParams.width = product_w;

        //img,title,price,则是product_h的高度
        product_h = product_w * 254 / 169;
        Log.e("height", "title" + product_title.getMeasuredHeight());
        Log.e("height", "price" + product_price.getMeasuredHeight());
        // Height uses a fixed 254:169 ratio of the width. With width 484: 484 * 254 / 169 = 727.
        cardParams.height = product_h;
        product_llyouts.setLayoutParams(cardParams);

        //设置图片的高度和宽度
        ViewGroup.LayoutParams layoutParams = product_img.getLayoutParams();
        // The thumbnail is square, as wide as the card.
        layoutParams.width = product_w;
        layoutParams.height = product_w;
        product_img.setLayoutParams(layoutParams);

        //设置无货遮罩的宽高
        ViewGroup.LayoutParams lowStoreParams = lowStore.getLayoutParams();
        // The mask covers the whole card, so the out-of-stock overlay hides image, title and price
        // together.
        lowStoreParams.width = product_w;
        lowStoreParams.height = product_h;
        lowStore.setLayoutParams(lowStoreParams);

        RelativeLayout product_title_LLyout = helper.getView(R.id.product_c_img);
        ViewGroup.LayoutParams imageLayoutParams = product_title_LLyout.getLayoutParams();
        // The image container matches the square thumbnail.
        imageLayoutParams.width = product_w;
        imageLayoutParams.height = product_w;
        product_title_LLyout.setLayoutParams(imageLayoutParams);


        //设置商品图片
        ImageLoader.getInstance().display(mContext, new ImageConfig.Builder()
                .placeholder(R.mipmap.default_icon)
                .crossFade(1000)
                .url(item.getThumbnailPicUrl())
                .setRoundCorner(ScreenUtils.dp2px(mContext, 5), Constans.CORNER_DERACTION_TOP)
                .into(product_img).cacheStrategy(3).build());


        // Title text is set only for a non-null name. A recycled view whose item has a null name
        // keeps its previous title.
        if (item.getName() != null) {
            product_title.setText(item.getName());
            //如果有前缀，则添加前缀

            if (item.getPrefixDTO() != null && item.getPrefixDTO().getPrefixPicUrl() != null) {
                if (!TextUtils.isEmpty(item.getPrefixDTO().getPrefixPicUrl())) {
                    // The prefix image is drawn only when the prefix URL is non-null and
                    // non-empty. It is 48x15dp with a 4dp right margin and goes to
                    // PrefixSpanHelper.apply along with the title view.
                    ImageSpanConfig config = new ImageSpanConfig(ImageSourceType.URL);
                    config.setUrl(item.getPrefixDTO().getPrefixPicUrl());
                    config.setAlign(1);
                    config.setWidth(ScreenUtils.dp2px(48));
                    config.setHeight(ScreenUtils.dp2px(15f));
                    config.setMarginRight(ScreenUtils.dp2px(4));
                    PrefixSpanHelper.apply(product_title, config);
                }

            }
        }

        // Shows the total sales count wrapped as "已售N件".
        product_com_num.setText("已售" + String.valueOf(item.getTotalSaleCount()) + "件");


        // Seckill items show the seckill price, others the sale price, both formatted by
        // PriceCountUtils.getPrice.
        if (item.isSkSpu()) {
            //秒杀商品显示秒杀价
            product_price.setText(PriceCountUtils.getPrice(item.getSeckillPrice()));
        } else {
            //非秒杀商品显示售价
            product_price.setText(PriceCountUtils.getPrice(item.getSalePrice()));
        }
        // Only a minimum sale stock of exactly 0 shows the mask.
        if (item.getMinSaleStockCount() == 0) {
            lowStore.setVisibility(View.VISIBLE);
        } else {
            lowStore.setVisibility(View.GONE);
        }


        // Maps layoutStyle to the list name used in the report bean. Unmatched values give "".
        String goodsListName = "";
        switch (layoutStyle) {
            case 2:
                goodsListName = "购物车商品推荐";
                break;
            case 3:
                goodsListName = "支付结果完成页商品推荐";
                break;
            case 4:
                goodsListName = "确认收货完成页商品推荐";
                break;
            case 6:
                goodsListName = "评价成功页商品推荐";
                break;
            case 7:
                goodsListName = "我的-商品推荐";
                break;
            case 9:
                goodsListName = "交易完成页商品推荐";
                break;
            case 5:
            case 8:
                goodsListName = "商详页商品推荐";
                break;
            default:
                goodsListName = "";
                break;
        }

        ProListProReportBean proListProReportBean = new ProListProReportBean();
        proListProReportBean.setGoodListName(goodsListName);
        proListProReportBean.setGoodsName(item.getName());
        proListProReportBean.setGoodsId(String.valueOf(item.getId()));
        // The bean is stored under the mExposureId tag key and is replaced on every bind, so a
        // recycled title view always carries its current product.
        product_title.setTag(IBuildConfig.ViewId.mExposureId, proListProReportBean);


    }
}
