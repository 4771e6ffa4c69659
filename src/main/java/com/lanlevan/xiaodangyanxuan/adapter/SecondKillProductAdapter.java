/*
 * Binds each seckill product into item_spike_list_layout. It shows the image, the name, the
 * struck-through delPrice, the tags in a LabelsView, the seckill price, the remaining stock and a
 * progress bar. A status button changes its look and click action according to activity status,
 * whether the item can be reserved, and whether it already is. convert hands off to initData for
 * each row. Taps on the button or on the sk_bg container go to the OnSkListener set through
 * setOnSkItemClickListener: clickItem to open the item, appoint to reserve one that has not
 * started. Each tap is also reported to SensorsDataAutoTrackHelper.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.SecondKillProductResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.donkingliang.labels.LabelsView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 秒杀商品列表
 */

public class SecondKillProductAdapter extends BaseQuickAdapter<SecondKillProductResponse.DataBean.SkProductsBean.ItemsBean, BaseViewHolder> {


    public SecondKillProductAdapter(Context context, List<SecondKillProductResponse.DataBean.SkProductsBean.ItemsBean> list) {
        super(R.layout.item_spike_list_layout, list);

    }

    @Override
    protected void convert(BaseViewHolder helper, SecondKillProductResponse.DataBean.SkProductsBean.ItemsBean item) {

        initData(helper, item);

    }

    private void initData(BaseViewHolder helper, SecondKillProductResponse.DataBean.SkProductsBean.ItemsBean item) {

        ImageView sk_pic = helper.getView(R.id.sk_pic);
        TextView sk_title = helper.getView(R.id.sk_title);
        TextView sk_price = helper.getView(R.id.sk_price);
        TextView sk_sale_count = helper.getView(R.id.sk_sale_count);
        TextView sk_status = helper.getView(R.id.sk_status);
        LabelsView sk_labels = helper.getView(R.id.sk_labels);
        RelativeLayout no_stock_layout = helper.getView(R.id.no_stock_layout);
        TextView spu_stock = helper.getView(R.id.spu_stock);
        ProgressBar sk_progress = helper.getView(R.id.sk_progress);

        // Corners are rounded by 8dp on the left side only, with default_icon as placeholder and
        // the CACHE_ALL strategy.
        ImageLoader.getInstance().display(mContext, new ImageConfig.Builder()
                .placeholder(R.mipmap.default_icon).crossFade(1000).url(item.getThumbnailPicUrl()).setRoundCorner(ScreenUtils.dp2px(mContext, 8), Constans.CORNER_DERACTION_LEFT).into(sk_pic).cacheStrategy(ImageConfig.CACHE_ALL).build());

        sk_title.setText(item.getName());

        // setFlags replaces all paint flags with strike-through plus anti-alias, which gives the
        // crossed-out look for the delPrice shown here.
        sk_sale_count.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        sk_sale_count.getPaint().setAntiAlias(true);//抗锯齿
        sk_sale_count.setText("¥" + PriceCountUtils.getPrice(item.getDelPrice()));

        sk_labels.setLabels(item.getTags());

        // Status 1 has three sub-states: reserved, open for reservation, or not open for
        // reservation. Every other status value takes the on-sale branch.
        if (item.getSkActivityStatus() == 1) {  //还未到秒杀时间

            if (item.isCanAppoint()) {  //可以预约

                // setOnClickListener(null) clears any listener left from an earlier bind of this
                // row, so tapping "已预约" does nothing.
                if (item.isReserved()) {  //已预约
                    sk_status.setBackgroundResource(R.drawable.shape_sk_list_bt_has_order_bg);
                    sk_status.setTextColor(mContext.getResources().getColor(R.color.white));
                    sk_status.setText("已预约");
                    sk_status.setOnClickListener(null);
                    spu_stock.setVisibility(View.GONE);
                    sk_progress.setVisibility(View.GONE);
                    no_stock_layout.setVisibility(View.GONE);
                } else {

                    sk_status.setBackgroundResource(R.drawable.shape_sk_quickly_get_bg);
                    sk_status.setTextColor(mContext.getResources().getColor(R.color.white));
                    sk_status.setText("预约提醒");
                    spu_stock.setVisibility(View.GONE);
                    sk_progress.setVisibility(View.GONE);
                    no_stock_layout.setVisibility(View.GONE);
                    // Passes the holder position read at click time, and item.getId() as the skuid
                    // argument, so the host can update that row after reserving.
                    sk_status.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Log.d("minSaleSKStockCount", "minSaleSKStockCount" + item.getId());
                            if (skListener != null) {
                                skListener.appoint(helper.getPosition(), item.getId(), item);
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                }
            } else {

                // This item cannot be reserved yet: the button shows "即将开始" in the theme colour
                // and only opens the item through clickItem.
                sk_status.setBackgroundResource(R.drawable.shape_sk_not_start_bg);
                sk_status.setTextColor(mContext.getResources().getColor(R.color.app_themes_color));
                sk_status.setText("即将开始");
                spu_stock.setVisibility(View.GONE);
                sk_progress.setVisibility(View.GONE);
                no_stock_layout.setVisibility(View.GONE);
                sk_status.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (skListener != null) {
                            skListener.clickItem(item);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);

                    }
                });
            }
        } else {


            // On sale: the stock text and progress bar are shown, and a stock of exactly 0 adds
            // the out-of-stock overlay.
            sk_status.setBackgroundResource(R.drawable.shape_sk_quickly_get_bg);
            sk_status.setTextColor(mContext.getResources().getColor(R.color.white));
            sk_status.setText("马上抢");
            spu_stock.setVisibility(View.VISIBLE);
            sk_progress.setVisibility(View.VISIBLE);

            if (item.getSkSpuStock() == 0) {

                no_stock_layout.setVisibility(View.VISIBLE);

            } else {

                no_stock_layout.setVisibility(View.GONE);

            }

            sk_status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (skListener != null) {
                        skListener.clickItem(item);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

        }
        // These three are set for every status, even when the stock text and progress bar are
        // hidden, so they already hold current values when a later bind shows them.
        spu_stock.setText("仅剩" + item.getSkSpuStock() + "件");
        // skSpuProgress is passed to setProgress as is, measured against the ProgressBar's maximum
        // from the layout.
        sk_progress.setProgress(item.getSkSpuProgress());
        sk_price.setText(PriceCountUtils.getPrice(item.getMinSkSkuPrice()));
        // A tap on the whole card always goes to clickItem, whatever the activity status.
        helper.getView(R.id.sk_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (skListener != null) {
                    skListener.clickItem(item);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    /**
     * Stays null until setOnSkItemClickListener is called; taps are then only reported to the
     * tracker.
     */
    private OnSkListener skListener;

    public void setOnSkItemClickListener(OnSkListener skListener) {
        this.skListener = skListener;
    }

    /**
     * clickItem opens an item; appoint carries the row position, the item id and the item for a
     * reservation.
     */
    public interface OnSkListener {

        void clickItem(SecondKillProductResponse.DataBean.SkProductsBean.ItemsBean item);

        void appoint(int position, long skuid, SecondKillProductResponse.DataBean.SkProductsBean.ItemsBean item);
    }
}
