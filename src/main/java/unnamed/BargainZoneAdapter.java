/*
 * Binds bargain entries to list rows: product image, name, current price, a countdown, and a
 * progress bar with a movable thumb. Items whose status is 1 get the active layout with a
 * countdown to their end time. Any other status gets the ended layout, with a countdown to expiry
 * and a buy-now area. Each running CountDownTimer is stored in countDownTimers under the hashCode
 * of the TextView it writes to, so rebinding a recycled row first cancels the timers its views
 * still drive. getItemCount can cap the row count through setLimit, and cancelAllTimers stops
 * every stored timer.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.BargainZoneListResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.DecimalFormat;
import java.util.List;

public class BargainZoneAdapter extends BaseQuickAdapter<BargainZoneListResponse.DataBean.BargainProcessListBean, BaseViewHolder> {




    /**
     * Called from onFinish of both kinds of timer without a null check, so it must be set before
     * any timer with a positive duration runs out.
     */
    public OnTimeFinishListener timeFinishListener;

    /**
     * Invoked when the buy-now area of an ended row is tapped; it is used unchecked, so set it
     * before such rows are shown.
     */
    public OnBargainFinishClickListener bargainFinishListener;

    /**
     * Keys are TextView hashCode values, giving at most one timer per view; put replaces an older
     * entry for the same view, which is why the old timer is cancelled first.
     */
    public SparseArray<CountDownTimer> countDownTimers=new SparseArray<>();


    public boolean limited;

    /**
     * Only consulted while limited is true.
     */
    public int maxDisplayCount = 3;

    public BargainZoneAdapter(Context context, List<BargainZoneListResponse.DataBean.BargainProcessListBean> data) {
        super(R.layout.item_bargain_mine_list_layout,data);
    }

    /**
     * The count is capped only when limiting is on and the list is longer than the cap: with
     * limited set and a cap of 3, 10 items give 3 and 2 items give 2; with limited off the full
     * count is returned.
     */
    @Override
    public int getItemCount() {
        int itemCount;
        if (limited && super.getItemCount() > maxDisplayCount) {
            itemCount = maxDisplayCount;
        } else {
            itemCount = super.getItemCount();
        }
        return itemCount;
    }

    /**
     * Timers are cancelled but their entries stay in the array, so a later bind may cancel one of
     * them again, which CountDownTimer.cancel permits.
     */
    public void cancelAllTimers() {
        if (countDownTimers == null) {
            return;
        }
        int len = countDownTimers.size();
        for (int i = 0; i < len; i++) {
            CountDownTimer cdt = countDownTimers.get(countDownTimers.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }

    }


    @Override
    public void convert(BaseViewHolder helper, BargainZoneListResponse.DataBean.BargainProcessListBean item) {

        bindItem(helper,item);
    }

    /**
     * Each branch sets the visibility of every section it touches, so a recycled row that last
     * showed the other status keeps no stale parts; the progress block at the end runs for both
     * statuses.
     */
    public final void bindItem(final BaseViewHolder holder, final BargainZoneListResponse.DataBean.BargainProcessListBean item){
        final ImageView             sdv;
        final TextView              tv_name, tv_price, tv_status, tv_timer, tv_percent, tv_thumb_timer_icon, tv_tip_expire,tv_final_price;
        ProgressBar           mPb;
        ImageView             iv_thumb;
        final RelativeLayout        rl_base_bottom,rl_buy_now;
        LinearLayout          ll_expire_base_text,ll_center;

        sdv = (ImageView) holder.getView(R.id.sdv);
        tv_name = (TextView) holder.getView(R.id.tv_name);
        tv_price = (TextView) holder.getView(R.id.tv_price);
        tv_status = (TextView) holder.getView(R.id.tv_status);
        tv_timer = (TextView) holder.getView(R.id.tv_timer);//倒计时
        mPb = (ProgressBar) holder.getView(R.id.pb);//进度条
        tv_percent = (TextView) holder.getView(R.id.tv_percent);
        iv_thumb = (ImageView) holder.getView(R.id.iv_thumb);
        tv_thumb_timer_icon = (TextView) holder.getView(R.id.tv_thumb_timer_icon);
        rl_base_bottom = (RelativeLayout) holder.getView(R.id.rl_base_bottom);

        tv_tip_expire = (TextView) holder.getView(R.id.tv_tip_expire);

        ll_center = (LinearLayout) holder.getView(R.id.ll_center);


        ll_expire_base_text = (LinearLayout) holder.getView(R.id.ll_expire_base_text);

        rl_buy_now = (RelativeLayout) holder.getView(R.id.finish_go_bargain_layout);

        tv_final_price = (TextView) holder.getView(R.id.tv_final_price);



        ImageLoader.getInstance().display(mContext,new ImageConfig.Builder()
            .placeholder(R.mipmap.default_icon)
            .crossFade(1000)
            .centerCrop()
            .setRoundCorner(ScreenUtils.dp2px(mContext, 5.0F), Constans.CORNER_DERACTION_ALL)
            .url(item.getSpu().getThumbnailPicUrl())
            .into(sdv)
            .cacheStrategy(3)
            .build()
        );

        tv_name.setText(item.getSpu().getName());

        tv_price.setText(PriceCountUtils.getPrice(item.getBargainResult()));

        //倒计时
        if(item.getStatus()==1) {
            rl_base_bottom.setVisibility(View.VISIBLE);
            ll_expire_base_text.setVisibility(View.GONE);
            ll_center.setVisibility(View.GONE);
            tv_status.setVisibility(View.VISIBLE);
            tv_thumb_timer_icon.setVisibility(View.VISIBLE);
            // Both the end timer and the expiry timer of this row are cancelled, since a timer
            // left over from the row's previous item would keep ticking and later fire
            // timeFinishListener with that old item.
            CountDownTimer cdt = countDownTimers.get(tv_timer.hashCode());
            if(cdt!=null){
                countDownTimers.get(tv_timer.hashCode()).cancel();
            }
            CountDownTimer expireCdt = countDownTimers.get(tv_tip_expire.hashCode());
            if(expireCdt!=null){
                expireCdt.cancel();
            }
            // Milliseconds are truncated to whole seconds and scaled back, so 90500 ms runs a
            // 90000 ms timer ticking each second, and anything under 1000 ms counts as already
            // ended.
            final long endTime = item.getEndTimeCountdown()/1000;
            final long[] timeLong = {endTime};
            if(timeLong[0]>0){
                //建立倒计时
                CountDownTimer countDownTimer = new CountDownTimer(timeLong[0] * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        tv_timer.setText(TimeFormatUtils.formatDuration(millisUntilFinished));
                    }

                    @Override
                    public void onFinish() {
                        // holder.getPosition() is read when the timer finishes, not when it was
                        // bound, so the listener gets the row's position at that moment.
                        timeFinishListener.onTimeFinish(holder.getPosition(), item);

                    }
                }.start();
                countDownTimers.put(tv_timer.hashCode(), countDownTimer);

            }else{
                // No time left: the row shows the ended text and hides the status label but keeps
                // the active layout.
                tv_timer.setText("砍价已结束");
                tv_status.setVisibility(View.GONE);
            }

        }else{//已结束
            tv_status.setVisibility(View.GONE);
            tv_timer.setText("砍价已结束");
            tv_thumb_timer_icon.setVisibility(View.GONE);


            rl_base_bottom.setVisibility(View.GONE);

            ll_expire_base_text.setVisibility(View.VISIBLE);
            ll_center.setVisibility(View.VISIBLE);

            //倒计时
            CountDownTimer cdt = countDownTimers.get(tv_tip_expire.hashCode());
            // Same two cancellations as in the active branch, so only the expiry timer started
            // below stays live for this row.
            if(cdt!=null){
                countDownTimers.get(tv_tip_expire.hashCode()).cancel();
            }
            CountDownTimer runningCdt = countDownTimers.get(tv_timer.hashCode());
            if(runningCdt!=null){
                runningCdt.cancel();
            }
            // Same whole-second truncation as the end countdown, applied to the expiry time.
            final long endTime = item.getExpireTimeCountdown()/1000;
            final long[] timeLong = {endTime};
            // When the expiry time is not positive, no timer starts and tv_tip_expire shows a
            // zero duration.
            if(timeLong[0]>0){
                //建立倒计时
                CountDownTimer countDownTimer = new CountDownTimer(timeLong[0] * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        tv_tip_expire.setText(TimeFormatUtils.formatDuration(millisUntilFinished));
                    }

                    @Override
                    public void onFinish() {
                        timeFinishListener.onTimeFinish(holder.getPosition(), item);

                    }
                }.start();
                countDownTimers.put(tv_tip_expire.hashCode(), countDownTimer);

            }else{
                tv_tip_expire.setText(TimeFormatUtils.formatDuration(0L));
            }


            tv_final_price.setText(PriceCountUtils.getPrice(item.getBargainResult()));

            // A new listener is set on every bind, replacing the one from the row's previous item,
            // so a tap always reports the item currently bound.
            rl_buy_now.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    bargainFinishListener.onBargainFinishClick(item);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }

        // A zero limit skips the division and shows an empty bar at 0%.
        if(item.getBargainLimit()!=0){
            //底部进度
            Double progress = Double.valueOf(item.getBargainResult()) / Double.valueOf(item.getBargainLimit()) * 100.0;
            // progress is result / limit × 100 and pro is its truncated integer; result 30 with
            // limit 120 gives 25.0 and 25, and result 1 with limit 3 gives 33.33… and 33.
            Integer pro = progress.intValue();
            mPb.setProgress(pro);

            Log.d("progress", "progress--------:" + progress);

            DecimalFormat decimalFormat = new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
            String progress_show = decimalFormat.format(Double.parseDouble(progress + ""));//format 返回的是字符串

            // Whole percentages drop their decimals: 25.00 becomes 25, while 33.33 stays as it is.
            if(progress_show.contains(".00")){
                progress_show = progress_show.replace(".00","");
            }

            tv_percent.setText(progress_show + "%");

            // A zero ratio resets the thumb, bar and text instead of offsetting the thumb.
            if(progress!=0) {
                ViewGroup.MarginLayoutParams thumbParams = (ViewGroup.MarginLayoutParams) iv_thumb.getLayoutParams(); //取控件layout
                //间距 = （当前进度小数点前的区域）的宽度-（pdding的) 宽度
                if (pro >= 12) { //有滑块宽度pdding
                    // The left margin is dp2px(pro) minus dp2px(12), so pro 50 gives dp2px(50) −
                    // dp2px(12). Below 12, only dp2px(6) is subtracted, so pro 5 works out to
                    // dp2px(5) − dp2px(6).
                    thumbParams.leftMargin = ScreenUtils.dp2px(pro ) - ScreenUtils.dp2px(12.0F);
                } else {
                    thumbParams.leftMargin = ScreenUtils.dp2px(pro) - ScreenUtils.dp2px(6.0F);
                }
                iv_thumb.setLayoutParams(thumbParams);
            }else{
                // Same reset as the zero-limit branch below, so a recycled row loses its previous
                // thumb offset.
                ViewGroup.MarginLayoutParams thumbParams = (ViewGroup.MarginLayoutParams) iv_thumb.getLayoutParams();
                thumbParams.leftMargin = 0;
                iv_thumb.setLayoutParams(thumbParams);
                mPb.setProgress(0);
                tv_percent.setText("0%");
            }


        }else{
            //底部进度
            ViewGroup.MarginLayoutParams thumbParams = (ViewGroup.MarginLayoutParams) iv_thumb.getLayoutParams();
            thumbParams.leftMargin = 0;
            iv_thumb.setLayoutParams(thumbParams);
            mPb.setProgress(0);
            tv_percent.setText("0%");
        }


    }

    /**
     * 有限制条件设置
     *
     * @param limited 有无数量限制，有则为true
     * @param max     最大数量
     */
    public void setLimit(boolean limited, int max) {
        this.limited = limited;
        maxDisplayCount = max;
        // Rebinds the whole list so getItemCount is read again with the new cap.
        notifyDataSetChanged();

    }


    /**
     * 是否使用limit(数量）
     */
    public void setLimited(boolean isLimited) {
        // Toggles limiting while keeping the current maxDisplayCount.
        setLimit(isLimited, maxDisplayCount);
    }

    /**
     * 设置立即购点击监听事件
     */
    public void setOnBargainFinishClickListener(OnBargainFinishClickListener itemClickListener) {
        this.bargainFinishListener = itemClickListener;
    }

    public void setOnTimeFinishListener(OnTimeFinishListener timeFinishListener) {
        this.timeFinishListener = timeFinishListener;
    }


    //时间结束
    public interface OnTimeFinishListener{
        /**
         * Receives the holder position read at finish time and the item that timer was bound to.
         */
        void onTimeFinish(int position,BargainZoneListResponse.DataBean.BargainProcessListBean itemProviderBargain);
    }



    //立即购点击监听事件
    public interface OnBargainFinishClickListener{
        /**
         * Receives the ended item whose buy-now area was tapped.
         */
        void onBargainFinishClick(BargainZoneListResponse.DataBean.BargainProcessListBean bargainListBean);
    }


}
