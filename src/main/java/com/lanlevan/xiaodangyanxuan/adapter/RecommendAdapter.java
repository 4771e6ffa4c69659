/*
 * Binds recommended products as two-column cards with a square picture, name, price, promotional
 * labels and an out-of-stock overlay. initData sizes the card from the screen width and loads the
 * thumbnail through ImageLoader. It picks the price and labels by whether the product is a seckill
 * item, and shows the overlay when stock is zero. Taps on the card and on its add-to-cart button
 * go to the OnAddCartListener set with setOnAddCartListener, and both taps are reported to Sensors
 * Analytics.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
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
import com.lanlevan.xiaodangyanxuan.bean.RecommendListResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.donkingliang.labels.LabelsView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class RecommendAdapter extends BaseQuickAdapter<RecommendListResponse.DataBean.ProductDTOSBean, BaseViewHolder> {

    private OnAddCartListener onAddCartListener;

    public RecommendAdapter(Context context, List<RecommendListResponse.DataBean.ProductDTOSBean> list) {
        super(R.layout.item_recommend_layout, list);
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder,  final RecommendListResponse.DataBean.ProductDTOSBean item) {
        initData(baseViewHolder, item);
    }

    private void initData(BaseViewHolder baseViewHolder, final RecommendListResponse.DataBean.ProductDTOSBean item) {

        ImageView picView = (ImageView) baseViewHolder.getView(R.id.goods_pic);
        TextView desc = (TextView) baseViewHolder.getView(R.id.desc);
        TextView price = (TextView) baseViewHolder.getView(R.id.goods_price);
        TextView addCart = (TextView) baseViewHolder.getView(R.id.add_cart);
        LabelsView labelsView = baseViewHolder.getView(R.id.labelsview);
        LinearLayout noStockLayout = (LinearLayout) baseViewHolder.getView(R.id.no_stock_layout);

        baseViewHolder.addOnClickListener(R.id.add_cart);
        baseViewHolder.addOnClickListener(R.id.item);

        LinearLayout itemLayout = (LinearLayout) baseViewHolder.getView(R.id.item);
        itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAddCartListener != null) {
                    onAddCartListener.clickItem(item.getId());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Passes the product id together with its minimum sale stock count, which is zero whenever
        // the out-of-stock overlay is shown below.
        addCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAddCartListener != null) {
                    onAddCartListener.addCart(item.getId(), item.getMinSaleStockCount());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Two cards share the screen width minus a 45 dp margin. For example, if getScreenWidth
        // gives 1080 and dp2px(45) gives 135, w = (1080 - 135) / 2 = 472 px after integer
        // division.
        int w = (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 45)) / 2;
        // The height equals the width, so the picture and the stock area are square.
        int h = w * 1;
        ViewGroup.LayoutParams params = picView.getLayoutParams();
        params.width = w;
        params.height = w;
        picView.setLayoutParams(params);
        picView.setMaxWidth(w);
        picView.setMaxHeight(h);

        // The card and the overlay get width w as well, so the card, overlay, picture and stock
        // area all line up at one width.
        ViewGroup.LayoutParams itemParams = itemLayout.getLayoutParams();
        itemParams.width = w;
        itemLayout.setLayoutParams(itemParams);

        ViewGroup.LayoutParams noStockParams = noStockLayout.getLayoutParams();
        noStockParams.width = w;
        noStockLayout.setLayoutParams(noStockParams);

        RelativeLayout relativeLayout = (RelativeLayout) baseViewHolder.getView(R.id.stock);
        ViewGroup.LayoutParams stockParams = relativeLayout.getLayoutParams();
        stockParams.width = w;
        stockParams.height = w;
        relativeLayout.setLayoutParams(stockParams);

        // Rounds only the top corners, by the value dp2px returns for 5 dp, and shows the default
        // icon until the thumbnail loads.
        ImageLoader.getInstance().display(mContext, new ImageConfig.Builder().placeholder(R.mipmap.default_icon)
                .crossFade(1000).url(item.getThumbnailPicUrl()).setRoundCorner(ScreenUtils.dp2px(mContext, 5),
                        Constans.CORNER_DERACTION_TOP).into(picView).cacheStrategy(ImageConfig.CACHE_ALL).build());
        desc.setText(item.getName());
        // Seckill products show the seckill price and their tags. Other products show the sale
        // price, plus their coupons when the coupon list is non-empty, falling back to tags
        // otherwise.
        if(item.isSkSpu()){
            price.setText(PriceCountUtils.getPrice(item.getSeckillPrice()));
            labelsView.setLabelBackgroundResource(R.drawable.shape_label_bg);
            // The text color is a literal ARGB int. It is set together with the background every
            // time, so a recycled view does not keep the other scheme.
            labelsView.setLabelTextColor(0xFFFF510D);
            labelsView.setLabels(item.getTags());
        }else{
            price.setText(PriceCountUtils.getPrice(item.getSalePrice()));

            if (item.getCoupons().size() != 0) {
                labelsView.setLabelBackgroundResource(R.drawable.shape_pro_list_coupon_bg);
                labelsView.setLabelTextColor(0xFFFFFFFF);
                labelsView.setLabels(item.getCoupons());
            } else {
                labelsView.setLabelBackgroundResource(R.drawable.shape_label_bg);
                labelsView.setLabelTextColor(0xFFFF510D);
                labelsView.setLabels(item.getTags());
            }
        }
        Log.d("minSaleStockCount","minSaleStockCount" + item.getMinSaleStockCount());
        // Only a minimum sale stock count of exactly 0 shows the overlay; any other value,
        // including a negative one, hides it.
        if (item.getMinSaleStockCount() == 0) {
            noStockLayout.setVisibility(View.VISIBLE);
        } else {
            noStockLayout.setVisibility(View.GONE);
        }




    }

    public void setOnAddCartListener(OnAddCartListener listener) {
        this.onAddCartListener = listener;
    }

    /**
     * Implementers handle both taps: the add-to-cart tap, which gives the product id and stock
     * count, and the card tap, which gives the product id.
     */
    public interface OnAddCartListener {
        void addCart(long pro, int stock);
        void clickItem(long id);
    }


}
