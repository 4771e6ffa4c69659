/*
 * Binds one SKU of an order inside the nested list that OrderListAdater creates for each order
 * row. It shows the name, the formatted sale price, the quantity, a rounded thumbnail and the
 * property values joined with ';'. It sets no click handlers; taps on the nested list are picked
 * up by the touch listener the parent adapter puts on the RecyclerView.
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

public class OrderInnerListAdater extends BaseQuickAdapter<OrderListResponse.DataBean.ItemsBean.SkusBean, BaseViewHolder> {
    public OrderInnerListAdater(Context context, List<OrderListResponse.DataBean.ItemsBean.SkusBean> data) {
        super(R.layout.item_order_inner_list_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListResponse.DataBean.ItemsBean.SkusBean item) {
        TextView title = helper.getView(R.id.order_title);
        TextView price = helper.getView(R.id.order_price);
        TextView number = helper.getView(R.id.order_number);
        ImageView pic = helper.getView(R.id.order_pic);
        TextView property = helper.getView(R.id.cart_property_tv);
        title.setText(item.getName());
        // The price is shown as the bare formatted value, with no currency sign in front.
        price.setText(PriceCountUtils.getPrice(item.getSalePrice()));
        number.setText("x"+item.getNum());
        // The thumbnail gets 5dp rounded corners converted to pixels, a placeholder while loading
        // and the CACHE_ALL strategy.
        ImageLoader.getInstance().display(mContext,new ImageConfig.Builder()
                .placeholder(R.mipmap.default_icon)
                .setRoundCorner(ScreenUtils.dp2px(mContext,5),Constans.CORNER_DERACTION_ALL)
                .url(item.getThumbnailPicUrl())
                .into(pic)
                .cacheStrategy(ImageConfig.CACHE_ALL)
                .build());

        List<String> propertys = new ArrayList<>();
        propertys.clear();
        // Gathers the v value of each property entry in order.
        for (int i = 0;i<item.getPropertyValueNames().size();i++){
            propertys.add(item.getPropertyValueNames().get(i).getV());
        }
        String text = "";
        // Joins the values with ';' between them and none after the last, e.g. ["Blue","M"] gives
        // "Blue;M"; an empty list gives empty text.
        for (int i = 0;i<propertys.size();i++){
            if (i==propertys.size()-1){
                text = text + propertys.get(i);
            }else{
                text = text + propertys.get(i)+";";
            }
        }
        property.setText(text);
    }
}
