/*
 * Binds one row of the new home-page product list, turning an item bean into the title icon, tags,
 * price block, promotions, stock hints and sold-out state. convert passes each recycled holder to
 * initData, which sets every view's text or visibility in both branches so leftovers from a
 * previously bound item never remain. The same list given to the base adapter is also kept in
 * mList and compared with the holder position to show a bottom spacer on the last row. Row taps go
 * to an optional OnHomeListItemClickListener registered through setOnHomeListItemClickListener and
 * are also reported to Sensors Data tracking.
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
import com.lanlevan.xiaodangyanxuan.bean.NewHomePageListResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import unnamed.DrawableTextBuilder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class HomePageNewAdapter extends BaseQuickAdapter<NewHomePageListResponse.DataBean.ItemsBean, BaseViewHolder> {
    /**
     * Replaced in the constructor by the very list handed to the base adapter, so its size follows
     * the adapter's data list.
     */
    private List<NewHomePageListResponse.DataBean.ItemsBean> mList=new ArrayList<>();
    /**
     * Optional; stays null until setOnHomeListItemClickListener is called, and clicks are then
     * only tracked.
     */
    private OnHomeListItemClickListener itemClickListener;
    public HomePageNewAdapter(Context context,List<NewHomePageListResponse.DataBean.ItemsBean> data) {
        super(R.layout.item_homepage_new_layout,data);
        mList=data;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewHomePageListResponse.DataBean.ItemsBean item) {
        initData(helper,item);
    }

    private void initData(BaseViewHolder helper, NewHomePageListResponse.DataBean.ItemsBean item){

        ImageView mIvTimeSpike = helper.getView(R.id.goods_pic);//商品图片
        TextView tvSpikePiece = helper.getView(R.id.pro_title);//商品描述
        TextView tvSpikeOldPrice = helper.getView(R.id.goods_price);//价格
        TextView saleNum = helper.getView(R.id.pro_sale_number);//销售数据
        TextView cartProperty = helper.getView(R.id.cart_property_tv);//购物车属性
        RelativeLayout soldOutLayout = helper.getView(R.id.no_stock_layout);//销售空面板

        TextView couponTv = helper.getView(R.id.coupon_tv);//商品优惠券
        TextView priceTypeTv = helper.getView(R.id.price_type_tv);//商品下单价格
        LinearLayout couponLayout = helper.getView(R.id.coupon_layout);//商品优惠券布局
        LinearLayout fenqiLayout = helper.getView(R.id.fenqi_layout);//商品分期布局

        RelativeLayout skInfoLayout = helper.getView(R.id.sk_info_layout);//秒杀特有的布局
        TextView fenqiMoneyTv = helper.getView(R.id.fenqi_money_tv);//分期金额
        TextView fenqiNumberTv = helper.getView(R.id.fenqi_number_tv);//分期期数

        TextView skStockCount = helper.getView(R.id.sk_stock_count);//秒杀库存

        TextView fuliTv = helper.getView(R.id.fuli_tv);//对比新机福利

        TextView integralDikouTv = helper.getView(R.id.integral_dikou_tv);//积分抵扣
        RelativeLayout integralLayout = helper.getView(R.id.integral_layout);//积分公告布局

        //加载图片
        ImageLoader.getInstance().display(mContext,
                new ImageConfig.Builder().placeholder(R.mipmap.default_icon).crossFade(1000).centerCrop()
                        .setRoundCorner(ScreenUtils.dp2px(mContext,5), Constans.CORNER_DERACTION_ALL)
                        .url(item.getThumbnailPicUrl()).into(mIvTimeSpike).cacheStrategy(ImageConfig.CACHE_ALL).build());
        Drawable drawable;
        // The subsidy icon wins when a subsidy is set, but only for non-seckill items. Otherwise
        // titlePrefix picks the icon, and any value outside 1 to 4 falls back to the same icon as
        // 2.
        if (item.getOfficialSubsidy()!=0 && !item.isIsSkSpu()){
            drawable = mContext.getResources().getDrawable(R.mipmap.list_million_subsity_icon);
        }else {
            if (item.getTitlePrefix() == 1) {//全新
                drawable = mContext.getResources().getDrawable(R.mipmap.list_all_new);
            } else if (item.getTitlePrefix() == 2) {
                drawable = mContext.getResources().getDrawable(R.mipmap.list_guanfangyoupin);
            } else if (item.getTitlePrefix() == 3) {
                drawable = mContext.getResources().getDrawable(R.mipmap.list_peijian);
            } else if (item.getTitlePrefix() == 4) {
                drawable = mContext.getResources().getDrawable(R.mipmap.list_manghe);
            } else {
                drawable = mContext.getResources().getDrawable(R.mipmap.list_guanfangyoupin);
            }
        }

        //这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Resource drawables come back with empty bounds, so setting them to the intrinsic minimum
        // size gives the inline icon a real size before it is built into the title text.
        tvSpikePiece.setText(DrawableTextBuilder.buildIconText(mContext,item.getName(),drawable));


        saleNum.setText("已售"+String.valueOf(item.getTotalSaleCount())+"件");


        // The "比新机省…元" benefit only appears for a positive discount. Zero or negative values clear
        // the text so a recycled row shows nothing.
        if (item.getDiscounts()>0){
            fuliTv.setText("比新机省"+PriceCountUtils.getPrice(item.getDiscounts())+"元");
        }else {
            fuliTv.setText("");
        }

        List<String> tempList=new ArrayList<>();
        tempList.clear();
        // With no tags the property line is hidden; its text is still set below (to an empty
        // string) so it stays consistent.
        if (item.getTags().size() == 0){
            cartProperty.setVisibility(View.GONE);
        }else{
            cartProperty.setVisibility(View.VISIBLE);
        }
        //brand：128G;version:电信版
        for (int m=0;m<item.getTags().size();m++){
            tempList.add(item.getTags().get(m));
        }

        // Joins the tags with ";" and no trailing separator. For example ["128G","电信版"] becomes
        // "128G;电信版", a single tag stays as is, and no tags give "".
        String tag="";
        for (int m=0;m<tempList.size();m++){
            if (m==(tempList.size()-1)){
                tag=tag+tempList.get(m);
            }else {
                tag=tag+tempList.get(m)+";";
            }
        }

        cartProperty.setText(tag);

        //秒杀
        if (item.isIsSkSpu()){
            // Seckill items get the seckill price label and the seckill info block, and never show
            // the points-deduction notice. Other items get the hand price label, plus the points
            // notice only when points can be deducted.
            priceTypeTv.setText(R.string.str_second_kill_price);
            skInfoLayout.setVisibility(View.VISIBLE);
            integralLayout.setVisibility(View.GONE);
        }else {
            priceTypeTv.setText(R.string.str_get_hand_price);
            skInfoLayout.setVisibility(View.GONE);
            if (item.isHasPointsDeductible()){
                integralLayout.setVisibility(View.VISIBLE);
                integralDikouTv.setText("抵"+PriceCountUtils.getPrice(item.getPointsDeductibleMoney())+"元");
            }else {
                integralLayout.setVisibility(View.GONE);
            }

        }

        // The low-stock hint shows only for 1 to 10 pieces, such as "仅剩3件". Zero is handled by the
        // sold-out panel below, and more than 10 shows nothing.
        if (item.getMinSaleStockCount()>0 && item.getMinSaleStockCount()<=10){
            skStockCount.setVisibility(View.VISIBLE);
            skStockCount.setText("仅剩"+item.getMinSaleStockCount()+"件");
        }else {
            skStockCount.setVisibility(View.GONE);
        }



        // The displayed price is always actualPrice, even for seckill items; only the label above
        // changes.
        tvSpikeOldPrice.setText(PriceCountUtils.getPrice(item.getActualPrice()));
        // Only the first coupon is shown. An empty coupon list hides the whole coupon row.
        if (item.getCoupons().size()>0){
            couponTv.setText(item.getCoupons().get(0));
            couponLayout.setVisibility(View.VISIBLE);
        }else {
            couponLayout.setVisibility(View.GONE);
        }


        // A positive number of interest-free periods shows both the count and the per-period fee,
        // e.g. 12 and a stage fee give "12期免息" and "¥…/期". Zero hides the block.
        if (item.getStageFreePlan()>0){//显示分期信息
            fenqiNumberTv.setText(item.getStageFreePlan()+"期免息");
            fenqiMoneyTv.setText("¥"+PriceCountUtils.getPrice(item.getStageFee())+"/期");
            fenqiLayout.setVisibility(View.VISIBLE);
        }else {
            fenqiLayout.setVisibility(View.GONE);
        }

        // Stock of exactly 0 overlays the sold-out panel; any other value hides it.
        if (item.getMinSaleStockCount() == 0){
            soldOutLayout.setVisibility(View.VISIBLE);
        }else {
            soldOutLayout.setVisibility(View.GONE);
        }

        View bottomView = helper.getView(R.id.bottom_view);

        // Positions here are adapter positions, which count header rows. With one header before
        // the data, the last item sits at position mList.size(), so only that row shows the bottom
        // spacer, and position 0 never does.
        if (helper.getPosition() !=0 && helper.getPosition() == mList.size()){
            bottomView.setVisibility(View.VISIBLE);
        }else {
            bottomView.setVisibility(View.GONE);
        }

        LinearLayout homeItemLayout = helper.getView(R.id.item);
        // The listener is replaced on every bind so a recycled row always reports the item
        // currently bound to it, not the one it showed before.
        homeItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener !=null){
                    itemClickListener.clickItem(item);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });



    }

    /**
     * Can be called at any time; the listener is read at click time, so rows already bound pick up
     * the new one.
     */
    public void setOnHomeListItemClickListener(OnHomeListItemClickListener itemClickListener){
        this.itemClickListener=itemClickListener;
    }


    /**
     * Receives the bean of the tapped row.
     */
    public interface OnHomeListItemClickListener{
        void clickItem(NewHomePageListResponse.DataBean.ItemsBean bean);
    }



}
