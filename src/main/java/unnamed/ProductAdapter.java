/*
 * Each row reads everything except the cut limit from the item's spu, so an item without a spu
 * fails on bind. The price shown is the spu's price after coupons. The limit from getBargainLimit
 * follows the "最高可砍" prefix. Glide loads the thumbnail with no placeholder or transformation.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.BargainZoneListResponse;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;

import java.util.List;

/**
 * Bargain products (bargain zone list and the list under a bargain's detail): picture, name,
 * price and how much can be cut off.
 */
public class ProductAdapter extends BaseQuickAdapter<BargainZoneListResponse.DataBean.BargainProductListBean.ItemsBean, BaseViewHolder> {

    /**
     * The Context argument is unused; the base adapter supplies mContext.
     */
    public ProductAdapter(Context context, List<BargainZoneListResponse.DataBean.BargainProductListBean.ItemsBean> data) {
        super(R.layout.item_bargain_list_layout, data);
    }

    @Override
    public void convert(BaseViewHolder holder, BargainZoneListResponse.DataBean.BargainProductListBean.ItemsBean item) {
        Glide.with(mContext).load(item.getSpu().getThumbnailPicUrl()).into((ImageView) holder.getView(R.id.sdv));
        holder.setText(R.id.tv_name, item.getSpu().getName());
        holder.setText(R.id.tv_price, PriceCountUtils.getPrice(item.getSpu().getCouponAfterPrice()));
        holder.setText(R.id.tv_final_price, "最高可砍" + PriceCountUtils.getPrice(item.getBargainLimit()));
    }
}
