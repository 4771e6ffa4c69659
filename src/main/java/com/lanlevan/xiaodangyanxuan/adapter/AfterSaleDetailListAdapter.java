/*
 * Renders the SKU lines of an after-sales detail as rows with a rounded thumbnail, name, formatted
 * price, quantity and a joined property string. A status code fixed at construction decides, for
 * every row alike, whether the cancel and apply buttons stay visible. Codes 2, 3 and 4 hide both
 * buttons. Codes 0 and 1, and any other value, leave the layout's own visibility. Button taps go
 * to the adapter's item-child click listener with the row position.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.annotation.SuppressLint;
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

/**
 * @discription 售后详情
 */

public class AfterSaleDetailListAdapter extends BaseQuickAdapter<AfterSalesDetailResponse.DataBean.SkusBean, BaseViewHolder> {

    /**
     * 0:待付款
     * 1：待发货
     * 2：待收货
     * 3：已完成
     * 4：已取消
     */
    private int status = 0;

    /**
     * The context parameter is unused; status never changes after this, so all rows get the same
     * button visibility.
     */
    public AfterSaleDetailListAdapter(Context context, List<AfterSalesDetailResponse.DataBean.SkusBean> data, int status) {
        super(R.layout.item_after_sale_order_detail_list_layout, data);
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder helper, AfterSalesDetailResponse.DataBean.SkusBean item) {
        //初始化数据
        initData(helper, item);
    }

    @SuppressLint("SetTextI18n")
    private void initData(BaseViewHolder helper, AfterSalesDetailResponse.DataBean.SkusBean item) {
        ImageView icon = helper.getView(R.id.order_pic);
        TextView title = helper.getView(R.id.order_title);
        TextView price = helper.getView(R.id.order_price);
        TextView number = helper.getView(R.id.order_number);
        TextView cancle = helper.getView(R.id.order_cancle);
        TextView apply = helper.getView(R.id.order_apply);
        // Registers both buttons so their taps reach the item-child click listener.
        helper.addOnClickListener(R.id.order_cancle);
        helper.addOnClickListener(R.id.order_apply);

        // Loads the thumbnail with a 5 dp corner radius on all corners and caches it fully. It
        // shows default_icon until the image arrives.
        ImageLoader.getInstance().display(mContext, new ImageConfig.Builder()
                .placeholder(R.mipmap.default_icon).setRoundCorner(ScreenUtils.dp2px(mContext, 5), Constans.CORNER_DERACTION_ALL)
                .url(item.getThumbnailPicUrl()).into(icon).cacheStrategy(ImageConfig.CACHE_ALL).build());
        title.setText(item.getName());
        price.setText(PriceCountUtils.getPrice(item.getSalePrice()));
        // Quantity gets an x prefix, e.g. 3 becomes "x3".
        number.setText("x" + item.getNum());

        Log.d("OrderDetailListAdapter", "item" + status);
        // This only ever hides views. That stays consistent on recycled rows because the status is
        // the same for every item.
        switch (status) {
            case 0:
                //待付款
                break;
            case 1:
                //待发货
                break;
            case 2:
                //待收货
                cancle.setVisibility(View.GONE);
                apply.setVisibility(View.GONE);
                break;
            case 3:
                //已完成
                cancle.setVisibility(View.GONE);
                apply.setVisibility(View.GONE);
                break;
            case 4:
                //已取消
                cancle.setVisibility(View.GONE);
                apply.setVisibility(View.GONE);
                break;
        }
        TextView property = helper.getView(R.id.cart_property_tv);
        List<String> data = new ArrayList<>();
        data.clear();
        // Collects the v value of each property entry; a null list from getPropertyValueNames()
        // throws here.
        for (int i = 0; i < item.getPropertyValueNames().size(); i++) {
            data.add(item.getPropertyValueNames().get(i).getV());
        }
        String property_text = "";
        // Puts a semicolon after every value but the last, e.g. ["Red", "XL"] gives "Red;XL". An
        // empty list gives "".
        for (int i = 0; i < data.size(); i++) {
            if (i == data.size() - 1) {
                property_text += data.get(i);
            } else {
                property_text += data.get(i) + ";";
            }
        }
        property.setText(property_text);

    }
}
