/*
 * Binds each SKU of the order-confirmation data to a list row by loading its thumbnail into the
 * row image.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.content.Context;
import android.widget.ImageView;

import com.lanlevan.xiaodangyanxuan.bean.ConfirmOrderResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;

import java.util.List;

/**
 * Des:商品适配器
 */
public class ConfirmOrderSkuAdapter extends BaseQuickAdapter<ConfirmOrderResponse.DataBean.SkusBean, BaseViewHolder> {

    public ConfirmOrderSkuAdapter(Context context, List<ConfirmOrderResponse.DataBean.SkusBean> skusBeanList) {
        super(R.layout.confirm_order_sku_item_layout, skusBeanList);
    }

    @Override
    public void convert(BaseViewHolder helper, ConfirmOrderResponse.DataBean.SkusBean item) {
        ImageView ivSkuPic = (ImageView) helper.getView(R.id.iv_sku_pic);
        // Loads the thumbnail URL with center crop, 5 dp rounded corners on all sides, a 1000 ms
        // cross-fade and an error drawable. The image context is the adapter's mContext, not the
        // constructor argument.
        ImageLoader.getInstance().display(mContext, new ImageConfig.Builder()
                .error(R.drawable.error_iamge)
                .crossFade(1000)
                .centerCrop()
                .setRoundCorner(ScreenUtils.dp2px(mContext, 5.0F), Constans.CORNER_DERACTION_ALL)
                .url(item.getThumbnailPicUrl())
                .into(ivSkuPic)
                .cacheStrategy(3)
                .build());
    }
}
