/*
 * Binds each product from the recommend list response into a single list row and routes the row's
 * clicks to an outside listener. convert delegates to initData, which loads the rounded picture
 * and sets the name and sales count. It hides the divider under the last row by comparing the
 * holder position with the list captured at construction. It then fills the price and the labels,
 * toggles the out-of-stock overlay and installs two click handlers. The handlers read
 * onAddCartListener only when clicked, so setOnAddCartListener may be called before or after rows
 * are bound. Each click is also passed to SensorsDataAutoTrackHelper.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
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

import java.util.ArrayList;
import java.util.List;

public class RecommendListAdapter extends BaseQuickAdapter<RecommendListResponse.DataBean.ProductDTOSBean, BaseViewHolder> {

    /**
     * Keeps the list given to the constructor; it is read only to decide whether a row is the last
     * one.
     */
    private List<RecommendListResponse.DataBean.ProductDTOSBean> mList = new ArrayList<>();

    public RecommendListAdapter(Context context, List<RecommendListResponse.DataBean.ProductDTOSBean> list) {
        super(R.layout.item_recommend_list_single_layout, list);
        mList = list;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendListResponse.DataBean.ProductDTOSBean item) {
        initData(helper, item);
    }

    private void initData(BaseViewHolder helper, RecommendListResponse.DataBean.ProductDTOSBean item) {
        ImageView img = helper.getView(R.id.goods_pic);
        TextView title = helper.getView(R.id.desc);
        TextView price = helper.getView(R.id.goods_price);
        TextView sale = helper.getView(R.id.pro_sale_number);
        TextView addCart = helper.getView(R.id.add_cart);
        LabelsView labels = helper.getView(R.id.labelsview);
        // Both the cart button and the whole row are registered as child-click targets with the
        // base adapter.
        helper.addOnClickListener(R.id.add_cart);
        RelativeLayout itemLayout = helper.getView(R.id.item);
        RelativeLayout noStockLayout = helper.getView(R.id.no_stock_layout);
        helper.addOnClickListener(R.id.item);
        //图片加载
        ImageLoader.getInstance().display(
                mContext,
                new ImageConfig.Builder()
                        .placeholder(R.mipmap.default_icon)
                        .crossFade(1000)
                        .url(item.getThumbnailPicUrl())
                        .setRoundCorner(ScreenUtils.dp2px(mContext, 5), Constans.CORNER_DERACTION_ALL)
                        .into(img)
                        .cacheStrategy(ImageConfig.CACHE_ALL)
                        .build()
        );
        title.setText(item.getName());
        sale.setText("已售" + String.valueOf(item.getTotalSaleCount()) + "件");
        View line = helper.getView(R.id.line);
        // With 5 items, only position 4 hides the divider. Every other row shows it again
        // explicitly, because holders are reused.
        if (helper.getPosition() == mList.size() - 1) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }

        //标签，优惠券背景色分开
        if (item.isSkSpu()) {
            // Seckill items always show their tags in the default label style. Other items show
            // their coupons in the coupon style when any exist, and their tags otherwise. Each
            // branch sets both the background and the text color, so reused labels never keep the
            // other style.
            price.setText(PriceCountUtils.getPrice(item.getSeckillPrice()));
            labels.setLabelBackgroundResource(R.drawable.shape_label_bg);
            labels.setLabelTextColor(0xFFFF510D);
            labels.setLabels(item.getTags());
        } else {
            price.setText(PriceCountUtils.getPrice(item.getSalePrice()));
            if (item.getCoupons().size() != 0) {
                labels.setLabelBackgroundResource(R.drawable.shape_pro_list_coupon_bg);
                labels.setLabelTextColor(0xFFFFFFFF);
                labels.setLabels(item.getCoupons());
            } else {
                labels.setLabelBackgroundResource(R.drawable.shape_label_bg);
                labels.setLabelTextColor(0xFFFF510D);
                labels.setLabels(item.getTags());
            }
        }

        // The overlay appears only when the minimum sale stock count is exactly zero.
        if (item.getMinSaleStockCount() == 0) {
            noStockLayout.setVisibility(View.VISIBLE);
        } else {
            noStockLayout.setVisibility(View.GONE);
        }
        // The item is captured per bind, so each click reports that row's id and minimum stock
        // count. That count may be zero for a product shown with the overlay.
        addCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onAddCartListener != null) {
                    onAddCartListener.addCart(item.getId(), item.getMinSaleStockCount());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // A row tap reports only the product id, through clickItem.
        itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onAddCartListener != null) {
                    onAddCartListener.clickItem(item.getId());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });


    }

    /**
     * Stays null until setOnAddCartListener is called; both click handlers skip the callback while
     * it is null.
     */
    private OnAddCartListener onAddCartListener;

    public void setOnAddCartListener(OnAddCartListener onAddCartListener) {
        this.onAddCartListener = onAddCartListener;
    }

    /**
     * addCart receives the product id and its minimum sale stock count; clickItem receives only
     * the id.
     */
    public interface OnAddCartListener {
        void addCart(long id, int stockCount);

        void clickItem(long id);
    }


}
