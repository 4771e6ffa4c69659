/*
 * Fills rows for cart items that can no longer be bought: a status label, image, name, sale price,
 * the item's property values joined into one line, and a divider under every row but the last. The
 * adapter keeps its own reference to the constructor's list to find the last row. It sets up no
 * click handling.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.CartListResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class CartInvaliableAdapter extends BaseQuickAdapter<CartListResponse.DataBean.InvalidProductsBean, BaseViewHolder> {
    /**
     * After construction this holds the same list passed to super. The last-row check in initData
     * reads its size, so it must stay the list the adapter shows.
     */
    private List<CartListResponse.DataBean.InvalidProductsBean> mList = new ArrayList<>();//列表数据源


    public CartInvaliableAdapter(Context context, List<CartListResponse.DataBean.InvalidProductsBean> dataBeanList) {
        super(R.layout.item_cart_unavlilabel_layout, dataBeanList);
        mList = dataBeanList;
    }

    @Override
    protected void convert(BaseViewHolder helper, CartListResponse.DataBean.InvalidProductsBean item) {
        initData(helper, item);
    }

    private void initData(BaseViewHolder helper, CartListResponse.DataBean.InvalidProductsBean item) {
        ImageView imageView = (ImageView) helper.getView(R.id.pro_image);
        TextView nameTv = (TextView) helper.getView(R.id.name);
        TextView priceTv = (TextView) helper.getView(R.id.price);
        TextView mStatusTv = (TextView) helper.getView(R.id.status_tv);
        View mLine = helper.getView(R.id.line);
        // Status 1 shows "已抢光" and status 2 shows "已下架". Any other value hides the label, so a
        // recycled row can't keep an old status.
        if(item.getCartSkuStatus()==1){
            mStatusTv.setText("已抢光");
            mStatusTv.setVisibility(View.VISIBLE);
        }else if(item.getCartSkuStatus()==2){
            mStatusTv.setText("已下架");
            mStatusTv.setVisibility(View.VISIBLE);
        }else{
            mStatusTv.setVisibility(View.GONE);
        }
        // Same image settings as the valid cart list: a placeholder, a cross-fade value of 1000,
        // 8dp rounded corners and the full cache strategy.
        ImageLoader.getInstance().display(mContext,
                new ImageConfig.Builder()
                        .placeholder(R.mipmap.default_icon).crossFade(1000).url(item.getThumbnailPicUrl())
                        .setRoundCorner(ScreenUtils.dp2px(mContext, 8), Constans.CORNER_DERACTION_ALL).into(imageView).cacheStrategy(ImageConfig.CACHE_ALL)
                        .build());
        nameTv.setText(item.getName());
        priceTv.setText(PriceCountUtils.getPrice(item.getSalePrice()));

        TextView mPropertyTv = (TextView) helper.getView(R.id.cart_property_tv);
        // Collects the v value of each property entry, then joins the values with ";" and no
        // trailing separator. For example, ["Red", "XL"] gives "Red;XL", and an empty list gives
        // an empty string.
        List<String> sku = new ArrayList<>();
        sku.clear();
        for(int i =0;i<item.getPropertyValueNames().size();i++){
            sku.add(item.getPropertyValueNames().get(i).getV());
        }
        String property = "";
        for(int i = 0;i<sku.size();i++){
            if(i == sku.size()-1){
                property+=sku.get(i);
            }else{
                property+=sku.get(i)+";";
            }
        }
        mPropertyTv.setText(property);
        // The divider is hidden only on the last row. With 3 items, position 2 hides it and
        // positions 0 and 1 show it.
        if(helper.getPosition() == mList.size()-1){
            mLine.setVisibility(View.GONE);
        }else{
            mLine.setVisibility(View.VISIBLE);
        }


    }
}
