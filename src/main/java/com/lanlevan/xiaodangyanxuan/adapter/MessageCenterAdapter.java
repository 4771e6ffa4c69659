/*
 * Lists message-center entries with title and creation time. A tap on a row is reported to an
 * optional OnMsgClickListener with the row position and message id. The click handler is set on
 * the row root during each bind and captures that bind's holder and item.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.MessageListResponse;
import unnamed.TimeFormatUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class MessageCenterAdapter extends BaseQuickAdapter<MessageListResponse.DataBean.ItemsBean, BaseViewHolder> {
    /**
     * May stay null. It is read at click time, so setting it after rows are bound still takes
     * effect.
     */
    private OnMsgClickListener listener;

    public interface OnMsgClickListener {
        public void clickItem(int position, long msgId);
    }

    public MessageCenterAdapter(Context context, List<MessageListResponse.DataBean.ItemsBean> list) {
        super(R.layout.item_message_center_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, MessageListResponse.DataBean.ItemsBean item) {
        initData(holder, item);
    }

    private void initData(final BaseViewHolder helper, final MessageListResponse.DataBean.ItemsBean item) {
        TextView msg_title = helper.getView(R.id.msg_title);
        TextView msg_time = helper.getView(R.id.msg_time);
        TextView msg_point = helper.getView(R.id.msg_point);
        LinearLayout item_layout = helper.getView(R.id.item);
        msg_title.setText(item.getTitle());
        msg_time.setText(TimeFormatUtils.formatDateTime(String.valueOf(item.getGmtCreated())));
        if (item.getAutoShow() == 1) {
            msg_point.setVisibility(View.GONE);
        } else {
            msg_point.setVisibility(View.GONE);
        }
        item_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read from the holder when the tap happens, not when the row
                    // was bound.
                    listener.clickItem(helper.getPosition(), item.getId());
                }
                // Reports the click to the Sensors Data analytics SDK whether or not a listener is
                // set.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setOnMsgClickListener(OnMsgClickListener listener) {
        this.listener = listener;
    }
}
