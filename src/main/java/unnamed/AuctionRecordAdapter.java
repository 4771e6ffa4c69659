/*
 * Binds each auction-record item to a row that shows the product image, name, tags, prices, a
 * status label, one action button, and either a live countdown or the end time. bindItemView first
 * picks labels, prices and the click target from the round's auctionStatus, the item's isAuctioned
 * flag and the round's status. It then decides separately between a countdown and the end time.
 * Clicks go to the single AuctionActionListener set by setOnBtClickListener. Countdown timers live
 * in countDownTimers, keyed by the countdown view's hash code, so a recycled row cancels its old
 * timer, and cancelTimers stops them all.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.event.RxBus;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.bean.MyAuctionRecordListResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.donkingliang.labels.LabelsView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;

import java.util.List;

/**
 * Each row uses item_my_auction_record_list_layout, and the items are ItemsBean entries of the
 * auction-record list response.
 */
public class AuctionRecordAdapter extends BaseQuickAdapter<MyAuctionRecordListResponse.DataBean.ItemsBean, BaseViewHolder> {

    /**
     * May stay null, in which case every click handler only records the tracking event.
     */
    public AuctionActionListener btClickListener;
    /**
     * Holds one timer per countdown TextView, keyed by that view's hashCode(). An entry is
     * replaced when the same view is rebound but is never removed here.
     */
    public SparseArray<CountDownTimer> countDownTimers = new SparseArray<>();

    /**
     * onBid and onPay are called with the auction round id, and onViewDetail with the round's
     * order id.
     */
    public interface AuctionActionListener {
        void onBid(long roundid);

        void onPay(long orderid);

        void onViewDetail(long orderid);
    }


    /**
     * Only the data list is handed to the base adapter, together with the row layout.
     */
    public AuctionRecordAdapter(Context context, List<MyAuctionRecordListResponse.DataBean.ItemsBean> data) {
        super(R.layout.item_my_auction_record_list_layout, data);
    }

    /**
     * Walks the SparseArray by index, looks each key back up and cancels that timer. Android
     * CountDownTimers keep calling onTick and onFinish until cancelled, even after their views
     * leave the screen. The entries stay in the array after cancelling.
     */
    public void cancelTimers(){

        if(countDownTimers==null)return;
        int size = countDownTimers.size();

        for(int i = 0 ;i<size;i++){
            CountDownTimer countDownTimer= countDownTimers.get(countDownTimers.keyAt(i));
            if(countDownTimer!=null)countDownTimer.cancel();
        }

    }

    /**
     * BaseQuickAdapter calls this for each row it binds, and all the work happens in bindItemView.
     */
    @Override
    public void convert(BaseViewHolder helper, MyAuctionRecordListResponse.DataBean.ItemsBean mask) {
        bindItemView(helper, mask);
    }

    /**
     * Expects getAuctionRoundFrontDto() and its getSkuDto() to be non-null, since both are
     * dereferenced without checks. Because rows are recycled, every status branch below sets the
     * labels, prices, button style and click listener again, so none of them carry over from the
     * row's previous item.
     */
    public final void bindItemView(BaseViewHolder helper, MyAuctionRecordListResponse.DataBean.ItemsBean bean) {
        // 开始结束时间
        TextView time = helper.getView(R.id.time);
        // 状态
        TextView status = helper.getView(R.id.status);
        // 商品图片
        ImageView image = helper.getView(R.id.img);
        //当前价
        TextView currentPriceT = helper.getView(R.id.current_price);
        //我的价
        TextView myPriceT = helper.getView(R.id.my_price);
        // 商品名字
        TextView name = helper.getView(R.id.name);
        // 商品特点
        LabelsView label = helper.getView(R.id.label_goods);
        //底部按钮
        TextView buttonTv = helper.getView(R.id.bt_bid);
        //倒计时的layout容器
        LinearLayout timerLayout = helper.getView(R.id.layout_timer);
        //我的价标签
        TextView bidNameTv = helper.getView(R.id.tv_bid_name);
        //距结束
        TextView countDownTv = helper.getView(R.id.countdownTV);

        //当前价标签
        TextView currentTv = helper.getView(R.id.tv_current);

        // Corners are rounded by five dips on every side, and the cache strategy is 3 (CACHE_ALL).
        ImageLoader.getInstance().display(mContext, new ImageConfig.Builder()
                .placeholder(R.mipmap.default_icon)
                .crossFade(1000)
                .centerCrop()
                .url(bean.getAuctionRoundFrontDto().getSkuDto().getThumbnailPicUrl())
                .setRoundCorner(ScreenUtils.dp2px(mContext, 5.0F), Constans.CORNER_DERACTION_ALL)
                .into(image)
                .cacheStrategy(3)
                .build());

        name.setText(bean.getAuctionRoundFrontDto().getSkuDto().getName());
        label.setLabels(bean.getAuctionRoundFrontDto().getSkuDto().getTags());


        // auctionStatus 2 is the live case: the button bids, and the row shows the round's current
        // price next to the user's own bid from getPrice().
        if (bean.getAuctionRoundFrontDto().getAuctionStatus() == 2) {
            //拍卖中
            status.setText("拍卖中");
            buttonTv.setText("出价");
            currentTv.setText("当前价:");
            buttonTv.setBackgroundResource(R.drawable.drawable_7f080172);
            buttonTv.setTextColor(mContext.getResources().getColor(R.color.color_7f060168));
            bidNameTv.setText("我的出价:");
            // Only the current price gets the ¥ prefix; the user's price is shown exactly as
            // PriceCountUtils returns it.
            currentPriceT.setText("¥" + PriceCountUtils.getPrice(bean.getAuctionRoundFrontDto().getCurrentPrice()));
            myPriceT.setText(PriceCountUtils.getPrice(bean.getPrice()));
            // The new listener replaces the one left by the row's previous item and captures this
            // bean, so a click acts on the item now shown.
            buttonTv.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    if (btClickListener != null)
                        btClickListener.onBid(bean.getAuctionRoundId());
                    // The tracking call runs after dispatch, whether or not a listener is set.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

        } else {
            // When the item is not live but auctioned, the SKU sale price is labelled as the
            // original price and the round's current price becomes the deal price. The round's
            // status then picks won (1), completed (2) or, for any other value, unsold.
            if (bean.isAuctioned()) {
                currentTv.setText("原价:");
                bidNameTv.setText("成交价:");
                myPriceT.setText(PriceCountUtils.getPrice(bean.getAuctionRoundFrontDto().getCurrentPrice()));

                if (bean.getAuctionRoundFrontDto().getStatus() == 1) {
                    //已获拍
                    currentPriceT.setText("¥" + PriceCountUtils.getPrice(bean.getAuctionRoundFrontDto().getSkuDto().getSalePrice()));
                    // The pay button passes the auction round id to onPay.
                    buttonTv.setText("去付款");
                    buttonTv.setBackgroundResource(R.drawable.drawable_7f080172);
                    buttonTv.setTextColor(mContext.getResources().getColor(R.color.color_7f060168));
                    status.setText("已获拍");
                    buttonTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View view) {
                            if (btClickListener != null)
                                btClickListener.onPay(bean.getAuctionRoundId());
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                } else if (bean.getAuctionRoundFrontDto().getStatus() == 2) {
                    //已完成
                    status.setText("已完成");
                    buttonTv.setText("查看详情");
                    currentPriceT.setText("¥" + PriceCountUtils.getPrice(bean.getAuctionRoundFrontDto().getSkuDto().getSalePrice()));
                    buttonTv.setBackgroundResource(R.drawable.drawable_7f080154);
                    buttonTv.setTextColor(mContext.getResources().getColor(R.color.color_7f06002a));
                    buttonTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View view) {
                            // Completed rows pass the round's order id, not the round id, to
                            // onViewDetail.
                            if (btClickListener != null)
                                btClickListener.onViewDetail(bean.getAuctionRoundFrontDto().getOrderId());
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                } else {
                    //已流拍
                    status.setText("已流拍");
                    currentPriceT.setText("¥" + PriceCountUtils.getPrice(bean.getAuctionRoundFrontDto().getSkuDto().getSalePrice()));
                    buttonTv.setText("查看详情");
                    buttonTv.setBackgroundResource(R.drawable.drawable_7f080154);
                    buttonTv.setTextColor(mContext.getResources().getColor(R.color.color_7f06002a));
                    buttonTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View view) {
                            // This view-details button dispatches onBid with the round id, the
                            // same way the live bid button does.
                            if (btClickListener != null)
                                btClickListener.onBid(bean.getAuctionRoundId());
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                }
            } else {

                // When the item is not live and not auctioned, the round's current price is
                // labelled as the deal price, the user's own bid is shown beside it, and the
                // button dispatches onBid.
                buttonTv.setText("查看详情");
                buttonTv.setBackgroundResource(R.drawable.drawable_7f080154);
                buttonTv.setTextColor(mContext.getResources().getColor(R.color.color_7f06002a));

                currentPriceT.setText("¥" + PriceCountUtils.getPrice(bean.getAuctionRoundFrontDto().getCurrentPrice()));
                status.setText("未获拍");
                currentTv.setText("成交价:");
                bidNameTv.setText("我的出价:");
                myPriceT.setText(PriceCountUtils.getPrice(bean.getPrice()));
                buttonTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        if (btClickListener != null)
                            btClickListener.onBid(bean.getAuctionRoundId());
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }


        }

        // The same auctionStatus 2 test now decides between a countdown and a fixed end time; any
        // other status hides the timer container.
        if (bean.getAuctionRoundFrontDto().getAuctionStatus() == 2) {
            // leftSecond decides whether a countdown may run, while the remaining time itself
            // comes from endTime.
            if (bean.getAuctionRoundFrontDto().getLeftSecond() != 0) {
                timerLayout.setVisibility(View.VISIBLE);
                time.setVisibility(View.GONE);
                countDownTv.setVisibility(View.VISIBLE);

                // 同一个视图复用时先取消旧的倒计时
                CountDownTimer oldCdTimer = countDownTimers.get(countDownTv.hashCode());
                if (oldCdTimer != null) {
                    oldCdTimer.cancel();
                }

                // endTime is compared with System.currentTimeMillis(), so it is read as epoch
                // milliseconds. For example, an endTime 90,500 ms ahead gives inTime 90500 and a
                // timer that ticks every 1000 ms for about 90 seconds.
                long inTime = bean.getAuctionRoundFrontDto().getEndTime() - System.currentTimeMillis();
                Log.e("timer","timer"+inTime);
                if (inTime > 0) {

                    CountDownTimer countDownTimer = new CountDownTimer(inTime, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            Log.e("timer","onTick");
                            // formatDuration receives the remaining milliseconds on each
                            // one-second tick.
                            countDownTv.setText(TimeFormatUtils.formatDuration(millisUntilFinished));
                        }

                        @Override
                        public void onFinish() {
                            // At zero, the timer posts a RefreshEvent on the RxBus rather than
                            // changing the row itself.
                            RxBus.getIntanceBus().post(new RefreshEvent());
                        }
                    };
                    countDownTimer.start();
                    // put overwrites any entry under the same key, so the map holds at most one
                    // timer per view.
                    countDownTimers.put(countDownTv.hashCode(), countDownTimer);
                } else {
                    // If the end time has already passed while the item is still live, the
                    // countdown is hidden and its text reset, so a recycled row does not keep an
                    // old value.
                    countDownTv.setVisibility(View.GONE);
                    countDownTv.setText("00:00:00");
                }
            } else {
                // When leftSecond is 0, any running timer for this view is cancelled, and the
                // container stays visible with the countdown hidden.
                CountDownTimer oldCdTimer = countDownTimers.get(countDownTv.hashCode());
                if (oldCdTimer != null) {
                    oldCdTimer.cancel();
                }
                timerLayout.setVisibility(View.VISIBLE);
                time.setVisibility(View.GONE);
                countDownTv.setVisibility(View.GONE);
                countDownTv.setText("00:00:00");
            }

        } else {
            timerLayout.setVisibility(View.GONE);
            time.setVisibility(View.VISIBLE);
            // Finished rows show endTime, turned into its decimal string, through formatDateTime
            // followed by the suffix 结束.
            time.setText(TimeFormatUtils.formatDateTime(String.valueOf(bean.getAuctionRoundFrontDto().getEndTime())) + " 结束");
        }


    }

    /**
     * Replaces any earlier listener. Click handlers read the field when the click happens, so
     * setting it after binding still takes effect.
     */
    public void setOnBtClickListener(AuctionActionListener btClickListener) {
        this.btClickListener = btClickListener;
    }
}
