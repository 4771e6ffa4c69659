/*
 * Binds each SKU of one order's detail into a row: a rounded thumbnail, name, unit price,
 * quantity, paid price and a ';'-joined property string, plus which action buttons are visible.
 * The order status and refund status are fixed at construction and shared by every row, while the
 * refund view follows each item's own hasRefund flag. Taps on the contact-service, apply and
 * refund views are registered as child clicks, so the host's item-child-click listener handles
 * them by view id. convert only delegates to initData.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.OrderDetailResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailListAdapter extends BaseQuickAdapter<OrderDetailResponse.DataBean.SkusBean, BaseViewHolder> {
    /**
     * Order-level status given once for the whole list; initData switches on the values 1 to 5
     * labelled there.
     */
    private int status = 0;//订单状态
    /**
     * Order-level refund status; it is only tested for 4, inside the completed-order case.
     */
    private int refundStatus = 0;
    public OrderDetailListAdapter(Context context, List<OrderDetailResponse.DataBean.SkusBean> data,int status,int refundStatus) {
        super(R.layout.item_order_detail_list_layout, data);
        this.status = status;
        this.refundStatus = refundStatus;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailResponse.DataBean.SkusBean item) {
        initData(helper,item);
    }

    private void initData(BaseViewHolder helper, OrderDetailResponse.DataBean.SkusBean item) {
        ImageView pic = helper.getView(R.id.order_pic);
        TextView title = helper.getView(R.id.order_title);
        TextView price = helper.getView(R.id.order_price);
        TextView number = helper.getView(R.id.order_number);
        TextView cancle = helper.getView(R.id.layout_contact_service);
        TextView apply = helper.getView(R.id.goods_drawback_text);
        TextView real = helper.getView(R.id.real_price);
        TextView draw = helper.getView(R.id.draw_back_layout);
        // As child clicks, BaseQuickAdapter routes these taps to the adapter's item-child-click
        // listener with the view and position; nothing is handled here.
        helper.addOnClickListener(R.id.layout_contact_service);
        helper.addOnClickListener(R.id.goods_drawback_text);
        helper.addOnClickListener(R.id.draw_back_layout);
        // The 5dp corner radius is converted to pixels for the device density; the placeholder
        // shows until the thumbnail URL loads.
        ImageLoader.getInstance().display(mContext,new ImageConfig.Builder()
                .placeholder(R.mipmap.default_icon)
                .crossFade(1000)
                .centerCrop()
                .url(item.getThumbnailPicUrl())
                .setRoundCorner(ScreenUtils.dp2px(mContext,5),Constans.CORNER_DERACTION_ALL)
                .into(pic)
                .cacheStrategy(ImageConfig.CACHE_ALL)
                .build());
        title.setText(item.getName());
        // getPrice formats the raw sale price, and the yen sign is prepended here; the paid price
        // below uses the after-discount value the same way.
        price.setText("¥"+PriceCountUtils.getPrice(item.getSalePrice()));
        number.setText("x"+item.getNum());
        real.setText("实付：¥"+PriceCountUtils.getPrice(item.getAfterDiscountSalePrice()));
        Log.d("OrderDetailListAdapter","item"+status);
        //设置item状态
        if (item.isHasRefund()){
            draw.setVisibility(View.VISIBLE);
        }else{
            draw.setVisibility(View.GONE);
            // Cases 1, 2 and 5, and any unlisted value, change neither button.
            switch (status){
                case 1://待支付
                    break;
                case 2://待发货
                    break;
                case 3://待收货
                    cancle.setVisibility(View.GONE);
                    apply.setVisibility(View.VISIBLE);
                    break;
                case 4://已完成
                    // Status 4 with refundStatus 4 hides both buttons; any other refundStatus
                    // shows apply, e.g. status 4 with refundStatus 0.
                    if (refundStatus==4){
                        apply.setVisibility(View.GONE);
                        cancle.setVisibility(View.GONE);
                    }else{
                        apply.setVisibility(View.VISIBLE);
                        cancle.setVisibility(View.GONE);
                    }
                    break;
                case 5://已取消
                    break;
            }
        }

        TextView propertyTv = helper.getView(R.id.cart_property_tv);
        List<String> propertys = new ArrayList<>();
        propertys.clear();
        // Collects the v value of every property entry, in order.
        for (int i = 0;i<item.getPropertyValueNames().size();i++){
            propertys.add(item.getPropertyValueNames().get(i).getV());
        }
        String text = "";
        // Puts ';' between values but not after the last, e.g. ["Red","XL"] gives "Red;XL"; no
        // properties gives empty text.
        for (int i = 0;i<propertys.size();i++){
            if (i==propertys.size()-1){
                text = text + propertys.get(i);
            }else{
                text = text + propertys.get(i)+";";
            }
        }
        propertyTv.setText(text);
    }
}
