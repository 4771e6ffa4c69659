/*
 * Binds each SKU of an order in the order list to one row: name, sale price, quantity, a rounded
 * thumbnail and a line of its property values. BaseQuickAdapter calls convert once per row with
 * that row's bean. Every view is set on each bind, so a recycled row never keeps stale text or
 * visibility. The spec line is built from the SKU's property list and is hidden when there is
 * none.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.OrderListResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderListSkuAdapter extends BaseQuickAdapter<OrderListResponse.DataBean.ItemsBean.SkusBean, BaseViewHolder> {

    public OrderListSkuAdapter(Context context, List<OrderListResponse.DataBean.ItemsBean.SkusBean> data) {
        // The Context argument is not kept. The mContext used by convert for image loading and dp
        // conversion comes from the base adapter.
        super(R.layout.item_order_inner_list_layout, data);
    }


    @Override
    public void convert(BaseViewHolder helper, OrderListResponse.DataBean.ItemsBean.SkusBean item) {

        TextView title = helper.getView(R.id.order_title);
        TextView price = helper.getView(R.id.order_price);
        TextView numStr = helper.getView(R.id.order_number);

        ImageView imageView = helper.getView(R.id.order_pic);
        TextView standardInfo = helper.getView(R.id.cart_property_tv);

        title.setText(item.getName());

        // PriceCountUtils formats the raw sale price and no currency sign is added here, unlike
        // the snapshot list row.
        price.setText(PriceCountUtils.getPrice(item.getSalePrice()));
        // A count of 2 shows as "x2".
        numStr.setText("x" + item.getNum());

        // Rounds all four corners by 5dp and uses cache strategy 3 (CACHE_ALL).
        ImageLoader.getInstance().display(mContext, new ImageConfig.Builder()
                .placeholder(R.mipmap.default_icon)
                .setRoundCorner(ScreenUtils.dp2px(mContext, 5), Constans.CORNER_DERACTION_ALL)
                .url(item.getThumbnailPicUrl())
                .into(imageView)
                .cacheStrategy(3)
                .build());


        // A null or empty property list hides the spec line.
        if (item.getPropertyValueNames() != null && item.getPropertyValueNames().size() != 0) {
            //有属性
            standardInfo.setVisibility(View.VISIBLE);
            // The values are collected first so that the join below can tell the last one apart.
            List<String> standards = new ArrayList<>();
            standards.clear();
            // Takes each property's V in list order.
            for (int i = 0; i < item.getPropertyValueNames().size(); i++) {
                standards.add(item.getPropertyValueNames().get(i).getV());
            }
            String standard = "";
            // Joins with ";" and no trailing separator. ["Red", "128G"] gives "Red;128G", and a
            // single value has no ";".
            for (int i = 0; i < standards.size(); i++) {
                if (i == standards.size() - 1) {
                    standard = standard + standards.get(i);
                } else {
                    standard = standard + standards.get(i) + ";";
                }

            }
            // The text is set on every bind together with VISIBLE, so a recycled row that was
            // hidden shows again.
            standardInfo.setText(standard);

        } else {
            //没有属性
            standardInfo.setVisibility(View.GONE);
        }

    }


}
