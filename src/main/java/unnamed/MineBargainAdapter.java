/*
 * Binds one row per bargain of the user: picture, name and bargain result price, plus a timer text
 * that either counts down or shows the ended text. Each bind first cancels any timer still tied to
 * the row's TextView and may then start a new one, so a recycled row never has two timers writing
 * to it. The countDownTimers map is shared by every bind and by cancelAllTimers. When a countdown
 * runs out, the optional OnTimeFinishListener gets the row position and item.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.MineBargainListResponse;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;

import java.util.List;

/**
 * The user's bargains. A running bargain (status 1) counts down to its end time; any other status
 * is shown as ended. Each timer is keyed by the hashCode of the TextView it writes to, as in
 * BargainZoneAdapter.
 */
public class MineBargainAdapter extends BaseQuickAdapter<MineBargainListResponse.DataBean.ItemsBean, BaseViewHolder> {

    /**
     * Read when a timer finishes, not when it starts, so a listener set after binding still gets
     * later finishes; if it is null, a finished countdown leaves the last tick's text.
     */
    public OnTimeFinishListener timeFinishListener;

    /**
     * Timers by TextView hashCode. A recycled view keeps its key, so the next bind of that view
     * finds and stops its old countdown.
     */
    public SparseArray<CountDownTimer> countDownTimers = new SparseArray<>();

    public MineBargainAdapter(Context context, List<MineBargainListResponse.DataBean.ItemsBean> data) {
        super(R.layout.item_mine_bargain_list_layout, data);
    }

    @Override
    public void convert(final BaseViewHolder holder, final MineBargainListResponse.DataBean.ItemsBean item) {
        final TextView tv_timer = holder.getView(R.id.tv_timer);
        Glide.with(mContext).load(item.getSpu().getThumbnailPicUrl()).into((ImageView) holder.getView(R.id.sdv));
        holder.setText(R.id.tv_name, item.getSpu().getName());
        holder.setText(R.id.tv_price, PriceCountUtils.getPrice(item.getBargainResult()));
        // This cancel must run before either branch; without it, an ended row could still be
        // overwritten by ticks from the item it last showed.
        CountDownTimer cdt = countDownTimers.get(tv_timer.hashCode());
        if (cdt != null) {
            cdt.cancel();
        }
        // Whole seconds, truncated: 90500 ms gives 90 and a 90000 ms timer, while anything under
        // 1000 ms gives 0 and the row is shown as ended.
        final long endTime = item.getEndTimeCountdown() / 1000;
        if (item.getStatus() == 1 && endTime > 0) {
            // Ticks every second; each tick writes the remaining milliseconds as formatted by
            // TimeFormatUtils.formatDuration.
            CountDownTimer countDownTimer = new CountDownTimer(endTime * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    tv_timer.setText(TimeFormatUtils.formatDuration(millisUntilFinished));
                }

                @Override
                public void onFinish() {
                    if (timeFinishListener != null) {
                        // The position is read when the countdown ends, so it is the row's
                        // position then, not when the timer started.
                        timeFinishListener.onTimeFinish(holder.getPosition(), item);
                    }
                }
            }.start();
            // Replaces the cancelled timer under the same key; the map never shrinks, and a timer
            // whose view is gone stays in it.
            countDownTimers.put(tv_timer.hashCode(), countDownTimer);
        } else {
            tv_timer.setText("砍价已结束");
        }
    }

    /**
     * Stops every stored timer but leaves the entries in the map; a later bind of the same view
     * cancels the stale one again, which does no harm.
     */
    public void cancelAllTimers() {
        for (int i = 0; i < countDownTimers.size(); i++) {
            CountDownTimer cdt = countDownTimers.valueAt(i);
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }

    public void setOnTimeFinishListener(OnTimeFinishListener timeFinishListener) {
        this.timeFinishListener = timeFinishListener;
    }

    public interface OnTimeFinishListener {
        void onTimeFinish(int position, MineBargainListResponse.DataBean.ItemsBean itemsBean);
    }
}
