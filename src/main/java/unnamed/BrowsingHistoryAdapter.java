/*
 * Binds each browsed product into one history row: thumbnail, name, price, first coupon,
 * interest-free installment line, an overlay for status 2, and an exposure-tracking bean tagged
 * onto the name view. BaseQuickAdapter calls convert for each row, and convert hands off to
 * bindItem, so every view state is set again on each bind.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.BrowsingHistoryResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProListProReportBean;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.config.IBuildConfig;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;

import java.util.List;

public class BrowsingHistoryAdapter extends BaseQuickAdapter<BrowsingHistoryResponse.DataBean.ItemsBean.SpuBean,
        BaseViewHolder> {

    public BrowsingHistoryAdapter(Context context,
                                  List<BrowsingHistoryResponse.DataBean.ItemsBean.SpuBean> data) {
        super(R.layout.item_browsing_history_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, BrowsingHistoryResponse.DataBean.ItemsBean.SpuBean item) {
        bindItem(helper, item);
    }

    public final void bindItem(BaseViewHolder helper, BrowsingHistoryResponse.DataBean.ItemsBean.SpuBean item) {
        ImageView  iv_goods_image=helper.getView(R.id.iv_goods_image);
        TextView  tv_name=helper.getView(R.id.tv_name);
        TextView  tv_market_price=helper.getView(R.id.tv_market_price);
        RelativeLayout shelve_message_layout=helper.getView(R.id.shelve_message_layout);
        LinearLayout ll_sufenqi_message_layout=helper.getView(R.id.ll_sufenqi_message_layout);
        TextView tv_fenqi_number=helper.getView(R.id.tv_fenqi_number);
        TextView tv_fenqi_money=helper.getView(R.id.tv_fenqi_money);
        TextView shelve_message= helper.getView(R.id.shelve_message);
        TextView tv_discount_name= helper.getView(R.id.tv_discount_name);
        LinearLayout coupon_layout=helper.getView(R.id.coupon_layout);

        if (item.getThumbnailPicUrl() != null) {
            // Crops the image to fill the view with 5 dp rounded corners on every side, uses a
            // cross-fade of 1000, and shows a fallback image if loading fails.
            ImageLoader.getInstance().display(mContext,
                    new ImageConfig.Builder()
                            .error(R.mipmap.zanwutupian)
                            .crossFade(1000)
                            .centerCrop()
                            .setRoundCorner(ScreenUtils.dp2px(mContext, 5.0F), Constans.CORNER_DERACTION_ALL)
                            .url(item.getThumbnailPicUrl())
                            .into(iv_goods_image)
                            .cacheStrategy(3)
                            .build());
        }
        //商品名
        tv_name.setText(item.getName());
        //商品价格
        tv_market_price.setText(PriceCountUtils.getPrice(item.getActualPrice()));
        //优惠券
        if(item.getCoupons().size()>0){
            // Only the first coupon is shown, and the cast needs that element to be a
            // CharSequence; getCoupons must not be null, since size is called on it.
            tv_discount_name .setText((CharSequence) item.getCoupons().get(0));
            coupon_layout.setVisibility(View.VISIBLE);
        }else {
            // Each branch sets visibility explicitly because rows are reused, so a layout shown
            // for an earlier item would otherwise stay visible.
            coupon_layout.setVisibility(View.GONE);
        }
        // Any plan count above zero shows the installment line; for a count of 12 the first text
        // is 12 followed by a fixed suffix, and the fee text is the formatted fee between a yen
        // sign (U+00A5) and a per-period suffix.
        if (item.getStageFreePlan() > 0) {
            //分期免息
            tv_fenqi_number.setText(item.getStageFreePlan() + "期免息");
            //分期费用
            tv_fenqi_money.setText("\u00a5" + PriceCountUtils.getPrice(item.getStageFee()) + "/期");
            ll_sufenqi_message_layout.setVisibility(View.VISIBLE);
        } else {
            ll_sufenqi_message_layout.setVisibility(View.GONE);
        }
        // Only status 2 shows the overlay with its fixed text; every other status hides it.
        if (item.getStatus()==2) {
            shelve_message_layout.setVisibility(View.VISIBLE);
            shelve_message.setText("已失效");
        } else {
            shelve_message_layout.setVisibility(View.GONE);
        }
        //曝光埋点
        ProListProReportBean exposeProBean = new ProListProReportBean();
        exposeProBean.setGoodListName("足迹列表");
        // The id and sale price are turned into strings; the price here comes from getSalePrice,
        // not from the getActualPrice shown in the price view.
        exposeProBean.setGoodsId(String.valueOf(item.getId()));
        exposeProBean.setGoodsName(item.getName());
        exposeProBean.setSellingPrice(String.valueOf(item.getSalePrice()));
        exposeProBean.setAdditionalPurchaseQuantity("");
        // The bean is stored as a keyed tag on the name view and is not sent here; rebinding a
        // reused row replaces it, so the tag matches the current item.
        tv_name.setTag(IBuildConfig.ViewId.mExposureId, exposeProBean);
    }
}
