/*
 * Binds product rows for a list of items that can use a coupon. For each item it sets the picture,
 * a title with a leading badge icon, sales and saving text, tags, price, coupon, instalment, stock
 * and points deduction. Seckill items show the seckill block and hide points. Other items show the
 * points block only when deduction is available. A row click goes to the optional
 * OnAddCartListener with the bound bean.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.UseCouponListResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import unnamed.DrawableTextBuilder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class ToUseCouponAdapter extends BaseQuickAdapter<UseCouponListResponse.DataBean.ProductDTOPageResultBean.ItemsBean, BaseViewHolder> {

    private OnAddCartListener onAddCartListener;

    public ToUseCouponAdapter(Context context, List<UseCouponListResponse.DataBean.ProductDTOPageResultBean.ItemsBean> list) {
        super(R.layout.item_search_list_single_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, UseCouponListResponse.DataBean.ProductDTOPageResultBean.ItemsBean bean) {
        initData(helper, bean);
    }

    private void initData(BaseViewHolder helper, UseCouponListResponse.DataBean.ProductDTOPageResultBean.ItemsBean bean) {
        ImageView goodsPic = helper.getView(R.id.goods_pic);
        TextView goodsName = helper.getView(R.id.pro_title);
        TextView goodsPrice = helper.getView(R.id.goods_price);
        TextView stockNumber = helper.getView(R.id.pro_sale_number);
        TextView catPro = helper.getView(R.id.cart_property_tv);
        RelativeLayout noStockLayout = helper.getView(R.id.no_stock_layout);
        TextView couponTv = helper.getView(R.id.coupon_tv);
        TextView costPriceTag = helper.getView(R.id.price_type_tv);
        LinearLayout coupnLayout = helper.getView(R.id.coupon_layout);
        LinearLayout fenqiLayout = helper.getView(R.id.fenqi_layout);
        RelativeLayout seckillLayout = helper.getView(R.id.sk_info_layout);
        TextView fenqiCount = helper.getView(R.id.fenqi_money_tv);
        TextView fenqiTime = helper.getView(R.id.fenqi_number_tv);
        TextView seckillStock = helper.getView(R.id.sk_stock_count);
        TextView fuling = helper.getView(R.id.fuli_tv);
        helper.addOnClickListener(R.id.item);
        TextView dikouJf = helper.getView(R.id.integral_dikou_tv);
        RelativeLayout integralLayout = helper.getView(R.id.integral_layout);
        ImageLoader.getInstance().display(mContext, new ImageConfig.Builder()
                .placeholder(R.mipmap.default_icon)//占位符，在图片加载过程中显示
                .crossFade(1000)
                .centerCrop()
                .setRoundCorner(ScreenUtils.dp2px(mContext, 5), Constans.CORNER_DERACTION_ALL)
                .url(bean.getThumbnailPicUrl()) //网络url
                .into(goodsPic) //imageview
                .cacheStrategy(ImageConfig.CACHE_ALL)//缓存策略
                .build());
        Drawable drawable;
        // A non-zero official subsidy wins only for non-seckill items. Otherwise titlePrefix picks
        // the badge: 1 for new, 2 for official, 3 for accessory, 4 for blind box. Any other value
        // falls back to the same badge as 2.
        if (bean.getOfficialSubsidy() != 0 && !bean.isSkSpu()) {
            drawable = mContext.getResources().getDrawable(R.mipmap.list_million_subsity_icon);
        } else {
            if (bean.getTitlePrefix() == 1) {
                drawable = mContext.getResources().getDrawable(R.mipmap.list_all_new);
            } else if (bean.getTitlePrefix() == 2) {
                drawable = mContext.getResources().getDrawable(R.mipmap.list_guanfangyoupin);
            } else if (bean.getTitlePrefix() == 3) {
                drawable = mContext.getResources().getDrawable(R.mipmap.list_peijian);
            } else if (bean.getTitlePrefix() == 4) {
                drawable = mContext.getResources().getDrawable(R.mipmap.list_manghe);
            } else {
                drawable = mContext.getResources().getDrawable(R.mipmap.list_guanfangyoupin);
            }
        }
        // A Drawable with empty bounds draws nothing inside text. Its intrinsic minimum size gives
        // the icon its natural dimensions.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        goodsName.setText(DrawableTextBuilder.buildIconText(mContext, bean.getName(), drawable));
        stockNumber.setText("已售" + String.valueOf(bean.getTotalSaleCount()) + "件");
        // The saving line appears only for positive discounts. Its text is cleared as well as
        // hidden so a reused row shows nothing stale.
        if (bean.getDiscounts() > 0) {
            fuling.setText("比新机省" + PriceCountUtils.getPrice(bean.getDiscounts()) + "元");
            fuling.setVisibility(View.VISIBLE);
        } else {
            fuling.setText("");
            fuling.setVisibility(View.GONE);
        }
        List<String> tagList = new ArrayList<>();
        tagList.clear();
        // getTags must not return null, because size is called on it directly. An empty tag list
        // hides the property line.
        if (bean.getTags().size() == 0) {
            catPro.setVisibility(View.GONE);
        } else {
            catPro.setVisibility(View.VISIBLE);
        }
        for (int j = 0; j < bean.getTags().size(); j++) {
            tagList.add(bean.getTags().get(j));
        }
        String tag = "";
        // Joins the tags with ";" and no trailing separator. For example, tags A, B and C become
        // "A;B;C".
        for (int i = 0; i < tagList.size(); i++) {
            if (i == tagList.size() - 1) {
                tag = tag + tagList.get(i);
            } else {
                tag = tag + tagList.get(i) + ";";
            }
        }
        catPro.setText(tag);
        // Seckill and points are exclusive here: a seckill item always hides the points block,
        // whatever its deduction flag says.
        if (bean.isSkSpu()) {
            costPriceTag.setText(R.string.str_second_kill_price);
            seckillLayout.setVisibility(View.VISIBLE);
            integralLayout.setVisibility(View.GONE);
        } else {
            costPriceTag.setText(R.string.str_get_hand_price);
            seckillLayout.setVisibility(View.GONE);
            if (bean.isHasPointsDeductible()) {
                integralLayout.setVisibility(View.VISIBLE);
                dikouJf.setText("抵" + PriceCountUtils.getPrice(bean.getPointsDeductibleMoney()) + "元");
            } else {
                integralLayout.setVisibility(View.GONE);
            }
        }
        // The low-stock hint appears only for 1 to 10 units. For example, 3 gives "仅剩3件", while 0
        // or 11 hides it.
        if (bean.getMinSaleStockCount() > 0 && bean.getMinSaleStockCount() <= 10) {
            seckillStock.setVisibility(View.VISIBLE);
            seckillStock.setText("仅剩" + bean.getMinSaleStockCount() + "件");
        } else {
            seckillStock.setVisibility(View.GONE);
        }
        goodsPrice.setText(PriceCountUtils.getPrice(bean.getActualPrice()));
        // Only the first coupon string is shown. getCoupons must not return null.
        if (bean.getCoupons().size() > 0) {
            couponTv.setText(bean.getCoupons().get(0));
            coupnLayout.setVisibility(View.VISIBLE);
        } else {
            coupnLayout.setVisibility(View.GONE);
        }
        // A positive plan count shows that number of interest-free periods together with the
        // per-period fee.
        if (bean.getStageFreePlan() > 0) {
            fenqiTime.setText(bean.getStageFreePlan() + "期免息");
            fenqiCount.setText("¥" + PriceCountUtils.getPrice(bean.getStageFee()) + "/期");
            fenqiLayout.setVisibility(View.VISIBLE);
        } else {
            fenqiLayout.setVisibility(View.GONE);
        }
        // Zero stock shows the sold-out overlay. This check is separate from the 1 to 10 low-stock
        // hint above.
        if (bean.getMinSaleStockCount() == 0) {
            noStockLayout.setVisibility(View.VISIBLE);
        } else {
            noStockLayout.setVisibility(View.GONE);
        }
        LinearLayout item = helper.getView(R.id.item);
        // The listener captures this bind's bean, so a click reports the item last bound to the
        // row.
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAddCartListener != null) {
                    onAddCartListener.clickItem(bean);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setOnAddCartListener(OnAddCartListener onAddCartListener) {
        this.onAddCartListener = onAddCartListener;
    }

    public interface OnAddCartListener {
        void clickItem(UseCouponListResponse.DataBean.ProductDTOPageResultBean.ItemsBean itemsBean);
    }
}
