/*
 * Binds one SKU line inside an after-sale order card: the product name, the sale price formatted
 * by PriceCountUtils, the quantity as "x" followed by the count, a thumbnail loaded through
 * ImageLoader, and the SKU's property values joined into one string. SalesAfterAdapter creates it
 * for each order row with that order's SKU list.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.AfterSaleResponse;
import com.lanlevan.xiaodangyanxuan.bean.OrderListResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class SalesAfterInnerAdapter extends BaseQuickAdapter<AfterSaleResponse.DataBean.ItemsBean.SkusBean,BaseViewHolder> {

    public SalesAfterInnerAdapter(Context context, List<AfterSaleResponse.DataBean.ItemsBean.SkusBean> data) {
        super(R.layout.item_order_inner_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AfterSaleResponse.DataBean.ItemsBean.SkusBean item) {
        final TextView order_title = helper.getView(R.id.order_title);
        final TextView order_price = helper.getView(R.id.order_price);
        final TextView order_number = helper.getView(R.id.order_number);
        final ImageView order_pic = helper.getView(R.id.order_pic);
        final TextView cart_property_tv = helper.getView(R.id.cart_property_tv);


        order_title.setText(item.getName());
        order_price.setText(PriceCountUtils.getPrice(item.getSalePrice()));
        order_number.setText("x"+item.getNum());

        // The placeholder shows until the thumbnail loads. The corner radius is
        // ScreenUtils.dp2px(mContext, 5), applied to every corner, and CACHE_ALL is passed as the
        // cache strategy.
        ImageConfig config = new ImageConfig.Builder()
                .placeholder(R.mipmap.default_icon)
                .setRoundCorner(ScreenUtils.dp2px(mContext,5), Constans.CORNER_DERACTION_ALL)
                .url(item.getThumbnailPicUrl())
                .into(order_pic)
                .cacheStrategy(ImageConfig.CACHE_ALL)
                .build();
        ImageLoader.getInstance().display(mContext, config);

        // Collects the v value of each property entry, in list order, before joining.
        List<String> property_name_list = new ArrayList<>();
        property_name_list.clear();
        for (int i=0;i<item.getPropertyValueNames().size();i++){
            property_name_list.add(item.getPropertyValueNames().get(i).getV());
        }
        // join property values with ";"
        String propertyStr = "";
        // A separator is appended after every value but the last, so ["Red", "XL"] gives "Red;XL"
        // and a single value gives just that value. An empty list gives "", which still overwrites
        // a recycled row's text.
        for (int j=0;j<property_name_list.size();j++){
            if (j==property_name_list.size()-1){
                propertyStr += property_name_list.get(j);
            }else {
                propertyStr += property_name_list.get(j)+";";
            }
        }
        cart_property_tv.setText(propertyStr);
    }
}
