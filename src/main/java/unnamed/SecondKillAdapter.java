/*
 * Binds one flash-sale product card and turns its status flags into a state button and a stock
 * display. convert hands each row to bindItem. bindItem loads the image and sets the name, the
 * struck-through old price, the tags and the price. It then chooses the state button's look, text
 * and click action from the activity status and the canAppoint and reserved flags. Clicks are
 * reported through the single OnSkItemClickListener set on the adapter, and while it is null, taps
 * only reach the analytics call.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.content.Context;
import android.graphics.Paint;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.SecondKillProductResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import com.donkingliang.labels.LabelsView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class SecondKillAdapter extends BaseQuickAdapter<SecondKillProductResponse.DataBean.SkProductsBean.ItemsBean, BaseViewHolder> {

    public SecondKillAdapter(Context context, List<SecondKillProductResponse.DataBean.SkProductsBean.ItemsBean> data) {
        super(R.layout.item_second, data);
    }

    @Override
    public void convert(BaseViewHolder helper, SecondKillProductResponse.DataBean.SkProductsBean.ItemsBean item) {
        // bindItem is final, so a subclass can replace convert but not the binding itself.
        bindItem(helper, item);
    }

    public final void bindItem(BaseViewHolder helper, SecondKillProductResponse.DataBean.SkProductsBean.ItemsBean item) {
        ImageView img_thumb=helper.getView(R.id.img_thumb);
        TextView tvName=helper.getView(R.id.sk_title);
        TextView tvBrokerage=helper.getView(R.id.tvBrokerage);
        TextView tvDelPrice=helper.getView(R.id.tvDelPrice);
        TextView tvState=helper.getView(R.id.tvState);
        LabelsView lvTags=helper.getView(R.id.lvTags);
        RelativeLayout rl_not_sell=helper.getView(R.id.rl_not_sell);
        TextView tvStock=helper.getView(R.id.tvStock);
        ProgressBar stockBar=helper.getView(R.id.stockBar);
        // Only the left corners are rounded, by 8dp converted to pixels, and the image cross-fades
        // in with a value of 1000.
        ImageLoader.getInstance().display(mContext,new ImageConfig.Builder()
                .placeholder(R.mipmap.logo_default)
                .crossFade(1000)
                .url(item.getThumbnailPicUrl())
                .setRoundCorner(ScreenUtils.dp2px(mContext, 8), Constans.CORNER_DERACTION_LEFT)
                .into(img_thumb)
                .cacheStrategy(3)
                .build());
        tvName.setText(item.getName());
        // setFlags replaces every existing paint flag with just strike-through plus anti-alias, so
        // the old price is drawn crossed out.
        tvDelPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvDelPrice.getPaint().setAntiAlias(true);// 抗锯齿
        tvDelPrice.setText("¥"+ PriceCountUtils.getPrice(item.getDelPrice()));
        lvTags.setLabels(item.getTags());
        // Status 1 means not started. Every other value is handled as a sale in progress.
        if(item.getSkActivityStatus()==1) {
            //未开始
            if(item.isCanAppoint()){
                //可预约
                if(item.isReserved()){
                    //已预约
                    tvState.setBackgroundResource(R.drawable.button_sec_has_subscripted);
                    tvState.setTextColor(mContext.getResources().getColor(R.color.color_ffa016));
                    tvState.setText("已预约");
                    tvStock.setVisibility(View.GONE);
                    stockBar.setVisibility(View.GONE);
                    rl_not_sell.setVisibility(View.GONE);
                    // Rows are reused, so clearing the listener stops a reserved card from keeping
                    // a click handler bound for an earlier item.
                    tvState.setOnClickListener(null);
                }else{
                    //未预约 预约提醒
                    tvState.setBackgroundResource(R.drawable.button_sec_subscript_remind);
                    tvState.setTextColor(mContext.getResources().getColor(R.color.color_ffa016));
                    tvState.setText("预约提醒");
                    tvStock.setVisibility(View.GONE);
                    stockBar.setVisibility(View.GONE);
                    rl_not_sell.setVisibility(View.GONE);
                    // The reserve callback gets the holder position and item id besides the item.
                    // The error-level log before it records only the id.
                    tvState.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            Log.e("minSaleSKStockCount","minSaleSKStockCount"+item.getId());
                            if(skItemClickListener!=null){
                                skItemClickListener.onReserveClick(helper.getPosition(),item.getId(),item);
                            }
                            // trackViewOnClick runs after the listener, and also when no listener
                            // is set, so every tap is reported to Sensors analytics.
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }
            }else{
                //未到抢购时间
                tvState.setBackgroundResource(R.drawable.button_goon_subscript);
                tvState.setTextColor(mContext.getResources().getColor(R.color.color_a3a3a3));
                tvState.setText("即将开始");
                tvStock.setVisibility(View.GONE);
                stockBar.setVisibility(View.GONE);
                rl_not_sell.setVisibility(View.GONE);
                // Before the sale time, tapping the button calls onItemClick, the same as a card
                // tap, instead of onReserveClick.
                tvState.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if(skItemClickListener!=null){
                            skItemClickListener.onItemClick(item);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }else{
            //抢购进行中
            tvState.setBackgroundResource(R.drawable.button_sec_subscript_remind);
            tvState.setText("马上抢");
            tvState.setTextColor(mContext.getResources().getColor(R.color.color_ffa016));
            // Stock text and bar show only while the sale runs. A stock of exactly 0 also shows
            // the not-for-sale overlay, and any other value hides it.
            tvStock.setVisibility(View.VISIBLE);
            stockBar.setVisibility(View.VISIBLE);
            if(item.getSkSpuStock()==0){
                rl_not_sell.setVisibility(View.VISIBLE);
            }else{
                rl_not_sell.setVisibility(View.GONE);
            }
            tvState.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if(skItemClickListener!=null){
                        skItemClickListener.onItemClick(item);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        // Stock text, progress and price are set in every branch, even when the stock views are
        // hidden. A stock of 3 reads as only 3 left.
        tvStock.setText("仅剩"+item.getSkSpuStock()+"件");
        stockBar.setProgress(item.getSkSpuProgress());
        // tvBrokerage shows the minimum flash-sale SKU price, without the yen sign used for the
        // old price.
        tvBrokerage.setText(PriceCountUtils.getPrice(item.getMinSkSkuPrice()));
        // A tap anywhere on the card content calls onItemClick, separately from the state button.
        helper.getView(R.id.llytContent).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if(skItemClickListener!=null){
                    skItemClickListener.onItemClick(item);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Null until setOnSkItemClickListener is called. Each click handler checks it at tap time, so
     * a listener set after binding still receives clicks.
     */
    public OnSkItemClickListener skItemClickListener;

    public void setOnSkItemClickListener(OnSkItemClickListener skItemClickListener) {
        this.skItemClickListener = skItemClickListener;
    }

    /**
     * onReserveClick fires only in the not-started, can-appoint, unreserved state. onItemClick
     * comes from card taps and from the two other clickable button states.
     */
    public interface OnSkItemClickListener {
        void onReserveClick(int position, long id, SecondKillProductResponse.DataBean.SkProductsBean.ItemsBean item);

        void onItemClick(SecondKillProductResponse.DataBean.SkProductsBean.ItemsBean item);
    }
}
