/*
 * Binds auction items to RecyclerView rows and runs a one-second CountDownTimer per row until the
 * item's end time. Timers are stored in a SparseArray keyed by the hashCode of each holder's timer
 * TextView. Rebinding a recycled holder first cancels the timer it was already running. Items
 * already past their end time are reported through OnTimeFinishListener. cancelAllTimers lets the
 * owner stop every running countdown.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.OneYuanPaiListResponse;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.donkingliang.labels.LabelsView;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class TestAdapter extends RecyclerView.Adapter<TestAdapter.ViewHolder> {
    
    private Context context;
    
    private List<OneYuanPaiListResponse.DataBean.ItemsBean> orderBeans;
    
    //保存每个View对应倒计时类的集合
    private SparseArray<CountDownTimer> countDownCounters;
    
    /**
     * Must be set through setOnTimeFinishListener before an expired item is bound, because
     * onBindViewHolder calls it with no null check.
     */
    private OnTimeFinishListener listener;
    
    public TestAdapter(Context context, List<OneYuanPaiListResponse.DataBean.ItemsBean> orderBeans) {
        this.context = context;
        this.orderBeans = orderBeans;
        countDownCounters = new SparseArray<>();
    }
    
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_one_yuan_pai_list_layout, parent, false);
        return new ViewHolder(view);
    }
    
    
    /**
     * Splits milliseconds into hours, minutes and seconds. For example, 3,725,000 ms gives 3725 s,
     * then 62 min 5 s, then 1 h 2 min, which prints as "01:02:05". Hours are not wrapped at 24.
     */
    private static String formatLongToTimeStr(Long l) {
        int hour = 0;
        int minute = 0;
        int second = 0;
        second = l.intValue() / 1000;
        if (second >= 60) {
            minute = second / 60;
            second = second % 60;
        }
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }
        return (getTwoLength(hour) + ":" + getTwoLength(minute) + ":" + getTwoLength(second));
        
    }
    
    /**
     * Pads only values below 10, so 100 hours prints as "100".
     */
    private static String getTwoLength(final int data) {
        if (data < 10) {
            
            return "0" + data;
        } else {
            return "" + data;
        }
    }
    
    /**
     * Drops whole days and hours and formats only the minutes and seconds left over. For example,
     * 3,725,000 ms leaves 125,000 ms after one hour and yields "02:05".
     */
    public static String getMinuteSecond(long millis) {
        long oneDay = 86400 * 1000;
        long day = millis / oneDay;
        long residue1 = millis - day * oneDay;
        long hour = residue1 / (oneDay / 24);
        long residue2 = residue1 - hour * (oneDay / 24);
        long minute = residue2 / (oneDay / 24 / 60);
        long residue3 = residue2 - minute * (oneDay / 24 / 60);
        long second = residue3 / 1000;
        String minuteStr = minute < 10 ? "0" + minute : "" + minute;
        String secondStr = second < 10 ? "0" + second : "" + second;
        return minuteStr + ":" + secondStr;
    }
    
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        
        OneYuanPaiListResponse.DataBean.ItemsBean bean = orderBeans.get(i);
        // A recycled holder finds the timer started for its previous item under the same key.
        // Without this cancel, two timers would write to the same TextView.
        CountDownTimer timerTask = countDownCounters.get(viewHolder.timer.hashCode());
        if (timerTask != null) {
            //取消该条目之前启动的倒计时
            timerTask.cancel();
        }
        
        // Remaining time is measured against the device clock, so the same item can take either
        // branch on different binds.
        long end = orderBeans.get(i).getEndTime() - System.currentTimeMillis();
        if (end > 0) {
            // The callbacks capture this viewHolder, which is why the earlier timer must be
            // cancelled when the holder is rebound.
            CountDownTimer newTimer = new CountDownTimer(end, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    //剩余毫秒数换算成时分秒
                    String cutDownTime = formatLongToTimeStr(millisUntilFinished);
                    viewHolder.timer.setText(cutDownTime);
                }
                
                @Override
                public void onFinish() {
                    viewHolder.timer.setText("00:00:00");
                }
            };
            newTimer.start();
            // Replaces any entry stored under the same key.
            countDownCounters.put(viewHolder.timer.hashCode(), newTimer);
        }else {
            // Runs on every bind of an expired item, so the listener can be called more than once
            // for the same item.
            viewHolder.timer.setVisibility(View.GONE);
            viewHolder.timeStatus.setVisibility(View.VISIBLE);
            listener.finish(orderBeans.get(i).getId(),orderBeans.get(i));
        }
        // This runs after the timer block, so status 2 makes the timer visible again even when the
        // end time has passed. Status 3 hides it. Other statuses keep the visibility set above.
        if (bean.getAuctionStatus() == 2) {
            viewHolder.auction.setVisibility(View.VISIBLE);
            viewHolder.auctionSuccessLayout.setVisibility(View.GONE);
            viewHolder.priceStatus.setText("当前价:");
            viewHolder.price.setText(PriceCountUtils.getPrice(bean.getCurrentPrice()));
            viewHolder.timeStatus.setVisibility(View.GONE);
            viewHolder.timer.setVisibility(View.VISIBLE);
        } else if (bean.getAuctionStatus() == 3) {
            viewHolder.auction.setVisibility(View.GONE);
            viewHolder.auctionSuccessLayout.setVisibility(View.VISIBLE);
            viewHolder.priceStatus.setText("成交价:");
            viewHolder.timeStatus.setVisibility(View.VISIBLE);
            viewHolder.timer.setVisibility(View.GONE);
        }
        
        viewHolder.title.setText(bean.getSkuDto().getName());
        viewHolder.labelsView.setLabelBackgroundResource(R.drawable.shape_label_bg);
        viewHolder.labelsView.setLabelTextColor(0xFFFF510D);
        viewHolder.labelsView.setLabels(bean.getSkuDto().getTags());
        
        // price and nowPrice are found by the same id, so this writes the same view as the
        // status-2 branch.
        viewHolder.nowPrice.setText(PriceCountUtils.getPrice(bean.getCurrentPrice()));
        viewHolder.setPriceCount.setText(bean.getBidsTimes() + "次出价");
        // Skips the memory cache and keeps everything on disk. Shows default_icon while loading
        // and rounds all corners with a 5 dp radius and no margin.
        RequestOptions requestOptions = new RequestOptions()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.default_icon)
                .transform(new RoundedCornersTransformation(ScreenUtils.dp2px(context, 5), 0, RoundedCornersTransformation.CornerType.ALL));
        Glide.with(context).load(bean.getSkuDto().getThumbnailPicUrl()).apply(requestOptions).into(viewHolder.pic);
        // setFlags replaces the paint's existing flags, leaving only strike-through and
        // anti-aliasing.
        viewHolder.linePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        viewHolder.linePrice.setText("¥" + PriceCountUtils.getPrice(bean.getSkuDto().getDelPrice()));
        viewHolder.auction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            
            }
        });
        
    }
    
    public void setOnTimeFinishListener(OnTimeFinishListener listener) {
        this. listener = listener;
        
    }
    
    public interface OnTimeFinishListener {
        void finish(long id,OneYuanPaiListResponse.DataBean.ItemsBean bean);
        
    }
    
    @Override
    public int getItemCount() {
        return orderBeans.size();
    }
    
    
    public class ViewHolder extends RecyclerView.ViewHolder {
        
        
        TextView timer, title, price, setPriceCount, nowPrice, linePrice, priceStatus,timeStatus;
        LinearLayout layout, auctionSuccessLayout;
        ImageView pic;
        LabelsView labelsView;
        TextView auction;
        
        public ViewHolder(View itemview) {
            super(itemview);
            // The countdown text lives in the view with id bt_order_pay. Its hashCode is the key
            // into countDownCounters.
            timer = itemview.findViewById(R.id.bt_order_pay);
            pic = itemview.findViewById(R.id.goods_pic);
            price = itemview.findViewById(R.id.now_price);
            linePrice = itemview.findViewById(R.id.line_price_tv);
            layout = itemview.findViewById(R.id.layout);
            title = itemview.findViewById(R.id.pro_title);
            labelsView = itemview.findViewById(R.id.labelsview);
            setPriceCount = itemview.findViewById(R.id.set_price_count);
            
            nowPrice = itemview.findViewById(R.id.now_price);
            auction = itemview.findViewById(R.id.auction);
            auctionSuccessLayout = itemview.findViewById(R.id.auction_success);
            priceStatus = itemview.findViewById(R.id.price_status);
            timeStatus = itemview.findViewById(R.id.time_status);
        }
    }
    
    /**
     * 取消SparseArray中保存的所有倒计时
     */
    public void cancelAllTimers() {
        // Cancels each stored timer but does not remove the entries from the array.
        if (countDownCounters == null) {
            return;
        }
        for (int i = 0, length = countDownCounters.size(); i < length; i++) {
            CountDownTimer cdt = countDownCounters.get(countDownCounters.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }
}
