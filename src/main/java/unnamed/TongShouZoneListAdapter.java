/*
 * Binds each zone item to a row inflated from item_search_list_double_layout, handing the picture
 * to ImageLoader and the tag list to a LabelsView.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.widget.ImageView;

import com.donkingliang.labels.LabelsView;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.TongShouZoneListResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;

import java.util.List;

/**
 * Two-column grid of the tongshou zone: picture, name, lowest sale price and tags of each item.
 */
public class TongShouZoneListAdapter extends BaseQuickAdapter<TongShouZoneListResponse.DataBean.ItemsBean, BaseViewHolder> {

    public TongShouZoneListAdapter(List<TongShouZoneListResponse.DataBean.ItemsBean> data) {
        super(R.layout.item_search_list_double_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TongShouZoneListResponse.DataBean.ItemsBean item) {
        // The picture loads with a placeholder, with every corner rounded by 8 dp converted to
        // pixels, and with every cache level enabled.
        ImageLoader.getInstance().display(mContext, new ImageConfig.Builder()
                .placeholder(R.mipmap.default_icon)
                .setRoundCorner(ScreenUtils.dp2px(mContext, 8), Constans.CORNER_DERACTION_ALL)
                .url(item.getThumbnailPicUrl())
                .into((ImageView) helper.getView(R.id.goods_pic))
                .cacheStrategy(ImageConfig.CACHE_ALL)
                .build());
        helper.setText(R.id.desc, item.getName());
        // The price shown is minSalePrice formatted by PriceCountUtils.getPrice.
        helper.setText(R.id.goods_price, PriceCountUtils.getPrice(item.getMinSalePrice()));
        LabelsView labelsview = helper.getView(R.id.labelsview);
        labelsview.setLabelBackgroundResource(R.drawable.shape_label_bg);
        // Label styling is set on every bind because a recycled row keeps its LabelsView; the
        // color is an opaque ARGB literal.
        labelsview.setLabelTextColor(0xFFFF510D);
        labelsview.setLabels(item.getTags());
    }
}
