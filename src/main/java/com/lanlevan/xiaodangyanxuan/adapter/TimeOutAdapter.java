/*
 * Shows auction items in a list, each with a live countdown to its end time. Each bind builds the
 * row's price, title, tags, bid count and picture, and chooses labels by auction status. It
 * cancels the row's previous timer and starts a new CountDownTimer that ticks once a second. The
 * adapter keeps every started timer in a SparseArray so an owner can stop them all through
 * cancelAllTimers. When a timer ends, the row shows the ended text and reports the bound item and
 * its current position to the OnTimeFinishListener.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.OneYuanPaiListResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import unnamed.TimeFormatUtils;
import com.donkingliang.labels.LabelsView;

import java.util.List;

public class TimeOutAdapter extends RecyclerView.Adapter<TimeOutAdapter.ViewHolder> {

    private List<OneYuanPaiListResponse.DataBean.ItemsBean> dataList;
    private OnTimeFinishListener listener;
    private Context mContext;
    /**
     * Keyed by the identity hash of a row's timer TextView, so each row view has one entry, and
     * rebinding that row overwrites its old timer.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();
    /**
     * Read when the remaining time is computed: diff is the time since this value, and that diff
     * is subtracted from the item's end time.
     */
    private long tempTime;

    public TimeOutAdapter(Context context, List<OneYuanPaiListResponse.DataBean.ItemsBean> dataList) {
        this.mContext = context;
        this.dataList = dataList;
    }

    /**
     * Cancels every stored timer but leaves the map entries in place. A later bind can still start
     * new timers.
     */
    public void cancelAllTimers() {
        if (countDownMap == null) return;

        for (int i = 0; i < countDownMap.size(); i++) {
            CountDownTimer timer = countDownMap.get(countDownMap.keyAt(i));
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_one_yuan_pai_list_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // An empty list binds nothing. getItemCount still calls size on the list, so the list
        // itself must not be null.
        if (dataList == null || dataList.size() == 0)
            return;
        // Only status 2 (the ongoing layout with "current price") and status 3 (the success layout
        // with "deal price") change these views. Any other status leaves them as they were.
        if (dataList.get(position).getAuctionStatus() == 2) {
            holder.auction.setVisibility(View.VISIBLE);
            holder.auctionSuccessLayout.setVisibility(View.GONE);
            holder.priceStatus.setText("当前价:");
        } else if (dataList.get(position).getAuctionStatus() == 3) {
            holder.auction.setVisibility(View.GONE);
            holder.auctionSuccessLayout.setVisibility(View.VISIBLE);
            holder.priceStatus.setText("成交价:");
        }
        holder.price.setText(PriceCountUtils.getPrice(dataList.get(position).getCurrentPrice()));
        holder.title.setText(dataList.get(position).getSkuDto().getName());
        holder.labelsView.setLabelBackgroundResource(R.drawable.shape_label_bg);
        holder.labelsView.setLabelTextColor(0xFFFF510D);
        holder.labelsView.setLabels(dataList.get(position).getSkuDto().getTags());
        holder.setPriceCount.setText(
                dataList.get(position).getBidsTimes() + "次出价");
        ImageLoader.getInstance().display(mContext, new ImageConfig.Builder()
                .placeholder(R.mipmap.default_icon)//占位符，在图片加载过程中显示
                .crossFade(1000)
                .url(dataList.get(position).getSkuDto().getThumbnailPicUrl())
                .setRoundCorner(ScreenUtils.dp2px(mContext, 5), Constans.CORNER_DERACTION_ALL)
                .into(holder.pic)
                .cacheStrategy(ImageConfig.CACHE_ALL)
                .build());
        // setFlags replaces all of the paint's flags with strike-through plus anti-alias, so the
        // list price always shows crossed out.
        holder.linePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        holder.linePrice.setText("¥" + PriceCountUtils.getPrice(dataList.get(position).getSkuDto().getSalePrice()));
        // The remaining time is the end time minus the time since tempTime. For example, with
        // tempTime 1,000, now 5,000 and endTime 10,000: diff = 4,000 and time = 6,000 ms.
        long diff = System.currentTimeMillis() - tempTime;
        long time = dataList.get(position).getEndTime() - diff;
        // 取消旧的计时器

        if (holder.countDownTimer != null) {
            // A recycled holder may still have a timer running for the item it showed before.
            // Cancelling it stops that timer from writing onto this row's TextView.
            holder.countDownTimer.cancel();
        }
        if (time > 0) {
            // Captured when the row is bound, so onFinish reports this item even if the list has
            // shifted since.
            final OneYuanPaiListResponse.DataBean.ItemsBean boundItem = dataList.get(position);
            holder.countDownTimer = new CountDownTimer(time, 1000) {
                @Override
                public void onTick(long l) {
                    // The value passed in is the milliseconds left until the timer finishes.
                    holder.timerTv.setText(TimeFormatUtils.formatDuration(l));
                }

                @Override
                public void onFinish() {
                    holder.timerTv.setText("已结束");
                    // Reports the item bound to this row and its current adapter position. The listener
                    // is called without a null check, so it must be set before any timer can finish.
                    int currentPosition = holder.getAdapterPosition();
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        listener.finish(currentPosition, boundItem);
                    }
                }
            }.start();

            // Storing the timer lets cancelAllTimers reach it after the row has scrolled away.
            countDownMap.put(holder.timerTv.hashCode(), holder.countDownTimer);
        } else {
            // An item whose computed time is zero or negative gets the ended text and no timer.
            holder.timerTv.setText("已结束");
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setOnTimeFinishListener(OnTimeFinishListener listener) {
        this.listener = listener;
    }

    /**
     * Holds the row's views and the timer last started for this row. That timer is what the next
     * bind cancels.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView pic;
        private TextView price;
        private TextView title;
        private TextView linePrice;
        private LinearLayout layout;
        private TextView timeStatus;
        private TextView priceStatus;
        private LabelsView labelsView;
        private TextView setPriceCount;
        private LinearLayout auctionSuccessLayout;
        private TextView timerTv;
        private CountDownTimer countDownTimer;
        private TextView auction;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            pic = itemView.findViewById(R.id.goods_pic);
            price = itemView.findViewById(R.id.now_price);
            linePrice = itemView.findViewById(R.id.line_price_tv);
            layout = itemView.findViewById(R.id.layout);
            title = itemView.findViewById(R.id.pro_title);
            labelsView = itemView.findViewById(R.id.labelsview);
            setPriceCount = itemView.findViewById(R.id.set_price_count);
            auction = itemView.findViewById(R.id.auction);
            auctionSuccessLayout = itemView.findViewById(R.id.auction_success);
            priceStatus = itemView.findViewById(R.id.price_status);
            timeStatus = itemView.findViewById(R.id.time_status);
            timerTv = itemView.findViewById(R.id.bt_order_pay);
        }
    }

    /**
     * Called once per finished timer, with the position read when the timer finished.
     */
    public interface OnTimeFinishListener {
        void finish(int position, OneYuanPaiListResponse.DataBean.ItemsBean itemsBean);
    }

}
