/*
 * Binds order SKUs for the order-confirmation dialog. Each row shows the rounded thumbnail, the
 * name, the price with a "¥" prefix, the quantity as "x" plus the number and a spec line. The spec
 * line is built from the property value names, and the dialog uses its own item layout.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.ConfirmOrderResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class ConfirmOrderDialogAdapter extends BaseQuickAdapter<ConfirmOrderResponse.DataBean.SkusBean, BaseViewHolder> {

    public ConfirmOrderDialogAdapter(Context context, List<ConfirmOrderResponse.DataBean.SkusBean> list) {
        super(R.layout.item_order_dialog_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfirmOrderResponse.DataBean.SkusBean model) {
        ImageView goodsIcon = helper.getView(R.id.pic);
        TextView title = helper.getView(R.id.title);
        TextView price = helper.getView(R.id.price);
        TextView number = helper.getView(R.id.number);
        ImageLoader.getInstance().display(mContext, new ImageConfig.Builder()
                .placeholder(R.mipmap.default_icon)
                .crossFade(1000)
                .centerCrop()
                .setRoundCorner(ScreenUtils.dp2px(mContext, 5), Constans.CORNER_DERACTION_ALL)
                .url(model.getThumbnailPicUrl())
                .into(goodsIcon)
                .cacheStrategy(ImageConfig.CACHE_ALL)
                .build());
        title.setText(model.getName());
        // PriceCountUtils formats the sale price, and "¥" is prefixed here, unlike the page
        // adapter, which shows the bare number.
        price.setText("¥"+PriceCountUtils.getPrice(model.getSalePrice()));
        number.setText("x"+model.getNum());
        //商品规格
        TextView spec = helper.getView(R.id.cart_property_tv);
        List<String> properties = new ArrayList<>();
        properties.clear();
        // Each property's getV() value is collected and joined with ";", skipping the separator
        // after the last. So ["Blue", "256GB"] gives "Blue;256GB", and no properties give an empty
        // spec line.
        for (int i = 0; i < model.getPropertyValueNames().size(); i++) {
            properties.add(model.getPropertyValueNames().get(i).getV());
        }
        String tags = "";
        for (int i = 0; i < properties.size(); i++) {
            if (i == properties.size() - 1) {
                tags += properties.get(i);
            } else {
                tags += properties.get(i) + ";";
            }
        }
        spec.setText(tags);
    }
}
