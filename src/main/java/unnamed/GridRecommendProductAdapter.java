/*
 * Binds recommendation items into fixed-size cards sized from the screen width. Image, name,
 * price, sales count and stock overlay come from one of two DTOs, chosen by the item's type. After
 * that, sourceType selects a list name, and the name, the item, the experiment and predict ids and
 * the goods type go into a fresh report bean. That bean is stored on the name view under the
 * exposure tag key, where a tracker reading that key can find it.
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

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.ProListProReportBean;
import com.lanlevan.xiaodangyanxuan.bean.RecommendListResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.config.IBuildConfig;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;

import java.util.List;

/**
 * Two-column recommendation grid. Each row binds a productDTO (type 1) or a tongshouProductDTO
 * (any other type), then tags its name view with a report bean.
 */
public class GridRecommendProductAdapter extends BaseQuickAdapter<RecommendListResponse.DataBean.CommonProductListDTO.PageResult.ItemsBean, BaseViewHolder> {

    /**
     * Public and read on each bind, like the two ids below, so a change reaches only cells bound
     * later.
     */
    public int sourceType;
    /**
     * experimentId and predictId are copied into every report bean unchanged, null included.
     */
    public String experimentId;

    public String predictId;

    public GridRecommendProductAdapter(Context context,String experimentId, String predictId, List<RecommendListResponse.DataBean.CommonProductListDTO.PageResult.ItemsBean> list, int sourceType) {
        super(R.layout.layout_recommend_good_item, list);
        this.sourceType = sourceType;
        this.experimentId = experimentId;
        this.predictId = predictId;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, RecommendListResponse.DataBean.CommonProductListDTO.PageResult.ItemsBean item) {
        bindData(baseViewHolder,item);
    }

    public final void bindData(BaseViewHolder baseViewHolder, RecommendListResponse.DataBean.CommonProductListDTO.PageResult.ItemsBean item) {
        ImageView imageView = baseViewHolder.getView(R.id.iv_thumbnailPicUrl);
        TextView tvName = baseViewHolder.getView(R.id.tv_productName);
        TextView tvPrice = baseViewHolder.getView(R.id.tv_productPrice);
        TextView tvNumber = baseViewHolder.getView(R.id.tv_saleNumber);
        LinearLayout linearLayout = baseViewHolder.getView(R.id.mNoGoodLayout);
        // Registers mRelation as a child click target, so taps on the card reach the adapter's
        // child click listener together with this row's position.
        baseViewHolder.addOnClickListener(R.id.mRelation);
        int fullScreenWidth = ScreenUtils.getScreenWidth(mContext);
        // Two columns share the screen width minus 37dp. At 1080px and density 3: (1080 - 111) / 2
        // = 484px per card.
        int width = (fullScreenWidth - ScreenUtils.dp2px(mContext, 37)) / 2;
        RelativeLayout relation = baseViewHolder.getView(R.id.mRelation);
        ViewGroup.LayoutParams relationLayoutParams = relation.getLayoutParams();
        relationLayoutParams.width = width;
        // The card keeps a 169:254 width-to-height ratio: 484 * 254 / 169 = 727px after integer
        // division.
        int height = width * 254 / 169;
        relationLayoutParams.height = height;
        Log.e("height", "title" + tvName.getMeasuredHeight());
        Log.e("height", "price" + tvPrice.getMeasuredHeight());
        relation.setLayoutParams(relationLayoutParams);
        // The picture area is square, one card width on each side.
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.width = width;

        params.height = width;
        imageView.setLayoutParams(params);
        // The no-stock overlay covers the whole card.
        ViewGroup.LayoutParams linearLayoutParams = linearLayout.getLayoutParams();
        linearLayoutParams.width = width;

        linearLayoutParams.height = height;
        linearLayout.setLayoutParams(linearLayoutParams);
        // R.id.relation is a different view from R.id.mRelation: this is the frame around the
        // picture and gets the same square as the image, while mRelation is the whole card.
        RelativeLayout relativeLayout = baseViewHolder.getView(R.id.relation);
        ViewGroup.LayoutParams relationParams = relativeLayout.getLayoutParams();
        relationParams.width = width;
        relationParams.height = width;

        relativeLayout.setLayoutParams(relationParams);
        // Type 1 reads only getProductDTO and every other type reads only getTongshouProductDTO,
        // so the matching one must be non-null.
        if (item.getType() == 1) {
            // Only the top corners are rounded here, by 5dp, and the placeholder shows until the
            // picture loads.
            ImageLoader.getInstance().display(mContext,new ImageConfig.Builder()
                    .placeholder(R.mipmap.default_icon)
                    .crossFade(1000)
                    .url(item.getProductDTO().getThumbnailPicUrl())
                    .setRoundCorner(ScreenUtils.dp2px(mContext, 5),
                            Constans.CORNER_DERACTION_TOP)
                    .into(imageView)
                    .cacheStrategy(3)
                    .build());
            if (item.getProductDTO().getName() != null) {
                tvName.setText(item.getProductDTO().getName());
                if (item.getProductDTO().getPrefixDTO() != null) {
                    // The prefix image is added only when the name is non-null and the prefix URL
                    // is non-empty.
                    if (item.getProductDTO().getPrefixDTO().getPrefixPicUrl() != null &&
                            !TextUtils.isEmpty(item.getProductDTO().getPrefixDTO().getPrefixPicUrl())) {
                        // The span config asks for a 48x15dp picture from the prefix URL, with 4dp
                        // spacing and alignment value 1, and PrefixSpanHelper applies it to the
                        // name view after its text is set.
                        ImageSpanConfig imageSpanConfig = new ImageSpanConfig(ImageSourceType.URL);
                        imageSpanConfig.setUrl(item.getProductDTO().getPrefixDTO().getPrefixPicUrl());
                        imageSpanConfig.setAlignment(1);
                        imageSpanConfig.setWidth(ScreenUtils.dp2px(48.0f));
                        imageSpanConfig.setHeight(ScreenUtils.dp2px(15.0f));
                        imageSpanConfig.setSpacing(ScreenUtils.dp2px(4f));
                        PrefixSpanHelper.apply(tvName, imageSpanConfig);
                    }
                }
            }
            // Rows with no sales hide the counter. Counts above 10000 show "1w+"; exactly 10000
            // still shows the number.
            if (item.getProductDTO().getTotalSaleCount() > 0) {
                tvNumber.setVisibility(View.VISIBLE);
            } else {
                tvNumber.setVisibility(View.GONE);
            }
            if (item.getProductDTO().getTotalSaleCount() > 10000) {
                tvNumber.setText("已售1w+件");
            } else {
                // Counts from 1 to 10000 read as 已售N件. A zero count still sets this text, but the
                // view was already hidden above.
                tvNumber.setText("已售" + String.valueOf(item.getProductDTO().getTotalSaleCount()) + "件");
            }
            // Seckill items show the seckill price instead of the sale price.
            if (item.getProductDTO().isIsSkSpu()) {
                tvPrice.setText(PriceCountUtils.getPrice(item.getProductDTO().getSeckillPrice()));
            } else {
                tvPrice.setText(PriceCountUtils.getPrice(item.getProductDTO().getSalePrice()));
            }
            // A minimum stock count of zero shows the no-stock overlay.
            if (item.getProductDTO().getMinSaleStockCount() == 0) {
                // Only exactly zero shows the overlay; a negative count hides it like any positive
                // one.
                linearLayout.setVisibility(View.VISIBLE);
            } else {
                linearLayout.setVisibility(View.GONE);
            }
        } else {
            // This branch rounds all corners, skips the cache, always hides the overlay and shows
            // the raw sale count with no 1w+ cap.
            ImageLoader.getInstance().display(mContext,new ImageConfig.Builder()
                    .placeholder(R.mipmap.default_icon)
                    .crossFade(1000)
                    .skipMemoryCache(true).cacheStrategy(ImageConfig.CACHE_NONE)
                    .setRoundCorner(ScreenUtils.dp2px(mContext, 5),
                            Constans.CORNER_DERACTION_ALL)
                    .url(item.getTongshouProductDTO().getThumbnailPicUrl())
                    .into(imageView)
                    .cacheStrategy(3)
                    .build());
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.list_tongshou_default_icon);
            // A Drawable draws nothing until its bounds are set. These bounds use its own minimum
            // size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            // Unlike the type 1 branch, this one sets the name without a null check and always
            // attaches the bundled tongshou icon rather than a prefix picture from a URL.
            tvName.setText(DrawableTextBuilder.buildIconText(mContext, item.getTongshouProductDTO().getName(), drawable));
            linearLayout.setVisibility(View.GONE);
            if (item.getTongshouProductDTO().getTotalSaleCount() > 0) {
                tvNumber.setVisibility(View.VISIBLE);
            } else {
                tvNumber.setVisibility(View.GONE);
            }
            tvNumber.setText("已售" + String.valueOf(item.getTongshouProductDTO().getTotalSaleCount()) + "件");
            // This branch uses the DTO's minimum sale price and has no seckill case.
            tvPrice.setText(PriceCountUtils.getPrice(item.getTongshouProductDTO().getMinSalePrice()));
        }
        String goodListName = "";
        // Source types 5 and 8 share one list name. Any type not listed leaves the name empty.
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
            case 8:
                goodListName = "商详页商品推荐";
                break;
            case 6:
                goodListName = "评价成功页商品推荐";
                break;
            case 7:
                goodListName = "我的-商品推荐";
                break;
            case 9:
                goodListName = "交易完成页商品推荐";
                break;
        }
        // A new bean is built on every bind, so the tag on a recycled view always describes the
        // item it currently shows.
        ProListProReportBean bean = new ProListProReportBean();
        bean.setGoodListName(goodListName);
        bean.setItemsBean(item);
        bean.setExperimentId(experimentId);
        bean.setPredictId(predictId);
        // goodsType repeats item.getType(), so whatever reads the tag can tell which DTO inside
        // the item holds the product.
        bean.setGoodsType(item.getType());
        // The bean is stored under the exposure tag key, so whatever reads that tag gets this
        // row's list name, item, ids and goods type.
        tvName.setTag(IBuildConfig.ViewId.mExposureId, bean);
    }
}
