/*
 * Binds each auction-record item to a list row: it fills the picture, name, tags and two prices,
 * then picks the status text, button look and button action from the round's auctionStatus, the
 * item's auctioned flag and the round's status. Rounds still in auction also get a per-row
 * countdown to the round's end time. Timers live in a sparse array keyed by the countdown
 * TextView's hash code, so a recycled row cancels its own previous timer before starting a new
 * one. Button clicks go to the OnBtClickListener the host sets, and a finished countdown posts a
 * RefreshAuctionRecordEvent on the RxBus.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.MyAuctionRecordListResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.event.RefreshAuctionRecordEvent;
import com.lanlevan.xiaodangyanxuan.event.RxBus;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import unnamed.TimeFormatUtils;
import com.donkingliang.labels.LabelsView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class MyAuctionRecordListAdapter extends BaseQuickAdapter<MyAuctionRecordListResponse.DataBean.ItemsBean, BaseViewHolder> {

    private OnBtClickListener clickListener;
    /**
     * Keyed by timerTv.hashCode(), so each countdown view has at most one entry; rebinding a row
     * overwrites that row's own entry instead of adding another.
     */
    private SparseArray<CountDownTimer> countDownCounters = new SparseArray<>();

    public MyAuctionRecordListAdapter(Context context, List<MyAuctionRecordListResponse.DataBean.ItemsBean> data) {
        super(R.layout.item_my_auction_record_list_layout, data);
    }

    /**
     * Walks the array by index and cancels each stored timer, but leaves the entries in place;
     * stopping them matters because a running CountDownTimer keeps writing to its TextView.
     */
    public void cancelAllTimers() {
        if (countDownCounters == null)
            return;
        int size = countDownCounters.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer timer = countDownCounters.get(countDownCounters.keyAt(i));
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyAuctionRecordListResponse.DataBean.ItemsBean item) {
        initData(helper, item);
    }

    /**
     * Each status branch below sets the title, both price labels, both prices, and the button's
     * text, background, colour and click handler. Rows are recycled, so any of these left unset
     * would show the previous item's value.
     */
    private void initData(BaseViewHolder helper, final MyAuctionRecordListResponse.DataBean.ItemsBean item) {
        //给各个view填数据
        TextView mTime = helper.getView(R.id.time);
        TextView mTitle = helper.getView(R.id.status);
        ImageView mAvatar = helper.getView(R.id.goods_pic);
        TextView mOldPrice = helper.getView(R.id.old_price);
        TextView mNowPrice = helper.getView(R.id.deal_price);
        TextView mDes = helper.getView(R.id.pro_title);
        LabelsView labelsview = helper.getView(R.id.labelsview);
        TextView mBt = helper.getView(R.id.bt);
        LinearLayout llCount = helper.getView(R.id.count_time_layout);
        TextView mNowRecord = helper.getView(R.id.price_status);
        final TextView timerTv = helper.getView(R.id.bt_order_pay);
        TextView mprice_status = helper.getView(R.id.old_price_status);
        // Loads the SKU thumbnail centre-cropped with a 5 dp corner radius, converted to pixels,
        // on all corners, and shows the default icon until it arrives.
        ImageLoader.getInstance().display(mContext, new ImageConfig.Builder()
                .placeholder(R.mipmap.default_icon).crossFade(1000).centerCrop().
                        url(item.getAuctionRoundFrontDto().getSkuDto().getThumbnailPicUrl())
                .setRoundCorner(ScreenUtils.dp2px(mContext, 5.0F), Constans.CORNER_DERACTION_ALL)
                .into(mAvatar).cacheStrategy(ImageConfig.CACHE_ALL).build());
        mDes.setText(item.getAuctionRoundFrontDto().getSkuDto().getName());

        labelsview.setLabels(item.getAuctionRoundFrontDto().getSkuDto().getTags());
        // Status 2 is the in-auction case: the round's current price is the reference price, the
        // user's own bid is the main price, and the button passes the round id to setPrice.
        if (item.getAuctionRoundFrontDto().getAuctionStatus() == 2) {
            mTitle.setText("拍卖中");
            mBt.setText("出价");
            mprice_status.setText("当前价:");
            mBt.setBackgroundResource(R.drawable.shape_buy_now);
            mBt.setTextColor(mContext.getResources().getColor(R.color.white));
            mNowRecord.setText("我的出价:");
            mOldPrice.setText("¥" + PriceCountUtils.getPrice(item.getAuctionRoundFrontDto().getCurrentPrice()));
            mNowPrice.setText(PriceCountUtils.getPrice(item.getPrice()));
            mBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (clickListener != null) {
                        clickListener.setPrice(item.getAuctionRoundId());
                    }
                    // Reports the click to the Sensors analytics SDK whether or not a listener is
                    // set; every button handler here ends the same way.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

        } else {
            //已获拍则显示成交价
            if (item.isAuctioned()) {
                // Won round: the main price becomes the round's current (final) price and the
                // reference becomes the SKU sale price. The round's status then picks the button.
                mprice_status.setText("原价:");
                mNowRecord.setText("成交价:");
                mNowPrice.setText(PriceCountUtils.getPrice(item.getAuctionRoundFrontDto().getCurrentPrice()));
                // Status 1 sends the round id to pay, status 2 sends the order id to detail, and
                // any other value shows the unsold title and sends the round id to setPrice.
                if (item.getAuctionRoundFrontDto().getStatus() == 1) {
                    mOldPrice.setText("¥" + PriceCountUtils.getPrice(item.getAuctionRoundFrontDto().getSkuDto().getSalePrice()));
                    mBt.setText("去付款");
                    mBt.setBackgroundResource(R.drawable.shape_buy_now);
                    mBt.setTextColor(mContext.getResources().getColor(R.color.white));
                    mTitle.setText("已获拍");
                    mBt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (clickListener != null) {
                                clickListener.pay(item.getAuctionRoundId());
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });

                } else if (item.getAuctionRoundFrontDto().getStatus() == 2) {
                    mTitle.setText("已完成");
                    mBt.setText("查看详情");
                    mOldPrice.setText("¥" + PriceCountUtils.getPrice(item.getAuctionRoundFrontDto().getSkuDto().getSalePrice()));
                    mBt.setBackgroundResource(R.drawable.shape_auction_bt_see_detail);
                    mBt.setTextColor(mContext.getResources().getColor(R.color.app_themes_color));
                    mBt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (clickListener != null) {
                                clickListener.detail(item.getAuctionRoundFrontDto().getOrderId());
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });

                } else {
                    mTitle.setText("已流拍");
                    mOldPrice.setText("¥" + PriceCountUtils.getPrice(item.getAuctionRoundFrontDto().getSkuDto().getSalePrice()));
                    mBt.setText("查看详情");
                    mBt.setBackgroundResource(R.drawable.shape_auction_bt_see_detail);
                    mBt.setTextColor(mContext.getResources().getColor(R.color.app_themes_color));
                    mBt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (clickListener != null) {
                                clickListener.setPrice(item.getAuctionRoundId());
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });

                }
            } else {
                // Not won: the round's current price is shown as the reference, labelled as the
                // deal price, and the user's own bid is the main price.
                mBt.setText("查看详情");
                mBt.setBackgroundResource(R.drawable.shape_auction_bt_see_detail);
                mBt.setTextColor(mContext.getResources().getColor(R.color.app_themes_color));
                mOldPrice.setText("¥" + PriceCountUtils.getPrice(item.getAuctionRoundFrontDto().getCurrentPrice()));
                mTitle.setText("未获拍");
                mprice_status.setText("成交价:");
                mNowRecord.setText("我的出价:");
                mNowPrice.setText(PriceCountUtils.getPrice(item.getPrice()));
                mBt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (clickListener != null) {
                            clickListener.setPrice(item.getAuctionRoundId());
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });

            }
        }
        // The countdown runs only for in-auction rounds, and only when leftSecond is non-zero.
        // Other rounds hide the countdown layout and show the formatted end time followed by the
        // word for "end".
        if (item.getAuctionRoundFrontDto().getAuctionStatus() == 2) {
            if (item.getAuctionRoundFrontDto().getLeftSecond() != 0) {
                llCount.setVisibility(View.VISIBLE);
                mTime.setVisibility(View.GONE);
                timerTv.setVisibility(View.VISIBLE);
                //先取消计时器，不用可能会出现复用迭代
                CountDownTimer countDownTimer = countDownCounters.get(timerTv.hashCode());
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // The remaining time comes from endTime, which is treated as epoch milliseconds,
                // not from leftSecond. For example, an endTime 90 000 ms ahead of now gives a 90
                // 000 ms timer that ticks about once a second.
                long time = item.getAuctionRoundFrontDto().getEndTime() - System.currentTimeMillis();
                Log.d("timer", "timer" + time);
                //大于0才循环
                if (time > 0) {
                    // Ticks every 1000 ms. Each tick redraws the remaining time through
                    // TimeFormatUtils.formatDuration.
                    CountDownTimer newCountDownTimer = new CountDownTimer(time, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            Log.d("timer", "onTick");
                            timerTv.setText(TimeFormatUtils.formatDuration(millisUntilFinished));
                        }

                        @Override
                        public void onFinish() {
                            // Fires once, when the full duration has elapsed, so subscribers to
                            // this event on the bus learn that a round has ended.
                            RxBus.getIntanceBus().post(new RefreshAuctionRecordEvent());
                        }
                    }.start();
                    // Stored under the view's hash so that the next bind of this view, or
                    // cancelAllTimers, can stop it.
                    countDownCounters.put(timerTv.hashCode(), newCountDownTimer);
                } else {
                    // The end time has already passed: no timer is started, and the countdown text
                    // is hidden and zeroed.
                    timerTv.setVisibility(View.GONE);
                    timerTv.setText("00:00:00");
                }
            }
        } else {
            llCount.setVisibility(View.GONE);
            mTime.setVisibility(View.VISIBLE);
            // endTime is passed to formatMinute as its decimal string.
            mTime.setText(TimeFormatUtils.formatMinute(String.valueOf(item.getAuctionRoundFrontDto().getEndTime())) + " 结束");
        }
    }

    public void setOnBtClickListener(OnBtClickListener clickListener) {
        // May be left null; every click handler checks it before calling.
        this.clickListener = clickListener;
    }

    /**
     * pay and setPrice receive the auction round id, while detail receives the round's order id.
     */
    public interface OnBtClickListener {
        void pay(long roundId);

        void setPrice(long roundId);

        void detail(long orderId);
    }

}
