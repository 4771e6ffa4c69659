/*
 * Shows the SKUs of an order as a horizontal strip of thumbnails on the confirmation page. No
 * name, price or quantity appears, which suits orders with more than one item.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.ConfirmOrderResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;

import java.util.List;

public class ConfirmOrderHorizAdapter extends BaseQuickAdapter<ConfirmOrderResponse.DataBean.SkusBean, BaseViewHolder> {

    public ConfirmOrderHorizAdapter(Context context, List<ConfirmOrderResponse.DataBean.SkusBean> list) {
        super(R.layout.item_confirm_order_horiz_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfirmOrderResponse.DataBean.SkusBean model) {
        ImageView goodsIcon = helper.getView(R.id.pic);
        // The thumbnail is the only view bound. It uses the same placeholder, one-second fade,
        // center crop, 5dp rounded corners and full caching as the other order adapters.
        ImageLoader.getInstance().display(mContext, new ImageConfig.Builder()
                .placeholder(R.mipmap.default_icon)
                .crossFade(1000)
                .centerCrop()
                .setRoundCorner(ScreenUtils.dp2px(mContext, 5), Constans.CORNER_DERACTION_ALL)
                .url(model.getThumbnailPicUrl())
                .into(goodsIcon)
                .cacheStrategy(ImageConfig.CACHE_ALL)
                .build());
    }
}
