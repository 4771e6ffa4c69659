/*
 * Binds each SKU line of an order into item_order_inner_layout. Each row gets the name, the sale
 * price formatted by PriceCountUtils.getPrice, an "x"-prefixed quantity, a thumbnail loaded
 * through GlideUtils, and the SKU's property values as labels. BaseQuickAdapter calls convert for
 * every bound row, and convert hands straight off to initData. OrderListAdapter creates one of
 * these adapters for each order row's nested list.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.bean.OrderListResponse;
import com.lanlevan.xiaodangyanxuan.util.GlideUtils;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import com.donkingliang.labels.LabelsView;

import java.util.ArrayList;
import java.util.List;

public class OrderItemAdapter extends BaseQuickAdapter<OrderListResponse.DataBean.ItemsBean.SkusBean, BaseViewHolder> {


    public OrderItemAdapter(Context context, List<OrderListResponse.DataBean.ItemsBean.SkusBean> data) {
        super(R.layout.item_order_inner_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListResponse.DataBean.ItemsBean.SkusBean item) {
        initData(helper, item);
    }

    private void initData(BaseViewHolder helper, OrderListResponse.DataBean.ItemsBean.SkusBean item) {
        TextView title, number;
        TextView price;
        ImageView img;


        LabelsView labelsView;

        title = helper.getView(R.id.order_title);
        price = helper.getView(R.id.order_price);
        number = helper.getView(R.id.order_number);
        img = helper.getView(R.id.order_pic);
        labelsView = helper.getView(R.id.labelsview);
        title.setText(item.getName());
        price.setText(PriceCountUtils.getPrice(item.getSalePrice()));
        // Quantity is shown with a literal "x" prefix, e.g. num 3 renders as "x3".
        number.setText("x" + item.getNum());

        // The image is loaded with the application instance as context rather than the row's
        // context.
        GlideUtils.getInstance().load(YHApplication.getInstance(), item.getThumbnailPicUrl(), img);
        // With no property values the labels view is made INVISIBLE, so it keeps its space in the
        // row instead of collapsing. Otherwise the V value of each property entry becomes one
        // label, in list order.
        if ((item.getPropertyValueNames().size()) == 0) {
            labelsView.setVisibility(View.INVISIBLE);
        } else {


            List<String> labels = new ArrayList<>();
            labels.clear();

            for (int i = 0; i < item.getPropertyValueNames().size(); i++) {
                labels.add(item.getPropertyValueNames().get(i).getV());
            }
            labelsView.setLabels(labels);
        }


    }
}
