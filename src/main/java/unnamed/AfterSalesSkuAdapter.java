/*
 * Fills one after-sales goods row of the item_goods layout for a BaseQuickAdapter list. convert
 * hands each SKU to bindSku, which loads the thumbnail and sets the name, formatted sale price and
 * quantity. bindSku also hides the two action views for some layout modes and joins the SKU's
 * property values into a spec line. The two action views are registered as child-click targets, so
 * taps on them reach the adapter's item-child click listener instead of the row click.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.bean.AfterSalesDetailResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;

import java.util.ArrayList;
import java.util.List;

public class AfterSalesSkuAdapter extends BaseQuickAdapter<AfterSalesDetailResponse.DataBean.SkusBean,BaseViewHolder> {

    /**
     * Chosen at construction. 2, 3 and 4 hide both action views; any other value leaves their
     * visibility as the layout, or an earlier bind of a recycled row, set it.
     */
    public int layoutMode = 0;

    public AfterSalesSkuAdapter(Context context, List<AfterSalesDetailResponse.DataBean.SkusBean> list,int mode) {
        super(R.layout.item_goods, list);
        layoutMode = mode;
    }

    @Override
    public void convert(BaseViewHolder holder, AfterSalesDetailResponse.DataBean.SkusBean item) {
        bindSku(holder, item);
    }

    public final void bindSku(BaseViewHolder holder, AfterSalesDetailResponse.DataBean.SkusBean result){
        ImageView iv_goods_image = holder.getView(R.id.iv_goods_item_image);
        TextView tv_goods_name = holder.getView(R.id.tv_goods_item_name);
        TextView tv_price = holder.getView(R.id.tv_goods_item_price);
        TextView tv_num = holder.getView(R.id.tv_fill_order_item_num);
        TextView tv_action_name_1 = holder.getView(R.id.tv_order_item_action_1);
        TextView tv_action_name_2 = holder.getView(R.id.tv_order_item_action_2);
        // Registering these ids is what routes taps on the action views to the adapter's
        // OnItemChildClickListener.
        holder.addOnClickListener(R.id.tv_order_item_action_1);
        holder.addOnClickListener(R.id.tv_order_item_action_2);

        // The 5dp corner radius is converted to pixels for the current screen density before it
        // goes to the loader, and the placeholder shows until the thumbnail URL has loaded.
        ImageLoader.getInstance().display(mContext, new ImageConfig.Builder().placeholder(R.mipmap.default_icon)
                .setRoundCorner(ScreenUtils.dp2px(mContext,5), Constans.CORNER_DERACTION_ALL)
                .url(result.getThumbnailPicUrl()).into(iv_goods_image).cacheStrategy(3).build());
        tv_goods_name.setText(result.getName());
        tv_price.setText(PriceCountUtils.getPrice(result.getSalePrice()));
        // A quantity of 3 shows as x3.
        tv_num.setText("x"+result.getNum());
        Log.e("OrderDetailListAdapter","item"+layoutMode);
        switch (layoutMode) {
            case 2:
            case 3: {
                tv_action_name_1.setVisibility(View.GONE);
                tv_action_name_2.setVisibility(View.GONE);
                break;
            }
            case 4:{
                tv_action_name_2.setVisibility(View.GONE);
                tv_action_name_1.setVisibility(View.GONE);
            }
        }

        TextView tv_spec = holder.getView(R.id.tv_goods_item_spec);
        List<String> mSpecList = new ArrayList<>();
        mSpecList.clear();
        // getPropertyValueNames() must be non-null. Its values are joined with ';' and no trailing
        // separator, so [Red, XL] gives Red;XL and an empty list gives an empty spec.
        for (int j = 0; j< result.getPropertyValueNames().size(); j++){
            mSpecList.add(result.getPropertyValueNames().get(j).getV());
        }
        String spectag = "";
        for(int k = 0; k<mSpecList.size(); k++){
            if(k==mSpecList.size()-1){
                spectag += mSpecList.get(k);
            }else{
                spectag += mSpecList.get(k)+";";
            }
        }
        tv_spec.setText(spectag);
    }
}
