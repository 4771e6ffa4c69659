/*
 * Binds one cell of the home-page one-yuan auction strip, either a placeholder cell or a product
 * with its current and struck-through prices and a live countdown. Countdowns are CountDownTimer
 * objects kept in a SparseArray keyed by the timer TextView's hash code, so when a view is
 * recycled its old timer is found and cancelled before a new one starts. Each tick writes the
 * remaining seconds back into the bean, so rebinding resumes from where the countdown was. When a
 * countdown ends it marks the cell "已结束" and posts a HomePageOneYuanPaiFinishEvent on RxBus. The
 * host should call cancelAllTimers when the list goes away so no timer keeps running.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.OneYuanPaiListResponse;
import com.lanlevan.xiaodangyanxuan.event.HomePageOneYuanPaiFinishEvent;
import com.lanlevan.xiaodangyanxuan.event.RxBus;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import unnamed.TimeFormatUtils;

import java.util.List;

public class HomePageOneYuanPaiAdapter extends BaseQuickAdapter<OneYuanPaiListResponse.DataBean.ItemsBean, BaseViewHolder> {
    /**
     * Stored by setOnTimeFinishListener; nothing in this class calls it.
     */
    private OnTimeFinishListener listener;
    // 定义一个倒计时的计时器
    private SparseArray<CountDownTimer> countDownCounters = new SparseArray<>();

    /**
     * Cancels every stored timer but leaves the entries in the array. A later bind of the same
     * view cancels the old entry again before replacing it, which CountDownTimer tolerates.
     */
    public void cancelAllTimers() {
        if (countDownCounters == null)
            return;

        int len = countDownCounters.size();

        for (int i = 0; i < len; i++) {
            int key = countDownCounters.keyAt(i);
            CountDownTimer cct = countDownCounters.get(key);

            if (cct != null) {
                cct.cancel();
            }
        }
    }

    public HomePageOneYuanPaiAdapter(Context context, List<OneYuanPaiListResponse.DataBean.ItemsBean> data) {
        super(R.layout.item_homepage_one_yuan_pai_layout,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OneYuanPaiListResponse.DataBean.ItemsBean item) {
        initData(helper,item);
    }

    private void initData(BaseViewHolder helper, OneYuanPaiListResponse.DataBean.ItemsBean item){
        ImageView goodsPic = helper.getView(R.id.goods_pic);//商品图片
        TextView price = helper.getView(R.id.price);//排拍价
        TextView linePrice = helper.getView(R.id.line_price);//市场价
        LinearLayout layoutLl = helper.getView(R.id.layout);//带数据的布局
        LinearLayout layoutDefaltLl = helper.getView(R.id.default_layout);//没有数据的布局
        ImageView defaulticon = helper.getView(R.id.default_icon);//没有数据的图片

        TextView timerTv = helper.getView(R.id.bt_order_pay);

        //初始化默认的高度、宽度
        int itemWidth = ((ScreenUtils.getScreenWidth(mContext)
                - ScreenUtils.dp2px(mContext,24))/2 - ScreenUtils.dp2px(mContext,25))/2;

        // Cell width is the screen width less 24dp, halved, less 25dp, halved again. For example,
        // with a 1080px screen where dp2px gives 72 and 75: ((1080-72)/2 - 75)/2 = (504-75)/2 =
        // 214px. Only widths are set on the layouts, so their heights follow their content.
        ViewGroup.LayoutParams layoutParamsBg = layoutLl.getLayoutParams();
        layoutParamsBg.width = itemWidth;//求出图片的宽度
        layoutLl.setLayoutParams(layoutParamsBg);//刷新宽高

        ViewGroup.LayoutParams layoutParams = goodsPic.getLayoutParams();
        layoutParams.width = itemWidth;//求出图片的宽度
        layoutParams.height = itemWidth;
        goodsPic.setLayoutParams(layoutParams);//刷新宽高

        ViewGroup.LayoutParams layoutParamsDefaltBg = layoutDefaltLl.getLayoutParams();
        layoutParamsDefaltBg.width = itemWidth;
        layoutDefaltLl.setLayoutParams(layoutParamsDefaltBg);

        ViewGroup.LayoutParams layoutParamsDefaltBgIcon = defaulticon.getLayoutParams();
        layoutParamsDefaltBgIcon.width = itemWidth;
        layoutParamsDefaltBgIcon.height = itemWidth;
        defaulticon.setLayoutParams(layoutParamsDefaltBgIcon);

        // Placeholder cells swap to the default layout and skip the image, prices and countdown
        // entirely.
        if (item.isDefault()){
            layoutDefaltLl.setVisibility(View.VISIBLE);
            layoutLl.setVisibility(View.GONE);
        }else {

            layoutLl.setVisibility(View.VISIBLE);
            layoutDefaltLl.setVisibility(View.GONE);

            //加载图片
            ImageLoader.getInstance().display(mContext,
                    new ImageConfig.Builder().placeholder(R.mipmap.default_evalute_icon)
                            .crossFade(1000)
                            .url(item.getSkuDto().getThumbnailPicUrl())
                            .setRoundCorner(ScreenUtils.dp2px(mContext,5))
                            .into(goodsPic)
                            .build());

            price.setText(PriceCountUtils.getPrice(item.getCurrentPrice()));
            // setFlags replaces all paint flags, so anti-aliasing is set again alongside the
            // strike-through.
            linePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            linePrice.setText("¥"+ PriceCountUtils.getPrice(item.getSkuDto().getSalePrice()));

            // The key is the timer view's hash code, so a recycled holder finds the timer it
            // started for its previous item and cancels it. Otherwise two timers would write into
            // the same TextView.
            CountDownTimer cct = countDownCounters.get(timerTv.hashCode());
            if(cct != null){
                cct.cancel(); // 如果cct不为空,那么结束掉它.以为原来的cct的生命周期已经结束了.可能是销毁掉了,可能是划出屏幕了,那么这个倒计时已经没有什么用了;
            }
            //倒计时
            final long[] millisUntilFinished = {item.getLeftSecond()};
            //自定义 CountDownTimer
            if (millisUntilFinished[0]>0){
                // getLeftSecond is in seconds, so it is scaled to milliseconds with a 1-second
                // interval. A single-element array is used because the anonymous timer must change
                // the counter, and captured locals must be effectively final.
                CountDownTimer timer=new CountDownTimer(millisUntilFinished[0]*1000, 1000) {
                    @Override
                    public void onTick(long millisLeft) {
                        String time = "距结束" + TimeFormatUtils.formatDuration(millisLeft);
                        timerTv.setText(time);
                        // Stops the local count at 0 so it never goes negative if more ticks
                        // arrive than expected.
                        if (millisUntilFinished[0] == 0)
                            return;
                        // Writing the decremented seconds back into the bean lets a later rebind
                        // start a fresh timer from the remaining time instead of the original
                        // value.
                        millisUntilFinished[0]--;
                        item.setLeftSecond(millisUntilFinished[0]);
                    }
                    @Override
                    public void onFinish() {
                        timerTv.setText("已结束");
                        Log.d("getOneYuanPaiList","onFinish");
                        // Every finished timer posts a finish event, and the bean is zeroed so
                        // that a rebind takes the "已结束" branch instead of starting a new timer.
                        RxBus.getIntanceBus().post(new HomePageOneYuanPaiFinishEvent());
                        item.setLeftSecond(0);
                    }
                }.start();

                // Stored under the same view key so the next bind of this view can cancel it, and
                // so can cancelAllTimers.
                countDownCounters.put(timerTv.hashCode(), timer);
            }else {
                // A left time of 0 or less starts no timer and shows the ended text straight away.
                timerTv.setText("已结束");
            }
        }
    }

    public void setOnTimeFinishListener(OnTimeFinishListener listener){
        this.listener=listener;
    }

    /**
     * Receives the position and bean of an item whose countdown has finished.
     */
    public interface OnTimeFinishListener{
        void finish(int position, OneYuanPaiListResponse.DataBean.ItemsBean item);
    }
}
