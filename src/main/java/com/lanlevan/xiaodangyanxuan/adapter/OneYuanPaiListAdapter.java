/*
 * Binds one-yuan auction rows and runs a countdown on each row's pay button. Each item's end time
 * is worked out once from leftSecond and stored in countDownEndTimes, so binding the row again
 * after a scroll goes on with the same countdown instead of starting it over. Running timers are
 * stored in countDownCounters under the hash code of the button view. Because of this, binding a
 * reused holder first cancels the timer left on it. When a countdown ends, the
 * OnTimeFinishListener gets the position and the item, and cancelAllTimers stops every stored
 * timer.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.OneYuanPaiListResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import unnamed.TimeFormatUtils;
import com.donkingliang.labels.LabelsView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OneYuanPaiListAdapter extends BaseQuickAdapter<OneYuanPaiListResponse.DataBean.ItemsBean, BaseViewHolder> {
    /**
     * The key is the button view's hash code, so there is one entry for each holder, not for each
     * item. A new timer on the same holder replaces the old entry.
     */
    private SparseArray<CountDownTimer> countDownCounters = new SparseArray<>();
    /**
     * One end time is kept for each item instance, so rebinding the item never resets its
     * deadline. No shown code removes entries.
     */
    private Map<OneYuanPaiListResponse.DataBean.ItemsBean, Long> countDownEndTimes = new HashMap<>();
    private OnTimeFinishListener listener;

    public OneYuanPaiListAdapter(Context context, List<OneYuanPaiListResponse.DataBean.ItemsBean> list) {
        super(R.layout.item_one_yuan_pai_list_layout, list);
    }

    /**
     * Cancels the timers but leaves them and the end times in place. A later bind cancels again
     * and starts a new timer from the stored end time.
     */
    public void cancelAllTimers() {
        if (countDownCounters == null) {
            return;
        }
        int size = countDownCounters.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer timer = countDownCounters.get(countDownCounters.keyAt(i));
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, OneYuanPaiListResponse.DataBean.ItemsBean item) {
        initData(helper, item);
    }

    private void initData(final BaseViewHolder helper, final OneYuanPaiListResponse.DataBean.ItemsBean item) {
        ImageView pic = helper.getView(R.id.goods_pic);
        TextView now_price = helper.getView(R.id.now_price);
        TextView line_price_tv = helper.getView(R.id.line_price_tv);
        LinearLayout layout = helper.getView(R.id.layout);
        TextView pro_title = helper.getView(R.id.pro_title);
        LabelsView labelsview = helper.getView(R.id.labelsview);

        TextView set_price_count = helper.getView(R.id.set_price_count);

        TextView auction = helper.getView(R.id.auction);
        LinearLayout auction_success = helper.getView(R.id.auction_success);
        TextView price_status = helper.getView(R.id.price_status);
        TextView time_status = helper.getView(R.id.time_status);
        TextView bt_order_pay = helper.getView(R.id.bt_order_pay);

        // Status 2 shows the bid button and the current-price label, and status 3 shows the
        // success block and the final-price label. The ended branch further down can switch the
        // row to the final-price state as well.
        if (item.getAuctionStatus() == 2) {
            auction.setVisibility(View.VISIBLE);
            auction_success.setVisibility(View.GONE);
            price_status.setText("当前价:");
        } else if (item.getAuctionStatus() == 3) {
            auction.setVisibility(View.GONE);
            auction_success.setVisibility(View.VISIBLE);
            price_status.setText("成交价:");
        }

        now_price.setText(PriceCountUtils.getPrice(item.getCurrentPrice()));
        pro_title.setText(item.getSkuDto().getName());
        labelsview.setLabelBackgroundResource(R.drawable.shape_label_bg);
        labelsview.setLabelTextColor(Color.parseColor("#FF510D"));
        labelsview.setLabels(item.getSkuDto().getTags());

        //出价次数
        set_price_count.setText(item.getBidsTimes() + "次出价");

        ImageLoader.getInstance().display(mContext, new ImageConfig.Builder()
                .placeholder(R.mipmap.default_icon)
                .crossFade(1000).url(item.getSkuDto().getThumbnailPicUrl())
                .setRoundCorner(ScreenUtils.dp2px(mContext, 5), Constans.CORNER_DERACTION_ALL)
                .into(pic)
                .cacheStrategy(ImageConfig.CACHE_ALL).build());

        // setFlags replaces all of the paint's flags with these two: strike-through and
        // anti-aliasing.
        line_price_tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        line_price_tv.setText("¥" + PriceCountUtils.getPrice(item.getSkuDto().getSalePrice()));


        // This stops the timer this button ran for its earlier item, so that timer's onTick can't
        // write into the button after the holder is reused.
        CountDownTimer timer = countDownCounters.get(bt_order_pay.hashCode());
        if (timer != null) timer.cancel();
        Long endTime = countDownEndTimes.get(item);
        // The end time is set on the first bind only. elapsedRealtime keeps counting and is not
        // changed by changes to the wall clock. For example, with leftSecond 90 at elapsedRealtime
        // 1,000,000 ms, the end is 1,090,000. A rebind at 1,030,000 then starts a timer of 60,000
        // ms.
        if (endTime == null) {
            endTime = SystemClock.elapsedRealtime() + item.getLeftSecond() * 1000L;
            countDownEndTimes.put(item, endTime);
        }
        long[] time = new long[]{endTime - SystemClock.elapsedRealtime()};

        // With time left, a timer ticks every 1000 ms. At zero or below, no timer starts, the
        // button shows the ended text and the row goes straight to the final-price state.
        if (time[0] > 0) {
            CountDownTimer mCountDownCounter = new CountDownTimer(time[0], 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    // formatDuration gets the milliseconds left, so the button text changes once a
                    // second.
                    String formatTime = TimeFormatUtils.formatDuration(millisUntilFinished);
                    bt_order_pay.setText(formatTime);
                }

                @Override
                public void onFinish() {
                    // The position is read when the countdown ends, so it matches the row's place
                    // at that moment.
                    listener.finish(helper.getPosition(), item);
                }
            }.start();
            // The timer is stored so that the next bind on this holder, or cancelAllTimers, can
            // stop it.
            countDownCounters.put(bt_order_pay.hashCode(), mCountDownCounter);
        } else {
            bt_order_pay.setText("已结束");
            auction.setVisibility(View.GONE);
            auction_success.setVisibility(View.VISIBLE);
            price_status.setText("成交价:");
        }
    }

    public interface OnTimeFinishListener {
        void finish(int position, OneYuanPaiListResponse.DataBean.ItemsBean item);
    }

    public void setOnTimeFinishListener(OnTimeFinishListener listener) {
        this.listener = listener;
    }
}
