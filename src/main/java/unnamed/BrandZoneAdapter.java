/*
 * Binds brand-zone product rows in one of two layouts, chosen by each row's view type: type 1 uses
 * the compact row and type 2 the large card. Each binder looks up its child views, loads the
 * thumbnail through the shared ImageLoader, fills in name, price and labels, and shows or hides
 * the optional blocks. Every optional block is set to visible or gone in both branches, because
 * RecyclerView reuses holders and a block left visible by one product would otherwise appear on
 * the next. In either layout, a product whose minimum sale stock is exactly 0 gets the sold-out
 * overlay.
 */
package unnamed;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.BrandZoneResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import com.donkingliang.labels.LabelsView;

import java.util.ArrayList;
import java.util.List;

public class BrandZoneAdapter extends BaseMultiItemQuickAdapter<BrandZoneResponse.DataBean.ProductDTOSBean, BaseViewHolder> {
    public BrandZoneAdapter(List<BrandZoneResponse.DataBean.ProductDTOSBean> data) {
        super(data);
        // Type 1 maps to item_home_right2 and type 2 to item_home_right1; convert switches on
        // these same two numbers, so a new type needs both a layout here and a case there.
        this.addItemType(1, R.layout.item_home_right2);
        this.addItemType(2, R.layout.item_home_right1);
    }

    @Override
    public void convert(BaseViewHolder helper, BrandZoneResponse.DataBean.ProductDTOSBean item) {
        // This is the type the multi-item adapter registered for the row's item; any value other
        // than 1 or 2 leaves the holder unbound.
        int itemViewType = helper.getItemViewType();
        switch (itemViewType){
            case 1:
                //小图
                bindSmallItem(helper,item);
                break;
            case 2:
                //大图
                bindLargeItem(helper,item);
                break;
        }
    }



    /**
     * 绑定大图
     * */
    public final void bindLargeItem(BaseViewHolder holder, BrandZoneResponse.DataBean.ProductDTOSBean item) {
        // Taps on add_cart go to the adapter's item-child click listener along with this row's
        // position.
        holder.addOnClickListener(R.id.add_cart);
        ImageView image = holder.getView(R.id.img_content);
        TextView textName = holder.getView(R.id.desc);
        TextView textPrice = holder.getView(R.id.textGoodsPrice);
        TextView textActivity = holder.getView(R.id.add_cart);
        LabelsView labelsView = holder.getView(R.id.labelsView);

        holder.addOnClickListener(R.id.add_cart);

        LinearLayout layout_root = holder.getView(R.id.layout_root);//当前的跟布局
        LinearLayout llLayoutNothing = holder.getView(R.id.ljEmpty);//已抢完
        // The usable width is the screen minus 30dp and 15dp of margins, split into two columns:
        // on a 1080px screen at density 3 that is 1080 − 90 − 45 = 945, so width 472 and height
        // 472 × 278 / 165 = 795, multiplying first so integer division loses less.
        int screenWidth = ScreenUtils.getScreenWidth(mContext)
                - ScreenUtils.dp2px(mContext, 30.0f)
                - ScreenUtils.dp2px(mContext, 15.0f);
        int width = (screenWidth) / 2;
        int height = width * 278 / 165;

        //动态修改大小
        LinearLayout rootLayout = holder.getView(R.id.layout_root);//当前的跟布局
        // The root, the overlay and the image area are resized on every bind because the card size
        // comes from the screen width, not from the layout file.
        ViewGroup.LayoutParams rootLayoutParams = rootLayout.getLayoutParams();
        rootLayoutParams.width = width;
        rootLayoutParams.height = height;
        rootLayout.setLayoutParams(rootLayoutParams);

        //控制商品图片
        ViewGroup.LayoutParams imagelp = image.getLayoutParams();
        imagelp.width = width;
        imagelp.height = width;
        image.setLayoutParams(imagelp);

        //抢完按钮的默认大小
        ViewGroup.LayoutParams allGrabCountdownLayoutParams = llLayoutNothing.getLayoutParams();
        // The sold-out overlay takes the full card size, so it covers both the image and the text
        // below it.
        allGrabCountdownLayoutParams.width = width;
        allGrabCountdownLayoutParams.height = height;
        llLayoutNothing.setLayoutParams(allGrabCountdownLayoutParams);

        //控制整个商品图片区
        RelativeLayout imgBackGround = holder.getView(R.id.imgBackGround);
        // The image area and the image itself are both width × width squares, which leaves height
        // − width for name, price and labels.
        ViewGroup.LayoutParams imgBackGroundlp = imgBackGround.getLayoutParams();
        imgBackGroundlp.width = width;//
        imgBackGroundlp.height = width;// 图片是一个正方形
        imgBackGround.setLayoutParams(imgBackGroundlp);



        // The thumbnail gets 8dp rounding on the top corners only and falls back to error_picture
        // if loading fails.
        ImageLoader.getInstance().display(mContext, new ImageConfig.Builder()
                .error(R.mipmap.error_picture)//加载错误图片
                .setRoundCorner(ScreenUtils.dp2px(mContext, 8),Constans.CORNER_DERACTION_TOP)
                .url(item.getThumbnailPicUrl())
                .into(image)
                .cacheStrategy(3)
                .build());
        textName.setText(item.getName());
        // Flash-sale products show the seckill price and their tags in orange on the tag
        // background; other products show the sale price and prefer coupons, in white on the
        // coupon background, over tags.
        if (item.isSkSpu()) {
            textPrice.setText(PriceCountUtils.getPrice(item.getSeckillPrice()));
            labelsView.setLabelBackgroundResource(R.drawable.ic_home_goods_tag);
            labelsView.setLabelTextColor(0xffff510d);
            labelsView.setLabels(item.getTags());
        } else {
            textPrice.setText(PriceCountUtils.getPrice(item.getSalePrice()));
            // An empty coupon list falls through to the tag style.
            if (item.getCoupons().size() != 0) {
                labelsView.setLabelBackgroundResource(R.drawable.ic_home_goods_coupons);
                labelsView.setLabelTextColor(0xffffffff);
                labelsView.setLabels(item.getCoupons());
            } else {
                labelsView.setLabelBackgroundResource(R.drawable.ic_home_goods_tag);
                labelsView.setLabelTextColor(0xffff510d);
                labelsView.setLabels(item.getTags());
            }
        }





        //已抢完
        Log.e("stockLayout", "stockLayout" + item.getMinSaleStockCount());
        // Only a count of exactly 0 shows the overlay; any other value hides it.
        if (item.getMinSaleStockCount()==0) {//售罄 可用库存为 0
            llLayoutNothing.setVisibility(View.VISIBLE);
        } else {
            llLayoutNothing.setVisibility(View.GONE);
        }
    }




    /**
     * 绑定小图
     * */
    public final void bindSmallItem(BaseViewHolder holder, BrandZoneResponse.DataBean.ProductDTOSBean item) {

        ImageView image = holder.getView(R.id.img_content);
        TextView textName = holder.getView(R.id.textGoodsName);

        TextView textPrice = holder.getView(R.id.textGoodsPrice);
        //已售数量
        TextView textSold = holder.getView(R.id.pro_sale_number);
        //标签
        TextView textTag = holder.getView(R.id.tv_label);
        RelativeLayout layout_money_off = holder.getView(R.id.ljEmpty);//已抢完
        TextView tvBuyNowState = holder.getView(R.id.tv_buy_now_state);

        LinearLayout llShowCoupon = holder.getView(R.id.llShowCoupon);//优惠券容器
        TextView show_coupon = holder.getView(R.id.show_coupon);//优惠券实际值

        LinearLayout llShowStagePlan = holder.getView(R.id.ll_stage_plan);//分期计划
        RelativeLayout rlSeckillStagePlanBig = holder.getView(R.id.rl_seckill_plan_big);//秒杀的时候分期容器
        TextView textSeckillStagePlanPayment = holder.getView(R.id.text_payment);//每期金额
        TextView textSeckillStagePlan = holder.getView(R.id.text_seckill_plan);//免息期数


        //库存
        TextView stock = holder.getView(R.id.tv_stock);



        //折扣
        TextView disCountLabel = holder.getView(R.id.tv_discount);



        //积分的大父容器 ---
        TextView points=holder.getView(R.id.tv_point);//积分
        RelativeLayout rl_point=holder.getView(R.id.rl_point);//积分父容器


        /**
         * 商品图片加载
         * */
        ImageLoader.getInstance().display(mContext, new ImageConfig.Builder()
                .error(R.mipmap.error_picture)//加载错误图片
                .crossFade(1000)
                .cacheStrategy(ImageConfig.CACHE_ALL)
                .setRoundCorner(ScreenUtils.dp2px(mContext, 5),Constans.CORNER_DERACTION_ALL)
                .url(item.getThumbnailPicUrl()) //加载的图片
                .into(image)//加载的view
                .cacheStrategy(3)
                .build());

        //商品前缀
        if (item.getName() != null) {
            textName.setText(item.getName());
            if (item.getPrefixDTO()!=null){
                // A prefix image is added only when the name, the prefix DTO and a non-empty
                // prefix URL are all present; it is sized 48 × 15dp with a 4dp bottom margin at
                // scale 1.
                if (item.getPrefixDTO().getPrefixPicUrl()!=null && !TextUtils.isEmpty(item.getPrefixDTO().getPrefixPicUrl())){
                    ImageSpanConfig imageSpanConfig = new ImageSpanConfig(ImageSourceType.URL);
                    imageSpanConfig.setUrl(item.getPrefixDTO().getPrefixPicUrl());//URL
                    imageSpanConfig.setScale(1);
                    imageSpanConfig.setWidth(ScreenUtils.dp2px(48));

                    imageSpanConfig.setHeight(ScreenUtils.dp2px(15));//高度
                    imageSpanConfig.setBottomMargin(ScreenUtils.dp2px(4));

                    PrefixSpanHelper.apply(textName, imageSpanConfig);
                }
            }
        }



        //已售  ----
        textSold.setText("已售" + String.valueOf(item.getTotalSaleCount()) + "件");
        // The discount text is always set but is shown only when getDiscounts() is above 0, so a
        // zero or negative discount hides it.
        disCountLabel.setText("比新机省"+PriceCountUtils.getPrice(item.getDiscounts())+"元");

        //折扣>0  就显示
        if (item.getDiscounts()>0){
            disCountLabel.setVisibility(View.VISIBLE);
        }else {
            disCountLabel.setVisibility(View.GONE);
        }


        //标签处理
        List tagList = new ArrayList();
        tagList.clear();//清空标签list
        //标签显示的实际值
        String allStringBuilder = "";
        // 没有tag 的时候  ----标签
        if (item.getTags().size() == 0) {
            // With no tags the label is hidden, and the join below produces an empty string.
            textTag.setVisibility(View.GONE);
        } else {
            textTag.setVisibility(View.VISIBLE);
        }

        // Tags are copied and then joined with ";" and no trailing separator, so ["a","b","c"]
        // becomes "a;b;c" and a single tag stays unchanged.
        for (int i = 0; i < item.getTags().size(); i++) {
            //tag 标签
            tagList.add(item.getTags().get(i));
        }
        //标签之间用分号分隔
        for (int i = 0; i < tagList.size(); i++) {
            if (i == (tagList.size() - 1)) {
                allStringBuilder = allStringBuilder + (String) tagList.get(i);
            } else {
                allStringBuilder = allStringBuilder + (String) tagList.get(i) + ";";
            }
        }
        //标签设值  ----标签
        textTag.setText(allStringBuilder);



        // A flash sale switches the button text, shows the seckill stage-plan box and always hides
        // the points box; otherwise the points box shows "抵X元" only when points deduction is
        // available.
        if (item.isSkSpu()) { //是否秒杀
            tvBuyNowState.setText(R.string.snap_up_buy_instantly);
            rlSeckillStagePlanBig.setVisibility(View.VISIBLE);//秒杀分期容器
            rl_point.setVisibility(View.GONE);//积分容器
        } else {
            tvBuyNowState.setText(R.string.buy_instantly);
            rlSeckillStagePlanBig.setVisibility(View.GONE);//秒杀分期容器
            if (item.isHasPointsDeductible()) {
                rl_point.setVisibility(View.VISIBLE);//积分容器
                points.setText("抵"+PriceCountUtils.getPrice(item.getPointsDeductibleMoney())+"元");
            } else {
                rl_point.setVisibility(View.GONE);//积分容器
            }

        }



        //库存在1到10件之间时显示剩余数量
        if (item.getMinSaleStockCount()>0&&item.getMinSaleStockCount()<=10)
        {
            // The remaining count is shown only for stock from 1 to 10: 5 shows "仅剩5件", while 0
            // and 11 hide it, and 0 shows the sold-out overlay instead.
            stock.setVisibility(View.VISIBLE);
            stock.setText("仅剩" + item.getMinSaleStockCount()+"件");
        } else {
            stock.setVisibility(View.GONE);
        }

        // Unlike the large card, this row always shows getActualPrice(), whether or not the
        // product is a flash sale.
        textPrice.setText(PriceCountUtils.getPrice(item.getActualPrice()));
        // Only the first coupon is shown, even when the product has several.
        if (item.getCoupons().size() > 0) {
            show_coupon.setText(item.getCoupons().get(0));
            llShowCoupon.setVisibility(View.VISIBLE);
        } else {
            llShowCoupon.setVisibility(View.GONE);
        }

        // A free-interest plan of more than 0 periods shows the period count and the per-period
        // fee, so 3 gives "3期免息"; this box is separate from the seckill stage-plan box toggled
        // above.
        if (item.getStageFreePlan() > 0) {
            textSeckillStagePlan.setText(item.getStageFreePlan() + "期免息");
            textSeckillStagePlanPayment.setText("¥" + PriceCountUtils.getPrice(item.getStageFee()) + "/期");
            llShowStagePlan.setVisibility(View.VISIBLE);
        } else {
            llShowStagePlan.setVisibility(View.GONE);
        }

        //已抢完
        if (item.getMinSaleStockCount()==0) {//售罄 可用库存为 0
            layout_money_off.setVisibility(View.VISIBLE);
        } else {
            layout_money_off.setVisibility(View.GONE);
        }
    }
}
