/*
 * Binds one SKU of an order into a row with its name, sale price, quantity, rounded thumbnail and
 * property text. BaseQuickAdapter calls convert for each bound row. convert reads the SkusBean and
 * writes to views looked up by id. The property text is built in two passes: first each property
 * value's getV() is collected, then the values are joined with ";" and no trailing separator.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.OrderListResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class FeedBackOrderInnerListAdater extends BaseQuickAdapter<OrderListResponse.DataBean.ItemsBean.SkusBean, BaseViewHolder> {


    public FeedBackOrderInnerListAdater(Context context, List<OrderListResponse.DataBean.ItemsBean.SkusBean> data) {
        // The base adapter inflates this layout for every row. Views are then fetched from the
        // holder by id in convert.
        super(R.layout.item_feed_back_order_inner_list_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListResponse.DataBean.ItemsBean.SkusBean item) {
        TextView order_title = helper.getView(R.id.order_title);//订单标题
        TextView order_price = helper.getView(R.id.order_price);//订单金额
        TextView order_number = helper.getView(R.id.order_number);//订单数量
        ImageView order_pic = helper.getView(R.id.order_pic);//商品图片
        TextView cart_property_tv = helper.getView(R.id.cart_property_tv);//属性
        order_title.setText(item.getName());
        order_price.setText(PriceCountUtils.getPrice(item.getSalePrice()));
        // The quantity gets an "x" prefix, so a num of 3 shows as "x3".
        order_number.setText("x" + item.getNum());
        // The thumbnail uses a 5dp radius on every corner and shows default_icon while loading. It
        // is cached with CACHE_ALL.
        ImageLoader.getInstance().display(mContext, new ImageConfig.Builder()
                .placeholder(R.mipmap.default_icon)
                .setRoundCorner(ScreenUtils.dp2px(mContext, 5), Constans.CORNER_DERACTION_ALL)
                .url(item.getThumbnailPicUrl()).into(order_pic).cacheStrategy(ImageConfig.CACHE_ALL).build());
        List<String> names = new ArrayList<>();
        names.clear();
        // getPropertyValueNames() must not be null. An empty list leaves names empty, so the
        // property text ends up as "".
        for (int i = 0; i < item.getPropertyValueNames().size(); i++) {
            names.add(item.getPropertyValueNames().get(i).getV());
        }
        String propertyText = "";
        // The separator goes after every value except the last. Values ["A", "B"] become "A;B",
        // and a single "A" stays "A".
        for (int i = 0; i < names.size(); i++) {
            if (i == names.size() - 1) {
                //【蓝色;15周岁以上】
                propertyText = propertyText + names.get(i);
            } else {
                propertyText = propertyText + names.get(i) + ";";
            }

        }
        cart_property_tv.setText(propertyText);
    }
}
