/*
 * Binds routine point tasks for the points mall. Each row shows the task's icon, its title and its
 * reward, written as "+" followed by the points. An action button's background and text follow the
 * task status. The task data is read through getPointTaskConfig(), and a row tap is passed to
 * OnCommonClickListener with the row position and the status.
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

public class CommonTaskAdapter extends BaseQuickAdapter<IntegralMallResponse.DataBean.RoutineTasksBean, BaseViewHolder> {
    private OnCommonClickListener onCommonClickListener;

    public CommonTaskAdapter(Context context, List<IntegralMallResponse.DataBean.RoutineTasksBean> list) {
        super(R.layout.item_task_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralMallResponse.DataBean.RoutineTasksBean model) {
        initData(helper, model);
    }

    /**
     * The icon, title and reward all come from the nested task config. The icon uses a
     * task-specific placeholder and, unlike the product adapters, no rounded corners.
     */
    private void initData(BaseViewHolder helper, IntegralMallResponse.DataBean.RoutineTasksBean model) {
        ImageView iconIv = helper.getView(R.id.task_icon);
        TextView taskTitle = helper.getView(R.id.task_title);
        TextView taskPoint = helper.getView(R.id.task_point);
        TextView taskBt = helper.getView(R.id.task_bt);
        ImageLoader.getInstance().display(mContext, new ImageConfig.Builder()
                .placeholder(R.mipmap.task_default_icon)
                .crossFade(1000)
                .centerCrop()
                .url(model.getPointTaskConfig().getIconUrl())
                .into(iconIv)
                .cacheStrategy(ImageConfig.CACHE_ALL)
                .build());
        taskTitle.setText(model.getPointTaskConfig().getTitle());
        taskPoint.setText("+" + model.getPointTaskConfig().getRewardPoints());
        // Status 1 shows "去完成" (go complete), 2 shows "待领取" (to claim) and 3 shows "已领取"
        // (claimed), each with its own background. No branch covers other status values.
        if (model.getStatus() == 1) {
            taskBt.setBackgroundResource(R.mipmap.task_go);
            taskBt.setText("去完成");
        } else if (model.getStatus() == 2) {
            taskBt.setBackgroundResource(R.mipmap.task_get);
            taskBt.setText("待领取");
        } else if (model.getStatus() == 3) {
            taskBt.setBackgroundResource(R.mipmap.task_has_get);
            taskBt.setText("已领取");
        }
        // The row position is read from the holder when the tap happens, while the status comes
        // from the model captured at bind time. The analytics tracking call runs even when no
        // listener is set.
        helper.getView(R.id.item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCommonClickListener != null) {
                    onCommonClickListener.commonClick(helper.getPosition(), model.getStatus());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setOnCommonClickListener(OnCommonClickListener onCommonClickListener) {
        this.onCommonClickListener = onCommonClickListener;
    }

    /**
     * Receives the tapped row's position and its task status, so the caller can choose an action,
     * such as going to the task or claiming the reward, without looking the item up again.
     */
    public interface OnCommonClickListener {
        void commonClick(int position, int status);
    }
}
