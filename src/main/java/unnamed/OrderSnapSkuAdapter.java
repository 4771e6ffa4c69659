/*
 * convert fills one row per SKU and registers the "view details" child view for clicks. The host
 * must set an item-child click listener on this adapter to react to that tap. The Context argument
 * is unused; image loading and dp conversion use the base adapter's mContext.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.OrderDetailResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import java.util.List;

/**
 * The SKUs of one order on the snapshot list: picture, name, price and count, with a "view details"
 * child that the host opens the snapshot of the SKU from.
 */
public class OrderSnapSkuAdapter extends BaseQuickAdapter<OrderDetailResponse.DataBean.SkusBean, BaseViewHolder> {

    public OrderSnapSkuAdapter(Context context, List<OrderDetailResponse.DataBean.SkusBean> data) {
        super(R.layout.item_order_snap_list_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailResponse.DataBean.SkusBean item) {
        ImageView pic = helper.getView(R.id.order_pic);
        // Registration repeats on every bind. BaseQuickAdapter then passes the tap, with the row
        // position, to its OnItemChildClickListener.
        helper.addOnClickListener(R.id.tv_view_details);
        // Centre-crops the thumbnail, rounds all four corners by 5dp and shows the default icon
        // until the image loads.
        ImageLoader.getInstance().display(mContext, new ImageConfig.Builder()
                .placeholder(R.mipmap.default_icon)
                .centerCrop()
                .url(item.getThumbnailPicUrl())
                .setRoundCorner(ScreenUtils.dp2px(mContext, 5), Constans.CORNER_DERACTION_ALL)
                .into(pic)
                .build());
        helper.setText(R.id.order_title, item.getName());
        // The currency sign is prepended here to the text from PriceCountUtils.
        helper.setText(R.id.order_price, "¥" + PriceCountUtils.getPrice(item.getSalePrice()));
        helper.setText(R.id.order_number, "x" + item.getNum());
    }
}
