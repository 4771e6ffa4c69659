/*
 * Binds daily point tasks to item_task_layout rows through BaseQuickAdapter, showing the task
 * icon, title, reward points and a status button. Tapping a row sends its position and the task
 * status to the OnDailyClickListener, if one is set, and reports the click to Sensors Analytics.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.IntegralMallResponse;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class DailyTaskAdapter extends BaseQuickAdapter<IntegralMallResponse.DataBean.DailyTaskBean, BaseViewHolder> {

    private OnDailyClickListener onDailyClickListener;

    /**
     * Only the layout and data go to the base class; the image loading below uses the inherited
     * mContext.
     */
    public DailyTaskAdapter(Context context, List<IntegralMallResponse.DataBean.DailyTaskBean> data) {
        super(R.layout.item_task_layout,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralMallResponse.DataBean.DailyTaskBean item) {
        initData(helper, item);
    }

    private void initData(final BaseViewHolder helper, final IntegralMallResponse.DataBean.DailyTaskBean model) {

        ImageView icon = helper.getView(R.id.task_icon);
        TextView title = helper.getView(R.id.task_title);
        TextView point = helper.getView(R.id.task_point);
        TextView bt = helper.getView(R.id.task_bt);

        // The icon is loaded from the task config's URL, center-cropped, with a placeholder, a
        // cross-fade of 1000 and CACHE_ALL caching.
        ImageLoader.getInstance().display(mContext,new ImageConfig.Builder()
                .placeholder(R.mipmap.task_default_icon).crossFade(1000)
                .centerCrop()
                .url(model.getPointTaskConfig().getIconUrl())
                .into(icon).cacheStrategy(ImageConfig.CACHE_ALL).build());

        title.setText(model.getPointTaskConfig().getTitle());
        // The reward is shown with a leading plus sign, so 10 points reads "+10".
        point.setText("+" +model.getPointTaskConfig().getRewardPoints());

        // Status 1 means the task is still to be done, 2 means its reward is waiting to be
        // claimed, and 3 means it has been claimed. Any other value sets nothing, so a recycled
        // row keeps the previous task's button.
        if (model.getStatus() == 1) {
            bt.setBackgroundResource(R.mipmap.task_go);
            bt.setText("去完成");
        }else if (model.getStatus() == 2) {
            bt.setBackgroundResource(R.mipmap.task_get);
            bt.setText("待领取");
        }else if (model.getStatus() == 3) {
            bt.setBackgroundResource(R.mipmap.task_has_get);
            bt.setText("已领取");
        }
        // The listener is rebuilt on each bind. Position is read at tap time, while status comes
        // from the model bound here.
        helper.getView(R.id.item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onDailyClickListener != null) {
                    onDailyClickListener.dailyClick(helper.getPosition(),model.getStatus());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Gives the caller the tapped row's position and the task's status code (1, 2 or 3 above) so
     * it can choose the action.
     */
    public interface  OnDailyClickListener{
        void dailyClick(int position, int state);
    }

    public void setOnDailyClickListener(OnDailyClickListener onDailyClickListener){
        this.onDailyClickListener = onDailyClickListener;
    }
}
