/*
 * Binds one after-sale SKU row with its name, price, quantity, a rounded thumbnail and a spec line
 * joined from the SKU's property values. BaseQuickAdapter calls convert once per visible row, and
 * each view is looked up by ID in that row's holder.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.AfterSaleResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;

import java.util.ArrayList;
import java.util.List;

public class AfterSaleSkuAdapter extends BaseQuickAdapter<AfterSaleResponse.DataBean.ItemsBean.SkusBean,BaseViewHolder> {
    public AfterSaleSkuAdapter(Context context, List<AfterSaleResponse.DataBean.ItemsBean.SkusBean> data) {
        // The Context argument is not stored. The base class supplies mContext, which convert uses
        // for image loading and dp conversion.
        super(R.layout.item_refund_true, data);
    }

    @Override
    public void convert(BaseViewHolder helper, AfterSaleResponse.DataBean.ItemsBean.SkusBean item) {
        TextView tvName=helper.getView(R.id.tvName);
        TextView tvPriceItemOrder=helper.getView(R.id.tvPriceItemOrder);
        TextView tvNumItemOrder=helper.getView(R.id.tvNumItemOrder);
        ImageView ivImage=helper.getView(R.id.ivImage);
        TextView tvSpec=helper.getView(R.id.tvSpec);
        tvName.setText(item.getName());
        // The sale price is formatted by PriceCountUtils and prefixed with a yen sign and a space.
        // Quantity shows as "x2" for a quantity of 2.
        tvPriceItemOrder.setText("¥ "+ PriceCountUtils.getPrice(item.getSalePrice()));
        tvNumItemOrder.setText("x"+item.getNum());
        // A null or empty URL falls back to the default logo drawable. The image view gets a
        // display request in both branches, so it does not keep what a reused row last showed.
        if(!TextUtils.isEmpty(item.getThumbnailPicUrl())){
            ImageLoader.getInstance().display(mContext,new ImageConfig.Builder()
                    .placeholder(R.mipmap.logo_default)
                    .setRoundCorner(ScreenUtils.dp2px(mContext, 5), Constans.CORNER_DERACTION_ALL)
                    .url(item.getThumbnailPicUrl())  .into(ivImage)
                    .cacheStrategy(3)
                    .build());
        }else{
            ImageLoader.getInstance().display(mContext,new ImageConfig.Builder()
                    .placeholder(R.mipmap.logo_default)
                    .setRoundCorner(ScreenUtils.dp2px(mContext, 5), Constans.CORNER_DERACTION_ALL)
                    .url(R.mipmap.logo_default)  .into(ivImage)
                    .cacheStrategy(3)
                    .build());
        }
        List<String> skusList = new ArrayList<>();
        skusList.clear();
        // When property names are null, tvSpec is not set at all.
        if(item.getPropertyValueNames()!=null)
        {
            for (int j = 0; j < item.getPropertyValueNames().size(); j++) {
                skusList.add(item.getPropertyValueNames().get(j).getV());
            }
            // Values are joined with ';' and no trailing separator. [Red, XL] gives "Red;XL", a
            // single value stays as it is, and an empty list gives an empty string.
            String skuItem = "";
            for (int k = 0; k < skusList.size(); k++) {
                if (k == skusList.size() - 1) {
                    skuItem += (skusList.get(k));
                } else {
                    skuItem += (skusList.get(k) + ";");
                }
            }
            tvSpec.setText(skuItem);
        }
    }

}
