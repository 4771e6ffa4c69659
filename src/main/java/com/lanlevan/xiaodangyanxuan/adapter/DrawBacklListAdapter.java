/*
 * Lists the SKUs of an after-sales request, each with a thumbnail, name, sale price, quantity and
 * joined property values. A status given to the constructor applies to every row and decides
 * whether the cancel and apply buttons are hidden. Taps on those buttons go through the base
 * adapter's child-click mechanism.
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
import com.lanlevan.xiaodangyanxuan.bean.AfterSalesDetailResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class DrawBacklListAdapter extends BaseQuickAdapter<AfterSalesDetailResponse.DataBean.SkusBean, BaseViewHolder> {

    /**
     * The status is fixed at construction and shared by all rows; nothing here changes it later.
     */
    private int status = 0;

    public DrawBacklListAdapter(Context context, List<AfterSalesDetailResponse.DataBean.SkusBean> data,int status) {
        super(R.layout.item_draw_back_list_layout,data);
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder helper, AfterSalesDetailResponse.DataBean.SkusBean item) {
        initData(helper, item);
    }

    private void initData(BaseViewHolder helper, final AfterSalesDetailResponse.DataBean.SkusBean model) {

        ImageView image = helper.getView(R.id.order_pic);
        TextView title= helper.getView(R.id.order_title);
        TextView price= helper.getView(R.id.order_price);
        TextView number= helper.getView(R.id.order_number);
        TextView cancle= helper.getView(R.id.order_cancle);
        TextView apply= helper.getView(R.id.order_apply);
        // Registers both buttons so their taps reach the item-child click listener the caller sets
        // on the adapter, along with the row position.
        helper.addOnClickListener(R.id.order_cancle);
        helper.addOnClickListener(R.id.order_apply);

        // The thumbnail gets 5 dp rounded corners on all sides and a default placeholder.
        ImageLoader.getInstance().display(mContext,new ImageConfig
                .Builder().placeholder(R.mipmap.default_icon)
                .setRoundCorner(ScreenUtils.dp2px(mContext,5),Constans.CORNER_DERACTION_ALL)
                .url(model.getThumbnailPicUrl())
                .into(image).cacheStrategy(ImageConfig.CACHE_ALL).build());

        title.setText(model.getName());
        price.setText(PriceCountUtils.getPrice(model.getSalePrice()));
        // Quantity reads "x" plus the count, e.g. "x2".
        number.setText("x"+model.getNum());

        Log.d("OrderDetailListAdapter","item" + status);

        // Statuses 2, 3 and 4 hide both buttons. Any other status leaves their visibility as the
        // layout or an earlier bind left it.
        switch (status){
            case 2:
            case 3:
                cancle.setVisibility(View.GONE);
                apply.setVisibility(View.GONE);
                break;
            case 4:
                cancle.setVisibility(View.GONE);
                apply.setVisibility(View.GONE);
                break;
        }


        TextView cartPropertyTv = helper.getView(R.id.cart_property_tv);

        List tag = new ArrayList();
        tag.clear();
        // Collects each property's value through getV, then joins them with ";" and no trailing
        // separator. ["Red", "XL"] becomes "Red;XL", and no properties gives an empty label.
        for (int i =0 ; i < model.getPropertyValueNames().size();i++){
            tag.add(model.getPropertyValueNames().get(i).getV());
        }

        String propertyNames = "";
        for (int i = 0;i<tag.size();i++){
            if (i==tag.size()-1){
                propertyNames +=tag.get(i);
            }else {
                propertyNames +=tag.get(i)+";";
            }
        }
        cartPropertyTv.setText(propertyNames);

    }


}
