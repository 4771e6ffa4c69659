/*
 * Binds recommended products into item_recommend_layout with a cover image loaded by Glide, the
 * name, the formatted sale price and the tag labels. A no-stock overlay shows when the minimum
 * sale stock count is 0. Taps on the whole card and on the add-cart view both go to one
 * OnAddCartListener. That listener is called directly, so setOnAddCartListener must run before any
 * tap.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import com.donkingliang.labels.LabelsView;

import java.util.List;

public class RecommendAdapter extends BaseQuickAdapter<RecommendListResponse.DataBean.ProductDTOSBean, BaseViewHolder> {
    private OnAddCartListener onAddCartListener;

    public RecommendAdapter(Context context, List<RecommendListResponse.DataBean.ProductDTOSBean> data) {
        super(R.layout.item_recommend_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendListResponse.DataBean.ProductDTOSBean item) {
        initData(helper, item);
    }

    private void initData(BaseViewHolder helper, RecommendListResponse.DataBean.ProductDTOSBean item) {
        ImageView pic;
        TextView desc;
        TextView price;
        TextView addCart;


        LabelsView labelsView;

        pic = helper.getView(R.id.goods_pic);

        desc = helper.getView(R.id.desc);
        price = helper.getView(R.id.goods_price);

        addCart = helper.getView(R.id.add_cart);
        labelsView = helper.getView(R.id.labelsview);
        // Listeners set directly on these views below replace whatever click listener each view
        // held, because a View keeps only one.
        helper.addOnClickListener(R.id.add_cart);
        helper.addOnClickListener(R.id.item);
        RelativeLayout layout = helper.getView(R.id.item);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAddCartListener.clickItem(item.getId());
            }
        });
        addCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stock count is passed along with the id, so the listener can react to a
                // count of 0 without looking it up.
                onAddCartListener.addCart(item.getId(),item.getMinSaleStockCount());
            }
        });

        Glide.with(YHApplication.getInstance()).load(item.getCoverPicUrl()).into(pic);
        desc.setText(item.getName());
        price.setText(PriceCountUtils.getPrice(item.getSalePrice()));
        labelsView.setLabels(item.getTags());

        LinearLayout noStock = helper.getView(R.id.no_stock_layout);
        // Both branches set visibility, so a recycled row never keeps the overlay from a previous
        // product. A count of 0 shows it; any other value hides it.
        if (item.getMinSaleStockCount()==0){
            noStock.setVisibility(View.VISIBLE);
        }else {
            noStock.setVisibility(View.GONE);
        }

    }

    public interface OnAddCartListener {
        void addCart(int id,int minStock);

        void clickItem(int id);
    }

    public void setOnAddCartListener(OnAddCartListener onAddCartListener) {
        this.onAddCartListener = onAddCartListener;
    }
}
